package com.melsania.buy.youmaimai.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

import java.io.IOException;

/**
 * Handles the reply after the row at val$position is reassigned. The row is patched in place
 * instead of the whole list being reloaded.
 */
class SalesOrderConfirmCallback implements GetCallBack {
    final SalesOrderFragment this$0;
    final String val$addressId;
    final String val$orderType;
    final int val$position;
    final String val$purchaseAddr;

    SalesOrderConfirmCallback(SalesOrderFragment salesOrderFragment, int i, String str, String str2, String str3) {
        this.this$0 = salesOrderFragment;
        this.val$position = i;
        this.val$orderType = str;
        this.val$addressId = str2;
        this.val$purchaseAddr = str3;
    }

    @Override
    public void onSuccess(String response) {
        try {
            Response bean = JsonUtils.fromJson(response, Response.class);
            if ("200".equals(bean.getHead().getCode())) {
                NToast.shortToast(this.this$0.getActivity(), bean.getHead().getMsg());
                // When the type_id_select filter is "-2", the row is removed from mDatas and from
                // whichever adapter is showing.
                if (!"type_id_select".equals(this.this$0.mDatas.get(this.val$position).getCustomer_type_id()) && this.this$0.type_id_select.equals("-2")) {
                    this.this$0.mDatas.remove(this.val$position);
                    if (this.this$0.isShowQuick) {
                        this.this$0.salesOrderAdapter_Quick.notifyItemRemoved(this.val$position);
                        this.this$0.salesOrderAdapter_Quick.notifyDataSetChanged();
                    } else {
                        this.this$0.salesOrderAdapter.notifyItemRemoved(this.val$position);
                        this.this$0.salesOrderAdapter.notifyDataSetChanged();
                    }
                } else {
                if (this.this$0.isShowQuick) {
                    // Fields 17, 35 and 36 take the selected site id, type id and class name.
                    // site_id_select becomes text through string concatenation.
                    this.this$0.salesOrderAdapter_Quick.updateItem(this.val$position, 17, this.this$0.site_id_select + "");
                    this.this$0.salesOrderAdapter_Quick.updateItem(this.val$position, 35, this.this$0.type_id_select);
                    this.this$0.salesOrderAdapter_Quick.updateItem(this.val$position, 36, this.this$0.to_class_name_select);
                } else {
                    this.this$0.salesOrderAdapter.updateItem(this.val$position, 17, this.this$0.site_id_select + "");
                    this.this$0.salesOrderAdapter.updateItem(this.val$position, 35, this.this$0.type_id_select);
                    this.this$0.salesOrderAdapter.updateItem(this.val$position, 36, this.this$0.to_class_name_select);
                }
                // Field 34 is cleared only when is_dradanex_site_select is "1".
                if ("1".equals(this.this$0.is_dradanex_site_select)) {
                    if (this.this$0.isShowQuick) {
                        this.this$0.salesOrderAdapter_Quick.updateItem(this.val$position, 34, "");
                    } else {
                        this.this$0.salesOrderAdapter.updateItem(this.val$position, 34, "");
                    }
                }
                // orderType "1" clears field 16 and "2" clears field 1. Any other value changes
                // neither field.
                if (this.val$orderType.equals("1")) {
                    if (this.this$0.isShowQuick) {
                        this.this$0.salesOrderAdapter_Quick.updateItem(this.val$position, 16, "");
                    } else {
                        this.this$0.salesOrderAdapter.updateItem(this.val$position, 16, "");
                    }
                } else if (this.val$orderType.equals("2")) {
                    if (this.this$0.isShowQuick) {
                        this.this$0.salesOrderAdapter_Quick.updateItem(this.val$position, 1, "");
                    } else {
                        this.this$0.salesOrderAdapter.updateItem(this.val$position, 1, "");
                    }
                }
                }
                // The prompt to keep the address appears only when an address id was passed. A
                // null or empty id ends without a dialog.
                if (!TextUtils.isEmpty(this.val$addressId)) {
                    HintMessageDialog.showTwoBtnDialog(this.this$0.getActivity(), "当前收货地址为" + this.val$purchaseAddr + "，是否收藏为常用地址？", "否", "是", new SalesOrderConfirmSaveAddressListener(this));
                    return;
                }
                return;
            }
            // Non-200 codes only show the server message and change no row.
            NToast.shortToast(this.this$0.getActivity(), bean.getHead().getMsg());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String err_msg) {
        Toast.makeText(this.this$0.getActivity(), "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
    }
}
