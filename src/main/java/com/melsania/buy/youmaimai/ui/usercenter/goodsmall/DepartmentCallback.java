/*
 * Chooses the department id to pass when opening MallConfirmOrderActivity, from a department list
 * handed to this result callback. The literal "[]" result, an empty parsed list and an error all
 * open the screen with an empty department id. A single department's id is passed directly, and
 * several departments open a selection dialog whose confirmed choice supplies the id. Every start
 * call reads the context, owner ids, shop name, goods count and total price from the activity when
 * the callback runs, not when the callback is built.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.AddOrderSelectDepDialog;

import java.util.ArrayList;
import java.util.List;

class DepartmentCallback implements ResultCallBack {
    private final GoodsMallDetailActivity activity;
    /**
     * Passed unchanged as the second argument of every start call below.
     */
    private final String selectData;

    public DepartmentCallback(GoodsMallDetailActivity activity, String selectData) {
        this.activity = activity;
        this.selectData = selectData;
    }

    @Override
    public void onSuccess(int position, String result) {
        // This is an exact text match, so an empty array written with any other spacing is not
        // caught here; it goes through parsing to the size check below.
        if (result.equals("[]")){
            MallConfirmOrderActivity.start(activity.mContext, selectData, activity.other_owner_id,
                    activity.photo_owner_sid, activity.other_shop_name, "", "", activity.goodsCount, activity.totalPrice);
        }else {
            List<UserDepartmentBean.DatasBean> userDepartmentBeanList = JsonDataUtil.stringToList(result, UserDepartmentBean.DatasBean.class);
            if (userDepartmentBeanList.size() > 0) {
                //显示多个部门选择dialog
                if (userDepartmentBeanList.size() > 1) {
                    // Only the id and name are copied into the dialog items; other department data
                    // is dropped.
                    ArrayList<SelectDepartmentBean> selectDepartmentBeanList = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean departmentBean : userDepartmentBeanList) {
                        selectDepartmentBeanList.add(new SelectDepartmentBean(departmentBean.getId(), departmentBean.getName()));
                    }
                    AddOrderSelectDepDialog dialog = new AddOrderSelectDepDialog(activity.mContext, selectDepartmentBeanList);
                    dialog.show();
                    // The listener is set after show(); confirming dismisses the dialog before
                    // opening the screen with the chosen id.
                    dialog.setDialogClick(data -> {
                        dialog.dismiss();
                        // Only the first returned item is used.
                        String departmentId = data.get(0).getId();
                        MallConfirmOrderActivity.start(activity.mContext, selectData, activity.other_owner_id,
                                activity.photo_owner_sid, activity.other_shop_name, "", departmentId, activity.goodsCount, activity.totalPrice);
                    });
                } else {
                    //只有一个部门，直接跳转
                    String dapartmentId = userDepartmentBeanList.get(0).getId();
                    MallConfirmOrderActivity.start(activity.mContext, selectData, activity.other_owner_id,
                            activity.photo_owner_sid, activity.other_shop_name, "", dapartmentId, activity.goodsCount, activity.totalPrice);
                }
            } else {
                //没有部门，直接跳转
                MallConfirmOrderActivity.start(activity.mContext, selectData, activity.other_owner_id, activity.photo_owner_sid, activity.other_shop_name, "", "", activity.goodsCount, activity.totalPrice);
            }
        }
    }

    @Override
    public void onError(int position, String error) {
        // An error is handled like an empty list: the screen still opens, with no department id.
        MallConfirmOrderActivity.start(activity.mContext, selectData, activity.other_owner_id,
                activity.photo_owner_sid, activity.other_shop_name, "", "", activity.goodsCount, activity.totalPrice);
    }

    @Override
    public void onFail(String fail) {

    }
}
