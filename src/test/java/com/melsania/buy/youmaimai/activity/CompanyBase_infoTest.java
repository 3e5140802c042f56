package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** The older company basic info screen, opened from the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class CompanyBase_infoTest extends TestSupport {

    @Test
    public void savingSendsTheWholeLoadedAddressBack() {
        storeLogin("userId", "u9", "person_id", "-1");
        setAppStatusNormal();
        String addr = "文三路1号华星科技大厦12楼1201室";
        ApiServer.answer("getSubownerInfo", OK + "\"body\":{\"datas\":{"
                + "\"user_name\":\"测试商贸有限公司\",\"type\":\"批发\",\"province\":\"浙江省\",\"city\":\"杭州市\","
                + "\"district\":\"西湖区\",\"addr\":\"" + addr + "\",\"plat_open\":\"1\",\"price_on\":\"\",\"sign_url\":\"\"}}}");
        CompanyBase_info activity = Robolectric.buildActivity(CompanyBase_info.class).setup().get();
        await(() -> "测试商贸有限公司".equals(text(activity, R.id.company_name)));

        activity.findViewById(R.id.tv_menu).performClick();
        await(() -> ApiServer.last("editSubownerInfo") != null);
        String sent = ApiServer.last("editSubownerInfo").body;
        assertTrue(sent, sent.contains("\"addr\":\"" + addr + "\""));
    }
}
