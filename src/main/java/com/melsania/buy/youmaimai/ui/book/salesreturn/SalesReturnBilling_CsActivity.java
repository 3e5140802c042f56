package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;

/**
 * Variant of SalesReturnBillingActivity (same layout, extras and flow) whose _ViewBinding binds
 * ll_warehouse and wlxz instead of the address, remark and warehouse rows. Those three are looked
 * up here, before the binding runs, since the shared code uses them.
 */
public class SalesReturnBilling_CsActivity extends SalesReturnBillingActivity {

    LinearLayout ll_warehouse;
    LinearLayout wlxz;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        lint_address = findViewById(R.id.lint_address_salesbilling);
        ll_mark = findViewById(R.id.ll_mark);
        rl_warehouse = findViewById(R.id.rl_warehouse);
    }
}
