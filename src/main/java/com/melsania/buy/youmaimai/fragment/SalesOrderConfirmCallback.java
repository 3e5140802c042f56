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
 * Handles the reply after the order at position is confirmed with the selected site and class.
 * The row is patched in place instead of the whole list being reloaded.
 */
class SalesOrderConfirmCallback implements GetCallBack {
    final SalesOrderFragment fragment;
    final String addressId;
    final String orderType;
    final int position;
    final String purchaseAddr;

    SalesOrderConfirmCallback(SalesOrderFragment salesOrderFragment, int position, String orderType, String addressId, String purchaseAddr) {
        this.fragment = salesOrderFragment;
        this.position = position;
        this.orderType = orderType;
        this.addressId = addressId;
        this.purchaseAddr = purchaseAddr;
    }

    @Override
    public void onSuccess(String response) {
        try {
            Response bean = JsonUtils.fromJson(response, Response.class);
            if ("200".equals(bean.getHead().getCode())) {
                NToast.shortToast(this.fragment.getActivity(), bean.getHead().getMsg());
                // When the type_id_select filter is "-2", the row is removed from mDatas and from
                // whichever adapter is showing.
                if (!"type_id_select".equals(this.fragment.mDatas.get(this.position).getCustomer_type_id()) && this.fragment.type_id_select.equals("-2")) {
                    this.fragment.mDatas.remove(this.position);
                    if (this.fragment.isShowQuick) {
                        this.fragment.salesOrderAdapter_Quick.notifyItemRemoved(this.position);
                        this.fragment.salesOrderAdapter_Quick.notifyDataSetChanged();
                    } else {
                        this.fragment.salesOrderAdapter.notifyItemRemoved(this.position);
                        this.fragment.salesOrderAdapter.notifyDataSetChanged();
                    }
                } else {
                if (this.fragment.isShowQuick) {
                    // Codes 17, 35 and 36 take the selected site id, type id and class name.
                    // site_id_select becomes text through string concatenation.
                    this.fragment.salesOrderAdapter_Quick.updateItem(this.position, 17, this.fragment.site_id_select + "");
                    this.fragment.salesOrderAdapter_Quick.updateItem(this.position, 35, this.fragment.type_id_select);
                    this.fragment.salesOrderAdapter_Quick.updateItem(this.position, 36, this.fragment.to_class_name_select);
                } else {
                    this.fragment.salesOrderAdapter.updateItem(this.position, 17, this.fragment.site_id_select + "");
                    this.fragment.salesOrderAdapter.updateItem(this.position, 35, this.fragment.type_id_select);
                    this.fragment.salesOrderAdapter.updateItem(this.position, 36, this.fragment.to_class_name_select);
                }
                // Code 34 sets the row's is_dradanex_site to "1" (the "" is not used), only when
                // is_dradanex_site_select is "1".
                if ("1".equals(this.fragment.is_dradanex_site_select)) {
                    if (this.fragment.isShowQuick) {
                        this.fragment.salesOrderAdapter_Quick.updateItem(this.position, 34, "");
                    } else {
                        this.fragment.salesOrderAdapter.updateItem(this.position, 34, "");
                    }
                }
                // orderType "1" sets the row's buy_order_confirm (code 16) and "2" its
                // sell_order_confirm (code 1) to "1"; the "" is not used. Any other value changes
                // neither.
                if (this.orderType.equals("1")) {
                    if (this.fragment.isShowQuick) {
                        this.fragment.salesOrderAdapter_Quick.updateItem(this.position, 16, "");
                    } else {
                        this.fragment.salesOrderAdapter.updateItem(this.position, 16, "");
                    }
                } else if (this.orderType.equals("2")) {
                    if (this.fragment.isShowQuick) {
                        this.fragment.salesOrderAdapter_Quick.updateItem(this.position, 1, "");
                    } else {
                        this.fragment.salesOrderAdapter.updateItem(this.position, 1, "");
                    }
                }
                }
                // The prompt to keep the address appears only when an address id was passed. A
                // null or empty id ends without a dialog.
                if (!TextUtils.isEmpty(this.addressId)) {
                    HintMessageDialog.showTwoBtnDialog(this.fragment.getActivity(), "当前收货地址为" + this.purchaseAddr + "，是否收藏为常用地址？", "否", "是", new SalesOrderConfirmSaveAddressListener(this));
                    return;
                }
                return;
            }
            // Non-200 codes only show the server message and change no row.
            NToast.shortToast(this.fragment.getActivity(), bean.getHead().getMsg());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String err_msg) {
        Toast.makeText(this.fragment.getActivity(), "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
    }
}
