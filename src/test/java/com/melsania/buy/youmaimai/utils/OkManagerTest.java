package com.melsania.buy.youmaimai.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** OkManager's rules, through its own code, against the api.php stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OkManagerTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeStrings("token", "tok-1", "userId", "u-1", "person_id", "p-1", "owner_id", "o-1");
    }

    @Test
    public void sendsTheLoginHeadersAndHandsTheParsedAnswerToTheCallback() throws InterruptedException {
        ApiServer.answer("getMarkName", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":[\"a\",\"b\"]}");
        List<ResultData<List<String>>> got = new ArrayList<>();
        OkManager.getInstance().doPost(app, "https://shop.example/api.php/getMarkName", params("site_id", "7"),
                new ResponseCallback<ResultData<List<String>>>(app) {
                    @Override
                    public void ok(ResultData<List<String>> data) {
                        got.add(data);
                    }
                });
        await("the answer", () -> !got.isEmpty());

        assertEquals("200", got.get(0).getHead().getCode());
        assertEquals(Arrays.asList("a", "b"), got.get(0).getData());
        ApiServer.Sent sent = ApiServer.last("getMarkName");
        assertEquals("POST", sent.method);
        assertEquals("tok-1", sent.header("token"));
        assertEquals("u-1", sent.header("userid"));
        assertEquals("p-1", sent.header("personid"));
        assertEquals("o-1", sent.header("ownerid"));
        assertTrue(sent.body, sent.body.contains("\"site_id\":\"7\""));
    }

    @Test
    public void anErrorCodeReachesTheErrorPath() throws InterruptedException {
        ApiServer.answer("updateOrderMotes", "{\"head\":{\"code\":500,\"msg\":\"refused\"}}");
        List<String> errors = new ArrayList<>();
        OkManager.getInstance().doPost(app, "https://api.shop.example/api.php/updateOrderMotes", params("notes", "x"), new ResultCallBack() {
            @Override
            public void onSuccess(int nums, String message) {
                fail("success on code 500");
            }

            @Override
            public void onError(int code, String message) {
                errors.add(code + " " + message);
            }

            @Override
            public void onFail(String message) {
                fail(message);
            }
        });
        await("the error", () -> !errors.isEmpty());
        assertEquals("500 refused", errors.get(0));
    }

    @Test
    public void code205LogsTheUserOut() throws InterruptedException {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        MyActivityManager.getInstance().setCurrentActivity(screen);
        ApiServer.answer("getSaleInfo", "{\"head\":{\"code\":205,\"msg\":\"logged in elsewhere\"}}");
        List<Object> answers = new ArrayList<>();
        OkManager.getInstance().doPost(app, "https://orders.example/api.php/getSaleInfo", params("orderId", "1"),
                new ResponseCallback<ResultData<Object>>(app) {
                    @Override
                    public void ok(ResultData<Object> data) {
                        answers.add(data);
                    }
                });
        await("the log-out notice", () -> ShadowDialog.getLatestDialog() instanceof KnowHintDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(answers.isEmpty());
        assertEquals("", SpUtil.getString(app, "token"));
        assertEquals("", SpUtil.getString(app, "person_id"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private static Map<String, Object> params(String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
