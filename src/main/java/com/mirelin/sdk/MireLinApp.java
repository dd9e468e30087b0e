/*
 * Application class that loads the native "engine" library when the class loads, and on creation
 * hands its context to SettingPreference and installs the crash handler. It also supplies the
 * version comparison used by the update check.
 */
package com.mirelin.sdk;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mirelin.sdk.preference.SettingPreference;
import com.topjohnwu.superuser.Shell;

public class MireLinApp extends Shell.ContainerApp {
  static {
    System.loadLibrary("engine");
  }

  @Override
  public void onCreate() {
    super.onCreate();

    SettingPreference.setContext(getApplicationContext());
    CrashHandler.getInstance().init(this);
  }

  public boolean needUpdate(String currentVer, String newVer){
    boolean result = false;
    try {
      // Both values must parse as whole numbers: "12" against "13" gives true, while a value such
      // as "1.2" makes the method return false.
      long cur = Long.parseLong(currentVer);
      long latest = Long.parseLong(newVer);
      if(latest > cur)
        result = true;
    } catch(Exception e) {
      return false;
    }
    return result;
  }

  public String getVersion(){
    String version = "";
    try {
      PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
      version = pi.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return version;
  }
}
