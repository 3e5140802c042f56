/*
 * Shows a panel below an anchor view where the user picks a start date and an end date, and passes
 * both to a RegisterGetTimeCallBack on confirm. The five-argument constructor inflates the layout
 * and stores size, type and callback. It then runs initWidget, which binds the controls and sizes
 * the inner panel, before setPopup, which installs the view and picks the animation; that order
 * matters because setPopup's touch listener reads popupLL. Tapping either date row opens a
 * DatePickerDialog seeded with today, and the chosen date is written into that row's label.
 * Releasing a touch below or beside the panel closes the window.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterGetTimeCallBack;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.views.timeDialog.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RegisterOrderWindow extends PopupWindow {
    private TextView goback, ok;
    private RelativeLayout start_time, end_time;
    private TextView start_date, end_date;
    private LinearLayout popupLL;
    private View myMenuView;
    private int myWidth;
    private int myHeight;
    /**
     * 1 pins the panel to the left quarter and 2 to the right quarter, each with its own
     * animation; any other value leaves the layout params as inflated and uses the middle
     * animation.
     */
    private int myType;
    private Context myContext;
    private Dialog dateDialog;
    private RegisterGetTimeCallBack callback;

    public  RegisterOrderWindow(Context context) {
        super();
    }


    //myType 1 靠左显示并使用左上动画，2 靠右显示并使用右上动画
    public RegisterOrderWindow(Context context, int width, int heigth,
                               int type, RegisterGetTimeCallBack callback) {
        super();

        myMenuView = LayoutInflater.from(context).inflate(
                R.layout.window_registerorder, null);
        this.callback = callback;
        this.myContext = context;
        this.myType = type;
        this.myWidth = width;
        this.myHeight = heigth;
        System.out.println("--myWidth--:"+myWidth+"--myHeight--:"+myHeight);
        initWidget();
        setPopup();
    }

    private void initWidget() {
        popupLL = (LinearLayout) myMenuView.findViewById(R.id.popupLL);
        start_time = (RelativeLayout) myMenuView.findViewById(R.id.start_time);
        end_time = (RelativeLayout) myMenuView.findViewById(R.id.end_time);
        start_date = (TextView) myMenuView.findViewById(R.id.start_date);
        end_date = (TextView) myMenuView.findViewById(R.id.end_date);
        goback = (TextView) myMenuView.findViewById(R.id.goback);
        ok = (TextView) myMenuView.findViewById(R.id.ok);
        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the trimmed label texts exactly as shown: the 年/月/日 form written by
                // showDateDialog, or the layout's initial text if no date was picked.
                callback.dateCallBack(start_date.getText().toString().trim(),end_date.getText().toString().trim());
                dismiss();
            }
        });

        if (myType == 1) {
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) popupLL.getLayoutParams();
            // The panel takes a quarter of the width and the other three quarters become the right
            // margin, pushing it left; for a width of 1080 that is width 270 and right margin 810.
            mParams.width = (int) (myWidth * 1 / 4.0);
            mParams.setMargins(0, 0, (int) (myWidth * 3 / 4.0), 0);
            popupLL.setLayoutParams(mParams);

        } else if (myType == 2) {
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) popupLL.getLayoutParams();
            mParams.width = (int) (myWidth * 1 / 4.0);
            // Mirror of type 1: for a width of 1080 the margin of 810 goes on the left, so the
            // 270-wide panel sits at the right edge.
            mParams.setMargins( (int) (myWidth * 3 / 4.0),0, 0, 0);
            popupLL.setLayoutParams(mParams);
        }

        start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Today's date is split by DateUtils.getDateForString into a list that
                // showDateDialog reads as year, month and day at indices 0, 1 and 2.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                List<Integer> dateTime = DateUtils.getDateForString(date);
                showDateDialog(dateTime, start_date);
            }
        });


        end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                List<Integer> dateTime = DateUtils.getDateForString(date);
                showDateDialog(dateTime, end_date);
            }
        });
    }

    /**
     * Seeds the picker with each list value minus one, so the picker's selections are zero-based,
     * and caps it at the current year, month and day from DateUtils. The picked date is written
     * into the given label with month and day zero-padded, so month 3 and day 7 become "03" and
     * "07".
     */
    private void showDateDialog(List<Integer> dateTime, TextView mTextView) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(myContext);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                mTextView.setText(date[0] + "年" + (date[1] > 9 ? date[1] : "0" + date[1]) + "月" + (date[2] > 9 ? date[2] : "0" + date[2]) + "日");
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(dateTime.get(0) - 1).setSelectMonth(dateTime.get(1) - 1).setSelectDay(dateTime.get(2) - 1);
        builder.setMaxYear(DateUtils.getYear());

        builder.setMaxMonth(DateUtils.getDateForString(DateUtils.getToday()).get(1));
        builder.setMaxDay(DateUtils.getDateForString(DateUtils.getToday()).get(2));
        // Only the most recently opened dialog is kept in dateDialog.
        dateDialog = builder.create();
        dateDialog.show();
    }

    private void setPopup() {
        this.setContentView(myMenuView);
        // Full screen width with wrapped height; the inner panel's margins decide where the
        // visible part sits.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        if (myType == 1) {
            this.setAnimationStyle(R.style.AnimTopLeft);
        } else if (myType == 2) {
            this.setAnimationStyle(R.style.AnimTopRight);
        } else {
            this.setAnimationStyle(R.style.AnimTopMiddle);
        }
        ColorDrawable dw = new ColorDrawable(0x33000000);
        this.setBackgroundDrawable(dw);
        // The ACTION_UP point is compared with popupLL's bounds in myMenuView's coordinates; a
        // release below its bottom or left or right of its edges dismisses. Returning true
        // consumes every touch on the root view, including touches inside the panel's bounds that
        // no child handled.
        myMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int bottom = popupLL.getBottom();//列表底部的Y坐标
                int left = popupLL.getLeft();//列表左侧的X坐标
                int right = popupLL.getRight();//列表右侧的X坐标
                System.out.println("--popupLL.getBottom()--:"+popupLL.getBottom());
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > bottom || x < left || x > right) {
                        System.out.println("---点击位置在列表下方--");
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public void show(View v) {
        // Anchored directly under v with no offset.
        showAsDropDown(v, 0, 0);
    }

}
