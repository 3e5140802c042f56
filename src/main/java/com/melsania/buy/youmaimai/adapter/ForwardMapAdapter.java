/*
 * Lists chat sessions as forwarding targets, each with a name and head image. The name comes from
 * the person name for "buddy" sessions and from the session name for "group" sessions.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.info.TransitSessionList;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class ForwardMapAdapter extends BaseQuickAdapter<TransitSessionList, BaseViewHolder> {

    public ForwardMapAdapter(@Nullable List<TransitSessionList> data) {
        super(R.layout.item_forward_map, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransitSessionList item) {
        // The string literal is the receiver of equals, so a null session type matches neither
        // branch and throws nothing.
        if ("buddy".equals(item.getSession_type())) {
            helper.setText(R.id.user_name, item.getPerson_name());
        } else if ("group".equals(item.getSession_type())) {
            helper.setText(R.id.user_name, item.getName());
        }
        // The head image is loaded for every session type, whatever name branch ran.
        GlideUtils.loadHeadImg(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.head_img));
    }
}
