/*
 * Copies five string fields of each FriendBankAccountBean.DatasBean straight into the matching
 * text views of item_friend_bank_account, with no formatting, checks or click handling.
 */
package com.melsania.buy.youmaimai.ui.friend.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendBankAccountBean;

import java.util.List;

public class FriendBankAccountAdapter extends BaseQuickAdapter<FriendBankAccountBean.DatasBean, BaseViewHolder> {
    public FriendBankAccountAdapter(@Nullable List<FriendBankAccountBean.DatasBean> data) {
        super(R.layout.item_friend_bank_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBankAccountBean.DatasBean item) {
        helper.setText(R.id.the_bank, item.getThe_bank())
                .setText(R.id.account_name, item.getAccount_name())
                .setText(R.id.account_num, item.getAccount_num())
                .setText(R.id.account_bank, item.getAccount_bank())
                .setText(R.id.union_num, item.getUnion_num());
    }
}
