/*
 * Checks that starting the app installs CrashHandler as the default uncaught-exception handler and
 * gives SettingPreference a context whose writes land in the private setting shared preferences.
 */
package com.zalvovan.bnsprokr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.mirelin.sdk.CrashHandler;
import com.mirelin.sdk.preference.SettingPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationExTest {
    @Test
    public void appStartGivesSettingsTheirContextAndInstallsCrashHandler() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ApplicationEx);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        SettingPreference.putString("k", "v");
        assertEquals("v", app.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("k", null));
    }
}
