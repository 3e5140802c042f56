/*
 * Shows a bottom-sheet dialog for narrowing a purchase-order list by start date, end date, payment
 * status, supplier, print status, posting status and order maker, and passes the chosen values
 * back through ItemCommonClickListener. The left menu decides which panel shows on the right:
 * either the year/month/day PickerView trio for the two dates or one of five single-choice lists.
 * Each selection writes a shared field such as startTime, payId or selectCustomerId, and through
 * checkData adds or updates a removable entry in the horizontal top list. Deleting a top entry
 * resets its field. Tapping confirm checks the dates, turns them into second timestamps and calls
 * the listener.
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
import com.melsania.buy.youmaimai.adapter.FilterMakeAdapter;
import com.melsania.buy.youmaimai.adapter.FilterSupplierAdapter;
import com.melsania.buy.youmaimai.adapter.FilterTopAdapter;
import com.melsania.buy.youmaimai.adapter.SalesFilterLeftAdapter;
import com.melsania.buy.youmaimai.model.FilterDataBean;
import com.melsania.buy.youmaimai.model.FilterTopBean;
import com.melsania.buy.youmaimai.model.SalesFilterLeftBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Built with the current filter values and reports its result only through the listener given to
 * setOnItemClickListener.
 */
public class FilterFastPurWindow extends Dialog {


  private Context mContext;
  @BindView(R.id.rv_sales_left)
  RecyclerView rv_sales_left;
  @BindView(R.id.rv_pay)
  RecyclerView rv_pay;
  @BindView(R.id.rv_customer)
  RecyclerView rv_customer;
  /**
   * Supplier list adapter, kept as a field; the other list adapters are locals captured by their
   * own click listeners.
   */
  private FilterSupplierAdapter filterCustomerAdapter;
  @BindView(R.id.year_pv)
  PickerView year_pv;
  @BindView(R.id.month_pv)
  PickerView month_pv;
  @BindView(R.id.day_pv)
  PickerView day_pv;
  @BindView(R.id.ll_time_selector)
  LinearLayout ll_time_selector;
  @BindView(R.id.rv_print)
  RecyclerView rv_print;
  @BindView(R.id.rv_posting)
  RecyclerView rv_posting;
  @BindView(R.id.rv_make)
  RecyclerView rv_make;

  /**
   * Left-hand menu of seven panels; prePos is the highlighted index, so a click can clear it
   * before marking the new row.
   */
  private SalesFilterLeftAdapter salesFilterLeftAdapter;
  private List<SalesFilterLeftBean> salesLeftList = new ArrayList<>();
  private int prePos;

  /**
   * Pattern used to parse the two range-bound strings in initParameter.
   */
  private final String FORMAT_STR = "yyyy-MM-dd HH:mm";
  private final int MAXMONTH = 12;
  /**
   * selectedCalender is the date the pickers are editing; startCalendar and endCalendar hold the
   * lower and upper bounds of the allowed range.
   */
  private Calendar selectedCalender = Calendar.getInstance(), startCalendar, endCalendar;
  /**
   * Range bounds split into fields, with months stored 1-based (Calendar.MONTH plus one) so they
   * compare directly with the picker strings.
   */
  private int startYear, startMonth, startDay;
  /**
   * Record which units differ between the bounds; initTimer tests them in the order year, month,
   * day, and the first true one decides how the lists are filled.
   */
  private boolean spanYear, spanMon, spanDay;
  private int endYear, endMonth, endDay;
  /**
   * Backing string lists for the three pickers; initArrayList creates them once and later steps
   * clear and refill the same instances.
   */
  private ArrayList<String> year, month, day;
  /**
   * Durations in milliseconds: the pulse animation on a rebuilt picker, and the wait before the
   * day list is rebuilt after a month list change.
   */
  private final long ANIMATORDELAY = 200;
  private final long CHANGEDELAY = 90;
  private ItemCommonClickListener itemCommonClickListener;
  /**
   * Chosen dates; null means no bound, and onViewClick sends it as "0".
   */
  private Date startTime, endTime;
  /**
   * Current filter ids, seeded by the constructor, overwritten by list clicks and reset when a top
   * entry is deleted.
   */
  private String selectCustomerId;
  private String selectCustomerName;
  private String makeUserId = "";
  private String postingId = "";
  private String payId = "";
  private String printId = "";
  private int flag = 3;//1列表筛选，3开始时间，4结束时间
  private List<SupplierDataBean.DatasBean.ListBean> customerList;
  private List<OfficeBean.RolesBean> workList;

  @BindView(R.id.topView)
  RecyclerView top_view;
  private FilterTopAdapter filterTopAdapter;

  /**
   * Time arguments are Unix timestamps in seconds as strings, with "0" or empty meaning unset; the
   * id arguments are compared against list entry ids in initRightViews to preselect rows and build
   * the top entries.
   */
  public FilterFastPurWindow(Context context, List<SupplierDataBean.DatasBean.ListBean> customerList, List<OfficeBean.RolesBean> workList,
                             String customerId, String makeUserId, String postingId, String payId,
                             String print_orderId, String start_time, String end_time) {
    super(context, R.style.BottomDialog);
    this.mContext = context;
    this.selectCustomerId = customerId;
    this.makeUserId = makeUserId;
    this.postingId = postingId;
    this.payId = payId;
    this.printId = print_orderId;
    this.selectStartTime = start_time;
    this.selectEndTime = end_time;
    this.customerList = customerList;
    this.workList = workList;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.filter_fast_order_layout);
    // Views must be bound before any init step touches the pickers or RecyclerViews.
    ButterKnife.bind(this);
    // initParameter has to run before initTimer, which builds the picker lists from the range
    // fields it sets.
    initParameter();
    initTimer();
    addListener();

    // Runs after initTimer has already called loadComponent, so the first selection comes from the
    // field default of isShowCurTime, which is also true.
    setIsCurTime(true);
    setDialog();
    // filterTopAdapter is only created inside initRightViews, and checkData reads it, so it must
    // exist before any user selection arrives.
    initLeftViews();
    initRightViews();
  }

  private String selectStartTime;
  private String selectEndTime;

  /**
   * Builds the five right-hand lists, preselects each from the constructor values, and collects a
   * FilterTopBean for each active filter. Top entry types are fixed: 0 start date, 1 end date, 2
   * payment, 3 supplier, 4 print, 5 posting, 6 maker; checkData and clickDel use the same numbers.
   */
  private void initRightViews() {
    List<FilterTopBean> topBeans = new ArrayList<>();
    if (!selectStartTime.isEmpty() && !selectStartTime.equals("0")) {
      // The stored value is in seconds, so it is multiplied by 1000 for Date; a value of "60"
      // becomes 60000 ms.
      startTime = new Date(new Long(selectStartTime) * 1000);
      topBeans.add(new FilterTopBean(0, "", DateUtils.timeStamp2Date(selectStartTime, "yyyy.MM.dd")));
    }
    if (!selectEndTime.isEmpty() && !selectEndTime.equals("0")) {
      endTime = new Date(new Long(selectEndTime) * 1000);
      topBeans.add(new FilterTopBean(1, "", DateUtils.timeStamp2Date(selectEndTime, "yyyy.MM.dd")));
    }

    List<FilterDataBean> accountList = new ArrayList<>();
    accountList.add(new FilterDataBean("1", "全部"));
    accountList.add(new FilterDataBean("0", "未付款"));
    accountList.add(new FilterDataBean("2", "已付款"));
    accountList.add(new FilterDataBean("5", "部分付款"));

    rv_pay.setLayoutManager(new LinearLayoutManager(mContext));
    FilterAdapter filterPayAdapter = new FilterAdapter(new ArrayList<FilterDataBean>());
    rv_pay.setAdapter(filterPayAdapter);
    filterPayAdapter.setNewData(accountList);

    // pos stays -1 when payId matches no entry, and that -1 is passed to setSelectPosition.
    int pos = -1;
    for (int i = 0; i < accountList.size(); i++) {
      if (accountList.get(i).getId().equals(payId)) {
        // Index 0 is the catch-all entry, so it is selected but gets no top entry; with payId "2",
        // index 2 is selected and a type 2 entry is added.
        if (i != 0) {
          topBeans.add(new FilterTopBean(2, accountList.get(i).getId(), accountList.get(i).getName()));
        }
        pos = i;
      }
    }
    filterPayAdapter.setSelectPosition(pos);
    // A click records the new id and updates or adds the type 2 top entry through checkData.
    filterPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        filterPayAdapter.setSelectPosition(position);
        FilterDataBean filterDataBean = filterPayAdapter.getItem(position);
        payId = filterDataBean.getId();
        String payName = filterDataBean.getName();
        checkData(2, payId, payName);

      }
    });


    rv_customer.setLayoutManager(new LinearLayoutManager(mContext));
    filterCustomerAdapter = new FilterSupplierAdapter(new ArrayList<SupplierDataBean.DatasBean.ListBean>());
    rv_customer.setAdapter(filterCustomerAdapter);
    filterCustomerAdapter.setNewData(customerList);

    pos = -1;
    // No catch-all row is skipped here: every entry whose sid equals selectCustomerId gets its own
    // top entry, and pos ends at the last match.
    for (int i = 0; i < customerList.size(); i++) {
      if (customerList.get(i).getSid().equals(selectCustomerId)) {
        topBeans.add(new FilterTopBean(3, customerList.get(i).getSid(), customerList.get(i).getUser_name()));
        pos = i;
      }
    }
    filterCustomerAdapter.setSelectPosition(pos);
    filterCustomerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        filterCustomerAdapter.setSelectPosition(position);
        SupplierDataBean.DatasBean.ListBean bean = filterCustomerAdapter.getItem(position);
        selectCustomerId = bean.getSid();
        selectCustomerName = bean.getUser_name();
        checkData(3, selectCustomerId, selectCustomerName);
      }
    });


    // Print status ids: "0" is the catch-all, which is also the value clickDel restores when a
    // print entry is removed.
    List<FilterDataBean> orderStatusList = new ArrayList<>();
    orderStatusList.add(new FilterDataBean("0", "全部"));
    orderStatusList.add(new FilterDataBean("1", "未打印"));
    orderStatusList.add(new FilterDataBean("2", "已打印"));
    rv_print.setLayoutManager(new LinearLayoutManager(mContext));
    FilterAdapter filterPrintAdapter = new FilterAdapter(new ArrayList<FilterDataBean>());
    rv_print.setAdapter(filterPrintAdapter);
    filterPrintAdapter.setNewData(orderStatusList);

    pos = -1;
    for (int i = 0; i < orderStatusList.size(); i++) {
      if (orderStatusList.get(i).getId().equals(printId)) {
        if (i != 0) {
          topBeans.add(new FilterTopBean(4, orderStatusList.get(i).getId(), orderStatusList.get(i).getName()));
        }
        pos = i;
      }
    }
    filterPrintAdapter.setSelectPosition(pos);
    filterPrintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        filterPrintAdapter.setSelectPosition(position);
        FilterDataBean filterDataBean = filterPrintAdapter.getItem(position);
        printId = filterDataBean.getId();
        String orderStatusName = filterDataBean.getName();
        checkData(4, printId, orderStatusName);
      }
    });

    // Posting status uses an empty id for the catch-all, matching the empty postingId that
    // clickDel restores.
    List<FilterDataBean> billStatusList = new ArrayList<>();
    billStatusList.add(new FilterDataBean("", "全部"));
    billStatusList.add(new FilterDataBean("1", "已过账"));
    billStatusList.add(new FilterDataBean("2", "未过账"));
    rv_posting.setLayoutManager(new LinearLayoutManager(mContext));
    FilterAdapter filterPostAdapter = new FilterAdapter(new ArrayList<FilterDataBean>());
    rv_posting.setAdapter(filterPostAdapter);
    filterPostAdapter.setNewData(billStatusList);

    pos = -1;
    for (int i = 0; i < billStatusList.size(); i++) {
      if (billStatusList.get(i).getId().equals(postingId)) {
        if (i != 0) {
          topBeans.add(new FilterTopBean(5, billStatusList.get(i).getId(), billStatusList.get(i).getName()));
        }
        pos = i;
      }
    }
    filterPostAdapter.setSelectPosition(pos);
    filterPostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        filterPostAdapter.setSelectPosition(position);
        FilterDataBean filterDataBean = filterPostAdapter.getItem(position);
        postingId = filterDataBean.getId();
        String billStatusName = filterDataBean.getName();
        checkData(5, postingId, billStatusName);
      }
    });


    rv_make.setLayoutManager(new LinearLayoutManager(mContext));
    FilterMakeAdapter filterMakeAdapter = new FilterMakeAdapter(new ArrayList<OfficeBean.RolesBean>());
    rv_make.setAdapter(filterMakeAdapter);
    filterMakeAdapter.setNewData(workList);

    pos = -1;
    // Same matching as the supplier list, keyed on the role id against makeUserId.
    for (int i = 0; i < workList.size(); i++) {
      if (workList.get(i).getId().equals(makeUserId)) {
        topBeans.add(new FilterTopBean(6, workList.get(i).getId(), workList.get(i).getName()));
        pos = i;
      }
    }
    filterMakeAdapter.setSelectPosition(pos);
    filterMakeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        filterMakeAdapter.setSelectPosition(position);
        OfficeBean.RolesBean rolesBean = filterMakeAdapter.getItem(position);
        makeUserId = rolesBean.getId();
        String makeUserName = rolesBean.getName();
        checkData(6, makeUserId, makeUserName);
      }
    });


    // The top list scrolls horizontally and starts with topBeans in the order the filters were
    // checked above.
    top_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    filterTopAdapter = new FilterTopAdapter(new ArrayList<FilterTopBean>());
    top_view.setAdapter(filterTopAdapter);
    filterTopAdapter.setNewData(topBeans);
    filterTopAdapter.setAdapterListener(new FilterTopAdapter.AdapterListener() {
      @Override
      public void clickDel(int position) {
        FilterTopBean topBean = filterTopAdapter.getItem(position);
        if (topBean.getType() == 0) {
          startTime = null;
        } else if (topBean.getType() == 1) {
          endTime = null;
        } else if (topBean.getType() == 2) {
          payId = "1";
        } else if (topBean.getType() == 3) {
          selectCustomerId = "";
        } else if (topBean.getType() == 4) {
          printId = "0";
        } else if (topBean.getType() == 5) {
          postingId = "";
        } else if (topBean.getType() == 6) {
          makeUserId = "";
        }
        filterTopAdapter.remove(position);
      }
    });

  }

  /**
   * Scans all top entries and remembers the last index whose type matches; if one exists its id
   * and name are rewritten in place, otherwise a new entry is appended. For example, picking a
   * second supplier rewrites the type 3 entry instead of adding another. The local flag shadows
   * the field of the same name and only records whether a match was found.
   */
  private void checkData(int type, String id, String name) {
    List<FilterTopBean> topDatas = filterTopAdapter.getData();
    int pos = -1;
    boolean flag = false;
    for (int i = 0; i < topDatas.size(); i++) {
      if (topDatas.get(i).getType() == type) {
        pos = i;
        flag = true;
      }
    }
    if (flag) {
      FilterTopBean topBean = topDatas.get(pos);
      topBean.setId(id);
      topBean.setName(name);
      // An in-place edit leaves the list size unchanged, so the whole adapter is refreshed to
      // redraw the entry.
      filterTopAdapter.notifyDataSetChanged();
    } else {
      filterTopAdapter.addData(new FilterTopBean(type, id, name));
    }
  }

  /**
   * Anchors the dialog to the bottom edge, full screen width and content height, with decor
   * padding cleared so the layout reaches the screen edges.
   */
  private void setDialog() {
    Window window = this.getWindow();
    if (null != window) {
      window.getDecorView().setPadding(0, 0, 0, 0);
      window.setWindowAnimations(R.style.popwindow_bottom_anim_style);//添加动画
      window.setGravity(Gravity.BOTTOM);
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
    }
  }

  private void initLeftViews() {
    prePos = 0;
    // Rows are in the same order as the position checks in the click handler; the value 1 marks
    // the first row as highlighted, matching prePos 0 and the field's initial flag 3.
    salesLeftList.add(new SalesFilterLeftBean(1, "开始时间"));
    salesLeftList.add(new SalesFilterLeftBean(0, "结束时间"));
    salesLeftList.add(new SalesFilterLeftBean(0, "付款状态"));
    salesLeftList.add(new SalesFilterLeftBean(0, "供应商"));
    salesLeftList.add(new SalesFilterLeftBean(0, "打印状态"));
    salesLeftList.add(new SalesFilterLeftBean(0, "过账状态"));
    salesLeftList.add(new SalesFilterLeftBean(0, "制单人"));
    salesFilterLeftAdapter = new SalesFilterLeftAdapter(mContext, salesLeftList);
    rv_sales_left.setAdapter(salesFilterLeftAdapter);
    rv_sales_left.setLayoutManager(new LinearLayoutManager(mContext));
    salesFilterLeftAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
      @Override
      public void onItemClickListener(View v, int postion) {
        // Clicking the highlighted row does nothing; otherwise the new row is marked, the old one
        // cleared and the panels switched.
        if (prePos == postion) return;
        salesLeftList.get(postion).setIsSelect(1);
        salesLeftList.get(prePos).setIsSelect(0);
        salesFilterLeftAdapter.notifyDataSetChanged();
        // Positions 0 and 1 share the date pickers and differ only in flag, which tells the picker
        // listeners whether to write startTime or endTime; positions 2 to 6 each show one list and
        // set flag to 1, so picker changes are not recorded.
        if (postion == 0) {
          flag = 3;
          rv_customer.setVisibility(View.GONE);
          rv_posting.setVisibility(View.GONE);
          rv_pay.setVisibility(View.GONE);
          rv_make.setVisibility(View.GONE);
          ll_time_selector.setVisibility(View.VISIBLE);
          rv_print.setVisibility(View.GONE);
        } else if (postion == 1) {
          flag = 4;
          rv_customer.setVisibility(View.GONE);
          rv_posting.setVisibility(View.GONE);
          rv_pay.setVisibility(View.GONE);
          rv_make.setVisibility(View.GONE);
          ll_time_selector.setVisibility(View.VISIBLE);
          rv_print.setVisibility(View.GONE);
        } else if (postion == 2) {
          flag = 1;
          ll_time_selector.setVisibility(View.GONE);
          rv_customer.setVisibility(View.GONE);
          rv_posting.setVisibility(View.GONE);
          rv_pay.setVisibility(View.VISIBLE);
          rv_make.setVisibility(View.GONE);
          rv_print.setVisibility(View.GONE);
        } else if (postion == 3) {
          flag = 1;
          ll_time_selector.setVisibility(View.GONE);
          rv_customer.setVisibility(View.VISIBLE);
          rv_posting.setVisibility(View.GONE);
          rv_pay.setVisibility(View.GONE);
          rv_make.setVisibility(View.GONE);
          rv_print.setVisibility(View.GONE);
        } else if (postion == 4) {
          flag = 1;
          ll_time_selector.setVisibility(View.GONE);
          rv_customer.setVisibility(View.GONE);
          rv_posting.setVisibility(View.GONE);
          rv_pay.setVisibility(View.GONE);
          rv_make.setVisibility(View.GONE);
          rv_print.setVisibility(View.VISIBLE);
        } else if (postion == 5) {
          flag = 1;
          ll_time_selector.setVisibility(View.GONE);
          rv_customer.setVisibility(View.GONE);
          rv_posting.setVisibility(View.VISIBLE);
          rv_pay.setVisibility(View.GONE);
          rv_make.setVisibility(View.GONE);
          rv_print.setVisibility(View.GONE);
        } else if (postion == 6) {
          flag = 1;
          ll_time_selector.setVisibility(View.GONE);
          rv_customer.setVisibility(View.GONE);
          rv_posting.setVisibility(View.GONE);
          rv_pay.setVisibility(View.GONE);
          rv_make.setVisibility(View.VISIBLE);
          rv_print.setVisibility(View.GONE);
        }
        prePos = postion;
      }
    });
  }


  @OnClick({R.id.tv_sure, R.id.tv_cancel})
  public void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.tv_cancel:
        this.dismiss();
        break;
      case R.id.tv_sure:
        if (startTime != null && 1 == startTime.compareTo(new Date())) {
          NToast.shortToast(mContext, "起始时间不应大于当前时间");
          return;
        }
        if (startTime != null && endTime != null && 1 == startTime.compareTo(endTime)) {
          NToast.shortToast(mContext, "开始时间不应大于终止时间");
          return;
        }
        String timesStamp_start, timesStamp_end;
        if (startTime == null) {
          timesStamp_start = "0";
        } else {
          // Milliseconds are divided down to whole seconds to match what the constructor accepts;
          // 90500 ms becomes "90".
          timesStamp_start = startTime.getTime() / 1000 + "";
        }
        if (endTime == null) {
          timesStamp_end = "0";
        } else {
          timesStamp_end = endTime.getTime() / 1000 + "";
        }
        // The listener is called with no null check, so setOnItemClickListener must have been
        // called before confirm is tapped.
        itemCommonClickListener.onItemClickListener(selectCustomerId, makeUserId, postingId, payId, printId, timesStamp_start, timesStamp_end);
        this.dismiss();
        break;
    }
  }

  public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
    this.itemCommonClickListener = itemCommonClickListener;
  }

  /**
   * Receives all seven filter values as strings, with the dates as second timestamps or "0".
   */
  public interface ItemCommonClickListener {
    void onItemClickListener(
      String customerId, String userId, String postingId, String payId, String print_orderId,
      String startTime, String endTime);
  }


  /**
   * Parses the fixed range bounds, splits them into year, 1-based month and day fields, then
   * starts selectedCalender at the lower bound.
   */
  private void initParameter() {
    startCalendar = Calendar.getInstance();
    endCalendar = Calendar.getInstance();
    startCalendar.setTime(DateUtils.parse("2010-01-01 00:00", FORMAT_STR));//modify this line to your own start date
    endCalendar.setTime(DateUtils.parse("2115-01-01 00:00", FORMAT_STR));//modify this line to your own end date
    if (startCalendar.getTime().getTime() >= endCalendar.getTime().getTime()) {
      Toast.makeText(mContext, "start>end", Toast.LENGTH_LONG).show();
      return;
    }
    startYear = startCalendar.get(Calendar.YEAR);
    startMonth = startCalendar.get(Calendar.MONTH) + 1;
    startDay = startCalendar.get(Calendar.DAY_OF_MONTH);


    endYear = endCalendar.get(Calendar.YEAR);
    endMonth = endCalendar.get(Calendar.MONTH) + 1;
    endDay = endCalendar.get(Calendar.DAY_OF_MONTH);

    spanYear = startYear != endYear;
    // If the years match but the months differ, spanMon is true; spanDay is only considered when
    // spanMon is false.
    spanMon = !spanYear && startMonth != endMonth;
    spanDay = !spanMon && startDay != endDay;

    selectedCalender.setTime(startCalendar.getTime());
  }

  /**
   * Fills the three picker lists for the first screen, seen from the lower bound. When the range
   * spans years it lists every year, months from the start month to 12, and days from the start
   * day to the length of the start month; a lower bound in January on day 1 gives months 01 to 12
   * and days 01 to 31.
   */
  private void initTimer() {
    initArrayList();
    if (spanYear) {//时间跨年
      for (int i = startYear; i <= endYear; i++) {
        year.add(String.valueOf(i));
      }
      for (int i = startMonth; i <= MAXMONTH; i++) {
        month.add(fomatTimeUnit(i));
      }
      for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
        day.add(fomatTimeUnit(i));
      }
    } else if (spanMon) {//时间跨月
      year.add(String.valueOf(startYear));
      for (int i = startMonth; i <= endMonth; i++) {
        month.add(fomatTimeUnit(i));
      }
      for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
        day.add(fomatTimeUnit(i));
      }
    } else if (spanDay) {//时间跨日
      year.add(String.valueOf(startYear));
      month.add(fomatTimeUnit(startMonth));
      for (int i = startDay; i <= endDay; i++) {
        day.add(fomatTimeUnit(i));
      }
    }
    loadComponent();
  }


  /**
   * Pads to two digits, so 5 becomes "05" and 12 stays "12"; Integer.parseInt reads both back
   * unchanged.
   */
  private String fomatTimeUnit(int unit) {
    return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
  }

  private void initArrayList() {
    if (year == null) year = new ArrayList<>();
    if (month == null) month = new ArrayList<>();
    if (day == null) day = new ArrayList<>();
    year.clear();
    month.clear();
    day.clear();
  }

  /**
   * Each picker writes its unit into selectedCalender and has the lower units rebuilt as needed.
   * Then, depending on flag, it stores the result as startTime or endTime and updates the type 0
   * or 1 top entry with a yyyy.MM.dd label.
   */
  private void addListener() {
    year_pv.setOnSelectListener(new PickerView.onSelectListener() {
      @Override
      public void onSelect(String text) {
        selectedCalender.set(Calendar.YEAR, Integer.parseInt(text));
        // A year change rebuilds the month list, which moves the month to its first entry, then
        // rebuilds the days for that month.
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
        // The day is set to 1 before the month so a lenient Calendar does not roll over: with day
        // 31, switching to a 30-day month would otherwise carry into the following month.
        selectedCalender.set(Calendar.DAY_OF_MONTH, 1);
        // Picker months are 1-based strings and Calendar months are 0-based, hence the minus one.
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
        // Clamped to the month's length; "31" in a 30-day month becomes 30.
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


  /**
   * Scrolling is allowed only when a picker has more than one entry; this runs only from
   * loadComponent, not after the month or day lists are rebuilt.
   */
  private void excuteScroll() {
    year_pv.setCanScroll(year.size() > 1);
    month_pv.setCanScroll(month.size() > 1);
    day_pv.setCanScroll(day.size() > 1);
  }

  /**
   * Rebuilds the months for the selected year: from the start month to 12 in the lower bound's
   * year, from 1 to the end month in the upper bound's year, and 1 to 12 otherwise. When both
   * bounds share a year the first branch wins. The calendar and the picker both move to the first
   * listed month.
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
    this.selectedCalender.set(Calendar.MONTH, Integer.parseInt(month.get(0)) - 1);
    month_pv.setData(month);
    month_pv.setSelected(0);
    excuteAnimator(ANIMATORDELAY, month_pv);
    // The day list is rebuilt again after CHANGEDELAY; the year listener also calls dayChange
    // directly, so it runs both at once and after the delay.
    month_pv.postDelayed(new Runnable() {
      @Override
      public void run() {
        dayChange();
      }
    }, CHANGEDELAY);
  }

  /**
   * Rebuilds the days for the selected year and month: from the start day in the lower bound's
   * month, up to the end day in the upper bound's month, otherwise the full month length from
   * getActualMaximum, so a leap-year February lists 01 to 29. The calendar and the picker then
   * move to the first listed day.
   */
  private void dayChange() {
    day.clear();
    int selectedMonth = selectedCalender.get(Calendar.MONTH) + 1;
    int selectYear = selectedCalender.get(Calendar.YEAR);
    if (selectYear == startYear && selectedMonth == startMonth) {
      for (int i = startDay; i <= selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
        day.add(fomatTimeUnit(i));
      }
    } else if (selectYear == endYear && selectedMonth == endMonth) {
      for (int i = 1; i <= endDay; i++) {
        day.add(fomatTimeUnit(i));
      }
    } else {
      for (int i = 1; i <= selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
        day.add(fomatTimeUnit(i));
      }
    }
    selectedCalender.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day.get(0)));
    day_pv.setData(day);
    day_pv.setSelected(0);
    excuteAnimator(ANIMATORDELAY, day_pv);
  }

  /**
   * Pulses the view over the given duration: opacity dips to 0 and scale grows to 1.3 at the
   * midpoint, then both return to 1.
   */
  private void excuteAnimator(long duration, View target) {
    PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0, 1f);
    PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.3f, 1f);
    PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.3f, 1f);
    ObjectAnimator.ofPropertyValuesHolder(target, holder1, holder2, holder3).setDuration(duration).start();

  }

  /**
   * Applies one looping setting to all three pickers; the views must already be bound, so this
   * only works after onCreate.
   */
  public void setIsLoop(boolean isLoop) {
    year_pv.setIsLoop(isLoop);
    month_pv.setIsLoop(isLoop);
    day_pv.setIsLoop(isLoop);
  }

  private boolean isShowCurTime = true;

  /**
   * Only read by loadComponent, so it affects the next time the picker lists are loaded.
   */
  public void setIsCurTime(boolean isShowCurTime) {
    this.isShowCurTime = isShowCurTime;
  }

  /**
   * Passes the lists to the pickers, selects either today's date or the first entry of each, and
   * finally sets scrolling.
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
   * Replaces selectedCalender with a calendar set to now and selects today's year, month and day
   * by matching their padded strings. When a value is not in its list, that picker's selection is
   * left as it was. Matching uses whichever month and day lists are loaded at the time.
   */
  public void showCurrentTime() {
    Calendar calendar = Calendar.getInstance();
    String currentYear = calendar.get(Calendar.YEAR) + "";
    String currentMonth = fomatTimeUnit(calendar.get(Calendar.MONTH) + 1);
    String currentDay = fomatTimeUnit(calendar.get(Calendar.DAY_OF_MONTH));

    selectedCalender = calendar;

    for (int i = 0; i < year.size(); i++) {
      if (currentYear.equals(year.get(i))) {
        year_pv.setSelected(i);
        break;
      }
    }

    for (int i = 0; i < month.size(); i++) {
      if (currentMonth.equals(month.get(i))) {
        month_pv.setSelected(i);
        break;
      }
    }

    for (int i = 0; i < day.size(); i++) {
      if (currentDay.equals(day.get(i))) {
        day_pv.setSelected(i);
        break;
      }
    }


  }
}
