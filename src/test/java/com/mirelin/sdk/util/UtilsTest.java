/*
 * Tests three SDK helpers: LineUtils posting a message and optional image to a notify URL pointed
 * at a MockWebServer, JsonUtils returning null on malformed JSON, and ProcessUtils finding a pid
 * by process name.
 */
package com.mirelin.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void lineNotifyPostsMessageAndImageWithBearerToken() throws Exception {
        // apiUrl is swapped for the mock server and put back in finally, so other tests see the
        // real value.
        String realUrl = LineUtils.apiUrl;
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse());
            // The second reply is 401, which post must report as false.
            server.enqueue(new MockResponse().setResponseCode(401));
            LineUtils.apiUrl = server.url("/api/notify").toString();
            assertTrue(LineUtils.post("TOKEN", "hi there", "http://img/x.png"));
            RecordedRequest request = server.takeRequest();
            assertEquals("POST /api/notify HTTP/1.1", request.getRequestLine());
            assertEquals("Bearer TOKEN", request.getHeader("Authorization"));
            assertEquals("message=hi%20there&imageThumbnail=http%3A%2F%2Fimg%2Fx.png&imageFullsize=http%3A%2F%2Fimg%2Fx.png",
                    request.getBody().readUtf8());

            assertFalse(LineUtils.post("BAD", "hi", ""));
            // An empty image string leaves both image fields out of the body.
            assertEquals("message=hi", server.takeRequest().getBody().readUtf8());
        } finally {
            LineUtils.apiUrl = realUrl;
        }
    }

    @Test
    public void fromJsonOfBadJsonIsNull() {
        assertNull(JsonUtils.fromJson("{\"status\":", Map.class));
    }

    @Test
    public void processIdFoundByNameFromPs() throws Exception {
        // The nanoTime suffix makes the name unique, so no other process can match it.
        String name = "sdk.test.sleeper" + System.nanoTime();
        Process process = new ProcessBuilder("bash", "-c", "exec -a " + name + " sleep 30").start();
        try {
            int pid = 0;
            // Polls for up to 20 s, because the process may only be listed some time after it
            // starts.
            for (long end = System.currentTimeMillis() + 20000; pid == 0 && System.currentTimeMillis() < end; ) {
                pid = ProcessUtils.getProcessID(name);
            }
            assertEquals(process.pid(), pid);
            assertEquals(0, ProcessUtils.getProcessID(name + ".none"));
        } finally {
            process.destroy();
        }
    }
}
