/*
 * Shows a radio group whose buttons can be generated from a comma-separated layout attribute, and
 * keeps the checked position in SettingPreference under uniqueKey. The layout constructor builds
 * the buttons, onFinishInflate restores the stored position once every child exists, and save
 * writes the checked child's position back.
 */
package com.zalvovan.bnsprokr;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mirelin.sdk.preference.SettingPreference;
import com.mirelin.sdk.view.BotControl;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("ALL")
public class RadioGroupExd extends RadioGroup implements BotControl {
    private String uniqueKey = "";
    private int defaultIndex = 0;
    private boolean indexed = false;
    private String itemList;
    private String []items = null;

    public RadioGroupExd(Context context) {
        super(context);
    }

    public RadioGroupExd(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RadioGroupExd);
        // TypedArray.getString returns null when the attribute is missing, so this replaces the ""
        // default and the preference key can be null.
        uniqueKey = arr.getString(R.styleable.RadioGroupExd_uniqueKey);
        defaultIndex = arr.getInt(R.styleable.RadioGroupExd_defaultIndex, 0);
        itemList = arr.getString(R.styleable.RadioGroupExd_itemList);
        indexed = arr.getBoolean(R.styleable.RadioGroupExd_indexed, false);
        if(StringUtils.isNotEmpty(itemList)){
            // StringUtils.split treats adjacent commas as one separator and does not trim, so
            // "A,,B " yields the two buttons "A" and "B ".
            items = StringUtils.split(itemList, ",");
            for (String item:items) {
                RadioButton rb = new RadioButton(context);
                rb.setText(item);
                // These buttons are added before inflation attaches any children declared in the
                // layout, so generated items take positions 0, 1, ….
                addView(rb);
            }
        }
        arr.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // A stored position beyond the last child makes getChildAt return null, and a
        // non-RadioButton child fails the instanceof test, so in both cases nothing gets checked.
        View view = getChildAt(SettingPreference.getInt(uniqueKey, defaultIndex));
        if(view instanceof RadioButton) {
            ((RadioButton)view).setChecked(true);
        }
    }

    @Override
    public String getUniqueKey() {
        return uniqueKey;
    }

    @Override
    public void save() {

        // RadioGroup gives id-less children a generated id, so generated buttons can be found
        // here. With nothing checked the id is -1, the lookup yields null, and -1 is stored.
        int childIndex = indexOfChild( findViewById(getCheckedRadioButtonId()) );
        SettingPreference.putInt(uniqueKey, childIndex);
    }
}
