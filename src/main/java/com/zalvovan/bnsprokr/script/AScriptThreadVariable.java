/*
 * Builds the shared state a script thread reads: localized item and label texts, widget-path
 * templates, colour-check point lists, icon names and fixed map coordinates. Field initializers
 * run first, fixing isCloudPhone and stamping several time fields; the constructor body then fills
 * every path and passes each colour check through ConvertCmpColorCoor. InitiateVariable(thread)
 * afterwards swaps screen names and colour aliases on a cloud phone, and package, coordinates and
 * paths when bServerCN is set. RedimVarChineseVersion(language) separately rewrites the texts for
 * one of four languages. All of it lives in mutable fields that callers read directly.
 */
package com.zalvovan.bnsprokr.script;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the on-screen texts the script compares against, one set per client language, together with
 * the script's state, widget paths, colour checks and map coordinates.
 * RedimVarChineseVersion fills the text fields in place. Those fields are public and mutable, so callers
 * read whatever the last call left.
 */
public class AScriptThreadVariable extends BScriptThreadSetting {
    // region VARIABLE
    public long ScreenTimer;
    /**
     * lastMessage, backupDataArray, serverTime, ServerData and HttpRequestJsonObject have no
     * initializer, and nothing in this class writes them. The object references stay null and
     * serverTime stays 0 until other code assigns them. Anything that reads one of them first, for
     * example by calling length() on lastMessage, meets that null and throws NullPointerException.
     */
    String lastMessage;
    JSONArray backupDataArray;
    long serverTime;
    String ServerData;
    JSONObject HttpRequestJsonObject;
    /**
     * In this class the text fields from here down to 魚名Txt are assigned only by
     * RedimVarChineseVersion. Until it runs with a value from 0 to 3, they hold Java's default of null.
     */
    public String 上等守護靈寶箱Txt;
    /**
     * 上级木材名稱 holds "상급 목재" in all four branches, and that text ends with 木材名稱, "목재". A contains or
     * endsWith test for the plain wood name therefore also succeeds on the higher-grade label. A
     * caller that must tell them apart has to test 上级木材名稱 first or compare whole strings.
     */
    public String 上级木材名稱;
    public String 任務完成Txt;
    public String 任務完成Txt2;
    public String 任務直接進入Txt;
    /**
     * The four ticket arrays each have 11 entries, and index i names the same dungeon in all four.
     * Entries 0 to 9 are specific tickets and entry 10 is a short generic tail such as " 입장권".
     * 使用強化石名稱 has 4 entries, 药水名稱 has 3, and each bait array has 3. The three bait arrays hold the
     * same Korean texts in every branch. Any index chosen for one language must stay in range for
     * all four.
     */
    public String[] 使用強化石名稱;
    /**
     * 使用強化石名稱, declared above, has the same overlap in every branch: entry 1 contains entry 0, and
     * entry 3 contains entry 2. In branch 0 "빛나는 무기 강화석" contains "무기 강화석", and in branch 3
     * "光り輝く武器強化石" contains "武器強化石". A loop that tests from index 0 with contains stops on the
     * plain stone even when the label names the shining one. Exact matching, or testing from the
     * high index down, keeps them apart.
     */
    public String 便利性Txt;
    public String 入場券Txt;
    public String 內功精華Txt;
    /**
     * 副本門票名稱 and 商城普通副本門票名稱 hold identical entries in branches 0 and 3. In branches 1 and 2 they
     * differ at indexes 0 to 2: 副本門票名稱 has graded texts such as "I级副本门票" there, while the shop
     * array has dungeon names. In branch 2 they also differ at index 10, where the shop array adds
     * a leading space. In those branches an index chosen for one array does not give the same text
     * in the other.
     */
    public String[] 副本門票名稱;
    public String 商城SubTab寵物Txt;
    public String 商城Tab寵物Txt;
    public String 商城Tab寵物糧食藥水Txt;
    /**
     * 商城Tab裝備Txt is "장비", "装备", "裝備" and "装備" for languages 0 to 3. The values for 2 and 3 look
     * alike but begin with different characters, 裝 and 装, so a label that equals one does not
     * equal the other. The Simplified "装备" differs from the Japanese value in its second
     * character.
     */
    public String 商城Tab裝備Txt;
    public String 商城Tab裝備特殊Txt;
    /**
     * 商城普通副本門票名稱 carries no markup, unlike 商城英雄副本門票名稱 below, so a plain equals test can work on
     * it. Its entries keep the spaces of the display text, for instance "浮游祭坛 入场券 (普通)" in branch
     * 1, so a label with the spaces removed does not match.
     */
    public String[] 商城普通副本門票名稱;
    /**
     * Entry 10 of 商城英雄副本門票名稱 is the only entry in each branch without a span tag. It equals
     * 英雄副本門票名稱[10] in every branch: " 입장권" in branches 0 and 3 and " 入場券" in branches 1 and 2. The
     * two arrays therefore agree at that index even though they differ everywhere else.
     */
    public String[] 商城英雄副本門票名稱;
    public String 商城購買寵物糧食藥水Txt;
    /**
     * 商城銀幣圖片名稱Txt and 商城銀幣圖片名稱Txt2 hold atlas image names, not display text. Every branch that
     * sets them uses the same two values.
     */
    public String 商城銀幣圖片名稱Txt;
    public String 商城銀幣圖片名稱Txt2;
    /**
     * 四人晚餐名稱 is the Korean "4인용 만찬" in branches 0 and 3 and "四人晚餐" in branches 1 and 2. Among the
     * flower and food names it is the one where branch 3 reuses the Korean value rather than
     * assigning a Japanese one.
     */
    public String 四人晚餐名稱;
    public String 地圖任務完成Txt;
    /**
     * 大保護花名稱, 大攻擊花名稱 and 大致命花名稱 have small counterparts in 小型防御草名稱, 小型攻擊草名稱 and 小型致命草名稱. In
     * branches 1 and 2 the large names end in "花" and the small ones in "草", so none contains
     * another. Branches 0 and 3 use "꽃" or "花" for both sizes.
     */
    public String 大保護花名稱;
    public String 大攻擊花名稱;
    public String 大致命花名稱;
    /**
     * 宝石粉名稱, 木材名稱 and 上级木材名稱 get the same Korean text in all four branches. For these three fields
     * the language argument only decides whether they are set at all. Any value from 0 to 3 gives
     * the same result, and any other value leaves them null on a fresh object.
     */
    public String 宝石粉名稱;
    public String 小型攻擊草名稱;
    public String 小型致命草名稱;
    public String 小型防御草名稱;
    /**
     * 強化石碎片名稱 and 洗练石名稱 are one-element arrays in every branch. Only index 0 exists, index 1
     * throws ArrayIndexOutOfBoundsException, and a loop over either one runs exactly once.
     */
    public String[] 強化石碎片名稱;
    public String 成長Txt;
    public String 普通守護靈寶箱Txt;
    public String 木材名稱;
    public String 武功精華Txt;
    public String[] 洗练石名稱;
    public String 洪門精華Txt;
    public String 狀態加速Txt;
    public String[] 白色魚餌名稱;
    /**
     * 礦石名稱, 高級礦石名稱, 金屬名稱 and 高級金屬名稱 get the same Traditional Chinese text in branch 0 and branch
     * 2, not a Korean one. In every branch the higher name contains the plain one, for example
     * "高級礦石" contains "礦石" and "上級鉱石" contains "鉱石". A contains test for the plain ore or metal
     * therefore also succeeds on the higher-grade label.
     */
    public String 礦石名稱;
    /**
     * 神功牌txt changes form across branches. It is "상급 무공패" in branch 0 and the same text followed
     * by the closing tag "</>" in branches 1 and 2, and branch 3 assigns no text. With the tag, an
     * equals test succeeds only on a string that also ends in "</>", the same closer the hero
     * ticket names use.
     */
    public String 神功牌txt;
    /**
     * 精華Txt and 精髓Txt are both "정수" in branch 0. They are "精华" and "精髓" in branch 1 and "精華" and
     * "精髓" in branch 2, while branch 3 pairs the Japanese "精魂" with the Korean "정수". Because both
     * fields hold one text in branch 0, a match on either gives the same answer there.
     */
    public String 精華Txt;
    public String 精髓Txt;
    public String 經驗藥水Txt;
    public String[] 綠色魚餌名稱;
    /**
     * 線路爆滿Txt, 線路綠色Txt and 線路藍色Txt are three different texts in every branch, for example "포화",
     * "원활" and "쾌적" in branch 0. No two are equal and none contains another, so an equals or
     * contains test against one channel label picks at most one of the three.
     */
    public String 線路爆滿Txt;
    public String 線路綠色Txt;
    public String 線路藍色Txt;
    /**
     * 英雄入場券Txt is the Korean "영웅 입장권" in all four branches, so the language argument does not
     * change it. The Korean hero ticket names put the grade after the word, as in "입장권 (영웅)". "영웅
     * 입장권" is therefore not a substring of, for example, "희생의 무덤 입장권 (영웅)".
     */
    public String 英雄入場券Txt;
    public String[] 英雄副本門票名稱;
    /**
     * 药水名稱 nests in branches 0 and 3. In branch 0, "회복약" sits inside "상급 회복약", which sits inside
     * "최상급 회복약". A contains test with index 0 therefore matches every potion label, and a test
     * with index 1 also matches the label of index 2. Branches 1 and 2 share the texts "小型血瓶",
     * "中型血瓶" and "大型血瓶", which do not overlap.
     */
    public String[] 药水名稱;
    public String 萬聖節道具Txt;
    public String[] 藍色魚餌名稱;
    public String 藥水Txt;
    /**
     * 野外Boss出現Txt is the Korean "필드 보스" in branches 0 to 2 and only "ボス" in branch 3. The shorter
     * Japanese value appears inside any text that holds that word, so in branch 3 a contains test
     * accepts more labels than the two-word Korean value does.
     */
    public String 野外Boss出現Txt;
    public String 金屬名稱;
    /**
     * 雙倍狀態加速Txt, "더블 컨디션 부스터", contains 狀態加速Txt, "컨디션 부스터", and both fields get these same Korean
     * values in every branch. A contains test for the single booster therefore also succeeds on
     * the double booster's label. Testing 雙倍狀態加速Txt first, or comparing whole strings, keeps the
     * two apart.
     */
    public String 雙倍狀態加速Txt;
    public String 雪華盆地Txt;
    public String 靈藥Txt;
    /**
     * In every branch 高級內功精華Txt contains 內功精華Txt, and 高級武功精華Txt contains 武功精華Txt. For example,
     * "上等内功精髓" contains "内功精髓" in branch 1, and "上級内功の精魂" contains "内功の精魂" in branch 3. A contains
     * test for the plain essence therefore also matches the higher one, so the higher name has to
     * be tested first when the two must be told apart.
     */
    public String 高級內功精華Txt;
    public String 高級武功精華Txt;
    public String 高級礦石名稱;
    public String 高級經驗藥水Txt;
    public String 高級金屬名稱;
    public String 魚名Txt;

    /**
     * The field initializer runs at construction, before InitiateVariable, so the cloud-phone
     * choice is fixed for the life of the instance.
     */
    int state = 0, isCloudPhone = GetIsCloudPhone(), NoActionTimer = 1, NoActionTimerCount = 0;
    String sServerLocalPath = "/data/local/";
    String sServerLibPath = "/data/data/com.zalvovan.bnsmkr/lib/";

    //    Variable Setting
    String FarmPlayer = "\u528d\u9748\u7279\u5de5KR", FarmKey = "20200703", PackageName = "com.zalvovan.bnsmkr", BSSellBase5001_2Url = "https://link.example/bnspro";
    // Proxy app packages
    String[] BSSellBase5001_2_Data = {"org.proxydroid", "com.github.shadowsocks", "in.zhaoj.shadowsocksrr", "in.zhaoj.shadowsocksr"};
    String BSPlayerBase5001_2_Data = "com.google.android.gms";
    boolean GoogleOrFacebookNumberCellect = false;
    int serverState = 0;
    String BSPlayerBase5001_2_Data1 = "bnspro.2018.12.21";
    int receiveGerverData = 0;
    /**
     * PlayerNo and PlayerServer start as empty strings, not null, so string methods on them work
     * before any assignment.
     */
    String PlayerNo = "", PlayerServer = "";
    int[] ProxydroidSeq = {1, 7, 5, 3, 8};
    String DIRECT = "";
    boolean UpdateMapData = false;
    /**
     * EndTimeStampS starts at 21600, the same number as timeoutSeconds further down. The two are
     * separate fields, so changing one leaves the other at 21600.
     */
    long EndTimeStampS = 21600L;
    /**
     * In this class the numbered flag, counter, time, value and text fields below carry nothing
     * beyond their start values. Booleans start false, ints 0 except counter13 and counter26 at
     * -1, and doubles 0.0. The text fields start as the empty string, not null, so string methods
     * on them work before any assignment.
     */
    boolean flag01 = false;
    int counter01 = 0;
    int counter02 = 0;
    long time01 = 0L;
    double value01 = 0.0;
    double value02 = 0.0;
    double value03 = 0.0;
    double value04 = 0.0;
    /**
     * cSkillCount starts at 8, unlike the counters around it, and nothing in this class changes
     * it.
     */
    int cSkillCount = 8;
    int counter03 = 0;
    int counter04 = 0;
    String text001 = "";
    boolean flag02 = false;
    boolean flag03 = false;
    int counter05 = 0;
    boolean flag04 = false;
    boolean flag05 = false;
    boolean flag06 = false;
    boolean flag07 = false;
    boolean flag08 = false;
    boolean flag09 = false;
    boolean flag10 = false;
    boolean flag11 = false;
    boolean flag12 = false;
    boolean flag13 = false;
    boolean flag14 = false;
    boolean flag15 = false;
    boolean flag16 = false;
    boolean flag17 = false;
    boolean flag18 = false;
    boolean flag19 = false;
    boolean flag20 = false;
    boolean flag21 = false;
    boolean flag22 = false;
    boolean flag23 = false;
    boolean flag24 = false;
    boolean flag25 = false;
    boolean flag26 = false;
    boolean flag27 = false;
    boolean flag28 = false;
    boolean flag29 = false;
    boolean flag30 = false;
    boolean flag31 = false;
    boolean flag32 = false;
    boolean flag33 = false;
    boolean flag34 = false;
    boolean flag35 = false;
    boolean flag36 = false;
    boolean flag37 = false;
    boolean flag38 = false;
    boolean flag39 = false;
    boolean flag40 = false;
    int counter06 = 0;
    int counter07 = 0;
    int counter08 = 0;
    int counter09 = 0;
    int counter10 = 0;
    int counter11 = 0;
    boolean flag41 = false;
    boolean flag42 = false;
    int counter12 = 0;
    boolean flag43 = false;
    long time02 = 0L;
    long time03 = 0L;
    int counter13 = -1;
    int counter14 = 0;
    long time04 = 0L;
    long time05 = 0L;
    int counter15 = 0;
    int counter16 = 0;
    boolean flag44 = false;
    long time06 = 0L;
    long time07 = 0L;
    long time08 = 0L;
    double value05 = 0.0;
    /**
     * time09 to time13 take currentTime() when the object is built, so they hold the construction
     * second. For an object built at second S, currentTime() - time09 is 0 right after
     * construction and 60 a minute later. The same difference on a field that starts at 0L, such
     * as time14, equals the full seconds-since-epoch count, a value in the billions.
     */
    long time09 = currentTime();
    long time10 = currentTime();
    long time11 = currentTime();
    long time12 = currentTime();
    long time13 = currentTime();
    long time14 = 0L;
    long time15 = 0L;
    long time16 = 0L;
    long time17 = 0L;
    long time18 = 0L;
    long time19 = 0L;
    long time20 = 0L;
    long time21 = 0L;
    long time22 = 0L;
    long time23 = 0L;
    long time24 = 0L;
    long time25 = 0L;
    long time26 = 0L;
    long time27 = 0L;
    long time28 = 0L;
    long time29 = 0L;
    long time30 = 0L;
    long time31 = 0L;
    long time32 = 0L;
    long time33 = 0L;
    long time34 = 0L;
    long time35 = 0L;
    long time36 = 0L;
    long time37 = 0L;
    long time38 = 0L;
    long time39 = 0L;
    long time40 = 0L;
    long time41 = 0L;
    long time42 = 0L;
    long time43 = 0L;
    long time44 = 0L;
    long time45 = 0L;
    long time46 = 0L;
    long time47 = 0L;
    long time48 = 0L;
    long time49 = 0L;
    long time50 = 0L;
    /**
     * time51 and time52, like time57 to time59 further down, also start at the construction
     * second, not at 0. Each initializer calls currentTime() on its own, so two of them can differ
     * by one if a second boundary passes during construction.
     */
    long time51 = currentTime();
    long time52 = currentTime();
    long time53 = 0L;
    long time54 = 0L;
    long time55 = 0L;
    long time56 = 0L;
    /**
     * SkipSkillLeftTime and the fields up to DirectFightCount are public, unlike their
     * package-private neighbours, so code outside this package can also read and change them.
     */
    public double SkipSkillLeftTime = 0;
    public int SkipSkillIndex = 0, LastSkipSkillIndex = 0;
    public boolean IsDirectFight = false, IsNoCheckItem = false;
    public int DirectFightCount = 0;
    boolean flag45 = false;
    boolean flag46 = false;
    boolean flag47 = false;
    boolean flag48 = false;
    boolean flag49 = false;
    boolean flag50 = false;
    /**
     * optionFlag01 and optionFlag02 are boxed Boolean objects that start as false, so using one
     * directly in a condition unboxes without trouble. If code assigns null to one, the same
     * condition throws NullPointerException, which a primitive boolean cannot do.
     */
    Boolean optionFlag01 = false;
    Boolean optionFlag02 = false;
    String text002 = "";
    String text003 = "";
    String text004 = "";
    double value06 = 0.0;
    double value07 = 0.0;
    double value08 = 0.0;
    double value09 = 0.0;
    double value10 = 0.0;
    double value11 = 0.0;
    long time57 = currentTime();
    long time58 = currentTime();
    long time59 = currentTime();
    long time60 = 0L;
    int counter17 = 0;
    long time61 = 0L;
    int counter18 = 0;
    int counter19 = 0;
    int counter20 = 0;
    int counter21 = 0;
    boolean flag51 = false;
    boolean flag52 = false;
    boolean flag53 = false;
    boolean flag54 = false;
    boolean flag55 = false;
    boolean flag56 = false;
    boolean flag57 = false;
    boolean flag58 = false;
    boolean flag59 = false;
    int counter22 = 0;
    boolean flag60 = false;
    boolean flag61 = false;
    boolean flag62 = false;
    boolean flag63 = false;
    boolean flag64 = false;
    boolean flag65 = false;
    boolean flag66 = false;
    boolean flag67 = false;
    /**
     * flagArray01 and flagArray02 each have ten false entries, indexes 0 to 9. That is the same
     * length as zoneNames, mapCoors and routeChannel1 to routeChannel6 below. The length is fixed,
     * so an index of 10 or more throws ArrayIndexOutOfBoundsException.
     */
    boolean[] flagArray01 = {false, false, false, false, false, false, false, false, false, false};
    boolean[] flagArray02 = {false, false, false, false, false, false, false, false, false, false};
    boolean flag68 = false;
    boolean flag69 = false;
    boolean flag70 = false;
    boolean flag71 = false;
    boolean flag72 = false;
    /**
     * dataArray and items start as null, not as empty collections, so code that iterates them
     * before they are assigned needs its own null check.
     */
    JSONArray dataArray = null;
    String text005 = "";
    String text006 = "";
    int counter23 = 0;
    int counter24 = 0;
    double value12 = 0.0;
    double value13 = 0.0;
    int counter25 = 0;
    long time62 = 0L;
    long time63 = 0L;
    int counter26 = -1;
    List<DThreadClass.ItemClass> items = null;
    int counter27 = 0;
    String text007 = "";
    int counter28 = 0;
    int counter29 = 0;
    int counter30 = 0;
    /**
     * defaultPanelId is final and set here, so it cannot change after construction.
     */
    final int defaultPanelId = 0x6f;

    /**
     * These three texts are fixed at construction, and RedimVarChineseVersion never assigns them,
     * so they do not follow the language argument. A caller that needs the Simplified, Traditional
     * or Japanese form picks one of the three fields itself.
     */
    public String 郵箱Txt = "\u8bbe\u5b9a"; // "设定"
    public String 郵箱繁體Txt = "\u8a2d\u5b9a"; // "設定"
    public String 郵箱日文Txt = "\u30aa\u30d7\u30b7\u30e7\u30f3"; // "オプション"

    /**
     * 背包药水數量 has three ints, all 0, the same length as 药水名稱 and potionIcons. The array is created
     * once here, so a store into it changes the counts in place for every holder of the reference.
     */
    public int[] 背包药水數量 = new int[] { 0, 0, 0 };

    /**
     * 非當前地圖重覆地圖任務Icon and the icon fields below hold atlas sprite names. Neither
     * RedimVarChineseVersion nor InitiateVariable touches them, so they stay the same for every
     * language and region.
     */
    public String 非當前地圖重覆地圖任務Icon = "ST_Com_HudF_Atlas_Icon_RepeatQuestAlarm02";

    /**
     * The three buff icon names share the prefix "ST_Com_Buff_icon_buf_boost_" and differ only in
     * the suffix 002, 014 or 009. A prefix test matches all three, while an equals test picks one.
     */
    public String 勢力地圖經驗BuffIcon = "ST_Com_Buff_icon_buf_boost_002";
    public String 勢力地圖狗頭BuffIcon = "ST_Com_Buff_icon_buf_boost_014";
    public String 狀態加速BuffIcon = "ST_Com_Buff_icon_buf_boost_009";
    public String 未開放Icon = "ST_MM_Atlas01_icon_Menu_Lock";
    public String 洗練C級 = "ST_Com_Common_Atlas_Icon_optionStat_C";
    public String 洗練B級 = "ST_Com_Common_Atlas_Icon_optionStat_B";
    public String 洗練A級 = "ST_Com_Common_Atlas_Icon_optionStat_A";
    public String 洗練S級 = "ST_Com_Common_Atlas_Icon_optionStat_S";
    public String 洗練SS級 = "ST_Com_Common_Atlas_Icon_optionStat_SS";
    public String 洗練SSS級 = "ST_Com_Common_Atlas_Icon_optionStat_SSS";
    public String 洗練L級 = "ST_Com_Common_Atlas_Icon_optionStat_L";
    /**
     * 洗練等級 copies the seven grade icon names into the order C, B, A, S, SS, SSS, L, so 洗練等級[3] is
     * 洗練S級. The array holds the references the fields had during initialization, so reassigning
     * 洗練S級 later leaves index 3 unchanged. Java rejects a simple-name forward reference in a field
     * initializer, so the seven fields must stay declared above this array.
     */
    public String[] 洗練等級 = new String[] {
            洗練C級,
            洗練B級,
            洗練A級,
            洗練S級,
            洗練SS級,
            洗練SSS級,
            洗練L級
    };

    /// <summary>
    /// 기절
    /// </summary>
    final String syncopeIcon = "ST_Local_Kor_Atlas_icon_syncope";

    /**
     * Each pair here uses one base name twice, once with "icon" and once with "Btn" in the same
     * position. The icon and button for the same state differ only in that segment.
     */
    final String syncopeButton = "ST_Local_Kor_Atlas_Btn_syncope";
    /// <summary>
    /// 다운
    /// </summary>
    final String downIcon = "ST_Local_Kor_Atlas_icon_down";

    final String downButton = "ST_Local_Kor_Atlas_Btn_down";

    /**
     * potionIcons holds three atlas names that differ only in the final 01, 02 or 03, at indexes 0
     * to 2. That is the same count as 药水名稱 and 背包药水數量.
     */
    final String[] potionIcons = new String[] {
            "ST_Com_HudF_Atlas_Icon_Potion01",
            "ST_Com_HudF_Atlas_Icon_Potion02",
            "ST_Com_HudF_Atlas_Icon_Potion03"
    };

    /**
     * Each MapCoor pairs a map id string with three numbers. The jrr_v002 points are referenced
     * again below: Point1 and Point2 as the last entry of routeChannel1 and routeChannel2, and
     * Point3 as the last entry of routeChannel3 to routeChannel5 and of mapCoors.
     */
    DThreadClass.MapCoor jrrV002Point1 = new DThreadClass.MapCoor("jrr_v002", 306617.66, 178732.67, 38348.64);
    DThreadClass.MapCoor jrrV002Point2 = new DThreadClass.MapCoor("jrr_v002", 306700.78, 179075.67, 38346.98);
    DThreadClass.MapCoor jrrV002Point3 = new DThreadClass.MapCoor("jrr_v002", 307199.84, 179093.77, 38346.02);
    int jrrV002Count = 3;
    DThreadClass.MapCoor[] jrrV002Points = new DThreadClass.MapCoor[] {
            jrrV002Point1
    };
    /**
     * Each of the eight jrr_v001 points is the first entry of exactly one route array below.
     * routeChannel1 takes Point1, routeChannel2 Point2, routeChannel3 Point4, routeChannel4
     * Point3, routeChannel5 Point7, routeChannel6 Point6, routeChannel8 Point5 and routeChannel9
     * Point8. Changing one of these values changes the first entry of only that route.
     */
    DThreadClass.MapCoor jrrV001Point1 = new DThreadClass.MapCoor("jrr_v001", 309901.06, 184344.52, 38210.36);
    DThreadClass.MapCoor jrrV001Point2 = new DThreadClass.MapCoor("jrr_v001", 309298.91, 184557.59, 38195.44);
    DThreadClass.MapCoor jrrV001Point3 = new DThreadClass.MapCoor("jrr_v001", 309255.84, 184793.69, 38178.00);
    DThreadClass.MapCoor jrrV001Point4 = new DThreadClass.MapCoor("jrr_v001", 310194.91, 183825.00, 38234.87);
    DThreadClass.MapCoor jrrV001Point5 = new DThreadClass.MapCoor("jrr_v001", 308804.81, 184967.67, 38162.65);
    DThreadClass.MapCoor jrrV001Point6 = new DThreadClass.MapCoor("jrr_v001", 309490.09, 182199.11, 38301.22);
    DThreadClass.MapCoor jrrV001Point7 = new DThreadClass.MapCoor("jrr_v001", 309387.31, 183934.55, 38227.86);
    DThreadClass.MapCoor jrrV001Point8 = new DThreadClass.MapCoor("jrr_v001", 309632.72, 184496.58, 38208.79);
    int jrrV001Count = 2;
    /**
     * The dst_v001 points sit at index 1 of the route arrays. routeChannel1 takes Point1,
     * routeChannel2 Point2, routeChannel3 Point4, routeChannel4 Point3, routeChannel5 Point5,
     * routeChannel6 Point6, routeChannel8 Point7 and routeChannel9 Point9. routeChannel4 and
     * routeChannel5 also reuse their own dst point at index 7.
     */
    DThreadClass.MapCoor dstV001Point1 = new DThreadClass.MapCoor("dst_v001", 63699.33, 59175.04, 50489.54);
    DThreadClass.MapCoor dstV001Point2 = new DThreadClass.MapCoor("dst_v001", 64156.77, 59620.40, 50489.20);
    DThreadClass.MapCoor dstV001Point3 = new DThreadClass.MapCoor("dst_v001", 64469.39, 59516.37, 50487.86);
    DThreadClass.MapCoor dstV001Point4 = new DThreadClass.MapCoor("dst_v001", 63384.22, 59222.45, 50490.57);
    DThreadClass.MapCoor dstV001Point5 = new DThreadClass.MapCoor("dst_v001", 63324.24, 59608.08, 50484.42);
    DThreadClass.MapCoor dstV001Point6 = new DThreadClass.MapCoor("dst_v001", 62019.94, 59690.63, 50465.15);
    DThreadClass.MapCoor dstV001Point7 = new DThreadClass.MapCoor("dst_v001", 64108.71, 59959.93, 50488.19);
    /**
     * dstCoor is the dst_v001 entry of mapCoors, in slots 1 and 2. When bServerCN is set,
     * InitiateVariable gives this field a new object and rebuilds mapCoors from it. No route array
     * holds dstCoor, so that swap does not affect the routes.
     */
    DThreadClass.MapCoor dstCoor = new DThreadClass.MapCoor("dst_v001", 63661.05, 59693.24, 50493.85);
    DThreadClass.MapCoor dstV001Point9 = new DThreadClass.MapCoor("dst_v001", 64147.24, 59268.88, 50490.16);
    int dstV001Count = 2;
    /**
     * The swp_v001 points fill index 2 of the routes. routeChannel1 to routeChannel6 take Point1,
     * Point2, Point4, Point3, Point5 and Point6 in that order, and routeChannel9 takes Point7.
     */
    DThreadClass.MapCoor swpV001Point1 = new DThreadClass.MapCoor("swp_v001", 45396.45, 47961.43, 24973.48);
    DThreadClass.MapCoor swpV001Point2 = new DThreadClass.MapCoor("swp_v001", 44021.95, 46980.45, 24978.25);
    DThreadClass.MapCoor swpV001Point3 = new DThreadClass.MapCoor("swp_v001", 44446.56, 48071.20, 24995.92);
    DThreadClass.MapCoor swpV001Point4 = new DThreadClass.MapCoor("swp_v001", 45824.97, 47026.17, 24903.30);
    DThreadClass.MapCoor swpV001Point5 = new DThreadClass.MapCoor("swp_v001", 45060.90, 47408.10, 24925.19);
    DThreadClass.MapCoor swpV001Point6 = new DThreadClass.MapCoor("swp_v001", 50243.42, 45302.94, 24927.86);
    DThreadClass.MapCoor swpV001Point7 = new DThreadClass.MapCoor("swp_v001", 45535.01, 47440.93, 24920.85);
    int swpV001Count = 3;
    /**
     * bcs_v001 Point1 to Point5 fill indexes 3 to 8 of routeChannel1 to routeChannel5, one point
     * repeated through the whole run. The exception is index 7 of routeChannel4 and routeChannel5,
     * which holds a dst_v001 point. Point6 and Point9 to Point14 fill indexes 3 to 9 of
     * routeChannel6 one by one, and Point8 is the last entry of routeChannel9.
     */
    DThreadClass.MapCoor bcsV001Point1 = new DThreadClass.MapCoor("bcs_v001", 24364.61, 19830.99, 13191.05);
    DThreadClass.MapCoor bcsV001Point2 = new DThreadClass.MapCoor("bcs_v001", 25117.60, 19848.70, 13191.05);
    DThreadClass.MapCoor bcsV001Point3 = new DThreadClass.MapCoor("bcs_v001", 25208.51, 21754.85, 13191.05);
    DThreadClass.MapCoor bcsV001Point4 = new DThreadClass.MapCoor("bcs_v001", 27402.66, 24353.13, 13199.83);
    DThreadClass.MapCoor bcsV001Point5 = new DThreadClass.MapCoor("bcs_v001", 24551.54, 20500.57, 13191.05);
    DThreadClass.MapCoor bcsV001Point6 = new DThreadClass.MapCoor("bcs_v001", 29508.50, 27196.71, 13189.90);
    /**
     * bcsCoor fills slots 3 to 8 of mapCoors. As with dstCoor, InitiateVariable replaces it and
     * rebuilds mapCoors when bServerCN is set.
     */
    DThreadClass.MapCoor bcsCoor = new DThreadClass.MapCoor("bcs_v001", 25056.42, 20955.84, 13191.05);
    DThreadClass.MapCoor bcsV001Point8 = new DThreadClass.MapCoor("bcs_v001", 24944.55, 19839.64, 13191.05);
    int bcsV001Count = 3;
    DThreadClass.MapCoor bcsV001Point9 = new DThreadClass.MapCoor("bcs_v001", 29379.83, 25858.12, 13189.90);
    DThreadClass.MapCoor bcsV001Point10 = new DThreadClass.MapCoor("bcs_v001", 30117.34, 27278.51, 13189.90);
    DThreadClass.MapCoor bcsV001Point11 = new DThreadClass.MapCoor("bcs_v001", 30685.62, 26948.28, 13189.90);
    DThreadClass.MapCoor bcsV001Point12 = new DThreadClass.MapCoor("bcs_v001", 30144.84, 25490.05, 13189.90);
    DThreadClass.MapCoor bcsV001Point13 = new DThreadClass.MapCoor("bcs_v001", 29739.33, 29567.72, 13189.9);
    DThreadClass.MapCoor bcsV001Point14 = new DThreadClass.MapCoor("bcs_v001", 30839.08, 29552.37, 13189.90);

    DThreadClass.MapCoor bcsV001Point15 = new DThreadClass.MapCoor("bcs_v001", 63628.04, 60462.13, 50482.97);

    /**
     * zoneNames has ten entries, indexes 0 to 9, and indexes 4 to 8 hold no text.
     */
    String[] zoneNames = new String[] {
            "\u7af9\u6797\u6751", // "竹林村"
            "\u571f\u9580\u5ba2\u68e7", // "土門客棧"
            "\u6c38\u9748\u6751", // "永靈村"
            "\u5357\u90e8\u5340\u57df\u5ee3\u5834", // "南部區域廣場"
            "",
            "",
            "",
            "",
            "",
            "\u7af9\u6797\u6751-\u4efb\u52d9" // "竹林村-任務"
    };
    /**
     * The six routeChannel arrays line up by index. Index 0 always holds a jrr_v001 point, index 1
     * a dst_v001 point and index 2 a swp_v001 point. Indexes 3 to 8 hold bcs_v001 points, apart
     * from two dst_v001 points at index 7. Index 9 holds a jrr_v002 point, except in
     * routeChannel6, which ends on a bcs_v001 point. routeChannel3 to routeChannel5 all end on the
     * same object, jrrV002Point3.
     */
    DThreadClass.MapCoor[] routeChannel1 = new DThreadClass.MapCoor[] {
            jrrV001Point1, dstV001Point1, swpV001Point1, bcsV001Point1, bcsV001Point1,
            bcsV001Point1, bcsV001Point1, bcsV001Point1, bcsV001Point1, jrrV002Point1,
    };
    DThreadClass.MapCoor[] routeChannel2 = new DThreadClass.MapCoor[] {
            jrrV001Point2, dstV001Point2, swpV001Point2, bcsV001Point2, bcsV001Point2,
            bcsV001Point2, bcsV001Point2, bcsV001Point2, bcsV001Point2, jrrV002Point2,
    };
    DThreadClass.MapCoor[] routeChannel3 = new DThreadClass.MapCoor[] {
            jrrV001Point4, dstV001Point4, swpV001Point4, bcsV001Point4, bcsV001Point4,
            bcsV001Point4, bcsV001Point4, bcsV001Point4, bcsV001Point4, jrrV002Point3,
    };
    DThreadClass.MapCoor[] routeChannel4 = new DThreadClass.MapCoor[] {
            jrrV001Point3, dstV001Point3, swpV001Point3, bcsV001Point3, bcsV001Point3,
            bcsV001Point3, bcsV001Point3, dstV001Point3, bcsV001Point3, jrrV002Point3,
    };
    DThreadClass.MapCoor[] routeChannel5 = new DThreadClass.MapCoor[] {
            jrrV001Point7, dstV001Point5, swpV001Point5, bcsV001Point5, bcsV001Point5,
            bcsV001Point5, bcsV001Point5, dstV001Point5, bcsV001Point5, jrrV002Point3,
    };
    DThreadClass.MapCoor[] routeChannel6 = new DThreadClass.MapCoor[] {
            jrrV001Point6, dstV001Point6, swpV001Point6, bcsV001Point6, bcsV001Point9,
            bcsV001Point10, bcsV001Point11, bcsV001Point12, bcsV001Point13, bcsV001Point14,
    };
    /**
     * mapCoors[0] is null, so reading through that slot throws NullPointerException, and callers
     * have to skip it. The array stores the dstCoor and bcsCoor objects that exist at field
     * initialization. InitiateVariable builds a replacement array when it replaces those objects.
     */
    DThreadClass.MapCoor[] mapCoors = new DThreadClass.MapCoor[] {
            null, dstCoor, dstCoor, bcsCoor, bcsCoor,
            bcsCoor, bcsCoor, bcsCoor, bcsCoor, jrrV002Point3,
    };
    /**
     * routeChannel8 and routeChannel9 are shorter, with two and four entries. They keep the same
     * map order as the first four indexes of the longer routes: jrr_v001, dst_v001, swp_v001,
     * bcs_v001. Index 2 or 3 of routeChannel8 throws ArrayIndexOutOfBoundsException.
     */
    DThreadClass.MapCoor[] routeChannel8 = new DThreadClass.MapCoor[]{jrrV001Point5, dstV001Point7};
    DThreadClass.MapCoor[] routeChannel9 = new DThreadClass.MapCoor[]{jrrV001Point8, dstV001Point9, swpV001Point7, bcsV001Point8};

    /**
     * routeChannelCounts copies the int values at initialization, giving 2, 2, 3, 3, 3, 3, 3, 3,
     * 3. Assigning a new value to jrrV001Count or bcsV001Count afterwards does not change this
     * array.
     */
    int[] routeChannelCounts = new int[] {
            jrrV001Count, dstV001Count, swpV001Count, bcsV001Count, bcsV001Count,
            bcsV001Count, bcsV001Count, bcsV001Count, jrrV002Count
    };

    /**
     * Each time_00N group uses one map id for all its points. timeZone001 has a separate Entry
     * object, while the other three groups use their own Point1 as the entry.
     */
    DThreadClass.MapCoor timeZone001Entry = new DThreadClass.MapCoor("time_001", 69865.79, 84322.95, 2371.40);
    DThreadClass.MapCoor timeZone001Point1 = new DThreadClass.MapCoor("time_001", 69992.09, 84261.26, 2367.26);
    DThreadClass.MapCoor timeZone001Point2 = new DThreadClass.MapCoor("time_001", 70117.70, 84189.97, 2365.07);
    DThreadClass.MapCoor timeZone001Point3 = new DThreadClass.MapCoor("time_001", 70233.04, 84162.77, 2363.82);
    DThreadClass.MapCoor timeZone001Point4 = new DThreadClass.MapCoor("time_001", 70350.09, 84164.48, 2361.36);
    DThreadClass.MapCoor timeZone001Point5 = new DThreadClass.MapCoor("time_001", 70446.75, 84214.08, 2359.94);
    DThreadClass.MapCoor timeZone001Point6 = new DThreadClass.MapCoor("time_001", 70550.27, 84305.25, 2359.14);

    DThreadClass.MapCoor timeZone002Point1 = new DThreadClass.MapCoor("time_002", 76657.41, 67046.62, 15114.50);
    DThreadClass.MapCoor timeZone002Point2 = new DThreadClass.MapCoor("time_002", 76516.58, 66667.16, 15136.4);
    DThreadClass.MapCoor timeZone002Point3 = new DThreadClass.MapCoor("time_002", 76343.84, 66811.99, 15129.79);
    DThreadClass.MapCoor timeZone002Point4 = new DThreadClass.MapCoor("time_002", 76281.99, 67005.20, 15124.57);
    DThreadClass.MapCoor timeZone002Point5 = new DThreadClass.MapCoor("time_002", 76354.05, 67218.98, 15121.39);
    DThreadClass.MapCoor timeZone002Point6 = new DThreadClass.MapCoor("time_002", 76475.23, 67306.51, 15113.68);
    DThreadClass.MapCoor timeZone002Point7 = new DThreadClass.MapCoor("time_002", 76682.52, 66665.87, 15134.25);

    DThreadClass.MapCoor timeZone003Point1 = new DThreadClass.MapCoor("time_003", 100143.98, 104005.91, 54570.01);
    DThreadClass.MapCoor timeZone003Point2 = new DThreadClass.MapCoor("time_003", 100388.98, 104123.83, 54565.76);
    DThreadClass.MapCoor timeZone003Point3 = new DThreadClass.MapCoor("time_003", 100348.84, 104238.55, 54564.01);
    DThreadClass.MapCoor timeZone003Point4 = new DThreadClass.MapCoor("time_003", 100240.73, 104297.58, 54565.84);
    DThreadClass.MapCoor timeZone003Point5 = new DThreadClass.MapCoor("time_003", 100084.66, 104309.66, 54568.04);
    DThreadClass.MapCoor timeZone003Point6 = new DThreadClass.MapCoor("time_003", 99949.64, 104222.80, 54569.47);
    DThreadClass.MapCoor timeZone003Point7 = new DThreadClass.MapCoor("time_003", 99904.59, 104095.60, 54568.53);

    DThreadClass.MapCoor timeZone004Point1 = new DThreadClass.MapCoor("time_004", 202864.30, 183712.20, 116954.26);
    DThreadClass.MapCoor timeZone004Point2 = new DThreadClass.MapCoor("time_004", 202630.58, 183621.14, 116954.26);
    DThreadClass.MapCoor timeZone004Point3 = new DThreadClass.MapCoor("time_004", 202740.69, 183542.17, 116954.26);
    DThreadClass.MapCoor timeZone004Point4 = new DThreadClass.MapCoor("time_004", 202898.56, 183575.64, 116954.26);
    DThreadClass.MapCoor timeZone004Point5 = new DThreadClass.MapCoor("time_004", 203015.67, 183667.14, 116954.26);
    DThreadClass.MapCoor timeZone004Point6 = new DThreadClass.MapCoor("time_004", 203065.42, 183799.09, 116954.26);
    DThreadClass.MapCoor timeZone004Point7 = new DThreadClass.MapCoor("time_004", 203033.20, 183923.88, 116954.26);

    /**
     * timeZone001Points holds Point1 to Point6 of its group, because its entry is the separate
     * timeZone001Entry. The other three route arrays below start at Point2, because their Point1
     * already serves as the entry, so no route repeats its own entry point. Each route has six
     * entries, indexes 0 to 5.
     */
    DThreadClass.MapCoor[] timeZone001Points = new DThreadClass.MapCoor[] {
            timeZone001Point1, timeZone001Point2, timeZone001Point3, timeZone001Point4, timeZone001Point5,
            timeZone001Point6
    };

    DThreadClass.MapCoor[] timeZone002Points = new DThreadClass.MapCoor[] {
            timeZone002Point2, timeZone002Point3, timeZone002Point4, timeZone002Point5, timeZone002Point6,
            timeZone002Point7
    };
    DThreadClass.MapCoor[] timeZone003Points = new DThreadClass.MapCoor[] {
            timeZone003Point2, timeZone003Point3, timeZone003Point4, timeZone003Point5, timeZone003Point6,
            timeZone003Point7
    };
    DThreadClass.MapCoor[] timeZone004Points = new DThreadClass.MapCoor[]{
            timeZone004Point2, timeZone004Point3, timeZone004Point4, timeZone004Point5, timeZone004Point6,
            timeZone004Point7
    };

    /**
     * timeZoneEntries and timeZoneRoutes pair by index 0 to 3. For example, timeZoneEntries[2] is
     * the time_003 entry and timeZoneRoutes[2] is its six-point route. Both arrays hold the
     * references the fields above had at initialization.
     */
    DThreadClass.MapCoor[] timeZoneEntries = new DThreadClass.MapCoor[] {
            timeZone001Entry, timeZone002Point1, timeZone003Point1, timeZone004Point1
    };
    DThreadClass.MapCoor[][] timeZoneRoutes = new DThreadClass.MapCoor[][]{
            timeZone001Points, timeZone002Points, timeZone003Points, timeZone004Points,
    };

    /**
     * emptyCoors has length 0, so a loop over it runs no iterations and any index throws
     * ArrayIndexOutOfBoundsException. Every read of the field returns this one shared array.
     */
    DThreadClass.MapCoor[] emptyCoors = new DThreadClass.MapCoor[0];

    /**
     * These four MapCoor objects carry only a map id, with all three numbers at 0.0. jrrV001Zero
     * and jrrV001ZeroAlt are built from identical arguments but are separate objects, so ==
     * between them is false. Whether equals() returns true is up to MapCoor.
     */
    DThreadClass.MapCoor jrrV002Zero = new DThreadClass.MapCoor("jrr_v002", 0.0, 0.0, 0.0);
    DThreadClass.MapCoor jrrV001Zero = new DThreadClass.MapCoor("jrr_v001", 0.0, 0.0, 0.0);
    DThreadClass.MapCoor jrrM002Zero = new DThreadClass.MapCoor("jrr_m002", 0.0, 0.0, 0.0);
    DThreadClass.MapCoor jrrV001ZeroAlt = new DThreadClass.MapCoor("jrr_v001", 0.0, 0.0, 0.0);
    /**
     * zeroCoorsA mixes two map ids, jrr_v002 and jrr_m002, while zeroCoorsB holds two jrr_v001
     * objects. Each array has two entries.
     */
    DThreadClass.MapCoor[] zeroCoorsA = new DThreadClass.MapCoor[] {jrrV002Zero, jrrM002Zero};
    DThreadClass.MapCoor[] zeroCoorsB = new DThreadClass.MapCoor[] {jrrV001Zero, jrrV001ZeroAlt};

    /**
     * swpF003Point stands alone: no array in this class holds it.
     */
    DThreadClass.MapCoor swpF003Point = new DThreadClass.MapCoor("swp_f003", 77067.85, 68279.35, 14978.03);
    /**
     * slotNamesA and slotNamesB have 201 slots, indexes 0 to 200, all null until filled. 200 is
     * the highest valid index.
     */
    String[] slotNamesA = new String[200 + 1];
    String[] slotNamesB = new String[200 + 1];
    /**
     * serverSelectIndex, serverSelectTarget and every path field from here down to
     * highlightColorRange have no initializer, and the constructor body assigns each one. When
     * bServerCN is set, InitiateVariable later overwrites a few of them, so code that copies a
     * path before that call keeps the earlier text.
     */
    int serverSelectIndex;
    String[] serverSelectTarget;
    String serverSlotTitlePath;
    String serverSlotSelectedTitlePath;
    String serverSlotButtonPath;
    String serverSelSlotButtonPath;
    String serverSelSlotTitlePath;
    String serverSelSlotSelectedTitlePath;
    String serverConnectButtonPath;
    String selectServerPanelPath;
    String loginSelectedServerButtonPath;
    String mobileLoginPanelPath;
    String selectCharPanelPath;
    String charSlotButtonPath;
    String gameStartButtonPath;
    String contentsMenuPath;
    String playMenuCloseButtonPath;
    String itemResultCloseButtonPath;
    String patchSystemBoxPath;
    String menuButtonPath;
    String postNewImagePath;
    String postButtonPath;
    String postWindowCloseButtonPath;
    String postReceiveAllButtonPath;
    String postWindowPanelPath;
    String postTabNewImagePath;
    String postTabButtonPath;
    String invenCanvasPath;
    String invenCanvasBackButtonPath;
    String worldMapButtonPath;
    String topBarRefreshButtonPath;
    String mapToggleButtonPath;
    String mapToggleSelectedButtonPath;
    String chuckJiOkButtonPath;
    String repeatQuestProgressCountPath;
    String repeatQuestButtonPath;
    String repeatQuestIconPath;
    String repeatQuestAcceptButtonPath;
    String repeatQuestSuccessButtonPath;
    String repeatQuestCancelButtonPath;
    String repeatQuestSurrenderButtonPath;
    String repeatQuestPanelPath;
    String repeatQuestPopupPath;
    String repeatQuestPopupOkButtonPath;
    String repeatQuestCloseButtonPath;
    String targetHpBarPath;
    String targetWhisperButtonPath;
    String interactionIconPath;
    String interactionButtonPath;
    String interactionActiveEffectPath;
    String interactionSubButton0Path;
    String interactionSubButton1Path;
    String interactionSubButton2Path;
    String interactionSubButton4Path;
    String interactionSubButton3Path;
    String interactionSubButton0AltPath;
    String npcNormalShopPath;
    String forgeComposePath;
    String forgeItemFilterPath;
    String forgeEnhancePath;
    String forgeSmeitPath;
    String decomposeSelectedListPath;
    String npcShopTab2ButtonPath;
    String npcShopTab0ButtonPath;
    String loadingProgressPath;
    String autoPlayButtonPath;
    String itemSelectFilterPath;
    String npcShopBuyPopupPath;
    String worldBossAlarmButtonPath;
    String eventFieldAcceptButtonPath;
    String jiljooSelectedButtonPath;
    String jiljooButtonPath;
    String jumpButtonPath;
    String npcShopItemNameFixedPath;
    String npcShopItemNamePath;
    String npcShopItemPricePath;
    String npcShopItemLockPath;
    String npcShopItemBuyButtonPath;
    String itemSelectAssetCountPath;
    String itemSelectFilterOkButtonPath;
    String interactionBtn0Path;
    String interactionBtn1Path;
    String interactionText1Path;
    String itemSelectAutoFilterButtonPath;
    String itemSelectSellButtonPath;
    String shopBuyOpenInputNumberPath;
    String shopBuyBackSpacePath;
    String shopBuyNumberButtonPath;
    String shopBuyButtonPath;
    String normalSystemMsgBoxPath;
    String shopBuyBackButtonPath;
    String targetHapSlotPath;
    String linkSkillButtonPath;
    String autoEquipOkButtonPath;
    String itemFilterWeaponDetailPath;
    String multiEnhanceButtonPath;
    String multiEnhanceExceptTradeMatPath;
    String multiEnhanceSlotLevelPath;
    String multiEnhanceSlotPath;
    String multiEnhanceAllTargetOutPath;
    String multiEnhanceMatOutPath;
    String forgeSocketSlotPath;
    String forgeSocketEquipImagePath;
    String forgeSocketBopaeGrowthPath;
    String forgeSocketLockPath;
    String forgeQuickRegistPath;
    String forgeSocketEnhanceLevelPath;
    String tooltipItemNamePath;
    String forgeSocketItemButtonPath;
    String tooltipContextMenuButtonPath;
    String forgeResultCompleteButtonPath;
    String forgeResultOkButtonPath;
    String bopaeComposeFilterButtonPath;
    String composeTargetOutPath;
    String forgeFilterGradeCPath;
    String forgeFilterGradeBPath;
    String forgeFilterGradeAPath;
    String forgeFilterGradeSPath;
    String forgeFilterGradeSSPath;
    String[] forgeFilterGradePaths;
    String forgeFilterOkButtonPath;
    String multiEnhanceBuyButtonPath;
    String composeBuyButtonPath;
    String forgeCloseButtonPath;
    String itemFilterWeaponPath;
    String itemFilterAccPath;
    String itemFilterBopaePath;
    String itemFilterToolsPath;
    String itemFilterContributePath;
    String itemFilterMaterialPath;
    String itemFilterEtcPath;
    String itemFilterGradeCPath;
    String itemFilterGradeBPath;
    String itemFilterGradeAPath;
    String itemFilterGradeSPath;
    String itemFilterGradeSSPath;
    String[] itemFilterGradePaths;
    String pointReviveButtonPanelPath;
    String pointReviveButtonPath;
    String nearVillageReviveButtonPath;
    String eventPopupPanelPath;
    String attendancePanelPath;
    String eventPopupBackButtonPath;
    String eventCheckBoxPath;
    String eventRedDotPath;
    String eventItem02RedDotPath;
    String eventItem02ButtonPath;
    String levelAttainmentPanelPath;
    String levelAttainmentCloseButtonPath;
    // Event UI
    String eventItem3RedDotPath;
    String eventItem3ButtonPath;
    String restRewardCloseButtonPath;
    String eventItem2RedDotPath;
    String eventItem2ButtonPath;
    String journeyMissionCloseButtonPath;
    String journeyMissionCompleteFxPath;
    String journeyMissionRewardBlockPath;
    String eventItem1RedDotPath;
    String eventItem1ButtonPath;
    String attendanceBackButtonPath;
    String attendanceTabNewImagePath;
    String attendanceTabButtonPath;
    String attendance02DailyButtonPath;
    String attendance02DailyEnabledPath;
    String attendance01DailyButtonPath;
    String attendance01DailyEnabledPath;
    String attendance03DailyButtonPath;
    String attendance03DailyEnabledPath;
    String monthlyNewDailyButtonPath;
    String monthlyNewDailyEnabledPath;
    String monthlyDailyButtonPath;
    String monthlyDailyEnabledPath;
    String monthlyReturn2DailyButtonPath;
    String monthlyReturn2DailyEnabledPath;
    String monthlyReturn3DailyButtonPath;
    String monthlyReturn3DailyEnabledPath;
    String journeyMissionRewardButtonPath;
    String levelAttainmentReceiveButtonPath;
    String levelAttainmentLevelTextPath;
    String restRewardSlotButtonPath;
    String normalSystemMsgOkForSinglePath;
    String highSystemMsgBoxPath;
    String eventWindowLabelPath;
    String betterItemWidgetPath;
    String minimapUnfoldIconPath;
    String minimapFoldButtonPath;
    String optionAccountInfoValuePath;
    String optionAppVersionValuePath;
    String optionTab0Path;
    String optionRescueButtonPath;
    String petPotionValuePath;
    String petUseButtonPath;
    String petSummonSlotPath;
    String petPanelPath;
    String equipInfoCanvasBackButtonPath;
    String petPotionHaveCountPath;
    String shopButtonPath;
    String shopTopBarPath;
    String shopTabTitlePath;
    String shopTabSelectedTitlePath;
    String shopTabButtonPath;
    String shopSubTabTitlePath;
    String shopSubTabSelectedTitlePath;
    String shopSubTabButtonPath;
    String shopLargeItemBuyButtonPath;
    String shopLargeItemNamePath;
    String shopLargeItemPriceTypePath;
    String shopLargeItemLockPath;
    String shopSmallItemBuyButtonPath;
    String shopSmallItemNamePath;
    String shopSmallItemPriceTypePath;
    String shopSmallItemLockPath;
    String factionBossDescriptionPath;
    String factionBossButtonPath;
    String zoneSpawnCloseButtonPath;
    String moveFieldBossButtonPath;
    String fieldBossResultButtonPanelPath;
    String fieldBossResultCloseButtonPath;
    String contributeRewardPopupPath;
    String contributeMenuNewImagePath;
    String contributeMenuButtonPath;
    String contributeMenuItemPanelPath;
    String contributeSubMenuNewImagePath;
    String contributeSubMenuButtonPath;
    String contributeLevelUpButtonPath;
    String abilityResultOkButtonPath;
    String contributeContinentRewardButtonPath;
    String contributeContinentRewardStampPath;
    String contributeRewardPopupOkButtonPath;
    String fishingContributeMenuNewImagePath;
    String fishingContributeActTabPath;
    String fishingContributeMenuItemPanelPath;
    String fishingContributeSubMenuNewImagePath;
    String fishingContributeZoneTabPath;
    String fishingContributeLevelUpButtonPath;
    String fishingContributeProgressValuePath;
    String fishingContributeMoveZoneButtonPath;
    String fishingAbilityResultOkButtonPath;
    String fishingContinentRewardButtonPath;
    String fishingContinentRewardStampPath;
    String fishingRewardPopupOkButtonPath;
    String playMenuMainSlot1NewImagePath;
    String playMenuMainSlot1ButtonPath;
    String playMenuMainSlot0NewImagePath;
    String playMenuMainSlot0ButtonPath;
    String playMenuSubSlot2IconPath;
    String playMenuSubSlot2NewImagePath;
    String playMenuSubSlot2ButtonPath;
    String periodicMissionBoardButtonPath;
    String periodicMissionMenuNewImagePath;
    String periodicMissionTopBarPath;
    String periodicBoardRewardButtonPath;
    String periodicBoardRewardTextPath;
    // Periodic Reward UI
    String periodicRewardButtonPath;
    String periodicRewardTextPath;
    String periodicMissionNamePath;
    String periodicMissionProgressTextPath;
    String periodicProgressNewImagePath;
    String periodicProgressCompleteEffectPath;
    String periodicProgressRewardButtonPath;
    String playMenuSubSlot2NewImageBPath;
    String playMenuSubSlot2ButtonBPath;
    String achievementsTopBarPath;
    String fishingContributeMenuListPath;
    String achievementsTabButtonPath;
    String achievementsTabNewImagePath;
    String achievementsRewardButtonPath;
    String achievementsRewardTitlePath;
    String achievementsMissionTitlePath;
    String achievementsLevelUpButtonPath;
    String achievementsResultOkButtonPath;
    String playMenuSubSlot2NewImageCPath;
    String playMenuSubSlot2ButtonCPath;
    String contributeTopBarPath;
    String optionButtonTextPath;
    String warehousePanelPath;
    String subSkill0ButtonPath;
    String subSkill0CoolTimePath;
    String subSkill1ButtonPath;
    String subSkill1CoolTimePath;
    String dungeonResultCenterPath;
    String dungeonResultCenterCloseButtonPath;
    String dungeonResultEventPath;
    String dungeonResultEventCloseButtonPath;
    String dailyDungeonSlotButtonPath;
    String dailyDungeonPrevButtonPath;
    String dailyDungeonNextButtonPath;
    String dailyDungeonStageTextPath;
    String dailyDungeonStageLockPath;
    String dailyDungeonResetBoxPath;
    String dailyDungeonEnterButtonPath;
    String talkPanelPath;
    String talkSkipButtonPath;
    String talkNextStepPath;
    String talkCloseButtonPath;
    String skipPanelPath;
    String skipButtonPath;
    String dungeonNormalModeButtonPath;
    String dungeonHardModeButtonPath;
    String dungeonTalkBoxNormalPath;
    String dungeonCreateButtonPath;
    String dungeonEntryButtonPath;
    String dungeonJoinOkButtonPath;
    String dungeonJoinCancelButtonPath;
    String ticketFinishCloseButtonPath;
    String ticketFinishPopupPath;
    String exitButtonPath;
    String highSystemMsgOkButtonPath;
    String normalSystemMsgOkForSingleButtonPath;
    String normalSystemMsgOkForSingleButtonAltPath;
    String normalSystemMsgOkButtonPath;
    String normalSystemMsgOkButtonAltPath;
    String normalSystemMsgCancelButtonPath;
    String highSystemMsgOkForSingleButtonPath;
    String confirmPopupOkButtonPath;
    String dungeonFailExitButtonPath;
    String attractionQuestAutoPlayButtonPath;
    // PlayMenu
    String playMenuSlotButtonPath;
    String playMenuSubSlotButtonPath;
    String playMenuSubSlotIconPath;
    String dailyDungeonTopBarPath;
    String jewelryTopBarPath;
    String jewelryComposeTabPath;
    String jewelryInvenTabButtonPath;
    String jewelryCombineAutoFilterPath;
    String jewelryCombineForgeButtonPath;
    String jewelResultPath;
    String jewelResultOkButtonPath;
    String jewelryDecomposeTabPath;
    String jewelryDecomposeAutoFilterPath;
    String jewelryFilterGradeCPath;
    String jewelryFilterGradeBPath;
    String jewelryFilterGradeAPath;
    String jewelryFilterGradeSPath;
    String jewelryFilterGradeSSPath;
    String[] jewelryFilterGradePaths;
    String jewelryFilterOkButtonPath;
    String jewelryDecomposeForgeButtonPath;
    String jewelryCombineSkipCheckPath;
    String minimapZoneNamePath;
    String channelListTitlePath;
    String selectCharServerNamePath;
    String fieldChannelSelectedTitlePath;
    String fieldChannelTitlePath;
    String fieldChannelStatePath;
    String fieldChannelButtonPath;
    String channelListTitleAltPath;
    String fieldChannelCloseButtonPath;
    String usePotionIconPath;
    String usePotionCountPath;
    String potionSlotButtonPath;
    String potionPanelPath;
    String randomBoxPanelPath;
    String randomBoxAllOpenButtonPath;
    String randomBoxExitButtonPath;
    String questRewardCompleteButtonPath;
    String subQuestRewardButtonPath;
    String conductQuestTopBarPath;
    String conductQuestBackButtonPath;
    String conductQuestRewardButtonPath;
    String dungeonQuestCreateButtonPath;
    String contentsOpenDungeonCloseButtonPath;
    String uiEffectPanelPath;
    String tutorialNextDescriptionButtonPath;
    String uiEffectBackButtonPath;
    String questGuideButtonPath;
    String tutorialSkillQuickSlotPath;
    String tutorialSkillSlotButtonPath;
    String guidePopupBackButtonPath;
    String tutorialJumpSlotButtonPath;
    String eventPopupShopBackButtonPath;
    String factionJoinPanelPath;
    String factionGoToMoorimButtonPath;
    String factionSelectOkButtonPath;
    String mainAttackButtonPath;
    String skillSlot2ButtonPath;
    String skillSlot4ButtonPath;
    String partyManageMainPath;
    String partyManageCloseButtonPath;
    String partyJoinPath;
    String partyJoinCloseButtonPath;
    String autoPlayCheckFxPath;
    String contributeProgressValuePath;
    String munpaPanelPath;
    String munpaInfoPath;
    String munpaChallengePath;
    String munpaBackButtonPath;
    String munpaDailyCheckButtonPath;
    String normalSystemMsgPanelOkForSinglePath;
    String munpaDailyCheckRewardButtonPath;
    String munpaDailyCheckBackButtonPath;
    String munpaChallengeTabNewImagePath;
    String munpaChallengeTabButtonPath;
    String munpaChallengeRewardButtonPath;
    String partyToggleButtonPath;
    String partyWindowButtonPath;
    String partyCreateButtonPath;
    String partyMemberEmptyButtonPath;
    String partyCandidateCloseButtonPath;
    String partyInviteNameButtonPath;
    String partyInviteOkButtonPath;
    String partyInviteNameEditPath;
    String timeFieldTopBarPath;
    String divineSpiritTowerTopBarPath;
    String timeFieldZoneLockPath;
    String timeFieldZoneButtonPath;
    String divineSpiritTowerZoneLockPath;
    String divineSpiritTowerZoneButtonPath;
    String divineSpiritTowerRemainTimePath;
    String divineSpiritTowerEnterButtonPath;
    String timeFieldRemainTimePath;
    String timeFieldEnterButtonPath;
    String timeFieldResetButtonPath;
    String decomposeSplitButtonPath;
    String splitResultOkButtonPath;
    String splitResultPanelPath;
    String worldBossAlarmButtonAltPath;
    String worldBossAcceptButtonPath;
    String worldBossInfoPath;
    String worldBossInfoCloseButtonPath;
    String worldBossGuidePath;
    String worldBossGuideButtonPath;
    String worldBossResultPath;
    String worldBossResultCloseButtonPath;
    String moogongpaeGachaPanelPath;
    String moogongpaeGachaAllOpenButtonPath;
    String moogongpaeGachaExitButtonPath;
    String fishingActionButtonPath;
    String baitBagCountPath;
    String baitAutoUseHighlightPath;
    String baitAutoUseDownplayPath;
    String baitBagButtonPath;
    String baitBagAutoCheckPath;
    String baitItemCountPath;
    String baitItemButtonPath;
    String buffSlotButtonPath;
    String buffSlotCountPath;
    String buyBuffButtonPath;
    String munpaAcademyDelayCancelButtonPath;
    String channelListTitleBPath;
    String worldBossChannelPath;
    String worldBossChannelMoveButtonPath;
    String worldBossChannelCloseButtonPath;
    String munpaAcademyJoinCloseButtonPath;
    String invenCheckBoxPath;
    String invenBackButtonPath;
    String invenAutoEquipButtonPath;
    String invenAutoEquipPanelButtonPath;
    String invenAutoEquipBackButtonPath;
    String warehouseSlotCountPath;
    String optionButtonPath;
    String optionEscapeButtonPath;
    String optionCloseButtonPath;
    String charImageButtonPath;
    String equipInfoWidgetPath;
    String equipInfoBackButtonPath;
    String equipInfoTabButtonPath;
    String equipInfoSlotCheckBoxPath;
    String makeInfoPath;
    String makeRequestItemLockPath;
    String makeRequestItemButtonPath;
    String makeReceiveButtonPath;
    String makeResultCloseButtonPath;
    String makeQuickBuyButtonPath;
    String makeButtonPath;
    String makeCategoryButtonPath;
    String makeCategorySelectedButtonPath;
    String makeItemButtonPath;
    String makeItemMakablePath;
    String makeItemNamePath;
    String makeInfoItemNamePath;
    String makeInputButtonPath;
    String makeInputNumberButtonPath;
    String makeInputCloseButtonPath;
    String quickBattleOptionButtonPath;
    String quickBattleOptionButtonAltPath;
    String quickBattleOptionPanelPath;
    String quickBattleOptionBackButtonPath;
    String quickBattleOptionSlotPath;
    String campaignAlarmButtonPath;
    String campaignEventPanelPath;
    String campaignTabTitlePath;
    String campaignTabButtonPath;
    String campaignAlarmEventButtonPath;
    String campaignCloseButtonPath;
    String hwanyoungFieldPanelPath;
    String hwanyoungFieldSlotButtonPath;
    String hwanyoungFieldEnterButtonPath;
    String hwanyoungFieldBackButtonPath;
    String chatWindowBackButtonPath;
    String divineSpiritTowerHudPath;
    String guardianSkillButtonPath;
    String guardianSkillCoolTimePath;
    String worldMapPanelPath;
    String worldMapDetailSlotButtonPath;
    String worldMapMovePopupButtonPath;
    String worldMapObjectIconPath;
    String fishingAreaIcon;
    String specialTimePanelPath;
    String specialTimeTextPath;
    String smeltSubOptionSelectButtonPath;
    String smeltSubOptionGradePath;
    String tooltipSubOptionGradePath;
    String smeltTargetOutPath;
    String smeltExceptTradeMatPath;
    String smeltMatOutPath;
    String smeltBuyButtonPath;
    String contentsOpenDungeonCloseButtonAltPath;
    String contentsOpenDungeonPath;
    String freeChuckjiCancelButtonPath;
    String topRightCloseColorCheck;
    String topRightIconColorCheck;
    String topRightLowIconColorCheck;
    String topRightSmallIconColorCheck;
    String popupColorCheck;
    String popupColorCheckAlt;
    String blueTitleBrownIconColorCheck;
    String blueTitleCyanIconColorCheck;
    String blueTitlePurpleIconColorCheck;
    String largePopupColorCheck;
    String tallPopupColorCheck;
    String topBarGrayColorCheck;
    String topBarWhiteColorCheck;
    String orangeHeaderColorCheck;
    String orangeHeaderWideColorCheck;
    // Cloud Phone Color Coordinate Features
    String colorCheckPoints2;
    String redHeaderColorCheck;
    String colorCheckPoints1;
    String centerButtonsColorCheck;
    String bottomButtonsColorCheck;
    String jewelryScreenName;
    String repeatMissionScreenName;
    String missionFinishScreenName;
    String highlightColorRange;
    public String[] ScreenColor;
    public Coor[] ScreenPos;
    public Boolean IsWaitResponse;
    public String PlayerName, GameServerName;
    public int MyServerDataPos;

    // ==================================================================================================
    // ==================================== General Features ============================================
    // ==================================================================================================

    String packageName = "com.zalvovan.bnsmkr";

    boolean enabled = false;
    /**
     * 21600 seconds is 6 hours.
     */
    long timeoutSeconds = 21600L;
    boolean useAlternateEvents, useAlternatePeriodic, useAlternatePlayMenu;
    // endregion

    // Fills the widget paths, icon names and screen colour checks the script looks for.
    public AScriptThreadVariable() {
        // Both values equal what the fields would hold with no assignment, 0 for the int and null
        // for the array. serverSelectTarget therefore stays null until other code assigns it.
        serverSelectIndex = 0;
        serverSelectTarget = null;
        // Each path is a chain of widget names joined by "-->", and some names carry
        // "[WidgetTree]". Instance numbers that vary are written as the tokens "<#>", "<var>" and,
        // where two differ, "<var2>". This class stores the templates as written and never
        // replaces the tokens. The title and selected-title templates differ in two segments:
        // Button_BG_Or_Icon against Button_BG_Or_Icon_Selected, and Button_Text_Title against
        // Button_Text_Title_Selected. The shop tab, sub-tab and field channel paths repeat that
        // pattern.
        serverSlotTitlePath = "Panel_SelectServer_BP_C_<#>[WidgetTree]-->ScrollBox_MainServerList[WidgetTree]-->ServerSelect_Slot_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon-->TSCanvasPanel_<#>-->Button_Text_Title";
        serverSlotSelectedTitlePath = "Panel_SelectServer_BP_C_<#>[WidgetTree]-->ScrollBox_MainServerList[WidgetTree]-->ServerSelect_Slot_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon_Selected-->TSCanvasPanel_<#>-->Button_Text_Title_Selected";
        serverSlotButtonPath = "Panel_SelectServer_BP_C_<#>[WidgetTree]-->ScrollBox_MainServerList[WidgetTree]-->ServerSelect_Slot_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        // The ServerSelSlot templates sit directly under the server panel, while the
        // ServerSelect_Slot ones above sit inside ScrollBox_MainServerList. The two sets therefore
        // address different widgets even with the same "<var>" value.
        serverSelSlotButtonPath = "Panel_SelectServer_BP_C_<#>[WidgetTree]-->ServerSelSlot_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        serverSelSlotTitlePath = "Panel_SelectServer_BP_C_<#>[WidgetTree]-->ServerSelSlot_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon-->TSCanvasPanel_<#>-->Button_Text_Title";
        serverSelSlotSelectedTitlePath = "Panel_SelectServer_BP_C_<#>[WidgetTree]-->ServerSelSlot_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon_Selected-->TSCanvasPanel_<#>-->Button_Text_Title_Selected";
        serverConnectButtonPath = "Panel_SelectServer_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->Button_Connect";
        // selectServerPanelPath is the shared prefix of every server template above, ending at the
        // panel's "[WidgetTree]". The same panel-only form recurs below for the char select, post
        // window, repeat quest and other panels.
        selectServerPanelPath = "Panel_SelectServer_BP_C_<#>[WidgetTree]";
        loginSelectedServerButtonPath = "Panel_LogIn_BP_C_<#>[WidgetTree]-->TSCPanel_MobileLogin-->Panel_SelectServer-->Button_Selected_Server";
        mobileLoginPanelPath = "Panel_LogIn_BP_C_<#>[WidgetTree]-->TSCPanel_MobileLogin";
        selectCharPanelPath = "Panel_SelectChar_BP_C_<#>[WidgetTree]";
        charSlotButtonPath = "Panel_SelectChar_BP_C_<#>[WidgetTree]-->SelectCharSlots[WidgetTree]-->CharSelSlotBtn<var>[WidgetTree]-->CanvasPanel_<#>-->Button_BG_Or_Icon";
        // gameStartButtonPath uses fixed numbers, TSSafeZone_0 and CanvasPanel_0, instead of
        // "<#>", so it only describes those exact instances. The same holds for every path below
        // that has a literal digit where others use a token.
        gameStartButtonPath = "Panel_SelectChar_BP_C_<#>[WidgetTree]-->TSSafeZone_0-->CanvasPanel_0-->TSButton_Game";
        contentsMenuPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_ContentsMenu[WidgetTree]-->Retainer_Optimize";
        playMenuCloseButtonPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->Button_Close";
        itemResultCloseButtonPath = "Panel_ItemResult_BP_C_<#>[WidgetTree]-->Button_Close";
        patchSystemBoxPath = "Panel_PatchSystemBox_BP_C_<#>[WidgetTree]";
        // menuButtonPath extends contentsMenuPath with TSCanvasPanel_<#>-->Button_Menu.
        // eventCheckBoxPath, eventRedDotPath and shopButtonPath further down start from the same
        // Retainer_Optimize prefix.
        menuButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_ContentsMenu[WidgetTree]-->Retainer_Optimize-->TSCanvasPanel_<#>-->Button_Menu";
        // The post button and its new-mark image share the Button_Post prefix, and the image path
        // adds TSCanvasPanel_<#>-->Image_PostNew under it.
        postNewImagePath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->Button_Post-->TSCanvasPanel_<#>-->Image_PostNew";
        postButtonPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->Button_Post";
        postWindowCloseButtonPath = "Panel_PostWindow_BP_C_<#>[WidgetTree]-->Panel_Top_Bar[WidgetTree]-->TSSafeZone_<#>-->Common_Top-->TSCanvasPanel_<#>-->Button_Close";
        postReceiveAllButtonPath = "Panel_PostWindow_BP_C_<#>[WidgetTree]-->CommonButton_ReceiveAllItem[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        postWindowPanelPath = "Panel_PostWindow_BP_C_<#>[WidgetTree]";
        postTabNewImagePath = "Panel_PostWindow_BP_C_<#>[WidgetTree]-->Post_TabItem_BP_C_<var>[WidgetTree]-->Image_New";
        postTabButtonPath = "Panel_PostWindow_BP_C_<#>[WidgetTree]-->Post_TabItem_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        invenCanvasPath = "Panel_Inven_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>";
        invenCanvasBackButtonPath = "Panel_Inven_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->Btn_Back";
        worldMapButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->MultiContentsTab[WidgetTree]-->TSButton_WorldMap";
        topBarRefreshButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->MultiContentsTab[WidgetTree]-->TSButton_TopBarRefresh";
        // The map toggle pair follows the selected-button pattern: the second path differs only by
        // the _Selected suffix on its last segment.
        mapToggleButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->MultiContentsTab[WidgetTree]-->ToggleButton_Map[WidgetTree]-->Button_BG_Or_Icon";
        mapToggleSelectedButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->MultiContentsTab[WidgetTree]-->ToggleButton_Map[WidgetTree]-->Button_BG_Or_Icon_Selected";
        chuckJiOkButtonPath = "Panel_ChuckJiPopUp_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->TSCanvasPanel_<#>-->BtnOk";
        // The three repeat-quest widgets share one prefix up to Widget_RepeatQuest[WidgetTree] and
        // differ only in the last segment: a progress-count text, the button and the icon.
        repeatQuestProgressCountPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_AlramView[WidgetTree]-->Widget_RepeatQuest[WidgetTree]-->Text_ProgressCount";
        repeatQuestButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_AlramView[WidgetTree]-->Widget_RepeatQuest[WidgetTree]-->BtnRepeatQuest";
        repeatQuestIconPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_AlramView[WidgetTree]-->Widget_RepeatQuest[WidgetTree]-->Image_RepeatQuestIcon";
        // The accept, success, cancel and surrender buttons all sit under one TSHorizontalBox_1.
        // They differ only in their last two segments, a Panel_ name and a Btn_ name with the same
        // suffix.
        repeatQuestAcceptButtonPath = "Panel_RepeatQuest_BP_C_<#>[WidgetTree]-->Panel_RepeatQuest-->TSHorizontalBox_1-->Panel_Accpept-->Btn_Accpept";
        repeatQuestSuccessButtonPath = "Panel_RepeatQuest_BP_C_<#>[WidgetTree]-->Panel_RepeatQuest-->TSHorizontalBox_1-->Panel_Success-->Btn_Success";
        repeatQuestCancelButtonPath = "Panel_RepeatQuest_BP_C_<#>[WidgetTree]-->Panel_RepeatQuest-->TSHorizontalBox_1-->Panel_Cancel-->Btn_Cancel";
        repeatQuestSurrenderButtonPath = "Panel_RepeatQuest_BP_C_<#>[WidgetTree]-->Panel_RepeatQuest-->TSHorizontalBox_1-->Panel_Surrender-->Btn_Surrender";
        repeatQuestPanelPath = "Panel_RepeatQuest_BP_C_<#>[WidgetTree]";
        repeatQuestPopupPath = "Panel_RepeatQuest_BP_C_<#>[WidgetTree]-->Panel_Popup";
        repeatQuestPopupOkButtonPath = "Panel_RepeatQuest_BP_C_<#>[WidgetTree]-->Panel_Popup-->TSVerticalBox_<#>-->TSCanvasPanel_<#>-->BtnPopupOk";
        repeatQuestCloseButtonPath = "Panel_RepeatQuest_BP_C_<#>[WidgetTree]-->Panel_RepeatQuest-->Btn_Close";
        // targetWhisperButtonPath and targetHapSlotPath both extend targetHpBarPath, so all three
        // share that prefix.
        targetHpBarPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Play_Target_HP_Bar_BP_C_<#>[WidgetTree]";
        targetWhisperButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Play_Target_HP_Bar_BP_C_<#>[WidgetTree]-->Widget_PlayerMenu[WidgetTree]-->WidgetButton_Whisper[WidgetTree]-->Button_PlayerMenu";
        // The interaction templates all hang under Widget_InteractionButton0. The sub-buttons are
        // assigned in the order 0, 1, 2, 4, 3, and that order has no effect, since each line
        // writes its own field.
        interactionIconPath = "Panel_Interaction_BP_C_<#>[WidgetTree]-->Widget_InteractionButton0[WidgetTree]-->Widget_InteractionButton[WidgetTree]-->Image_InteractionIcon";
        interactionButtonPath = "Panel_Interaction_BP_C_<#>[WidgetTree]-->Widget_InteractionButton0[WidgetTree]-->Widget_InteractionButton[WidgetTree]-->Button_Interaction";
        interactionActiveEffectPath = "Panel_Interaction_BP_C_<#>[WidgetTree]-->Widget_InteractionButton0[WidgetTree]-->Widget_InteractionButton[WidgetTree]-->CanvasPanel_ActiveEffect";
        interactionSubButton0Path = "Panel_Interaction_BP_C_<#>[WidgetTree]-->Widget_InteractionButton0[WidgetTree]-->Widget_InteractionSubButton0[WidgetTree]-->Button_Interaction";
        interactionSubButton1Path = "Panel_Interaction_BP_C_<#>[WidgetTree]-->Widget_InteractionButton0[WidgetTree]-->Widget_InteractionSubButton1[WidgetTree]-->Button_Interaction";
        interactionSubButton2Path = "Panel_Interaction_BP_C_<#>[WidgetTree]-->Widget_InteractionButton0[WidgetTree]-->Widget_InteractionSubButton2[WidgetTree]-->Button_Interaction";
        interactionSubButton4Path = "Panel_Interaction_BP_C_<#>[WidgetTree]-->Widget_InteractionButton0[WidgetTree]-->Widget_InteractionSubButton4[WidgetTree]-->Button_Interaction";
        interactionSubButton3Path = "Panel_Interaction_BP_C_<#>[WidgetTree]-->Widget_InteractionButton0[WidgetTree]-->Widget_InteractionSubButton3[WidgetTree]-->Button_Interaction";
        // interactionSubButton0AltPath holds the same characters as interactionSubButton0Path.
        // They are separate fields, so reassigning one leaves the other unchanged.
        interactionSubButton0AltPath = "Panel_Interaction_BP_C_<#>[WidgetTree]-->Widget_InteractionButton0[WidgetTree]-->Widget_InteractionSubButton0[WidgetTree]-->Button_Interaction";
        npcNormalShopPath = "Panel_NPCShop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]";
        forgeComposePath = "Panel_forge_BP_C_<#>[WidgetTree]-->Compose[WidgetTree]";
        forgeItemFilterPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Panel_ItemFilter[WidgetTree]";
        forgeEnhancePath = "Panel_forge_BP_C_<#>[WidgetTree]-->Enhance[WidgetTree]";
        forgeSmeitPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Smeit[WidgetTree]";
        decomposeSelectedListPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->Panel_DecomposeItemSelectedList[WidgetTree]";
        // The two NPC shop tab paths hard-code NPCShop_TopTab_Item_BP_C_2 and _0 instead of using
        // "<var>", so each always names one fixed tab.
        npcShopTab2ButtonPath = "Panel_NPCShop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->NPCShop_TopTab_Item_BP_C_2[WidgetTree]-->Button_BG_Or_Icon";
        npcShopTab0ButtonPath = "Panel_NPCShop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->NPCShop_TopTab_Item_BP_C_0[WidgetTree]-->Button_BG_Or_Icon";
        loadingProgressPath = "Panel_Loading_BP_C_<#>[WidgetTree]-->TSSafeZone_<#>-->TooltipPanel-->LoadingProgress";
        autoPlayButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Play_AutoState[WidgetTree]-->AutoPlay-->AutoPlay_Button";
        itemSelectFilterPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]";
        npcShopBuyPopupPath = "Panel_NPCShopPopup_BP_C_<#>[WidgetTree]-->Panel_Shop_Buy_Popup[WidgetTree]";
        worldBossAlarmButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_AlramView[WidgetTree]-->Widget_WorldBoss[WidgetTree]-->Button_Main";
        eventFieldAcceptButtonPath = "Panel_EventField_BP_C_<#>[WidgetTree]-->EventField_Info[WidgetTree]-->CommonButton_Accept[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        // The jiljoo pair differs only in the _Selected suffix of its last segment. jumpButtonPath
        // uses the same route with Slot_Skill_Jump in place of Slot_Skill_Jiljoo.
        jiljooSelectedButtonPath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->CanvasPanel_<#>-->MovingMode-->Slot_Skill_Jiljoo[WidgetTree]-->TSCanvasPanel_<#>-->Button_BG_Or_Icon_Selected";
        jiljooButtonPath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->CanvasPanel_<#>-->MovingMode-->Slot_Skill_Jiljoo[WidgetTree]-->TSCanvasPanel_<#>-->Button_BG_Or_Icon";
        jumpButtonPath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->CanvasPanel_<#>-->MovingMode-->Slot_Skill_Jump[WidgetTree]-->TSCanvasPanel_<#>-->Button_BG_Or_Icon";
        // The fixed name template uses "<var>" for the VerticalBox and a literal TSCanvasPanel_5.
        // npcShopItemNamePath and the price and lock paths use "<var2>" for the VerticalBox and
        // "<var>" for the inner panel. The same token therefore stands for a different segment
        // depending on the template, and the buy-button template goes back to "<var>" for the
        // VerticalBox.
        npcShopItemNameFixedPath = "Panel_NPCShop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var>-->NPCShop_Item_BP_C_<#>[WidgetTree]-->TSVerticalBox_<#>-->TSCanvasPanel_5-->TextBlock_Name";
        npcShopItemNamePath = "Panel_NPCShop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var2>-->NPCShop_Item_BP_C_<#>[WidgetTree]-->TSVerticalBox_<#>-->TSCanvasPanel_<var>-->TextBlock_Name";
        npcShopItemPricePath = "Panel_NPCShop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var2>-->NPCShop_Item_BP_C_<#>[WidgetTree]-->TSVerticalBox_<#>-->TSCanvasPanel_<var>-->TextBlock_Price";
        npcShopItemLockPath = "Panel_NPCShop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var2>-->NPCShop_Item_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<var>-->Image_Lock";
        npcShopItemBuyButtonPath = "Panel_NPCShop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var>-->NPCShop_Item_BP_C_<#>[WidgetTree]-->Button_Buy";
        itemSelectAssetCountPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->Asset_Item1[WidgetTree]-->Text_AssetCount";
        // itemSelectFilterOkButtonPath hard-codes TSCanvasPanel_4, as do forgeFilterOkButtonPath
        // and jewelryFilterOkButtonPath further down, so all three OK buttons are addressed
        // through the same fixed panel number.
        itemSelectFilterOkButtonPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->TSCanvasPanel_<#>-->TSVerticalBox_<#>-->TSCanvasPanel_4-->Button_Ok";
        // These three paths start at "Root" and name an .xml layout instead of a Panel_..._BP_C
        // widget. The event window, item message, minimap and option window paths further down do
        // the same. These three contain no token at all, so they always describe the same widgets.
        interactionBtn0Path = "Root-->InteractionLayer-->interaction.xml-->InteractionCanvas-->InteractionBtnCanvas_0-->InteractionBtn_0";
        interactionBtn1Path = "Root-->InteractionLayer-->interaction.xml-->InteractionCanvas-->InteractionBtnCanvas_1-->InteractionBtn_1";
        interactionText1Path = "Root-->InteractionLayer-->interaction.xml-->InteractionCanvas-->InteractionBtnCanvas_1-->InteractionBtn_1-->InteractionTypeBG_1-->InteractionText_1";
        itemSelectAutoFilterButtonPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->Common_Button_AutoFilter[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        itemSelectSellButtonPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->Panel_SellItemSelectedList[WidgetTree]-->Common_Button_Sell[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        shopBuyOpenInputNumberPath = "Panel_NPCShopPopup_BP_C_<#>[WidgetTree]-->Panel_Shop_Buy_Popup[WidgetTree]-->TSHorizontalBox_<#>-->TSCanvasPanel_<#>-->TSVerticalBox_<#>-->TSCanvasPanel_BuyCount-->Button_OpenInputNumber";
        // shopBuyBackSpacePath hard-codes TSCanvasPanel_1. shopBuyNumberButtonPath uses "<#>" at
        // that level and ends in "Button_<var>", so its last widget is chosen by the "<var>" value
        // alone.
        shopBuyBackSpacePath = "Panel_NPCShopPopup_BP_C_<#>[WidgetTree]-->Panel_Shop_Buy_Popup[WidgetTree]-->ShopBuyPopup_InputNumber[WidgetTree]-->TSCanvasPanel_1-->Button_BackSpace";
        shopBuyNumberButtonPath = "Panel_NPCShopPopup_BP_C_<#>[WidgetTree]-->Panel_Shop_Buy_Popup[WidgetTree]-->ShopBuyPopup_InputNumber[WidgetTree]-->TSCanvasPanel_<#>-->Button_<var>";
        shopBuyButtonPath = "Panel_NPCShopPopup_BP_C_<#>[WidgetTree]-->Panel_Shop_Buy_Popup[WidgetTree]-->Button_Price[WidgetTree]-->Button_Buy";
        // normalSystemMsgBoxPath ends in "[WidgetTree]", while highSystemMsgBoxPath further down
        // stops at "Panel_SystemMsgBox_BP_C_<#>" without it. The two box paths are therefore not
        // written to the same pattern.
        normalSystemMsgBoxPath = "Panel_SystemMessage_Normal_BP_C_<#>[WidgetTree]-->Panel_SystemMsgBox_BP_C_<#>[WidgetTree]";
        shopBuyBackButtonPath = "Panel_NPCShopPopup_BP_C_<#>[WidgetTree]-->Panel_Shop_Buy_Popup[WidgetTree]-->Btn_Back";
        targetHapSlotPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Play_Target_HP_Bar_BP_C_<#>[WidgetTree]-->TSHorizontalBox_<#>-->ScrollBox_Hap-->Hap_Slot_01";
        // linkSkillButtonPath puts "<var>" right after "SkillQuickSlot_LinkSkill_", so the index
        // is part of the widget name rather than a separate segment.
        linkSkillButtonPath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->SkillQuickSlot_LinkSkill_<var>[WidgetTree]-->Slot_Skill[WidgetTree]-->Button_BG_Or_Icon";
        autoEquipOkButtonPath = "Panel_AutoEquip_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->TSCanvasPanel_<#>-->AutoEquipPanel-->BtnOk";
        itemFilterWeaponDetailPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->TSCanvasPanel_<#>-->TSVerticalBox_<#>-->Panel_DetailType-->TSVerticalBox_<#>-->Panel_Equip-->CheckBox_Weapon";
        multiEnhanceButtonPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Enhance[WidgetTree]-->TSCanvasPanel_<#>-->Button_MultiEnhance";
        multiEnhanceExceptTradeMatPath = "Panel_forge_BP_C_<#>[WidgetTree]-->MultiEnhance[WidgetTree]-->TSCanvasPanel_<#>-->BottomCanvasPanel-->CheckBox_ExceptTradeMat";
        multiEnhanceSlotLevelPath = "Panel_forge_BP_C_<#>[WidgetTree]-->MultiEnhance[WidgetTree]-->Slot_MultiEnhance_BP_C_<var>[WidgetTree]-->Slot_MultiEnhance[WidgetTree]-->Panel_EnhanceLevel-->TSScaleBox_<#>-->TextBlock_EnhanceLevel";
        multiEnhanceSlotPath = "Panel_forge_BP_C_<#>[WidgetTree]-->MultiEnhance[WidgetTree]-->Slot_MultiEnhance_BP_C_<var>[WidgetTree]-->Slot_MultiEnhance[WidgetTree]";
        multiEnhanceAllTargetOutPath = "Panel_forge_BP_C_<#>[WidgetTree]-->MultiEnhance[WidgetTree]-->TSCanvasPanel_<#>-->SlotCanvasPanel-->Button_AllTargetEquip_Out";
        multiEnhanceMatOutPath = "Panel_forge_BP_C_<#>[WidgetTree]-->MultiEnhance[WidgetTree]-->TSCanvasPanel_<#>-->SlotCanvasPanel-->Panel_MatEquip-->Button_MatEquip_Out";
        // forgeSocketSlotPath and the three paths after it go through "-->Grid-->" before
        // Slot_Socket_BP_C_<var>. forgeSocketItemButtonPath further down goes from
        // Inventory_ItemTileList straight to Slot_Socket without that step. forgeSocketLockPath
        // and forgeSocketEnhanceLevelPath hard-code TSCanvasPanel_0 and TSScaleBox_1.
        forgeSocketSlotPath = "Panel_forge_BP_C_<#>[WidgetTree]-->ItemList[WidgetTree]-->Inventory_ItemTileList[WidgetTree]-->Grid-->Slot_Socket_BP_C_<var>";
        forgeSocketEquipImagePath = "Panel_forge_BP_C_<#>[WidgetTree]-->ItemList[WidgetTree]-->Inventory_ItemTileList[WidgetTree]-->Grid-->Slot_Socket_BP_C_<var>[WidgetTree]-->Slot_Inven_item_BP_C_<#>[WidgetTree]-->Panel_ItemEquip-->Image_Equip";
        forgeSocketBopaeGrowthPath = "Panel_forge_BP_C_<#>[WidgetTree]-->ItemList[WidgetTree]-->Inventory_ItemTileList[WidgetTree]-->Grid-->Slot_Socket_BP_C_<var>[WidgetTree]-->Slot_Inven_item_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->Image_BopaeGrowth";
        forgeSocketLockPath = "Panel_forge_BP_C_<#>[WidgetTree]-->ItemList[WidgetTree]-->Inventory_ItemTileList[WidgetTree]-->Grid-->Slot_Socket_BP_C_<var>[WidgetTree]-->Slot_Inven_item_BP_C_<#>[WidgetTree]-->TSCanvasPanel_0-->Image_Lock";
        forgeQuickRegistPath = "Panel_forge_BP_C_<#>[WidgetTree]-->CheckBox_QuickRegist";
        forgeSocketEnhanceLevelPath = "Panel_forge_BP_C_<#>[WidgetTree]-->ItemList[WidgetTree]-->Inventory_ItemTileList[WidgetTree]-->Grid-->Slot_Socket_BP_C_<var>[WidgetTree]-->Slot_Inven_item_BP_C_<#>[WidgetTree]-->TSScaleBox_1-->TextBlock_EnhanceLevel";
        tooltipItemNamePath = "Panel_ItemTooltip_BP_C_<#>[WidgetTree]-->TextBlock_ItemName";
        forgeSocketItemButtonPath = "Panel_forge_BP_C_<#>[WidgetTree]-->ItemList[WidgetTree]-->Inventory_ItemTileList[WidgetTree]-->Slot_Socket_BP_C_<var>[WidgetTree]-->Slot_Inven_item_BP_C_<#>[WidgetTree]-->Button_BG_Or_Icon";
        tooltipContextMenuButtonPath = "Panel_ItemTooltip_BP_C_<#>[WidgetTree]-->ContextMenu[WidgetTree]-->Slot_ContextMenu_Item_BP_C_<#>[WidgetTree]-->Button_BG_Or_Icon";
        forgeResultCompleteButtonPath = "Panel_ForgeResult_BP_C_<#>[WidgetTree]-->EnhanceResult[WidgetTree]-->TouchPanel-->Panel_Complete-->Button_Complete";
        forgeResultOkButtonPath = "Panel_ForgeResult_BP_C_<#>[WidgetTree]-->EnhanceResult[WidgetTree]-->ResultPanel-->Button_Ok";
        bopaeComposeFilterButtonPath = "Panel_forge_BP_C_<#>[WidgetTree]-->CommonButton_BopaeComposeFilter[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        composeTargetOutPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Compose[WidgetTree]-->TSCanvasPanel_<#>-->SlotTxtCanvasPanel-->Button_TargetEquip_Out";
        forgeFilterGradeCPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Panel_ItemFilter[WidgetTree]-->CheckBox_GradeC";
        forgeFilterGradeBPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Panel_ItemFilter[WidgetTree]-->CheckBox_GradeB";
        forgeFilterGradeAPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Panel_ItemFilter[WidgetTree]-->CheckBox_GradeA";
        forgeFilterGradeSPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Panel_ItemFilter[WidgetTree]-->CheckBox_GradeS";
        forgeFilterGradeSSPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Panel_ItemFilter[WidgetTree]-->CheckBox_GradeSS";
        // The grade array is built from the five fields just assigned, in the order C, B, A, S,
        // SS, so forgeFilterGradePaths[2] is the A check box. Built before those assignments, it
        // would have stored five nulls, because the fields are still unassigned at that point.
        // Reassigning a field afterwards does not update the array.
        forgeFilterGradePaths = new String[] { forgeFilterGradeCPath, forgeFilterGradeBPath, forgeFilterGradeAPath, forgeFilterGradeSPath, forgeFilterGradeSSPath };
        forgeFilterOkButtonPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Panel_ItemFilter[WidgetTree]-->TSCanvasPanel_<#>-->TSVerticalBox_<#>-->TSCanvasPanel_4-->Button_Ok";
        multiEnhanceBuyButtonPath = "Panel_forge_BP_C_<#>[WidgetTree]-->MultiEnhance[WidgetTree]-->PriceButton[WidgetTree]-->Button_Buy";
        composeBuyButtonPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Compose[WidgetTree]-->PriceButton[WidgetTree]-->Button_Buy";
        forgeCloseButtonPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Forge_Top-->TSSafeZone_<#>-->Panel-->Button_Close";
        itemFilterWeaponPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->CheckBox_Weapon";
        itemFilterAccPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->CheckBox_Acc";
        itemFilterBopaePath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->CheckBox_Bopae";
        itemFilterToolsPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->CheckBox_Tools";
        itemFilterContributePath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->CheckBox_Contribute";
        itemFilterMaterialPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->CheckBox_Material";
        itemFilterEtcPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->CheckBox_Etc";
        itemFilterGradeCPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->CheckBox_GradeC";
        itemFilterGradeBPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->CheckBox_GradeB";
        itemFilterGradeAPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->CheckBox_GradeA";
        itemFilterGradeSPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->CheckBox_GradeS";
        itemFilterGradeSSPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->CheckBox_GradeSS";
        // itemFilterGradePaths uses the same C to SS order, indexes 0 to 4, as
        // forgeFilterGradePaths and jewelryFilterGradePaths. One grade index therefore selects the
        // matching check box in all three arrays.
        itemFilterGradePaths = new String[] { itemFilterGradeCPath, itemFilterGradeBPath, itemFilterGradeAPath, itemFilterGradeSPath, itemFilterGradeSSPath };
        // pointReviveButtonPanelPath names the CommonButton_PointRevive widget itself.
        // pointReviveButtonPath adds the SizeBox_Layout-->Button_BG_Or_Icon tail that most
        // CommonButton paths in this constructor end with.
        pointReviveButtonPanelPath = "Panel_Dead_BP_C_<#>[WidgetTree]-->CommonButton_PointRevive[WidgetTree]";
        pointReviveButtonPath = "Panel_Dead_BP_C_<#>[WidgetTree]-->CommonButton_PointRevive[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        nearVillageReviveButtonPath = "Panel_Dead_BP_C_<#>[WidgetTree]-->CommonButton_NearVillage[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        eventPopupPanelPath = "Panel_EventPopUp_BP_C_<#>[WidgetTree]";
        attendancePanelPath = "Panel_Attendance_BP_C_<#>[WidgetTree]";
        eventPopupBackButtonPath = "Panel_EventPopUp_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->TSCanvasPanel_<#>-->Btn_Back";
        eventCheckBoxPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_ContentsMenu[WidgetTree]-->Retainer_Optimize-->TSCanvasPanel_<#>-->CanvasPanel_Event-->CheckBox_Event";
        eventRedDotPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_ContentsMenu[WidgetTree]-->Retainer_Optimize-->TSCanvasPanel_<#>-->CanvasPanel_Event-->Image_EventRedDot";
        eventItem02RedDotPath = "Panel_EventPopUp_BP_C_<#>[WidgetTree]-->Widget_EventPopUpItem02_C_0[WidgetTree]-->Image_RedDot";
        eventItem02ButtonPath = "Panel_EventPopUp_BP_C_<#>[WidgetTree]-->Widget_EventPopUpItem02_C_0[WidgetTree]-->Button_Main";
        levelAttainmentPanelPath = "Panel_LevelAttainment_BP_C_<#>[WidgetTree]-->LevelAttainmentPanel";
        levelAttainmentCloseButtonPath = "Panel_LevelAttainment_BP_C_<#>[WidgetTree]-->LevelAttainmentPanel-->Panel_Level-->BtnClose";
        // The + here joins two literals, which Java folds into one constant at compile time, so
        // the stored text is the same as a single literal. eventItem3 hard-codes panel instance 0,
        // while eventItem1 and eventItem2 below use "<#>" in the same place.
        eventItem3RedDotPath = "Panel_EventPopUp_BP_C_" + "0[WidgetTree]-->Widget_EventPopupItem_2[WidgetTree]-->Image_RedDot";
        eventItem3ButtonPath = "Panel_EventPopUp_BP_C_" + "0[WidgetTree]-->Widget_EventPopupItem_2[WidgetTree]-->Button_Main";
        restRewardCloseButtonPath = "Panel_RestReward_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->Button_PopupClose";
        eventItem2RedDotPath = "Panel_EventPopUp_BP_C_" + "<#>[WidgetTree]-->Widget_EventPopupItem[WidgetTree]-->Image_RedDot";
        eventItem2ButtonPath = "Panel_EventPopUp_BP_C_" + "<#>[WidgetTree]-->Widget_EventPopupItem[WidgetTree]-->Button_Main";
        journeyMissionCloseButtonPath = "Panel_JourneyMission_BP_C_<#>[WidgetTree]-->JourneyMissionPanel-->Btn_Close";
        // The journey-mission complete-effect and reward-block templates use
        // "AddOn_JourneyMissionItem<var>". journeyMissionRewardButtonPath further down uses
        // "AddOn_JourneyMissionItem_C_<var>" under a deeper MissionList branch. The same "<var>"
        // value therefore fills differently shaped names in the two.
        journeyMissionCompleteFxPath = "Panel_JourneyMission_BP_C_<#>[WidgetTree]-->AddOn_JourneyMissionItem<var>[WidgetTree]-->Fx_Complete";
        journeyMissionRewardBlockPath = "Panel_JourneyMission_BP_C_<#>[WidgetTree]-->AddOn_JourneyMissionItem<var>[WidgetTree]-->Btn_RewardItem_Block";
        eventItem1RedDotPath = "Panel_EventPopUp_BP_C_" + "<#>[WidgetTree]-->Widget_EventPopupItem_1[WidgetTree]-->Image_RedDot";
        eventItem1ButtonPath = "Panel_EventPopUp_BP_C_" + "<#>[WidgetTree]-->Widget_EventPopupItem_1[WidgetTree]-->Button_Main";
        attendanceBackButtonPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->TSCanvasPanel_<#>-->Btn_Back";
        attendanceTabNewImagePath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->TSCanvasPanel_<#>-->ScrollBox_List-->Attendance_TabItem_<var>[WidgetTree]-->Image_New";
        attendanceTabButtonPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->TSCanvasPanel_<#>-->ScrollBox_List-->Attendance_TabItem_<var>[WidgetTree]-->Button_BG_Or_Icon";
        // Each attendance variant comes as a button path and an Image_Enabled path that share
        // everything up to Attendance_Daily_<#>. The three Event variants put Image_Enabled
        // directly under Attendance_Daily_<#>, while the Monthly, MonthlyNew and MonthlyReturn
        // variants insert a TSCanvasPanel_<#> before it. The MonthlyReturn pairs fix rewarditem2
        // or rewarditem3 in the name instead of using "<#>".
        attendance02DailyButtonPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Widget_Attendance02Event_BP_C_<#>[WidgetTree]-->Canvas_RewardBase-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem<#>_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->Button_BG_Or_Icon";
        attendance02DailyEnabledPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Widget_Attendance02Event_BP_C_<#>[WidgetTree]-->Canvas_RewardBase-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem<#>_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->Image_Enabled";
        attendance01DailyButtonPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Widget_Attendance01Event_BP_C_<#>[WidgetTree]-->Canvas_RewardBase-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem<#>_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->Button_BG_Or_Icon";
        attendance01DailyEnabledPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Widget_Attendance01Event_BP_C_<#>[WidgetTree]-->Canvas_RewardBase-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem<#>_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->Image_Enabled";
        attendance03DailyButtonPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Widget_Attendance03Event_BP_C_<#>[WidgetTree]-->Canvas_RewardBase-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem<#>_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->Button_BG_Or_Icon";
        attendance03DailyEnabledPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Widget_Attendance03Event_BP_C_<#>[WidgetTree]-->Canvas_RewardBase-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem<#>_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->Image_Enabled";
        monthlyNewDailyButtonPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Attendance_MonthlyNew_BP_C_<#>[WidgetTree]-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem<#>_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->Button_BG_Or_Icon";
        monthlyNewDailyEnabledPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Attendance_MonthlyNew_BP_C_<#>[WidgetTree]-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem<#>_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->TSCanvasPanel_<#>-->Image_Enabled";
        monthlyDailyButtonPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Attendance_Monthly_BP_C_<#>[WidgetTree]-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem<#>_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->Button_BG_Or_Icon";
        monthlyDailyEnabledPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Attendance_Monthly_BP_C_<#>[WidgetTree]-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem<#>_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->TSCanvasPanel_<#>-->Image_Enabled";
        monthlyReturn2DailyButtonPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Attendance_MonthlyReturn_BP_C_<#>[WidgetTree]-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem2_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->Button_BG_Or_Icon";
        monthlyReturn2DailyEnabledPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Attendance_MonthlyReturn_BP_C_<#>[WidgetTree]-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem2_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->TSCanvasPanel_<#>-->Image_Enabled";
        monthlyReturn3DailyButtonPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Attendance_MonthlyReturn_BP_C_<#>[WidgetTree]-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem3_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->Button_BG_Or_Icon";
        monthlyReturn3DailyEnabledPath = "Panel_Attendance_BP_C_<#>[WidgetTree]-->Attendance_MonthlyReturn_BP_C_<#>[WidgetTree]-->Attendance_Rewarditem_<var>[WidgetTree]-->Attendance_rewarditem3_Sub_BP_C_<#>[WidgetTree]-->Attendance_Daily_<#>-->TSCanvasPanel_<#>-->Image_Enabled";
        journeyMissionRewardButtonPath = "Panel_JourneyMission_BP_C_<#>[WidgetTree]-->JourneyMissionPanel-->TSOverlay_<#>-->TSVerticalBox_<#>-->TSCanvasPanel_<#>-->TSCanvasPanel_<#>-->MissionList-->AddOn_JourneyMissionItem_C_<var>[WidgetTree]-->RewardItem[WidgetTree]-->RewardItem[WidgetTree]-->Button_BG_Or_Icon";
        levelAttainmentReceiveButtonPath = "Panel_LevelAttainment_BP_C_<#>[WidgetTree]-->LevelAttainmentPanel-->Panel_Level-->ScrollBoxLevelList-->AddOn_LevelAttainment_Slot_C_<var>[WidgetTree]-->Button_Receive[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        levelAttainmentLevelTextPath = "Panel_LevelAttainment_BP_C_<#>[WidgetTree]-->LevelAttainmentPanel-->Panel_Level-->ScrollBoxLevelList-->AddOn_LevelAttainment_Slot_C_<var>[WidgetTree]-->TSCanvasPanel_<#>-->TextBlock_Level";
        restRewardSlotButtonPath = "Panel_RestReward_BP_C_<#>[WidgetTree]-->RestRewardSlot<var>[WidgetTree]-->Button_BG_Or_Icon";
        normalSystemMsgOkForSinglePath = "Panel_SystemMessage_Normal_BP_C_<#>[WidgetTree]-->Panel_SystemMsgBox_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->MessagePanel-->TSCanvasPanel_<var>-->Btn_OkForSingle";
        highSystemMsgBoxPath = "Panel_SystemMessage_High_BP_C_<#>[WidgetTree]-->Panel_SystemMsgBox_BP_C_<#>";
        // eventWindowLabelPath contains "<var>" twice, in T_EventList_Group_<var> and
        // T_EventList_Label_<var>. optionAccountInfoValuePath and optionAppVersionValuePath below
        // also carry the token in two different segments.
        eventWindowLabelPath = "Root-->SceneLayer-->eventwindow.xml-->EventWindow-->T_ConfirmWindowNewV2_Block_<#>-->EventWindow_Group-->EventWindow_ContentGroup-->EventWindow_ContentListStack-->T_EventList_Group_<var>-->T_EventList_Label_<var>";
        betterItemWidgetPath = "Root-->GameLayer-->message_getitem.xml-->AquireBetterItem_Widget";
        minimapUnfoldIconPath = "Root-->GameLayer-->minimap.xml-->Minimap-->Minimap_TitleCanvas-->Minimap_TitleCanvas_FoldButton-->Minimap_TitleCanvas_UnFoldIcon";
        minimapFoldButtonPath = "Root-->GameLayer-->minimap.xml-->Minimap-->Minimap_TitleCanvas-->Minimap_TitleCanvas_FoldButton";
        optionAccountInfoValuePath = "Root-->SceneLayer-->optionwindow.xml-->OptionWindow-->OptionWindow_Content-->OptionWindow_ContentBG-->OptionWindow_Group-->OptionWindow_Select_Group-->OptionWindow_AcountLeft_Group-->T_Option_List_Group_<var>-->T_Option_ContentInfo_Group_<var>-->OptionWindow_AcountInfo_Value";
        optionAppVersionValuePath = "Root-->SceneLayer-->optionwindow.xml-->OptionWindow-->OptionWindow_Content-->OptionWindow_ContentBG-->OptionWindow_Group-->OptionWindow_Select_Group-->OptionWindow_AcountLeft_Group-->T_Option_List_Group_<var>-->T_Option_ContentInfo_Group_<var>-->OptionWindow_AcountInfo_AppVersionValue";
        optionTab0Path = "Root-->SceneLayer-->optionwindow.xml-->OptionWindow-->OptionWindow_Content-->OptionWindow_ContentBG-->OptionWindow_Tap_Group-->OptionWindowTab_0";
        optionRescueButtonPath = "Root-->SceneLayer-->optionwindow.xml-->OptionWindow-->OptionWindow_Content-->OptionWindow_ContentBG-->OptionWindow_Group-->OptionWindow_Select_Group-->OptionWindow_AcountRight_Group-->OptionWindow_AcountRight_2_Group-->OptionWindow_Rescue_ButtonGroup-->OptionWindow_Rescue_Button";
        // The pet paths share the Panel_Pet[WidgetTree] prefix under the equipment information
        // widget. petSummonSlotPath is the exception and lives under CharInfo in the play panel.
        petPotionValuePath = "Panel_EquipInformation_BP_C_<#>[WidgetTree]-->Widget_EquipInformation_BP_C_<#>[WidgetTree]-->Panel_Pet[WidgetTree]-->Panel_PetInfo-->TSVerticalBox_<#>-->PetPotion_Panel-->TextBlock_Value";
        petUseButtonPath = "Panel_EquipInformation_BP_C_<#>[WidgetTree]-->Widget_EquipInformation_BP_C_<#>[WidgetTree]-->Panel_Pet[WidgetTree]-->Button_Use[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        petSummonSlotPath = "Panel_Play_BP_C_<#>[WidgetTree]-->CharInfo[WidgetTree]-->SlotPetSummon";
        petPanelPath = "Panel_EquipInformation_BP_C_<#>[WidgetTree]-->Widget_EquipInformation_BP_C_<#>[WidgetTree]-->Panel_Pet[WidgetTree]";
        equipInfoCanvasBackButtonPath = "Panel_EquipInformation_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->Btn_Back";
        petPotionHaveCountPath = "Panel_EquipInformation_BP_C_<#>[WidgetTree]-->Widget_EquipInformation_BP_C_<#>[WidgetTree]-->Panel_Pet[WidgetTree]-->Panel_PetInfo-->TSVerticalBox_<#>-->PetPotion_Panel-->TSHorizontalBox_<#>-->Txt_HaveCount";
        shopButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_ContentsMenu[WidgetTree]-->Retainer_Optimize-->TSCanvasPanel_<#>-->Button_Shop";
        shopTopBarPath = "Panel_Shop_BP_C_<#>[WidgetTree]-->Panel_Top_Bar[WidgetTree]";
        // The shop tab title template hard-codes TSHorizontalBox_0, while the selected-title one
        // uses "<#>" in the same place. Both fix TSCanvasPanel_2 and take the tab index from
        // "<var>".
        shopTabTitlePath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->TSCanvasPanel_2-->ScrollBox_List-->Shop_Tab_Common_Item_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon-->TSHorizontalBox_0-->Button_Text_Title";
        shopTabSelectedTitlePath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->TSCanvasPanel_2-->ScrollBox_List-->Shop_Tab_Common_Item_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon_Selected-->TSHorizontalBox_<#>-->Button_Text_Title_Selected";
        shopTabButtonPath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->TSCanvasPanel_2-->ScrollBox_List-->Shop_Tab_Common_Item_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        shopSubTabTitlePath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->Panel_SubTab-->ScrollBox_List-->Shop_SubTab_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon-->TSHorizontalBox_<#>-->Button_Text_Title";
        shopSubTabSelectedTitlePath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->Panel_SubTab-->ScrollBox_List-->Shop_SubTab_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon_Selected-->TSHorizontalBox_<#>-->Button_Text_Title_Selected";
        shopSubTabButtonPath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->Panel_SubTab-->ScrollBox_List-->Shop_SubTab_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        // The shop item templates use "<var>" for the VerticalBox and "<var2>" for the item
        // instance, the reverse of the NPC shop name, price and lock templates. The small-item
        // price icon sits inside its Button_Buy subtree, while the large-item price icon hangs
        // directly under the item widget.
        shopLargeItemBuyButtonPath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var>-->Shop_Item_largeImg_BP_C_<var2>[WidgetTree]-->Button_Buy";
        shopLargeItemNamePath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var>-->Shop_Item_largeImg_BP_C_<var2>[WidgetTree]-->HyperTextBlock_Name";
        shopLargeItemPriceTypePath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var>-->Shop_Item_largeImg_BP_C_<var2>[WidgetTree]-->Image_PriceType";
        shopLargeItemLockPath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var>-->Shop_Item_largeImg_BP_C_<var2>[WidgetTree]-->Panel_Lock";
        shopSmallItemBuyButtonPath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var>-->Shop_Item_small_BP_C_<var2>[WidgetTree]-->Button_Buy";
        shopSmallItemNamePath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var>-->Shop_Item_small_BP_C_<var2>[WidgetTree]-->TSCanvasPanel_<#>-->TSVerticalBox_<#>-->HyperTextBlock_Name";
        shopSmallItemPriceTypePath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var>-->Shop_Item_small_BP_C_<var2>[WidgetTree]-->Button_Buy-->TSCanvasPanel_<#>-->TSSizeBox_<#>-->TSScaleBox_<#>-->TSHorizontalBox_<#>-->Image_PriceType";
        shopSmallItemLockPath = "Panel_Shop_BP_C_<#>[WidgetTree]-->NormalShop[WidgetTree]-->Panel_ShopCommon[WidgetTree]-->ShopItemList[WidgetTree]-->ScrollBox-->VerticalBox<var>-->Shop_Item_small_BP_C_<var2>[WidgetTree]-->TSCanvasPanel_<#>-->Panel_Lock";
        factionBossDescriptionPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_AlramView[WidgetTree]-->Widget_FactionBoss[WidgetTree]-->TextBlock_Description";
        factionBossButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_AlramView[WidgetTree]-->Widget_FactionBoss[WidgetTree]-->Button_Main";
        zoneSpawnCloseButtonPath = "Panel_ZoneSpawnGroupType_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->Button_Close";
        moveFieldBossButtonPath = "Panel_ZoneSpawnGroupType_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->CanvasPanel_FieldBoss-->TSVerticalBox_<#>-->TSHorizontalBox_<#>-->TSSizeBox_3-->Button_MoveFieldBoss";
        fieldBossResultButtonPanelPath = "Panel_FieldBossResult_BP_C_<#>[WidgetTree]-->Panel_Button";
        fieldBossResultCloseButtonPath = "Panel_FieldBossResult_BP_C_<#>[WidgetTree]-->Panel_Button-->buttonClose";
        contributeRewardPopupPath = "Panel_Contribute_BP_C_<#>[WidgetTree]-->Contribute_RewardPopup_C_<#>[WidgetTree]";
        // The contribute menu templates use "<var>" for the menu and "<var2>" for the sub-menu
        // item, so a sub-menu path needs both values. The fishing contribute templates below
        // follow the same two-token layout.
        contributeMenuNewImagePath = "Panel_Contribute_BP_C_<#>[WidgetTree]-->ContributeMenuList[WidgetTree]-->ContributeMenu_C_<var>[WidgetTree]-->Panel-->Image_New";
        contributeMenuButtonPath = "Panel_Contribute_BP_C_<#>[WidgetTree]-->ContributeMenuList[WidgetTree]-->ContributeMenu_C_<var>[WidgetTree]-->Panel-->Button_BG_Or_Icon";
        contributeMenuItemPanelPath = "Panel_Contribute_BP_C_<#>[WidgetTree]-->ContributeMenuList[WidgetTree]-->ContributeMenu_C_<var>[WidgetTree]-->Panel-->ItemPanel";
        contributeSubMenuNewImagePath = "Panel_Contribute_BP_C_<#>[WidgetTree]-->ContributeMenuList[WidgetTree]-->ContributeMenu_C_<var>[WidgetTree]-->ContributeMenuItem_C_<var2>[WidgetTree]-->MenuPanel-->Image_New";
        contributeSubMenuButtonPath = "Panel_Contribute_BP_C_<#>[WidgetTree]-->ContributeMenuList[WidgetTree]-->ContributeMenu_C_<var>[WidgetTree]-->ContributeMenuItem_C_<var2>[WidgetTree]-->MenuPanel-->BtnSubMenu";
        contributeLevelUpButtonPath = "Panel_Contribute_BP_C_<#>[WidgetTree]-->Contribute_Region_BP_C_<#>[WidgetTree]-->CommonButton_LevelUp[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        abilityResultOkButtonPath = "Panel_AbilityResult_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->BtnResultOk";
        contributeContinentRewardButtonPath = "Panel_Contribute_BP_C_<#>[WidgetTree]-->Contribute_Map_C_<#>[WidgetTree]-->Contribute_Reward_Continent[WidgetTree]-->TSCanvasPanel-->Panel_Reward-->BtnReward";
        contributeContinentRewardStampPath = "Panel_Contribute_BP_C_<#>[WidgetTree]-->Contribute_Map_C_<#>[WidgetTree]-->Contribute_Reward_Continent[WidgetTree]-->TSCanvasPanel-->Panel_Reward-->FxCompletionStamp";
        contributeRewardPopupOkButtonPath = "Panel_Contribute_BP_C_<#>[WidgetTree]-->Contribute_RewardPopup_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->MessagePanel-->TSCanvasPanel_<var>-->Btn_Ok";
        fishingContributeMenuNewImagePath = "Panel_FishingContribute_BP_C_<#>[WidgetTree]-->ContributeMenuList[WidgetTree]-->FishingContributeMenu_C_<var>[WidgetTree]-->Panel-->Image_New";
        fishingContributeActTabPath = "Panel_FishingContribute_BP_C_<#>[WidgetTree]-->ContributeMenuList[WidgetTree]-->FishingContributeMenu_C_<var>[WidgetTree]-->Panel-->BtnActTab";
        fishingContributeMenuItemPanelPath = "Panel_FishingContribute_BP_C_<#>[WidgetTree]-->ContributeMenuList[WidgetTree]-->FishingContributeMenu_C_<var>[WidgetTree]-->Panel-->ItemPanel";
        fishingContributeSubMenuNewImagePath = "Panel_FishingContribute_BP_C_<#>[WidgetTree]-->ContributeMenuList[WidgetTree]-->FishingContributeMenu_C_<var>[WidgetTree]-->FishingContributeMenuItem_C_<var2>[WidgetTree]-->MenuPanel-->Image_New";
        fishingContributeZoneTabPath = "Panel_FishingContribute_BP_C_<#>[WidgetTree]-->ContributeMenuList[WidgetTree]-->FishingContributeMenu_C_<var>[WidgetTree]-->FishingContributeMenuItem_C_<var2>[WidgetTree]-->MenuPanel-->BtnZoneTab";
        fishingContributeLevelUpButtonPath = "Panel_FishingContribute_BP_C_<#>[WidgetTree]-->FishingContribute_Rating_C_<#>[WidgetTree]-->CommonButton_LevelUp[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        fishingContributeProgressValuePath = "Panel_FishingContribute_BP_C_<#>[WidgetTree]-->FishingContribute_Rating_C_<#>[WidgetTree]-->ProgressValue";
        fishingContributeMoveZoneButtonPath = "Panel_FishingContribute_BP_C_<#>[WidgetTree]-->FishingContributeBoard_C_<#>[WidgetTree]-->BtnMoveZone[WidgetTree]-->Button_BG_Or_Icon";
        // fishingAbilityResultOkButtonPath copies the reference that abilityResultOkButtonPath got
        // a few lines above. Moved above that assignment, this line would copy null. Reassigning
        // either field later leaves the other as it is.
        fishingAbilityResultOkButtonPath = abilityResultOkButtonPath;
        fishingContinentRewardButtonPath = "Panel_FishingContribute_BP_C_<#>[WidgetTree]-->FishingContribute_Map_C_<#>[WidgetTree]-->ContributeContinentReward[WidgetTree]-->TSCanvasPanel-->Panel_Reward-->BtnReward";
        fishingContinentRewardStampPath = "Panel_FishingContribute_BP_C_<#>[WidgetTree]-->FishingContribute_Map_C_<#>[WidgetTree]-->ContributeContinentReward[WidgetTree]-->TSCanvasPanel-->Panel_Reward-->FxCompletionStamp";
        fishingRewardPopupOkButtonPath = "Panel_FishingContribute_BP_C_<#>[WidgetTree]-->FishingContribute_RewardPopup_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->MessagePanel-->TSCanvasPanel_<var>-->Btn_Ok";
        // The two main-slot pairs hard-code PlayMenu_MainSlot2_C_1 and _C_0, while the SubSlot2
        // templates below take the slot from "<var>".
        playMenuMainSlot1NewImagePath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_MainSlot2_C_1[WidgetTree]-->Image_New";
        playMenuMainSlot1ButtonPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_MainSlot2_C_1[WidgetTree]-->Button_BG_Or_Icon";
        playMenuMainSlot0NewImagePath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_MainSlot2_C_0[WidgetTree]-->Image_New";
        playMenuMainSlot0ButtonPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_MainSlot2_C_0[WidgetTree]-->Button_BG_Or_Icon";
        playMenuSubSlot2IconPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_SubSlot2_C_<var>[WidgetTree]-->Button_Icon";
        playMenuSubSlot2NewImagePath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_SubSlot2_C_<var>[WidgetTree]-->Image_New";
        playMenuSubSlot2ButtonPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_SubSlot2_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        // The periodic mission templates take the menu slot or board item from "<var>". The
        // progress-bar templates use "<var>" for the progress item instead, under
        // MissionProgress[WidgetTree].
        periodicMissionBoardButtonPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionMenuList[WidgetTree]-->PeriodicMissionMenuSlot_C_<var>[WidgetTree]-->MenuPanel-->Panel-->BtnBoard";
        periodicMissionMenuNewImagePath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionMenuList[WidgetTree]-->PeriodicMissionMenuSlot_C_<var>[WidgetTree]-->MenuPanel-->Panel-->Image_New";
        periodicMissionTopBarPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->Panel_Top_Bar[WidgetTree]";
        periodicBoardRewardButtonPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->PeriodicMissionBoardItem_C_<var>[WidgetTree]-->CommonBtnReward[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        periodicBoardRewardTextPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->PeriodicMissionBoardItem_C_<var>[WidgetTree]-->CommonBtnReward[WidgetTree]-->Button_Text_Title";
        // periodicRewardButtonPath and periodicRewardTextPath point at CommonBtnProgress, while
        // the board reward pair above points at CommonBtnReward under the same board item. When
        // bServerCN is set, InitiateVariable switches this pair to CommonBtnReward, which makes
        // the two pairs the same text.
        periodicRewardButtonPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->PeriodicMissionBoardItem_C_<var>[WidgetTree]-->CommonBtnProgress[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        periodicRewardTextPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->PeriodicMissionBoardItem_C_<var>[WidgetTree]-->CommonBtnProgress[WidgetTree]-->Button_Text_Title";
        periodicMissionNamePath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->PeriodicMissionBoardItem_C_<var>[WidgetTree]-->SizeBox-->TSCanvasPanel_<#>-->MissionName";
        periodicMissionProgressTextPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->PeriodicMissionBoardItem_C_<var>[WidgetTree]-->SizeBox-->TSCanvasPanel_<#>-->ProgressBarText";
        periodicProgressNewImagePath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->MissionProgress[WidgetTree]-->PeriodicMissionProgressBarItem_C_<var>[WidgetTree]-->ProgressBarItemPanel-->CompletePanel-->Image_New";
        periodicProgressCompleteEffectPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->MissionProgress[WidgetTree]-->PeriodicMissionProgressBarItem_C_<var>[WidgetTree]-->CompleteEffect";
        periodicProgressRewardButtonPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->MissionProgress[WidgetTree]-->PeriodicMissionProgressBarItem_C_<var>[WidgetTree]-->RewardItem[WidgetTree]-->Button_BG_Or_Icon";
        // The B and C variants of the SubSlot2 image and button paths, here and further down, hold
        // the same characters as playMenuSubSlot2NewImagePath and playMenuSubSlot2ButtonPath. They
        // are separate fields, so each can be changed without touching the others.
        playMenuSubSlot2NewImageBPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_SubSlot2_C_<var>[WidgetTree]-->Image_New";
        playMenuSubSlot2ButtonBPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_SubSlot2_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        achievementsTopBarPath = "Panel_Achievements_BP_C_<#>[WidgetTree]-->Panel_Top_Bar[WidgetTree]";
        // 공헌도 메뉴 리스트
        fishingContributeMenuListPath = "Panel_FishingContribute_BP_C_<#>[WidgetTree]-->ContributeMenuList[WidgetTree]";
        // The achievement tab and mission templates take "<var>" for the tab or mission item.
        // achievementsRewardTitlePath extends achievementsRewardButtonPath with
        // TSCanvasPanel_<#>-->Button_Text_Title.
        achievementsTabButtonPath = "Panel_Achievements_BP_C_<#>[WidgetTree]-->Achievements_TabList[WidgetTree]-->Achievements_TabItem_C_<var>[WidgetTree]-->TSCanvasPanel_<#>-->BtnTab";
        achievementsTabNewImagePath = "Panel_Achievements_BP_C_<#>[WidgetTree]-->Achievements_TabList[WidgetTree]-->Achievements_TabItem_C_<var>[WidgetTree]-->TSCanvasPanel_<#>-->Image_New";
        achievementsRewardButtonPath = "Panel_Achievements_BP_C_<#>[WidgetTree]-->Achievements_MissionList[WidgetTree]-->Achievements_MissionItem_C_<var>[WidgetTree]-->CommonButton_Reward[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        achievementsRewardTitlePath = "Panel_Achievements_BP_C_<#>[WidgetTree]-->Achievements_MissionList[WidgetTree]-->Achievements_MissionItem_C_<var>[WidgetTree]-->CommonButton_Reward[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon-->TSCanvasPanel_<#>-->Button_Text_Title";
        achievementsMissionTitlePath = "Panel_Achievements_BP_C_<#>[WidgetTree]-->Achievements_MissionList[WidgetTree]-->Achievements_MissionItem_C_<var>[WidgetTree]-->TitleText";
        achievementsLevelUpButtonPath = "Panel_Achievements_BP_C_<#>[WidgetTree]-->Achievements_Rating[WidgetTree]-->CommonButton_LevelUp[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        achievementsResultOkButtonPath = "Panel_Achievements_BP_C_<#>[WidgetTree]-->Achievements_Result_C_<#>[WidgetTree]-->ResultPanel-->TSCanvasPanel_<#>-->BtnResultOk";
        playMenuSubSlot2NewImageCPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_SubSlot2_C_<var>[WidgetTree]-->Image_New";
        playMenuSubSlot2ButtonCPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_SubSlot2_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        contributeTopBarPath = "Panel_Contribute_BP_C_<#>[WidgetTree]-->Panel_Top_Bar[WidgetTree]";
        optionButtonTextPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->Button_Op-->TSCanvasPanel_<#>-->TSTextBlock_<#>";
        warehousePanelPath = "Panel_Warehouse_BP_C_<#>[WidgetTree]";
        // Each sub-skill slot has a button path and an Image_CoolTime path that share everything
        // up to Slot_Skill[WidgetTree]. Slots Sub0 and Sub1 differ only in that suffix.
        subSkill0ButtonPath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->SkillQuickSlot_SkillSlot_Sub0[WidgetTree]-->Slot_Skill[WidgetTree]-->Button_BG_Or_Icon";
        subSkill0CoolTimePath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->SkillQuickSlot_SkillSlot_Sub0[WidgetTree]-->Slot_Skill[WidgetTree]-->Image_CoolTime";
        subSkill1ButtonPath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->SkillQuickSlot_SkillSlot_Sub1[WidgetTree]-->Slot_Skill[WidgetTree]-->Button_BG_Or_Icon";
        // skill quick slot skill cool time image
        subSkill1CoolTimePath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->SkillQuickSlot_SkillSlot_Sub1[WidgetTree]-->Slot_Skill[WidgetTree]-->Image_CoolTime";
        // Each dungeon result format has a widget path and a close-button path that adds
        // "-->buttonClose". The fail format further down ends in buttonExit instead.
        dungeonResultCenterPath = "Panel_DungeonResult_BP_C_<#>[WidgetTree]-->Widget_CenterFormat_DungeonResult_C_<#>[WidgetTree]";
        dungeonResultCenterCloseButtonPath = "Panel_DungeonResult_BP_C_<#>[WidgetTree]-->Widget_CenterFormat_DungeonResult_C_<#>[WidgetTree]-->buttonClose";
        dungeonResultEventPath = "Panel_DungeonResult_BP_C_<#>[WidgetTree]-->Widget_EventFormat_DungeonResult_C_<#>[WidgetTree]";
        dungeonResultEventCloseButtonPath = "Panel_DungeonResult_BP_C_<#>[WidgetTree]-->Widget_EventFormat_DungeonResult_C_<#>[WidgetTree]-->buttonClose";
        // The daily dungeon navigation buttons differ in case, "buttonPrev" and "ButtonNext", and
        // both sit under a fixed TSCanvasPanel_2. The path text keeps that case exactly as
        // written.
        dailyDungeonSlotButtonPath = "Panel_DailyDungeon_BP_C_<#>[WidgetTree]-->Widget_MunpaDungeonSlot_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        dailyDungeonPrevButtonPath = "Panel_DailyDungeon_BP_C_<#>[WidgetTree]-->TSSafeZone_<#>-->TSCanvasPanel_<#>-->TSCanvasPanel_2-->buttonPrev";
        dailyDungeonNextButtonPath = "Panel_DailyDungeon_BP_C_<#>[WidgetTree]-->TSSafeZone_<#>-->TSCanvasPanel_<#>-->TSCanvasPanel_2-->ButtonNext";
        dailyDungeonStageTextPath = "Panel_DailyDungeon_BP_C_<#>[WidgetTree]-->TSSafeZone_<#>-->TSCanvasPanel_<#>-->TSCanvasPanel_2-->TSHorizontalBox_0-->textStage";
        dailyDungeonStageLockPath = "Panel_DailyDungeon_BP_C_<#>[WidgetTree]-->TSSafeZone_<#>-->TSCanvasPanel_<#>-->TSCanvasPanel_2-->TSHorizontalBox_0-->imageLock";
        dailyDungeonResetBoxPath = "Panel_DailyDungeon_BP_C_<#>[WidgetTree]-->horizontalboxReset";
        dailyDungeonEnterButtonPath = "Panel_DailyDungeon_BP_C_<#>[WidgetTree]-->buttonEnter";
        // talkSkipButtonPath and talkNextStepPath extend talkPanelPath through a fixed
        // TSCanvasPanel_2. talkCloseButtonPath reaches a TalkPanel through TSCanvasPanel_<#>
        // without TalkBoxText, so it does not extend talkPanelPath.
        talkPanelPath = "Panel_TalkBox_BP_C_<#>[WidgetTree]-->TalkBoxText[WidgetTree]-->TalkPanel";
        talkSkipButtonPath = "Panel_TalkBox_BP_C_<#>[WidgetTree]-->TalkBoxText[WidgetTree]-->TalkPanel-->TSCanvasPanel_2-->Panel_SkipButton-->BtnSkip";
        talkNextStepPath = "Panel_TalkBox_BP_C_<#>[WidgetTree]-->TalkBoxText[WidgetTree]-->TalkPanel-->TSCanvasPanel_2-->Panel_TalkButton-->NextStepTouch";
        talkCloseButtonPath = "Panel_TalkBox_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->TalkPanel-->Button_Close";
        skipPanelPath = "Panel_Skip_BP_C_<#>[WidgetTree]";
        skipButtonPath = "Panel_Skip_BP_C_<#>[WidgetTree]-->CanvasPanel_<#>-->Button_Skip";
        // The normal and hard mode buttons differ only in their last segment. Both sit under
        // dungeonTalkBoxNormalPath, as does dungeonCreateButtonPath.
        dungeonNormalModeButtonPath = "Panel_DungeonTalkBox_BP_C_<#>[WidgetTree]-->widgetTalkBoxNormal[WidgetTree]-->widgetDetails[WidgetTree]-->panelButtonSet-->buttonNormalMode";
        dungeonHardModeButtonPath = "Panel_DungeonTalkBox_BP_C_<#>[WidgetTree]-->widgetTalkBoxNormal[WidgetTree]-->widgetDetails[WidgetTree]-->panelButtonSet-->buttonHardMode";
        dungeonTalkBoxNormalPath = "Panel_DungeonTalkBox_BP_C_<#>[WidgetTree]-->widgetTalkBoxNormal[WidgetTree]";
        dungeonCreateButtonPath = "Panel_DungeonTalkBox_BP_C_<#>[WidgetTree]-->widgetTalkBoxNormal[WidgetTree]-->widgetCreate[WidgetTree]-->ButtonCreate";
        dungeonEntryButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_AlramView[WidgetTree]-->Widget_DungeonEntry[WidgetTree]-->buttonEntry";
        // The dungeon join OK and cancel paths, and the ticket-finish paths after them, all run
        // through the same Widget_DungeonJoin_Popup_BP_C_<#>. The ticket-finish close button adds
        // a "<var>" panel index.
        dungeonJoinOkButtonPath = "Panel_SystemMessage_BP_C_<#>[WidgetTree]-->Widget_DungeonJoin_Popup_BP_C_<#>[WidgetTree]-->buttonOk[WidgetTree]-->Button_BG_Or_Icon";
        dungeonJoinCancelButtonPath = "Panel_SystemMessage_BP_C_<#>[WidgetTree]-->Widget_DungeonJoin_Popup_BP_C_<#>[WidgetTree]-->buttonCancle[WidgetTree]-->Button_BG_Or_Icon";
        ticketFinishCloseButtonPath = "Panel_SystemMessage_BP_C_<#>[WidgetTree]-->Widget_DungeonJoin_Popup_BP_C_<#>[WidgetTree]-->TicketFinish_PopUp-->TSVerticalBox_<#>-->TSCanvasPanel_<var>-->buttonClose";
        ticketFinishPopupPath = "Panel_SystemMessage_BP_C_<#>[WidgetTree]-->Widget_DungeonJoin_Popup_BP_C_<#>[WidgetTree]-->TicketFinish_PopUp";
        exitButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_ContentsMenu[WidgetTree]-->Widget_Exit[WidgetTree]-->buttonExit";
        // The system-message button paths come in two depths. These end right after
        // Panel_SystemMsgBox_BP_C_<#>[WidgetTree], while normalSystemMsgOkForSinglePath and
        // normalSystemMsgPanelOkForSinglePath go on through TSCanvasPanel and MessagePanel. Each
        // Alt field holds the same characters as its non-Alt neighbour.
        highSystemMsgOkButtonPath = "Panel_SystemMessage_High_BP_C_<#>[WidgetTree]-->Panel_SystemMsgBox_BP_C_<#>[WidgetTree]-->Btn_Ok";
        normalSystemMsgOkForSingleButtonPath = "Panel_SystemMessage_Normal_BP_C_<#>[WidgetTree]-->Panel_SystemMsgBox_BP_C_<#>[WidgetTree]-->Btn_OkForSingle";
        normalSystemMsgOkForSingleButtonAltPath = "Panel_SystemMessage_Normal_BP_C_<#>[WidgetTree]-->Panel_SystemMsgBox_BP_C_<#>[WidgetTree]-->Btn_OkForSingle";
        normalSystemMsgOkButtonPath = "Panel_SystemMessage_Normal_BP_C_<#>[WidgetTree]-->Panel_SystemMsgBox_BP_C_<#>[WidgetTree]-->Btn_Ok";
        normalSystemMsgOkButtonAltPath = "Panel_SystemMessage_Normal_BP_C_<#>[WidgetTree]-->Panel_SystemMsgBox_BP_C_<#>[WidgetTree]-->Btn_Ok";
        normalSystemMsgCancelButtonPath = "Panel_SystemMessage_Normal_BP_C_<#>[WidgetTree]-->Panel_SystemMsgBox_BP_C_<#>[WidgetTree]-->Btn_Cancel";
        highSystemMsgOkForSingleButtonPath = "Panel_SystemMessage_High_BP_C_<#>[WidgetTree]-->Panel_SystemMsgBox_BP_C_<#>[WidgetTree]-->Btn_OkForSingle";
        confirmPopupOkButtonPath = "Panel_SystemMessage_Normal_BP_C_<#>[WidgetTree]-->Panel_ConfirmPopup_BP_C_<#>[WidgetTree]-->Btn_Ok";
        dungeonFailExitButtonPath = "Panel_DungeonResult_BP_C_<#>[WidgetTree]-->Widget_CenterFormat_Fail_DungeonResult_C_<#>[WidgetTree]-->buttonExit";
        attractionQuestAutoPlayButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->AttractionQuest_Guide_C_<var>[WidgetTree]-->AttractionQuest_GuideItem[WidgetTree]-->ProgressPanel-->BtnAutoPlay";
        // playMenuSlotButtonPath, like the two sub-slot paths, takes the slot from "<var>". When
        // bServerCN is set, InitiateVariable replaces only this first one, so the sub-slot
        // templates keep the PlayMenu_SubSlot_C_ names in both regions.
        playMenuSlotButtonPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_MainSlot_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        playMenuSubSlotButtonPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_SubSlot_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        playMenuSubSlotIconPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->PlayMenu_SubSlot_C_<var>[WidgetTree]-->Button_Icon";
        dailyDungeonTopBarPath = "Panel_DailyDungeon_BP_C_<#>[WidgetTree]-->Panel_Top_Bar[WidgetTree]";
        jewelryTopBarPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->Panel_Top_Bar[WidgetTree]";
        jewelryComposeTabPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->Jewelry_TabItem_Compose[WidgetTree]-->Button_BG_Or_Icon";
        jewelryInvenTabButtonPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->Panel_InvenList[WidgetTree]-->Pet_Top_smallTab_Item_BP_<var>[WidgetTree]-->Button_BG_Or_Icon";
        jewelryCombineAutoFilterPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->Panel_JewelryCombine[WidgetTree]-->Button_AutoFilter";
        jewelryCombineForgeButtonPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->Panel_JewelryCombine[WidgetTree]-->Button_Forge";
        jewelResultPath = "Panel_JewelResult_BP_C_<#>[WidgetTree]-->JewelCombine_Result[WidgetTree]";
        jewelResultOkButtonPath = "Panel_JewelResult_BP_C_<#>[WidgetTree]-->JewelCombine_Result[WidgetTree]-->Panel_Button_Ok-->Button_Ok";
        jewelryDecomposeTabPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->Jewelry_TabItem_Decompose[WidgetTree]-->Button_BG_Or_Icon";
        jewelryDecomposeAutoFilterPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->Panel_JewelryDecompose[WidgetTree]-->Button_AutoFilter";
        // The jewelry grade check boxes hard-code TSCanvasPanel_1, TSVerticalBox_0 and
        // TSCanvasPanel_2 and sit inside RadioGroup_ItemGrade. The forge and item-select grade
        // boxes instead hang directly under their filter widget.
        jewelryFilterGradeCPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->TSCanvasPanel_1-->TSVerticalBox_0-->TSCanvasPanel_2-->RadioGroup_ItemGrade-->CheckBox_GradeC";
        jewelryFilterGradeBPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->TSCanvasPanel_1-->TSVerticalBox_0-->TSCanvasPanel_2-->RadioGroup_ItemGrade-->CheckBox_GradeB";
        jewelryFilterGradeAPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->TSCanvasPanel_1-->TSVerticalBox_0-->TSCanvasPanel_2-->RadioGroup_ItemGrade-->CheckBox_GradeA";
        jewelryFilterGradeSPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->TSCanvasPanel_1-->TSVerticalBox_0-->TSCanvasPanel_2-->RadioGroup_ItemGrade-->CheckBox_GradeS";
        jewelryFilterGradeSSPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->TSCanvasPanel_1-->TSVerticalBox_0-->TSCanvasPanel_2-->RadioGroup_ItemGrade-->CheckBox_GradeSS";
        // jewelryFilterGradePaths is built after its five fields are assigned, in the same C to SS
        // order as the other two grade arrays.
        jewelryFilterGradePaths = new String[] { jewelryFilterGradeCPath, jewelryFilterGradeBPath, jewelryFilterGradeAPath, jewelryFilterGradeSPath, jewelryFilterGradeSSPath };
        jewelryFilterOkButtonPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->ItemFilter[WidgetTree]-->TSCanvasPanel_<#>-->TSVerticalBox_<#>-->TSCanvasPanel_4-->Button_Ok";
        jewelryDecomposeForgeButtonPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->Panel_JewelryDecompose[WidgetTree]-->Button_Forge";
        jewelryCombineSkipCheckPath = "Panel_Jewelry_BP_C_<#>[WidgetTree]-->Panel_JewelryCombine[WidgetTree]-->CheckBox_Skip";
        // channelListTitleAltPath and channelListTitleBPath further down hold the same characters
        // as channelListTitlePath. fieldChannelCloseButtonPath hard-codes panel instance 0, while
        // every other field channel path uses "<#>".
        minimapZoneNamePath = "Panel_Play_BP_C_<#>[WidgetTree]-->Panel_play_minimap[WidgetTree]-->TSHorizontalBox_<#>-->ZoneName";
        channelListTitlePath = "Panel_Play_BP_C_<#>[WidgetTree]-->ChannelListPopup[WidgetTree]-->Text_Title";
        selectCharServerNamePath = "Panel_SelectChar_BP_C_<#>[WidgetTree]-->Text_ServerName";
        fieldChannelSelectedTitlePath = "Panel_FieldChannel_BP_C_<#>[WidgetTree]-->Slot_FieldChannel_Item_BP_C_<var>[WidgetTree]-->Button_Text_Title_Selected";
        fieldChannelTitlePath = "Panel_FieldChannel_BP_C_<#>[WidgetTree]-->Slot_FieldChannel_Item_BP_C_<var>[WidgetTree]-->Button_Text_Title";
        fieldChannelStatePath = "Panel_FieldChannel_BP_C_<#>[WidgetTree]-->Slot_FieldChannel_Item_BP_C_<var>[WidgetTree]-->TextBlock_ChannelState";
        fieldChannelButtonPath = "Panel_FieldChannel_BP_C_<#>[WidgetTree]-->Slot_FieldChannel_Item_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        channelListTitleAltPath = "Panel_Play_BP_C_<#>[WidgetTree]-->ChannelListPopup[WidgetTree]-->Text_Title";
        fieldChannelCloseButtonPath = "Panel_FieldChannel_BP_C_0[WidgetTree]-->Button_Close";
        // The potion paths split into the active UsePotion widget, with its icon and count, and
        // numbered slots named "Potion<var>", where the index follows "Potion" with no separator.
        usePotionIconPath = "Panel_Play_BP_C_<#>[WidgetTree]-->PotionList[WidgetTree]-->UsePotion[WidgetTree]-->Panel-->Panel_Potion-->Image_Icon";
        usePotionCountPath = "Panel_Play_BP_C_<#>[WidgetTree]-->PotionList[WidgetTree]-->UsePotion[WidgetTree]-->Panel-->Panel_Potion-->TextBlock_Count";
        potionSlotButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->PotionList[WidgetTree]-->Potion<var>[WidgetTree]-->Panel-->Button_BG_Or_Icon";
        potionPanelPath = "Panel_Play_BP_C_<#>[WidgetTree]-->PotionList[WidgetTree]-->TSCanvasPanel_<#>-->Panel_Potion";
        // The random box and moogongpae gacha paths share a layout, with
        // CanvasPanel_AllOpen-->Button_AllOpen for the open-all button. Their exit buttons sit in
        // different canvases, CanvasPanel_Exit and CanvasPanel_Done.
        randomBoxPanelPath = "Panel_RandomBox_BP_C_<#>[WidgetTree]";
        randomBoxAllOpenButtonPath = "Panel_RandomBox_BP_C_<#>[WidgetTree]-->CanvasPanel_AllOpen-->Button_AllOpen";
        randomBoxExitButtonPath = "Panel_RandomBox_BP_C_<#>[WidgetTree]-->CanvasPanel_Exit-->TSCanvasPanel_<#>-->TSHorizontalBox_<#>-->TSSizeBox_<#>-->Button_Exit";
        questRewardCompleteButtonPath = "Panel_TalkBox_BP_C_<#>[WidgetTree]-->QuestRewardWnd[WidgetTree]-->Quest_Reward_Wnd_Slot_OkCancel[WidgetTree]-->BtnRewardSlotTalkComplete";
        subQuestRewardButtonPath = "Panel_SubQuestPopUp_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->Btn_Reward";
        conductQuestTopBarPath = "Panel_ConductQuest_BP_C_<#>[WidgetTree]-->Panel_Top_Bar[WidgetTree]";
        conductQuestBackButtonPath = "Panel_ConductQuest_BP_C_<#>[WidgetTree]-->Panel_Top_Bar[WidgetTree]-->TSSafeZone_<#>-->Common_Top-->TSCanvasPanel_<#>-->Btn_Back";
        conductQuestRewardButtonPath = "Panel_ConductQuest_BP_C_<#>[WidgetTree]-->ConductquestItemNewBp_0<var>[WidgetTree]-->MissionLarge[WidgetTree]-->CommonButton_GetRewardItem[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        dungeonQuestCreateButtonPath = "Panel_DungeonTalkBox_BP_C_<#>[WidgetTree]-->widgetTalkBoxSingle[WidgetTree]-->panelQuest-->ButtonCreate";
        contentsOpenDungeonCloseButtonPath = "Panel_SystemMessage_BP_C_<#>[WidgetTree]-->PlayMessage_ContentsOpen_Dungeon_BP_C_<#>[WidgetTree]-->Button_Close";
        uiEffectPanelPath = "Panel_UIEffect_BP_C_<#>[WidgetTree]";
        tutorialNextDescriptionButtonPath = "Panel_UIEffect_BP_C_<#>[WidgetTree]-->TutorialDescription_Large[WidgetTree]-->TSSafeZone_<#>-->TSCanvasPanel_<#>-->nextDescriptionBtn";
        uiEffectBackButtonPath = "Panel_UIEffect_BP_C_<#>[WidgetTree]-->TSSafeZone_<#>-->TSCanvasPanel_<#>-->Btn_Back";
        questGuideButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->QuestGuide[WidgetTree]-->Quest_GuideItem_C_<#>[WidgetTree]-->QuestGuide-->BtnGuide";
        tutorialSkillQuickSlotPath = "Panel_Tutorial_SkillQuickSlot_BP_C_<#>[WidgetTree]";
        tutorialSkillSlotButtonPath = "Panel_Tutorial_SkillQuickSlot_BP_C_<#>[WidgetTree]-->Slot_<var>[WidgetTree]-->TSCanvasPanel_<#>-->Button_BG_Or_Icon";
        guidePopupBackButtonPath = "Panel_GuidePopup_BP_C_<#>[WidgetTree]-->PopUpWindow-->Btn_Back";
        tutorialJumpSlotButtonPath = "Panel_Tutorial_Jump_BP_C_<#>[WidgetTree]-->Slot_<var>[WidgetTree]-->TSCanvasPanel_<#>-->Button_BG_Or_Icon_Selected";
        eventPopupShopBackButtonPath = "Panel_EventPopupShop_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->Btn_Back";
        factionJoinPanelPath = "Panel_FactionPopup_BP_C_<#>[WidgetTree]-->Panel_FactionJoin[WidgetTree]";
        factionGoToMoorimButtonPath = "Panel_FactionPopup_BP_C_<#>[WidgetTree]-->Panel_FactionJoin[WidgetTree]-->CommonButton_GoToMoorim[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        factionSelectOkButtonPath = "Panel_FactionPopup_BP_C_<#>[WidgetTree]-->Panel_FactionJoin[WidgetTree]-->Panel_AskFactionSelect[WidgetTree]-->TSCanvasPanel_<#>-->Button_Ok";
        mainAttackButtonPath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->SkillQuickSlot_SkillSlot_MainAttack[WidgetTree]-->TSButton_SkillClick";
        skillSlot2ButtonPath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->SkillQuickSlot_SkillSlot_2[WidgetTree]-->Slot_Skill[WidgetTree]-->Button_BG_Or_Icon";
        skillSlot4ButtonPath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->SkillQuickSlot_SkillSlot_4[WidgetTree]-->Slot_Skill[WidgetTree]-->Button_BG_Or_Icon";
        partyManageMainPath = "Panel_PartyManage_BP_C_<#>[WidgetTree]-->HorizontalBox_Main";
        partyManageCloseButtonPath = "Panel_PartyManage_BP_C_<#>[WidgetTree]-->HorizontalBox_Main-->TSCanvasPanel_<var>-->Button_Close";
        partyJoinPath = "Panel_PartyJoin_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->Party_Join";
        partyJoinCloseButtonPath = "Panel_PartyJoin_BP_C_<#>[WidgetTree]-->Button_WidgetClose";
        autoPlayCheckFxPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Play_AutoState[WidgetTree]-->AutoPlay-->AutoPlay_Check_Fx";
        contributeProgressValuePath = "Panel_Contribute_BP_C_<#>[WidgetTree]-->Contribute_Region_BP_C_<#>[WidgetTree]-->RatingPanel-->Contribute_Pregress-->ProgressValue";
        // munpaInfoPath and munpaChallengePath extend munpaPanelPath, and the daily check,
        // challenge tab and reward templates extend those two in turn. The popup templates start
        // from Panel_MunpaPopup instead.
        munpaPanelPath = "Panel_Munpa_BP_C_<#>[WidgetTree]";
        munpaInfoPath = "Panel_Munpa_BP_C_<#>[WidgetTree]-->Munpa_Info_BP_C_<#>[WidgetTree]";
        munpaChallengePath = "Panel_Munpa_BP_C_<#>[WidgetTree]-->Munpa_Challenge_BP_C_<#>[WidgetTree]";
        munpaBackButtonPath = "Panel_Munpa_BP_C_<#>[WidgetTree]-->Panel_Top_Bar[WidgetTree]-->TSSafeZone_<#>-->Common_Top-->TSCanvasPanel_<#>-->Btn_Back";
        munpaDailyCheckButtonPath = "Panel_Munpa_BP_C_<#>[WidgetTree]-->Munpa_Info_BP_C_<#>[WidgetTree]-->Button_DailyCheck[WidgetTree]-->Button_BG_Or_Icon";
        normalSystemMsgPanelOkForSinglePath = "Panel_SystemMessage_Normal_BP_C_<#>[WidgetTree]-->Panel_SystemMsgBox_BP_C_<#>[WidgetTree]-->TSCanvasPanel_<#>-->MessagePanel-->TSCanvasPanel_<#>-->Btn_OkForSingle";
        munpaDailyCheckRewardButtonPath = "Panel_MunpaPopup_BP_C_<#>[WidgetTree]-->Munpa_PopUp_DayilCheck_BP_C_<#>[WidgetTree]-->CommonButton_RewardGet[WidgetTree]-->Button_BG_Or_Icon";
        munpaDailyCheckBackButtonPath = "Panel_MunpaPopup_BP_C_<#>[WidgetTree]-->Munpa_PopUp_DayilCheck_BP_C_<#>[WidgetTree]-->PopUpWindow-->Btn_Back";
        munpaChallengeTabNewImagePath = "Panel_Munpa_BP_C_<#>[WidgetTree]-->Munpa_Challenge_BP_C_<#>[WidgetTree]-->MunpaCommon_LeftTap_Item_BP_C_<var>[WidgetTree]-->Image_New";
        munpaChallengeTabButtonPath = "Panel_Munpa_BP_C_<#>[WidgetTree]-->Munpa_Challenge_BP_C_<#>[WidgetTree]-->MunpaCommon_LeftTap_Item_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        munpaChallengeRewardButtonPath = "Panel_Munpa_BP_C_<#>[WidgetTree]-->Munpa_Challenge_BP_C_<#>[WidgetTree]-->Munpa_ChallengeSlot_BP_C_<var>[WidgetTree]-->CommonButton_RewardGet[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        partyToggleButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->MultiContentsTab[WidgetTree]-->ToggleButton_Party[WidgetTree]-->SizeBox_Layout-->TSCanvasPanel_<#>-->Button_BG_Or_Icon";
        partyWindowButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->MultiContentsTab[WidgetTree]-->PartyList[WidgetTree]-->TSVerticalBox_<#>-->CanvasPanel_PartyWindow-->TSVerticalBox_<#>-->Button_PartyWindow";
        partyCreateButtonPath = "Panel_PartyMenu_BP_C_<#>[WidgetTree]-->Button_PartyCreate";
        partyMemberEmptyButtonPath = "Panel_PartyManage_BP_C_<#>[WidgetTree]-->Widget_PartyManager[WidgetTree]-->Widget_PartyList[WidgetTree]-->Widget_PartyManager_PartyMember_<var>[WidgetTree]-->CanvasPanel_Empty-->Button_Empty";
        partyCandidateCloseButtonPath = "Panel_PartyManage_BP_C_<#>[WidgetTree]-->Widget_PartyCandidate[WidgetTree]-->Button_PartyViewSubClose";
        partyInviteNameButtonPath = "Panel_PartyManage_BP_C_<#>[WidgetTree]-->Widget_PartyCandidate[WidgetTree]-->CommonButton_InviteName[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        partyInviteOkButtonPath = "Panel_TopSlidePopup_BP_C_<#>[WidgetTree]-->Widget_PartyInvite[WidgetTree]-->TSOverlay_<#>-->TSVerticalBox_<#>-->TSHorizontalBox_7-->TSSizeBox_<var>-->Button_PopupOk";
        partyInviteNameEditPath = "Panel_PartyManage_BP_C_<#>[WidgetTree]-->Widget_PartyCandidate[WidgetTree]-->EditBox_InviteName";
        timeFieldTopBarPath = "Panel_TimeField_BP_C_<#>[WidgetTree]-->Panel_Top_Bar[WidgetTree]";
        // divineSpiritTowerTopBarPath hard-codes instance 0, while the other tower paths use
        // "<#>". The tower and time field zone templates both name
        // WidgetSlot_TimeField_Zone_C_<var> and differ only in the panel they start from.
        divineSpiritTowerTopBarPath = "Panel_DivineSpiritTower_BP_C_0[WidgetTree]-->Panel_Top_Bar[WidgetTree]";
        timeFieldZoneLockPath = "Panel_TimeField_BP_C_<#>[WidgetTree]-->WidgetSlot_TimeField_Zone_C_<var>[WidgetTree]-->Panel_Lock";
        timeFieldZoneButtonPath = "Panel_TimeField_BP_C_<#>[WidgetTree]-->WidgetSlot_TimeField_Zone_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        divineSpiritTowerZoneLockPath = "Panel_DivineSpiritTower_BP_C_<#>[WidgetTree]-->WidgetSlot_TimeField_Zone_C_<var>[WidgetTree]-->Panel_Lock";
        divineSpiritTowerZoneButtonPath = "Panel_DivineSpiritTower_BP_C_<#>[WidgetTree]-->WidgetSlot_TimeField_Zone_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        divineSpiritTowerRemainTimePath = "Panel_DivineSpiritTower_BP_C_<#>[WidgetTree]-->TextBlock_RemainTime";
        divineSpiritTowerEnterButtonPath = "Panel_DivineSpiritTower_BP_C_<#>[WidgetTree]-->WidgetSlot_Button_EnterZone[WidgetTree]-->Button_BG_Or_Icon";
        timeFieldRemainTimePath = "Panel_TimeField_BP_C_<#>[WidgetTree]-->TSSafeZone_<#>-->TSCanvasPanel_<#>-->Panel_RemainTime-->TSHorizontalBox_<#>-->TextBlock_RemainTime";
        timeFieldEnterButtonPath = "Panel_TimeField_BP_C_<#>[WidgetTree]-->CommonButton_Enter[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        timeFieldResetButtonPath = "Panel_TimeField_TalkBox_BP_C_<#>[WidgetTree]-->Widget_Reset[WidgetTree]-->CommonButton_Reset[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        decomposeSplitButtonPath = "Panel_ItemSelectList_BP_C_<#>[WidgetTree]-->Panel_DecomposeItemSelectedList[WidgetTree]-->Button_Split[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        splitResultOkButtonPath = "Panel_Split_Result_BP_C_<#>[WidgetTree]-->Button_Ok";
        splitResultPanelPath = "Panel_Split_Result_BP_C_<#>[WidgetTree]";
        // worldBossAlarmButtonAltPath holds the same characters as worldBossAlarmButtonPath,
        // assigned earlier. They remain separate fields.
        worldBossAlarmButtonAltPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_AlramView[WidgetTree]-->Widget_WorldBoss[WidgetTree]-->Button_Main";
        worldBossAcceptButtonPath = "Panel_WorldBoss_BP_C_<#>[WidgetTree]-->WorldBoss_Info[WidgetTree]-->CommonButton_Accept[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        worldBossInfoPath = "Panel_WorldBoss_BP_C_<#>[WidgetTree]-->WorldBoss_Info[WidgetTree]";
        worldBossInfoCloseButtonPath = "Panel_WorldBoss_BP_C_<#>[WidgetTree]-->WorldBoss_Info[WidgetTree]-->TSCanvasPanel_<#>-->Button_Close";
        worldBossGuidePath = "Panel_Play_BP_C_<#>[WidgetTree]-->WorldBoss_Guide_C_<#>[WidgetTree]";
        worldBossGuideButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->WorldBoss_Guide_C_<#>[WidgetTree]-->Button_Main";
        worldBossResultPath = "Panel_WorldBoss_BP_C_<#>[WidgetTree]-->WorldBoss_Result[WidgetTree]";
        worldBossResultCloseButtonPath = "Panel_WorldBoss_BP_C_<#>[WidgetTree]-->WorldBoss_Result[WidgetTree]-->TSCanvasPanel_<var>-->buttonClose";
        moogongpaeGachaPanelPath = "Panel_MoogongpaeGacha_BP_C_<#>[WidgetTree]";
        moogongpaeGachaAllOpenButtonPath = "Panel_MoogongpaeGacha_BP_C_<#>[WidgetTree]-->CanvasPanel_AllOpen-->Button_AllOpen";
        moogongpaeGachaExitButtonPath = "Panel_MoogongpaeGacha_BP_C_<#>[WidgetTree]-->CanvasPanel_Done-->TSCanvasPanel_<#>-->TSHorizontalBox_<#>-->TSSizeBox_<#>-->Button_Exit";
        // All fishing HUD templates pass through Widget_FishingQuickSlot[WidgetTree]. The bait-bag
        // ones split into a quick-slot button branch under a fixed TSLayeredWidget_1 and the
        // Widget_BaitBag branch. In that branch the items put "<var>" straight after
        // "Widget_FishingHud_BaitItem_BP".
        fishingActionButtonPath = "Panel_FishingHud_BP_C_<#>[WidgetTree]-->Widget_FishingQuickSlot[WidgetTree]-->TSCanvasPanel_1-->Button_FishingAction";
        baitBagCountPath = "Panel_FishingHud_BP_C_<#>[WidgetTree]-->Widget_FishingQuickSlot[WidgetTree]-->TSLayeredWidget_1-->Button_BaitBag-->TSCanvasPanel_<#>-->CanvasPanel_BagInfo-->TextBlock_BaitBagCount";
        baitAutoUseHighlightPath = "Panel_FishingHud_BP_C_<#>[WidgetTree]-->Widget_FishingQuickSlot[WidgetTree]-->TSLayeredWidget_1-->Button_BaitBag-->TSCanvasPanel_<#>-->CanvasPanel_BagInfo-->Image_AutoUseHighlight";
        baitAutoUseDownplayPath = "Panel_FishingHud_BP_C_<#>[WidgetTree]-->Widget_FishingQuickSlot[WidgetTree]-->TSLayeredWidget_1-->Button_BaitBag-->TSCanvasPanel_<#>-->CanvasPanel_BagInfo-->Image_AutoUseDownplay";
        baitBagButtonPath = "Panel_FishingHud_BP_C_<#>[WidgetTree]-->Widget_FishingQuickSlot[WidgetTree]-->TSLayeredWidget_1-->Button_BaitBag";
        baitBagAutoCheckPath = "Panel_FishingHud_BP_C_<#>[WidgetTree]-->Widget_FishingQuickSlot[WidgetTree]-->Widget_BaitBag[WidgetTree]-->TSLayeredWidget_<#>-->CheckBox_Auto";
        baitItemCountPath = "Panel_FishingHud_BP_C_<#>[WidgetTree]-->Widget_FishingQuickSlot[WidgetTree]-->Widget_BaitBag[WidgetTree]-->Widget_FishingHud_BaitItem_BP<var>[WidgetTree]-->TSCanvasPanel_<#>-->TextBlock_Count";
        baitItemButtonPath = "Panel_FishingHud_BP_C_<#>[WidgetTree]-->Widget_FishingQuickSlot[WidgetTree]-->Widget_BaitBag[WidgetTree]-->Widget_FishingHud_BaitItem_BP<var>[WidgetTree]-->Button_BaitItem";
        // The buff slot button and count templates share everything up to
        // ActorBuff_Slot_BP_C_<var>[WidgetTree], under a fixed TSCanvasPanel_3.
        buffSlotButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->CharInfo[WidgetTree]-->BuffList[WidgetTree]-->TSCanvasPanel_3-->ActorBuff_Slot_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        buffSlotCountPath = "Panel_Play_BP_C_<#>[WidgetTree]-->CharInfo[WidgetTree]-->BuffList[WidgetTree]-->TSCanvasPanel_3-->ActorBuff_Slot_BP_C_<var>[WidgetTree]-->Text_Count";
        buyBuffButtonPath = "Panel_ZoneConquerWar_TalkBox_BP_C_<#>[WidgetTree]-->Widget_BuyBuff[WidgetTree]-->Button_BuyBuff[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        munpaAcademyDelayCancelButtonPath = "Panel_MunpaPopup_BP_C_<#>[WidgetTree]-->MunpaAcademy_DelayPopup_BP_C_<#>[WidgetTree]-->Button_Cancel";
        channelListTitleBPath = "Panel_Play_BP_C_<#>[WidgetTree]-->ChannelListPopup[WidgetTree]-->Text_Title";
        worldBossChannelPath = "Panel_WorldBoss_BP_C_<#>[WidgetTree]-->WorldBoss_Channel[WidgetTree]";
        worldBossChannelMoveButtonPath = "Panel_WorldBoss_BP_C_<#>[WidgetTree]-->WorldBoss_Channel[WidgetTree]-->WorldBossChannel_Slot_C_<var>[WidgetTree]-->CommonButton_Move[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        worldBossChannelCloseButtonPath = "Panel_WorldBoss_BP_C_<#>[WidgetTree]-->WorldBoss_Channel[WidgetTree]-->CommonButton_Close[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        munpaAcademyJoinCloseButtonPath = "Panel_MunpaPopup_BP_C_<#>[WidgetTree]-->Munpaacademy_JoinEffect_BP_C_<#>[WidgetTree]-->Button_Close";
        // invenCheckBoxPath lives in the play panel's contents menu, while the inventory back and
        // auto-equip paths start from Panel_Inven or Panel_InvenAutoEquip.
        invenCheckBoxPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_ContentsMenu[WidgetTree]-->CheckBox_Inven";
        invenBackButtonPath = "Panel_Inven_BP_C_<#>[WidgetTree]-->Btn_Back";
        invenAutoEquipButtonPath = "Panel_Inven_BP_C_<#>[WidgetTree]-->Button_AutoEquip";
        invenAutoEquipPanelButtonPath = "Panel_InvenAutoEquip_BP_C_<#>[WidgetTree]-->Button_AutoEquip";
        invenAutoEquipBackButtonPath = "Panel_InvenAutoEquip_BP_C_<#>[WidgetTree]-->Btn_Back";
        warehouseSlotCountPath = "Panel_Warehouse_BP_C_<#>[WidgetTree]-->WarehouseItemList[WidgetTree]-->Widget_WarehouseWeight[WidgetTree]-->TextBlock_SlotCount";
        optionButtonPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->Button_Op";
        optionEscapeButtonPath = "Panel_Option_BP_C_<#>[WidgetTree]-->Panel_Option_Game[WidgetTree]-->BtnEscape[WidgetTree]-->Button_BG_Or_Icon";
        optionCloseButtonPath = "Panel_Option_BP_C_<#>[WidgetTree]-->Panel_Top_Bar[WidgetTree]-->Button_Close";
        charImageButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->CharInfo[WidgetTree]-->Button_CharImg";
        equipInfoWidgetPath = "Panel_EquipInformation_BP_C_<#>[WidgetTree]-->Widget_EquipInformation_BP_C_<#>[WidgetTree]";
        equipInfoBackButtonPath = "Panel_EquipInformation_BP_C_<#>[WidgetTree]-->Btn_Back";
        equipInfoTabButtonPath = "Panel_EquipInformation_BP_C_<#>[WidgetTree]-->Widget_EquipInformation_BP_C_<#>[WidgetTree]-->Widget_EquipInformation_TabItem02_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        equipInfoSlotCheckBoxPath = "Panel_EquipInformation_BP_C_<#>[WidgetTree]-->Widget_EquipInformation_BP_C_<#>[WidgetTree]-->CheckBox_EquipSlot<var>";
        // The make templates use "<var>" for the request slot, category or item. The item
        // templates also use "<var2>" for the category that holds the item, so makeItemNamePath
        // needs both values while makeCategoryButtonPath needs only "<var>".
        makeInfoPath = "Panel_Make_BP_C_<#>[WidgetTree]-->Make_Info[WidgetTree]";
        makeRequestItemLockPath = "Panel_Make_BP_C_<#>[WidgetTree]-->Make_Info[WidgetTree]-->RequestItem_Slot<var>[WidgetTree]-->Panel_LockIcon";
        makeRequestItemButtonPath = "Panel_Make_BP_C_<#>[WidgetTree]-->Make_Info[WidgetTree]-->RequestItem_Slot<var>[WidgetTree]-->Button_BG_Or_Icon";
        makeReceiveButtonPath = "Panel_Make_BP_C_<#>[WidgetTree]-->Make_Info[WidgetTree]-->Button_Receive[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
        makeResultCloseButtonPath = "Panel_MakeResult_BP_C_<#>[WidgetTree]-->BtnClose";
        makeQuickBuyButtonPath = "Panel_Make_BP_C_<#>[WidgetTree]-->Make_Info[WidgetTree]-->PriceButton_Quick[WidgetTree]-->Button_Buy";
        makeButtonPath = "Panel_Make_BP_C_<#>[WidgetTree]-->Make_Info[WidgetTree]-->Button_Make[WidgetTree]-->Button_BG_Or_Icon";
        makeCategoryButtonPath = "Panel_Make_BP_C_<#>[WidgetTree]-->MakeMenu_Category_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        makeCategorySelectedButtonPath = "Panel_Make_BP_C_<#>[WidgetTree]-->MakeMenu_Category_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon_Selected";
        makeItemButtonPath = "Panel_Make_BP_C_<#>[WidgetTree]-->MakeMenu_Category_BP_C_<var2>[WidgetTree]-->MakeMenu_Item_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        makeItemMakablePath = "Panel_Make_BP_C_<#>[WidgetTree]-->MakeMenu_Category_BP_C_<var2>[WidgetTree]-->MakeMenu_Item_BP_C_<var>[WidgetTree]-->Image_Makable";
        makeItemNamePath = "Panel_Make_BP_C_<#>[WidgetTree]-->MakeMenu_Category_BP_C_<var2>[WidgetTree]-->MakeMenu_Item_BP_C_<var>[WidgetTree]-->TextBlock_ItemName";
        makeInfoItemNamePath = "Panel_Make_BP_C_<#>[WidgetTree]-->Make_Info[WidgetTree]-->TextBlock_ItemName";
        makeInputButtonPath = "Panel_Make_BP_C_<#>[WidgetTree]-->Make_Info[WidgetTree]-->Button_Input[WidgetTree]-->Button_BG_Or_Icon";
        makeInputNumberButtonPath = "Panel_Make_BP_C_<#>[WidgetTree]-->InputNumber[WidgetTree]-->Button_<var>";
        makeInputCloseButtonPath = "Panel_Make_BP_C_<#>[WidgetTree]-->InputNumber[WidgetTree]-->Button_Close";
        // The two quick battle option button paths differ only in the widget name,
        // Play_QuickBattleOption against Play_QuickBattleOption_<#>.
        quickBattleOptionButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Play_QuickBattleOption[WidgetTree]-->buttonQuickBattleOption";
        quickBattleOptionButtonAltPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Play_QuickBattleOption_<#>[WidgetTree]-->buttonQuickBattleOption";
        quickBattleOptionPanelPath = "Panel_QuickBattleOption_BP_C_<#>[WidgetTree]";
        quickBattleOptionBackButtonPath = "Panel_QuickBattleOption_BP_C_<#>[WidgetTree]-->Btn_Back";
        quickBattleOptionSlotPath = "Panel_QuickBattleOption_BP_C_<#>[WidgetTree]-->CheckBox_Slot<var>";
        campaignAlarmButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_AlramView[WidgetTree]-->Widget_CampaignAlram[WidgetTree]-->Button_BG_Or_Icon";
        campaignEventPanelPath = "Panel_CampaignEvent_BP_C_<#>[WidgetTree]";
        campaignTabTitlePath = "Panel_CampaignEvent_BP_C_<#>[WidgetTree]-->Slot_ReturnGroupTab_BP_C_<#>[WidgetTree]-->Slot_ManageEvent_TabItem_BP_C_<var>[WidgetTree]-->Button_Text_Title";
        campaignTabButtonPath = "Panel_CampaignEvent_BP_C_<#>[WidgetTree]-->Slot_ReturnGroupTab_BP_C_<#>[WidgetTree]-->Slot_ManageEvent_TabItem_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        campaignAlarmEventButtonPath = "Panel_CampaignEvent_BP_C_<#>[WidgetTree]-->Widget_AlarmEvent_BP_C_<#>[WidgetTree]-->Common_Button_C_<#>[WidgetTree]-->Button_BG_Or_Icon";
        campaignCloseButtonPath = "Panel_CampaignEvent_BP_C_<#>[WidgetTree]-->buttonClose";
        hwanyoungFieldPanelPath = "Panel_HwanyoungField_BP_C_<#>[WidgetTree]";
        hwanyoungFieldSlotButtonPath = "Panel_HwanyoungField_BP_C_<#>[WidgetTree]-->Widget_HwanyoungFieldSlot_BP_C_<var>[WidgetTree]-->Button_BG_Or_Icon";
        hwanyoungFieldEnterButtonPath = "Panel_HwanyoungField_BP_C_<#>[WidgetTree]-->buttonEnter";
        hwanyoungFieldBackButtonPath = "Panel_HwanyoungField_BP_C_<#>[WidgetTree]-->Btn_Back";
        chatWindowBackButtonPath = "Panel_ChatWindow_BP_C_<#>[WidgetTree]-->Btn_Back";
        divineSpiritTowerHudPath = "Panel_Play_BP_C_<#>[WidgetTree]-->DivineSpiritTower_Hud_Panel";
        guardianSkillButtonPath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_GuardianSkillSlot_BP_C_<#>[WidgetTree]-->Button_BG_Or_Icon";
        guardianSkillCoolTimePath = "Panel_Play_BP_C_<#>[WidgetTree]-->Widget_GuardianSkillSlot_BP_C_<#>[WidgetTree]-->Text_CoolTime";
        worldMapPanelPath = "Panel_WorldMap_BP_C_<#>[WidgetTree]";
        worldMapDetailSlotButtonPath = "Panel_WorldMap_BP_C_<#>[WidgetTree]-->WorldMap_DetailSlot_Container_BP_C_<var>[WidgetTree]-->Button_Main";
        worldMapMovePopupButtonPath = "Panel_WorldMap_BP_C_<#>[WidgetTree]-->Button_MovePopup";
        worldMapObjectIconPath = "Panel_WorldMap_BP_C_<#>[WidgetTree]-->WorldMap_DetailObjectIconSlot_BP_C_<var>[WidgetTree]-->Image_Symbol";
        // fishingAreaIcon holds an atlas sprite name, not a widget path, and contains no tokens.
        fishingAreaIcon = "ST_Com_Map_Atlas_Icon_Minimap_FishingArea";
        specialTimePanelPath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->TSCanvasPanel_SpecialTime";
        specialTimeTextPath = "Panel_SkillQuickSlot_BP_C_<#>[WidgetTree]-->TSTextBlock_SpecialTime";
        // The smelt sub-option templates take the option index from "<var>".
        // tooltipSubOptionGradePath addresses an Image_Grade in the item tooltip instead of the
        // forge panel.
        smeltSubOptionSelectButtonPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Smeit[WidgetTree]-->ResultSubOption[WidgetTree]-->Forge_SubOption_Effect_BP_C_<var>[WidgetTree]-->Button_Select";
        smeltSubOptionGradePath = "Panel_forge_BP_C_<#>[WidgetTree]-->Smeit[WidgetTree]-->ResultSubOption[WidgetTree]-->Forge_SubOption_Effect_BP_C_<var>[WidgetTree]-->Image_Grade";
        tooltipSubOptionGradePath = "Panel_ItemTooltip_BP_C_<#>[WidgetTree]-->OptionList[WidgetTree]-->SubOption[WidgetTree]-->ItemTooltip_SubOptionList_Item_BP_C_<var>[WidgetTree]-->Image_Grade";
        smeltTargetOutPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Smeit[WidgetTree]-->Button_TargetEquip_Out";
        smeltExceptTradeMatPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Smeit[WidgetTree]-->CheckBox_ExceptTradeMat";
        smeltMatOutPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Smeit[WidgetTree]-->Button_MatEquip_Out";
        smeltBuyButtonPath = "Panel_forge_BP_C_<#>[WidgetTree]-->Smeit[WidgetTree]-->PriceButton[WidgetTree]-->Button_Buy";
        // contentsOpenDungeonCloseButtonAltPath repeats contentsOpenDungeonCloseButtonPath
        // exactly. contentsOpenDungeonPath is that path without its final Button_Close step.
        contentsOpenDungeonCloseButtonAltPath = "Panel_SystemMessage_BP_C_<#>[WidgetTree]-->PlayMessage_ContentsOpen_Dungeon_BP_C_<#>[WidgetTree]-->Button_Close";
        contentsOpenDungeonPath = "Panel_SystemMessage_BP_C_<#>[WidgetTree]-->PlayMessage_ContentsOpen_Dungeon_BP_C_<#>[WidgetTree]";
        freeChuckjiCancelButtonPath = "Panel_FreeChuckjiPopup_BP_C_<#>[WidgetTree]-->Btn_Cancel";
        // Each colour check is a comma-separated list of "x|y|RRGGBB" points passed through
        // ConvertCmpColorCoor. That method already sees the right isCloudPhone, because field
        // initializers ran before this body. On a cloud phone the first point here,
        // "1183|35|FFFFFF", is stored as "685|1183|FFFFFF" (720 - 35 = 685); otherwise the string
        // is kept as written.
        topRightCloseColorCheck = ConvertCmpColorCoor("1183|35|FFFFFF,1184|27|000000,1187|40|FFFFFF,1184|47|000000,1146|36|4E5F72,98|41|4E5F72,99|667|4E5F72,1180|668|4E5F72");
        topRightIconColorCheck = ConvertCmpColorCoor("1183|35|FFFFFF,1171|36|000000,1194|34|000000,1188|31|FFFFFF,1179|41|FFFFFF,1183|46|000000,1196|35|000000");
        topRightLowIconColorCheck = ConvertCmpColorCoor("1151|35|000000,1132|49|000000,1151|47|FFFFFF,1158|54|FFFFFF,1168|48|000000,1144|55|FFFFFF,1151|62|000000,1158|29|000000");
        topRightSmallIconColorCheck = ConvertCmpColorCoor("1171|41|000000,1184|48|000000,1198|43|000000,1176|42|FFFFFF,1196|45|000000");
        // popupColorCheck and popupColorCheckAlt start from identical text, so after conversion
        // they hold equal strings in both layouts. They are separate fields and can differ only if
        // one is reassigned.
        popupColorCheck = ConvertCmpColorCoor("426|221|C1CAD2,852|222|C1CAD2,416|452|D6DFE7,870|441|D6DFE7,676|445|1F3442,456|437|E7E7E7,856|490|D6DFE7,418|485|D6DFE7,822|442|213849,603|439|E4E7E7");
        popupColorCheckAlt = ConvertCmpColorCoor("426|221|C1CAD2,852|222|C1CAD2,416|452|D6DFE7,870|441|D6DFE7,676|445|1F3442,456|437|E7E7E7,856|490|D6DFE7,418|485|D6DFE7,822|442|213849,603|439|E4E7E7");
        // The three blue-title checks share their first six points and differ only in the last
        // three, so that tail is what tells them apart.
        blueTitleBrownIconColorCheck = ConvertCmpColorCoor("415|112|51B3FB,541|141|51B3FB,720|111|51B3FB,814|142|51B3FB,543|177|51B3FB,475|589|FFFFFF,465|599|FFFFFF,1137|41|9E5F41,1112|35|A66645");
        blueTitleCyanIconColorCheck = ConvertCmpColorCoor("415|112|51B3FB,541|141|51B3FB,720|111|51B3FB,814|142|51B3FB,543|177|51B3FB,475|589|FFFFFF,1118|40|FFFFFF,1109|41|04BDFB,1135|44|F38541");
        blueTitlePurpleIconColorCheck = ConvertCmpColorCoor("415|112|51B3FB,541|141|51B3FB,720|111|51B3FB,814|142|51B3FB,543|177|51B3FB,475|589|FFFFFF,1109|37|383AB2,1136|38|3838B2,1123|56|DFE1E5");
        largePopupColorCheck = ConvertCmpColorCoor("505|195|C1CAD2,787|181|C1CAD2,416|488|D6DFE7,860|486|D6DFE7,456|477|E7E7E7,825|496|1A2D3B,840|334|D6DFE7,440|324|D6DFE7");
        tallPopupColorCheck = ConvertCmpColorCoor("516|171|C1CAD0,782|167|C1CAD0,416|281|D7DFE3,863|244|D7DFE3,498|404|B6C0C7,409|533|D7DFE3,868|546|D7DFE3,618|492|E3E5E7,665|492|374E5D");
        topBarGrayColorCheck = ConvertCmpColorCoor("1046|30|EDEDED,1109|31|EDEDED,1099|47|EDEDED,1160|36|EDEDED,1239|26|EDEDED,1234|38|EEEEEE,1235|50|EAEAEA");
        topBarWhiteColorCheck = ConvertCmpColorCoor("1235|33|FFFFFF,1222|44|FFFFFF,1249|43|FFFFFF,1249|32|FFFFFF,1036|36|FFFFFF,1014|39|FFFFFF,1026|49|FFFFFF");
        orangeHeaderColorCheck = ConvertCmpColorCoor("63|159|DC834E,440|147|FFFFFF,627|168|3543EA,674|170|53A834,997|150|FFFFFF,233|637|FFFFFF,978|588|E8731A,642|181|05BCFB,1191|459|CF7641");
        orangeHeaderWideColorCheck = ConvertCmpColorCoor("104|84|DC834E,514|89|D87F4A,1011|84|D87F4A,62|237|FFFFFF,633|231|05BCFB,677|230|F48542,684|222|53A834,708|227|3543EA,993|231|FFFFFF,1154|82|CF7641");
        // colorCheckPoints2 takes the already converted orangeHeaderWideColorCheck. On a cloud
        // phone InitiateVariable later replaces only this alias with its own literal, so
        // orangeHeaderWideColorCheck keeps the converted value from here.
        colorCheckPoints2 = orangeHeaderWideColorCheck;
        redHeaderColorCheck = ConvertCmpColorCoor("227|80|D56733,737|88|D86A36,997|90|D86A36,48|516|FAFAFA,73|676|E9E7E4,659|669|E9E7E4,1244|674|E9E7E4,77|76|FFFFFF,191|90|FFFFFF,180|92|FFFFFF");
        // colorCheckPoints1 aliases redHeaderColorCheck the same way. On a cloud phone,
        // redHeaderColorCheck's first point "227|80|D56733" is stored as "640|227|D56733". After
        // InitiateVariable, colorCheckPoints1 starts with "113|254|F79254" instead, while
        // redHeaderColorCheck is unchanged.
        colorCheckPoints1 = redHeaderColorCheck;
        // Every point in the two button checks expects the same colour, EEEEEE, so the checks
        // differ only in where they sample.
        centerButtonsColorCheck = ConvertCmpColorCoor("630|384|EEEEEE,753|377|EEEEEE,452|441|EEEEEE,735|439|EEEEEE");
        bottomButtonsColorCheck = ConvertCmpColorCoor("251|665|EEEEEE,389|665|EEEEEE,551|657|EEEEEE,247|747|EEEEEE,437|749|EEEEEE,102|728|EEEEEE");
        // These screen names are plain labels with no coordinates, so they skip
        // ConvertCmpColorCoor. On a cloud phone InitiateVariable appends "2" to each.
        jewelryScreenName = "jewelry";
        repeatMissionScreenName = "RepeatMission";
        missionFinishScreenName = "MissionFinish";
        // highlightColorRange holds no point list and is not passed through ConvertCmpColorCoor,
        // so it is the same in both layouts.
        highlightColorRange = "40B5EC-222222";
        // ScreenColor and ScreenPos both have ten entries, indexes 0 to 9, and all ten colours
        // start as 000000. The positions are not passed through ConvertCmpColorCoor, so they keep
        // these values on a cloud phone too.
        ScreenColor = new String[] {
                "000000", "000000", "000000", "000000", "000000",
                "000000", "000000", "000000", "000000", "000000",
        };
        // Coor is a non-static inner class with a private constructor, so these instances can only
        // be made inside this class, and each keeps a reference to this object. ScreenPos[9] is
        // (640, 360).
        ScreenPos = new Coor[] {
                new Coor(174, 134), new Coor(210, 325), new Coor(222, 491), new Coor(680, 190), new Coor(615, 445),
                new Coor(637, 642), new Coor(947, 163), new Coor(1035, 316), new Coor(1188, 586), new Coor(640, 360),
        };
        // Without this line IsWaitResponse, a boxed Boolean, would be null; set to false, it can
        // be unboxed in a condition. MyServerDataPos starts at -1, and PlayerName and
        // GameServerName start as empty strings rather than null.
        IsWaitResponse = false;
        PlayerName = "";
        GameServerName = "";
        MyServerDataPos = -1;
    }

    /**
     * The isCloudPhone field initializer calls this method, so the value of
     * ZScriptThread.IsPhoneVertical at construction is captured once. Later changes to that static
     * field do not reach isCloudPhone, though calling this method again returns the current value.
     */
    public int GetIsCloudPhone() {
        return ZScriptThread.IsPhoneVertical;
    }

    // Sets the item and UI texts for the client language: 0 Korean, 1 Simplified Chinese, 2 Traditional Chinese, 3 Japanese.
    public void RedimVarChineseVersion(int language){

            // There is no else branch, so a language outside 0 to 3 changes nothing: fields keep their
            // previous values, or null before any call. A field that the taken branch does not
            // assign also keeps its earlier value. Each call builds new array objects, so an array
            // reference taken before the call still holds the old texts.
            if (language == 0) {
                //region 副本門票名稱
                副本門票名稱 = new String[]{
                        "충각단 남해함대 입장권 (일반)"
                        , "희생의 무덤 입장권 (일반)"
                        , "잊혀진 사원 입장권 (일반)"
                        , "부유제단 입장권 (일반)"
                        , "밤의 바람평야 입장권 (일반)"
                        , "부활의 제단 입장권 (일반)"
                        , "바다뱀 보급기지 입장권 (일반)"
                        , "여명의 파천성도 입장권 (일반)"
                        , "핏빛 상어항 입장권 (일반)"
                        , "나선의 미궁 입장권 (일반)"
                        , " 입장권"
                };
                //endregion 副本門票名稱
                //region 英雄副本門票名稱
                英雄副本門票名稱 = new String[]{
                        "충각단 남해함대 입장권 (영웅)"
                        , "희생의 무덤 입장권 (영웅)"
                        , "잊혀진 사원 입장권 (영웅)"
                        , "부유제단 입장권 (영웅)"
                        , "밤의 바람평야 입장권 (영웅)"
                        , "부활의 제단 입장권 (영웅)"
                        , "바다뱀 보급기지 입장권 (영웅)"
                        , "여명의 파천성도 입장권 (영웅)"
                        , "핏빛 상어항 입장권 (영웅)"
                        , "나선의 미궁 입장권 (영웅)"
                        , " 입장권"
                };
                //endregion 英雄副本門票名稱
                商城普通副本門票名稱=new String[]{
                        "충각단 남해함대 입장권 (일반)"
                        ,"희생의 무덤 입장권 (일반)"
                        ,"잊혀진 사원 입장권 (일반)"
                        ,"부유제단 입장권 (일반)"
                        ,"밤의 바람평야 입장권 (일반)"
                        ,"부활의 제단 입장권 (일반)"
                        ,"바다뱀 보급기지 입장권 (일반)"
                        ,"여명의 파천성도 입장권 (일반)"
                        ,"핏빛 상어항 입장권 (일반)"
                        ,"나선의 미궁 입장권 (일반)"
                        ," 입장권"
                };
                // The shop hero names carry rich-text markup: the hero suffix sits inside a color
                // span, R=88, G=14, B=112, A=255, closed by "</>". Any match against these needs
                // the tag characters too. Spacing is part of each value: entries 0 to 3 have no
                // spaces, entries 4 to 9 keep the spaces and add one before the tag, and entry 10
                // has no markup at all.
                商城英雄副本門票名稱=new String[]{
                        "충각단남해함대입장권<span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"희생의무덤입장권<span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"잊혀진사원입장권<span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"부유제단입장권<span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"밤의 바람평야 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"부활의 제단 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"바다뱀 보급기지 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"여명의 파천성도 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"핏빛 상어항 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"나선의 미궁 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ," 입장권"
                };
                //region 使用強化石名稱
                使用強化石名稱 = new String[]{
                        "무기 강화석"
                        , "빛나는 무기 강화석"
                        , "장신구 강화석"
                        , "빛나는 장신구 강화석"
                };
                //endregion 使用強化石名稱
                //region 強化石碎片名稱
                強化石碎片名稱 = new String[]{
                        "강화석 조각"
                };
                //endregion 強化石碎片名稱
                //region 洗练石名稱
                洗练石名稱 = new String[]{
                        "재련석"
                };
                //endregion 洗练石名稱
                //region 药水名稱
                药水名稱 = new String[]{
                        "회복약"
                        , "상급 회복약"
                        , "최상급 회복약"
                };
                //endregion 药水名稱
                //region 白色魚餌名稱
                白色魚餌名稱 = new String[]{
                        "작은 물고기"
                        , "지렁이"
                        , "떡밥"
                };
                //endregion 白色魚餌名稱
                //region 綠色魚餌名稱
                綠色魚餌名稱 = new String[]{
                        "신선한 작은 물고기"
                        , "통통한 지렁이"
                        , "고급 떡밥"
                };
                //endregion 綠色魚餌名稱
                //region 藍色魚餌名稱
                藍色魚餌名稱 = new String[]{
                        "살아있는 작은 물고기"
                        , "꿈틀거리는 지렁이"
                        , "최고급 떡밥"
                };
                //endregion 藍色魚餌名稱
                //各種
                大保護花名稱 = "큰 보호의 꽃";
                // Every name here is a plain independent assignment, so their order inside a
                // branch has no effect. Whitespace inside each value, such as the space in "큰 공격의
                // 꽃", is part of the text.
                大攻擊花名稱 = "큰 공격의 꽃";
                // In branch 0 each large flower name and its small counterpart differ only in the
                // first word, "큰" against "작은". For example, "큰 치명의 꽃" and "작은 치명의 꽃" share the
                // tail "치명의 꽃", so a test on that tail matches both sizes.
                大致命花名稱 = "큰 치명의 꽃";
                小型防御草名稱 = "작은 보호의 꽃";
                小型攻擊草名稱 = "작은 공격의 꽃";
                小型致命草名稱 = "작은 치명의 꽃";
                // 四人晚餐名稱 begins with the digit 4 followed by "인용", with a space before "만찬".
                // Branch 3 assigns the same characters.
                四人晚餐名稱 = "4인용 만찬";
                // Branch 0 gives the four ore and metal names Traditional Chinese characters, the
                // same four values branch 2 assigns. For these fields languages 0 and 2 cannot be
                // told apart.
                礦石名稱 = "礦石";
                高級礦石名稱 = "高級礦石";
                金屬名稱 = "金屬";
                高級金屬名稱 = "高級金屬";
                木材名稱 = "목재";
                上级木材名稱 = "상급 목재";
                宝石粉名稱 = "보석 가루";
                //region 地圖任務完成Txt
                地圖任務完成Txt = "완료";
                //endregion 地圖任務完成Txt
                //商城Tab裝備Txt
                商城Tab裝備Txt = "장비";
                // "무공패" is also the end of 神功牌txt, "상급 무공패". A contains-style test for one
                // therefore also succeeds on text holding the other.
                商城Tab裝備特殊Txt = "무공패";
                //各種
                神功牌txt = "상급 무공패";
                // In this branch the sub-tab and the tab get the same text. In branch 3 they
                // differ.
                商城SubTab寵物Txt = "수호령";
                // 商城Tab寵物Txt is assigned after 商城SubTab寵物Txt here, the reverse of branch 3. Each
                // line writes its own field, so the order does not affect the result.
                商城Tab寵物Txt = "수호령";
                // In every branch 商城Tab寵物糧食藥水Txt is a prefix of 商城購買寵物糧食藥水Txt: "수호수" starts "수호수
                // 1개", and "守护水" starts "守护水1个". A startsWith or contains test for the tab text
                // therefore also succeeds on the purchase text.
                商城Tab寵物糧食藥水Txt = "수호수";
                // The count is part of the text, with a space before it. Branches 1 to 3 write it
                // without a space, for example "守护水1个".
                商城購買寵物糧食藥水Txt = "수호수 1개";
                //各種
                商城銀幣圖片名稱Txt = "ST_Com_Common_Atlas_Icon_gold";
                //各種
                商城銀幣圖片名稱Txt2 = "ST_Com_Asset_Atlas_Icon_gold";
                //region 狀態加速Txt
                狀態加速Txt = "컨디션 부스터";
                //endregion 狀態加速Txt
                //region 雙倍狀態加速Txt
                雙倍狀態加速Txt = "더블 컨디션 부스터";
                //endregion 雙倍狀態加速Txt
                //region 野外Boss出現Txt
                野外Boss出現Txt = "필드 보스";
                //endregion 野外Boss出現Txt
                //region 任務完成Txt
                任務完成Txt = "보상 받기";
                //endregion 任務完成Txt
                //region 任務完成Txt2
                任務完成Txt2 = "보상 받기";
                //endregion 任務完成Txt2
                任務直接進入Txt = "바로가기";
                //region 精華Txt
                精華Txt = "정수";
                //endregion 精華Txt
                //region 精髓Txt
                精髓Txt = "정수";
                //endregion 精髓Txt

                //region 成長Txt
                成長Txt = "성장의";
                //endregion 成長Txt
                //region 洪門精華Txt
                洪門精華Txt = "정기";
                //endregion 洪門精華Txt
                便利性Txt = "편의성";
                // These names are set only as whole strings. No field here is built from another
                // field, so changing one leaves the rest as they are.
                靈藥Txt = "영약";
                // "일반 입장권" puts "일반" first, while the ticket names write "(일반)" after "입장권", so in
                // this branch 入場券Txt is not a substring of any ticket name. Branches 1 to 3 assign
                // a bare "入场券" or "入場券", which does occur inside most of their ticket names.
                入場券Txt = "일반 입장권";
                英雄入場券Txt = "영웅 입장권";
                // In every branch 成長Txt is contained in both potion names. Here "성장의" starts "성장의
                // 물약"; in branch 1 "成长" starts "成长药水", and in branch 3 "成長" starts "成長の妙薬". A
                // contains test for the growth word therefore also hits both potion labels.
                經驗藥水Txt = "성장의 물약";
                高級經驗藥水Txt = "상급 성장의 물약";
                // The two guardian box texts differ only in their first word. A prefix or contains
                // test on the shared tail would hit both.
                普通守護靈寶箱Txt = "일반 수호령";
                上等守護靈寶箱Txt = "상급 수호령";
                // In this branch 精華Txt and 精髓Txt are both "정수", the ending of all four essence
                // names. A contains test on either succeeds on "무공의 정수", "상급 무공의 정수", "내공의 정수" and
                // "상급 내공의 정수".
                武功精華Txt = "무공의 정수";
                高級武功精華Txt = "상급 무공의 정수";
                內功精華Txt = "내공의 정수";
                高級內功精華Txt = "상급 내공의 정수";
                //region 線路爆滿Txt
                線路爆滿Txt = "포화";
                //endregion 線路爆滿Txt
                //region 線路綠色Txt
                線路綠色Txt = "원활";
                //endregion 線路綠色Txt
                //region 線路藍色Txt
                線路藍色Txt = "쾌적";
                //endregion 線路藍色Txt
                魚名Txt = "단송어";
                // 魚名Txt and 萬聖節道具Txt hold the same Korean text in all four branches.
                萬聖節道具Txt = "할로윈 호박";
                // 藥水Txt is "藥水" in every branch, including the Korean and Simplified Chinese ones.
                藥水Txt = "藥水";
                //region 雪華盆地Txt
                雪華盆地Txt = "눈꽃분지";
                //endregion 雪華盆地Txt
            } else if (language == 1) {
                //region 副本門票名稱
                副本門票名稱 = new String[]{
                        "I级副本门票"
                        , "Ⅱ级副本门票"
                        , "Ⅲ级副本门票"
                        , "浮游祭坛 入场券 (普通)"
                        , "夜风平原 入场券 (普通)"
                        , "부활의 제단 입장권 (일반)"
                        , "바다뱀 보급기지 입장권 (일반)"
                        , "여명의 파천성도 입장권 (일반)"
                        , "핏빛 상어항 입장권 (일반)"
                        , "나선의 미궁 입장권 (일반)"
                        , "级副本门票"
                };
                //endregion 副本門票名稱
                //region 英雄副本門票名稱
                英雄副本門票名稱 = new String[]{
                        "冲角团 南海舰队 入场券 (英雄)"
                        , "牺牲墓穴 入场券 (英雄)"
                        , "被遗忘的寺院 入场券 (英雄)"
                        , "浮游祭坛 入场券 (英雄)"
                        , "夜风平原 入场券 (英雄)"
                        , "부활의 제단 입장권 (영웅)"
                        , "바다뱀 보급기지 입장권 (영웅)"
                        , "여명의 파천성도 입장권 (영웅)"
                        , "핏빛 상어항 입장권 (영웅)"
                        , "나선의 미궁 입장권 (영웅)"
                        , " 入場券"
                };
                //endregion 英雄副本門票名稱
                商城普通副本門票名稱=new String[]{
                        "冲角团 南海舰队 入场券 (普通)"
                        ,"牺牲墓穴 入场券 (普通)"
                        ,"被遗忘的寺院 入场券 (普通)"
                        ,"浮游祭坛 入场券 (普通)"
                        ,"夜风平原 入场券 (普通)"
                        ,"부활의 제단 입장권 (일반)"
                        ,"바다뱀 보급기지 입장권 (일반)"
                        ,"여명의 파천성도 입장권 (일반)"
                        ,"핏빛 상어항 입장권 (일반)"
                        ,"나선의 미궁 입장권 (일반)"
                        ,"级副本门票"
                };
                // Unlike the other entries of this array, entry 0 puts "入场券(英雄)" inside the color
                // span, not just "(英雄)". Entry 4 keeps spaces on both sides of "入场券".
                商城英雄副本門票名稱=new String[]{
                        "冲角团南海舰队<span color=\"R=88, G=14, B=112, A=255\">入场券(英雄)</>"
                        ,"牺牲墓穴入场券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"被遗忘的寺院入场券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"浮游祭坛入场券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"夜风平原 入场券 <span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"부활의 제단 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"바다뱀 보급기지 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"여명의 파천성도 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"핏빛 상어항 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"나선의 미궁 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ," 入場券"
                };
                //region 使用強化石名稱
                使用強化石名稱 = new String[]{
                        "武器强化石"
                        , "闪耀的武器强化石"
                        , "防具强化石"
                        , "闪耀的防具强化石"
                };
                //endregion 使用強化石名稱
                //region 強化石碎片名稱
                強化石碎片名稱 = new String[]{
                        "强化石碎片"
                };
                //endregion 強化石碎片名稱
                //region 洗练石名稱
                洗练石名稱 = new String[]{
                        "洗练石"
                };
                //endregion 洗练石名稱
                //region 白色魚餌名稱
                白色魚餌名稱 = new String[]{
                        "작은 물고기"
                        , "지렁이"
                        , "떡밥"
                };
                //endregion 白色魚餌名稱
                //region 綠色魚餌名稱
                綠色魚餌名稱 = new String[]{
                        "신선한 작은 물고기"
                        , "통통한 지렁이"
                        , "고급 떡밥"
                };
                //endregion 綠色魚餌名稱
                //region 藍色魚餌名稱
                藍色魚餌名稱 = new String[]{
                        "살아있는 작은 물고기"
                        , "꿈틀거리는 지렁이"
                        , "최고급 떡밥"
                };
                //endregion 藍色魚餌名稱
                //各種
                大保護花名稱 = "大保护花";
                // The same field set as in branch 0, now in Simplified Chinese. 木材名稱, 上级木材名稱 and
                // 宝石粉名稱 keep the Korean values.
                大攻擊花名稱 = "大攻击花";
                大致命花名稱 = "大致命花";
                // 小型防御草名稱, 大致命花名稱, 小型致命草名稱 and 四人晚餐名稱 hold the same characters here and in branch
                // 2. The attack and protection names differ between the two branches, for example
                // "大攻击花" here and "大攻擊花" there.
                小型防御草名稱 = "小型防御草";
                小型攻擊草名稱 = "小型攻击草";
                小型致命草名稱 = "小型致命草";
                四人晚餐名稱 = "四人晚餐";
                // The Simplified ore and metal texts use different characters from branches 0 and
                // 2, "矿石" against "礦石" and "金属" against "金屬". A label written in one script does
                // not equal the value for the other. Branch 3 assigns the same "金属" as this
                // branch.
                礦石名稱 = "矿石";
                高級礦石名稱 = "高级矿石";
                金屬名稱 = "金属";
                高級金屬名稱 = "高级金属";
                木材名稱 = "목재";
                上级木材名稱 = "상급 목재";
                宝石粉名稱 = "보석 가루";
                //region 狀態加速Txt
                狀態加速Txt = "컨디션 부스터";
                //endregion 狀態加速Txt
                //region 雙倍狀態加速Txt
                雙倍狀態加速Txt = "더블 컨디션 부스터";
                //endregion 雙倍狀態加速Txt
                //region 药水名稱
                药水名稱 = new String[]{
                        "小型血瓶"
                        , "中型血瓶"
                        , "大型血瓶"
                };
                //endregion 药水名稱
                //region 地圖任務完成Txt
                地圖任務完成Txt = "完成";
                //endregion 地圖任務完成Txt
                //region 商城Tab裝備Txt
                商城Tab裝備Txt = "装备";
                //endregion 商城Tab裝備Txt
                //region 商城Tab裝備特殊Txt
                商城Tab裝備特殊Txt = "무공패";
                //endregion 商城Tab裝備特殊Txt
                //各種
                神功牌txt = "상급 무공패</>";
                //region 商城SubTab寵物Txt
                商城SubTab寵物Txt = "守护灵";
                //endregion 商城SubTab寵物Txt
                商城Tab寵物Txt = "守护灵";
                // No space before the count here, unlike the Korean "수호수 1개".
                商城Tab寵物糧食藥水Txt = "守护水";
                // "1个" uses the Simplified measure word, while branches 2 and 3 write "1個".
                商城購買寵物糧食藥水Txt = "守护水1个";
                //region 商城銀幣圖片名稱Txt
                商城銀幣圖片名稱Txt = "ST_Com_Common_Atlas_Icon_gold";
                //endregion 商城銀幣圖片名稱Txt
                //各種
                商城銀幣圖片名稱Txt2 = "ST_Com_Asset_Atlas_Icon_gold";
                //region 野外Boss出現Txt
                野外Boss出現Txt = "필드 보스";
                //endregion 野外Boss出現Txt
                //region 任務完成Txt
                任務完成Txt = "接受奖励";
                //endregion 任務完成Txt
                任務完成Txt2 = "领取 奖励";
                // In this branch 任務完成Txt ("接受奖励") and 任務完成Txt2 ("领取 奖励", with an inner space)
                // differ. In branches 0 and 3 both fields hold the same text.
                任務直接進入Txt = "直接进入";
                //region 精華Txt
                精華Txt = "精华";
                //endregion 精華Txt
                //region 精髓Txt
                精髓Txt = "精髓";
                //endregion 精髓Txt
                //region 成長Txt
                成長Txt = "成长";
                //endregion 成長Txt
                洪門精華Txt = "精气";
                // 便利性Txt has the same characters in branches 1 and 2.
                便利性Txt = "便利性";
                // "灵药" here, "靈藥" in branch 2 and "霊薬" in branch 3 are three different strings,
                // and branch 0 uses the Korean "영약".
                靈藥Txt = "灵药";
                //region 入場券Txt
                入場券Txt = "入场券";
                //endregion 入場券Txt
                //region 英雄入場券Txt
                英雄入場券Txt = "영웅 입장권";
                //endregion 英雄入場券Txt
                //region 經驗藥水Txt
                經驗藥水Txt = "成长药水";
                //endregion 經驗藥水Txt
                //region 高級經驗藥水Txt
                高級經驗藥水Txt = "高级成长药水";
                //endregion 高級經驗藥水Txt
                //region 普通守護靈寶箱Txt
                普通守護靈寶箱Txt = "每日限定银币普通宠物宝箱";
                //endregion 普通守護靈寶箱Txt
                //region 上等守護靈寶箱Txt
                上等守護靈寶箱Txt = "每日限定银币上等宠物宝箱";
                //endregion 上等守護靈寶箱Txt
                武功精華Txt = "武功精髓";
                // The 武功 and 內功 essence names use "精髓", while 精華Txt in this branch is "精华". A
                // match on 精華Txt alone does not hit these.
                高級武功精華Txt = "上等武功精髓";
                內功精華Txt = "内功精髓";
                高級內功精華Txt = "上等内功精髓";
                //region 線路爆滿Txt
                線路爆滿Txt = "爆满";
                //endregion 線路爆滿Txt
                //region 線路綠色Txt
                線路綠色Txt = "流畅";
                //endregion 線路綠色Txt
                //region 線路藍色Txt
                線路藍色Txt = "急速";
                //endregion 線路藍色Txt
                魚名Txt = "단송어";
                // 雪華盆地Txt below stays the Korean value in branches 0 to 2. Only branch 3 sets the
                // Chinese-character form.
                萬聖節道具Txt = "할로윈 호박";
                藥水Txt = "藥水";
                //region 雪華盆地Txt
                雪華盆地Txt = "눈꽃분지";
                //endregion 雪華盆地Txt

            }else if (language == 2) {
                //region 副本門票名稱
                副本門票名稱 = new String[]{
                        "I级副本门票"
                        , "Ⅱ級副本門票"
                        , "Ⅲ級副本門票"
                        , "浮游祭壇 入場券 (普通)"
                        , "夜風平原 入場券 (普通)"
                        , "부활의 제단 입장권 (일반)"
                        , "바다뱀 보급기지 입장권 (일반)"
                        , "여명의 파천성도 입장권 (일반)"
                        , "핏빛 상어항 입장권 (일반)"
                        , "나선의 미궁 입장권 (일반)"
                        , "级副本门票"
                };
                //endregion 副本門票名稱
                //region 英雄副本門票名稱
                英雄副本門票名稱 = new String[]{
                        "沖角團 南海艦隊 入場券 (英雄)"
                        , "犧牲墓穴 入場券 (英雄)"
                        , "被遺忘的寺院 入場券 (英雄)"
                        , "浮游祭壇 入場券 (英雄)"
                        , "夜風平原 入場券 (英雄)"
                        , "부활의 제단 입장권 (영웅)"
                        , "바다뱀 보급기지 입장권 (영웅)"
                        , "여명의 파천성도 입장권 (영웅)"
                        , "핏빛 상어항 입장권 (영웅)"
                        , "나선의 미궁 입장권 (영웅)"
                        , " 入場券"
                };
                //endregion 英雄副本門票名稱
                商城普通副本門票名稱=new String[]{
                        "沖角團 南海艦隊 入場券 (普通)"
                        ,"犧牲墓穴 入場券 (普通)"
                        ,"被遺忘的寺院 入場券 (普通)"
                        ,"浮游祭壇 入場券 (普通)"
                        ,"夜風平原 入場券 (普通)"
                        ,"부활의 제단 입장권 (일반)"
                        ,"바다뱀 보급기지 입장권 (일반)"
                        ,"여명의 파천성도 입장권 (일반)"
                        ,"핏빛 상어항 입장권 (일반)"
                        ,"나선의 미궁 입장권 (일반)"
                        ," 级副本门票"
                };
                // Here all four hero-name entries 0 to 3 wrap only "(英雄)" in the span. Entry 4
                // keeps spaces on both sides of "入場券", as in branch 1.
                商城英雄副本門票名稱=new String[]{
                        "沖角團南海艦隊入場券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"犧牲墓穴入場券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"被遺忘的寺院入場券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"浮游祭壇入場券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"夜風平原 入場券 <span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"부활의 제단 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"바다뱀 보급기지 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"여명의 파천성도 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"핏빛 상어항 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"나선의 미궁 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ," 入場券"
                };
                //region 使用強化石名稱
                使用強化石名稱 = new String[]{
                        "武器強化石"
                        , "閃耀的武器強化石"
                        , "防具強化石"
                        , "閃耀的防具強化石"
                };
                //endregion 使用強化石名稱
                //region 白色魚餌名稱
                白色魚餌名稱 = new String[]{
                        "작은 물고기"
                        , "지렁이"
                        , "떡밥"
                };
                //endregion 白色魚餌名稱
                //region 綠色魚餌名稱
                綠色魚餌名稱 = new String[]{
                        "신선한 작은 물고기"
                        , "통통한 지렁이"
                        , "고급 떡밥"
                };
                //endregion 綠色魚餌名稱
                //region 藍色魚餌名稱
                藍色魚餌名稱 = new String[]{
                        "살아있는 작은 물고기"
                        , "꿈틀거리는 지렁이"
                        , "최고급 떡밥"
                };
                //endregion 藍色魚餌名稱
                //region 強化石碎片名稱
                強化石碎片名稱 = new String[]{
                        "強化石碎片"
                };
                //endregion 強化石碎片名稱
                //region 洗练石名稱
                洗练石名稱 = new String[]{
                        "洗練石"
                };
                //endregion 洗练石名稱
                //各種
                大保護花名稱 = "大保護花";
                // 大致命花名稱 is assigned before 大攻擊花名稱 here, the reverse of the other branches. The
                // assignments are independent, so the order has no effect.
                大致命花名稱 = "大致命花";
                大攻擊花名稱 = "大攻擊花";
                小型防御草名稱 = "小型防御草";
                小型攻擊草名稱 = "小型攻擊草";
                小型致命草名稱 = "小型致命草";
                四人晚餐名稱 = "四人晚餐";
                礦石名稱 = "礦石";
                高級礦石名稱 = "高級礦石";
                金屬名稱 = "金屬";
                高級金屬名稱 = "高級金屬";
                木材名稱 = "목재";
                上级木材名稱 = "상급 목재";
                宝石粉名稱 = "보석 가루";
                //region 狀態加速Txt
                狀態加速Txt = "컨디션 부스터";
                //endregion 狀態加速Txt
                //region 雙倍狀態加速Txt
                雙倍狀態加速Txt = "더블 컨디션 부스터";
                //endregion 雙倍狀態加速Txt
                //region 药水名稱
                药水名稱 = new String[]{
                        "小型血瓶"
                        , "中型血瓶"
                        , "大型血瓶"
                };
                //endregion 药水名稱
                //region 地圖任務完成Txt
                地圖任務完成Txt = "完成";
                //endregion 地圖任務完成Txt
                //region 商城Tab裝備Txt
                商城Tab裝備Txt = "裝備";
                //endregion 商城Tab裝備Txt
                //region 商城Tab裝備特殊Txt
                商城Tab裝備特殊Txt = "무공패";
                //endregion 商城Tab裝備特殊Txt
                //各種
                神功牌txt = "상급 무공패</>";
                //region 商城SubTab寵物Txt
                商城SubTab寵物Txt = "守護靈";
                //endregion 商城SubTab寵物Txt
                商城Tab寵物Txt = "守護靈";
                // As in branch 1, the pet tab and sub-tab share "守護靈".
                商城Tab寵物糧食藥水Txt = "守護水";
                商城購買寵物糧食藥水Txt = "守護水1個";
                //region 商城銀幣圖片名稱Txt
                商城銀幣圖片名稱Txt = "ST_Com_Common_Atlas_Icon_gold";
                //endregion 商城銀幣圖片名稱Txt
                //各種
                商城銀幣圖片名稱Txt2 = "ST_Com_Asset_Atlas_Icon_gold";
                //region 野外Boss出現Txt
                野外Boss出現Txt = "필드 보스";
                //endregion 野外Boss出現Txt
                //region 任務完成Txt
                任務完成Txt = "接受獎勵";
                //endregion 任務完成Txt
                任務完成Txt2 = "領取 獎勵";
                // As in branch 1, 任務完成Txt and 任務完成Txt2 differ, and the second has an inner space.
                任務直接進入Txt = "直接進入";
                //region 精華Txt
                精華Txt = "精華";
                //endregion 精華Txt
                //region 精髓Txt
                精髓Txt = "精髓";
                //endregion 精髓Txt
                //region 成長Txt
                成長Txt = "成長";
                //endregion 成長Txt
                洪門精華Txt = "精氣";
                // 精華Txt is "精華" while the 武功 and 內功 essence names below use "精髓".
                便利性Txt = "便利性";
                靈藥Txt = "靈藥";
                //region 入場券Txt
                入場券Txt = "入場券";
                //endregion 入場券Txt
                //region 英雄入場券Txt
                英雄入場券Txt = "영웅 입장권";
                //endregion 英雄入場券Txt
                //region 普通守護靈寶箱Txt
                普通守護靈寶箱Txt = "每日限定銀幣普通寵物寶箱";
                //endregion 普通守護靈寶箱Txt
                //region 上等守護靈寶箱Txt
                上等守護靈寶箱Txt = "每日限定銀幣上等寵物寶箱";
                //endregion 上等守護靈寶箱Txt
                //region 經驗藥水Txt
                經驗藥水Txt = "成長藥水";
                //endregion 經驗藥水Txt
                //region 高級經驗藥水Txt
                高級經驗藥水Txt = "高級成長藥水";
                //endregion 高級經驗藥水Txt
                //region 武功精華Txt
                武功精華Txt = "武功精髓";
                //endregion 武功精華Txt
                //region 高級武功精華Txt
                高級武功精華Txt = "上等武功精髓";
                //endregion 高級武功精華Txt
                //region 內功精華Txt
                內功精華Txt = "內功精髓";
                //endregion 內功精華Txt
                //region 高級內功精華Txt
                高級內功精華Txt = "上等內功精髓";
                //endregion 高級內功精華Txt
                //region 線路爆滿Txt
                線路爆滿Txt = "爆滿";
                //endregion 線路爆滿Txt
                //region 線路綠色Txt
                線路綠色Txt = "流暢";
                //endregion 線路綠色Txt
                //region 線路藍色Txt
                線路藍色Txt = "急速";
                //endregion 線路藍色Txt
                魚名Txt = "단송어";
                // These three values are the same as in every other branch.
                萬聖節道具Txt = "할로윈 호박";
                藥水Txt = "藥水";
                //region 雪華盆地Txt
                雪華盆地Txt = "눈꽃분지";
                //endregion 雪華盆地Txt
            } else if (language == 3) {
                //region 副本門票名稱
                副本門票名稱 = new String[]{
                        "衝角団南海艦隊入場券(一般)"
                        , "犠牲の墓入場券(一般)"
                        , "忘却の寺院入場券(一般)"
                        , "浮遊祭壇入場券(一般)"
                        , "夜の風の平野入場券(一般)"
                        , "復活の祭壇入場券(一般)"
                        , "海蛇補給基地入場券(一般)"
                        , "暁の破天成都入場券(一般)"
                        , "핏빛 상어항 입장권 (일반)"
                        , "나선의 미궁 입장권 (일반)"
                        , " 입장권"
                };
                //endregion 副本門票名稱
                //region 英雄副本門票名稱
                英雄副本門票名稱 = new String[]{
                        "衝角団南海艦隊入場券(英雄)"
                        , "犠牲の墓入場券(英雄)"
                        , "忘却の寺院入場券(英雄)"
                        , "浮遊祭壇入場券(英雄)"
                        , "夜の風の平野入場券(英雄)"
                        , "復活の祭壇入場券(英雄)"
                        , "海蛇補給基地入場券(英雄)"
                        , "暁の破天成都入場券(英雄)"
                        , "핏빛 상어항 입장권 (영웅)"
                        , "나선의 미궁 입장권 (영웅)"
                        , " 입장권"
                };
                //endregion 英雄副本門票名稱
                商城普通副本門票名稱=new String[]{
                        "衝角団南海艦隊入場券(一般)"
                        ,"犠牲の墓入場券(一般)"
                        ,"忘却の寺院入場券(一般)"
                        ,"浮遊祭壇入場券(一般)"
                        ,"夜の風の平野入場券(一般)"
                        ,"復活の祭壇入場券(一般)"
                        ,"海蛇補給基地入場券(一般)"
                        ,"暁の破天成都入場券(一般)"
                        ,"핏빛 상어항 입장권 (일반)"
                        ,"나선의 미궁 입장권 (일반)"
                        ," 입장권"
                };
                // In the Japanese hero names, entries 0 to 7 have no space before the span.
                // Entries 8 and 9 keep the Korean spacing, with a space before the tag. Entry 10
                // has no markup.
                商城英雄副本門票名稱=new String[]{
                        "衝角団南海艦隊入場券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"犠牲の墓入場券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"忘却の寺院入場券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"浮遊祭壇入場券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"夜の風の平野入場券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"復活の祭壇入場券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"海蛇補給基地入場券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"暁の破天成都入場券<span color=\"R=88, G=14, B=112, A=255\">(英雄)</>"
                        ,"핏빛 상어항 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ,"나선의 미궁 입장권 <span color=\"R=88, G=14, B=112, A=255\">(영웅)</>"
                        ," 입장권"
                };
                //region 使用強化石名稱
                使用強化石名稱 = new String[]{
                        "武器強化石"
                        , "光り輝く武器強化石"
                        , "装身具強化石"
                        , "光り輝く装身具強化石"
                };
                //endregion 使用強化石名稱
                //region 強化石碎片名稱
                強化石碎片名稱 = new String[]{
                        "強化石の欠片"
                };
                //endregion 強化石碎片名稱
                //region 洗练石名稱
                洗练石名稱 = new String[]{
                        "再錬石"
                };
                //endregion 洗练石名稱
                //region 药水名稱
                药水名稱 = new String[]{
                        "回復薬"
                        , "上級回復薬"
                        , "最上級回復薬"
                };
                //endregion 药水名稱
                //region 白色魚餌名稱
                白色魚餌名稱 = new String[]{
                        "작은 물고기"
                        , "지렁이"
                        , "떡밥"
                };
                //endregion 白色魚餌名稱
                //region 綠色魚餌名稱
                綠色魚餌名稱 = new String[]{
                        "신선한 작은 물고기"
                        , "통통한 지렁이"
                        , "고급 떡밥"
                };
                //endregion 綠色魚餌名稱
                //region 藍色魚餌名稱
                藍色魚餌名稱 = new String[]{
                        "살아있는 작은 물고기"
                        , "꿈틀거리는 지렁이"
                        , "최고급 떡밥"
                };
                //endregion 藍色魚餌名稱
                //各種
                大保護花名稱 = "大きな保護の花";
                // The flower names use the "大きな" and "小さな" forms. The small flowers use 保護, not a
                // separate "defense grass" word, which matches the Korean branch.
                大攻擊花名稱 = "大きな攻撃の花";
                大致命花名稱 = "大きな致命の花";
                小型防御草名稱 = "小さな保護の花";
                小型攻擊草名稱 = "小さな攻撃の花";
                小型致命草名稱 = "小さな致命の花";
                // 四人晚餐名稱 takes the Korean value here, the same as branch 0, while the flower names
                // above are in Japanese.
                四人晚餐名稱 = "4인용 만찬";
                // "鉱石" and "上級鉱石" use a Japanese form of the ore character. They equal neither the
                // branch 0 and 2 value "礦石" nor the branch 1 value "矿石".
                礦石名稱 = "鉱石";
                高級礦石名稱 = "上級鉱石";
                金屬名稱 = "金属";
                高級金屬名稱 = "上級金属";
                木材名稱 = "목재";
                上级木材名稱 = "상급 목재";
                宝石粉名稱 = "보석 가루";
                //region 地圖任務完成Txt
                地圖任務完成Txt = "完了";
                //endregion 地圖任務完成Txt
                //商城Tab裝備Txt
                商城Tab裝備Txt = "装備";
                // The special equipment tab uses "武功牌" here, while branches 0 to 2 use the Korean
                // "무공패".
                商城Tab裝備特殊Txt = "武功牌";
                //各種
                神功牌txt = "";
                // This branch is the only one where 商城Tab寵物Txt and 商城SubTab寵物Txt differ ("守護霊" and
                // "一般召喚").
                商城Tab寵物Txt = "守護霊";
                商城SubTab寵物Txt = "一般召喚";
                商城Tab寵物糧食藥水Txt = "守護水";
                // Branch 3 matches branch 2 for both pet food texts, "守護水" and "守護水1個", although
                // the pet tab text differs: "守護霊" here against "守護靈" there.
                商城購買寵物糧食藥水Txt = "守護水1個";
                //各種
                商城銀幣圖片名稱Txt = "ST_Com_Common_Atlas_Icon_gold";
                //各種
                商城銀幣圖片名稱Txt2 = "ST_Com_Asset_Atlas_Icon_gold";
                //region 野外Boss出現Txt
                野外Boss出現Txt = "ボス";
                //endregion 野外Boss出現Txt
                //region 任務完成Txt
                任務完成Txt = "受け取る";
                //endregion 任務完成Txt
                任務完成Txt2 = "受け取る";
                // "移動" is the only single-word value of 任務直接進入Txt. Branches 0 to 2 assign "바로가기",
                // "直接进入" and "直接進入".
                任務直接進入Txt = "移動";
                //region 精華Txt
                精華Txt = "精魂";
                //endregion 精華Txt
                精髓Txt = "정수";
                //region 成長Txt
                成長Txt = "成長";
                //endregion 成長Txt
                洪門精華Txt = "정기";
                // In this branch the two booster texts are set late, next to the other plain
                // names. Order still has no effect, and the values match the other three branches.
                狀態加速Txt = "컨디션 부스터";
                雙倍狀態加速Txt = "더블 컨디션 부스터";
                // "便利アイテム" and the "便利性" of branches 1 and 2 share only "便利", so neither value
                // contains the other.
                便利性Txt = "便利アイテム";
                靈藥Txt = "霊薬";
                //region 入場券Txt
                入場券Txt = "入場券";
                //endregion 入場券Txt
                英雄入場券Txt = "영웅 입장권";
                // The growth potion names share the tail "成長の妙薬". A contains test for 經驗藥水Txt also
                // hits 高級經驗藥水Txt, and the same holds in every branch.
                經驗藥水Txt = "成長の妙薬";
                高級經驗藥水Txt = "上級成長の妙薬";
                // Both guardian box texts contain the pet tab text "守護霊" set above, and in branch
                // 0 "일반 수호령" and "상급 수호령" likewise contain "수호령". In these two branches a contains
                // test for 商城Tab寵物Txt therefore also succeeds on a box label. In branches 1 and 2
                // the box texts use "宠物" or "寵物" and do not contain the tab text.
                普通守護靈寶箱Txt = "一般守護霊箱";
                上等守護靈寶箱Txt = "上級守護霊箱";
                // Each essence name here ends in 精華Txt, "精魂", so a contains test for 精華Txt
                // succeeds on all four, as "정수" does in branch 0. 精髓Txt here is the Korean "정수"
                // and matches none of them.
                武功精華Txt = "武功の精魂";
                高級武功精華Txt = "上級武功の精魂";
                內功精華Txt = "内功の精魂";
                高級內功精華Txt = "上級内功の精魂";
                //region 線路爆滿Txt
                線路爆滿Txt = "満員";
                //endregion 線路爆滿Txt
                //region 線路綠色Txt
                線路綠色Txt = "平常";
                //endregion 線路綠色Txt
                //region 線路藍色Txt
                線路藍色Txt = "快適";
                //endregion 線路藍色Txt
                魚名Txt = "단송어";
                // Branch 3 is the only branch that sets 雪華盆地Txt to the Chinese-character form.
                萬聖節道具Txt = "할로윈 호박";
                藥水Txt = "藥水";
                //region 雪華盆地Txt
                雪華盆地Txt = "雪華盆地";
                //endregion 雪華盆地Txt
            }

    }

    /**
     * Runs after construction, reading isCloudPhone and replacing fields the constructor filled.
     * thread must not be null, because thread.Time() is called on every path, so a null argument
     * throws NullPointerException before the region branch. A second call repeats everything: it
     * resets ScreenTimer and, under bServerCN, builds new coordinate objects and a new mapCoors
     * array.
     */
    public void InitiateVariable(ZScriptThread thread) {

        // The cloud-phone branch assigns literal strings directly rather than passing them through
        // ConvertCmpColorCoor, so they are stored exactly as written. The three screen names gain
        // a "2" suffix.
        if(isCloudPhone == 1){
            jewelryScreenName = "jewelry2";
            repeatMissionScreenName = "RepeatMission2";
            missionFinishScreenName = "MissionFinish2";
            // Only the colorCheckPoints1 and colorCheckPoints2 aliases are replaced.
            // redHeaderColorCheck and orangeHeaderWideColorCheck keep the values converted in the
            // constructor, so code that reads those fields directly sees different points from
            // code that reads the aliases.
            colorCheckPoints1 = "113|254|F79254,466|427|D66834,59|802|FAFAFA,587|1126|FAFAFA,83|1231|E9E7E4,677|1229|E9E7E4,483|1234|E9E7E4,157|433|FFFFFF,254|437|FFFFFF,563|125|F58642";
            colorCheckPoints2 = "41|72|DC834E,256|74|D87F4A,503|74|CC733E,337|209|3543EA,396|217|F48542,404|207|53A834,428|216|3543EA,586|285|FFFFFF,64|289|FFFFFF,517|1082|E8731A";
        }

        // ScreenTimer takes thread.Time(), not currentTime(), so its unit and origin are whatever
        // ZScriptThread.Time returns. Every call refreshes it.
        ScreenTimer = thread.Time();

        // Region Specific
        if(bServerCN){

            // Only the lower-case packageName changes here. The separately declared PackageName
            // field and the library path string near the top keep their values.
            packageName = "com.zalvovan.bnsmjp";
            // Both package names are set together so this object and the thread refer to the same
            // game.
            thread.gamePackage = "com.zalvovan.bnsmjp";

            // New objects replace dstCoor and bcsCoor rather than the old ones being edited. Every
            // array built at field initialization therefore still holds the old objects until it
            // is rebuilt. mapCoors is rebuilt just below, and no route array contains either
            // field.
            dstCoor = new DThreadClass.MapCoor("dst_v001", 63846.6, 59828.0, 50493.75);
            bcsCoor = new DThreadClass.MapCoor("bcs_v001", 25060.12, 20242.04, 13191.05);

            // Entries are read by index. Slot 0 is null, slots 1-2 hold dstCoor, slots 3-8 hold
            // bcsCoor and slot 9 holds jrrV002Point3. The array keeps the value the field has
            // right now, so assigning jrrV002Point3 later does not change slot 9.
            mapCoors = new DThreadClass.MapCoor[]{ null, dstCoor, dstCoor, bcsCoor, bcsCoor, bcsCoor, bcsCoor, bcsCoor, bcsCoor, jrrV002Point3};

            // Event UI
            eventItem1RedDotPath = "Panel_EventPopUp_BP_C_<#>[WidgetTree]-->Widget_EventPopUpItem02_C_1[WidgetTree]-->Image_RedDot";
            // The three event items switch to Widget_EventPopUpItem02 names: item 1 takes the
            // suffix _C_1, item 2 no suffix and item 3 _C_3. Item 3 still hard-codes panel
            // instance 0, as in the constructor.
            eventItem1ButtonPath = "Panel_EventPopUp_BP_C_<#>[WidgetTree]-->Widget_EventPopUpItem02_C_1[WidgetTree]-->Button_Main";

            eventItem2RedDotPath = "Panel_EventPopUp_BP_C_<#>[WidgetTree]-->Widget_EventPopUpItem02[WidgetTree]-->Image_RedDot";
            eventItem2ButtonPath = "Panel_EventPopUp_BP_C_<#>[WidgetTree]-->Widget_EventPopUpItem02[WidgetTree]-->Button_Main";

            eventItem3RedDotPath = "Panel_EventPopUp_BP_C_0[WidgetTree]-->Widget_EventPopUpItem02_C_3[WidgetTree]-->Image_RedDot";
            eventItem3ButtonPath = "Panel_EventPopUp_BP_C_0[WidgetTree]-->Widget_EventPopUpItem02_C_3[WidgetTree]-->Button_Main";

            // Periodic Reward UI
            periodicRewardButtonPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->PeriodicMissionBoardItem_C_<var>[WidgetTree]-->CommonBtnReward[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
            // With this pair pointing at CommonBtnReward, periodicRewardButtonPath and
            // periodicRewardTextPath hold the same text as periodicBoardRewardButtonPath and
            // periodicBoardRewardTextPath.
            periodicRewardTextPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->PeriodicMissionBoardItem_C_<var>[WidgetTree]-->CommonBtnReward[WidgetTree]-->Button_Text_Title";

            // PlayMenu
            playMenuSlotButtonPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->LeftMainSlot_<var>[WidgetTree]-->Button_BG_Or_Icon";

            // No Alternate with this addition
            useAlternateEvents = false;
            // Java's default for these booleans is already false, and this sets them to false
            // again, so after the branch they are false whatever they held before the call.
            // Without bServerCN they keep their earlier values.
            useAlternatePeriodic = false;
            useAlternatePlayMenu = false;
        }

    }

    // On a cloud phone, turns each "x|y|color" point into "(720 - y)|x|color"
    public String ConvertCmpColorCoor(String ogPointColor) {

        // Off a cloud phone, the string is returned unchanged.
        if(isCloudPhone != 1) {
            return ogPointColor;
        }

        // Strings are immutable, so each += in the loop below builds a new string that holds
        // everything collected so far.
        String newPointColor = "";

        // split(",") drops trailing empty strings, so a trailing comma on the input adds no extra
        // piece. Each piece is one "x|y|color" point.
        String[] points = ogPointColor.split(",");

        String newPoint = "";

        for (String point : points) {
            // The pipe is escaped because split takes a regular expression, in which a bare "|"
            // means alternation. An unescaped pattern would split between every character rather
            // than at each pipe.
            String[] values = point.split("\\|");
            // At least three parts are required. A piece with more, such as "1|2|FFFFFF|x", keeps
            // only the first three, and the rest is dropped.
            if (values.length > 2) {
                // Only the y part is parsed. values[0] is copied as text, so x is kept exactly as
                // written, leading zeros included.
                int oldY = TryParseInt(values[1]);
                // Swaps the axes and mirrors the old y across 720, e.g. "113|254|F79254" becomes
                // "466|113|F79254" (720 - 254 = 466).
                newPoint = CStr(720 - oldY) + "|" + values[0] + "|" + values[2];
            }

            // A comma is added only between entries, so the result keeps the same comma-separated
            // "x|y|color" form as the input.
            if (!newPointColor.equals("")) {
                newPointColor += ",";
            }
            newPointColor += newPoint;
        }

        // The result has one entry per input piece, in input order, joined by single commas.
        return newPointColor;
    }

    /**
     * Several field initializers call this before the constructor body runs. It reads no fields,
     * so its result does not depend on how far initialization has got.
     */
    private long currentTime() {
        // Whole seconds, truncated toward zero.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Coor is non-static, so every instance holds a hidden reference to the AScriptThreadVariable
     * that created it. x and y are public and mutable: assigning ScreenPos[0].x changes that point
     * for every holder of the ScreenPos array.
     */
    public class Coor {
        public int x = 0;
        public int y = 0;

        /**
         * Private, so only code inside AScriptThreadVariable can create a Coor.
         */
        private Coor(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
