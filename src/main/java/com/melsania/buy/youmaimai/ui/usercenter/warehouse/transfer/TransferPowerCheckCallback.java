package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.worktalk.WorkTalkActivity;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.GetOwnerOtherInfoUtil;
import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Handles the open-status check for one transfer row. sign picks the action: "1" posts directly,
 * "2" shows the detail, and any other value, including null, shares the row.
 */
class TransferPowerCheckCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
    final TransferActivity activity;
    final String sign;
    final TransferBean.DatasBean select;
    final int position;

    TransferPowerCheckCallback(TransferActivity activity, Context context, String sign, TransferBean.DatasBean select, int position) {
        super(context);
        this.activity = activity;
        this.sign = sign;
        this.select = select;
        this.position = position;
    }

    @Override
    public void ok(ResultData<CheckErpAndPlatPowerBean> data) throws Exception {
        // Any head code other than "200" ends here silently, with no dialog or navigation.
        if (data.getHead().getCode().equals("200")) {
            String erp_status = data.getData().getErp_status();
            data.getData().getPlat_status();
            // Only the exact string "0" offers activation. A null or any other erp_status counts
            // as already opened.
            if ("0".equals(erp_status)) {
                HintDialog dialog = new HintDialog(activity.mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                    if (PermissionUtil.isPlatformMerchant()) {//平台商家
                        activity.startActivity(new Intent(activity.mContext, PlatformPaymentActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity.mContext, GnPaymentActivity.class));
                    }
                });
            } else {
                //ERP已开通
                if ("1".equals(sign)) {
                    //在调拨单中直接过账
                    if (TextUtils.equals("2", select.getState())) {
                        // State "2" returns with no dialog at all.
                        return;
                    } else if (TextUtils.equals("1", select.getIs_in_dradanex_store()) && TextUtils.equals("1", select.getIs_out_dradanex_store())) {
                        BaseHaveImageDialog dialog = new BaseHaveImageDialog(activity.mContext, "当前调拨单的出入仓均为示例仓，无法自行操作过账，示例业务支撑系统会自动回传。", "知道了", "", "无法直接过账");
                        dialog.setListener(new TransferPostBothSampleListener(this, dialog));
                        dialog.show();
                        return;
                    } else if (TextUtils.equals("1", select.getIs_out_dradanex_store())) {
                        // With a sample out warehouse, state "1" offers stock-in confirmation
                        // (type 1). Every other state shows only an information dialog.
                        if (TextUtils.equals("1", select.getState())) {
                            BaseHaveImageDialog dialog = new BaseHaveImageDialog(activity.mContext, "当前调拨单的出库仓库为示例仓，您需要在调拨入库单内进行入库确认。", "去确认入库", "取消", "无法直接过账");
                            dialog.setListener(new TransferPostGoStockInListener(this, dialog));
                            dialog.show();
                            dialog.setTips("入库确认将会由示例仓完成");
                        } else {
                            BaseHaveImageDialog dialog = new BaseHaveImageDialog(activity.mContext, "当前调拨单的出库仓库为示例仓，出库操作由示例仓库确认出库。", "知道了", "", "无法直接过账");
                            dialog.setListener(new TransferPostSampleOutListener(this, dialog));
                            dialog.show();
                            dialog.setTips("当示例仓完成确认出库后，您可以进行入库操作");
                        }
                        return;
                    } else if (TextUtils.equals("1", select.getIs_in_dradanex_store())) {
                        // With a sample in warehouse the outcome is reversed: state "1" only
                        // informs, and other states offer stock-out confirmation (type 0).
                        if (TextUtils.equals("1", select.getState())) {
                            BaseHaveImageDialog dialog = new BaseHaveImageDialog(activity.mContext, "当前入库仓为示例仓，入库操作由示例系统自动回传!", "知道了", "", "无法直接过账");
                            dialog.setListener(new TransferPostSampleInListener(this, dialog));
                            dialog.show();
                        } else {
                            BaseHaveImageDialog dialog = new BaseHaveImageDialog(activity.mContext, "当前调拨单的入库仓库为示例仓，您需要在调拨出库单内进行出库确认。", "去确认出库", "取消", "无法直接过账");
                            dialog.setListener(new TransferPostGoStockOutListener(this, dialog));
                            dialog.show();
                            dialog.setTips("入库确认将会由示例仓完成");
                        }
                        return;
                    } else {
                        // Neither warehouse is a sample store. State "1" must go through stock-in,
                        // and every remaining state except "2" may post directly.
                        if (TextUtils.equals("1", select.getState())) {
                            BaseHaveImageDialog dialog = new BaseHaveImageDialog(activity.mContext, "当前调拨单对应的调拨出库单已经确认出库，您必须在【调拨入库单】内确认入库。", "去确认入库", "取消", "无法直接过账");
                            dialog.setListener(new TransferPostMustStockInListener(this, dialog));
                            dialog.show();
                            return;
                        }
                        BaseHaveImageDialog dialog = new BaseHaveImageDialog(activity.mContext, "在调拨单中直接过账，对应的调拨出库单及调拨入库单会同时完成出入库。", "确认", "取消", "确认在调拨单中过账吗？");
                        dialog.setListener(new TransferPostConfirmListener(this, dialog));
                        dialog.show();
                        return;
                    }
                } else if ("2".equals(sign)) {
                    //查看详情
                    GetOwnerOtherInfoUtil.ownerOtherInfo();
                    // The id comes from the adapter item at position, not from select.
                    activity.getDetail(activity.adapter.getItem(position).getId());
                } else {
                    // The row is kept in shareBean before starting WorkTalkActivity with request
                    // code 99.
                    activity.shareBean = activity.adapter.getItem(position);
                    activity.startActivityForResult(new Intent(activity.mContext, WorkTalkActivity.class), 99);
                }
            }
        }
    }
}
