/*
 * Shows group members in two row kinds: ordinary member cards and an add entry. Each row's
 * item_type picks its layout. Member cards load a rounded avatar and show the name and station
 * name, with a delete icon shown only for removable members. Taps on delete or add are forwarded,
 * with the row's current position, to the OnItemClick set by the caller.
 */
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

public class CustomerPersonalAdapter extends BaseMultiItemQuickAdapter<GroupUserBean.DatasBean, BaseViewHolder> {
    private OnItemClick onItemClick;
    /**
     * The same list object given to the constructor, kept so that clearAllData can empty it.
     */
    private List<GroupUserBean.DatasBean> data;

    /**
     * Type codes compared with each item's item_type: 0 uses the normal member layout and 1 the
     * add layout.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_ADD = 1;

    public CustomerPersonalAdapter(List<GroupUserBean.DatasBean> data) {
        super(data);
        this.data = data;
        addItemType(ITEM_TYPE_NORMAL, R.layout.item_group_normal);
        addItemType(ITEM_TYPE_ADD, R.layout.item_group_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserBean.DatasBean item) {
        if (item.getItem_type() == ITEM_TYPE_NORMAL) {
            GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.iv_avatar), 4);
            // setGone with false hides the delete icon. It is hidden for members with station "-1"
            // and for the member whose id equals the stored person_id, so neither can be removed
            // from this list.
            if ("-1".equals(item.getStation()) || item.getId().equals(SpUtil.getString(MyApplication.getContext(), "person_id"))) {
                helper.setGone(R.id.iv_avatar_del, false);
            } else {
                helper.setGone(R.id.iv_avatar_del, true);
            }

            helper.setText(R.id.tv_username, item.getName())
                    .setText(R.id.tv_username_post, item.getStation_name());
            helper.getView(R.id.iv_avatar_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it still matches if rows have moved
                    // since binding. setOnItemClick must be called before any tap.
                    onItemClick.clickDel(helper.getLayoutPosition());
                }
            });
        } else {
            // Any type other than 0 is handled as the add row.
            helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.clickAdd(helper.getLayoutPosition());
                }
            });
        }

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public interface OnItemClick {
        void clickDel(int position);

        void clickAdd(int position);
    }

    /**
     * Empties the constructor's list in place and redraws, so the caller's list is emptied too.
     */
    public void clearAllData() {
        data.clear();
        notifyDataSetChanged();
    }

}
