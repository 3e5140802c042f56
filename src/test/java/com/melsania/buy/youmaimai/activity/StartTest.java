package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.cooperators.activity.LoginPlatformActivity;
import com.melsania.buy.youmaimai.ui.cooperators.activity.PartnerMainActivity;
import com.melsania.buy.youmaimai.ui.littleworker.LittleWorkerMainActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start and the log in: launcher routes, welcome pages, password log in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsTheWelcomePagesWhoseLastOpensLogin() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewPager pager = launcher.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(4, false);
        ShadowLooper.idleMainLooper();
        TextView nextButton = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.tv_next);
            if (button.getVisibility() == View.VISIBLE) {
                nextButton = (TextView) button;
            }
        }
        assertNotNull(nextButton);
        nextButton.performClick();
        assertEquals(LoginActivity.class.getName(), next(launcher));

        // Later starts go straight to log in.
        Activity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), next(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void aStoredLoginOpensTheHomeOfItsAccount() {
        SpUtil.putString(app, "token", "tok");
        assertEquals(MainActivity.class.getName(), next(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
        SpUtil.putString(app, "station", "6");
        assertEquals(LittleWorkerMainActivity.class.getName(), next(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
        SpUtil.putString(app, "work_type", "1");
        assertEquals(PartnerMainActivity.class.getName(), next(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
    }

    private LoginActivity login(String account, String password) {
        SpUtil.putBoolean(app, "isShowPolicyDialog", false);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(account);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.protocol_checkbox)).setChecked(true);
        activity.findViewById(R.id.email_sign_in_button).performClick();
        return activity;
    }

    @Test
    public void passwordLoginStoresTheAccountAndOpensTheMainScreen() {
        ApiServer.answer("login", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"type\":\"批发商\","
                + "\"owner_id\":\"9\",\"sid\":\"s9\",\"person_id\":\"p9\",\"token\":\"tok9\",\"station\":\"1\","
                + "\"work_type\":\"\",\"is_first_login\":\"0\"}}");
        LoginActivity activity = login("13800000000", "secret1");
        await(() -> ApiServer.last("login") != null && activity.isFinishing());

        String sent = ApiServer.last("login").body;
        assertTrue(sent, sent.contains(LoginActivity.md5(LoginActivity.md5("secret1.*.-"))));
        assertTrue(sent, sent.contains("13800000000"));
        assertEquals("tok9", SpUtil.getString(app, "token"));
        assertEquals("s9", SpUtil.getString(app, "userId"));
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    @Test
    public void aPlatformAnswerOpensThePlatformPickAndAnErrorCodeStoresNothing() {
        ApiServer.answer("login", "{\"head\":{\"code\":\"220\",\"msg\":\"pick\"},\"body\":{\"datas\":"
                + "[{\"person_id\":\"p1\",\"user_shortname\":\"A\"}]}}");
        LoginActivity platform = login("13800000000", "secret1");
        await(() -> shadowOf(platform).peekNextStartedActivity() != null);
        assertEquals(LoginPlatformActivity.class.getName(), next(platform));

        ShadowLooper.idleMainLooper();
        ApiServer.answer("login", "{\"head\":{\"code\":\"300\",\"msg\":\"密码错误\"}}");
        LoginActivity wrong = login("13800000000", "secret1");
        await(() -> "密码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtil.getString(app, "token"));
        assertNull(next(wrong));
    }

    @Test
    public void anEmptyOrShortPasswordOrABadAccountSendsNothing() {
        LoginActivity empty = login("13800000000", "");
        assertNotNull(((EditText) empty.findViewById(R.id.password)).getError());
        LoginActivity shortOne = login("13800000000", "abc");
        assertNotNull(((EditText) shortOne.findViewById(R.id.password)).getError());
        LoginActivity badAccount = login("12", "secret1");
        assertNotNull(((EditText) badAccount.findViewById(R.id.email)).getError());
        ShadowLooper.idleMainLooper();
        assertNull(ApiServer.last("login"));
    }

    @Test
    public void aCodeAskedWithoutAPhoneCanBeAskedAgainOnceThePhoneIsTyped() {
        SpUtil.putBoolean(app, "isShowPolicyDialog", false);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.phone_confirm).performClick();
        activity.findViewById(R.id.send_code).performClick();
        assertNotNull(((EditText) activity.findViewById(R.id.account_Login)).getError());

        ((EditText) activity.findViewById(R.id.account_Login)).setText("13800000000");
        activity.findViewById(R.id.send_code).performClick();
        await(() -> ApiServer.last("sendCmd") != null);
        assertNotNull(ApiServer.last("sendCmd"));
        assertTrue(ApiServer.last("sendCmd").body.contains("13800000000"));
    }
}
