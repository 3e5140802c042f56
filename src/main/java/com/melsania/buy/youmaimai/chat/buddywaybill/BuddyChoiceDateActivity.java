/*
 * Shows header details for one delivery order and lets the user pick a new order date on a
 * calendar. onCreate reads type_group and delivery_id from the launching intent. initView sets up
 * the calendar and a confirm dialog, and getData fetches the header fields from the server into
 * the text views. Picking a day writes it into tv_date and opens the dialog. Confirming turns that
 * text into a timestamp held in list_time_data and shows the date in tv_list_time. A separate
 * request method posts a date change and returns the new date to the caller through setResult.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.UpdateDateBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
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

public class BuddyChoiceDateActivity extends BaseHistoryActivity implements PayResultDialog.OnClickButtonListener {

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
    @BindView(R.id.tv_xiadan_time_title)
    TextView tv_xiadan_time_title;

    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_truck)
    TextView tv_truck;
    @BindView(R.id.tv_truck_title)
    TextView tv_truck_title;
    @BindView(R.id.tv_waybill)
    TextView tv_waybill;
    @BindView(R.id.tv_waybill_title)
    TextView tv_waybill_title;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.rl_delete_data)
    RelativeLayout rl_delete_data;
    @BindView(R.id.tv_delete_data)
    TextView tv_delete_data;
    @BindView(R.id.rl_push_money)
    RelativeLayout rl_push_money;
    @BindView(R.id.sw_push_money)
    Switch sw_push_money;
    @BindView(R.id.rl_waybill)
    RelativeLayout rl_waybill;

    /**
     * Tracks whether ll_select is visible; each rl_documents click flips this flag and the
     * visibility together, so the two must stay in step.
     */
    private boolean isShow = false;
    /**
     * Created once in initView with this activity as its listener; the date-change callback shows
     * it and both button callbacks dismiss it.
     */
    private PayResultDialog dialog;
    private String list_time = "";
    private String logistics_id = "";
    /**
     * Timestamp string of the confirmed date, written only in onClickRightBtn; it stays empty
     * until the user confirms, which is what the save menu checks.
     */
    private String list_time_data = "";
    private String delete_time = "";
    private static final String TAG = BuddyChoiceDateActivity.class.getSimpleName();
    /**
     * Stays null when the intent lacks the extra, because only non-null extras are copied; it is
     * then sent as a request parameter as it is.
     */
    private String type_group;
    private String delivery_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chioce_date);
        // Binding must come before initView and getData, which both use the bound views; it also
        // routes the bound clicks to onViewClicked.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("更多表头信息");
        tvMenu.setText("保存");
        if (getIntent().getStringExtra("type_group") != null) {
            type_group = getIntent().getStringExtra("type_group");
        }
        if(getIntent().getStringExtra("delivery_id")!=null){
            delivery_id = getIntent().getStringExtra("delivery_id");
        }
        initView();
        getData();

    }

    /**
     * Selects today on the calendar, installs the day-change and day-click listeners, shows the
     * current month in tv_date and builds the confirm dialog, which the null check keeps to a
     * single instance.
     */
    private void initView() {
        rl_push_money.setVisibility(View.GONE);
        rl_delete_data.setVisibility(View.GONE);
        mCalendarView.setSelectDate(initData());
        Calendar calendar = mCalendarView.getCalendar();
        calendar.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(calendar); //设置默认时间为本月
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean isDateSelect, int year, int month, int dayOfMonth) {
                LogUtils.d(TAG, "select: " + isDateSelect);
                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month,: " + (month + 1));
                LogUtils.d(TAG, "day: " + dayOfMonth);
                // Only a real selection updates tv_date and asks for confirmation. Month arrives
                // zero-based, so month 4 and day 9 are written as year-5-9. tv_date must be
                // written before dialog.show because onClickRightBtn reads it back.
                if (isDateSelect) {
                    tv_date.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    dialog.show();
                }
            }
        });
        mCalendarView.setChangeDateStatus(true); //设置是否有上下月切换效果
        mCalendarView.setOnDataClickListener(new CalendarView.OnDataClickListener() {
            @Override
            public void onDataClick(@NonNull CalendarView calendarView, int year, int month, int dayOfMonth) {
                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month,: " + (month + 1));
                LogUtils.d(TAG, "day: " + dayOfMonth);
            }
        }); //日期点击事件
        mCalendarView.setClickable(true); //是否有日期点击效果
        setCurDate();

        if (dialog == null) {
            dialog = new PayResultDialog(BuddyChoiceDateActivity.this, "提示",
                    "确认要切换订单的日期吗？", true, "取消", "确定");
            dialog.setListener(this);
        }
    }

    /**
     * Posts type and delivery_id; the header views are filled only when the head code equals the
     * string "200" and a body is present, otherwise the views are left as they were.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type_group);
        map.put("delivery_id", delivery_id);
        OkManager.getInstance().doPost(BuddyChoiceDateActivity.this, "https://api.orders.example/api.php/getHeaderMoreInfo", map, new ResponseCallback<GetHeaderMoreInfoBean>(BuddyChoiceDateActivity.this) {
            @Override
            public void ok(GetHeaderMoreInfoBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        tv_list_time.setText(bean.getBody().getList_time());

                        tv_xiadan_time_title.setText("创建时间");

                        tv_xiadan_time.setText(bean.getBody().getAdd_time());

                        tv_person.setText(bean.getBody().getJsr_name() + "  " + bean.getBody().getJsr_tel());

                        tv_truck_title.setText("司机人员");

                        tv_truck.setText(bean.getBody().getDriver_name() + "  " + bean.getBody().getDriver_tel());

                        tv_waybill_title.setText("承运车辆");

                        tv_waybill.setText(bean.getBody().getCar_num());

                    }
                }

            }
        });
    }

    /**
     * Returns a one-element list holding today, formatted with the calendar's own date pattern so
     * the string uses the same format the calendar reports.
     */
    private List<String> initData() {
        List<String> data = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat dateFormat = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
        dateFormat.format(calendar.getTime());
        data.add(dateFormat.format(calendar.getTime())); //获取当前时间的相关数据
        return data;
    }

    /**
     * Moves the calendar one month forward, then rewrites the month label.
     */
    public void next(View view) {
        mCalendarView.nextMonth();
        setCurDate();
    }

    /**
     * Moves the calendar one month back, then rewrites the month label.
     */
    public void last(View view) {
        mCalendarView.lastMonth();
        setCurDate();
    }

    /**
     * Adds one to the calendar's zero-based month, so getMonth() 0 shows as 1月; this replaces any
     * year-month-day text a selection wrote into tv_date.
     */
    private void setCurDate() {
        tv_date.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }

    /**
     * One handler serves every bound click and picks the action by view id; tv_last and tv_next
     * call last and next.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.rl_documents, R.id.tv_last, R.id.tv_next, R.id.rl_waybill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Stops saving with a toast until a date has been confirmed in the dialog.
                if(TextUtils.isEmpty(list_time_data)){
                    NToast.shortToast(BuddyChoiceDateActivity.this,"请选择更改的时间");
                    break;
                }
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
            case R.id.tv_last:
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
            case R.id.rl_waybill:
                break;
        }
    }

    /**
     * Sends delivery_id, the timestamp in list_time_data and the stored sid as sup_id. When the
     * head code is "200" and a body is present, it returns delivery_id and the server's list_time,
     * formatted as yyyy-MM-dd, with RESULT_OK and then closes. Otherwise it only shows the server
     * message as a toast.
     */
    private void updatePurchaseOrderDataTime() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("delivery_id",delivery_id);
        hashMap.put("list_time",list_time_data);
        hashMap.put("sup_id", SpUtil.getString(this,"sid"));
        OkManager.getInstance().doPost(BuddyChoiceDateActivity.this, "https://api.orders.example/api.php/updateSaleOrderDataTime", hashMap, new ResponseCallback<UpdateDateBean>(BuddyChoiceDateActivity.this) {
            @Override
            public void ok(UpdateDateBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200") && bean.getBody() != null) {
                    NToast.shortToast(BuddyChoiceDateActivity.this, bean.getHead().getMsg());
                    final Intent intent = new Intent();
                    intent.putExtra("delivery_id", delivery_id);
                    intent.putExtra("list_time", DateUtils.timeStamp2Date(bean.getBody().getList_time(), "yyyy-MM-dd"));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    NToast.shortToast(BuddyChoiceDateActivity.this, bean.getHead().getMsg());
                }

            }
        });
    }


    /**
     * Cancel only closes the dialog and leaves list_time_data unchanged.
     */
    @Override
    public void onClickLeftBtn() {
        dialog.dismiss();
    }

    /**
     * Parses tv_date with the yyyy-MM-dd pattern into list_time_data, so it relies on the
     * selection listener having written year-month-day text there; the same text is then shown in
     * tv_list_time.
     */
    @Override
    public void onClickRightBtn() {
        dialog.dismiss();
        list_time_data = DateUtils.date2TimeStamp(tv_date.getText().toString(), "yyyy-MM-dd");
        LogUtils.d("---list_time", list_time);
        tv_list_time.setText(tv_date.getText().toString());

    }

}
