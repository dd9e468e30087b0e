/*
 * On creation, asks a remote endpoint for the latest version of this package while a
 * non-cancelable dialog is shown, and offers an update if the reported version number is greater
 * than the installed one. Accepting downloads the APK into the external cache under a progress
 * dialog. The file is kept only if its package name and signing certificates match the installed
 * app; the system installer is then opened and the activity finishes. Both tasks reach the
 * activity through weak references, so a destroyed activity only causes the UI steps to be
 * skipped. The activity can also send the user to grant the draw-over-other-apps permission.
 */
package com.mirelin.sdk.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.mirelin.sdk.MireLinApp;
import com.mirelin.sdk.R;
import com.mirelin.sdk.util.JsonUtils;
import com.mirelin.sdk.webapi.model.UpdateModel;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class BotActivity extends AppCompatActivity {

  /**
   * Cleared by the check task once it completes.
   */
  private UpdateCheckTask updateTask = null;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    updateTask = new UpdateCheckTask(this);
    updateTask.execute();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Request permission to draw above other apps
   */
  protected boolean requestDrawOverlays() {
    // Before Marshmallow this permission is granted at install time, so only newer releases need
    // the settings screen.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(BotActivity.this)) {
      Toast.makeText(this, R.string.script_overlay, Toast.LENGTH_SHORT).show();
      Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
      // False means the permission is not granted yet; the user's choice comes back later under
      // request code 1001.
      startActivityForResult(intent, 1001);
      return false;
    } else {
      return true;
    }
  }

  /**
   * A static nested class holds no implicit reference to the activity; only the weak reference and
   * the application context are kept.
   */
  static class ApkDownloadTask extends AsyncTask<String, Integer, Boolean> {
    private WeakReference<BotActivity> activityRef;
    private OkHttpClient httpClient;
    private File apkFile = null;
    private ProgressDialog progressDialog = null;
    private Context appContext;

    public ApkDownloadTask(BotActivity activity) {
      activityRef = new WeakReference<>(activity);
      appContext = activity.getApplicationContext();
      File cacheDir = activity.getExternalCacheDir();
      // The target file name is the task's creation time in milliseconds plus ".apk".
      apkFile = new File(cacheDir, System.currentTimeMillis() + ".apk");
    }

    /**
     * Built lazily and reused within this task; connection failures are not retried, so a dropped
     * connection fails the download.
     */
    private OkHttpClient getClient() {
      if(httpClient == null) {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
      }
      return httpClient;
    }

    /**
     * Accepts the archive only when it parses, declares this app's package name, and has the same
     * set of signatures as the installed app. A missing or empty signature list, or a failed
     * lookup, gives false.
     */
    private boolean isSignedLikeInstalledApp() {
      PackageManager pm = appContext.getPackageManager();
      PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
      if(archive == null || archive.signatures == null || archive.signatures.length == 0
              || !appContext.getPackageName().equals(archive.packageName)) {
        return false;
      }
      try {
        PackageInfo installed = pm.getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES);
        // Comparing as sets ignores the order and any duplicates of the certificates.
        return installed.signatures != null && installed.signatures.length > 0
                && new HashSet<>(Arrays.asList(installed.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
      } catch(PackageManager.NameNotFoundException e) {
        return false;
      }
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      BotActivity ctx = activityRef.get();
      if(ctx != null) {
        progressDialog = new ProgressDialog(ctx);
        progressDialog.setMessage(ctx.getString(R.string.dialog_update_download));
        progressDialog.setMax(100);
        // Not cancelable, so it stays up until onPostExecute closes it.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
      }
    }

    @Override
    protected Boolean doInBackground(String... params) {
      try {
        String apkUrl = params[0];
        // Releases before Lollipop fetch the file over plain HTTP instead.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
          apkUrl = apkUrl.replace("https://", "http://");
        }
        Request request = new Request.Builder().url(apkUrl).build();
        Response response = getClient().newCall(request).execute();
        if(response.isSuccessful()) {
          long contentLength = response.body().contentLength();
          long totalBytes = 0;
          long readLength = 1024;
          BufferedSource source = response.body().source();
          BufferedSink sink = Okio.buffer(Okio.sink(apkFile));
          while(true) {
            // Reads up to 1024 bytes straight into the sink's buffer; -1 marks the end of the
            // body.
            readLength = source.read(sink.buffer(), 1024);
            if(readLength == -1) {
              break;
            }
            totalBytes += readLength;
            // Percent of bytes received, e.g. 512000 of 2048000 gives 25; an unknown length (-1)
            // keeps the value at 0.
            int progress = contentLength > 0 ? (int)(totalBytes * 100 / contentLength) : 0;
            publishProgress(progress);
          }
          sink.writeAll(source);
          sink.flush();
          sink.close();
          // An archive that fails the signature check is deleted and reported as a failed
          // download.
          if(!isSignedLikeInstalledApp()) {
            apkFile.delete();
            return false;
          }
          publishProgress(100);
          return true;
        }
      } catch(IOException e) {
        e.printStackTrace();
      }
      return false;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
      super.onProgressUpdate(values);
      // Runs on the main thread; values[0] is the percentage published from doInBackground.
      progressDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Boolean result) {
      super.onPostExecute(result);
      progressDialog.cancel();
      progressDialog = null;
      // On failure the dialog simply closes and nothing is installed.
      if(result) {
        BotActivity ctx = activityRef.get();
        if(ctx != null) {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          // The installer is opened on the downloaded file's URI, and the activity then finishes.
          intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
          ctx.startActivity(intent);
          ctx.finish();
        }
      }
    }
  }

  /**
   * An inner class, so it can call the activity's getString and clear the activity's updateTask
   * field.
   */
  class UpdateCheckTask extends AsyncTask<Void, Void, UpdateModel> {
    private WeakReference<BotActivity> activityRef;
    private AlertDialog dialog = null;
    private OkHttpClient httpClient;
    private String packageName;

    public UpdateCheckTask(BotActivity ctx) {
      activityRef = new WeakReference<>(ctx);
      packageName = ctx.getPackageName();
    }

    private OkHttpClient getClient() {
      if(httpClient == null) {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
      }
      return httpClient;
    }

    @Override
    protected void onPreExecute() {
      BotActivity ctx = activityRef.get();
      if(ctx != null) {
        dialog = new AlertDialog.Builder(ctx)
                .setMessage(R.string.dialog_check_update)
                .setCancelable(false)
                .create();
        dialog.show();
      }
    }

    @Override
    protected UpdateModel doInBackground(Void... params) {
      // The endpoint path is built from this app's package name.
      String url = "https://www.update-server.example/api/" + packageName + "/getLastUpdate";
      // Releases before Lollipop use plain HTTP for the check.
      if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        url = url.replace("https://", "http://");
      }
      try {
        Request request = new Request.Builder().url(url).build();
        Response response = getClient().newCall(request).execute();
        if(response.isSuccessful()) {
          String replay = response.body().string();
          // An empty body gives null, the same result as a failed request or an IOException.
          if(!"".equals(replay)) {
            return JsonUtils.fromJson(replay, UpdateModel.class);
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      return null;
    }

    @Override
    protected void onPostExecute(final UpdateModel model) {
      final BotActivity ctx = activityRef.get();
      // The checking dialog is closed before the result is examined, even when the activity is
      // gone.
      dialog.cancel();
      dialog = null;

      // Only a "success" status with a live activity leads on; any other case shows nothing more.
      if(ctx != null && model != null && "success".equals(model.getStatus())) {
        MireLinApp appClass = (MireLinApp)ctx.getApplication();
        final UpdateModel.UpdateInfoModel result = model.getResult();
        // Versions are compared as whole numbers by needUpdate, which treats unparseable values as
        // no update.
        if(appClass.needUpdate(appClass.getVersion(), result.getVersion())) {
          // A forceUpdate value of 1 gives a dialog with only the update button. Any other value
          // adds a "later" button that just closes the dialog.
          if(result.getForceUpdate() == 1) {
            dialog = new AlertDialog.Builder(ctx)
                    .setTitle(getString(R.string.dialog_update_found, result.getVersion()))
                    .setMessage(result.getUpdateContent())
                    .setPositiveButton(R.string.dialog_update_now, (dialog, which) -> downloadForced(ctx, result, dialog, which))
                    .setCancelable(false)
                    .create();
          } else {
            dialog = new AlertDialog.Builder(ctx)
                    .setTitle(getString(R.string.dialog_update_found, result.getVersion()))
                    .setMessage(result.getUpdateContent())
                    .setPositiveButton(R.string.dialog_update_now, (dialog, which) -> downloadOptional(ctx, result, dialog, which))
                    .setNegativeButton(R.string.dialog_update_later, null)
                    .setCancelable(false)
                    .create();
          }
          // This dialog is also not cancelable, so the user must pick one of its buttons.
          dialog.show();
        }
      }
      updateTask = null;
    }

    private void downloadForced(BotActivity ctx, UpdateModel.UpdateInfoModel model, DialogInterface dialog, int which) {
      new ApkDownloadTask(ctx).execute(model.getUrl());
    }

    private void downloadOptional(BotActivity ctx, UpdateModel.UpdateInfoModel model, DialogInterface dialog, int which) {
      new ApkDownloadTask(ctx).execute(model.getUrl());
    }
  }
}
