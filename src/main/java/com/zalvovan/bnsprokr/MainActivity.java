/*
 * Launcher screen that shows the installed version, checks a server for a newer build and starts
 * the floating bot service when the start button is tapped. onCreate runs VersionCheckTask in the
 * background. Its result either marks the screen as up to date or shows an update dialog, and a
 * forced update sets forceUpdatePending so that startService refuses to launch. Accepting an
 * update runs ApkDownloadTask, which streams the APK into the external cache, drives the progress
 * bar and opens the system installer; ClearTmpApk removes those files on the next launch. Starting
 * the service needs overlay permission and root, and it also copies the bundled SO assets into the
 * app's data directory.
 */
package com.zalvovan.bnsprokr;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirelin.sdk.activity.BotActivity;
import com.zalvovan.bnsprokr.script.ContainerPlugin.ScreenMetrics;
import com.zalvovan.bnsprokr.script.ScriptPlugin.jsonUtil;
import com.zalvovan.bnsprokr.service.FloatingViewService;
import com.topjohnwu.superuser.Shell;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

public class MainActivity extends BotActivity {

    private String statusLabel = "";
    /**
     * Set only when a forced update dialog is shown. Once true, startService returns before the
     * root check and never starts the service for the rest of this activity's life.
     */
    private boolean forceUpdatePending = false;
    /**
     * Built by startService; it carries the phone identifiers and screen metrics to
     * FloatingViewService.
     */
    private Intent serviceIntent = null;

    @BindView(R.id.btn_start)
    Button startBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LogD("MainActivity", "[+]onCreate!!!");
        ChangedOrientation();
        ButterKnife.bind(this);

        LogD("MainActivity", "[+]ClearTmpApk");
        // Removes APKs that an earlier ApkDownloadTask left in the external cache before a new
        // check might download another.
        ClearTmpApk();
        String myVer = GetMyVersionName();

        TextView txtStatus = (TextView) findViewById(R.id.textStatus);
        txtStatus.setText("當前版本號為:" + myVer);

        LogD("MainActivity", "[+]CheckLatestVersion");
        VersionCheckTask veriosnCheckTask = new VersionCheckTask(this);
        String updRUL = "https://www.update-server.example/api/" + getPackageName() + "/getLastUpdate";
        // The same URL is passed twice, but checkForUpdate reads only the first element.
        veriosnCheckTask.execute(new String[]{updRUL, updRUL});
    }

    /**
     * Deletes every file ending in .apk directly inside the external cache directory, and returns
     * at once when that directory is null.
     */
    public void ClearTmpApk() {
        File cacheDir = getExternalCacheDir();
        if (cacheDir == null) {
            return;
        }
        File[] apkFiles = cacheDir.listFiles();
        for (File f : apkFiles) {
            if (f.getName().endsWith(".apk")) {
                f.delete();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ChangedOrientation();
    }

    /**
     * Picks the background drawable from the current orientation; any other orientation value
     * leaves the background unchanged.
     */
    public void ChangedOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogD("onConfigurationChanged", "onConfigurationChanged:[+]橫 ");
            ((RelativeLayout) findViewById(R.id.mylayout)).setBackgroundResource(R.drawable.bk_w);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            LogD("onConfigurationChanged", "onConfigurationChanged:[+]直 ");
            ((RelativeLayout) findViewById(R.id.mylayout)).setBackgroundResource(R.drawable.bk_s);
        }
    }

    @OnClick(R.id.btn_start)
    public void startService() {
        // requestDrawOverlays comes from the superclass, and everything below runs only when it
        // reports the overlay permission as granted.
        boolean isFloatPermionGranted = requestDrawOverlays();
        String imsiStr = "";
        String imeiStr = "";

        if (isFloatPermionGranted) {
            ScreenMetrics.initIfNeeded(this);
            // Without READ_PHONE_STATE the identifiers stay empty strings and the service still
            // starts. The permission is requested only when no rationale is due, and its result is
            // not awaited here.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_PHONE_STATE)) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 0);
                }
            } else {
                TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
                imeiStr = telephonyManager.getDeviceId();
                imsiStr = telephonyManager.getSubscriberId();
                LogD("HI", "[+]" + imsiStr);
            }
            // A forced update shown by VersionCheckTask blocks the start. This check sits after
            // the permission step, so the permission may still be requested.
            if (forceUpdatePending) {
                return;
            }
            // Check root access
            if (!Shell.rootAccess()) {
                // Without root the flow stops here with an informational dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("設備未ROOT");
                alertDialog.setMessage("檢測到你的設備未ROOT,請先取得ROOT權限再運行特工");
                alertDialog.setIcon(android.R.drawable.ic_dialog_info);

                alertDialog.setPositiveButton("確定", null);
                alertDialog.create().show();
                return;
            }

            boolean isSupportResolution = CheckSuppoetResulotion(ScreenMetrics.getScreenWidth(), ScreenMetrics.getScreenHeight(), ScreenMetrics.getDeviceScreenDensity());
            // An unsupported resolution does not stop the launch. The warning is shown, the
            // service still starts below, and the activity finishes only when the user dismisses
            // the dialog.
            if (!isSupportResolution) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("不支援當前分辨率( " + Integer.toString(ScreenMetrics.getScreenWidth()) + "x" +
                        Integer.toString(ScreenMetrics.getScreenHeight()) + " DPI:" + Integer.toString(ScreenMetrics.getDeviceScreenDensity()) + ")");
                alertDialog.setMessage("當前分辨率僅能使用漢化功能，其餘功能將無法正常使用\n"
                        + "要使用特工的其他功能，請將分辨率修改為:\n1280x720 240dpi  或  720x1280 320dpi\n");
                alertDialog.setIcon(android.R.drawable.ic_dialog_info);

                alertDialog.setPositiveButton("確定", null);
                // 提示關閉後才結束畫面
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });

                alertDialog.create().show();
            }

            // The service receives the phone identifiers and the ScreenMetrics width, height and
            // density as extras.
            serviceIntent = new Intent(MainActivity.this, FloatingViewService.class);
            serviceIntent.putExtra("IMSI", imsiStr);
            serviceIntent.putExtra("IMEI", imeiStr);
            serviceIntent.putExtra("ScreenX", ScreenMetrics.getScreenWidth());
            serviceIntent.putExtra("ScreenY", ScreenMetrics.getScreenHeight());
            serviceIntent.putExtra("densityDpi", ScreenMetrics.getDeviceScreenDensity());
            startService(serviceIntent);
            // startService only queues the start, so this asset copy finishes on the UI thread
            // before the service can be created there.
            ReleaseGamePlugin();
            // With a supported resolution the activity closes at once; otherwise the dialog's
            // dismiss listener closes it.
            if (isSupportResolution) {
                finish();
            }
        }
    }

    /**
     * Joins the two numbers as decimal text, so 1280 and 720 give "1280720" and the swapped order
     * gives "7201280". Any other size, or a dpi other than 240 or 320, returns false.
     */
    public boolean CheckSuppoetResulotion(int w, int h, int dpi) {
        String resolution = Integer.toString(w) + Integer.toString(h);
        switch (resolution) {
            case "1280720":
            case "7201280":
                if (dpi == 240 || dpi == 320) {
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    public void ReleaseGamePlugin() {
        // Target is a res folder inside the app's private data directory, built from the package
        // name.
        CopyAttachFileToDir("SO", "/data/data/" + this.getPackageName() + "/res");
    }

    /**
     * If FolderName lists no entries, it is treated as a single asset file and copied to DirPath
     * itself. Otherwise each direct child is copied into DirPath, without descending into
     * subfolders.
     */
    public void CopyAttachFileToDir(String FolderName, String DirPath) {

        AssetManager assetManager = this.getAssets();

        String[] files = null;
        String TAG = "copyFileOrDir";
        LogD(TAG, "copyFileOrDir");
        try {
            files = assetManager.list(FolderName);

            LogD("Assets File Count=", Integer.toString(files.length));

            if (files.length == 0) {
                this.copyFile(FolderName, DirPath);
            } else {
                File dir = new File(DirPath);
                if (!dir.exists()) {
                    LogD(TAG, "mkdir");
                }
                // The result is ignored, so an existing directory is fine; mkdir creates only the
                // last path level.
                dir.mkdir();
                for (int i = 0; i < files.length; i++) {
                    LogD(TAG, FolderName + "/" + files[i]);
                    this.copyFile(FolderName + "/" + files[i], DirPath + "/" + files[i]);
                }
            }
        } catch (IOException e) {
            // A failing list stops the whole copy; failures on single files are caught inside
            // copyFile instead.
            Log.e(TAG, "I/O Exception", e);
        }

    }

    /**
     * Copies one asset to the path dir in 1 KB chunks and overwrites any existing file. Errors are
     * swallowed, because LogD does nothing.
     */
    private void copyFile(String filename, String dir) {
        AssetManager assetManager = this.getAssets();
        InputStream in = null;
        try {
            in = assetManager.open(filename);
            OutputStream out = new FileOutputStream(dir);

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            out.flush();
            out.close();
        } catch (Exception e) {
            LogD("tag", e.getMessage());
        }

        File f = new File(dir);
        // Runs even when the copy failed. The false argument makes the file executable for all
        // users, not just the owner.
        f.setExecutable(true, false);
    }

    /**
     * Shortens versionName to its first 8 characters, an underscore and characters 14 to 16. It
     * expects at least 17 characters, and it returns an empty string if the package lookup fails.
     */
    public String GetMyVersionName() {
        Context ctx = getApplicationContext();
        PackageManager pm = ctx.getPackageManager();
        PackageInfo pi;
        String version = "";
        try {
            pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            version = pi.versionName;
            version = version.substring(0, 8) + "_" + version.substring(14, 17);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Raw AsyncTask that fetches the update description on a worker thread and shows the outcome
     * on the UI thread. It holds the activity only weakly, and its fields carry the parsed server
     * reply from checkForUpdate to showUpdateResult and startDownload.
     */
    class VersionCheckTask extends AsyncTask {

        private WeakReference<MainActivity> activityRef;
        private File cacheFile = null;
        private String downloadUrl = "";
        private String apkName = "";
        private String latestVersion = "";
        private String lastKnownVersion = "";
        private String currentVersion = "";
        private String updateContent = "";
        private String status = "";

        /**
         * 0 means no update, 1 a forced update and 2 an optional one. checkForUpdate rewrites
         * every server value except a kept 1 to 2 or 0.
         */
        private int forceUpdateLevel;
        private jsonUtil jsonUtil = new jsonUtil();

        VersionCheckTask(MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Returns true only when the server's version number exceeds the installed one. The reply
         * must be JSON with status "success" in any letter case and must contain a result object.
         * Missing fields leave latestVersion empty, which parses as 0 and gives false, and network
         * errors also end in false.
         */
        protected Boolean checkForUpdate(String... params) {
            String verURL = params[0];
            String verURL2 = params[1];
            int resCode = 0;
            String HttpResult = null;

            // Check current version
            currentVersion = getCurrentVersion();

            HttpGet httpGet = new HttpGet(verURL);
            httpGet.addHeader("Connection", "Keep-Alive");
            HttpResponse httpResponse = null;

            HttpClient httpClient = createHttpClient();

            try {
                httpResponse = httpClient.execute(httpGet);
                HttpEntity entity = httpResponse.getEntity();
                // The body is read whatever the status code is; only its JSON content decides the
                // outcome.
                resCode = httpResponse.getStatusLine().getStatusCode();
                if (entity != null) {
                    InputStream im = entity.getContent();
                    HttpResult = readStream(im);
                    im.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (HttpResult != null) {
                JSONObject jsonObject = jsonUtil.TryDecode(HttpResult);
                if (jsonObject != null) {
                    Log.d("HttpResult", "[+]" + HttpResult);
                    status = jsonUtil.GetJsonStr(jsonObject, "status");
                    if (status != null && status.toLowerCase().equals("success")) {
                        JSONObject resultObject = jsonUtil.GetJsonObject(jsonObject, "result");
                        if (resultObject != null) {
                            forceUpdateLevel = jsonUtil.GetJsonInt(resultObject, "force_update");
                            latestVersion = jsonUtil.GetJsonStr(resultObject, "version");
                            downloadUrl = jsonUtil.GetJsonStr(resultObject, "url");
                            updateContent = jsonUtil.GetJsonStr(resultObject, "update_content");
                            apkName = jsonUtil.GetJsonStr(resultObject, "apkName");
                        }
                    }
                }
                // Underscores are removed before parsing, so "123_45" compares as 12345; text that
                // is not a plain number becomes 0.
                long latestCode = parseVersion(latestVersion.replace("_", ""));
                long currentCode = parseVersion(currentVersion.replace("_", ""));
                if (latestCode > currentCode) {
                    // A newer version keeps a server-requested 1 and turns every other level into
                    // 2, the optional update.
                    if (forceUpdateLevel != 1) {
                        forceUpdateLevel = 2;
                    }
                    return true;
                } else {
                    // A version that is not newer means no dialog at all, even if the server asked
                    // for a forced update.
                    forceUpdateLevel = 0;
                }
                if (forceUpdateLevel == 1) {
                    return true;
                }
            }

            return false;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The cast works because onCreate passes a String[] as the varargs array.
            return checkForUpdate((String[]) params);
        }

        @Override
        protected void onPostExecute(Object update) {
            showUpdateResult((Boolean) update);
        }

        /**
         * Returns the full versionName rather than the shortened text from GetMyVersionName; the
         * result is empty if the lookup fails.
         */
        public String getCurrentVersion() {
            MainActivity activity = activityRef.get();
            Context ctx = activity.getApplicationContext();
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi;
            try {
                pi = pm.getPackageInfo(ctx.getPackageName(), 0);
                return pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Create Http Client
         */
        private HttpClient createHttpClient() {
            // Connect and read timeouts are both 15 seconds, after which execute throws and the
            // check ends in false.
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, 15000);
            HttpConnectionParams.setSoTimeout(params, 15000);
            HttpConnectionParams.setTcpNoDelay(params, true);
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
            HttpProtocolParams.setUseExpectContinue(params, true);

            return new DefaultHttpClient(params);
        }

        /**
         * Decodes with the platform default charset and rejoins the lines with a newline, so the
         * text always ends in one.
         */
        public String readStream(InputStream in) throws IOException {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuffer sb = new StringBuffer();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            return sb.toString();
        }

        // 版本检查完成后的动作
        protected void showUpdateResult(Boolean update) {
            super.onPostExecute(update);
            MainActivity activity = activityRef.get();
            if (update) {
                if (activity != null) {
                    TextView txtStatus = (TextView) activity.findViewById(R.id.textStatus);
                    // Shortens a long server version the same way GetMyVersionName does; the
                    // length check guarantees the 17 characters the second substring needs.
                    if (latestVersion.length() > 16) {
                        latestVersion = latestVersion.substring(0, 8) + "_" + latestVersion.substring(14, 17);
                    }
                    txtStatus.setText("此版本為舊版,最新版為:" + latestVersion);
                    LogD("UpdateType", "[+]" + Integer.toString(forceUpdateLevel));
                    if (forceUpdateLevel == 1 || forceUpdateLevel == 2) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                        if (forceUpdateLevel == 1) {
                            alertDialog.setTitle("發現新版本--(強制更新)");
                        } else {
                            alertDialog.setTitle("發現新版本");
                        }
                        alertDialog.setMessage("最新版:" + latestVersion + "  是否下載最新版 ?\n\n" + updateContent);
                        alertDialog.setIcon(android.R.drawable.ic_dialog_info);
                        if (forceUpdateLevel == 2) {
                            alertDialog.setPositiveButton("馬上更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startDownload();
                                }
                            });
                        } else if (forceUpdateLevel == 1) {
                            // Blocks startService for the rest of this activity's life, even after
                            // the dialog closes through the download.
                            forceUpdatePending = true;
                            alertDialog.setPositiveButton("馬上更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startDownload();
                                }
                            });
                        }
                        if (forceUpdateLevel == 2) {
                            alertDialog.setNegativeButton("下次再說", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(activity, "取消更新至最新版", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                        AlertDialog dialog = alertDialog.create();
                        // A forced dialog cannot be closed with back or an outside tap and has
                        // only the update button. An optional one also has a cancel button and
                        // closes itself after 20 seconds.
                        if (forceUpdateLevel == 1) {
                            dialog.setCancelable(false);
                            dialog.show();
                        } else if (forceUpdateLevel == 2) {
                            dialog.show();
                            dismissAfterDelay(dialog, 20);
                        }
                    }
                }
            } else {
                // Reached when the check failed or found no newer version; the status then shows
                // the shortened installed version.
                TextView txtStatus = (TextView) activity.findViewById(R.id.textStatus);
                txtStatus.setText("已是最新版本:" + GetMyVersionName());
            }
        }

        // 开始下载
        public void startDownload() {
            // Swaps the start button for the progress display and downloads with the current
            // level, which later decides whether the start button comes back.
            MainActivity activity = activityRef.get();
            Button downloadButton = (Button) activity.findViewById(R.id.btn_start);
            downloadButton.setVisibility(View.INVISIBLE);
            TextView downloadText = (TextView) activity.findViewById(R.id.DownloadText);
            downloadText.setVisibility(View.VISIBLE);

            ProgressBar pb = (ProgressBar) activity.findViewById(R.id.updateProgress);
            pb.setVisibility(View.VISIBLE);
            ApkDownloadTask apkDownloadTask = new ApkDownloadTask(activity, forceUpdateLevel);
            apkDownloadTask.execute(downloadUrl);
        }

        /**
         * Returns 0 for empty, non-numeric or out-of-range text, so a malformed server version
         * never counts as newer.
         */
        public long parseVersion(String ver) {
            try {
                return Long.parseLong(ver);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** 定時消除彈出的視窗 **/
        public void dismissAfterDelay(AlertDialog dialog, int seconds) {
            // The Handler binds to the calling thread's looper, which here is the UI thread from
            // onPostExecute.
            Handler handler = new Handler();
            Runnable dismissRunnable = new Runnable() {
                @Override
                public void run() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            };

            // 如果手动关闭 dialog 则取消任务
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // This replaces any earlier dismiss listener. Removing the callback keeps a
                    // dialog closed by hand from being touched when the timer fires.
                    handler.removeCallbacks(dismissRunnable);
                }
            });

            // Seconds are converted to milliseconds, so 20 becomes 20000.
            handler.postDelayed(dismissRunnable, seconds * 1000);
        }
    }

    /**
     * Downloads one APK over OkHttp into a timestamped file in the external cache, reports
     * whole-number percentages and then opens the installer. updateType is the level from
     * VersionCheckTask; with 1, the start button stays hidden afterwards.
     */
    class ApkDownloadTask extends AsyncTask<String, Integer, Boolean> {

        private WeakReference<MainActivity> activityRef;
        private File apkFile = null;
        private int updateType = 0;

        private OkHttpClient httpClient;

        /** okhttp 下载 **/
        @Override
        protected Boolean doInBackground(String... params) {
            try {
                String apkUrl = params[0];

                Request request = new Request.Builder()
                        .url(apkUrl)
                        .build();

                Call call = getHttpClient().newCall(request);
                Response response = call.execute();
                if (response.isSuccessful()) {
                    // contentLength is -1 when the server sends no length, and the guard below
                    // then reports 0 until the final 100.
                    long totalLength = response.body().contentLength();

                    // Apk 写入本地
                    BufferedSource source = response.body().source();
                    BufferedSink sink = Okio.buffer(Okio.sink(apkFile));

                    long bytesRead = 0;
                    long bytesWritten = 0;
                    // Each read moves up to 1024 bytes into the sink's buffer. The percentage uses
                    // integer division, so 512 KB of a 2048 KB file gives 25.
                    while ((bytesRead = source.read(sink.buffer(), 1024)) != -1) {
                        bytesWritten += bytesRead;
                        int progress = totalLength > 0 ? (int) (bytesWritten * 100 / totalLength) : 0;

                        // 更新下载进度
                        publishProgress(progress);
                    }
                    sink.writeAll(source);
                    sink.flush();
                    sink.close();

                    // 下载完毕后再调用此回调
                    publishProgress(100);
                    return true;
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // A non-success HTTP status or an I/O error ends here with false.
            return false;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            updateProgressUi(values);
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            showDownloadResult(isSuccess);
        }

        /**
         * The file name is the current time in milliseconds plus .apk, which ClearTmpApk later
         * matches; the external cache directory must exist here.
         */
        ApkDownloadTask(MainActivity activity, int updType) {
            activityRef = new WeakReference<>(activity);
            File cacheDir = activity.getExternalCacheDir();
            updateType = updType;
            Log.d("cacheDir", "[+]" + cacheDir.toString());
            apkFile = new File(cacheDir, System.currentTimeMillis() + ".apk");
        }

        /** 获取 OkHttp 客户端 **/
        private OkHttpClient getHttpClient() {
            // Built lazily once per task. Retries on connection failure are off, so one failed
            // connect fails the download, and reads may wait up to 60 seconds.
            if (httpClient == null) {
                httpClient = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .writeTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false)
                        .build();
            }
            return httpClient;
        }

        /** 下载中更新进度条 **/
        protected void updateProgressUi(Integer... values) {
            super.onProgressUpdate(values);
            MainActivity activity = activityRef.get();
            if (activity != null) {
                ProgressBar pb = (ProgressBar) activity.findViewById(R.id.updateProgress);
                pb.setProgress(values[0]);

                TextView downloadText = (TextView) activity.findViewById(R.id.DownloadText);
                downloadText.setText("下載進度:" + Integer.toString(values[0]) + "%");
            }
        }

        /** 下载完成后调用安装 **/
        protected void showDownloadResult(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            MainActivity activity = activityRef.get();
            // 下载完毕后，开始安装
            if (isSuccess && (activity != null)) {
                DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Intent install = new Intent(Intent.ACTION_VIEW);

                // Android 7.0 以上使用 FileProvider
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority is the package name plus .provider, which must match a
                    // FileProvider this app declares for the external cache.
                    Uri fileUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", apkFile);

                    // granted permissions for install apk.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The read grant lets the installer open the content URI without a file
                    // permission of its own.
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.setDataAndType(fileUri, "application/vnd.android.package-archive");
                } else {
                    try {
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        install.setDataAndType(Uri.fromFile(apkFile),
                                "application/vnd.android.package-archive");
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                activity.startActivity(install);
            }

            // Show the download button even if the download failed
            if (updateType != 1) {
                // A forced update (type 1) keeps the start button hidden, so the installer is the
                // only way on.
                Button downloadButton = (Button) activity.findViewById(R.id.btn_start);
                downloadButton.setVisibility(View.VISIBLE);
                TextView downloadText = (TextView) activity.findViewById(R.id.DownloadText);
                downloadText.setVisibility(View.INVISIBLE);
                ProgressBar pb = (ProgressBar) activity.findViewById(R.id.updateProgress);
                pb.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The body is empty, so every LogD call in this class is discarded, while the direct Log calls
     * still write to logcat.
     */
    public void LogD(String Tag, String Msg) {
    }
}
