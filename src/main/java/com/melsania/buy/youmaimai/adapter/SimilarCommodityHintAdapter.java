package com.melsania.buy.youmaimai.adapter;

import android.content.Context;

import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListPopAdapter;

import java.util.List;

/** Rows of similar commodity names; a tap reports the row to the listener. */
public class SimilarCommodityHintAdapter extends YmmUnifiedListPopAdapter {

    public SimilarCommodityHintAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
