package com.melsania.buy.youmaimai.ui.usercenter.info;

import android.app.Application;
import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Company profile (J90), opened from the personal centre. */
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
}
