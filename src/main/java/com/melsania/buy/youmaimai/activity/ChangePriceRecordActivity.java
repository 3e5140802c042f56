/*
 * Shows a paged list of price-change log entries from the backend and lets the user narrow it by
 * date range and customer, or by one brand or one food type. onCreate reads the user id and
 * order_type, then initView loads the customer list, the first page, and the brand and food-type
 * lists, and wires the search, reset and load-more listeners. Every list request goes through
 * getData, which posts the page number, the filters and a supplier/buyer id pair, then either
 * replaces or appends to mDatas. Filter state lives in fields shared by all callbacks, and each
 * filter handler resets pageNo to 1 before calling getData.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ChangePriceRecordAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.ChangePriceLog;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.popupwindow.SalesFilterWindow;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangePriceRecordActivity extends BaseHistoryActivity {
    /**
     * Tokens passed to getData as its load argument: refresh replaces the list contents, loadMore
     * appends to them.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    /**
     * Set once in initView to today's date, using the same year-month-day pattern that selectTime
     * uses.
     */
    public String cunDate = "";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_l)
    SmartRefreshLayout refreshL;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Options for the time filter window: a leading "all" entry with an empty restaurant id, then
     * the customers from the server.
     */
    private List<SalesStateBean> customerList = new ArrayList<>();
    /**
     * Backing list shared with the adapter by reference, so getData and the filter handlers change
     * it in place and then notify the adapter.
     */
    private List<ChangePriceLog.BodyBean.DatasBean> mDatas = new ArrayList<>();
    private ChangePriceRecordAdapter adapter;
    private String userId;
    /**
     * Page number starting at 1; load-more advances it before the request, and a failed load-more
     * sets it back.
     */
    private int pageNo = 1;
    private long startTime;
    /**
     * Both are epoch millis; 0 means no time filter, and getData sends the range only when both
     * are non-zero.
     */
    private long endTime;

    /**
     * Set when the server has no more pages (a short page on load-more, or null data on refresh);
     * onLoadMore then stops at once. A refresh that returns data clears it.
     */
    private static boolean isLoadMore = false;
    private LoadingDialog mDialog;
    /**
     * Read from the intent with default 0; it decides which of the supplier and buyer ids come
     * from stored preferences and which from the intent.
     */
    private int order_type;
    private SalesPlatformClassificationAdapter salesPlatformClassificationAdapter;
    private SalesPlatformBrandAdapter salesPlatformBrandAdapter;
    /**
     * "0" means no filter. Picking a brand resets classifyId to "0" and picking a food type resets
     * brandId, so at most one of the two is set.
     */
    private String brandId = "0";
    private String classifyId = "0";
    /**
     * Names of the last picked brand and food type, used once to mark the selection when the grid
     * adapter is rebuilt, then cleared.
     */
    private String ppname = "";
    private String flname = "";
    /**
     * Empty means getData falls back to the id carried in the intent.
     */
    private String customId ="";
    private int brandPage = 1;
    /**
     * The brand and food-type lists are fetched as a single page of up to 10000 entries, so the
     * drawer does no paging.
     */
    private int brandPer = 10000;
    @BindView(R.id.dl_goodslistperson)
    DrawerLayout dlGoodslistperson;
    @BindView(R.id.pr_prsongoodslistactivity)
    NavigationView prPrsongoodslistactivity;
    @BindView(R.id.resetting)
    TextView resetting;
    @BindView(R.id.Searchpp)
    EditText Searchpp;
    @BindView(R.id.rl_brand_persongoodslist)
    RecyclerView rlBrandPersongoodslist;
    @BindView(R.id.rl_classification_persongoodslist)
    RecyclerView rlClassificationPersongoodslist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_price_record);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        userId = SpUtil.getString(this, "userId");
        order_type = getIntent().getIntExtra("order_type", 0);
        // Swiping cannot open the drawer; it only opens through openDrawer in the filter action
        // sheet.
        dlGoodslistperson.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        initView();
    }

    private void initView() {
        SimpleDateFormat sdt = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        Calendar c = Calendar.getInstance();
        cunDate = sdt.format(date);
        // Loaded asynchronously; selectTime hands over whatever customerList holds when the filter
        // window opens.
        getCustomerList();
        // May be null when the intent lacks the extra; TextUtils.isEmpty treats null as empty, so
        // getData then uses the intent's default id.
        customId = getIntent().getStringExtra("buyer_id");
        // startTime and endTime are still 0 here, so the first page has no time range.
        getData(pageNo,startTime, endTime,customId,refresh);
        getBrandList("");
        getClassificationList();
        Searchpp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled: the typed text becomes the brand keyword, the
                // brand grid is rebuilt from the result, and the box is emptied.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    ((InputMethodManager) Searchpp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    getBrandList(Searchpp.getText().toString());
                    Searchpp.setText("");
                    return true;
                }
                return false;
            }
        });
        //重置
        resetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the brand and food-type filters and their check marks; startTime, endTime
                // and customId are kept, so the date and customer filter stays in effect.
                ppname = "";
                flname = "";
                if (salesPlatformBrandAdapter != null) {
                    salesPlatformBrandAdapter.setCheckname("");
                    salesPlatformBrandAdapter.notifyDataSetChanged();
                }
                if (salesPlatformClassificationAdapter != null) {
                    salesPlatformClassificationAdapter.setCheckname("");
                    salesPlatformClassificationAdapter.notifyDataSetChanged();
                }

                pageNo = 1;
                classifyId = "0";
                brandId = "0";
                mDatas.clear();
                getData(pageNo, startTime, endTime,customId,refresh);
            }
        });
        // The adapter holds mDatas itself, so each later clear or addAll shows up after
        // notifyDataSetChanged.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChangePriceRecordAdapter(this, mDatas);
        recyclerView.setAdapter(adapter);
        refreshL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When isLoadMore is set, the spinner is stopped without sending a request.
                if (isLoadMore) {
                    refreshL.finishLoadMore();
                    return;
                }
                // The page is advanced before the request; the failure branch of getData sets it
                // back.
                pageNo = pageNo + 1;
                refreshOrLoadmore(loadMore);

            }

        });
    }

    /**
     * Sends the current field values, so it must run after the filter fields and pageNo are
     * updated.
     */
    private void refreshOrLoadmore(int load) {
        getData(pageNo, startTime, endTime,customId,load);
    }

    /**
     * Worked case: order_type 0 with empty customerId sends sup_id from the stored "sid" and
     * buyer_id from the intent's "bid"; with customerId "42" the buyer_id is "42" instead.
     */
    private void getData(int pageNo, long startTime, long endTime,String customerId, final int load) {
        // A new non-cancelable dialog is made for each call and dismissed in both callbacks.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        // Page size 10; the load-more branch treats fewer than 10 rows as the last page.
        map.put("per", "10");
        // order_type 0 takes sup_id from stored preferences and buyer_id from the intent. Any
        // other value swaps the two sources. getBrandList and getClassificationList follow the
        // same split. A non-empty customerId (the intent's "buyer_id" or the customer picked in
        // the time filter) takes the place of the intent's id.
        if (order_type == 0) {
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("buyer_id", TextUtils.isEmpty(customerId) ? getIntent().getStringExtra("bid") : customerId);
        } else {
            map.put("sup_id", TextUtils.isEmpty(customerId) ? getIntent().getStringExtra("sid") : customerId);
            map.put("buyer_id", SpUtil.getString(this, "bid"));
        }
        if (startTime != 0 && endTime != 0) {
            map.put("start_time", startTime);
            map.put("end_time", endTime);
        }
        // Always sent, as "0" when no food type or brand is chosen.
        map.put("food_type", classifyId);
        map.put("brand", brandId);
        OkManager.getInstance().doPost("https://shop-backend.example/api.php/getPriceLog", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {


                mDialog.dismiss();
                try {
                    // A parse failure is only printed.
                    ChangePriceLog requestBean = JsonUtils.fromJson(response, ChangePriceLog.class);

                    if (requestBean != null) {
                        if (requestBean.getBody().getDatas() != null) {
                            // Refresh replaces the contents, ends the refresh animation and
                            // switches between the list and the empty view by row count.
                            if (load == refresh) {
                                mDatas.clear();
                                mDatas.addAll(requestBean.getBody().getDatas());
                                refreshL.finishRefresh();
                                adapter.notifyDataSetChanged();
                                if (mDatas.size() > 0) {
                                    ll_empty.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.INVISIBLE);
                                }
                                isLoadMore = false;
                            } else if (load == loadMore) {
                                // Example: a load-more page with 7 rows sets isLoadMore, so the
                                // next pull stops at once; a full page of 10 leaves it false and
                                // the next page is asked for.
                                if (requestBean.getBody().getDatas().size() < 10) {
                                    isLoadMore = true;
                                }
                                mDatas.addAll(requestBean.getBody().getDatas());
                                adapter.notifyDataSetChanged();
                                refreshL.finishLoadMore();
                            }
                        } else {
                            // Null data on refresh empties the list, shows the empty view and
                            // blocks load-more.
                            if (load == refresh) {
                                isLoadMore = true;
                                refreshL.finishRefresh();
                                mDatas.clear();
                                adapter.notifyDataSetChanged();
                                if (mDatas.size() == 0) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.INVISIBLE);
                                }
                            } else if (load == loadMore) {
                                // Null data on load-more only ends the spinner; pageNo keeps its
                                // advanced value.
                                refreshL.finishLoadMore();
                            }
                        }
                    } else {
                        // A response that parses to null shows a retry toast.
                        NToast.shortToast(ChangePriceRecordActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(ChangePriceRecordActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                mDialog.dismiss();
                // Refresh failures leave the list as it was; only load-more rolls back its page.
                if (load == loadMore) {
                    // The parameter pageNo shadows the field, so the field becomes the requested
                    // page minus one; a failed request for page 3 leaves the field at 2.
                    ChangePriceRecordActivity.this.pageNo = pageNo - 1;
                    refreshL.finishLoadMore();
                }

                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });
    }

    /**
     * The back icon closes the screen; the filter icon opens the action sheet.
     */
    @OnClick({R.id.iv_back, R.id.iv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_filter:
                ActionSheetDialog();
                break;
        }
    }

    /**
     * Position 0 opens the date and customer window; position 1 opens the brand and food-type
     * drawer.
     */
    private void ActionSheetDialog() {
        String[] stringItems = {"按时间检索", "按品牌或食材检索"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    selectTime();
                } else if (position == 1) {
                    // 抽屉展开
                    dlGoodslistperson.openDrawer(Gravity.END);
                    // Redraws both grids so their check marks match the current selection.
                    if (salesPlatformBrandAdapter != null) {
                        salesPlatformBrandAdapter.notifyDataSetChanged();
                    }
                    if (salesPlatformClassificationAdapter != null) {
                        salesPlatformClassificationAdapter.notifyDataSetChanged();
                    }
                }
                dialog.dismiss();
            }
        });
    }

    private void selectTime() {
        // The window gets order_type and the current customerList; its callback sets customId and
        // the time range, then refreshes page 1.
        SalesFilterWindow asd = new SalesFilterWindow(ChangePriceRecordActivity.this, order_type, 0, customerList, new SalesFilterWindow.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(String tag, Date time1, Date time2, int index, String customerId,String bussinessId,String areaId, int another, int datetime3) {
                pageNo = 1;
                // The "all" entry carries an empty id, so picking it clears customId and getData
                // falls back to the intent's id.
                if (!TextUtils.isEmpty(customerId)) {
                    customId = customerId;
                } else {
                    customId = "";
                }
                // Formatting and then parsing with this date-only pattern drops the time of day,
                // so each time becomes local midnight.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                if (time1 != null && time2 != null) {
                    LogUtils.d("--", "---pop2");
                    Calendar c1 = Calendar.getInstance();
                    c1.setTime(time1);
                    c1.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH));
                    try {
                        time1 = sdf.parse(sdf.format(c1.getTime()));
                        startTime = time1.getTime();
                        Calendar c2 = Calendar.getInstance();
                        c2.setTime(time2);
                        c2.set(Calendar.DAY_OF_MONTH, c2.get(Calendar.DAY_OF_MONTH));
                        // Setting hour 24 rolls the calendar to 00:00 of the next day. Example:
                        // choosing the 5th to the 8th gives a start at the 5th 00:00 and an end at
                        // the 9th 00:00, so the whole of the 8th is included.
                        c2.set(Calendar.HOUR_OF_DAY, 24);
                        c2.set(Calendar.SECOND, 0);
                        c2.set(Calendar.MINUTE, 0);
                        c2.set(Calendar.MILLISECOND, 0);
                        time2 = sdf.parse(sdf.format(c2.getTime()));
                        endTime = time2.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                } else {
                    LogUtils.d("--", "---pop1");
                    if (time1 != null) {
                        Calendar c1 = Calendar.getInstance();
                        c1.setTime(time1);
                        c1.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH));
                        try {
                            time1 = sdf.parse(sdf.format(c1.getTime()));
                            startTime = time1.getTime();
                            Calendar c2 = Calendar.getInstance();
                            c2.setTime(new Date());
                            c2.set(Calendar.DAY_OF_MONTH, c2.get(Calendar.DAY_OF_MONTH));
                            c2.set(Calendar.HOUR_OF_DAY, 24);
                            c2.set(Calendar.SECOND, 0);
                            c2.set(Calendar.MINUTE, 0);
                            c2.set(Calendar.MILLISECOND, 0);
                            time2 = sdf.parse(sdf.format(c2.getTime()));
                            endTime = time2.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        pageNo = 1;
                        // Tells the user the end date defaulted to today.
                        NToast.shortToast(ChangePriceRecordActivity.this, "默认结束时间选取当前时间");
                    }
                    refreshOrLoadmore(refresh);
                }

            }
        });
        // Opens as a dropdown anchored under the filter icon.
        asd.showAsDropDown(ivFilter, 0, 0);
        asd.setIsCurTime(true);
    }

    /**
     * Posts the stored user id and rebuilds customerList with the leading "all" entry on success.
     */
    private void getCustomerList() {
        HashMap<String, Object> map = new HashMap<>();

        map.put("id", SpUtil.getString(this, "userId"));

        OkManager.getInstance().doPost("https://shop-backend.example/api.php/getCustomerList", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    GetCustomerList bean = JsonUtils.fromJson(response, GetCustomerList.class);

                    if (bean != null) {
                        // The list is replaced only when both body and data are present; otherwise
                        // the earlier contents stay.
                        if (bean.getBody() != null && bean.getBody().getDatas() != null) {
                            //获取客户成功
                            customerList.clear();
                            SalesStateBean salesStateBean = new SalesStateBean();
                            salesStateBean.setRestaurant_id("");
                            salesStateBean.setRestaurant_name("全部");
                            customerList.add(salesStateBean);
                            customerList.addAll(bean.getBody().getDatas());
                        }
                    } else {
                        Toast.makeText(ChangePriceRecordActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(ChangePriceRecordActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //定义品牌搜索入口参数
    private void getBrandList(String brand) {
        // Brand search: with an empty keyword from initView, or the typed text from the search
        // box, the drawer's brand grid is rebuilt from the result.
        HashMap<String, Object> map = new HashMap<>();
        // Same supplier/buyer split as getData, but always using the intent's ids and never
        // customId.
        if (order_type == 0) {
            map.put("id", SpUtil.getString(this, "sid"));
            map.put("bid", getIntent().getStringExtra("bid"));
        } else {
            map.put("id", getIntent().getStringExtra("sid"));
            map.put("bid", SpUtil.getString(this, "bid"));

        }
        map.put("if_manage", "0");
        map.put("page", brandPage);
        map.put("per", brandPer);
        map.put("key", brand);
        OkManager.getInstance().doPost("https://shop-backend.example/api.php/getBrandList", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    GetBrandListBean requestBean = JsonUtils.fromJson(response, GetBrandListBean.class);
                    if (requestBean != null) {
                        // The head code is compared as the string "200"; any other code shows the
                        // server's message.
                        if (requestBean.getHead().getCode().equals("200")) {
                            List<GetBrandListBean.BodyBean.DatasBean> relation = requestBean.getBody().getDatas();
                            // Every successful response builds a new adapter and replaces the
                            // brand grid's adapter.
                            setBrandAdapter(relation);
                        } else {
                            Toast.makeText(ChangePriceRecordActivity.this, requestBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same request shape as getBrandList without a keyword, filling the food-type grid.
     */
    private void getClassificationList() {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("id", SpUtil.getString(this, "sid"));
            map.put("bid", getIntent().getStringExtra("bid"));
        } else {
            map.put("id", getIntent().getStringExtra("sid"));
            map.put("bid", SpUtil.getString(this, "bid"));
        }
        map.put("if_manage", "0");
        map.put("page", brandPage);
        map.put("per", brandPer);

        OkManager.getInstance().doPost("https://shop-backend.example/api.php/getFoodTypeList", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    GetFoodTypeListBean requestBean = JsonUtils.fromJson(response, GetFoodTypeListBean.class);
                    if (requestBean != null) {
                        if (requestBean.getHead().getCode().equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> relation = requestBean.getBody().getDatas();
                            getClassificationAdapter(relation);
                        } else {
                            Toast.makeText(ChangePriceRecordActivity.this, requestBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a three-column grid and a new adapter over relation, and wires selection to a refresh
     * of page 1.
     */
    private void setBrandAdapter(List<GetBrandListBean.BodyBean.DatasBean> relation) {
        // Three columns, vertical orientation. The grid itself does not scroll vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ChangePriceRecordActivity.this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rlBrandPersongoodslist.setLayoutManager(gridLayoutManager);
        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(this, relation);
        rlBrandPersongoodslist.setAdapter(salesPlatformBrandAdapter);
        salesPlatformBrandAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {

            @Override
            public void onItemClickListener(View item, int position) {
                // 抽屉关闭
                dlGoodslistperson.closeDrawers();
                // Picking a brand clears the food-type filter and starts again from page 1; the
                // time and customer filters are kept.
                mDatas.clear();
                pageNo = 1;
                classifyId = "0";
                salesPlatformBrandAdapter.setCheckname(relation.get(position).getName());
                brandId = relation.get(position).getId();
                ppname = relation.get(position).getName();

                getData(pageNo, startTime,endTime,customId, refresh);

                LogUtils.d("ymm", "brandId: " + brandId);
            }

        });
        // Carries the previous check mark into the rebuilt grid once; clearing ppname right after
        // means a later rebuild starts with no mark.
        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname = "";
    }

    /**
     * Mirrors setBrandAdapter for the food-type grid.
     */
    private void getClassificationAdapter(List<GetFoodTypeListBean.BodyBean.DatasBean> relationBeans) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ChangePriceRecordActivity.this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rlClassificationPersongoodslist.setLayoutManager(gridLayoutManager);
        salesPlatformClassificationAdapter = new SalesPlatformClassificationAdapter(this, relationBeans);
        rlClassificationPersongoodslist.setAdapter(salesPlatformClassificationAdapter);
        salesPlatformClassificationAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {

            @Override
            public void onItemClickListener(View item, int position) {
                // 抽屉关闭
                dlGoodslistperson.closeDrawers();
                mDatas.clear();
                pageNo = 1;
                // Picking a food type clears the brand filter, keeping the two filters exclusive.
                brandId = "0";

                salesPlatformClassificationAdapter.setCheckname(relationBeans.get(position).getName());
                classifyId = relationBeans.get(position).getId();
                flname = relationBeans.get(position).getName();

                getData(pageNo, startTime, endTime,customId,refresh);
                LogUtils.d("ymm", "classifyId: " + classifyId);
            }

        });
        // Same one-time carry of the check mark as in setBrandAdapter, using flname.
        salesPlatformClassificationAdapter.setCheckname(flname);
        flname = "";
    }
}
