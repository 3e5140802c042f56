/*
 * Shows price-adjustment records in the shared common adapter with one fixed row layout. For each
 * bind, setLayout looks up the row's views, stores them in instance fields and fills the date,
 * adjuster and amount texts. setData then reads those same fields, so setLayout must run first.
 * The arrow icon opens CustomerAdjustDetailsActivity for the bound record.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CustomerAdjustDetailsActivity;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsAdjustBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class GoodsAdjustAdapter extends CommonRecycleAdapter<GetGoodsAdjustBean.BodyBean> {
    private final Context mContext;

    /**
     * These view fields point at the row currently being bound and are overwritten on every bind,
     * so they are only valid inside bindData.
     */
    private RelativeLayout relt_adjusttype;
    private TextView tv_data;
    private TextView tv_adjusttime;
    private TextView tv_adjusttimes;
    private ImageView iv_adjustprice;

    public GoodsAdjustAdapter(Context context, List<GetGoodsAdjustBean.BodyBean> mData) {
        super(context, mData, R.layout.adapter_largeunitprice);
        mContext = context;
    }

    /**
     * The order matters because setData uses the view fields that setLayout has just assigned for
     * this holder.
     */
    @Override
    public void bindData(CommonViewHolder holder, GetGoodsAdjustBean.BodyBean datasBean) {
        //加载各个相应的属性
        setLayout(holder, datasBean);
        //设置属性各个属性的值
        setData(holder, datasBean);
    }

    /**
     * adjust_type must be non-null because equals is called on it. "3" hides the adjust-type row.
     * "1" sets the label and the date. "2" sets the label and clears the date. For other values these two texts
     * are not set here.
     */
    private void setData(CommonViewHolder holder, final GetGoodsAdjustBean.BodyBean data) {
        final String adjust_type = data.getAdjust_type();
        if (adjust_type.equals("3")) {
            relt_adjusttype.setVisibility(View.GONE);
        } else {
            relt_adjusttype.setVisibility(View.VISIBLE);
        }

        if (adjust_type.equals("1")) {
            tv_adjusttime.setText("实际调价时间");
            tv_adjusttimes.setText(data.getAdjust_date());
        }
        if (adjust_type.equals("2")) {
            tv_adjusttime.setText("调价状态");
            tv_adjusttimes.setText("");
        }
        // The listener is replaced on every bind, so a recycled row opens the record it now shows
        // rather than the one it showed before.
        iv_adjustprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = data.getId();
                String adjust_type1 = data.getAdjust_type();
                // "args" carries the adjust type string and "id" the record id, both read from the
                // bean when the click happens.
                Intent mIntent = new Intent(mContext, CustomerAdjustDetailsActivity.class).putExtra("args",adjust_type1).putExtra("id",id);
                mContext.startActivity(mIntent);
            }
        });

    }

    private void setLayout(CommonViewHolder holder, GetGoodsAdjustBean.BodyBean bean) {
        relt_adjusttype = holder.getView(R.id.relt_adjusttype_largeunitpriceadapter);
        tv_data = holder.getView(R.id.tv_data_largeunitpriceadapter);
        tv_adjusttime = holder.getView(R.id.tv_adjusttime_largeunitpriceadapter);
        tv_adjusttimes = holder.getView(R.id.tv_adjusttimes_largeunitpriceadapter);
        iv_adjustprice = holder.getView(R.id.iv_adjustprice_largeunitpriceadapter);

        // The tv_data view shows the record's add time.
        holder.setText(R.id.tv_data_largeunitpriceadapter, bean.getAdd_time());

        holder.setText(R.id.tv_modifyman_largeunitpriceadapter, "调价人：" + bean.getName());
        // The amount is parsed with StringUtils.toFloat and then cast to int, which drops any
        // fraction; if the parse yields 12.9, the row reads "12 元".
        holder.setText(R.id.tv_adjustnum_largeunitpriceadapter, (int) StringUtils.toFloat(bean.getAdjust_money(), 0) + " 元");


    }
}
