/*
 * Runs one Robolectric scenario from a plain main. The engine and game processes start first, then
 * MainActivity is launched and waited on until its version check ends. The start button's service
 * intent is then driven through FloatingViewService by hand. Each screen is rendered to a PNG and
 * its visible texts are printed, and both processes are always stopped afterwards.
 */
package com.zalvovan.bnsprokr;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.mirelin.sdk.MireLinConfig;
import com.zalvovan.bnsprokr.service.FloatingViewService;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * Starts the app in its host, Robolectric, as Android would, with the engine and game stand-ins of
 * stubs/ running on their ports: the app is created, MainActivity is launched from the launcher
 * intent on a 1280x720 landscape screen at 320 dpi, its start button is pressed (overlay and
 * phone-state permissions granted, as a user would) and the floating service is started with the
 * intent it gives; the floating icon is tapped. Writes main.png and settings.png into the folder
 * start.out (target/start) and prints the texts they show. Not a test: the README's start command
 * runs its main.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(StartApp.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only if start passed, so a calling script can tell success from
        // failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The output folder comes from start.out and defaults to target/start.
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        // The engine listens on the port the MireLin SDK is configured with and shows
        // stubs/screen.png as its screen; both start calls block until their ports answer.
        Process engine = StandIns.startEngine(MireLinConfig.getPort(), new File("stubs/screen.png"), new File(out, "engine.log"));
        Process game = StandIns.startGame("com.zalvovan.bnsmkr", new File("stubs/game-state.json"), new File(out, "game.log"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The launcher intent from the package manager, so the activity starts the way a
            // home-screen tap would start it.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch).setup();
            TextView status = main.get().findViewById(R.id.textStatus);
            // The status keeps the current-version prefix until the check ends; no executor is
            // replaced here, so the check runs on a real thread and is given up to 60 s.
            StandIns.waitUntil(() -> !status.getText().toString().startsWith("當前版本號為"), 60000);
            show("main screen", main.get().getWindow().getDecorView(), new File(out, "main.png"));

            ShadowSettings.setCanDrawOverlays(true);
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            // Robolectric records the service start but does not run it, so the intent is taken
            // and the service is created and started with it below.
            main.get().findViewById(R.id.btn_start).performClick();
            Intent service = shadowOf(app).getNextStartedService();
            // startCommand(0, 1) passes no flags and start id 1.
            ServiceController<FloatingViewService> floating =
                    Robolectric.buildService(FloatingViewService.class, service).create().startCommand(0, 1);
            // The floating icon is found by android.R.id.icon in any window added through the
            // window manager, and is clicked.
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                View icon = window.findViewById(android.R.id.icon);
                if (icon != null) {
                    icon.performClick();
                }
            }
            // Runs what the click posted, so the settings window exists before it is drawn.
            ShadowLooper.idleMainLooper();
            show("settings window", floating.get().getSettingWindow(), new File(out, "settings.png"));
            floating.destroy();
            main.destroy();
        } finally {
            // Runs even when a step fails, so neither process outlives the run.
            StandIns.stop(engine);
            StandIns.stop(game);
        }
    }

    private static void show(String name, View view, File png) throws Exception {
        // Uses the view's laid-out size; with GraphicsMode NATIVE the canvas holds real pixels,
        // and PNG is lossless, so the quality value 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== " + name + " (" + png + ")");
        printTexts(view);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so only shown text
        // is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and children are walked depth-first in their order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
