package com.zalvovan.bnsprokr.service;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mirelin.sdk.MireLinConfig;
import com.mirelin.sdk.client.BaseScriptThread;
import com.mirelin.sdk.preference.SettingPreference;
import com.mirelin.sdk.service.BaseFloatingViewService;
import com.mirelin.sdk.service.ViewTheme;
import com.mirelin.sdk.view.CheckBoxEx;
import com.mirelin.sdk.view.EditTextEx;
import com.mirelin.sdk.view.OptionBoxEx;
import com.mirelin.sdk.view.SpinnerEx;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zalvovan.bnsprokr.ProcessUtilsNew;
import com.zalvovan.bnsprokr.R;
import com.zalvovan.bnsprokr.script.ContainerPlugin.ListenVolUtil;
import com.zalvovan.bnsprokr.script.DThreadClass;
import com.zalvovan.bnsprokr.script.ErrorHandlePlugin.ErrorHandleClass;
import com.zalvovan.bnsprokr.script.ScriptGamePlugin.PluginLib;
import com.zalvovan.bnsprokr.script.ScriptPlugin.IOSaveReadUtil;
import com.zalvovan.bnsprokr.script.ScriptPlugin.jsonUtil;
import com.zalvovan.bnsprokr.script.ZScriptThread;
import com.topjohnwu.superuser.Shell;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FloatingViewService extends BaseFloatingViewService implements BaseScriptThread.ScriptServiceListener {

    public static String TestVal = "";
    private static final int processId = android.os.Process.myPid();
    private ZScriptThread m_thread;

    public String PackageName = "com.zalvovan.bnsmkr";

    public PluginLib UIPluginLib = new PluginLib();
    public jsonUtil Cjson = new jsonUtil();
    IOSaveReadUtil saveReadUtil = new IOSaveReadUtil();

    public boolean IsShowingMsg = false;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LogD("startScript", "[+]startScript: ");
                    FloatingViewService.this.startScript();
                    break;
                case 2:
                    FloatingViewService.this.stopScript();
                    break;
                case 3: {
                    showErrorDialog(1, msg.obj.toString());
                }
                break;
                case 4: {
                    showOtherDialog(2, msg.obj.toString());
                }
                break;
                case 5: {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("text", msg.obj.toString()));
                }
                break;
                case 6: {
                    ChangeSettingByScript();
                }
                break;
                case 7: {
                    String guestName = msg.obj.toString();
                    SaveGameGuest(guestName);
                }
                break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void showErrorDialog(int type, String message) {
        Log.i("service", "show dialog function");
        AlertDialog.Builder dialog = new AlertDialog.Builder(FloatingViewService.this, R.style.AlertDialog);

        dialog.setTitle(R.string.bot_name);
        dialog.setMessage(message);


        dialog.setPositiveButton(R.string.dlg_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                IsShowingMsg = false;
                dialogInterface.dismiss();
            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorDarkBlue));

    }

    public void showOtherDialog(int type, String message) {
        Log.i("service", "show dialog function");

        AlertDialog.Builder dialog = new AlertDialog.Builder(FloatingViewService.this);

        dialog.setTitle("提示");
        dialog.setMessage(message);


        dialog.setPositiveButton(R.string.dlg_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        alertDialog.show();

    }

    @Override
    public int getIconId() {
        return R.mipmap.ic_floating;
    }

    @Override
    public int getPauseIconId() {
        return R.mipmap.btn_pause;
    }

    @Override
    public int getResumeIconId() {
        return R.mipmap.btn_resume;
    }

    @Override
    public int getRunningIconId() {
        return R.mipmap.ic_floating_running;
    }

    @Override
    public String getVersion() {
        return GetMyVersionName();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ErrorHandleClass crashHandler = new ErrorHandleClass();
        crashHandler.BotService = this;
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "BlackDesertProTW").setContentTitle("黑色沙漠M特工").setContentText("黑色沙漠M特工運行");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        startForeground(processId, builder.build());

        LogD("Service", "[+]onCreate: ");
        VolumeListenThread VolThread = new VolumeListenThread(this);
        new Thread(VolThread, "監聽音量鍵線程").start();
    }

    @Override
    public ViewTheme getViewTheme() {
        return ViewTheme.iOS;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogD("TestBind", "BackgroundService/onBind()");
        return mBinder;
    }

    public class myBinderClass extends Binder {
    }

    public myBinderClass mBinder = new myBinderClass();
    public String PhoneIMSI = "";
    public String PhoneIMEI = "";
    public int PhoneScreenX = 0;
    public int PhoneScreenY = 0;
    public int densityDpi = 0;
    public Boolean IsScriptStarted = false;

    public String getResStr(int resId) {
        return getApplicationContext().getString(resId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogD("startScript", "[+]onStartCommand");
        PhoneIMSI = intent.getStringExtra("IMSI");
        PhoneIMEI = intent.getStringExtra("IMEI");
        PhoneScreenX = intent.getIntExtra("ScreenX", 0);
        PhoneScreenY = intent.getIntExtra("ScreenY", 0);
        densityDpi = intent.getIntExtra("densityDpi", 0);

        LogD("TestBind IMSI", "[+]" + PhoneIMSI);
        LogD("TestBind IMEI", "[+]" + PhoneIMEI);
        LogD("TestBind PhoneScreenX", "[+]" + CStr(PhoneScreenX));
        LogD("TestBind PhoneScreenY", "[+]" + CStr(PhoneScreenY));
        LogD("TestBind densityDpi", "[+]" + CStr(densityDpi));


        return super.onStartCommand(intent, flags, startId);
    }

    public void ResetPackageName() {
        if (((CheckBoxEx) mainView.findViewById(R.id.日服)).isChecked()) {
            PackageName = "com.zalvovan.bnsmjp";

            UIPluginLib.GameName = PackageName;
            GameLoginDataFilePath = "/data/data/" + PackageName + "/shared_prefs/";
        } else {
            PackageName = "com.zalvovan.bnsmkr";

            UIPluginLib.GameName = PackageName;
            GameLoginDataFilePath = "/data/data/" + PackageName + "/shared_prefs/";
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == android.R.id.button2) {
            ViewPager viewPager = getViewPager();
            if ((viewPager.getCurrentItem() == 13) ||
                    (viewPager.getCurrentItem() == 14) ||
                    (viewPager.getCurrentItem() == 15) ||
                    (viewPager.getCurrentItem() == 20)
                    ) {
                viewPager.setCurrentItem(5, false);
            } else {
                super.onClick(view);
            }

        } else {
            super.onClick(view);
        }
    }

    /**
     * 用戶輸入面板，以Ex結尾的控件(如CheckBoxEx)會被備份
     */
    @Override
    public void createSettingView(LayoutInflater inflater) {
        mainView = inflater.inflate(R.layout.setting_mainmainmainmainmain, null);
        helpPageView = inflater.inflate(R.layout.setting_page0, null);
        page1View = inflater.inflate(R.layout.setting_page1, null);
        page3View = inflater.inflate(R.layout.setting_page3, null);
        page5View = inflater.inflate(R.layout.setting_page5, null);
        autoConnectView = inflater.inflate(R.layout.setting_autoconnect, null);
        missionView = inflater.inflate(R.layout.setting_mission, null);
        backCityView = inflater.inflate(R.layout.setting_backcity, null);
        showLogView = inflater.inflate(R.layout.setting_showlog, null);
        lineNoticeView = inflater.inflate(R.layout.setting_linenotice, null);
        mailRewardView = inflater.inflate(R.layout.setting_mailreward, null);
        debugView = inflater.inflate(R.layout.testpage, null);
        dungeonView = inflater.inflate(R.layout.setting_dungeon, null);
        dungeonActivityView = inflater.inflate(R.layout.setting_dungeon_activity, null);
        buyMallItemView = inflater.inflate(R.layout.setting_buymallitem, null);
        markCoinsExchangeView = inflater.inflate(R.layout.setting_markcoinsexchange, null);
        enhanceEquipView = inflater.inflate(R.layout.setting_enhanceequip, null);
        smeitView = inflater.inflate(R.layout.setting_smeit, null);
        decomposeEquipView = inflater.inflate(R.layout.setting_decomposeequip, null);
        autoChangeSettingView = inflater.inflate(R.layout.setting_autochangesetting, null);
        fishingView = inflater.inflate(R.layout.setting_fishing, null);
        feedPetTimeView = inflater.inflate(R.layout.setting_feedpettime, null);
        addView("主頁", mainView);
        addView("使用說明", helpPageView);
        addView("自動登入+斷線重連", autoConnectView);
        addView("主線支線任務", missionView);
        addView("掛機設置", page3View);
        addView("回城設置", backCityView);
        addView("顯示設定", showLogView);
        addView("Line通知設定", lineNoticeView);
        addView("異常設定", page5View);
        addView("領取獎勵", mailRewardView);
        addView("調試", debugView);
        addView("副本", dungeonView);
        addView("買商城", buyMallItemView);
        addView("積分商人買賣", markCoinsExchangeView);
        addView("強化裝備", enhanceEquipView);
        addView("分解裝備", decomposeEquipView);
        addView("自動切換設定", autoChangeSettingView);
        addView("自動釣魚設定", fishingView);
        addView("自動餵寵時間設定", feedPetTimeView);
        addView("活動地圖", dungeonActivityView);
        addView("洗練裝備", smeitView);

        ResetPackageName();

        AddComboBoxList();
        AddButton_OnClick();
        AddSeekBarListener();
        SeekBar seekbar = backCityView.findViewById(R.id.购买补血药水数量);
        TextView buyhpslotcount = backCityView.findViewById(R.id.购买补血药水数量Txt);
        buyhpslotcount.setText(Integer.toString(seekbar.getProgress()));

        SeekBar stopBuyMallSilverBar = buyMallItemView.findViewById(R.id.停止購買商城銀幣);
        TextView stopBuyMallSilverTxt = buyMallItemView.findViewById(R.id.停止購買商城銀幣Txt);
        stopBuyMallSilverTxt.setText(Integer.toString(stopBuyMallSilverBar.getProgress()));

        SeekBar mallExpPotionBar = buyMallItemView.findViewById(R.id.買商城普通經驗藥水數量);
        TextView mallExpPotionTxt = buyMallItemView.findViewById(R.id.買商城普通經驗藥水數量Txt);
        mallExpPotionTxt.setText(Integer.toString(mallExpPotionBar.getProgress()));


        SeekBar mallGoodExpPotionBar = buyMallItemView.findViewById(R.id.買商城上等經驗藥水數量);
        TextView mallGoodExpPotionTxt = buyMallItemView.findViewById(R.id.買商城上等經驗藥水數量Txt);
        mallGoodExpPotionTxt.setText(Integer.toString(mallGoodExpPotionBar.getProgress()));

        SeekBar mallMartialEssenceBar = buyMallItemView.findViewById(R.id.買商城普通武功精髓數量);
        TextView mallMartialEssenceTxt = buyMallItemView.findViewById(R.id.買商城普通武功精髓數量Txt);
        mallMartialEssenceTxt.setText(Integer.toString(mallMartialEssenceBar.getProgress()));


        SeekBar mallGoodMartialEssenceBar = buyMallItemView.findViewById(R.id.買商城上等武功精髓數量);
        TextView mallGoodMartialEssenceTxt = buyMallItemView.findViewById(R.id.買商城上等武功精髓數量Txt);
        mallGoodMartialEssenceTxt.setText(Integer.toString(mallGoodMartialEssenceBar.getProgress()));

        SeekBar mallInnerEssenceBar = buyMallItemView.findViewById(R.id.買商城普通內功精髓數量);
        TextView mallInnerEssenceTxt = buyMallItemView.findViewById(R.id.買商城普通內功精髓數量Txt);
        mallInnerEssenceTxt.setText(Integer.toString(mallInnerEssenceBar.getProgress()));

        SeekBar mallGoodInnerEssenceBar = buyMallItemView.findViewById(R.id.買商城上等內功精髓數量);
        TextView mallGoodInnerEssenceTxt = buyMallItemView.findViewById(R.id.買商城上等內功精髓數量Txt);
        mallGoodInnerEssenceTxt.setText(Integer.toString(mallGoodInnerEssenceBar.getProgress()));

    }//createSettingView(LayoutInflater inflater)

    /**
     * 配置SeekBar的滑動
     */
    public void AddSeekBarListener() {

        SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                TextView target = null;
                switch (seekBar.getId()) {
                    case R.id.购买补血药水数量:
                        target = (TextView) backCityView.findViewById(R.id.购买补血药水数量Txt);
                        break;
                    case R.id.停止購買商城銀幣:
                        target = (TextView) buyMallItemView.findViewById(R.id.停止購買商城銀幣Txt);
                        break;
                    case R.id.買商城普通經驗藥水數量:
                        target = (TextView) buyMallItemView.findViewById(R.id.買商城普通經驗藥水數量Txt);
                        break;
                    case R.id.買商城上等經驗藥水數量:
                        target = (TextView) buyMallItemView.findViewById(R.id.買商城上等經驗藥水數量Txt);
                        break;
                    case R.id.買商城普通武功精髓數量:
                        target = (TextView) buyMallItemView.findViewById(R.id.買商城普通武功精髓數量Txt);
                        break;
                    case R.id.買商城上等武功精髓數量:
                        target = (TextView) buyMallItemView.findViewById(R.id.買商城上等武功精髓數量Txt);
                        break;
                    case R.id.買商城普通內功精髓數量:
                        target = (TextView) buyMallItemView.findViewById(R.id.買商城普通內功精髓數量Txt);
                        break;
                    case R.id.買商城上等內功精髓數量:
                        target = (TextView) buyMallItemView.findViewById(R.id.買商城上等內功精髓數量Txt);
                        break;
                    }
                if (target != null) target.setText(Integer.toString(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //手指接觸SeekBar會觸發
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //手指離開SeekBar會觸發
            }
        };

        ((SeekBar) backCityView.findViewById(R.id.购买补血药水数量)).setOnSeekBarChangeListener(seekBarListener);
        ((SeekBar) buyMallItemView.findViewById(R.id.停止購買商城銀幣)).setOnSeekBarChangeListener(seekBarListener);
        ((SeekBar) buyMallItemView.findViewById(R.id.買商城普通經驗藥水數量)).setOnSeekBarChangeListener(seekBarListener);
        ((SeekBar) buyMallItemView.findViewById(R.id.買商城上等經驗藥水數量)).setOnSeekBarChangeListener(seekBarListener);
        ((SeekBar) buyMallItemView.findViewById(R.id.買商城普通武功精髓數量)).setOnSeekBarChangeListener(seekBarListener);
        ((SeekBar) buyMallItemView.findViewById(R.id.買商城上等武功精髓數量)).setOnSeekBarChangeListener(seekBarListener);
        ((SeekBar) buyMallItemView.findViewById(R.id.買商城普通內功精髓數量)).setOnSeekBarChangeListener(seekBarListener);
        ((SeekBar) buyMallItemView.findViewById(R.id.買商城上等內功精髓數量)).setOnSeekBarChangeListener(seekBarListener);

        View.OnClickListener addSeekBarListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SeekBar sBar = null;

                switch (v.getId()) {
                    case R.id.购买补血药水数量Add:
                        sBar = (SeekBar) backCityView.findViewById(R.id.购买补血药水数量);
                        break;
                    case R.id.停止購買商城銀幣Add:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.停止購買商城銀幣);
                        break;
                    case R.id.買商城普通經驗藥水數量Add:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.買商城普通經驗藥水數量);
                        break;
                    case R.id.買商城上等經驗藥水數量Add:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.買商城上等經驗藥水數量);
                        break;
                    case R.id.買商城普通武功精髓數量Add:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.買商城普通武功精髓數量);
                        break;
                    case R.id.買商城上等武功精髓數量Add:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.買商城上等武功精髓數量);
                        break;
                    case R.id.買商城普通內功精髓數量Add:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.買商城普通內功精髓數量);
                        break;
                    case R.id.買商城上等內功精髓數量Add:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.買商城上等內功精髓數量);
                        break;
                }
                if (sBar != null) sBar.setProgress(sBar.getProgress() + 1);
            }//onClick(View v)
        };

        View.OnClickListener minusSeekBarListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SeekBar sBar = null;
                switch (v.getId()) {
                    case R.id.购买补血药水数量Minus:
                        sBar = (SeekBar) backCityView.findViewById(R.id.购买补血药水数量);
                        break;
                    case R.id.停止購買商城銀幣Minus:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.停止購買商城銀幣);
                        break;
                    case R.id.買商城普通經驗藥水數量Minus:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.買商城普通經驗藥水數量);
                        break;
                    case R.id.買商城上等經驗藥水數量Minus:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.買商城上等經驗藥水數量);
                        break;
                    case R.id.買商城普通武功精髓數量Minus:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.買商城普通武功精髓數量);
                        break;
                    case R.id.買商城上等武功精髓數量Minus:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.買商城上等武功精髓數量);
                        break;
                    case R.id.買商城普通內功精髓數量Minus:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.買商城普通內功精髓數量);
                        break;
                    case R.id.買商城上等內功精髓數量Minus:
                        sBar = (SeekBar) buyMallItemView.findViewById(R.id.買商城上等內功精髓數量);
                        break;
                }
                if (sBar != null) sBar.setProgress(sBar.getProgress() - 1);

            }//onClick(View v)
        };


        ((Button) backCityView.findViewById(R.id.购买补血药水数量Add)).setOnClickListener(addSeekBarListener);
        ((Button) backCityView.findViewById(R.id.购买补血药水数量Minus)).setOnClickListener(minusSeekBarListener);

        ((Button) buyMallItemView.findViewById(R.id.停止購買商城銀幣Add)).setOnClickListener(addSeekBarListener);
        ((Button) buyMallItemView.findViewById(R.id.停止購買商城銀幣Minus)).setOnClickListener(minusSeekBarListener);

        ((Button) buyMallItemView.findViewById(R.id.買商城普通經驗藥水數量Add)).setOnClickListener(addSeekBarListener);
        ((Button) buyMallItemView.findViewById(R.id.買商城普通經驗藥水數量Minus)).setOnClickListener(minusSeekBarListener);

        ((Button) buyMallItemView.findViewById(R.id.買商城上等經驗藥水數量Add)).setOnClickListener(addSeekBarListener);
        ((Button) buyMallItemView.findViewById(R.id.買商城上等經驗藥水數量Minus)).setOnClickListener(minusSeekBarListener);

        ((Button) buyMallItemView.findViewById(R.id.買商城普通武功精髓數量Add)).setOnClickListener(addSeekBarListener);
        ((Button) buyMallItemView.findViewById(R.id.買商城普通武功精髓數量Minus)).setOnClickListener(minusSeekBarListener);

        ((Button) buyMallItemView.findViewById(R.id.買商城上等武功精髓數量Add)).setOnClickListener(addSeekBarListener);
        ((Button) buyMallItemView.findViewById(R.id.買商城上等武功精髓數量Minus)).setOnClickListener(minusSeekBarListener);

        ((Button) buyMallItemView.findViewById(R.id.買商城普通內功精髓數量Add)).setOnClickListener(addSeekBarListener);
        ((Button) buyMallItemView.findViewById(R.id.買商城普通內功精髓數量Minus)).setOnClickListener(minusSeekBarListener);

        ((Button) buyMallItemView.findViewById(R.id.買商城上等內功精髓數量Add)).setOnClickListener(addSeekBarListener);
        ((Button) buyMallItemView.findViewById(R.id.買商城上等內功精髓數量Minus)).setOnClickListener(minusSeekBarListener);


    }//AddSeekBarListener()

    public String GetMyVersionName() {
        Context myContext = getApplicationContext();
        PackageManager packageManager = myContext.getPackageManager();
        PackageInfo packInfo;
        String versionName = "";
        try {
            packInfo = packageManager.getPackageInfo(myContext.getPackageName(), 0);
            versionName = packInfo.versionName;
            String beforName = versionName.substring(0, 8);
            String lastName = versionName.substring(14, 17);
            versionName = beforName + "_" + lastName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }    //getVersionName()

    public DThreadClass.MapCoor GetMapCoor() {
        return UIPluginLib.ReadPosFromUI();
    }

    public void AddComboBoxList() {

        ((EditText) lineNoticeView.findViewById(R.id.通知代号說明)).setKeyListener(null);
        ((EditText) lineNoticeView.findViewById(R.id.獲取Line連動通知碼)).setKeyListener(null);


        //恢復備份位置
        Spinner spinner_recover_place = (Spinner) helpPageView.findViewById(R.id.恢复备份位置);
        AddRecoverSettingList(spinner_recover_place);

        //自動切換備份名
        Spinner spinner_change_place = (Spinner) autoChangeSettingView.findViewById(R.id.自動切換备份名);
        AddChangeSettingList(spinner_change_place);

        //恢復遊客帳號位置
        Spinner spinner_recoverguest_place = (Spinner) helpPageView.findViewById(R.id.恢復遊客帳號位置);
        AddRecoverGuestList(spinner_recoverguest_place);

        //兌換積分背包裝備
        Spinner spinner_mark_bagitem = (Spinner) markCoinsExchangeView.findViewById(R.id.兌換積分背包裝備);
        AddMarkBagitemList(spinner_mark_bagitem);

        //分解背包裝備
        Spinner spinner_decompose_equip = (Spinner) decomposeEquipView.findViewById(R.id.分解背包裝備);
        AddDecomposeBagitemList(spinner_decompose_equip);

        //其他強化背包裝備
        Spinner spinner_other_enhance_EQ = (Spinner) enhanceEquipView.findViewById(R.id.其他強化背包裝備);
        AddEnhanceBagitemList(spinner_other_enhance_EQ);

        //存倉背包道具
        Spinner spinner_storage_item = (Spinner) backCityView.findViewById(R.id.存倉背包道具);
        AddStorageBagitemList(spinner_storage_item);

        //其他洗練背包裝備
        Spinner spinner_other_smeit_EQ = (Spinner) smeitView.findViewById(R.id.其他洗練背包裝備);
        AddSmeitBagitemList(spinner_other_smeit_EQ);
    }

    /*********************************************************
     /*                      积分
     /*********************************************************/
    public List<String> BagItemList;
    public ArrayAdapter<String> markBagItemAdapter;

    public void AddMarkBagitemList(Spinner target) {

        BagItemList = new ArrayList<String>();

        markBagItemAdapter = new ArrayAdapter<String>(FloatingViewService.this, android.R.layout.simple_list_item_1, BagItemList);

        target.setAdapter(markBagItemAdapter);
    }

    /*********************************************************
     /*                      分解
     /*********************************************************/
    public List<String> DecomposeBagItemList;
    public ArrayAdapter<String> decomposeBagItemAdapter;

    public void AddDecomposeBagitemList(Spinner target) {
        DecomposeBagItemList = new ArrayList<String>();
        decomposeBagItemAdapter = new ArrayAdapter<String>(FloatingViewService.this, android.R.layout.simple_list_item_1, DecomposeBagItemList);
        target.setAdapter(decomposeBagItemAdapter);
    }

    /*********************************************************
     /*                      所有裝備
     /*********************************************************/
    public List<String> EnhanceBagItemList;
    public ArrayAdapter<String> enhanceBagItemAdapter;

    public void AddEnhanceBagitemList(Spinner target) {
        EnhanceBagItemList = new ArrayList<String>();
        enhanceBagItemAdapter = new ArrayAdapter<String>(FloatingViewService.this, android.R.layout.simple_list_item_1, EnhanceBagItemList);
        target.setAdapter(enhanceBagItemAdapter);
    }

    /*********************************************************
     /*                      洗練
     /*********************************************************/
    public List<String> SmeitBagItemList;
    public ArrayAdapter<String> smeitBagItemAdapter;

    public void AddSmeitBagitemList(Spinner target) {
        SmeitBagItemList = new ArrayList<String>();
        smeitBagItemAdapter = new ArrayAdapter<String>(FloatingViewService.this, android.R.layout.simple_list_item_1, SmeitBagItemList);
        target.setAdapter(smeitBagItemAdapter);
    }


    /*********************************************************
     /*                      存倉
     /*********************************************************/
    public List<String> StorageBagItemList;
    public ArrayAdapter<String> storageBagItemAdapter;

    public void AddStorageBagitemList(Spinner target) {
        StorageBagItemList = new ArrayList<String>();
        storageBagItemAdapter = new ArrayAdapter<String>(FloatingViewService.this, android.R.layout.simple_list_item_1, StorageBagItemList);
        target.setAdapter(storageBagItemAdapter);
    }


    public List<String> RecoverGuestlist;
    public List<String> RecoverSettinglist;
    public List<String> ChangeSettinglist;
    public ArrayAdapter<String> recoverSettingAdapter;
    public ArrayAdapter<String> recoverGuestAdapter;
    public ArrayAdapter<String> changeSettingAdapter;

    final String picturesPath = "/sdcard/Pictures/";
    final String settingDirPath = picturesPath + "BNSSetting";
    final String guestAccDirPath = picturesPath + "BNSGuestAcc";
    public String GameLoginDataFilePath = "/data/data/" + PackageName + "/shared_prefs/";
    final String authFileName = "ZalvovanS.Auth.xml";
    View mainView;
    View helpPageView;
    View page1View;
    View page3View;
    View page5View;
    View autoConnectView;
    View missionView;
    View backCityView;
    View showLogView;
    View lineNoticeView;
    View mailRewardView;
    View debugView;
    View dungeonView;
    View dungeonActivityView;
    View buyMallItemView;
    View markCoinsExchangeView;
    View enhanceEquipView;
    View smeitView;
    View decomposeEquipView;
    View autoChangeSettingView;
    View fishingView;
    View feedPetTimeView;

    /*======================================================
    **          備份遊客帳號
    *======================================================*/
    public void SaveGameGuest(String GuestName) {

        if (IsFileExist(GameLoginDataFilePath, authFileName)) {
            String GuestFileName = "Guest-" + GuestName + ".xml";
            CheckAndMakeFile(guestAccDirPath, picturesPath);
            ChmodEx(guestAccDirPath, "777");
            Execute("cp " + shellQuote(GameLoginDataFilePath + authFileName) + " " + shellQuote(guestAccDirPath + "/" + GuestFileName));
            ChmodEx(guestAccDirPath + "/" + GuestFileName, "600");
            //刷新清單
            Boolean IsNameExist = false;
            for (String item : RecoverGuestlist) {
                if (item.equals(GuestName)) {
                    IsNameExist = true;
                    break;
                }
            }
            if (IsNameExist == false) {
                RecoverGuestlist.add(GuestName);
            }
            recoverGuestAdapter.notifyDataSetChanged();
            Toast.makeText(getApplicationContext(), getResStr(R.string.成功備份遊客帳號) + ":" + GuestFileName, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), getResStr(R.string.找不到遊客帳號文件無法備份), Toast.LENGTH_LONG).show();
        }

    }

    public void AddRecoverSettingList(Spinner target) {
        LogD("Files", "[+]AddRecoverSettingList ");
        CheckAndMakeFile(settingDirPath, picturesPath);
        RecoverSettinglist = new ArrayList<String>();
        File dir = new File(settingDirPath);
        File[] files = dir.listFiles();
        if (files != null) {
            files = dir.listFiles();
        }
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                LogD("FloatingService", "[+]Recovery FileName:" + files[i].getName());
                if (files[i].getName().indexOf("Setting-") > -1 && files[i].getName().indexOf(".xml") > -1) {
                    RecoverSettinglist.add(files[i].getName().replace(".xml", "").replace("Setting-", ""));
                }
            }
        }
        recoverSettingAdapter = new ArrayAdapter<String>(FloatingViewService.this, android.R.layout.simple_list_item_1, RecoverSettinglist);
        target.setAdapter(recoverSettingAdapter);
    }

    public void AddChangeSettingList(Spinner target) {
        LogD("Files", "[+]AddChangeSettinglist ");
        CheckAndMakeFile(settingDirPath, picturesPath);
        ChangeSettinglist = new ArrayList<String>();
        EditText editTxt = autoChangeSettingView.findViewById(R.id.自動切換备份名2);
        File dir = new File(settingDirPath);
        File[] files = dir.listFiles();
        int i;

        String SettingNameTxt = editTxt.getText().toString();

        if (files != null) {
            files = dir.listFiles();
        }

        if (files != null) {
            for (i = 0; i < files.length; i++) {
                if (files[i].getName().indexOf("Setting-") > -1 && files[i].getName().indexOf(".xml") > -1) {
                    String settingName = files[i].getName().replace(".xml", "").replace("Setting-", "");
                    ChangeSettinglist.add(settingName);
                }
            }
        }
        changeSettingAdapter = new ArrayAdapter<String>(FloatingViewService.this, android.R.layout.simple_list_item_1, ChangeSettinglist);
        target.setAdapter(changeSettingAdapter);

        if (files != null) {
            int index = 0;
            for (i = 0; i < ChangeSettinglist.size(); i++) {
                if (ChangeSettinglist.get(i).toString().equals(SettingNameTxt)) {
                    target.setSelection(index);
                }
                index++;
            }
        }
    }

    public void AddRecoverGuestList(Spinner target) {
        LogD("Files", "[+]AddRecoverGuestList ");
        CheckAndMakeFile(guestAccDirPath, picturesPath);
        RecoverGuestlist = new ArrayList<String>();
        File dir = new File(guestAccDirPath);
        File[] files = dir.listFiles();
        if (files != null) {
            files = dir.listFiles();
        }
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                LogD("FloatingService", "[+]Recovery Guest FileName:" + files[i].getName());
                if (files[i].getName().indexOf(".xml") > -1) {
                    RecoverGuestlist.add(files[i].getName().replace(".xml", "").replace("Guest-", ""));
                }
            }
        }
        recoverGuestAdapter = new ArrayAdapter<String>(FloatingViewService.this, android.R.layout.simple_list_item_1, RecoverGuestlist);
        target.setAdapter(recoverGuestAdapter);
    }

    //文件或目錄不存在則新建
    public void CheckAndMakeFile(String FilePath, String modePath) {
        File dir = new File(FilePath);
        if (!dir.exists()) {
            ChmodEx(modePath, "777");
            dir.mkdir();
            ChmodEx(FilePath, "777");
        }
    }

    public void ChmodEx(String FilePath, String mode) {
        Execute("chmod " + mode + " " + shellQuote(FilePath));
    }

    // 以單引號包住參數，避免名稱中的特殊字元被shell解析
    private String shellQuote(String str) {
        return "'" + String.valueOf(str).replace("'", "'\\''") + "'";
    }

    /*
    * 用root shell執行命令
    */
    public List<String> Execute(String command) {
        return Shell.Sync.su(command);
    }

    public Boolean IsFileExist(String FilePath, String FileName) {
        List<String> msg = Execute("ls " + shellQuote(FilePath) + " | grep " + shellQuote(FileName));

        int after = 0;
        Boolean isExist = false;
        if (msg.size() > 0) {
            for (String strTemp : msg) {
                after = msg.indexOf(FileName);
                if (after > -1) {
                    LogD("IsFileExist", FileName + "exist");
                    isExist = true;
                }
            }
        }
        return isExist;
    }

    public void LogD(String Key, String Msg) {
    }

    public String CStr(int value) {
        return Integer.toString(value);
    }

    public String CStr(double value) {
        return Double.toString(value);
    }

    public boolean PrintLogOpen = false;

    public void onScriptStartByVolKeyDown() {
        startScript();
    }

    public void onScriptStopByVolKeyDown() {
        stopScript();
    }

    @Override
    public void onScriptStart() {

        LogD("onScriptStart", "[+]開始框架驗證: ");
        if (MireLinConfig.init(getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_KEY")) {
            startService();
            LogD("onScriptStart", "[+]框架驗證成功: ");
            m_thread = new ZScriptThread(getApplicationContext(), FloatingViewService.this);
            m_thread.BotPackageName = getPackageName();
            m_thread.PhoneIMSI = PhoneIMSI;
            m_thread.PhoneIMEI = PhoneIMEI;
            m_thread.GetScreenX = PhoneScreenX;
            m_thread.GetScreenY = PhoneScreenY;

            IsScriptStarted = true;
            m_thread.FloatingUI = FloatingViewService.this;
            m_thread.start();
        } else {
            setRunning(false);
            showMsgBox(getString(R.string.app_name), getString(R.string.initialize_failed));
        }
    }

    @Override
    public void onScriptStop() {

        if (m_thread != null) {
            m_thread.interrupt();
        }

        IsScriptStarted = false;
        killServer();
    }

    @Override
    public void onScriptPause() {
        m_thread.setPaused(true);
    }

    @Override
    public void onScriptResume() {
        m_thread.setPaused(false);
    }

    @Override
    public void onScriptEnd() {
        new Handler(Looper.getMainLooper()).post(this::setupViews);
    }

    private void setupViews() {
        stopScript();
        setRunning(false);
        m_thread = null;
    }

    @Override
    public void onMsgBoxShow(String title, String message) {
        showMsgBox(title, message);
    }

    public String ReadResFileStr(int ResourseID) {
        char[] buffer = new char[8192];
        String readBody = null;
        try {
            InputStream inputStream = getResources().openRawResource(ResourseID);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            while (true) {
                int read = reader.read(buffer);
                if (read == -1) {
                    break;
                }
                String chunk = new String(buffer, 0, read);
                readBody = readBody == null ? chunk : readBody + chunk;
            }
            inputStream.close();
            reader.close();
            return readBody;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readBody;
    }

    public void ChangeSettingByScript() {
        List<List<View>> inputViews = new ArrayList<>();
        String changeSettingName = "";
        SpinnerEx spinner_change_place = (SpinnerEx) autoChangeSettingView.findViewById(R.id.自動切換备份名);
        if (spinner_change_place.getSelectedItem() == null) {
            return;
        }
        changeSettingName = spinner_change_place.getSelectedItem().toString();
        LogD("Tag", "[+]" + changeSettingName);
        LogD("Tag", "[+]ReadSettingFile:" + settingDirPath + "/Setting-" + changeSettingName + ".xml");
        ChmodEx(settingDirPath + "/Setting-" + changeSettingName + ".xml", "777");
        File file = new File(settingDirPath + "/Setting-" + changeSettingName + ".xml");
        if (file.exists()) {
            Type listType = new TypeToken<ArrayList<ElementClass>>() {
            }.getType();
            List<ElementClass> savedElements = new Gson().fromJson(saveReadUtil.ReadFile(settingDirPath + "/Setting-" + changeSettingName + ".xml"), listType);

            inputViews.add(getAllChildren(autoConnectView));
            inputViews.add(getAllChildren(backCityView));
            inputViews.add(getAllChildren(helpPageView));
            inputViews.add(getAllChildren(page3View));
            inputViews.add(getAllChildren(lineNoticeView));
            inputViews.add(getAllChildren(missionView));
            inputViews.add(getAllChildren(showLogView));
            inputViews.add(getAllChildren(mainView));
            inputViews.add(getAllChildren(autoChangeSettingView));
            inputViews.add(getAllChildren(fishingView));
            inputViews.add(getAllChildren(feedPetTimeView));

            for (List<View> view : inputViews) {
                for (View input : view) {
                    applyElementsToView(input, savedElements);
                }
            }
            //補上清單內容
            Spinner spinner_change = (Spinner) autoChangeSettingView.findViewById(R.id.自動切換备份名);
            AddChangeSettingList(spinner_change);
            ((EditText) helpPageView.findViewById(R.id.备份设定名称)).requestFocus();

            Toast.makeText(getApplicationContext(), "已成功恢復設定:" + changeSettingName, Toast.LENGTH_LONG).show();
        }
    }


    public class ElementClass {
        // 保存檔沿用a/b/c作為欄位名
        @SerializedName("a")
        String key = "";
        @SerializedName("b")
        String type = "";
        @SerializedName("c")
        String value = "";
    }

    public ArrayList<View> getAllChildren(View v) {

        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        ArrayList<View> result = new ArrayList<View>();

        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {

            View child = vg.getChildAt(i);

            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            viewArrayList.addAll(getAllChildren(child));

            result.addAll(viewArrayList);
        }
        return result;
    }

    private void applyElementsToView(View view, List<ElementClass> savedElements) {
        if (view instanceof CheckBoxEx) {
            CheckBoxEx checkBox = (CheckBoxEx) view;
            for (ElementClass element : savedElements) {
                if (checkBox.getUniqueKey().equals(element.key)) {
                    if (element.type.equals("CheckBox")) {
                        checkBox.setChecked(Boolean.valueOf(element.value));
                        SettingPreference.putBoolean(checkBox.getUniqueKey(), Boolean.valueOf(element.value));

                    }
                }
            }
        } else if (view instanceof OptionBoxEx) {
            OptionBoxEx checkBox = (OptionBoxEx) view;
            for (ElementClass element : savedElements) {
                if (checkBox.getUniqueKey().equals(element.key)) {
                    if (element.type.equals("OptionBox")) {
                        checkBox.setChecked(Boolean.valueOf(element.value));
                        SettingPreference.putBoolean(checkBox.getUniqueKey(), Boolean.valueOf(element.value));
                    }
                }
            }
        } else if (view instanceof EditTextEx) {
            EditTextEx editText = (EditTextEx) view;
            for (ElementClass element : savedElements) {
                if (!element.key.equals("备份设定名称")) {
                    if (editText.getUniqueKey().equals(element.key)) {
                        if (element.type.equals("EditText")) {
                            editText.setText(element.value);
                            SettingPreference.putString(editText.getUniqueKey(), element.value);
                        }
                    }
                }
            }
        } else if (view instanceof SpinnerEx) {
            SpinnerEx spinner = (SpinnerEx) view;
            for (ElementClass element : savedElements) {
                if (!element.key.equals("恢复备份位置") && !element.key.equals("自動切換备份名")) {
                    if (spinner.getUniqueKey().equals(element.key)) {
                        if (element.type.equals("ComboBox")) {
                            spinner.setSelection(CLng(element.value));
                            SettingPreference.putInt(spinner.getUniqueKey(), CLng(element.value));
                        }
                    }
                }
            }
        }

    }

    public int CLng(String Content) {
        int OutVal = 0;
        try {
            OutVal = Integer.parseInt(Content);
        } catch (NumberFormatException e) {

        }
        return OutVal;
    }

    public int getSettingVisible() {
        return getSettingWindow().getVisibility();
    }

    public class VolumeListenThread implements Runnable {
        FloatingViewService BotService;
        ListenVolUtil m_KeyListenVolUtil = new ListenVolUtil();

        public VolumeListenThread(FloatingViewService BotService) {
            this.BotService = BotService;
            m_KeyListenVolUtil.BotService = BotService;
        }

        public void SetBotService(FloatingViewService BotService) {
            this.BotService = BotService;
        }

        @Override
        public void run() {
            LogD("監聽音量鍵線程", "[+]監聽音量鍵線程");
            List<String> msg = Execute("getevent -p");
            int after2 = 0;
            String inputStr = "";
            boolean foundGpio = false;

            if (msg.size() > 0) {
                for (String strTemp : msg) {
                    after2 = strTemp.indexOf("/dev/input/event");
                    if (after2 >= 0) {
                        String msgArr[] = strTemp.split("/dev/input/event");
                        if (msgArr.length > 1) {
                            inputStr = "/dev/input/event" + msgArr[1];
                        }
                    }
                    after2 = strTemp.indexOf("\"gpio");
                    if (after2 >= 0) {
                        foundGpio = true;
                        break;
                    }
                }
            }

            // 沒有找到gpio裝置時不監聽
            if (!foundGpio) {
                inputStr = "";
            }

            //取得InPut字串
            if (!inputStr.equals("")) {
                LogD("找到InPut接口", "[+]getevent -c 4 " + inputStr);
                m_KeyListenVolUtil.ListenVolumeKeyDown("getevent -c 4 " + inputStr);
            }
        }
    }

    public void AddButton_OnClick() {

        // 背包道具的刷新、加入與清空
        View.OnClickListener buybagListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.兌換積分背包刷新: {
                        ResetPackageName();
                        int port = ProcessUtilsNew.NewgetProcessID(UIPluginLib.GameName);
                        new BagTask().execute(v.getId(), port);
                    }
                    break;
                    case R.id.其他強化背包刷新: {
                        ResetPackageName();
                        int port = ProcessUtilsNew.NewgetProcessID(UIPluginLib.GameName);
                        new BagTask().execute(v.getId(), port);
                    }

                    break;
                    case R.id.其他洗練背包刷新: {
                        ResetPackageName();
                        int port = ProcessUtilsNew.NewgetProcessID(UIPluginLib.GameName);
                        new BagTask().execute(v.getId(), port);
                    }
                    break;
                    case R.id.分解背包刷新: {
                        ResetPackageName();
                        int port = ProcessUtilsNew.NewgetProcessID(UIPluginLib.GameName);
                        new BagTask().execute(v.getId(), port);
                    }
                    break;
                    case R.id.存倉背包刷新: {
                        ResetPackageName();
                        int port = ProcessUtilsNew.NewgetProcessID(UIPluginLib.GameName);
                        new BagTask().execute(v.getId(), port);
                    }
                    break;
                    case R.id.兌換積分背包加入: {
                        SpinnerEx spinner = (SpinnerEx) markCoinsExchangeView.findViewById(R.id.兌換積分背包裝備);
                        if (BagItemList.size() > 0) {
                            String addItem = spinner.getSelectedItem().toString();
                            addItem(((EditText) markCoinsExchangeView.findViewById(R.id.兌換積分裝備)), addItem);
                        }
                    }
                    break;
                    case R.id.分解背包加入: {
                        SpinnerEx spinner = (SpinnerEx) decomposeEquipView.findViewById(R.id.分解背包裝備);
                        if (DecomposeBagItemList.size() > 0) {
                            String addItem = spinner.getSelectedItem().toString();
                            addItem(((EditText) decomposeEquipView.findViewById(R.id.分解裝備)), addItem);
                        }
                    }
                    break;
                    case R.id.存倉背包加入: {
                        SpinnerEx spinner = (SpinnerEx) backCityView.findViewById(R.id.存倉背包道具);
                        if (StorageBagItemList.size() > 0) {
                            String addItem = spinner.getSelectedItem().toString();
                            addItem(((EditText) backCityView.findViewById(R.id.其他存倉道具)), addItem);
                        }
                    }
                    break;
                    case R.id.其他強化背包加入: {
                        SpinnerEx spinner = (SpinnerEx) enhanceEquipView.findViewById(R.id.其他強化背包裝備);
                        if (EnhanceBagItemList.size() > 0) {
                            String addItem = spinner.getSelectedItem().toString();
                            addItem(((EditText) enhanceEquipView.findViewById(R.id.其他強化裝備名)), addItem);
                        }
                    }
                    break;
                    case R.id.其他洗練背包加入: {
                        SpinnerEx spinner = (SpinnerEx) smeitView.findViewById(R.id.其他洗練背包裝備);
                        if (SmeitBagItemList.size() > 0) {
                            String addItem = spinner.getSelectedItem().toString();
                            addItem(((EditText) smeitView.findViewById(R.id.其他洗練裝備名)), addItem);
                        }
                    }
                    break;
                    case R.id.兌換積分背包清空:
                        clearText(((EditText) markCoinsExchangeView.findViewById(R.id.兌換積分裝備)));
                        break;
                    case R.id.分解背包清空:
                        clearText(((EditText) decomposeEquipView.findViewById(R.id.分解裝備)));
                        break;
                    case R.id.存倉道具清空:
                        clearText(((EditText) backCityView.findViewById(R.id.其他存倉道具)));
                        break;
                    case R.id.其他強化裝備清空:
                        clearText(((EditText) enhanceEquipView.findViewById(R.id.其他強化裝備名)));
                        break;
                    case R.id.其他洗練裝備清空:
                        clearText(((EditText) smeitView.findViewById(R.id.其他洗練裝備名)));
                        break;
                    case R.id.組隊隊員分隔:
                        EditText selectText = (EditText) dungeonView.findViewById(R.id.組隊隊員名稱);
                        addText(selectText, "|");
                        break;
                }
            }

            public void clearText(EditText selectText) {
                selectText.setText("");
            }

            public void addText(EditText selectText, String addText) {
                selectText.setText(selectText.getText().toString() + addText);
                selectText.setSelection(selectText.getText().length());
            }

            public void addItem(EditText selectText, String addText) {
                if (lastChars(selectText.getText().toString(), 1).equals(",") || selectText.getText().toString().equals("")) {
                    selectText.setText(selectText.getText().toString() + addText);
                } else {
                    selectText.setText(selectText.getText().toString() + "," + addText);
                }

                selectText.setSelection(selectText.getText().length());
            }
            public String lastChars(String strSrc, int length) {
                if (length >= strSrc.length()) {
                    return strSrc;
                }
                return strSrc.substring(strSrc.length() - length);
            }
            class BagTask extends AsyncTask {

                int actionId;
                int port;

                @Override
                protected Object doInBackground(Object[] params) {
                    List<DThreadClass.ItemClass> tmpbagitemList = null;
                    actionId = (int) params[0];
                    port = (int) params[1];
                    UIPluginLib.SetPort(port);
                    tmpbagitemList = UIPluginLib.ReadBagFromUI();

                    return tmpbagitemList;
                }

                @Override
                protected void onPostExecute(Object result) {
                    List<DThreadClass.ItemClass> tmpbagitemList = (List<DThreadClass.ItemClass>) result;

                    SpinnerEx bagSpinner = null;
                    boolean isEquip = false;
                    switch (actionId) {
                        case R.id.兌換積分背包刷新:
                            bagSpinner = (SpinnerEx) markCoinsExchangeView.findViewById(R.id.兌換積分背包裝備);
                            isEquip = true;
                            break;
                        case R.id.其他洗練背包刷新:
                            bagSpinner = (SpinnerEx) smeitView.findViewById(R.id.其他洗練背包裝備);
                            isEquip = true;
                            break;
                        case R.id.其他強化背包刷新:
                            bagSpinner = (SpinnerEx) enhanceEquipView.findViewById(R.id.其他強化背包裝備);
                            isEquip = true;
                            break;
                        case R.id.分解背包刷新:
                            bagSpinner = (SpinnerEx) decomposeEquipView.findViewById(R.id.分解背包裝備);
                            isEquip = true;
                            break;
                        case R.id.存倉背包刷新:
                            bagSpinner = (SpinnerEx) backCityView.findViewById(R.id.存倉背包道具);
                            isEquip = false;
                            break;
                    }

                    if (bagSpinner != null) {

                        BagItemList.clear();
                        DecomposeBagItemList.clear();
                        EnhanceBagItemList.clear();
                        StorageBagItemList.clear();
                        SmeitBagItemList.clear();
                        if (tmpbagitemList != null) {
                            boolean isEquipList = isEquip;
                            for (DThreadClass.ItemClass tmpitem : tmpbagitemList) {
                                if (tmpitem.isEquiped == 0) {
                                    if (tmpitem.Type <= 10 || tmpitem.Type == 68) {
                                        isEquip = true;
                                    } else {
                                        isEquip = false;
                                    }

                                    if (isEquip && tmpitem.BLv == 0) {
                                        BagItemList.add(tmpitem.NameHex);
                                        DecomposeBagItemList.add(tmpitem.NameHex);
                                    }
                                }
                            }
                            // 依刷新的清單是否為裝備清單過濾
                            for (DThreadClass.ItemClass tmpitem : tmpbagitemList) {
                                if (!(isEquipList && tmpitem.Type > 9)) {
                                    EnhanceBagItemList.add(tmpitem.NameHex);
                                    SmeitBagItemList.add(tmpitem.NameHex);
                                }
                            }

                            //所有背包道具
                            for (DThreadClass.ItemClass tmpitem : tmpbagitemList) {
                                if (tmpitem.isEquiped == 0) {
                                    StorageBagItemList.add(tmpitem.NameHex);
                                }
                            }
                        }
                        markBagItemAdapter.notifyDataSetChanged();
                        decomposeBagItemAdapter.notifyDataSetChanged();
                        enhanceBagItemAdapter.notifyDataSetChanged();
                        storageBagItemAdapter.notifyDataSetChanged();
                        smeitBagItemAdapter.notifyDataSetChanged();
                    }
                }
            }


        };

        // 一鍵套用新號的預設設定
        View.OnClickListener newAccountListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.新号) {
                    setValue((CheckBox) missionView.findViewById(R.id.主线任务), true);
                    setValue((EditText) missionView.findViewById(R.id.主线任务死亡次数), "3");
                    setValue((EditText) missionView.findViewById(R.id.主线任务暂停分鐘设定), "120");
                    setValue((Spinner) dungeonView.findViewById(R.id.每日副本1難度), 0);
                    setValue((Spinner) dungeonView.findViewById(R.id.每日副本2難度), 0);
                    setValue((CheckBox) dungeonView.findViewById(R.id.每日副本), true);
                    setValue((CheckBox) dungeonView.findViewById(R.id.每日副本1), true);
                    setValue((CheckBox) dungeonView.findViewById(R.id.每日副本2), true);
                    setValue((CheckBox) markCoinsExchangeView.findViewById(R.id.裝備換積分), false);
                    setValue((CheckBox) page3View.findViewById(R.id.自动重复地图任务), true);
                    setValue((CheckBox) page3View.findViewById(R.id.自動每日任務), true);
                    setValue((CheckBox) page3View.findViewById(R.id.自動刷野外Boss), true);
                    setValue((CheckBox) page3View.findViewById(R.id.自動世界王), true);
                    setValue((CheckBox) page3View.findViewById(R.id.自動地圖貢獻), true);
                    setValue((EditText) page3View.findViewById(R.id.经验超时切换地图时间), "300");
                    setValue((CheckBox) page3View.findViewById(R.id.定时切换挂机点), true);
                    setValue((EditText) page3View.findViewById(R.id.切换挂机点分钟), "60");
                    setValue((CheckBox) page3View.findViewById(R.id.经验超时切换地图), true);
                    setValue((CheckBox) page3View.findViewById(R.id.死亡切換線路), true);
                    setValue((CheckBox) page3View.findViewById(R.id.死亡切换挂机点), true);
                    setValue((CheckBox) page5View.findViewById(R.id.超时不移动重启自动战斗), true);
                    setValue((CheckBox) page5View.findViewById(R.id.经验超时重启), true);
                    setValue((CheckBox) page5View.findViewById(R.id.定时重启游戏), true);
                    setValue((CheckBox) page5View.findViewById(R.id.回城找不到NPC重启), true);
                    setValue((EditText) page5View.findViewById(R.id.定时重启游戏时间), "360");
                    setValue((EditText) page5View.findViewById(R.id.回城找不到NPC次數重啟), "10");
                    setValue((CheckBox) mainView.findViewById(R.id.自動合擊), true);
                    setValue((CheckBox) mainView.findViewById(R.id.自動躲避怪物技能), true);
                    setValue((CheckBox) mainView.findViewById(R.id.自動守護靈技能), true);
                    setValue((CheckBox) mainView.findViewById(R.id.自動使用更佳裝備), true);
                    setValue((CheckBox) mainView.findViewById(R.id.自動切換藥水), true);
                    setValue((CheckBox) mainView.findViewById(R.id.暫停時輔助戰鬥功能仍生效), true);
                    setValue((CheckBox) mainView.findViewById(R.id.自動餵寵), true);
                    setValue((CheckBox) mainView.findViewById(R.id.自動購買狗糧), true);
                    setValue((Spinner) feedPetTimeView.findViewById(R.id.自動餵寵開始小时), 0);
                    setValue((Spinner) feedPetTimeView.findViewById(R.id.自動餵寵開始分鐘), 2);
                    setValue((EditText) feedPetTimeView.findViewById(R.id.自動餵寵時長), "1440");
                    setValue((CheckBox) mailRewardView.findViewById(R.id.每日獎勵), true);
                    setValue((CheckBox) mailRewardView.findViewById(R.id.等級獎勵), true);
                    setValue((CheckBox) mailRewardView.findViewById(R.id.洪門獎勵), true);
                    setValue((CheckBox) mailRewardView.findViewById(R.id.休息獎勵), true);
                    setValue((CheckBox) mailRewardView.findViewById(R.id.領取信件), true);
                    setValue((CheckBox) mailRewardView.findViewById(R.id.門派獎勵), true);
                    setValue((CheckBox) backCityView.findViewById(R.id.買副本門票), false);
                    setValue((CheckBox) backCityView.findViewById(R.id.買離貨商其他道具), false);
                    setValue((CheckBox) backCityView.findViewById(R.id.買裝備商其他道具), false);
                }
            }

            public void setValue(CheckBox checkBox, boolean checked) {
                checkBox.setChecked(checked);
            }

            public void setValue(Spinner spinner, int position) {
                spinner.setSelection(position);
            }

            public void setValue(EditText editText, String text) {
                editText.setText(text);
            }
        };

        // 讀取目前坐標，填入對應欄位並複製到剪貼簿
        View.OnClickListener coorListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetPackageName();
                int port = ProcessUtilsNew.NewgetProcessID(UIPluginLib.GameName);
                new CoorTask().execute(v.getId(), port);
            }

            class CoorTask extends AsyncTask {
                int actionId;
                int port;

                @Override
                protected Object doInBackground(Object[] params) {
                    actionId = (int) params[0];
                    port = (int) params[1];
                    UIPluginLib.SetPort(port);
                    DThreadClass.MapCoor tmpCoor = UIPluginLib.ReadPosFromUI();
                    return tmpCoor.Map + "," + Double.toString(tmpCoor.x) + "," + Double.toString(tmpCoor.y) + ","
                            + Double.toString(tmpCoor.z);
                }

                @Override
                protected void onPostExecute(Object result) {
                    String coorStr = (String) result;
                    EditText target = null;
                    switch (actionId) {
                        case R.id.活動地圖获取坐标1:
                            target = (EditText) dungeonActivityView.findViewById(R.id.活動地圖掛機坐标1);
                            break;
                        case R.id.活動地圖获取坐标2:
                            target = (EditText) dungeonActivityView.findViewById(R.id.活動地圖掛機坐标2);
                            break;
                        case R.id.活動地圖获取坐标3:
                            target = (EditText) dungeonActivityView.findViewById(R.id.活動地圖掛機坐标3);
                            break;
                        case R.id.活動地圖获取坐标4:
                            target = (EditText) dungeonActivityView.findViewById(R.id.活動地圖掛機坐标4);
                            break;
                        case R.id.活動地圖获取坐标5:
                            target = (EditText) dungeonActivityView.findViewById(R.id.活動地圖掛機坐标5);
                            break;
                        case R.id.神靈之塔获取坐标1:
                            target = (EditText) dungeonView.findViewById(R.id.神靈之塔掛機坐标1);
                            break;
                        case R.id.神靈之塔获取坐标2:
                            target = (EditText) dungeonView.findViewById(R.id.神靈之塔掛機坐标2);
                            break;
                        case R.id.神靈之塔获取坐标3:
                            target = (EditText) dungeonView.findViewById(R.id.神靈之塔掛機坐标3);
                            break;
                        case R.id.修練之地获取坐标:
                            target = (EditText) dungeonView.findViewById(R.id.修練之地掛機坐标);
                            break;
                        case R.id.安全區获取坐标:
                            target = (EditText) page3View.findViewById(R.id.安全區坐標);
                            break;
                        case R.id.挂机地点坐标一获取坐标:
                            target = (EditText) page3View.findViewById(R.id.挂机地点坐标一);
                            break;
                        case R.id.挂机地点坐标二获取坐标:
                            target = (EditText) page3View.findViewById(R.id.挂机地点坐标二);
                            break;
                        case R.id.挂机地点坐标三获取坐标:
                            target = (EditText) page3View.findViewById(R.id.挂机地点坐标三);
                            break;
                        case R.id.挂机地点坐标四获取坐标:
                            target = (EditText) page3View.findViewById(R.id.挂机地点坐标四);
                            break;
                        case R.id.挂机地点坐标五获取坐标:
                            target = (EditText) page3View.findViewById(R.id.挂机地点坐标五);
                            break;
                        case R.id.活動地圖安全區获取坐标:
                            target = (EditText) dungeonActivityView.findViewById(R.id.活動地圖安全區坐標);
                            break;
                        case R.id.釣魚获取坐标:
                            target = (EditText) fishingView.findViewById(R.id.釣魚掛機坐标);
                            break;
                    }
                    if (target != null) {
                        copyToClipboard(coorStr);
                        target.setText(coorStr);
                        target.setSelection(target.getText().length());
                    }
                }

                public void copyToClipboard(String text) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("text", text));
                }
            }
        };

        // 備份設定
        View.OnClickListener backupSettingListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ElementClass> saveState = new ArrayList<>();
                List<List<View>> inputViews = new ArrayList<>();

                inputViews.add(getAllChildren(autoConnectView));
                inputViews.add(getAllChildren(backCityView));
                inputViews.add(getAllChildren(lineNoticeView));
                inputViews.add(getAllChildren(missionView));
                inputViews.add(getAllChildren(showLogView));
                inputViews.add(getAllChildren(mainView));
                inputViews.add(getAllChildren(helpPageView));
                inputViews.add(getAllChildren(page3View));
                inputViews.add(getAllChildren(autoChangeSettingView));
                inputViews.add(getAllChildren(fishingView));
                inputViews.add(getAllChildren(feedPetTimeView));


                for (List<View> view : inputViews) {
                    for (View input : view) {
                        ElementClass settingElement = this.toElement(input);
                        if (!settingElement.key.equals("")) {
                            saveState.add(settingElement);
                        }
                    }
                }

                EditText txt = (EditText) helpPageView.findViewById(R.id.备份设定名称);
                saveReadUtil.SaveFile(settingDirPath, "Setting-" + txt.getText().toString() + ".xml", new Gson().toJson(saveState));

                //刷新清單
                Boolean IsNameExist = false;
                for (String item : RecoverSettinglist) {
                    if (item.equals(txt.getText().toString())) {
                        IsNameExist = true;
                        break;
                    }
                }
                if (IsNameExist == false) {
                    RecoverSettinglist.add(txt.getText().toString());
                    ChangeSettinglist.add(txt.getText().toString());
                }
                recoverSettingAdapter.notifyDataSetChanged();
                changeSettingAdapter.notifyDataSetChanged();
                Toast.makeText(getApplicationContext(), "已成功備份設定:" + txt.getText(), Toast.LENGTH_LONG).show();

            }

            private ElementClass toElement(View view) {
                ElementClass element = new ElementClass();

                if (view instanceof CheckBoxEx) {
                    CheckBoxEx checkBox = (CheckBoxEx) view;
                    element.key = checkBox.getUniqueKey();
                    element.type = "CheckBox";
                    element.value = Boolean.toString(checkBox.isChecked());
                } else if (view instanceof OptionBoxEx) {
                    OptionBoxEx checkBox = (OptionBoxEx) view;
                    element.key = checkBox.getUniqueKey();
                    element.type = "OptionBox";
                    element.value = Boolean.toString(checkBox.isChecked());
                } else if (view instanceof EditTextEx) {
                    EditTextEx editText = (EditTextEx) view;
                    element.key = editText.getUniqueKey();
                    element.type = "EditText";
                    element.value = editText.getText().toString();
                } else if (view instanceof SpinnerEx) {
                    SpinnerEx spinner = (SpinnerEx) view;
                    element.key = spinner.getUniqueKey();
                    element.type = "ComboBox";
                    element.value = Integer.toString(spinner.getSelectedItemPosition());
                }
                return element;
            }

            private ArrayList<View> getAllChildren(View v) {

                if (!(v instanceof ViewGroup)) {
                    ArrayList<View> viewArrayList = new ArrayList<View>();
                    viewArrayList.add(v);
                    return viewArrayList;
                }

                ArrayList<View> result = new ArrayList<View>();

                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {

                    View child = vg.getChildAt(i);

                    ArrayList<View> viewArrayList = new ArrayList<View>();
                    viewArrayList.add(v);
                    viewArrayList.addAll(getAllChildren(child));

                    result.addAll(viewArrayList);
                }
                return result;
            }
        };

        // 恢復設定
        View.OnClickListener restoreSettingListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ElementClass> savedElements;
                List<List<View>> inputViews = new ArrayList<>();


                SpinnerEx spinner = (SpinnerEx) helpPageView.findViewById(R.id.恢复备份位置);
                if (spinner.getSelectedItem() == null) {
                    return;
                }
                String settingName = spinner.getSelectedItem().toString();
                LogD("Tag", "[+]" + settingName);
                LogD("Tag", "[+]ReadSettingFile:" + settingDirPath + "/Setting-" + settingName + ".xml");
                ChmodEx(settingDirPath + "/Setting-" + settingName + ".xml", "777");
                Type listType = new TypeToken<ArrayList<ElementClass>>() {
                }.getType();
                savedElements = new Gson().fromJson(saveReadUtil.ReadFile(settingDirPath + "/Setting-" + settingName + ".xml"), listType);


                inputViews.add(getAllChildren(autoConnectView));
                inputViews.add(getAllChildren(backCityView));
                inputViews.add(getAllChildren(helpPageView));
                inputViews.add(getAllChildren(page3View));
                inputViews.add(getAllChildren(lineNoticeView));
                inputViews.add(getAllChildren(missionView));
                inputViews.add(getAllChildren(showLogView));
                inputViews.add(getAllChildren(mainView));
                inputViews.add(getAllChildren(autoChangeSettingView));
                inputViews.add(getAllChildren(fishingView));
                inputViews.add(getAllChildren(feedPetTimeView));

                for (List<View> view : inputViews) {
                    for (View input : view) {
                        applyElements(input, savedElements);
                    }
                }
                //補上清單內容
                Spinner spinner_change = (Spinner) autoChangeSettingView.findViewById(R.id.自動切換备份名);
                AddChangeSettingList(spinner_change);
                ((EditText) helpPageView.findViewById(R.id.备份设定名称)).requestFocus();

                Toast.makeText(getApplicationContext(), "已成功恢復設定:" + settingName, Toast.LENGTH_LONG).show();
            }

            // 只還原畫面上的值，不寫入SettingPreference
            private void applyElements(View view, List<ElementClass> savedElements) {
                if (view instanceof CheckBoxEx) {
                    CheckBoxEx checkBox = (CheckBoxEx) view;
                    for (ElementClass elementChild : savedElements) {
                        if (checkBox.getUniqueKey().equals(elementChild.key)) {
                            if (elementChild.type.equals("CheckBox")) {
                                checkBox.setChecked(Boolean.valueOf(elementChild.value));
                            }
                        }
                    }
                } else if (view instanceof OptionBoxEx) {
                    OptionBoxEx checkBox = (OptionBoxEx) view;
                    for (ElementClass elementChild : savedElements) {
                        if (checkBox.getUniqueKey().equals(elementChild.key)) {
                            if (elementChild.type.equals("OptionBox")) {
                                checkBox.setChecked(Boolean.valueOf(elementChild.value));
                            }
                        }
                    }
                } else if (view instanceof EditTextEx) {
                    EditTextEx editText = (EditTextEx) view;

                    for (ElementClass elementChild : savedElements) {
                        if (!elementChild.key.equals("备份设定名称")) {
                            if (editText.getUniqueKey().equals(elementChild.key)) {
                                if (elementChild.type.equals("EditText")) {
                                    editText.setText(elementChild.value);
                                }
                            }
                        }
                    }
                } else if (view instanceof SpinnerEx) {
                    SpinnerEx spinner = (SpinnerEx) view;
                    for (ElementClass elementChild : savedElements) {
                        if (!elementChild.key.equals("恢复备份位置") && !elementChild.key.equals("自動切換备份名")) {
                            if (spinner.getUniqueKey().equals(elementChild.key)) {
                                if (elementChild.type.equals("ComboBox")) {
                                    spinner.setSelection(CLng(elementChild.value));
                                }
                            }
                        }
                    }
                }
            }

            private ArrayList<View> getAllChildren(View v) {

                if (!(v instanceof ViewGroup)) {
                    ArrayList<View> viewArrayList = new ArrayList<View>();
                    viewArrayList.add(v);
                    return viewArrayList;
                }

                ArrayList<View> result = new ArrayList<View>();

                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {

                    View child = vg.getChildAt(i);

                    ArrayList<View> viewArrayList = new ArrayList<View>();
                    viewArrayList.add(v);
                    viewArrayList.addAll(getAllChildren(child));

                    result.addAll(viewArrayList);
                }
                return result;
            }
        };

        // 備份遊客帳號
        View.OnClickListener backupGuestListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFileExist(GameLoginDataFilePath, authFileName)) {
                    EditText txt = (EditText) helpPageView.findViewById(R.id.備份遊客帳號名稱);
                    String GuestName = txt.getText().toString();
                    String GuestFileName = "Guest-" + GuestName + ".xml";
                    CheckAndMakeFile(guestAccDirPath, picturesPath);
                    ChmodEx(guestAccDirPath, "777");
                    Execute("cp " + shellQuote(GameLoginDataFilePath + authFileName) + " " + shellQuote(guestAccDirPath + "/" + GuestFileName));
                    ChmodEx(guestAccDirPath + "/" + GuestFileName, "600");
                    //刷新清單
                    Boolean IsNameExist = false;
                    for (String item : RecoverGuestlist) {
                        if (item.equals(txt.getText().toString())) {
                            IsNameExist = true;
                            break;
                        }
                    }
                    if (IsNameExist == false) {
                        RecoverGuestlist.add(txt.getText().toString());
                    }
                    recoverGuestAdapter.notifyDataSetChanged();
                    Toast.makeText(getApplicationContext(), "成功備份遊客帳號:" + GuestFileName, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "找不到遊客帳號文件..無法備份!", Toast.LENGTH_LONG).show();
                }
            }
        };

        // 恢復遊客帳號
        View.OnClickListener restoreGuestListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpinnerEx spinner = (SpinnerEx) helpPageView.findViewById(R.id.恢復遊客帳號位置);
                if (spinner.getSelectedItem() == null) {
                    Toast.makeText(getApplicationContext(), "找不到遊客帳號文件..無法恢復!", Toast.LENGTH_LONG).show();
                    return;
                }
                String GuestName = spinner.getSelectedItem().toString();
                String GuestFileName = "Guest-" + GuestName + ".xml";
                ResetPackageName();
                if (IsFileExist(guestAccDirPath + "/", GuestFileName)) {
                    Execute("am force-stop " + PackageName);
                    Execute("rm -f " + GameLoginDataFilePath + authFileName);
                    Execute("cp " + shellQuote(guestAccDirPath + "/" + GuestFileName) + " " + shellQuote(GameLoginDataFilePath + authFileName));
                    // 交還遊戲本身的帳號, 只讓遊戲讀寫
                    Execute("chown $(stat -c %u:%g " + shellQuote(GameLoginDataFilePath) + ") " + shellQuote(GameLoginDataFilePath + authFileName));
                    ChmodEx(GameLoginDataFilePath + authFileName, "660");
                    Toast.makeText(getApplicationContext(), "成功恢復遊客帳號:" + GuestFileName, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "找不到遊客帳號文件..無法恢復!", Toast.LENGTH_LONG).show();
                }
            }
        };

        // 清空遊客帳號
        View.OnClickListener cleanGuestListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetPackageName();
                if (IsFileExist(GameLoginDataFilePath, authFileName)) {
                    Execute("am force-stop " + PackageName);
                    Execute("rm -f " + GameLoginDataFilePath + authFileName);
                    Toast.makeText(getApplicationContext(), "成功清空遊客帳號!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "找不到遊客帳號文件..可能已清空!", Toast.LENGTH_LONG).show();
                }
            }
        };

        // 調試頁：UI樹操作
        View.OnClickListener uiTreeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetPackageName();
                int port = ProcessUtilsNew.NewgetProcessID(UIPluginLib.GameName);
                new UITreeTask().execute(v.getId(), port);
            }

            class UITreeTask extends AsyncTask {
                int actionId;
                int port;

                @Override
                protected Object doInBackground(Object[] params) {
                    String msg = "";
                    actionId = (int) params[0];
                    port = (int) params[1];

                    UIPluginLib.SetEncryptKey("1,7,5,3,8");
                    UIPluginLib.SetPort(port);
                    EditText tmpEditText = (EditText) debugView.findViewById(R.id.TreeStr);

                    switch (actionId) {
                        case R.id.OpenUIButton: {
                            LogD("OpenUILog", "[+]OpenUILog: ");
                            sendCommand("OpenUILog");
                        }
                        break;
                        case R.id.CloseUIButton: {
                            sendCommand("CloseUILog");
                        }
                        break;
                        case R.id.GetChildUI: {
                            Log.d("GetChildUIList", "[+]: GetChildUIList;" + tmpEditText.getText().toString());
                            JSONObject obj = clickUi(tmpEditText.getText().toString());
                            if (obj != null) {
                                if ((!getJsonStr(obj, "obj").equals("0")) && getJsonStr(obj, "obj") != null) {
                                    JSONArray ChildList = getChildUiList(getJsonStr(obj, "obj"));
                                    msg = joinJson(ChildList, "ChildUI");
                                }
                            }
                        }
                        break;
                        case R.id.GetChildAllUI: {
                            JSONObject obj = clickUi(tmpEditText.getText().toString());
                            if (obj != null) {
                                LogD("obj", "[+]" + getJsonStr(obj, "obj"));
                                if ((!getJsonStr(obj, "obj").equals("0")) && getJsonStr(obj, "obj") != null) {
                                    JSONArray ChildList = getAllChildUiList(getJsonStr(obj, "obj"));
                                    msg = joinJson(ChildList, "所有ChildUI");
                                }
                            }
                        }
                        break;
                    }
                    return msg;
                }

                @Override
                protected void onPostExecute(Object result) {
                    switch (actionId) {
                        case R.id.OpenUIButton: {
                            Toast.makeText(getApplicationContext(), "Open UI成功:", Toast.LENGTH_LONG).show();
                        }
                        break;
                        case R.id.CloseUIButton: {
                            Toast.makeText(getApplicationContext(), "Close UI成功:", Toast.LENGTH_LONG).show();
                        }
                        break;
                        case R.id.GetChildUI: {
                            ((EditText) debugView.findViewById(R.id.TreeStr)).setText(result.toString());
                            Toast.makeText(getApplicationContext(), "已成功取得UI Child:", Toast.LENGTH_LONG).show();
                            LogD("取得ChildUI", "[+]完成");
                        }
                        break;
                        case R.id.GetChildAllUI: {
                            ((EditText) debugView.findViewById(R.id.TreeStr)).setText(result.toString());
                            Toast.makeText(getApplicationContext(), "已成功取得所有UI Child:", Toast.LENGTH_LONG).show();
                            LogD("取得所有ChildUI", "[+]完成");
                        }
                        break;
                        case R.id.ClearUITreeTxt: {

                            EditText TreeStr = (EditText) debugView.findViewById(R.id.TreeStr);
                            TreeStr.setText("");
                            TreeStr.setSelection(TreeStr.getText().length());
                        }
                        break;
                    }

                }

                public String sendCommand(String tmpStr) {
                    return UIPluginLib.SendAndRecv(port, tmpStr);
                }

                public JSONObject clickUi(String pathName) {
                    JSONObject obj = null;
                    String tmpSendMsg = "ClickUI::::" + pathName;
                    String tmpUIList = UIPluginLib.SendAndRecv(port, tmpSendMsg);
                    if (tmpUIList != null) {
                        obj = Cjson.TryDecode(tmpUIList);
                    } else {
                        Log.d("FoundUI", "Error! Null List Return");
                    }
                    return obj;
                }

                public JSONArray fetchArray(String tmpCmd, String tmpJsonKey, String LogKeyStr) {
                    String tmpUIList = UIPluginLib.SendAndRecv(port, tmpCmd);
                    if (tmpUIList != null) {
                        JSONObject obj = Cjson.TryDecode(tmpUIList);
                        if (obj != null) {
                            return getJsonArray(obj, tmpJsonKey);
                        }
                    } else {
                        Log.d(LogKeyStr, "錯誤!回傳為空白。");
                    }
                    return null;
                }

                public JSONArray getChildUiList(String pathName) {
                    return fetchArray("GetChildUIList" + ";" + pathName, "ChildUIList", "FoundUI");
                }

                public JSONArray getAllChildUiList(String pathName) {
                    return fetchArray("GetAllChildUIList" + ";" + pathName, "ChildUIList", "FoundUI");
                }

                public String joinJson(JSONArray ChildList, String LogName) {
                    JSONObject TreeIetm = null;
                    int i = 0, Count = (ChildList != null) ? ChildList.length() : 0;
                    String JsonStr = "";
                    String JsonTmpStr = "";

                    for (i = 0; i < Count; i++) {
                        if (!JsonStr.equals("")) {
                            JsonStr += "\n";
                        }
                        TreeIetm = getArrayItem(ChildList, i);
                        Gson gson = new Gson();
                        JsonTmpStr = gson.toJson(TreeIetm);
                        String tmpNameValuePairs = "{\"nameValuePairs\":";
                        if (JsonTmpStr.indexOf(tmpNameValuePairs) >= 0) {
                            JsonTmpStr = JsonTmpStr.replace(tmpNameValuePairs, "");
                            JsonTmpStr = JsonTmpStr.substring(0, JsonTmpStr.length() - 1);
                        }
                        LogD(LogName + CStr(i), "[+]" + JsonTmpStr);
                        JsonStr += JsonTmpStr;
                    }
                    return JsonStr;
                }

                public String getJsonStr(JSONObject tmpObjItem, String tmpStr) {
                    return Cjson.GetJsonStr(tmpObjItem, tmpStr);
                }

                public JSONArray getJsonArray(JSONObject tmpObjItem, String tmpStr) {
                    return Cjson.GetJsonArray(tmpObjItem, tmpStr);
                }

                public JSONObject getArrayItem(JSONArray tmpObjItem, int ItemNumber) {
                    return Cjson.GetJsonArrayItem(tmpObjItem, ItemNumber);
                }
            }
        };

        ((Button) helpPageView.findViewById(R.id.备份设定Button)).setOnClickListener(backupSettingListener);
        ((Button) helpPageView.findViewById(R.id.恢复备份Button)).setOnClickListener(restoreSettingListener);
        ((Button) helpPageView.findViewById(R.id.備份遊客帳號Button)).setOnClickListener(backupGuestListener);
        ((Button) helpPageView.findViewById(R.id.恢復遊客帳號备份Button)).setOnClickListener(restoreGuestListener);
        ((Button) helpPageView.findViewById(R.id.清空遊客帳號Button)).setOnClickListener(cleanGuestListener);
        ((Button) helpPageView.findViewById(R.id.新号)).setOnClickListener(newAccountListener);

        ((Button) markCoinsExchangeView.findViewById(R.id.兌換積分背包刷新)).setOnClickListener(buybagListener);
        ((Button) markCoinsExchangeView.findViewById(R.id.兌換積分背包清空)).setOnClickListener(buybagListener);
        ((Button) markCoinsExchangeView.findViewById(R.id.兌換積分背包加入)).setOnClickListener(buybagListener);

        ((Button) enhanceEquipView.findViewById(R.id.其他強化背包刷新)).setOnClickListener(buybagListener);
        ((Button) enhanceEquipView.findViewById(R.id.其他強化裝備清空)).setOnClickListener(buybagListener);
        ((Button) enhanceEquipView.findViewById(R.id.其他強化背包加入)).setOnClickListener(buybagListener);

        ((Button) smeitView.findViewById(R.id.其他洗練背包刷新)).setOnClickListener(buybagListener);
        ((Button) smeitView.findViewById(R.id.其他洗練裝備清空)).setOnClickListener(buybagListener);
        ((Button) smeitView.findViewById(R.id.其他洗練背包加入)).setOnClickListener(buybagListener);

        ((Button) decomposeEquipView.findViewById(R.id.分解背包刷新)).setOnClickListener(buybagListener);
        ((Button) decomposeEquipView.findViewById(R.id.分解背包清空)).setOnClickListener(buybagListener);
        ((Button) decomposeEquipView.findViewById(R.id.分解背包加入)).setOnClickListener(buybagListener);

        ((Button) backCityView.findViewById(R.id.存倉背包刷新)).setOnClickListener(buybagListener);
        ((Button) backCityView.findViewById(R.id.存倉背包加入)).setOnClickListener(buybagListener);
        ((Button) backCityView.findViewById(R.id.存倉道具清空)).setOnClickListener(buybagListener);

        ((Button) dungeonView.findViewById(R.id.組隊隊員分隔)).setOnClickListener(buybagListener);

        ((Button) debugView.findViewById(R.id.OpenUIButton)).setOnClickListener(uiTreeListener);
        ((Button) debugView.findViewById(R.id.CloseUIButton)).setOnClickListener(uiTreeListener);
        ((Button) debugView.findViewById(R.id.GetChildUI)).setOnClickListener(uiTreeListener);
        ((Button) debugView.findViewById(R.id.GetChildAllUI)).setOnClickListener(uiTreeListener);
        ((Button) debugView.findViewById(R.id.ClearUITreeTxt)).setOnClickListener(uiTreeListener);

        ((Button) page3View.findViewById(R.id.挂机地点坐标一获取坐标)).setOnClickListener(coorListener);
        ((Button) page3View.findViewById(R.id.挂机地点坐标二获取坐标)).setOnClickListener(coorListener);
        ((Button) page3View.findViewById(R.id.挂机地点坐标三获取坐标)).setOnClickListener(coorListener);
        ((Button) page3View.findViewById(R.id.挂机地点坐标四获取坐标)).setOnClickListener(coorListener);
        ((Button) page3View.findViewById(R.id.挂机地点坐标五获取坐标)).setOnClickListener(coorListener);
        ((Button) page3View.findViewById(R.id.安全區获取坐标)).setOnClickListener(coorListener);

        ((Button) dungeonView.findViewById(R.id.修練之地获取坐标)).setOnClickListener(coorListener);
        ((Button) dungeonView.findViewById(R.id.神靈之塔获取坐标1)).setOnClickListener(coorListener);
        ((Button) dungeonView.findViewById(R.id.神靈之塔获取坐标2)).setOnClickListener(coorListener);
        ((Button) dungeonView.findViewById(R.id.神靈之塔获取坐标3)).setOnClickListener(coorListener);

        ((Button) dungeonActivityView.findViewById(R.id.活動地圖安全區获取坐标)).setOnClickListener(coorListener);
        ((Button) dungeonActivityView.findViewById(R.id.活動地圖获取坐标1)).setOnClickListener(coorListener);
        ((Button) dungeonActivityView.findViewById(R.id.活動地圖获取坐标2)).setOnClickListener(coorListener);
        ((Button) dungeonActivityView.findViewById(R.id.活動地圖获取坐标3)).setOnClickListener(coorListener);
        ((Button) dungeonActivityView.findViewById(R.id.活動地圖获取坐标4)).setOnClickListener(coorListener);
        ((Button) dungeonActivityView.findViewById(R.id.活動地圖获取坐标5)).setOnClickListener(coorListener);

        ((Button) fishingView.findViewById(R.id.釣魚获取坐标)).setOnClickListener(coorListener);

        ((Spinner) autoChangeSettingView.findViewById(R.id.自動切換备份名)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                SpinnerEx spinner_change_place = (SpinnerEx) autoChangeSettingView.findViewById(R.id.自動切換备份名);
                String changeSettingName = spinner_change_place.getSelectedItem().toString();
                EditText editText = (EditText) autoChangeSettingView.findViewById(R.id.自動切換备份名2);
                editText.setText(changeSettingName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
}
