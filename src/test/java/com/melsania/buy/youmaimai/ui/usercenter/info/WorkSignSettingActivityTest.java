package com.melsania.buy.youmaimai.ui.usercenter.info;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Work signature, opened from the personal centre with the saved signature. */
@RunWith(RobolectricTestRunner.class)
public class WorkSignSettingActivityTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void opensASignatureWithBracketedWordsThatAreNoEmotion() {
        WorkSignSettingActivity activity = openStartedBy(WorkSignSettingActivity.class,
                from -> WorkSignSettingActivity.start(from, "[新品]本周到货"));
        assertEquals("[新品]本周到货", text(activity, R.id.sign_edit));
    }
}
