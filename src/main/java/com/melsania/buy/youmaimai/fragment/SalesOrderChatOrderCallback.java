package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.IOException;

/**
 * Callback for the order-detail request. When the body parses, it opens the chat screen with the
 * order attached, then finishes the top activity on the stack.
 */
class SalesOrderChatOrderCallback implements GetCallBack {
    final SalesOrderFragment fragment;
    final String groupId;
    final String orderId;

    SalesOrderChatOrderCallback(SalesOrderFragment fragment, String orderId, String groupId) {
        this.fragment = fragment;
        this.orderId = orderId;
        this.groupId = groupId;
    }

    public void onSuccess(String res) {
        this.fragment.showProgress(false);
        try {
            OrderDetailBean orderDetailBean = JsonUtils.fromJson(res, OrderDetailBean.class);
            if (orderDetailBean == null) {
                NToast.shortToast(this.fragment.getActivity(), "数据异常");
            } else if (orderDetailBean.getBody() != null) {
                OrderDetailBean.BodyBean orderBean = orderDetailBean.getBody();
                Intent intent = new Intent(this.fragment.getActivity(), IMActivity.class);
                intent.putExtra("order_id", this.orderId);
                // order_type 0 is sent as the String "1" and every other value as "2", not as the
                // int itself.
                if (this.fragment.order_type == 0) {
                    intent.putExtra("order_type", "1");
                } else {
                    intent.putExtra("order_type", "2");
                }
                intent.putExtra("groupId", this.groupId);
                intent.putExtra("orderBean", orderBean);
                this.fragment.startActivityForResult(intent, 1);
                // Runs after startActivityForResult, so the chat screen is already requested when
                // the current activity is finished.
                ActivityStackManager.finishActivity();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onFailure(String msg) {
        this.fragment.showProgress(false);
    }
}
