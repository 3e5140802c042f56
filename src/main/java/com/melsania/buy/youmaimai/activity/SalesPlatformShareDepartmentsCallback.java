package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.InviteCustomerGroupActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Callback for the department lookup of the current contact. fid "0" leads to opening
 * InviteCustomerGroupActivity; any other fid leads to loadShareGoodsGroup with the chosen
 * department.
 */
class SalesPlatformShareDepartmentsCallback implements ResultCallBack {
    final SalesPlatformActivity activity;
    final String fid;
    final String goodsId;
    final String goodsImg;
    final String goodsName;
    final String idSide;
    final String sideName;

    SalesPlatformShareDepartmentsCallback(SalesPlatformActivity activity, String fid, String idSide, String goodsId, String goodsImg, String goodsName, String sideName) {
        this.activity = activity;
        this.fid = fid;
        this.idSide = idSide;
        this.goodsId = goodsId;
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
        this.sideName = sideName;
    }

    @Override
    public void onSuccess(int status, String result) {
        // The parsed result must carry a datas list. Its size picks the branch: none, exactly one,
        // or several departments.
        List<UserDepartmentBean.DatasBean> datas = JsonDataUtil.stringToObject(result, UserDepartmentBean.class).getDatas();
        LogUtils.d("SalesPlatformActivity", "---datas--:" + datas);
        LogUtils.d("SalesPlatformActivity", "---mClassList--:" + this.activity.mClassList);
        // Only the literal string "0" takes this branch. A null fid falls through to the
        // loadShareGoodsGroup branches.
        if ("0".equals(this.fid)) {
            // With no department there is nothing to pick, so only a hint is shown and no
            // navigation happens.
            if (datas.size() == 0) {
                final HintOneDialog hintOneDialog = new HintOneDialog(this.activity.mContext, "当前往来没有归属部门，请先前往通讯录为该往来指定所属部门", "", "取消", "知道了");
                hintOneDialog.show();
                hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
            } else if (datas.size() == 1) {
                UserDepartmentBean.DatasBean bean = datas.get(0);
                // The user may act only for a department whose id is in mClassList. Otherwise a
                // refusal hint is shown.
                if (!this.activity.mClassList.contains(bean.getId())) {
                    HintOneDialog hintOneDialog = new HintOneDialog(this.activity.mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
                } else {
                    // The single department is used directly, without a picker. The trailing empty
                    // string is passed as is.
                    InviteCustomerGroupActivity.start(this.activity.mContext, "商品手册", this.activity.u_id, this.activity.customerName, bean.getId(), bean.getName(), this.idSide, this.goodsId, this.goodsImg, this.goodsName, this.sideName, "");
                }
            } else {
                // Several departments: they are copied into SelectDepartmentBean entries so the
                // user can pick one.
                List<SelectDepartmentBean> departmentList = new ArrayList();
                Iterator iterator = datas.iterator();

                while (iterator.hasNext()) {
                    UserDepartmentBean.DatasBean bean = (UserDepartmentBean.DatasBean) iterator.next();
                    departmentList.add(new SelectDepartmentBean(bean.getId(), bean.getName()));
                }

                // The dialog is created with mode 1 and a selection callback.
                InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(this.activity.mContext, departmentList, 1);
                inviteSelectDepDialog.show();
                inviteSelectDepDialog.setDialogClick(list -> {
                    inviteSelectDepDialog.dismiss();
                    // Only the first entry of the returned list is used, so the callback relies on
                    // the list holding at least one item.
                    SelectDepartmentBean sel_bean = list.get(0);
                    // The same membership check as the single-department case is applied to the
                    // picked department.
                    if (!SalesPlatformShareDepartmentsCallback.this.activity.mClassList.contains(sel_bean.getId())) {
                        HintOneDialog hintOneDialog = new HintOneDialog(SalesPlatformShareDepartmentsCallback.this.activity.mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                        hintOneDialog.show();
                        hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
                    } else {
                        InviteCustomerGroupActivity.start(SalesPlatformShareDepartmentsCallback.this.activity.mContext, "商品手册", SalesPlatformShareDepartmentsCallback.this.activity.u_id, SalesPlatformShareDepartmentsCallback.this.activity.customerName, sel_bean.getId(), sel_bean.getName(), SalesPlatformShareDepartmentsCallback.this.idSide, SalesPlatformShareDepartmentsCallback.this.goodsId, SalesPlatformShareDepartmentsCallback.this.goodsImg, SalesPlatformShareDepartmentsCallback.this.goodsName, SalesPlatformShareDepartmentsCallback.this.sideName, "");
                    }

                });
            }
        } else if (datas.size() == 0) {
            final HintOneDialog hintOneDialog = new HintOneDialog(this.activity.mContext, "当前往来没有归属部门，请先前往通讯录为该往来指定所属部门", "", "取消", "知道了");
            hintOneDialog.show();
            hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
        } else if (datas.size() == 1) {
            UserDepartmentBean.DatasBean bean = datas.get(0);
            if (!this.activity.mClassList.contains(bean.getId())) {
                HintOneDialog hintOneDialog = new HintOneDialog(this.activity.mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                hintOneDialog.show();
                hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
            } else {
                // fid is passed through together with the department id and name.
                this.activity.loadShareGoodsGroup(this.idSide, this.fid, this.activity.customerName, this.sideName, bean.getId(), bean.getName(), this.goodsId, this.goodsImg, this.goodsName);
            }
        } else {
            List<SelectDepartmentBean> departmentList = new ArrayList();
            Iterator iterator = datas.iterator();

            while (iterator.hasNext()) {
                UserDepartmentBean.DatasBean bean = (UserDepartmentBean.DatasBean) iterator.next();
                departmentList.add(new SelectDepartmentBean(bean.getId(), bean.getName()));
            }

            InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(this.activity.mContext, departmentList, 1);
            inviteSelectDepDialog.show();
            inviteSelectDepDialog.setDialogClick(list -> {
                inviteSelectDepDialog.dismiss();
                SelectDepartmentBean sel_bean = list.get(0);
                if (!SalesPlatformShareDepartmentsCallback.this.activity.mClassList.contains(sel_bean.getId())) {
                    HintOneDialog hintOneDialog = new HintOneDialog(SalesPlatformShareDepartmentsCallback.this.activity.mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
                } else {
                    SalesPlatformShareDepartmentsCallback.this.activity.loadShareGoodsGroup(SalesPlatformShareDepartmentsCallback.this.idSide, SalesPlatformShareDepartmentsCallback.this.fid, SalesPlatformShareDepartmentsCallback.this.activity.customerName, SalesPlatformShareDepartmentsCallback.this.sideName, sel_bean.getId(), sel_bean.getName(), SalesPlatformShareDepartmentsCallback.this.goodsId, SalesPlatformShareDepartmentsCallback.this.goodsImg, SalesPlatformShareDepartmentsCallback.this.goodsName);
                }

            });
        }

    }

    /**
     * Errors and failures are ignored. No dialog opens and the user gets no feedback.
     */
    @Override
    public void onError(int errorNo, String strMsg) {
    }

    @Override
    public void onFail(String strMsg) {
    }
}
