/*
 * Binds holiday entries into item_week rows. Each row shows a title, the start dates of its active
 * week entries joined by commas, a status colour and a switch that is on when any entry is active.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.HolidayBean;
import com.melsania.buy.youmaimai.model.javabean.WeekBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

/**
 * 节假日
 */
public class HolidayAdapter extends CommonRecycleAdapter<HolidayBean> {

    private OnCheckSwitchCallBack callBack;


    public HolidayAdapter(Context context, List<HolidayBean> datas, OnCheckSwitchCallBack callBack) {
        super(context, datas, R.layout.item_week);
        this.callBack = callBack;
    }

    @Override
    public void bindData(CommonViewHolder holder, HolidayBean data) {
        Switch switch1 = (Switch) holder.getView(R.id.switch1);
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        holder.setText(R.id.tv_title, data.getName());

        StringBuilder stringBuilder = new StringBuilder();
        boolean isAllCheck = false;
        // isAllCheck becomes true as soon as any entry has status "1", and each such entry's start
        // date is appended with a trailing comma.
        for (WeekBean weekBean : data.getList()) {
            if ("1".equals(weekBean.getStatus())) {
                isAllCheck = true;
                stringBuilder.append(weekBean.getStart_date() + ",");
            }
        }

        // Drops the final comma. For example, two active entries "a" and "b" give "a,b", and none
        // gives an empty text.
        if (stringBuilder.length() > 0) {
            holder.setText(R.id.tv_time, stringBuilder.substring(0, stringBuilder.length() - 1));
        } else {
            holder.setText(R.id.tv_time, "");
        }

        // Green marks at least one active entry and red marks none. The switch below mirrors the
        // same flag.
        if (isAllCheck) {
            tv_status.setTextColor(Color.parseColor("#1aad1a"));
        } else {
            tv_status.setTextColor(Color.parseColor("#f43530"));
        }
        switch1.setChecked(isAllCheck);

        // A change listener is attached only when a callback was passed to the constructor.
        if (callBack != null) {
            switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });

        }
    }

    public interface OnCheckSwitchCallBack {
        void onCheck(boolean isChecked, String id);
    }
}
