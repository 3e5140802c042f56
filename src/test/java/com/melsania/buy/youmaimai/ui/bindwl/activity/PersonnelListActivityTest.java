package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** Picking members for a group, opened as the group screens open it. */
@RunWith(RobolectricTestRunner.class)
public class PersonnelListActivityTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin();
        setAppStatusNormal();
        ApiServer.answer("groupUserList", OK + "\"body\":{\"datas\":[{\"id\":\"p1\",\"name\":\"Wang\",\"head_url\":\"a.png\",\"station\":\"1\"},"
                + "{\"id\":\"p2\",\"name\":\"Li\",\"head_url\":\"b.png\",\"station\":\"1\"}]}}");
    }

    @Test
    public void aSearchSendsTheTypedName() {
        ArrayList<String> oldIds = new ArrayList<>();
        oldIds.add("p1");
        PersonnelListActivity activity = openStartedBy(PersonnelListActivity.class,
                host -> PersonnelListActivity.start(host, oldIds, "d1", "1"));
        await(() -> ApiServer.last("groupUserList") != null);

        EditText search = activity.findViewById(R.id.editSearch);
        search.setText("Li");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> ApiServer.sent().stream().filter(s -> s.name.equals("groupUserList")).count() == 2);

        String sent = ApiServer.last("groupUserList").body;
        assertTrue(sent, sent.contains("\"key\":\"Li\""));
    }
}
