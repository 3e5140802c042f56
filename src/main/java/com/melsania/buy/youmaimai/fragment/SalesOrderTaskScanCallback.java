package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.TaskOrderDialog;

import java.io.IOException;

    /**
     * The response is for the lookup of id, and id is passed on to getMatchDayDelOrder.
     */
    class SalesOrderTaskScanCallback implements GetCallBack {
        final SalesOrderFragment fragment;
        final String id;

        SalesOrderTaskScanCallback(SalesOrderFragment fragment, String id) {
            this.fragment = fragment;
            this.id = id;
        }

        @Override
        public void onSuccess(String result) {
            try {
                TaskSaoBean taskSaoBean = JsonUtils.fromJson(result, TaskSaoBean.class);
                // A null bean does nothing, and a null body shows the head's message. datasBean
                // itself is not null-checked.
                if (taskSaoBean != null) {
                    if (taskSaoBean.getBody() != null) {
                        TaskSaoBean.BodyBean.DatasBean datasBean = taskSaoBean.getBody().getDatas();
                        LogUtils.d(SalesOrderFragment.TAG, "---getUser_name-data--" + datasBean.getUser_name());
                        // is_task "0" hands off to getMatchDayDelOrder. Any other value shows
                        // TaskOrderDialog with this order_type and "1".
                        if (datasBean.getIs_task().equals("0")) {
                            this.fragment.getMatchDayDelOrder(this.id, datasBean);
                        } else {
                            TaskOrderDialog dialogTask = new TaskOrderDialog(this.fragment.getActivity(), datasBean.getUser_name(), datasBean.getOrder_id(), datasBean.getTask_id(), this.fragment.order_type, "1");
                            dialogTask.setListener(new SalesOrderTaskScanDialogListener(this, dialogTask, datasBean));
                            dialogTask.show();
                        }
                    } else {
                        NToast.shortToast(this.fragment.getActivity(), taskSaoBean.getHead().getMsg());
                    }
                }
            } catch (IOException e) {
                // Only IOException from parsing is caught. It is logged, and the user sees
                // nothing.
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(String msg) {
            // A failure shows a fixed toast, and msg is not shown.
            Toast.makeText(this.fragment.getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
        }
    }
