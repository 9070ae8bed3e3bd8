/*
 * Adapts DrawerItem lists to two-line rows, with the title above the subtitle.
 */
package com.melvetia.asantetwibible.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** Rows of a title over its subtitle, for the books and the notes lists. */
public class BookListAdapter extends ArrayAdapter<DrawerItem> {

    public BookListAdapter(Context context, List<DrawerItem> items) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter fills text1 with the item's toString, which DrawerItem does not override,
        // so both lines are set again here. Setting them on every call also keeps a recycled row
        // from showing an earlier item's text.
        View view = super.getView(position, convertView, parent);
        DrawerItem item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.getSubtitle());
        return view;
    }
}
