package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** Forwarding an invitation link to members, opened as the logistics pick screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class WorkerActivityTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin("inviteLinkId", "l1");
        setAppStatusNormal();
        ApiServer.answer("getForwardUserList", OK + "\"body\":{\"datas\":[{\"id\":\"p1\",\"name\":\"Wang\",\"head_url\":\"a.png\"},"
                + "{\"id\":\"p2\",\"name\":\"Li\",\"head_url\":\"b.png\"}]}}");
    }

    @Test
    public void aSearchSendsTheTypedKeyword() {
        WorkerActivity activity = openStartedBy(WorkerActivity.class, WorkerActivity::start);
        await(() -> ApiServer.last("getForwardUserList") != null);

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("Li");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> ApiServer.sent().stream().filter(s -> s.name.equals("getForwardUserList")).count() == 2);

        String sent = ApiServer.last("getForwardUserList").body;
        assertTrue(sent, sent.contains("\"key\":\"Li\""));
    }
}
