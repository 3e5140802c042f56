package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.PickerView;

/**
 * Stock reserve filter sheet (time, sale and purchase wheels; GoodsReserveDateDialog's layout)
 * bound by its _ViewBinding. No screen opens it; the buttons close it.
 */
public class GoodsReserveDialog extends Dialog {
    RecyclerView reserveLeftRecycler;
    PickerView year_pv;
    PickerView month_pv;
    PickerView day_pv;
    TextView day_tv;
    PickerView sale_pv;
    PickerView purchase_pv;
    LinearLayout llTimeLayout;
    LinearLayout llSaleLayout;
    LinearLayout llPurchaseLayout;

    public GoodsReserveDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_reserve_date);
        butterknife.ButterKnife.bind(this);
        BottomDialogs.fillWidthAtBottom(this);
    }

    void onViewClick(View view) {
        dismiss();
    }
}
