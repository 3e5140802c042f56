/*
 * Shows a paged, date-filtered list of disassembly orders fetched from the server with type "2",
 * and lets the user search, swipe between days, weeks or months, set a custom range or activity
 * filter, open an item, share it or view its print log. onCreate binds the views, then
 * initListener builds the adapter and wires refresh and search, then initData loads today. Shared
 * fields (page, dateType, showTime, startTime, endTime, the free range, condition and freeCustom)
 * are read by getData to build each request. The date helpers write startTime and endTime as a
 * side effect, so they must run before getData. EventBus messages trigger a full reload or a
 * single-row refresh.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.event.RefreshProcessOrder;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.ui.order.activity.ProcessOrderShareActivity;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.DisassemblyInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.DisassemblyListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.DisassemblyListBean;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.GetActivityList;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.DayinDetailsDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SalesDisassemblyFilterWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BasePrintActivity so it receives Bluetooth connection callbacks through onConnected; the
 * fields below hold the list, paging and date-range state that getData reads on every request.
 */
public class DeleteDisassemblyListActivity extends BasePrintActivity implements CommonPopupWindow.ViewInterface{
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bt_new)
    DragFloatImageView bt_new;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * One-based page index sent to the server; every refresh, filter or date change resets it to
     * 1, and only load-more increments it.
     */
    private int page = 1;

    /**
     * Built in initListener over mDatas with mode 2; setData passes the same mode when a new list
     * is handed over.
     */
    private DisassemblyListAdapter mDisassemblyListAdapter;
    /**
     * Created lazily on the first showProgressWithMsg(true) and reused afterwards.
     */
    private ProgressHUD mProgressHUD;

    @BindView(R.id.rl_recycler)
    RelativeLayout rl_recycler;

    @BindView(R.id.tv_realtime)
    TextView tvRealtime; // 日
    @BindView(R.id.num_ll)
    LinearLayout num_ll;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout weekLayout;

    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    //自定义时间
    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    /**
     * Range start in milliseconds, written as a side effect by getOldDate, getTimeOfWeekStart,
     * getMonth and the day picker; getData divides it by 1000 before sending.
     */
    private long startTime;
    /**
     * Range end in milliseconds, set by the same helpers as startTime.
     */
    private long endTime;
    /**
     * Chooses which range getData sends: 0, 1 and 2 use startTime and endTime, 3 uses
     * freeStartTime and freeEndTime.
     */
    private int dateType;
    /**
     * Signed offset from the current period, counted in days, weeks or months according to
     * dateType; 0 is the current one and -1 the one before.
     */
    public int showTime = 0;
    /**
     * Trimmed search text sent as keywords; it stays empty until a search is submitted.
     */
    private String condition = "";
    DeleteDisassemblyListActivity mContext;

    //活动
    private List<SalesStateBean> activityList = new ArrayList<>();
    //搜索
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    /**
     * Backing list for the adapter; on refresh getData may swap in the response's own list, so
     * read it through this field rather than keeping an older reference.
     */
    private List<DisassemblyListBean.Data> mDatas = new ArrayList<>();

    /**
     * Stays -1 until an item is tapped; loadOrderItem uses it as the index of the row to replace.
     */
    private int clickItemPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initListener, because every view access below uses the
        // bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disassembly_list);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so the two subscriber methods receive
        // refresh messages only while the activity exists.
        EventBus.getDefault().register(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        mContext = this;
        // initListener has to run before initData, because getData notifies the adapter that
        // initListener creates.
        initListener();
        initData();
    }

    /**
     * Sets the header, hides the floating new button and the number row, builds the vertical list
     * and its adapter, and wires refresh, load-more and search, all of which end in getData.
     */
    protected void initListener() {
        tv_title.setText("生产加工单");
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.mipmap.iv_order_more);

        bt_new.setVisibility(View.GONE);
        num_ll.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds a 2dp gray divider between rows.
        recyclerView.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        recyclerView.setLayoutManager(manager);
        mDisassemblyListAdapter = new DisassemblyListAdapter(mContext, mDatas, 2);
        recyclerView.setAdapter(mDisassemblyListAdapter);


        //下拉刷新 上拉加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and getData(false) appends the result
                // to the list instead of replacing it.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, and getData(true) clears the list before
                // filling it.
                page = 1;
                getData(true);
            }
        });

        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The query is captured only on the keyboard's search action; typing alone does
                // not filter.
                condition = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the container focusable lets it take focus from the cleared EditText.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                getData(true);
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                return true;
            }
            return false;
        });
        setInitListener();
    }


    protected void initData() {
        // getOldDate(0) formats today and also sets startTime and endTime to today's bounds; the
        // substring after "月" keeps only the day, so "…月07日" becomes "07日".
        String oldDate = getOldDate(showTime);
        String substring = oldDate.substring(oldDate.indexOf("月") + 1);
        tvRealtime.setText(substring);
        dateType = 0;
        page = 1;
        // The activity list is fetched independently of the order list; it only feeds the filter
        // window.
        getActivityList();
        getData(true);
    }

    private void setInitListener() {
        // Adapter click types: 0 opens the detail screen, 2 opens sharing, 6 shows the print log;
        // other types do nothing.
        mDisassemblyListAdapter.setOnItemClickListener((view, position, type, informationId) -> {
            switch (type) {
                default:
                    break;
                case 0://点击item
                    // Remembered so a later RefreshOrderItem event can reload just this row.
                    clickItemPosition = position;
                    Intent mIntent = new Intent(getApplication(), DeleteDisassemBlyDetailActivity.class);
                    mIntent.putExtra("order_id", mDatas.get(position).getId());
                    // The detail screen receives the order id and is started with request code 1.
                    startActivityForResult(mIntent, 1);
                    break;
                case 2:
                    ProcessOrderShareActivity.start(mContext, mDatas.get(position).getId());
                    break;
                case 6://print
                    getPrintLog(mContext, position);
                    break;
            }
        });

    }


    private void delReceiveBill(Context context, int position) {
        Map<String, Object> param = new HashMap<>();
        param.put("order_id", mDatas.get(position).getId());
        OkManager.getInstance().doPost(context, "https://api.store.example/api.php/delDisassembly", param,
                new ResponseCallback<ResultData>(context) {
                    @Override
                    public void ok(ResultData sendSaleBillsData) throws Exception {
                        NToast.shortToast(context, sendSaleBillsData.getHead().getMsg());
                        if (sendSaleBillsData.getHead().getCode().equals("200")) {
                            mDatas.remove(position);
                            mDisassemblyListAdapter.notifyItemRemoved(position);
                            mDisassemblyListAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void invainDisassembly(Context context, int position) {
        Map<String, Object> param = new HashMap<>();
        param.put("order_id", mDatas.get(position).getId());
        OkManager.getInstance().doPost(context, "https://api.store.example/api.php/invainDisassembly", param,
                new ResponseCallback<ResultData>(context) {
                    @Override
                    public void ok(ResultData sendSaleBillsData) throws Exception {
                        NToast.shortToast(context, sendSaleBillsData.getHead().getMsg());
                        if (sendSaleBillsData.getHead().getCode().equals("200")) {
                            mDatas.remove(position);
                            mDisassemblyListAdapter.notifyItemRemoved(position);
                            mDisassemblyListAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Posts orderType 8 and the row's id, then shows the returned print entries in a dialog whose
     * two buttons both just dismiss it.
     */
    private void getPrintLog(Context context, int position) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderType", 8);
        param.put("orderId", mDatas.get(position).getId());
        OkManager.getInstance().doPost("https://api.store.example/api.php/getPrintLog", param, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    // A JSON parse failure throws IOException, which is only printed; the user
                    // sees no message in that case.
                    GetDayinListBean dayinListBeans = JsonUtils.fromJson(json, GetDayinListBean.class);
                    if ("200".equals(dayinListBeans.getHead().getCode())) {
                        // A 200 reply with a null body is reported with a toast instead of an
                        // empty dialog.
                        if (dayinListBeans.getBody() != null) {
                            DayinDetailsDialog mDayinDetailsDialog = new DayinDetailsDialog(context, dayinListBeans.getBody(), "生产加工单");
                            mDayinDetailsDialog.setListener(new DayinDetailsDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    mDayinDetailsDialog.dismiss();
                                }

                                @Override
                                public void ok(String id, int position) {
                                    mDayinDetailsDialog.dismiss();
                                }
                            });
                            mDayinDetailsDialog.show();
                        } else {
                            NToast.shortToast(context, "暂无打印明细");
                        }
                    } else {
                        NToast.shortToast(context, dayinListBeans.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String json) {
                // Network failure shows a generic retry toast and leaves the list unchanged.
                Toast.makeText(context, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int type) {
        if (type == 2) {
            if (print_data != null) {
                PrintUtilTest.printDisassem(bluetoothSocket, print_data);
                PrintUtilTest.printClose();
            }
        }
    }

    /**
     * Posts with no parameters and fills activityList, which setSalesFilterWindow passes to the
     * filter window.
     */
    private void getActivityList() {
        HashMap<String, Object> param = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getActivityList", param,
                new ResponseCallback<GetActivityList>(mContext) {
                    @Override
                    public void ok(GetActivityList getActivityList) throws Exception {
                        // A null body leaves the previously loaded activities in place.
                        if (getActivityList.getBody() != null) {
                            activityList.clear();
                            activityList.addAll(getActivityList.getBody());
                        }
                    }
                });
    }

    /**
     * Activity id sent as activity_id; set from the filter window and empty until then.
     */
    private String freeCustom = "";//自定义活动下单
    DisassemblyInfoBean.Data print_data = new DisassemblyInfoBean.Data();
    /**
     * Builds a request from the shared state: page, a fixed size of 10, the range in seconds, type
     * "2", the keywords and the activity id. isclear selects replace-or-append and which refresh
     * indicator is finished.
     */
    private void getData(boolean isclear) {
        showProgress(true);
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("size", 10);
        //0 day 1week 2month 3自定义
        if (dateType == 3) {
            // In custom mode without both free bounds, the list is emptied and the refresh
            // indicator stopped with no request sent.
            if (freeStartTime == 0 || freeEndTime == 0) {
                mDatas.clear();
                if (isclear) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                mDisassemblyListAdapter.notifyDataSetChanged();
                return;
            }
            // Milliseconds are sent as whole seconds, so 1,700,000,000,000 ms becomes
            // 1,700,000,000.
            param.put("start_time", freeStartTime / 1000);
            param.put("end_time", freeEndTime / 1000);
        } else {
            param.put("start_time", startTime / 1000);
            param.put("end_time", endTime / 1000);
        }
        param.put("type", "2");
        param.put("keywords", condition);
        param.put("activity_id", freeCustom);//自定义活动
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getDisassemblyList", param,
                new ResponseCallback<DisassemblyListBean>(mContext) {
                    @Override
                    public void ok(DisassemblyListBean disassemblyListBean) throws Exception {
                        showProgress(false);
                        // Only head code "200" updates the list; any other code empties it.
                        if (disassemblyListBean.getHead().getCode().equals("200")) {
                            if (isclear) {
                                mDatas.clear();
                                if (disassemblyListBean.getBody() != null && disassemblyListBean.getBody().getData() != null) {
                                    // On refresh the field is replaced by the response's own list;
                                    // a reply without one leaves the cleared list. setData hands
                                    // the new list to the adapter.
                                    mDatas = disassemblyListBean.getBody().getData();
                                }
                                refreshLayout.finishRefresh();
                            } else {
                                // Load-more appends the page's rows; a missing body or data list
                                // adds nothing.
                                if (disassemblyListBean.getBody() != null && disassemblyListBean.getBody().getData() != null) {
                                    mDatas.addAll(disassemblyListBean.getBody().getData());
                                }
                                refreshLayout.finishLoadMore();
                            }
                            // When the list is empty, the empty view replaces the refresh layout,
                            // so pull-to-refresh is not reachable until another action reloads.
                            if (mDatas != null && mDatas.size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                setData(mDatas);
                            } else {
                                ll_empty.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                        } else {
                            mDatas.clear();
                            mDisassemblyListAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Passes the current list and mode 2 to the adapter.
     */
    private void setData(List<DisassemblyListBean.Data> data) {
        mDisassemblyListAdapter.setData(data, 2);
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.iv_menu, R.id.ll_realtime
            , R.id.ll_week, R.id.ll_month, R.id.iv_weekmonth_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            //菜单
            case R.id.iv_menu: {
                // Opens the overflow menu with orderType 0, which the permission entry would pass
                // on.
                new AddOrderFilterWindow(mContext, 0).showPopupWindow(v);
                break;
            }

            //星期
            case R.id.ll_week:
                selectWeek();
                tv_weekmonth.setText("周");
                showTime = 0;
                dateType = 1;
                // getTimeOfWeekStart sets startTime and endTime as it builds the label, so it must
                // run before getData.
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                page = 1;
                getData(true);
                break;
            //日
            case R.id.iv_weekmonth_back:
                // Returns from the week or month view to the day view for today.
                selectDay();
                showTime = 0;
                dateType = 0;
                String oldDate = getOldDate(showTime);
                String substring = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(substring);
                page = 1;
                getData(true);
                break;
            //   实时
            case R.id.ll_realtime:
                // The picker opens at the current range start.
                ChoiceDateDialog dateDialog = new ChoiceDateDialog(mContext, startTime);
                dateDialog.show();
                dateDialog.setDialogListener(date -> {
                    Log.e("dadadat", date);
                    dateDialog.dismiss();
                    String timeDate = date;
                    // The picked date arrives as yyyyMMdd; the stamp is in seconds, so it is
                    // multiplied by 1000 before the day bounds are computed.
                    String stamp = DateUtils.date2TimeStamp(timeDate, "yyyyMMdd");
                    String day = DateUtils.timeStamp2Date(stamp, "dd");
                    tvRealtime.setText(day + "日");
                    startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(stamp) * 1000);
                    endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(stamp) * 1000);
                    // Converts the picked day into a day offset from today for later swipes: a day
                    // two days back gives -2 × 86,400,000 / 86,400,000 = -2.
                    showTime = (int) ((startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis())) / (1000 * 60 * 60 * 24));
                    page = 1;
                    getData(true);
                });
                break;
            case R.id.ll_month:
                //月
                selectMonth();
                showTime = 0;
                dateType = 2;
                tv_weekmonth.setText("月");
                // getMonth sets startTime and endTime for the month before the reload.
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                getData(true);
                break;

            default:
                break;
        }

    }

    //星期
    @SuppressLint("SetTextI18n")
    private void selectWeek() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    //日
    private void selectDay() {
        timeLayout.setVisibility(View.VISIBLE);
        weekLayout.setVisibility(View.GONE);

    }

    //月
    private void selectMonth() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    //自定义
    private void selectFree() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("Time");
    }

    private long freeStartTime = 0;
    private long freeEndTime = 0;
    private long freeEndTimeOnlyShow = 0;

    /**
     * Formats the custom range for the header; it shows freeEndTimeOnlyShow, the day actually
     * picked, rather than freeEndTime, which is the following midnight. It returns an empty string
     * until both bounds are set.
     */
    public String getFreeDate() {
        String result = "";
        if (freeStartTime > 0 && freeEndTime > 0) {
            SimpleDateFormat dff = new SimpleDateFormat("yyyy年MM月dd日");
            result = dff.format(freeStartTime) + "-" + dff.format(freeEndTimeOnlyShow);
        }
        return result;
    }

    //周（获取周的起止日期）
    public String getTimeOfWeekStart() {
        //定义时间类
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        //获取当前时间
        Calendar calendar = Calendar.getInstance();
        //周一为一周的第一天，周日按第7天算
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        //退回到本周一
        calendar.add(Calendar.DATE, -(day == 0 ? 7 : day) + 1);
        //获得第一天days
        String days = format.format(calendar.getTime());
        // Calendar numbers Sunday as 1, so the subtraction above makes Sunday 0, which is treated
        // as 7: Wednesday (3) moves back 2 days and Sunday moves back 6 to reach Monday. After
        // that dayss is 1, so the next step moves 6 days forward to Sunday.
        int dayss = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        //前进到本周日
        calendar.add(Calendar.DATE, -(dayss == 0 ? 7 : dayss) + 7);
        String dayend = format.format(calendar.getTime());
        String stype;
        if (1 == BasisTimesUtils.getCurrentDayOfWeek()) { //周日特殊对待
            stype = getDateStr(days, showTime * 7);
            dayend = getDateStr(dayend, showTime * 7);
        } else {
            stype = getDateStr(days, showTime * 7);
            dayend = getDateStr(dayend, showTime * 7);
        }
        // The range starts on the Monday shifted by showTime weeks.
        startTime = DateUtils.getStringToDate(stype);
        // For the current week, endTime is one day after the value DateUtils.getStringToDate gives
        // for today's date, so the range stops at today rather than Sunday.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(format.format(new Date())) + 24 * 60 * 60 * 1000L;
            String endStr = TimeUtils.millis2Str(endTime - 24 * 60 * 60 + "", format);
            return stype + '-' + endStr;
        } else {
            // Earlier or later weeks end one day after the value for the shifted Sunday.
            endTime = DateUtils.getStringToDate(dayend) + (24 * 60 * 60 * 1000);
            return stype + '-' + dayend;
        }
    }

    /**
     * Parses a date in the yyyy年MM月dd日 format and adds currentNum whole days, so day 3 with
     * currentNum 7 becomes day 10; a negative count moves back.
     */
    public static String getDateStr(String Date, int currentNum) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date dt = null;
        try {//把一个日期格式的字符串转换为日期格式
            dt = format.parse(Date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date mTime = new Date(dt.getTime() + currentNum * 24L * 60L * 60L * 1000L);//加上currentNum天
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String result = simpleDateFormat.format(mTime);

        return result;
    }

    /**
     * Returns today moved by currentNum days, and sets startTime and endTime to that day's bounds
     * through BasisTimesUtils.
     */
    public String getOldDate(int currentNum) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date inputDate = new Date();
        Date date = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inputDate);
        // Calendar is lenient, so an overflowing day rolls into the next month: the last day of a
        // month plus 1 becomes the first of the next.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + currentNum);
        String str = format.format(calendar.getTime());
        try {
            // Formatting and reparsing drops the time of day, leaving midnight of the chosen date.
            date = format.parse(str);
            startTime = BasisTimesUtils.getDailyStartTime(date.getTime());
            endTime = BasisTimesUtils.getDailyEndTime(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format.format(date);
    }

    //  拿当前月的第一天和最后一天
    public String getMonth() {
        // Builds the label and range for the month that is showTime months from now. It sets
        // startTime to that month's first midnight, or one month earlier when that first day
        // matches BasisTimesUtils.initDateByDay().
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar c = Calendar.getInstance();
        // Shifts by showTime months, then pins the time to the first day at 00:00:00.000.
        c.add(Calendar.MONTH, showTime);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Calendar cal = Calendar.getInstance();
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), c.getTime())) {//上个月一号
            c.add(Calendar.MONTH, -1);
            startTime = c.getTime().getTime();
            cal.add(Calendar.MONTH, showTime);
            cal.set(Calendar.DATE, 1);//本月一号
            cal.add(Calendar.MONTH, -1);
            cal.getTime();
        } else {//本月第一个一号
            startTime = c.getTime().getTime();
            cal.add(Calendar.MONTH, showTime);
            cal.set(Calendar.DATE, 1);
            cal.getTime();
        }
        // Adding one month and subtracting 1 ms gives the last millisecond of the month c points
        // at; this becomes endTime for months other than the current one.
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.MILLISECOND, -1);
        Date time = c.getTime();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal2 = Calendar.getInstance();
        //获取下个月1号
        cal2.add(Calendar.MONTH, showTime + 1);
        cal2.set(Calendar.DATE, 1);
        //获取某月最后一天
        cal2.add(Calendar.DAY_OF_MONTH, -1);
        // For the current month the range ends one day after today's date value, so it stops at
        // today instead of the month's end.
        if (0 == showTime) { //当月
            endTime = DateUtils.getStringToDate(simpleDateFormat.format(new Date())) + 24 * 60 * 60 * 1000L;
            String endStr = TimeUtils.millis2Str(endTime - 24 * 60 * 60 + "", simpleDateFormat);
            return simpleDateFormat.format(cal.getTime()) + "-" + endStr;
        } else { //非当月
            endTime = time.getTime();
            return simpleDateFormat.format(cal.getTime()) + "-" + simpleDateFormat.format(cal2.getTime());
        }
    }

    //滑动切换日期用的触摸坐标
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * Detects horizontal swipes of more than 400 px between finger down and up to move the date
     * view, and always passes the event on so child views still get their touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //当手指按下的时候
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //当手指离开的时候
            x2 = event.getX();
            y2 = event.getY();
            // A press at x=900 released at x=300 is 600 px left, so direction 1 moves forward one
            // period; a rightward swipe moves back.
            if (x1 - x2 > 400) {
                // In week or month mode the view cannot move past the current period, while day
                // mode can move to later days.
                if ((dateType == 1 || dateType == 2) && showTime == 0) {
                } else {
                    doAnim(1);
                }
            } else if (x2 - x1 > 400) {
                doAnim(0);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Applies the period change at once through setDate, then plays a slide on the list and
     * reloads page 1 when the slide ends.
     */
    private void doAnim(final int direction) {
        setDate(direction, dateType);
        Animation animation = null;
        if (1 == direction) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_right_to_left);
        } else if (0 == direction) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_left_to_right);
        }
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    bt_new.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bt_new.setVisibility(View.GONE);
                    page = 1;
                    // The reload waits for the animation end so the new rows do not appear
                    // mid-slide.
                    getData(true);
                }
            });
            rl_recycler.startAnimation(animation);
        }
    }

    /**
     * Moves showTime one step forward (num 1) or back (num 0) and recomputes the label and range
     * for the current dateType. Custom mode (3) falls through the switch, so only showTime
     * changes.
     */
    public void setDate(int num, int dateType) {
        if (1 == num) { //结束->开始
            showTime++;
        } else if (0 == num) {
            showTime--;
        }

        switch (dateType) {
            case 0:
                String date = getOldDate(showTime);
                String substring = date.substring(date.indexOf("月") + 1);
                tvRealtime.setText(substring);
                break;
            case 1:
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                break;
            case 2:
                tv_weekmonth_date.setText(getMonth());
                break;
        }

    }

    @Override
    public void showProgress(boolean loading) {
        // Every loading spinner in this screen uses the shared loading text.
        showProgressWithMsg(loading, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean loading, String msg) {
        if (loading) {
            // The HUD is created once and shown again on later calls; hiding before it exists does
            // nothing.
            if (null == mProgressHUD) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (null != mProgressHUD) {
                mProgressHUD.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshProcessOrder event) {
        if (event.getType().equals("1")) {
            showProgress(true);
            page = 1;
            getActivityList();
            getData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem event) {
        if (event.getOrderType() == 3) {
            loadOrderItem();
        }
    }

    //刷新点击过的那一条
    private void loadOrderItem() {
        // Reloads the row last opened through clickItemPosition, so an item must have been tapped
        // first. It requests that order id within the current range and replaces the row with the
        // first result.
        DisassemblyListBean.Data item = mDatas.get(clickItemPosition);
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", "1");
        param.put("size", 10);
        param.put("start_time", startTime / 1000);
        param.put("end_time", endTime / 1000);
        param.put("type", "1");
        param.put("keywords", condition);
        param.put("order_id", item.getId());
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getDisassemblyList", param,
                new ResponseCallback<DisassemblyListBean>(mContext) {
                    @Override
                    public void ok(DisassemblyListBean disassemblyListBean) throws Exception {
                        showProgress(false);
                        if (disassemblyListBean.getHead().getCode().equals("200")) {
                            List<DisassemblyListBean.Data> data = disassemblyListBean.getBody().getData();
                            // An empty result leaves the existing row unchanged.
                            if (data.size() > 0) {
                                mDatas.set(clickItemPosition, data.get(0));
                                mDisassemblyListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }

    /**
     * Overflow menu anchored under the menu icon; its filter entry opens the sales filter window,
     * and its permission entry is hidden.
     */
    public class AddOrderFilterWindow extends PopupWindow {
        @SuppressLint("InflateParams")
        public AddOrderFilterWindow(Activity context, int orderType) {
            // 获得屏幕的宽
            int widthScreen = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.45);
            // The width computed above is 45% of the display width, so a 1080 px screen gives 486
            // px.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 加载弹出框的布局
            View view = inflater.inflate(R.layout.pop_orderother_menu, null);
            setContentView(view);
            // 设置弹出框的长和宽
            setWidth(widthScreen);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出框可触摸
            setFocusable(true);
            setOutsideTouchable(true);
            //刷新状态
            update();
            // 实例化一个透明的ColorDrawable
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            // 设置弹出框的背景
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout moreFilter = (RelativeLayout) view.findViewById(R.id.rl_filter);
            RelativeLayout permission = (RelativeLayout) view.findViewById(R.id.rl_permission);
            // The permission row is hidden, so its click handler below is reachable only if this
            // line changes.
            permission.setVisibility(View.GONE);
            moreFilter.setOnClickListener(view1 -> {
                dismiss();
                setSalesFilterWindow(view1);
            });
            permission.setOnClickListener(view1 -> {
                dismiss();
                startActivity(new Intent(context, OrderPermissionActivity.class).putExtra("order_type", orderType).putExtra("fromSign", "receipts"));
            });
        }

        /**
         * Opens the filter window with the loaded activities, falling back to an empty list, and
         * applies the chosen activity and dates to the list query.
         */
        private void setSalesFilterWindow(View v) {
            List<SalesStateBean> data = new ArrayList<>();
            if (activityList != null && activityList.size() > 0) {
                data = activityList;
            }
            LogUtils.d("--", "--------------------------activityList:" + activityList);
            LogUtils.d("--", "--------------------------data:" + data);
            SalesDisassemblyFilterWindow window = new SalesDisassemblyFilterWindow(mContext, 0, 1, data, new SalesDisassemblyFilterWindow.ItemCommonClickListener() {
                @Override
                public void onItemClickListener(String typeName, Date statrTime, Date endTime, int position, String customerActivityNo, int activityPosition) {
                    // The callback handles three cases: no dates filters by activity only and
                    // keeps the date mode; both dates switch to a custom range; a start date alone
                    // runs to the end of today. With only an end date and no start, it makes no
                    // request.
                    page = 1;
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat dff = new SimpleDateFormat("yyyy年MM月dd日");
                    if (statrTime == null && endTime == null) {//选活动的筛选
                        freeCustom = customerActivityNo;
                        page = 1;
                        getData(true);
                    }
                    Date dStart = null;
                    Date dEnd = null;
                    // Custom range: the start is trimmed to midnight, and the end is moved to the
                    // next midnight so the whole end day is included.
                    if (statrTime != null && endTime != null) {//开始和结束时间都选了
                        Calendar c1 = Calendar.getInstance();
                        c1.setTime(statrTime);
                        c1.set(Calendar.DATE, c1.get(Calendar.DATE));
                        try {
                            dStart = dff.parse(dff.format(c1.getTime()));
                            freeStartTime = dStart.getTime();
                            Calendar c2 = Calendar.getInstance();
                            c2.setTime(endTime);
                            c2.set(Calendar.DATE, c2.get(Calendar.DATE));
                            // Setting HOUR_OF_DAY to 24 rolls the lenient Calendar to 00:00 of the
                            // next day, so an end picked on day 10 gives a freeEndTime at the
                            // start of day 11.
                            c2.set(Calendar.HOUR_OF_DAY, 24);
                            c2.set(Calendar.SECOND, 0);
                            c2.set(Calendar.MINUTE, 0);
                            c2.set(Calendar.MILLISECOND, 0);
                            dEnd = dff.parse(dff.format(c2.getTime()));
                            freeEndTime = dEnd.getTime();
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                        // The picked end date is kept separately for the header text, because
                        // freeEndTime already points at the next midnight.
                        dEnd = endTime;
                        freeEndTimeOnlyShow = dEnd.getTime();
                        // Switching dateType to 3 makes getData send the free bounds instead of
                        // startTime and endTime.
                        dateType = 3;
                        freeCustom = customerActivityNo;
                        selectFree();
                        tv_weekmonth_date.setText(getFreeDate());
                        page = 1;
                        getData(true);
                    } else {//只要有一个是空了
                        LogUtils.d("--", "---pop1");
                        // Start date only: the end becomes the midnight after today, and a toast
                        // tells the user that the end defaults to the current time.
                        if (statrTime != null) {
                            //dEnd 当前日期后一天
                            Calendar c2 = Calendar.getInstance();
                            c2.setTime(statrTime);
                            c2.set(Calendar.DATE, c2.get(Calendar.DATE));
                            try {
                                dStart = dff.parse(dff.format(c2.getTime()));
                                freeStartTime = dStart.getTime();
                                Calendar c1 = Calendar.getInstance();
                                c1.setTime(new Date());
                                c1.set(Calendar.DATE, c1.get(Calendar.DATE));
                                c1.set(Calendar.HOUR_OF_DAY, 24);
                                c1.set(Calendar.SECOND, 0);
                                c1.set(Calendar.MINUTE, 0);
                                c1.set(Calendar.MILLISECOND, 0);
                                dEnd = dff.parse(dff.format(c1.getTime()));
                                freeEndTime = dEnd.getTime();
                            } catch (ParseException e1) {
                                e1.printStackTrace();
                            }
                            dEnd = new Date();
                            freeEndTimeOnlyShow = dEnd.getTime();
                            dateType = 3;
                            freeCustom = customerActivityNo;
                            selectFree();
                            tv_weekmonth_date.setText(getFreeDate());
                            NToast.shortToast(context, "默认结束时间选取当前时间");
                            page = 1;
                            getData(true);
                        }
                    }

                }
            });
            window.showAsDropDown(v, 0, 0);
            // Marks the window as using the current time, as the two-bound branch above assumes
            // for its end dates.
            window.setIsCurTime(true);
        }


        /**
         * Toggles the menu: a tap while it is showing dismisses it instead of showing it again.
         */
        public void showPopupWindow(View view) {
            // 判断是否已经在显示，true 显示状态，执行点击事件后，消失popupwindow
            if (!isShowing()) {
                // 以下拉的方式显示弹出框
                showAsDropDown(view, 0, 0);
            } else {
                dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so EventBus stops delivering refresh messages to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
