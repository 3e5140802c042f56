/*
 * Shows a calendar at the bottom of the screen in which the user picks a date, and passes the
 * chosen date string to a DialogListener on submit. The optional startTime decides both the
 * preselected date and the month shown first; zero means today. onCreate binds the layout, then
 * initView sets up the CalendarView, and setDialog anchors and sizes the window. The month and
 * year buttons move the calendar and refresh the year-month caption in tv_date. setDialogListener
 * must be called before submit is pressed.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.views.widget.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ChoiceDateDialog extends Dialog {
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_date)
    TextView tv_date;
    private Context mContext;
    private DialogListener dialogListener;
    /**
     * Zero means no preset date. Any other value is divided by 1000 before it is formatted as a
     * timestamp.
     */
    private long startTime;

    public ChoiceDateDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
        startTime=0;
    }

    public ChoiceDateDialog(@NonNull Context context, long startTime) {
        super(context, R.style.BottomDialog);
        mContext = context;
        this.startTime=startTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_date);
        ButterKnife.bind(this);
        initView();
        setDialog();
    }

    private void initView() {
        //初始化已选日期
        mCalendarView.setSelectDate(initData());
        // The view's Calendar is adjusted here and passed back through setCalendar, so the view
        // opens on the start month.
        Calendar calendar = mCalendarView.getCalendar();
        if(startTime ==0){
            // Adding zero months leaves the calendar on the month the view already holds.
            calendar.add(Calendar.MONTH, 0);
        }else {
            // Year, month and day are each formatted from the same timestamp and then parsed back
            // into ints.
            String year = DateUtils.timeStamp2Date(startTime / 1000 + "", "yyyy");
            String month = DateUtils.timeStamp2Date(startTime / 1000 + "", "MM");
            String days = DateUtils.timeStamp2Date(startTime / 1000 + "", "dd");

            // Calendar months start at 0, so a formatted MM of 03 becomes 2.
            calendar.set(Integer.valueOf(year), Integer.valueOf(month)-1, Integer.valueOf(days));
        }

        mCalendarView.setCalendar(calendar);

        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean clickAble, int year, int month, int day) {
                if (clickAble) {
                    // Only clickable days update the caption. The listener's month is 0-based, so
                    // a month of 2 is shown as 3.
                    tv_date.setText(year + "-" + (month + 1) + "-" + day);
                }
            }
        });
        // The calendar is then made clickable below. setCurDate at the end replaces the caption
        // with the year and month.
        mCalendarView.setChangeDateStatus(true);
//        设置日期是否可以点击, 设置为true
        mCalendarView.setClickable(true);
        setCurDate();//设置日历显示的时间
    }

    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            // Bottom gravity with full width and wrap-content height makes the window sit along
            // the bottom edge of the screen.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    //下月
    public void next() {
        // Each navigation method moves the view first and then rewrites the caption from the
        // view's new year and month.
        mCalendarView.nextMonth();
        setCurDate();
    }

    //上月
    public void last() {
        mCalendarView.lastMonth();
        setCurDate();
    }

    //明年
    public void nextYear() {
        mCalendarView.nextYear();
        setCurDate();
    }

    //去年
    public void lastYear() {
        mCalendarView.lastYear();
        setCurDate();
    }

    //设置日历显示的年月
    private void setCurDate() {
        // getMonth is 0-based here too, hence the +1. This replaces any day text the date listener
        // wrote earlier.
        tv_date.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }

    //初始化已选日期(默认今天)
    private List<String> initData() {
        // Returns a list holding one date string, used as the initial selection.
        List<String> mSelectDate = new ArrayList<>();
        if(startTime ==0){
            //初始化日历
            Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
            //创建日期转换类
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
            //格式化日期
            mSimpleDateFormat.format(mCalendar.getTime());
            //添加已选日期
            mSelectDate.add(mSimpleDateFormat.format(mCalendar.getTime()));
        }else {
            // With a start time the fixed pattern yyyyMMdd is used instead of the view's
            // getDateFormatPattern.
            mSelectDate.add(DateUtils.timeStamp2Date(startTime / 1000 + "", "yyyyMMdd"));
        }

        return mSelectDate;
    }

    @OnClick({R.id.tv_last, R.id.tv_next, R.id.tv_submit, R.id.tv_cancel, R.id.tv_last_year, R.id.tv_next_year})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_last:      //上月
                last();
                break;
            case R.id.tv_next:      //下月
                next();
                break;
            case R.id.tv_submit:    //提交
                // Only the first selected date is submitted. Submitting does not dismiss the
                // dialog itself.
                List<String> selectDate = mCalendarView.getSelectDate();
                if (selectDate.size() > 0) {

                    String strDate = selectDate.get(0);
                    dialogListener.onSubmit(strDate);
                } else {
                    // With nothing selected, a short toast is shown and no callback runs.
                    Toast.makeText(mContext, "请选择日期", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_cancel:    //取消
                dismiss();
                break;
            case R.id.tv_last_year:
                lastYear();
                break;
            case R.id.tv_next_year:
                nextYear();
                break;
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Receives the first selected date string as the CalendarView returns it.
     */
    public interface DialogListener {
        void onSubmit(String datas);
    }
}
