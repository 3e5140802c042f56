/*
 * Shows the cost lines of an account entry, one category name and amount per row. Taps on the
 * name, the amount or the delete button go to the owner's ItemClick, each with the row's current
 * position.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.AccountCostBean;

import java.util.List;

public class CostAccountAdapter extends BaseQuickAdapter<AccountCostBean, BaseViewHolder> {
    private ItemClick itemClick;

    public CostAccountAdapter(@Nullable List<AccountCostBean> data) {
        super(R.layout.item_account_cost, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountCostBean item) {
        String price = item.getPrice();
        // An empty price stays blank; otherwise the yuan unit is appended, so "12.5" shows as
        // "12.5元". getPrice must not return null here.
        if (price.isEmpty()) {
            price = "";
        } else {
            price+= "元";
        }

        helper.setText(R.id.account_name, item.getSecondTypeName())
                .setText(R.id.account_price, price);
        helper.getView(R.id.account_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and the amount are separate tap targets, so the owner can pick a
                // category or edit an amount independently.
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

    public interface ItemClick {
        void clickType(int position);

        void clickPrice(int position);

        void clickDel(int position);
    }

    /**
     * Must be set before any tap; a tap with no listener throws NullPointerException.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
