/*
 * Renders change-price log entries through CommonRecycleAdapter with the item_change_price_log
 * layout, filling one row per entry in bindData. The entry's add_time is read as seconds and
 * formatted as a full date-time. Old and new big-unit prices, and likewise small-unit prices, are
 * shown as labelled pairs or hidden together.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.ChangePriceLog;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class ChangePriceRecordAdapter extends CommonRecycleAdapter<ChangePriceLog.BodyBean.DatasBean> {


    public ChangePriceRecordAdapter(Context context, List<ChangePriceLog.BodyBean.DatasBean> dataList) {
        super(context, dataList, R.layout.item_change_price_log);
    }

    @Override
    public void bindData(CommonViewHolder cvh, ChangePriceLog.BodyBean.DatasBean datasBean) {
        TextView tv_time = (TextView) cvh.getView(R.id.tv_time);
        TextView tv_person = (TextView) cvh.getView(R.id.tv_person);
        TextView tv_goods_name = (TextView) cvh.getView(R.id.tv_goods_name);
        TextView tv_big_old = (TextView) cvh.getView(R.id.tv_big_old);
        TextView tv_big_new = (TextView) cvh.getView(R.id.tv_big_new);
        TextView tv_old = (TextView) cvh.getView(R.id.tv_old);
        TextView tv_new = (TextView) cvh.getView(R.id.tv_new);

        // add_time must be a numeric string of seconds; multiplying by 1000 gives milliseconds,
        // e.g. "60" becomes 60000 ms for Date.
        long add_time = Long.parseLong(datasBean.getAdd_time());
        String time = DateUtils.dateToString(new Date(add_time * 1000), "yyyy-MM-dd HH:mm:ss");
        tv_time.setText(time);

        tv_person.setText("改价人：" + datasBean.getCustomer_name());
        tv_goods_name.setText("改价商品名称：" + datasBean.getGoods_name());
        // A pair is hidden only when both before and after equal the marker string; if just one
        // does, that marker is printed after the currency sign.
        if ("无".equals(datasBean.getPri_bprice()) && ("无".equals(datasBean.getBprice()))) {
            tv_big_old.setVisibility(View.GONE);
            tv_big_new.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because a recycled row may have hidden these views
            // for a previous entry.
            tv_big_old.setVisibility(View.VISIBLE);
            tv_big_new.setVisibility(View.VISIBLE);
            tv_big_old.setText("大单位改价前：￥" + datasBean.getPri_bprice());
            tv_big_new.setText("大单位改价后：￥" + datasBean.getBprice());
        }
        // Same rule as the big-unit pair, applied to the small-unit old and new prices.
        if ("无".equals(datasBean.getPri_sprice()) && ("无".equals(datasBean.getSprice()))) {
            tv_old.setVisibility(View.GONE);
            tv_new.setVisibility(View.GONE);
        } else {
            tv_old.setVisibility(View.VISIBLE);
            tv_new.setVisibility(View.VISIBLE);
            tv_old.setText("小单位改价前：￥" + datasBean.getPri_sprice());
            tv_new.setText("小单位改价后：￥" + datasBean.getSprice());
        }

    }
}
