/*
 * Binds a friend conversation group row with four parts: a current-account line, a rounded head
 * image, the group name with a role icon, and two branch labels. The role sets the orientation:
 * for role "1" the buy-side branch follows "@" and the sell-side branch follows "&", and any other
 * role swaps the two. Every text view is written on each bind, with empty strings where data is
 * missing, so a recycled row does not show another group's text.
 */
package com.melsania.buy.youmaimai.ui.friend.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class FriendGroupsAdapter extends BaseQuickAdapter<FriendGroupsBean, BaseViewHolder> {
    public FriendGroupsAdapter(@Nullable List<FriendGroupsBean> data) {
        super(R.layout.item_friend_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendGroupsBean item) {
        // An empty dealings name shows a fixed not-bound notice instead of the prefixed account
        // name.
        if (item.getDealings_name().isEmpty()){
            helper.setText(R.id.wl_name,"暂未绑定往来账户");
        }else {
            helper.setText(R.id.wl_name,"往来账户：" + item.getDealings_name());
        }

        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.group_head), 4);
        // The role icon is set as the left compound drawable of the group-name view itself.
        TextView tvBranch = helper.getView(R.id.group_name);
        // Only the exact string "1" takes this branch; every other value, including "", takes the
        // else branch.
        if (item.getRole().equals("1")) {
            tvBranch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_im_intracompany_ke), null, null, null);
            String buyBranchName = item.getBranch_bname();
            String sellBranchName = item.getBranch_sname();
            // An empty branch name clears that text view in this bind.
            if (!TextUtils.isEmpty(buyBranchName)) {
                helper.setText(R.id.side_branch, "@" + buyBranchName);
            } else {
                helper.setText(R.id.side_branch, "");
            }
            if (!TextUtils.isEmpty(sellBranchName)) {
                helper.setText(R.id.self_branch, "&" + sellBranchName);
            } else {
                helper.setText(R.id.self_branch, "");
            }
            helper.setText(R.id.group_name, item.getName());
        } else {
            tvBranch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_im_intracompany_gong), null, null, null);
            String sellBranchName = item.getBranch_sname();
            String buyBranchName = item.getBranch_bname();
            // With buy branch "A" and sell branch "B", role "1" shows "@A" and "&B", and any other
            // role shows "@B" and "&A".
            if (!TextUtils.isEmpty(sellBranchName)) {
                helper.setText(R.id.side_branch, "@" + sellBranchName);
            } else {
                helper.setText(R.id.side_branch, "");
            }
            if (!TextUtils.isEmpty(buyBranchName)) {
                helper.setText(R.id.self_branch, "&" + buyBranchName);
            } else {
                helper.setText(R.id.self_branch, "");
            }
            helper.setText(R.id.group_name, item.getName());
        }

    }
}
