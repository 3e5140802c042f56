/*
 * Multi-type adapter that uses the same three layouts as AdminShowAdapter. Type 0 shows a member's
 * name and rounded head, while types 1 and 2 inflate the add and delete tiles with nothing bound.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

/**
 * 展示禁言
 */

public class BannedShowAdapter extends BaseMultiItemQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {
    /**
     * These keys go to `addItemType` and are matched against each bean's `getItemType`, so the
     * numbers on both sides must agree.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_ADD = 1;
    private int ITEM_TYPE_DEL = 2;

    public BannedShowAdapter(List<GroupPersonsBean.PersonsBean> data) {
        super(data);
        addItemType(ITEM_TYPE_NORMAL, R.layout.item_admin_show);
        addItemType(ITEM_TYPE_ADD, R.layout.item_admin_add);
        addItemType(ITEM_TYPE_DEL, R.layout.item_admin_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        // A bean with type 1 or 2 reaches an empty branch and shows only its layout.
        int itemType = item.getItemType();
        if (itemType == ITEM_TYPE_NORMAL) {
            helper.setText(R.id.user_name, item.getUser_name());
            GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.head_img), 4);
        } else if (itemType == ITEM_TYPE_ADD) {
        } else if (itemType == ITEM_TYPE_DEL) {

        }
    }
}
