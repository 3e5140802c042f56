/*
 * Builds a full-screen popup that collects filters for a transfer-document list and passes them
 * back through ItemCommonClickListener when the confirm button is pressed. A left list of eight
 * categories sets the int field flag, and each click swaps the right side between a year/month/day
 * picker and the rv_state list, which is rebound to the status, site or maker adapter;
 * rv_warehouse shows the warehouses of the chosen site. Each pick fills a field such as startTime,
 * stateId or outId and shows a tag row whose close control clears that field again. The
 * constructor sets up the pickers (initParameter, initTimer, addListener, setMode) before
 * initViews and the network loads, whose callbacks fill the site, warehouse and maker lists.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.screen;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SalesFilterLeftAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.SalesFilterLeftBean;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen.MakerAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen.MarkerBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen.WarehouseNameBlackAdapter;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferScreenWindow extends PopupWindow {

    private View mView;
    private Context mContext;
    private TextView tv_start_time;
    private RelativeLayout rl_start_time;
    private RelativeLayout rl_end_time;
    private TextView tv_end_time;
    private TextView tv_order_state;
    private TextView tv_warehouse;
    private RelativeLayout rl_order_state;
    private RelativeLayout rl_warehouse;
    /**
     * Rows of the left category list; initViews adds eight entries, and index i here is the
     * position that the left click handler maps to a flag value.
     */
    private List<SalesFilterLeftBean> salesLeftList = new ArrayList<>();
    /**
     * Shared with transferScreenAdapter, which is built on this same list object, so clear() and
     * addAll() here change what that adapter shows without a new setData call.
     */
    private List<SalesStateBean> salesStateList = new ArrayList<>();
    private List<SalesStateBean> customerlist ;
    private SalesFilterLeftBean flbean;

    private RecyclerView rv_state;

    private SalesFilterLeftAdapter salesFilterLeftAdapter;
    private TransferScreenAdapter transferScreenAdapter;
    private ItemCommonClickListener itemCommonClickListener;
    private int prePosition = 0; //记录上次点击的选项->订单状态
    private int prePositionCustomer = 0; //记录上次点击的选项->仓库
    private int prePositionStamp = 0; //记录上次点击的选项->制单人
    private final RelativeLayout rl_stamp;
    private final TextView tv_stamp;
    private Date startTime;
    private Date endTime;
    private LinearLayout ll_time_selector;
    private final EditText et_search;

    /**
     * Bit values that are combined into scrollUnits: HOUR is 1 and MINUTE is 2, so 3 means both
     * the hour and minute columns are active.
     */
    public static enum SCROLLTYPE {
        HOUR(1), MINUTE(1 << 1);
        public int value;


        SCROLLTYPE(int value) {
            this.value = value;
        }
    }

    /**
     * YMD hides the hour and minute columns and clears both scroll bits; YMDHM shows them and sets
     * both bits again (see setMode).
     */
    public static enum MODE {
        YMD(1),
        YMDHM(1 << 1);
        public int value;

        MODE(int value) {
            this.value = value;
        }
    }

    /**
     * Current category on the right side: 3 start time, 4 end time, 1 status, 2 outbound
     * warehouse, 6 inbound warehouse, 5 maker, 7 shipper, 8 receiver. It starts at 3 because left
     * row 0 (start time) is selected first.
     */
    private int flag = 3;

    /* 定位当前选择项 */
    private int prePos;

    /**
     * Pattern used to parse the fixed bounds of the pickable range in initParameter.
     */
    private final String FORMAT_STR = "yyyy-MM-dd HH:mm";

    /**
     * 最大最小值 *
     */
    private final int MAXMINUTE = 59;

    /**
     * Not final because excuteWorkTime narrows it to the hour of the work end when work hours are
     * set; hourChange uses it as the last hour offered.
     */
    private int MAXHOUR = 23;

    private final int MINMINUTE = 0;

    /**
     * Not final because excuteWorkTime raises it to the hour of the work start; hourChange uses it
     * as the first hour offered on days other than the start day.
     */
    private int MINHOUR = 0;

    private final int MAXMONTH = 12;

    /**
     * 设定属性的 date
     **/
    private Calendar startCalendar;
    /**
     * With startCalendar, bounds the range the pickers offer; excuteWorkTime may clamp both to the
     * work hours before their fields are copied out.
     */
    private Calendar endCalendar;
    /**
     * Collects the picker choices one unit at a time; initParameter sets it to the range start and
     * showCurrentTime then replaces it with a calendar for the current moment.
     */
    private Calendar selectedCalender = Calendar.getInstance();


    /**
     * 控件动画效果时长
     */
    private final long ANIMATORDELAY = 200L;
    /**
     * Delay between the cascading column refreshes (month, then day, then hour, then minute); it
     * is shorter than the 200 ms animation, so the next column starts changing while the previous
     * one still animates.
     */
    private final long CHANGEDELAY = 90L;

    /**
     * The five columns of the date picker; hour_pv and minute_pv stay hidden in YMD mode.
     */
    private PickerView year_pv;
    private PickerView month_pv;
    private PickerView day_pv;
    private PickerView hour_pv;
    private PickerView minute_pv;

    private TextView hour_text, minute_text;

    /**
     * Value lists for the picker columns, filled as two-digit strings by fomatTimeUnit (years as
     * plain numbers) and rebuilt by the *Change methods.
     */
    private ArrayList<String> year;
    private ArrayList<String> month;
    private ArrayList<String> day;
    private ArrayList<String> hour;
    private ArrayList<String> minute;


    /**
     * Calendar fields of the range bounds; months are stored 1 to 12, one more than
     * Calendar.MONTH, to match the strings in the month list.
     */
    private int startYear, startMonth, startDay, startHour, startMininute;
    private int endYear, endMonth, endDay, endHour, endMininute;
    /**
     * Which unit first differs between start and end; initTimer tests them in order with else-if,
     * so the first true one picks how the lists are filled.
     */
    private boolean spanYear, spanMon, spanDay, spanHour, spanMin;

    /**
     * Starts at 3 (both bits); setMode(YMD) in the constructor clears it to 0, which makes
     * hourChange and minuteChange leave their lists alone.
     */
    private int scrollUnits = SCROLLTYPE.HOUR.value + SCROLLTYPE.MINUTE.value;

    /**
     * Tag rows for the inbound warehouse, receiver and shipper filters; each *_x view is the close
     * control that hides its row and clears the matching id.
     */
    RelativeLayout rl_receipt;
    TextView tv_receipt;
    TextView tv_receipt_x;
    RelativeLayout rl_receipt_person;
    TextView tv_receipt_person_x;
    TextView tv_receipt_person;
    RelativeLayout rl_out_person;
    TextView tv_out_person_x;
    TextView tv_out_person;

    /**
     * siteNameAdapter and makerAdapter are shown in rv_state for the warehouse and person
     * categories; warehouseNameAdapter runs in the separate rv_warehouse list.
     */
    SiteNameAdapter siteNameAdapter;
    RecyclerView rv_warehouse;
    WarehouseNameBlackAdapter warehouseNameAdapter;
    MakerAdapter makerAdapter;
    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    /**
     * Filter values handed to the listener on confirm; the close controls reset stateId to "-1"
     * and the others to an empty string, while a warehouse load sets outId and receiptId to "0".
     */
    String outId = "";
    String receiptId = "";
    String siteId = "";
    String makerId = "";
    String outManager = "";
    String receiptManager = "";
    String stateId = "-1";
    /**
     * Replaced by the list from each successful response; the click handlers read these fields, so
     * they see the latest loaded data.
     */
    List<SiteListBean.DatasBean> siteList = new ArrayList<>();
    List<MarkerBean.DatasBean> markerList = new ArrayList<>();

    /**
     * 是否定位到当前时间
     */
    private boolean isShowCurTime = true;

    /**
     * Assigned in initViews; the search field listeners run getChildAt on it, so they rely on
     * initViews having run first.
     */
    RecyclerView rv_sales_left;

    /**
     * 工作时间段
     */
    private String workStart_str, workEnd_str;
    /**
     * Hour and minute parts of the work start and end, parsed by excuteWorkTime; they stay 0 when
     * no work time is parsed, and minuteChange compares the selected hour with them.
     */
    private int hour_workStart, minute_workStart;
    private int hour_workEnd, minute_workEnd;

    /**
     * Wires every view and listener, then sets up the pickers before initViews and the network
     * loads. The listener given here receives the filter values; setOnItemClickListener can
     * replace it later.
     */
    public TransferScreenWindow(Context context, ItemCommonClickListener itemCommonClickListener) {
        super(context);
        this.mContext = context;
        this.itemCommonClickListener = itemCommonClickListener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the view becomes the popup's content through
        // setContentView further down.
        mView = inflater.inflate(R.layout.dialog_transfer_screen, null);

        TextView tv_cancel = mView.findViewById(R.id.tv_cancel);
        et_search = mView.findViewById(R.id.et_search);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView tv_sure = mView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date.compareTo returns exactly 1 only when the first date is later, so this
                // rejects a start time after the current moment with a toast and keeps the popup
                // open. A null start skips the check.
                if (startTime != null) {
                    if (1 == startTime.compareTo(new Date())) {
                        NToast.shortToast(context, "起始时间不应大于当前时间");
                        return;
                    }
                }
                // Both bounds must be set for this check; a start later than the end shows a toast
                // and returns before the listener is called.
                if (startTime != null && endTime != null) {
                    if (1 == startTime.compareTo(endTime)) {
                        NToast.shortToast(context, "开始时间不应大于终止时间");
                        return;
                    }
                }
                // Passes the trimmed search text and the current field values; filters the user
                // never set arrive as "-1" for the status and as empty or "0" strings for the ids.
                itemCommonClickListener.onItemClickListener(et_search.getText().toString().trim(), startTime, endTime, stateId, outId, receiptId, makerId, outManager, receiptManager);
                dismiss();
            }
        });
        rl_start_time = mView.findViewById(R.id.rl_start_time);
        rl_end_time = mView.findViewById(R.id.rl_end_time);
        rl_order_state = mView.findViewById(R.id.rl_order_state);
        rl_warehouse = mView.findViewById(R.id.rl_warehouse);
        rl_stamp = mView.findViewById(R.id.rl_stamp);

        tv_start_time = mView.findViewById(R.id.tv_start_time);
        tv_end_time = mView.findViewById(R.id.tv_end_time);
        tv_order_state = mView.findViewById(R.id.tv_order_state);
        tv_warehouse = mView.findViewById(R.id.tv_warehouse);
        tv_stamp = mView.findViewById(R.id.tv_stamp);
        rl_receipt = mView.findViewById(R.id.rl_receipt);
        tv_receipt = mView.findViewById(R.id.tv_receipt);
        tv_receipt_x = mView.findViewById(R.id.tv_receipt_x);

        rl_receipt_person = mView.findViewById(R.id.rl_receipt_person);
        tv_receipt_person_x = mView.findViewById(R.id.tv_receipt_person_x);
        tv_receipt_person = mView.findViewById(R.id.tv_receipt_person);
        rl_out_person = mView.findViewById(R.id.rl_out_person);
        tv_out_person_x = mView.findViewById(R.id.tv_out_person_x);
        tv_out_person = mView.findViewById(R.id.tv_out_person);

        TextView iv_start_time = mView.findViewById(R.id.iv_start_time);
        TextView iv_end_time = mView.findViewById(R.id.iv_end_time);
        TextView iv_order_state = mView.findViewById(R.id.iv_order_state);
        TextView iv_warehouse = mView.findViewById(R.id.iv_warehouse);
        TextView iv_stamp = mView.findViewById(R.id.iv_stamp);
        // The close controls each hide their tag row and reset one field; the picker and list
        // selections stay as they were, so the same value can be chosen again.
        iv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_start_time.setVisibility(View.GONE);
                startTime = null;
            }
        });
        iv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_end_time.setVisibility(View.GONE);
                endTime = null;
            }
        });
        iv_order_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_order_state.setVisibility(View.GONE);
                stateId = "-1";
            }
        });
        iv_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_warehouse.setVisibility(View.GONE);
                outId = "";
            }
        });
        iv_stamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_stamp.setVisibility(View.GONE);
                makerId = "";
            }
        });
        tv_receipt_person_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_receipt_person.setVisibility(View.GONE);
                receiptManager = "";
            }
        });
        tv_out_person_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_out_person.setVisibility(View.GONE);
                outManager = "";
            }
        });
        tv_receipt_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_receipt.setVisibility(View.GONE);
                receiptId = "";
            }
        });
        // Focusing the search box clicks the fourth row of the left list (outbound warehouse).
        // getChildAt counts the attached child views, so index 3 matches adapter position 3 only
        // while the list is scrolled to its top.
        et_search.setOnFocusChangeListener((View v, boolean
                hasFocus) -> {
            if (hasFocus) {
                rv_sales_left.getChildAt(3).performClick();
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both adapters exist only after initViews, so text changes before that are
                // ignored. After that, each edit switches to the outbound warehouse row and hands
                // the untrimmed text to transferScreenAdapter.setSearch.
                if (salesFilterLeftAdapter != null && transferScreenAdapter != null) {
                    rv_sales_left.getChildAt(3).performClick();
                    transferScreenAdapter.setSearch(et_search.getText().toString());
                }
            }
        });

        // Single selection: every site is unchecked before the clicked one is checked, then siteId
        // is taken from it and that site's warehouses are fetched into rv_warehouse.
        siteNameAdapter = new SiteNameAdapter(mContext, siteList, R.layout.item_name_match_40);
        siteNameAdapter.setOnItemClickListener((View v, int position)->{
            for (SiteListBean.DatasBean bean : siteList) {
                bean.setChecked(false);
            }
            siteList.get(position).setChecked(true);
            siteNameAdapter.setData(siteList);
            siteId = siteList.get(position).getId();
            // Exceptions from showing the list or starting the request are only printed, so a
            // failed site click leaves the previous warehouse list on screen.
            try{
                rv_warehouse.setVisibility(View.VISIBLE);
                getWarehouseData();
            }catch (Exception e){
                e.printStackTrace();
            }

        });

        // Warehouse list shown beside the site list; the left click handler hides it for every
        // category except the two warehouse ones.
        rv_warehouse = mView.findViewById(R.id.rv_warehouse);
        rv_warehouse.setLayoutManager(new LinearLayoutManager(mContext));
        warehouseNameAdapter = new WarehouseNameBlackAdapter(mContext, warehouseList, R.layout.item_name_match_40);
        // One list serves both warehouse categories, and flag decides which id receives the
        // choice: 2 sets outId and the C tag, 6 sets receiptId and the R tag. For any other flag
        // only the checked state changes.
        warehouseNameAdapter.setOnItemClickListener((View v, int position) -> {
            for (WarehouseListBean.DatasBean bean : warehouseList) {
                bean.setChecked(false);
            }
            warehouseList.get(position).setChecked(true);
            if (flag == 2) {
                outId = warehouseList.get(position).getId();
                rl_warehouse.setVisibility(View.VISIBLE);

                tv_warehouse.setText("C" + warehouseList.get(position).getStore_short_name());
            }
            if (flag == 6) {
                receiptId = warehouseList.get(position).getId();
                rl_receipt.setVisibility(View.VISIBLE);

                tv_receipt.setText("R" + warehouseList.get(position).getStore_short_name());
            }
            warehouseNameAdapter.notifyDataSetChanged();
        });
        rv_warehouse.setAdapter(warehouseNameAdapter);

        // Unlike the other adapters it is made without a layout id; its click uses flag to fill
        // makerId (5), outManager (7) or receiptManager (8) and shows the matching tag with its
        // letter prefix.
        makerAdapter = new MakerAdapter(mContext, markerList);
        makerAdapter.setOnItemClickListener((View v, int position) -> {
            if (flag == 5) {
                rl_stamp.setVisibility(View.VISIBLE);
                tv_stamp.setText("Z" + markerList.get(position).getName());
                makerId = markerList.get(position).getId();
            }
            if (flag == 7) {
                rl_out_person.setVisibility(View.VISIBLE);
                tv_out_person.setText("F" + markerList.get(position).getName());
                outManager = markerList.get(position).getId();
            }
            if (flag == 8) {
                rl_receipt_person.setVisibility(View.VISIBLE);
                tv_receipt_person.setText("S" + markerList.get(position).getName());
                receiptManager = markerList.get(position).getId();
            }
        });
        // initParameter must come first because initTimer reads the start and end fields it fills;
        // initTimer loads the pickers before addListener wires their callbacks.
        initParameter();
        initTimer();
        addListener();
        //设置模式
        this.setMode(TransferScreenWindow.MODE.YMD);
        //设置当前时间
        this.setIsCurTime(true);


        // Full-screen size with focus, so the search box can take input and a touch outside can
        // dismiss the popup.
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // On older Android versions a PopupWindow dismisses on outside touch only when it has a
        // background drawable, so an empty BitmapDrawable is set.
        this.setBackgroundDrawable(new BitmapDrawable());

        // initViews builds the left list and the status adapter; the loads after it fill the other
        // adapters from their response callbacks.
        initViews();
        getSite();
        getMarkerList();
    }

    /**
     * Loads the site list for the site column, sending type "2" and the station id stored under
     * the "station" key.
     */
    private void getSite() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        String station_id = SpUtil.getString(mContext, "station");
        // An empty stored station is sent as "-1".
        if (station_id.isEmpty()) {
            params.put("station_id", "-1");
        } else {
            params.put("station_id", station_id);
        }

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getWarehouseSiteList", params, new ResponseCallback<ResultData<SiteListBean>>(mContext) {

            @Override
            public void ok(ResultData<SiteListBean> response) throws Exception {
                // Only a head code of "200" with a data object is used; any other response leaves
                // the current list and adapter unchanged.
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() == null) {
                        return;
                    }
                    siteList = response.getData().getDatas();
                    if (siteList != null) {
                        // When the response type is 1, an extra "all sites" entry with id "0" is
                        // put first in the list.
                        if (response.getData().getType() == 1) {//判断是否需要增加全部站点
                            SiteListBean.DatasBean bean = new SiteListBean.DatasBean();
                            bean.setSite_short_name("全部站点");
                            bean.setId("0");
                            siteList.add(0, bean);
                        }
                        siteNameAdapter.setData(siteList);
                        // Loads warehouses right after the sites arrive, using the siteId held at
                        // that point, which no site click has set yet on the first load.
                        getWarehouseData();
                    }
                }
            }

        });
    }

    /**
     * Fetches the warehouses of siteId, page 1 with per set to "50", into rv_warehouse.
     */
    private void getWarehouseData() {

        Map<String, Object> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("per", "50");
        params.put("page", "1");

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getStorehouseList", params, new ResponseCallback<ResultData<WarehouseListBean>>(mContext) {

            @Override
            public void ok(ResultData<WarehouseListBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() == null) {
                        return;
                    }
                    warehouseList = response.getData().getDatas();
                    if (warehouseList != null) {
                        // Each successful load sets both outId and receiptId to "0", replacing any
                        // earlier warehouse choice, while the tag rows keep their current text and
                        // visibility.
                        outId = "0";
                        receiptId = "0";
                        warehouseNameAdapter.setData(warehouseList);
                    }
                }
            }

        });
    }

    /**
     * Fetches the person list used for the maker, shipper and receiver categories. It runs only
     * from the constructor, so it sends the initial siteId, not one picked later.
     */
    private void getMarkerList() {

        Map<String, Object> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("per", "50");
        params.put("page", "1");

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/makeOrderPersonList", params, new ResponseCallback<ResultData<MarkerBean>>(mContext) {

            @Override
            public void ok(ResultData<MarkerBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() == null) {
                        return;
                    }
                    markerList = response.getData().getDatas();
                    // The adapter check lets a response that arrives in any state be dropped
                    // rather than fail.
                    if (markerList != null && makerAdapter != null) {
                        makerAdapter.setData(markerList);
                    }
                }
            }

        });
    }

    /**
     * Builds the eight left categories with the first one selected (matching flag 3 and prePos 0),
     * the three fixed status options, and the click handlers that switch the right side.
     */
    private void initViews() {
        ll_time_selector = mView.findViewById(R.id.ll_time_selector);

        flbean = new SalesFilterLeftBean();
        flbean.setFilterTitle("开始时间");
        flbean.setIsSelect(1);
        prePos = 0;
        salesLeftList.add(flbean);

        flbean = new SalesFilterLeftBean();
        flbean.setFilterTitle("结束时间");
        flbean.setIsSelect(0);
        salesLeftList.add(flbean);

        flbean = new SalesFilterLeftBean();
        flbean.setFilterTitle("单据状态");
        flbean.setIsSelect(0);
        salesLeftList.add(flbean);

        flbean = new SalesFilterLeftBean();
        flbean.setFilterTitle("出库仓库C");
        flbean.setIsSelect(0);
        salesLeftList.add(flbean);

        flbean = new SalesFilterLeftBean();
        flbean.setFilterTitle("入库仓库R");
        flbean.setIsSelect(0);
        salesLeftList.add(flbean);

        flbean = new SalesFilterLeftBean();
        flbean.setFilterTitle("制单人Z");
        flbean.setIsSelect(0);
        salesLeftList.add(flbean);

        flbean = new SalesFilterLeftBean();
        flbean.setFilterTitle("发货人F");
        flbean.setIsSelect(0);
        salesLeftList.add(flbean);

        flbean = new SalesFilterLeftBean();
        flbean.setFilterTitle("收货人S");
        flbean.setIsSelect(0);
        salesLeftList.add(flbean);

        // The left adapter is set before its layout manager; both are in place before the popup is
        // shown.
        rv_sales_left = mView.findViewById(R.id.rv_sales_left);
        salesFilterLeftAdapter = new SalesFilterLeftAdapter(mContext, salesLeftList);
        rv_sales_left.setAdapter(salesFilterLeftAdapter);
        rv_sales_left.setLayoutManager(new LinearLayoutManager(mContext));
        rv_state = mView.findViewById(R.id.rv_state);
        rv_state.setLayoutManager(new LinearLayoutManager(mContext));

        // Status options kept in a local list and copied into salesStateList each time the status
        // category is chosen; their state numbers 0, 1 and 2 become stateId.
        List<SalesStateBean> salesStateBeenList = new ArrayList<>();
        SalesStateBean bean1 = new SalesStateBean();
        bean1.setRestaurant_name("未出库");
        bean1.setState(0);
        salesStateBeenList.add(bean1);

        SalesStateBean bean2 = new SalesStateBean();
        bean2.setRestaurant_name("在途");
        bean2.setState(1);
        salesStateBeenList.add(bean2);

        SalesStateBean bean3 = new SalesStateBean();
        bean3.setRestaurant_name("已过账");
        bean3.setState(2);
        salesStateBeenList.add(bean3);

        // Bound to salesStateList, which is empty until the status category is opened.
        transferScreenAdapter = new TransferScreenAdapter(mContext, salesStateList);
        rv_state.setAdapter(transferScreenAdapter);

        // Handles a row click in the status list. Each branch unchecks the row at its remembered
        // index, checks row i, refreshes and shows the tag; flags 2 and 6 share
        // prePositionCustomer, and flags 5, 7 and 8 share prePositionStamp.
        transferScreenAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int i) {

                // Status pick: stateId becomes the option's state as a string, so the second
                // option gives "1", and prePosition remembers row i for the next uncheck.
                if (flag == 1) {
                    salesStateList.get(prePosition).setIsSelect(0);
                    salesStateList.get(i).setIsSelect(1);
                    transferScreenAdapter.notifyDataSetChanged();

                    rl_order_state.setVisibility(View.VISIBLE);
                    tv_order_state.setText(salesStateList.get(i).getRestaurant_name());
                    stateId = salesStateList.get(i).getState() + "";
                    //记录上次点击位置
                    prePosition = i;
                }
                // The tag text falls back from the name to the mark to the phone number; when all
                // three are empty the tag keeps its old text.
                if (flag == 2) {
                    SalesStateBean salesStateBean = salesStateList.get(prePositionCustomer);
                    salesStateBean.setIsSelect(0);
                    SalesStateBean salesStateBean1 = salesStateList.get(i);
                    salesStateBean1.setIsSelect(1);
                    transferScreenAdapter.notifyDataSetChanged();

                    rl_warehouse.setVisibility(View.VISIBLE);
                    SalesStateBean bean = salesStateList.get(i);
                    if (!TextUtils.isEmpty(bean.getRestaurant_name())) {
                        tv_warehouse.setText("C" + bean.getRestaurant_name());
                    } else if (!TextUtils.isEmpty(bean.getMark())) {
                        tv_warehouse.setText("C" + bean.getMark());
                    } else if (!TextUtils.isEmpty(bean.getTelphone())) {
                        tv_warehouse.setText("C" + bean.getTelphone());
                    }
                    //记录上次点击位置
                    prePositionCustomer = i;
                }
                // Same fallback as the outbound case, with an R prefix and the tag shown in
                // rl_receipt.
                if (flag == 6) {
                    SalesStateBean salesStateBean = salesStateList.get(prePositionCustomer);
                    salesStateBean.setIsSelect(0);
                    SalesStateBean salesStateBean1 = salesStateList.get(i);
                    salesStateBean1.setIsSelect(1);
                    transferScreenAdapter.notifyDataSetChanged();
                    rl_receipt.setVisibility(View.VISIBLE);
                    SalesStateBean bean = salesStateList.get(i);
                    if (!TextUtils.isEmpty(bean.getRestaurant_name())) {
                        tv_receipt.setText("R" + bean.getRestaurant_name());
                    } else if (!TextUtils.isEmpty(bean.getMark())) {
                        tv_receipt.setText("R" + bean.getMark());
                    } else if (!TextUtils.isEmpty(bean.getTelphone())) {
                        tv_receipt.setText("R" + bean.getTelphone());
                    }
                    //记录上次点击位置
                    prePositionCustomer = i;
                }
                // These branches set the tag text without a prefix and store no id; the prefixed
                // text and ids come from the makerAdapter click handler instead.
                if (flag == 5) {
                    SalesStateBean salesStateBean = salesStateList.get(prePositionStamp);
                    salesStateBean.setIsSelect(0);
                    SalesStateBean salesStateBean1 = salesStateList.get(i);
                    salesStateBean1.setIsSelect(1);
                    transferScreenAdapter.notifyDataSetChanged();
                    rl_stamp.setVisibility(View.VISIBLE);
                    tv_stamp.setText(salesStateList.get(i).getRestaurant_name());
                    //记录上次点击位置
                    prePositionStamp = i;
                }
                if (flag == 7) {
                    SalesStateBean salesStateBean = salesStateList.get(prePositionStamp);
                    salesStateBean.setIsSelect(0);
                    SalesStateBean salesStateBean1 = salesStateList.get(i);
                    salesStateBean1.setIsSelect(1);
                    transferScreenAdapter.notifyDataSetChanged();
                    rl_out_person.setVisibility(View.VISIBLE);
                    tv_out_person.setText(salesStateList.get(i).getRestaurant_name());
                    //记录上次点击位置
                    prePositionStamp = i;
                }

                if (flag == 8) {
                    SalesStateBean salesStateBean = salesStateList.get(prePositionStamp);
                    salesStateBean.setIsSelect(0);
                    SalesStateBean salesStateBean1 = salesStateList.get(i);
                    salesStateBean1.setIsSelect(1);
                    transferScreenAdapter.notifyDataSetChanged();
                    rl_receipt.setVisibility(View.VISIBLE);
                    tv_receipt.setText(salesStateList.get(i).getRestaurant_name());
                    //记录上次点击位置
                    prePositionStamp = i;
                }
            }
        });

        // Switches the right side when another category is chosen: marks the new row, unmarks the
        // previous one, sets flag and rebinds rv_state to the adapter for that category.
        salesFilterLeftAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int i) {
                // A click on the row already selected does nothing, so its lists and picker are
                // not reset.
                if (prePos == i) {
                    return;
                }
                //左边选择后右侧变化
                flbean = salesLeftList.get(i);
                // Only two rows change state, the new one and prePos, so exactly one row stays
                // selected.
                flbean.setIsSelect(1);

                SalesFilterLeftBean flBean = salesLeftList.get(prePos);
                flBean.setIsSelect(0);

                salesFilterLeftAdapter.notifyDataSetChanged();

                //开始时间
                if (i == 0) {
                    // The two time categories share one picker and differ only in flag, which
                    // tells the year, month and day callbacks whether to fill startTime (3) or
                    // endTime (4).
                    flag = 3;
                    rv_state.setVisibility(View.GONE);
                    ll_time_selector.setVisibility(View.VISIBLE);
                }
                //结束时间
                if (i == 1) {
                    flag = 4;
                    rv_state.setVisibility(View.GONE);
                    ll_time_selector.setVisibility(View.VISIBLE);
                }
                //单据状态
                if (i == 2) {
                    // The status options are copied in again and the status adapter is rebound,
                    // because the other categories put a different adapter on rv_state.
                    flag = 1;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_state.setVisibility(View.VISIBLE);
                    salesStateList.clear();
                    salesStateList.addAll(salesStateBeenList);
                    rv_state.setAdapter(transferScreenAdapter);
                }
                // Hidden for every category here and shown again just below for the two warehouse
                // categories, so it stays visible only while one of those is active.
                rv_warehouse.setVisibility(View.INVISIBLE);
                //出库仓库
                if (i == 3) {
                    // The outbound category shows sites in rv_state and the shared warehouse list
                    // in rv_warehouse; clearing salesStateList empties the status rows, which are
                    // rebuilt when status is chosen again.
                    flag = 2;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_state.setVisibility(View.VISIBLE);
                    salesStateList.clear();

                    rv_warehouse.setVisibility(View.VISIBLE);
                    rv_state.setAdapter(siteNameAdapter);
                }
                //入库仓库
                if (i == 4) {
                    // Same views as the outbound case; only flag 6 differs, so a warehouse click
                    // then fills receiptId instead of outId.
                    flag = 6;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_state.setVisibility(View.VISIBLE);
                    salesStateList.clear();

                    rv_warehouse.setVisibility(View.VISIBLE);
                    rv_state.setAdapter(siteNameAdapter);
                }
                //制单人
                if (i == 5) {
                    // The three person categories share makerAdapter and its list; flag alone
                    // decides which field and tag a click fills.
                    flag = 5;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_state.setVisibility(View.VISIBLE);

                    rv_state.setAdapter(makerAdapter);
                }
                //发货人
                if (i == 6) {
                    flag = 7;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_state.setVisibility(View.VISIBLE);

                    rv_state.setAdapter(makerAdapter);
                }
                //收货人
                if (i == 7) {
                    flag = 8;
                    ll_time_selector.setVisibility(View.GONE);
                    rv_state.setVisibility(View.VISIBLE);
                    rv_state.setAdapter(makerAdapter);

                }

                //记录上次点击项
                prePos = i;
            }
        });
    }

    /**
     * Replaces the listener passed to the constructor; the confirm button calls whichever one is
     * set when it is pressed.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Finds the picker views, sets the pickable range from 2010-01-01 00:00 to 2115-01-01 00:00,
     * narrows it to the work hours if any, then copies the bound fields and works out which unit
     * differs.
     */
    private void initParameter() {
        year_pv = mView.findViewById(R.id.year_pv);
        month_pv = mView.findViewById(R.id.month_pv);
        day_pv = mView.findViewById(R.id.day_pv);
        hour_pv = mView.findViewById(R.id.hour_pv);
        minute_pv = mView.findViewById(R.id.minute_pv);
        hour_text = mView.findViewById(R.id.hour_text);
        minute_text = mView.findViewById(R.id.minute_text);
        // 设置可以选择的时间
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        startCalendar.setTime(DateUtils.parse("2010-01-01 00:00", FORMAT_STR));
        endCalendar.setTime(DateUtils.parse("2115-01-01 00:00", FORMAT_STR));
        // A range whose start is not before its end shows a toast and returns early, leaving the
        // start and end fields at 0.
        if (startCalendar.getTime().getTime() >= endCalendar.getTime().getTime()) {
            Toast.makeText(mContext, "start>end", Toast.LENGTH_LONG).show();
            return;
        }
        // A false result (invalid work hours) also returns before the fields are filled.
        if (!this.excuteWorkTime()) {
            return;
        }

        startYear = startCalendar.get(Calendar.YEAR);
        // Plus one because Calendar.MONTH runs 0 to 11; with the fixed range this gives startMonth
        // 1 and endMonth 1.
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        startMininute = startCalendar.get(Calendar.MINUTE);

        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        endMininute = endCalendar.get(Calendar.MINUTE);

        // With 2010 and 2115 the years differ, so spanYear is true; the other flags come out false
        // because both days are 1, both hours 0 and both minutes 0.
        spanYear = startYear != endYear;
        spanMon = !spanYear && (startMonth != endMonth);
        spanDay = !spanMon && (startDay != endDay);
        spanHour = !spanDay && (startHour != endHour);
        spanMin = !spanHour && (startMininute != endMininute);

        // The picker starts from the range start; showCurrentTime later replaces this calendar
        // when the current time is shown.
        selectedCalender.setTime(startCalendar.getTime());
    }

    /**
     * Fills the column lists for the starting position of the range, then hands them to the
     * pickers. It runs before setMode in the constructor, so scrollUnits is still 3 and the hour
     * and minute lists are filled here.
     */
    private void initTimer() {
        initArrayList();

        // With the fixed range this branch gives 106 years (2010 to 2115), months 01 to 12, days
        // 01 to 31 (January), hours 00 to 23 and minutes 00 to 59.
        if (spanYear) {//跨年
            for (int i = startYear; i <= endYear; i++) {
                year.add(String.valueOf(i));
            }
            // Only the months and days of the start year and month are listed here; the *Change
            // methods rebuild them when another year or month is chosen.
            for (int i = startMonth; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DATE); i++) {
                day.add(fomatTimeUnit(i));
            }
            // With a scroll bit cleared the column holds just the start value; otherwise it runs
            // from the start value to the maximum.
            if ((scrollUnits & SCROLLTYPE.HOUR.value) != SCROLLTYPE.HOUR.value) {
                hour.add(fomatTimeUnit(startHour));
            } else {
                for (int i = startHour; i <= MAXHOUR; i++) {
                    hour.add(fomatTimeUnit(i));
                }
            }

            if ((scrollUnits & SCROLLTYPE.MINUTE.value) != SCROLLTYPE.MINUTE.value) {
                minute.add(fomatTimeUnit(startMininute));
            } else {
                for (int i = startMininute; i <= MAXMINUTE; i++) {
                    minute.add(fomatTimeUnit(i));
                }
            }

        } else if (spanMon) {//跨月
            // Same month: a single year, months from start to end, days of the start month from
            // the start day.
            year.add(String.valueOf(startYear));
            for (int i = startMonth; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DATE); i++) {
                day.add(fomatTimeUnit(i));
            }
            if ((scrollUnits & SCROLLTYPE.HOUR.value) != SCROLLTYPE.HOUR.value) {
                hour.add(fomatTimeUnit(startHour));
            } else {
                for (int i = startHour; i <= MAXHOUR; i++) {
                    hour.add(fomatTimeUnit(i));
                }
            }
            if ((scrollUnits & SCROLLTYPE.MINUTE.value) != SCROLLTYPE.MINUTE.value) {
                minute.add(fomatTimeUnit(startMininute));
            } else {
                for (int i = startMininute; i <= MAXMINUTE; i++) {
                    minute.add(fomatTimeUnit(i));
                }
            }

        } else if (spanDay) {//跨日
            // Same month but different days: a single year and month, days from startDay to
            // endDay.
            year.add(String.valueOf(startYear));
            month.add(fomatTimeUnit(startMonth));
            for (int i = startDay; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
            if ((scrollUnits & SCROLLTYPE.HOUR.value) != SCROLLTYPE.HOUR.value) {
                hour.add(fomatTimeUnit(startHour));
            } else {
                for (int i = startHour; i <= MAXHOUR; i++) {
                    hour.add(fomatTimeUnit(i));
                }
            }
            if ((scrollUnits & SCROLLTYPE.MINUTE.value) != SCROLLTYPE.MINUTE.value) {
                minute.add(fomatTimeUnit(startMininute));
            } else {
                for (int i = startMininute; i <= MAXMINUTE; i++) {
                    minute.add(fomatTimeUnit(i));
                }
            }

        } else if (spanHour) {//跨时
            // Same day: only the hour list spans the range, from startHour to endHour.
            year.add(String.valueOf(startYear));
            month.add(fomatTimeUnit(startMonth));
            day.add(fomatTimeUnit(startDay));
            if ((scrollUnits & SCROLLTYPE.HOUR.value) != SCROLLTYPE.HOUR.value) {
                hour.add(fomatTimeUnit(startHour));
            } else {
                for (int i = startHour; i <= endHour; i++) {
                    hour.add(fomatTimeUnit(i));
                }
            }
            if ((scrollUnits & SCROLLTYPE.MINUTE.value) != SCROLLTYPE.MINUTE.value) {
                minute.add(fomatTimeUnit(startMininute));
            } else {
                for (int i = startMininute; i <= MAXMINUTE; i++) {
                    minute.add(fomatTimeUnit(i));
                }
            }

        } else if (spanMin) {//跨分
            // Same hour: only the minute list spans the range, from startMininute to endMininute.
            year.add(String.valueOf(startYear));
            month.add(fomatTimeUnit(startMonth));
            day.add(fomatTimeUnit(startDay));
            hour.add(fomatTimeUnit(startHour));
            if ((scrollUnits & SCROLLTYPE.MINUTE.value) != SCROLLTYPE.MINUTE.value) {
                minute.add(fomatTimeUnit(startMininute));
            } else {
                for (int i = startMininute; i <= endMininute; i++) {
                    minute.add(fomatTimeUnit(i));
                }
            }

        }
        // When none of the span flags is true (start equals end) the lists stay empty and are
        // loaded as they are.
        loadComponent();
    }


    /**
     * When both work time strings are set as "HH:mm", checks them against the range and clamps the
     * range to the work hours; it returns false with a toast only when the check fails, and true
     * otherwise.
     */
    private boolean excuteWorkTime() {


        if (!StringUtils.isEmpty(workStart_str) && !StringUtils.isEmpty(workEnd_str)) {
            // Each string must split on ':' into hour and minute parts that Integer.parseInt
            // accepts; other input makes the parse calls throw.
            String[] workStart_array = workStart_str.split(":");
            String[] workEnd_array = workEnd_str.split(":");
            hour_workStart = Integer.parseInt(workStart_array[0]);
            minute_workStart = Integer.parseInt(workStart_array[1]);

            hour_workEnd = Integer.parseInt(workEnd_array[0]);
            minute_workEnd = Integer.parseInt(workEnd_array[1]);

            // Work start and end on the dates of the range bounds, used below to clamp
            // startCalendar and endCalendar.
            Calendar workStart = Calendar.getInstance();
            Calendar workEnd = Calendar.getInstance();
            workStart.setTime(startCalendar.getTime());
            workEnd.setTime(endCalendar.getTime());
            workStart.set(Calendar.HOUR_OF_DAY, hour_workStart);
            workStart.set(Calendar.MINUTE, minute_workStart);
            workEnd.set(Calendar.HOUR_OF_DAY, hour_workEnd);
            workEnd.set(Calendar.MINUTE, minute_workEnd);

            // Copies of the current moment with only hour and minute set, so the test below
            // compares times of day without the dates.
            Calendar temp_start = Calendar.getInstance();
            Calendar temp_end = Calendar.getInstance();
            Calendar temp_workstart = Calendar.getInstance();
            Calendar temp_workend = Calendar.getInstance();

            temp_start.set(Calendar.HOUR_OF_DAY, startCalendar.get(Calendar.HOUR_OF_DAY));
            temp_start.set(Calendar.MINUTE, startCalendar.get(Calendar.MINUTE));

            temp_end.set(Calendar.HOUR_OF_DAY, endCalendar.get(Calendar.HOUR_OF_DAY));
            temp_end.set(Calendar.MINUTE, endCalendar.get(Calendar.MINUTE));

            temp_workstart.set(Calendar.HOUR_OF_DAY, workStart.get(Calendar.HOUR_OF_DAY));
            temp_workstart.set(Calendar.MINUTE, workStart.get(Calendar.MINUTE));

            temp_workend.set(Calendar.HOUR_OF_DAY, workEnd.get(Calendar.HOUR_OF_DAY));
            temp_workend.set(Calendar.MINUTE, workEnd.get(Calendar.MINUTE));

            // Rejects the work hours when the start and end have the same time of day, or when
            // both work bounds fall earlier in the day than the start's time of day.
            if (temp_start.getTime().getTime() == temp_end.getTime().getTime() ||
                    (temp_workstart.getTime().getTime() < temp_start.getTime().getTime() && temp_workend.getTime().getTime() < temp_start.getTime().getTime())) {
                Toast.makeText(mContext, "Wrong parames!", Toast.LENGTH_LONG).show();
                return false;
            } else {
                // Moves the start up to the work start and the end down to the work end; for
                // example a start at 07:00 with work starting at 08:30 on the same date becomes
                // 08:30.
                startCalendar.setTime(startCalendar.getTime().getTime() < workStart.getTime().getTime() ? workStart.getTime() : startCalendar.getTime());
                endCalendar.setTime(endCalendar.getTime().getTime() > workEnd.getTime().getTime() ? workEnd.getTime() : endCalendar.getTime());
                // The hour bounds that hourChange offers on days between the range's start and end
                // days.
                MINHOUR = workStart.get(Calendar.HOUR_OF_DAY);
                MAXHOUR = workEnd.get(Calendar.HOUR_OF_DAY);
            }
        }
        return true;
    }

    /**
     * Pads to two digits, so 5 gives "05" and 12 gives "12"; the picker strings must match this
     * form for the lookups in showCurrentTime.
     */
    private String fomatTimeUnit(int unit) {
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }


    /**
     * Creates each list on first use and empties it, so every rebuild starts from no entries.
     */
    private void initArrayList() {
        if (year == null) {
            year = new ArrayList<>();
        }
        if (month == null) {
            month = new ArrayList<>();
        }
        if (day == null) {
            day = new ArrayList<>();
        }
        if (hour == null) {
            hour = new ArrayList<>();
        }
        if (minute == null) {
            minute = new ArrayList<>();
        }
        year.clear();
        month.clear();
        day.clear();
        hour.clear();
        minute.clear();
    }

    /**
     * 联动Listener
     */
    private void addListener() {
        // Each column's callback writes its unit into selectedCalender and starts the refresh of
        // the columns below it, since their valid ranges depend on the unit above.
        year_pv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // The year list holds plain numbers, so parseInt of the picked text gives the year
                // directly.
                selectedCalender.set(Calendar.YEAR, Integer.parseInt(text));
                // Rebuilds the month list for this year; the day, hour and minute columns follow
                // by delayed posts.
                monthChange();
                // Only the year, month and day columns record startTime or endTime, as a date
                // without time ("yyyy-MM-dd"); for other flags the pick only moves
                // selectedCalender.
                if (flag == 3) {//开始时间
                    rl_start_time.setVisibility(View.VISIBLE);
                    tv_start_time.setText(DateUtils.format(selectedCalender.getTime(), "yyyy-MM-dd"));
                    // getTime returns a new Date, so later changes to selectedCalender, including
                    // the delayed day refresh started above, do not alter the stored value.
                    startTime = selectedCalender.getTime();
                } else if (flag == 4) {//结束时间
                    rl_end_time.setVisibility(View.VISIBLE);
                    tv_end_time.setText(DateUtils.format(selectedCalender.getTime(), "yyyy-MM-dd"));
                    endTime = selectedCalender.getTime();
                }

            }
        });

        // Picking a month sets the day to the 1st before setting the month, then rebuilds the day
        // list for the new month.
        month_pv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // 日期变为30天时也加了进来，特别处理
                selectedCalender.set(Calendar.DAY_OF_MONTH, 1);
                // Setting the day first keeps the month from rolling over: with January 31
                // selected, picking "02" would give February 31, which the lenient Calendar moves
                // into March.
                selectedCalender.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                dayChange();
                if (flag == 3) {//开始时间
                    rl_start_time.setVisibility(View.VISIBLE);
                    tv_start_time.setText(DateUtils.format(selectedCalender.getTime(), "yyyy-MM-dd"));
                    startTime = selectedCalender.getTime();
                } else if (flag == 4) {//结束时间
                    rl_end_time.setVisibility(View.VISIBLE);
                    tv_end_time.setText(DateUtils.format(selectedCalender.getTime(), "yyyy-MM-dd"));
                    endTime = selectedCalender.getTime();
                }


            }
        });

        // The day column refreshes the hour column below it and records the date for the active
        // time category.
        day_pv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // Clamps to the last day of the selected month, so "31" picked while April is
                // selected gives 30.
                selectedCalender.set(Calendar.DAY_OF_MONTH, Math.min(Integer.parseInt(text), selectedCalender.getActualMaximum(Calendar.DATE)));
                hourChange();
                if (flag == 3) {//开始时间
                    rl_start_time.setVisibility(View.VISIBLE);
                    tv_start_time.setText(DateUtils.format(selectedCalender.getTime(), "yyyy-MM-dd"));
                    startTime = selectedCalender.getTime();
                } else if (flag == 4) {//结束时间
                    rl_end_time.setVisibility(View.VISIBLE);
                    tv_end_time.setText(DateUtils.format(selectedCalender.getTime(), "yyyy-MM-dd"));
                    endTime = selectedCalender.getTime();

                }
            }
        });

        // Hour and minute picks only update selectedCalender; in YMD mode both columns are hidden.
        hour_pv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                selectedCalender.set(Calendar.HOUR_OF_DAY, Integer.parseInt(text));
                // Called directly here, not posted with a delay as the higher columns do.
                minuteChange();

            }
        });

        minute_pv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // The last column has nothing below it to refresh.
                selectedCalender.set(Calendar.MINUTE, Integer.parseInt(text));
            }
        });
    }

    /**
     * A column can scroll only when it has more than one value; hour and minute also need their
     * bit in scrollUnits, so in YMD mode (scrollUnits 0) both stay fixed.
     */
    private void excuteScroll() {
        year_pv.setCanScroll(year.size() > 1);
        month_pv.setCanScroll(month.size() > 1);
        day_pv.setCanScroll(day.size() > 1);
        hour_pv.setCanScroll((hour.size() > 1)
                && ((scrollUnits & SCROLLTYPE.HOUR.value) == SCROLLTYPE.HOUR.value));
        minute_pv.setCanScroll((minute.size() > 1)
                && ((scrollUnits & SCROLLTYPE.MINUTE.value) == SCROLLTYPE.MINUTE.value));
    }

    /**
     * Lists the months valid for the selected year: from startMonth in the start year, up to
     * endMonth in the end year, and all twelve otherwise.
     */
    private void monthChange() {
        month.clear();
        int selectedYear = selectedCalender.get(Calendar.YEAR);
        // The start year is tested first; with the fixed range, 2010 gives 01 to 12 and 2115 gives
        // only "01", which leaves the month column unable to scroll.
        if (selectedYear == startYear) {
            for (int i = startMonth; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
        } else if (selectedYear == endYear) {
            for (int i = 1; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
        }
        // Moves the calendar to the first listed month to match the picker's selection of index 0.
        selectedCalender.set(Calendar.MONTH, Integer.parseInt(month.get(0)) - 1);
        month_pv.setData(month);
        month_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, month_pv);
        // The day list is rebuilt after a 90 ms delay, after the calendar already holds the new
        // month.
        month_pv.postDelayed(new Runnable() {
            @Override
            public void run() {
                dayChange();
            }
        }, CHANGEDELAY);

    }

    /**
     * Lists the days valid for the selected year and month: from startDay in the start month, up
     * to endDay in the end month, and the whole month otherwise.
     */
    private void dayChange() {
        day.clear();
        int selectedYear = selectedCalender.get(Calendar.YEAR);
        int selectedMonth = selectedCalender.get(Calendar.MONTH) + 1;
        // getActualMaximum uses the month now set in selectedCalender, so February gives 28 or 29
        // entries.
        if (selectedYear == startYear && selectedMonth == startMonth) {
            for (int i = startDay; i <= selectedCalender.getActualMaximum(Calendar.DATE); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (selectedYear == endYear && selectedMonth == endMonth) {
            for (int i = 1; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= selectedCalender.getActualMaximum(Calendar.DATE); i++) {
                day.add(fomatTimeUnit(i));
            }
        }
        // Moves the calendar to the first listed day to match index 0 of the picker.
        selectedCalender.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day.get(0)));
        day_pv.setData(day);
        day_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, day_pv);
        day_pv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hourChange();
            }
        }, CHANGEDELAY);

    }

    /**
     * Rebuilds the hours only when the hour bit is set; the delayed minute refresh is posted
     * either way, so the scroll flags are still updated at the end.
     */
    private void hourChange() {
        if ((scrollUnits & SCROLLTYPE.HOUR.value) == SCROLLTYPE.HOUR.value) {
            hour.clear();
            int selectedDay;
            int selectedMonth;
            int selectedYear = selectedCalender.get(Calendar.YEAR);
            selectedMonth = selectedCalender.get(Calendar.MONTH) + 1;
            selectedDay = selectedCalender.get(Calendar.DAY_OF_MONTH);
            if (selectedYear == startYear && selectedMonth == startMonth
                    && selectedDay == startDay) {

                // On the start day the hours run from startHour to MAXHOUR; on the end day from
                // MINHOUR to endHour; otherwise from MINHOUR to MAXHOUR.
                for (int i = startHour; i <= MAXHOUR; i++) {
                    hour.add(fomatTimeUnit(i));
                }
            } else if (selectedYear == endYear && selectedMonth == endMonth
                    && selectedDay == endDay) {
                for (int i = MINHOUR; i <= endHour; i++) {
                    hour.add(fomatTimeUnit(i));
                }
            } else {
                for (int i = MINHOUR; i <= MAXHOUR; i++) {
                    hour.add(fomatTimeUnit(i));
                }
            }
            selectedCalender.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour.get(0)));
            hour_pv.setData(hour);
            hour_pv.setSelected(0);
            excuteAnimator(ANIMATORDELAY, hour_pv);
        }
        // Posted even in YMD mode, where minuteChange only updates the scroll flags.
        hour_pv.postDelayed(new Runnable() {
            @Override
            public void run() {
                minuteChange();
            }
        }, CHANGEDELAY);

    }

    /**
     * Rebuilds the minutes for the selected hour when the minute bit is set, then updates which
     * columns can scroll.
     */
    private void minuteChange() {
        if ((scrollUnits & SCROLLTYPE.MINUTE.value) == SCROLLTYPE.MINUTE.value) {
            minute.clear();
            int selectedDay;
            int selectedMonth;
            int selectedHour;
            int selectedYear = selectedCalender.get(Calendar.YEAR);
            selectedMonth = selectedCalender.get(Calendar.MONTH) + 1;
            selectedDay = selectedCalender.get(Calendar.DAY_OF_MONTH);
            selectedHour = selectedCalender.get(Calendar.HOUR_OF_DAY);
            // The start hour of the start day begins at startMininute and the end hour of the end
            // day stops at endMininute.
            if (selectedYear == startYear && selectedMonth == startMonth
                    && selectedDay == startDay && selectedHour == startHour) {

                for (int i = startMininute; i <= MAXMINUTE; i++) {
                    minute.add(fomatTimeUnit(i));
                }
            } else if (selectedYear == endYear && selectedMonth == endMonth
                    && selectedDay == endDay && selectedHour == endHour) {
                for (int i = 0; i <= endMininute; i++) {
                    minute.add(fomatTimeUnit(i));
                }
            } else {
                // Other hours are limited by the work bounds; with no work time parsed both work
                // fields are 0, so hour 00 takes this branch with minute_workStart 0 and still
                // lists 00 to 59.
                if (selectedHour == hour_workStart) {
                    for (int i = minute_workStart; i <= MAXMINUTE; i++) {
                        minute.add(fomatTimeUnit(i));
                    }
                } else if (selectedHour == hour_workEnd) {
                    for (int i = 0; i <= minute_workEnd; i++) {
                        minute.add(fomatTimeUnit(i));
                    }
                } else {
                    for (int i = 0; i <= MAXMINUTE; i++) {
                        minute.add(fomatTimeUnit(i));
                    }
                }
            }
            // Moves the calendar to the first listed minute to match index 0 of the picker.
            selectedCalender.set(Calendar.MINUTE, Integer.parseInt(minute.get(0)));
            minute_pv.setData(minute);
            minute_pv.setSelected(0);
            excuteAnimator(ANIMATORDELAY, minute_pv);
        }
        // Last step of the cascade, run once the columns above have their new lists.
        excuteScroll();
    }

    /**
     * 动画效果
     *
     * @param delayTime
     * @param pickerviews
     */
    private void excuteAnimator(long delayTime, View... pickerviews) {
        // Takes any number of views and animates each on its own.
        for (View view : pickerviews) {
            // Fades each view out and back in while scaling it to 1.3 and back, over the given
            // time (200 ms from the callers).
            ObjectAnimator out = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)).setDuration(delayTime);
            out.start();
        }
    }


    /**
     * 设置 不显示 显示 的时间单位
     *
     * @param excludes
     * @return
     */
    public int disScrollUnit(SCROLLTYPE... excludes) {
        // No arguments resets scrollUnits to 3 (both columns scroll).
        if (excludes == null || excludes.length == 0) {
            scrollUnits = SCROLLTYPE.HOUR.value + SCROLLTYPE.MINUTE.value;
        }
        // XOR toggles each listed bit, so starting from 3, passing HOUR and MINUTE gives 3^1 = 2
        // and then 2^2 = 0. Listing a bit that is already clear sets it again.
        for (SCROLLTYPE excludeItem : excludes) {
            scrollUnits = scrollUnits ^ excludeItem.value;
        }
        return scrollUnits;
    }

    /**
     * Switches on the mode's int value: 1 (YMD) clears both scroll bits and hides the hour and
     * minute columns and labels, 2 (YMDHM) restores both; other values do nothing.
     */
    public void setMode(MODE model) {
        switch (model.value) {
            case 1:
                disScrollUnit(SCROLLTYPE.HOUR, SCROLLTYPE.MINUTE);
                hour_pv.setVisibility(View.GONE);
                minute_pv.setVisibility(View.GONE);
                hour_text.setVisibility(View.GONE);
                minute_text.setVisibility(View.GONE);
                break;
            case 1 << 1:
                disScrollUnit();
                hour_pv.setVisibility(View.VISIBLE);
                minute_pv.setVisibility(View.VISIBLE);
                hour_text.setVisibility(View.VISIBLE);
                minute_text.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置 PickerView是否是Loop模式
     *
     * @param canLoop true：Loop
     */
    public void setIsLoop(boolean canLoop) {
        // Applies the same loop setting to all five columns.
        year_pv.setIsLoop(canLoop);
        month_pv.setIsLoop(canLoop);
        day_pv.setIsLoop(canLoop);
        hour_pv.setIsLoop(canLoop);
        minute_pv.setIsLoop(canLoop);
    }

    /**
     * Read only by loadComponent; the constructor calls this after initTimer has loaded the
     * pickers, so it affects only later loads.
     */
    public void setIsCurTime(boolean isCurTime) {
        this.isShowCurTime = isCurTime;
    }

    /**
     * 加载
     */
    private void loadComponent() {
        // Hands the current lists to the pickers, then selects either the current date or index 0
        // in each column, and updates the scroll flags.
        year_pv.setData(year);
        month_pv.setData(month);
        day_pv.setData(day);
        hour_pv.setData(hour);
        minute_pv.setData(minute);
        // The current-date path sets only the year, month and day columns; hour and minute keep
        // the position set by setData.
        if (isShowCurTime) {
            showCurrentTime();
        } else {
            year_pv.setSelected(0);
            month_pv.setSelected(0);
            day_pv.setSelected(0);
            hour_pv.setSelected(0);
            minute_pv.setSelected(0);
        }
        excuteScroll();
    }

    /**
     * Replaces selectedCalender with the current moment and selects the current year, month and
     * day where those strings appear in the lists; a value not found leaves its column unchanged.
     */
    public void showCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        int cal_year = calendar.get(Calendar.YEAR);
        int cal_month = calendar.get(Calendar.MONTH) + 1;
        int cal_day = calendar.get(Calendar.DAY_OF_MONTH);
        String cur_year = cal_year + "";
        String cur_month = fomatTimeUnit(cal_month);
        String cur_day = fomatTimeUnit(cal_day);
        // The new calendar also carries the current hour and minute. startTime and endTime are not
        // set here, so the time tags appear only after the user turns a column.
        selectedCalender = calendar;

        // Compares strings, so the month and day must be padded with fomatTimeUnit to match
        // entries such as "05".
        for (int i = 0; i < year.size(); i++) {
            if (cur_year.equals(year.get(i))) {
                year_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < month.size(); i++) {
            if (cur_month.equals(month.get(i))) {
                month_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < day.size(); i++) {
            if (cur_day.equals(day.get(i))) {
                day_pv.setSelected(i);
                break;
            }
        }
    }

    /**
     * Callback that receives the confirmed filters; statusId carries stateId, and the id and
     * manager strings are the values kept in the matching fields.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(String search, Date startTime, Date endTime, String statusId, String outId, String receiptId, String makerId, String outManager, String receiptManager);
    }
}
