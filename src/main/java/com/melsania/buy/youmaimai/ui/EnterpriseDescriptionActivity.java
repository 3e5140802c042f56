package com.melsania.buy.youmaimai.ui;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;

/** Explains the enterprise merchant types (the platform counterpart is PlatformDescriptionActivity). */
public class EnterpriseDescriptionActivity extends IntroductionActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, EnterpriseDescriptionActivity.class));
    }

    @Override
    protected int getType() {
        return IntroductionData.BISSINESSTYPE;
    }
}
