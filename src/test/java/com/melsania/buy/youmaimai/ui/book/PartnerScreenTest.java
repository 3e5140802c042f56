package com.melsania.buy.youmaimai.ui.book;

import android.app.Application;
import android.view.View;

import com.melsania.buy.youmaimai.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

/** Common set-up of the address book / partner / logistics screen tests: a logged-in user and the api.php stand-in. */
public abstract class PartnerScreenTest extends TestSupport {
    protected Application app;

    @Before
    public void logIn() {
        app = storeLogin("userId", "u1", "bid", "b1", "account", "13800000001");
        setAppStatusNormal();
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the server got a call to api.php/name and the app handled the answer. */
    protected static String sent(String name) {
        await(() -> ApiServer.last(name) != null);
        ShadowLooper.idleMainLooper();
        return ApiServer.last(name) == null ? null : ApiServer.last(name).body;
    }

    /** Whether the view, laid out at phone size each time so list rows are built, shows the text within the wait. */
    protected static boolean showsSoon(View view, String text) {
        await(() -> shows(layOut(view), text));
        return shows(layOut(view), text);
    }
}
