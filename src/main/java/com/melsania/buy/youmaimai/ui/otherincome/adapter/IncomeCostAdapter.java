/*
 * Shows each IncomeCostBean as a row with its second-level type name and its price. Taps on the
 * name, the price or the delete button are reported back to an ItemClick listener, together with
 * the row's position. The listener is set separately through setItemClick and must be in place
 * before any row is tapped.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.otherincome.bean.IncomeCostBean;

import java.util.List;

public class IncomeCostAdapter extends BaseQuickAdapter<IncomeCostBean, BaseViewHolder> {
    private ItemClick itemClick;

    public IncomeCostAdapter(@Nullable List<IncomeCostBean> data) {
        super(R.layout.item_income_cost, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeCostBean item) {
        // An empty price shows as blank rather than as the unit alone, so "12.5" becomes "12.5元"
        // while "" stays "".
        String price = item.getPrice().isEmpty() ? "" : item.getPrice() + "元";
        helper.setText(R.id.account_name, item.getSecondTypeName())
                .setText(R.id.account_price, price);

        // Listeners are reattached on every bind because rows are recycled. The position is read
        // at tap time, so it matches the row's current place in the list.
        helper.getView(R.id.account_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickType(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.account_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickPrice(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickDel(helper.getLayoutPosition());
            }
        });

    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }


    public interface ItemClick {
        void clickType(int position);

        void clickPrice(int position);

        void clickDel(int position);
    }
}
