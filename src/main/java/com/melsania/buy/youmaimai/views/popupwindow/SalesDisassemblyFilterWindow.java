package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;

import com.melsania.buy.youmaimai.model.SalesStateBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 拆装单筛选: start and end date and the activity (id / activity_name beans of getActivityList).
 * Confirm passes the picked activity's name, id and list position (-1 and "" when none); the
 * type is always 0, as these lists have no state filter.
 */
public class SalesDisassemblyFilterWindow extends BaseStateFilterWindow {
    private final ItemCommonClickListener itemCommonClickListener;
    private final List<SalesStateBean> activities = new ArrayList<>();
    private String name = "";
    private String id = "";
    private int position = -1;

    public SalesDisassemblyFilterWindow(Context context, int order_type, int from_flag, List<SalesStateBean> activityList, ItemCommonClickListener itemCommonClickListener) {
        super(context, order_type);
        this.itemCommonClickListener = itemCommonClickListener;
        // Rows show mark, so each activity is shown through a bean carrying its name there.
        for (SalesStateBean bean : activityList) {
            SalesStateBean row = choice(bean.getActivity_name(), 0);
            row.setId(bean.getId());
            row.setActivity_name(bean.getActivity_name());
            activities.add(row);
        }
        addRow("开始时间", START, null);
        addRow("结束时间", END, null);
        addRow("活动", CUSTOMER, activities);
        initViews();
    }

    @Override
    void onSure(String keyword) {
        itemCommonClickListener.onItemClickListener(name, startTime, endTime, 0, id, position);
    }

    @Override
    void onPick(int flag, SalesStateBean bean) {
        name = bean.getActivity_name() == null ? "" : bean.getActivity_name();
        id = bean.getId() == null ? "" : bean.getId();
        position = activities.indexOf(bean);
    }

    @Override
    void onClear(int flag) {
        name = "";
        id = "";
        position = -1;
    }

    /** Receives the filters on confirm; unset dates are null. */
    public interface ItemCommonClickListener {
        void onItemClickListener(String name, Date startTime, Date endTime, int type, String id, int position);
    }
}
