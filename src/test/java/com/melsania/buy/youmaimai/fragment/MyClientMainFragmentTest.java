package com.melsania.buy.youmaimai.fragment;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** The address book tab (J25): the customers the server gives are listed. */
@RunWith(RobolectricTestRunner.class)
public class MyClientMainFragmentTest {
    private static final String OK = "{\"head\":{\"code\":200,\"msg\":\"ok\"},";

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        SpUtil.putString(app, "userId", "u1");
        SpUtil.putString(app, "account", "13800000001");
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

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    static boolean shows(View view, String text) {
        if (view.getHeight() == 0) {
            // Lay the list out at phone size so its rows are built.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        return find(view, text);
    }

    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void listsTheCustomersTheServerGives() {
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":["
                + "{\"restaurant_id\":\"c1\",\"restaurant_name\":\"张记饭店\",\"telphone\":\"13800000002\",\"kindnum\":\"0\",\"sid\":\"s1\",\"bid\":\"b1\",\"heat\":\"3\",\"is_tradesman\":\"0\",\"is_retail\":\"0\",\"now_surplus\":\"0\"},"
                + "{\"restaurant_id\":\"c2\",\"restaurant_name\":\"李家超市\",\"telphone\":\"13800000003\",\"kindnum\":\"0\",\"sid\":\"s1\",\"bid\":\"b2\",\"heat\":\"1\",\"is_tradesman\":\"0\",\"is_retail\":\"0\",\"now_surplus\":\"0\",\"mark\":\"老李\"}]}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.ll_main_tabs);
        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        MyClientMainFragment book = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyClientMainFragment) {
                book = (MyClientMainFragment) f;
            }
        }
        View list = book.myClientFragment.getView().findViewById(R.id.rv);
        await(() -> shows(list, "老李"));
        assertTrue(shows(list, "张记饭店"));
        assertTrue(shows(list, "老李"));
        String sent = ApiServer.last("getCustomerList").body;
        assertTrue(sent, sent.contains("u1"));
    }
}
