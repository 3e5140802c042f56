package com.melsania.buy.youmaimai.ui.bindwl.adapter;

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

public class SelectWlCustomerAdapter extends BaseQuickAdapter<CustomerDataBean.DatasBean, BaseViewHolder> {


    /**
     * -1 matches no layout position, so no row is marked at first; values are compared with
     * getLayoutPosition and must use the same numbering, headers included.
     */
    private int selectPosition = -1;
    private ItemListener itemListener;

    public SelectWlCustomerAdapter(@Nullable List<CustomerDataBean.DatasBean> data) {
        super(R.layout.item_selec_wl_customer, data);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // A full refresh rebinds every row, so the previous row loses its mark as the new one
        // gains it.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerDataBean.DatasBean item) {
        helper.setText(R.id.user_name, StringUtils.getLimitSubstring(item.getRestaurant_name(), 10)).
                setText(R.id.tv_head, UiUtils.changeName(item.getRestaurant_name()));

        GradientDrawable myGrad = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        myGrad.setColor(Color.parseColor(ColorUtils.getRandomColor()));

        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.select_status, R.mipmap.danxuanxuanzhong);
        } else {
            helper.setImageResource(R.id.select_status, R.mipmap.danxuan);
        }

        helper.getView(R.id.bind_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so it
                // still matches after rows have moved.
                itemListener.clickBind(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener listener) {
        itemListener = listener;
    }

    public interface ItemListener {
        void clickBind(int position);
    }
}
