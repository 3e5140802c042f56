/*
 * Forwards the soft-keyboard action of a row's total-price field to a static handler on
 * SalesBillAdapter, together with ten values fixed when the listener was created. Nothing is
 * recomputed at event time, so the handler sees the row's data, views and holder as they stood at
 * binding. A rebound row needs a new listener to see new values.
 */
package com.melsania.buy.youmaimai.adapter;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.HashMap;

/**
 * Holds the values captured when a row was bound and passes each editor action, with them, to
 * SalesBillAdapter.onAllPriceEditorAction.
 */
public final class SalesBillAdapterEditorActionListener implements TextView.OnEditorActionListener {
    private final SalesBillAdapter adapter;
    private final EditText allPriceView;
    private final String ifcm;
    private final HashMap data;
    private final String commodityNum;
    private final EditText unitPriceView;
    private final int unitState;
    private final String goodsId;
    private final int i;
    private final CommonViewHolder holder;

    public SalesBillAdapterEditorActionListener(SalesBillAdapter adapter, EditText allPriceView, String ifcm, HashMap data, String commodityNum, EditText unitPriceView, int unitState, String goodsId, int i, CommonViewHolder holder) {
        this.adapter = adapter;
        this.allPriceView = allPriceView;
        this.ifcm = ifcm;
        this.data = data;
        this.commodityNum = commodityNum;
        this.unitPriceView = unitPriceView;
        this.unitState = unitState;
        this.goodsId = goodsId;
        this.i = i;
        this.holder = holder;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The boolean is passed straight back to the framework, which treats true as the action
        // having been handled.
        return SalesBillAdapter.onAllPriceEditorAction(this.adapter, this.allPriceView, this.ifcm, this.data, this.commodityNum, this.unitPriceView, this.unitState, this.goodsId, this.i, this.holder, view, actionId, event);
    }
}
