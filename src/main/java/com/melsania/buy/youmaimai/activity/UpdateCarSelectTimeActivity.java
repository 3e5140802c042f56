/*
 * Screen for picking one date. A tap on the gettime row opens a wheel picker showing year, month
 * and day, and the confirmed date is written into time_tv as yyyy-MM-dd. The back icon closes the
 * screen.
 */
package com.melsania.buy.youmaimai.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.Calendar;
import java.util.Date;

public class UpdateCarSelectTimeActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.gettime)
    RelativeLayout gettime;
    @BindView(R.id.time_tv)
    TextView time_tv;

    /**
     * Replaced with a new picker on every tap of gettime, so it holds only the most recent one.
     */
    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updatecar_selecttime);
        // Must follow setContentView, because binding looks the views up in the content just set,
        // and the tv_menu calls below depend on it.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(UpdateCarSelectTimeActivity.this);
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("保存");
    }

    @OnClick({R.id.gettime, R.id.tv_menu, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gettime:
                // Left at the current time, so the wheels open on today within the range set
                // below.
                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // The allowed range is 2010-01-01 to 2040-12-31.
                startDate.set(2010, Calendar.JANUARY, 1);
                endDate.set(2040, Calendar.DECEMBER, 31);
                // setType's six flags turn on the year, month and day wheels and turn off hour,
                // minute and second, so the last three labels are never shown. isCyclic lets the
                // wheels wrap around, and setOutSideCancelable(false) keeps a tap outside the
                // picker from closing it.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Only the date part of the selection is kept. yyyy-MM-dd pads month and
                        // day to two digits.
                        time_tv.setText(DateUtils.format(date,"yyyy-MM-dd"));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确认")
                        .setTitleSize(20)
                        .setTitleText("")
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.GREEN)
                        .setCancelColor(Color.BLACK)
                        .setTitleBgColor(Color.WHITE)
                        .setBgColor(Color.WHITE)
                        .setDate(selectedDate)
                        .setRangDate(startDate,endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                // Each tap builds and shows a fresh picker, so a pick always starts from today
                // rather than from the previous choice.
                pvTime.show();
                break;
            case R.id.tv_menu:
                break;
            case R.id.iv_back:
                // Closes the screen without returning any result.
                finish();
                break;
        }
    }

    public void onViewClicked() {

    }
}
