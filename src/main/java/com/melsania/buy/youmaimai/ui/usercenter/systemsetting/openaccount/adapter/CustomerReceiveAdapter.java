/*
 * Binds BeginUserBean rows in item_customer_receive: the user's name, a head label derived from
 * that name on a randomly colored background, and the opening amount or a prompt to enter it.
 * Every style of price_tv is set on each bind, so a recycled row never shows the previous row's
 * look.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.BeginUserBean;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class CustomerReceiveAdapter extends BaseQuickAdapter<BeginUserBean, BaseViewHolder> {

    public CustomerReceiveAdapter(@Nullable List<BeginUserBean> data) {
        super(R.layout.item_customer_receive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeginUserBean item) {
        // The same name feeds both user_name and, through UiUtils.changeName, the tv_head label.
        helper.setText(R.id.user_name, item.getName())
                .setText(R.id.tv_head,UiUtils.changeName(item.getName()));

        // Assumes the ll_head background is a GradientDrawable; any other drawable type makes this
        // cast throw ClassCastException.
        GradientDrawable userHeadLayoutBackground = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        // A new color is drawn on every bind, so the same user's head can change color each time
        // the row scrolls back into view.
        String randomColor = ColorUtils.getRandomColor();
        userHeadLayoutBackground.setColor(Color.parseColor(randomColor));

        TextView priceTv = helper.getView(R.id.price_tv);
        // A null or empty getBeginning_price() shows the placeholder. Both branches set typeface,
        // size and color because a recycled row keeps the previous row's styling.
        if(item.getBeginning_price() == null || item.getBeginning_price().isEmpty()){
            priceTv.setTypeface(Typeface.DEFAULT);
            priceTv.setText("输入期初金额");
            priceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            priceTv.setTextColor(ContextCompat.getColor(mContext,R.color.gray_text9));
        }else {
            priceTv.setTypeface(Typeface.DEFAULT_BOLD);
            priceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
            priceTv.setText(item.getBeginning_price());
            priceTv.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
        }
    }
}
