/*
 * Runs PluginLib, the floating window and the script thread against a game process from StandIns.
 * The process is started before each test with a JSON state and logs the commands it receives. Its
 * pid is also its plugin port, which is how ZScriptThread finds it. Tests read position, bag and
 * UI state through PluginLib, and drive the floating window's pages to fill spinners, fields and
 * the clipboard from the game. They also run the whole script to see auto battle clicked on and
 * then clicked again after the idle time. The game is stopped after each test.
 */
package com.zalvovan.bnsprokr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.mirelin.sdk.MireLinConfig;
import com.mirelin.sdk.client.BaseScriptThread;
import com.mirelin.sdk.preference.SettingPreference;
import com.zalvovan.bnsprokr.script.DThreadClass;
import com.zalvovan.bnsprokr.script.ScriptGamePlugin.PluginLib;
import com.zalvovan.bnsprokr.script.ZScriptThread;
import com.zalvovan.bnsprokr.service.FloatingViewService;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GamePluginTest {
    private static final String GAME = "com.zalvovan.bnsmkr";
    private static final String AUTO_PLAY = "Panel_Play_BP_C_0[WidgetTree]-->Play_AutoState[WidgetTree]-->AutoPlay-->AutoPlay_Button";
    /**
     * Game state: position, flags with auto battle off, a player name, three items of which one is
     * equipped, and a UI tree where clicking the auto play button sets IsAutoBattle to 1.
     */
    private static final String STATE = "{\"position\":{\"MapID\":\"JRR_F001\",\"x\":1.234,\"y\":2.5,\"z\":3},"
            + "\"flags\":{\"IsAutoBattle\":0,\"IsCurMapLoading\":0,\"GetIsBagSpaceExists\":1,\"isInsideMission\":2},"
            + "\"playerName\":\"P1\",\"items\":["
            + "{\"id\":1,\"Type\":1,\"BLv\":0,\"isEquiped\":0,\"NameHex\":\"Sword\",\"Count\":1,\"Wei\":1.5},"
            + "{\"id\":2,\"Type\":30,\"BLv\":0,\"isEquiped\":0,\"NameHex\":\"Potion\",\"Count\":5},"
            + "{\"id\":3,\"Type\":2,\"BLv\":0,\"isEquiped\":1,\"NameHex\":\"Worn\"}],"
            + "\"ui\":{\"Panel_Play_BP_C_0[WidgetTree]-->Play_AutoState[WidgetTree]-->AutoPlay\":{\"id\":\"100\",\"children\":[\"" + AUTO_PLAY + "\"]},"
            + "\"" + AUTO_PLAY + "\":{\"id\":\"101\",\"IsEn\":1,\"Txt\":\"Auto\",\"Checked\":1,\"onClick\":{\"IsAutoBattle\":1}}}}";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private Process game;
    private File gameLog;
    private int port;

    @Before
    public void startGame() throws Exception {
        File state = temp.newFile("state.json");
        Files.write(state.toPath(), STATE.getBytes("UTF-8"));
        gameLog = temp.newFile("game.log");
        game = StandIns.startGame(GAME, state, gameLog, "0,0,0,0,0", "1,7,5,3,8");
        // The plugin listens on the game's pid, so the pid doubles as the port, and
        // ProcessUtilsNew must report the same number.
        port = (int) game.pid();
    }

    @After
    public void stopGame() throws InterruptedException {
        StandIns.stop(game);
    }

    private ZScriptThread newThread(BaseScriptThread.ScriptServiceListener listener) {
        return new ZScriptThread(app, listener);
    }

    @Test
    public void pluginLibReadsTheGame() throws Exception {
        assertEquals(port, ProcessUtilsNew.NewgetProcessID(GAME));
        assertEquals(0, ProcessUtilsNew.NewgetProcessID("com.zalvovan.nothing"));

        PluginLib plugin = new PluginLib();
        // ScriptMain is an inner class, so it is created through a ZScriptThread; a null listener
        // is enough because no script is started.
        plugin.ParentThread = newThread(null).new ScriptMain();
        plugin.SetPort(port);
        DThreadClass.MapCoor pos = plugin.ReadPos();
        // Map ids come back lower-cased and coordinates rounded to two decimals: 1.234 is read as
        // 1.23.
        assertEquals("jrr_f001", pos.Map);
        assertEquals(1.23, pos.x, 0);
        List<DThreadClass.ItemClass> bag = plugin.ReadBagFromUI();
        assertEquals(3, bag.size());
        assertEquals("Potion", bag.get(1).NameHex);
        assertEquals(5, bag.get(1).Count);
        assertEquals(1.5, bag.get(0).Weight, 0);

        // <#> stands in the path where the state has the numbered part, the 0 of
        // Panel_Play_BP_C_0, and the queries below still resolve.
        String autoPlay = "Panel_Play_BP_C_<#>[WidgetTree]-->Play_AutoState[WidgetTree]-->AutoPlay-->AutoPlay_Button";
        assertTrue(plugin.GetUICheck(autoPlay));
        assertTrue(plugin.CheckUIEnable(autoPlay));
        assertEquals("Auto", plugin.GetUIText(autoPlay));
        assertFalse(plugin.GetIsAutoFight());
        // Clicking returns the clicked object's id and applies its onClick, so auto battle reads
        // true afterwards.
        assertEquals("101", plugin.CClickUI(autoPlay).getString("obj"));
        assertTrue(plugin.GetIsAutoFight());
        assertFalse(plugin.IsMapLoading());
        assertTrue(plugin.IsBagSpaceExists(1));
        assertEquals("P1", plugin.GetCurrentPlayerName());
        // With isInsideMission at 2 in the state, special map and party mission read true, but
        // plain mission and world boss read false.
        assertTrue(plugin.CheckIsInsideSpecialMap());
        assertTrue(plugin.CheckIsInsidePartyMission());
        assertFalse(plugin.CheckIsInsideMission());
        assertFalse(plugin.CheckIsInsideWorldBoss());

        plugin.SetEncryptKey("1,7,5,3,8");
        assertEquals("P1", plugin.GetCurrentPlayerName());
        plugin.SetEncryptKey("9,9,9,9,9");
        // A non-matching key gives an empty name instead of an error.
        assertEquals("", plugin.GetCurrentPlayerName());

        int closedPort;
        // Opening and closing a socket yields a port with nothing listening. Reads there return
        // null, and the flag getters fall back to loading true and auto battle false.
        try (ServerSocket free = new ServerSocket(0)) {
            closedPort = free.getLocalPort();
        }
        plugin.SetPort(closedPort);
        assertNull(plugin.GetGameDataListFromUI("GetItemData", "ItemData", ""));
        assertTrue(plugin.IsMapLoading());
        assertFalse(plugin.GetIsAutoFight());
    }

    @Test
    public void floatingWindowFillsBagCoordinatesAndChildList() throws Exception {
        // Starts the service with a 1280x720 screen size in the intent, then runs its start
        // command.
        ServiceController<FloatingViewService> controller = Robolectric.buildService(FloatingViewService.class,
                new Intent().putExtra("ScreenX", 1280).putExtra("ScreenY", 720)).create().startCommand(0, 1);
        try {
            View window = page(controller, 13);
            Spinner bag = window.findViewById(R.id.兌換積分背包裝備);
            EditText field = window.findViewById(R.id.兌換積分裝備);
            findAndClick(window, R.id.兌換積分背包刷新);
            // Refresh fills the spinner asynchronously, hence the wait. The exchange page lists
            // only Sword of the three bag items, while the enhance page lists two, so the pages
            // filter the bag differently.
            StandIns.waitUntil(() -> bag.getCount() > 0, 10000);
            assertEquals(1, bag.getCount());
            assertEquals("Sword", bag.getSelectedItem());
            Spinner enhance = page(controller, 14).findViewById(R.id.其他強化背包裝備);
            assertEquals(2, enhance.getCount());
            window = page(controller, 13);
            // Each add appends the selected item, with a comma between entries.
            findAndClick(window, R.id.兌換積分背包加入);
            findAndClick(window, R.id.兌換積分背包加入);
            assertEquals("Sword,Sword", field.getText().toString());
            findAndClick(window, R.id.兌換積分背包清空);
            assertEquals("", field.getText().toString());

            window = page(controller, 4);
            EditText spot = window.findViewById(R.id.挂机地点坐标一);
            findAndClick(window, R.id.挂机地点坐标一获取坐标);
            StandIns.waitUntil(() -> spot.getText().length() > 0, 10000);
            // The coordinate text is map, x, y and z, with z shown as 3.0, and the same text is
            // placed on the clipboard.
            assertEquals("jrr_f001,1.23,2.5,3.0", spot.getText().toString());
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("jrr_f001,1.23,2.5,3.0", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            window = page(controller, 10);
            EditText tree = window.findViewById(R.id.TreeStr);
            tree.setText("Panel_Play_BP_C_<#>[WidgetTree]-->Play_AutoState[WidgetTree]-->AutoPlay");
            findAndClick(window, R.id.GetChildUI);
            // GetChildUI puts the node's children into the field, so the child path must appear in
            // it.
            StandIns.waitUntil(() -> tree.getText().toString().contains("AutoPlay_Button"), 10000);
            findAndClick(window, R.id.ClearUITreeTxt);
            StandIns.waitUntil(() -> tree.getText().length() == 0, 10000);
            findAndClick(window, R.id.OpenUIButton);
            // OpenUIButton sends OpenUILog to the game, which appears in its log.
            StandIns.waitForLog(gameLog, "cmd OpenUILog", 10000);
        } finally {
            controller.destroy();
        }
    }

    /**
     * Selects the page without animation and idles the main looper so the page's views exist, then
     * returns the pager itself to be searched by id.
     */
    private static View page(ServiceController<FloatingViewService> controller, int index) {
        ViewPager pager = controller.get().getViewPager();
        pager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        return pager;
    }

    private static void findAndClick(View window, int id) {
        window.findViewById(id).performClick();
    }

    @Test
    public void scriptKeepsAutoBattleOnAndRestartsItWhenIdle() throws Exception {
        // Idle restart is on with a 2 s limit. The game's position never changes, so an idle click
        // must follow the first click.
        SettingPreference.putBoolean("超时不移动重启自动战斗", true);
        SettingPreference.putString("超时不移动重启自动战斗时间", "2");
        File engineLog = temp.newFile("engine.log");
        // No screen image is given, since this loop only uses the plugin and the engine link.
        Process engine = StandIns.startEngine(MireLinConfig.getPort(), null, engineLog);
        ZScriptThread thread = newThread(null);
        try {
            thread.start();
            String log = StandIns.waitForLog(gameLog, "click", 20000);
            // The first click must come after the plugin was asked for the auto battle state.
            assertTrue(log.contains("cmd GetIsAutoBattle"));
            long clicks = 0;
            long end = System.currentTimeMillis() + 15000;
            // Polls the game log up to 15 s for two click lines: the first turns auto battle on,
            // and the second is the idle restart.
            while (clicks < 2 && System.currentTimeMillis() < end) {
                Thread.sleep(200);
                clicks = Files.readAllLines(gameLog.toPath()).stream().filter(l -> l.startsWith("click")).count();
            }
            assertEquals(2, clicks);
        } finally {
            // Interrupting ends run through the InterruptedException thrown from Delay; then the
            // engine is stopped.
            thread.interrupt();
            StandIns.stop(engine);
        }
    }
}
