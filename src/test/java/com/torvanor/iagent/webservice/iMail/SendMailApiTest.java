/*
 * Tests SendMailApi in two cases. A sender with no @ is rejected through onError before anything
 * reaches the server. A full mail with extra info and a file attachment arrives with its fields
 * and bytes intact. The server's mail count is read before each call so that the new mail can be
 * found by index.
 */
package com.torvanor.iagent.webservice.iMail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torvanor.iagent.HelpSdkStandIn;
import com.torvanor.iagent.webservice.iMail.protocol.ApiProtocol;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.helpsdk.HelpSdkServer;

/**
 * Mails: a bad sender is refused before any request; a good mail reaches the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendMailApiTest {

    private final List<Object> results = new ArrayList<>();
    private final ApiProtocol recorder = new ApiProtocol() {
        public void onDataReady() {
            results.add("ok");
        }

        public void onError(int errorCode) {
            results.add(errorCode);
        }
    };
    private HelpSdkServer server;

    @Before
    public void setUp() throws Exception {
        server = HelpSdkStandIn.setUp(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anInvalidSenderIsRefused() {
        int mails = server.mails().size();
        // No await follows, so the error code 3 must already be in results when start returns.
        new SendMailApi(recorder).start("customer.example.org", "", "Question", "Hello", "", Collections.emptyList(), null);
        assertEquals(Collections.singletonList(3), results);
        // An unchanged count shows that no mail reached the server.
        assertEquals(mails, server.mails().size());
    }

    @Test
    public void aValidMailReachesTheStandIn() throws Exception {
        // A real temporary file, deleted when the JVM exits, is attached so that its bytes can be
        // compared with what the server received.
        File file = File.createTempFile("invoice", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "total: 15 €".getBytes(StandardCharsets.UTF_8));
        int mails = server.mails().size();

        // The list ["app", "1.0"] is expected in the body as the line "app:1.0" ahead of the text,
        // as the bodyText assertion below shows.
        new SendMailApi(recorder).start("customer@example.org", "", "My top-up", "It didn't arrive.", "",
                Arrays.asList("app", "1.0"), Collections.singletonList(file));
        HelpSdkStandIn.await(() -> !results.isEmpty());
        assertEquals("ok", results.get(0));

        HelpSdkServer.Mail mail = server.mails().get(mails);
        assertEquals("customer@example.org", mail.field("from"));
        assertEquals("My top-up", mail.field("subject"));
        assertEquals("app:1.0\nIt didn't arrive.", mail.field("bodyText"));
        // Attachments are keyed by file name, so the temp file's generated name is used directly
        // for the lookup.
        assertArrayEquals(Files.readAllBytes(file.toPath()), mail.attachments.get(file.getName()));
    }
}
