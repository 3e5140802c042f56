package com.melsania.buy.youmaimai.chat;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Complaint about a group or account: pick a reason, then write the complaint. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintFirstActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void groupReasonOpensTheSubmitScreenWithThatReason() {
        // As the group info screen starts it.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ComplaintFirstActivity.start(host, 1, "g42");
        Intent started = shadowOf(host).getNextStartedActivity();
        ComplaintFirstActivity first = Robolectric.buildActivity(ComplaintFirstActivity.class, started).setup().get();
        assertEquals("选择投诉该群的原因:", ((TextView) first.findViewById(R.id.type_name)).getText().toString());
        RecyclerView list = first.findViewById(R.id.recyclerView);
        layOut(list);
        assertEquals(9, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();

        Intent submit = shadowOf(first).getNextStartedActivity();
        assertEquals(ComplaintSubmitActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("该群传播谣言", submit.getStringExtra("type"));
        assertEquals("g42", submit.getStringExtra("userId"));
        assertEquals(1, submit.getIntExtra("isGroup", 0));

        // Submitting without text or without an image is refused before anything is sent.
        ComplaintSubmitActivity activity = Robolectric.buildActivity(ComplaintSubmitActivity.class, submit).setup().get();
        activity.findViewById(R.id.revocation_btn).performClick();
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.edit_text)).setText("群里在赌博");
        activity.findViewById(R.id.revocation_btn).performClick();
        assertEquals("请上传图片证据", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("getSTS"));
    }
}
