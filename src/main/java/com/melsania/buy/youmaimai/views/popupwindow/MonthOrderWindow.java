package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;

import com.melsania.buy.youmaimai.model.SalesStateBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单筛选 of the period order lists: start and end date, payment state and customer. The states
 * are those of SalesFilterWindow (0 unpaid, 5 not settled, 2 settled); "all" is 7, the value the
 * order lists send for no state filter.
 */
public class MonthOrderWindow extends BaseStateFilterWindow {
    private final ItemCommonClickListener itemCommonClickListener;
    private int if_receive = 7;
    private String customer_name = "";
    private String customer_id = "";

    public MonthOrderWindow(Context context, int from_flag, List<SalesStateBean> customerlist, ItemCommonClickListener itemCommonClickListener) {
        super(context, 0);
        this.itemCommonClickListener = itemCommonClickListener;
        addRow("开始时间", START, null);
        addRow("结束时间", END, null);
        if (1 == from_flag) {
            List<SalesStateBean> states = new ArrayList<>();
            states.add(choice("未收款", 0));
            states.add(choice("未结清", 5));
            states.add(choice("已结清", 2));
            states.add(choice("全部", 7));
            addRow("收款状态", STATE, states);
        }
        addRow("客户", CUSTOMER, customerlist);
        initViews();
    }

    @Override
    void onSure(String keyword) {
        itemCommonClickListener.onItemClickListener(customer_name, startTime, endTime, if_receive, customer_id);
    }

    @Override
    void onPick(int flag, SalesStateBean bean) {
        if (flag == STATE) {
            if_receive = bean.getState();
        } else if (flag == CUSTOMER) {
            customer_name = label(bean);
            customer_id = bean.getRestaurant_id();
        }
    }

    @Override
    void onClear(int flag) {
        if (flag == STATE) {
            if_receive = 7;
        } else if (flag == CUSTOMER) {
            customer_name = "";
            customer_id = "";
        }
    }

    /** Receives the filters on confirm; unset dates are null, unset filters their "all" value. */
    public interface ItemCommonClickListener {
        void onItemClickListener(String customer_name, Date startTime, Date endTime, int if_receive, String customer_id);
    }
}
