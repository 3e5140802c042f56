package com.melsania.buy.youmaimai.ui.otherincome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melsania.buy.youmaimai.ui.costsheet.activity.ShowPayVoucherActivity;

/** Payment vouchers of an other-income record: the expense voucher pager, deleting by income_id. */
public class OtherIncomeShowPayVoucherActivity extends ShowPayVoucherActivity {

    /** urls is comma-separated; selectFull is kept under "showChange" as for expenses. */
    public static void start(Context context, String id, String urls, int selectFull) {
        Intent intent = new Intent(context, OtherIncomeShowPayVoucherActivity.class);
        Bundle data = new Bundle();
        data.putString("orderId", id);
        data.putString("imgUrl", urls);
        data.putInt("showChange", selectFull);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    @Override
    protected String delVoucherUrl() {
        return "https://api.shop.example/api.php/delIncomePaymentVoucher";
    }

    @Override
    protected String voucherIdKey() {
        return "income_id";
    }
}
