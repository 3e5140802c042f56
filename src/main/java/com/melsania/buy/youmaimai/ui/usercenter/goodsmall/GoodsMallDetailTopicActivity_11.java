package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.AddOrderSelectDepDialog;

import java.util.ArrayList;
import java.util.List;

//查询部门信息
class GoodsMallDetailTopicActivity_11 implements ResultCallBack {
    final GoodsMallDetailTopicActivity this$0;
    final String val$selectData;

    GoodsMallDetailTopicActivity_11(GoodsMallDetailTopicActivity goodsMallDetailTopicActivity, String str) {
        this.this$0 = goodsMallDetailTopicActivity;
        this.val$selectData = str;
    }

    @Override
    public void onSuccess(int i, String str) {
        // An empty JSON array skips parsing and opens order confirmation with the same arguments
        // as the error path.
        if (str.equals("[]")) {
            MallConfirmOrderActivity.start(this$0.mContext, val$selectData,
                    this$0.other_owner_id, this$0.photo_owner_sid, this$0.other_shop_name, "", "", this$0.goodsCount, this$0.totalPrice);
        } else {
            List list = JsonDataUtil.stringToList(str, UserDepartmentBean.DatasBean.class);
            if (list.size() > 0) {
                // With several departments the page opens only after the user picks one in the
                // dialog. The return stops the single-department call below from also running.
                if (list.size() > 1) {
                    ArrayList<SelectDepartmentBean> arrayList = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean datasBean : (List<UserDepartmentBean.DatasBean>) list) {
                        arrayList.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                    }
                    AddOrderSelectDepDialog addOrderSelectDepDialog = new AddOrderSelectDepDialog(this$0.mContext, arrayList);
                    addOrderSelectDepDialog.show();
                    addOrderSelectDepDialog.setDialogClick(list2 -> {
                        addOrderSelectDepDialog.dismiss();
                        // Only the first selected entry's id is used.
                        String depId = ((SelectDepartmentBean) list2.get(0)).getId();
                        MallConfirmOrderActivity.start(this.this$0.mContext,
                                this.val$selectData, this.this$0.other_owner_id, this.this$0.photo_owner_sid,
                                this.this$0.other_shop_name, "", depId, this.this$0.goodsCount, this.this$0.totalPrice);
                    });
                    return;
                }
                // A single department's id is passed straight through without asking.
                String id = ((UserDepartmentBean.DatasBean) list.get(0)).getId();
                MallConfirmOrderActivity.start(this$0.mContext, val$selectData, this$0.other_owner_id,
                        this$0.photo_owner_sid, this$0.other_shop_name, "", id, this$0.goodsCount, this$0.totalPrice);
                return;
            }
            // A response that parses to an empty list gets the same call as the "[]" case.
            MallConfirmOrderActivity.start(this$0.mContext, val$selectData,
                    this$0.other_owner_id, this$0.photo_owner_sid, this$0.other_shop_name, "", "", this$0.goodsCount, this$0.totalPrice);
        }

    }

    @Override
    public void onError(int i, String str) {
        // A failed department query still opens order confirmation, with the same arguments as the
        // empty-list case.
        MallConfirmOrderActivity.start(this$0.mContext, val$selectData,
                this$0.other_owner_id, this$0.photo_owner_sid, this$0.other_shop_name, "", "", this$0.goodsCount, this$0.totalPrice);
    }

    @Override
    public void onFail(String str) {
    }
}
