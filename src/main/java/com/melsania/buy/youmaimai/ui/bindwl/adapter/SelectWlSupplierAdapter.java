package com.melsania.buy.youmaimai.ui.bindwl.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class SelectWlSupplierAdapter extends BaseQuickAdapter<SupplierDataBean.DatasBean.ListBean, BaseViewHolder> {


    /**
     * Starts at -1, which no row's layout position equals, so nothing is marked until
     * setSelectPosition is called.
     */
    private int selectPosition = -1;
    private ItemListener itemListener;

    public SelectWlSupplierAdapter(@Nullable List<SupplierDataBean.DatasBean.ListBean> data) {
        super(R.layout.item_selec_wl_customer, data);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierDataBean.DatasBean.ListBean item) {
        // The label is cut through StringUtils.getLimitSubstring with limit 10, while the badge
        // text is derived from the full user_name.
        helper.setText(R.id.user_name, StringUtils.getLimitSubstring(item.getUser_name(), 10)).
                setText(R.id.tv_head, UiUtils.changeName(item.getUser_name()));

        GradientDrawable myGrad = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        // This is set on every bind, so a row takes a new color from ColorUtils.getRandomColor
        // whenever it is redrawn, including after setSelectPosition refreshes the list.
        myGrad.setColor(Color.parseColor(ColorUtils.getRandomColor()));

        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.select_status, R.mipmap.danxuanxuanzhong);
        } else {
            helper.setImageResource(R.id.select_status, R.mipmap.danxuan);
        }

        helper.getView(R.id.bind_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
