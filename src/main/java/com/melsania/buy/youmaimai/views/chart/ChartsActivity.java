/*
 * Hosts one chart view from mCharts, chosen by mSelected, centred at 90% of the screen's width and
 * height inside a FrameLayout. onCreate removes the title bar and sets mCharts to an empty array.
 * initActivity wraps mCharts[mSelected] in a RelativeLayout and makes the result the content view.
 */
package com.melsania.buy.youmaimai.views.chart;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class ChartsActivity extends Activity {

    /**
     * initActivity indexes mCharts with this value, so the array must hold at least mSelected + 1
     * views before that call.
     */
    private int mSelected = 0;

    private DemoView[] mCharts;

    //标题设置
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title-bar features have to be requested before any content view is set, and this
        // activity sets its content only in initActivity.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //添加图表
        mCharts = new DemoView[]{};
    }

    private void initActivity() {
        final FrameLayout parent = new FrameLayout(this);

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        //图表宽高为屏幕的90%
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        // For example, a 1080 by 1920 screen gives 972 by 1728, because the int cast truncates.
        int chartWidth = (int)(dm.widthPixels * 0.90);
        int chartHeight = (int)(dm.heightPixels * 0.90);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(chartWidth,chartHeight);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);//居中

        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.addView(mCharts[mSelected],relativeParams);
        // The RelativeLayout gets FrameLayout's default match_parent size, so CENTER_IN_PARENT
        // centres the chart in the full window area.
        parent.addView(relativeLayout);

        setContentView(parent);
    }


}
