package com.melsania.buy.youmaimai.fragment;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumListActivity;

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

/** Goods album: the goods tab of the main screen, with its counts and the goods list, the own album as a screen, and the detail of one goods. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAlbumListFragmentTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getGoodsPhotoStatic", OK + "\"body\":{\"none_img_num\":\"4\",\"not_shield_num\":\"2\","
                + "\"shield_num\":\"1\",\"total_num\":\"3\"}}");
        ApiServer.answer("getImgGoodsFromCache", OK + "\"body\":[{\"food_type_name\":\"Drinks\",\"list\":["
                + "{\"id\":\"g5\",\"name\":\"Green Tea\",\"erp_id\":\"E1\",\"spec\":\"500ml\",\"goods_img\":\"img/g5.jpg\",\"photo_shield\":\"0\"}]}]}");
        ApiServer.answer("getIsShoppingInfo", OK + "\"body\":{\"is_shopping\":\"0\"}}");
        ApiServer.answer("getRecommendList", OK + "\"body\":{\"recommend_status\":\"0\",\"datas\":[]}}");
        ApiServer.answer("getTopicListByCustomer", OK + "\"body\":[]}");
    }

    private static View goodsRow(View root) {
        RecyclerView list = root.findViewById(R.id.rv_list);
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View erp = list.getChildAt(i).findViewById(R.id.tv_erp);
            if (erp != null && erp.getVisibility() == View.VISIBLE) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private GoodsAlbumListFragment openGoodsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("main_action", "goodsAlbum")).setup().get();
        ShadowLooper.idleMainLooper();
        GoodsAlbumListFragment album = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoodsAlbumListFragment && !fragment.isHidden()) {
                album = (GoodsAlbumListFragment) fragment;
            }
        }
        assertNotNull(album);
        View root = album.getView();
        await(() -> goodsRow(root) != null && "商品手册".equals(text(root, R.id.tv_title2)));
        return album;
    }

    @Test
    public void theGoodsTabShowsTheOwnAlbumWithItsCounts() {
        View root = openGoodsTab().getView();
        String sent = ApiServer.last("getImgGoodsFromCache").body;
        assertTrue(sent, sent.contains("\"login_owner_id\":\"o1\"") && sent.contains("\"photo_owner_id\":\"o1\""));

        View row = goodsRow(root);
        assertEquals("Green Tea", text(row, R.id.tv_name));
        assertEquals("货号：E1", text(row, R.id.tv_erp));
        assertEquals("2个", text(root, R.id.tv_wyc));
        assertEquals("1个", text(root, R.id.tv_yyc));
        assertEquals("3个", text(root, R.id.tv_sum));
    }

    @Test
    public void aSearchKeyKeepsOnlyMatchingGoods() {
        View root = openGoodsTab().getView();
        EditText search = root.findViewById(R.id.et_search);
        search.setText("Milk");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        long settle = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > settle);
        assertNull(goodsRow(root));

        search.setText("g5");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> goodsRow(root) != null);
        assertEquals("Green Tea", text(goodsRow(root), R.id.tv_name));
    }

    private static RoundedImageView bannerPage(View view) {
        if (view instanceof RoundedImageView && view.hasOnClickListeners()) {
            return (RoundedImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RoundedImageView page = bannerPage(((ViewGroup) view).getChildAt(i));
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void aBannerPageOpensTheTopicItShows() {
        ApiServer.answer("getTopicListByCustomer", OK + "\"body\":["
                + "{\"id\":\"t1\",\"name\":\"Ended\",\"status\":\"1\",\"is_end\":\"1\",\"topic_img\":\"img/t1.jpg\"},"
                + "{\"id\":\"t2\",\"name\":\"Spring\",\"status\":\"1\",\"is_end\":\"0\",\"topic_img\":\"img/t2.jpg\"}]}");
        GoodsAlbumListFragment album = openGoodsTab();
        View banner = album.getView().getRootView().findViewById(R.id.bg_topic_banner);
        await(() -> bannerPage(layOut(banner)) != null);
        bannerPage(banner).performClick();
        Intent next = shadowOf(album.getActivity()).getNextStartedActivity();
        assertEquals("t2", next.getStringExtra("topic_id"));
        assertEquals("Spring", next.getStringExtra("topic_name"));
    }

    /** The own album as a screen (opened from the personal centre): switching tabs of an empty album lets go of the screen. */
    @Test
    public void switchingTabsOfAnEmptyAlbumClosesTheLoadingDialog() {
        ApiServer.answer("getImgGoodsFromCache", OK + "\"body\":[]}");
        GoodsAlbumListActivity album = Robolectric.buildActivity(GoodsAlbumListActivity.class,
                new Intent(app, GoodsAlbumListActivity.class).putExtra("photo_owner_sid", "")).setup().get();
        await(() -> ApiServer.last("getTopicListByCustomer") != null && ApiServer.last("getImgGoodsFromCache") != null);
        enableButterKnifeClicks();
        album.findViewById(R.id.ll_yyc).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> ApiServer.sent().stream().filter(r -> r.name.equals("getImgGoodsFromCache")).count() == 2 && !progress.isShowing());
        assertFalse(progress.isShowing());
    }

    @Test
    public void theAlbumOpenedWithTheServerUnreachableClosesTheLoadingDialog() throws Exception {
        System.setProperty("youmaimai.api.base", "http://127.0.0.1:9");
        try {
            Robolectric.buildActivity(GoodsAlbumListActivity.class,
                    new Intent(app, GoodsAlbumListActivity.class).putExtra("photo_owner_sid", "")).setup();
            Dialog progress = ShadowDialog.getLatestDialog();
            await("network error", () -> "网络错误，请稍候重试".equals(ShadowToast.getTextOfLatestToast()));
            long settle = System.currentTimeMillis() + 1500;
            await(() -> System.currentTimeMillis() > settle);
            assertFalse(progress.isShowing());
        } finally {
            ApiServer.start();
        }
    }

    @Test
    public void stockAndCollectTappedWhileTheGoodsAreMissingLeaveTheDetailOpen() {
        ApiServer.answer("getGoodsInfo", "{\"head\":{\"code\":\"201\",\"msg\":\"商品不存在\"},\"body\":null}");
        // The extras the goods tab puts when a row of the own album is opened.
        Intent intent = new Intent(app, GoodsAlbumDetailActivity.class).putExtra("goodsId", "g5")
                .putExtra("is_collect", "0").putExtra("collect_num", "0").putExtra("other_owner_id", "o1")
                .putExtra("photo_owner_sid", "").putExtra("other_shop_name", "").putExtra("goods_img", "img/g5.jpg");
        GoodsAlbumDetailActivity detail = Robolectric.buildActivity(GoodsAlbumDetailActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getGoodsInfo") != null);
        ShadowLooper.idleMainLooper();

        enableButterKnifeClicks();
        detail.findViewById(R.id.rl_warehouse).performClick();
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.ll_collect).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertNull(ApiServer.last("checkPower"));
        assertFalse(detail.isFinishing());
    }
}
