package com.melsania.buy.youmaimai.ui.book.detail;

import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.PartnerScreenTest;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** A customer's detail card, opened with the extras the address book row passes. */
@RunWith(RobolectricTestRunner.class)
public class NewCustomerDetailActivityTest extends PartnerScreenTest {

    private NewCustomerDetailActivity open(String isNew) {
        ApiServer.answer("getCustomerInfo", OK + "\"body\":{\"bid\":\"c1\",\"sid\":\"s1\",\"name\":\"张记饭店\",\"mark\":\"老张\","
                + "\"telphone\":\"13800000002\",\"friend_owner_name\":\"\",\"type\":\"餐饮\",\"list_price\":\"880.00\",\"list_num\":\"4\","
                + "\"owelist_price\":\"120.00\",\"owelist_num\":\"1\",\"addr\":\"\",\"customer_phone\":\"\",\"relation_type\":\"0\"}}");
        Intent intent = new Intent(app, NewCustomerDetailActivity.class)
                .putExtra("customerId", "c1").putExtra("sup_id", "s1").putExtra("customerName", "张记饭店")
                .putExtra("is_double", "0").putExtra("sup_tel", "13800000002").putExtra("bid", "c1")
                .putExtra("new", isNew).putExtra("be_regist", "1").putExtra("Type", 0);
        ApiServer.answer("checkPower", OK + "\"body\":{\"power\":\"1\"}}");
        NewCustomerDetailActivity activity = Robolectric.buildActivity(NewCustomerDetailActivity.class, intent).setup().get();
        // The screen loads the card 500 ms after opening.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        return activity;
    }

    @Test
    public void showsTheCustomerTheServerGives() {
        NewCustomerDetailActivity activity = open("0");
        String body = sent("getCustomerInfo");
        assertTrue(body, body.contains("\"customer_id\":\"c1\"") && body.contains("\"id\":\"u1\""));
        android.view.View card = activity.findViewById(R.id.tablayout);
        assertTrue(showsSoon(card, "张记饭店"));
        layOut(card);
        assertTrue(shows(card, "老张"));
        assertTrue(shows(card, "880.00"));
        assertTrue(shows(card, "暂未绑定"));
    }

    @Test
    public void aNewEntryReportsItsStateOnce() {
        SpUtil.putString(app, "sid", "s9");
        open("1");
        String body = sent("changeCustomerState");
        assertTrue(body, body.contains("\"id\":\"s9\"") && body.contains("\"restaurant_id\":\"c1\""));
    }

    @Test
    public void anInviteGoesOnWhenNoDimensionIsShown() {
        NewCustomerDetailActivity activity = open("0");
        android.view.View card = shownFragment(activity).getView();
        assertTrue(showsSoon(card, "暂未绑定"));
        ApiServer.answer("getDepartmentList", OK + "\"body\":[{\"id\":\"3\",\"name\":\"华东\"}]}");
        ApiServer.answer("getshowDimension", OK + "\"body\":[]}");
        ApiServer.answer("getTypeListAndSet", OK + "\"body\":{\"datas\":{\"id\":\"d1\"}}}");
        enableButterKnifeClicks();
        card.findViewById(R.id.et_binding_friends_name).performClick();
        ShadowLooper.idleMainLooper();
        enableButterKnifeClicks();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        String body = sent("transferCustomerToType");
        assertTrue(body, body.contains("\"to_type_id\":\"\"") && body.contains("\"did\":\"d1\""));
    }
}
