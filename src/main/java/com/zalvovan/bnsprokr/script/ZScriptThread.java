/*
 * Runs the automation loop on its own thread. Once scriptStart has linked to the engine, it builds
 * a ScriptMain, wires PluginLib and TouchUtilLib to it, and then wakes once a second until it is
 * interrupted or main.timeoutSeconds have passed. Each pass looks up the game's pid and launches
 * the game when it is absent. It asks the in-game plugin on that pid whether auto battle is on and
 * clicks the button when it is not. Optionally, it clicks again when the position stops changing
 * and restarts the game on a fixed period. ScriptMain is an inner class, so its calls reach this
 * thread's tap, touch, key and runApp methods.
 */
package com.zalvovan.bnsprokr.script;

import android.content.Context;
import android.util.Log;

import com.mirelin.sdk.client.BaseScriptThread;
import com.zalvovan.bnsprokr.ProcessUtilsNew;
import com.zalvovan.bnsprokr.R;
import com.zalvovan.bnsprokr.script.ScriptGamePlugin.PluginLib;
import com.zalvovan.bnsprokr.script.ScriptPlugin.TouchUtilLib;
import com.zalvovan.bnsprokr.service.FloatingViewService;

/**
 * 腳本線程：連上引擎、讀取設定，之後每秒檢查遊戲：沒有遊戲就啟動它，自動戰鬥關閉就透過遊戲插件點開，
 * 位置久未移動就重點自動戰鬥，到時間就重啟遊戲。
 */
public class ZScriptThread extends BaseScriptThread {
    // 1: 直向螢幕（雲手機）
    public static int IsPhoneVertical = 0;

    public String BotPackageName = "";
    public String PhoneIMSI = "";
    public String PhoneIMEI = "";
    public int GetScreenX = 0;
    public int GetScreenY = 0;
    public FloatingViewService FloatingUI = null;
    public String gamePackage = "com.zalvovan.bnsmkr";

    public ZScriptThread(Context context, ScriptServiceListener scriptServiceListener) {
        super(context, scriptServiceListener);
    }

    public long Time() {
        return System.currentTimeMillis() / 1000;
    }

    @Override
    protected String getAppName() {
        return context.getString(R.string.app_name);
    }

    @Override
    protected String getTag() {
        return "ZScriptThread";
    }

    @Override
    public void run() {
        // GetScreenX and GetScreenY stay 0 unless the creator sets them, so the value is 1 only
        // for a size taller than it is wide, such as 720x1280. Being static, it is shared by every
        // instance.
        IsPhoneVertical = GetScreenY > GetScreenX ? 1 : 0;
        // When no engine answers, scriptStart itself reports the failure and ends the script, as
        // BaseScriptThreadTest shows, so run returns without calling scriptEnd.
        if (!scriptStart()) {
            return;
        }
        ScriptMain main = new ScriptMain();
        main.OFloatingUI = FloatingUI;
        PluginLib pluginLib = new PluginLib();
        pluginLib.ParentThread = main;
        TouchUtilLib touchUtilLib = new TouchUtilLib();
        touchUtilLib.ParentThread = main;
        touchUtilLib.SetCloudPhone(main.isCloudPhone);
        main.InitiateVariable(this);
        // Picks 3 when bServerCN is set, otherwise 2 when bServerCN_SDK is set, otherwise 0;
        // bServerCN wins if both are true.
        main.RedimVarChineseVersion(main.bServerCN ? 3 : (main.bServerCN_SDK ? 2 : 0));

        // All clocks are whole seconds from Time(). launchTime marks the last launch for the
        // periodic restart, and lastMoveTime marks the last seen movement for the idle check.
        long startTime = Time();
        long launchTime = Time();
        long lastMoveTime = Time();
        // null means no position has been seen yet, so the first read always counts as movement.
        DThreadClass.MapCoor lastPos = null;
        try {
            // The timeout runs from the start of run and keeps counting while paused. With
            // timeoutSeconds 3600, the loop ends after about an hour.
            while (!isInterrupted() && Time() - startTime < main.timeoutSeconds) {
                // An interrupt during this sleep throws InterruptedException and leaves the loop
                // through the catch below; an interrupt between sleeps is seen by isInterrupted.
                main.Delay(1000);
                // Paused passes skip every game check but still use up the timeout.
                if (isPaused()) {
                    continue;
                }
                int pid = ProcessUtilsNew.NewgetProcessID(gamePackage);
                // A pid of 0 means the game is not running. After launching, the 9 s wait plus the
                // 1 s loop delay give the game about ten seconds before its pid is looked up
                // again.
                if (pid == 0) {
                    main.LaunchGame();
                    launchTime = Time();
                    main.Delay(9000);
                    continue;
                }
                // 遊戲插件在遊戲的 pid 上監聽
                pluginLib.SetPort(pid);
                // At most one click per pass. The next pass reads the state again, so a click that
                // did not take effect is retried a second later.
                if (!pluginLib.GetIsAutoFight()) {
                    pluginLib.CClickUI(main.autoPlayButtonPath);
                }
                if (main.FLAG_RESTART_IF_IDLE) {
                    DThreadClass.MapCoor pos = pluginLib.ReadPos();
                    // Movement means a change of map or of any of x, y, z, compared exactly. With
                    // nRestartIfIdleTime 120 and no movement from second 100, the click comes at
                    // second 220.
                    if (lastPos == null || !pos.Map.equals(lastPos.Map) || pos.x != lastPos.x || pos.y != lastPos.y || pos.z != lastPos.z) {
                        lastPos = pos;
                        lastMoveTime = Time();
                    } else if (Time() - lastMoveTime >= main.nRestartIfIdleTime) {
                        main.LogEx(getTag(), "Idle, restart auto battle");
                        pluginLib.CClickUI(main.autoPlayButtonPath);
                        // Resetting the timer keeps the click from repeating every pass. While the
                        // character stays still, it recurs once per idle period.
                        lastMoveTime = Time();
                    }
                }
                // nRestartGameTime is in minutes, hence the 60L, which also keeps the product in
                // long arithmetic. Every launch, including one after the game vanished, restarts
                // this period.
                if (main.FLAG_AUTO_RESTART_GAME && Time() - launchTime >= main.nRestartGameTime * 60L) {
                    main.LogEx(getTag(), "Restart game");
                    // Killing first makes the relaunch a fresh process. The new pid is only picked
                    // up on the next pass.
                    killApp(gamePackage);
                    main.LaunchGame();
                    launchTime = Time();
                }
            }
        } catch (InterruptedException e) {
            // An interrupt is the normal way to stop the thread, so it is only logged and control
            // falls through to scriptEnd.
            main.LogEx(getTag(), "Interrupted");
        }
        scriptEnd();
    }

    /**
     * Every call goes to the enclosing ZScriptThread's engine methods and gamePackage, so an
     * instance needs an outer thread, as in newThread(null).new ScriptMain().
     */
    public class ScriptMain extends AScriptThreadVariable {
        public void LogEx(String tag, String text) {
            Log.d(tag, text);
        }

        public void KeyPress(int keyCode) {
            keyPress(keyCode);
        }

        public void tapEx(int x, int y) {
            tap(x, y);
        }

        public void TouchDown(int x, int y) {
            touchDown(x, y);
        }

        public void TouchMove(int x, int y) {
            touchMove(x, y);
        }

        public void TouchUp() {
            touchUp();
        }

        public void Delay(int ms) throws InterruptedException {
            // This sleeps whichever thread calls it. When it throws, the thread's interrupt status
            // is cleared.
            Thread.sleep(ms);
        }

        public void LaunchGame() {
            // If runApp finds no launcher activity for the package, nothing starts, as
            // BaseScriptThreadTest shows.
            runApp(gamePackage);
        }
    }
}
