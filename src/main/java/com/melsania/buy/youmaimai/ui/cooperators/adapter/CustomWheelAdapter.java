/*
 * Supplies the wheel view with one item_platform_user row per string in the list, putting the
 * string into the row's name TextView.
 */
package com.melsania.buy.youmaimai.ui.cooperators.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.wheelview.adapter.AbstractWheelAdapter;

import java.util.List;

public class CustomWheelAdapter extends AbstractWheelAdapter {
    protected LayoutInflater inflater;
    private Context context;
    private List<String> list;

    /**
     * The list is kept by reference, so later changes to it show up in getItemsCount and getItem.
     */
    public CustomWheelAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // An index outside 0..size-1 returns null and no row. A recycled cachedView is reused, and
        // only its text is reset.
        if (index >= 0 && index < getItemsCount()) {
            if (cachedView == null) {
                cachedView = inflater.inflate(R.layout.item_platform_user, parent, false);
            }
            TextView name = (TextView) cachedView.findViewById(R.id.name);
            name.setText(list.get(index));
            return cachedView;
        }
        return null;
    }
}
