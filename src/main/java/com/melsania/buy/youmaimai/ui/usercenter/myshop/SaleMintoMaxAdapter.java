/*
 * Binds each quote row's name and price for the sale-price screen, choosing the price field by the
 * stored type. setType only stores the value, and rows show it when they are next bound.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop;

import android.content.Context;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class SaleMintoMaxAdapter extends BaseAdapter<SaleMintoMaxBean.DatasBean> {
    int type = 1;

    public SaleMintoMaxAdapter(Context context, List<SaleMintoMaxBean.DatasBean> list) {
        super(context, list, R.layout.item_quote_price);
    }

    public SaleMintoMaxAdapter(Context context, List<SaleMintoMaxBean.DatasBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindData(BaseViewHolder holder, SaleMintoMaxBean.DatasBean data) {
        // An empty or null mark falls back to user_name.
        if (TextUtils.isEmpty(data.getMark()))
            holder.setText(R.id.tv_name, data.getUser_name());
        else
            holder.setText(R.id.tv_name, data.getMark());

        // Type 1 uses small_price and any other value uses big_price, with 元 appended; for
        // example, a big_price of 30 shows as 30元.
        if (type == 1)
            holder.setText(R.id.tv_price, data.getSmall_price() + "元");
        else
            holder.setText(R.id.tv_price, data.getBig_price() + "元");
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
