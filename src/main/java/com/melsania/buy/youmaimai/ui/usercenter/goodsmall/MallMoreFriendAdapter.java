/*
 * Fills rows of the item_goodsmall_order_friend layout from FastFriendBean.SupBean items: name, a
 * head text made by UiUtils.changeName, a random head color, a badge chosen by the item's type and
 * a buy button styled by is_shopping. A tap on buy_tv is reported to the ItemListener with the
 * row's current layout position. setItemListener must be called before rows can be tapped, because
 * the click handler uses the listener directly.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastFriendBean;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

/**
 * 商城--更多好友
 */

public class MallMoreFriendAdapter extends BaseQuickAdapter<FastFriendBean.SupBean, BaseViewHolder> {
    /**
     * Null until setItemListener is called; one listener serves all rows.
     */
    private ItemListener itemListener;

    public MallMoreFriendAdapter(@Nullable List<FastFriendBean.SupBean> data) {
        super(R.layout.item_goodsmall_order_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FastFriendBean.SupBean item) {
        helper.setText(R.id.user_name, item.getUser_shortname());
        helper.setText(R.id.tv_head, UiUtils.changeName(item.getUser_shortname()));
        View ll_head = helper.getView(R.id.ll_head);
        // The cast requires ll_head's background to be a GradientDrawable; the color is picked
        // again on every bind, so a row rebound while scrolling can change color.
        GradientDrawable myGrad = (GradientDrawable) ll_head.getBackground();
        myGrad.setColor(Color.parseColor(ColorUtils.getRandomColor()));

        TextView user_name = helper.getView(R.id.user_name);
        // Only these four type strings set a right-hand badge; any other type, null included,
        // leaves the name's drawables as they were.
        if ("生产商".equals(item.getType())) {
            user_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_scs), null);//设置右边的图片
        } else if ("批发商".equals(item.getType())) {
            user_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_pfs), null);//设置右边的图片
        } else if ("零售商".equals(item.getType())) {
            user_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_lss), null);//设置右边的图片
        } else if ("餐厅".equals(item.getType())) {
            user_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_ct), null);//设置右边的图片
        }
        // TextUtils.equals accepts null, so a null is_shopping takes the else branch; "1" shows
        // the shop name with the red style, any other value shows the fixed catalogue text with
        // the black style.
        if (TextUtils.equals("1", item.getIs_shopping())) {
            helper.setText(R.id.tv_shopping, item.getShopping_name());
            helper.setImageResource(R.id.iv_shopping, R.mipmap.ic_goodsmall_sc);
            helper.setText(R.id.buy_tv, "快速订货");
            helper.setTextColor(R.id.buy_tv, ContextCompat.getColor(mContext, R.color.red_d0021b));
            helper.setBackgroundRes(R.id.buy_tv, R.drawable.bg_cancel_red);
        } else {
            helper.setText(R.id.tv_shopping, "商品手册");
            helper.setImageResource(R.id.iv_shopping, R.mipmap.ic_goodsmall_spsc);
            helper.setText(R.id.buy_tv, "在线订货");
            helper.setTextColor(R.id.buy_tv, ContextCompat.getColor(mContext, R.color.black));
            helper.setBackgroundRes(R.id.buy_tv, R.drawable.bg_cancel_black);
        }
        // A new listener replaces the old one on each bind; the position is read at tap time, so
        // it follows the row if items move.
        helper.getView(R.id.buy_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickBuy(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Callback for the buy button; position is an adapter layout position.
     */
    public interface ItemListener {
        void clickBuy(int position);
    }
}
