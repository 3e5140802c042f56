/*
 * Renders each customer row from item_buy_customer and forwards bind-button taps to the
 * ItemListener set by the host. In both the title and the hint, the restaurant name is passed
 * through StringUtils.getLimitSubstring with a limit of 8.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class BuyCustomerAdapter extends BaseQuickAdapter<CustomerDataBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;

    public BuyCustomerAdapter(@Nullable List<CustomerDataBean.DatasBean> data) {
        super(R.layout.item_buy_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerDataBean.DatasBean item) {
        helper.setText(R.id.user_name, StringUtils.getLimitSubstring(item.getRestaurant_name(), 8))
                .setText(R.id.tv_head, UiUtils.changeName(item.getRestaurant_name()));
        helper.setText(R.id.user_hint, "您给"+StringUtils.getLimitSubstring(item.getRestaurant_name(), 8)+"的VIP专属店铺");

        // The head background must be a GradientDrawable, or the cast throws. It gets a new color
        // from ColorUtils.getRandomColor on every bind, so a row's color can change when it is
        // bound again.
        GradientDrawable typeLayoutDrawable = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        typeLayoutDrawable.setColor(Color.parseColor(ColorUtils.getRandomColor()));

        helper.getView(R.id.bind_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read when the tap happens, so it reflects the row's current
                // place even after the list has changed since binding.
                itemListener.clickBind(helper.getLayoutPosition());
            }
        });

    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickBind(int layoutPosition);
    }

}
