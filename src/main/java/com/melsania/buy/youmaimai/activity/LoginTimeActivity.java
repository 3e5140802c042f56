/*
 * Loads one worker's login-time rules from the server and lets the user edit them on a screen with
 * three lists: seven fixed weekday rows, an ordinary holiday list, and a second holiday list
 * labelled gexing. initData reads the person id, name and station from the launching intent,
 * builds the weekday rows and the adapters, then calls getWorkerDate, which merges the server's
 * week entries into the fixed rows and replaces both holiday lists. Weekday edits go through the
 * rl_select panel and the OK button; holiday edits go through AddHolidayActivity and come back in
 * onActivityResult. Every save goes through addWorkerDate, and a successful save reloads
 * everything through getWorkerDate.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.HolidayAdapter;
import com.melsania.buy.youmaimai.adapter.WeekAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.DateTijiao;
import com.melsania.buy.youmaimai.model.javabean.GetWorkerDate;
import com.melsania.buy.youmaimai.model.javabean.HolidayBean;
import com.melsania.buy.youmaimai.model.javabean.SelectDays;
import com.melsania.buy.youmaimai.model.javabean.WeekBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginTimeActivity extends BaseHistoryActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.rv_week)
    RecyclerView rvWeek;
    @BindView(R.id.rv_normal)
    RecyclerView rvNormal;
    @BindView(R.id.rv_gexing)
    RecyclerView rvGexing;
    @BindView(R.id.rl_select)
    RelativeLayout rl_select;
    @BindView(R.id.ll_start_time)
    LinearLayout ll_start_time;
    @BindView(R.id.ll_end_time)
    LinearLayout ll_end_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_ok)
    TextView btn_ok;
    @BindView(R.id.switch_ban)
    Switch switch_ban;
    private LoadingDialog mDialog;
    /**
     * Rebuilt on every tap of the start or end time field, so it only ever reflects the field that
     * was tapped last.
     */
    private TimePickerView pvTime;
    private String station = "";
    private String name = "";
    private String id = "";
    /**
     * Weekday row the user tapped last. The time fields and addWorkerDate read it whenever
     * isSetAllWeek is false.
     */
    private WeekBean thisDay;
    /**
     * Always holds exactly seven rows from setWeekData. getWorkerDate updates these objects in
     * place and never replaces the list, so weekAdapter keeps the same reference.
     */
    private List<WeekBean> weekBeanList = new ArrayList<>();
    private WeekAdapter weekAdapter;
    private HolidayAdapter holidayAdapter;
    private HolidayAdapter gexingAdapter;
    private List<HolidayBean> holidayList = new ArrayList<>();
    private List<HolidayBean> gexingList = new ArrayList<>();
    /**
     * Becomes "add_info" or "edit_info" after a successful load and is sent unchanged with every
     * save. It stays null until the first load succeeds.
     */
    private String operation;
    /**
     * True while the panel edits all seven days at once (tv_week_set). A tap on a single weekday
     * row clears it.
     */
    private boolean isSetAllWeek = false;
    /**
     * Date ranges returned with request code 20 and read by addWorkerDate for tag 2. The list for
     * code 21 is kept separately in dateDaysList.
     */
    private List<SelectDays> selectDaysList;
    private List<SelectDays> dateDaysList;
    /**
     * Shared by both holiday flows; the last result received wins.
     */
    private String holidayName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, and binding has to finish before
        // initData touches any of the bound views.
        setContentView(R.layout.activity_login_time);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        initData();
    }


    /**
     * Fills the header from the intent extras, then builds the adapters before starting the load,
     * because the load's callback calls notify on those adapters.
     */
    private void initData() {
        mDialog = new LoadingDialog(this, "资源加载中");
        tvTitle.setText("登录权限设置");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        station = intent.getStringExtra("station");
        name = intent.getStringExtra("name");
        tvUsername.setText(name);
        // When the station extra is null or empty, the header shows a fixed fallback text in place
        // of a blank.
        if (station != null && !"".equals(station)) {
            tvStation.setText(station);
        } else {
            tvStation.setText("暂无岗位");
        }
        initRecycler();
        getWorkerDate();
    }

    /**
     * Fills the rl_select panel and does not open any picker. The id parameter is not read here.
     */
    private void showTimePopPicker(final String id, final String name, String status, String startTime, String endTime) {
        tv_name.setText("当前选择：" + name);
        // Times are written only when both are non-blank. Otherwise the panel keeps whatever it
        // showed before. For example, the batch button passes "" for both, so the previous day's
        // times stay visible.
        if (!StringUtils.isNull(startTime) && !StringUtils.isNull(endTime)) {
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
        }
        // Only status "1" unchecks switch_ban. Any other value, null included, checks it, and
        // addWorkerDate then sends "2" for a checked switch.
        if ("1".equals(status)) {
            switch_ban.setChecked(false);
        } else {
            switch_ban.setChecked(true);
        }
    }

    /**
     * Opens an hour/minute picker seeded from the given time. tag 0 writes the chosen time to the
     * start field and tag 1 writes it to the end field.
     */
    private void initCustomTimePicker(final String time, final int tag) {
        String date = time;
        // Blank input falls back to a default: "09:00" for the start (tag 0) and "17:00" for the
        // end (tag 1).
        if (StringUtils.isNull(date)) {
            if (tag == 0) {
                date = "09:00";
            } else if (tag == 1) {
                date = "17:00";
            }
        }
        // Parsing with only HH:mm leaves the date part at the epoch day. Only the hour and minute
        // matter for seeding the picker.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date parse = null;
        try {
            parse = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (tag == 0) {
                    tv_start_time.setText(getTime(date));
                } else if (tag == 1) {
                    tv_end_time.setText(getTime(date));
                }
            }
        })
                .setDate(calendar)
                .setType(new boolean[]{false, false, false, true, true, false})
                .build();
        pvTime.show();
    }

    /**
     * Formats with the same HH:mm pattern that the parsers use, so the text it writes parses back
     * cleanly. For example, 9:05 gives "09:05".
     */
    private String getTime(Date date) {
        LogUtils.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String format1 = format.format(date);
        return format1;
    }

    private void initRecycler() {
        // The seven rows must exist before weekAdapter is built, because the adapter is handed
        // this list.
        setWeekData();
        // Vertical scrolling is turned off for all three lists, so they don't scroll on their own
        // inside the page.
        rvWeek.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        weekAdapter = new WeekAdapter(this, weekBeanList, new WeekAdapter.OnCheckSwitchCallBack() {
            @Override
            public void onCheck(boolean isCheck, String name) {

            }
        });
        weekAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // A single-day tap leaves batch mode, so OK saves only thisDay.
                isSetAllWeek = false;
                thisDay = weekBeanList.get(position);
                rl_select.setVisibility(View.VISIBLE);
                showTimePopPicker(thisDay.getId(), thisDay.getName(), thisDay.getStatus(), thisDay.getStart_time(), thisDay.getEnd_time());
            }
        });
        rvWeek.setAdapter(weekAdapter);
        rvNormal.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holidayAdapter = new HolidayAdapter(this, holidayList, new HolidayAdapter.OnCheckSwitchCallBack() {
            @Override
            public void onCheck(boolean isCheck, String name) {

            }
        });
        holidayAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(LoginTimeActivity.this, AddHolidayActivity.class);
                // Request code 20 marks an ordinary holiday edit. onActivityResult routes it to
                // addWorkerDate tag 2.
                intent.putExtra("holiday", (Serializable) holidayList.get(position));
                startActivityForResult(intent, 20);
            }
        });
        rvNormal.setAdapter(holidayAdapter);
        rvGexing.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        gexingAdapter = new HolidayAdapter(this, gexingList, new HolidayAdapter.OnCheckSwitchCallBack() {
            @Override
            public void onCheck(boolean isCheck, String name) {

            }
        });
        gexingAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(LoginTimeActivity.this, AddHolidayActivity.class);
                intent.putExtra("holiday", (Serializable) gexingList.get(position));
                // The isGexing flag together with request code 21 marks this list. Its result is
                // saved through tag 3.
                intent.putExtra("isGexing", true);
                startActivityForResult(intent, 21);
            }
        });
        rvGexing.setAdapter(gexingAdapter);
    }

    /**
     * Posts person_id with type "1", then rebuilds all three lists from the response. The loading
     * dialog is dismissed in both the success and the failure path.
     */
    private void getWorkerDate() {
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("person_id", id);
        map.put("type", "1");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://shop.example/api.php/getWorkerDate", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                mDialog.dismiss();
                try {
                    GetWorkerDate getWorkerDate = JsonUtils.fromJson(json, GetWorkerDate.class);
                    // The response code is compared as the string "200". Any other code shows the
                    // server's message and leaves the lists unchanged.
                    if ("200".equals(getWorkerDate.getHead().getCode())) {
                        List<WeekBean> week = getWorkerDate.getBody().getDatas().getWeek();
                        List<HolidayBean> holiday = getWorkerDate.getBody().getDatas().getHoliday();
                        List<HolidayBean> aDate = getWorkerDate.getBody().getDatas().getDate();
                        // Only the week and holiday lists decide the operation. A response that
                        // carries only date entries still yields "add_info".
                        if (week.size() == 0 && holiday.size() == 0) {
                            operation = "add_info";
                        } else {
                            operation = "edit_info";
                        }
                        // Server entries are matched to local rows by start_date ("1" to "6", or
                        // "0" for Sunday). A row's name from setWeekData is kept, an entry with an
                        // unmatched start_date is dropped, and if two entries share a day the
                        // later one wins.
                        for (WeekBean bean : week) {
                            for (int i = 0; i < weekBeanList.size(); i++) {
                                if (weekBeanList.get(i).getStart_date().equals(bean.getStart_date())) {
                                    weekBeanList.get(i).setId(bean.getId());
                                    weekBeanList.get(i).setPerson_id(bean.getPerson_id());
                                    weekBeanList.get(i).setStart_date(bean.getStart_date());
                                    weekBeanList.get(i).setEnd_date(bean.getEnd_date());
                                    weekBeanList.get(i).setStart_time(bean.getStart_time());
                                    weekBeanList.get(i).setEnd_time(bean.getEnd_time());
                                    weekBeanList.get(i).setStatus(bean.getStatus());
                                    weekBeanList.get(i).setCreate_time(bean.getCreate_time());
                                    weekBeanList.get(i).setType(bean.getType());
                                }
                            }
                        }
                        weekAdapter.notifyDataSetChanged();
                        // The field itself is replaced, not just the adapter's data. That way the
                        // click listener, which reads holidayList, opens the same bean the adapter
                        // shows.
                        holidayList = holiday;
                        holidayAdapter.setData(holidayList);
                        holidayAdapter.notifyDataSetChanged();
                        gexingList = aDate;
                        gexingAdapter.setData(gexingList);
                        gexingAdapter.notifyDataSetChanged();
                    } else {
                        NToast.shortToast(getApplication(), getWorkerDate.getHead().getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.tv_gexing_jie, R.id.btn_cancel, R.id.tv_week_set, R.id.ll_start_time, R.id.ll_end_time,
            R.id.tv_normal_jie, R.id.tv_empty, R.id.iv_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_normal_jie:
                startActivityForResult(new Intent(this, AddHolidayActivity.class), 20);
                break;
            case R.id.tv_gexing_jie:
                Intent intent = new Intent(this, AddHolidayActivity.class);
                intent.putExtra("isGexing", true);
                startActivityForResult(intent, 21);
                break;
            case R.id.ll_start_time:
                // In batch mode the picker opens at the 09:00 or 17:00 default instead of a single
                // day's time.
                initCustomTimePicker(isSetAllWeek ? "" : thisDay.getStart_time(), 0);
                break;
            case R.id.ll_end_time:
                initCustomTimePicker(isSetAllWeek ? "" : thisDay.getEnd_time(), 1);
                break;
            case R.id.tv_week_set:
                isSetAllWeek = true;
                rl_select.setVisibility(View.VISIBLE);
                // Batch mode starts with status "1", so the switch is unchecked. Blank times keep
                // whatever times the panel last showed.
                showTimePopPicker("", "周一至周日（批量设置）", "1", "", "");
                break;
            case R.id.btn_cancel:
            case R.id.tv_empty:
                rl_select.setVisibility(View.GONE);
                break;
            case R.id.btn_ok:
                DateFormat sdf = new SimpleDateFormat("HH:mm");
                try {
                    // Both fields are read back as HH:mm. If either text fails to parse, the
                    // exception is printed, nothing is sent, and the panel stays open.
                    Date startTime = sdf.parse(tv_start_time.getText().toString());
                    Date endTime = sdf.parse(tv_end_time.getText().toString());
                    // Equal times are rejected as well. For example, 09:00 to 09:00 shows the
                    // warning and returns with the panel still open.
                    if (startTime.getTime() >= endTime.getTime()) {
                        NToast.shortToast(this, "开始时间不能大于结束时间");
                        return;
                    } else {
                        rl_select.setVisibility(View.GONE);
                        // Saves the week section only, with ban_status 0, so the panel's times and
                        // switch are what get sent.
                        addWorkerDate(1, 0);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned list and name are stored first because addWorkerDate reads them from
        // fields. Code 20 fills selectDaysList and code 21 fills dateDaysList.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 20:
                    selectDaysList = (List<SelectDays>) data.getSerializableExtra("dateList");
                    holidayName = data.getStringExtra("name");
                    addWorkerDate(2, 0);
                    break;
                case 21:
                    dateDaysList = (List<SelectDays>) data.getSerializableExtra("dateList");
                    holidayName = data.getStringExtra("name");
                    addWorkerDate(3, 0);
                    break;
            }
        } else if (resultCode == 2) {
            getWorkerDate();
        }
    }

    /**
     * Builds one request whose week, holiday_list/holiday_name and date_list/date_name keys are
     * always present. Only the section selected by tag (1 week, 2 holiday, 3 date) is filled and
     * the rest are sent empty. is_forbid is always "0", and operation comes from the last load.
     */
    private void addWorkerDate(int tag, int ban_status) {
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("person_id", id);
        map.put("is_forbid", "0");
        map.put("operation", operation);
        if (tag == 1) {
            List<TijiaoWeek> list = new ArrayList<>();
            // Batch save sends seven entries that share the panel's times and status. For example,
            // with 08:30 to 18:00 and the switch unchecked, all seven go out with status "1", and
            // Sunday's week_date is "0".
            if (isSetAllWeek) {
                for (WeekBean bean : weekBeanList) {
                    String bean_id = bean.getId();
                    TijiaoWeek tijiaoWeek = new TijiaoWeek();
                    // Rows never saved on the server have no id, and they are sent with id ""
                    // instead.
                    if (!StringUtils.isNull(bean_id)) {
                        tijiaoWeek.setId(bean.getId());
                    } else {
                        tijiaoWeek.setId("");
                    }
                    tijiaoWeek.setWeek_date(bean.getStart_date());
                    tijiaoWeek.setWeek_start_time(tv_start_time.getText().toString());
                    tijiaoWeek.setWeek_end_time(tv_end_time.getText().toString());
                    tijiaoWeek.setStatus(switch_ban.isChecked() ? "2" : "1");
                    list.add(tijiaoWeek);
                }
            } else {
                String week_id = thisDay.getId();
                TijiaoWeek tijiaoWeek = new TijiaoWeek();
                if (!StringUtils.isNull(week_id)) {
                    tijiaoWeek.setId(week_id);
                } else {
                    tijiaoWeek.setId("");
                }
                tijiaoWeek.setWeek_date(thisDay.getStart_date());
                // With ban_status 0 the panel's values are used. A nonzero value keeps thisDay's
                // stored times and sends that number, as a string, as the status.
                if (ban_status == 0) {
                    tijiaoWeek.setWeek_start_time(tv_start_time.getText().toString());
                    tijiaoWeek.setWeek_end_time(tv_end_time.getText().toString());
                    tijiaoWeek.setStatus(switch_ban.isChecked() ? "2" : "1");
                } else {
                    tijiaoWeek.setWeek_start_time(thisDay.getStart_time());
                    tijiaoWeek.setWeek_end_time(thisDay.getEnd_time());
                    tijiaoWeek.setStatus(ban_status + "");
                }
                list.add(tijiaoWeek);
            }
            map.put("week", list);
        } else {
            map.put("week", new ArrayList<>());
        }
        if (tag == 2) {
            List<DateTijiao> list1 = new ArrayList<>();
            for (SelectDays bean : selectDaysList) {
                String holiday_id = bean.getId();
                DateTijiao tijiaoHoliday = new DateTijiao();
                if (!StringUtils.isNull(holiday_id)) {
                    tijiaoHoliday.setId(bean.getId());
                } else {
                    tijiaoHoliday.setId("");
                }
                tijiaoHoliday.setStart_date(bean.getStart_date());
                tijiaoHoliday.setEnd_date(bean.getEnd_date());
                tijiaoHoliday.setStart_time(bean.getStart_time());
                tijiaoHoliday.setEnd_time(bean.getEnd_time());
                // ban_state 0 maps to status "1" and 1 maps to "2". Any other ban_state leaves the
                // status unset on that entry.
                if (bean.getBan_state() == 0) {
                    tijiaoHoliday.setStatus("1");
                } else if (bean.getBan_state() == 1) {
                    tijiaoHoliday.setStatus("2");
                }
                list1.add(tijiaoHoliday);
            }
            map.put("holiday_list", list1);
            map.put("holiday_name", holidayName);
        } else {
            map.put("holiday_list", new ArrayList<>());
            map.put("holiday_name", "");
        }

        if (tag == 3) {
            List<DateTijiao> list1 = new ArrayList<>();
            // Same mapping as the holiday branch above, but it reads dateDaysList and sends the
            // result under date_list and date_name.
            for (SelectDays bean : dateDaysList) {
                String holiday_id = bean.getId();
                DateTijiao tijiaoHoliday = new DateTijiao();
                if (!StringUtils.isNull(holiday_id)) {
                    tijiaoHoliday.setId(bean.getId());
                } else {
                    tijiaoHoliday.setId("");
                }
                tijiaoHoliday.setStart_date(bean.getStart_date());
                tijiaoHoliday.setEnd_date(bean.getEnd_date());
                tijiaoHoliday.setStart_time(bean.getStart_time());
                tijiaoHoliday.setEnd_time(bean.getEnd_time());
                if (bean.getBan_state() == 0) {
                    tijiaoHoliday.setStatus("1");
                } else if (bean.getBan_state() == 1) {
                    tijiaoHoliday.setStatus("2");
                }
                list1.add(tijiaoHoliday);
            }
            map.put("date_list", list1);
            map.put("date_name", holidayName);
        } else {
            map.put("date_list", new ArrayList<>());
            map.put("date_name", "");
        }

        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        // This request goes out through doPostForJson, whereas the load uses doPost.
        OkManager.getInstance().doPostForJson("https://shop.example/api.php/addWorkerDate", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                mDialog.dismiss();
                try {
                    GetWorkerDate getWorkerDate = JsonUtils.fromJson(json, GetWorkerDate.class);
                    // The server's message is shown whatever the code. Only code "200" triggers a
                    // reload, so the lists and operation are refreshed after a save.
                    NToast.shortToast(getApplication(), getWorkerDate.getHead().getMsg());
                    if ("200".equals(getWorkerDate.getHead().getCode())) {
                        getWorkerDate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the seven rows in Monday-to-Sunday display order. Monday to Saturday get start_date
     * "1" to "6" (i + 1), and Sunday (i == 6) gets "0". These are the keys getWorkerDate matches
     * against.
     */
    private void setWeekData() {
        for (int i = 0; i < 7; i++) {
            WeekBean weekBean = new WeekBean();
            if (i == 6) {
                weekBean.setStart_date("0");
                weekBean.setName("星期日");
            } else {
                weekBean.setStart_date((i + 1) + "");
                switch (i) {
                    case 0:
                        weekBean.setName("星期一");
                        break;
                    case 1:
                        weekBean.setName("星期二");
                        break;
                    case 2:
                        weekBean.setName("星期三");
                        break;
                    case 3:
                        weekBean.setName("星期四");
                        break;
                    case 4:
                        weekBean.setName("星期五");
                        break;
                    case 5:
                        weekBean.setName("星期六");
                        break;
                }
            }
            weekBeanList.add(weekBean);
        }

    }

    /**
     * One entry in the request's week list. addWorkerDate fills every field, and uses an empty id
     * rather than null for days not yet saved on the server.
     */
    class TijiaoWeek {
        String id;
        String week_date;
        String week_start_time;
        String week_end_time;
        String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWeek_date() {
            return week_date;
        }

        public void setWeek_date(String week_date) {
            this.week_date = week_date;
        }

        public String getWeek_start_time() {
            return week_start_time;
        }

        public void setWeek_start_time(String week_start_time) {
            this.week_start_time = week_start_time;
        }

        public String getWeek_end_time() {
            return week_end_time;
        }

        public void setWeek_end_time(String week_end_time) {
            this.week_end_time = week_end_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
