/*
 * A bottom-anchored dialog for picking filter criteria: a start and end date, a payment state, a
 * customer, a print state, a posting state and an order maker. onCreate binds the views, builds a
 * three-wheel date picker over a fixed range, and fills one option list per criterion. A left-hand
 * menu decides which of these panels is visible. Every pick writes a field and updates a chip bar
 * at the top through checkData. Confirming checks the dates, turns them into epoch-second strings,
 * and passes all the selections to an ItemCommonClickListener.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.melsania.buy.youmaimai.adapter.FilterAdapter;
import com.melsania.buy.youmaimai.adapter.FilterCustomerAdapter;
import com.melsania.buy.youmaimai.adapter.FilterMakeAdapter;
import com.melsania.buy.youmaimai.adapter.FilterTopAdapter;
import com.melsania.buy.youmaimai.adapter.SalesFilterLeftAdapter;
import com.melsania.buy.youmaimai.model.FilterDataBean;
import com.melsania.buy.youmaimai.model.FilterTopBean;
import com.melsania.buy.youmaimai.model.SalesFilterLeftBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The dialog owns every selection in mutable fields; the option adapters, the picker listeners and
 * the chip-delete callback all write those same fields, and only the confirm button reads them.
 */
public class FilterFastSaleWindow extends Dialog {
    /**
     * Used for layout managers, adapters and toasts.
     */
    private Context mContext;
    /**
     * Used directly as the customer adapter's data, and its size() is read during setup, so it
     * must be non-null.
     */
    private List<CustomerDataBean.DatasBean> customerList;
    /**
     * Used directly as the maker adapter's data, and its size() is read during setup, so it must
     * be non-null.
     */
    private List<OfficeBean.RolesBean> workList;

    @BindView(R.id.ll_time_selector)
    LinearLayout ll_time_selector;
    @BindView(R.id.year_pv)
    PickerView year_pv;
    @BindView(R.id.month_pv)
    PickerView month_pv;
    @BindView(R.id.day_pv)
    PickerView day_pv;
    @BindView(R.id.rv_pay)
    RecyclerView rv_pay;
    @BindView(R.id.rv_posting)
    RecyclerView rv_posting;
    @BindView(R.id.rv_customer)
    RecyclerView rv_customer;
    @BindView(R.id.rv_make)
    RecyclerView rv_make;
    @BindView(R.id.rv_print)
    RecyclerView rv_print;
    @BindView(R.id.rv_sales_left)
    RecyclerView rv_sales_left;
    @BindView(R.id.topView)
    RecyclerView top_view;

    /**
     * Bounds of the pickable date range, filled by initParameter. Months are 1-based here, unlike
     * Calendar.MONTH.
     */
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;
    /**
     * Record which date field first differs between the bounds; initTimer tests them in order, so
     * only the first true one decides the wheel contents.
     */
    private boolean spanYear, spanMon, spanDay;
    private Calendar startCalendar, endCalendar;
    /**
     * Backing lists for the three wheels; they are created once and cleared and refilled in place
     * on each change.
     */
    private ArrayList<String> year, month, day;

    /**
     * Left menu entries; an isSelect value of 1 marks the highlighted entry.
     */
    private List<SalesFilterLeftBean> salesLeftList = new ArrayList<SalesFilterLeftBean>();
    private SalesFilterLeftAdapter salesFilterLeftAdapter;
    private FilterAdapter filterPayAdapter;
    private FilterAdapter filterPrintAdapter;
    private FilterAdapter filterPostAdapter;
    private FilterCustomerAdapter filterCustomerAdapter;
    private FilterMakeAdapter filterMakeAdapter;
    private FilterTopAdapter filterTopAdapter;


    /**
     * Index of the highlighted left entry, used to clear its highlight when another entry is
     * picked.
     */
    private int prePos;
    /**
     * Starts at 3 because the left menu opens with entry 0 highlighted and the date wheels
     * visible; the picker listeners read it to decide which date a scroll writes.
     */
    private int flag = 3; //3 选择开始时间，4 选择结束时间，1 其他筛选项
    /**
     * Null means no lower bound; set from the constructor timestamp or a wheel scroll, and cleared
     * when its chip is deleted.
     */
    private Date startTime;
    private Date endTime ;

    private String selectCustomerId;
    private String selectCustomerName;

    /**
     * Only used to parse the two fixed range bounds in initParameter.
     */
    private final String FORMAT_STR = "yyyy-MM-dd HH:mm";
    private final int MAXMONTH = 12;
    /**
     * Working calendar the three wheels edit; monthChange and dayChange read its year and month to
     * rebuild the lists below them.
     */
    private Calendar selectedCalender = Calendar.getInstance();
    /**
     * Duration in ms of the pulse animation on a rebuilt wheel.
     */
    private final long ANIMATORDELAY = 200L;
    /**
     * Delay in ms before the day list is rebuilt again after a year change.
     */
    private final long CHANGEDELAY = 90L;
    /**
     * Epoch seconds as strings; an empty string or "0" means no bound.
     */
    private String selectStartTime;
    private String selectEndTime;

    /**
     * Each id's "all" value matches what the chip-delete callback resets it to: "" for maker and
     * posting, "1" for pay and "0" for print.
     */
    private String makeUserId = "";
    private String postingId = "";
    private String payId = "";
    private String printId = "";


    /**
     * Only stores the current selections, because the views are not bound until onCreate.
     * selectStartTime and selectEndTime have isEmpty() called on them, so they must be non-null.
     */
    public FilterFastSaleWindow(Context context,List<CustomerDataBean.DatasBean> customerList,
                                List<OfficeBean.RolesBean> workList,
                                String selectCustomerId,
                                String makeUserId,
                                String postingId,
                                String payId,
                                String printId,
                                String selectStartTime, String selectEndTime) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.selectCustomerId = selectCustomerId;
        this.makeUserId = makeUserId;
        this.postingId = postingId;
        this.payId = payId;
        this.printId = printId;
        this.selectStartTime = selectStartTime;
        this.selectEndTime = selectEndTime;
        this.customerList = customerList;
        this.workList = workList;

    }

    /**
     * The order matters: views must be bound before any setup touches them, and initParameter must
     * compute the range bounds before initTimer fills the wheels from them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_fast_order_layout);
        ButterKnife.bind(this);
        initParameter();
        initTimer();
        addListener();
        setIsCurTime(true);
        setDialog();
        initLeftViews();
        initRightViews();


    }

    /**
     * Builds the chip list from the incoming selections, then sets up each option list with its
     * initial highlight and click handler. The chip types are 0 start, 1 end, 2 pay, 3 customer, 4
     * print, 5 posting and 6 maker; checkData and the delete callback use the same numbers.
     */
    private void initRightViews() {
        List<FilterTopBean> filterTopList = new ArrayList<>();
        //时间段
        if (!selectStartTime.isEmpty()&&!selectStartTime.equals("0")) {
            // The seconds are scaled to milliseconds, for example "86400" becomes 86,400,000 ms. A
            // non-numeric string throws NumberFormatException here.
            startTime =  new Date(new Long(selectStartTime) * 1000);
            filterTopList.add(new FilterTopBean(0,"",DateUtils.timeStamp2Date(selectStartTime, "yyyy.MM.dd")));
        }
        if (!selectEndTime.isEmpty()&&!selectEndTime.equals("0")) {
            endTime = new Date(new Long(selectEndTime) * 1000);
            filterTopList.add(new FilterTopBean(1,"",DateUtils.timeStamp2Date(selectEndTime, "yyyy.MM.dd")));
        }

// 收款状态
        final ArrayList<FilterDataBean> payList = new ArrayList<FilterDataBean>();
        // Index 0 is the "all" entry, with id "1"; it is also the value the chip-delete callback
        // restores.
        payList.add(new FilterDataBean("1", "全部"));
        payList.add(new FilterDataBean("0", "未收款"));
        payList.add(new FilterDataBean("2", "已收款"));
        payList.add(new FilterDataBean("5", "部分收款"));
        rv_pay.setLayoutManager(new LinearLayoutManager(mContext));
        filterPayAdapter = new FilterAdapter(new ArrayList<>());
        rv_pay.setAdapter(filterPayAdapter);
        filterPayAdapter.setNewData(payList);

        // Stays -1 when no entry id equals payId. A match at index 0, the "all" entry, is
        // highlighted but gets no chip.
        int paySelectPos = -1;
        for (int i = 0; i < payList.size(); i++) {
            if(payList.get(i).getId().equals(payId)){
                if(i!= 0) filterTopList.add(new FilterTopBean(2,payList.get(i).getId(),payList.get(i).getName()));
                paySelectPos = i;
            }
        }
        filterPayAdapter.setSelectPosition(paySelectPos);

        // A click always goes through checkData, so unlike the initial load, clicking the "all"
        // entry also adds or updates a type-2 chip.
        filterPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterPayAdapter.setSelectPosition(position);
                FilterDataBean payData = filterPayAdapter.getItem(position);
                payId = payData.getId() ;
                String name = payData.getName();
                checkData(2,payId,name);
            }
        });

        // 客户
        rv_customer.setLayoutManager(new LinearLayoutManager(mContext));
        filterCustomerAdapter = new FilterCustomerAdapter(new ArrayList<>());
        rv_customer.setAdapter(filterCustomerAdapter);
        filterCustomerAdapter.setNewData(customerList);

        // No "all" entry is excluded here: every customer whose bid equals selectCustomerId adds a
        // chip, and the last match sets the highlight.
        int customerSelectPos = -1;
        for (int i = 0; i < customerList.size(); i++) {
            if(customerList.get(i).getBid().equals(selectCustomerId)){
                filterTopList.add(new FilterTopBean(3,customerList.get(i).getBid(),customerList.get(i).getRestaurant_name()));
                customerSelectPos = i;
            }
        }

        filterCustomerAdapter.setSelectPosition(customerSelectPos);

        // The chosen customer's name is kept only for the chip label; the listener later receives
        // just the id.
        filterCustomerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterCustomerAdapter.setSelectPosition(position);
                CustomerDataBean.DatasBean customerBean = filterCustomerAdapter.getItem(position);
                selectCustomerId = customerBean.getBid();
                selectCustomerName = customerBean.getRestaurant_name();
                checkData(3,selectCustomerId,selectCustomerName);
            }
        });

        // 打印（未打印 已打印
        final ArrayList<FilterDataBean> PrintList = new ArrayList<FilterDataBean>();
        // Index 0, with id "0", is the "all" entry for print state.
        PrintList.add(new FilterDataBean("0", "全部"));
        PrintList.add(new FilterDataBean("1", "未打印"));
        PrintList.add(new FilterDataBean("2", "已打印"));

        rv_print.setLayoutManager(new LinearLayoutManager(mContext));
        filterPrintAdapter = new FilterAdapter(new ArrayList<>());
        rv_print.setAdapter(filterPrintAdapter);
        filterPrintAdapter.setNewData(PrintList);

        // As with payment, a match at index 0 highlights the entry without adding a chip.
        int printSelectPos = -1;
        for (int i = 0; i < PrintList.size(); i++) {
            if(PrintList.get(i).getId().equals(printId)){
                if(i!= 0) filterTopList.add(new FilterTopBean(4,PrintList.get(i).getId(),PrintList.get(i).getName()));
                printSelectPos = i;
            }
        }
        filterPrintAdapter.setSelectPosition(printSelectPos);

        filterPrintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterPrintAdapter.setSelectPosition(position);
                FilterDataBean printBean = filterPrintAdapter.getItem(position);
                printId = printBean.getId() ;
                String name = printBean.getName();
                checkData(4,printId,name);
            }
        });

        //过账状态

        final ArrayList<FilterDataBean> postingList = new ArrayList<FilterDataBean>();
        // The "all" entry has the empty id, so an empty postingId highlights index 0.
        postingList.add(new FilterDataBean("", "全部"));
        postingList.add(new FilterDataBean("1", "已过账"));
        postingList.add(new FilterDataBean("2", "未过账"));
        rv_posting.setLayoutManager(new LinearLayoutManager(mContext));
        filterPostAdapter = new FilterAdapter(new ArrayList<>());
        rv_posting.setAdapter(filterPostAdapter);
        filterPostAdapter.setNewData(postingList);

        // As with the other lists, a match at index 0 highlights the entry without adding a chip.
        int postingSelectPos = -1;
        for (int i = 0; i < postingList.size(); i++) {
            if(postingList.get(i).getId().equals(postingId)){
                if(i!= 0) filterTopList.add(new FilterTopBean(5,postingList.get(i).getId(),postingList.get(i).getName()));
                postingSelectPos = i;
            }
        }
        filterPostAdapter.setSelectPosition(postingSelectPos);
        filterPostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterPostAdapter.setSelectPosition(position);
                FilterDataBean postBean = filterPostAdapter.getItem(position);
                postingId = postBean.getId() ;
                String name = postBean.getName();
                checkData(5,postingId,name);
            }
        });


        //制单人
        rv_make.setLayoutManager(new LinearLayoutManager(mContext));
        filterMakeAdapter = new FilterMakeAdapter(new ArrayList<>());
        rv_make.setAdapter(filterMakeAdapter);
        filterMakeAdapter.setNewData(workList);

        // Every worker whose id equals makeUserId adds a chip; the last match wins the highlight.
        int makeSelectPos = -1;
        for (int i = 0; i < workList.size(); i++) {
            if(workList.get(i).getId().equals(makeUserId)){
                filterTopList.add(new FilterTopBean(6,workList.get(i).getId(),workList.get(i).getName()));
                makeSelectPos = i;
            }
        }
        filterMakeAdapter.setSelectPosition(makeSelectPos);

        filterMakeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterMakeAdapter.setSelectPosition(position);
                OfficeBean.RolesBean makeBean = filterMakeAdapter.getItem(position);
                makeUserId = makeBean.getId();
                //刷新顶部筛选Bar
                String name = makeBean.getName();
                checkData(6,makeUserId,name);
            }
        });

        //顶部筛选Bar
        top_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        filterTopAdapter = new FilterTopAdapter(new ArrayList<>());
        top_view.setAdapter(filterTopAdapter);
        filterTopAdapter.setNewData(filterTopList);
        // Deleting a chip resets the matching field to its "all" or unset value before removing
        // the chip; the option list highlights are not touched.
        filterTopAdapter.setAdapterListener(new FilterTopAdapter.AdapterListener(){
            @Override
            public void clickDel(int position) {
                FilterTopBean item = filterTopAdapter.getItem(position);
                if(item.getType() == 0){
                    startTime = null;
                }else if(item.getType() == 1){
                    endTime = null;
                }else if(item.getType() == 2){
                    payId = "1";
                }else if(item.getType() == 3){
                    selectCustomerId = "";
                }else if(item.getType() == 4){
                    printId = "0";
                }else if(item.getType() == 5){
                    postingId = "";
                }else if(item.getType() == 6){
                    makeUserId = "";
                }
                filterTopAdapter.remove(position);
            }
        });

    }

    /**
     * Finds the chip with the given type, the last one if several exist, and updates it in place;
     * otherwise it appends a new chip. For example, with chips of types [0, 3], checkData(2, ...)
     * appends at index 2, and a later checkData(3, ...) rewrites index 1.
     */
    private void checkData(int type,String id,String name){

        boolean isAdd = false;
        int pos = 0;
        List<FilterTopBean> data = filterTopAdapter.getData();
        FilterTopBean bean;
        for (int i = 0; i < data.size(); i++) {
            if(data.get(i).getType() == type){
                pos = i;
                isAdd = true;
            }
        }

        if(isAdd){ //修改内容
            bean = data.get(pos);
            bean.setId(id);
            bean.setName(name);
            // The bean is mutated in place, so the adapter has to be told to redraw.
            filterTopAdapter.notifyDataSetChanged();
        }else{ //新增
            filterTopAdapter.addData(new FilterTopBean(type,id,name));
        }

    }
    /**
     * 设置dialog
     */
    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            // Clearing the decor padding lets MATCH_PARENT span the real screen width; the padding
            // is cleared both before and after the other window settings.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The dialog spans the full width at the bottom edge.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Entry 0 starts highlighted and prePos starts at 0, matching the initial flag of 3.
     */
    private void initLeftViews() {
        prePos = 0;
        salesLeftList.add(new SalesFilterLeftBean(1,"开始时间"));
        salesLeftList.add(new SalesFilterLeftBean(0,"结束时间"));
        salesLeftList.add(new SalesFilterLeftBean(0,"收款状态"));
        salesLeftList.add(new SalesFilterLeftBean(0,"客户"));
        salesLeftList.add(new SalesFilterLeftBean(0,"打印状态"));
        salesLeftList.add(new SalesFilterLeftBean(0,"过账状态"));
        salesLeftList.add(new SalesFilterLeftBean(0,"制单人"));

        salesFilterLeftAdapter = new SalesFilterLeftAdapter(mContext,salesLeftList);
        rv_sales_left.setAdapter(salesFilterLeftAdapter);
        rv_sales_left.setLayoutManager(new LinearLayoutManager(mContext));

        // Clicking the already-highlighted entry does nothing. Otherwise the highlight moves and
        // exactly one right-hand panel is shown: positions 0 and 1 show the date wheels with flag
        // 4 for position 1, and positions 2 to 6 show the pay, customer, print, posting and maker
        // lists.
        salesFilterLeftAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                if(prePos == position){
                    return;
                }else {
                    salesLeftList.get(position).setIsSelect(1);
                    salesLeftList.get(prePos).setIsSelect(0);
                    salesFilterLeftAdapter.notifyDataSetChanged();
                    if(position == 0){
                        flag = 3;
                        rv_customer.setVisibility(View.GONE);
                        rv_posting.setVisibility(View.GONE);
                        rv_pay.setVisibility(View.GONE);
                        rv_make.setVisibility(View.GONE);
                        ll_time_selector.setVisibility(View.VISIBLE);
                        rv_print.setVisibility(View.GONE);
                    }else if(position == 1){
                        flag = 4;
                        rv_customer.setVisibility(View.GONE);
                        rv_posting.setVisibility(View.GONE);
                        rv_pay.setVisibility(View.GONE);
                        rv_make.setVisibility(View.GONE);
                        ll_time_selector.setVisibility(View.VISIBLE);
                        rv_print.setVisibility(View.GONE);
                    }else if(position == 2){
                        // Flag 1 makes later wheel events ignored, so browsing option lists cannot
                        // change a date.
                        flag = 1;
                        ll_time_selector.setVisibility(View.GONE);
                        rv_customer.setVisibility(View.GONE);
                        rv_posting.setVisibility(View.GONE);
                        rv_pay.setVisibility(View.VISIBLE);
                        rv_make.setVisibility(View.GONE);
                        rv_print.setVisibility(View.GONE);
                    }else if(position == 3){
                        flag = 1;
                        ll_time_selector.setVisibility(View.GONE);
                        rv_customer.setVisibility(View.VISIBLE);
                        rv_posting.setVisibility(View.GONE);
                        rv_pay.setVisibility(View.GONE);
                        rv_make.setVisibility(View.GONE);
                        rv_print.setVisibility(View.GONE);
                    }else if(position == 4){
                        flag = 1;
                        ll_time_selector.setVisibility(View.GONE);
                        rv_customer.setVisibility(View.GONE);
                        rv_posting.setVisibility(View.GONE);
                        rv_pay.setVisibility(View.GONE);
                        rv_make.setVisibility(View.GONE);
                        rv_print.setVisibility(View.VISIBLE);
                    }else if(position == 5){
                        flag = 1;
                        ll_time_selector.setVisibility(View.GONE);
                        rv_customer.setVisibility(View.GONE);
                        rv_posting.setVisibility(View.VISIBLE);
                        rv_pay.setVisibility(View.GONE);
                        rv_make.setVisibility(View.GONE);
                        rv_print.setVisibility(View.GONE);
                    }else if(position == 6){
                        flag = 1;
                        ll_time_selector.setVisibility(View.GONE);
                        rv_customer.setVisibility(View.GONE);
                        rv_posting.setVisibility(View.GONE);
                        rv_pay.setVisibility(View.GONE);
                        rv_make.setVisibility(View.VISIBLE);
                        rv_print.setVisibility(View.GONE);
                    }
                    prePos = position;
                }
            }
        });
    }

    /**
     * Receives the final selections; the start and end times are epoch-second strings, or "0" when
     * unset.
     */
    public interface ItemCommonClickListener{
        void onItemClickListener(String cusId,String makeId,String postingId,String payId,String printId, String startTime,String endTime);
    }

    private ItemCommonClickListener itemCommonClickListener;

    /**
     * onViewClick calls the listener without a null check, so one must be set before the user
     * confirms.
     */
    public void setOnItemClickListener(ItemCommonClickListener listener){
        this.itemCommonClickListener = listener;
    }


    /**
     * Computes the range bounds and span flags. With the fixed bounds this gives startYear 2010,
     * startMonth 1, startDay 1 and endYear 2115, endMonth 1, endDay 1, so spanYear is true and the
     * other two flags are false.
     */
    private void initParameter() {
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        startCalendar.setTime(DateUtils.parse("2010-01-01 00:00", FORMAT_STR));
        endCalendar.setTime(DateUtils.parse("2115-01-01 00:00", FORMAT_STR));

        // With the fixed constants this branch is not taken; if it were, the method would return
        // before setting the bounds, leaving them at zero.
        if (startCalendar
                .getTime().getTime() >= endCalendar
                .getTime().getTime()) {

            Toast.makeText(mContext, "start>end", Toast.LENGTH_LONG).show();
            return;
        }
        startYear = startCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added; January becomes 1.
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);

        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        spanYear = startYear != endYear;
        spanMon = !spanYear && startMonth != endMonth;
        spanDay = !spanMon && startDay != endDay;
        // The working calendar starts at the range start until showCurrentTime replaces it.
        selectedCalender.setTime(startCalendar
                .getTime());
    }

    /**
     * Fills the wheels for the first span level that applies. For the fixed range, the year list
     * is 2010 through 2115 (106 entries), the month list is 01 through 12, and the day list is 01
     * through 31, since the start month is January.
     */
    private void initTimer() {
        initArrayList();
        if (spanYear) {
            for (int i = startYear; i <= endYear; i++) {
                year.add(String.valueOf(i));
            }
            for (int j = startMonth; j <= MAXMONTH; j++) {
                month.add(fomatTimeUnit(j));
            }
            // The day count comes from the start month's actual length, not from a fixed 31.
            for (int k = startDay; k <= startCalendar
                    .getActualMaximum(Calendar.DATE); k++) {
                day.add(fomatTimeUnit(k));
            }
        } else if (spanMon) {
            year.add(String.valueOf(startYear));
            for (int i = startMonth; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
            for (int j = startDay; j <= startCalendar
                    .getActualMaximum(Calendar.DATE); j++) {
                day.add(fomatTimeUnit(j));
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
     * 单位是1 则返回格式 01
     */
    private String fomatTimeUnit(int unit) {
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }

    /**
     * 初始化容器
     */
    private void initArrayList() {
        if (year == null) {
            year = new ArrayList<String>();
        }
        if (month == null) {
            month = new ArrayList<String>();
        }
        if (day == null) {
            day = new ArrayList<String>();
        }
        year.clear();
        month.clear();
        day.clear();
    }

    /**
     * 每次滚动后都会处理额外业务逻辑
     */
    private void addListener() {
        year_pv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // The year is set before monthChange runs, because the month list depends on the
                // selected year.
                selectedCalender.set(Calendar.YEAR,
                        Integer.parseInt(text));
                monthChange();
                dayChange();
                if(flag == 3){
                    startTime = selectedCalender.getTime();
                    checkData(0,"",DateUtils.format(selectedCalender
                            .getTime(), "yyyy-MM-dd"));
                }else if(flag == 4){
                    endTime = selectedCalender.getTime();
                    checkData(1,"",DateUtils.format(selectedCalender
                            .getTime(), "yyyy-MM-dd"));
                }
            }
        });
        month_pv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // The day is set to 1 before the month changes so that lenient Calendar arithmetic
                // cannot roll over. For example, January 31 moved to February would otherwise land
                // in March.
                selectedCalender.set(Calendar.DAY_OF_MONTH, 1);
                selectedCalender.set(Calendar.MONTH,
                        Integer.parseInt(text) - 1);
                dayChange();
                if(flag == 3){
                    startTime = selectedCalender.getTime();
                    checkData(0,"",DateUtils.format(selectedCalender
                            .getTime(), "yyyy-MM-dd"));
                }else if(flag == 4){
                    endTime = selectedCalender.getTime();
                    checkData(1,"",DateUtils.format(selectedCalender
                            .getTime(), "yyyy-MM-dd"));
                }
            }
        });
        day_pv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // The day is clamped to the month's length, so "31" in a 30-day month becomes 30.
                selectedCalender.set(Calendar.DAY_OF_MONTH,
                        Math.min(Integer.parseInt(text), selectedCalender.getActualMaximum(Calendar.DATE)));
                if(flag == 3){
                    startTime = selectedCalender.getTime();
                    checkData(0,"",DateUtils.format(selectedCalender
                            .getTime(), "yyyy-MM-dd"));
                }else if(flag == 4){
                    endTime = selectedCalender.getTime();
                    checkData(1,"",DateUtils.format(selectedCalender
                            .getTime(), "yyyy-MM-dd"));
                }

            }
        });
    }

    /**
     * 设置是否可滚动
     */
    private void excuteScroll() {
        year_pv.setCanScroll(year.size() > 1);
        month_pv.setCanScroll(month.size() > 1);
        day_pv.setCanScroll(day.size() > 1);
    }

    /**
     * 年份改变会调用此方法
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
        selectedCalender.set(Calendar.MONTH,
                Integer.parseInt(month.get(0)) - 1);
        month_pv.setData(month);
        month_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, month_pv);
        // The day list is rebuilt a second time CHANGEDELAY ms later on the UI thread, after the
        // month wheel has taken its new data.
        month_pv.postDelayed(new Runnable() {
            @Override
            public void run() {
                dayChange();
            }
        }, CHANGEDELAY);

    }

    /**
     * 月份改变会调用此方法
     */
    private void dayChange() {
        day.clear();
        int selectYear = selectedCalender.get(Calendar.YEAR);
        int selectMonth = selectedCalender.get(Calendar.MONTH) + 1;
        if (selectYear == startYear && selectMonth == startMonth) {
            for (int i = startDay; i <= selectedCalender
                    .getActualMaximum(Calendar.DATE); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (selectYear == endYear && selectMonth == endMonth) {
            for (int i = 1; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= selectedCalender
                    .getActualMaximum(Calendar.DATE); i++) {
                day.add(fomatTimeUnit(i));
            }
        }
        selectedCalender.set(Calendar.DAY_OF_MONTH,
                Integer.parseInt(day.get(0)));
        day_pv.setData(day);
        day_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, day_pv);
    }

    /**
     * 滚动动画效果
     */
    private void excuteAnimator(long duration, View view) {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("alpha", 1f,
                0f, 1f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleX", 1f,
                1.3f, 1f);
        PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("scaleY", 1f,
                1.3f, 1f);
        ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhZ)
                .setDuration(duration).start();
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic
     */
    public void setIsLoop(boolean cyclic) {
        year_pv.setIsLoop(cyclic);
        month_pv.setIsLoop(cyclic);
        day_pv.setIsLoop(cyclic);
    }

    /**
     * 设置是否显示当前时间
     *
     * @param showCurrentTime
     */
    public void setIsCurTime(boolean showCurrentTime) {
        this.isShowCurTime = showCurrentTime;
    }

    /**
     * 是否显示当前时间
     */
    private boolean isShowCurTime = true;

    /**
     * 加载组件
     */
    private void loadComponent() {
        year_pv.setData(year);
        month_pv.setData(month);
        day_pv.setData(day);
        if (isShowCurTime) {
            showCurrentTime();
        } else {
            year_pv.setSelected(0);
            month_pv.setSelected(0);
            day_pv.setSelected(0);
        }
        excuteScroll();
    }

    /**
     * 显示当前时间
     */
    public void showCurrentTime() {
        Calendar cal = Calendar.getInstance();
        String yearStr = cal.get(Calendar.YEAR) + "";
        String monthStr = fomatTimeUnit(cal.get(Calendar.MONTH) + 1);
        String dayStr = fomatTimeUnit(cal.get(Calendar.DAY_OF_MONTH));
        selectedCalender = cal;
        for (int i = 0; i < year.size(); i++) {
            if (yearStr.equals(year.get(i))) {
                year_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < month.size(); i++) {
            if (monthStr.equals(month.get(i))) {
                month_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < day.size(); i++) {
            if (dayStr.equals(day.get(i))) {
                day_pv.setSelected(i);
                break;
            }
        }
    }

    /**
     * Cancel just dismisses. Confirm checks the dates, converts them, notifies the listener and
     * then dismisses; a failed check leaves the dialog open.
     */
    @OnClick({R.id.tv_cancel,R.id.tv_sure})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Date.compareTo returns exactly 1 when this date is later, so only a start
                // strictly after now is rejected.
                if (startTime != null && 1 == startTime.compareTo(new Date())) {
                    NToast.shortToast(mContext, "起始时间不应大于当前时间");
                    return;
                }
                // The end time is checked only against the start, and only when both are set.
                if(startTime != null && endTime !=null){
                    if(1 == startTime.compareTo(endTime)){
                        NToast.shortToast(mContext, "开始时间不应大于终止时间");
                        return;
                    }
                }

                String stimestamp = "0";
                if(startTime != null){
                    // Milliseconds are truncated to whole seconds, for example 1,500 ms becomes
                    // "1".
                    stimestamp = startTime.getTime()/1000 + "";
                }else {
                    stimestamp = "0";
                }

                String etimestamp = "0";
                if(endTime != null){
                    etimestamp = endTime.getTime()/1000 + "";
                }else {
                    etimestamp = "0";
                }

                itemCommonClickListener.onItemClickListener(selectCustomerId,makeUserId,postingId,payId,printId,stimestamp,etimestamp);
                dismiss();
                break;

        }


    }

}
