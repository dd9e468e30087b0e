/*
 * Checks the script's variable setup in ZScriptThread.ScriptMain without running the script:
 * language-dependent name tables, the server switch between game packages and map coordinates,
 * colour-point rotation for a cloud phone, how map fight points are added, and how
 * SettingPreference values become numeric and text fields. Every test builds a fresh ScriptMain
 * from one shared ZScriptThread, so its constructor reads whatever preferences and static flags
 * are set at that moment. The static IsPhoneVertical flag is reset after each test so a
 * cloud-phone case cannot leak into later ones.
 */
package com.zalvovan.bnsprokr.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mirelin.sdk.preference.SettingPreference;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScriptVariablesTest {
    /**
     * Built with a null listener; ScriptMain is an inner class, so every instance in this class
     * hangs off this one thread object.
     */
    private final ZScriptThread thread = new ZScriptThread(RuntimeEnvironment.getApplication(), null);

    @After
    public void tearDown() {
        // IsPhoneVertical is static and ScriptMain reads it when constructed, so a value left at 1
        // would make later tests build cloud-phone instances.
        ZScriptThread.IsPhoneVertical = 0;
    }

    private ZScriptThread.ScriptMain newMain() {
        return thread.new ScriptMain();
    }

    @Test
    public void languageTextsFillEveryFieldAndKeepTicketIndexesAligned() throws Exception {
        ZScriptThread.ScriptMain main = newMain();
        // Version 1 is only checked for one field being filled; versions 0 and 3 get the full
        // reflective check below.
        main.RedimVarChineseVersion(1);
        assertNotNull(main.商城銀幣圖片名稱Txt2);
        main.RedimVarChineseVersion(0);
        checkLanguage(main);
        // Five names are sampled after version 0 so they can be compared against the same slots
        // once version 3 has overwritten the fields.
        String[] korean = {main.药水名稱[2], main.使用強化石名稱[3], main.副本門票名稱[0], main.商城英雄副本門票名稱[7], main.大攻擊花名稱};

        main.RedimVarChineseVersion(3);
        checkLanguage(main);
        String[] japanese = {main.药水名稱[2], main.使用強化石名稱[3], main.副本門票名稱[0], main.商城英雄副本門票名稱[7], main.大攻擊花名稱};
        // Each sampled slot must change between versions 0 and 3, which catches a version that
        // leaves an earlier version's text in place.
        for (int i = 0; i < korean.length; i++) {
            assertNotEquals(korean[i], japanese[i]);
        }
    }

    /**
     * Uses reflection on the public instance fields declared by AScriptThreadVariable, so any new
     * String or String[] field is checked without editing this test; afterwards it checks fixed
     * array sizes and that the four ticket tables agree index by index.
     */
    private static void checkLanguage(AScriptThreadVariable v) throws IllegalAccessException {
        for (Field f : AScriptThreadVariable.class.getDeclaredFields()) {
            // Static fields are skipped because they do not change per instance, and non-public
            // fields are skipped because the check only covers the fields scripts read directly.
            if (!Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            if (f.getType() == String.class) {
                assertNotNull(f.getName(), f.get(v));
            } else if (f.getType() == String[].class) {
                assertNotNull(f.getName(), f.get(v));
                // An array that exists but still holds a null slot would otherwise pass;
                // Arrays.asList lets contains(null) find it.
                assertFalse(f.getName(), Arrays.asList((String[]) f.get(v)).contains(null));
            }
        }
        assertEquals(4, v.使用強化石名稱.length);
        assertEquals(3, v.药水名稱.length);
        assertEquals(3, v.白色魚餌名稱.length);
        assertEquals(3, v.綠色魚餌名稱.length);
        assertEquals(3, v.藍色魚餌名稱.length);
        // The four ticket tables must stay parallel: index i in each names the same dungeon, only
        // with different tags or grade text.
        String[][] tickets = {v.副本門票名稱, v.英雄副本門票名稱, v.商城普通副本門票名稱, v.商城英雄副本門票名稱};
        Set<String> dungeons = new HashSet<>();
        for (String[] t : tickets) {
            assertEquals(11, t.length);
        }
        // For each index, the dungeon name stripped from the first table is the reference the
        // other three must match.
        for (int i = 0; i < 11; i++) {
            String dungeon = dungeon(tickets[0][i]);
            for (String[] t : tickets) {
                assertEquals("ticket " + i, dungeon, dungeon(t[i]));
            }
            dungeons.add(dungeon);
        }
        // Eleven distinct names means no two indexes point at the same dungeon.
        assertEquals(11, dungeons.size());
    }

    // The dungeon a ticket names: without its rich-text tags, its "(grade)" and spaces.
    private static String dungeon(String ticket) {
        // For example "<b>X (H) </b>" loses both tags, the non-greedy "(H)" and the spaces, which
        // leaves "X".
        return ticket.replaceAll("<[^>]*>|\\(.*?\\)|\\s", "");
    }

    @Test
    public void japaneseServerSwitchesGamePackageAndCoordinates() {
        ZScriptThread.ScriptMain korean = newMain();
        // InitiateVariable writes gamePackage onto the shared thread as well as filling this
        // instance's coordinates.
        korean.InitiateVariable(thread);
        assertEquals("com.zalvovan.bnsmkr", thread.gamePackage);
        assertEquals(63661.05, korean.dstCoor.x, 0);
        // mapCoors holds the same objects as the named coordinate fields, not copies, and the slot
        // each one occupies depends on the server.
        assertSame(korean.dstCoor, korean.mapCoors[1]);
        assertSame(korean.bcsCoor, korean.mapCoors[8]);

        // Instances built after this flag is set take the other package, other coordinates and
        // other mapCoors slots.
        SettingPreference.putBoolean("日服", true);
        ZScriptThread.ScriptMain japanese = newMain();
        japanese.InitiateVariable(thread);
        assertEquals("com.zalvovan.bnsmjp", thread.gamePackage);
        assertEquals("com.zalvovan.bnsmjp", japanese.packageName);
        assertEquals(63846.6, japanese.dstCoor.x, 0);
        assertEquals(20242.04, japanese.bcsCoor.y, 0);
        assertSame(japanese.dstCoor, japanese.mapCoors[2]);
        assertSame(japanese.bcsCoor, japanese.mapCoors[3]);
        assertSame(japanese.jrrV002Point3, japanese.mapCoors[9]);
    }

    @Test
    public void colourPointsTurnOnlyOnACloudPhoneChosenAtConstruction() {
        // Each point is "x|y|colour", and points are separated by commas.
        String points = "113|254|F79254,1183|35|FFFFFF";
        // A non-cloud instance returns the string unchanged.
        assertEquals(points, newMain().ConvertCmpColorCoor(points));

        // The flag is set only while the instance is constructed and then reset, which shows the
        // choice is captured at construction: the later conversion still rotates.
        ZScriptThread.IsPhoneVertical = 1;
        ZScriptThread.ScriptMain cloud = newMain();
        ZScriptThread.IsPhoneVertical = 0;
        // The rotation maps (x, y) to (720 - y, x) and keeps the colour: 113|254 becomes 466|113
        // and 1183|35 becomes 685|1183.
        assertEquals("466|113|F79254,685|1183|FFFFFF", cloud.ConvertCmpColorCoor(points));
        // This field is already in rotated form, as its first point matches the second converted
        // point above.
        assertTrue(cloud.topRightCloseColorCheck.startsWith("685|1183|FFFFFF,693|1184|000000,"));
    }

    @Test
    public void everyPointOfAMapIsAddedOnceFromAnyStart() throws Exception {
        ZScriptThread.ScriptMain main = newMain();
        // Repeated runs guard against the starting point varying from one call to the next; every
        // start must still add each point exactly once.
        for (int run = 0; run < 5; run++) {
            for (int m = 1; m <= 27; m++) {
                // Reads the map arrays szMap1 to szMap27 by name through reflection, so every
                // numbered map is covered.
                String[] map = (String[]) BScriptThreadSetting.class.getDeclaredField("szMap" + m).get(main);
                // The count is cleared so each map fills the slots from index 0, which is what
                // assertRotation indexes.
                main.nAIPointCount = 0;
                main.AddFightPoint(map, true, true, false, 0, "");
                assertEquals(map.length, main.nAIPointCount);
                assertRotation(map, main);
            }
        }
    }

    /**
     * Passes when the added points are the map's points in their own order, rotated to begin at
     * any one of them and wrapping round the end.
     */
    private static void assertRotation(String[] map, BScriptThreadSetting s) {
        List<String> expected = new ArrayList<>();
        for (String point : map) {
            String[] p = point.split(",");
            // Coordinates are parsed and joined again so "1" becomes "1.0", matching how the
            // double fields of szAIPos print.
            expected.add(p[0] + "," + Double.parseDouble(p[1]) + "," + Double.parseDouble(p[2]) + "," + Double.parseDouble(p[3]));
        }
        List<String> added = new ArrayList<>();
        for (int i = 0; i < map.length; i++) {
            assertTrue(s.bUseAICood[i]);
            added.add(s.szAIPos[i].Map + "," + s.szAIPos[i].x + "," + s.szAIPos[i].y + "," + s.szAIPos[i].z);
        }
        // The first added point fixes the offset; each later one must follow at (start + k) %
        // length, so for a 3-point map started at 2 the order is 2, 0, 1.
        int start = expected.indexOf(added.get(0));
        assertTrue(added.get(0), start >= 0);
        for (int k = 0; k < map.length; k++) {
            assertEquals(expected.get((start + k) % map.length), added.get(k));
        }
    }

    @Test
    public void userFightPointIsAdded() {
        SettingPreference.putBoolean("挂机地点一", true);
        // Two points, separated by ";", each given as "map,x,y,z".
        SettingPreference.putString("挂机地点坐标一", "jrr_f001,1,2,3;jrr_f001,4,5,6");
        SettingPreference.putBoolean("自動地圖貢獻", true);
        ZScriptThread.ScriptMain main = newMain();
        // The test expects the user points to start at slot 104 and the count to reach 104 + 6.
        assertEquals(104 + 6, main.nAIPointCount);
        assertEquals("jrr_f001", main.nAIPointType[104]);
        assertEquals(3.0, main.szAIPos[104].z, 0);
        assertEquals(6.0, main.szAIPos[105].z, 0);
        // Only the two user slots, 104 and 105, are marked as in use; slot 106 is not.
        assertTrue(main.bUseAICood[105]);
        assertFalse(main.bUseAICood[106]);
        assertTrue(main.bIsWarkingAI);
    }

    @Test
    public void settingsAreReadWithTheirArithmetic() {
        ZScriptThread.ScriptMain defaults = newMain();
        // Built before any of these preferences are written, so it shows the defaults: font size 1
        // and a limit of 120 minutes held in seconds.
        assertFalse(defaults.bServerCN);
        assertEquals(1, defaults.nServerCN_SDK_fontsize);
        assertEquals(120 * 60, defaults.nMaxZYDSZTTIME);

        SettingPreference.putBoolean("中文化", true);
        // The surrounding spaces are trimmed and the letters upper-cased, giving "AB1".
        SettingPreference.putString("验证码", " ab1 ");
        SettingPreference.putInt("自動餵寵開始分鐘", 2);
        SettingPreference.putInt("中文化字體", 1);
        SettingPreference.putString("主线任务暂停分鐘", "5");
        SettingPreference.putString("自動購買狗糧數量", "x");
        ZScriptThread.ScriptMain main = newMain();
        assertTrue(main.bServerCN_SDK);
        assertEquals("AB1", main.szPassWindowCode);
        // A stored value of 2 is read as 600.
        assertEquals(600, main.nTimeForFeedPetMinute1);
        // A stored value of 1 gives a font size of 2.
        assertEquals(2, main.nServerCN_SDK_fontsize);
        // The text "5" is read as minutes and held as 5 × 60 = 300 seconds.
        assertEquals(300, main.nMaxZYDSZTTIME);
        // Text that is not a number gives 0 instead of an exception.
        assertEquals(0, main.nBuyDogCount);
    }
}
