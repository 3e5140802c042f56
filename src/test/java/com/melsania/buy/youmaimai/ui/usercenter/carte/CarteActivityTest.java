package com.melsania.buy.youmaimai.ui.usercenter.carte;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Business card holder: colleagues' and friends' cards, the user's own card kept apart. */
@RunWith(RobolectricTestRunner.class)
public class CarteActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    private static String card(String id, String self, String name, String station, String company, String address) {
        return "{\"id\":\"" + id + "\",\"is_self\":\"" + self + "\",\"user_name\":\"" + name + "\",\"station_name\":\""
                + station + "\",\"company_name\":\"" + company + "\",\"address\":\"" + address + "\",\"card_positive_url\":\"\"}";
    }

    private CarteActivity open() {
        // As the person center opens it.
        return Robolectric.buildActivity(CarteActivity.class,
                new Intent(app, CarteActivity.class).putExtra("from", "个人中心")).setup().get();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        layOut(list);
        return list;
    }

    @Test
    public void listsColleaguesCardsAndOpensOne() {
        ApiServer.answer("getCardcolleague", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":["
                + card("k1", "1", "我本人", "老板", "本店", "北京路1号") + ","
                + card("k2", "0", "赵会计", "会计", "本店商贸有限公司", "北京路1号") + "]}}");
        ApiServer.answer("getCardHolder", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":["
                + card("k7", "0", "钱老板", "老板", "钱记食品", "南京路") + "]}}");
        CarteActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertNotNull(ApiServer.last("getCardcolleague"));
        // The user's own card is not in the list.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = laidOut(list).getChildAt(0);
        assertEquals("赵会计", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(" | 会计", ((TextView) row.findViewById(R.id.tv_position)).getText().toString());

        row.findViewById(R.id.ll_content).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("k2", detail.getStringExtra("id"));
        assertEquals("k1", detail.getStringExtra("myId"));

        // The friends tab loads the card holder.
        activity.findViewById(R.id.ll_friend_carte).performClick();
        await(() -> ApiServer.last("getCardHolder") != null
                && "钱老板".equals(((TextView) laidOut(list).getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("钱老板", ((TextView) laidOut(list).getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void sharingWithoutAnOwnCardAsksToEditItFirst() {
        ApiServer.answer("getCardcolleague", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":["
                + card("k2", "0", "赵会计", "会计", "本店商贸有限公司", "北京路1号") + "]}}");
        CarteActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        activity.findViewById(R.id.ll_talk).performClick();
        assertEquals("请先对名片进行编辑", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
