package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.order.activity.OrderNewTaskListActivity;
import com.melsania.buy.youmaimai.ui.order.bean.TaskMatchDelBean;
import com.melsania.buy.youmaimai.ui.order.bean.TaskMatchDelNullBean;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.TaskOrderDialog;

import java.io.IOException;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Handles the reply to a task match check for a scanned entry. It either shows the task that
 * already holds the order or opens the task list.
 */
class SalesOrderTaskMatchCallback implements GetCallBack {
    final SalesOrderFragment fragment;
    final TaskSaoBean.BodyBean.DatasBean saoData;

    SalesOrderTaskMatchCallback(SalesOrderFragment fragment, TaskSaoBean.BodyBean.DatasBean saoData) {
        this.fragment = fragment;
        this.saoData = saoData;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // A reply containing "current_order" is parsed as the fuller bean and shown in a
            // dialog, and the task list is not opened.
            if (response.contains("current_order")) {
                TaskMatchDelBean.BodyBean.DatasBean datasBean = JsonUtils.fromJson(response, TaskMatchDelBean.class).getBody().getDatas();
                final TaskOrderDialog taskOrderDialog = new TaskOrderDialog(this.fragment.getActivity(), datasBean.getUser_name(), datasBean.getCurrent_order(), datasBean.getTask_id(), this.fragment.order_type, "2");
                taskOrderDialog.setListener(new SalesOrderTaskMatchDialogListener(this, taskOrderDialog, datasBean));
                taskOrderDialog.show();
                return;
            }
            LogUtils.d(SalesOrderFragment.TAG, "--不等-response--" + response);
            TaskMatchDelNullBean taskMatchDelNullBean = JsonUtils.fromJson(response, TaskMatchDelNullBean.class);
            // Only code "200" opens the task list with the scanned entry. The result comes back
            // under request code 138.
            if ("200".equals(taskMatchDelNullBean.getHead().getCode())) {
                Intent intent = new Intent(PlayerUtils.getApplication(), OrderNewTaskListActivity.class);
                intent.putExtra("datas", this.saoData);
                this.fragment.startActivityForResult(intent, 138);
                return;
            }
            NToast.shortToast(this.fragment.getActivity(), taskMatchDelNullBean.getHead().getMsg());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String err_msg) {
        Toast.makeText(this.fragment.getActivity(), "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
    }
}
