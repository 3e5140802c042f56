/*
 * Binds one row per WeekBean: its name, a time range or prompt, a status label and a switch.
 * Status "1" means open and shows a green label with the range. Any other status shows a red label
 * and replaces the time text with an all-day ban message. Flipping the switch reports the new
 * state and the entry id to a callback given at construction.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.WeekBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class WeekAdapter extends CommonRecycleAdapter<WeekBean> {

    private OnCheckSwitchCallBack callBack;

    public WeekAdapter(Context context, List<WeekBean> datas, OnCheckSwitchCallBack callBack) {
        super(context, datas, R.layout.item_week);
        this.callBack = callBack;
    }

    @Override
    public void bindData(CommonViewHolder holder, final WeekBean weekBean) {
        Switch switchs = (Switch) holder.getView(R.id.switch1);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        holder.setText(R.id.tv_title, weekBean.getName());
        // Both times are needed for a range; otherwise a prompt text is shown.
        if (weekBean.getStart_time() != null && weekBean.getEnd_time() != null) {
            holder.setViewVisibility(R.id.tv_time, View.VISIBLE);
            holder.setText(R.id.tv_time, weekBean.getStart_time() + " - " + weekBean.getEnd_time());
        } else {
            holder.setText(R.id.tv_time, "请选择");
        }
        // The status label keeps its space in the layout but is hidden for entries whose id
        // StringUtils.isNull rejects.
        if (StringUtils.isNull(weekBean.getId())){
            tvStatus.setVisibility(View.INVISIBLE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
        }
        if (String.valueOf(1).equals(weekBean.getStatus())) {
            tvStatus.setTextColor(Color.parseColor("#1aad1a"));
        } else {
            tvStatus.setTextColor(Color.parseColor("#f43530"));
            // Written after the time text above, so for any status other than "1" it overwrites
            // the range or prompt.
            holder.setText(R.id.tv_time, "全天禁止");
        }
        // The switch mirrors the status: "1" is on. The listener is cleared first so that binding a
        // recycled row does not report a change.
        switchs.setOnCheckedChangeListener(null);
        switchs.setChecked(String.valueOf(1).equals(weekBean.getStatus()));
        if (callBack != null) {
            switchs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    callBack.onCheck(isChecked, weekBean.getId());
                }
            });
        }
    }

    public interface OnCheckSwitchCallBack {
        void onCheck(boolean isOpen, String id);
    }
}
