package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;

import com.melsania.buy.youmaimai.model.SalesStateBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 收款单 / 付款单筛选: start and end date, state and customer (order_type 0) or supplier (1).
 * State codes are those of the receipt list: 0 not received / not paid, 1 received / paid,
 * 2 the other side paid / received, 1002 all. Receipts have no print filter, so the stamp passed
 * on stays 0.
 */
public class SalesReceiveFilterWindow extends BaseStateFilterWindow {
    private final ItemCommonClickListener itemCommonClickListener;
    private int state = 1002;
    private String customer_id = "";

    public SalesReceiveFilterWindow(Context context, int order_type, int from_flag, List<SalesStateBean> customerlist, ItemCommonClickListener itemCommonClickListener) {
        super(context, order_type);
        this.itemCommonClickListener = itemCommonClickListener;
        addRow("开始时间", START, null);
        addRow("结束时间", END, null);
        if (1 == from_flag) {
            List<SalesStateBean> states = new ArrayList<>();
            states.add(choice(order_type == 0 ? "未收款" : "未付款", 0));
            states.add(choice(order_type == 0 ? "已收款" : "已付款", 1));
            states.add(choice(order_type == 0 ? "对方已付款" : "对方已收款", 2));
            states.add(choice("全部", 1002));
            addRow(order_type == 0 ? "收款状态" : "付款状态", STATE, states);
        }
        addRow(order_type == 0 ? "客户" : "供应商", CUSTOMER, customerlist);
        initViews();
    }

    @Override
    void onSure(String keyword) {
        itemCommonClickListener.onItemClickListener(keyword, startTime, endTime, state, customer_id, 0);
    }

    @Override
    void onPick(int flag, SalesStateBean bean) {
        if (flag == STATE) {
            state = bean.getState();
        } else if (flag == CUSTOMER) {
            customer_id = order_type == 0 ? bean.getRestaurant_id() : bean.getSup_id();
        }
    }

    @Override
    void onClear(int flag) {
        if (flag == STATE) {
            state = 1002;
        } else if (flag == CUSTOMER) {
            customer_id = "";
        }
    }

    /** Receives the filters on confirm; unset dates are null, unset filters their "all" value. */
    public interface ItemCommonClickListener {
        void onItemClickListener(String keyword, Date startTime, Date endTime, int state, String customer_id, int stamp);
    }
}
