package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;

import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListPopAdapter;

import java.util.ArrayList;
import java.util.List;

/** Goods categories by name; a tap reports the row position. */
public class GoodsTypeAdapter extends YmmUnifiedListPopAdapter {
    private final List<Object> mData;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public GoodsTypeAdapter(Context context) {
        this(context, new ArrayList<Object>());
    }

    private GoodsTypeAdapter(Context context, List<Object> data) {
        super(context, data);
        this.mData = data;
        setOntemClickListener(new OnItemViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    public void setData(List<?> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
