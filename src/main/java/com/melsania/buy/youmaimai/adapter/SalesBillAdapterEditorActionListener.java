package com.melsania.buy.youmaimai.adapter;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.HashMap;

/**
 * Holds the values captured when a row was bound and passes each editor action, with them, to
 * SalesBillAdapter._lambda$bindData$3.
 */
public final class SalesBillAdapterEditorActionListener implements TextView.OnEditorActionListener {
    private final SalesBillAdapter adapter;
    private final EditText text;
    private final String keyword;
    private final HashMap params;
    private final String unit;
    private final EditText amountText;
    private final int position;
    private final String type;
    private final int flag;
    private final CommonViewHolder holder;

    public SalesBillAdapterEditorActionListener(SalesBillAdapter adapter, EditText text, String keyword, HashMap params, String unit, EditText amountText, int position, String type, int flag, CommonViewHolder holder) {
        this.adapter = adapter;
        this.text = text;
        this.keyword = keyword;
        this.params = params;
        this.unit = unit;
        this.amountText = amountText;
        this.position = position;
        this.type = type;
        this.flag = flag;
        this.holder = holder;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The return value decides whether the editor action counts as handled. It is passed back
        // unchanged.
        return SalesBillAdapter._lambda$bindData$3(this.adapter, this.text, this.keyword, this.params, this.unit, this.amountText, this.position, this.type, this.flag, this.holder, view, actionId, event);
    }
}
