package com.melsania.buy.youmaimai.chat.newtalk;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** A group's member list, with a search box. */
@RunWith(RobolectricTestRunner.class)
public class GroupPersonListActivityTest extends TestSupport {

    @Test
    public void aSearchSendsTheTypedKeyWithTheMemberRequest() throws Exception {
        Application app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getGroupInfoByIds", OK + "\"body\":[{\"id\":\"101\",\"im_id\":\"g-im-1\",\"person_info\":[]}]}");
        GroupPersonListActivity activity = Robolectric.buildActivity(GroupPersonListActivity.class,
                new Intent(app, GroupPersonListActivity.class).putExtra("group_id", "g-im-1")).setup().get();
        await("the first load", () -> ApiServer.last("getGroupInfoByIds") != null);
        int before = ApiServer.sent().size();

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("张三");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the search", () -> ApiServer.sent().size() > before);

        String sent = ApiServer.last("getGroupInfoByIds").body;
        assertTrue(sent, sent.contains("\"key\":\"张三\""));
    }
}
