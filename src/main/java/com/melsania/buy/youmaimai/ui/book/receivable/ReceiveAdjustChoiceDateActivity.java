/*
 * Shows an order's header details and a calendar so the user can change the order's list date.
 * onCreate reads the intent extras, then initView turns the current list_time into a timestamp and
 * sets up the calendar and a confirm dialog. Picking a day writes it into tv_date and opens the
 * dialog. Confirming turns that text into a new timestamp. Tapping save posts the id and the
 * timestamp to one of two endpoints chosen by order_type. When the reply code is "200", the
 * activity returns RESULT_OK with the id and closes.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.UpdateDateBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.widget.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ReceiveAdjustChoiceDateActivity extends AppCompatActivity implements PayResultDialog.OnClickButtonListener {
    private static final String TAG = ReceiveAdjustChoiceDateActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_list_time)
    TextView tv_list_time;
    @BindView(R.id.tv_xiadan_time)
    TextView tv_xiadan_time;
    @BindView(R.id.tv_xiadan_time_title)
    TextView tv_xiadan_time_title;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_truck)
    TextView tv_truck;
    @BindView(R.id.rl_documents)
    RelativeLayout rl_documents;
    @BindView(R.id.rl_truck)
    RelativeLayout rl_truck;
    @BindView(R.id.rl_waybill)
    RelativeLayout rl_waybill;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    /**
     * Tracks whether ll_select is expanded; the rl_documents click flips it.
     */
    private boolean isShow = false;
    /**
     * Expected in yyyy/MM/dd form, because initView parses it with that pattern.
     */
    private String list_time = "";
    private String id = "";
    private String is_obs = "";
    private String is_posting = "";
    private int order_type;
    /**
     * The value sent on save: first derived from list_time, then replaced each time the user
     * confirms a new day.
     */
    private String list_time_data = "";
    private PayResultDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chioce_date);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("更多表头信息");
        // Each string extra is copied only when present, so a missing one keeps its "" default and
        // leaves its text view unchanged.
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
        if (getIntent().getStringExtra("list_time") != null) {
            list_time = getIntent().getStringExtra("list_time");
            tv_list_time.setText(list_time);
        }
        if (getIntent().getStringExtra("date") != null) {
            tv_xiadan_time.setText(getIntent().getStringExtra("date"));
        }
        if (getIntent().getStringExtra("make_user_name") != null) {
            tv_person.setText(getIntent().getStringExtra("make_user_name"));
        }
        // A missing extra gives 0, and an explicit -1 leaves the field at its default of 0, so
        // both cases end up using the order_type 0 endpoint.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }
        if (getIntent().getStringExtra("is_obs") != null) {
            is_obs = getIntent().getStringExtra("is_obs");
        }
        if (getIntent().getStringExtra("is_posting") != null) {
            is_posting = getIntent().getStringExtra("is_posting");
        }
        tvMenu.setText("保存");
        tv_xiadan_time_title.setText("创建时间");
        // Only the documents row remains among the optional rows.
        rl_truck.setVisibility(View.GONE);
        rl_waybill.setVisibility(View.GONE);
        // Must come after the extras are read, because initView parses list_time.
        initView();
    }

    private void initView() {
        LogUtils.d("------------1------list_time", list_time);
        // Without a confirmed pick, this timestamp is what save sends, so saving right away sends
        // the order's existing date.
        list_time_data = DateUtils.date2TimeStamp(list_time, "yyyy/MM/dd");
        LogUtils.d("------------1------list_time_data", list_time_data);
        //设置要获取的日期列表
        mCalendarView.setSelectDate(initData());
        Calendar calendar = mCalendarView.getCalendar();
        calendar.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(calendar);

        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean select, int year, int month, int day) {
                LogUtils.d(TAG, "select: " + select);
                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month,: " + (month + 1));
                LogUtils.d(TAG, "day: " + day);

                if (select) {
                    tv_date.setText(year + "-" + (month + 1) + "-" + day);
                    // dialog is created only at the end of initView, so this relies on no
                    // selection being reported before then.
                    dialog.show();
                }
            }
        });
        mCalendarView.setChangeDateStatus(true);
        mCalendarView.setOnDataClickListener(new CalendarView.OnDataClickListener() {
            @Override
            public void onDataClick(@NonNull CalendarView view, int year, int month, int day) {
                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month,: " + (month + 1));
                LogUtils.d(TAG, "day: " + day);
            }
        });
        mCalendarView.setClickable(true);
        // tv_date is reused: here it holds the year-month header, and after a selection it holds
        // year-month-day text, which is what onClickRightBtn parses.
        setCurDate();

        // The check keeps a single dialog instance, whose buttons call back into this activity.
        if (dialog == null) {
            dialog = new PayResultDialog(this, "提示", "确认要切换订单的日期吗？", true, "取消", "确定");
            dialog.setListener(this);
        }
    }

    /**
     * Builds a one-item list holding today's date, formatted with the calendar's own pattern so
     * the calendar can match it against its days.
     */
    private List<String> initData() {
        List<String> date = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat sdf = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
        sdf.format(calendar.getTime());
        date.add(sdf.format(calendar.getTime()));
        return date;
    }

    /**
     * 下月
     */
    public void next(View view) {
        mCalendarView.nextMonth();
        setCurDate();
    }

    /**
     * 上月
     */
    public void last(View view) {
        mCalendarView.lastMonth();

        setCurDate();

    }

    private void setCurDate() {
        LogUtils.d("------------2------list_time_data", list_time_data);
        // getMonth is zero-based, so an index of 0 shows 1月.
        tv_date.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }

    @OnClick({R.id.iv_back, R.id.rl_documents, R.id.tv_last, R.id.tv_menu, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_documents:
                // Each tap flips the panel between shown and hidden.
                if (isShow) {
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    ll_select.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_last:
                // Month paging goes through last and next so the header is refreshed after each
                // move.
                last(tv_last);
                break;
            case R.id.tv_menu:
                LogUtils.d("------------保存------list_time", list_time);
                updatePurchaseOrderDataTime();
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
        }
    }

    private void updatePurchaseOrderDataTime() {
        // The request body has two keys: id and list_time, the latter holding the timestamp string
        // rather than the displayed date.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("list_time", list_time_data);
        String cmd = "";
        // order_type 0 uses adjustChangeListTime and 1 uses payAdjustChangeListTime; any other
        // value leaves cmd empty.
        switch (order_type) {
            case 0:
                cmd = "https://api.store.example/api.php/adjustChangeListTime";
                break;
            case 1:
                cmd = "https://api.store.example/api.php/payAdjustChangeListTime";
                break;
        }
        OkManager.getInstance().doPost(this, cmd, map, new ResponseCallback<UpdateDateBean>(this) {
            @Override
            public void ok(UpdateDateBean bean) throws Exception {
                // Only the code string "200" counts as success; the server's message is toasted in
                // both cases, and only success returns the id to the caller and closes the screen.
                if (bean.getHead().getCode().equals("200")) {
                    NToast.shortToast(ReceiveAdjustChoiceDateActivity.this, bean.getHead().getMsg());
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    NToast.shortToast(ReceiveAdjustChoiceDateActivity.this, bean.getHead().getMsg());
                }
            }
        });
    }

    @Override
    public void onClickLeftBtn() {
        // Cancelling changes nothing: list_time_data and tv_list_time keep their earlier values,
        // although tv_date still shows the picked day.
        dialog.dismiss();
    }

    @Override
    public void onClickRightBtn() {
        dialog.dismiss();
        // Parses tv_date as yyyy-MM-dd, the form the selection listener writes, for example month
        // index 0 and day 5 give the suffix -1-5. Nothing reaches the server until save is tapped.
        list_time_data = DateUtils.date2TimeStamp(tv_date.getText().toString(), "yyyy-MM-dd");
        tv_list_time.setText(tv_date.getText().toString());
    }
}
