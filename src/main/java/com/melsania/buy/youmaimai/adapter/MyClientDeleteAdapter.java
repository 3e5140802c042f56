/*
 * Binds deleted-contact rows through the shared recycler base class. Each item gets a randomly
 * tinted avatar and a display name built from its name, remark and phone, shown both in the avatar
 * and as the label. Its hide button reports clicks to the inherited itemCommonClickListener along
 * with the row position. The header and footer binders do nothing.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.DeletedFriendsBean;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class MyClientDeleteAdapter extends BaseAdapter<DeletedFriendsBean.DatasBean> {

    public MyClientDeleteAdapter(Context context, List<DeletedFriendsBean.DatasBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    public MyClientDeleteAdapter(Context context, List<DeletedFriendsBean.DatasBean> data) {
        super(context, data, R.layout.item_delete_client);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, DeletedFriendsBean.DatasBean contact) {
        String name = "";
        //头像背景
        GradientDrawable gradientDrawable = (GradientDrawable) holder.getView(R.id.ll_head).getBackground();
        //随机获取颜色资源
        gradientDrawable.setColor(Color.parseColor(ColorUtils.getRandomColor()));
        //名称为空时依次使用备注、电话
        if (TextUtils.isEmpty(contact.getName())) {
            if (TextUtils.isEmpty(contact.getMark())) {
                name = contact.getTelphone();
            } else {
                name = contact.getMark();
            }
        } else {
            if (TextUtils.isEmpty(contact.getMark())) {
                name = contact.getName();
            } else {
                name = contact.getName()+"("+ contact.getMark()+")";
            }
        }
        // StringUtils.subStringWithLength caps the text at length 20 by its own rules. An empty or
        // null name becomes "" so setText never receives null.
        if(!TextUtils.isEmpty(name)){
            name = StringUtils.subStringWithLength(name, 20);
        } else {
            name = "";
        }
        holder.setText(R.id.tv_head, name);
        holder.setText(R.id.tv_name, name);
        // The checkbox is hidden but keeps its space, and the hide button is always shown, so
        // every row uses the same layout.
        holder.setVisibility(R.id.cb_select, View.INVISIBLE);
        holder.setVisibility(R.id.btn_hide, View.VISIBLE);
        if (itemCommonClickListener != null) {
            // The position is read when the click happens, not when the row is bound, so it stays
            // correct after items move.
            holder.getView(R.id.btn_hide).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
        }
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
