package com.melsania.buy.youmaimai.ui.usercenter.warehouse.worktalk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Work talk: the company groups are listed, a picked one goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class WorkTalkActivityTest extends TestSupport {
    private static final String GROUPS = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":["
            + "{\"group_name\":\"仓库一组\",\"id\":\"g1\"},{\"group_name\":\"销售群\",\"id\":\"g2\"}]}}";
    private Application app;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("groupList", GROUPS);
    }

    private WorkTalkActivity open() {
        // ReportActivity / TransferActivity start it with a bare intent for result 99.
        WorkTalkActivity a = Robolectric.buildActivity(WorkTalkActivity.class,
                new Intent(app, WorkTalkActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return a;
    }

    @Test
    public void listsTheGroupsAndReturnsThePickedOne() {
        WorkTalkActivity a = open();
        String sent = ApiServer.last("groupList").body;
        assertTrue(sent, sent.contains("\"type\":\"2\""));
        RecyclerView list = a.findViewById(R.id.rv_list);
        assertEquals("仓库一组", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("销售群", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(1).findViewById(R.id.ll_content).performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_confirm).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        WorkTalkBean picked = (WorkTalkBean) shadowOf(a).getResultIntent().getSerializableExtra("data");
        assertEquals(1, picked.getDatas().size());
        assertEquals("g2", picked.getDatas().get(0).getId());
    }

    @Test
    public void confirmWithNothingPickedStaysOpen() {
        WorkTalkActivity a = open();
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请至少选择一个好友", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void doneOnTheSearchBoxSendsTheKey() {
        WorkTalkActivity a = open();
        EditText search = a.findViewById(R.id.et_search);
        search.setText("仓库");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> ApiServer.last("groupList").body.contains("仓库"));
        assertTrue(ApiServer.last("groupList").body.contains("\"key\":\"仓库\""));
    }
}
