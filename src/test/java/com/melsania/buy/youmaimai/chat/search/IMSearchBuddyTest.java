package com.melsania.buy.youmaimai.chat.search;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.sdk.ISessionSDK;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Chat search finds a one-to-one conversation as the IM client stores it: by the person table's name. */
@RunWith(RobolectricTestRunner.class)
public class IMSearchBuddyTest {

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void typingTheNameListsTheStoredConversation() {
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        // The conversation as the IM client's session store writes it (no person_name on the row).
        new ISessionSDK().addSession(JSONObject.parseObject("{\"session_type\":\"buddy\",\"imperson_id\":\"im-bob\","
                + "\"other_personal_id\":\"im-bob\",\"other_side_id\":\"p-bob\",\"latest_sender_id\":\"p-bob\",\"sender_id\":\"p-bob\","
                + "\"msg_type\":\"text\",\"msg_id\":\"1\",\"latest_msg_time\":1,\"latest_msg_content\":\"{\\\"content\\\":\\\"hi\\\"}\"}"));
        DaoPersonInfo bob = new DaoPersonInfo(PersonDao.IsListByMID());
        bob.setImperson_id("im-bob");
        bob.setPerson_id("p-bob");
        bob.setPerson_name("鲍勃");
        bob.setHead_url("");
        PersonDao.insert("buddy", bob);

        IMSearchActivity search = Robolectric.buildActivity(IMSearchActivity.class,
                new Intent(app, IMSearchActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("鲍");
        RecyclerView friends = search.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_person).getVisibility());
        assertEquals(1, friends.getAdapter().getItemCount());
        friends.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        friends.layout(0, 0, 1080, 2000);
        assertTrue(shows(friends, "鲍勃"));
    }
}
