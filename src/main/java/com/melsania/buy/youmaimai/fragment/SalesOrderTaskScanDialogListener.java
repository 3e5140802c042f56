package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageActivity;
import com.melsania.buy.youmaimai.views.myDialog.TaskOrderDialog;

import xyz.doikki.videoplayer.util.PlayerUtils;

    /**
     * This dialog handles an order whose lookup reported a task.
     */
    class SalesOrderTaskScanDialogListener implements TaskOrderDialog.OnClickButtonListener {
        final SalesOrderTaskScanCallback parent;
        final TaskOrderDialog dialogTask;
        final TaskSaoBean.BodyBean.DatasBean data;

        SalesOrderTaskScanDialogListener(SalesOrderTaskScanCallback parent, TaskOrderDialog dialogTask, TaskSaoBean.BodyBean.DatasBean data) {
            this.parent = parent;
            this.dialogTask = dialogTask;
            this.data = data;
        }

        @Override
        public void cancel() {
            // Cancel only closes.
            this.dialogTask.dismiss();
        }

        @Override
        public void ok() {
            // OK opens TaskManageActivity for the order with request code 1111, which is what the
            // fragment's result handling sees. The Intent uses the application context.
            Intent intent = new Intent(PlayerUtils.getApplication(), TaskManageActivity.class);
            intent.putExtra("key", this.data.getOrder_id());
            this.parent.fragment.startActivityForResult(intent, 1111);
            this.dialogTask.dismiss();
        }
    }
