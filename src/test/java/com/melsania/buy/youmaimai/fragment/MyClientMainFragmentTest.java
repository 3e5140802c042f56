package com.melsania.buy.youmaimai.fragment;

import android.app.Application;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The address book tab: the customers the server gives are listed. */
@RunWith(RobolectricTestRunner.class)
public class MyClientMainFragmentTest extends TestSupport {
    private static final String OK = "{\"head\":{\"code\":200,\"msg\":\"ok\"},";

    @Before
    public void setUp() {
        Application app = storeLogin("userId", "u1", "account", "13800000001");
        // Past the first-run introduction list.
        SpUtil.putBoolean(app, "bookIntroductionIsShow", true);
        ApiServer.answer("getOpenAccountStatus", OK
                + "\"body\":{\"open_account_flag\":1,\"buy_if_open_account\":1,\"sup_if_open_account\":1}}");
        ApiServer.answer("getshowDimension", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getCustomerTruckList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("iflogisticsContact", OK + "\"body\":{\"flag\":\"0\"}}");
        ApiServer.answer("client/SupController/getSupList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getCustomerStatus", OK + "\"body\":{\"data\":[]}}");
    }

    @Test
    public void listsTheCustomersTheServerGives() {
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":["
                + "{\"restaurant_id\":\"c1\",\"restaurant_name\":\"张记饭店\",\"telphone\":\"13800000002\",\"kindnum\":\"0\",\"sid\":\"s1\",\"bid\":\"b1\",\"heat\":\"3\",\"is_tradesman\":\"0\",\"is_retail\":\"0\",\"now_surplus\":\"0\"},"
                + "{\"restaurant_id\":\"c2\",\"restaurant_name\":\"李家超市\",\"telphone\":\"13800000003\",\"kindnum\":\"0\",\"sid\":\"s1\",\"bid\":\"b2\",\"heat\":\"1\",\"is_tradesman\":\"0\",\"is_retail\":\"0\",\"now_surplus\":\"0\",\"mark\":\"老李\"}]}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.ll_main_tabs);
        tabs.getChildAt(1).performClick();
        MyClientMainFragment book = fragmentOf(activity, MyClientMainFragment.class);
        View list = book.myClientFragment.getView().findViewById(R.id.rv);
        await(() -> shows(list, "老李"));
        assertTrue(shows(list, "张记饭店"));
        assertTrue(shows(list, "老李"));
        String sent = ApiServer.last("getCustomerList").body;
        assertTrue(sent, sent.contains("u1"));
    }

    @Test
    public void erasingTheSearchBringsBackEveryCustomer() {
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":["
                + "{\"restaurant_id\":\"c1\",\"restaurant_name\":\"张记饭店\",\"telphone\":\"13800000002\",\"kindnum\":\"0\",\"sid\":\"s1\",\"bid\":\"b1\",\"is_tradesman\":\"0\",\"is_retail\":\"0\",\"now_surplus\":\"0\"},"
                + "{\"restaurant_id\":\"c2\",\"restaurant_name\":\"李家超市\",\"telphone\":\"13800000003\",\"kindnum\":\"0\",\"sid\":\"s1\",\"bid\":\"b2\",\"is_tradesman\":\"0\",\"is_retail\":\"0\",\"now_surplus\":\"0\"}]}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.ll_main_tabs)).getChildAt(1).performClick();
        View page = fragmentOf(activity, MyClientMainFragment.class).myClientFragment.getView();
        RecyclerView list = page.findViewById(R.id.rv);
        await(() -> shows(list, "李家超市"));
        int all = list.getAdapter().getItemCount();
        EditText search = page.findViewById(R.id.et_search_myclientfragment);
        search.setText("张记");
        assertTrue(list.getAdapter().getItemCount() < all);
        search.setText("");
        assertEquals(all, list.getAdapter().getItemCount());
    }
}
