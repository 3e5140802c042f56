package com.melsania.buy.youmaimai.ui.bindwl.activity;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.PartnerScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Bind an enterprise friend to one of my customer accounts, opened as the friend's card opens it. */
@RunWith(RobolectricTestRunner.class)
public class SelectWlCustomerActivityTest extends PartnerScreenTest {

    @Test
    public void listsUnboundCustomersAndBindsThePickedOne() {
        ApiServer.answer("getshowDimension", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getFriendInfo", OK + "\"body\":{\"name\":\"顺和商行有限公司\",\"user_shortname\":\"顺和商行\",\"telphone\":\"13800000007\"}}");
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":["
                + "{\"u_id\":\"w5\",\"restaurant_id\":\"c5\",\"restaurant_name\":\"顺和干货\",\"telphone\":\"13800000008\"}]}}");
        ApiServer.answer("bindSupplier", "{\"head\":{\"code\":\"200\",\"msg\":\"im绑定往来成功，本地绑定往来成功\"},"
                + "\"body\":{\"friend_owner_id\":\"o7\",\"friend_bid\":\"b7\",\"group_list\":[],\"type_list\":[],\"type_count\":0}}");
        ApiServer.answer("automaticGoodsList", OK + "\"body\":{}}");
        SelectWlCustomerActivity activity = openStartedBy(SelectWlCustomerActivity.class,
                host -> SelectWlCustomerActivity.start(host, "顺和商行", "f3", "2"));

        String list = sent("getCustomerList");
        assertTrue(list, list.contains("\"nofriends\":\"1\"") && list.contains("\"id\":\"u1\""));
        android.view.View page = activity.getWindow().getDecorView();
        assertTrue(showsSoon(page, "顺和干货"));
        sent("getFriendInfo");

        page.findViewById(R.id.bind_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_tv).performClick();
        String bind = sent("bindSupplier");
        assertTrue(bind, bind.contains("\"wl_id\":\"w5\"") && bind.contains("\"friend_id\":\"f3\"")
                && bind.contains("\"owner_id\":\"o1\"") && bind.contains("\"type\":\"1\""));
        await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createsATemporaryGroupWhenTheMemberListsFailToLoad() {
        ApiServer.answer("groupUserList", "{\"head\":{\"code\":\"500\",\"msg\":\"加载失败\"}}");
        ApiServer.answer("getGroupUserOne", "{\"head\":{\"code\":\"500\",\"msg\":\"加载失败\"}}");
        ApiServer.answer("createImConversationTemp", OK + "\"body\":{\"group_id\":\"g1\",\"im_id\":\"i1\"}}");
        SessionTemporaryActivity activity = openStartedBy(SessionTemporaryActivity.class,
                host -> SessionTemporaryActivity.start(host, "d1", "销售部", "s1", "b2", "顺和商行"));
        sent("groupUserList");
        sent("getGroupUserOne");

        activity.findViewById(R.id.group_quit).performClick();
        assertNotNull(sent("createImConversationTemp"));
    }
}
