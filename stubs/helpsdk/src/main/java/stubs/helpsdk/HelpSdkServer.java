/*
 * Stands in for the help SDK's server (com.torvanor.iagent): its iHelp FAQ service, its iCHAT
 * chat service and its iMail mail service, with only the calls the SDK makes. HTTPS on 127.0.0.1
 * with a self-signed certificate made by the JDK's keytool at start (the SDK accepts it with
 * Configuration.ignoreSSL).
 *
 * <pre>
 * iHelp  (IHELP_PATH, POST JSON, optional query agent=ID; another agent than the data file's: 404)
 *   context          {"context": name or ""}        the context tree below it, without the FAQs
 *   faqs             {"id","standardQuestion","context","text"}, empty values don't filter;
 *                    text matches the question, ignoring case  -> {"faqs":[{"id","question","answer"}]}
 *   ask/             {"text"}  the FAQ sharing most words with it (question counts double)
 *                    -> {"emotion","response","standardQuestion","faqs":[questions]}
 *   evaluate         {"type","questionNumber","evaluation","comment"} stored
 *   events/NAME?k=v& stored with its query pairs
 * iCHAT  (ICHAT_PATH; header X-torvanor-iAGENT-chat-token must be the chat's token, else 403)
 *   POST chats                   any JSON -> {"chatId","token"}
 *   POST chats/ID/messages       {"message"} -> a change step of type "message"
 *   POST chats/ID/typing/start|stop        -> a change step of type "typing", message {"typing","nickname"}
 *   POST chats/ID/stop                     -> a change step of type "stopped"; later posts: 410
 *   GET  chats/ID/changes                  -> {"changes":[steps since the last poll]}
 * iMail  (IMAIL_PATH + "mails?apiKey=KEY", other key: 401) multipart form: from (required, else
 *   400), cc, subject, bodyText or bodyHtml, files as parts with a filename; stored.
 * </pre>
 * The FAQ tree is the data file faqs.json next to this class (or the file given to start).
 */
package stubs.helpsdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class HelpSdkServer implements AutoCloseable {

    public static final String IHELP_PATH = "/iq/";
    public static final String ICHAT_PATH = "/chat/";
    public static final String IMAIL_PATH = "/api/";
    public static final String TOKEN_HEADER = "X-torvanor-iAGENT-chat-token";

    /** A mail as received. */
    public static final class Mail {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> attachments = new LinkedHashMap<>();

        public String field(String name) {
            return fields.get(name);
        }
    }

    /** An event as received: its name and query pairs. */
    public static final class Event {
        public final String name;
        public final Map<String, String> params;

        Event(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final class Chat {
        final String token = UUID.randomUUID().toString();
        final List<JsonObject> steps = new ArrayList<>();
        int polled;
        boolean stopped;
    }

    private static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final String PASSWORD = "standin";
    private static File keyStoreFile;

    private final HttpsServer server;
    private final ExecutorService executor;
    private final JsonObject data;
    private final List<JsonObject> allFaqs = new ArrayList<>();
    private final List<Mail> mails = new ArrayList<>();
    private final List<Map<String, String>> evaluations = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    private final Map<String, Chat> chats = new LinkedHashMap<>();

    private HelpSdkServer(JsonObject data, int port) throws Exception {
        this.data = data;
        collectFaqs(data.getAsJsonObject("root"));
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "helpsdk-standin");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the port (0: any free one) with the bundled FAQ data. */
    public static HelpSdkServer start(int port) throws Exception {
        try (InputStream in = HelpSdkServer.class.getResourceAsStream("faqs.json")) {
            return new HelpSdkServer(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(), port);
        }
    }

    /** Starts on the port with the FAQ data of the file. */
    public static HelpSdkServer start(int port, File dataFile) throws Exception {
        try (InputStream in = new FileInputStream(dataFile)) {
            return new HelpSdkServer(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(), port);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String agentId() {
        return data.get("agentId").getAsString();
    }

    public String mailApiKey() {
        return data.get("mailApiKey").getAsString();
    }

    public synchronized List<Mail> mails() {
        return new ArrayList<>(mails);
    }

    public synchronized List<Map<String, String>> evaluations() {
        return new ArrayList<>(evaluations);
    }

    public synchronized List<Event> events() {
        return new ArrayList<>(events);
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        HelpSdkServer s = args.length > 1 ? start(port, new File(args[1])) : start(port);
        String base = "https://127.0.0.1:" + s.port();
        System.out.println("help SDK stand-in: iHelp " + base + IHELP_PATH + " (agent " + s.agentId() + "), iCHAT "
                + base + ICHAT_PATH + ", iMail " + base + IMAIL_PATH + "mails?apiKey=" + s.mailApiKey());
    }

    // ---- certificate

    private static synchronized SSLContext sslContext() throws Exception {
        if (keyStoreFile == null) {
            File dir = Files.createTempDirectory("helpsdk-standin").toFile();
            File file = new File(dir, "standin.p12");
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-validity", "2",
                    "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + out);
            }
            // deleted in reverse order: the file, then its folder
            dir.deleteOnExit();
            file.deleteOnExit();
            keyStoreFile = file;
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    // ---- dispatch

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if (path.startsWith(IHELP_PATH)) {
                reply = iHelp(method, path.substring(IHELP_PATH.length()), query, body);
            } else if (path.startsWith(ICHAT_PATH)) {
                reply = iChat(method, path.substring(ICHAT_PATH.length()), ex.getRequestHeaders().getFirst(TOKEN_HEADER), body);
            } else if (path.equals(IMAIL_PATH + "mails") && method.equals("POST")) {
                reply = iMail(query, ex.getRequestHeaders().getFirst("Content-Type"), body);
            } else {
                reply = error(404, "unknown path " + path);
            }
        } catch (RuntimeException e) {
            reply = error(400, String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Reply ok(JsonElement json) {
        return new Reply(200, json.toString());
    }

    private static Reply error(int status, String message) {
        JsonObject jo = new JsonObject();
        jo.addProperty("error", message);
        return new Reply(status, jo.toString());
    }

    /** Pairs of a raw query; empty pairs (as in "a=1&&agent=x") are skipped. */
    private static Map<String, String> query(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw == null) {
            return result;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static String string(JsonObject jo, String key) {
        JsonElement e = jo.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- iHelp

    private synchronized Reply iHelp(String method, String path, Map<String, String> query, byte[] body) {
        if (!method.equals("POST")) {
            return error(405, method);
        }
        String agent = query.get("agent");
        if (agent != null && !agent.isEmpty() && !agent.equals(agentId())) {
            return error(404, "unknown agent " + agent);
        }
        if (path.startsWith("events/")) {
            Map<String, String> params = new LinkedHashMap<>(query);
            params.remove("agent");
            events.add(new Event(path.substring("events/".length()), params));
            return ok(new JsonObject());
        }
        JsonObject request = json(body);
        switch (path) {
            case "context":
                return context(string(request, "context"));
            case "faqs":
                return faqs(request);
            case "ask":
            case "ask/":
                return ask(string(request, "text"));
            case "evaluate":
                Map<String, String> evaluation = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> e : request.entrySet()) {
                    evaluation.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
                }
                evaluations.add(evaluation);
                return ok(new JsonObject());
            default:
                return error(404, "unknown call " + path);
        }
    }

    private void collectFaqs(JsonObject context) {
        if (context.has("faqs")) {
            for (JsonElement faq : context.getAsJsonArray("faqs")) {
                JsonObject copy = faq.getAsJsonObject().deepCopy();
                copy.addProperty("context", string(context, "contextName"));
                allFaqs.add(copy);
            }
        }
        if (context.has("subContexts")) {
            for (JsonElement sub : context.getAsJsonArray("subContexts")) {
                collectFaqs(sub.getAsJsonObject());
            }
        }
    }

    private static JsonObject find(JsonObject context, String name) {
        if (string(context, "contextName").equals(name)) {
            return context;
        }
        if (context.has("subContexts")) {
            for (JsonElement sub : context.getAsJsonArray("subContexts")) {
                JsonObject found = find(sub.getAsJsonObject(), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The node and its descendants as the SDK reads them: names and sub-contexts only. */
    private static JsonObject tree(JsonObject context) {
        JsonObject node = new JsonObject();
        node.addProperty("contextName", string(context, "contextName"));
        node.addProperty("displayName", string(context, "displayName"));
        JsonArray subs = new JsonArray();
        if (context.has("subContexts")) {
            for (JsonElement sub : context.getAsJsonArray("subContexts")) {
                subs.add(tree(sub.getAsJsonObject()));
            }
        }
        node.add("subContexts", subs);
        return node;
    }

    private Reply context(String name) {
        JsonObject root = data.getAsJsonObject("root");
        JsonObject context = name.isEmpty() ? root : find(root, name);
        return context == null ? error(404, "unknown context " + name) : ok(tree(context));
    }

    private Reply faqs(JsonObject request) {
        String id = string(request, "id");
        String question = string(request, "standardQuestion");
        String context = string(request, "context");
        String text = string(request, "text").trim().toLowerCase(Locale.ROOT);
        JsonArray result = new JsonArray();
        for (JsonObject faq : allFaqs) {
            if ((id.isEmpty() || id.equals(string(faq, "id")))
                    && (question.isEmpty() || question.equals(string(faq, "question")))
                    && (context.isEmpty() || context.equals(string(faq, "context")))
                    && (text.isEmpty() || string(faq, "question").toLowerCase(Locale.ROOT).contains(text))) {
                JsonObject out = new JsonObject();
                out.addProperty("id", string(faq, "id"));
                out.addProperty("question", string(faq, "question"));
                out.addProperty("answer", string(faq, "answer"));
                result.add(out);
            }
        }
        JsonObject jo = new JsonObject();
        jo.add("faqs", result);
        return ok(jo);
    }

    /** Scores the FAQs by the words (three letters or more) they share with the text: 2 in the question, 1 in the answer. */
    private Reply ask(String text) {
        List<String> words = new ArrayList<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (w.length() >= 3) {
                words.add(w);
            }
        }
        JsonObject best = null;
        int bestScore = 0;
        JsonArray related = new JsonArray();
        for (JsonObject faq : allFaqs) {
            String question = string(faq, "question").toLowerCase(Locale.ROOT);
            String answer = string(faq, "answer").replaceAll("<[^>]*>", " ").toLowerCase(Locale.ROOT);
            int score = 0;
            for (String w : words) {
                score += (question.contains(w) ? 2 : 0) + (answer.contains(w) ? 1 : 0);
            }
            if (score > 0) {
                related.add(string(faq, "question"));
            }
            if (score > bestScore) {
                best = faq;
                bestScore = score;
            }
        }
        JsonObject jo = new JsonObject();
        jo.addProperty("emotion", "neutral");
        jo.addProperty("response", best == null ? string(data, "noAnswer") : string(best, "answer"));
        jo.addProperty("standardQuestion", best == null ? "" : string(best, "question"));
        jo.add("faqs", related);
        return ok(jo);
    }

    // ---- iCHAT

    private synchronized Reply iChat(String method, String path, String token, byte[] body) {
        if (path.equals("chats")) {
            if (!method.equals("POST")) {
                return error(405, method);
            }
            json(body); // must be JSON
            String id = "chat" + (chats.size() + 1);
            Chat chat = new Chat();
            chats.put(id, chat);
            JsonObject jo = new JsonObject();
            jo.addProperty("chatId", id);
            jo.addProperty("token", chat.token);
            return ok(jo);
        }
        String[] parts = path.split("/", 3);
        if (parts.length < 3 || !parts[0].equals("chats")) {
            return error(404, "unknown call " + path);
        }
        String id = parts[1];
        String action = parts[2];
        Chat chat = chats.get(id);
        if (chat == null) {
            return error(404, "unknown chat " + id);
        }
        if (!chat.token.equals(token)) {
            return error(403, "wrong token");
        }
        if (action.equals("changes") && method.equals("GET")) {
            JsonArray changes = new JsonArray();
            for (JsonObject step : chat.steps.subList(chat.polled, chat.steps.size())) {
                changes.add(step);
            }
            chat.polled = chat.steps.size();
            JsonObject jo = new JsonObject();
            jo.add("changes", changes);
            return ok(jo);
        }
        if (!method.equals("POST")) {
            return error(405, method);
        }
        if (chat.stopped) {
            return error(410, "chat stopped");
        }
        switch (action) {
            case "messages":
                chat.steps.add(step(id, "message", 1, string(json(body), "message")));
                return ok(new JsonObject());
            case "typing/start":
            case "typing/stop":
                JsonObject typing = new JsonObject();
                typing.addProperty("typing", action.endsWith("start"));
                typing.addProperty("nickname", "customer");
                chat.steps.add(step(id, "typing", 2, typing.toString()));
                return ok(new JsonObject());
            case "stop":
                chat.stopped = true;
                chat.steps.add(step(id, "stopped", 3, ""));
                return ok(new JsonObject());
            default:
                return error(404, "unknown call " + action);
        }
    }

    private static JsonObject step(String chatId, String type, int chatstepType, String message) {
        JsonObject step = new JsonObject();
        step.addProperty("type", type);
        step.addProperty("chatId", chatId);
        step.addProperty("token", "");
        step.addProperty("chatstepType", chatstepType);
        step.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        step.addProperty("origin", "customer");
        step.addProperty("nickname", "customer");
        step.addProperty("message", message);
        step.addProperty("data", "");
        return step;
    }

    // ---- iMail

    private synchronized Reply iMail(Map<String, String> query, String contentType, byte[] body) {
        if (!mailApiKey().equals(query.get("apiKey"))) {
            return error(401, "wrong apiKey");
        }
        String marker = "boundary=";
        if (contentType == null || !contentType.startsWith("multipart/form-data") || !contentType.contains(marker)) {
            return error(415, "multipart/form-data expected");
        }
        String boundary = "--" + contentType.substring(contentType.indexOf(marker) + marker.length()).trim();
        Mail mail = new Mail();
        // ISO-8859-1 keeps every byte as one char, so file parts survive; text parts are decoded as UTF-8
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            if (part.startsWith("--") || part.isBlank()) {
                continue;
            }
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                mail.attachments.put(filename, bytes);
            } else if (name != null) {
                mail.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
        String from = mail.field("from");
        if (from == null || !from.contains("@")) {
            return error(400, "from missing");
        }
        mails.add(mail);
        return ok(new JsonObject());
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
