package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.utils.ListUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * After the task request succeeds, this records the current order id in stored preferences and
 * opens task management for that id.
 */
class SalesOrderAddTaskCallback extends ResponseCallback<ResultData<TaskManageBean>> {
    final SalesOrderFragment fragment;
    final String currentOrder;

    SalesOrderAddTaskCallback(SalesOrderFragment fragment, Context context, String currentOrder) {
        super(context);
        this.fragment = fragment;
        this.currentOrder = currentOrder;
    }

    @Override
    public void ok(ResultData<TaskManageBean> taskManageBeanResultData) throws Exception {
        // Starts empty, so when nothing is stored yet the saved list holds only the current order
        // id.
        List<Integer> mList_ids = new ArrayList<>();
        if (taskManageBeanResultData.getHead().getCode().equals("200")) {
            if (SpUtil.getList(this.fragment.getActivity(), "mList_ids") != null && SpUtil.getList(this.fragment.getActivity(), "mList_ids").size() > 0) {
                mList_ids = SpUtil.getList(this.fragment.getActivity(), "mList_ids");
                // The id is appended without a duplicate check, so repeating this stores it twice.
                // A non-numeric order id throws in parseInt.
                mList_ids.add(Integer.valueOf(Integer.parseInt(this.currentOrder)));
            } else {
                mList_ids.add(Integer.valueOf(Integer.parseInt(this.currentOrder)));
            }
            // Ids now in mList_ids are taken out of mList_ids_remove, so one id is not kept in
            // both lists. An empty or missing removal list is left alone.
            if (SpUtil.getList(this.fragment.getActivity(), "mList_ids_remove") != null && SpUtil.getList(this.fragment.getActivity(), "mList_ids_remove").size() > 0) {
                SpUtil.putList(this.fragment.getActivity(), "mList_ids_remove", ListUtils.removeSame(SpUtil.getList(this.fragment.getActivity(), "mList_ids_remove"), mList_ids));
            }
            SpUtil.putList(this.fragment.getActivity(), "mList_ids", mList_ids);
            Intent intent = new Intent(PlayerUtils.getApplication(), TaskManageActivity.class);
            intent.putExtra("key", this.currentOrder);
            // The result comes back under request code 1111.
            this.fragment.startActivityForResult(intent, 1111);
            NToast.shortToast(this.fragment.getActivity(), taskManageBeanResultData.getHead().getMsg());
            return;
        }
        NToast.shortToast(this.fragment.getActivity(), taskManageBeanResultData.getHead().getMsg());
    }
}
