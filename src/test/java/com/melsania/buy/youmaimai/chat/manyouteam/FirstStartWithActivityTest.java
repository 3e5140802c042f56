package com.melsania.buy.youmaimai.chat.manyouteam;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StaffManagementActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The usage guide: its guide lines, each ending in a link to the screen it explains. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartWithActivityTest {

    private static void tapLink(TextView line) {
        Spanned text = (Spanned) line.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(line);
    }

    @Test
    public void showsTheGuideLinesAndTheirLinksOpenTheScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // The log in stores the account's business type; the guide lines follow it (a restaurant here).
        SpUtil.putString(app, "business_type", "餐厅");
        // The guide is opened from the team chat with a plain Intent (IMOtherActivity, ll_myteam_ccss).
        FirstStartWithActivity activity = Robolectric.buildActivity(FirstStartWithActivity.class,
                new Intent(app, FirstStartWithActivity.class)).setup().get();
        assertEquals("初次上手", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TextView first = activity.findViewById(R.id.tv_text1_1);
        assertEquals("1）完善您的经营信息。现在去完善", first.getText().toString());
        assertEquals("3）快速批量完成采购 去了解",
                ((TextView) activity.findViewById(R.id.tv_text2_3)).getText().toString());

        tapLink(first);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("personCenter", next.getStringExtra("main_action"));
        assertEquals("4_2", SpUtil.getString(app, "explanatory_text_guide"));

        tapLink(activity.findViewById(R.id.tv_text1_2));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StaffManagementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("explanatory_text_show"));

        tapLink(activity.findViewById(R.id.tv_text2_2));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExplanatoryTextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("noGoodsPurchase", next.getStringExtra("type"));
    }
}
