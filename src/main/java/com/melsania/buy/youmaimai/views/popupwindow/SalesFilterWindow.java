/*
 * Shows a full-screen popup for filtering receipt or payment records. A left column of filter
 * categories switches the right pane between a year/month/day picker and a selectable list, and
 * the chosen values go to a callback once the confirm button passes its date checks. Selection
 * state lives in fields shared by all listeners: flag says which category the right pane shows,
 * the prePosition fields remember each list's last pick, and startTime, endTime, if_receive,
 * customer_id, the maker fields, is_print and is_post hold the values sent on confirm. Picking a
 * date unit cascades through month, day, hour and minute refreshes, each posted after a short
 * delay and each clamped to a fixed range. The maker list is fetched over the network when the
 * window is created and fills in asynchronously.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SalesFilterLeftAdapter;
import com.melsania.buy.youmaimai.adapter.SalesStateAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.SalesFilterLeftBean;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.MakeUserListBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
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

/**
 * @Description:收款单筛选
 */

public class SalesFilterWindow extends PopupWindow {

    /**
     * Holds the same Context as mContext; makeUserList and initParameter read this one for the
     * request helper and toasts.
     */
    private Context context;
    private View mView;
    /**
     * Left column of filter categories, assigned only in initViews; the search-box listeners that
     * click its children rely on initViews having run by the time they fire.
     */
    RecyclerView rv_sales_left;
    private final TextView tv_start_time;   //     开始时间
    private final TextView tv_end_time;   //     结束时间
    private final TextView tv_order_state;   // 订单状态
    private final TextView tv_customer;   //    客户
    private final TextView tv_zhidanren;   //    制单人
    private final TextView tv_stamp;   //     打印状态
    private final RelativeLayout rl_start_time;   //    开始时间
    private final RelativeLayout rl_end_time;   //    结束时间
    private final RelativeLayout rl_order_state;  //  订单状态
    private final RelativeLayout rl_customer;   //    客户
    private final RelativeLayout rl_zhidanren;   //    制单人
    private final RelativeLayout rl_stamp;   //     打印状态
    /**
     * Rows of the left column, built once in initViews; their order decides what each click
     * position means, and it varies with from_flag and order_type.
     */
    private List<SalesFilterLeftBean> salesLeftList = new ArrayList<>();
    private SalesFilterLeftAdapter salesFilterLeftAdapter;
    private RecyclerView rv_state;
    private SalesStateAdapter salesStateAdapter;
    /**
     * Backing list of the right-hand adapter; it is cleared and refilled from one option list each
     * time a list category is picked, and after a search it is reassigned to the adapter's own
     * data.
     */
    private List<SalesStateBean> salesStateCustomerList = new ArrayList<>();
    /**
     * Index of the highlighted left row; it lets the next pick clear that highlight and makes a
     * tap on the row already shown return early.
     */
    private int prePos;
    private ItemCommonClickListener itemCommonClickListener;
    /**
     * Each prePosition field remembers the last picked index in one option list (state, customer,
     * maker, print, post) so that entry's isSelect mark can be cleared on the next pick; all start
     * at 0, so the first pick clears entry 0.
     */
    private int prePosition = 0;
    private int prePositionCustomer = 0;
    private int prePositionZhidanren = 0;
    private int prePositionStamp = 0;
    private int prePositionPost = 0;
    /**
     * Besides the values named, 5 means the print list, 6 the maker list and 7 the post list,
     * while 3 and 4 make date picks write startTime or endTime. It starts at 3 to match the
     * start-time row that initViews highlights first.
     */
    private int flag = 3; //分别代表开始时间选择、结束时间选择、订单状态选择，客户选择
    /**
     * Values sent on confirm; each starts at the value its clear icon restores: 1002 for the
     * state, empty strings for the ids, 0 for print and post.
     */
    private int if_receive = 1002;
    private String customer_id = "";
    private String zhidanren_id = "";
    private String zhidanren_station = "";
    private int is_print = 0;
    private int is_post = 0;
    /**
     * Supplied by the caller and shown when the customer or supplier row is picked; the same bean
     * objects go into the right-hand list, so their isSelect marks are changed in place.
     */
    private List<SalesStateBean> customerlist;
    private Context mContext;
    /**
     * 0 selects the customer and receipt labels, adds the print-state row and sends request type
     * 0; 1 selects the supplier and payment labels and sends request type 1.
     */
    private int order_type;
    /**
     * Filled asynchronously by makeUserList; picking the maker row copies whatever entries have
     * arrived by then.
     */
    private List<SalesStateBean> makeUserList = new ArrayList<>();
    private final EditText et_search;
    /**
     * Set to 1 the first time the search text changes and never reset; from then on, customer
     * clicks index into the adapter's data instead of the local list.
     */
    private int is_search = 0;
    private final RelativeLayout rl_post;
    private final TextView tv_post;

    /**
     * Builds the whole window eagerly: the maker fetch starts first, then views are bound, the
     * date picker is prepared, and the category list is built last. from_flag 1 adds the
     * payment-state row, which shifts every later row down by one. customerlist must be non-null
     * because its beans are iterated when the customer row is picked.
     */
    public SalesFilterWindow(Context context, int order_type, int from_flag, List<SalesStateBean> customerlist, ItemCommonClickListener itemCommonClickListener) {
        super(context);
        mContext = context;
        this.context = context;
        this.order_type = order_type;
        this.customerlist = customerlist;
        this.itemCommonClickListener = itemCommonClickListener;

        // Runs after both Context fields are set because the request reads the context field; the
        // makeUserList list already exists because field initializers run before the constructor
        // body.
        makeUserList();
        mView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.sales_filter_layout, null);

        TextView tv_cancel = mView.findViewById(R.id.tv_cancel);
        et_search = mView.findViewById(R.id.et_search);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_sure = mView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date.compareTo yields 1 only when the receiver is later, so this rejects a start
                // after now. A date picked in date-only mode keeps the clock time from when the
                // window was built, so picking today passes this check.
                if (startTime != null && 1 == startTime.compareTo(new Date())) {
                    NToast.shortToast(mContext, "起始时间不应大于当前时间");
                    return;
                }

                // Checked only when both dates are set; either may be null because no date pick
                // happened while its row was active or its clear icon was tapped, and it is then
                // sent as null.
                if (startTime != null && (endTime != null) && 1 == startTime.compareTo(endTime)) {
                    NToast.shortToast(mContext, "开始时间不应大于终止时间");
                    return;
                }
                // Only the keyword is computed here (trimmed); every other argument is the field
                // as last set by the lists, pickers or clear icons.
                itemCommonClickListener.onItemClickListener(et_search.getText().toString().trim(), startTime, endTime, if_receive, customer_id, zhidanren_id, zhidanren_station, is_print, is_post);
                dismiss();
            }
        });

        rl_start_time = mView.findViewById(R.id.rl_start_time);
        rl_end_time = mView.findViewById(R.id.rl_end_time);
        rl_order_state = mView.findViewById(R.id.rl_order_state);
        rl_customer = mView.findViewById(R.id.rl_customer);
        rl_zhidanren = mView.findViewById(R.id.rl_zhidanren);
        rl_stamp = mView.findViewById(R.id.rl_stamp);

        tv_start_time = mView.findViewById(R.id.tv_start_time);
        tv_end_time = mView.findViewById(R.id.tv_end_time);
        tv_order_state = mView.findViewById(R.id.tv_order_state);
        tv_customer = mView.findViewById(R.id.tv_customer);
        tv_zhidanren = mView.findViewById(R.id.tv_zhidanren);
        tv_stamp = mView.findViewById(R.id.tv_stamp);
        rl_post = mView.findViewById(R.id.rl_post_state);
        tv_post = mView.findViewById(R.id.tv_post_state);

        ImageView iv_post_state = mView.findViewById(R.id.iv_post_state);
        ImageView iv_start_time = mView.findViewById(R.id.iv_start_time);
        ImageView iv_end_time = mView.findViewById(R.id.iv_end_time);
        ImageView iv_order_state = mView.findViewById(R.id.iv_order_state);
        ImageView iv_customer = mView.findViewById(R.id.iv_customer);
        ImageView iv_zhidanren = mView.findViewById(R.id.iv_zhidanren);
        ImageView iv_stamp = mView.findViewById(R.id.iv_stamp);

        // Each clear icon hides its summary row and restores the value sent on confirm to its
        // default; the option list's isSelect marks are left as they are.
        iv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_start_time.setVisibility(View.GONE);
                startTime = null;
            }
        });

        iv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_end_time.setVisibility(View.GONE);
                endTime = null;
            }
        });

        iv_order_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_order_state.setVisibility(View.GONE);
                if_receive = 1002;
            }
        });

        iv_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_customer.setVisibility(View.GONE);
                customer_id = "";
            }
        });

        iv_zhidanren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_zhidanren.setVisibility(View.GONE);
                zhidanren_id = "";
                zhidanren_station = "";
            }
        });

        iv_stamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_stamp.setVisibility(View.GONE);
                is_print = 0;
            }
        });

        iv_post_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_post.setVisibility(View.GONE);
                is_post = 0;
            }
        });

        et_search.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Child index 3 of the left list is the customer/supplier row when from_flag is 1
                // (start, end, state, customer), and index 2 otherwise, so focusing the search box
                // switches to that list.
                rv_sales_left.getChildAt(from_flag == 1 ? 3 : 2).performClick();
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

                // The watcher is attached before initViews creates the adapters, so it does
                // nothing until both exist.
                if (salesFilterLeftAdapter == null || salesStateAdapter == null) {
                    return;
                }
                // The customer/supplier row is clicked first so the search applies to the list it
                // targets. is_search then makes customer clicks look up rows in the adapter's
                // filtered data.
                rv_sales_left.getChildAt(from_flag == 1 ? 3 : 2).performClick();
                is_search = 1;
                // Filtering by the typed text is left to the adapter's setSearch.
                salesStateAdapter.setSearch(et_search.getText().toString());
            }
        });

        // Order matters here. initParameter binds the pickers and fixes the range that initTimer
        // fills from, and addListener needs the bound pickers. setMode runs after initTimer, so
        // the hour and minute lists are filled while scrollUnits is still 3 and only hidden
        // afterwards.
        initParameter();
        initTimer();
        addListener();
        setMode(MODE.YMD);
        // isShowCurTime is read only in loadComponent, which already ran inside initTimer with the
        // default true, so the pickers already show today's date.
        setIsCurTime(true);

        this.setContentView(mView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable so the search EditText can take keyboard input inside the popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // The empty BitmapDrawable gives the window a non-null background, which PopupWindow needs
        // on older Android releases for outside touches to dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());

        // Runs last because it creates the adapters the search listeners wait for and wires
        // handlers that set flag and drive the right pane.
        initViews(from_flag);
    }

    /**
     * Posts owner_id, read through SpUtil, and a type matching order_type; any other order_type
     * sends no type. On head code 200 the returned entries are appended to makeUserList, and
     * otherwise the server's message is toasted. The response is asynchronous, so the maker list
     * may still be empty when the window first shows.
     */
    private void makeUserList() {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(context, "owner_id"));
        if (order_type == 0) {
            map.put("type", 0);
        } else if (order_type == 1) {
            map.put("type", 1);
        }
        OkManager.getInstance().doPost(context, "https://shop.example/api.php/makeUserList", map, new ResponseCallback<MakeUserListBean>(context) {
            @Override
            public void ok(MakeUserListBean makeUserListBean) throws Exception {
                // The code is compared as a string; a missing body or data list leaves
                // makeUserList unchanged.
                if (makeUserListBean.getHead().getCode().equals("200")) {
                    if (makeUserListBean.getBody() != null && makeUserListBean.getBody().getDatas() != null) {
                        List<SalesStateBean> datas = makeUserListBean.getBody().getDatas();
                        makeUserList.addAll(datas);
                    }
                } else {
                    NToast.shortToast(SalesFilterWindow.this.context, makeUserListBean.getHead().getMsg());
                }
            }
        });
    }

    private LinearLayout ll_time_selector;

    /**
     * Builds the left category rows in display order, attaches both adapters and wires the
     * handlers that switch the right pane. With from_flag 1 and order_type 0 the rows are start,
     * end, state, customer, maker, print, post (positions 0 to 6). With order_type 1 the print row
     * is absent, so post moves to position 5. With any other from_flag there is no state row, so
     * the customer row sits at position 2.
     */
    private void initViews(int from_flag) {
        ll_time_selector = (LinearLayout) mView.findViewById(R.id.ll_time_selector);
        SalesFilterLeftBean salesFilterLeftBeanStart = new SalesFilterLeftBean();
        salesFilterLeftBeanStart.setFilterTitle("开始时间");
        // The start row begins highlighted with prePos 0, matching flag 3, so the visible date
        // picker writes startTime.
        salesFilterLeftBeanStart.setIsSelect(1);
        prePos = 0;
        salesLeftList.add(salesFilterLeftBeanStart);

        SalesFilterLeftBean salesFilterLeftBeanEnd = new SalesFilterLeftBean();
        salesFilterLeftBeanEnd.setFilterTitle("结束时间");
        salesFilterLeftBeanEnd.setIsSelect(0);
        salesLeftList.add(salesFilterLeftBeanEnd);

        if (1 == from_flag) {
            SalesFilterLeftBean salesFilterLeftBeanState = new SalesFilterLeftBean();
            salesFilterLeftBeanState.setFilterTitle(order_type == 0 ? "收款状态" : "付款状态");
            salesFilterLeftBeanState.setIsSelect(0);
            salesLeftList.add(salesFilterLeftBeanState);
        }

        SalesFilterLeftBean salesFilterLeftBeanCustomer = new SalesFilterLeftBean();
        salesFilterLeftBeanCustomer.setFilterTitle(order_type == 0 ? "客户" : "供应商");
        salesFilterLeftBeanCustomer.setIsSelect(0);
        salesLeftList.add(salesFilterLeftBeanCustomer);

        SalesFilterLeftBean salesFilterLeftBeanZhidanren = new SalesFilterLeftBean();
        salesFilterLeftBeanZhidanren.setFilterTitle("制单人");
        salesFilterLeftBeanZhidanren.setIsSelect(0);
        salesLeftList.add(salesFilterLeftBeanZhidanren);

        if (order_type == 0) {
            SalesFilterLeftBean salesFilterLeftBeanStamp = new SalesFilterLeftBean();
            salesFilterLeftBeanStamp.setFilterTitle("打印状态");
            salesFilterLeftBeanStamp.setIsSelect(0);
            salesLeftList.add(salesFilterLeftBeanStamp);
        }
        SalesFilterLeftBean salesFilterLeftBeanPost = new SalesFilterLeftBean();
        salesFilterLeftBeanPost.setFilterTitle("过账状态");
        salesFilterLeftBeanPost.setIsSelect(0);
        salesLeftList.add(salesFilterLeftBeanPost);

        rv_sales_left = mView.findViewById(R.id.rv_sales_left);
        salesFilterLeftAdapter = new SalesFilterLeftAdapter(mContext, salesLeftList);
        rv_sales_left.setAdapter(salesFilterLeftAdapter);
        rv_sales_left.setLayoutManager(new LinearLayoutManager(mContext));

        rv_state = mView.findViewById(R.id.rv_state);

        rv_state.setLayoutManager(new LinearLayoutManager(mContext));
        salesStateAdapter = new SalesStateAdapter(mContext, salesStateCustomerList, order_type);
        rv_state.setAdapter(salesStateAdapter);

        // Payment-state options; each state number becomes the if_receive value sent on confirm,
        // and the last entry's 1002 equals the default.
        List<SalesStateBean> salesStateBeenList = new ArrayList<>();
        SalesStateBean salesStateBean1 = new SalesStateBean();
        salesStateBean1.setMark(order_type == 0 ? "未收款" : "未付款");
        salesStateBean1.setState(0);
        salesStateBeenList.add(salesStateBean1);
        SalesStateBean salesStateBean2 = new SalesStateBean();
        salesStateBean2.setMark(order_type == 0 ? "未结清" : "部分付款");
        salesStateBean2.setState(5);
        salesStateBeenList.add(salesStateBean2);
        SalesStateBean salesStateBean3 = new SalesStateBean();
        salesStateBean3.setMark(order_type == 0 ? "已结清" : "已付款");
        salesStateBean3.setState(2);
        salesStateBeenList.add(salesStateBean3);

        SalesStateBean salesStateBean4 = new SalesStateBean();
        salesStateBean4.setMark("全部");
        salesStateBean4.setState(1002);
        salesStateBeenList.add(salesStateBean4);

        // Print options; the last entry's 0 equals the default is_print.
        List<SalesStateBean> stampList = new ArrayList<>();
        SalesStateBean salesStateBean6 = new SalesStateBean();
        salesStateBean6.setMark("未打印");
        salesStateBean6.setState(1);
        stampList.add(salesStateBean6);
        SalesStateBean salesStateBean7 = new SalesStateBean();
        salesStateBean7.setMark("已打印");
        salesStateBean7.setState(2);
        stampList.add(salesStateBean7);
        SalesStateBean salesStateBean8 = new SalesStateBean();
        salesStateBean8.setMark("全部");
        salesStateBean8.setState(0);
        stampList.add(salesStateBean8);

        // Post options; the last entry's 0 equals the default is_post.
        List<SalesStateBean> postList = new ArrayList<>();
        LogUtils.d("--", "---收款单列表--11--salesStateBean.stampList-----111111111-:" + stampList);
        LogUtils.d("--", "---收款单列表--11--salesStateBean.postList----111111111--:" + postList);
        SalesStateBean postState = new SalesStateBean();
        postState.setMark("已过账");
        postState.setState(1);
        postList.add(postState);
        postState = new SalesStateBean();
        postState.setMark("未过账");
        postState.setState(2);
        postList.add(postState);
        postState = new SalesStateBean();
        postState.setMark("全部");
        postState.setState(0);
        postList.add(postState);

        // Moves the highlight to the tapped row, then either shows the date picker (positions 0
        // and 1, setting flag 3 or 4) or refills the shared right-hand list with that category's
        // options and passes the flag to the adapter. prePos is updated only after the branches,
        // so a repeat tap returns early and leaves the list as it is.
        salesFilterLeftAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                if (prePos == position) {
                    return;
                }
                salesLeftList.get(position).setIsSelect(1);
                salesLeftList.get(prePos).setIsSelect(0);
                salesFilterLeftAdapter.notifyDataSetChanged();
                if (1 == from_flag) {
                    if (position == 0) {
                        flag = 3;
                        rv_state.setVisibility(View.GONE);
                        ll_time_selector.setVisibility(View.VISIBLE);
                    } else if (position == 1) {
                        flag = 4;
                        rv_state.setVisibility(View.GONE);
                        ll_time_selector.setVisibility(View.VISIBLE);
                    } else if (position == 2) {
                        flag = 1;
                        ll_time_selector.setVisibility(View.GONE);
                        rv_state.setVisibility(View.VISIBLE);
                        salesStateCustomerList.clear();
                        salesStateCustomerList.addAll(salesStateBeenList);
                        salesStateAdapter.setFlag(flag);
                        salesStateAdapter.notifyDataSetChanged();
                    } else if (position == 3) {
                        flag = 2;
                        ll_time_selector.setVisibility(View.GONE);
                        rv_state.setVisibility(View.VISIBLE);
                        salesStateCustomerList.clear();
                        // This reset also mutates the caller's beans, because addAll places the
                        // same objects in the right-hand list.
                        for (SalesStateBean bean : customerlist) {
                            bean.setIsSelect(0);
                        }
                        salesStateCustomerList.addAll(customerlist);
                        salesStateAdapter.setFlag(flag);
                        salesStateAdapter.notifyDataSetChanged();
                    } else if (position == 4) {
                        flag = 6;
                        ll_time_selector.setVisibility(View.GONE);
                        rv_state.setVisibility(View.VISIBLE);
                        salesStateCustomerList.clear();
                        for (SalesStateBean bean : makeUserList) {
                            bean.setIsSelect(0);
                        }
                        salesStateCustomerList.addAll(makeUserList);
                        salesStateAdapter.setFlag(flag);
                        salesStateAdapter.notifyDataSetChanged();
                    } else if (position == 5) {
                        LogUtils.d("--", "---收款单列表--11--salesStateBean.stampList------:" + stampList);
                        if (order_type == 0) {
                            flag = 5;
                            ll_time_selector.setVisibility(View.GONE);
                            rv_state.setVisibility(View.VISIBLE);
                            salesStateCustomerList.clear();
                            salesStateCustomerList.addAll(stampList);
                            salesStateAdapter.setFlag(flag);
                            salesStateAdapter.notifyDataSetChanged();
                        } else if (order_type == 1) {
                            flag = 7;
                            ll_time_selector.setVisibility(View.GONE);
                            rv_state.setVisibility(View.VISIBLE);
                            salesStateCustomerList.clear();
                            salesStateCustomerList.addAll(postList);
                            salesStateAdapter.setFlag(flag);
                            salesStateAdapter.notifyDataSetChanged();
                        }
                    } else if (position == 6) {
                        flag = 7;
                        ll_time_selector.setVisibility(View.GONE);
                        rv_state.setVisibility(View.VISIBLE);
                        salesStateCustomerList.clear();
                        salesStateCustomerList.addAll(postList);
                        salesStateAdapter.setFlag(flag);
                        salesStateAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (position == 0) {
                        flag = 3;
                        rv_state.setVisibility(View.GONE);
                        ll_time_selector.setVisibility(View.VISIBLE);
                    } else if (position == 1) {
                        flag = 4;
                        rv_state.setVisibility(View.GONE);
                        ll_time_selector.setVisibility(View.VISIBLE);
                    } else if (position == 2) {
                        flag = 2;
                        ll_time_selector.setVisibility(View.GONE);
                        rv_state.setVisibility(View.VISIBLE);
                        salesStateCustomerList.clear();
                        for (SalesStateBean bean : customerlist) {
                            bean.setIsSelect(0);
                        }
                        salesStateCustomerList.addAll(customerlist);
                        salesStateAdapter.setFlag(flag);
                        salesStateAdapter.notifyDataSetChanged();
                    }
                }
                prePos = position;
            }
        });


        // Handles a pick in the right-hand list according to flag. It clears the mark at the
        // category's previous index, marks the new one, shows the summary row with the picked
        // label, and copies the picked value into the field sent on confirm.
        salesStateAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                if (flag == 1) { //订单状态
                    salesStateCustomerList.get(prePosition).setIsSelect(0);
                    salesStateCustomerList.get(position).setIsSelect(1);
                    salesStateAdapter.notifyDataSetChanged();
                    rl_order_state.setVisibility(View.VISIBLE);
                    tv_order_state.setText(salesStateCustomerList.get(position).getMark());
                    // The option's state number becomes if_receive; for example, picking the
                    // second option sends 5.
                    if_receive = salesStateCustomerList.get(position).getState();
                    prePosition = position;
                } else if (flag == 2) { //客户
                    // After a search, the click position refers to the adapter's data, so the
                    // field is pointed at that list before indexing.
                    if (is_search == 1) {
                        salesStateCustomerList = salesStateAdapter.getData();
                    }
                    // The previous index may lie past the end of a shorter filtered list, so it is
                    // cleared only while still in range.
                    if (prePositionCustomer < salesStateCustomerList.size()) {
                        salesStateCustomerList.get(prePositionCustomer).setIsSelect(0);
                    }
                    salesStateCustomerList.get(position).setIsSelect(1);
                    salesStateAdapter.notifyDataSetChanged();
                    rl_customer.setVisibility(View.VISIBLE);
                    SalesStateBean salesStateBean = salesStateCustomerList.get(position);
                    // The label falls back from mark to the restaurant name (order_type 0) or user
                    // name (order_type 1), then to the telephone; if all are empty, the summary
                    // keeps its previous text.
                    if (order_type == 0) {
                        if (!TextUtils.isEmpty(salesStateBean.getMark())) {
                            tv_customer.setText(salesStateBean.getMark());
                        } else {
                            if (!TextUtils.isEmpty(salesStateBean.getRestaurant_name())) {
                                tv_customer.setText(salesStateBean.getRestaurant_name());
                            } else if (!TextUtils.isEmpty(salesStateBean.getTelphone())) {
                                tv_customer.setText(salesStateBean.getTelphone());
                            }
                        }
                    } else if (order_type == 1) {
                        if (!TextUtils.isEmpty(salesStateBean.getMark())) {
                            tv_customer.setText(salesStateBean.getMark());
                        } else {
                            if (!TextUtils.isEmpty(salesStateBean.getUser_name())) {
                                tv_customer.setText(salesStateBean.getUser_name());
                            } else if (!TextUtils.isEmpty(salesStateBean.getTelphone())) {
                                tv_customer.setText(salesStateBean.getTelphone());
                            }
                        }
                    }
                    // Customers are identified by restaurant id and suppliers by sup id.
                    customer_id = order_type == 0 ? salesStateBean.getRestaurant_id() : salesStateBean.getSup_id();
                    prePositionCustomer = position;
                } else if (flag == 6) { //制单人
                    salesStateCustomerList.get(prePositionZhidanren).setIsSelect(0);
                    salesStateCustomerList.get(position).setIsSelect(1);
                    salesStateAdapter.notifyDataSetChanged();
                    rl_zhidanren.setVisibility(View.VISIBLE);
                    tv_zhidanren.setText(salesStateCustomerList.get(position).getMake_user_name());
                    zhidanren_id = salesStateCustomerList.get(position).getMake_user_id();
                    // The maker's station is sent on confirm along with the id and is cleared with
                    // it by the clear icon.
                    zhidanren_station = salesStateCustomerList.get(position).getStation();
                    prePositionZhidanren = position;
                } else if (flag == 5) { //打印
                    salesStateCustomerList.get(prePositionStamp).setIsSelect(0);
                    salesStateCustomerList.get(position).setIsSelect(1);
                    salesStateAdapter.notifyDataSetChanged();
                    rl_stamp.setVisibility(View.VISIBLE);
                    tv_stamp.setText(salesStateCustomerList.get(position).getMark());
                    // is_print becomes 1 or 2, or 0 for the last option.
                    is_print = salesStateCustomerList.get(position).getState();
                    prePositionStamp = position;
                } else if (flag == 7) { //过账状态
                    salesStateCustomerList.get(prePositionPost).setIsSelect(0);
                    salesStateCustomerList.get(position).setIsSelect(1);
                    salesStateAdapter.notifyDataSetChanged();
                    rl_post.setVisibility(View.VISIBLE);
                    tv_post.setText(salesStateCustomerList.get(position).getMark());
                    // is_post becomes 1 or 2, or 0 for the last option.
                    is_post = salesStateCustomerList.get(position).getState();
                    prePositionPost = position;
                }
            }
        });
    }


    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    private PickerView year_pv;
    private PickerView month_pv;
    private PickerView day_pv;
    private TextView hour_text;
    private TextView minute_text;
    /**
     * Format of the two fixed range strings parsed in initParameter.
     */
    private final String FORMAT_STR = "yyyy-MM-dd HH:mm";

    private final int MAXMINUTE = 59;
    /**
     * MINHOUR and MAXHOUR bound the hour lists; only excuteWorkTime changes them from 0 and 23.
     */
    private int MAXHOUR = 23;
    private final int MINMINUTE = 0;
    private int MINHOUR = 0;
    private final int MAXMONTH = 12;

    /**
     * Bounds of the pickable range; selectedCalender holds the value currently shown in the
     * pickers, and every onSelect and cascade step writes into it.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private Calendar selectedCalender = Calendar.getInstance();   //控件选择的calendar

    private ArrayList<String> year;
    private ArrayList<String> month;
    private ArrayList<String> day;
    private ArrayList<String> hour;
    private ArrayList<String> minute;

    /**
     * Unpacked fields of the range bounds, with months 1-based, compared against selectedCalender
     * to decide which list limits apply.
     */
    private int startYear, startMonth, startDay, startHour, startMininute;
    private int endYear, endMonth, endDay, endHour, endMininute;

    /**
     * Working-hours limits, filled only by excuteWorkTime from workStart_str and workEnd_str, each
     * split on a colon into hour and minute.
     */
    private int hour_workStart, minute_workStart, hour_workEnd, minute_workEnd;
    private String workStart_str, workEnd_str;
    /**
     * Dates sent on confirm; null until a year, month or day pick happens while flag is 3 or 4,
     * and null again after the matching clear icon.
     */
    private Date startTime, endTime;
    /**
     * Only the coarsest unit in which the range bounds differ is true; each finer flag is forced
     * false once a coarser one is set.
     */
    private boolean spanYear, spanMon, spanDay, spanHour, spanMin;

    private PickerView hour_pv;
    private PickerView minute_pv;

    /**
     * ANIMATORDELAY is the pulse duration in milliseconds; CHANGEDELAY is how long each cascade
     * step waits before refreshing the next picker.
     */
    private final long ANIMATORDELAY = 200L;
    private final long CHANGEDELAY = 90L;

    private boolean isShowCurTime = true;  //显示当前时间

    /**
     * Bit mask of SCROLLTYPE values: 3 means hour and minute both scroll, 0 that neither does.
     */
    private int scrollUnits = SCROLLTYPE.HOUR.value + SCROLLTYPE.MINUTE.value; //滚动单位


    /**
     * Binds the picker views, fixes the range to 2010-01-01 00:00 through 2115-01-01 00:00, and
     * unpacks both bounds into the start and end fields. The two checks return early before the
     * fields are filled, which would leave them at 0.
     */
    private void initParameter() {
        year_pv = (PickerView) mView.findViewById(R.id.year_pv);
        month_pv = (PickerView) mView.findViewById(R.id.month_pv);
        day_pv = (PickerView) mView.findViewById(R.id.day_pv);
        hour_pv = (PickerView) mView.findViewById(R.id.hour_pv);
        minute_pv = (PickerView) mView.findViewById(R.id.minute_pv);
        hour_text = (TextView) mView.findViewById(R.id.hour_text);
        minute_text = (TextView) mView.findViewById(R.id.minute_text);

        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        startCalendar.setTime(DateUtils.parse("2010-01-01 00:00", FORMAT_STR));
        endCalendar.setTime(DateUtils.parse("2115-01-01 00:00", FORMAT_STR));

        // With the dates above this check passes; if the bounds were reversed, setup would stop
        // here with a toast.
        if (startCalendar.getTime().getTime() >= endCalendar.getTime().getTime()) {
            Toast.makeText(context, "start>end", Toast.LENGTH_LONG).show();
            return;
        }

        if (!excuteWorkTime())
            return;

        startYear = startCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to match the two-digit month labels.
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        startMininute = startCalendar.get(Calendar.MINUTE);

        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        endMininute = endCalendar.get(Calendar.MINUTE);

        // Worked example: 2010 differs from 2115, so spanYear is true and the other four flags are
        // false, which sends initTimer down its first branch.
        spanYear = startYear != endYear;
        spanMon = spanYear ? false : startMonth != endMonth;
        spanDay = spanMon ? false : startDay != endDay;
        spanHour = spanDay ? false : startHour != endHour;
        spanMin = spanHour ? false : startMininute != endMininute;

        // The picker value starts at the range start until showCurrentTime replaces it.
        selectedCalender.setTime(startCalendar.getTime());
    }

    /**
     * Refills the five label lists according to the coarsest span flag, then hands them to the
     * pickers. With the fixed range the year branch runs: 106 years from 2010 to 2115, months 01
     * to 12, and days 01 to 31 from January 2010. Because scrollUnits is still 3 at this point,
     * hours run 00 to 23 and minutes 00 to 59.
     */
    private void initTimer() {
        initArrayList();
        if (spanYear) {
            for (int i = startYear; i <= endYear; i++) {
                year.add(String.valueOf(i));
            }
            for (int i = startMonth; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
            // When the hour bit is off, the hour list holds only the start hour, so that picker
            // cannot scroll.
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

        } else if (spanMon) {
            year.add(String.valueOf(startYear));
            for (int i = startMonth; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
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

        } else if (spanDay) {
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

        } else if (spanHour) {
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

        } else if (spanMin) {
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
        loadComponent();
    }

    /**
     * Returns true without changes when either working-hours string is empty. Otherwise it parses
     * each as hour and minute (a non-numeric part throws NumberFormatException), builds
     * working-hours times on the bound dates, and compares times of day carried onto today's date.
     * It returns false with a toast when both bounds share a time of day, or when both
     * working-hour limits fall before the start's time of day. On success, the bounds are pulled
     * inside working hours and MINHOUR and MAXHOUR take the working hours.
     */
    private boolean excuteWorkTime() {
        if (StringUtils.isEmpty(workStart_str) || StringUtils.isEmpty(workEnd_str))
            return true;
        String[] split = workStart_str.split(":");
        String[] split1 = workEnd_str.split(":");
        hour_workStart = Integer.parseInt(split[0]);
        minute_workStart = Integer.parseInt(split[1]);
        hour_workEnd = Integer.parseInt(split1[0]);
        minute_workEnd = Integer.parseInt(split1[1]);
        Calendar workStart = Calendar.getInstance();
        Calendar workEnd = Calendar.getInstance();
        workStart.setTime(startCalendar.getTime());
        workEnd.setTime(endCalendar.getTime());
        workStart.set(Calendar.HOUR_OF_DAY, hour_workStart);
        workStart.set(Calendar.MINUTE, minute_workStart);
        workEnd.set(Calendar.HOUR_OF_DAY, hour_workEnd);
        workEnd.set(Calendar.MINUTE, minute_workEnd);

        //判断传入的数据是否有误
        Calendar a1 = Calendar.getInstance();
        Calendar a2 = Calendar.getInstance();
        Calendar b1 = Calendar.getInstance();
        Calendar b2 = Calendar.getInstance();
        a1.set(Calendar.HOUR_OF_DAY, startCalendar.get(Calendar.HOUR_OF_DAY));
        a1.set(Calendar.MINUTE, startCalendar.get(Calendar.MINUTE));
        a2.set(Calendar.HOUR_OF_DAY, endCalendar.get(Calendar.HOUR_OF_DAY));
        a2.set(Calendar.MINUTE, endCalendar.get(Calendar.MINUTE));
        b1.set(Calendar.HOUR_OF_DAY, workStart.get(Calendar.HOUR_OF_DAY));
        b1.set(Calendar.MINUTE, workStart.get(Calendar.MINUTE));
        b2.set(Calendar.HOUR_OF_DAY, workEnd.get(Calendar.HOUR_OF_DAY));
        b2.set(Calendar.MINUTE, workEnd.get(Calendar.MINUTE));
        if (a1.getTime().getTime() == a2.getTime().getTime()
                || (b1.getTime().getTime() < a1.getTime().getTime() && b2.getTime().getTime() < a1.getTime().getTime())) {
            Toast.makeText(context, "Wrong parames!", Toast.LENGTH_LONG).show();
            return false;
        }

        // For example, a start of 00:00 with a working start of 08:30 on the same date moves up to
        // 08:30; the end is pulled down the same way.
        startCalendar.setTime(startCalendar.getTime().getTime() < workStart.getTime().getTime() ? workStart.getTime() : startCalendar.getTime());
        endCalendar.setTime(endCalendar.getTime().getTime() > workEnd.getTime().getTime() ? workEnd.getTime() : endCalendar.getTime());
        MINHOUR = workStart.get(Calendar.HOUR_OF_DAY);
        MAXHOUR = workEnd.get(Calendar.HOUR_OF_DAY);
        return true;
    }

    /**
     * Pads to two digits so labels match picker entries: 7 gives 07, and 12 stays 12.
     */
    private String fomatTimeUnit(int unit) {
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }

    /**
     * Creates the lists on first use and empties them on every call, so a rerun of initTimer does
     * not append to old entries.
     */
    private void initArrayList() {
        if (year == null)
            year = new ArrayList<>();
        if (month == null)
            month = new ArrayList<>();
        if (day == null)
            day = new ArrayList<>();
        if (hour == null)
            hour = new ArrayList<>();
        if (minute == null)
            minute = new ArrayList<>();
        year.clear();
        month.clear();
        day.clear();
        hour.clear();
        minute.clear();
    }

    /**
     * Wires each picker to write its unit into selectedCalender and cascade the dependent
     * refreshes. Only year, month and day picks update startTime or endTime, chosen by flag 3 or
     * 4; hour and minute picks change only selectedCalender.
     */
    private void addListener() {
        year_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // monthChange resets the month to its first allowed entry and dayChange resets the
                // day. Picking 2020 therefore leaves 2020-01-01 with the time of day unchanged,
                // and that date is captured right away.
                selectedCalender.set(Calendar.YEAR, Integer.parseInt(text));
                monthChange();
                dayChange();
                if (3 == flag) {
                    rl_start_time.setVisibility(View.VISIBLE);
                    tv_start_time.setText(DateUtils.format(selectedCalender.getTime(), "yyyy-MM-dd"));
                    startTime = selectedCalender.getTime();
                } else if (4 == flag) {
                    rl_end_time.setVisibility(View.VISIBLE);
                    tv_end_time.setText(DateUtils.format(selectedCalender.getTime(), "yyyy-MM-dd"));
                    endTime = selectedCalender.getTime();
                }
            }
        });
        month_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // The day is set to 1 before the month so that a day beyond the new month's length
                // cannot roll over; without it, January 31 moved to February would land in March.
                selectedCalender.set(Calendar.DAY_OF_MONTH, 1);
                selectedCalender.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                // dayChange then resets the day to the first allowed entry, so a month pick stores
                // the first day of that month, or the start day in the start month.
                dayChange();
                if (3 == flag) {
                    rl_start_time.setVisibility(View.VISIBLE);
                    tv_start_time.setText(DateUtils.format(selectedCalender.getTime(), "yyyy-MM-dd"));
                    startTime = selectedCalender.getTime();
                } else if (4 == flag) {
                    rl_end_time.setVisibility(View.VISIBLE);
                    tv_end_time.setText(DateUtils.format(selectedCalender.getTime(), "yyyy-MM-dd"));
                    endTime = selectedCalender.getTime();
                }
            }
        });
        day_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Clamps the day to the month's length: picking 31 while April is selected stores
                // the 30th.
                selectedCalender.set(Calendar.DAY_OF_MONTH, Math.min(Integer.parseInt(text), selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH)));
                hourChange();
                if (3 == flag) {
                    rl_start_time.setVisibility(View.VISIBLE);
                    tv_start_time.setText(DateUtils.format(selectedCalender.getTime(), "yyyy-MM-dd"));
                    startTime = selectedCalender.getTime();
                } else if (4 == flag) {
                    rl_end_time.setVisibility(View.VISIBLE);
                    tv_end_time.setText(DateUtils.format(selectedCalender.getTime(), "yyyy-MM-dd"));
                    endTime = selectedCalender.getTime();
                }
            }
        });
        hour_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Refreshes the minute list for the new hour; the stored start or end date is not
                // updated here.
                selectedCalender.set(Calendar.HOUR_OF_DAY, Integer.parseInt(text));
                minuteChange();
            }
        });
        minute_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedCalender.set(Calendar.MINUTE, Integer.parseInt(text));
            }
        });
    }

    /**
     * A picker scrolls only when it has more than one entry, and hour and minute also need their
     * bit in scrollUnits; with the date-only mask 0 they stay fixed.
     */
    private void excuteScroll() {
        year_pv.setCanScroll(year.size() > 1);
        month_pv.setCanScroll(month.size() > 1);
        day_pv.setCanScroll(day.size() > 1);
        hour_pv.setCanScroll(hour.size() > 1 && (scrollUnits & SCROLLTYPE.HOUR.value) == SCROLLTYPE.HOUR.value);
        minute_pv.setCanScroll(minute.size() > 1 && (scrollUnits & SCROLLTYPE.MINUTE.value) == SCROLLTYPE.MINUTE.value);
    }

    /**
     * Rebuilds the month labels for the selected year: from the start month in the first year, up
     * to the end month in the last year, and all twelve otherwise. The selection moves to the
     * first entry, and the day refresh is posted CHANGEDELAY later instead of running at once.
     */
    private void monthChange() {
        month.clear();
        int selYear = selectedCalender.get(Calendar.YEAR);
        if (selYear == startYear) {
            for (int i = startMonth; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
        } else if (selYear == endYear) {
            for (int i = 1; i <= endMonth; i++) {
                month.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= MAXMONTH; i++) {
                month.add(fomatTimeUnit(i));
            }
        }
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
     * Rebuilds the day labels for the selected year and month using the month's actual length, for
     * example 29 entries for February 2020. In the start month the list begins at the start day,
     * and in the end month it stops at the end day, so January 2115 has a single entry. It then
     * selects the first entry and posts the hour refresh.
     */
    private void dayChange() {
        day.clear();
        int selYear = selectedCalender.get(Calendar.YEAR);
        int selMonth = selectedCalender.get(Calendar.MONTH) + 1;
        if (selYear == startYear && selMonth == startMonth) {
            for (int i = startDay; i <= selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        } else if (selYear == endYear && selMonth == endMonth) {
            for (int i = 1; i <= endDay; i++) {
                day.add(fomatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= selectedCalender.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(fomatTimeUnit(i));
            }
        }
        // Keeps selectedCalender in step with the index-0 selection made just below; the hour and
        // minute steps do the same.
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
     * With the hour bit set, it rebuilds the hours: from the start hour on the start day, up to
     * the end hour on the end day, and MINHOUR to MAXHOUR otherwise, then selects the first. The
     * minute refresh is posted even when the hour bit is off, because that step also recomputes
     * which pickers may scroll.
     */
    private void hourChange() {
        if ((scrollUnits & SCROLLTYPE.HOUR.value) == SCROLLTYPE.HOUR.value) {
            hour.clear();
            int selYear = selectedCalender.get(Calendar.YEAR);
            int selMonth = selectedCalender.get(Calendar.MONTH) + 1;
            int selDay = selectedCalender.get(Calendar.DAY_OF_MONTH);
            if (selYear == startYear && selMonth == startMonth && selDay == startDay) {
                for (int i = startHour; i <= MAXHOUR; i++) {
                    hour.add(fomatTimeUnit(i));
                }
            } else if (selYear == endYear && selMonth == endMonth && selDay == endDay) {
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
        hour_pv.postDelayed(new Runnable() {
            @Override
            public void run() {
                minuteChange();
            }
        }, CHANGEDELAY);
    }

    /**
     * Rebuilds the minutes when the minute bit is set: from the start minute in the start hour, up
     * to the end minute in the end hour, and within the working-hour limits otherwise, for example
     * from minute_workStart when the hour equals hour_workStart. It ends the cascade by
     * recomputing scrolling for all pickers.
     */
    private void minuteChange() {
        if ((scrollUnits & SCROLLTYPE.MINUTE.value) == SCROLLTYPE.MINUTE.value) {
            minute.clear();
            int selYear = selectedCalender.get(Calendar.YEAR);
            int selMonth = selectedCalender.get(Calendar.MONTH) + 1;
            int selDay = selectedCalender.get(Calendar.DAY_OF_MONTH);
            int selHour = selectedCalender.get(Calendar.HOUR_OF_DAY);
            if (selYear == startYear && selMonth == startMonth && selDay == startDay && selHour == startHour) {
                for (int i = startMininute; i <= MAXMINUTE; i++) {
                    minute.add(fomatTimeUnit(i));
                }
            } else if (selYear == endYear && selMonth == endMonth && selDay == endDay && selHour == endHour) {
                for (int i = 0; i <= endMininute; i++) {
                    minute.add(fomatTimeUnit(i));
                }
            } else {
                if (selHour == hour_workStart) {
                    for (int i = minute_workStart; i <= MAXMINUTE; i++) {
                        minute.add(fomatTimeUnit(i));
                    }
                } else if (selHour == hour_workEnd) {
                    for (int i = 0; i <= minute_workEnd; i++) {
                        minute.add(fomatTimeUnit(i));
                    }
                } else {
                    for (int i = 0; i <= MAXMINUTE; i++) {
                        minute.add(fomatTimeUnit(i));
                    }
                }
            }
            selectedCalender.set(Calendar.MINUTE, Integer.parseInt(minute.get(0)));
            minute_pv.setData(minute);
            minute_pv.setSelected(0);
            excuteAnimator(ANIMATORDELAY, minute_pv);
        }
        excuteScroll();
    }

    /**
     * Pulses the view: alpha goes 1 to 0 to 1 and both scales go 1 to 1.3 to 1 over delay
     * milliseconds.
     */
    private void excuteAnimator(long delay, View view) {
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0, 1);
        PropertyValuesHolder scalx = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f, 1.0f);
        PropertyValuesHolder scaly = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f, 1.0f);
        ObjectAnimator.ofPropertyValuesHolder(view, alpha, scalx, scaly).setDuration(delay).start();
    }

    /**
     * Each unit passed flips its bit in scrollUnits with XOR, so passing a unit that is already
     * off turns it back on. With an empty argument list, the mask is reset to 3 and the loop does
     * nothing. Worked example: from 3, passing HOUR and MINUTE gives 3^1=2, then 2^2=0.
     */
    public int disScrollUnit(SCROLLTYPE... units) {
        if (units == null || units.length == 0) {
            scrollUnits = SCROLLTYPE.HOUR.value + SCROLLTYPE.MINUTE.value;
        }
        for (SCROLLTYPE unit : units) {
            scrollUnits = scrollUnits ^ unit.value;
        }
        return scrollUnits;
    }

    /**
     * Changes only the scroll mask and visibility; the picker lists are not rebuilt, so the hour
     * and minute lists keep what initTimer put in them.
     */
    public void setMode(MODE mode) {
        switch (mode) {
            case YMD:
                disScrollUnit(SCROLLTYPE.HOUR, SCROLLTYPE.MINUTE);
                hour_pv.setVisibility(View.GONE);
                minute_pv.setVisibility(View.GONE);
                hour_text.setVisibility(View.GONE);
                minute_text.setVisibility(View.GONE);
                break;
            case YMDHM:
                disScrollUnit();
                hour_pv.setVisibility(View.VISIBLE);
                minute_pv.setVisibility(View.VISIBLE);
                hour_text.setVisibility(View.VISIBLE);
                minute_text.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setIsLoop(boolean isLoop) {
        year_pv.setIsLoop(isLoop);
        month_pv.setIsLoop(isLoop);
        day_pv.setIsLoop(isLoop);
        hour_pv.setIsLoop(isLoop);
        minute_pv.setIsLoop(isLoop);
    }

    public void setIsCurTime(boolean showCur) {
        isShowCurTime = showCur;
    }

    /**
     * Hands each list to its picker, selects today's date when isShowCurTime is set or the first
     * entry of each list otherwise, then updates scrolling.
     */
    private void loadComponent() {
        year_pv.setData(year);
        month_pv.setData(month);
        day_pv.setData(day);
        hour_pv.setData(hour);
        minute_pv.setData(minute);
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
     * Replaces selectedCalender with the current moment, then selects the entry matching today's
     * year, zero-padded month and day in each picker; a value missing from a list leaves that
     * picker as it was. Hour and minute pickers are not touched, but selectedCalender keeps the
     * current time of day.
     */
    public void showCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        String yearValue = calendar.get(Calendar.YEAR) + "";
        String monthValue = fomatTimeUnit(calendar.get(Calendar.MONTH) + 1);
        String dayValue = fomatTimeUnit(calendar.get(Calendar.DATE));
        selectedCalender = calendar;
        for (int i = 0; i < year.size(); i++) {
            if (yearValue.equals(year.get(i))) {
                year_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < month.size(); i++) {
            if (monthValue.equals(month.get(i))) {
                month_pv.setSelected(i);
                break;
            }
        }
        for (int i = 0; i < day.size(); i++) {
            if (dayValue.equals(day.get(i))) {
                day_pv.setSelected(i);
                break;
            }
        }
    }

    /**
     * Receives the confirmed filter: the trimmed search text, start and end dates that are null
     * when unset, and the state, ids, print and post values, which are at their defaults (1002,
     * empty strings, 0) when not picked.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(String keyword, Date startTime, Date endTime, int if_receive, String customer_id, String zhidanren_id, String zhidanren_station, int is_print, int is_post);
    }

    /**
     * Bit values combined in scrollUnits: HOUR is 1 and MINUTE is 2, so both together make 3.
     */
    public enum SCROLLTYPE {
        HOUR(1), MINUTE(2);

        SCROLLTYPE(int value) {
            this.value = value;
        }

        public int value;
    }

    /**
     * Picker layouts for setMode: YMD hides hour and minute and clears both scroll bits, while
     * YMDHM shows them and resets both bits on.
     */
    public enum MODE {
        YMD(1),
        YMDHM(2);

        MODE(int value) {
            this.value = value;
        }

        public int value;
    }
}
