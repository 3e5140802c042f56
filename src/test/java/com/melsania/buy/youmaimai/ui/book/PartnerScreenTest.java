package com.melsania.buy.youmaimai.ui.book;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** Common set-up of the address book / partner / logistics screen tests: a logged-in user and the api.php stand-in. */
public abstract class PartnerScreenTest {
    protected static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},";
    protected Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void logIn() {
        ApiServer.reset();
        app = RuntimeEnvironment.getApplication();
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        SpUtil.putString(app, "userId", "u1");
        SpUtil.putString(app, "bid", "b1");
        SpUtil.putString(app, "account", "13800000001");
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected static void await(BooleanSupplier done) {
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

    /** Waits until the server got a call to api.php/name and the app handled the answer. */
    protected static String sent(String name) {
        await(() -> ApiServer.last(name) != null);
        ShadowLooper.idleMainLooper();
        return ApiServer.last(name) == null ? null : ApiServer.last(name).body;
    }

    /** Whether the view (laid out at phone size so list rows are built) shows the text. */
    protected static boolean shows(View view, String text) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return find(view, text);
    }

    protected static boolean showsSoon(View view, String text) {
        await(() -> shows(view, text));
        return shows(view, text);
    }

    private static boolean find(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return view.getVisibility() == View.VISIBLE;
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
}
