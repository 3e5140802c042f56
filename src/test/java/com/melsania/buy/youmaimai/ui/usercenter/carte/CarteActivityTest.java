package com.melsania.buy.youmaimai.ui.usercenter.carte;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Business card holder (J23): colleagues' and friends' cards, the user's own card kept apart. */
@RunWith(RobolectricTestRunner.class)
public class CarteActivityTest {
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        app = RuntimeEnvironment.getApplication();
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
