/*
 * Binds each frequently used supplier entry to a row of item_order_friend. Each row shows the
 * short name, a head label built by UiUtils.changeName, a type icon after the name and a head
 * circle tinted with a color from ColorUtils.getRandomColor. A tap on the buy button sends the
 * row's layout position to the ItemListener given through setItemListener, so the host maps that
 * position back to its own list. setItemListener has to be called before the first buy tap.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastFriendBean;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class OrderFriendAdapter extends BaseQuickAdapter<FastFriendBean.OftenSupBean, BaseViewHolder> {
    public OrderFriendAdapter(@Nullable List<FastFriendBean.OftenSupBean> data) {
        super(R.layout.item_order_friend, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, FastFriendBean.OftenSupBean item) {
        helper.setText(R.id.user_name, item.getUser_shortname()).setText(R.id.tv_head, UiUtils.changeName(item.getUser_shortname()));
        TextView user_name = helper.getView(R.id.user_name);
        // The type string picks the icon drawn to the right of the name. Each check calls equals
        // on the literal, so a null type matches none of the four and sets no icon.
        if ("生产商".equals(item.getType())) {
            user_name.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.ic_im_scs), null);
        } else if ("批发商".equals(item.getType())) {
            user_name.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.ic_im_pfs), null);
        } else if ("零售商".equals(item.getType())) {
            user_name.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.ic_im_lss), null);
        } else if ("餐厅".equals(item.getType())) {
            user_name.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.ic_im_ct), null);
        }

        // The cast requires the background of ll_head to be a GradientDrawable, such as a shape
        // drawable. setColor then fills that shape with the parsed color string, which
        // Color.parseColor reads in a form like #RRGGBB.
        GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        drawable.setColor(Color.parseColor(ColorUtils.getRandomColor()));

        helper.getView(R.id.buy_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct after rows move.
                itemListener.clickBuy(helper.getLayoutPosition());
            }
        });
    }

    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickBuy(int position);
    }
}
