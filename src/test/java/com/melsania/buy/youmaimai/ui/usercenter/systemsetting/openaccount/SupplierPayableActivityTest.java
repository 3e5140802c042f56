package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Supplier opening amounts: a supplier with no opening amount yet. */
@RunWith(RobolectricTestRunner.class)
public class SupplierPayableActivityTest extends TestSupport {

    @Test
    public void aSupplierWithoutAnOpeningAmountCanBeGivenOne() {
        storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getshowDimension", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getBeginningUserList", OK + "\"body\":[{\"id\":\"7\",\"name\":\"Li\"}]}");
        ApiServer.answer("getOpenAccountStatus", OK + "\"body\":{\"open_account_flag\":0,"
                + "\"sup_if_open_account\":0,\"sup_initial_style\":1,\"beginning_status_sup\":0}}");
        SupplierPayableActivity a = openStartedBy(SupplierPayableActivity.class,
                c -> SupplierPayableActivity.start(c, 0));
        RecyclerView list = a.findViewById(R.id.customerRcycler);
        await(() -> ApiServer.last("getOpenAccountStatus") != null && list.getAdapter().getItemCount() == 1);
        layOut(list);

        assertTrue(shows(list, "输入期初金额"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("", ((EditText) dialog.findViewById(R.id.input_edit)).getText().toString());
    }
}
