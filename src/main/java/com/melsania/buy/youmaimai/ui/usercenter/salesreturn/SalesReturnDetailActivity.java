package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.book.receivable.SelectReceiveBillsListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest_Return;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A sales return (order_type 0) or purchase return (1) order: header, logistics, goods lines
 * (editable through SalesReturnDetailAdapter while allowed), totals, printing, and the refund
 * entry, which needs the receivable/payable books open. The recycle-bin copy of this screen is
 * DeleteSalesReturnDetailActivity.
 */
public class SalesReturnDetailActivity extends BasePrintActivity {

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.setInvalid)
    ImageView setInvalid;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_shoufu)
    TextView tvShoufu;
    @BindView(R.id.tv_yishou)
    TextView tv_yishou;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.scrollview)
    MyScrollView myScrollView;
    @BindView(R.id.rlayout)
    LinearLayout rlayout;
    @BindView(R.id.search01)
    LinearLayout search01;
    @BindView(R.id.tv_float1)
    TextView tvFloat1;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.rl_shoufu)
    RelativeLayout rl_shoufu;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.llPinMing)
    RelativeLayout llPinMing;
    @BindView(R.id.search03)
    LinearLayout search03;
    @BindView(R.id.tv_shoufu_title)
    TextView tv_shoufu_title;
    @BindView(R.id.tv_shifa)
    TextView tv_shifa;
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.tv_total_price_title)
    TextView tv_total_price_title;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_shifa_price_title)
    TextView tv_shifa_price_title;
    @BindView(R.id.tv_shifa_price)
    TextView tv_shifa_price;
    @BindView(R.id.btn_stamp)
    TextView btnStamp;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.iv_paint)
    ImageView iv_paint;
    @BindView(R.id.iv_paint_custom)
    ImageView iv_paint_custom;
    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    @BindView(R.id.iv_custom)
    ImageView iv_custom;
    @BindView(R.id.tv_seller_buyer)
    TextView tv_seller_buyer;
    @BindView(R.id.tv_dingdan_num_title)
    TextView tv_dingdan_num_title;
    @BindView(R.id.tv_xiaoshou_price_title)
    TextView tv_xiaoshou_price_title;
    @BindView(R.id.iv_transform)
    ImageView iv_transform;
    @BindView(R.id.iv_prompt)
    ImageView iv_prompt;
    @BindView(R.id.xzwl)
    RelativeLayout xzwl;
    @BindView(R.id.xzcl)
    RelativeLayout xzcl;
    @BindView(R.id.cywl)
    TextView cywl;
    @BindView(R.id.fhcl)
    TextView fhcl;
    @BindView(R.id.btn_sh)
    TextView btn_sh;
    @BindView(R.id.bohao)
    ImageView bohao;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.rl_station)
    RelativeLayout rl_station;
    @BindView(R.id.tv_station)
    TextView tv_station;
    @BindView(R.id.tv_station_title)
    TextView tv_station_title;
    @BindView(R.id.tv_xiaoshou_store_title)
    TextView tv_xiaoshou_store_title;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView horScrollview;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.rv_client_talk_detail)
    RelativeLayout rv_client_talk_detail;
    @BindView(R.id.bt_client_talk_detail)
    Button bt_client_talk_detail;
    @BindView(R.id.rl_float2)
    RelativeLayout rl_float2;
    @BindView(R.id.tv_copycode_title)
    TextView tv_copycode_title;

    /** Read by SalesReturnDetailAdapter: real quantities differ from ordered ones. */
    public boolean isChangeShifa = false;
    /** Read by SalesReturnDetailAdapter: the order was confirmed from the list. */
    public boolean isClickQue = false;
    /** Read by SalesReturnDetailAdapter: the plate-number field is being edited. */
    public boolean isEtCar = false;
    int order_type = 0;
    String isok = "";
    int isPrint = 0;

    private String id = "";
    private String is_obs = "";
    private String is_posting = "";
    private String order_price_auth = "";
    private double actPrice;
    private SalesReturnDetailBean.Body orderData;
    private final List<Goodslist> goodList = new ArrayList<>();
    private SalesReturnDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_returnorder_detail);
        ButterKnife.bind(this);
        id = StringUtils.isEmpty(getIntent().getStringExtra("id")) ? "" : getIntent().getStringExtra("id");
        order_type = getIntent().getIntExtra("order_type", 0);
        is_obs = nonNull(getIntent().getStringExtra("is_obs"));
        is_posting = nonNull(getIntent().getStringExtra("is_posting"));
        isok = nonNull(getIntent().getStringExtra("isok"));
        order_price_auth = nonNull(getIntent().getStringExtra("order_price_auth"));
        isClickQue = getIntent().getBooleanExtra("isClickQue", false);

        tvTitle.setText(order_type == 0 ? "销售退货单" : "采购退货单");
        tv_seller_buyer.setText(order_type == 0 ? "买家" : "卖家");
        tv_station_title.setText(order_type == 0 ? "入库站点" : "出库站点");
        tv_xiaoshou_store_title.setText(order_type == 0 ? "入库仓库" : "出库仓库");
        tv_dingdan_num_title.setText("退货数");
        tv_xiaoshou_price_title.setText("退货价");
        tv_total_price_title.setText("退货金额: ");
        tv_shifa.setText("实退数");
        btnLeft.setText(order_type == 0 ? "退款" : "收退款");
        adapter = new SalesReturnDetailAdapter(this, goodList, isok, "", "", id, "", isClickQue, "", order_price_auth);
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private String detailUrl() {
        return order_type == 0 ? "https://mall.example/api.php/getSaleReturnOrderInfo"
                : "https://mall.example/api.php/getPurchaseReturnOrderInfo";
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(detailUrl(), map, new GetCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                SalesReturnDetailBean bean = JsonUtils.fromJson(response, SalesReturnDetailBean.class);
                if (bean != null && bean.getBody() != null) {
                    show(bean.getBody());
                }
            }

            @Override
            public void onFailure(String msg) throws Exception {
                NToast.shortToast(context, "网络错误，请稍候重试");
            }
        });
    }

    private void show(SalesReturnDetailBean.Body body) {
        orderData = body;
        EventBus.getDefault().post(new RefreshOrderItem(7, body.getId()));
        is_posting = order_type == 0 ? body.getIs_posting() : body.getP_is_posting();
        tvNo.setText(nonNull(body.getId()));
        String unit = order_type == 0 ? body.getBuyer_name() : body.getSeller_name();
        tvUnit.setText(TextUtils.isEmpty(unit) ? "无" : StringUtils.getLimitSubstring(unit, 12));
        tvCreateTime.setText(body.getAdd_time());
        tv_station.setText(TextUtils.isEmpty(body.getSite_name()) ? "无" : body.getSite_name());
        String logisticsType = nonNull(body.getLogistics_type());
        if ("3".equals(logisticsType)) {
            cywl.setText(TextUtils.isEmpty(body.getLogistics_name()) ? "暂无物流信息" : StringUtils.getLimitSubstring(body.getLogistics_name(), 10));
        } else if ("1".equals(logisticsType)) {
            cywl.setText(order_type == 1 ? "自有车辆" : "自提订单");
        } else if ("2".equals(logisticsType)) {
            cywl.setText(order_type == 1 ? "卖方送货" : "自有车辆");
        } else {
            cywl.setText("暂无物流信息");
        }
        btn_sh.setVisibility("1".equals(logisticsType) || "2".equals(logisticsType) ? View.VISIBLE : View.GONE);
        btn_sh.setText("2".equals(logisticsType) ? "卖方车辆" : "自有车辆");
        boolean hasTruck = !TextUtils.isEmpty(body.getTruckNo());
        fhcl.setText(hasTruck ? body.getTruckNo() : "暂无车辆信息");
        bohao.setVisibility(hasTruck ? View.VISIBLE : View.GONE);
        boolean showPrice = !"5".equals(SpUtil.getString(this, "station")) && !"0".equals(order_price_auth);
        tv_total_price.setText(showPrice ? "￥" + StringUtils.transTwoDouble(body.getPrice() + "") : "***");
        actPrice = body.getAct_price();
        isChangeShifa = false;
        for (Goodslist goods : body.getGoodslist()) {
            if (!TextUtils.equals(goods.getGoods_num(), goods.getAct_num())) {
                isChangeShifa = true;
            }
        }
        if (isChangeShifa) {
            setShifa();
        }
        String ifReceive = nonNull(body.getIf_receive());
        tvShoufu.setText("1".equals(ifReceive) ? "已退款" : "未退款");
        adapter.setPayType(ifReceive, body.getIf_receive_b(), body.getBuyer_id(), body.getSeller_id(), body.getId(), order_type,
                body.getList_goods_flag(), is_obs, is_posting, body.getSite_name(), body.getSite_id(), body.getCopy_goods(), order_price_auth);
        goodList.clear();
        goodList.addAll(body.getGoodslist());
        adapter.notifyDataSetChanged();
        btnStamp.setText("打印");
    }

    /** Shows the real-quantity column and its total (called by the adapter after an edit). */
    public void setShifa() {
        tv_shifa.setVisibility(View.VISIBLE);
        tv_shifa_price_title.setVisibility(View.VISIBLE);
        tv_shifa_price.setVisibility(View.VISIBLE);
        tv_dingdan_num_title.setVisibility(View.GONE);
        boolean showPrice = !"5".equals(SpUtil.getString(this, "station")) && !"0".equals(order_price_auth);
        tv_shifa_price.setText(showPrice ? "￥" + StringUtils.transTwoDouble(actPrice + "") : "***");
    }

    /** Moves focus off an edited line and reloads the order (called by the adapter after saving). */
    public void setFocusParent() {
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        loadData();
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_no, R.id.tv_unit, R.id.tv_create_time, R.id.rl_shoufu, R.id.btn_left,
            R.id.btn_stamp, R.id.iv_paint, R.id.iv_paint_custom, R.id.iv_sale, R.id.iv_custom, R.id.tv_seller_buyer,
            R.id.iv_transform, R.id.iv_prompt, R.id.xzwl, R.id.xzcl, R.id.btn_sh, R.id.rl_station,
            R.id.bt_client_talk_detail, R.id.iv_order_im})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_no:
                startActivity(new Intent(this, QRCodeDialog.class).putExtra("id", id));
                break;
            case R.id.btn_stamp:
                checkPower("2");
                break;
            case R.id.btn_left:
                if (orderData != null) {
                    checkPower("1");
                }
                break;
            default:
                break;
        }
    }

    /** Permission check before refunding (sign "1") or printing; SalesReturnDetailCheckCallback continues. */
    private void checkPower(String sign) {
        Map<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/checkErpAndPlatPower", map, new SalesReturnDetailCheckCallback(this, this, sign));
    }

    /** Refund needs the receivable (1) / payable (2) books open; then the receipt bills are linked. */
    final void checkOpenData(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getOpenAccountStatusByOne", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                OpenStatusBan status = JsonDataUtil.stringToObject(response, OpenStatusBan.class);
                if ("0".equals(status.getStatus())) {
                    openAccountHint(type);
                } else {
                    Intent intent = new Intent(SalesReturnDetailActivity.this, SelectReceiveBillsListActivity.class);
                    intent.putExtra("customer_id", order_type == 0 ? orderData.getBuyer_id() : orderData.getSeller_id());
                    intent.putExtra("from", "return");
                    intent.putExtra("order_id", id);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("should_pay", "-" + orderData.getPrice());
                    startActivity(intent);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void openAccountHint(int type) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                AccountStatusBean bean = JsonDataUtil.stringToObject(response, AccountStatusBean.class);
                HintDialog dialog = new HintDialog(SalesReturnDetailActivity.this,
                        getString(type == 1 ? R.string.shoukuan_title : R.string.fukuan_title), "", "取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                    if (bean.getOpen_account_flag() == 1) {
                        OpenAccountSettingActivity.start(SalesReturnDetailActivity.this);
                    } else if (type == 1) {
                        CustomerReceivableActivity.start(SalesReturnDetailActivity.this, 0);
                    } else {
                        SupplierPayableActivity.start(SalesReturnDetailActivity.this, 0);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                new KnowHintDialog(SalesReturnDetailActivity.this, msg).show();
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /** Reloads the order for printing; prints when isPrint is 1. */
    void getPrintData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(detailUrl(), map, new GetCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                SalesReturnDetailBean bean = JsonUtils.fromJson(response, SalesReturnDetailBean.class);
                btnStamp.setText("打印");
                if (bean != null && bean.getBody() != null) {
                    orderData = bean.getBody();
                    if (isPrint == 1) {
                        isPrint = 0;
                        connectPrint();
                    }
                }
            }

            @Override
            public void onFailure(String msg) throws Exception {
                btnStamp.setText("打印");
                NToast.shortToast(context, "网络错误，请稍候重试");
            }
        });
    }

    @Override
    public void onConnected(BluetoothSocket socket, int taskType) {
        int copies = Math.max(1, StringUtils.str2Int(orderData.getPrint_num()));
        for (int i = 0; i < copies; i++) {
            if (PrintUtilTest_Return.printWorking(order_type, orderData, socket, id)) {
                addPrintNum();
            }
        }
        PrintUtilTest.printClose();
    }

    private void addPrintNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("type", order_type == 0 ? 6 : 7);
        map.put("log_type", 1);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/updateOrderPrintNum", map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData data) throws Exception {
            }
        });
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        if ("10".equals(getIntent().getStringExtra("new"))) {
            MainActivity.showOrder = 1;
        }
        if (getIntent().getIntExtra("kd", 0) == 1) {
            SpUtil.putInt(this, "kd", 1);
        }
        finish();
    }
}
