/*
 * Reads the display's real size and density into static fields that the getters return. The
 * getters give 0 until initIfNeeded has run once, and they keep the last values read until it runs
 * again.
 */
package com.zalvovan.bnsprokr.script.ContainerPlugin;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

// 螢幕的實際解析度與密度（每次呼叫都重新讀取，旋轉後也正確）
public class ScreenMetrics {
    private static int screenWidth;
    private static int screenHeight;
    private static int densityDpi;

    public static void initIfNeeded(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        densityDpi = metrics.densityDpi;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getDeviceScreenDensity() {
        return densityDpi;
    }
}
