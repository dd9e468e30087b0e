package com.zalvovan.bnsprokr;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.mirelin.sdk.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import com.zalvovan.bnsprokr.service.FloatingViewService;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-xhdpi")
public class SmokeTest {
    @Test
    public void smoke() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationEx);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("STATUS " + ((TextView) a.findViewById(R.id.textStatus)).getText());
        Thread.sleep(3000);
        ShadowLooper.idleMainLooper();
        System.out.println("STATUS " + ((TextView) a.findViewById(R.id.textStatus)).getText());
        ServiceController<FloatingViewService> c = Robolectric.buildService(FloatingViewService.class).create();
        FloatingViewService s = c.get();
        System.out.println("PAGES " + s.getViewPager().getAdapter().getCount() + " parent " + s.getSettingWindow().getParent());
        c.destroy();
    }
}
