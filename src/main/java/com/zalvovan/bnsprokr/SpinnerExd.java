/*
 * A spinner that can fill its items from a comma-separated layout attribute or from setList, and
 * that keeps its selection in SettingPreference. The first adapter set, whether from the
 * constructor or from setList, restores the stored position. save writes it back, either as a
 * plain position under uniqueKey or, when indexed, as the position under uniqueKey + "_index" plus
 * the item text under uniqueKey.
 */
package com.zalvovan.bnsprokr;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import com.mirelin.sdk.preference.SettingPreference;
import com.mirelin.sdk.view.BotControl;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("ALL")
public class SpinnerExd extends AppCompatSpinner implements BotControl {
    private String uniqueKey = "";
    private int defaultIndex = 0;
    private boolean indexed = false;
    /**
     * Becomes true after the first setAdapter, so later adapters keep whatever selection the
     * spinner gives them.
     */
    private boolean initialized = false;
    private String itemList;
    private String []items = null;



    public SpinnerExd(Context context) {
        super(context);
    }

    public SpinnerExd(Context context, int mode) {
        super(context, mode);
    }

    public SpinnerExd(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SpinnerExd);
        uniqueKey = arr.getString(R.styleable.SpinnerExd_uniqueKey);
        defaultIndex = arr.getInt(R.styleable.SpinnerExd_defaultIndex, 0);
        itemList = arr.getString(R.styleable.SpinnerExd_itemList);
        indexed = arr.getBoolean(R.styleable.SpinnerExd_indexed, false);
        if(StringUtils.isNotEmpty(itemList)) {
            items = StringUtils.split(itemList, ",");
            ArrayAdapter<String> aa = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items );
            // Runs after uniqueKey, defaultIndex and indexed have been read, so the restore in
            // setAdapter already uses the right key.
            setAdapter( aa );
        }
        arr.recycle();
    }

    /**
     * Returns null when no items were parsed, when nothing is selected (position -1), or when the
     * position lies past the parsed array.
     */
    public String getSelectText() {
        int selectedIndex = getSelectedItemPosition();
        if (items == null || selectedIndex < 0 || items.length <= selectedIndex) return null;
        return items[selectedIndex];
    }

    public void setList(String list){
        if(StringUtils.isNotEmpty(list)) {
            this.itemList = list;
            items = StringUtils.split(itemList, ",");
            ArrayAdapter<String> aa = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items);
            setAdapter(aa);
        }
        else{
            // An empty or null list clears the adapter, but items keeps its earlier contents.
            setAdapter(null);
        }
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);

        if(!initialized) {
            // Example: uniqueKey "mode" with indexed true reads "mode_index" and falls back to
            // defaultIndex when nothing is stored.
            setSelection(SettingPreference.getInt(uniqueKey + (indexed ? "_index" : ""), defaultIndex));
            initialized = true;
        }
    }

    @Override
    public String getUniqueKey() {
        return uniqueKey;
    }

    @Override
    public void save() {

        int index = getSelectedItemPosition();

        // Example: items "A,B,C" with position 1 stores mode_index = 1 and mode = "B". If the
        // position is outside items, only the index is written and the stored text stays as it
        // was.
        if(indexed){
            SettingPreference.putInt(uniqueKey + "_index", index);
            if(items == null || index < 0 || items.length <= index)
                return ;
            SettingPreference.putString(uniqueKey, items[index]);
        }
        else{
            SettingPreference.putInt(uniqueKey, index);
        }
    }
}
