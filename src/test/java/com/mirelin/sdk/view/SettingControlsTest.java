/*
 * Checks that the custom setting controls inflated from the app's layouts show the value stored in
 * SettingPreference when one exists, and the layout's default otherwise. It also checks that save
 * writes the current state back under the name of the view id. Values are stored before inflation,
 * since the controls read them when they are created.
 */
package com.mirelin.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.mirelin.sdk.preference.SettingPreference;
import com.zalvovan.bnsprokr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingControlsTest {

    /**
     * The SDK's ViewTheme_iOS theme supplies the custom views' styling. Inflating without a parent
     * returns the layout's root view.
     */
    private static View inflate(int layout) {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.mirelin.sdk.R.style.ViewTheme_iOS)).inflate(layout, null);
    }

    @Test
    public void controlsShowStoredValueOrLayoutDefaultAndSaveChanges() {
        // The keys equal the ids' names, so each stored value must appear in the control with that
        // id.
        SettingPreference.putBoolean("当负重大于百分比", true);
        SettingPreference.putString("當背包空格剩餘数量", "7");
        SettingPreference.putInt("買普通副本入場券2數量", 5);
        SettingPreference.putInt("停止購買商城銀幣", 42);

        View backCity = inflate(R.layout.setting_backcity);
        CheckBox stored = backCity.findViewById(R.id.当负重大于百分比);
        CheckBox checkedByLayout = backCity.findViewById(R.id.银币少于X不执行功能);
        TextView storedText = backCity.findViewById(R.id.當背包空格剩餘数量);
        TextView layoutText = backCity.findViewById(R.id.当负重大于数量);
        assertTrue(stored.isChecked());
        // 银币少于X不执行功能 has nothing stored, so its checked state comes from the layout; 當背包空格剩餘
        // likewise keeps the layout's unchecked state.
        assertTrue(checkedByLayout.isChecked());
        assertFalse(((CheckBox) backCity.findViewById(R.id.當背包空格剩餘)).isChecked());
        assertEquals("7", storedText.getText().toString());
        // Nothing is stored for 当负重大于数量, so the text is the layout default 90.
        assertEquals("90", layoutText.getText().toString());

        View dungeon = inflate(R.layout.setting_dungeon);
        Spinner storedIndex = dungeon.findViewById(R.id.買普通副本入場券2數量);
        Spinner layoutIndex = dungeon.findViewById(R.id.買普通副本入場券1數量);
        assertEquals(5, storedIndex.getSelectedItemPosition());
        // Spinners keep the selected index as an int: 5 is restored from storage, and 3 is the
        // layout default.
        assertEquals(3, layoutIndex.getSelectedItemPosition());

        View mall = inflate(R.layout.setting_buymallitem);
        SeekBar storedProgress = mall.findViewById(R.id.停止購買商城銀幣);
        SeekBar layoutProgress = mall.findViewById(R.id.買商城上等經驗藥水數量);
        assertEquals(42, storedProgress.getProgress());
        assertEquals(6, layoutProgress.getProgress());

        checkedByLayout.setChecked(false);
        layoutText.setText("95");
        layoutIndex.setSelection(8);
        layoutProgress.setProgress(2);
        // Each control implements BotControl, and save writes with the control's own type: boolean
        // for the checkbox, string for the text, int for the spinner and seek bar.
        for (View control : new View[] {checkedByLayout, layoutText, layoutIndex, layoutProgress}) {
            ((BotControl) control).save();
        }
        assertFalse(SettingPreference.getBoolean("银币少于X不执行功能", true));
        assertEquals("95", SettingPreference.getString("当负重大于数量", ""));
        assertEquals(8, SettingPreference.getInt("買普通副本入場券1數量", -1));
        assertEquals(2, SettingPreference.getInt("買商城上等經驗藥水數量", -1));
    }
}
