/*
 * A bottom dialog that collects filter values for a list of orders: a start date, an end date, a
 * posting status, a customer or supplier, and an order maker. It returns them through
 * ItemCommonClickListener. A left menu chooses which right-hand panel is visible. The date panel
 * is a three-wheel year/month/day picker whose wheels rebuild each other's ranges; the other
 * panels are single-choice lists. Every active choice also appears as a removable chip in a
 * horizontal top row, keyed by a type code from 0 to 4, and checkData and the chip delete callback
 * keep the chips and the selection fields in step. On confirm, the dates are checked and sent as
 * epoch-second strings, with "0" meaning unset.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.FilterAdapter;
import com.melsania.buy.youmaimai.adapter.FilterCustomerAdapter;
import com.melsania.buy.youmaimai.adapter.FilterMakeUserAdapter;
import com.melsania.buy.youmaimai.adapter.FilterSupplierAdapter;
import com.melsania.buy.youmaimai.adapter.FilterTopAdapter;
import com.melsania.buy.youmaimai.adapter.SalesFilterLeftAdapter;
import com.melsania.buy.youmaimai.model.FilterDataBean;
import com.melsania.buy.youmaimai.model.FilterTopBean;
import com.melsania.buy.youmaimai.model.SalesFilterLeftBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.ExpenseTypeTwoBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.MakeUserBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The filter fields start from the constructor arguments. List taps, picker scrolls and chip
 * deletes then change them, and the confirm button reads them.
 */
public class FilterAdjustWindow extends Dialog {

    @BindView(R.id.rv_sales_left)
    RecyclerView rv_sales_left;
    @BindView(R.id.rv_posting)
    RecyclerView rv_posting;
    @BindView(R.id.rv_make)
    RecyclerView rv_make;
    @BindView(R.id.rv_customer)
    RecyclerView rv_customer;
    @BindView(R.id.ll_time_selector)
    LinearLayout ll_time_selector;
    @BindView(R.id.year_pv)
    PickerView year_pv;
    @BindView(R.id.month_pv)
    PickerView month_pv;
    @BindView(R.id.day_pv)
    PickerView day_pv;

    @BindView(R.id.topView)
    RecyclerView top_view;

    private SalesFilterLeftAdapter salesFilterLeftAdapter;
    /**
     * Entries of the left menu; isSelect 1 marks the highlighted entry and 0 the others.
     */
    private List<SalesFilterLeftBean> salesLeftList = new ArrayList<>();
    private Context mContext;
    private List<MakeUserBean.DatasBean> makeUserList;
    private List<CustomerDataBean.DatasBean> customerList;
    private List<SupplierDataBean.DatasBean.ListBean> supList;
    private FilterTopAdapter filterTopAdapter;
    private FilterCustomerAdapter filterCustomerAdapter;
    private FilterSupplierAdapter filterSupplierAdapter;
    /**
     * Tells the picker listeners where to write: 3 means the start time, 4 means the end time, and
     * 1 means neither because a list panel is showing. The default of 3 matches the start-time
     * panel that is shown first.
     */
    private int flag = 3;
    /**
     * Both strings hold epoch seconds, and "0" or an empty string means no date. They must not be
     * null, because initRightViews calls isEmpty on them.
     */
    private String selectStartTime;
    private String selectEndTime;
    /**
     * An empty id means nothing is chosen. For postingId, "-1" is the id of the first posting
     * entry.
     */
    private String makeUserId = "";
    private String postingId = "";
    private String selectCustomerId = "";
    private String selectCustomerName = "";
    private String selectSupId = "";
    private String selectSupName = "";

    /**
     * Used only to parse the two fixed range bounds in initParameter.
     */
    private final String FORMAT_STR = "yyyy-MM-dd HH:mm";
    private final int MAXMONTH = 12;
    /**
     * The chosen dates; null means unset and is sent as "0".
     */
    private Date startTime, endTime;
    /**
     * Fixed lower and upper bounds that limit the year, month and day wheels.
     */
    private Calendar startCalendar, endCalendar;
    /**
     * Holds the date the wheels currently show; showCurrentTime replaces this object with a
     * calendar for today.
     */
    private Calendar selectedCalender = Calendar.getInstance();
    private int startYear, endYear;
    private int startMonth, endMonth;
    private int startDay, endDay;
    /**
     * Picked in priority order by initTimer (year, then month, then day) to decide how the first
     * wheel lists are filled.
     */
    private boolean spanYear, spanMon, spanDay;
    private ArrayList<String> year, month, day;
    /**
     * Milliseconds: the length of the wheel refresh animation, and the pause before the day list
     * is rebuilt after a month rebuild.
     */
    private final long ANIMATORDELAY = 200L;
    private final long CHANGEDELAY = 90L;

    /**
     * 0 selects the customer list and the label for it; any other value selects the supplier list.
     */
    private int orderType;
    private ItemCommonClickListener itemCommonClickListener;
    //判定上一次的点击的是左侧哪一个item
    private int prePos;
    /**
     * Read by loadComponent to choose between selecting today's date and selecting the first
     * entries.
     */
    private boolean isShowCurTime = true;

    /**
     * 设置Item的点击事件
     *
     * @param itemCommonClickListener item点击事件
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        // The listener must be set before the confirm button is tapped, because onViewClick calls
        // it without a null check.
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Only stores the arguments; views do not exist until onCreate. customerList must be non-null
     * when orderType is 0 and supList otherwise, and makeUserList is always iterated. The customer
     * and supplier names are not passed in; they stay empty until a row is tapped.
     */
    public FilterAdjustWindow(Context context, List<CustomerDataBean.DatasBean> customerList, List<SupplierDataBean.DatasBean.ListBean> supList, List<MakeUserBean.DatasBean> makeUserList, String postingId, String makeUserId, String selectCustomerId, String selectSupId, String selectStartTime, String selectEndTime, int orderType) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.customerList = customerList;
        this.supList = supList;
        this.makeUserList = makeUserList;
        this.postingId = postingId;
        this.makeUserId = makeUserId;
        this.selectStartTime = selectStartTime;
        this.selectEndTime = selectEndTime;
        this.selectCustomerId = selectCustomerId;
        this.selectSupId = selectSupId;
        this.orderType = orderType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_adjust_layout);
        // Binding must come before any step below that touches the annotated views.
        ButterKnife.bind(this);
        // Computes the range fields that initTimer reads, so it must run first.
        initParameter();
        initTimer();
        addListener();
        // loadComponent has already run inside initTimer with the field's default of true, so this
        // call only sets the flag for later.
        setIsCurTime(true);
        setDialog();
        // Builds the left menu with the first entry highlighted, which matches the default flag of
        // 3 for the start-time panel.
        initLeftViews();
        // Turns the constructor's preselected values into highlighted rows and the initial chips.
        initRightViews();
    }

    /**
     * 初始化右侧数据
     */
    private void initRightViews() {
        List<FilterTopBean> topData = new ArrayList<>();
        // A stored value such as "123456789" is seconds, so it is multiplied by 1000 to get the
        // milliseconds that Date expects.
        if (!selectStartTime.isEmpty() && !selectStartTime.equals("0")) {
            startTime = new Date(new Long(selectStartTime) * 1000);
            topData.add(new FilterTopBean(0, "", DateUtils.timeStamp2Date(selectStartTime, "yyyy.MM.dd")));
        }
        if (!selectEndTime.isEmpty() && !selectEndTime.equals("0")) {
            endTime = new Date(new Long(selectEndTime) * 1000);
            topData.add(new FilterTopBean(1, "", DateUtils.timeStamp2Date(selectEndTime, "yyyy.MM.dd")));
        }
        int p_pos = -1;
        ArrayList<FilterDataBean> postings = new ArrayList<>();
        // Posting ids are "-1" for the first entry, then "1" and "0". postingId is matched against
        // these strings.
        postings.add(new FilterDataBean("-1", "全部"));
        postings.add(new FilterDataBean("1", "已过账"));
        postings.add(new FilterDataBean("0", "未过账"));

        rv_posting.setLayoutManager(new LinearLayoutManager(mContext));
        FilterAdapter filterPostAdapter = new FilterAdapter(new ArrayList<FilterDataBean>());
        rv_posting.setAdapter(filterPostAdapter);
        filterPostAdapter.setNewData(postings);
        //posting
        for (int i = 0; i < postings.size(); i++) {
            if (postings.get(i).getId().equals(postingId)) {
                // The "-1" entry is highlighted but gets no chip. When nothing matches, p_pos
                // stays -1 and no row is highlighted.
                if (i != 0) {
                    topData.add(new FilterTopBean(2, postings.get(i).getId(), postings.get(i).getName()));
                }
                p_pos = i;
            }
        }
        filterPostAdapter.setSelectPosition(p_pos);
        filterPostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterPostAdapter.setSelectPosition(position);
                FilterDataBean dataBean = filterPostAdapter.getItem(position);
                // postingId is updated before checkData, so the chip and the field hold the same
                // id.
                postingId = dataBean.getId();
                String text = dataBean.getName();
                checkData(2, postingId, text);
            }
        });

        int c_pos = -1;
        // Both branches fill the same rv_customer view and use chip type 3; only the data list,
        // the adapter and the id field differ.
        if (orderType == 0) {
            rv_customer.setLayoutManager(new LinearLayoutManager(mContext));
            filterCustomerAdapter = new FilterCustomerAdapter(new ArrayList<CustomerDataBean.DatasBean>());
            rv_customer.setAdapter(filterCustomerAdapter);
            filterCustomerAdapter.setNewData(customerList);
            //客户名称
            for (int i = 0; i < customerList.size(); i++) {
                if (customerList.get(i).getBid().equals(selectCustomerId)) {
                    // If several entries share the id, the last one wins the highlight, but each
                    // of them adds a chip.
                    c_pos = i;
                    topData.add(new FilterTopBean(3, customerList.get(i).getBid(), customerList.get(i).getRestaurant_name()));
                }
            }
            filterCustomerAdapter.setSelectPosition(c_pos);
            filterCustomerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    filterCustomerAdapter.setSelectPosition(position);
                    CustomerDataBean.DatasBean datasBean = filterCustomerAdapter.getItem(position);
                    // Name and id are kept together so the chip shows the name while the id is
                    // what gets sent.
                    selectCustomerId = datasBean.getBid();
                    selectCustomerName = datasBean.getRestaurant_name();
                    checkData(3, selectCustomerId, selectCustomerName);
                }
            });
        } else {
            rv_customer.setLayoutManager(new LinearLayoutManager(mContext));
            filterSupplierAdapter = new FilterSupplierAdapter(new ArrayList<SupplierDataBean.DatasBean.ListBean>());
            rv_customer.setAdapter(filterSupplierAdapter);
            filterSupplierAdapter.setNewData(supList);
            // Same matching as the customer branch, keyed on getSid against selectSupId.
            for (int i = 0; i < supList.size(); i++) {
                if (supList.get(i).getSid().equals(selectSupId)) {
                    topData.add(new FilterTopBean(3, supList.get(i).getSid(), supList.get(i).getUser_name()));
                    c_pos = i;
                }
            }
            filterSupplierAdapter.setSelectPosition(c_pos);
            filterSupplierAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    filterSupplierAdapter.setSelectPosition(position);
                    SupplierDataBean.DatasBean.ListBean datasBean = filterSupplierAdapter.getItem(position);
                    selectSupId = datasBean.getSid();
                    selectSupName = datasBean.getUser_name();
                    checkData(3, selectSupId, selectSupName);
                }
            });
        }

        rv_make.setLayoutManager(new LinearLayoutManager(mContext));
        FilterMakeUserAdapter filterMakeAdapter = new FilterMakeUserAdapter(new ArrayList<MakeUserBean.DatasBean>());
        rv_make.setAdapter(filterMakeAdapter);
        filterMakeAdapter.setNewData(makeUserList);
        //制单人
        int m_pos = -1;
        for (int i = 0; i < makeUserList.size(); i++) {
            if (makeUserList.get(i).getId().equals(makeUserId)) {
                m_pos = i;
                topData.add(new FilterTopBean(4, makeUserList.get(i).getId(), makeUserList.get(i).getName()));
            }
        }
        filterMakeAdapter.setSelectPosition(m_pos);
        filterMakeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterMakeAdapter.setSelectPosition(position);
                MakeUserBean.DatasBean dataBean = filterMakeAdapter.getItem(position);
                makeUserId = dataBean.getId();
                String text = dataBean.getName();
                checkData(4, makeUserId, text);
            }
        });


        //top view
        top_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterTopAdapter = new FilterTopAdapter(new ArrayList<FilterTopBean>());
        top_view.setAdapter(filterTopAdapter);
        filterTopAdapter.setNewData(topData);
        // A chip delete resets only the field behind that chip type. Posting goes back to "-1"
        // rather than an empty string. Type 3 clears both the customer and the supplier id, since
        // the chip does not record which list it came from. List highlights and wheel positions
        // are not touched here.
        filterTopAdapter.setAdapterListener(new FilterTopAdapter.AdapterListener() {
            @Override
            public void clickDel(int position) {
                FilterTopBean cData = filterTopAdapter.getItem(position);
                if (cData.getType() == 0) {
                    startTime = null;
                } else if (cData.getType() == 1) {
                    endTime = null;
                } else if (cData.getType() == 2) {
                    postingId = "-1";
                } else if (cData.getType() == 3) {
                    selectSupId = "";
                    selectCustomerId = "";
                } else if (cData.getType() == 4) {
                    makeUserId = "";
                }
                filterTopAdapter.remove(position);
            }
        });
    }

    /**
     * Keeps one chip per type: it looks for a chip of currentType, updates its id and text in
     * place, and appends a new chip only when none exists. If several chips match, the last match
     * is the one updated. For example, tapping a maker row when a type-4 chip exists only renames
     * that chip.
     */
    private void checkData(int currentType, String key, String currentValue) {
        List<FilterTopBean> allData = filterTopAdapter.getData();
        boolean flag = false;
        int cPos = 0;
        for (int i = 0; i < allData.size(); i++) {
            if (allData.get(i).getType() == currentType) {
                flag = true;
                cPos = i;
            }
        }
        if (flag) {
            FilterTopBean filterTopBean = allData.get(cPos);
            filterTopBean.setId(key);
            filterTopBean.setName(currentValue);
            filterTopAdapter.notifyDataSetChanged();
        } else {
            //直接添加
            filterTopAdapter.addData(new FilterTopBean(currentType, key, currentValue));
        }

    }

    /**
     * 设置dialog
     */
    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            // Removing the decor view's padding lets the MATCH_PARENT width below reach the screen
            // edges.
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
     * @描述：初始化左侧数据
     */
    private void initLeftViews() {
        // Starts at index 0 to match the entry created with isSelect 1 and the default flag of 3.
        prePos = 0;
        salesLeftList.add(new SalesFilterLeftBean(1, "开始时间"));
        salesLeftList.add(new SalesFilterLeftBean(0, "结束时间"));
        salesLeftList.add(new SalesFilterLeftBean(0, "单据状态"));
        if (orderType == 0) {
            salesLeftList.add(new SalesFilterLeftBean(0, "调整客户"));
        } else {
            salesLeftList.add(new SalesFilterLeftBean(0, "调整供应商"));
        }
        salesLeftList.add(new SalesFilterLeftBean(0, "制单人"));
        salesFilterLeftAdapter = new SalesFilterLeftAdapter(mContext, salesLeftList);
        rv_sales_left.setAdapter(salesFilterLeftAdapter);
        rv_sales_left.setLayoutManager(new LinearLayoutManager(mContext));
        salesFilterLeftAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // A second tap on the active entry does nothing, which also avoids clearing the
                // highlight it just set.
                if (prePos == position) {
                    return;
                }
                // The new highlight is set before the old one is cleared, and both happen before a
                // single redraw.
                salesLeftList.get(position).setIsSelect(1);
                salesLeftList.get(prePos).setIsSelect(0);
                salesFilterLeftAdapter.notifyDataSetChanged();
                // Position 0 shows the pickers for the start time and position 1 for the end time.
                // Positions 2 to 4 show the posting, customer/supplier and maker lists, and set
                // flag to 1 so the hidden wheels no longer write a date.
                if (position == 0) {
                    flag = 3;
                    rv_posting.setVisibility(View.GONE);
                    rv_make.setVisibility(View.GONE);
                    ll_time_selector.setVisibility(View.VISIBLE);
                    rv_customer.setVisibility(View.GONE);
                } else if (position == 1) {
                    flag = 4;
                    rv_posting.setVisibility(View.GONE);
                    rv_make.setVisibility(View.GONE);
                    ll_time_selector.setVisibility(View.VISIBLE);
                    rv_customer.setVisibility(View.GONE);
                } else if (position == 2) {
                    flag = 1;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_posting.setVisibility(View.VISIBLE);
                    rv_make.setVisibility(View.GONE);
                    rv_customer.setVisibility(View.GONE);
                } else if (position == 3) {
                    flag = 1;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_posting.setVisibility(View.GONE);
                    rv_make.setVisibility(View.GONE);
                    rv_customer.setVisibility(View.VISIBLE);
                } else if (position == 4) {
                    flag = 1;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_posting.setVisibility(View.GONE);
                    rv_make.setVisibility(View.VISIBLE);
                    rv_customer.setVisibility(View.GONE);
                }
                prePos = position;
            }
        });
    }

    /**
     * 初始化
     */
    private void initParameter() {
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        // A fixed range: startYear 2010, startMonth 1, startDay 1, endYear 2115, endMonth 1,
        // endDay 1. With these values spanYear is true and spanMon and spanDay are false.
        startCalendar.setTime(DateUtils.parse("2010-01-01 00:00", FORMAT_STR));
        endCalendar.setTime(DateUtils.parse("2115-01-01 00:00", FORMAT_STR));
        if (startCalendar.getTime().getTime() >= endCalendar.getTime().getTime()) {
            Toast.makeText(mContext, "start>end", Toast.LENGTH_LONG).show();
            return;
        }
        startYear = startCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get 1 to 12, the numbers used in the
        // wheel labels.
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        spanYear = startYear != endYear;
        spanMon = !spanYear && startMonth != endMonth;
        spanDay = !spanMon && startDay != endDay;
        // The wheels start from the lower bound until showCurrentTime or a selection moves them.
        selectedCalender.setTime(startCalendar.getTime());
    }

    /**
     * 初始化时间
     */
    private void initTimer() {
        initArrayList();
        // Under the range above, this branch runs: years 2010 to 2115 (106 entries), months 01 to
        // 12, and the days of the start month, 01 to 31.
        if (spanYear) {
            for (int i = startYear; i <= endYear; i++) {
                year.add(String.valueOf(i));
            }
            for (int i = startMonth; i <= 12; i++) {
                month.add(fomatTimeUnit(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (spanMon) {
            year.add(String.valueOf(startYear));
            for (int i = startMonth; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (spanDay) {
            year.add(String.valueOf(startYear));
            month.add(fomatTimeUnit(startMonth));
            for (int i = startDay; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
        }
        // The lists are filled before loadComponent hands them to the wheels.
        loadComponent();
    }

    /**
     * 格式化时间单位
     */
    private String fomatTimeUnit(int unit) {
        // Pads to two digits, so 7 gives "07" and 12 gives "12". showCurrentTime compares against
        // labels in this form, and the listeners parse them back with parseInt.
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }

    /**
     * 初始化容器
     */
    private void initArrayList() {
        // Lists are created once and then only cleared, so the same list objects are reused each
        // time this runs.
        if (year == null) year = new ArrayList<>();
        if (month == null) month = new ArrayList<>();
        if (day == null) day = new ArrayList<>();
        year.clear();
        month.clear();
        day.clear();
    }

    /**
     * 监听
     */
    private void addListener() {
        // Each wheel writes into selectedCalender and then, depending on flag, copies the result
        // into startTime or endTime and into chip 0 or 1, formatted as yyyy.MM.dd.
        year_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedCalender.set(Calendar.YEAR, Integer.parseInt(text));
                // A year change rebuilds the month list and then the day list, and each rebuild
                // moves the calendar to the first allowed value.
                monthChange();
                dayChange();
                if (flag == 3) {
                    startTime = selectedCalender.getTime();
                    checkData(0, "", DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd"));
                } else if (flag == 4) {
                    endTime = selectedCalender.getTime();
                    checkData(1, "", DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd"));
                }
            }
        });
        month_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // The day is set to 1 before the month, so a day of 31 moved into a 30-day month
                // does not roll over into the following month under Calendar's lenient handling.
                selectedCalender.set(Calendar.DAY_OF_MONTH, 1);
                selectedCalender.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                dayChange();
                if (flag == 3) {
                    startTime = selectedCalender.getTime();
                    checkData(0, "", DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd"));
                } else if (flag == 4) {
                    endTime = selectedCalender.getTime();
                    checkData(1, "", DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd"));
                }
            }
        });
        day_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Clamps the day to the month's length, so "31" in a 30-day month becomes 30.
                selectedCalender.set(Calendar.DAY_OF_MONTH, Math.min(Integer.parseInt(text), selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH)));
                if (flag == 3) {
                    startTime = selectedCalender.getTime();
                    checkData(0, "", DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd"));
                } else if (flag == 4) {
                    endTime = selectedCalender.getTime();
                    checkData(1, "", DateUtils.format(selectedCalender.getTime(), "yyyy.MM.dd"));
                }
            }
        });
    }

    private void excuteScroll() {
        // A wheel with one entry cannot scroll.
        year_pv.setCanScroll(year.size() > 1);
        month_pv.setCanScroll(month.size() > 1);
        day_pv.setCanScroll(day.size() > 1);
    }

    /**
     * 当年月时日变化的时候，年月日的界限产生变化
     */
    private void monthChange() {
        // The month range depends on the selected year. With the range above, 2010 gives 01 to 12
        // (startMonth is 1), 2115 gives only 01 (endMonth is 1), and any other year gives 01 to
        // 12.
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
        // The calendar moves to the first listed month so it agrees with setSelected(0) on the
        // wheel.
        selectedCalender.set(Calendar.MONTH, Integer.parseInt(month.get(0)) - 1);
        month_pv.setData(month);
        month_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, month_pv);
        // The day list is rebuilt again after CHANGEDELAY. The year listener also calls dayChange
        // directly, so a year change rebuilds the days twice.
        month_pv.postDelayed(new Runnable() {
            @Override
            public void run() {
                dayChange();
            }
        }, CHANGEDELAY);
    }

    /**
     * 同monthChange
     */
    private void dayChange() {
        day.clear();
        int selectYear = selectedCalender.get(Calendar.YEAR);
        int selectMonth = selectedCalender.get(Calendar.MONTH) + 1;
        // In the start year and month, days run from startDay to the month's actual length. In the
        // end year and month they run from 1 to endDay, which is only "01" for the range above.
        // Otherwise they cover the whole month; for example, February of a leap year gives 29
        // entries.
        if (selectYear == startYear && selectMonth == startMonth) {
            for (int i = startDay; i <= selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (selectYear == endYear && selectMonth == endMonth) {
            for (int i = 1; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        }
        // Like the month rebuild, this moves the calendar to the first listed day to match the
        // wheel's index 0.
        selectedCalender.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day.get(0)));
        day_pv.setData(day);
        day_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, day_pv);
    }

    /**
     * 执行动画
     */
    private void excuteAnimator(long duration, View view) {
        // The view fades out and back in while it grows to 1.3 times its size and shrinks back,
        // over duration (ANIMATORDELAY, 200 ms, from both callers).
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f, 1.0f);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f, 1.0f);
        ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY).setDuration(duration).start();
    }

    /**
     * 设置是否要循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        // Forwards to all three wheels; it only works after onCreate, because the wheels are bound
        // there.
        year_pv.setIsLoop(isLoop);
        month_pv.setIsLoop(isLoop);
        day_pv.setIsLoop(isLoop);
    }

    /**
     * 设置是否显示出现时的时间
     */
    public void setIsCurTime(boolean isShowCurTime) {
        // Only stores the flag; it affects the next loadComponent call.
        this.isShowCurTime = isShowCurTime;
    }

    /**
     * 界面展示
     */
    private void loadComponent() {
        year_pv.setData(year);
        month_pv.setData(month);
        day_pv.setData(day);
        // Either selects today's date on each wheel or selects the first entries; the scroll lock
        // is applied afterwards in both cases.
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
     * 选中当前日期
     */
    public void showCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // The month and day strings are zero-padded like fomatTimeUnit, so the equals checks below
        // can match wheel labels.
        String curYear = calendar.get(Calendar.YEAR) + "";
        String curMonth = calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1) + "";
        String curDay = calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : calendar.get(Calendar.DAY_OF_MONTH) + "";
        // The calendar for today replaces selectedCalender, so later wheel edits start from
        // today's date rather than the range start.
        selectedCalender = calendar;
        for (int i = 0; i < year.size(); i++) {
            // When a value is not in its list, that wheel's selection is left unchanged.
            if (curYear.equals(year.get(i))) {
                year_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < month.size(); i++) {
            if (curMonth.equals(month.get(i))) {
                month_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < day.size(); i++) {
            if (curDay.equals(day.get(i))) {
                day_pv.setSelected(i);
                break;
            }
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Date.compareTo returns 1 when the first date is later. A start after the current
                // time is refused first, then a start after the end; either way the dialog stays
                // open.
                if (startTime != null && 1 == startTime.compareTo(new Date())) {
                    NToast.shortToast(mContext, "起始时间不应大于当前时间");
                    return;
                } else if (startTime != null && endTime != null && 1 == startTime.compareTo(endTime)) {
                    NToast.shortToast(mContext, "开始时间不应大于终止时间");
                    return;
                }
                // Milliseconds are divided by 1000, so 123456789000 becomes "123456789"; an unset
                // date becomes "0".
                String start_time = startTime == null ? "0" : startTime.getTime() / 1000 + "";
                String end_time = endTime == null ? "0" : endTime.getTime() / 1000 + "";
                // Only the id that belongs to orderType is sent; the other one is cleared to an
                // empty string.
                if (orderType == 0) {
                    selectSupId = "";
                } else {
                    selectCustomerId = "";
                }
                itemCommonClickListener.onItemClickListener(postingId, makeUserId, selectSupId, selectCustomerId, start_time, end_time);
                dismiss();
                break;
        }
    }

    /**
     * Ids are empty when not chosen, and the posting id is "-1" for the first entry. Times are
     * epoch-second strings, or "0" when unset.
     */
    public interface ItemCommonClickListener {
        /**
         * Item点击事件
         *
         * @param postingId
         * @param makeUserId
         * @param start_time
         * @param end_time
         */
        void onItemClickListener(String postingId, String makeUserId, String supId, String customerId, String start_time, String end_time);
    }

    /**
     * Shows the name of each item and colors the row at selectPosition blue and every other row
     * black; the default of -1 highlights none.
     */
    public class TypeFirstAdapter extends BaseQuickAdapter<ExpenseTypeTwoBean.DatasBean, BaseViewHolder> {

        private int selectPosition = -1;

        public TypeFirstAdapter(@Nullable List<ExpenseTypeTwoBean.DatasBean> data) {
            super(R.layout.item_filter_type_first, data);
        }

        /**
         * A full redraw is used so that both the newly selected row and the previously selected
         * row repaint.
         */
        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            notifyDataSetChanged();
        }


        @Override
        protected void convert(BaseViewHolder helper, ExpenseTypeTwoBean.DatasBean item) {
            helper.setText(R.id.type_name_tv, item.getName());
            if (selectPosition == helper.getLayoutPosition()) {
                helper.setTextColor(R.id.type_name_tv, ContextCompat.getColor(mContext, R.color.blue_348EF2));
            } else {
                helper.setTextColor(R.id.type_name_tv, ContextCompat.getColor(mContext, R.color.black_00));
            }
        }

    }


    /**
     * Same highlight behaviour as TypeFirstAdapter, for the nested items, and using the same row
     * layout.
     */
    public class TypeSecondAdapter extends BaseQuickAdapter<ExpenseTypeTwoBean.DatasBean.Type2ArrBean, BaseViewHolder> {

        private int selectPosition = -1;

        public TypeSecondAdapter(@Nullable List<ExpenseTypeTwoBean.DatasBean.Type2ArrBean> data) {
            super(R.layout.item_filter_type_first, data);
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, ExpenseTypeTwoBean.DatasBean.Type2ArrBean item) {
            helper.setText(R.id.type_name_tv, item.getName());
            if (selectPosition == helper.getLayoutPosition()) {
                helper.setTextColor(R.id.type_name_tv, ContextCompat.getColor(mContext, R.color.blue_348EF2));
            } else {
                helper.setTextColor(R.id.type_name_tv, ContextCompat.getColor(mContext, R.color.black_00));
            }
        }

    }
}
