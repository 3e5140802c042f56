/*
 * Lets the user pick a new order date on a calendar, confirm it in a dialog, and save it to the
 * server, then returns the order id and the new date to the caller. onCreate reads the id, date
 * strings, maker name and order type from the intent, starts a request for the assigned users, and
 * then initView sets up the calendar and the confirm dialog. Tapping a day opens the dialog, but
 * confirming only stages the date in list_time_data and tv_list_time; nothing is sent until the
 * save menu item calls updatePurchaseOrderDataTime. tv_date is shared: it shows the month header,
 * and after a tap it shows the picked day.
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
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.UpdateDateBean;
import com.melsania.buy.youmaimai.ui.order.bean.TaskUserBySaleBean;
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
import java.util.Map;

public class ReceiveChoiceDateActivity extends AppCompatActivity implements PayResultDialog.OnClickButtonListener {
    private static final String TAG = ReceiveChoiceDateActivity.class.getSimpleName();
    @BindView(R.id.rl_documents)
    RelativeLayout rl_documents;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.tv_list_time)
    TextView tv_list_time;
    @BindView(R.id.tv_xiadan_time)
    TextView tv_xiadan_time;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_truck)
    TextView tv_truck;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.rl_truck)
    RelativeLayout rl_truck;
    @BindView(R.id.rl_waybill)
    RelativeLayout rl_waybill;
    /**
     * Mirrors whether ll_select is visible; each rl_documents tap flips both together.
     */
    private boolean isShow = false;
    /**
     * list_time keeps the date string exactly as the intent passed it, while list_time_data holds
     * the timestamp string sent on save, first derived from list_time and then replaced by
     * onClickRightBtn.
     */
    private String list_time = "";
    private String id = "";
    private String is_obs = "";
    private String is_posting = "";
    private String list_time_data = "";

    private PayResultDialog dialog;
    /**
     * Picks the "type" value in the save request; see updatePurchaseOrderDataTime for the mapping.
     */
    private int order_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chioce_date);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("更多表头信息");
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
        // The default is 0, so a missing extra gives 0; if the caller passes -1 the field keeps
        // its default of 0, so -1 also acts as 0.
        if (getIntent().getIntExtra("order_type", 0) != -1) {

            order_type =  getIntent().getIntExtra("order_type", 0);
        }

        if (getIntent().getStringExtra("is_obs") != null) {
            is_obs = getIntent().getStringExtra("is_obs");
        }

        if (getIntent().getStringExtra("is_posting") != null) {
            is_posting = getIntent().getStringExtra("is_posting");
        }

        tvMenu.setText("保存");
        // The waybill row is hidden on this screen no matter what the intent holds.
        rl_waybill.setVisibility(View.GONE);
        // The request is asynchronous and starts before initView, so tv_truck is filled in
        // whenever the response arrives.
        getTruckData();
        initView();
    }

    private void initView() {
        // Seeding from the intent's date means a save without picking a day sends the order's
        // original date.
        list_time_data = DateUtils.date2TimeStamp(list_time, "yyyy-MM-dd");
        // Pre-selects today, as built by initData, not the order's own date.
        mCalendarView.setSelectDate(initData());
        Calendar calendar = mCalendarView.getCalendar();
        calendar.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(calendar);
        // month arrives zero-based, so index 0 is written as 1, and the text has no zero padding
        // (for example "Y-1-5"). The dialog it shows is built at the end of initView, before any
        // tap can reach this listener.
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view,
                                            boolean isSelect, int year, int month, int day) {
                LogUtils.d(TAG, "select: " + isSelect);
                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month,: " + (month + 1));
                LogUtils.d(TAG, "day: " + day);
                if (isSelect) {
                    tv_date.setText(year + "-" + (month + 1) + "-" + day);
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

        // Overwrites tv_date with the month header, so any picked-day text appears only after a
        // later tap.
        setCurDate();
        // The null check keeps a single dialog; passing this as listener routes its buttons to
        // onClickLeftBtn and onClickRightBtn.
        if (dialog == null) {
            dialog = new PayResultDialog(this, "提示", "确认要切换订单的日期吗？", true, "取消", "确定");
            dialog.setListener(this);
        }
    }

    private void getTruckData() {
        Map<String ,Object> hashMap = new HashMap<>();
        hashMap.put("order_id" ,id);
        // Sends only order_id. The text changes only when the code is "200" and data is non-null:
        // it shows the users of the first entry, or "无" when the list is empty; otherwise tv_truck
        // keeps its layout text.
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getTaskUserBySale", hashMap, new ResponseCallback<ResultData<TaskUserBySaleBean>>(ReceiveChoiceDateActivity.this) {
            @Override
            public void ok(ResultData<TaskUserBySaleBean> bean) throws Exception {
                if (bean.getHead().getCode().equals("200")){
                    if (bean.getData() != null){
                        if (bean.getData().getDatas().size() >0){
                            tv_truck.setText(bean.getData().getDatas().get(0).getUsers());
                        } else {
                            tv_truck.setText("无");
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns a one-item list holding the current time formatted with the calendar's own pattern
     * in the CHINA locale, which is what marks today as selected.
     */
    private List<String> initData() {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat format = new SimpleDateFormat(
                mCalendarView.getDateFormatPattern(), Locale.CHINA);
        format.format(calendar.getTime());
        list.add(format.format(calendar.getTime()));
        return list;
    }


    public void next(View view) {
        mCalendarView.nextMonth();
        setCurDate();
    }

    public void last(View view) {
        mCalendarView.lastMonth();
        setCurDate();
    }

    /**
     * getMonth is zero-based, so index 11 is shown as 12; the header uses the 年/月 characters
     * rather than the yyyy-MM-dd form.
     */
    private void setCurDate() {
        tv_date.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }

    /**
     * All five clickable views arrive here, and the action is chosen by view id.
     */
    @OnClick({R.id.iv_back, R.id.rl_documents, R.id.tv_menu, R.id.tv_last, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_documents:
                if (isShow) {
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    ll_select.setVisibility(View.VISIBLE);
                }
                break;
            // Saving sends whatever date is staged in list_time_data at this moment.
            case R.id.tv_menu:
                updatePurchaseOrderDataTime();
                break;
            case R.id.tv_last:
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
        }
    }

    /**
     * Posts id, list_time_data and a type: order_type 0 sends 1, 1 sends 2, and any other value
     * sends no type key at all.
     */
    private void updatePurchaseOrderDataTime() {
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("id", id);
        hashMap.put("list_time", list_time_data);
        if (order_type == 0){
            hashMap.put("type", 1);
        } else if (order_type == 1){
            hashMap.put("type", 2);
        }
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/updateReceiveListDataTime", hashMap, new ResponseCallback<UpdateDateBean>(ReceiveChoiceDateActivity.this) {
            @Override
            public void ok(UpdateDateBean bean) throws Exception {
                // Success needs both code "200" and a body. The result date is the server's
                // returned timestamp converted back to yyyy-MM-dd, not the text on screen. On
                // failure the screen stays open and only shows the server message.
                if (bean.getHead().getCode().equals("200") && bean.getBody() != null) {
                    NToast.shortToast(ReceiveChoiceDateActivity.this, bean.getHead().getMsg());
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    intent.putExtra("list_time", DateUtils.timeStamp2Date(bean.getBody().getList_time(), "yyyy-MM-dd"));
                    // RESULT_OK: the caller receives the order id and the new date.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    NToast.shortToast(ReceiveChoiceDateActivity.this, bean.getHead().getMsg());
                }
            }
        });
    }

    @Override
    public void onClickLeftBtn() {
        dialog.dismiss();
    }

    @Override
    public void onClickRightBtn() {
        dialog.dismiss();
        // tv_date holds the day written by the selection listener, and it is parsed with the
        // yyyy-MM-dd pattern. tv_list_time is updated as a preview only; the menu save must still
        // be tapped.
        list_time_data = DateUtils.date2TimeStamp(tv_date.getText().toString(), "yyyy-MM-dd");
        LogUtils.d("---list_time" ,list_time);
        tv_list_time.setText(tv_date.getText().toString());
    }
}
