/*
 * Fills one item_contact_customer row per ContactCustomerBean in a BaseQuickAdapter list. Each row
 * shows the restaurant name (passed through getLimitSubstring with a limit of 10), a fixed "应收"
 * money label and "专属店铺" button text, header text from UiUtils.changeName, a tinted head badge,
 * and the balance. Taps go to the ItemListener given to setItemListener: the bind_tv button goes
 * to clickStore, and the head badge and the content area both go to clickDetail. Each call passes
 * the row's current layout position.
 */
package com.melsania.buy.youmaimai.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.db.model.ContactCustomerBean;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class ContactCustomerAdapter extends BaseQuickAdapter<ContactCustomerBean, BaseViewHolder> {
    /**
     * Read when a click fires, not at bind time, so it has to be set before rows are tapped; the
     * click handlers call it with no null check.
     */
    private ItemListener itemListener;

    public ContactCustomerAdapter(@Nullable List<ContactCustomerBean> data) {
        super(R.layout.item_contact_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactCustomerBean item) {

        helper.setText(R.id.name, StringUtils.getLimitSubstring((item.getRestaurant_name()), 10))
                .setText(R.id.tv_money_type, "应收")
                .setText(R.id.bind_tv, "专属店铺")
                .setText(R.id.tv_head, UiUtils.changeName(item.getRestaurant_name()));

        // The cast only works if the ll_head background drawable is a GradientDrawable, and
        // Color.parseColor must accept the string ColorUtils.getRandomColor returns.
        GradientDrawable background = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        background.setColor(Color.parseColor(ColorUtils.getRandomColor()));

        String now_surplus = item.getNow_surplus();
        // An empty balance string is shown as "0" instead of leaving the amount field blank.
        if (now_surplus.isEmpty()) {
            helper.setText(R.id.tv_money, "0");
        } else {
            helper.setText(R.id.tv_money, now_surplus);
        }

        // Handlers are set again on every bind because rows are recycled. getLayoutPosition is
        // read inside onClick, so the index is the row's place when tapped, not when it was bound.
        helper.getView(R.id.bind_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickStore(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.ll_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickDetail(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.content_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickDetail(helper.getLayoutPosition());
            }
        });

    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickStore(int layoutPosition);

        void clickDetail(int layoutPosition);
    }
}
