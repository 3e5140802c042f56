/*
 * Binds FastFriendBean.OftenSupBean items into the same row layout used for the wider friend list,
 * showing name, head text, a type badge, a random head color and a buy button. Unlike the SupBean
 * adapter, it tolerates a null short name and sets the head color only after the button has been
 * styled. A tap on buy_tv passes the row's layout position to the ItemListener, which has to be
 * set through setItemListener before any row can be tapped.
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
 * 商城--常下单好友
 */

public class MallOrderFriendAdapter extends BaseQuickAdapter<FastFriendBean.OftenSupBean, BaseViewHolder> {
    /**
     * Stays null until setItemListener runs; the click handler below calls it without checking.
     */
    private ItemListener itemListener;

    public MallOrderFriendAdapter(@Nullable List<FastFriendBean.OftenSupBean> data) {
        super(R.layout.item_goodsmall_order_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FastFriendBean.OftenSupBean item) {
        // With a null short name, both texts are cleared, so a reused row shows no previous name or
        // head text.
        if (item.getUser_shortname() != null) {
            helper.setText(R.id.user_name, item.getUser_shortname());
            helper.setText(R.id.tv_head, UiUtils.changeName(item.getUser_shortname()));
        } else {
            helper.setText(R.id.user_name, "");
            helper.setText(R.id.tv_head, "");
        }
        // The badge is set after the name text; with a null type none of the four branches match
        // and the row keeps whatever badge it had.
        TextView user_name = helper.getView(R.id.user_name);
        if ("生产商".equals(item.getType())) {
            user_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_scs), null);//设置右边的图片
        } else if ("批发商".equals(item.getType())) {
            user_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_pfs), null);//设置右边的图片
        } else if ("零售商".equals(item.getType())) {
            user_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_lss), null);//设置右边的图片
        } else if ("餐厅".equals(item.getType())) {
            user_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_ct), null);//设置右边的图片
        }
        // For example, is_shopping "1" shows getShopping_name() with the shop icon and red button,
        // while "0" or null falls to the black online-order style.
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

        // Requires a GradientDrawable background on ll_head, or the cast throws; a fresh random
        // color is applied on each bind.
        GradientDrawable myGrad = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        myGrad.setColor(Color.parseColor(ColorUtils.getRandomColor()));
        // Reading getLayoutPosition inside the click, not at bind time, keeps the reported index
        // right after insertions or removals above the row.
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

    public interface ItemListener {
        void clickBuy(int position);
    }
}
