/*
 * Shows an order's log entries, one per row, as a month-day date, an hour-minute time and the
 * remark text. It uses the base adapter's item layout and holder helpers.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetOrderLogBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ImOrderStatusAdapter extends CommonRecycleAdapter<GetOrderLogBean.BodyBean.DatasBean> {


    public ImOrderStatusAdapter(Context context, List<GetOrderLogBean.BodyBean.DatasBean> mlist) {
        super(context, mlist, R.layout.item_im_order_status);
    }

    @Override
    public void bindData(CommonViewHolder holder, GetOrderLogBean.BodyBean.DatasBean bean) {

        // Appending "000" turns a timestamp in seconds into the milliseconds that Date expects, so
        // "1700000000" becomes 1700000000000. A null or non-numeric value makes Long.valueOf
        // throw.
        String realTime = bean.getAdd_time()+"000";
        // Both patterns are formatted in the device's default time zone and locale, so the same
        // entry can read differently on devices set to different zones.
        SimpleDateFormat riqi = new SimpleDateFormat("MM-dd");
        SimpleDateFormat time = new SimpleDateFormat("HH:mm");

        Long morderTime = Long.valueOf(realTime);
        Date mDay=new Date(morderTime);
        String riqistr=riqi.format(mDay);
        String timestr=time.format(mDay);

        holder.setText(R.id.tv_riqi,riqistr);
        holder.setText(R.id.tv_time,timestr);
        holder.setText(R.id.tv_content, bean.getRemark());
    }
}
