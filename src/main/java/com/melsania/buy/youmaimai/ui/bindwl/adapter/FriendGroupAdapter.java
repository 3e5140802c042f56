/*
 * Renders friend groups with an avatar, a name, an account-binding line and a customer or supplier
 * icon. Taps on the bind button go to the OnClickItem set by the caller, together with the row's
 * current position.
 */
package com.melsania.buy.youmaimai.ui.bindwl.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendGroupBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class FriendGroupAdapter extends BaseQuickAdapter<FriendGroupBean, BaseViewHolder> {

    private OnClickItem onClickItem;
    public FriendGroupAdapter( @Nullable List<FriendGroupBean> data) {
        super(R.layout.item_con_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendGroupBean item) {
        GlideUtils.loadRoundHead(mContext,item.getHead_url(),(ImageView) helper.getView(R.id.groupHead),4);
        helper.setText(R.id.groupName,item.getName());
        // An empty dealings name shows a fixed not-bound notice; otherwise the name follows a
        // fixed label.
        if (item.getDealings_name().isEmpty()){
            helper.setText(R.id.groupWlName,"暂未绑定往来账户");
        }else {
            helper.setText(R.id.groupWlName,"往来账户名称:"+item.getDealings_name());
        }
        // Role "1" gets the customer icon and uses branch_bname. Any other role, including null,
        // gets the supplier icon and uses branch_sname.
        if ("1".equals(item.getRole())){
            helper.setImageResource(R.id.groupType,R.mipmap.ic_friends_directory_customer);
            if (!item.getBranch_bname().isEmpty()){
                // Overwrites the plain name set above; for example, name "A" with branch "B" shows
                // as "A[B]".
                helper.setText(R.id.groupName,item.getName()+"["+item.getBranch_bname()+"]");
            }
        }else {
            helper.setImageResource(R.id.groupType,R.mipmap.ic_friends_directory_supplier);
            if (!item.getBranch_sname().isEmpty()){
                helper.setText(R.id.groupName,item.getName()+"["+item.getBranch_sname()+"]");
            }
        }
        helper.getView(R.id.bind_sup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs setOnClickItem to have been called first, and the position is read when
                // the button is tapped.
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
