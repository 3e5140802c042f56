package com.melsania.buy.youmaimai.fragment;

import android.view.View;
import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.order.bean.OrderIfTaskBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.IOException;

/**
 * Reads whether sales tasks are enabled and shows or hides the task row to match.
 */
class SalesOrderTaskSwitchCallback implements GetCallBack {
    final SalesOrderFragment fragment;

    SalesOrderTaskSwitchCallback(SalesOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.d("ymm", response);
        try {
            OrderIfTaskBean taskBean = JsonUtils.fromJson(response, OrderIfTaskBean.class);
            if ("200".equals(taskBean.getHead().getCode())) {
                this.fragment.ifTask = taskBean.getBody().getDatas().getIs_sale_task();
                // Only the exact value "1" shows the row and initialises the task view, and any
                // other value hides it. A null value throws here.
                if (this.fragment.ifTask.equals("1")) {
                    this.fragment.rl_task.setVisibility(View.VISIBLE);
                    this.fragment.initTaskView();
                    return;
                }
                this.fragment.rl_task.setVisibility(View.GONE);
                return;
            }
            NToast.shortToast(this.fragment.getActivity(), taskBean.getHead().getMsg());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String err_msg) {
        Toast.makeText(this.fragment.getActivity(), err_msg, Toast.LENGTH_SHORT).show();
    }
}
