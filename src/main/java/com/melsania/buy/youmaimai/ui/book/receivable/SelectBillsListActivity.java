package com.melsania.buy.youmaimai.ui.book.receivable;

import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;

/**
 * Order picker for a receipt/payment: the same screen and extras as NewSelectBillsListActivity
 * (layout activity_selectbillslist), bound through its own _ViewBinding, which also binds
 * ll_create and takes je_tv from R.id.je_tv.
 */
public class SelectBillsListActivity extends NewSelectBillsListActivity {

    LinearLayout ll_create;

    @Override
    protected void initListener() {
        // Views that NewSelectBillsListActivity binds but this class's binding does not.
        ll_order_list_money = findViewById(R.id.ll_order_list_money);
        tv_order_skje = findViewById(R.id.tv_order_skje);
        tv_order_skje_title = findViewById(R.id.tv_order_skje_title);
        super.initListener();
    }
}
