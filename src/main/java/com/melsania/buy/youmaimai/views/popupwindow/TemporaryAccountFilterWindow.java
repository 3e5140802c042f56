package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;

import com.melsania.buy.youmaimai.model.SalesStateBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 暂收款筛选: start and end date, customer (order_type 0) or supplier (1) and maker (the
 * makeUserList of this owner, as in SalesFilterWindow).
 */
public class TemporaryAccountFilterWindow extends BaseStateFilterWindow {
    private final ItemCommonClickListener itemCommonClickListener;
    private final List<SalesStateBean> makeUserList = new ArrayList<>();
    private String customer_name = "";
    private String customer_id = "";
    private String zhidanren_id = "";

    public TemporaryAccountFilterWindow(Context context, int order_type, int from_flag, List<SalesStateBean> customerlist, ItemCommonClickListener itemCommonClickListener) {
        super(context, order_type);
        this.itemCommonClickListener = itemCommonClickListener;
        loadMakeUsers(makeUserList);
        addRow("开始时间", START, null);
        addRow("结束时间", END, null);
        addRow(order_type == 0 ? "客户" : "供应商", CUSTOMER, customerlist);
        addRow("制单人", MAKER, makeUserList);
        initViews();
    }

    @Override
    void onSure(String keyword) {
        itemCommonClickListener.onItemClickListener(customer_name, startTime, endTime, customer_id, zhidanren_id);
    }

    @Override
    void onPick(int flag, SalesStateBean bean) {
        if (flag == CUSTOMER) {
            customer_name = label(bean);
            customer_id = order_type == 0 ? bean.getRestaurant_id() : bean.getSup_id();
        } else if (flag == MAKER) {
            zhidanren_id = bean.getMake_user_id();
        }
    }

    @Override
    void onClear(int flag) {
        if (flag == CUSTOMER) {
            customer_name = "";
            customer_id = "";
        } else if (flag == MAKER) {
            zhidanren_id = "";
        }
    }

    /** Receives the filters on confirm; unset dates are null, unset ids "". */
    public interface ItemCommonClickListener {
        void onItemClickListener(String customer_name, Date startTime, Date endTime, String customer_id, String zhidanren_id);
    }
}
