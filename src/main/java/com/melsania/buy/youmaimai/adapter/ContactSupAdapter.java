/*
 * Shows a list of ContactSupBean entries and reuses the customer contact row layout, with
 * different label text. The money label is "应付" and the button reads "往来账目"; the name, head text
 * and badge tint are built the same way as in ContactCustomerAdapter. An empty now_surplus is
 * shown as "0". Taps go to the ItemListener: the button calls clickBill, and the content area and
 * head badge both call clickDetail. Each call carries the layout position the row has when tapped.
 */
package com.melsania.buy.youmaimai.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.db.model.ContactSupBean;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class ContactSupAdapter extends BaseQuickAdapter<ContactSupBean, BaseViewHolder> {
    private ItemListener itemListener;

    public ContactSupAdapter(@Nullable List<ContactSupBean> data) {
        // Same layout as the customer list, so every view id used in convert must exist in
        // item_contact_customer.
        super(R.layout.item_contact_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactSupBean item) {
        helper.setText(R.id.name, StringUtils.getLimitSubstring((item.getRestaurant_name()), 10))
                .setText(R.id.tv_money_type, "应付")
                .setText(R.id.bind_tv, "往来账目")
                .setText(R.id.tv_head, UiUtils.changeName(item.getRestaurant_name()));

        // Needs the ll_head background to be a GradientDrawable. The fill is reset on every bind,
        // so a recycled row gets a fresh tint instead of keeping its old one.
        GradientDrawable background = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        background.setColor(Color.parseColor(ColorUtils.getRandomColor()));

        String now_surplus = item.getNow_surplus();
        if (now_surplus.isEmpty()) {
            helper.setText(R.id.tv_money, "0");
        } else {
            helper.setText(R.id.tv_money, now_surplus);
        }

        // Bound on every convert call and resolved through itemListener at click time, so
        // setItemListener must run before the user can tap a row.
        helper.getView(R.id.bind_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickBill(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.content_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickDetail(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.ll_head).setOnClickListener(new View.OnClickListener() {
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
        void clickBill(int layoutPosition);

        void clickDetail(int layoutPosition);
    }
}
