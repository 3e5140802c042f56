package com.melsania.buy.youmaimai.ui.contacts.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.EditAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The supplier's address list of a purchase bill (userType 2): editing a row opens the editor, whose save
 * stores the address as a supplier address (user_type 2).
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierAddressEditTest extends TestSupport {

    @Test
    public void editingASupplierAddressSavesItAsTheSuppliers() {
        Application app = storeStrings("token", "tok", "bid", "b5");
        setAppStatusNormal();
        ApiServer.answer("getConsigneeAddressList", OK + "\"body\":{\"datas\":[{\"id\":\"a7\",\"owner_id\":\"o2\","
                + "\"user_name\":\"张三\",\"telphone\":\"13800000007\",\"province\":\"山东\",\"city\":\"济南\","
                + "\"district\":\"历下区\",\"address\":\"经十路1号\"}]}}");
        ApiServer.answer("getConsigneeAddressInfo", OK + "\"body\":{\"datas\":{\"user_name\":\"张三\",\"telphone\":\"13800000007\","
                + "\"address_name\":\"仓库\",\"province\":\"山东\",\"city\":\"济南\",\"district\":\"历下区\","
                + "\"address\":\"经十路1号\",\"sign_num\":\"2\"}}}");
        ApiServer.answer("addConsigneeAddress", "{\"head\":{\"code\":\"200\",\"msg\":\"保存成功\"}}");

        // As the purchase bill opens the supplier's addresses.
        Intent start = new Intent(app, SupplierAddressActivity.class).putExtra(SupplierAddressActivity.SID, "sup3")
                .putExtra(SupplierAddressActivity.BID, "b5").putExtra(SupplierAddressActivity.ADDRESS_TYPE, "1")
                .putExtra(SupplierAddressActivity.USER_TYPE, "2").putExtra(SupplierAddressActivity.ADDRESS_ID, "a7");
        SupplierAddressActivity list = Robolectric.buildActivity(SupplierAddressActivity.class, start).setup().get();
        RecyclerView rows = list.findViewById(R.id.addressRecycler);
        await(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.ll_on_change) != null);
        rows.getChildAt(0).findViewById(R.id.ll_on_change).performClick();

        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());
        EditAddressActivity editor = Robolectric.buildActivity(EditAddressActivity.class, edit).setup().get();
        TextView contact = editor.findViewById(R.id.et_contact);
        await(() -> "张三".equals(contact.getText().toString()));
        editor.findViewById(R.id.bt_confirm_editaddress).performClick();
        await(() -> ApiServer.last("addConsigneeAddress") != null);

        String sent = ApiServer.last("addConsigneeAddress").body;
        assertTrue(sent, sent.contains("\"id\":\"a7\"") && sent.contains("\"user_type\":2"));
        assertTrue(sent, sent.contains("\"sid\":\"sup3\"") && sent.contains("\"bid\":\"b5\""));
        await(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }
}
