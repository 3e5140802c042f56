package com.melsania.buy.youmaimai.ui.talk.circle;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.ui.talk.circle.add.CheckFriendActivity;
import com.melsania.buy.youmaimai.ui.talk.circle.add.CircleEditActivity;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.ypx.imagepicker.data.MediaSource;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trading circle: the posts the server gives, and commenting on one. */
@RunWith(RobolectricTestRunner.class)
public class TradingCircleActivityTest extends TestSupport {
    @ClassRule
    public static final ExternalResource OSS = ossServer();
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void listsThePostsAndSendsAComment() {
        ApiServer.answer("getSTS", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"accessKeyId\":\"k\","
                + "\"accessKeySecret\":\"s\",\"bucket\":\"b\",\"endpoint\":\"e\",\"securityToken\":\"t\"}}");
        ApiServer.answer("getCircleList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":[{"
                + "\"id\":\"c31\",\"user_name\":\"老张粮油\",\"content\":\"新到东北大米，欢迎订购\","
                + "\"add_time\":\"2026-12-01 09:30:00\",\"head_url\":\"\","
                + "\"owner_id\":\"o9\",\"person_id\":\"p9\",\"pic_content\":[],\"message_info\":[]}]}}");
        ApiServer.answer("circleMessageAdd", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"}}");
        TradingCircleActivity activity = Robolectric.buildActivity(TradingCircleActivity.class,
                new Intent(app, TradingCircleActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);
        String sent = ApiServer.last("getCircleList").body;
        assertTrue(sent, sent.contains("\"ownerid\":\"o1\"") && sent.contains("\"page\":\"1\""));
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("老张粮油", ((TextView) row.findViewById(R.id.userNick)).getText().toString());
        assertEquals("新到东北大米，欢迎订购", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());
        // Someone else's post: no delete.
        assertEquals(View.GONE, row.findViewById(R.id.tv_delete).getVisibility());

        row.findViewById(R.id.iv_comment).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.input_layer).getVisibility());
        ((EditText) activity.findViewById(R.id.comment_et)).setText("要十袋");
        activity.findViewById(R.id.tv_ok).performClick();
        await(() -> activity.findViewById(R.id.input_layer).getVisibility() == View.GONE);
        String comment = ApiServer.last("circleMessageAdd").body;
        assertTrue(comment, comment.contains("\"cid\":\"c31\"") && comment.contains("\"message\":\"要十袋\"")
                && comment.contains("\"be_person_id\":\"p1\""));
        assertEquals(View.GONE, activity.findViewById(R.id.input_layer).getVisibility());
    }

    @Test
    public void selectAllAfterATickReturnsEachCustomerOnce() {
        ApiServer.answer("getCustomerList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":["
                + "{\"restaurant_id\":\"r1\",\"restaurant_name\":\"东门饭店\",\"telphone\":\"13800000001\",\"firstFlag\":\"D\"},"
                + "{\"restaurant_id\":\"r2\",\"restaurant_name\":\"西街面馆\",\"telphone\":\"13800000002\",\"firstFlag\":\"X\"}]}}");
        CheckFriendActivity activity = Robolectric.buildActivity(CheckFriendActivity.class,
                new Intent(app, CheckFriendActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layOut(list);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).performClick();
        enableButterKnifeClicks();
        activity.findViewById(R.id.iv_all).performClick();
        enableButterKnifeClicks();
        activity.findViewById(R.id.btn_confirm).performClick();
        @SuppressWarnings("unchecked")
        List<CustomerListBean> picked = (List<CustomerListBean>) shadowOf(activity).getResultIntent()
                .getSerializableExtra("customList");
        assertEquals(2, picked.size());
        assertTrue(!picked.get(0).getSup_id().equals(picked.get(1).getSup_id()));
    }

    @Test
    public void aPostRefusedAfterItsPicturesCanBePushedAgain() {
        ApiServer.answer("getSTS", OK + "\"body\":{}}");
        ApiServer.answer("circleImgFile", OK + "\"body\":{\"datas\":{\"img_url\":\"http://img.example/c1.jpg\"}}}");
        ApiServer.answer("circleAdd", "{\"head\":{\"code\":\"500\",\"msg\":\"发布太频繁\"}}");
        // As the circle opens the editor with a photo taken.
        CircleEditActivity activity = Robolectric.buildActivity(CircleEditActivity.class,
                new Intent(app, CircleEditActivity.class).putExtra("imgPath", "http://img.example/a.jpg")).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("新到大米");
        enableButterKnifeClicks();
        activity.findViewById(R.id.tv_push).performClick();
        await(() -> ApiServer.last("circleAdd") != null);
        enableButterKnifeClicks();
        activity.findViewById(R.id.tv_push).performClick();
        await(() -> ApiServer.sent().stream().filter(s -> "circleAdd".equals(s.name)).count() == 2);
        assertEquals(2, ApiServer.sent().stream().filter(s -> "circleAdd".equals(s.name)).count());
        String sent = ApiServer.last("circleAdd").body;
        assertTrue(sent, sent.contains("http://img.example/c1.jpg") && sent.contains("新到大米"));
    }

    @Test
    public void photosPickedFromTheAlbumReachTheEditor() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File one = picture("rice1.jpg", Color.RED);
        File two = picture("rice2.jpg", Color.BLUE);
        System.setProperty(MediaSource.PROPERTY, one + File.pathSeparator + two);
        ApiServer.answer("getSTS", OK + "\"body\":{\"accessKeyId\":\"STS.id\",\"accessKeySecret\":\"secret\","
                + "\"securityToken\":\"token\",\"bucket\":\"ymm-pic\",\"endpoint\":\"oss-cn-beijing.aliyuncs.com\"}}");
        ApiServer.answer("getCircleList", OK + "\"body\":{\"datas\":[]}}");
        TradingCircleActivity activity = Robolectric.buildActivity(TradingCircleActivity.class,
                new Intent(app, TradingCircleActivity.class)).setup().get();
        await(() -> ApiServer.last("getSTS") != null);
        enableButterKnifeClicks();
        activity.findViewById(R.id.iv_menu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(CircleEditActivity.class.getName(), editor.getComponent().getClassName());
        List<String> urls = JSON.parseArray(editor.getStringExtra("imgPathList"), String.class);
        assertEquals(2, urls.size());
        for (String url : urls) {
            assertTrue(url, url.startsWith(System.getProperty(AliyunUpload.ENDPOINT_PROPERTY) + "/ymm-pic/circle/"));
        }
    }

    @Test
    public void photosPickedBeforeTheUploadCredentialsArriveAskToRetryInsteadOfCrashing() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        System.setProperty(MediaSource.PROPERTY, picture("rice1.jpg", Color.RED).toString());
        ApiServer.answer("getSTS", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"}}");
        ApiServer.answer("getCircleList", OK + "\"body\":{\"datas\":[]}}");
        TradingCircleActivity circle = Robolectric.buildActivity(TradingCircleActivity.class,
                new Intent(app, TradingCircleActivity.class)).setup().get();
        await(() -> ApiServer.last("getSTS") != null);
        enableButterKnifeClicks();
        circle.findViewById(R.id.iv_menu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        await(() -> "上传信息获取中，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, ApiServer.sent().stream().filter(r -> r.name.equals("getSTS")).count());

        CircleEditActivity editor = Robolectric.buildActivity(CircleEditActivity.class,
                new Intent(app, CircleEditActivity.class).putExtra("imgPath", "http://img.example/a.jpg")).setup().get();
        await(() -> ApiServer.sent().stream().filter(r -> r.name.equals("getSTS")).count() == 3);
        ShadowToast.reset();
        ((RecyclerView) editor.findViewById(R.id.rv_image)).getChildAt(1).findViewById(R.id.iv_pic).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        await(() -> "上传信息获取中，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(circle.isFinishing() || editor.isFinishing());
    }

    @Test
    public void photosPickedInTheEditorShowInItsGrid() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File one = picture("oil1.jpg", Color.GREEN);
        File two = picture("oil2.jpg", Color.YELLOW);
        System.setProperty(MediaSource.PROPERTY, one + File.pathSeparator + two);
        ApiServer.answer("getSTS", OK + "\"body\":{\"accessKeyId\":\"STS.id\",\"accessKeySecret\":\"secret\","
                + "\"securityToken\":\"token\",\"bucket\":\"ymm-pic\",\"endpoint\":\"oss-cn-beijing.aliyuncs.com\"}}");
        // As the circle opens the editor with a photo taken.
        CircleEditActivity activity = Robolectric.buildActivity(CircleEditActivity.class,
                new Intent(app, CircleEditActivity.class).putExtra("imgPath", "http://img.example/a.jpg")).setup().get();
        await(() -> ApiServer.last("getSTS") != null);
        RecyclerView grid = activity.findViewById(R.id.rv_image);
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(1).findViewById(R.id.iv_pic).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        await(() -> grid.getChildCount() == 4);
        // Three photos and the add tile.
        assertEquals(4, grid.getChildCount());
    }

    @Test
    public void deletingTheOnlyPostEmptiesTheList() {
        ApiServer.answer("getCircleList", OK + "\"body\":{\"datas\":[{\"id\":\"c40\",\"user_name\":\"我的店\","
                + "\"content\":\"清仓\",\"add_time\":\"2026-12-01 09:30:00\",\"head_url\":\"\",\"owner_id\":\"o1\","
                + "\"person_id\":\"p1\",\"pic_content\":[],\"message_info\":[]}]}}");
        ApiServer.answer("circleDel", OK + "\"body\":{}}");
        TradingCircleActivity activity = Robolectric.buildActivity(TradingCircleActivity.class,
                new Intent(app, TradingCircleActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        ApiServer.answer("getCircleList", OK + "\"body\":{\"datas\":[]}}");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_customerstatewindow).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(ApiServer.last("circleDel").body.contains("\"id\":\"c40\""));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_empty).getVisibility());
    }
}
