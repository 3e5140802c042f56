package com.melsania.buy.youmaimai.ui.usercenter.info;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.Gson;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.usercenter.info.addressfrag.AddressFragment;
import com.melsania.buy.youmaimai.ui.usercenter.info.salefrag.HotSaleFragment;
import com.melsania.buy.youmaimai.ui.usercenter.info.selectworker.SelectWorkerBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company profile, opened from the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u9");
        setAppStatusNormal();
        ApiServer.answer("getBaiduChecktoken", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"access_token\":\"bd\"}}");
        ApiServer.answer("getSubownerInfo", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":{"
                + "\"id\":\"u9\",\"user_name\":\"测试商贸有限公司\",\"user_shortname\":\"测试商贸\",\"type\":\"批发\",\"abstract\":\"主营日用百货\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"addr\":\"文三路1号\","
                + "\"person\":\"王五\",\"person_tel\":\"13800000005\",\"qualification_audit\":\"2\"}}}");
    }

    @Test
    public void showsTheProfileTheServerReturns() {
        CompanyInfoActivity activity = Robolectric.buildActivity(CompanyInfoActivity.class,
                new Intent(app, CompanyInfoActivity.class).putExtra("fromSign", "")).setup().get();
        await(() -> "测试商贸有限公司".equals(text(activity, R.id.tv_company_full_name)));
        assertEquals("测试商贸有限公司", text(activity, R.id.tv_company_full_name));
        assertEquals("测试商贸", text(activity, R.id.et_company_name));
        assertEquals("浙江省杭州市西湖区", text(activity, R.id.tv_city));
        assertEquals("文三路1号", text(activity, R.id.tv_address));
        assertEquals("王五 13800000005", text(activity, R.id.tv_contact));
        assertEquals("审核成功", text(activity, R.id.tv_license));
        String sent = ApiServer.last("getSubownerInfo").body;
        assertTrue(sent, sent.contains("u9"));
    }

    @Test
    public void opensWithoutTheFromSignExtraLikeTheOtherStarter() {
        CompanyInfoActivity activity = Robolectric.buildActivity(CompanyInfoActivity.class,
                new Intent(app, CompanyInfoActivity.class)).setup().get();
        await(() -> "测试商贸有限公司".equals(text(activity, R.id.tv_company_full_name)));
        assertEquals("测试商贸有限公司", text(activity, R.id.tv_company_full_name));
    }

    private static final String WORKER = "{\"id\":\"w5\",\"name\":\"孙五\",\"tel\":\"13700000005\",\"station\":\"1\","
            + "\"customer_list\":[{\"id\":\"t9\",\"name\":\"大客户\"}]}";

    private static String contacts(int n) {
        StringBuilder datas = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            datas.append(i > 1 ? "," : "").append("{\"id\":\"c").append(i).append("\",\"user_name\":\"联系人").append(i)
                    .append("\",\"mobile\":\"1390000000").append(i).append("\",\"telphone\":\"0571-").append(i).append("\"}");
        }
        return OK + "\"body\":{\"datas\":[" + datas + "]}}";
    }

    /** Picks the worker in the contact picker the fragment's tv_person opens. */
    private static void pickWorker(Activity activity, View fragmentRoot) {
        fragmentRoot.findViewById(R.id.tv_person).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("data", new Gson().fromJson(WORKER, SelectWorkerBean.RolesBean.class)));
    }

    @Test
    public void theTypePickedForOneHotSaleContactIsNotSentForAnother() {
        enableButterKnifeClicks();
        ApiServer.answer("getContractList", contacts(2));
        CompanyInfoActivity activity = Robolectric.buildActivity(CompanyInfoActivity.class,
                new Intent(app, CompanyInfoActivity.class)).setup().get();
        View root = fragmentOf(activity, HotSaleFragment.class).getView();
        RecyclerView dots = root.findViewById(R.id.rv_list);
        await(() -> dots.getAdapter().getItemCount() == 2);
        ApiServer.answer("getContractList", contacts(3));
        pickWorker(activity, root);
        await(() -> dots.getAdapter().getItemCount() == 3);
        String first = ApiServer.last("addContract").body;
        assertTrue(first, first.contains("c1") && first.contains("t9"));

        dots.scrollToPosition(1);
        layOut(dots);
        dots.findViewHolderForAdapterPosition(1).itemView.performClick();
        EditText phone = root.findViewById(R.id.et_hot_phone);
        assertEquals("0571-2", phone.getText().toString());
        phone.setText("0571-22");
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> ApiServer.last("addContract").body.contains("c2"));
        String second = ApiServer.last("addContract").body;
        assertTrue(second, second.contains("c2") && second.contains("0571-22"));
        assertFalse(second, second.contains("t9"));
    }

    @Test
    public void aNewAddressIsNotSentWithoutItsRegion() {
        enableButterKnifeClicks();
        ApiServer.answer("getConsigneeAddressList", OK + "\"body\":{\"datas\":[]}}");
        CompanyInfoActivity activity = Robolectric.buildActivity(CompanyInfoActivity.class,
                new Intent(app, CompanyInfoActivity.class)).setup().get();
        activity.findViewById(R.id.tv_receipt_address).performClick();
        View root = fragmentOf(activity, AddressFragment.class).getView();
        await(() -> ApiServer.last("getConsigneeAddressList") != null);
        pickWorker(activity, root);
        assertEquals("孙五", text(root, R.id.tv_person));
        await(() -> ApiServer.last("addConsigneeAddress") != null);
        assertNull(ApiServer.last("addConsigneeAddress"));
    }
}
