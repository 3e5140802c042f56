/*
 * Bottom dialog that lets the user pick a start date and an end date on paired year, month and day
 * wheels, plus optionally a sales or purchase department, and reports the choice through
 * ItemCommonListener. onCreate binds the views, then builds the left-hand row list, the start
 * group, the end group and the department wheels; tapping a row decides which picker panel is
 * visible. Each date group keeps its own bounds, string lists and working Calendar, and its
 * listeners rebuild the lower-unit lists whenever a higher unit changes, so only days inside the
 * fixed range can be chosen. On OK the times are sent as second-count strings and the
 * lastSelectType preference is written, which lets a later dialog restore the earlier times.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ReserveLeftAdapter;
import com.melsania.buy.youmaimai.model.ReserveLeftBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 商品预留时间选择器 从2010-01-01 00:00开始 到2115-01-01 00:00
 */
public class GoodsReserveTimerDialog extends Dialog {

    /**
     * The eight PickerView fields are bound by ButterKnife in onCreate and are null before it;
     * start_* and end_* form the two date groups, sale_pv and purchase_pv the department wheels.
     */
    @BindView(R.id.start_year_pv)
    PickerView start_year_pv;//年
    @BindView(R.id.start_month_pv)
    PickerView start_month_pv;//月
    @BindView(R.id.start_day_pv)
    PickerView start_day_pv;//日
    @BindView(R.id.end_year_pv)
    PickerView end_year_pv;//年
    @BindView(R.id.end_month_pv)
    PickerView end_month_pv;//月
    @BindView(R.id.end_day_pv)
    PickerView end_day_pv;//日
    @BindView(R.id.sale_pv)
    PickerView sale_pv;//销售部门
    @BindView(R.id.purchase_pv)
    PickerView purchase_pv;//采购部门
    /**
     * Rows are built in initLeft; tapping one shows one of the four LinearLayout panels below and
     * hides the other three.
     */
    @BindView(R.id.reserve_left)
    RecyclerView reserveLeftRecycler;
    @BindView(R.id.ll_start_time_selector)
    LinearLayout llStartTimeLayout;
    @BindView(R.id.ll_end_time_selector)
    LinearLayout llEndTimeLayout;
    @BindView(R.id.ll_sale_selecter)
    LinearLayout llSaleLayout;
    @BindView(R.id.ll_purchase_selecter)
    LinearLayout llPurchaseLayout;
    /**
     * Lower and upper bounds of the start group, set in initStartParameter; the year, month and
     * day lists are trimmed against them.
     */
    private Calendar s_startCalendar;
    private Calendar s_endCalendar;
    private boolean s_spanYear;// 开始到结束是否跨年
    private boolean s_spanMon;// 开始到结束是否跨月
    private boolean s_spanDay;// 开始到结束是否跨日
    /**
     * Bound parts cached as plain ints with a 1-based month (Calendar.MONTH + 1), so they compare
     * directly with parsed wheel text such as "03".
     */
    private int s_startYear;
    private int s_startMonth;
    private int s_startDay;
    private int s_endYear;
    private int s_endMonth;
    private int s_endDay;
    /**
     * Same bounds and flags for the end group, kept apart so scrolling one group never rebuilds
     * the other group's lists.
     */
    private Calendar e_startCalendar;
    private Calendar e_endCalendar;
    private boolean e_spanYear;// 开始到结束是否跨年
    private boolean e_spanMon;// 开始到结束是否跨月
    private boolean e_spanDay;// 开始到结束是否跨日
    private int e_startYear;
    private int e_startMonth;
    private int e_startDay;
    private int e_endYear;
    private int e_endMonth;
    private int e_endDay;
    /**
     * Receives the result on OK; setItemCommonClickListener must be called before the user can
     * press OK, since onViewClick calls it with no null check.
     */
    private ItemCommonListener itemCommonListener;
    private final String FORMAT_STR = "yyyy-MM-dd HH:mm";
    private final int MAXMONTH = 12;
    /**
     * Dates read on OK; the load paths and every wheel listener reassign them from the working
     * calendars after each change.
     */
    private Date startTime, endTime;
    /**
     * Lists backing the six date wheels; each is created once, then cleared and refilled in place,
     * and the same instance is handed to setData again after each refill.
     */
    private ArrayList<String> s_year, s_month, s_day, e_year, e_month, e_day;
    /**
     * Working calendars the listeners change field by field; the showSelect and showCurrent
     * methods replace them with new instances, so no code should keep an older reference.
     */
    private Calendar selectedStartCalender = Calendar.getInstance();//选中的开始时间
    private Calendar selectedEndCalender = Calendar.getInstance();//选中的结束时间
    /**
     * Duration in ms of the pulse played on a wheel whose list was rebuilt.
     */
    private final long ANIMATORDELAY = 200;
    /**
     * Delay in ms before the day list is rebuilt after a year change has rebuilt the month list.
     */
    private final long CHANGEDELAY = 90;
    private ReserveLeftAdapter reserveLeftAdapter;
    private Context mContext;
    /**
     * Select type of the last tapped left row: 0 start time, 1 end time, 4 sales, 5 purchase.
     */
    private int curSelectType;
    /**
     * Filled once in initAndSetData in the same order as saleTypes and purchaseTypes, so a wheel
     * index maps straight back to a bean on OK.
     */
    private ArrayList<String> sList = new ArrayList<>(); //销售部门列表
    private ArrayList<String> pList = new ArrayList<>(); //采购部门列表
    private List<SelectDepartmentBean> saleTypes;
    private List<SelectDepartmentBean> purchaseTypes;
    /**
     * Only the value 1 adds the matching department row to the left list.
     */
    private int isShowSaleType;
    private int isShowPurchaseType;
    private int orderType = 0;    //0:默认 1:销售部门 2:采购部门
    private String typeId = "0";  //部门id 默认0
    private String typeName = ""; //部门名称
    /**
     * Numeric strings handed to Long.parseLong when the earlier selection is restored; oldEndTime
     * must not be null because both load methods call isEmpty on it.
     */
    private String oldStartTime;                //上次选中的开始时间
    private String oldEndTime;                  //上次选中的结束时间

    /**
     * Only stores the inputs, since the views exist only after onCreate; saleList, purchaseList
     * and typeId must be non-null because initAndSetData calls size and isEmpty on them.
     */
    public GoodsReserveTimerDialog(@NonNull Context context, List<SelectDepartmentBean> saleList, List<SelectDepartmentBean> purchaseList,
                                   int isShowSaleType, int isShowPurchaseType, int orderType, String typeId, String oldStartTime, String oldEndTime) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.saleTypes = saleList;
        this.purchaseTypes = purchaseList;
        this.isShowSaleType = isShowSaleType;
        this.isShowPurchaseType = isShowPurchaseType;
        this.orderType = orderType;
        this.typeId = typeId;
        this.oldStartTime = oldStartTime;
        this.oldEndTime = oldEndTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_reserve_timer);
        // Binding must come before initView, which reads every bound picker and layout.
        ButterKnife.bind(this);
        initView();
        setDialog();
    }

    /**
     * 初始化view
     */
    private void initView(){
        initLeft();
        initStartTimer();
        initEndTimer();
        initAndSetData();
    }

    /**
     * Bounds are computed before the lists, because initStartData reads the span flags and bound
     * ints that initStartParameter sets; listeners are attached last.
     */
    private void initStartTimer(){
        initStartParameter();
        initStartData();
        addStartListener();
    }

    private void initEndTimer(){
        initEndParameter();
        initEndData();
        addEndListener();
    }
    /**
     * Written to the lastSelectType preference on OK and compared with it on load, so earlier
     * times are restored only after a confirmed selection from a dialog using the same value.
     */
    private int loadType = 1;
    private void initAndSetData(){
        // Builds the name list and preselects the bean whose id equals typeId; with no match index
        // 0 stays selected, and if several match the last one wins because the loop never breaks.
        // An empty list leaves the wheel without data.
        if (saleTypes.size() > 0){
            int s_index = 0;
            for (int i = 0;i < saleTypes.size();i++){
                sList.add(saleTypes.get(i).getName());
                if (!typeId.isEmpty() && saleTypes.get(i).getId().equals(typeId)) {
                    s_index = i;
                }
            }
            sale_pv.setData(sList);
            sale_pv.setSelected(s_index);

        }
        if(purchaseTypes.size() > 0){
            int p_index = 0;
            for (int i = 0;i < purchaseTypes.size();i++){
                pList.add(purchaseTypes.get(i).getName());
                if (!typeId.isEmpty() && purchaseTypes.get(i).getId().equals(typeId)) {
                    p_index = i;
                }
            }
            purchase_pv.setData(pList);
            purchase_pv.setSelected(p_index);

        }
    }
    /**
     * Start and end rows always appear and department rows are added per the show flags, so a
     * row's position and its select type can differ: with only purchase shown, position 2 has type
     * 5. The click handler therefore reads the type from the bean rather than the position.
     */
    private void initLeft() {
        ArrayList<ReserveLeftBean> list = new ArrayList<>();
        list.add(new ReserveLeftBean("开始时间", 0));
        list.add(new ReserveLeftBean("结束时间", 1));
        if (isShowSaleType == 1){
            list.add(new ReserveLeftBean("销售部门", 4));
        }
        if (isShowPurchaseType == 1){
            list.add(new ReserveLeftBean("采购部门", 5));
        }

        reserveLeftRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        reserveLeftAdapter = new ReserveLeftAdapter(new ArrayList<ReserveLeftBean>());
        reserveLeftRecycler.setAdapter(reserveLeftAdapter);
        reserveLeftAdapter.setNewData(list);
        reserveLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a department row also sets orderType, and tapping a time row afterwards
                // does not clear it, so the department row tapped last decides what OK reports.
                reserveLeftAdapter.setSelectPosition(position);
                ReserveLeftBean reserveLeftBean = reserveLeftAdapter.getItem(position);
                curSelectType = reserveLeftBean.getSelectType();
                if (curSelectType == 0){
                    showStartTimePicker();
                } else if (curSelectType == 1){
                    showEndTimePicker();
                } else if (curSelectType == 4){
                    orderType = 1;
                    showSalePicker();
                } else if (curSelectType == 5){
                    orderType = 2;
                    showPurchasePicker();
                }
            }
        });

    }
    /**
     * 设置第一组数据
     */
    private void initStartParameter() {
        s_startCalendar = Calendar.getInstance();
        s_endCalendar = Calendar.getInstance();
        // Both bounds are parsed from fixed literals with FORMAT_STR.
        s_startCalendar.setTime(DateUtils.parse("2010-01-01 00:00", FORMAT_STR));
        s_endCalendar.setTime(DateUtils.parse("2115-01-01 00:00", FORMAT_STR));

        if (s_startCalendar.getTime().getTime() >= s_endCalendar.getTime().getTime()) {
            Toast.makeText(mContext, "start>end", Toast.LENGTH_LONG).show();
            return;
        }
        s_startYear = s_startCalendar.get(Calendar.YEAR);
        s_startMonth = s_startCalendar.get(Calendar.MONTH) + 1;
        s_startDay = s_startCalendar.get(Calendar.DAY_OF_MONTH);
        s_endYear = s_endCalendar.get(Calendar.YEAR);
        s_endMonth = s_endCalendar.get(Calendar.MONTH) + 1;
        s_endDay = s_endCalendar.get(Calendar.DAY_OF_MONTH);
        // spanMon requires the same year, and initStartData tests spanYear first and spanDay last,
        // so the widest unit that differs picks the branch; with these fixed bounds the years
        // differ and the year branch runs.
        s_spanYear = s_startYear != s_endYear;
        s_spanMon = !s_spanYear && (s_startMonth != s_endMonth);
        s_spanDay = !s_spanMon && (s_startDay != s_endDay);

        // Seeds the working calendar at the lower bound; loadStartComponent then replaces it with
        // today or the restored date.
        selectedStartCalender.setTime(s_startCalendar.getTime());
    }

    /**
     * 设置第二组数据
     */
    private void initEndParameter() {
        e_startCalendar = Calendar.getInstance();
        e_endCalendar = Calendar.getInstance();
        e_startCalendar.setTime(DateUtils.parse("2010-01-01 00:00", FORMAT_STR));
        e_endCalendar.setTime(DateUtils.parse("2115-01-01 00:00", FORMAT_STR));

        if (e_startCalendar.getTime().getTime() >= e_endCalendar.getTime().getTime()) {
            Toast.makeText(mContext, "start>end", Toast.LENGTH_LONG).show();
            return;
        }
        e_startYear = e_startCalendar.get(Calendar.YEAR);
        e_startMonth = e_startCalendar.get(Calendar.MONTH) + 1;
        e_startDay = e_startCalendar.get(Calendar.DAY_OF_MONTH);
        e_endYear = e_endCalendar.get(Calendar.YEAR);
        e_endMonth = e_endCalendar.get(Calendar.MONTH) + 1;
        e_endDay = e_endCalendar.get(Calendar.DAY_OF_MONTH);
        e_spanYear = e_startYear != e_endYear;
        e_spanMon = !e_spanYear && (e_startMonth != e_endMonth);
        e_spanDay = !e_spanMon && (e_startDay != e_endDay);

        // Seeds the end group's working calendar at its own lower bound, not at the start
        // selection, so the end wheels are independent of the start wheels.
        selectedEndCalender.setTime(e_startCalendar.getTime());
    }


    /**
     * 初始化第一组数据
     */
    private void initStartData() {
        initStartArrayList();

        // Years run from the lower to the upper bound inclusive; months run from the lower bound's
        // month through 12.
        if (s_spanYear) { // 跨年
            for (int i = s_startYear; i <= s_endYear; i++) { // 年
                s_year.add(String.valueOf(i));
            }
            for (int i = s_startMonth; i <= MAXMONTH; i++) { // 月
                s_month.add(fomatTimeUnit(i));
            }
            // In the spanning branches the first day list covers only the start month, here
            // January with 01 to 31. loadStartComponent and the listeners rebuild it for other months.
            for (int i = s_startDay; i <= s_startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                s_day.add(fomatTimeUnit(i));
            }
        } else if (s_spanMon) { // 跨月
            s_year.add(String.valueOf(s_startYear));
            for (int i = s_startMonth; i <= s_endMonth; i++) { // 月
                s_month.add(fomatTimeUnit(i));
            }
            for (int i = s_startDay; i <= s_startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                s_day.add(fomatTimeUnit(i));
            }
        } else if (s_spanDay) {// 跨日
            s_year.add(String.valueOf(s_startYear));
            s_month.add(fomatTimeUnit(s_startMonth));
            for (int i = s_startDay; i <= s_endDay; i++) {
                s_day.add(fomatTimeUnit(i));
            }
        }

        // The lists must be filled before loadStartComponent passes them to the wheels and
        // searches them for the selection.
        loadStartComponent();
    }

    /**
     * 初始化第二组数据
     */
    private void initEndData() {
        initEndArrayList();

        // Mirrors initStartData for the end group's bounds and lists.
        if (e_spanYear) { // 跨年
            for (int i = e_startYear; i <= e_endYear; i++) { // 年
                e_year.add(String.valueOf(i));
            }
            for (int i = e_startMonth; i <= MAXMONTH; i++) { // 月
                e_month.add(fomatTimeUnit(i));
            }
            for (int i = e_startDay; i <= e_startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                e_day.add(fomatTimeUnit(i));
            }
        } else if (e_spanMon) { // 跨月
            e_year.add(String.valueOf(e_startYear));
            for (int i = e_startMonth; i <= e_endMonth; i++) { // 月
                e_month.add(fomatTimeUnit(i));
            }
            for (int i = e_startDay; i <= e_startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                e_day.add(fomatTimeUnit(i));
            }
        } else if (e_spanDay) {// 跨日
            e_year.add(String.valueOf(e_startYear));
            e_month.add(fomatTimeUnit(e_startMonth));
            for (int i = e_startDay; i <= e_endDay; i++) {
                e_day.add(fomatTimeUnit(i));
            }
        }

        loadEndComponent();
    }

    /**
     * 格式化时间
     */
    private String fomatTimeUnit(int unit) {
        // Pads to two digits, e.g. 7 gives "07" and 12 gives "12"; every wheel entry and every
        // lookup uses this form so plain string equality finds matches.
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }


    // 重置第一组ArrayList
    private void initStartArrayList() {

        // Lists are created on first use and cleared on every call, so repeated initialisation
        // never appends duplicates.
        if (s_year == null) {
            s_year = new ArrayList<>();
        }
        if (s_month == null) {
            s_month = new ArrayList<>();
        }
        if (s_day == null) {
            s_day = new ArrayList<>();
        }

        s_year.clear();
        s_month.clear();
        s_day.clear();

    }
    // 重置第二组ArrayList
    private void initEndArrayList() {
        if (e_year == null) {
            e_year = new ArrayList<>();
        }
        if (e_month == null) {
            e_month = new ArrayList<>();
        }
        if (e_day == null) {
            e_day = new ArrayList<>();
        }

        e_year.clear();
        e_month.clear();
        e_day.clear();
    }

    /**
     * 加载第一组数据
     */
    private void loadStartComponent() {
        start_year_pv.setData(s_year);
        start_month_pv.setData(s_month);
        start_day_pv.setData(s_day);
        // The earlier times are restored only when the stored type equals loadType and oldEndTime
        // is non-empty; otherwise today is selected.
        int lastSelectType = SpUtil.getInt(mContext, "lastSelectType", 0);
        if (lastSelectType == loadType){
            if (!oldEndTime.isEmpty()){
                showSelectStartTime();
            }else {
                showCurrentStartTime();
            }
        }else {
            showCurrentStartTime();
        }
        // startDayChange rebuilds the day list for the selected year and month and resets the
        // calendar day to the first entry, so the chosen day is saved and written back. Example:
        // restored day 15 in a full month gives list 01 to the month length, reset to 01, then 15
        // is restored and index 14 selected. If the day is not in the list, indexOf gives -1, the
        // wheel stays on index 0 and the calendar keeps the saved day.
        int selectedStartDay = selectedStartCalender.get(Calendar.DAY_OF_MONTH);
        startDayChange();
        selectedStartCalender.set(Calendar.DAY_OF_MONTH, selectedStartDay);
        int startDayIndex = s_day.indexOf(fomatTimeUnit(selectedStartDay));
        if (startDayIndex >= 0) {
            start_day_pv.setSelected(startDayIndex);
        }
        // startTime is read only after the day has been written back.
        startTime = selectedStartCalender.getTime();
        // A wheel whose list has one entry is locked; in the upper bound's year, for example, the
        // month list holds only "01".
        excuteStartScroll();
    }
    /**
     * 加载第二组数据
     */
    private void loadEndComponent() {
        end_year_pv.setData(e_year);
        end_month_pv.setData(e_month);
        end_day_pv.setData(e_day);
        int lastSelectType = SpUtil.getInt(mContext, "lastSelectType", 0);
        if (lastSelectType == loadType){
            if (!oldEndTime.isEmpty()){
                showSelectEndTime();
            }else {
                showCurrentEndTime();
            }
        }else {
            showCurrentEndTime();
        }
        int selectedEndDay = selectedEndCalender.get(Calendar.DAY_OF_MONTH);
        endDayChange();
        selectedEndCalender.set(Calendar.DAY_OF_MONTH, selectedEndDay);
        int endDayIndex = e_day.indexOf(fomatTimeUnit(selectedEndDay));
        if (endDayIndex >= 0) {
            end_day_pv.setSelected(endDayIndex);
        }
        endTime = selectedEndCalender.getTime();
        excuteEndScroll();
    }
    private void showSelectStartTime(){
        // Splits the stored value into year, month and day strings using the same patterns as the
        // wheel text ("MM" and "dd" are two-digit), so they compare directly with list entries.
        // set(year, month, day) leaves the hour and minute taken from getInstance, so the restored
        // date carries the current time of day.
        String year = BasisTimesUtils.getDateToString(Long.parseLong(oldStartTime),"yyyy");
        String month = BasisTimesUtils.getDateToString(Long.parseLong(oldStartTime),"MM");
        String day = BasisTimesUtils.getDateToString(Long.parseLong(oldStartTime),"dd");
        Calendar c = Calendar.getInstance();
        c.set(Integer.parseInt(year),Integer.parseInt(month)-1,Integer.parseInt(day));
        selectedStartCalender = c;
        // Each wheel moves to the first entry equal to its string; when none matches, that wheel
        // keeps its previous selection while the calendar still holds the restored value.
        for (int i = 0; i < s_year.size(); i++) {
            if (year.equals(s_year.get(i))) {
                start_year_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < s_month.size(); i++) {
            if (month.equals(s_month.get(i))) {
                start_month_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < s_day.size(); i++) {
            if (day.equals( s_day.get(i))) {
                start_day_pv.setSelected(i);
                break;
            }
        }
        startTime = selectedStartCalender.getTime();
    }

    private void showSelectEndTime(){
        // Mirrors showSelectStartTime for the end group, reading oldEndTime.
        String year = BasisTimesUtils.getDateToString(Long.parseLong(oldEndTime),"yyyy");
        String month = BasisTimesUtils.getDateToString(Long.parseLong(oldEndTime),"MM");
        String day = BasisTimesUtils.getDateToString(Long.parseLong(oldEndTime),"dd");
        Calendar c = Calendar.getInstance();
        c.set(Integer.parseInt(year),Integer.parseInt(month)-1,Integer.parseInt(day));
        selectedEndCalender = c;
        for (int i = 0; i < e_year.size(); i++) {
            if (year.equals(e_year.get(i))) {
                end_year_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < e_month.size(); i++) {
            if (month.equals(e_month.get(i))) {
                end_month_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < e_day.size(); i++) {
            if (day.equals(e_day.get(i))) {
                end_day_pv.setSelected(i);
                break;
            }
        }
        endTime = selectedEndCalender.getTime();
    }
    /**
     * 显示第一组当前时间
     */
    public void showCurrentStartTime() {
        // Selects today with the same matching rules; the calendar keeps the current hour and
        // minute, so the seconds reported on OK include the time of day.
        Calendar c = Calendar.getInstance();
        String currentYear = c.get(Calendar.YEAR) + "";
        String currentMonth = fomatTimeUnit(c.get(Calendar.MONTH) + 1);
        String currentDay = fomatTimeUnit(c.get(Calendar.DAY_OF_MONTH));
        selectedStartCalender = c;
        for (int i = 0; i < s_year.size(); i++) {
            if (currentYear.equals(s_year.get(i))) {
                start_year_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < s_month.size(); i++) {
            if (currentMonth.equals(s_month.get(i))) {
                start_month_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < s_day.size(); i++) {
            if (currentDay.equals(s_day.get(i))) {
                start_day_pv.setSelected(i);
                break;
            }
        }
        startTime = selectedStartCalender.getTime();
    }

    /**
     * 显示第二组当前时间
     */
    public void showCurrentEndTime() {
        Calendar c = Calendar.getInstance();
        String currentYear = c.get(Calendar.YEAR) + "";
        String currentMonth = fomatTimeUnit(c.get(Calendar.MONTH) + 1);
        String currentDay = fomatTimeUnit(c.get(Calendar.DAY_OF_MONTH));
        selectedEndCalender = c;

        for (int i = 0; i < e_year.size(); i++) {
            if (currentYear.equals(e_year.get(i))) {
                end_year_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < e_month.size(); i++) {
            if (currentMonth.equals(e_month.get(i))) {
                end_month_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < e_day.size(); i++) {
            if (currentDay.equals(e_day.get(i))) {
                end_day_pv.setSelected(i);
                break;
            }
        }
        endTime = selectedEndCalender.getTime();
    }

    /**
     * 设置第一组是否可滚动
     */
    private void excuteStartScroll() {
        // Called after the lists have their final contents, since the scroll locks depend on the
        // list sizes.
        start_year_pv.setCanScroll(s_year.size() > 1);
        start_month_pv.setCanScroll(s_month.size() > 1);
        start_day_pv.setCanScroll(s_day.size() > 1);
    }

    /**
     * 设置第二组是否可滚动
     */
    private void excuteEndScroll() {
        end_year_pv.setCanScroll(e_year.size() > 1);
        end_month_pv.setCanScroll(e_month.size() > 1);
        end_day_pv.setCanScroll(e_day.size() > 1);
    }

    //第一组月份修改
    private void startMonthChange() {
        // Month list for the selected year: the lower bound's year runs from its month to 12, the
        // upper bound's year from 1 to its month, any other year 1 to 12. With the fixed bounds
        // the upper year gives only "01".
        s_month.clear();
        int selectedYear = selectedStartCalender.get(Calendar.YEAR);
        if (selectedYear == s_startYear) {
            for (int i = s_startMonth; i <= MAXMONTH; i++) {
                s_month.add(fomatTimeUnit(i));
            }
        } else if (selectedYear == s_endYear) {
            for (int i = 1; i <= s_endMonth; i++) {
                s_month.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= MAXMONTH; i++) { // 月
                s_month.add(fomatTimeUnit(i));
            }
        }
        // The calendar month jumps to the first entry to match setSelected(0); the day list is
        // then rebuilt after CHANGEDELAY through the wheel's message queue.
        selectedStartCalender.set(Calendar.MONTH, Integer.parseInt(s_month.get(0)) - 1);
        start_month_pv.setData(s_month);
        start_month_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, start_month_pv);
        // The year listener also calls startDayChange directly, so when this delayed run fires 90
        // ms later it rebuilds the day list again and resets the day to the first entry.
        start_month_pv.postDelayed(new Runnable() {
            @Override
            public void run() {
                startDayChange();
            }
        }, CHANGEDELAY);
    }

    //第二组月份修改
    private void endMonthChange() {
        // Mirrors startMonthChange with the end group's bounds, ending in a delayed endDayChange.
        e_month.clear();
        int selectedYear = selectedEndCalender.get(Calendar.YEAR);
        if (selectedYear == e_startYear) {
            for (int i = e_startMonth; i <= MAXMONTH; i++) {
                e_month.add(fomatTimeUnit(i));
            }
        } else if (selectedYear == e_endYear) {
            for (int i = 1; i <= e_endMonth; i++) {
                e_month.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= MAXMONTH; i++) { // 月
                e_month.add(fomatTimeUnit(i));
            }
        }
        selectedEndCalender.set(Calendar.MONTH, Integer.parseInt(e_month.get(0)) - 1);
        end_month_pv.setData(e_month);
        end_month_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, end_month_pv);
        end_month_pv.postDelayed(new Runnable() {
            @Override
            public void run() {
                endDayChange();
            }
        }, CHANGEDELAY);
    }

    //第一组天数修改
    private void startDayChange() {
        // Day list for the selected year and month: the lower bound's month runs from its day to
        // the month length, the upper bound's month from 1 to its day, any other month from 1 to
        // the month length. getActualMaximum follows the calendar's current year and month, so
        // month 02 gives 29 in a leap year and 28 otherwise.
        s_day.clear();
        int selectedYear = selectedStartCalender.get(Calendar.YEAR);
        int selectedMonth = selectedStartCalender.get(Calendar.MONTH) + 1;
        if (selectedYear == s_startYear && selectedMonth == s_startMonth) {
            for (int i = s_startDay; i <= selectedStartCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                s_day.add(fomatTimeUnit(i));
            }
        } else if (selectedYear == s_endYear && selectedMonth == s_endMonth) {
            for (int i = 1; i <= s_endDay; i++) {
                s_day.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= selectedStartCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                s_day.add(fomatTimeUnit(i));
            }
        }
        // The calendar day is reset to the first entry to match setSelected(0); a caller that must
        // keep a day has to save and restore it, as loadStartComponent does.
        selectedStartCalender.set(Calendar.DAY_OF_MONTH, Integer.parseInt(s_day.get(0)));
        start_day_pv.setData(s_day);
        start_day_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, start_day_pv);
    }

    //第二组天数修改
    private void endDayChange() {
        // Mirrors startDayChange with the end group's bounds and working calendar.
        e_day.clear();
        int selectedYear = selectedEndCalender.get(Calendar.YEAR);
        int selectedMonth = selectedEndCalender.get(Calendar.MONTH) + 1;
        if (selectedYear == e_startYear && selectedMonth == e_startMonth) {
            for (int i = e_startDay; i <= selectedEndCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                e_day.add(fomatTimeUnit(i));
            }
        } else if (selectedYear == e_endYear && selectedMonth == e_endMonth) {
            for (int i = 1; i <= e_endDay; i++) {
                e_day.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= selectedEndCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                e_day.add(fomatTimeUnit(i));
            }
        }
        selectedEndCalender.set(Calendar.DAY_OF_MONTH, Integer.parseInt(e_day.get(0)));
        end_day_pv.setData(e_day);
        end_day_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, end_day_pv);
    }


    /**
     * Pulses the view, alpha 1 to 0 to 1 and scale 1 to 1.3 to 1 on both axes over delay ms, to
     * mark a rebuilt list; the wheel data is not touched.
     */
    private void excuteAnimator(long delay, View view) {
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(
                "alpha", 1f, 0f, 1f);
        PropertyValuesHolder x = PropertyValuesHolder.ofFloat("scaleX", 1f,
                1.3f, 1f);
        PropertyValuesHolder y = PropertyValuesHolder.ofFloat("scaleY", 1f,
                1.3f, 1f);
        ObjectAnimator.ofPropertyValuesHolder(view, alpha, x, y).setDuration(delay)
                .start();
    }

    /**
     * 第一组时间滚动监听注册事件
     */
    private void addStartListener() {
        // Sets the year, rebuilds the months (resetting to the first month and scheduling a
        // delayed day rebuild), rebuilds the days now, then refreshes startTime, so a new year
        // always lands on its first valid month and day.
        start_year_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedStartCalender.set(Calendar.YEAR, Integer.parseInt(text));
                startMonthChange();
                startDayChange();
                startTime = selectedStartCalender.getTime();
            }
        });
        // Example for the day reset below: with the calendar on day 31 and the new month 04,
        // setting only the month gives a 31st of 04 that the lenient calendar rolls into the
        // following month; with day 1 set first it stays in 04, and startDayChange then picks the
        // first valid day.
        start_month_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // 防止溢出，先置1
                selectedStartCalender.set(Calendar.DAY_OF_MONTH, 1);
                selectedStartCalender.set(Calendar.MONTH,
                        Integer.parseInt(text) - 1);
                startDayChange();
                startTime = selectedStartCalender.getTime();
            }
        });
        // Only the day changes here, so no list is rebuilt.
        start_day_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedStartCalender.set(Calendar.DAY_OF_MONTH,
                        Integer.parseInt(text));
                startTime = selectedStartCalender.getTime();
            }
        });
    }

    /**
     * 第二组时间滚动监听事件
     */
    private void addEndListener() {
        // Mirrors addStartListener on the end group; none of these listeners touch the start lists
        // or startTime.
        end_year_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedEndCalender.set(Calendar.YEAR, Integer.parseInt(text));
                endMonthChange();
                endDayChange();
                endTime = selectedEndCalender.getTime();
            }
        });
        end_month_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // 防止溢出，先置1
                selectedEndCalender.set(Calendar.DAY_OF_MONTH, 1);
                selectedEndCalender.set(Calendar.MONTH,
                        Integer.parseInt(text) - 1);
                endDayChange();
                endTime = selectedEndCalender.getTime();
            }
        });
        end_day_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedEndCalender.set(Calendar.DAY_OF_MONTH,
                        Integer.parseInt(text));
                endTime = selectedEndCalender.getTime();
            }
        });
    }

    /**
     * 初始化dialog
     */
    private void setDialog() {
        // Applied after setContentView, since the window attributes act on the content already
        // set.
        Window window = getWindow();
        if (window != null) {
            // Zero decor padding lets the MATCH_PARENT width reach both screen edges; bottom
            // gravity pins the dialog to the bottom, and the animation style is used when it shows
            // and hides.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.ok_btn, R.id.cancel_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                // Both wheel indices are read up front; orderType decides which one, if any, is
                // used.
                int s_current = sale_pv.getmCurrentSelected();
                int p_current = purchase_pv.getmCurrentSelected();
                if (orderType == 0){
                    typeId = "0";
                    typeName = "";
                }else if (orderType == 1){
                    typeId = saleTypes.get(s_current).getId();
                    typeName = saleTypes.get(s_current).getName();
                }else if (orderType == 2){
                    typeId = purchaseTypes.get(p_current).getId();
                    typeName = purchaseTypes.get(p_current).getName();
                }
                // An id of "0" stands for no department, so choosing such a bean resets orderType
                // to 0.
                if (typeId.equals("0")){
                    orderType = 0;
                }

                String st = "";
                String et = "";
                if (startTime != null && endTime != null)
                {
                    // Date.compareTo returns exactly 1 when the start is later, so equal times
                    // pass; a later start shows a toast and returns, leaving the dialog open and
                    // the listener uncalled.
                    if (1== startTime.compareTo(endTime))
                    {
                        NToast.shortToast(mContext, "开始时间不应大于终止时间");
                        return;
                    }
                }

                if (startTime != null)
                {
                    // Milliseconds become whole seconds as a decimal string, dropping the
                    // remainder: 12,345 ms gives "12". A null time is sent as "".
                    st = startTime.getTime()/1000 +"";
                }
                if (endTime != null)
                {
                    et = endTime.getTime()/1000 +"";
                }

                itemCommonListener.onItemClickListener(st,et,typeId,typeName,orderType);
                // Writing loadType after the callback makes the next dialog with the same loadType
                // restore oldStartTime and oldEndTime instead of today.
                SpUtil.putInt(mContext, "lastSelectType", loadType);
                dismiss();
                break;
            // Cancel dismisses without calling the listener or writing the preference.
            case R.id.cancel_btn:
                dismiss();
                break;

        }
    }

    public void setItemCommonClickListener(ItemCommonListener itemCommonListener) {
        this.itemCommonListener = itemCommonListener;
    }

    /**
     * startTime and endTime arrive as second-count strings or ""; typeId is "0" with an empty name
     * when no department applies; orderType is 0, 1 or 2.
     */
    public interface ItemCommonListener {
        void onItemClickListener(String startTime, String endTime, String typeId, String typeName, int orderType);
    }

    /**
     * Each show method makes exactly one of the four panels visible and hides the other three.
     */
    private void showStartTimePicker(){
        llStartTimeLayout.setVisibility(View.VISIBLE);
        llEndTimeLayout.setVisibility(View.GONE);
        llSaleLayout.setVisibility(View.GONE);
        llPurchaseLayout.setVisibility(View.GONE);
    }
    private void showEndTimePicker(){
        llStartTimeLayout.setVisibility(View.GONE);
        llEndTimeLayout.setVisibility(View.VISIBLE);
        llSaleLayout.setVisibility(View.GONE);
        llPurchaseLayout.setVisibility(View.GONE);
    }
    private void showSalePicker(){
        llSaleLayout.setVisibility(View.VISIBLE);
        llStartTimeLayout.setVisibility(View.GONE);
        llPurchaseLayout.setVisibility(View.GONE);
        llEndTimeLayout.setVisibility(View.GONE);
    }
    private void showPurchasePicker(){
        llPurchaseLayout.setVisibility(View.VISIBLE);
        llSaleLayout.setVisibility(View.GONE);
        llStartTimeLayout.setVisibility(View.GONE);
        llEndTimeLayout.setVisibility(View.GONE);
    }

    private void showEmptyType(){

    }
}
