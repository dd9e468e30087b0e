/*
 * Tests BaseScriptThread through a ZScriptThread built on the Robolectric application. The engine
 * is a StandIns process that serves a PNG as the screen and appends every command it receives to a
 * log file. The listener records script end and message boxes into heard. Tests cover a failed
 * start, input commands and their rotation into display coordinates, colour, picture, bitmap and
 * text queries on the served screen, root-shell process helpers and app launch, and toasts, LINE
 * posts, today's time and integer parsing. tearDown ends the script and kills any child processes
 * a test started.
 */
package com.mirelin.sdk.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.mirelin.sdk.MireLinConfig;
import com.mirelin.sdk.R;
import com.mirelin.sdk.util.LineUtils;
import com.zalvovan.bnsprokr.StandIns;
import com.zalvovan.bnsprokr.script.ZScriptThread;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseScriptThreadTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();
    /**
     * Listener calls are recorded in order, so tests can compare heard with an exact list.
     */
    private final ZScriptThread thread = new ZScriptThread(app, new BaseScriptThread.ScriptServiceListener() {
        @Override
        public void onScriptEnd() {
            heard.add("end");
        }

        @Override
        public void onMsgBoxShow(String title, String message) {
            heard.add(title + ":" + message);
        }
    });
    private Process engine;
    private Process front;
    private File log;

    @After
    public void tearDown() {
        thread.scriptEnd();
        // Both processes are destroyed forcibly, since a sleeping child would otherwise outlive
        // the test.
        for (Process p : new Process[]{engine, front}) {
            if (p != null) {
                p.destroyForcibly();
            }
        }
    }

    /**
     * Writes the image to a temporary PNG, starts the engine on the port MireLinConfig gives, and
     * requires scriptStart to succeed, so every later call in the test goes to that engine.
     */
    private void connect(BufferedImage screen) throws Exception {
        File png = tmp.newFile("screen.png");
        ImageIO.write(screen, "png", png);
        log = tmp.newFile("engine.log");
        engine = StandIns.startEngine(MireLinConfig.getPort(), png, log);
        assertTrue(thread.scriptStart());
    }

    private String waitForEngineLog(String text) throws Exception {
        // Waits up to 5 s for the text to appear and returns the log content, which later asserts
        // inspect.
        return StandIns.waitForLog(log, text, 5000);
    }

    @Test
    public void scriptStartWithoutEngineFailsAndEndsScript() {
        // No engine listens, so the start fails, a toast is posted to the main looper, and the
        // listener hears end exactly once.
        assertFalse(thread.scriptStart());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(app.getString(R.string.script_start_failed)));
        assertEquals(List.of("end"), heard);
    }

    @Test
    public void inputReachesEngineRotatedByDisplay() throws Exception {
        connect(new BufferedImage(1280, 720, BufferedImage.TYPE_INT_RGB));
        // Under the default rotation, these calls must reach the engine unchanged and in call
        // order; touch commands carry a trailing 0.
        thread.tap(10, 20);
        thread.swipe(1, 2, 3, 4);
        thread.swipe(5, 6, 7, 8, 300);
        thread.touchDown(11, 12);
        thread.touchMove(13, 14);
        thread.touchUp();
        thread.keyPress(4);
        thread.keyDown(24);
        thread.keyUp(24);
        thread.keepCapture();
        thread.releaseCapture();
        Display display = ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // At 180 degrees, a tap at (10,20) is sent as (width-11, height-21) of the display size;
        // for 1280x720 that is 1269 699.
        shadowOf(display).setRotation(Surface.ROTATION_180);
        Point size = new Point();
        display.getSize(size);
        thread.tap(10, 20);
        waitForEngineLog("tap " + (size.x - 11) + " " + (size.y - 21));
        // At 90 degrees the axes swap: y goes through unchanged as the first value, and the second
        // is the rotated width minus 11.
        shadowOf(display).setRotation(Surface.ROTATION_90);
        display.getSize(size);
        thread.tap(10, 20);
        waitForEngineLog("tap 20 " + (size.x - 11));
        // At 270 degrees the first value is height-21 and the second is x unchanged, mirroring the
        // 90 degree case.
        shadowOf(display).setRotation(Surface.ROTATION_270);
        display.getSize(size);
        thread.tap(10, 20);
        // The log is returned only once the last rotated tap appears, and it must still hold the
        // unrotated commands from before in sequence.
        String out = waitForEngineLog("tap " + (size.y - 21) + " 10");
        assertTrue(out, out.contains("tap 10 20\nswipe 1 2 3 4\nswipe 5 6 7 8 300\ntouchDown 11 12 0\n"
                + "touchMove 13 14 0\ntouchUp 0\nkeyPress 4\nkeyDown 24\nkeyUp 24\nkeepCapture\nreleaseCapture\n"));
    }

    @Test
    public void coloursAndPicturesComeFromScreen() throws Exception {
        BufferedImage screen = new BufferedImage(1280, 720, BufferedImage.TYPE_INT_RGB);
        // Each red pixel has a green one 200 to the right and 200 below, for example red at
        // (100,200) and green at (300,400), giving two pairs for the multi-colour searches.
        for (int[] p : new int[][]{{100, 200}, {600, 100}}) {
            screen.setRGB(p[0], p[1], 0xFF0000);
            screen.setRGB(p[0] + 200, p[1] + 200, 0x00FF00);
        }
        // Fills a 10 by 5 block from (500,600) with one colour, so getColorNum must count exactly
        // 50.
        for (int i = 0; i < 50; i++) {
            screen.setRGB(500 + i % 10, 600 + i / 10, 0x2040C0);
        }
        BufferedImage icon;
        try (InputStream in = app.getResources().openRawResource(com.zalvovan.bnsprokr.R.mipmap.ic_floating)) {
            icon = ImageIO.read(in);
        }
        // Copies the 48x48 ic_floating image to (900,500), so findPic can locate it by resource
        // id.
        for (int i = 0; i < 48 * 48; i++) {
            screen.setRGB(900 + i % 48, 500 + i / 48, icon.getRGB(i % 48, i / 48));
        }
        connect(screen);

        assertEquals("FF0000", thread.getPixelColor(100, 200));
        assertTrue(thread.cmpColor(100, 200, "FF0000", 1f));
        assertFalse(thread.cmpColor(101, 200, "FF0000", 1f));
        assertTrue(thread.cmpColorEx("100|200|FF0000,300|400|00FF00", 1f));
        assertFalse(thread.cmpColorEx("100|200|FF0000,300|400|FF0000", 1f));
        // Green lies at (300,400) and (800,300), and (800,300) is returned, so the search goes row
        // by row from the top.
        assertEquals(new Point(800, 300), thread.findColor(0, 0, 1279, 719, "00FF00", 1f));
        assertNull(thread.findColor(0, 0, 1279, 719, "123457", 1f));
        assertEquals(50, thread.getColorNum(0, 0, 1279, 719, "2040C0", 1f));
        // The search starts at y 150, which leaves the pair at (600,100) outside. The full-screen
        // findMultiColors returns both pairs, upper row first.
        assertEquals(new Point(100, 200), thread.findMultiColor(0, 150, 1279, 719, "FF0000", "200|200|00FF00", 1f));
        assertArrayEquals(new Point[]{new Point(600, 100), new Point(100, 200)},
                thread.findMultiColors(0, 0, 1279, 719, "FF0000", "200|200|00FF00", 1f));
        assertEquals(new Point(900, 500), thread.findPic(0, 0, 1279, 719, com.zalvovan.bnsprokr.R.mipmap.ic_floating, "000000", 1f));
        // btn_pause was never drawn, so the array search passes it over and returns the icon's
        // position.
        assertEquals(new Point(900, 500), thread.findPic(0, 0, 1279, 719, new int[]{
                com.zalvovan.bnsprokr.R.mipmap.btn_pause, com.zalvovan.bnsprokr.R.mipmap.ic_floating}, "000000", 1f));
        assertNull(thread.findPic(0, 0, 1279, 719, "missing.png", "000000", 1f));

        Bitmap whole = thread.getScreenBitmap();
        assertEquals(1280, whole.getWidth());
        assertEquals(720, whole.getHeight());
        assertEquals(0xFF00FF00, whole.getPixel(300, 400));
        // Both corners are inclusive: 95 to 104 gives a width of 10, and local (5,5) is screen
        // (100,200).
        Bitmap part = thread.getScreenBitmap(95, 195, 104, 204);
        assertEquals(10, part.getWidth());
        assertEquals(0xFFFF0000, part.getPixel(5, 5));

        // With no dictionary set, OCR returns empty text and findStr fails.
        assertEquals("", thread.ocr(0, 0, 1279, 719, "FFFFFF", 0.9f, 0));
        assertFalse(thread.findStr(0, 0, 1279, 719, "x", "FFFFFF", 0.9f, 0));
        // findModule is checked against the test's own JVM process, which has libjvm.so loaded.
        int pid = (int) ProcessHandle.current().pid();
        assertTrue(thread.findModule(pid, "libjvm.so"));
        assertFalse(thread.findModule(pid, "libnothere.so"));

        // 16 << 20 is 16,777,216 characters. The call runs on its own thread, and the test only
        // waits for the engine to log index 0 and that length.
        String dict = "a".repeat(16 << 20);
        new Thread(() -> thread.setDict(0, dict)).start();
        waitForEngineLog("setDict 0 " + dict.length());
    }

    @Test
    public void processHelpersUseRootShell() throws Exception {
        String name = "com.example.front";
        // exec -a gives the sleeping process the name com.example.front, so lookups by name find
        // it; the loop polls up to 10 s for it to appear.
        front = new ProcessBuilder("bash", "-c", "exec -a " + name + " sleep 60").start();
        long end = System.currentTimeMillis() + 10000;
        while (thread.getProcessID(name) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals(front.pid(), thread.getProcessID(name));
        assertEquals(name, thread.getFront());
        // killApp must end the process within 10 s, after which getProcessID returns 0.
        thread.killApp(name);
        assertTrue(front.waitFor(10, TimeUnit.SECONDS));
        assertEquals(0, thread.getProcessID(name));
        assertTrue(thread.isRunning(app.getPackageName()));

        // Registers a launcher activity so runApp can resolve the package; a package without one
        // starts nothing.
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        thread.runApp("com.example.game");
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
        thread.runApp("com.example.none");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void messagesLineAndTime() throws Exception {
        thread.showMessage("hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        thread.msgBox("box");
        // msgBox goes to the listener with the app name as its title.
        assertEquals(List.of(app.getString(com.zalvovan.bnsprokr.R.string.app_name) + ":box"), heard);

        // apiUrl is a private static field, so reflection points it at the mock server and finally
        // restores it.
        Field url = LineUtils.class.getDeclaredField("apiUrl");
        url.setAccessible(true);
        Object old = url.get(null);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"status\":200}"));
            url.set(null, server.url("/api/notify").toString());
            thread.lineMessage("TOKEN", "hi there", "http://x/i.png");
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("POST", request.getMethod());
            assertEquals("Bearer TOKEN", request.getHeader("Authorization"));
            // Both image fields carry the same URL, and spaces are encoded as %20.
            assertEquals("message=hi%20there&imageThumbnail=http%3A%2F%2Fx%2Fi.png&imageFullsize=http%3A%2F%2Fx%2Fi.png",
                    request.getBody().readUtf8());
        } finally {
            url.set(null, old);
        }

        long now = System.currentTimeMillis() / 1000;
        long today = thread.todayTime();
        // todayTime is 57600 seconds past a UTC midnight, that is, midnight at UTC+8, and lies
        // within the last 24 hours.
        assertEquals(16 * 3600, Math.floorMod(today, 86400));
        assertTrue(now - today >= 0 && now - today < 86400);
        // Anything that is not a whole number gives 0, while surrounding spaces are trimmed.
        assertEquals(0, thread.parseInt("12a"));
        assertEquals(42, thread.parseInt(" 42 "));
    }
}
