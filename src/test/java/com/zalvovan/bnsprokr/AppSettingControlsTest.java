/*
 * Tests the app's SpinnerExd and RadioGroupExd setting controls. It checks what they show when
 * inflated and what save stores in SettingPreference, then inflates again to see the saved value
 * come back.
 */
package com.zalvovan.bnsprokr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.mirelin.sdk.preference.SettingPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSettingControlsTest {

    private static View inflate(int layout) {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.mirelin.sdk.R.style.ViewTheme_iOS)).inflate(layout, null);
    }

    @Test
    public void indexedSpinnerStoresIndexAndItemText() {
        SpinnerExd spinner = inflate(R.layout.setting_mainmainmainmainmain).findViewById(R.id.自動購買狗糧數量);
        assertEquals(0, spinner.getSelectedItemPosition());
        spinner.setSelection(2);
        spinner.save();
        // SpinnerExd saves two entries: the index under the id name plus _index, and the item text
        // under the plain name. Index 2 holds 30 in this layout.
        assertEquals(2, SettingPreference.getInt("自動購買狗糧數量_index", -1));
        assertEquals("30", SettingPreference.getString("自動購買狗糧數量", null));

        // A fresh inflation reads the saved value, so getSelectText returns 30.
        spinner = inflate(R.layout.setting_mainmainmainmainmain).findViewById(R.id.自動購買狗糧數量);
        assertEquals("30", spinner.getSelectText());
    }

    @Test
    public void radioGroupChecksStoredChildAndSavesCheckedIndex() {
        RadioGroupExd group = inflate(R.layout.setting_page5).findViewById(R.id.復活方法);
        assertEquals(3, group.getChildCount());
        // The layout checks the second of the three buttons by default.
        assertTrue(((RadioButton) group.getChildAt(1)).isChecked());
        group.getChildAt(0).performClick();
        group.save();
        // The saved value is the checked child's position, not its view id.
        assertEquals(0, SettingPreference.getInt("復活方法", -1));

        group = inflate(R.layout.setting_page5).findViewById(R.id.復活方法);
        assertTrue(((RadioButton) group.getChildAt(0)).isChecked());
        assertEquals(group.getChildAt(0).getId(), group.getCheckedRadioButtonId());
    }
}
