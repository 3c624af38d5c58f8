/*
 * HTTP client of the SDK. newConnection picks the service base URL. Each make call prepares the
 * body and runs the request on a new thread, where execute sends it, reads the answer and passes
 * it to send. send posts the result to the caller's handler. An instance holds only the base URL,
 * so it can serve several requests at once.
 */
package com.torvanor.iagent.webservice.http;

import android.os.Handler;
import android.os.Message;

import com.torvanor.iagent.configuration.Configuration;
import com.torvanor.iagent.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * One HTTP request on its own thread against the base URL of a service (Configuration.iHelpUrl,
 * iChatUrl or iMailUrl) followed by the given path. The result goes to the handler as a Message:
 * arg1 0 and obj the response body on a 2xx answer, otherwise arg1 the HTTP status (obj the error
 * body) or ERROR_CONNECTION when the server cannot be reached. A null handler drops the result.
 */
public class ConnectionManager {

    public enum ConnectionSate { IHELP, ICHAT, IMAIL }

    /**
     * Distinct from 0, which means success, and from HTTP status codes, which have three digits.
     */
    public static final int ERROR_CONNECTION = 1;
    /**
     * Used for both the connect and the read timeout. When either expires, the request is reported
     * as ERROR_CONNECTION.
     */
    private static final int TIMEOUT_MS = 30000;
    private static final String LINE_FEED = "\r\n";

    private final String baseUrl;

    private ConnectionManager(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Creates a new instance per call, bound to the URL the configuration holds at that moment.
     * IHELP takes the default branch.
     */
    public static ConnectionManager newConnection(ConnectionSate state) {
        switch (state) {
            case ICHAT:
                return new ConnectionManager(Configuration.iChatUrl);
            case IMAIL:
                return new ConnectionManager(Configuration.iMailUrl);
            default:
                return new ConnectionManager(Configuration.iHelpUrl);
        }
    }

    /**
     * Reads the stream to its end in 4 KB chunks, decodes the bytes as UTF-8, and closes the
     * stream even when reading fails.
     */
    public static String inputstreamToString(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    public void makeGETRequest(String path, Map<String, String> headers, Handler handler) {
        request("GET", path, headers, null, handler);
    }

    /**
     * A null body sends an empty POST.
     */
    public void makePOSTRequest(String path, String body, Map<String, String> headers, Handler handler) {
        // A null body becomes zero bytes, so execute still opens the output stream, with a length
        // of 0.
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        request("POST", path, headers, bytes, handler);
    }

    /**
     * Multipart form: content holds the text parts already built by the caller with boundary;
     * each attachment follows as a part named "attachment" with its file name, then the closing
     * boundary.
     */
    public void makePOSTRequest(final String path, final String content, final List<File> attachments, final String boundary,
                                final Map<String, String> headers, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] body;
                try {
                    // The whole body is built in memory first, so its length is known for fixed
                    // length streaming.
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    out.write(content.getBytes(StandardCharsets.UTF_8));
                    if (attachments != null) {
                        for (File file : attachments) {
                            // Each part is built as follows, e.g. with boundary xyz and file
                            // a.png: the line --xyz, the disposition and type headers, a blank
                            // line, the file bytes, then a CR LF.
                            String head = "--" + boundary + LINE_FEED
                                    + "Content-Disposition: form-data; name=\"attachment\"; filename=\"" + file.getName() + "\"" + LINE_FEED
                                    + "Content-Type: application/octet-stream" + LINE_FEED + LINE_FEED;
                            out.write(head.getBytes(StandardCharsets.UTF_8));
                            InputStream in = new FileInputStream(file);
                            try {
                                byte[] buffer = new byte[4096];
                                for (int n; (n = in.read(buffer)) != -1; ) {
                                    out.write(buffer, 0, n);
                                }
                            } finally {
                                in.close();
                            }
                            out.write(LINE_FEED.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    // Closing delimiter, e.g. --xyz-- followed by CR LF. It is written even when
                    // there are no attachments.
                    out.write(("--" + boundary + "--" + LINE_FEED).getBytes(StandardCharsets.UTF_8));
                    body = out.toByteArray();
                } catch (IOException e) {
                    // An unreadable file fails the whole request before any connection is made. It
                    // is reported like an unreachable server.
                    Logger.error("Attachment not readable: " + e.getMessage());
                    send(handler, ERROR_CONNECTION, "");
                    return;
                }
                execute("POST", path, headers, body, handler);
            }
        }).start();
    }

    private void request(final String method, final String path, final Map<String, String> headers, final byte[] body, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                execute(method, path, headers, body, handler);
            }
        }).start();
    }

    private void execute(String method, String path, Map<String, String> headers, byte[] body, Handler handler) {
        HttpURLConnection connection = null;
        try {
            // The path is appended as it is, so it has to continue exactly where the base URL
            // ends.
            connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            if (Configuration.ignoreSSL && connection instanceof HttpsURLConnection) {
                trustAll((HttpsURLConnection) connection);
            }
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // A null map sends only the connection's default headers.
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                // Fixed length streaming sends the body in one pass and sets its Content-Length.
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            // Statuses below 400 are read from the normal stream and the rest from the error
            // stream, which may be null.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String answer = in == null ? "" : inputstreamToString(in);
            // Only 2xx maps to 0. For example, 201 gives 0 with the body, 404 gives 404 with the
            // error body, and a 3xx the connection did not follow gives its own code.
            send(handler, status >= 200 && status < 300 ? 0 : status, answer);
        } catch (Exception e) {
            // Any failure, including a timeout or an unreadable answer, is logged and reported as
            // ERROR_CONNECTION with an empty body.
            Logger.error(method + " " + path + ": " + e);
            send(handler, ERROR_CONNECTION, "");
        } finally {
            if (connection != null) {
                // Releases the connection whether the request succeeded or not.
                connection.disconnect();
            }
        }
    }

    private static void send(Handler handler, int status, String answer) {
        if (handler == null) {
            return;
        }
        // The message is delivered on the handler's thread, so the caller gets the result there
        // rather than on this worker thread.
        Message msg = handler.obtainMessage();
        msg.arg1 = status;
        msg.obj = answer;
        handler.sendMessage(msg);
    }

    /**
     * For servers with their own certificate (Configuration.ignoreSSL): any certificate and host
     * name is accepted.
     */
    private static void trustAll(HttpsURLConnection connection) throws Exception {
        TrustManager[] trustAll = new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustAll, new SecureRandom());
        connection.setSSLSocketFactory(sslContext.getSocketFactory());
        connection.setHostnameVerifier((hostname, session) -> true);
    }
}
