/*
 * Drives FloatingViewService under Robolectric: it is started with device extras, its floating
 * icon opens a paged settings window, and its start button saves every control into
 * SettingPreference before the script would begin. Other tests cover settings and guest-account
 * backups on the real file system, restores requested by the script through the service's handler,
 * input read from a getevent queue file, and the dialogs, clipboard and crash handling that script
 * messages trigger. The paths these tests may create are recorded before each test, and only the
 * ones that did not exist are deleted afterwards. Every started controller is kept so it can be
 * destroyed, which lets one test start a second service to see what was saved.
 */
package com.zalvovan.bnsprokr.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.mirelin.sdk.preference.SettingPreference;
import com.zalvovan.bnsprokr.R;
import com.zalvovan.bnsprokr.script.ErrorHandlePlugin.ErrorHandleClass;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FloatingViewServiceTest {
    private static final String PICTURES = "/sdcard/Pictures";
    private static final String SETTING = PICTURES + "/BNSSetting/Setting-ftest.xml";
    private static final String GUEST = PICTURES + "/BNSGuestAcc/Guest-ftest";
    private static final String GAME = "/data/data/com.zalvovan.bnsmkr";
    private static final String AUTH = GAME + "/shared_prefs/ZalvovanS.Auth.xml";
    private static final String QUEUE = "/tmp/getevent.queue";
    /**
     * Parents come before their children; deleting a missing parent removes anything created under
     * it, so the order does not leave files behind.
     */
    private static final String[] PATHS = {"/sdcard", PICTURES, PICTURES + "/BNSSetting", SETTING,
            PICTURES + "/BNSGuestAcc", GUEST + ".xml", GUEST + "2.xml", "/data", "/data/data", GAME, AUTH, QUEUE};

    /**
     * Only paths absent before the test are deleted, so files that were already there survive the
     * test run.
     */
    private final List<String> missing = new ArrayList<>();
    /**
     * Every started service is destroyed in cleanUp unless a test already destroyed it through
     * destroy.
     */
    private final List<ServiceController<FloatingViewService>> controllers = new ArrayList<>();

    @Before
    public void notePaths() {
        for (String path : PATHS) {
            if (!new File(path).exists()) {
                missing.add(path);
            }
        }
    }

    @After
    public void cleanUp() {
        for (ServiceController<FloatingViewService> controller : controllers) {
            controller.destroy();
        }
        for (String path : missing) {
            FileUtils.deleteQuietly(new File(path));
        }
    }

    private FloatingViewService start() {
        // The service reads these extras on start; the 1280×720 landscape size matches the screen
        // used elsewhere in the script tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FloatingViewService.class)
                .putExtra("IMSI", "466920000000001").putExtra("IMEI", "356938035643809")
                .putExtra("ScreenX", 1280).putExtra("ScreenY", 720).putExtra("densityDpi", 320);
        ServiceController<FloatingViewService> controller =
                Robolectric.buildService(FloatingViewService.class, intent).create().startCommand(0, 1);
        controllers.add(controller);
        return controller.get();
    }

    /**
     * destroy returns its controller, which is then removed from the list; returning at once
     * avoids changing the list while it is still being iterated.
     */
    private void destroy(FloatingViewService service) {
        for (ServiceController<FloatingViewService> controller : controllers) {
            if (controller.get() == service) {
                controllers.remove(controller.destroy());
                return;
            }
        }
    }

    /**
     * Finds a view in the windows this service added, other than the settings window; comparing
     * the base context keeps a second service's windows apart from the first's.
     */
    private static View floating(FloatingViewService service, int id) {
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        for (View window : windows.getViews()) {
            if (window != service.getSettingWindow() && ((ContextWrapper) window.getContext()).getBaseContext() == service) {
                return window.findViewById(id);
            }
        }
        throw new AssertionError("no floating view " + id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each poll runs the pending main-looper work, since the service posts its reactions to the
     * queue file there; the loop fails after 20 seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(100);
            idle();
        }
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    private static void write(String path, String text) throws Exception {
        Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Chooses by item text, not by index, and fails if the item is not offered, which also proves
     * a backup name was listed.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError(item + " not listed");
    }

    private static String message(AlertDialog dialog) {
        return ((ShadowAlertDialog) Shadow.extract(dialog)).getMessage().toString();
    }

    @Test
    public void iconOpensSettingWindowWithItsPagesAndBackStepsUp() {
        FloatingViewService service = start();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The foreground notification uses the process id as its id.
        assertEquals(Process.myPid(), shadowOf(service).getLastForegroundNotificationId());
        assertEquals("黑色沙漠M特工", notification.extras.getString(Notification.EXTRA_TITLE));

        View window = service.getSettingWindow();
        assertEquals(View.GONE, window.getVisibility());
        // The stop button stays hidden until a script is running.
        assertEquals(View.GONE, floating(service, android.R.id.button3).getVisibility());
        floating(service, android.R.id.icon).performClick();
        assertEquals(View.VISIBLE, window.getVisibility());

        ViewPager pager = service.getViewPager();
        PagerAdapter adapter = pager.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i).toString());
        }
        // The order matters: the back-button checks below rely on these page indexes.
        assertEquals(Arrays.asList("主頁", "使用說明", "自動登入+斷線重連", "主線支線任務", "掛機設置", "回城設置",
                "顯示設定", "Line通知設定", "異常設定", "領取獎勵", "調試", "副本", "買商城", "積分商人買賣", "強化裝備",
                "分解裝備", "自動切換設定", "自動釣魚設定", "自動餵寵時間設定", "活動地圖", "洗練裝備"), titles);

        View back = window.findViewById(android.R.id.button2);
        // Back does not step to the previous page: from page 14 it goes to page 5, and from page 2
        // to page 0.
        pager.setCurrentItem(14, false);
        back.performClick();
        assertEquals(5, pager.getCurrentItem());
        pager.setCurrentItem(2, false);
        back.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, window.getVisibility());
        // Back on page 0 hides the window instead of changing page.
        back.performClick();
        assertEquals(View.GONE, window.getVisibility());
    }

    @Test
    public void startSavesEveryControlThenRefusedLicenceShowsMessageAndStopResetsIcon() throws Exception {
        // One control of each kind is changed so each saving rule is checked: checkbox, text, both
        // spinner forms, radio group and seek bar.
        FloatingViewService service = start();
        ((CheckBox) service.missionView.findViewById(R.id.主线任务)).setChecked(true);
        ((EditText) service.page5View.findViewById(R.id.定时重启游戏时间)).setText("77");
        ((Spinner) service.feedPetTimeView.findViewById(R.id.自動餵寵開始分鐘)).setSelection(3);
        ((Spinner) service.mainView.findViewById(R.id.自動購買狗糧數量)).setSelection(2);
        RadioGroup revive = service.page5View.findViewById(R.id.復活方法);
        revive.check(revive.getChildAt(2).getId());
        ((SeekBar) service.backCityView.findViewById(R.id.购买补血药水数量)).setProgress(9);

        floating(service, android.R.id.icon).performClick();
        // button1 in the settings window saves the settings and then tries to start, which the
        // licence check refuses in this setup.
        service.getSettingWindow().findViewById(android.R.id.button1).performClick();

        assertTrue(SettingPreference.getBoolean("主线任务", false));
        assertEquals("77", SettingPreference.getString("定时重启游戏时间", ""));
        assertEquals(3, SettingPreference.getInt("自動餵寵開始分鐘", 0));
        // This spinner is stored twice: its position under the "_index" key and its item text
        // under the plain key.
        assertEquals(2, SettingPreference.getInt("自動購買狗糧數量_index", 0));
        assertEquals("30", SettingPreference.getString("自動購買狗糧數量", ""));
        // A radio group is stored as the position of the checked child, not as its view id.
        assertEquals(2, SettingPreference.getInt("復活方法", 0));
        assertEquals(9, SettingPreference.getInt("购买补血药水数量", 0));
        assertEquals(View.GONE, service.getSettingWindow().getVisibility());
        assertEquals(service.getString(R.string.initialize_failed), message(ShadowAlertDialog.getLatestAlertDialog()));
        assertFalse(service.IsScriptStarted);
        // After the refusal, neither the toggle nor the stop button is left showing.
        assertEquals(View.GONE, floating(service, android.R.id.toggle).getVisibility());
        assertEquals(View.GONE, floating(service, android.R.id.button3).getVisibility());
        destroy(service);

        // A fresh service reads its controls back from SettingPreference, and the seek bar's label
        // shows the restored progress.
        FloatingViewService again = start();
        assertTrue(((CheckBox) again.missionView.findViewById(R.id.主线任务)).isChecked());
        assertEquals("77", ((EditText) again.page5View.findViewById(R.id.定时重启游戏时间)).getText().toString());
        assertEquals(3, ((Spinner) again.feedPetTimeView.findViewById(R.id.自動餵寵開始分鐘)).getSelectedItemPosition());
        assertEquals(2, ((Spinner) again.mainView.findViewById(R.id.自動購買狗糧數量)).getSelectedItemPosition());
        RadioGroup revived = again.page5View.findViewById(R.id.復活方法);
        assertEquals(revived.getChildAt(2).getId(), revived.getCheckedRadioButtonId());
        assertEquals("9", ((TextView) again.backCityView.findViewById(R.id.购买补血药水数量Txt)).getText().toString());

        View stop = floating(again, android.R.id.button3);
        // Kept so the wait can tell when a newer dialog replaces this one.
        Object refused = ShadowAlertDialog.getLatestAlertDialog();
        // The service watches this queue file; this line leads to another start attempt, which is
        // refused with the same message.
        write(QUEUE, "0001 0073 00000001\n");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != refused);
        assertEquals(again.getString(R.string.initialize_failed), message(ShadowAlertDialog.getLatestAlertDialog()));
        // With the service marked as running, the next line stops it, and the stop button is
        // hidden.
        again.setRunning(true);
        write(QUEUE, "0001 0072 00000001\n");
        waitFor(() -> stop.getVisibility() == View.GONE);
    }

    @Test
    public void settingsBackupRestoreAndChangeAskedByScript() throws Exception {
        new File(PICTURES).mkdirs();
        FloatingViewService service = start();
        // Restoring with no backup selected and message 6 with no name chosen are sent first;
        // neither may fail when there is nothing to restore.
        service.helpPageView.findViewById(R.id.恢复备份Button).performClick();
        service.handler.sendMessage(Message.obtain(null, 6));
        idle();
        CheckBox combo = service.mainView.findViewById(R.id.自動合擊);
        EditText hours = service.feedPetTimeView.findViewById(R.id.自動餵寵時長);
        combo.setChecked(true);
        hours.setText("90");
        ((EditText) service.helpPageView.findViewById(R.id.备份设定名称)).setText("ftest");
        service.helpPageView.findViewById(R.id.备份设定Button).performClick();
        // The backup file stores each control as an entry holding its name under "a", its widget
        // type under "b" and its value under "c".
        assertTrue(read(SETTING).contains("\"a\":\"自動餵寵時長\",\"b\":\"EditText\",\"c\":\"90\""));

        // Both controls are changed so the restore has something visible to undo.
        combo.setChecked(false);
        hours.setText("5");
        select(service.helpPageView.findViewById(R.id.恢复备份位置), "ftest");
        service.helpPageView.findViewById(R.id.恢复备份Button).performClick();
        assertTrue(combo.isChecked());
        assertEquals("90", hours.getText().toString());

        combo.setChecked(false);
        hours.setText("5");
        // Message 6 restores the backup chosen in the auto-switch page and also writes the
        // restored values into SettingPreference.
        select(service.autoChangeSettingView.findViewById(R.id.自動切換备份名), "ftest");
        service.handler.sendMessage(Message.obtain(null, 6));
        idle();
        assertTrue(combo.isChecked());
        assertEquals("90", hours.getText().toString());
        assertTrue(SettingPreference.getBoolean("自動合擊", false));
        assertEquals("90", SettingPreference.getString("自動餵寵時長", ""));
        destroy(service);

        // A new service must list the backup in both spinners, so the names are read from the
        // folder and not kept in memory.
        FloatingViewService again = start();
        select(again.helpPageView.findViewById(R.id.恢复备份位置), "ftest");
        select(again.autoChangeSettingView.findViewById(R.id.自動切換备份名), "ftest");
    }

    @Test
    public void guestAccountBackupRestoreClearAndScriptBackup() throws Exception {
        new File(PICTURES).mkdirs();
        // Only the parent folders are made; the auth file is absent at first, so both buttons
        // report a missing file.
        new File(AUTH).getParentFile().mkdirs();
        FloatingViewService service = start();
        View help = service.helpPageView;
        help.findViewById(R.id.恢復遊客帳號备份Button).performClick();
        assertEquals("找不到遊客帳號文件..無法恢復!", ShadowToast.getTextOfLatestToast());
        ((EditText) help.findViewById(R.id.備份遊客帳號名稱)).setText("ftest");
        help.findViewById(R.id.備份遊客帳號Button).performClick();
        assertEquals("找不到遊客帳號文件..無法備份!", ShadowToast.getTextOfLatestToast());

        write(AUTH, "<map>guest</map>");
        help.findViewById(R.id.備份遊客帳號Button).performClick();
        assertEquals("<map>guest</map>", read(GUEST + ".xml"));
        // The backup copy can be read and written only by its owner.
        assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(Paths.get(GUEST + ".xml"))));

        new File(AUTH).delete();
        select(help.findViewById(R.id.恢復遊客帳號位置), "ftest");
        help.findViewById(R.id.恢復遊客帳號备份Button).performClick();
        assertEquals("<map>guest</map>", read(AUTH));
        // The restored auth file is readable and writable by owner and group, and it is given the
        // owner of its parent folder.
        assertEquals("rw-rw----", PosixFilePermissions.toString(Files.getPosixFilePermissions(Paths.get(AUTH))));
        assertEquals(Files.getOwner(Paths.get(AUTH).getParent()), Files.getOwner(Paths.get(AUTH)));

        // Message 7 carries a backup name and copies the current auth file under it, which then
        // shows up in the restore list.
        service.handler.sendMessage(Message.obtain(null, 7, "ftest2"));
        idle();
        assertEquals("<map>guest</map>", read(GUEST + "2.xml"));
        select(help.findViewById(R.id.恢復遊客帳號位置), "ftest2");

        // Clearing deletes the game's auth file.
        help.findViewById(R.id.清空遊客帳號Button).performClick();
        assertFalse(new File(AUTH).exists());
        assertEquals("成功清空遊客帳號!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newAccountDefaultsAndSeekBarButtons() {
        FloatingViewService service = start();
        service.helpPageView.findViewById(R.id.新号).performClick();
        assertTrue(((CheckBox) service.missionView.findViewById(R.id.主线任务)).isChecked());
        assertEquals("360", ((EditText) service.page5View.findViewById(R.id.定时重启游戏时间)).getText().toString());
        assertEquals(2, ((Spinner) service.feedPetTimeView.findViewById(R.id.自動餵寵開始分鐘)).getSelectedItemPosition());
        assertFalse(((CheckBox) service.backCityView.findViewById(R.id.買副本門票)).isChecked());

        View page = service.backCityView;
        SeekBar bar = page.findViewById(R.id.购买补血药水数量);
        TextView label = page.findViewById(R.id.购买补血药水数量Txt);
        page.findViewById(R.id.购买补血药水数量Add).performClick();
        page.findViewById(R.id.购买补血药水数量Add).performClick();
        assertEquals(2, bar.getProgress());
        assertEquals("2", label.getText().toString());
        page.findViewById(R.id.购买补血药水数量Minus).performClick();
        assertEquals(1, bar.getProgress());
        assertEquals("1", label.getText().toString());
    }

    @Test
    public void scriptMessagesShowDialogsAndFillClipboard() throws Exception {
        FloatingViewService service = start();
        // Message 3 shows a dialog whose message is the text that was sent.
        service.handler.sendMessage(Message.obtain(null, 3, "stack trace"));
        idle();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals("stack trace", message(error));

        service.handler.sendMessage(Message.obtain(null, 4, "other"));
        idle();
        assertEquals("other", message(ShadowAlertDialog.getLatestAlertDialog()));

        // Message 5 puts its text on the clipboard as the first item of the primary clip.
        service.handler.sendMessage(Message.obtain(null, 5, "1,2,3"));
        idle();
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1,2,3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The service installs ErrorHandleClass as the default handler, and the handler it
        // replaced is kept in the static defaultHandler field.
        ErrorHandleClass crashes = (ErrorHandleClass) Thread.getDefaultUncaughtExceptionHandler();
        Field saved = ErrorHandleClass.class.getDeclaredField("defaultHandler");
        saved.setAccessible(true);
        Object old = saved.get(null);
        List<Throwable> handedOn = new ArrayList<>();
        // The saved handler is swapped for one that records what is passed on, so the test process
        // itself is not brought down.
        saved.set(null, (Thread.UncaughtExceptionHandler) (t, e) -> handedOn.add(e));
        try {
            // A crash on another thread is shown in a dialog and not passed on.
            crashes.uncaughtException(new Thread(), new IllegalStateException("script"));
            idle();
            assertTrue(message(ShadowAlertDialog.getLatestAlertDialog()).contains("IllegalStateException: script"));
            assertTrue(handedOn.isEmpty());
            Throwable main = new IllegalStateException("main");
            // A crash on the main looper's thread is passed on to the saved handler.
            crashes.uncaughtException(Looper.getMainLooper().getThread(), main);
            assertEquals(List.of(main), handedOn);
        } finally {
            // Puts the saved handler back even when an assertion fails, so later tests keep the
            // real one.
            saved.set(null, old);
        }
    }
}
