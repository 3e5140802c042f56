package com.melsania.buy.youmaimai.ui.usercenter.order;

import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LookTruckNumberActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderFormShowActivity;
import com.melsania.buy.youmaimai.ui.usercenter.receivable.ReceivableCenterActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnListActivity;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectPayFreightDialog;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sales (order_type 0) and purchase (1) order list of the bill centre, the activity form of the
 * order tab: day/week/month/all ranges, search, and per-order detail, print, share, logistics
 * progress, pay side and reorder. The bill-centre menu opens the other documents.
 */
public class SalesOrderListActivity extends BasePrintActivity {

    RelativeLayout parent;
    TextView tv_title;
    TextView tv_purchase;
    TextView tv_info;
    View view_info;
    TextView tv_price;
    TextView tv_not_posting;
    View view_not_posting;
    TextView tvDay;
    View viewDay;
    LinearLayout ll_tou;
    LinearLayout ll_sort;
    RelativeLayout rl_tou;
    LinearLayout ll_switch;
    LinearLayout ll_count_price;
    LinearLayout llRealtime;
    TextView tvRealtime;
    LinearLayout ll_time;
    RelativeLayout rl_weekmonth;
    ImageView iv_weekmonth_back;
    LinearLayout ll_weekmonth_week;
    TextView tv_weekmonth;
    TextView tv_weekmonth_date;
    ImageView iv_weekmonth_statistics;
    LinearLayout llDay;
    TextView tvWeek;
    View viewWeek;
    LinearLayout llWeek;
    TextView tvMonth;
    View viewMonth;
    LinearLayout llAging;
    TextView tvAging;
    LinearLayout ll_sale_bottom;
    View view_freestyle;
    LinearLayout llMonth;
    LinearLayout ll_freestyle;
    RecyclerView rv_sort;
    ImageView tvStatistics;
    ImageView iv_sort;
    LinearLayout ll_empty;
    ImageView iv_empty;
    TextView tv_empty;
    RecyclerView rv_sales;
    LinearLayout rl_sale;
    SmartRefreshLayout refresh_sales;
    RelativeLayout ll_data;
    EditText et_search;
    ImageView iv_sao;
    Button btTask;
    RelativeLayout rl_task;
    ImageView ivLeftReturn;
    TextView tv_lefttop_sign;
    ImageView ivLeftFull;
    ImageView ivTuihui;
    RelativeLayout rlNeworder_info;
    RelativeLayout rl_tishi;
    TextView tv_tishi;
    TextView tvNeworder_num;
    RelativeLayout rl_order_fly;
    GifView iv_order_fly;
    ImageView iv_not_posting;
    LinearLayout ll_info;
    LinearLayout ll_not_posting;
    TextView tv_bottom_1;
    TextView tv_bottom_2;
    TextView tv_bottom_3;
    TextView tv_bottom_1_title;
    TextView tv_bottom_2_title;
    TextView tv_bottom_3_title;
    ImageView iv_bottom_2;
    ImageView iv_bottom_1;
    ImageView iv_sale_credit;
    ImageView iv_sale_credit2;
    LinearLayout ll_bottom_1;
    LinearLayout ll_bottom_3;
    LinearLayout ll_count_price_quick;
    TextView tv_info_title;
    TextView tv_not_posting_title;
    RelativeLayout rl_sale_credit;
    TextView tv_sale_credit;
    TextView tv_pr_title;
    int blueNormal;
    int grayText3;
    int whiteText;

    /** Context for the helper callbacks (the SalesOrderList… classes beside this screen). */
    Activity mContext = this;
    final List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    int order_type = 0;
    String inspection_status = "";

    private SalesOrderAdapter adapter;
    private int page = 1;
    private Long startTime;
    private Long endTime;
    private String keyword = "";
    private OrderDetailBean.BodyBean printData;
    private String printId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_order_list);
        ButterKnife.bind(this);
        rv_sales.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SalesOrderAdapter(this, mDatas);
        adapter.setOnItemClickListener((view, position, index, parm1, parm2) -> onRowAction(position, index, parm2));
        rv_sales.setAdapter(adapter);
        refresh_sales.setOnRefreshListener(r -> {
            page = 1;
            loadData();
        });
        refresh_sales.setOnLoadMoreListener(r -> {
            page++;
            loadData();
        });
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            keyword = et_search.getText().toString().trim();
            page = 1;
            loadData();
            return true;
        });
        selectTab(true);
        setRange(Calendar.DAY_OF_MONTH);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                selectTab(true);
                break;
            case R.id.tv_purchase:
                selectTab(false);
                break;
            case R.id.ll_day:
                setRange(Calendar.DAY_OF_MONTH);
                break;
            case R.id.ll_week:
                setRange(Calendar.WEEK_OF_YEAR);
                break;
            case R.id.ll_month:
                setRange(Calendar.MONTH);
                break;
            case R.id.ll_realtime:
            case R.id.ll_freestyle:
                setRange(-1);
                break;
            case R.id.iv_lefttop:
                finish();
                break;
            case R.id.iv_menu:
                new BillCenterFilterWindow(this).showAsDropDown(view);
                break;
            case R.id.iv_search:
                keyword = et_search.getText().toString().trim();
                page = 1;
                loadData();
                break;
            default:
                break;
        }
    }

    private void selectTab(boolean sale) {
        order_type = sale ? 0 : 1;
        tv_title.setTextColor(sale ? blueNormal : grayText3);
        tv_purchase.setTextColor(sale ? grayText3 : blueNormal);
        page = 1;
        loadData();
    }

    /** field: DAY_OF_MONTH today, WEEK_OF_YEAR the last 7 days, MONTH this month, -1 no range. */
    private void setRange(int field) {
        tvDay.setTextColor(field == Calendar.DAY_OF_MONTH ? blueNormal : grayText3);
        tvWeek.setTextColor(field == Calendar.WEEK_OF_YEAR ? blueNormal : grayText3);
        tvMonth.setTextColor(field == Calendar.MONTH ? blueNormal : grayText3);
        tvRealtime.setTextColor(field == -1 ? blueNormal : grayText3);
        if (field == -1) {
            startTime = null;
            endTime = null;
        } else {
            Calendar calendar = Calendar.getInstance();
            endTime = calendar.getTimeInMillis();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            if (field == Calendar.WEEK_OF_YEAR) {
                calendar.add(Calendar.DAY_OF_MONTH, -6);
            } else if (field == Calendar.MONTH) {
                calendar.set(Calendar.DAY_OF_MONTH, 1);
            }
            startTime = calendar.getTimeInMillis();
        }
        page = 1;
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("per", "10");
        params.put("station_id", SpUtil.getString(this, "station"));
        params.put("name", keyword);
        String url;
        if (order_type == 0) {
            params.put("sup_id", SpUtil.getString(this, "userId"));
            url = "https://api.shop.example/api.php/getSaleList";
        } else {
            params.put("id", SpUtil.getString(this, "userId"));
            url = "https://api.shop.example/api.php/getPurchaseList";
        }
        if (startTime != null) {
            params.put("start_time", startTime / 1000);
            params.put("end_time", endTime / 1000);
        }
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                GetSaleListBean bean = JsonUtils.fromJson(result, GetSaleListBean.class);
                if (page == 1) {
                    mDatas.clear();
                }
                if (bean != null && bean.getBody() != null) {
                    mDatas.addAll(bean.getBody());
                }
                adapter.setData(mDatas);
                ll_empty.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
                refresh_sales.finishRefresh();
                refresh_sales.finishLoadMore();
            }

            @Override
            public void onFailure(String msg) throws Exception {
                if (page > 1) {
                    page--;
                }
                refresh_sales.finishRefresh();
                refresh_sales.finishLoadMore();
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }
        });
    }

    private String orderId(GetSaleListBean.BodyBean bean) {
        return order_type == 0 ? bean.getShortid() : bean.getId();
    }

    /** Row taps of SalesOrderAdapter: index is its action code, isok the order's confirm state. */
    private void onRowAction(int position, int index, String isok) {
        GetSaleListBean.BodyBean bean = mDatas.get(position);
        switch (index) {
            case 2:
                checkPower("2", position, isok);
                break;
            case 6: {
                SelectPayFreightDialog dialog = new SelectPayFreightDialog(this, "请选择运费支付方", "确定", "取消");
                dialog.setListener(new SalesOrderListPayFreightListener1(this, dialog, position));
                dialog.show();
                break;
            }
            case 7:
                checkPower("3", position, isok);
                break;
            case 10:
            case 16:
                checkPower("1", position, isok);
                break;
            case 99: {
                CustomBaseDialog dialog = new CustomBaseDialog(this, "确认再来一单吗", "确定", "取消", "提示");
                dialog.setListener(new SalesOrderListReorderListener(this, dialog, position));
                dialog.show();
                break;
            }
            default:
                isChangeNew(position);
                startActivity(new Intent(this, OrderDetailActivity.class)
                        .putExtra("order_type", order_type)
                        .putExtra("id", orderId(bean))
                        .putExtra("new", order_type == 0 ? bean.getNewtosell() : bean.getNewtobuy()));
                break;
        }
    }

    /** sign "1" logistics progress, "2" print, other: share picture (SalesOrderListPowerCheckCallback continues). */
    private void checkPower(String sign, int position, String isok) {
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/checkErpAndPlatPower", new HashMap<String, Object>(),
                new SalesOrderListPowerCheckCallback(this, this, sign, position, isok));
    }

    /** Marks an order as seen on the server and in its row. */
    void isChangeNew(int position) {
        GetSaleListBean.BodyBean bean = mDatas.get(position);
        String flag = order_type == 0 ? bean.getNewtosell() : bean.getNewtobuy();
        if ("1".equals(flag)) {
            ChangeNewUtils.changeNew(this, order_type, bean.getShortid(), bean.getId(), "");
            adapter.updateItem(position, order_type == 0 ? 27 : 28, "");
        }
    }

    /** Logistics progress: the trucks carrying the order (flag "1" before, "3" after confirming). */
    void checkCYNumber(int position, String flag) {
        GetSaleListBean.BodyBean bean = mDatas.get(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", order_type == 0 ? "1" : "2");
        map.put("order_id", orderId(bean));
        post("https://api.shop.example/api.php/getGoodsInfoByOrderId", map, result ->
                startActivity(new Intent(this, LookTruckNumberActivity.class)
                        .putExtra("order_id", orderId(bean))
                        .putExtra("flag", "3".equals(flag) ? "2" : "1")));
    }

    /** paySide "sender" or "receiver" pays the freight. */
    void changePaySide(int position, String paySide) {
        GetSaleListBean.BodyBean bean = mDatas.get(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("logistics_type", bean.getLogistics_type());
        map.put("address_id", bean.getAddress_id());
        map.put("pay_side", paySide);
        map.put("if_door", bean.getIf_door());
        map.put("order_id", orderId(bean));
        String url = order_type == 0 ? "https://api.shop.example/api.php/changeSaleLogisticsTruck"
                : "https://api.shop.example/api.php/changePurchaseLogisticsTruck";
        post(url, map, result -> {
            bean.setPay_side(paySide);
            adapter.notifyItemChanged(position);
        });
    }

    /** Picture share of the order. */
    void getOrderImgType(int position) {
        GetSaleListBean.BodyBean bean = mDatas.get(position);
        OrderFormShowActivity.start(this, order_type, orderId(bean), order_type == 0 ? bean.getTel() : bean.getSup_tel(),
                bean.getShare_num(), position, bean.getWl_id());
    }

    /** Loads the order and prints it on the saved printer. */
    void getPrintData(String id, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        String url = order_type == 0 ? "https://api.shop.example/api.php/getSaleInfo"
                : "https://api.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) throws Exception {
                printData = JsonUtils.fromJson(result, OrderDetailBean.class).getBody();
                printId = id;
                connectPrint();
            }

            @Override
            public void onFailure(String msg) throws Exception {
                toast("网络异常");
            }
        });
    }

    @Override
    public void onConnected(BluetoothSocket socket, int taskType) {
        if (printData != null && PrintUtilTest.printWorking(order_type, printData, socket, printId)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderId", printId);
            map.put("type", order_type == 0 ? 2 : 1);
            map.put("log_type", 1);
            OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateOrderPrintNum", map, new ResponseCallback<ResultData>(this) {
                @Override
                public void ok(ResultData data) throws Exception {
                }
            });
        }
        PrintUtilTest.printClose();
    }

    /** After the books were opened directly: explains the zero opening values and reloads. */
    void openAccountOKHint(int position, String clickType) {
        KnowHintDialog dialog = new KnowHintDialog(this, "您选择的是直接开账，当前客户的应收期初值与供应商的应付期初值均为0");
        dialog.show();
        dialog.setDialogListener(() -> {
            dialog.dismiss();
            page = 1;
            loadData();
        });
    }

    /** mode 1 moves the order to another business type (site), mode 2 places it on the customer's behalf. */
    void selectTrunOverSite(GetSaleListBean.BodyBean bean, String typeId, String type, int mode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", bean.getShortid());
        String url;
        if (mode == 2) {
            map.put("type_id", bean.getCustomer_type_id());
            map.put("behalf_type_id", typeId);
            map.put("yuan_site_id", bean.getSite_id());
            map.put("site_id", bean.getSite_id());
            url = "https://shop.example/api.php/saleOrderBehalf";
        } else {
            map.put("site_id", bean.getSite_id());
            map.put("type_id", typeId);
            url = "https://shop.example/api.php/updateSaleOrderSite";
        }
        post(url, map, result -> {
            toast(mode == 2 ? "代客成功" : "转单成功");
            page = 1;
            loadData();
        });
    }

    /** Reorder: reloads the order's current state and the list. */
    void againTodo(GetSaleListBean.BodyBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId(bean));
        String url = order_type == 0 ? "https://shop.example/api.php/getSaleInfo"
                : "https://shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        post(url, map, result -> {
            toast("接单成功");
            page = 1;
            loadData();
        });
    }

    /** Delivery bill state of the order as the other side sees it. */
    void checkBillStatus(int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", order_type == 0 ? "1" : "2");
        map.put("delivery_id", mDatas.get(position).getBill_id());
        post("https://shop.example/api.php/getFriendDeliveryInfo", map, result -> {
            page = 1;
            loadData();
        });
    }

    private interface OnOk {
        void run(String result);
    }

    private void post(String url, HashMap<String, Object> map, OnOk onOk) {
        OkManager.getInstance().doPost(this, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                onOk.run(result);
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Bill-centre menu: transfer and loss/overflow orders (both need warehouses, checked first),
     * return orders and receipts.
     */
    public class BillCenterFilterWindow extends PopupWindow {
        final SalesOrderListActivity activity;

        BillCenterFilterWindow(SalesOrderListActivity activity) {
            super(LayoutInflater.from(activity).inflate(R.layout.window_bill_center, null),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            this.activity = activity;
            setOutsideTouchable(true);
            setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            View view = getContentView();
            view.findViewById(R.id.rl_allocation).setOnClickListener(v -> {
                dismiss();
                OkManager.getInstance().doPost(activity, "https://api.shop.example/api.php/getStorehouseNumByOwnerid", new HashMap<String, Object>(),
                        new SalesOrderListBillCenterTransferCallback(this, activity));
            });
            view.findViewById(R.id.rl_loseoverflow).setOnClickListener(v -> {
                dismiss();
                OkManager.getInstance().doPost(activity, "https://api.shop.example/api.php/getStorehouseNumByOwnerid", new HashMap<String, Object>(),
                        new SalesOrderListBillCenterReportCallback(this, activity));
            });
            view.findViewById(R.id.rl_return).setOnClickListener(v -> {
                dismiss();
                activity.startActivity(new Intent(activity, SalesReturnListActivity.class));
            });
            view.findViewById(R.id.rl_receive).setOnClickListener(v -> {
                dismiss();
                activity.startActivity(new Intent(activity, ReceivableCenterActivity.class));
            });
        }
    }
}
