package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.ui.order.activity.OrderNewTaskListActivity;
import com.melsania.buy.youmaimai.ui.order.bean.TaskMatchDelBean;
import com.melsania.buy.youmaimai.views.myDialog.TaskOrderDialog;

import xyz.doikki.videoplayer.util.PlayerUtils;

    /**
     * Both buttons act before closing the dialog; neither just dismisses it.
     */
    class SalesOrderTaskMatchDialogListener implements TaskOrderDialog.OnClickButtonListener {
        final SalesOrderTaskMatchCallback parent;
        final TaskOrderDialog dialogTask;
        final TaskMatchDelBean.BodyBean.DatasBean data;

        SalesOrderTaskMatchDialogListener(SalesOrderTaskMatchCallback parent, TaskOrderDialog dialogTask, TaskMatchDelBean.BodyBean.DatasBean data) {
            this.parent = parent;
            this.dialogTask = dialogTask;
            this.data = data;
        }

        @Override
        public void cancel() {
            // Cancel opens OrderNewTaskListActivity with parent.saoData under request code 138, so
            // the result arrives through the fragment.
            Intent intent = new Intent(PlayerUtils.getApplication(), OrderNewTaskListActivity.class);
            intent.putExtra("datas", this.parent.saoData);
            this.parent.fragment.startActivityForResult(intent, 138);
            this.dialogTask.dismiss();
        }

        @Override
        public void ok() {
            // OK passes data's current order and id to orderMoveTask.
            this.parent.fragment.orderMoveTask(this.data.getCurrent_order(), this.data.getId());
            this.dialogTask.dismiss();
        }
    }
