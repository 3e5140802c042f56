/*
 * Handles the reply to a department lookup started from SalesReturnPlatformActivity, and decides
 * how a goods share continues based on how many departments come back. It parses the JSON into
 * UserDepartmentBean. With no department it only shows a hint. With one department it checks that
 * department, and with several it shows a picker and checks the chosen one. A department is
 * accepted only if its id is in activity.mClassList. When fid is "0", an accepted department opens
 * InviteCustomerGroupActivity. Any other fid passes it to activity.loadShareGoodsGroup. The
 * activity's mContext, u_id, customerName and mClassList are read when the reply arrives, not when
 * the callback is built.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.InviteCustomerGroupActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;

import java.util.ArrayList;
import java.util.List;

class SalesReturnDepartmentCallback implements ResultCallBack {
    /**
     * The other six fields hold the goods and contact values captured at request time, so the
     * reply handler can pass them on unchanged.
     */
    final SalesReturnPlatformActivity activity;
    final String fid;
    final String id_side;
    final String goodsId;
    final String goods_img;
    final String goods_name;
    final String side_name;

    /**
     * Stores every argument as given, with no null or empty checks, so null values reach the
     * dialogs and activity calls as null.
     */
    SalesReturnDepartmentCallback(SalesReturnPlatformActivity activity, String fid, String id_side, String goodsId, String goods_img, String goods_name, String side_name) {
        this.activity = activity;
        this.fid = fid;
        this.id_side = id_side;
        this.goodsId = goodsId;
        this.goods_img = goods_img;
        this.goods_name = goods_name;
        this.side_name = side_name;
    }

    @Override
    public void onSuccess(int code, String response) {
        // The branches below call datas.size() directly, so the reply must parse to a bean whose
        // datas list is non-null.
        UserDepartmentBean deparmentBean = JsonDataUtil.stringToObject(response, UserDepartmentBean.class);
        List<UserDepartmentBean.DatasBean> datas = deparmentBean.getDatas();
        LogUtils.d("SalesReturnPlatformActivity", "---datas--:" + datas);
        LogUtils.d("SalesReturnPlatformActivity", "---mClassList--:" + activity.mClassList);

        // Putting the literal first lets a null fid fall into the else branch instead of throwing.
        // For example, fid "0" with one accepted department opens the invite screen, while fid "7"
        // calls loadShareGoodsGroup.
        if ("0".equals(fid)) {
            // No department at all: the hint's single action only dismisses it, and the flow stops
            // here.
            if (datas.size() == 0) {
                HintOneDialog dialog = new HintOneDialog(activity.mContext, "当前往来没有归属部门，请先前往通讯录为该往来指定所属部门", "", "取消", "知道了");
                dialog.show();
                dialog.setOnDialogClick(dialog::dismiss);
            } else if (datas.size() == 1) {
                UserDepartmentBean.DatasBean dataBean = datas.get(0);
                // contains relies on equals, so the type returned by getId must match the element
                // type of mClassList, or every department is rejected.
                if (!activity.mClassList.contains(dataBean.getId())) {
                    HintOneDialog dialog = new HintOneDialog(activity.mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(dialog::dismiss);
                } else {
                    // The title literal and the empty last argument are fixed. u_id and
                    // customerName come from the activity, and the department comes from the
                    // reply.
                    InviteCustomerGroupActivity.start(activity.mContext, "商品手册", activity.u_id, activity.customerName, dataBean.getId(), dataBean.getName(), id_side, goodsId, goods_img, goods_name, side_name, "");
                }
            } else {
                // Two or more departments: each one is copied into a SelectDepartmentBean in reply
                // order and offered in a picker.
                List<SelectDepartmentBean> selectDepartmentBean = new ArrayList<>();
                for (UserDepartmentBean.DatasBean datasBean : datas) {
                    SelectDepartmentBean bean = new SelectDepartmentBean(datasBean.getId(), datasBean.getName());
                    selectDepartmentBean.add(bean);
                }
                InviteSelectDepDialog dialog = new InviteSelectDepDialog(activity.mContext, selectDepartmentBean, 1);
                dialog.show();
                // Only the first selected entry is used, so the picker must return at least one
                // item. The picker is dismissed before the membership check runs.
                dialog.setDialogClick(strings -> {
                    dialog.dismiss();
                    SelectDepartmentBean bean = strings.get(0);
                    if (!activity.mClassList.contains(bean.getId())) {
                        HintOneDialog dialog1 = new HintOneDialog(activity.mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                        dialog1.show();
                        dialog1.setOnDialogClick(dialog1::dismiss);
                    } else {
                        InviteCustomerGroupActivity.start(activity.mContext, "商品手册", activity.u_id, activity.customerName, bean.getId(), bean.getName(), id_side, goodsId, goods_img, goods_name, side_name, "");
                    }
                });
            }
        } else {
            // Same three cases as the fid "0" branch, but an accepted department goes to
            // activity.loadShareGoodsGroup along with fid instead of opening the invite screen.
            if (datas.size() == 0) {
                HintOneDialog dialog = new HintOneDialog(activity.mContext, "当前往来没有归属部门，请先前往通讯录为该往来指定所属部门", "", "取消", "知道了");
                dialog.show();
                dialog.setOnDialogClick(dialog::dismiss);
            } else if (datas.size() == 1) {
                UserDepartmentBean.DatasBean dataBean = datas.get(0);
                if (!activity.mClassList.contains(dataBean.getId())) {
                    HintOneDialog dialog = new HintOneDialog(activity.mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(dialog::dismiss);
                } else {
                    // The argument order here differs from InviteCustomerGroupActivity.start:
                    // id_side and fid come first, and the goods values come last.
                    activity.loadShareGoodsGroup(id_side, fid, activity.customerName, side_name, dataBean.getId(), dataBean.getName(),goodsId,goods_img,goods_name);
                }
            } else {
                List<SelectDepartmentBean> selectDepartmentBean = new ArrayList<>();
                for (UserDepartmentBean.DatasBean datasBean : datas) {
                    SelectDepartmentBean bean = new SelectDepartmentBean(datasBean.getId(), datasBean.getName());
                    selectDepartmentBean.add(bean);
                }
                InviteSelectDepDialog dialog = new InviteSelectDepDialog(activity.mContext, selectDepartmentBean, 1);
                dialog.show();
                dialog.setDialogClick(strings -> {
                    dialog.dismiss();
                    SelectDepartmentBean bean = strings.get(0);
                    if (!activity.mClassList.contains(bean.getId())) {
                        HintOneDialog dialog1 = new HintOneDialog(activity.mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                        dialog1.show();
                        dialog1.setOnDialogClick(dialog1::dismiss);
                    } else {
                        activity.loadShareGoodsGroup(id_side, fid, activity.customerName, side_name, bean.getId(), bean.getName(),goodsId,goods_img,goods_name);
                    }
                });
            }
        }
    }

    @Override
    public void onFail(String value) {

    }

    @Override
    public void onError(int errorNo, String strMsg) {

    }
}
