package com.melsania.buy.youmaimai.ui.invitefriend.activity;

import android.app.Activity;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Inviting a partner through a WeChat card, opened as the add-friend menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class InviteInfoActivityTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin("company_short_name", "Acme", "user_name", "Li");
        setAppStatusNormal();
    }

    @Test
    public void refusedInviteStaysOpenAfterLeavingAndReturning() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        InviteInfoActivity.start(from);
        ActivityController<InviteInfoActivity> c = Robolectric.buildActivity(InviteInfoActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        InviteInfoActivity invite = c.get();
        // The enterprise remark is left empty.
        invite.findViewById(R.id.rl_invite).performClick();
        assertEquals("请输入企业备注信息", ShadowToast.getTextOfLatestToast());

        c.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(ApiServer.last("addTruckLinksInfo"));
        assertEquals("请输入企业备注信息", ShadowToast.getTextOfLatestToast());
        assertFalse(invite.isFinishing());
    }
}
