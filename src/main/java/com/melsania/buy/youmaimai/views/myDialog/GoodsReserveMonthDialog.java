package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;

import java.util.List;

/**
 * GoodsReserveDateDialog picking a month: the day wheel is hidden; the caller widens the time
 * reported to the whole month.
 */
public class GoodsReserveMonthDialog extends GoodsReserveDateDialog {

    public interface ItemCommonListener extends GoodsReserveDateDialog.ItemCommonListener {
    }

    public GoodsReserveMonthDialog(Context context, List<SelectDepartmentBean> saleTypes, List<SelectDepartmentBean> purchaseTypes,
                                   int isShowSaleType, int isShowPurchaseType, int orderType, String typeId,
                                   String oldStartTime, String oldEndTime) {
        super(context, saleTypes, purchaseTypes, isShowSaleType, isShowPurchaseType, orderType, typeId, oldStartTime, oldEndTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        day_pv.setVisibility(View.GONE);
        day_tv.setVisibility(View.GONE);
    }
}
