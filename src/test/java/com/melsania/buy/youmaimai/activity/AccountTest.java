package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.register.ImproveEnterpriseActivity;
import com.melsania.buy.youmaimai.ui.register.RegisterActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register and find / change the password, opened from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SpUtil.putBoolean(app, "isShowPolicyDialog", false);
    }

    private static <T extends Activity> T open(Activity from, int button, Class<T> expected) {
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registerChecksTheCodeThenOpensTheEnterpriseStep() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity register = open(login, R.id.regeist_btn, RegisterActivity.class);
        type(register, R.id.phone_edit, "13800000001");
        type(register, R.id.code_edit, "12345");
        type(register, R.id.pwd_edit, "secret1");
        type(register, R.id.pwd_again_edit, "secret2");
        register.findViewById(R.id.submit_btn).performClick();
        assertEquals("输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("checkCMD"));

        type(register, R.id.pwd_again_edit, "secret1");
        ShadowLooper.idleMainLooper();
        register.findViewById(R.id.submit_btn).performClick();
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        String sent = ApiServer.last("checkCMD").body;
        assertTrue(sent, sent.contains("13800000001") && sent.contains("12345"));
        assertEquals(ImproveEnterpriseActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void findPasswordSendsTheNewPasswordHashed() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Register_Or_FindPasswordActivity find = open(login, R.id.find_password, Register_Or_FindPasswordActivity.class);
        type(find, R.id.phone_number, "13800000001");
        type(find, R.id.phone_code, "123");
        type(find, R.id.new_password, "secret1");
        find.findViewById(R.id.email_sign_in_button).performClick();
        assertEquals("验证码格式不正确", ShadowToast.getTextOfLatestToast());

        ApiServer.answer("changePsd", "{\"head\":{\"code\":\"200\",\"msg\":\"修改成功\"}}");
        type(find, R.id.phone_code, "12345");
        ShadowLooper.idleMainLooper();
        find.findViewById(R.id.email_sign_in_button).performClick();
        await(find::isFinishing);
        String sent = ApiServer.last("changePsd").body;
        assertTrue(sent, sent.contains(LoginActivity.md5(LoginActivity.md5("secret1.*.-"))));
        assertTrue(find.isFinishing());
    }
}
