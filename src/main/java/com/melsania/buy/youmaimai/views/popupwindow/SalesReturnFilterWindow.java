package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;

import com.melsania.buy.youmaimai.model.SalesStateBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 退货单筛选: start and end date, refund state, customer (order_type 0) or supplier (1), and for
 * sales returns the print state. State codes are those the return lists send: 0 unpaid, 5 partly
 * paid, 2 paid, 9 voided (sent as is_obs), 1002 all.
 */
public class SalesReturnFilterWindow extends BaseStateFilterWindow {
    private final ItemCommonClickListener itemCommonClickListener;
    private int if_receive = 1002;
    private String customer_id = "";
    private int is_print = 0;

    public SalesReturnFilterWindow(Context context, int order_type, int from_flag, List<SalesStateBean> customerlist, ItemCommonClickListener itemCommonClickListener) {
        super(context, order_type);
        this.itemCommonClickListener = itemCommonClickListener;
        addRow("开始时间", START, null);
        addRow("结束时间", END, null);
        if (1 == from_flag) {
            List<SalesStateBean> states = new ArrayList<>();
            states.add(choice(order_type == 0 ? "未付款" : "未收款", 0));
            states.add(choice(order_type == 0 ? "部分付款" : "部分收款", 5));
            states.add(choice(order_type == 0 ? "已付款" : "已收款", 2));
            states.add(choice("已作废", 9));
            states.add(choice("全部", 1002));
            addRow(order_type == 0 ? "付款状态" : "收款状态", STATE, states);
        }
        addRow(order_type == 0 ? "客户" : "供应商", CUSTOMER, customerlist);
        if (order_type == 0) {
            addRow("打印状态", STAMP, stampChoices());
        }
        initViews();
    }

    @Override
    void onSure(String keyword) {
        itemCommonClickListener.onItemClickListener(keyword, startTime, endTime, if_receive, customer_id, is_print);
    }

    @Override
    void onPick(int flag, SalesStateBean bean) {
        if (flag == STATE) {
            if_receive = bean.getState();
        } else if (flag == CUSTOMER) {
            customer_id = order_type == 0 ? bean.getRestaurant_id() : bean.getSup_id();
        } else if (flag == STAMP) {
            is_print = bean.getState();
        }
    }

    @Override
    void onClear(int flag) {
        if (flag == STATE) {
            if_receive = 1002;
        } else if (flag == CUSTOMER) {
            customer_id = "";
        } else if (flag == STAMP) {
            is_print = 0;
        }
    }

    /** Receives the filters on confirm; unset dates are null, unset filters their "all" value. */
    public interface ItemCommonClickListener {
        void onItemClickListener(String keyword, Date startTime, Date endTime, int if_receive, String customer_id, int is_print);
    }
}
