/*
 * Reads the script's user settings from SettingPreference into instance fields while the object is
 * constructed, and then builds the table of idle combat points from those settings. Java runs
 * field initializers top to bottom, so each derived value and each helper called from an
 * initializer sees only the fields declared above it. Three Boolean fields exist only to run
 * ReconfigSet1, ReconfigSet2 and AddAIPoint at fixed points in that order, after the values they
 * read or clamp are loaded. AddAIPoint fills a set of parallel 201-slot arrays through
 * AddFightPoint and AddOneFightPoint, one slot per point. Numeric settings given as text go
 * through CLNG, which turns bad input into 0, and list settings go through Split or String.split.
 */
package com.zalvovan.bnsprokr.script;

import com.mirelin.sdk.preference.SettingPreference;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public class BScriptThreadSetting extends CScriptThreadOtherFucntion {

    /**
     * These three read SettingPreference directly rather than through the read helpers below; the
     * result is the same, since the helpers only forward to the same calls.
     */
    boolean isEvent = SettingPreference.getBoolean("checkBox1", false);
    String address = SettingPreference.getString("editText1", "");
    int province1 = SettingPreference.getInt("spinner1",0);

    /**
     * Most flags below are read once here and never reread, so a change to the stored preference
     * takes effect only when a new instance is built.
     */
    boolean bServerCN = readBooleanSetting("日服", false);
    boolean bUsePluginNGX = false;
    boolean bServerCN_SDK = readBooleanSetting("中文化", false);
    /**
     * Adding 1 turns a zero-based spinner index into a one-based size, so the first entry (0)
     * gives 1.
     */
    int nServerCN_SDK_fontsize = readIntSetting("中文化字體", 0) + 1;
    boolean bUseValidator = false;
    /**
     * Spaces are trimmed and letters upper-cased before the code is stored, so " ab12 " is kept as
     * "AB12".
     */
    String szPassWindowCode = readStringSetting("验证码", "").trim().toUpperCase();
    boolean bUseProxyServer = readBooleanSetting("使用代理伺服器", false);
    boolean bIsChinaVIP = false;
    boolean FLAG_EXEC_EVENT_SWITCH = readBooleanSetting("自動完成事件後切換角色", false);
    boolean FLAG_EXEC_DAILY_SWITCH = readBooleanSetting("每日任務完成條件切換", false);
    boolean FLAG_EXEC_DUNGEON_SWITCH = readBooleanSetting("每日副本完成條件切換", false);
    boolean FLAG_EXEC_ADVENT_SWITCH = readBooleanSetting("修練之地完成條件切換", false);
    boolean FLAG_EXEC_HASTUR_SWITCH = readBooleanSetting("神靈之塔完成條件切換", false);
    boolean FLAG_EXEC_AKKAN_SWITCH = readBooleanSetting("村莊副本完成條件切換", false);
    boolean FLAG_EXEC_EXPLORE_SWITCH = readBooleanSetting("寵物飽食度0條件切換", false);
    boolean FLAG_EXEC_VPN_START = readBooleanSetting("登入前自動保持VPN開啟", false);
    int FLAG_EXEC_VPN_DSR = readIntSetting("VPN列表", 0);
    boolean FLAG_EXEC_AUTO_LOGIN = readBooleanSetting("自动登录", false);
    String FLAG_EXEC_LOGIN_UESR_NAME = readStringSetting("登录账号", "");
    String FLAG_EXEC_LOGIN_PASSWORD = readStringSetting("登录密码", "");
    int FLAG_EXEC_LOGIN_SERVER_NUM = readIntSetting("登录伺服器", 0);
    /**
     * The zone index is made one-based before CSTR formats it; ReconfigSet1 later clears the value
     * when it equals "6".
     */
    String FLAG_EXEC_LOGIN_SERVER_NAME = CSTR(readIntSetting("登录分區", 0) + 1);
    String FLAG_EXEC_LOGIN_SERVER_CONFIRM = "";
    int FLAG_EXEC_LOGIN_SERVER_USE = readIntSetting("登录角色", 0);
    int FLAG_EXEC_LOGIN_TYPE = readIntSetting("登入方式", 0);
    int FLAG_EXEC_REBORN_TYPE = readIntSetting("復活方法", 1);
    boolean FLAG_AUTO_SYISHA = readBooleanSetting("自動合擊", false);
    boolean FLAG_AUTO_SKILL_ATMB = readBooleanSetting("自動躲避怪物技能", false);
    boolean FLAG_AUTO_SKILL_ATOB = readBooleanSetting("自動躲避等待中時檔格怪物", false);
    boolean FLAG_AUTO_SKILL_DEFE = readBooleanSetting("自動守護靈技能", false);
    boolean FLAG_AUTO_SKILL_QTWS = readBooleanSetting("自動點擊必殺技能", false);
    boolean FLAG_AUTO_GIFT_DAILY = readBooleanSetting("每日獎勵", false);
    boolean FLAG_AUTO_GIFT_GONGM = readBooleanSetting("洪門獎勵", false);
    boolean FLAG_AUTO_GIFT_LEVEL = readBooleanSetting("等級獎勵", false);
    boolean FLAG_AUTO_GIFT_GIFT = readBooleanSetting("休息獎勵", false);
    /**
     * A zero-based choice shifted to one-based, so the default index 0 becomes type 1.
     */
    int FLAG_AUTO_GIFT_GIFT_TYPE = readIntSetting("休息獎勵類型", 0) + 1;
    boolean FLAG_AUTO_GIFT_ACTION = readBooleanSetting("活動獎勵", false);
    boolean FLAG_AUTO_GIFT_TOKEN = readBooleanSetting("挑戰獎勵", false);
    boolean FLAG_AUTO_GIFT_SHOP = readBooleanSetting("門派獎勵", false);
    boolean FLAG_AUTO_MAIL_GET = readBooleanSetting("領取信件", false);
    boolean FLAG_AUTO_MOUNT_FEED = readBooleanSetting("自動每日任務", false);
    int nTimeFeedMount = readIntSetting("領獎檢查頻率", 0);
    /**
     * Interval is the chosen step times 600 plus a floor of 180, so step 0 gives 180 and step 2
     * gives 2*600+180 = 1380; the other "檢查間隔" fields use the same formula.
     */
    int nTimeCheckFeedTime = readIntSetting("領獎檢查間隔", 0) * 10 * 60 + 180;
    boolean FLAG_AUTO_MOUNT_FEED2 = readBooleanSetting("自動餵寵", false);
    int nTimeFeedPet = readIntSetting("自動餵寵频率", 0);
    int nTimeCheckFeedPetTime = readIntSetting("自動餵寵間隔", 0) * 10 * 60 + 180;
    /**
     * Hour setting times 3600, so hour 3 gives 10800; the matching minute field below counts in
     * steps of 5, so index 4 gives 4*5*60 = 1200, and the two are added by whoever reads them.
     */
    int nTimeForFeedPet1 = readIntSetting("自動餵寵開始小时", 0) * 60 * 60;
    int nTimeForFeedPetMinute1 = readIntSetting("自動餵寵開始分鐘", 0) * 5 * 60;
    /**
     * Duration is a minute count from text times 60, so the default "1440" gives 86400; text that
     * CLNG cannot parse gives 0.
     */
    int nLongForFeedPet = CLNG(readStringSetting("自動餵寵時長", "1440")) * 60;
    int nTimeForFeedPet2 = readIntSetting("自動餵寵開始小时2", 0) * 60 * 60;
    int nTimeForFeedPetMinute2 = readIntSetting("自動餵寵開始分鐘2", 0) * 5 * 60;
    int nLongForFeedPet2 = CLNG(readStringSetting("自動餵寵時長2", "1440")) * 60;
    int nTimeForFeedPet3 = readIntSetting("自動餵寵開始小时3", 0) * 60 * 60;
    int nTimeForFeedPetMinute3 = readIntSetting("自動餵寵開始分鐘3", 0) * 5 * 60;
    int nLongForFeedPet3 = CLNG(readStringSetting("自動餵寵時長3", "1440")) * 60;
    boolean FLAG_AUTO_BUY_DOGFOOD = readBooleanSetting("自動購買狗糧", false);
    int nBuyDogCount = CLNG(readStringSetting("自動購買狗糧數量", "10"));
    /**
     * The setting is scaled by 10000, so the default 10 becomes 100000 coins.
     */
    int nStopBuyDogFoodByCoin = readIntSetting("停止購買商城銀幣", 10) * 10000;
    boolean FLAG_AUTO_AUTION_BUY = readBooleanSetting("購買商城", false);
    int nTimeDraw = readIntSetting("商城檢查頻率", 0);
    int nTimeCheckDrawTime = readIntSetting("商城檢查間隔", 0) * 10 * 60 + 180;
    boolean FLAG_AUTO_AUTION_BUY_SBLBB = readBooleanSetting("買商城普通守護靈寶箱", false);
    boolean FLAG_AUTO_AUTION_BUY_HTLBB = readBooleanSetting("買商城上等守護靈寶箱", false);
    boolean FLAG_AUTO_AUTION_BUY_SGP = readBooleanSetting("買商城神功牌", false);
    boolean FLAG_AUTO_AUTION_BUY_MYYG = readBooleanSetting("買商城普通經驗藥水", false);
    int nBuyJYYS = readIntSetting("買商城普通經驗藥水數量", 10);
    boolean FLAG_AUTO_AUTION_BUY_HMYG = readBooleanSetting("買商城上等經驗藥水", false);
    int nBuyJYYS2 = readIntSetting("買商城上等經驗藥水數量", 6);
    boolean FLAG_AUTO_AUTION_BUY_MYJL = readBooleanSetting("買商城普通武功精髓", false);
    int nBuyJS = readIntSetting("買商城普通武功精髓數量", 10);
    boolean FLAG_AUTO_AUTION_BUY_HMJL = readBooleanSetting("買商城上等武功精髓", false);
    int nBuyJS2 = readIntSetting("買商城上等武功精髓數量", 3);
    boolean FLAG_AUTO_AUTION_BUY_MNJL = readBooleanSetting("買商城普通內功精髓", false);
    int nBuyMC = readIntSetting("買商城普通內功精髓數量", 10);
    boolean FLAG_AUTO_AUTION_BUY_HNJL = readBooleanSetting("買商城上等內功精髓", false);
    int nBuyMC2 = readIntSetting("買商城上等內功精髓數量", 3);
    boolean FLAG_AUTO_AINCRAD_BUY_YJ1 = readBooleanSetting("買普通副本入場券1", false);
    /**
     * Each ticket count is stored one above the chosen index, so the default index 3 gives 4;
     * ticket 5 uses a default index of 1 and so gives 2.
     */
    int nBuyYJ1 = readIntSetting("買普通副本入場券1數量", 3) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YJ2 = readBooleanSetting("買普通副本入場券2", false);
    int nBuyYJ2 = readIntSetting("買普通副本入場券2數量", 3) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YJ3 = readBooleanSetting("買普通副本入場券3", false);
    int nBuyYJ3 = readIntSetting("買普通副本入場券3數量", 3) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YJ4 = readBooleanSetting("買普通副本入場券4", false);
    int nBuyYJ4 = readIntSetting("買普通副本入場券4數量", 3) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YJ5 = readBooleanSetting("買普通副本入場券5", false);
    int nBuyYJ5 = readIntSetting("買普通副本入場券5數量", 1) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YJ6 = readBooleanSetting("買普通副本入場券6", false);
    int nBuyYJ6 = readIntSetting("買普通副本入場券6數量", 3) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YJ7 = readBooleanSetting("買普通副本入場券7", false);
    int nBuyYJ7 = readIntSetting("買普通副本入場券7數量", 3) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YJ8 = readBooleanSetting("買普通副本入場券8", false);
    int nBuyYJ8 = readIntSetting("買普通副本入場券8數量", 3) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YJ9 = readBooleanSetting("買普通副本入場券9", false);
    int nBuyYJ9 = readIntSetting("買普通副本入場券9數量", 3) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YJ10 = readBooleanSetting("買普通副本入場券10", false);
    int nBuyYJ10 = readIntSetting("買普通副本入場券10數量", 3) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YX1 = readBooleanSetting("買英雄副本入場券1", false);
    /**
     * Hero ticket counts use the same plus-one shift, but with a default index of 2 (giving 3) for
     * most slots.
     */
    int nBuyYX1 = readIntSetting("買英雄副本入場券1數量", 2) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YX2 = readBooleanSetting("買英雄副本入場券2", false);
    int nBuyYX2 = readIntSetting("買英雄副本入場券2數量", 2) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YX3 = readBooleanSetting("買英雄副本入場券3", false);
    int nBuyYX3 = readIntSetting("買英雄副本入場券3數量", 2) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YX4 = readBooleanSetting("買英雄副本入場券4", false);
    int nBuyYX4 = readIntSetting("買英雄副本入場券4數量", 2) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YX5 = readBooleanSetting("買英雄副本入場券5", false);
    int nBuyYX5 = readIntSetting("買英雄副本入場券5數量", 1) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YX6 = readBooleanSetting("買英雄副本入場券6", false);
    int nBuyYX6 = readIntSetting("買英雄副本入場券6數量", 2) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YX7 = readBooleanSetting("買英雄副本入場券7", false);
    int nBuyYX7 = readIntSetting("買英雄副本入場券7數量", 2) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YX8 = readBooleanSetting("買英雄副本入場券8", false);
    int nBuyYX8 = readIntSetting("買英雄副本入場券8數量", 3) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YX9 = readBooleanSetting("買英雄副本入場券9", false);
    int nBuyYX9 = readIntSetting("買英雄副本入場券9數量", 3) + 1;
    boolean FLAG_AUTO_AINCRAD_BUY_YX10 = readBooleanSetting("買英雄副本入場券10", false);
    int nBuyYX10 = readIntSetting("買英雄副本入場券10數量", 3) + 1;
    String szTeamPwd = readStringSetting("组队密码", "");
    /**
     * The team size adds 2 to the index, so index 0 means a total of 2.
     */
    int nTeamTotal = readIntSetting("组队系统队友数目", 0) + 2;
    int nTeamUseType = readIntSetting("组队系统身份", 0);
    String szTeamLeaderName = readStringSetting("組隊隊長名稱", "");
    /**
     * Splitting on the whole "|" keeps empty names between doubled separators ("A||B" gives three
     * entries) and returns an empty array for an empty setting.
     */
    String[] szTeamMemberNames = Split(readStringSetting("組隊隊員名稱", ""), "|");
    int nAutoAincard = readIntSetting("一般副本方式", 0);
    int nNowDay = readIntSetting("刷本時間日", 0);
    int nNowDayForPro1 = readIntSetting("刷本時間小時", 0) * 60 * 60;
    /**
     * This hour field subtracts 1 before scaling, unlike the one above it, so index 0 yields -3600
     * and index 1 yields 0; the tower hour below follows the same rule.
     */
    int nNowDayForPro2 = (readIntSetting("修練之地時間小時", 0) - 1) * 60 * 60;
    int nNowDayForPro3 = readIntSetting("修練之地時間分鐘", 0) * 5 * 60;
    int nNowDayForPro4 = (readIntSetting("神靈之塔時間小時", 0) - 1) * 60 * 60;
    int nNowDayForPro5 = readIntSetting("神靈之塔時間分鐘", 0) * 5 * 60;
    boolean FLAG_TEAM_AUTO_GU97_START = readBooleanSetting("古代副本组队开始条件", false);
    int nTeamAutoGu97StartNum = CLNG(readStringSetting("古代副本组队开始条件数量", "5"));
    boolean FLAG_TEAM_AUTO_YM_START = readBooleanSetting("勇猛副本组队开始条件", false);
    int nTeamAutoYmStartNum = CLNG(readStringSetting("勇猛副本组队开始条件数量", "5"));
    /**
     * Runs ReconfigSet1 at this point in field initialization; the login zone and team password it
     * adjusts are already loaded above, and the field itself just holds true.
     */
    Boolean ReconfigSet1 = ReconfigSet1();

    boolean FLAG_AUTO_AUTO_MAP_TASK = readBooleanSetting("自动重复地图任务", false);
    boolean FLAG_AUTO_CLICK_ALL_FINISH_TASK = readBooleanSetting("自动点击所有已完成任务", false);
    boolean FLAG_AUTO_AUTO_MAP_TASK_USE_RAND_XZ = readBooleanSetting("重复地图任务随机挂机点", false);
    boolean FLAG_AUTO_FIGHT_BOSS = readBooleanSetting("自動刷野外Boss", false);
    int nRefreshBOSSTime = CLNG(readStringSetting("提前自動刷野外Boss時間", "60"));
    boolean FLAG_AUTO_QY_GET_BUFF = readBooleanSetting("勢力地圖定時領取Buff", false);
    int nGamePaiType = readIntSetting("勢力地圖門派種類", 0);
    boolean FLAG_AUTO_QY_GET_DL = readBooleanSetting("勢力地圖定時領取地圖Buff", false);
    int nNowDYZDDR = readIntSetting("勢力地圖Buff動作選項", 0);
    boolean FLAG_AUTO_SJ = readBooleanSetting("自動世界王", false);
    int nSJ_BossMap = readIntSetting("自動世界王地點", 0);
    boolean FLAG_AUTO_ZXRW = readBooleanSetting("主线任务", false);
    boolean FLAG_AUTO_ZXRW_IGMRORE = true;
    int nMaxZYDS = CLNG(readStringSetting("主线任务死亡次数", "3"));
    /**
     * Pause length is minutes times 60, so the default "120" gives 7200.
     */
    int nMaxZYDSZTTIME = CLNG(readStringSetting("主线任务暂停分鐘", "120")) * 60;
    boolean FLAG_IS_USE_BEST_JN = readBooleanSetting("自动时用更高战力装备", true);
    boolean FLAG_IS_USE_ZB = readBooleanSetting("自動使用更佳裝備", false);
    boolean FLAG_IS_USE_ZD_JN = readBooleanSetting("自動切換藥水", false);
    boolean FLAG_AUTO_IS_IN_PASUE_SKILL = readBooleanSetting("暫停時輔助戰鬥功能仍生效", true);
    boolean FLAG_DIALY_CL = readBooleanSetting("每日副本", false);
    boolean FLAG_DIALY_CL_DAY_1 = readBooleanSetting("每日副本1", false);
    int nDIALY_CL_DAY_1_NDL = readIntSetting("每日副本1難度", 0) + 1;
    boolean FLAG_DIALY_CL_DAY_2 = readBooleanSetting("每日副本2", false);
    int nDIALY_CL_DAY_2_NDL = readIntSetting("每日副本2難度", 0) + 1;
    boolean FLAG_IS_CL_EVENT = readBooleanSetting("一般副本", false);
    boolean FLAG_IS_CL_EVENT_1 = readBooleanSetting("一般副本1", false);
    int IS_CL_EVENT_1_NDL = readIntSetting("一般副本1難度", 0) + 1;
    boolean FLAG_IS_CL_EVENT_2 = readBooleanSetting("一般副本2", false);
    int IS_CL_EVENT_2_NDL = readIntSetting("一般副本2難度", 0) + 1;
    boolean FLAG_IS_CL_EVENT_3 = readBooleanSetting("一般副本3", false);
    int IS_CL_EVENT_3_NDL = readIntSetting("一般副本3難度", 0) + 1;
    boolean FLAG_IS_CL_EVENT_4 = readBooleanSetting("一般副本4", false);
    int IS_CL_EVENT_4_NDL = readIntSetting("一般副本4難度", 0) + 1;
    boolean FLAG_IS_CL_EVENT_5 = readBooleanSetting("一般副本5", false);
    int IS_CL_EVENT_5_NDL = readIntSetting("一般副本5難度", 0) + 1;
    boolean FLAG_IS_CL_EVENT_6 = readBooleanSetting("一般副本6", false);
    int IS_CL_EVENT_6_NDL = readIntSetting("一般副本6難度", 0) + 1;
    boolean FLAG_IS_CL_EVENT_7 = readBooleanSetting("一般副本7", false);
    int IS_CL_EVENT_7_NDL = readIntSetting("一般副本7難度", 0) + 1;
    boolean FLAG_IS_CL_EVENT_8 = readBooleanSetting("一般副本8", false);
    int IS_CL_EVENT_8_NDL = readIntSetting("一般副本8難度", 0) + 1;
    boolean FLAG_IS_CL_EVENT_9 = readBooleanSetting("一般副本9", false);
    int IS_CL_EVENT_9_NDL = readIntSetting("一般副本9難度", 0) + 1;
    boolean FLAG_IS_CL_EVENT_10 = readBooleanSetting("一般副本10", false);
    int IS_CL_EVENT_10_NDL = readIntSetting("一般副本10難度", 0) + 1;
    /**
     * The array holds copies of the flags taken when the field is initialized, so index 0 is
     * dungeon 1 and changing FLAG_IS_CL_EVENT_1 later does not change it.
     */
    boolean[] FLAG_IS_CL_EVENT_SWITCH = new boolean[] { FLAG_IS_CL_EVENT_1, FLAG_IS_CL_EVENT_2, FLAG_IS_CL_EVENT_3, FLAG_IS_CL_EVENT_4, FLAG_IS_CL_EVENT_5, FLAG_IS_CL_EVENT_6, FLAG_IS_CL_EVENT_7, FLAG_IS_CL_EVENT_8, FLAG_IS_CL_EVENT_9, FLAG_IS_CL_EVENT_10 };
    /**
     * Parallel to the switch array above: entry i is the one-based difficulty of dungeon i+1.
     */
    int[] IS_CL_EVENT_SWITCH_I = new int[] { IS_CL_EVENT_1_NDL, IS_CL_EVENT_2_NDL, IS_CL_EVENT_3_NDL, IS_CL_EVENT_4_NDL, IS_CL_EVENT_5_NDL, IS_CL_EVENT_6_NDL, IS_CL_EVENT_7_NDL, IS_CL_EVENT_8_NDL, IS_CL_EVENT_9_NDL, IS_CL_EVENT_10_NDL };
    /**
     * Per-dungeon counters, one slot for each of the ten entries above, all starting at 0.
     */
    int[] IS_CL_EVENT_SWITCH_NUM = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    int[] IS_CL_EVENT_SWITCH_MAXNUM = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    /**
     * Two-slot parallel pair for the daily dungeons, with the same index-to-dungeon mapping as the
     * arrays above.
     */
    boolean[] FLAG_DIALY_CL_DAY_SWITCH = new boolean[] { FLAG_DIALY_CL_DAY_1, FLAG_DIALY_CL_DAY_2 };
    int[] DIALY_CL_DAY_SWITCH_I = new int[] { nDIALY_CL_DAY_1_NDL, nDIALY_CL_DAY_2_NDL };
    boolean FLAG_IS_CL_ADVENT = readBooleanSetting("修練之地", false);
    int nAdventLvl = readIntSetting("修練之地等級", 0);
    String AdventBuffPos = readStringSetting("修練之地掛機坐标", "");
    boolean FLAG_IS_CL_HASTUR = readBooleanSetting("神靈之塔", false);
    int nHasturLvl = readIntSetting("神靈之塔樓層", 0);
    boolean FLAG_IS_CL_HASTUR_POS1 = readBooleanSetting("神靈之塔掛機點1", false);
    boolean FLAG_IS_CL_HASTUR_POS2 = readBooleanSetting("神靈之塔掛機點2", false);
    boolean FLAG_IS_CL_HASTUR_POS3 = readBooleanSetting("神靈之塔掛機點3", false);
    String AutoHasturPosition1 = readStringSetting("神靈之塔掛機坐标1", "");
    String AutoHasturPosition2 = readStringSetting("神靈之塔掛機坐标2", "");
    String AutoHasturPosition3 = readStringSetting("神靈之塔掛機坐标3", "");
    /**
     * Index i of these two arrays describes tower point i+1; the coordinate strings stay unparsed
     * here.
     */
    boolean[] FLAG_IS_CL_HASTUR_POS = new boolean[] { FLAG_IS_CL_HASTUR_POS1, FLAG_IS_CL_HASTUR_POS2, FLAG_IS_CL_HASTUR_POS3 };
    String[] AutoHasturPosition = new String[] { AutoHasturPosition1, AutoHasturPosition2, AutoHasturPosition3 };
    boolean FLAG_AUTO_HASTUR_NOATMT_RENEWLINE = readBooleanSetting("神靈之塔沒有攻擊切換掛機點", false);
    int nAutoHasturNoatmtNum = CLNG(readStringSetting("神靈之塔沒有攻擊秒數", "0"));
    /**
     * Same minus-one hour rule as the training ground, so hour index 0 becomes -3600.
     */
    int nNowDayForPro6 = (readIntSetting("活動地圖開始小时", 0) - 1) * 60 * 60;
    int nNowDayForPro7 = readIntSetting("活動地圖開始分鐘", 0) * 5 * 60;
    /**
     * A minute count times 60, so "30" gives 1800 and the default "0" gives 0.
     */
    int FLAG_DAILY_EVENT_CHOICE = CLNG(readStringSetting("活動地圖時長", "0")) * 60;
    boolean FLAG_FLAG_DAILY_EVENT1 = false;
    boolean FLAG_DAILY_EVENT_BOSS1 = readBooleanSetting("活動地圖掛機點1", false);
    String AutoDialyEventBossPos1 = readStringSetting("活動地圖掛機坐标1", "");
    boolean FLAG_DAILY_EVENT_BOSS2 = readBooleanSetting("活動地圖掛機點2", false);
    String AutoDialyEventBossPos2 = readStringSetting("活動地圖掛機坐标2", "");
    boolean FLAG_DAILY_EVENT_BOSS3 = readBooleanSetting("活動地圖掛機點3", false);
    String AutoDialyEventBossPos3 = readStringSetting("活動地圖掛機坐标3", "");
    boolean FLAG_DAILY_EVENT_QY_BUFF = readBooleanSetting("活動地圖定時領取地圖Buff", false);
    boolean FLAG_DAILY_EVENT_POS = readBooleanSetting("活動地圖定时切换挂机点", false);
    int nDailyEventPos_CHOICE = CLNG(readStringSetting("活動地圖切换挂机点分钟", "0")) * 60;
    /**
     * Event-map point flags and coordinate strings are kept as two parallel three-slot arrays,
     * index 0 for point 1.
     */
    boolean[] FLAG_DAILY_EVENT_BOSS = new boolean[] { FLAG_DAILY_EVENT_BOSS1, FLAG_DAILY_EVENT_BOSS2, FLAG_DAILY_EVENT_BOSS3 };
    String[] AutoDialyEventBossPos = new String[] { AutoDialyEventBossPos1, AutoDialyEventBossPos2, AutoDialyEventBossPos3 };
    boolean FLAG_IS_AUTO_FISH = readBooleanSetting("自動釣魚", false);
    boolean FLAG_AUTO_FISH_CHANGE = readBooleanSetting("自動更換魚餌", false);
    String szPosFORFishing = readStringSetting("釣魚掛機坐标", "");
    boolean FLAG_AUTO_FISH_FIGHT_POINT = readBooleanSetting("自動根據釣魚貢獻度分配掛機點", false);
    boolean FLAG_AUTO_FISH_BUFF = readBooleanSetting("自動領取釣魚Buff", false);
    int nFishTimeForFeedPet1 = readIntSetting("自動釣魚開始小时", 0) * 60 * 60;
    int nFishTimeForMakeBonusWar = readIntSetting("自動釣魚開始分鐘", 0) * 5 * 60;
    int nFishLongForFeedPet = CLNG(readStringSetting("自動釣魚時長", "0")) * 60;
    boolean FLAG_AUTO_SYB = readBooleanSetting("合成寶石", false);
    boolean FLAG_AUTO_FJB = readBooleanSetting("分解寶石", false);
    int nSYBDJ = readIntSetting("合成寶石等級", 0);
    int nFJBDJ = readIntSetting("分解寶石等級", 0);
    int nPl_SYB_FREQUENCY_CHECK = readIntSetting("合成寶石檢查頻率", 0);
    int nCheckSybTime = readIntSetting("合成寶石檢查間隔", 0) * 10 * 60 + 180;
    boolean FLAG_IS_CLCBBL_OPEN_EVENT = readBooleanSetting("当负重大于百分比", false);
    /**
     * This threshold goes through CDbl rather than CLNG, so it is kept as a double.
     */
    double nCurGZLBBLCHR = CDbl(readStringSetting("当负重大于数量", "90"));
    boolean FLAG_IS_CLCBBL_OPEN_EVENT_2 = readBooleanSetting("當背包空格剩餘", false);
    int nCurGZLBBLCHR2 = CLNG(readStringSetting("當背包空格剩餘数量", "2"));
    boolean FLAG_IS_XXJS_OPEN_EVENT = readBooleanSetting("当补血药水少于", false);
    int nCurGZLXXJS = CLNG(readStringSetting("当补血药水少于数量", "10"));
    boolean FLAG_IS_PLAHN_TIRED = readBooleanSetting("当人物疲勞時", false);
    int nQLZHQQSJX = 100;
    boolean FLAG_IS_SET_CC_DEF_SP = readBooleanSetting("回城領取勢力Buff", false);
    int nCCBUFFTYPE = readIntSetting("勢力BUFF領取方式", 0);
    boolean FLAG_IS_CHECK_SPEED = true;
    String AboutDefPoint = readStringSetting("安全區坐標", "1,1,1,1");
    int nBack_DEF_MAP_ID = readIntSetting("回城地点", 0);
    boolean FLAG_AUTO_USE_DAO_JU = readBooleanSetting("自動使用道具", false);
    boolean szUseItemAutoBox = readBooleanSetting("自動使用箱子", false);
    boolean szUseItemAutoYinDai = readBooleanSetting("自動使用银袋", false);
    boolean szUseItemAutoJingPeng = readBooleanSetting("自動使用精髓", false);
    boolean szUseItemAutoSpeed = readBooleanSetting("自動使用成長藥水", false);
    boolean szUseItemAutoburning = readBooleanSetting("自動使用洪門精華", false);
    boolean szUseItemAutoFishFood = readBooleanSetting("自動使用魚換珍珠", false);
    boolean szUseItemAutoThin = readBooleanSetting("购买补血药水", false);
    int nSzUseItemAutoThinType = readIntSetting("買藥水種類", 0);
    int nSzUseItemAutoThinNum = readIntSetting("购买补血药水数量", 0);
    boolean FLAG_IS_THIN_OVER_BUY = readBooleanSetting("無血藥可買自動換城", false);
    boolean szUseItemAutoBuyFuBenScrolls = readBooleanSetting("買副本門票", false);
    boolean szUseItemAutoFuBenPos1 = readBooleanSetting("副本門票地點1", false);
    boolean szUseItemAutoFuBenPos2 = readBooleanSetting("副本門票地點2", false);
    boolean szUseItemAutoFuBenPos3 = readBooleanSetting("副本門票地點3", false);
    boolean szUseItemAutoFuBenPos4 = readBooleanSetting("副本門票地點4", false);
    /**
     * Four ticket-location flags copied into one array so that index 0 is location 1.
     */
    boolean[] szUseItemAutoFuBenPos = new boolean[] { szUseItemAutoFuBenPos1, szUseItemAutoFuBenPos2, szUseItemAutoFuBenPos3, szUseItemAutoFuBenPos4 };
    boolean szUseSellOtherItem = readBooleanSetting("買離貨商其他道具", false);
    boolean szUseSellOtherEquipItem = readBooleanSetting("買裝備商其他道具", false);
    boolean szBuyStrengthenStone = readBooleanSetting("買強化石碎片", false);
    boolean szBuyRefiningStone = readBooleanSetting("買洗練石", false);
    boolean szBuySartFlower = readBooleanSetting("買大致命花", false);
    boolean szBuyLifeFlower = readBooleanSetting("買大保護花", false);
    boolean szBuyAttackFlower = readBooleanSetting("買大攻擊花", false);
    boolean szBuyGrassShield = readBooleanSetting("買小型防御草", false);
    boolean szBuyGrassSart = readBooleanSetting("買小型致命草", false);
    boolean szBuyGrassAttack = readBooleanSetting("買小型攻擊草", false);
    boolean szBuyFourSupper = readBooleanSetting("買四人晚餐", false);
    boolean szBuyRedCaterpillarShop = readBooleanSetting("買礦石", false);
    boolean szBuyHighRedCaterpillarShop = readBooleanSetting("買高級礦石", false);
    boolean szBuyYellowCaterpillarShop = readBooleanSetting("買金屬", false);
    boolean szBuyHighYellowCaterpillarShop = readBooleanSetting("買高級金屬", false);
    boolean szBuyBlueCaterpillarShop = readBooleanSetting("買木材", false);
    boolean szBuyHighBlueCaterpillarShop = readBooleanSetting("買上级木材", false);
    boolean szBuyJadeShop = readBooleanSetting("買宝石粉", false);
    boolean szBuyFishBait = readBooleanSetting("買魚餌", false);
    /**
     * Both entries start true and are not read from preferences.
     */
    boolean[] szUseWhiteFishTaskSwitch = new boolean[] { true, true };
    boolean szUseWhiteFishSwitch = readBooleanSetting("買白色魚餌", false);
    boolean szUseGreenFishSwitch = readBooleanSetting("買綠色魚餌", false);
    boolean szUseBlueFishSwitch = readBooleanSetting("買藍色魚餌", false);
    boolean szUseSellEquipSwitch = readBooleanSetting("出售武器", false);
    int nSellEquipLevel = readIntSetting("出售武器顏色", 0);

    boolean szUseSellArmorEquipSwitch = readBooleanSetting("出售首飾", false);
    int nSellArmorEquipLevel = readIntSetting("出售首飾顏色", 0);
    boolean szUseSellHelmetEquipSwitch = readBooleanSetting("出售工具", false);
    int nSellHelmetEquipLevel = readIntSetting("出售工具顏色", 0);
    boolean szUseSellGloveEquipSwitch = readBooleanSetting("出售八卦", false);
    int nSellGloveEquipLevel = readIntSetting("出售八卦顏色", 0);

    boolean szUseEqupTakeSwitch = readBooleanSetting("裝備換積分", false);

    boolean szUseEqupTakeWuQi = readBooleanSetting("換積分武器", false);
    int nEqupTakeWuQi = readIntSetting("換積分武器等級", 0) + 1;
    boolean szUseEqupTakeErHuan = readBooleanSetting("換積分耳環", false);
    int nEqupTakeErHuan = readIntSetting("換積分耳環等級", 0) + 1;
    boolean szUseEqupTakeXiangLian = readBooleanSetting("換積分項鏈", false);
    int nEqupTakeXiangLian = readIntSetting("換積分項鏈等級", 0) + 1;
    boolean szUseEqupTakeJieZhi = readBooleanSetting("換積分戒指", false);
    int nEqupTakeJieZhi = readIntSetting("換積分戒指等級", 0) + 1;
    boolean szUseEqupTakeShouTao = readBooleanSetting("換積分手鐲", false);
    int nEqupTakeShouTao = readIntSetting("換積分手鐲等級", 0) + 1;
    boolean szUseEqupTakeYaoDai = readBooleanSetting("換積分腰帶", false);
    int nEqupTakeYaoDai = readIntSetting("換積分腰帶等級", 0) + 1;
    boolean szUseEqupTakeTuZhi = readBooleanSetting("換積分圖紙", false);
    int nEqupTakeTuZhi = readIntSetting("換積分圖紙等級", 0) + 1;
    boolean szUseEqupTakeYuJian = readBooleanSetting("換積分魚竿", false);
    int nEqupTakeYuJian = readIntSetting("換積分魚竿等級", 0) + 1;
    boolean szUseEqupTakeGlove = readBooleanSetting("換積分手套", false);
    int nEqupTakeGlove = readIntSetting("換積分手套等級", 0) + 1;
    boolean szUseEqupTakeOther = readBooleanSetting("其他裝備換積分", false);
    int nEqupTakeMaxLevel = readIntSetting("換積分裝備強化等級", 0);
    /**
     * Comma-separated equipment names; an empty setting gives an empty array.
     */
    String[] szEqupTakeOtherList = Split(readStringSetting("兌換積分裝備", ""), ",");

    boolean FLAG_AUTO_STRENGTHEN = readBooleanSetting("自動強化裝備", false);
    boolean FLAG_STRENGTHEN_ONLY_WORN = readBooleanSetting("只強化身上裝備", false);
    boolean FLAG_STRENGTHEN_ONLY_BETTER = readBooleanSetting("只強化高於身上裝備品質的裝備", false);
    boolean bStrengthenWeapon = readBooleanSetting("武器強化", false);
    int nStrengthenWeaponLevel = readIntSetting("武器強化等級", 0);
    boolean bStrengthenEarring = readBooleanSetting("耳環強化", false);
    int nStrengthenEarringLevel = readIntSetting("耳環強化等級", 0);
    boolean bStrengthenNecklace = readBooleanSetting("項鏈強化", false);
    int nStrengthenNecklaceLevel = readIntSetting("項鏈強化等級", 0);
    boolean bStrengthenRing = readBooleanSetting("戒指強化", false);
    int nStrengthenRingLevel = readIntSetting("戒指強化等級", 0);
    boolean bStrengthenBracelet = readBooleanSetting("手鐲強化", false);
    int nStrengthenBraceletLevel = readIntSetting("手鐲強化等級", 0);
    boolean bStrengthenBelt = readBooleanSetting("腰帶強化", false);
    int nStrengthenBeltLevel = readIntSetting("腰帶強化等級", 0);
    boolean bStrengthenOther = readBooleanSetting("其他裝備強化", false);
    int nStrengthenOtherLevel = readIntSetting("其他裝備強化等級", 0);
    String[] szStrengthenOtherNames = Split(readStringSetting("其他強化裝備名", ""), ",");
    boolean bStrengthenColor1 = false;
    boolean bStrengthenColor2 = readBooleanSetting("只強化裝備色2", false);
    boolean bStrengthenColor3 = readBooleanSetting("只強化裝備色3", false);
    boolean bStrengthenColor4 = readBooleanSetting("只強化裝備色4", false);
    boolean bStrengthenColor5 = false;
    /**
     * Slot 0 is a fixed false so the array can be indexed directly by color number 1 to 5:
     * bStrengthenColors[3] is bStrengthenColor3, and colors 1 and 5 are always false here.
     */
    boolean[] bStrengthenColors = new boolean[] { false, bStrengthenColor1, bStrengthenColor2, bStrengthenColor3, bStrengthenColor4, bStrengthenColor5 };
    boolean bUseStrengthenStone1 = readBooleanSetting("使用強化石1", false);
    boolean bUseStrengthenStone2 = readBooleanSetting("使用強化石2", false);
    boolean bUseStrengthenStone3 = readBooleanSetting("使用強化石3", false);
    boolean bUseStrengthenStone4 = readBooleanSetting("使用強化石4", false);
    /**
     * Index 0 is stone 1, unlike the color array above, which has no offset slot.
     */
    boolean[] bUseStrengthenStones = new boolean[] { bUseStrengthenStone1, bUseStrengthenStone2, bUseStrengthenStone3, bUseStrengthenStone4 };

    boolean FLAG_AUTO_REFINE = readBooleanSetting("自動洗練裝備", false);
    boolean FLAG_REFINE_ONLY_WORN = readBooleanSetting("只洗練身上裝備", false);
    boolean FLAG_REFINE_ONLY_BETTER = readBooleanSetting("只洗練高於身上裝備品質的裝備", false);
    /**
     * Coin floor is the setting times 10000, so the default "50" gives 500000.
     */
    int nRefineMinCoin = CLNG(readStringSetting("自動洗練身上銀幣條件", "50")) * 10000;
    int nRefineMaxTimes = CLNG(readStringSetting("最大洗練次數", "50"));
    boolean bRefineWeapon = readBooleanSetting("武器洗練", false);
    int nRefineWeaponLevel = readIntSetting("武器洗練等級", 0);
    boolean bRefineEarring = readBooleanSetting("耳環洗練", false);
    int nRefineEarringLevel = readIntSetting("耳環洗練等級", 0);
    boolean bRefineNecklace = readBooleanSetting("項鏈洗練", false);
    int nRefineNecklaceLevel = readIntSetting("項鏈洗練等級", 0);
    boolean bRefineRing = readBooleanSetting("戒指洗練", false);
    int nRefineRingLevel = readIntSetting("戒指洗練等級", 0);
    boolean bRefineBracelet = readBooleanSetting("手鐲洗練", false);
    int nRefineBraceletLevel = readIntSetting("手鐲洗練等級", 0);
    boolean bRefineBelt = readBooleanSetting("腰帶洗練", false);
    int nRefineBeltLevel = readIntSetting("腰帶洗練等級", 0);
    boolean bRefineOther = readBooleanSetting("其他裝備洗練", false);
    int nRefineOtherLevel = readIntSetting("其他裝備洗練等級", 0);
    String[] szRefineOtherNames = Split(readStringSetting("其他洗練裝備名", ""), ",");
    boolean bRefineColor1 = false;
    boolean bRefineColor2 = readBooleanSetting("只洗練裝備色2", false);
    boolean bRefineColor3 = readBooleanSetting("只洗練裝備色3", false);
    boolean bRefineColor4 = readBooleanSetting("只洗練裝備色4", false);
    boolean bRefineColor5 = false;
    /**
     * Same layout as bStrengthenColors: slot 0 is padding and colors 1 and 5 stay false.
     */
    boolean[] bRefineColors = new boolean[] { false, bRefineColor1, bRefineColor2, bRefineColor3, bRefineColor4, bRefineColor5 };

    boolean szTransCaiLiaoState = readBooleanSetting("購買積分商人道具", false);
    int nTransCaiLiao1 = CLNG(readStringSetting("積分購買道具1", "0"));
    int nTransCaiLiao2 = CLNG(readStringSetting("積分購買道具2", "0"));
    int nTransCaiLiao3 = CLNG(readStringSetting("積分購買道具3", "0"));
    int nTransCaiLiao4 = CLNG(readStringSetting("積分購買道具4", "0"));
    int nTransCaiLiao5 = CLNG(readStringSetting("積分購買道具5", "0"));
    int nTransCaiLiao6 = CLNG(readStringSetting("積分購買道具6", "0"));

    int nTransCaiLiao7 = CLNG(readStringSetting("積分購買道具7", "0"));
    int nTransCaiLiao8 = CLNG(readStringSetting("積分購買道具8", "0"));
    int nTransCaiLiao9 = CLNG(readStringSetting("積分購買道具9", "0"));
    int nTransCaiLiao10 = CLNG(readStringSetting("積分購買道具10", "0"));
    int nTransCaiLiao11 = CLNG(readStringSetting("積分購買道具11", "0"));
    int nTransCaiLiao12 = CLNG(readStringSetting("積分購買道具12", "0"));

    int nTransCaiLiao13 = CLNG(readStringSetting("積分購買道具13", "0"));
    int nTransCaiLiao14 = CLNG(readStringSetting("積分購買道具14", "0"));
    int nTransCaiLiao15 = CLNG(readStringSetting("積分購買道具15", "0"));
    int nTransCaiLiao16 = CLNG(readStringSetting("積分購買道具16", "0"));
    int nTransCaiLiao17 = CLNG(readStringSetting("積分購買道具17", "0"));
    int nTransCaiLiao18 = CLNG(readStringSetting("積分購買道具18", "0"));

    /**
     * Eighteen item names in a fixed order; nCaiLiaoNum below is parallel, so nCaiLiaoNum[i] is
     * the count for sCaiLiaoName[i].
     */
    String[] sCaiLiaoName = new String[] {
            "상급 수호석",
            "상급 재료 보패",
            "일반 입장권 조각",
            "수호석",
            "상급 푸른 정기",
            "상급 붉은 정기",
            "상급 홍문의 정기",
            "재료 보패",
            "푸른 정기",
            "붉은 정기",
            "홍문의 정기",
            "최상급 수호석",
            "최상급 재료 보패",
            "영웅 입장권 조각",
            "사냥형 영웅 장비 도안 상자",
            "최상급 푸른 정기",
            "최상급 붉은 정기",
            "최상급 홍문의 정기"
    };

    /**
     * Counts come from CLNG, so an unparsable entry becomes 0.
     */
    int[] nCaiLiaoNum = new int[] { nTransCaiLiao1, nTransCaiLiao2, nTransCaiLiao3, nTransCaiLiao4, nTransCaiLiao5, nTransCaiLiao6, nTransCaiLiao7, nTransCaiLiao8, nTransCaiLiao9, nTransCaiLiao10, nTransCaiLiao11, nTransCaiLiao12, nTransCaiLiao13, nTransCaiLiao14, nTransCaiLiao15, nTransCaiLiao16, nTransCaiLiao17, nTransCaiLiao18 };

    boolean szUseDecomposeSwitch = readBooleanSetting("裝備八卦分解", false);
    boolean szUseDecomposeWuQi = readBooleanSetting("分解武器", false);
    int nDecomposeWuQi = readIntSetting("分解武器等級", 0) + 1;
    boolean szUseDecomposeErHuan = readBooleanSetting("分解耳環", false);
    int nDecomposeErHuan = readIntSetting("分解耳環等級", 0) + 1;
    boolean szUseDecomposeXiangLian = readBooleanSetting("分解項鏈", false);
    int nDecomposeXiangLian = readIntSetting("分解項鏈等級", 0) + 1;
    boolean szUseDecomposeJieZhi = readBooleanSetting("分解戒指", false);
    int nDecomposeJieZhi = readIntSetting("分解戒指等級", 0) + 1;
    boolean szUseDecomposeShouTao = readBooleanSetting("分解手鐲", false);
    int nDecomposeShouTao = readIntSetting("分解手鐲等級", 0) + 1;
    boolean szUseDecomposeYaoDai = readBooleanSetting("分解腰帶", false);
    int nDecomposeYaoDai = readIntSetting("分解腰帶等級", 0) + 1;
    boolean szUseDecomposeBaGua = readBooleanSetting("分解八卦", false);
    int nDecomposeBaGua = readIntSetting("分解八卦等級", 0) + 1;
    boolean szUseDecomposeYuJian = readBooleanSetting("分解魚竿", false);
    int nDecomposeYuJian = readIntSetting("分解魚竿等級", 0) + 1;
    boolean szUseDecomposeOther = readBooleanSetting("其他裝備分解", false);
    int nDecomposeMaxLevel = readIntSetting("分解裝備強化等級", 0);
    String[] szDecomposeOtherList = Split(readStringSetting("分解裝備", ""), ",");
    boolean szSellLoot = readBooleanSetting("卖战利品", false);
    boolean szComposeBaGua = readBooleanSetting("合成八卦", false);
    int nComposeBaGuaColor = readIntSetting("合成八卦顏色", 0);
    boolean szAutoChangeBetterEquip = readBooleanSetting("自動更換更高品質裝備", false);

    boolean szAutoCunCang = readBooleanSetting("自動存倉", false);
    boolean szAutoCunMat = readBooleanSetting("自動存最重材料", false);
    boolean szAutoUseJinYao = readBooleanSetting("自動取出血藥", false);
    String[] szOtherCunCangItem = Split(readStringSetting("其他存倉道具", ""), ",");

    boolean szEquipRate = readBooleanSetting("切換裝備組1", false);
    int nEquipRate = readIntSetting("自動切換裝備組1", 0) + 1;
    boolean szEquipRate2 = readBooleanSetting("切換裝備組2", false);
    int nEquipRate2 = readIntSetting("自動切換裝備組2", 0) + 1;
    boolean szEquipRate3 = readBooleanSetting("切換裝備組3", false);
    int nEquipRate3 = readIntSetting("自動切換裝備組3", 0) + 1;
    boolean szEquipRate4 = readBooleanSetting("切換裝備組4", false);
    int nEquipRate4 = readIntSetting("自動切換裝備組4", 0) + 1;
    boolean szEquipRate5 = readBooleanSetting("切換裝備組5", false);
    int nEquipRate5 = readIntSetting("自動切換裝備組5", 0) + 1;
    boolean szUseFLAG_AUTO_JN_SJJN1 = readBooleanSetting("修練之地自動使用狀態加速", false);
    boolean bUseSpeedUpAdvent = readBooleanSetting("修練之地使用狀態加速", false);
    boolean bIsSpeedUpOn = false;
    boolean bUseSpeedUpIdle = readBooleanSetting("掛機使用狀態加速", false);
    boolean bUseDoubleSpeedUpIdle = readBooleanSetting("掛機使用雙倍狀態加速", false);
    boolean bAutoSpeedUpIdle = readBooleanSetting("掛機自動使用狀態加速", false);
    int nSpeedUpStartHour = readIntSetting("掛機自動使用狀態加速開始小时", 0) * 60 * 60;
    int nSpeedUpStartMinute = readIntSetting("掛機自動使用狀態加速開始分鐘", 0) * 5 * 60;
    /**
     * The speed-up and equipment-group fields below use the same scheme as the pet timers: hours
     * times 3600, minute index times 300 and duration text times 60, so "600" gives 36000.
     */
    int nSpeedUpDuration = CLNG(readStringSetting("掛機自動使用狀態加速時長", "600")) * 60;
    int nEquipSwitchStartHour3 = readIntSetting("自動切換裝備組開始小时3", 0) * 60 * 60;
    int nEquipSwitchStartMinute3 = readIntSetting("自動切換裝備組開始分鐘3", 0) * 5 * 60;
    int nEquipSwitchDuration3 = CLNG(readStringSetting("自動切換裝備組時長3", "600")) * 60;
    int nEquipSwitchStartHour4 = readIntSetting("自動切換裝備組開始小时4", 0) * 60 * 60;
    int nEquipSwitchStartMinute4 = readIntSetting("自動切換裝備組開始分鐘4", 0) * 5 * 60;
    int nEquipSwitchDuration4 = CLNG(readStringSetting("自動切換裝備組時長4", "600")) * 60;
    int nEquipSwitchStartHour5 = readIntSetting("自動切換裝備組開始小时5", 0) * 60 * 60;
    int nEquipSwitchStartMinute5 = readIntSetting("自動切換裝備組開始分鐘5", 0) * 5 * 60;
    int nEquipSwitchDuration5 = CLNG(readStringSetting("自動切換裝備組時長5", "600")) * 60;
    boolean FLAG_IS_ZUZHUANG_EVENT = readBooleanSetting("自動製作道具", false);
    boolean FLAG_IS_HNJJCJ = readBooleanSetting("製作道具使用銀幣立即完成", false);
    boolean FLAG_IS_NXXXDY = readBooleanSetting("製作小型血藥", false);
    boolean FLAG_IS_NZXXDY = readBooleanSetting("製作中型血藥", false);
    boolean FLAG_IS_NDXXDY = readBooleanSetting("製作大型血藥", false);
    boolean FLAG_IS_NWQQHS = readBooleanSetting("製作武器強化石", false);
    boolean FLAG_IS_NFJQHS = readBooleanSetting("製作防具強化石", false);
    boolean szUseOtherZuZhuang = readBooleanSetting("其他製作道具開關", false);
    String[] szOtherZuZhuang = Split(readStringSetting("其他製作道具", ""), ",");
    /**
     * Runs ReconfigSet2 here because both of the fields it compares, nCurGZLXXJS and
     * nSzUseItemAutoThinNum, are already initialized above.
     */
    Boolean ReconfigSet2 = ReconfigSet2();

    boolean FLAG_AUTO_RESTART_GAME = readBooleanSetting("定时重启游戏", false);
    /**
     * These restart and timeout values are kept as the raw number CLNG parses and are not
     * multiplied like the interval fields.
     */
    int nRestartGameTime = CLNG(readStringSetting("定时重启游戏时间", "200"));
    boolean FLAG_RESTART_IF_IDLE = readBooleanSetting("超时不移动重启自动战斗", false);
    int nRestartIfIdleTime = CLNG(readStringSetting("超时不移动重启自动战斗时间", "200"));
    boolean FLAG_EXP_TIMEOUT_RESTART = readBooleanSetting("经验超时重启", false);
    int nExpTimeoutRestartTime = CLNG(readStringSetting("经验超时重启时间", "600"));
    boolean FLAG_DUNGEON_EXP_TIMEOUT_RESTART = readBooleanSetting("副本经验超时重启", false);
    int nDungeonExpTimeoutRestartTime = CLNG(readStringSetting("副本经验超时重启时间", "1000"));
    boolean FLAG_EXP_TIMEOUT_SWITCH_MAP = readBooleanSetting("经验超时切换地图", false);
    int nExpTimeoutSwitchMapTime = CLNG(readStringSetting("经验超时切换地图时间", "0"));
    boolean FLAG_DEATH_SWITCH_POINT = readBooleanSetting("死亡切换挂机点", false);
    boolean FLAG_DEATH_SWITCH_CHANNEL = readBooleanSetting("死亡切換線路", false);
    boolean FLAG_SWITCH_TO_QUIET_CHANNEL = readBooleanSetting("掛機點自動切換至人少的頻道", false);
    boolean FLAG_SKIP_IF_LOW_COIN = readBooleanSetting("银币少于X不执行功能", true);
    int nNpcNotFoundRestartCount = CLNG(readStringSetting("回城找不到NPC次數重啟", "10"));
    boolean FLAG_NPC_NOT_FOUND_RESTART = readBooleanSetting("回城找不到NPC重启", false);
    boolean FLAG_SHOW_STATS = readBooleanSetting("挂机统计显示", true);
    boolean FLAG_NOTIFY_SERVICE = readBooleanSetting("通知服务", false);
    String szNotifyCode = readStringSetting("通知码", "");
    String szNotifyAlias = readStringSetting("通知代号", "");
    boolean FLAG_NOTIFY_IDLE = readBooleanSetting("通知挂机", false);
    boolean FLAG_NOTIFY_BACK_TO_TOWN = readBooleanSetting("通知回城", false);
    boolean FLAG_NOTIFY_DEATH = readBooleanSetting("通知人物死亡", false);
    boolean FLAG_NOTIFY_STATS = readBooleanSetting("通知统计", false);
    /**
     * Minutes times 60, so the default "0" stays 0.
     */
    int nNotifyStatsInterval = CLNG(readStringSetting("通知统计间隔", "0")) * 60;
    boolean FLAG_RETURN_TO_CENTER = readBooleanSetting("掛機範圍回中心", false);
    /**
     * The range value is also multiplied by 60, so the default "60" gives 3600.
     */
    int nIdleRangeSize = CLNG(readStringSetting("掛機範圍大小", "60")) * 60;
    boolean FLAG_TIMED_SWITCH_POINT = readBooleanSetting("定时切换挂机点", false);
    int nSwitchPointInterval = CLNG(readStringSetting("切换挂机点分钟", "60")) * 60;
    boolean FLAG_AUTO_POWER_IDLE = readBooleanSetting("自动战力挂机", false);
    boolean FLAG_AUTO_MAP_CONTRIBUTION = readBooleanSetting("自動地圖貢獻", false);
    int nMapContributionPlace = readIntSetting("地圖貢獻地點", 0) + 1;
    boolean FLAG_SELL_ITEMS = readBooleanSetting("卖道具装备", false);

    boolean AutoBuyFuBen_Type1 = readBooleanSetting("挂机地点一", false);
    /**
     * String.split treats ";" as a regex and, for an empty setting, returns one empty string
     * rather than an empty array; that lone entry still takes a point slot in AddOneFightPoint and
     * is stored disabled.
     */
    String[] AutoBuyFuBenPos = readStringSetting("挂机地点坐标一", "").split(";");

    boolean AutoBuyFuBen_Type2 = readBooleanSetting("挂机地点二", false);
    String[] AutoBuyFuBenPos2 = readStringSetting("挂机地点坐标二", "").split(";");

    boolean AutoBuyFuBen_Type3 = readBooleanSetting("挂机地点三", false);
    String[] AutoBuyFuBenPos3 = readStringSetting("挂机地点坐标三", "").split(";");

    boolean AutoBuyFuBen_Type4 = readBooleanSetting("挂机地点四", false);
    String[] AutoBuyFuBenPos4 = readStringSetting("挂机地点坐标四", "").split(";");

    boolean AutoBuyFuBen_Type5 = readBooleanSetting("挂机地点五", false);
    String[] AutoBuyFuBenPos5 = readStringSetting("挂机地点坐标五", "").split(";");

    /**
     * The level limits only take effect when the matching flag here is true, because AddFightPoint
     * replaces the maximum with 999999 otherwise.
     */
    boolean AutoBuyFuBen_iTPC_NoLevel = readBooleanSetting("挂机点一等級限制", false);
    boolean AutoBuyFuBen_iTPC_NoLevel2 = readBooleanSetting("挂机点二等級限制", false);
    boolean AutoBuyFuBen_iTPC_NoLevel3 = readBooleanSetting("挂机点三等級限制", false);
    boolean AutoBuyFuBen_iTPC_NoLevel4 = readBooleanSetting("挂机点四等級限制", false);
    boolean AutoBuyFuBen_iTPC_NoLevel5 = readBooleanSetting("挂机点五等級限制", false);
    /**
     * Maximum levels are parsed from text, so a non-numeric entry becomes 0 while the limit flag
     * is on.
     */
    int AutoBuyFuBen_iTPC_MaxLevel = CLNG(readStringSetting("挂机点一最大等級", "999"));
    int AutoBuyFuBen_iTPC_MaxLevel2 = CLNG(readStringSetting("挂机点二最大等級", "999"));
    int AutoBuyFuBen_iTPC_MaxLevel3 = CLNG(readStringSetting("挂机点三最大等級", "999"));
    int AutoBuyFuBen_iTPC_MaxLevel4 = CLNG(readStringSetting("挂机点四最大等級", "999"));
    int AutoBuyFuBen_iTPC_MaxLevel5 = CLNG(readStringSetting("挂机点五最大等級", "999"));

    /**
     * Every built-in entry has the form map,x,y,z, separated by ";", which is the four-field
     * layout AddOneFightPoint parses; all 27 lists together hold 104 points.
     */
    String[] szMap1 = Split("jrr_m001,52411.3,56038.58,26598.52;jrr_m001,60555.05,56351.42,26780.75", ";");
    String[] szMap2 = Split("jrr_f001,70225.36,78788.88,2345.11;jrr_f001,69080.52,73256.02,2097.76", ";");
    String[] szMap3 = Split("jrr_f008,78333.22,74578.96,2683.5;jrr_f008,73236.66,71398.97,2540.03", ";");
    String[] szMap4 = Split("jrr_f002,67149.47,73550.8,42017.99;jrr_f002,74528.16,70632.48,42444.6;jrr_f002,80362.21,70291.59,42630.37",
            ";");
    String[] szMap5 = Split("jrr_f005,76996.01,71993.45,2684.07;jrr_f005,72866.9,80645.14,2264.12;jrr_f005,79169.07,79478.77,2720.84",
            ";");
    String[] szMap6 = Split("jrr_f010,120876.45,99673.88,43048.12;jrr_f010,94515.88,101770.64,42815.28;jrr_f010,92905.86,99374.17,42735.93;jrr_f010,99681.27,86559.3,42167.39;jrr_f010,106805.65,92533.77,42780.91",
            ";");
    String[] szMap7 = Split("dst_f002,90664.5,60598.21,2958.55;dst_f002,87378.72,65689.08,2800.61;dst_f002,82351.75,68246.63,2865.79;dst_f002,81961.02,54978.42,2920.08",
            ";");
    String[] szMap8 = Split("dst_m009,18651.06,13766.91,1536.42;dst_m009,17087.61,17858.91,1077.2", ";");
    String[] szMap9 = Split("dst_f003,65525.48,57294.24,2926.18;dst_f003,79392.66,50225.64,2847.11;dst_f003,78830.44,57346.23,2804.29;dst_f003,80411.4,74868.98,2933.93",
            ";");
    String[] szMap10 = Split("dst_m010,18809.79,17685.53,1117.27;dst_m010,14792.62,13668.71,1546.58", ";");
    String[] szMap11 = Split("dst_f005,79400.63,76338.53,2746.58;dst_f005,81015.88,58174.48,2903.68;dst_f005,77232.65,71686.8,2850.92;dst_f005,86839.15,64822.55,2823.69;dst_f005,77749.37,65353.28,2868.52",
            ";");
    String[] szMap12 = Split("dst_m011,19153.52,18563.49,1147.21;dst_m011,16926.4,16227.2,1218.88", ";");
    String[] szMap13 = Split("dst_f011,205403.66,181307.66,114369.8;dst_f011,210598.06,184179.34,114345.57;dst_f011,213079.63,183981.31,114250.81;dst_f011,214607.53,176003.86,115025.95;dst_f011,200577.67,179118.19,114077.23",
            ";");
    String[] szMap14 = Split("swp_f001,68085.59,60651.54,16170.42;swp_f001,69724.88,73611.27,14137.2;swp_f001,85606.41,69931.71,14078.58;swp_f001,68674.81,70091.85,14475.08;swp_f001,75571.19,77646.64,14215.5",
            ";");
    String[] szMap15 = Split("swp_f002,75888.82,86890.52,15008.97;swp_f002,83099.34,68328.69,14480.73;swp_f002,81163.78,79872.76,15023.58;swp_f002,83088.13,68344.38,14481.05",
            ";");
    String[] szMap16 = Split("swp_f003,60012.31,69028.13,15453.15;swp_f003,65412.68,78014.68,13907.27;swp_f003,77017.55,70375.21,14855.75;swp_f003,73358.53,79147.59,13976.21",
            ";");
    String[] szMap17 = Split("swp_f009,75244.13,75343.2,13377.67;swp_f009,76876.01,78136.55,13944.76;swp_f009,81425.7,78364.91,14629.5;swp_f009,82506.14,75688.82,14634.45;swp_f009,83532.42,68964.02,14416.17",
            ";");
    String[] szMap18 = Split("swp_f005,50989.8,46216.1,7769.68;swp_f005,52094.34,54487.05,7229.15;swp_f005,56902.47,55857.93,6349.11;swp_f005,52744.02,50134.88,7515.17;swp_f005,48878.75,44919.66,7414.45",
            ";");
    String[] szMap19 = Split("swp_f011,66868.15,80161.59,1973.19;swp_f011,66374.41,69778.67,1900.25;swp_f011,67043.37,76060.94,1954.69;swp_f011,78680.56,76568.89,2658.04;swp_f011,75173.63,72292.69,2274.27",
            ";");
    String[] szMap20 = Split("bcs_f001,57727.83,48607.06,23793.71;bcs_f001,55314.79,49492.37,23666.02;bcs_f001,55956.73,58872.46,23747.71;bcs_f001,66352.69,46531.98,24085.01;bcs_f001,57604.52,50081.12,23857.2",
            ";");
    String[] szMap21 = Split("bcs_m003,51316.71,45793.51,7758.18;bcs_m003,48842.88,43778.47,7405.62", ";");
    String[] szMap22 = Split("bcs_f010,75742.48,85832.76,24582.11;bcs_f010,70968.19,82264.98,24575.71;bcs_f010,83272.25,69883.47,24352.32;bcs_f010,81294.58,78187.09,24594.81;bcs_f010,71317.92,76503.8,24533.12;bcs_f010,73870.23,73260.59,24659.05",
            ";");
    String[] szMap23 = Split("bcs_f004,192692.34,118706.41,139961.3;bcs_f004,207274.36,112493.37,140323.08;bcs_f004,196299.27,122863.59,139921.19;bcs_f004,195344.28,120217.23,139864.13",
            ";");
    String[] szMap24 = Split("bcs_f007,188828.64,117889.73,140039.59;bcs_f007,206317.94,119346.16,140209.88;bcs_f007,194319.34,119149.91,139900.75;bcs_f007,181576.3,117320.59,139744.19;bcs_f007,189672.36,114690.72,139885.69",
            ";");
    String[] szMap25 = Split("bcs_f009,186218.08,112597.59,139861.95;bcs_f009,182164.89,116862.37,139713.78;bcs_f009,191848.02,115997.57,139940.67;bcs_f009,191613.2,112713.41,140031.92",
            ";");
    String[] szMap26 = Split("bcs_f006,207230.02,101404.83,141412.02;bcs_f006,193357.06,124065.52,140121.08;bcs_f006,191272.86,118547.32,139969.41;bcs_f006,195583.33,123872.99,140005.08",
            ";");
    String[] szMap27 = Split("bcs_f011,70619.2,62304.74,60111.02;bcs_f011,64478.38,79698.9,60266.48;bcs_f011,77974.62,86743.81,60448.75;bcs_f011,73060.33,74131.04,60182.84;bcs_f011,68786.82,74839.81,60140.05",
            ";");
    /**
     * Twenty-seven "a:b" pairs whose labels match the map labels AddAIPoint passes for szMap1 to
     * szMap27.
     */
    String[] AutoFuBenMapId = Split("1_1:1_1,1_2:1_2,1_3:1_3,1_4:1_4,1_5:1_5,1_6:1_6,2_1:2_1,2_2:2_2,2_3:2_3,2_4:2_4,2_5:2_5,2_6:2_6,2_7:2_7,3_1:3_1,3_2:3_2,3_3:3_3,3_4:3_4,3_5:3_5,3_6:3_6,4_1:4_1,4_2:4_2,4_3:4_3,4_4:4_4,4_5:4_5,4_6:4_6,4_7:4_7,4_8:4_8",
            ",");
    String MapId = "";
    boolean nFlashBanTime = false;
    String[] szMapIdList = new String[100];
    int chapterId = 0;
    boolean bIsWarkingAI = false;
    /**
     * Parallel point table, where one index describes one point across all these arrays;
     * AddOneFightPoint fills them in order and at most 201 points fit.
     */
    boolean[] bUseAICood = new boolean[201];
    String[] nAIPointType = new String[201];
    DThreadClass.MapCoor[] szAIPos = new DThreadClass.MapCoor[201];
    int[] nBattleTimes = new int[201];
    boolean[] bIsOneAI = new boolean[201];
    int[] nAIMaxLevel = new int[201];
    boolean[] bIsNormalAI = new boolean[201];
    String[] nMapIDFORSwitch = new String[201];
    /**
     * Counters and the mode flag have to be declared above the AddAIPoint field: a field
     * initializer placed after it would reset these values to 0 or false once it had run.
     */
    int nMaxAIPointCount = 0;
    int nAIPointCount = 0;
    boolean bIsOneAIMode = false;
    /**
     * Runs AddAIPoint during construction, after every setting it reads (the user point lists,
     * their level limits, the map contribution flag and the built-in map lists) and after the
     * table arrays above exist.
     */
    Boolean AddAIPoint = AddAIPoint();
    /**
     * These position lists are declared after AddAIPoint runs and are not filled by it, so they
     * start empty with their counts at 0.
     */
    DThreadClass.MapCoor[] AutoFuBenPosition1 = new DThreadClass.MapCoor[201];
    int AutoFuBenPosition1Num = 0;
    DThreadClass.MapCoor[] AutoFuBenPosition2 = new DThreadClass.MapCoor[101];
    int AutoFuBenPosition2Num = 0;
    DThreadClass.MapCoor[] AutoFuBenPosition3 = new DThreadClass.MapCoor[101];
    int AutoFuBenPosition3Num = 0;
    DThreadClass.MapCoor[] AutoFuBenPosition4 = new DThreadClass.MapCoor[101];
    int AutoFuBenPosition4Num = 0;
    DThreadClass.MapCoor[] AutoFuBenPosition5 = new DThreadClass.MapCoor[101];
    int AutoFuBenPosition5Num = 0;

    /**
     * Totals the user point slots, then loads the built-in map points when map contribution is on,
     * followed by the five user lists, so with contribution on the user points start at index 104.
     * It always returns true so it can initialize a field.
     */
    public boolean AddAIPoint() {
        // UBOUND+1 equals the array length, so five empty settings (one empty string each) add 5.
        // Only the user lists are counted here; built-in map points are not included in
        // nMaxAIPointCount.
        nMaxAIPointCount = nMaxAIPointCount + UBOUND(AutoBuyFuBenPos) + 1;
        nMaxAIPointCount = nMaxAIPointCount + UBOUND(AutoBuyFuBenPos2) + 1;
        nMaxAIPointCount = nMaxAIPointCount + UBOUND(AutoBuyFuBenPos3) + 1;
        nMaxAIPointCount = nMaxAIPointCount + UBOUND(AutoBuyFuBenPos4) + 1;
        nMaxAIPointCount = nMaxAIPointCount + UBOUND(AutoBuyFuBenPos5) + 1;

        // Built-in points are always enabled, start at a random rotation, have no level cap and
        // carry their map label for nMapIDFORSwitch.
        if (FLAG_AUTO_MAP_CONTRIBUTION) {
            AddFightPoint(szMap1, true, true, false, 999999, "1_1");
            AddFightPoint(szMap2, true, true, false, 999999, "1_2");
            AddFightPoint(szMap3, true, true, false, 999999, "1_3");
            AddFightPoint(szMap4, true, true, false, 999999, "1_4");
            AddFightPoint(szMap5, true, true, false, 999999, "1_5");
            AddFightPoint(szMap6, true, true, false, 999999, "1_6");
            AddFightPoint(szMap7, true, true, false, 999999, "2_1");
            AddFightPoint(szMap8, true, true, false, 999999, "2_2");
            AddFightPoint(szMap9, true, true, false, 999999, "2_3");
            AddFightPoint(szMap10, true, true, false, 999999, "2_4");
            AddFightPoint(szMap11, true, true, false, 999999, "2_5");
            AddFightPoint(szMap12, true, true, false, 999999, "2_6");
            AddFightPoint(szMap13, true, true, false, 999999, "2_7");

            AddFightPoint(szMap14, true, true, false, 999999, "3_1");
            AddFightPoint(szMap15, true, true, false, 999999, "3_2");
            AddFightPoint(szMap16, true, true, false, 999999, "3_3");
            AddFightPoint(szMap17, true, true, false, 999999, "3_4");
            AddFightPoint(szMap18, true, true, false, 999999, "3_5");
            AddFightPoint(szMap19, true, true, false, 999999, "3_6");
            AddFightPoint(szMap20, true, true, false, 999999, "4_1");
            AddFightPoint(szMap21, true, true, false, 999999, "4_2");
            AddFightPoint(szMap22, true, true, false, 999999, "4_3");
            AddFightPoint(szMap23, true, true, false, 999999, "4_4");
            AddFightPoint(szMap24, true, true, false, 999999, "4_5");
            AddFightPoint(szMap25, true, true, false, 999999, "4_6");
            AddFightPoint(szMap26, true, true, false, 999999, "4_7");
            AddFightPoint(szMap27, true, true, false, 999999, "4_8");
        }

        // User lists keep their written order, use their own enable flag and level limit, and get
        // an empty map label.
        AddFightPoint(AutoBuyFuBenPos, AutoBuyFuBen_Type1, false, AutoBuyFuBen_iTPC_NoLevel, AutoBuyFuBen_iTPC_MaxLevel, "");
        AddFightPoint(AutoBuyFuBenPos2, AutoBuyFuBen_Type2, false, AutoBuyFuBen_iTPC_NoLevel2, AutoBuyFuBen_iTPC_MaxLevel2, "");
        AddFightPoint(AutoBuyFuBenPos3, AutoBuyFuBen_Type3, false, AutoBuyFuBen_iTPC_NoLevel3, AutoBuyFuBen_iTPC_MaxLevel3, "");
        AddFightPoint(AutoBuyFuBenPos4, AutoBuyFuBen_Type4, false, AutoBuyFuBen_iTPC_NoLevel4, AutoBuyFuBen_iTPC_MaxLevel4, "");
        AddFightPoint(AutoBuyFuBenPos5, AutoBuyFuBen_Type5, false, AutoBuyFuBen_iTPC_NoLevel5, AutoBuyFuBen_iTPC_MaxLevel5, "");

        // Scans all 201 slots, including ones never filled (false by default), and sets
        // bIsWarkingAI when at least one point is enabled; it is never set back to false here.
        for (int x = 0; x < bUseAICood.length; x++) {
            if (bUseAICood[x])
                bIsWarkingAI = true;
        }

        return true;
    }

    /**
     * 添加挂机点
     * @param szPoints            坐标数组
     * @param bUse                是否使用
     * @param bIsRandom           是否随机
     * @param bLimitLevel         是否限制等级
     * @param nMaxLevel           挂机点限制等级
     * @param nMapIDFORSwitch     地图ID
     */
    public void AddFightPoint(String[] szPoints,
                              Boolean bUse,
                              boolean bIsRandom,
                              Boolean bLimitLevel,
                              int nMaxLevel,
                              String nMapIDFORSwitch) {
        // With no limit, the given maximum is ignored and replaced by 999999, so a caller's value
        // matters only when bLimitLevel is true.
        if (!bLimitLevel) {
            nMaxLevel = 999999;
        }

        // The random branch adds the list rotated to start at nOffset and wraps around, so every
        // point is still added exactly once: with five points and an offset of 2 the order is
        // 2,3,4,0,1.
        if (bIsRandom) {
            Random nAIRan = new Random();
            int nOffset;
            // nextInt(UBOUND) returns 0 to UBOUND-1, so the last point is never the start; with
            // two points, UBOUND is 1 and the offset is always 0.
            if (UBOUND(szPoints) > 0) {
                nOffset = nAIRan.nextInt(UBOUND(szPoints));
            } else {
                nOffset = 0;
            }
            if (nOffset > UBOUND(szPoints)) {
                nOffset = 0;
            }
            String szFirst = szPoints[nOffset];
            // First pass: from the offset to the last element.
            for (int i = nOffset; i <= UBOUND(szPoints); i++) {
                AddOneFightPoint(szPoints[i], bUse, nMaxLevel,nMapIDFORSwitch);
            }

            // Second pass covers indices 0 to nOffset-1; with an offset of 0, nCount is -1 and no
            // wrap-around is needed.
            int nCount = nOffset - 1;

            if (nCount >= 0) {
                for (int j = 0; j <= nCount; j++) {
                    AddOneFightPoint(szPoints[j], bUse, nMaxLevel,nMapIDFORSwitch);
                }

            }

        } else {
            // Without randomness, points are added in array order, one slot each, enabled or not.
            for (String szPoint : szPoints) {
                AddOneFightPoint(szPoint, bUse, nMaxLevel,nMapIDFORSwitch);
            }
        }
    }

    /**
     * Parses one "map,x,y,z" string and writes it into the next free slot of every parallel array,
     * then advances nAIPointCount. Malformed input still uses a slot, and its point is stored as
     * disabled.
     */
    public void AddOneFightPoint(String szPoint, Boolean bUse, int nMaxLevel, String nMapIDFORSwitch1) {
        String[] MySzArray = szPoint.split(",");
        String nMapID;
        DThreadClass.MapCoor nAICoor;
        Boolean bUsePoint;
        // UBOUND greater than 2 means at least four fields; fields after the fourth are ignored,
        // and "jrr_m001,52411.3,56038.58,26598.52" yields map "jrr_m001" and three coordinates
        // through CDbl.
        if (UBOUND(MySzArray) > 2) {
            nMapID = MySzArray[0];
            nAICoor = new DThreadClass.MapCoor(nMapID, CDbl(MySzArray[1]), CDbl(MySzArray[2]), CDbl(MySzArray[3]));
            bUsePoint = bUse;
        } else {
            nMapID = "";
            nAICoor = new DThreadClass.MapCoor("", 0.0, 0.0, 0.0);
            bUsePoint = false;
        }
        // nAIPointCount is the shared write index for all the parallel arrays, so every array gets
        // the same slot before the increment below.
        this.bUseAICood[nAIPointCount] = bUsePoint;
        nAIPointType[nAIPointCount] = nMapID;
        szAIPos[nAIPointCount] = nAICoor;
        nBattleTimes[nAIPointCount] = 0;
        nAIMaxLevel[nAIPointCount] = nMaxLevel;
        bIsNormalAI[nAIPointCount] = false;
        nMapIDFORSwitch[nAIPointCount] = nMapIDFORSwitch1;
        // bIsOneAIMode is false at construction time, so points added from AddAIPoint are all
        // marked false.
        if (bIsOneAIMode) {
            bIsOneAI[nAIPointCount] = true;
        } else {
            bIsOneAI[nAIPointCount] = false;
        }
        // Incremented last, so every array above has been written at the same index before the
        // count moves on.
        nAIPointCount++;
    }

    /**
     * Adjusts login and team values once they are loaded; it returns true only so it can
     * initialize a field.
     */
    public boolean ReconfigSet1() {
        // A one-based zone value of "6", from spinner index 5, is cleared to an empty name.
        if (FLAG_EXEC_LOGIN_SERVER_NAME.equals("6")) {
            FLAG_EXEC_LOGIN_SERVER_NAME = "";
        }

        // A team password longer than 100 characters is cut to its first 100 through Left.
        if (szTeamPwd.length() > 100) {
            szTeamPwd = Left(szTeamPwd, 100);
        }

        return true;
    }

    /**
     * Caps the potion threshold at the purchase amount: a threshold of 10 with a purchase count of
     * 0 becomes 0.
     */
    public boolean ReconfigSet2() {
        if (nCurGZLXXJS > nSzUseItemAutoThinNum) {
            nCurGZLXXJS = nSzUseItemAutoThinNum;
        }

        return true;
    }

    /**
     * The three read helpers forward the key and default straight to SettingPreference.
     */
    boolean readBooleanSetting(String key, Boolean defaultValue){
        return SettingPreference.getBoolean(key,defaultValue);
    }
    String readStringSetting(String key,String defaultValue){
        return SettingPreference.getString(key,defaultValue);
    }
    int readIntSetting(String key,int defaultValue){
        return SettingPreference.getInt(key,defaultValue);
    }

    /**
     * Parses a whole decimal number and returns 0 for anything Integer.parseInt rejects: null, "",
     * "1.5", " 10" or a value beyond the int range.
     */
    @Override
    public int CLNG(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns the first len characters, or the whole string when len is longer than it.
     */
    @Override
    public String Left(String str, int len) {

        // A len equal to the length falls through to substring, which also returns the whole
        // string.
        if (len > str.length()) {
            return str;
        }

        return str.substring(0, len);
    }

    /**
     * Index of the last element: -1 for an empty array, but 0 both for null and for a one-element
     * array, so callers cannot tell null apart from a single entry.
     */
    public int UBOUND(Object[] str) {
        if (str == null) {
            return 0;
        }

        return str.length - 1;
    }

    /**
     * Same rule as the Object[] overload: null gives 0 and otherwise the result is length-1.
     */
    public int UBOUND(boolean[] str) {
        if (str == null) {
            return 0;
        }

        return str.length - 1;
    }

    /**
     * Same rule again, for int arrays.
     */
    public int UBOUND(int[] str) {
        if (str == null) {
            return 0;
        }

        return str.length - 1;
    }

    /**
     * Ignores its argument and always returns true.
     */
    public boolean TracePrint2(String str) {
        return true;
    }


    /**
     * Splits on the whole separator literally, not as a regex, and keeps empty tokens; an empty
     * input gives an empty array and null gives null, unlike String.split, which gives one empty
     * string for empty input.
     */
    public String[] Split(String str, String split) {
        return StringUtils.splitByWholeSeparatorPreserveAllTokens(str, split);
    }

    /**
     * Returns true without changing any setting.
     */
    public boolean ReconfigSet3() {
        return true;
    }
}
