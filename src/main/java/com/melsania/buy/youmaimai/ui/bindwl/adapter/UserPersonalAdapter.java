package com.melsania.buy.youmaimai.ui.bindwl.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.List;

public class UserPersonalAdapter extends BaseMultiItemQuickAdapter<GroupUserBean.DatasBean, BaseViewHolder> {
    /**
     * Type 0 is a member tile in item_group_normal and type 1 an add tile in item_group_add;
     * convert treats every type other than 0 as an add tile.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_ADD = 1;

    /**
     * Holds the same list reference handed to super, so clearAllData empties the list the adapter
     * was built with before redrawing.
     */
    private List<GroupUserBean.DatasBean> data;
    private OnItemClick onItemClick;

    public UserPersonalAdapter(List<GroupUserBean.DatasBean> datas) {
        super(datas);
        data = datas;
        addItemType(ITEM_TYPE_NORMAL, R.layout.item_group_normal);
        addItemType(ITEM_TYPE_ADD, R.layout.item_group_add);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GroupUserBean.DatasBean item) {
        if (item.getItem_type() == ITEM_TYPE_NORMAL) {
            GlideUtils.loadRoundHead(mContext, item.getHead_url(), ((ImageView)helper.getView(R.id.iv_avatar)), 4);
            // The delete icon shows only when the member's station is not "-1" and the id differs
            // from the "person_id" stored in SpUtil; otherwise it is gone and takes no space.
            if (!"-1".equals(item.getStation()) && !item.getId().equals(SpUtil.getString(MyApplication.getContext(), "person_id"))) {
                helper.setGone(R.id.iv_avatar_del, true);
            } else {
                helper.setGone(R.id.iv_avatar_del, false);
            }
            helper.setText(R.id.tv_username, item.getName()).setText(R.id.tv_username_post, item.getStation_name());

            helper.getView(R.id.iv_avatar_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.clickDel(helper.getLayoutPosition());
                }
            });
        } else {
            helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.clickAdd(helper.getLayoutPosition());
                }
            });
        }
    }

    public void setOnItemClick(OnItemClick listener) {
        onItemClick = listener;
    }


    public interface OnItemClick {
        void clickAdd(int position);

        void clickDel(int position);
    }

    public void clearAllData() {
        data.clear();
        notifyDataSetChanged();
    }
}
