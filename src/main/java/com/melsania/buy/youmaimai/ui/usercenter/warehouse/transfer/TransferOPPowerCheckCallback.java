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
 * Callback for the permission check that runs before a row action. sign picks the action: "1"
 * confirms stock out or stock in, "2" loads the order detail, and any other value opens
 * WorkTalkActivity for the row at position.
 */
class TransferOPPowerCheckCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
    final TransferActivity activity;
    final String sign;
    final TransferBean.DatasBean select;
    final int position;

    TransferOPPowerCheckCallback(TransferActivity activity, Context context, String sign, TransferBean.DatasBean select, int position) {
        super(context);
        this.activity = activity;
        this.sign = sign;
        this.select = select;
        this.position = position;
    }

    @Override
    public void ok(ResultData<CheckErpAndPlatPowerBean> data) throws Exception {
        // Only head code "200" goes on. Any other code ends here with no dialog and no navigation.
        if (data.getHead().getCode().equals("200")) {
            String erp_status = data.getData().getErp_status();
            String plat_status = data.getData().getPlat_status();
            // Only erp_status "0" blocks the action. Any other value, including null, falls
            // through to the action below.
            if ("0".equals(erp_status)) {
                HintDialog dialog = new HintDialog(this.activity.mContext, "当前功能未开通, 确定去开通吗", "",
                        "取消", "确定");
                dialog.show();
                // The dialog is dismissed before navigating. PermissionUtil.isPlatformMerchant()
                // decides which of the two payment screens opens.
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                    if (PermissionUtil.isPlatformMerchant()) {
                        this.activity.startActivity(new Intent(this.activity.mContext, PlatformPaymentActivity.class));
                    } else {
                        this.activity.startActivity(new Intent(this.activity.mContext, GnPaymentActivity.class));
                    }
                });
            } else {
                if ("1".equals(sign)) {


                    // This check comes first because when both warehouses are flagged "1", posting
                    // is refused whatever the tab or state.
                    if (TextUtils.equals("1", select.getIs_in_dradanex_store()) && TextUtils.equals("1", select.getIs_out_dradanex_store())) {
                        BaseHaveImageDialog dialog = new BaseHaveImageDialog(this.activity.mContext, "当前调拨单的出入仓均为美鲜仓，无法自行操作过账，美鲜业务支撑系统会自动回传。", "知道了",
                                "", "无法直接过账");
                        dialog.setListener(new TransferOPBothSampleListener(this, dialog));
                        dialog.show();
                    } else {
                        // Stock out is offered only on tab 0 with state "0", and stock in only on
                        // tab 1 with state "1". Any other combination shows nothing.
                        if (this.activity.leftRight == 0 && TextUtils.equals("0", select.getState())) {
                            if (TextUtils.equals("1", select.getIs_out_dradanex_store())) {
                                BaseHaveImageDialog dialog = new BaseHaveImageDialog(this.activity.mContext, "当前出库仓为美鲜仓，出库操作由美鲜系统自动回传!", "知道了",
                                        "", "无法确认出库");
                                dialog.setListener(new TransferOPSampleOutListener(this, dialog));
                                dialog.show();
                            } else {
                                BaseHaveImageDialog dialog = new BaseHaveImageDialog(this.activity.mContext, "请仔细检查出库数量，确认无误后再确认出库。", "确认", "取消", "确认出库吗");
                                dialog.setListener(new TransferOPConfirmOutListener(this, dialog));
                                dialog.show();
                                dialog.setTips("注：出库后当前仓库减库存，此时商品转入在途库存，当入库仓库确认入库后，正式完成调拨流程。");
                            }

                        } else if (this.activity.leftRight == 1 && TextUtils.equals("1", select.getState())) {
                            if (TextUtils.equals("1", select.getIs_in_dradanex_store())) {
                                BaseHaveImageDialog dialog = new BaseHaveImageDialog(this.activity.mContext, "当前入库仓库为美鲜仓，入库操作由美鲜系统自动回传!", "知道了",
                                        "", "无法确认入库");
                                dialog.setListener(new TransferOPSampleInListener(this, dialog));
                                dialog.show();
                                dialog.setTips("注：入库确认将会由美鲜仓完成");
                            } else {
                                BaseHaveImageDialog dialog = new BaseHaveImageDialog(this.activity.mContext, "请仔细检查入库数量，确认无误后再确认入库。", "确认", "取消", "确认入库吗");
                                dialog.setListener(new TransferOPConfirmInListener(this, dialog));
                                dialog.show();
                            }

                        }
                    }
                } else if ("2".equals(sign)) {
                    GetOwnerOtherInfoUtil.ownerOtherInfo();
                    this.activity.getDetail(select.getId());
                } else {
                    // shareBean must be set before WorkTalkActivity starts. The result returns
                    // with request code 99.
                    this.activity.shareBean = this.activity.opAdapter.getItem(position);
                    this.activity.startActivityForResult(new Intent(this.activity.mContext, WorkTalkActivity.class), 99);
                }
            }
        }
    }


}
