package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fast broadcast list, opened from the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class FastBroadcastListActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        app = storeLogin();
        setAppStatusNormal();
    }

    private FastBroadcastListActivity open() {
        return Robolectric.buildActivity(FastBroadcastListActivity.class,
                new Intent(app, FastBroadcastListActivity.class)).setup().get();
    }

    @Test
    public void listsTheBroadcastsAndNewOpensTheCreateScreen() {
        ApiServer.answer("getBroadcastNewsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":["
                + "{\"id\":\"b1\",\"add_time\":\"1700000000\",\"content\":\"明早到货\",\"formwork_type\":\"职员广播\","
                + "\"group_name\":\"仓库组\",\"persons_count\":\"4\"}]}}");
        FastBroadcastListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.tv_broadcast_content)).getText().toString().endsWith("明早到货"));
        assertEquals("发送给：仓库组(4个)", ((TextView) row.findViewById(R.id.tv_broadcast_send)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());
        String sent = ApiServer.last("getBroadcastNewsList").body;
        assertTrue(sent, sent.contains("page") && sent.contains("size"));

        activity.findViewById(R.id.tv_menu).performClick();
        assertEquals(CreateFastBroadcastActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBroadcastIsSavedOnlyWhenTheSendIsConfirmed() {
        CreateFastBroadcastActivity create = Robolectric.buildActivity(CreateFastBroadcastActivity.class,
                new Intent(app, CreateFastBroadcastActivity.class)).setup().get();
        android.widget.EditText content = create.findViewById(R.id.et_broadcast_content);
        content.setText("明早停电");
        create.findViewById(R.id.tv_menu).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left_btn).performClick();
        ShadowLooper.idleMainLooper();

        content.setText("明早到货");
        enableButterKnifeClicks();
        create.findViewById(R.id.tv_menu).performClick();
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        await(() -> ApiServer.sent().stream().anyMatch(s -> s.name.equals("addBroadcastNews") && s.body.contains("明早到货")));
        assertEquals(1, ApiServer.sent().stream().filter(s -> s.name.equals("addBroadcastNews")).count());
    }

    @Test
    public void tappingTheSupplierTabAgainSendsEachSupplierOnce() {
        ApiServer.answer("getBroadcastFriendsList", OK + "\"body\":{\"datas\":[{\"owner_id\":\"o7\",\"user_name\":\"城西超市\"}]}}");
        ApiServer.answer("getBroadcastGroupList", OK + "\"body\":{\"group_list\":[{\"im_id\":\"g1\"}]}}");
        ApiServer.answer("getGroupInfoByIds", OK + "\"body\":[{\"id\":\"1\",\"im_id\":\"g1\",\"type\":\"1\",\"person_info\":[]}]}");
        CreateFastBroadcastActivity create = Robolectric.buildActivity(CreateFastBroadcastActivity.class,
                new Intent(app, CreateFastBroadcastActivity.class)).setup().get();
        for (int tap = 1; tap <= 2; tap++) {
            create.findViewById(R.id.tv_broadcast_car).performClick();
            int sent = tap;
            await(() -> ApiServer.sent().stream().filter(s -> s.name.equals("getBroadcastFriendsList")).count() == sent);
        }
        ((android.widget.EditText) create.findViewById(R.id.et_broadcast_content)).setText("明早到货");
        create.findViewById(R.id.tv_menu).performClick();
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        await(() -> shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送完成"));
        assertEquals(1, ApiServer.sent().stream().filter(s -> s.name.equals("getBroadcastGroupList")).count());
    }

    @Test
    public void noDatasShowsTheEmptyPage() {
        ApiServer.answer("getBroadcastNewsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{}}");
        FastBroadcastListActivity activity = open();
        await(() -> activity.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sr_refresh).getVisibility());
    }

    private static String group(String idKey) {
        return "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"group_id\":\"g5\",\"group_name\":\"仓库组\","
                + "\"persons\":[{\"id\":\"m1\",\"" + idKey + "\":\"u7\",\"user_name\":\"老王\",\"head_url\":\"\"},"
                + "{\"id\":\"m2\",\"" + idKey + "\":\"u8\",\"user_name\":\"小李\",\"head_url\":\"\"}]}}";
    }

    /** Opens a group from the group list, switches it to edit and saves it unchanged. */
    private static String renameAndSave(Class<? extends android.app.Activity> screen, String formworkType, String endpoint) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("from", "list")
                .putExtra("supplie_id", "g5").putExtra("formwork_type", formworkType);
        android.app.Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        TextView name = activity.findViewById(R.id.et_new_suppliergroup_name);
        await(() -> "仓库组".equals(name.getText().toString()));
        activity.findViewById(R.id.tv_menu).performClick();
        ShadowLooper.idleMainLooper();
        name.setText("仓库一组");
        activity.findViewById(R.id.tv_menu).performClick();
        await(() -> ApiServer.last(endpoint) != null);
        return ApiServer.last(endpoint).body;
    }

    @Test
    public void savingAnEditedStaffGroupKeepsItsMembers() {
        ApiServer.answer("getBroadcastPersonGroupInfo", group("person_id"));
        ApiServer.answer("addBroadcastPersonGroup", "{\"head\":{\"code\":\"200\",\"msg\":\"保存成功\"}}");
        String sent = renameAndSave(NewPersonGroupActivity.class, "2", "addBroadcastPersonGroup");
        assertTrue(sent, sent.matches(".*\"person_ids\":\"(u7, u8|u8, u7)\".*") && sent.contains("\"type\":\"1\""));
    }

    @Test
    public void savingAnEditedSupplierGroupKeepsItsMembers() {
        ApiServer.answer("getBroadcastSupplierGroupInfo", group("owner_id"));
        ApiServer.answer("addBroadcastSupplierGroup", "{\"head\":{\"code\":\"200\",\"msg\":\"保存成功\"}}");
        String sent = renameAndSave(NewSupplieGroupActivity.class, "1", "addBroadcastSupplierGroup");
        assertTrue(sent, sent.matches(".*\"owner_ids\":\"(u7, u8|u8, u7)\".*") && sent.contains("\"group_name\":\"仓库一组\""));
    }
}
