package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mall settings: the shop's mall data, and switching the mall on only when it is ready. */
@RunWith(RobolectricTestRunner.class)
public class MallSettingActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("is_shopping", "0");
        setAppStatusNormal();
        enableButterKnifeClicks();
    }

    private static String shop(String isShopping, String recommendNum) {
        return OK + "\"body\":{\"shopping_name\":\"Sunny Mall\",\"is_shopping\":\"" + isShopping + "\",\"is_address\":\"1\","
                + "\"no_standard_price\":\"3\",\"food_type_num\":\"4\",\"recommend_status\":\"1\","
                + "\"recommend_goods_num\":\"" + recommendNum + "\"}}";
    }

    /** Opened as the album settings open it: MallSettingActivity.start (an empty bundle). */
    private MallSettingActivity open(String isShopping, String recommendNum) {
        ApiServer.answer("getShoppingData", shop(isShopping, recommendNum));
        Intent intent = new Intent(app, MallSettingActivity.class).putExtras(new android.os.Bundle());
        MallSettingActivity a = Robolectric.buildActivity(MallSettingActivity.class, intent).setup().get();
        await(() -> !text(a, R.id.shop_name_tv).isEmpty());
        return a;
    }

    @Test
    public void showsTheMallDataAndSwitchesTheMallOn() {
        MallSettingActivity a = open("0", "25");
        assertTrue(ApiServer.last("getShoppingData").body.contains("\"owner_id\":\"o1\""));
        assertEquals("Sunny Mall", text(a, R.id.shop_name_tv));
        assertEquals("有3个商品未设置", text(a, R.id.no_price_tv));
        assertEquals("当前4个分类", text(a, R.id.type_show_tv));
        assertEquals("25个", text(a, R.id.recommend_goods_tv));
        assertEquals("启用", text(a, R.id.title_right_text));

        ApiServer.answer("getShoppingData", shop("1", "25"));
        a.findViewById(R.id.title_right_text).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.right_tv).performClick();
        await(() -> "关闭".equals(text(a, R.id.title_right_text)));
        assertTrue(ApiServer.last("openAndCloseShop").body.contains("\"type\":\"1\""));
        assertEquals("关闭", text(a, R.id.title_right_text));
        assertEquals("1", SpUtil.getString(app, "is_shopping"));
    }

    @Test
    public void fewerThanTwentyRecommendedGoodsKeepTheMallOff() {
        MallSettingActivity a = open("0", "19");
        a.findViewById(R.id.title_right_text).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("首页推荐商品不能少于20个", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("openAndCloseShop"));
    }

    /** The price list (opened from the unset-price row) lets go of the screen when the goods request is refused. */
    @Test
    public void aRefusedGoodsListHidesTheProgress() {
        ApiServer.answer("getGoodsStandardPrice", OK + "\"body\":{\"allNum\":\"3\",\"noStandardPrice\":\"1\",\"yesStandardPrice\":\"2\"}}");
        ApiServer.answer("getGoodsList", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"}}");
        GoodsPriceListActivity a = openStartedBy(GoodsPriceListActivity.class, c -> GoodsPriceListActivity.start(c, 1));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressHUD);
        await(() -> ApiServer.last("getGoodsList") != null && !progress.isShowing());
        assertFalse(progress.isShowing());
    }

    /** Delivery methods (opened from the mall's delivery screen): the pickup-address row waits for the list. */
    @Test
    public void thePickupRowDoesNothingWhenTheListWasRefused() {
        ApiServer.answer("getDispatchingList", "{\"head\":{\"code\":\"500\",\"msg\":\"店铺未开通\"}}");
        MallDeliveryMethodSetActivity a = openStartedBy(MallDeliveryMethodSetActivity.class, MallDeliveryMethodSetActivity::start);
        await(() -> "店铺未开通".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.rl_delivery_smzt).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The pickup-address form (opened from the pickup row): an empty address is refused and the form stays usable. */
    @Test
    public void anEmptyPickupAddressIsRefusedWithoutTheLoadingDialog() {
        MallEditAddressActivity a = Robolectric.buildActivity(MallEditAddressActivity.class,
                new Intent(app, MallEditAddressActivity.class)).setup().get();
        a.findViewById(R.id.bt_confirm_editaddress).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The pickup-address form: a save that cannot reach the server closes the loading dialog again. */
    @Test
    public void anUnreachableServerOnSavingTheAddressClosesTheLoadingDialog() throws Exception {
        MallEditAddressActivity a = Robolectric.buildActivity(MallEditAddressActivity.class,
                new Intent(app, MallEditAddressActivity.class)).setup().get();
        ((EditText) a.findViewById(R.id.et_address)).setText("1 Market Street");
        ((EditText) a.findViewById(R.id.et_contact)).setText("Wang");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800138000");
        System.setProperty("youmaimai.api.base", "http://127.0.0.1:9");
        try {
            a.findViewById(R.id.bt_confirm_editaddress).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            await("network error", () -> "网络错误，请稍候重试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(progress.isShowing());
        } finally {
            ApiServer.start();
        }
    }

    private static String recommended(String n) {
        return "{\"id\":\"g" + n + "\",\"home_id\":\"h" + n + "\",\"name\":\"Goods " + n + "\",\"erp_id\":\"" + n
                + "\",\"spec\":\"box\",\"goods_img\":\"http://img.example/" + n + ".png\"}";
    }

    private static void deleteRow(RecyclerView list, int position) {
        enableButterKnifeClicks();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_tv).performClick();
    }

    /** Home recommendations (opened from the recommend row): two quick deletes take off the two goods tapped. */
    @Test
    public void twoQuickDeletesRemoveTheTappedGoods() {
        ApiServer.answer("getHomePageList", OK + "\"body\":{\"total_num\":\"3\",\"list\":["
                + recommended("1") + "," + recommended("2") + "," + recommended("3") + "]}}");
        MallRecommendActivity a = openStartedBy(MallRecommendActivity.class, MallRecommendActivity::start);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 3);
        layOut(list);
        // Both deletes are confirmed before either answer is handled.
        deleteRow(list, 0);
        deleteRow(list, 1);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        layOut(list);
        assertEquals("Goods 3", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.name_tv));
    }
}
