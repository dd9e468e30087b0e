/*
 * Records uncaught exceptions as ".trace" files in the app cache directory, then passes the crash
 * on to the previously installed handler or kills the process. Each file holds a JSON line of
 * device and package details followed by the stack trace. init must run first, since it captures
 * the prior handler and the application context that every later step reads. startCleanup uploads
 * stored traces in the background and deletes each one the upload reports as sent. The static
 * cleanupTask field keeps only one such run active and is cleared when the run finishes.
 */
package com.mirelin.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import com.mirelin.sdk.util.JsonUtils;
import com.mirelin.sdk.webapi.TraceUploader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
  private static CrashHandler instance;
  /**
   * Handler that was installed before init; crashes are forwarded here after the trace is written.
   */
  private static Thread.UncaughtExceptionHandler defaultHandler;
  private static Context appContext;
  private static TraceCleanupTask cleanupTask;

  public static CrashHandler getInstance() {
    if(instance == null) {
      instance = new CrashHandler();
    }
    return instance;
  }

  public void init(Context ctx) {
    // The existing handler is captured before being replaced, so the previous chain still receives
    // every crash.
    defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(this);
    appContext = ctx.getApplicationContext();
  }

  public void startCleanup(String defaultUrl) {
    // A second call while a run is in progress is ignored; the field goes back to null in
    // onPostExecute, which allows a later run.
    if(cleanupTask == null) {
      cleanupTask = new TraceCleanupTask();
      cleanupTask.execute(defaultUrl);
    }
  }

  @Override
  public void uncaughtException(Thread t, Throwable e) {
    if(MireLinConfig.isCatchException()) {
      saveTrace(e);
    }

    // Forwarding to itself would recurse, so that case and a missing prior handler both end the
    // process directly.
    if(defaultHandler != null && defaultHandler != this) {
      defaultHandler.uncaughtException(t, e);
    } else {
      android.os.Process.killProcess(android.os.Process.myPid());
    }
  }

  private void saveTrace(Throwable e) {
    // The name is the current time in milliseconds plus ".trace", e.g. "1700000000000.trace",
    // which is the suffix the cleanup task filters on.
    File trace = new File(appContext.getCacheDir(), System.currentTimeMillis() + ".trace");
    try {
      PrintWriter writer = new PrintWriter(trace);
      writer.println(buildDeviceInfo());
      e.printStackTrace(writer);
      writer.close();
    } catch(FileNotFoundException fnf) {
      fnf.printStackTrace();
    } catch(PackageManager.NameNotFoundException nf) {
      nf.printStackTrace();
    }
  }

  private String buildDeviceInfo() throws PackageManager.NameNotFoundException {
    PackageManager pm = appContext.getPackageManager();
    PackageInfo pi = pm.getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN);

    HashMap<String, String> map = new HashMap<>();
    map.put("time", sdf.format(new Date()));
    map.put("package", pi.packageName);
    map.put("versionName", pi.versionName);
    map.put("os", Build.VERSION.RELEASE);
    map.put("manufacturer", Build.MANUFACTURER);
    map.put("model", Build.MODEL);
    // SUPPORTED_ABIS exists only from Lollipop on; older releases report the single CPU_ABI
    // instead.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      map.put("abi", Arrays.toString(Build.SUPPORTED_ABIS));
    } else {
      map.put("abi", Build.CPU_ABI);
    }

    return JsonUtils.toJson(map);
  }

  static class TraceCleanupTask extends AsyncTask<String, Void, Void> {
    private TraceCleanupTask() {}

    // Uploads every stored trace file and deletes the ones that were sent
    @Override
    protected Void doInBackground(String... params) {
      String baseUrl = params[0];
      File[] traces = appContext.getCacheDir().listFiles(TraceCleanupTask::isTraceFile);
      for(File trace : traces) {
        if(TraceUploader.uploadTrace(baseUrl, appContext.getPackageName(), trace)) {
          // Files whose upload returns false stay in the cache and are tried again on a later run.
          trace.delete();
        }
      }
      return null;
    }

    private static boolean isTraceFile(File dir, String name) {
      return name.endsWith(".trace");
    }

    @Override
    protected void onPostExecute(Void result) {
      super.onPostExecute(result);
      cleanupTask = null;
    }
  }
}
