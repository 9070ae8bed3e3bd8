/*
 * Shows the bookmark rows from BookListAdapter with alternating backgrounds.
 */
package com.melvetia.asantetwibible.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** The bookmarks rows: a title over its subtitle, on alternating colours. */
public class ColorListAdapter extends BookListAdapter {

    public ColorListAdapter(Context context, List<DrawerItem> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Even positions get the tinted colour and odd ones white, so rows 0 and 2 are tinted and
        // row 1 is white. The colour is set on every call so recycled rows lose their old one.
        view.setBackgroundColor(position % 2 == 0 ? Color.parseColor("#FFF8E1") : Color.WHITE);
        return view;
    }
}
