/*
 * Runs ZScriptThread against a separate engine process whose log records the taps and key presses
 * it receives, with the target game's launcher activity registered in the Robolectric package
 * manager. One test starts the whole thread and checks that it picks the package chosen by the
 * server setting, launches it and reports its end through the listener once interrupted. The other
 * calls scriptStart by reflection and then drives TouchUtilLib directly, checking coordinate
 * rotation on a cloud phone and the relaunch that follows many taps.
 */
package com.zalvovan.bnsprokr.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.mirelin.sdk.MireLinConfig;
import com.mirelin.sdk.client.BaseScriptThread;
import com.mirelin.sdk.preference.SettingPreference;
import com.zalvovan.bnsprokr.StandIns;
import com.zalvovan.bnsprokr.script.ScriptPlugin.TouchUtilLib;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZScriptThreadTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set from the listener's onScriptEnd callback, which is the only way the test learns the
     * script loop has finished.
     */
    private final AtomicBoolean ended = new AtomicBoolean();
    private Process engine;
    private File engineLog;
    private ZScriptThread thread;

    @Before
    public void startEngine() throws Exception {
        engineLog = temp.newFile("engine.log");
        // The engine listens on the port given by MireLinConfig, the same one the thread connects
        // to, and writes what it receives to engineLog.
        engine = StandIns.startEngine(MireLinConfig.getPort(), null, engineLog);
        thread = new ZScriptThread(app, new BaseScriptThread.ScriptServiceListener() {
            @Override
            public void onScriptEnd() {
                ended.set(true);
            }

            @Override
            public void onMsgBoxShow(String title, String message) {
            }
        });
    }

    @After
    public void stop() throws InterruptedException {
        // The thread is interrupted before the engine stops, so the script does not go on running
        // against a closed engine; the static orientation flag is reset for other tests.
        thread.interrupt();
        StandIns.stop(engine);
        ZScriptThread.IsPhoneVertical = 0;
    }

    /**
     * Registers a launcher activity for the package so the script's launch intent resolves and
     * shows up as a started activity.
     */
    private void installGame(String gamePackage) {
        ComponentName main = new ComponentName(gamePackage, gamePackage + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void scriptPicksJapaneseGameLaunchesItAndEndsWhenInterrupted() throws Exception {
        SettingPreference.putBoolean("日服", true);
        installGame("com.zalvovan.bnsmjp");
        // A 1280×720 screen is landscape, so the run should leave IsPhoneVertical at 0.
        thread.GetScreenX = 1280;
        thread.GetScreenY = 720;
        thread.start();

        Intent[] launched = new Intent[1];
        // Polls for up to 20 seconds, since launching happens on the script thread; the array lets
        // the lambda keep the intent it found.
        StandIns.waitUntil(() -> (launched[0] = nextStarted()) != null, 20000);
        assertEquals("com.zalvovan.bnsmjp", thread.gamePackage);
        assertEquals("com.zalvovan.bnsmjp", launched[0].getComponent().getPackageName());
        assertEquals(0, ZScriptThread.IsPhoneVertical);

        thread.interrupt();
        StandIns.waitUntil(ended::get, 10000);
    }

    @Test
    public void tapExRotatesOnCloudPhoneAndRelaunchesAfterRepeatedTaps() throws Exception {
        installGame(thread.gamePackage);
        // scriptStart is not public in BaseScriptThread, so it is called by reflection to connect
        // to the engine without starting the script loop.
        Method scriptStart = BaseScriptThread.class.getDeclaredMethod("scriptStart");
        scriptStart.setAccessible(true);
        assertTrue((Boolean) scriptStart.invoke(thread));
        // Set before ScriptMain is built, so isCloudPhone, which is then handed to SetCloudPhone,
        // picks up the cloud-phone case.
        ZScriptThread.IsPhoneVertical = 1;
        TouchUtilLib touch = new TouchUtilLib();
        touch.ParentThread = thread.new ScriptMain();
        touch.SetCloudPhone(touch.ParentThread.isCloudPhone);

        touch.TapEx(100, 200);
        // (100, 200) rotates to (720 - 200, 100) = (520, 100); the pattern allows up to 2 extra on
        // each axis.
        assertTrue(StandIns.waitForLog(engineLog, "tap ", 5000).matches("(?s).*tap 52[0-2] 10[0-2].*"));

        // Many taps on the same point trigger the recovery path: two key presses, the second after
        // the first, and then the game being launched again.
        for (int i = 0; i < 52; i++) {
            touch.TapEx(300, 300);
        }
        String log = StandIns.waitForLog(engineLog, "keyPress 3", 5000);
        assertTrue(log.indexOf("keyPress 4") < log.indexOf("keyPress 3"));
        assertEquals(thread.gamePackage, nextStarted().getComponent().getPackageName());
    }
}
