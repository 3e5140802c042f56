/*
 * Lists customers as rows showing a shortened name, a head badge on a randomly coloured circle,
 * and the amount in the now_surplus field. Each row's voice-order button reports the row's
 * position to the ItemListener set through setItemListener.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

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

public class SearchCustomerAdapter extends BaseQuickAdapter<CustomerDataBean.DatasBean, BaseViewHolder> {
    private ItemListener itemListener;

    public SearchCustomerAdapter(@Nullable List<CustomerDataBean.DatasBean> data) {
        super(R.layout.item_search_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CustomerDataBean.DatasBean item) {
        String str = "应收";
        // StringUtils.getLimitSubstring caps the name at 10, and UiUtils.changeName derives the
        // badge text from the full name.
        helper.setText(R.id.name, StringUtils.getLimitSubstring(item.getRestaurant_name(), 10))
                .setText(R.id.tv_money_type, str)
                .setText(R.id.bind_tv, "语音开单")
                .setText(R.id.tv_head, UiUtils.changeName(item.getRestaurant_name()));
        // The badge background must be a GradientDrawable for this cast. Its colour is drawn again
        // on every bind, so a rebound row can change colour.
        GradientDrawable myGrad = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        String color = ColorUtils.getRandomColor();
        myGrad.setColor(Color.parseColor(color));
        String now_surplus;
        now_surplus = item.getNow_surplus();

        // now_surplus must not be null. An empty value is shown as "0" instead of a blank.
        if (now_surplus.isEmpty()) {
            helper.setText(R.id.tv_money, "0");
        } else {
            helper.setText(R.id.tv_money, now_surplus);

        }
        helper.getView(R.id.bind_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at tap time, so it stays correct after rows move. A
                // listener must be set before the first tap.
                itemListener.createOrder(helper.getLayoutPosition());

            }
        });
    }

    public interface ItemListener {
        void createOrder(int layoutPosition);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
