/*
 * Shows supplier rows using the item_bind_custom layout shared with the customer list, filled from
 * user_name instead of restaurant_name. A tap on bind_tv passes the row position to the
 * ItemListener given through setItemListener.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class BindSupplierAdapter extends BaseQuickAdapter<SupplierDataBean.DatasBean.ListBean,BaseViewHolder> {
    public BindSupplierAdapter(@Nullable List<SupplierDataBean.DatasBean.ListBean> data) {
        super(R.layout.item_bind_custom, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SupplierDataBean.DatasBean.ListBean item) {
        helper.setText(R.id.user_name,item.getUser_name())
                .setText(R.id.tv_head, UiUtils.changeName(item.getUser_name()));
        // The cast requires the ll_head background to be a GradientDrawable. The color is picked
        // again by ColorUtils.getRandomColor on each bind rather than kept per supplier.
        GradientDrawable mDrawable = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        mDrawable.setColor(Color.parseColor(ColorUtils.getRandomColor()));
        // The position is taken from the holder when the tap happens. This keeps it valid after
        // the list changes, as long as setItemListener has been called first.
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
