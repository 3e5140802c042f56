/*
 * Bottom-anchored dialog in which the user picks one day from year, month and day pickers, or a
 * sales or purchase department from two other pickers, and hands the result to an
 * ItemCommonListener on confirm. onCreate binds the views, then initView builds the left category
 * list, derives the fixed 2010-01-01 to 2115-01-01 range, fills the date pickers, attaches their
 * listeners and fills the department pickers. Tapping a category shows one panel and sets
 * orderType. The picker listeners keep selectedCalender, startTime and endTime in step. On
 * confirm, startTime and endTime, always the same instant, go out as Unix seconds, and loadType is
 * saved under "lastSelectType" so the next dialog restores oldStartTime.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GoodsReserveDateDialog extends Dialog {
    @BindView(R.id.reserve_left)
    RecyclerView reserveLeftRecycler;

    @BindView(R.id.year_pv)
    PickerView year_pv;
    @BindView(R.id.month_pv)
    PickerView month_pv;
    @BindView(R.id.day_pv)
    PickerView day_pv;
    @BindView(R.id.day_tv)
    TextView day_tv;

    @BindView(R.id.sale_pv)
    PickerView sale_pv;

    @BindView(R.id.purchase_pv)
    PickerView purchase_pv;

    @BindView(R.id.ll_time_selector)
    LinearLayout llTimeLayout;

    @BindView(R.id.ll_sale_selecter)
    LinearLayout llSaleLayout;

    @BindView(R.id.ll_purchase_selecter)
    LinearLayout llPurchaseLayout;

    /**
     * Pattern used only to parse the two fixed range bounds in initParameter.
     */
    private final String FORMAT_STR = "yyyy-MM-dd HH:mm";

    private final int MAXMONTH = 12;
    private Date startTime;
    private Date endTime;
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * The date the pickers currently show; showSelectTime and showCurrentTime replace it with a
     * fresh Calendar, and the listeners then edit it in place.
     */
    private Calendar selectedCalender = Calendar.getInstance();

    /**
     * Months here are 1-based, unlike Calendar.MONTH, so comparisons against Calendar values add 1
     * first.
     */
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;

    private ArrayList<String> year, month, day;
    /**
     * Set in initParameter; initTimer checks them in year, month, day order and follows the first
     * that is true.
     */
    private boolean spanYear, spanMon, spanDay;

    private final long ANIMATORDELAY = 200L;
    /**
     * Lets the month animation start before the day list is rebuilt.
     */
    private final long CHANGEDELAY = 90L;
    private ItemCommonListener itemCommonListener;

    private ReserveLeftAdapter reserveLeftAdapter;

    private Context mContext;
    private List<SelectDepartmentBean> saleTypes;
    private List<SelectDepartmentBean> purchaseTypes;
    private List<String> sList = new ArrayList<>();
    private List<String> pList = new ArrayList<>();

    private int isShowSaleType;
    private int isShowPurchaseType;
    /**
     * 0 means no department, 1 sales, 2 purchase; onViewClick uses it to pick which list supplies
     * the id and name.
     */
    private int orderType = 0;
    private String typeId = "0";
    private String typeName = "";
    /**
     * Equals the select type of the date entry (3); it is stored on confirm and compared on the
     * next open to decide whether to restore oldStartTime.
     */
    private int loadType = 3;
    private String oldStartTime;

    private String oldEndTime;

    /**
     * Only stores the arguments; views are bound in onCreate, so nothing may touch the pickers
     * here. typeId and oldStartTime must be non-null because their isEmpty is called, and the
     * lists must be non-null because their size is read.
     */
    public GoodsReserveDateDialog(@NonNull Context context,
                                  List<SelectDepartmentBean> saleTypes,
                                  List<SelectDepartmentBean> purchaseTypes,
                                  int isShowSaleType,
                                  int isShowPurchaseType,
                                  int orderType,
                                  String typeId,
                                  String oldStartTime,
                                  String oldEndTime) {
        super(context, R.style.BottomDialog);
        mContext = context;
        this.saleTypes = saleTypes;
        this.purchaseTypes = purchaseTypes;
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
        setContentView(R.layout.dialog_goods_reserve_date);
        // Must precede initView, which reads the @BindView fields this fills.
        ButterKnife.bind(this);
        initView();
        setDialog();
    }

    private void initView() {
        initLeft();
        // Has to run before initTimer, which reads the span flags and start and end fields this
        // sets.
        initParameter();
        initTimer();
        addListener();
        initAndSetData();
    }

    /**
     * Copies department names into the pickers and preselects the entry whose id equals typeId. A
     * list that is empty leaves its picker without data.
     */
    private void initAndSetData() {
        int selectIndex = 0;
        if (saleTypes.size() > 0) {
            for (int i = 0; i < saleTypes.size(); i++) {
                sList.add(saleTypes.get(i).getName());
                // No break, so the last matching index wins. The same typeId is checked against
                // both lists, e.g. "7" at sale index 2 preselects sale 2 while purchase stays at
                // 0.
                if (!typeId.isEmpty() && saleTypes.get(i).getId().equals(typeId)) {
                    selectIndex = i;
                }
            }
            sale_pv.setData(sList);
            sale_pv.setSelected(selectIndex);
        }

        selectIndex = 0;
        if (purchaseTypes.size() > 0) {
            for (int i = 0; i < purchaseTypes.size(); i++) {
                pList.add(purchaseTypes.get(i).getName());
                if (!typeId.isEmpty() && purchaseTypes.get(i).getId().equals(typeId)) {
                    selectIndex = i;
                }
            }
            purchase_pv.setData(pList);
            purchase_pv.setSelected(selectIndex);
        }
    }

    /**
     * The date entry (type 3) is always first; sales (4) and purchase (5) appear only when their
     * flag equals 1, so positions shift and the click handler dispatches on select type, not
     * position.
     */
    private void initLeft() {
        List<ReserveLeftBean> lDatas = new ArrayList<>();
        lDatas.add(new ReserveLeftBean("选择日期", 3));
        if (isShowSaleType == 1) {
            lDatas.add(new ReserveLeftBean("销售部门", 4));
        }

        if (isShowPurchaseType == 1) {
            lDatas.add(new ReserveLeftBean("采购部门", 5));
        }

        reserveLeftRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        reserveLeftAdapter = new ReserveLeftAdapter(new ArrayList<>());
        reserveLeftRecycler.setAdapter(reserveLeftAdapter);
        reserveLeftAdapter.setNewData(lDatas);
        reserveLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                reserveLeftAdapter.setSelectPosition(position);
                ReserveLeftBean bean = reserveLeftAdapter.getItem(position);
                int selectType = bean.getSelectType();
                // The date entry leaves orderType as it was, so a department type given to the
                // constructor stays in effect on confirm until another department entry is tapped.
                if (selectType == 3) {
                    showTimePicker();
                } else if (selectType == 4) {
                    orderType = 1;
                    showSalePicker();
                } else if (selectType == 5) {
                    orderType = 2;
                    showPurchasePicker();
                }
            }
        });
    }

    /**
     * Parses the fixed bounds and splits them into year, month and day fields. With 2010-01-01 and
     * 2115-01-01, spanYear is true, spanMon false, and spanDay false because both days are 1.
     */
    private void initParameter() {
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        startCalendar.setTime(DateUtils.parse("2010-01-01 00:00", FORMAT_STR));
        endCalendar.setTime(DateUtils.parse("2115-01-01 00:00", FORMAT_STR));
        long startLong = startCalendar.getTime().getTime();
        long endLong = endCalendar.getTime().getTime();
        // On an inverted range it toasts and returns, leaving every span flag false, so initTimer
        // adds no values.
        if (startLong >= endLong) {
            Toast.makeText(mContext, "start>end", Toast.LENGTH_LONG).show();
            return;
        }
        startYear = startCalendar.get(Calendar.YEAR);
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DATE);

        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DATE);
        spanYear = startYear != endYear;
        spanMon = (!spanYear && startMonth != endMonth);
        spanDay = (!spanMon && startDay != endDay);
        // Until a show method runs, the selection sits at the range start.
        selectedCalender.setTime(startCalendar.getTime());
    }

    /**
     * For the fixed range the year branch applies: years 2010 to 2115 (106 entries), months from
     * startMonth to 12, and days from startDay to the end of the start month. loadComponent then
     * rebuilds the days for the date actually selected.
     */
    private void initTimer() {

        initArrayList();
        if (spanYear) {
            for (int i = startYear; i <= endYear; i++) { // 年
                year.add(String.valueOf(i));
            }
            for (int i = startMonth; i <= MAXMONTH; i++) { // 月
                month.add(fomatTimeUnit(i));
            }
            // getActualMaximum gives the length of the start month, 31 for January.
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DATE); i++) { // 日
                day.add(fomatTimeUnit(i));
            }
        } else if (spanMon) {
            year.add(String.valueOf(startYear));
            for (int i = startMonth; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DATE); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (spanDay) {
            year.add(String.valueOf(startYear));
            month.add(fomatTimeUnit(startMonth));
            for (int i = startDay; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
        }
        loadComponent();
    }

    /**
     * Zero-pads to two digits, 7 to "07" and 12 to "12"; picker values must have this form because
     * the show methods find selections by string equality.
     */
    private String fomatTimeUnit(int unit) {
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }

    /**
     * Reuses the same list instances, emptying them, and creates them only on first use.
     */
    private void initArrayList() {
        if (year == null) year = new ArrayList<>();
        if (month == null) month = new ArrayList<>();
        if (day == null) day = new ArrayList<>();
        year.clear();
        month.clear();
        day.clear();
    }

    private void loadComponent() {
        year_pv.setData(year);
        month_pv.setData(month);
        day_pv.setData(day);
        // Restores the earlier start only when the last confirmed dialog stored the date type and
        // a previous start string is present; otherwise today is shown.
        if (SpUtil.getInt(mContext, "lastSelectType", 0) == loadType && !oldStartTime.isEmpty()) {
            showSelectTime();
        } else {
            showCurrentTime();
        }
        // Runs after the selection so the day count reflects the month loadDays built.
        excuteScroll();
    }

    /**
     * Splits oldStartTime into "yyyy", "MM" and "dd" strings and selects the matching picker
     * entries. A value missing from a list leaves that picker at its current index.
     */
    private void showSelectTime() {
        String curY = BasisTimesUtils.getDateToString(Long.parseLong(oldStartTime), "yyyy");
        String curM = BasisTimesUtils.getDateToString(Long.parseLong(oldStartTime), "MM");
        String curD = BasisTimesUtils.getDateToString(Long.parseLong(oldStartTime), "dd");
        Calendar cal = Calendar.getInstance();
        // Calendar.set(y, m, d) keeps the current time of day from getInstance, so startTime
        // carries the present hour and minute.
        cal.set(Integer.parseInt(curY), Integer.parseInt(curM) - 1, Integer.parseInt(curD));
        selectedCalender = cal;
        loadDays(cal);
        for (int i = 0; i < year.size(); i++) {
            if (curY.equals(year.get(i))) {
                year_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < month.size(); i++) {
            if (curM.equals(month.get(i))) {
                month_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < day.size(); i++) {
            if (curD.equals(day.get(i))) {
                day_pv.setSelected(i);
                break;
            }
        }
        startTime = selectedCalender.getTime();
        endTime = selectedCalender.getTime();
    }

    /**
     * Same steps as showSelectTime but for today; the month list is the one initTimer built, not
     * one recomputed for the current year.
     */
    public void showCurrentTime() {
        Calendar cal = Calendar.getInstance();
        String curY = "" + cal.get(Calendar.YEAR);
        String curM = fomatTimeUnit(cal.get(Calendar.MONTH) + 1);
        String curD = fomatTimeUnit(cal.get(Calendar.DATE));

        Log.e("curY", curY + "===" + curM + "====" + curD);
        selectedCalender = cal;
        loadDays(cal);
        for (int i = 0; i < year.size(); i++) {
            if (curY.equals(year.get(i))) {
                year_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < month.size(); i++) {
            if (curM.equals(month.get(i))) {
                month_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < day.size(); i++) {
            if (curD.equals(day.get(i))) {
                day_pv.setSelected(i);
                break;
            }
        }
        startTime = selectedCalender.getTime();
        endTime = selectedCalender.getTime();
    }

    /**
     * Rebuilds the day list for cal's month: it starts at startDay only in the range's first
     * month, otherwise at 1, and ends at the month's length, e.g. February 2024 gives 01 to 29.
     */
    private void loadDays(Calendar cal) {
        day.clear();
        int first = (cal.get(Calendar.YEAR) == startYear
                && cal.get(Calendar.MONTH) + 1 == startMonth) ? startDay : 1;
        for (int i = first; i <= cal.getActualMaximum(Calendar.DATE); i++) {
            day.add(fomatTimeUnit(i));
        }
        day_pv.setData(day);
    }

    private void excuteScroll() {
        // A picker holding one value is locked so it cannot scroll.
        year_pv.setCanScroll(year.size() > 1);
        month_pv.setCanScroll(month.size() > 1);
        day_pv.setCanScroll(day.size() > 1);
    }

    /**
     * Rebuilds months for the selected year: the start year runs from startMonth to 12, the end
     * year from 1 to endMonth, others 1 to 12, so choosing 2115 leaves only "01". It then selects
     * the first month and schedules a day rebuild after CHANGEDELAY.
     */
    private void monthChange() {
        month.clear();
        int selectYear = selectedCalender.get(Calendar.YEAR);

        if (selectYear == startYear) {
            for (int i = startMonth; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
        } else if (selectYear == endYear) {
            for (int i = 1; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
        }
        // Puts the calendar on the first listed month so the later day rebuild uses that month's
        // length.
        selectedCalender.set(Calendar.MONTH, Integer.parseInt(month.get(0)) - 1);
        month_pv.setData(month);
        month_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, month_pv);

        month_pv.postDelayed(new Runnable() {
            @Override
            public void run() {
                dayChange();
            }
        }, CHANGEDELAY);

    }

    /**
     * Rebuilds days for the selected year and month with the same start and end clipping, so
     * January 2115 yields only "01". The calendar and picker then move to the first day, so any
     * year or month change resets the day.
     */
    private void dayChange() {
        day.clear();
        int selectYear = selectedCalender.get(Calendar.YEAR);
        int selectMonth = selectedCalender.get(Calendar.MONTH) + 1;
        if ((selectYear == startYear) && (selectMonth == startMonth)) {
            for (int i = startDay; i <= selectedCalender.getActualMaximum(Calendar.DATE); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (selectYear == endYear && selectMonth == endMonth) {
            for (int i = 1; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= selectedCalender.getActualMaximum(Calendar.DATE); i++) {
                day.add(fomatTimeUnit(i));
            }
        }

        selectedCalender.set(Calendar.DATE, Integer.parseInt(day.get(0)));
        day_pv.setData(day);
        day_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, day_pv);
    }

    /**
     * Fades the view to transparent and scales it to 1.3 at the midpoint, then back to normal,
     * over the given duration.
     */
    private void excuteAnimator(long duration, View view) {
        PropertyValuesHolder alpha_0 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);
        PropertyValuesHolder ScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f);
        PropertyValuesHolder ScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f);
        ObjectAnimator.ofPropertyValuesHolder(view, alpha_0, ScaleX, ScaleY).setDuration(duration).start();
    }

    /**
     * add listener
     */
    private void addListener() {
        year_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // monthChange also posts a delayed dayChange, so after a year change the day list
                // is rebuilt twice.
                selectedCalender.set(Calendar.YEAR, Integer.parseInt(text));
                monthChange();
                dayChange();

                // Read after the resets so both times reflect the first month and day of the new
                // year.
                startTime = selectedCalender.getTime();
                endTime = selectedCalender.getTime();
            }
        });

        month_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedCalender.set(Calendar.DATE, 1);// 选月清1日，防止日期溢出
                selectedCalender.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                dayChange();

                startTime = selectedCalender.getTime();
                endTime = selectedCalender.getTime();
            }
        });

        // Only the date changes; the month and year lists are left as they are.
        day_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedCalender.set(Calendar.DATE, Integer.parseInt(text));

                startTime = selectedCalender.getTime();
                endTime = selectedCalender.getTime();
            }
        });
    }

    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            // Zero decor padding plus MATCH_PARENT width lets the sheet span the screen width at
            // the bottom.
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

    /**
     * Confirm reads both department pickers but uses only the one orderType names, then reports
     * and dismisses; cancel just dismisses.
     */
    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                int selectIndex = 0;
                int pSelectIndex = 0;
                selectIndex = sale_pv.getmCurrentSelected();
                pSelectIndex = purchase_pv.getmCurrentSelected();

                if (orderType == 0) {
                    typeId = "0";
                    typeName = "";
                } else if (orderType == 1) {
                    typeId = saleTypes.get(selectIndex).getId();
                    typeName = saleTypes.get(selectIndex).getName();
                } else if (orderType == 2) {
                    typeId = purchaseTypes.get(pSelectIndex).getId();
                    typeName = purchaseTypes.get(pSelectIndex).getName();
                }

                // A department whose id is "0" is treated as no department, so orderType reverts
                // to 0.
                if (typeId.equals("0")) {
                    orderType = 0;
                }
                String startStr="";
                String endStr="";

                if(startTime==null){
                    startStr="";
                }else {
                    // Integer division turns milliseconds into whole seconds, e.g. 1700000000123
                    // becomes "1700000000".
                    startStr=startTime.getTime() / 1000 + "";
                }

                if(endTime==null){
                    endStr="";
                }else {
                    endStr=endTime.getTime() / 1000 + "";
                }

                // itemCommonListener must have been set before confirm, since it is called without
                // a check.
                itemCommonListener.onItemClickListener(startStr, endStr, typeId, typeName, orderType);
                // Saved after reporting so the next dialog restores oldStartTime.
                SpUtil.putInt(mContext, "lastSelectType", loadType);
                dismiss();
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    /**
     * Receives start and end seconds as strings, empty when unset, plus the chosen department and
     * orderType.
     */
    public interface ItemCommonListener {

        void onItemClickListener(String start, String end, String typeId, String typeName, int orderType);
    }

    public void setItemCommonClickListener(ItemCommonListener listener) {
        this.itemCommonListener = listener;
    }

    /**
     * Each show method leaves exactly one of the three panels visible.
     */
    private void showTimePicker() {
        llTimeLayout.setVisibility(View.VISIBLE);
        llSaleLayout.setVisibility(View.GONE);
        llPurchaseLayout.setVisibility(View.GONE);
    }

    private void showSalePicker() {
        llSaleLayout.setVisibility(View.VISIBLE);
        llTimeLayout.setVisibility(View.GONE);
        llPurchaseLayout.setVisibility(View.GONE);
    }

    private void showPurchasePicker() {
        llPurchaseLayout.setVisibility(View.VISIBLE);
        llSaleLayout.setVisibility(View.GONE);
        llTimeLayout.setVisibility(View.GONE);
    }


    private void showEmptyType() {
    }


}
