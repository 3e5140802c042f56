/*
 * Shows account rows in item_account_child with the account id and name, plus either the balance
 * prefixed with "¥" or a not-yet-opened label, chosen by the row's open flag.
 */
package com.melsania.buy.youmaimai.ui.user;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

/**
 * 账户列表
 */
public class AccountChildAdapter extends BaseQuickAdapter<AccountManageBean.DatasBean.AccountTypeBean, BaseViewHolder> {

    public AccountChildAdapter(@Nullable List<AccountManageBean.DatasBean.AccountTypeBean> data) {
        super(R.layout.item_account_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountManageBean.DatasBean.AccountTypeBean bean) {
        holder.setText(R.id.account_no_tv, bean.getAccount_id())
                .setText(R.id.account_name_tv, bean.getAccount_name());

        // An open flag of "0" replaces the balance with "暂未开账"; any other value shows, for
        // example, "¥100".
        if (bean.getIf_open_account().equals("0")) {
            holder.setText(R.id.account_price_tv, "暂未开账");
        } else {
            holder.setText(R.id.account_price_tv, "¥" + bean.getAct_price());
        }
    }
}
