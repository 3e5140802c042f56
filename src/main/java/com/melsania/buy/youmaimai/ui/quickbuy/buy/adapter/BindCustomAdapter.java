/*
 * Shows customer rows with the restaurant name and a round avatar holding text from
 * UiUtils.changeName of that name. Each row's bind button passes its position to the ItemListener
 * set through setItemListener.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class BindCustomAdapter  extends BaseQuickAdapter<CustomerDataBean.DatasBean,BaseViewHolder> {
    public BindCustomAdapter(@Nullable List<CustomerDataBean.DatasBean> data) {
        super(R.layout.item_bind_custom, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CustomerDataBean.DatasBean item) {
        helper.setText(R.id.user_name,item.getRestaurant_name())
                .setText(R.id.tv_head, UiUtils.changeName(item.getRestaurant_name()));
        // The ll_head background must be a GradientDrawable or this cast throws. Its fill color
        // comes from ColorUtils.getRandomColor on every bind and is not stored per item.
        GradientDrawable mDrawable = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        mDrawable.setColor(Color.parseColor(ColorUtils.getRandomColor()));
        // A new listener is set on each bind and reads the layout position at tap time, so a
        // recycled holder reports the row it currently shows.
        helper.getView(R.id.bind_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickBind(helper.getLayoutPosition());
            }
        });
    }

    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener){
        this.itemListener = itemListener;
    }

    public interface ItemListener{
        void clickBind(int position);
    }
}
