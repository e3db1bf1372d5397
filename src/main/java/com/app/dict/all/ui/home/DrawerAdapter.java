/*
 * Turns a title array and a parallel icon array into drawer rows. Each row is the platform's
 * one-line text item, with the icon at the same index drawn to the left of the title.
 */
package com.app.dict.all.ui.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * A drawer row per item: its icon, then its title.
 */
public class DrawerAdapter extends ArrayAdapter<String> {
    /**
     * Read on every getView, so it must not be recycled while the adapter is in use.
     */
    private final TypedArray icons;

    public DrawerAdapter(Context context, String[] titles, TypedArray icons) {
        super(context, android.R.layout.simple_list_item_1, titles);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // A missing icon entry gives resource id 0, which means no icon, so the row shows only its
        // title.
        row.setCompoundDrawablesWithIntrinsicBounds(icons.getResourceId(position, 0), 0, 0, 0);
        // Reuses the row's left padding as the gap between icon and title.
        row.setCompoundDrawablePadding(row.getPaddingLeft());
        return row;
    }
}
