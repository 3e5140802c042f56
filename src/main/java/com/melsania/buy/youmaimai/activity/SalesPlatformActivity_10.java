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
class SalesPlatformActivity_10 implements ResultCallBack {
    final SalesPlatformActivity this$0;
    final String val$fid;
    final String val$goodsId;
    final String val$goodsImg;
    final String val$goodsName;
    final String val$idSide;
    final String val$sideName;

    SalesPlatformActivity_10(SalesPlatformActivity activity, String fid, String idSide, String goodsId, String goodsImg, String goodsName, String sideName) {
        this.this$0 = activity;
        this.val$fid = fid;
        this.val$idSide = idSide;
        this.val$goodsId = goodsId;
        this.val$goodsImg = goodsImg;
        this.val$goodsName = goodsName;
        this.val$sideName = sideName;
    }

    @Override
    public void onSuccess(int status, String result) {
        // The parsed result must carry a datas list. Its size picks the branch: none, exactly one,
        // or several departments.
        List<UserDepartmentBean.DatasBean> datas = JsonDataUtil.stringToObject(result, UserDepartmentBean.class).getDatas();
        LogUtils.d("SalesPlatformActivity", "---datas--:" + datas);
        LogUtils.d("SalesPlatformActivity", "---mClassList--:" + this.this$0.mClassList);
        // Only the literal string "0" takes this branch. A null fid falls through to the
        // loadShareGoodsGroup branches.
        if ("0".equals(this.val$fid)) {
            // With no department there is nothing to pick, so only a hint is shown and no
            // navigation happens.
            if (datas.size() == 0) {
                final HintOneDialog hintOneDialog = new HintOneDialog(this.this$0.mContext, "当前往来没有归属部门，请先前往通讯录为该往来指定所属部门", "", "取消", "知道了");
                hintOneDialog.show();
                hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
            } else if (datas.size() == 1) {
                UserDepartmentBean.DatasBean bean = (UserDepartmentBean.DatasBean) datas.get(0);
                // The user may act only for a department whose id is in mClassList. Otherwise a
                // refusal hint is shown.
                boolean contain = this.this$0.mClassList.contains(bean.getId());
                if (!contain) {
                    HintOneDialog hintOneDialog = new HintOneDialog(this.this$0.mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
                } else {
                    // The single department is used directly, without a picker. The trailing empty
                    // string is passed as is.
                    InviteCustomerGroupActivity.start(this.this$0.mContext, "商品手册", this.this$0.u_id, this.this$0.customerName, bean.getId(), bean.getName(), this.val$idSide, this.val$goodsId, this.val$goodsImg, this.val$goodsName, this.val$sideName, "");
                }
            } else {
                // Several departments: they are copied into SelectDepartmentBean entries so the
                // user can pick one.
                List<SelectDepartmentBean> departmentList = new ArrayList();
                Iterator iterator = datas.iterator();

                while (iterator.hasNext()) {
                    UserDepartmentBean.DatasBean bean = (UserDepartmentBean.DatasBean) iterator.next();
                    SelectDepartmentBean selectBean = new SelectDepartmentBean(bean.getId(), bean.getName());
                    departmentList.add(selectBean);
                }

                // The dialog is created with mode 1 and a selection callback.
                InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(this.this$0.mContext, departmentList, 1);
                inviteSelectDepDialog.show();
                inviteSelectDepDialog.setDialogClick(list -> {
                    inviteSelectDepDialog.dismiss();
                    // Only the first entry of the returned list is used, so the callback relies on
                    // the list holding at least one item.
                    SelectDepartmentBean sel_bean = (SelectDepartmentBean) list.get(0);
                    // The same membership check as the single-department case is applied to the
                    // picked department.
                    boolean contain = SalesPlatformActivity_10.this.this$0.mClassList.contains(sel_bean.getId());
                    if (!contain) {
                        HintOneDialog hintOneDialog = new HintOneDialog(SalesPlatformActivity_10.this.this$0.mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                        hintOneDialog.show();
                        hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
                    } else {
                        InviteCustomerGroupActivity.start(SalesPlatformActivity_10.this.this$0.mContext, "商品手册", SalesPlatformActivity_10.this.this$0.u_id, SalesPlatformActivity_10.this.this$0.customerName, sel_bean.getId(), sel_bean.getName(), SalesPlatformActivity_10.this.val$idSide, SalesPlatformActivity_10.this.val$goodsId, SalesPlatformActivity_10.this.val$goodsImg, SalesPlatformActivity_10.this.val$goodsName, SalesPlatformActivity_10.this.val$sideName, "");
                    }

                });
            }
        } else if (datas.size() == 0) {
            final HintOneDialog hintOneDialog = new HintOneDialog(this.this$0.mContext, "当前往来没有归属部门，请先前往通讯录为该往来指定所属部门", "", "取消", "知道了");
            hintOneDialog.show();
            hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
        } else if (datas.size() == 1) {
            UserDepartmentBean.DatasBean bean = (UserDepartmentBean.DatasBean) datas.get(0);
            boolean contain = this.this$0.mClassList.contains(bean.getId());
            if (!contain) {
                HintOneDialog hintOneDialog = new HintOneDialog(this.this$0.mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                hintOneDialog.show();
                hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
            } else {
                // fid is passed through together with the department id and name.
                this.this$0.loadShareGoodsGroup(this.val$idSide, this.val$fid, this.this$0.customerName, this.val$sideName, bean.getId(), bean.getName(), this.val$goodsId, this.val$goodsImg, this.val$goodsName);
            }
        } else {
            List<SelectDepartmentBean> departmentList = new ArrayList();
            Iterator iterator = datas.iterator();

            while (iterator.hasNext()) {
                UserDepartmentBean.DatasBean bean = (UserDepartmentBean.DatasBean) iterator.next();
                SelectDepartmentBean selectBean = new SelectDepartmentBean(bean.getId(), bean.getName());
                departmentList.add(selectBean);
            }

            InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(this.this$0.mContext, departmentList, 1);
            inviteSelectDepDialog.show();
            inviteSelectDepDialog.setDialogClick(list -> {
                inviteSelectDepDialog.dismiss();
                SelectDepartmentBean sel_bean = (SelectDepartmentBean) list.get(0);
                boolean contain = SalesPlatformActivity_10.this.this$0.mClassList.contains(sel_bean.getId());
                if (!contain) {
                    HintOneDialog hintOneDialog = new HintOneDialog(SalesPlatformActivity_10.this.this$0.mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
                } else {
                    SalesPlatformActivity_10.this.this$0.loadShareGoodsGroup(SalesPlatformActivity_10.this.val$idSide, SalesPlatformActivity_10.this.val$fid, SalesPlatformActivity_10.this.this$0.customerName, SalesPlatformActivity_10.this.val$sideName, sel_bean.getId(), sel_bean.getName(), SalesPlatformActivity_10.this.val$goodsId, SalesPlatformActivity_10.this.val$goodsImg, SalesPlatformActivity_10.this.val$goodsName);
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
