/*
 * Application class that opens a root shell at startup by running a device-listing command before
 * the superclass starts, and tells the superclass that no update is ever needed.
 */
package com.zalvovan.bnsprokr;

import android.util.Log;

import com.mirelin.sdk.MireLinApp;
import com.topjohnwu.superuser.Shell;

public class ApplicationEx extends MireLinApp {

    public ApplicationEx() {
        Log.d("ApplicationEx", "APP INITIATION !!!!!!!!!!!!!!!!!");
    }

    @Override
    public void onCreate() {
        Shell.Sync.su("getevent -p");
        super.onCreate();
    }

    @Override
    public boolean needUpdate(String currentVersion, String latestVersion) {
        // 不需要更新
        return false;
    }
}
