/*
 * Shows AccountSiteData rows in the item_site_account layout, filling each row's tv_name with its
 * site name.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountSiteData;

import java.util.List;

public class AccountSiteAdapter extends BaseQuickAdapter<AccountSiteData, BaseViewHolder> {
    public AccountSiteAdapter(@Nullable List<AccountSiteData> data) {
        super(R.layout.item_site_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountSiteData item) {
        // Only the name is rebound, so any other view in the row keeps its layout defaults.
        helper.setText(R.id.tv_name,item.getSiteName());
    }
}
