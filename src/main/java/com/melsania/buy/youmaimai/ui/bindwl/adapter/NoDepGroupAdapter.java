/*
 * Lists groups that have no department yet, showing a name, an avatar and a customer or supplier
 * icon. Taps on the add-department button go to the OnClickItem set by the caller, along with the
 * row's position at tap time.
 */
package com.melsania.buy.youmaimai.ui.bindwl.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.BindSupplierInfoBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class NoDepGroupAdapter extends BaseQuickAdapter<BindSupplierInfoBean.GroupListBean, BaseViewHolder> {


    private OnClickItem onClickItem;

    public NoDepGroupAdapter(@Nullable List<BindSupplierInfoBean.GroupListBean> data) {
        super(R.layout.item_no_dep_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindSupplierInfoBean.GroupListBean item) {
        // A non-empty side branch name is appended in brackets; for example, group "A" with branch
        // "B" shows "A[B]".
        if (item.getSide_branch_name().isEmpty()) {
            helper.setText(R.id.groupName, item.getGroup_name());
        } else {
            helper.setText(R.id.groupName, item.getGroup_name() + "[" + item.getSide_branch_name() + "]");
        }

        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.groupHead), 4);
        // Group type "1" shows the customer icon, and every other value shows the supplier icon.
        if ("1".equals(item.getGroup_type())) {
            helper.setImageResource(R.id.groupType, R.mipmap.ic_friends_directory_customer);
        } else {
            helper.setImageResource(R.id.groupType, R.mipmap.ic_friends_directory_supplier);

        }
        helper.getView(R.id.add_dep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickItem must have been called before this button is tapped.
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
