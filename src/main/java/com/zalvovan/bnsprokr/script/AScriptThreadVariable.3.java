package com.zalvovan.bnsprokr.script;

/**
 * Holds the on-screen texts the script compares against, one set per client language.
 * RedimVarChineseVersion fills every field in place. All fields are public and mutable, so callers
 * read whatever the last call left.
 */
public class AScriptThreadVariable extends BScriptThreadSetting {
    /**
     * In this class the fields are assigned only by RedimVarChineseVersion. Until it runs with a
     * value from 0 to 3, they hold Java's default of null.
     */
    public String 狀態加速Txt, 雙倍狀態加速Txt, 任務完成Txt, 任務完成Txt2, 英雄入場券Txt, 任務直接進入Txt;
    public String 普通守護靈寶箱Txt, 上等守護靈寶箱Txt, 線路綠色Txt, 線路藍色Txt, 線路爆滿Txt, 野外Boss出現Txt;
    public String 精華Txt, 成長Txt, 便利性Txt, 靈藥Txt, 入場券Txt, 經驗藥水Txt, 高級經驗藥水Txt, 武功精華Txt, 高級武功精華Txt;
    /**
     * 商城銀幣圖片名稱Txt and 商城銀幣圖片名稱Txt2 hold atlas image names, not display text. Every branch that
     * sets them uses the same two values.
     */
    public String 內功精華Txt, 高級內功精華Txt, 精髓Txt, 洪門精華Txt, 魚名Txt, 萬聖節道具Txt, 藥水Txt, 商城銀幣圖片名稱Txt, 商城銀幣圖片名稱Txt2;
    public String 神功牌txt, 雪華盆地Txt, 商城Tab裝備Txt, 商城Tab裝備特殊Txt, 商城Tab寵物Txt, 商城SubTab寵物Txt, 商城Tab寵物糧食藥水Txt, 商城購買寵物糧食藥水Txt;
    public String 大保護花名稱, 大攻擊花名稱, 大致命花名稱, 小型防御草名稱, 小型攻擊草名稱, 小型致命草名稱, 四人晚餐名稱, 宝石粉名稱;
    public String 礦石名稱, 高級礦石名稱, 金屬名稱, 高級金屬名稱, 木材名稱, 上级木材名稱;
    /**
     * The four ticket arrays each have 11 entries, and index i names the same dungeon in all four.
     * Entries 0 to 9 are specific tickets and entry 10 is a short generic tail such as " 입장권".
     * 使用強化石名稱 has 4 entries, 药水名稱 has 3, and each bait array has 3. The three bait arrays hold the
     * same Korean texts in every branch. Any index chosen for one language must stay in range for
     * all four.
     */
    public String[] 药水名稱, 強化石碎片名稱, 洗练石名稱, 白色魚餌名稱, 綠色魚餌名稱, 藍色魚餌名稱, 副本門票名稱, 英雄副本門票名稱, 商城普通副本門票名稱, 商城英雄副本門票名稱, 使用強化石名稱;
    public String 地圖任務完成Txt;

    // Sets the item and UI texts for the client language: 0 Korean, 1 Simplified Chinese, 2 Traditional Chinese, 3 Japanese.
    public void RedimVarChineseVersion(int n1){

            // There is no else branch, so an n1 outside 0 to 3 changes nothing: fields keep their
            // previous values, or null before any call. A field that the taken branch does not
            // assign also keeps its earlier value. Each call builds new array objects, so an array
            // reference taken before the call still holds the old texts.
            if (n1 == 0) {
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
                大致命花名稱 = "큰 치명의 꽃";
                小型防御草名稱 = "작은 보호의 꽃";
                小型攻擊草名稱 = "작은 공격의 꽃";
                小型致命草名稱 = "작은 치명의 꽃";
                四人晚餐名稱 = "4인용 만찬";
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
                商城Tab寵物Txt = "수호령";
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
                入場券Txt = "일반 입장권";
                英雄入場券Txt = "영웅 입장권";
                經驗藥水Txt = "성장의 물약";
                高級經驗藥水Txt = "상급 성장의 물약";
                // The two guardian box texts differ only in their first word. A prefix or contains
                // test on the shared tail would hit both.
                普通守護靈寶箱Txt = "일반 수호령";
                上等守護靈寶箱Txt = "상급 수호령";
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
            } else if (n1 == 1) {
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
                小型防御草名稱 = "小型防御草";
                小型攻擊草名稱 = "小型攻击草";
                小型致命草名稱 = "小型致命草";
                四人晚餐名稱 = "四人晚餐";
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
                商城購買寵物糧食藥水Txt = "守护水1个";
                //region 商城銀幣圖片名稱Txt
                商城銀幣圖片名稱Txt = "ST_Com_Common_Atlas_Icon_gold";
                //endregion 商城銀幣圖片名稱Txt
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

            }else if (n1 == 2) {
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
            } else if (n1 == 3) {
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
                四人晚餐名稱 = "4인용 만찬";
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
                普通守護靈寶箱Txt = "一般守護霊箱";
                上等守護靈寶箱Txt = "上級守護霊箱";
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
}
