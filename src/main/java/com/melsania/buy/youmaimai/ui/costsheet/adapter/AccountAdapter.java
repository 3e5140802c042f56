/*
 * Lists accounts with a name and an amount per row, and forwards taps on a row's body or its
 * delete button to the ItemClick set by the owner.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.AccountPayBean;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountPayBean, BaseViewHolder> {
    private ItemClick itemClick;

    public AccountAdapter(@Nullable List<AccountPayBean> data) {
        super(R.layout.item_account_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountPayBean item) {
        helper.setText(R.id.account_name, item.getsAccountName())
                .setText(R.id.account_price, item.getprice());
        helper.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not bind time, so it follows rows that moved
                // since they were bound.
                itemClick.clickContent(helper.getLayoutPosition());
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
        void clickContent(int position);

        void clickDel(int position);
    }

    /**
     * Must be called before any row is tapped; with no listener set, a tap throws
     * NullPointerException.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
