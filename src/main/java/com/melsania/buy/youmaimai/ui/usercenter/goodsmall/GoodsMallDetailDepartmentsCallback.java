package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.AddOrderSelectDepDialog;

import java.util.ArrayList;
import java.util.List;

//查询部门信息
class GoodsMallDetailDepartmentsCallback implements ResultCallBack {
    final GoodsMallDetailTopicActivity activity;
    final String selectData;

    GoodsMallDetailDepartmentsCallback(GoodsMallDetailTopicActivity activity, String selectData) {
        this.activity = activity;
        this.selectData = selectData;
    }

    @Override
    public void onSuccess(int code, String json) {
        // An empty JSON array skips parsing and opens order confirmation with the same arguments
        // as the error path.
        if (json.equals("[]")) {
            MallConfirmOrderActivity.start(activity.mContext, selectData,
                    activity.other_owner_id, activity.photo_owner_sid, activity.other_shop_name, "", "", activity.goodsCount, activity.totalPrice);
        } else {
            List list = JsonDataUtil.stringToList(json, UserDepartmentBean.DatasBean.class);
            if (list.size() > 0) {
                // With several departments the page opens only after the user picks one in the
                // dialog. The return stops the single-department call below from also running.
                if (list.size() > 1) {
                    ArrayList<SelectDepartmentBean> arrayList = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean datasBean : (List<UserDepartmentBean.DatasBean>) list) {
                        arrayList.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                    }
                    AddOrderSelectDepDialog addOrderSelectDepDialog = new AddOrderSelectDepDialog(activity.mContext, arrayList);
                    addOrderSelectDepDialog.show();
                    addOrderSelectDepDialog.setDialogClick(selected -> {
                        addOrderSelectDepDialog.dismiss();
                        // Only the first selected entry's id is used.
                        String depId = selected.get(0).getId();
                        MallConfirmOrderActivity.start(this.activity.mContext,
                                this.selectData, this.activity.other_owner_id, this.activity.photo_owner_sid,
                                this.activity.other_shop_name, "", depId, this.activity.goodsCount, this.activity.totalPrice);
                    });
                    return;
                }
                // A single department's id is passed straight through without asking.
                String id = ((UserDepartmentBean.DatasBean) list.get(0)).getId();
                MallConfirmOrderActivity.start(activity.mContext, selectData, activity.other_owner_id,
                        activity.photo_owner_sid, activity.other_shop_name, "", id, activity.goodsCount, activity.totalPrice);
                return;
            }
            // A response that parses to an empty list gets the same call as the "[]" case.
            MallConfirmOrderActivity.start(activity.mContext, selectData,
                    activity.other_owner_id, activity.photo_owner_sid, activity.other_shop_name, "", "", activity.goodsCount, activity.totalPrice);
        }

    }

    @Override
    public void onError(int code, String msg) {
        // A failed department query still opens order confirmation, with the same arguments as the
        // empty-list case.
        MallConfirmOrderActivity.start(activity.mContext, selectData,
                activity.other_owner_id, activity.photo_owner_sid, activity.other_shop_name, "", "", activity.goodsCount, activity.totalPrice);
    }

    @Override
    public void onFail(String msg) {
    }
}
