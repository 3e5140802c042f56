/*
 * Shows group rows labelled with a name and an optional side branch, and passes taps on each row's
 * add_dep view to an OnClickItem callback with that row's position.
 */
package com.melsania.buy.youmaimai.ui.bindwl.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.ModifyBranchChek;

import java.util.List;

public class NoDepGroupListAdapter extends BaseQuickAdapter<ModifyBranchChek.GroupListBean, BaseViewHolder> {

    /**
     * Set through setOnClickItem; a tap reads this field at click time, so it must be set before
     * rows can be tapped.
     */
    private OnClickItem onClickItem;

    public NoDepGroupListAdapter(@Nullable List<ModifyBranchChek.GroupListBean> data) {
        super(R.layout.item_no_dep_group, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ModifyBranchChek.GroupListBean item) {
        // An empty side branch shows just the name; otherwise the branch is added in brackets, so
        // name "A" with side branch "B" reads "A[B]".
        if (item.getSide_branch_name().isEmpty()){
            helper.setText(R.id.groupName, item.getName());
        }else {
            helper.setText(R.id.groupName, item.getName()+"["+item.getSide_branch_name()+"]");
        }
        helper.getView(R.id.add_dep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem.clickBind(helper.getLayoutPosition());
            }
        });
    }


    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void clickBind(int position);
    }
}
