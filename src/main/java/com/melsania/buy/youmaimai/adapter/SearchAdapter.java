package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;

import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListPopAdapter;

import java.util.ArrayList;
import java.util.List;

/** Goods names found by a search (or the search history); a tap reports the name. */
public class SearchAdapter extends YmmUnifiedListPopAdapter {
    private final List<Object> mData;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void item(String name);
    }

    public SearchAdapter(Context context) {
        this(context, new ArrayList<Object>());
    }

    private SearchAdapter(Context context, final List<Object> data) {
        super(context, data);
        this.mData = data;
        setOntemClickListener(new OnItemViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null && position >= 0 && position < mData.size()) {
                    listener.item(label(mData.get(position)));
                }
            }
        });
    }

    /** Items shown by their getName(). */
    public void setmData(List<?> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
