package com.melsania.buy.youmaimai.ui.book.logistic;

import android.content.Context;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.LogisticsDataBean;
import com.melsania.buy.youmaimai.utils.UiUtils;

import java.util.List;

/**
 * Logistics contacts of the address book. Taps on bt_delete and ll_phone go to the item click
 * listener with the view; the department and group buttons go to LogisticItemListener.
 */
public class LogisticListAdapter extends BaseAdapter<LogisticsDataBean.DatasBean> {

    private String direction = "0";
    private LogisticItemListener logisticItemListener;

    public LogisticListAdapter(Context context, List<LogisticsDataBean.DatasBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /** "0" sale side, otherwise purchase side; only changes the department button text. */
    public void setDirection(String direction) {
        this.direction = direction;
        notifyDataSetChanged();
    }

    public void setLogisticItemListener(LogisticItemListener logisticItemListener) {
        this.logisticItemListener = logisticItemListener;
    }

    @Override
    public void bindData(BaseViewHolder holder, LogisticsDataBean.DatasBean data) {
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_head, UiUtils.changeName(data.getName()));
        holder.setText(R.id.tv_phone, data.getTelphone());
        holder.setText(R.id.tv_change_dep, "0".equals(direction) ? "销售部门" : "采购部门");
        View.OnClickListener toItemListener = v -> {
            if (itemCommonClickListener != null) {
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            }
        };
        holder.getView(R.id.bt_delete).setOnClickListener(toItemListener);
        holder.getView(R.id.ll_phone).setOnClickListener(toItemListener);
        holder.getView(R.id.tv_change_dep).setOnClickListener(v -> {
            if (logisticItemListener != null) {
                logisticItemListener.clickChangeDep(holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.iv_group).setOnClickListener(v -> {
            if (logisticItemListener != null) {
                logisticItemListener.clickGroupIcon(holder.getLayoutPosition());
            }
        });
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
        holder.setText(R.id.tv_num, getData().size() + "位物流");
    }

    public interface LogisticItemListener {
        void clickChangeDep(int position);

        void clickGroupIcon(int position);
    }
}
