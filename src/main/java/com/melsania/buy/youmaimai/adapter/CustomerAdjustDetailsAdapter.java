/*
 * Lists buyers for a price adjustment, showing each buyer's name, current price, adjusted price
 * and the adjustment amount. Tapping the amount opens ChangeAdjustPriceDialog for that row's bean.
 * When the dialog reports back, it is dismissed and the whole list is rebound so that every row
 * shows its bean's current values.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetAdjustBuyerBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.dialog.ChangeAdjustPriceDialog;

import java.util.List;

public class CustomerAdjustDetailsAdapter extends CommonRecycleAdapter<GetAdjustBuyerBean.BodyBean.BuyerListBean> {
    private TextView tv_adjustrange;
    /**
     * Holds the dialog opened last; the callback reads this field when it fires.
     */
    private ChangeAdjustPriceDialog changeAdjustPriceDialog;
    private final Context mContext;
    private final String mAdjustType;

    public CustomerAdjustDetailsAdapter(Context context, List<GetAdjustBuyerBean.BodyBean.BuyerListBean> data, String adjustType) {
        super(context, data, R.layout.adapter_customeradjustdetails);
        this.mContext =context;
        this.mAdjustType = adjustType;
    }

    @Override
    public void bindData(CommonViewHolder holder, GetAdjustBuyerBean.BodyBean.BuyerListBean buyerListBean) {
        setLayout(holder, buyerListBean);
        setData(holder, buyerListBean);
    }

    private void setData(CommonViewHolder holder, GetAdjustBuyerBean.BodyBean.BuyerListBean data) {
        tv_adjustrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAdjustPriceDialog = new ChangeAdjustPriceDialog(mContext, data, mAdjustType, new GetStringCallBack() {
                    @Override
                    public void getData(String s) {
                        changeAdjustPriceDialog.dismiss();
                        notifyDataSetChanged();
                    }
                });
                changeAdjustPriceDialog.show();
            }
        });
    }

    private void setLayout(CommonViewHolder holder, GetAdjustBuyerBean.BodyBean.BuyerListBean data) {
        // Kept in a field that every bind overwrites; setData runs right after this to attach the
        // listener to this row's view.
        tv_adjustrange=(TextView)holder.getView(R.id.tv_adjustrange_customeradjustdetailsadapter);
        holder.setText(R.id.tv_customername_customeradjustdetailsadapter,data.getUser_name());
        holder.setText(R.id.tv_currentprice_customeradjustdetailsadapter,data.getCurrent_price());
        holder.setText(R.id.tv_adjustprice_customeradjustdetailsadapter,data.getAdjust_price());
        // The amount is parsed to float with 0.0F passed as the fallback, then cast to int, which
        // truncates toward zero: "12.9" shows "12 元" and "-3.7" shows "-3 元".
        holder.setText(R.id.tv_adjustrange_customeradjustdetailsadapter,(int)(StringUtils.toFloat(data.getAdjust_money(), 0.0F)) +" 元");

    }
}
