/*
 * Tests the SDK's core services under Robolectric against a local MockWebServer. It covers the
 * crash handler, which writes a trace file with device info and later uploads and deletes it; the
 * licence check, which passes only on a success reply; and the version comparison behind update
 * checks. Each test queues server replies first and then asserts on the recorded requests and on
 * the files left behind. The server is shut down after every test.
 */
package com.mirelin.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;

import com.mirelin.sdk.util.JsonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void cleanup() {
        // AsyncTask work runs inline on the calling thread, so the upload finishes inside
        // startCleanup. Idling the main looper then delivers anything posted back.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CrashHandler.getInstance().startCleanup(server.url("/api").toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void crashSavesTraceWithDeviceInfoAndCleanupUploadsAndDeletesIt() throws Exception {
        // The handler is already the default because the app installs it at start. It is saved
        // here to be restored after the test.
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof CrashHandler);
        List<Throwable> handedOn = new ArrayList<>();
        Throwable boom = new IllegalStateException("boom");
        // This lambda is made the default before init, so init should pick it up as the handler to
        // pass crashes on to; handedOn shows the crash reached it exactly once.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        try {
            CrashHandler.getInstance().init(app);
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);
        } finally {
            // Restored in finally, so a failing assert still leaves later tests with the app's
            // handler.
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
        assertEquals(List.of(boom), handedOn);

        // Exactly one .trace file must exist. Its first line is a JSON object of device info, its
        // second the exception's toString, and its later lines the stack frames.
        File[] traces = app.getCacheDir().listFiles((dir, name) -> name.endsWith(".trace"));
        assertEquals(1, traces.length);
        List<String> lines = Files.readAllLines(traces[0].toPath(), StandardCharsets.UTF_8);
        Map<?, ?> info = JsonUtils.fromJson(lines.get(0), Map.class);
        assertEquals("com.zalvovan.bnsprokr", info.get("package"));
        assertEquals("20200703000000001", info.get("versionName"));
        assertEquals(Build.VERSION.RELEASE, info.get("os"));
        assertEquals(Build.MODEL, info.get("model"));
        assertEquals("java.lang.IllegalStateException: boom", lines.get(1));
        assertTrue(lines.get(2).contains("at com.mirelin.sdk.SdkCoreTest."));

        // An empty MockResponse is a 200 reply, which counts as a successful upload.
        server.enqueue(new MockResponse());
        cleanup();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The path is the base URL given to startCleanup, then the package name, then /trace.
        assertEquals("/api/com.zalvovan.bnsprokr/trace", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("java.lang.IllegalStateException: boom"));
        // The trace is deleted only after the successful upload.
        assertFalse(traces[0].exists());
    }

    @Test
    public void cleanupKeepsTraceWhenUploadFailsAndSkipsOtherFiles() throws Exception {
        // Only names ending in .trace are sent. The 500 reply must leave the trace in place, and
        // notes.txt is never sent, so exactly one request arrives.
        File trace = new File(app.getCacheDir(), "1.trace");
        File other = new File(app.getCacheDir(), "notes.txt");
        Files.write(trace.toPath(), "t".getBytes());
        Files.write(other.toPath(), "o".getBytes());
        server.enqueue(new MockResponse().setResponseCode(500));
        cleanup();
        assertEquals(1, server.getRequestCount());
        assertTrue(trace.exists() && other.exists());
    }

    @Test
    public void licenceCheckRefusesUnlessServerSaysSuccess() throws Exception {
        String url = server.url("/verify").toString();
        Resources real = app.getResources();
        // getResources returns Resources whose licence_server_url string points at the mock
        // server; every other string comes from the real resources.
        Context pointed = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.licence_server_url ? url : super.getString(id);
                    }
                };
            }
        };
        // Two replies serve two calls, a 200 with status fail and then an HTTP 500; both must give
        // false.
        server.enqueue(new MockResponse().setBody("{\"status\":\"fail\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        assertFalse(MireLinConfig.init(pointed, "ID", "KEY"));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The body is form-encoded: the package name, then the given id and key.
        assertEquals("package=com.zalvovan.bnsprokr&app_id=ID&app_key=KEY", request.getBody().readUtf8());
        assertFalse(MireLinConfig.init(pointed, "ID", "KEY"));
        assertEquals(2, server.getRequestCount());
        // With the unwrapped app no mock reply is involved, and the result must still be false.
        assertFalse(MireLinConfig.init(app, "ID", "KEY"));
    }

    @Test
    public void needUpdateOnlyForNewerVersionNumber() {
        MireLinApp sdkApp = new MireLinApp();
        // Versions are compared as numbers. Only a larger second value means an update; equal,
        // smaller or non-numeric values give false.
        assertTrue(sdkApp.needUpdate("20200703000000001", "20200704000000001"));
        assertFalse(sdkApp.needUpdate("20200703000000001", "20200703000000001"));
        assertFalse(sdkApp.needUpdate("20200703000000001", "20200702000000001"));
        assertFalse(sdkApp.needUpdate("20200703000000001", "v2"));
        // The running application instance returns false even for 1 against 2, so its answer does
        // not follow the numeric rule above.
        assertFalse(((MireLinApp) app).needUpdate("1", "2"));
    }
}
