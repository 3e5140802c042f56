/*
 * Lists the accounts attached to an income detail record, showing each account's name and actual
 * amount. Taps on the delete button or on the row body are forwarded to an ItemCLick listener with
 * the row's layout position. Unlike the cost adapters, it adds no unit to the amount.
 */
package com.melsania.buy.youmaimai.ui.otherincome.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeDetailBean;

import java.util.List;

public class OtherDetailAccountAdapter extends BaseQuickAdapter<OtherIncomeDetailBean.AccountArrBean, BaseViewHolder> {
    private ItemCLick itemCLick;

    public OtherDetailAccountAdapter(@Nullable List<OtherIncomeDetailBean.AccountArrBean> data) {
        super(R.layout.item_account_pay, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OtherIncomeDetailBean.AccountArrBean item) {

        // A null entry in the list renders as an empty row. Its delete and content listeners are
        // still attached, so that row can be removed like any other.
        if (item != null) {
            helper.setText(R.id.account_name, item.getAccount_name())
                    .setText(R.id.account_price, item.getAct_price());
        } else {
            helper.setText(R.id.account_name, "")
                    .setText(R.id.account_price, "");
        }

        helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCLick.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCLick.clickContent(helper.getLayoutPosition());
            }
        });


    }

    /**
     * The listener is only stored here and must be set before any tap reaches a row.
     */
    public void setItemCLick(ItemCLick itemCLick) {
        this.itemCLick = itemCLick;
    }

    public interface ItemCLick {
        void clickDel(int position);

        void clickContent(int position);
    }
}
