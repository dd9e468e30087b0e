/*
 * Drives MainActivity under Robolectric through its startup version check, the optional and forced
 * update dialogs, the APK download and installer hand-off, and the start button's permission, root
 * and screen checks. setUp captures AsyncTask work in the background list, and that work only runs
 * when a test calls runBackground, which also drains the main looper so post-execute steps and
 * dialogs appear. checkUpdate feeds one JSON reply from a MockWebServer into a fresh
 * VersionCheckTask. updateNow feeds the APK body that the same server returns next, so replies are
 * used strictly in enqueue order. Each test calls open before it touches activity.
 */
package com.zalvovan.bnsprokr;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvovan.bnsprokr.service.FloatingViewService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Status text expected once a check finds no version newer than the app's own.
     */
    private static final String LATEST = "已是最新版本:20200703_001";
    /**
     * A version number above the app's own; the status shows its first eight digits, an underscore
     * and its last three.
     */
    private static final String NEWER = "20200704000000001";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    private final List<Runnable> background = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Replaces the AsyncTask executor so each task's background work is only queued; tests
        // choose when it runs, and nothing reaches the network before its responses are enqueued.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        // FileProvider keeps a static cache of path roots per authority; it is cleared because
        // each test gets a new application with its own cache directory, and a root left from an
        // earlier test could map URIs to the wrong folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        // Releases the server's port after each test.
        server.shutdown();
    }

    private void open() {
        // setup() takes the activity through create, start and resume and makes it visible, which
        // also queues its own update check without running it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void runBackground() {
        // Loops until the list is empty rather than running a fixed count, because idling the main
        // looper can run code that queues further tasks.
        while (!background.isEmpty()) {
            // Tasks run first in, first out, and the main looper is idled after each so
            // onPostExecute and any dialog it shows happen before the next task.
            background.remove(0).run();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int background(View view) {
        // Compares backgrounds by the drawable resource they were created from, e.g. bk_s in
        // portrait and bk_w in landscape.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private AlertDialog checkUpdate(String version, int force) {
        // The reply's url points back at the same server, so a later "update now" fetches the next
        // enqueued response as the APK.
        server.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"result\":{\"version\":\"" + version
                + "\",\"force_update\":" + force + ",\"update_content\":\"fixes\",\"url\":\"" + server.url("/app.apk") + "\"}}"));
        // The check goes to the host name localhost rather than the address MockWebServer reports;
        // the same url is passed as both task arguments.
        String url = server.url("/getLastUpdate").newBuilder().host("localhost").build().toString();
        activity.new VersionCheckTask(activity).execute(new String[]{url, url});
        runBackground();
        // Returns the last alert shown in this test, which is the update dialog only when the
        // check found a newer version; callers that expect none ignore it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private byte[] updateNow(AlertDialog dialog) {
        // 5000 bytes, all 7, so the saved file can be compared byte for byte with what the server
        // sent.
        byte[] apk = new byte[5000];
        Arrays.fill(apk, (byte) 7);
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        // Clicking "update now" hides the start button at once, before the download task has run.
        dialog.getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, activity.startBtn.getVisibility());
        // Runs the queued download, which writes the file and starts the installer.
        runBackground();
        return apk;
    }

    private void clickStart() {
        activity.startBtn.performClick();
        // Idles so that the click's posted work, dialogs and started intents are visible to the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithBackgroundByOrientationVersionAndUpdateCheckThenLatest() {
        open();
        // The default qualifiers are portrait, so bk_s is expected here; after the switch to
        // landscape the same layout must show bk_w.
        assertEquals(R.drawable.bk_s, background(activity.findViewById(R.id.mylayout)));
        assertEquals("當前版本號為:20200703_001", text(R.id.textStatus));
        // The progress dialog of the activity's own check stays up until its task runs.
        Dialog checking = ShadowDialog.getLatestDialog();
        assertTrue(checking.isShowing());
        assertEquals("正在檢查更新…", ((TextView) checking.findViewById(android.R.id.message)).getText().toString());
        runBackground();
        assertFalse(checking.isShowing());
        assertEquals(LATEST, text(R.id.textStatus));
        // With +land and configurationChange the controller keeps the same instance (assertSame),
        // so the activity handles the change itself instead of being recreated, and it queues no
        // new check.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertSame(activity, controller.get());
        assertEquals(R.drawable.bk_w, background(activity.findViewById(R.id.mylayout)));
        assertTrue(background.isEmpty());
    }

    @Test
    public void newerOptionalVersionOffersLaterAndClosesAfter20sSameVersionIsLatest() {
        open();
        runBackground();
        // force 0 gives an optional update, with a "later" button and an automatic close.
        AlertDialog dialog = checkUpdate(NEWER, 0);
        assertEquals("此版本為舊版,最新版為:20200704_001", text(R.id.textStatus));
        assertEquals("發現新版本", shadowOf(dialog).getTitle());
        assertEquals("下次再說", dialog.getButton(BUTTON_NEGATIVE).getText().toString());
        // The dialog closes itself after 20 seconds of main-looper time: it is still shown at 19 s
        // and gone one second later.
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        // A reply equal to the current version shows the "latest" status instead of an offer.
        checkUpdate("20200703000000001", 0);
        assertEquals(LATEST, text(R.id.textStatus));
    }

    @Test
    public void updateCheckOverHttpsReachesNewerVersion() throws Exception {
        // The server's key material comes from the JVM's default trust store, the file named by
        // javax.net.ssl.trustStore, so the app's client already trusts it; the same password
        // unlocks the store and its keys.
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        // false serves HTTPS directly instead of acting as a tunnelling proxy.
        server.useHttps(tls.getSocketFactory(), false);
        open();
        runBackground();
        assertEquals("發現新版本", shadowOf(checkUpdate(NEWER, 0)).getTitle());
        assertEquals("此版本為舊版,最新版為:20200704_001", text(R.id.textStatus));
    }

    @Test
    public void updateNowDownloadsApkAndStartsInstallerThroughFileProvider() throws Exception {
        open();
        runBackground();
        byte[] apk = updateNow(checkUpdate(NEWER, 0));
        // A finished download leaves the bar at 100 and the text at 100%.
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.updateProgress)).getProgress());
        assertEquals("下載進度:100%", text(R.id.DownloadText));
        // Exactly one file lands in the external cache directory; clearing the cache in setUp
        // keeps FileProvider's root for this folder current.
        File[] saved = activity.getExternalCacheDir().listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(apk, Files.readAllBytes(saved[0].toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The content URI uses the app's provider authority and its apk root, so the installer
        // reads the file through the grant flag rather than through a file path.
        assertEquals("content://com.zalvovan.bnsprokr.provider/apk/" + saved[0].getName(), install.getDataString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The start button reappears once an optional update has been downloaded.
        assertEquals(View.VISIBLE, activity.startBtn.getVisibility());
    }

    @Test
    public void forcedUpdateCannotBeDismissedBlocksStartAndKeepsStartHidden() {
        // Overlay and phone-state access are granted first, so only the forced update is left to
        // stop the floating service.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(READ_PHONE_STATE);
        open();
        runBackground();
        // force 1 gives a forced update, with no cancel, no "later" button and no automatic close.
        AlertDialog dialog = checkUpdate(NEWER, 1);
        assertEquals("發現新版本--(強制更新)", shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(BUTTON_NEGATIVE).getVisibility());
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
        // While the forced dialog is up, start neither starts the service nor finishes the
        // activity.
        clickStart();
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(activity.isFinishing());
        updateNow(dialog);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        // Unlike the optional case, the start button stays hidden after a forced update's
        // download.
        assertEquals(View.INVISIBLE, activity.startBtn.getVisibility());
    }

    @Test
    public void startAsksForOverlayPhoneStateAndRootThenWarnsOnResolution() throws Exception {
        open();
        runBackground();
        clickStart();
        // Without overlay permission the first click opens the overlay settings screen for this
        // package.
        Intent overlay = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:com.zalvovan.bnsprokr", overlay.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        // An id script printing 1000 is put in a temp folder, and stubs.bin points at that folder
        // for the next click only.
        File id = new File(tmp.getRoot(), "id");
        Files.write(id.toPath(), "#!/bin/sh\necho 1000\n".getBytes());
        assertTrue(id.setExecutable(true));
        String savedBin = System.setProperty("stubs.bin", tmp.getRoot().getPath());
        try {
            clickStart();
        } finally {
            // The previous stubs.bin value is restored, or the property is removed, so later tests
            // see what they started with.
            if (savedBin == null) {
                System.clearProperty("stubs.bin");
            } else {
                System.setProperty("stubs.bin", savedBin);
            }
        }
        // That click asks for READ_PHONE_STATE and shows the not-rooted dialog, and no service
        // starts.
        assertArrayEquals(new String[]{READ_PHONE_STATE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("設備未ROOT", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(shadowOf(app).getNextStartedService());

        // The third click gets past the checks, but the default 320x470 screen at 160 dpi is not
        // supported: a warning appears after the service has started, and the activity finishes
        // only when the warning is confirmed.
        clickStart();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("不支援當前分辨率( 320x470 DPI:160)", shadowOf(warning).getTitle());
        assertEquals(FloatingViewService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        warning.getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * w640dp by h360dp at xhdpi, twice the base density, gives 1280x720 pixels and 320 dpi, the
     * values the service extras must carry.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void startAtSupportedResolutionStartsFloatingServiceAndFinishes() {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(READ_PHONE_STATE);
        open();
        runBackground();
        assertEquals(R.drawable.bk_w, background(activity.findViewById(R.id.mylayout)));
        TelephonyManager phone = activity.getSystemService(TelephonyManager.class);
        // The device and subscriber ids are set so the test can check that the service intent
        // carries them as IMEI and IMSI.
        shadowOf(phone).setDeviceId("356938035643809");
        shadowOf(phone).setSubscriberId("466920123456789");
        clickStart();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FloatingViewService.class.getName(), service.getComponent().getClassName());
        assertEquals("466920123456789", service.getStringExtra("IMSI"));
        assertEquals("356938035643809", service.getStringExtra("IMEI"));
        assertEquals(1280, service.getIntExtra("ScreenX", 0));
        assertEquals(720, service.getIntExtra("ScreenY", 0));
        assertEquals(320, service.getIntExtra("densityDpi", 0));
        // A supported resolution shows no warning, and the activity finishes straight after
        // starting the service.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }
}
