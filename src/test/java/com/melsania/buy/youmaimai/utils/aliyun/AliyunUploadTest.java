package com.melsania.buy.youmaimai.utils.aliyun;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.PersonGoodsInfoActivity;
import com.melsania.buy.youmaimai.chat.ComplaintSubmitActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.ypx.imagepicker.data.MediaSource;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pictures uploaded through AliyunUpload with the getSTS credentials, to the OSS stand-in: a
 * complaint's evidence and a new goods' photo; the URLs that reach the server are the
 * stand-in's, which serves the pictures back. The new goods, its weight unit never picked, goes out in kg.
 */
@RunWith(RobolectricTestRunner.class)
public class AliyunUploadTest extends TestSupport {
    @ClassRule
    public static final ExternalResource OSS = ossServer();
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u1");
        setAppStatusNormal();
        ApiServer.answer("getSTS", OK + "\"body\":{\"accessKeyId\":\"STS.id\",\"accessKeySecret\":\"secret\","
                + "\"securityToken\":\"token\",\"bucket\":\"ymm-pic\",\"endpoint\":\"oss-cn-beijing.aliyuncs.com\"}}");
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list of the list window that shows last, laid out. */
    private RecyclerView shownList() {
        return layOut((RecyclerView) ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(1));
    }

    @Test
    public void aComplaintSendsBothPicturesUrls() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File one = picture("evidence1.jpg", Color.RED);
        File two = picture("evidence2.jpg", Color.BLUE);
        System.setProperty(MediaSource.PROPERTY, one + File.pathSeparator + two);

        // As the reason screen starts it.
        ComplaintSubmitActivity activity = openStartedBy(ComplaintSubmitActivity.class,
                host -> ComplaintSubmitActivity.start(host, "该群传播谣言", 1, "g42"));
        activity.findViewById(R.id.img_one).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2张/9", text(activity, R.id.pick_size_tv));
        ((EditText) activity.findViewById(R.id.edit_text)).setText("群里在赌博");
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.revocation_btn).performClick();

        await("addReportLog sent", () -> ApiServer.last("addReportLog") != null);
        List<String> urls = Arrays.asList(JSON.parseObject(ApiServer.last("addReportLog").body).getString("image_url").split(","));
        assertEquals(2, urls.size());
        Set<String> got = new HashSet<>();
        for (String url : urls) {
            assertTrue(url, url.startsWith(System.getProperty(AliyunUpload.ENDPOINT_PROPERTY) + "/ymm-pic/else/"));
            got.add(served(url));
        }
        assertEquals(new HashSet<>(Arrays.asList(bytes(one), bytes(two))), got);
        await("submitted", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPhotoTakenForNewGoodsReachesAddGoods() throws Exception {
        // Camera permission, and a shared storage the app has all-files access to.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("sdcard");
        File photo = picture("goods.jpg", Color.YELLOW);
        System.setProperty(MediaSource.PROPERTY, photo.getPath());
        ApiServer.answer("getUnitList", OK + "\"body\":{\"datas\":[{\"id\":\"7\",\"name\":\"瓶\"},{\"id\":\"8\",\"name\":\"箱\"}]}}");

        // As the goods list's "new goods" opens it.
        Intent intent = new Intent(app, PersonGoodsInfoActivity.class)
                .putExtra("id", "").putExtra("franchisee_id", "").putExtra("franchisee_name", "");
        PersonGoodsInfoActivity activity = Robolectric.buildActivity(PersonGoodsInfoActivity.class, intent).setup().get();
        await("credentials fetched", () -> ApiServer.last("getSTS") != null && ApiServer.last("getUnitList") != null);

        activity.findViewById(R.id.tv_uploadimg).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        ((View) withText(sheet.getDialog().getWindow().getDecorView(), "相机").getParent()).performClick();
        ShadowLooper.idleMainLooper();

        ((EditText) activity.findViewById(R.id.goods_name)).setText("绿茶");
        activity.findViewById(R.id.tv_small_unit).performClick();
        shownList().getChildAt(1).performClick(); // 瓶 (after 无)
        assertEquals("瓶", text(activity, R.id.tv_small_unit));
        activity.findViewById(R.id.tv_big_unit).performClick();
        shownList().getChildAt(2).performClick(); // 箱
        // The spec, its weight unit never picked: 12 bottles a box, 2 a bottle.
        activity.findViewById(R.id.goods_attr).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        ((EditText) spec.findViewById(R.id.et_unit)).setText("12");
        ((EditText) spec.findViewById(R.id.et_sm_w)).setText("2");
        spec.findViewById(R.id.btn_confirm).performClick();
        // The form refuses new goods without a storage temperature (its tip was read before).
        SpUtil.putBoolean(app, "showTemperatureTips", true);
        activity.findViewById(R.id.tv_storagetemperature_persongoodsinfo).performClick();
        shownList().getChildAt(2).performClick(); // 常温

        RecyclerView uploaded = activity.findViewById(R.id.rv_list_uploadimg);
        await("photo uploaded", () -> uploaded.getAdapter().getItemCount() == 1);
        activity.findViewById(R.id.confirm_btn2).performClick();
        await("addGoods sent", () -> ApiServer.last("addGoods") != null);
        JSONObject sent = JSON.parseObject(ApiServer.last("addGoods").body);
        String url = sent.getString("goods_details_img");
        assertTrue(url, url.startsWith(System.getProperty(AliyunUpload.ENDPOINT_PROPERTY) + "/ymm-pic/goods/"));
        assertEquals(bytes(photo), served(url));
        assertEquals("kg", sent.getString("measure_unit"));
        assertEquals("2kg/瓶 12瓶/箱", sent.getString("spec"));
    }
}
