package com.melsania.buy.youmaimai.ui.other.introduction;

import android.content.Context;
import android.content.Intent;

/** "What is price leaking" explanation: the CHEATS_PRICE introduction. */
public class IntroductionPriceActivity extends IntroductionActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, IntroductionPriceActivity.class));
    }

    @Override
    protected int getType() {
        return IntroductionData.CHEATS_PRICE;
    }
}
