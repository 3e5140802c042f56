/*
 * Lets the user build a holiday as a set of calendar days, each with its own start time, end time
 * and "ban" flag. The days can be new, or loaded from a HolidayBean passed in the intent. Each day
 * is a SelectDays object, keyed by a "yyyyMMdd" date string. Tapping the calendar creates or
 * selects a day as thisDay, and the switches and time pickers then edit that day. Confirming
 * returns the day list and the name through setResult. The delete button posts the loaded ids to
 * the server and finishes with result code 2 on success.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetWorkerDate;
import com.melsania.buy.youmaimai.model.javabean.HolidayBean;
import com.melsania.buy.youmaimai.model.javabean.SelectDays;
import com.melsania.buy.youmaimai.model.javabean.WeekBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.widget.MultiCalendarView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AddHolidayActivity extends BaseHistoryActivity {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.calendarView)
    MultiCalendarView mCalendarView;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    private static final String TAG = AddHolidayActivity.class.getSimpleName();
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.switch_ban)
    Switch switchBan;
    @BindView(R.id.switch_select)
    Switch switchSelect;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    //当前处理的休息日
    private SelectDays thisDay;
    /**
     * The working list of holiday days. Each date key should appear once, because the tap handler
     * adds a day only if no entry already has that yyyyMMdd key.
     */
    private List<SelectDays> selectDaysList;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    private TimePickerView pvTime;
    /**
     * Dates (yyyyMMdd) whose "cancel" switch was turned on. This activity only fills and trims
     * this list.
     */
    private List<String> cancelList;

    /**
     * Chooses the date text format. When true, dates are full "year-month-day" strings; when
     * false, they are "month-day", and the current year is filled in when they are parsed.
     */
    private boolean isGexing = false;
    /**
     * Dates marked as banned, passed to the calendar view so it can show them; kept in step with
     * each day's ban_state.
     */
    private List<String> mBanList;
    /**
     * Comma-joined ids of the loaded holiday's entries, each followed by a comma, e.g. ids 3 and 7
     * give "3,7,". It is only built when a holiday extra is present, which is also the only case
     * where the delete button is made visible.
     */
    private StringBuilder id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_holiday);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("新增节日");
        selectDaysList = new ArrayList<>();
        cancelList = new ArrayList<>();
        mBanList = new ArrayList<>();
        Intent intent = getIntent();
        isGexing = intent.getBooleanExtra("isGexing", false);
        HolidayBean holiday = (HolidayBean) intent.getSerializableExtra("holiday");
        // Without a "holiday" extra the screen starts empty. With one, each WeekBean becomes a
        // SelectDays and its date key is worked out from start_date.
        if (holiday != null){
            etName.setText(holiday.getName());
            btnDelete.setVisibility(View.VISIBLE);
            id = new StringBuilder();
            for (WeekBean bean : holiday.getList()) {
                id.append(bean.getId()).append(",");
                SelectDays days = new SelectDays();
                days.setName(bean.getStart_date());
                days.setId(bean.getId());
                days.setStart_date(bean.getStart_date());
                days.setEnd_date(bean.getEnd_date());
                days.setStart_time(bean.getStart_time());
                days.setEnd_time(bean.getEnd_time());
                days.setType(bean.getType());
                String[] split1 = bean.getStart_date().split("-");
                // Example with isGexing false and start_date "5-1": split gives ["5","1"], the
                // month index is 4 and the day is 1, so the key is the current year followed by
                // "0501".
                Calendar cal = Calendar.getInstance(Locale.CHINA);
                if (isGexing){
                    cal.set(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]) - 1, Integer.parseInt(split1[2]));
                }else {
                    cal.set(cal.get(Calendar.YEAR),Integer.parseInt(split1[0]) - 1, Integer.parseInt(split1[1]));
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                String d = sdf.format(cal.getTime());
                days.setDate(d);
                // Status "1" maps to ban_state 0 and status "2" maps to ban_state 1; a banned day
                // is also added to mBanList. Any other status leaves ban_state at the SelectDays
                // default.
                if ("1".equals(bean.getStatus())) {
                    days.setBan_state(0);
                }else if ("2".equals(bean.getStatus())){
                    days.setBan_state(1);
                    mBanList.add(d);
                }
                selectDaysList.add(days);
            }
        }
        // initView runs after the list is filled, so the calendar can open on the first loaded
        // day's month and mark the loaded dates.
        initView();
    }


    @OnClick({R.id.iv_back, R.id.tv_last, R.id.tv_next, R.id.btn_ok, R.id.ll_start_time, R.id.btn_delete, R.id.ll_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_last:
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
            case R.id.btn_ok:
                // Confirm needs a non-empty name and at least one day, then checks every day's
                // times before returning anything.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    NToast.shortToast(this, "请输入节日名称");
                    return;
                }
                if (selectDaysList == null || selectDaysList.size() < 1) {
                    NToast.shortToast(this, "请选择节日");
                    return;
                }

                for (SelectDays selectDays : selectDaysList) {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    try {
                        Date parse = sdf.parse(selectDays.getStart_time());
                        Date parse1 = sdf.parse(selectDays.getEnd_time());
                        // Only a start strictly later than the end is rejected, so equal times
                        // such as "09:00"–"09:00" pass. A time that fails to parse is logged and
                        // skipped, and the check goes on to the next day.
                        if (parse.getTime() > parse1.getTime()) {
                            NToast.shortToast(this, "开始时间不能大于结束时间");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                Intent intent = new Intent();
                // The caller receives the full SelectDays list (including ban_state and times)
                // plus the name, with RESULT_OK.
                intent.putExtra("dateList", (Serializable) selectDaysList);
                intent.putExtra("name", etName.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_start_time:
                // Both time rows act on thisDay, which is only assigned by a calendar tap, so a
                // day has to be tapped before these rows are used.
                initCustomTimePicker(thisDay.getStart_time(), 0);
                break;
            case R.id.btn_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("删除");
                String name = etName.getText().toString();
                builder.setMessage("确定要删除" + name + "节日");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delPersonLogintime();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                break;
            case R.id.ll_end_time:
                initCustomTimePicker(thisDay.getEnd_time(),1);
                break;
        }
    }

    /**
     * Posts the comma-joined id string as "id". The server's head message is always toasted, and
     * only a code of "200" ends the screen with result code 2. A parse error is logged and leaves
     * the screen open.
     */
    private void delPersonLogintime() {
        Map<String, Object> singleParams = new HashMap<>();
        singleParams.put("id", id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(singleParams));
        OkManager.getInstance().doPost("https://shop.example/api.php/delPersonLogintime", singleParams, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    GetWorkerDate download = JsonUtils.fromJson(result, GetWorkerDate.class);
                    NToast.shortToast(AddHolidayActivity.this, download.getHead().getMsg());
                    if (("200").equals(download.getHead().getCode())) {
                        setResult(2);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(AddHolidayActivity.this.getApplication(),
                        "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void initView() {

        // With loaded days, the calendar marks their dates and bans and opens on the month of the
        // first day's start_date, parsed with the same two formats as in onCreate.
        if (selectDaysList != null && selectDaysList.size() > 0) {
            mCalendarView.setSelectDate(initData());
            mCalendarView.setBanDate(mBanList);
            Calendar cals = Calendar.getInstance();
            String startDate = selectDaysList.get(0).getStart_date();
            String[] split = startDate.split("-");
            if (isGexing){
                cals.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
            }else {
                cals.set(cals.get(Calendar.YEAR), Integer.parseInt(split[0]) - 1, Integer.parseInt(split[1]));
            }
            cals.add(Calendar.MONTH, 0);
            mCalendarView.setCalendar(cals);
        } else {
            //默认当前月
            Calendar cals = mCalendarView.getCalendar();
            cals.add(Calendar.MONTH, 0);
            mCalendarView.setCalendar(cals);
        }
        mCalendarView.setChangeDateStatus(true);
        //添加监听事件
        mCalendarView.setOnDataClickListener(new MultiCalendarView.OnDataClickListener() {
            @Override
            public void onDataClick(@NonNull MultiCalendarView multiCalendarView, int year, int month, int day) {
                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month: " + (month + 1));
                LogUtils.d(TAG, "day: " + day);
                llSelect.setVisibility(View.VISIBLE);

                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                calendar.set(year, month, day);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                String dateDes = sdf.format(calendar.getTime());
                boolean has = false;//标记是否已存在
                for (SelectDays find : selectDaysList) {
                    if (find.getDate().equals(dateDes)) {
                        has = true;
                    }
                }
                // A date tapped for the first time becomes a new day with a default window of
                // 09:00 to 17:00, and its start and end dates are written in the format chosen by
                // isGexing.
                if (!has) {
                    SelectDays noSelect = new SelectDays();
                    noSelect.setDate(dateDes);
                    noSelect.setName(year + "-" + (month + 1) + "-" + day);
                    if (isGexing){
                        noSelect.setStart_date(year + "-" + (month + 1) + "-" + day);
                        noSelect.setEnd_date(year + "-" + (month + 1) + "-" + day);
                    }else {
                        noSelect.setStart_date((month + 1) + "-" + day);
                        noSelect.setEnd_date((month + 1) + "-" + day);
                    }
                    noSelect.setStart_time("09:00");
                    noSelect.setEnd_time("17:00");
                    selectDaysList.add(noSelect);
                }

                // thisDay becomes the list entry for the tapped key, whether it was just added or
                // already there. The side panel then shows its name, switch states and times.
                for (SelectDays el : selectDaysList) {
                    if (el.getDate().equals(dateDes)) {
                        thisDay = el;
                    }
                }
                tvCurrentDay.setText(thisDay.getName());
                // setChecked calls a switch's change listener whenever the checked state actually
                // changes. Those listeners act on thisDay, which has already been switched to the
                // tapped day at this point.
                switchSelect.setChecked(1 == thisDay.getCancel_state() ? true : false);
                switchBan.setChecked(1 == thisDay.getBan_state() ? true : false);
                tvStartTime.setText(thisDay.getStart_time());
                tvEndTime.setText(thisDay.getEnd_time());
            }
        });

        mCalendarView.setClickable(true);
        setCurDate();
        switchSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning "cancel" on drops the current day from the list and from the calendar's
                // selection and hides the panel. Turning it off only clears the flag and the
                // cancelList entry; the day is not added back to selectDaysList.
                if (isChecked) {
                    thisDay.setCancel_state(1);
                    cancelList.add(thisDay.getDate());
                    selectDaysList.remove(thisDay);
                    mCalendarView.removeSelectDate(thisDay.getDate());
                    llSelect.setVisibility(View.GONE);
                } else {
                    thisDay.setCancel_state(0);
                    cancelList.remove(thisDay.getDate());
                }
            }
        });
        switchBan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The ban flag is written to the day and mirrored in mBanList. On check the whole
                // list is passed to the calendar again; on uncheck only the one date is removed
                // from it.
                thisDay.setBan_state(isChecked ? 1 : 0);
                if (isChecked) {
                    mBanList.add(thisDay.getDate());
                    mCalendarView.setBanDate(mBanList);
                } else {
                    mBanList.remove(thisDay.getDate());
                    mCalendarView.removeBanDate(thisDay.getDate());
                }
            }
        });
    }

    /**
     * 时间选择器
     */
    private void initCustomTimePicker(String startTime, int tag) {
        // A null start or end time defaults to "09:00" for tag 0 (start) or "17:00" for tag 1
        // (end). Any other tag leaves it null.
        if (StringUtils.isNull(startTime)) {
            if (tag==0){
                startTime = "09:00";
            }else if (tag==1){
                startTime = "17:00";
            }

        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = null;
        try {
            date = sdf.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The picker opens at the parsed time. The chosen value updates both the label and
        // thisDay, in HH:mm, for start or end depending on tag.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
               if (tag == 0){
                   tvStartTime.setText(getTime(date));
                   thisDay.setStart_time(getTime(date));//设置时间
               }else if (tag == 1) {
                   tvEndTime.setText(getTime(date));
                   thisDay.setEnd_time(getTime(date));//设置时间
               }
            }
        })
                .setDate(calendar)
                .setType(new boolean[]{false, false, false, true, true, false})
                .build();

        pvTime.show();
    }

    /**
     * Formats a picked time as 24-hour "HH:mm", the same format the confirm check parses.
     */
    private String getTime(Date date) {
        LogUtils.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }


    /**
     * Collects the yyyyMMdd keys of all current days, in list order, for the calendar's selection.
     */
    private List<String> initData() {
        List<String> data = new ArrayList<>();
        for (SelectDays selectDays : selectDaysList) {
            data.add(selectDays.getDate());
        }
        return data;
    }

    /***
     * 下一月
     */
    public void next(View view) {
        mCalendarView.nextMonth();//跳转到下个月
        setCurDate();
    }

    /***
     * 上一月
     */
    public void last(View view) {
        mCalendarView.lastMonth();//跳转到上个月
        setCurDate();
    }

    /***
     * 设置当前年月
     */
    private void setCurDate() {
        // getMonth() is 0-based, so 1 is added before the month is shown in the heading.
        tvDate.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }
}
