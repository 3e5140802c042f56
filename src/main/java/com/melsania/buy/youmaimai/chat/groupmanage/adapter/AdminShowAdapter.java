/*
 * Multi-type adapter that picks a layout from each bean's `getItemType`: 0 for a member tile, 1
 * and 2 for add and delete tiles. Only member tiles get data bound.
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
 * 群管理展示
 */

public class AdminShowAdapter extends BaseMultiItemQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {

    /**
     * These numbers are the keys given to `addItemType` and compared with `getItemType`, so the
     * beans must report the same values.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_ADD = 1;
    private int ITEM_TYPE_DEL = 2;

    public AdminShowAdapter(List<GroupPersonsBean.PersonsBean> datas) {
        super(datas);
        addItemType(ITEM_TYPE_NORMAL, R.layout.item_admin_show);
        addItemType(ITEM_TYPE_ADD, R.layout.item_admin_add);
        addItemType(ITEM_TYPE_DEL, R.layout.item_admin_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        // Branches 1 and 2 bind nothing, so add and delete tiles show their layouts exactly as
        // inflated.
        int itemType = item.getItemType();
        if (itemType == ITEM_TYPE_NORMAL){
            helper.setText(R.id.user_name, item.getUser_name());
            GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.head_img),4);
        }else if (itemType == ITEM_TYPE_ADD){

        }else if (itemType == ITEM_TYPE_DEL){

        }

    }
}
