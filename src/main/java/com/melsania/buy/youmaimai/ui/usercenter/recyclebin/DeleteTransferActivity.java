/*
 * Lists transfer orders fetched page by page from the allocation-list endpoint. At first it shows
 * one list filtered by site and time range; once a warehouse is picked, it shows two tabs where
 * that warehouse is the source (left) or the destination (right). Loading runs getSite, then
 * getWarehouseData, whose success calls autoRefresh and so getData; each later change of tab, time
 * mode, date, filter window or swipe resets page to 1 and calls getData again. The range is kept
 * in startTime and endTime as seconds in strings, derived from the anchor date in tv_real_time and
 * the day/week/month mode in timeType. Both list adapters get every response, so switching modes
 * only swaps the adapter, while EventBus messages from detail screens patch the last clicked row
 * or reload page 1.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintEActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshItemTransfer;
import com.melsania.buy.youmaimai.model.event.RefreshItemTransferOP;
import com.melsania.buy.youmaimai.model.event.RefreshPageTransfer;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.LeftOrRightListener;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.SiteNameBigAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.WarehouseNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.SignBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen.PrintDetailDialog;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.TransferAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.TransferBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.TransferOPAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.screen.TransferScreenWindow;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferOPDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.worktalk.WorkTalkActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.worktalk.WorkTalkBean;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnTouchListener with a handler that never consumes events; swipes are detected in
 * dispatchTouchEvent instead.
 */
public class DeleteTransferActivity extends BasePrintEActivity implements View.OnTouchListener {

    /**
     * Single-list adapter used while leftRight is 2, before any warehouse is chosen; its rows open
     * DeleteTransferDetailActivity.
     */
    TransferAdapter adapter;
    /**
     * Warehouse last picked in the horizontal strip. The tab handlers read its id, so it must be
     * set before tv_left or tv_right is clicked, which the warehouse click listener does before
     * calling performClick.
     */
    WarehouseListBean.DatasBean warehouseBean;
    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    WarehouseNameAdapter warehouseNameAdapter;
    CommonPopupWindow warehousePop;
    /**
     * Default values sent by getData. siteId is replaced by the first site from getSite, and
     * stateId "-1" is also restored by clearScreen.
     */
    String siteId = "0";
    String warehouseId = "0";
    String stateId = "-1";
    SiteListBean.DatasBean siteBean;
    List<SiteListBean.DatasBean> siteList = new ArrayList<>();
    SiteNameBigAdapter siteNameAdapter;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.ll_show_time_screen)
    LinearLayout ll_show_time_screen;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    /**
     * 1-based page index. Every fresh load resets it to 1 so getData replaces the rows instead of
     * appending them; load-more increments it first.
     */
    int page = 1;

    @BindView(R.id.rv_site)
    RecyclerView rv_site;
    @BindView(R.id.v_site_line)
    View v_site_line;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_add_transfer)
    TextView tv_add_transfer;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Bounds of the requested range, in seconds held as decimal strings; a single day spans start
     * to start + 86399.
     */
    String startTime = "";
    String endTime = "";
    @BindView(R.id.iv_count)
    ImageView iv_count;
    @BindView(R.id.iv_count_screen)
    ImageView iv_count_screen;
    String type = "0";
    List<SiteListBean.DatasBean> dateList = new ArrayList<>();
    SiteNameAdapter dateAdapter;
    /**
     * Source and destination warehouse filters; the tab handlers set one of them to the selected
     * warehouse after clearScreen has emptied both.
     */
    String outId = "";
    String receiptId = "";
    @BindView(R.id.tv_real_time)
    TextView tv_real_time;
    @BindView(R.id.tv_start_end_time)
    TextView tv_start_end_time;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    String outManager = "";
    String receiptManager = "";
    /**
     * Range mode used by computeTime and addMinDate: "0" day, "1" week, "2" month.
     */
    String timeType = "0";
    TransferScreenWindow transferScreenWindow;

    /**
     * Receives every touch from dispatchTouchEvent and reports horizontal swipes as left or right.
     */
    private LeftOrRightListener leftOrRightListener = new LeftOrRightListener();
    TransferOPAdapter opAdapter;

    /**
     * Current list mode: 0 is the left tab with the warehouse as source, 1 the right tab with it
     * as destination, 2 the initial single list. It decides which tab a warehouse pick reopens,
     * whether getData sends store_id, and the type that sendOrder writes.
     */
    int leftRight = 2;
    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so the refresh events below are only
        // delivered while this screen exists.
        EventBus.getDefault().register(this);
        tv_title.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_left.setText("调拨出库单");
        tv_right.setText("调拨入库单");
        tv_title.setTextSize(18);
        tv_left.setTextSize(14);
        tv_right.setTextSize(14);
        // The screen starts in single-list mode with adapter attached; showLeftRight later swaps
        // in opAdapter.
        hideLeftRight();

        rv_site.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tv_menu.setBackgroundResource(R.drawable.ic_screen_white);
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("    ");

        v_site_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed));
        warehouseNameAdapter = new WarehouseNameAdapter(this, warehouseList, R.layout.item_name);
        // Picking a warehouse switches to two-tab mode and marks only that entry as checked.
        // leftRight is still 2 after the first pick, so the left tab opens; later picks reopen
        // whichever tab was active.
        warehouseNameAdapter.setOnItemClickListener((view, position) -> {
            showLeftRight();
            v_site_line.setVisibility(View.GONE);
            for (WarehouseListBean.DatasBean bean : warehouseList) {
                bean.setChecked(false);
            }
            warehouseList.get(position).setChecked(true);
            warehouseBean = warehouseList.get(position);
            warehouseNameAdapter.notifyDataSetChanged();
            if (leftRight == 0 || leftRight == 2) {
                tv_left.performClick();
            }
            if (leftRight == 1) {
                tv_right.performClick();
            }
        });
        rv_site.setAdapter(warehouseNameAdapter);


        // getData fills this adapter together with opAdapter, so both hold the same rows.
        adapter = new TransferAdapter(new ArrayList<>(), 2);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 10)));
        rv_list.setAdapter(adapter);
        // The clicked position is kept so RefreshItemTransfer can update this row after the detail
        // screen reports a change.
        adapter.setOnItemClickListener((view, position) -> {
            clickItemPosition = position;
            isChangeNew(position);
            switch (view.getId()) {
                case R.id.iv_more:
                    getPrintLog(adapter.getItem(position).getId());
                    break;
                case R.id.ll_content:
                    startActivity(new Intent(DeleteTransferActivity.this, DeleteTransferDetailActivity.class).putExtra("id", adapter.getItem(position).getId()));
                    break;
            }
        });
        // Load-more bumps page before fetching so results are appended; refresh resets to page 1
        // so they replace the list.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(true);
            }
        });
        siteNameAdapter = new SiteNameBigAdapter(this, siteList, R.layout.item_name_40);
        // Choosing a site only reloads its warehouses; getWarehouseData then triggers a list
        // refresh through autoRefresh.
        siteNameAdapter.setOnItemClickListener((view, position) -> {
            siteBean = siteList.get(position);
            siteId = siteBean.getId();
            getWarehouseData();
        });

        // A swipe first shifts the range by one unit of the current mode, then doAnim reloads page
        // 1 and slides the list in the matching direction.
        leftOrRightListener.setLeftRightListener(isLeft -> {
            addMinDate(isLeft);
            if (isLeft) {
                doAnim(0);
            } else {
                doAnim(1);
            }
        });

        opAdapter = new TransferOPAdapter(new ArrayList<>());
        // Same position bookkeeping as the single list, but the detail screen also gets leftRight
        // as type so it knows which tab opened it.
        opAdapter.setOnItemClickListener((view, position) -> {
            TransferBean.DatasBean bean = opAdapter.getItem(position);
            clickItemPosition = position;
            switch (view.getId()) {
                case R.id.iv_more:
                    getPrintLog(bean.getId());
                    break;
                case R.id.iv_phone:
                    StringUtils.callPhone(bean.getTruck_tel(), this);
                    break;
                case R.id.ll_content:
                    startActivity(new Intent(this, TransferOPDetailActivity.class).putExtra("id", bean.getId()).putExtra("type", leftRight));
                    break;
                case R.id.iv_share:
                    // Kept until the chat picker returns with request code 99, where sendOrder
                    // reads its id.
                    shareBean = opAdapter.getItem(position);
                    startActivityForResult(new Intent(DeleteTransferActivity.this, WorkTalkActivity.class), 99);
                    break;
            }
        });
    }

    /**
     * Index of the last clicked row in either list; the item events below read the row at this
     * index, so they assume a row was clicked before the event arrives.
     */
    private int clickItemPosition = -1;

    /**
     * Applies the state and total count sent back for the clicked row of the single list and
     * redraws it, without a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshItemTransfer event) {
        String state = event.getState();
        String total_num = event.getTotal_num();
        TransferBean.DatasBean item = adapter.getItem(clickItemPosition);
        item.setTotal_number(total_num);
        item.setState(state);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as above for the two-tab list; the index comes from the same field, so it is whatever
     * row was clicked last in either list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshItemTransferOP event) {
        String state = event.getState();
        String total_num = event.getTotal_num();
        TransferBean.DatasBean item = opAdapter.getItem(clickItemPosition);
        item.setTotal_number(total_num);
        item.setState(state);
        opAdapter.notifyDataSetChanged();
    }

    /**
     * A page-level change reloads from page 1 with the current filters and range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPageTransfer event) {
        page = 1;
        getData(true);
    }

    /**
     * 判断是否是全新订单
     */
    private void isChangeNew(int position) {
        // Only rows whose new_old flag is "1" are passed to ChangeNewUtils; the row is read from
        // the single-list adapter, so the position must be valid there.
        if ("1".equals(adapter.getItem(position).getNew_old())) {
            ChangeNewUtils.changeOrderListNew(DeleteTransferActivity.this, adapter.getItem(position).getId(), "1");
        }
    }

    /**
     * Fetches the operation log of one order with orderType 5 and shows it in a dialog. Code 200
     * with no body gives a toast instead, any other code shows the server message, and a network
     * failure shows a generic error toast.
     */
    private void getPrintLog(String id) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderType", 5);
        map.put("orderId", id);
        OkManager.getInstance().doPost("https://shop-api.example/api.php/getPrintLog", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A parse failure is only printed, so neither a dialog nor a toast appears.
                    GetDayinListBean netBean = JsonUtils.fromJson(result, GetDayinListBean.class);
                    if ("200".equals(netBean.getHead().getCode())) {
                        if (netBean.getBody() != null) {
                            PrintDetailDialog screenDialog = new PrintDetailDialog(mContext,
                                    netBean.getBody(), "操作明细");
                            // Both buttons only close the dialog; the chosen entry is not used.
                            screenDialog.setListener(new PrintDetailDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    screenDialog.dismiss();
                                }

                                @Override
                                public void ok(String key, int position) {
                                    screenDialog.dismiss();
                                }
                            });
                            screenDialog.show();
                        } else {
                            NToast.shortToast(mContext, "暂无打印明细");
                        }
                    } else {
                        NToast.shortToast(mContext, netBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Two-tab mode: the tabs replace the title and opAdapter replaces adapter on the same
     * RecyclerView, with no refetch because both hold the same data.
     */
    private void showLeftRight() {
        tv_title.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        rv_list.setAdapter(opAdapter);
        tv_add_transfer.setVisibility(View.GONE);
        tv_menu.setVisibility(View.INVISIBLE);
        ll_bottom.setVisibility(View.GONE);
    }

    /**
     * Single-list mode: hides the tabs and count icons and puts adapter back on the list.
     */
    private void hideLeftRight() {
        iv_count.setVisibility(View.GONE);
        iv_count_screen.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_left.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        rv_list.setAdapter(adapter);
        tv_add_transfer.setVisibility(View.GONE);
        tv_menu.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Moves the range one step back (isLeft) or forward in the current mode, then re-anchors
     * tv_real_time on the new start so the next step and computeTime continue from there. Day
     * example: start S and end S + 86399 become S - 86400 and S - 1 on a left swipe.
     */
    private void addMinDate(boolean isLeft) {
        String realTime = StringUtils.getText(tv_real_time);
        switch (timeType) {
            case "0":
                if (isLeft) {
                    startTime = StringUtils.toLong(startTime) - 24 * 60 * 60 + "";
                    endTime = StringUtils.toLong(endTime) - 24 * 60 * 60 + "";
                } else {
                    startTime = StringUtils.toLong(startTime) + 24 * 60 * 60 + "";
                    endTime = StringUtils.toLong(endTime) + 24 * 60 * 60 + "";
                }
                break;
            case "1":
                if (isLeft) {
                    // Week bounds come from DateUtils relative to the anchor date, with an offset
                    // of -1 or +1.
                    startTime = DateUtils.getStartMonday(realTime, -1);
                    endTime = DateUtils.getEndSunday(realTime, -1);

                } else {
                    startTime = DateUtils.getStartMonday(realTime, +1);
                    endTime = DateUtils.getEndSunday(realTime, +1);
                }
                break;
            case "2":
                if (isLeft) {
                    // Month bounds are the first and last days of the adjacent month, each
                    // converted to the start of its day.
                    startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(realTime, -1)));
                    endTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(realTime, -1)));

                } else {
                    startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(realTime, +1)));
                    endTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(realTime, +1)));
                }
                // Extends the last day of the month to its final second, as computeTime does.
                endTime = StringUtils.str2Long(endTime) + 24 * 60 * 60 - 1 + "";
                break;
        }
        tv_real_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd"));
        tv_start_end_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd"));
    }

    /**
     * Direction 1, a right swipe, loads page_right_to_left; any other value loads
     * page_left_to_right.
     */
    private void doAnim(int direction) {
        Animation animation;
        if (1 == direction) {
            animation = AnimationUtils.loadAnimation(this, R.anim.page_right_to_left);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.page_left_to_right);
        }
        if (animation != null) {
            // The reload starts before the animation, so the list slides while the request is in
            // flight; the listener callbacks do nothing.
            page = 1;
            getData(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            rv_list.startAnimation(animation);
        }
    }

    /**
     * Deletion is allowed only while the order state is "0"; otherwise a toast refuses it. After
     * confirmation the server message is always shown, and the row is removed locally only on code
     * 200.
     */
    private void deleteTransfer(int position) {
        if (TextUtils.equals("0", adapter.getItem(position).getState())) {
            CustomBaseDialog dialog = new CustomBaseDialog(this, "", "确认", "取消", "是否删除该订单");
            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void ok() {
                    dialog.dismiss();
                    Map<String, Object> map = new HashMap<>();
                    map.put("list_id", adapter.getItem(position).getId());
                    OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/delAllocationInfo",
                            map, new ResponseCallback<ResultData<SignBean>>(mContext) {
                                @Override
                                public void ok(ResultData<SignBean> netBeanResultData) throws Exception {
                                    NToast.shortToast(mContext, netBeanResultData.getHead().getMsg());
                                    if (TextUtils.equals("200", netBeanResultData.getHead().getCode())) {
                                        // position was captured when the dialog opened, so it must
                                        // still point at the same row when the response arrives.
                                        adapter.remove(position);
                                    }
                                }
                            });
                }
            });
            dialog.show();
        } else {
            NToast.shortToast(this, "已出库不可删除");
        }
    }

    @Override
    protected void initData() {
        setTitle("调拨单");

        // Today's date string becomes the anchor; startTime is its value in seconds and endTime
        // the last second of that day, e.g. S to S + 86399.
        String time = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_real_time.setText(time);
        startTime = TimeUtils.date2Second(time);
        endTime = StringUtils.str2Long(startTime) + 24 * 60 * 60 - 1 + "";
        // Starts the load chain: sites, then warehouses, then the list.
        getSite();
    }

    /**
     * Requests sites with type "2" and the saved station id, or "-1" when none is stored.
     */
    private void getSite() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        String eid = SpUtil.getString(mContext, "station");
        if (eid.isEmpty()) {
            map.put("station_id", "-1");
        } else {
            map.put("station_id", eid);
        }
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getWarehouseSiteList",
                map, new ResponseCallback<ResultData<SiteListBean>>(this) {
                    @Override
                    public void ok(ResultData<SiteListBean> netBeanResultData) throws Exception {
                        // Any code but 200, or missing data or list, leaves sites and warehouses
                        // unloaded.
                        if (netBeanResultData.getHead().getCode().equals("200")) {
                            if (netBeanResultData.getData() != null) {

                                siteList = netBeanResultData.getData().getDatas();
                                if (siteList != null) {
                                    // When the response type is 1, an all-sites entry with id "0"
                                    // is put first, so it becomes the default selection below.
                                    if (netBeanResultData.getData().getType() == 1) {
                                        SiteListBean.DatasBean bean = new SiteListBean.DatasBean();
                                        bean.setSite_short_name("全部站点");
                                        bean.setId("0");
                                        siteList.add(0, bean);
                                    }
                                    // The first entry becomes the current site; an empty list
                                    // keeps the previous siteId but still loads warehouses.
                                    if (siteList.size() > 0) {
                                        siteId = siteList.get(0).getId();
                                        tv_site.setText(siteList.get(0).getSite_short_name());
                                    }
                                    siteNameAdapter.setData(siteList);
                                    getWarehouseData();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Resets page and every screen filter but leaves the time range, timeType, siteId and
     * warehouseId untouched.
     */
    private void clearScreen() {
        page = 1;
        outId = "";
        receiptId = "";
        stateId = "-1";
        makerId = "";
        outManager = "";
        receiptManager = "";
    }

    /**
     * Loads up to 50 warehouses of the current site in one request. On success the field is
     * replaced, so the warehouse click listener indexes the same list the adapter shows, and
     * autoRefresh fires onRefresh, which fetches page 1.
     */
    private void getWarehouseData() {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteId);
        map.put("per", "50");
        map.put("page", "1");
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getStorehouseList",
                map, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
                    @Override
                    public void ok(ResultData<WarehouseListBean> netBeanResultData) throws Exception {
                        if (netBeanResultData.getHead().getCode().equals("200")) {
                            if (netBeanResultData.getData() != null) {
                                warehouseList = netBeanResultData.getData().getDatas();
                                if (warehouseList != null) {
                                    warehouseNameAdapter.setData(warehouseList);
                                    sr_refresh.autoRefresh();
                                }
                            }
                        }
                    }
                });
    }

    String makerId = "";//制单人id
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_transfer;
    }

    /**
     * Every touch reaches the swipe listener before normal dispatch, so swipes are seen even over
     * children that consume the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        leftOrRightListener.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }



    /**
     * Fetches ten orders of the current page with the range and all filters; store_id is sent only
     * in single-list mode. Page 1 replaces the data of both adapters and later pages append to
     * both. The refresh or load-more indicator, chosen by isFresh, is finished only when the
     * response has code 200 and data.
     */
    private void getData(boolean isFresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("per", "10");
        map.put("page", page);
        map.put("site_id", siteId);
        map.put("start_time", startTime);
        map.put("end_time", endTime);

        if (leftRight == 2) {
            map.put("store_id", warehouseId);
        }

        map.put("out_store_id", outId);
        map.put("in_store_id", receiptId);
        map.put("state", stateId);
        map.put("jsr_id", makerId);
        map.put("outstore_person_id", outManager);
        map.put("instore_person_id", receiptManager);
        map.put("flag", 1);

        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getAllocationList "
                , map, new ResponseCallback<ResultData<TransferBean>>(this) {
                    @Override
                    public void ok(ResultData<TransferBean> netBeanResultData) throws Exception {
                        if (netBeanResultData.getHead().getCode().equals("200")) {
                            if (netBeanResultData.getData() != null) {
                                if (page == 1) {
                                    adapter.setNewData(netBeanResultData.getData().getDatas());
                                    opAdapter.setNewData(netBeanResultData.getData().getDatas());
                                } else {
                                    adapter.addData(netBeanResultData.getData().getDatas());
                                    opAdapter.addData(netBeanResultData.getData().getDatas());
                                }
                                if (isFresh) {
                                    sr_refresh.finishRefresh();
                                } else {
                                    sr_refresh.finishLoadMore();
                                }
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.tv_menu, R.id.tv_site, R.id.tv_add_transfer, R.id.ll_real_time, R.id.ll_day, R.id.ll_week, R.id.ll_month, R.id.iv_time_back,
            R.id.tv_left, R.id.tv_right, R.id.iv_count, R.id.iv_count_screen})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_real_time:
                // A picked date becomes the new anchor; computeTime then derives the range for the
                // current mode from it.
                new TimePickerBuilder(this, (Date date, View v) -> {
                    if (date != null) {
                        String s = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        tv_real_time.setText(s);
                        startTime = TimeUtils.date2Second(s);
                        page = 1;
                        computeTime();
                        getData(true);
                    }
                }).build().show();
                break;

            // Drops the filters and shows the normal time bar, then continues into the day case.
            case R.id.iv_time_back:
                clearScreen();
                ll_show_time_screen.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                // falls through: leaving the screened range goes back to the day view
            case R.id.ll_day:
                timeType = "0";
                page = 1;
                computeTime();
                getData(true);

                break;
            case R.id.ll_week:
                // Week and month reload only when switching into that mode, while day always
                // reloads.
                if (!TextUtils.equals("1", timeType)) {
                    timeType = "1";
                    page = 1;
                    computeTime();
                    getData(true);
                }

                break;
            case R.id.ll_month:
                if (!TextUtils.equals("2", timeType)) {
                    timeType = "2";
                    page = 1;
                    computeTime();
                    getData(true);
                }
                break;

            // Order matters: clearScreen empties outId, so the selected warehouse id is set after
            // it. The left tab lists orders leaving this warehouse.
            case R.id.tv_left:
                resetTitle();
                clearScreen();
                iv_count.setVisibility(View.VISIBLE);
                iv_count_screen.setVisibility(View.VISIBLE);
                tv_left.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left_full));
                leftRight = 0;
                outId = warehouseBean.getId();
                opAdapter.setOutOrder(true);
                getData(true);
                break;

            case R.id.tv_right:
                resetTitle();
                clearScreen();
                iv_count.setVisibility(View.VISIBLE);
                iv_count_screen.setVisibility(View.VISIBLE);
                // The right tab lists orders arriving at the selected warehouse, sent as
                // in_store_id.
                receiptId = warehouseBean.getId();
                tv_right.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right_full));
                leftRight = 1;
                opAdapter.setOutOrder(false);
                getData(true);
                break;
            case R.id.tv_menu:
                showScreen();
                break;
        }
    }

    /**
     * Returns both tabs to the unselected look before one is highlighted.
     */
    private void resetTitle() {
        tv_left.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left));
        tv_right.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right));
    }

    /**
     * The filter window is built once and reused. Its callback takes each date only when given.
     * With both dates the range is widened to whole days, from the start date's midnight to the
     * last second of the end date, and shown in the range bar. The other filters are copied as
     * given, then page 1 is reloaded.
     */
    private void showScreen() {
        if (transferScreenWindow == null) {
            transferScreenWindow = new TransferScreenWindow(this, (warehouse, transferStartDate, transferEndDate, stateId,
                                                                   out_warehouse_id, in_warehouse_id, productManId, out_manager_id, receipt_manager_id) -> {
                if (transferStartDate != null) {
                    startTime = TimeUtils.date2Second(transferStartDate);
                }
                if (transferEndDate != null) {
                    endTime = TimeUtils.date2Second(transferEndDate);
                }

                if (transferStartDate != null && transferEndDate != null) {
                    ll_show_time_screen.setVisibility(View.VISIBLE);
                    ll_time.setVisibility(View.GONE);
                    String startStr = TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd");
                    String endStr = TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd");
                    startTime = TimeUtils.date2Second(startStr);
                    // Example: an end value E is cut back to its date string and converted to that
                    // day's start D, and D + 86399 becomes endTime.
                    endTime = StringUtils.str2Long(TimeUtils.date2Second(endStr)) + 24 * 60 * 60 - 1 + "";
                    tv_start_end_time.setText(startStr + "至" + endStr);
                }
                this.stateId = stateId;
                page = 1;
                makerId = productManId;
                outManager = out_manager_id;
                receiptManager = receipt_manager_id;
                outId = out_warehouse_id;
                receiptId = in_warehouse_id;
                getData(true);
            });
        }
        // Shown under the menu button, 10 px lower, and setIsCurTime(true) is applied after each
        // show.
        transferScreenWindow.showAsDropDown(tv_menu, 0, 10);
        transferScreenWindow.setIsCurTime(true);
    }

    /**
     * Derives startTime and endTime for the current mode from the anchor date in tv_real_time and
     * switches between the day bar and the range bar.
     */
    private void computeTime() {
        String realTime = StringUtils.getText(tv_real_time);
        switch (timeType) {
            case "0":
                startTime = TimeUtils.date2Second(realTime);
                endTime = StringUtils.str2Long(startTime) + 24 * 60 * 60 - 1 + "";
                ll_show_time_screen.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                break;
            case "1":
                startTime = DateUtils.getStartMonday(realTime, 0);
                endTime = DateUtils.getEndSunday(realTime, 0);

                ll_show_time_screen.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                // The label's end date is taken 86400 seconds before endTime, while requests still
                // use endTime itself; parseLong throws if endTime is not numeric.
                long endTimeTemp = (Long.parseLong(endTime) - 24 * 60 * 60);
                LogUtils.d("-周----------", "-aaa:" + endTimeTemp);
                tv_start_end_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date(endTimeTemp + "", "yyyy-MM-dd"));
                break;
            case "2":
                // Month mode starts at the first day of the anchor's month and ends at the last
                // second of that month's last day.
                startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(realTime, 0)));
                endTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(realTime, 0)));
                endTime = StringUtils.str2Long(endTime) + 24 * 60 * 60 - 1 + "";
                tv_start_end_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd"));
                ll_show_time_screen.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Detail printed by onConnected when it is non-null.
     */
    TransferDetailBean bean;
    /**
     * Order chosen for sharing; sendOrder reads its id.
     */
    TransferBean.DatasBean shareBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the chat picker (request 99) is handled. Each chosen
        // conversation leads to one sendOrder call, followed by a single confirmation toast.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 99:
                    if (data != null) {
                        WorkTalkBean dataBean = (WorkTalkBean) data.getSerializableExtra("data");
                        List<WorkTalkBean.DatasBean> datasBeans = dataBean.getDatas();
                        for (WorkTalkBean.DatasBean bean : datasBeans) {
                            sendOrder(bean.getId());
                        }
                        NToast.shortToast(mContext, "已发送给好友会话页面");
                    }
                    break;
            }
        }
    }

    private byte[] bytes;

    /**
     * The argument is only checked for emptiness. The JSON holds the shared order id and a type
     * mapped from leftRight (0 to 1, 1 to 2, 2 to 0), so each call builds the same payload and
     * overwrites bytes.
     */
    private void sendOrder(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            if (shareBean != null) {
                jo.put("id", shareBean.getId());
            }
            if (leftRight == 0) {
                jo.put("type", 1);
            }

            if (leftRight == 1) {
                jo.put("type", 2);
            }

            if (leftRight==2){
                jo.put("type", 0);
            }
            // JSON or encoding errors are only printed and leave bytes at its previous value.
            bytes = jo.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Never consumes the event, so views using this listener keep their own handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return false;
    }

    @Override
    public void onConnected(BluetoothSocket socket, int code) {
        // Only status code 2 triggers printing, and the connection is closed right after the
        // transfer detail is written.
        if (code == 2) {
            if (bean != null) {
                PrintUtilTest.printTransfer(bean, socket);
                PrintUtilTest.printClose();
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Pairs with the registration in initListener.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
