/*
 * Builds and submits one order from a cart of goods, in one of four modes set by the `type` extra:
 * buy goods, sales billing, purchase order or demand order. The goods come in as a list of string
 * maps. The screen and its adapter edit the same map objects, and syncAllPrice rebuilds the goods
 * and freight totals after each edit. onCreate reads the extras, starts the customer-info and
 * default-logistics requests and lays out the page. onResume asks the server which warehouse each
 * item is in and then builds or refreshes the adapter. Carrier, vehicle, address and contact
 * fields are filled from server defaults, from picker screens through onActivityResult, and from
 * EventBus events. Submitting runs addSaleOrder, then toSaler, which posts the order. On success
 * the screen checks the batch-price switch, may look for purchase price changes, may share the
 * order to IM groups, and then opens the order detail and closes.
 */
package com.melsania.buy.youmaimai.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SalesBillCsAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.MyShopDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.interfaces.SalesBillListCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.ContactData;
import com.melsania.buy.youmaimai.model.event.LogisticsSelectData;
import com.melsania.buy.youmaimai.model.event.SendSuccessOrderBean;
import com.melsania.buy.youmaimai.model.javabean.AddSaleOrderBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerInfoBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.getSidBidLogisticsFinalBean;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseAdapter;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseBean;
import com.melsania.buy.youmaimai.ui.book.supplier.confirmsite.BuySiteListActivity;
import com.melsania.buy.youmaimai.ui.book.supplier.confirmsite.GoodsSiteBean;
import com.melsania.buy.youmaimai.ui.contacts.activity.ConsigneeContactActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierAddressActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierContactActivity;
import com.melsania.buy.youmaimai.ui.order.activity.SelectLogisticsActivity;
import com.melsania.buy.youmaimai.ui.priceadjustment.activity.SalePriceConfirmActivity;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.BatchPriceStatusBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.SaleChangePriceBean;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.OrderDetailEditDialog;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptSalesDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mContext and showProgress are used in this class but not declared here, so they come from
 * BaseHistoryActivity.
 */
public class SalesBilling_CsActivity extends BaseHistoryActivity{
    private static final String TAG = "SalesBilling_CsActivity";
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_customername_salesbillingActivity)
    TextView tv_Customername;
    @BindView(R.id.tv_telephone_salesbillingActivity)
    TextView tv_Telephone;
    @BindView(R.id.rl_salesbillingActivity)
    RecyclerView rl_SalesbillingActivity;
    @BindView(R.id.tv_confirm_salesbillingActivity)
    Button tv_Confirm;
    @BindView(R.id.tv_add_salesbillingActivity)
    ImageView tv_Add;
    @BindView(R.id.tv_pricesalesbillingactivity)
    TextView tv_Price;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView hor_scrollview;
    @BindView(R.id.ll_scroll)
    LinearLayout ll_scroll;
    @BindView(R.id.tv_intercourseunit_salesbillingActivity)
    TextView tv_Intercourseunit;
    @BindView(R.id.tv_shipping_contact)
    TextView tv_shipping_contact;
    @BindView(R.id.consignee_contact_tv)
    TextView consigneeContactTv;
    @BindView(R.id.total_free)
    TextView total_free_tv;
    
    @BindView(R.id.tv_free)
    TextView tv_free;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.cycl)
    TextView cycl;
    @BindView(R.id.cyxx)
    TextView cyxx;
    
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.v_address)
    View v_address;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_warehouse)
    LinearLayout ll_warehouse;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.wlxz)
    LinearLayout wlxz;
    @BindView(R.id.v_wlxz)
    View v_wlxz;
    
    @BindView(R.id.tv_intercourseunit_salesbillingActivity_title)
    TextView tv_intercourseunit_salesbillingActivity_title;
    @BindView(R.id.tv_timetitle)
    TextView tv_timetitle;
    @BindView(R.id.tv_address_title)
    TextView tv_address_title;
    @BindView(R.id.tv_shipping_contact_title)
    TextView tv_shipping_contact_title;
    @BindView(R.id.ll_shipping_contact_title)
    LinearLayout ll_shipping_contact_title;
    @BindView(R.id.tv_store_title)
    TextView tv_store_title;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.v_warehouse)
    View v_warehouse;
    @BindView(R.id.v_mark)
    View v_mark;
    @BindView(R.id.consignee_contact_ll)
    LinearLayout consignee_contact_ll;
    @BindView(R.id.v_consignee_contact_ll)
    View v_consignee_contact_ll;
    /**
     * customerId and userId swap roles by mode. In getSidBidLogisticsFinal and getCustomerInfo,
     * type "2" treats userId as the seller side and customerId as the buyer side; every other type
     * uses the reverse.
     */
    private String customerId;
    private String customerName;
    private String userId;
    private String u_id;
    /**
     * Created once, in setAdapter, around the same `list` object. Row edits made here become
     * visible through notifyDataSetChanged, and any row edits made by the adapter are seen by
     * syncAllPrice.
     */
    SalesBillCsAdapter SalesBillCsAdapter;
    private SalesBillListCallBack salesBillListCallBack;
    /**
     * Each map is one cart row. Keys read in this class include id, commodityNum, commodityUnit,
     * unitPrice, allPrice, unitState ("1" small unit, otherwise big), ifcm ("2" rows are priced by
     * pack_goods_num weight), small_shipping_fee, big_shipping_fee, change_num, siteId and
     * good_mark.
     */
    private ArrayList<HashMap<String, String>> list;
    /**
     * type is read from the intent in onCreate and dereferenced with type.equals during startup,
     * so the extra must be present.
     */
    private String type = "0";//1购买商品 2销售开单 3采购订单 4生成需求单
    String sup_tel;
    SiteListBean.DatasBean siteBean;
    /**
     * Set to true when the total-price field is edited and to false when the unit-price field is
     * edited. While true, changeUnitPrice and updateData keep the row's allPrice as it is instead
     * of recomputing it from quantity.
     */
    boolean isALL = false;
    private double allprice = 0;
    private CustomBaseDialog dialog;
    /**
     * These ids are sent as integers in the order request. 0 means nothing is chosen, and the
     * carrier branches in onViewClicked reset truck_id and btruck_id to 0.
     */
    private int logistics_id;
    private int truck_id;
    private int logistics_person;
    private int btruck_id;
    private String btruck_person;
    getSidBidLogisticsFinalBean.BodyBean body;
    getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean addressBean;
    /**
     * The default* strings hold the last logistics choice returned by the server. At submit time,
     * logistics_type is compared against defaultlogistics_type to decide whether to offer saving a
     * new default.
     */
    private String defaultlogistics_type = "";//默认承运信息类型
    private String defaultlogistics_id = "";
    private String defaulttruck_id = "";
    private String defaultlogistics_person = "";
    private String defaultbtruck_id = "";
    private String defaultbtruck_person = "";
    /**
     * Read from preferences. "1" shows the freight views (tv_free and total_free_tv); any other
     * value hides them.
     */
    private String is_arrival_price;
    /**
     * Copied from the server's is_flag when that value is non-empty. Reset to "0" when a vehicle
     * result arrives or when the carrier is cleared.
     */
    private String isflag = "0";
    /**
     * Sent as is_flag in the order request. It becomes "1" only when the user confirms the
     * replace-default dialog, and "0" when they choose once-only.
     */
    private String setDefaultLog = "0";//设为默认物流
    /**
     * Values used by the submit dialog: "1" buyer pickup, "2" seller delivery, "3" third-party
     * logistics, "0" nothing chosen.
     */
    private String logistics_type = "0";
    /**
     * Kept as a field so the close and cancel buttons, and a successful saveSite, can dismiss the
     * popup that is currently showing.
     */
    private CommonPopupWindow warehousePop;
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;
    String address_id = "";
    /**
     * Recomputed on every addSaleOrder call from rows whose siteId is empty or the literal "null".
     * Cleared in onResume.
     */
    boolean noSelectSite = false;
    List<GoodsSiteBean.DatasBean> goodsSiteList = new ArrayList<>();
    /**
     * Sent both as customer_type_id and, for purchase orders, as purchase_type_id.
     */
    String customer_type_id = "0";//采购类型
    /**
     * 收货联系人
     */
    private String consignee_person_id = "";
    /**
     * 发货联系人
     */
    private String shipping_person_id = "";
    /**
     * 是否送货上门：1，是   0，否
     */
    private String if_door = "";
    /**
     * 付款方：sender，发货方    receiver，收货方
     */
    private String pay_side = "";
    /**
     * 是否存在收货人
     */
    private boolean isExistConsignee = false;
    /**
     * 选择默认送货上门
     */
    private String select_default_if_door = "";
    /**
     * 选择支付方
     */
    private String select_default_pay_side = "";
    /**
     * groupId and oldOrderId are only forwarded to the order detail screen. fast_order_id and
     * fast_type are sent with purchase orders when fast_order_id is not null.
     */
    private String groupId = "";
    private String fast_order_id = "";
    private String fast_type = "";
    private String business_type = "";
    private String oldOrderId = "";
    /**
     * Set only by checkPower, and only when the checked power id is "207".
     */
    private String wareHousePower = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before any bound view is touched,
        // because the visibility calls below use those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesbilling_cs);
        ButterKnife.bind(this);
        ActivityStackManager.addActivity(this);
        // This registration is matched by unregister in onDestroy. It is what lets the
        // ContactData, AddressData and LogisticsSelectData subscribers at the end of the class
        // receive events.
        EventBus.getDefault().register(this);
        // 修改状态栏颜色
        StatusColorUtils.changeBlackColor(this);

        customerId = getIntent().getStringExtra("customerId");
        userId = getIntent().getStringExtra("userId");
        customerName = getIntent().getStringExtra("customerName");
        u_id = getIntent().getStringExtra("u_id");
        business_type = SpUtil.getString(this, "business_type");
        // setLayout calls syncAllPrice, which iterates this list straight away, so the intent must
        // carry a serializable ArrayList of row maps.
        list = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("list");
        type = getIntent().getStringExtra("type");
        sup_tel = getIntent().getStringExtra("sup_tel");
        siteBean = (SiteListBean.DatasBean) getIntent().getSerializableExtra("siteBean");
        customer_type_id = getIntent().getStringExtra("customer_type_id");
        groupId = getIntent().getStringExtra("groupId");
        fast_order_id = getIntent().getStringExtra("fast_order_id");
        fast_type = getIntent().getStringExtra("fast_type");
        // These rows are made visible here, but setLayout runs later and hides them again unless
        // business_type equals the manufacturer label.
        consignee_contact_ll.setVisibility(View.VISIBLE);
        v_consignee_contact_ll.setVisibility(View.VISIBLE);
        // 设置RecyclerView管理器
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rl_SalesbillingActivity.setLayoutManager(manager);

        is_arrival_price = SpUtil.getString(mContext, "is_arrival_price");
        if (is_arrival_price.equals("1")) {
            tv_free.setVisibility(View.VISIBLE);
            total_free_tv.setVisibility(View.VISIBLE);
        } else {
            tv_free.setVisibility(View.GONE);
            total_free_tv.setVisibility(View.GONE);
        }
        oldOrderId = getIntent().getStringExtra("oldOrderId");
        // The adapter calls this after a price edit. It stores the formatted unit price in both
        // goods_price and unitPrice, and stores the row total as a float string. It then re-sums
        // allPrice over every row with DoubleUtil.add, rounding to two decimals after each step.
        // For example, rows of 12.5 and 3.25 give 15.75 in tv_Price.
        salesBillListCallBack = new SalesBillListCallBack() {


            @Override
            public void onUpdateCallBack(String allunitprice, String unitPrice, int position, float allprice) {
                HashMap<String, String> hashMap = list.get(position);
                hashMap.put("goods_price", StringUtils.transTwoDouble2(allunitprice));
                hashMap.put("allPrice", allprice + "");
                hashMap.put("unitPrice", StringUtils.transTwoDouble2(allunitprice));
                list.set(position, hashMap);
                float sumprice = 0f;
                for (int i = 0; i < list.size(); i++) {
                    Float aFloat = Float.parseFloat(StringUtils.transTwoDouble2(list.get(i).get("allPrice")));
                    sumprice = Float.parseFloat(StringUtils.transTwoDouble2(DoubleUtil.add(sumprice + "", aFloat + "")));
                }
                tv_Price.setText(StringUtils.transTwoDouble2(sumprice + ""));
                // all_price is written only into the edited row, and it holds the grand total, not
                // that row's total. It becomes an empty string when the sum is zero or less.
                if (sumprice > 0) {
                    hashMap.put("all_price", sumprice + "");
                } else {
                    hashMap.put("all_price", "");
                }
            }
        };
        // The two network requests return asynchronously, while setLayout runs at once. For type
        // "4", setLayout submits the order immediately through addSaleOrder, before onResume has
        // built the adapter.
        getCustomerInfo();
        setLayout();
        getSidBidLogisticsFinal();
        // This runs after setLayout, so for every type except "3" it hides the warehouse row even
        // when setLayout showed it.
        if (!TextUtils.equals("3", type)) {
            ll_warehouse.setVisibility(View.GONE);
            v_warehouse.setVisibility(View.GONE);
            tv_store_title.setVisibility(View.GONE);
        } else {
            if (siteBean != null)
                tv_warehouse_name.setText(siteBean.getSite_short_name());
        }

    }

    /**
     * Posts a new small-unit or big-unit price for one product. Each price is sent in two-decimal
     * form, and an empty string is sent as "-1" instead. changeUnitPrice always fills exactly one
     * of the two prices, so the other one goes out as "-1". The row is rewritten through
     * updateData only when the response head code is "200"; otherwise only a toast is shown.
     */
    private void updatechangePrice(String goods_id, String unitPrice, String allPrice, final int position) {

        final Map<String, Object> params = new HashMap<>();
        params.put("id", goods_id);
        params.put("sup_id", customerId);
        if (!unitPrice.isEmpty()) {
            params.put("sprice", StringUtils.transTwoDouble2(unitPrice.trim()));
        } else {
            params.put("sprice", "-1");
        }
        if (!allPrice.isEmpty()) {
            params.put("bprice", StringUtils.transTwoDouble2(allPrice.trim()));
        } else {
            params.put("bprice", "-1");
        }
        OkManager.getInstance().doPost("https://api.store.example/api.php/ownChangeGoodsPrice  ", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("--", "---response:" + result);
                // Parsing errors are only printed. In that case neither toast appears and the row
                // is not updated.
                try {
                    Response response = JsonUtils.fromJson(result, Response.class);

                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            NToast.shortToast(SalesBilling_CsActivity.this, "更新成功");
                            updateData(unitPrice, allPrice, position);
                        } else {
                            NToast.shortToast(SalesBilling_CsActivity.this, "更新失败");
                        }
                    } else {
                        NToast.shortToast(SalesBilling_CsActivity.this, "更新失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(SalesBilling_CsActivity.this, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Applies a price the server accepted. Small-unit rows (unitState "1") take unitPrice; all
     * other rows take the allPrice argument, which here carries the big-unit price. Unless isALL
     * is set, the total is price times commodityNum, for example 2.50 × 4 gives "10.00".
     */
    private void updateData(String unitPrice, String allPrice, int position) {
        HashMap<String, String> hashMap = list.get(position);
        if (TextUtils.equals("1", hashMap.get("unitState"))) {
            hashMap.put("unitPrice", unitPrice);
            if (!isALL) {
                if (unitPrice.isEmpty()) {
                    hashMap.put("allPrice", "");
                } else {
                    hashMap.put("allPrice", StringUtils.transTwoDouble2(StringUtils.str2DoublePrice(unitPrice) * StringUtils.str2DoublePrice(hashMap.get("commodityNum")) + ""));
                }
            }
        } else {
            hashMap.put("unitPrice", allPrice);
            if (!isALL) {
                if (allPrice.isEmpty()) {
                    hashMap.put("allPrice", "");
                } else {
                    hashMap.put("allPrice", StringUtils.transTwoDouble2(StringUtils.str2DoublePrice(allPrice) * StringUtils.str2DoublePrice(hashMap.get("commodityNum")) + ""));
                }
            }
        }
        // After the map is changed, the list view is refreshed and syncAllPrice recomputes both
        // totals.
        SalesBillCsAdapter.notifyDataSetChanged();
        syncAllPrice();
    }

    /**
     * Runs on every onResume and after a warehouse is saved. Without a site or a list it goes
     * straight to setAdapter. Otherwise it joins the row ids with commas, for example ids 11 and
     * 12 become "11,12", and asks the server where each product is stored.
     */
    private void getGoodsSite() {
        if (siteBean != null && list != null) {
            String allIds = "";
            //拼接商品id
            for (HashMap<String, String> item : list) {
                if (TextUtils.isEmpty(allIds)) {
                    allIds = item.get("id");
                } else {
                    allIds = allIds + "," + item.get("id");
                }
            }
            Map<String, Object> paramsLogin = new HashMap<>();
            paramsLogin.put("goods_id", allIds);
            paramsLogin.put("site_id", siteBean.getId());
            paramsLogin.put("sellerId", customerId);
            paramsLogin.put("buyerId", userId);
            OkManager.getInstance().doPost(this, "https://api.store.example/api.php/goodsStorehouseVerify ", paramsLogin, new ResponseCallback<ResultData<GoodsSiteBean>>(this) {
                @Override
                public void ok(ResultData<GoodsSiteBean> data) throws Exception {
                    // On a non-"200" head only a toast is shown, so setAdapter is not reached from
                    // this request.
                    if (data.getHead().getCode().equals("200")) {
                        goodsSiteList = data.getData().getDatas();
                        showSite(goodsSiteList);
                    } else {
                        NToast.shortToast(SalesBilling_CsActivity.this, data.getHead().getMsg());
                    }
                }
            });
        } else {
            setAdapter();
        }
    }

    /**
     * 显示所有的站点
     *
     * @param datas
     */
    private void showSite(List<GoodsSiteBean.DatasBean> datas) {
        if (datas != null && datas.size() > 0) {
            for (GoodsSiteBean.DatasBean item : datas) {
                for (HashMap<String, String> map : list) {
                    if (TextUtils.equals(item.getYuan_goods_id(), map.get("id"))) {
                        map.put("siteId", item.getStore_id());
                        map.put("siteName", item.getStore_short_name());
                        map.put("hasSite", "1");
                    }
                }
            }
        }
        setAdapter();
    }

    /**
     * The first call builds the adapter on the shared list, adds the divider and wires all three
     * listeners. Later calls only refresh it, so the divider and listeners are attached once.
     */
    private void setAdapter() {
        if (SalesBillCsAdapter != null) {
            SalesBillCsAdapter.notifyDataSetChanged();
        } else {
            SalesBillCsAdapter = new SalesBillCsAdapter(this, list, customerId, salesBillListCallBack, type);
            rl_SalesbillingActivity.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            SalesBillCsAdapter.setOnItemClickListener((view, position) -> {
                switch (view.getId()) {
                    case R.id.tv_goodmark:
                        editGoodMarkDialog(list.get(position));
                        break;
                    // Opens the freight editor for one row. Non-weighed rows show the big-unit fee
                    // when unitState is "2" and the small-unit fee otherwise. Weighed rows (ifcm
                    // "2") always show the small-unit fee. A fee that parses to 0 is shown as an
                    // empty field.
                    case R.id.tv_free:
                        Log.e("fdafda", "1111");
                        HashMap<String, String> hashMap10 = list.get(position);
                        String ifcm = hashMap10.get("ifcm");
                        String small_shipping_fee = hashMap10.get("small_shipping_fee");
                        String big_shipping_fee = hashMap10.get("big_shipping_fee");
                        String commodityUnit = hashMap10.get("commodityUnit");
                        String unitState = hashMap10.get("unitState");
                        String change_num = hashMap10.get("change_num");
                        String showFee;
                        if (!ifcm.equals("2")) {
                            if (unitState.equals("2")) {
                                showFee = big_shipping_fee;
                            } else {
                                showFee = small_shipping_fee;
                            }
                        } else {
                            showFee = small_shipping_fee;
                        }

                        showFee = Double.parseDouble(showFee) == 0 ? "" : showFee;
                        OrderDetailEditDialog o_dialog = new OrderDetailEditDialog(mContext, showFee, "确认", "取消", "修改运费", "元/" + commodityUnit);
                        o_dialog.setListener(new OrderDetailEditDialog.IDialogListener() {
                            @Override
                            public void clickOK(String msg) {
                                String str_shipping_fee = StringUtils.transTwoDouble2(msg);
                                String scel_shipping_fee;
                                String bcel_shipping_fee;

                                // Small-unit edit on a non-weighed row: big fee = small ×
                                // change_num, for example 0.5 × 12 = 6. The "cel" setting stores
                                // both fees; any other setting stores only the big fee. For
                                // weighed rows, the entered value goes into the big fee and is
                                // divided by change_num for the small fee.
                                if (TextUtils.equals(unitState, "1")) {
                                    if (msg.isEmpty()) {
                                        scel_shipping_fee = "";
                                    } else {
                                        scel_shipping_fee = str_shipping_fee;
                                    }
                                    if (ifcm.equals("2")) {
                                        bcel_shipping_fee = scel_shipping_fee + "";
                                        scel_shipping_fee = DoubleUtil.div(scel_shipping_fee, change_num, 12);
                                        if ("cel".equals(TextUtils.isEmpty(SpUtil.getString(SalesBilling_CsActivity.this, "distribution_cost_settings"))
                                                ? "" : SpUtil.getString(SalesBilling_CsActivity.this, "distribution_cost_settings"))) {
                                            if (!bcel_shipping_fee.isEmpty()) {
                                                hashMap10.put("big_shipping_fee", bcel_shipping_fee);
                                            }
                                            if (!scel_shipping_fee.isEmpty()) {
                                                hashMap10.put("small_shipping_fee", scel_shipping_fee);
                                            }
                                        }else {
                                            if (!scel_shipping_fee.isEmpty()) {
                                                hashMap10.put("small_shipping_fee", scel_shipping_fee);
                                            }
                                        }
                                    }else {
                                        bcel_shipping_fee = DoubleUtil.mul("" + scel_shipping_fee, change_num);
                                        if ("cel".equals(TextUtils.isEmpty(SpUtil.getString(SalesBilling_CsActivity.this, "distribution_cost_settings"))
                                                ? "" : SpUtil.getString(SalesBilling_CsActivity.this, "distribution_cost_settings"))) {
                                            if (!scel_shipping_fee.isEmpty()) {
                                                hashMap10.put("small_shipping_fee", scel_shipping_fee);
                                            }
                                            if (!bcel_shipping_fee.isEmpty()) {
                                                hashMap10.put("big_shipping_fee", bcel_shipping_fee);
                                            }
                                        }else {
                                            if (!bcel_shipping_fee.isEmpty()) {
                                                hashMap10.put("big_shipping_fee", bcel_shipping_fee);
                                            }
                                        }
                                    }
                                } else if (TextUtils.equals(unitState, "2")) {
                                    bcel_shipping_fee = str_shipping_fee;
                                    if (msg.isEmpty()) {
                                        bcel_shipping_fee = "";
                                    } else {
                                        bcel_shipping_fee = str_shipping_fee;
                                    }
                                    if (ifcm.equals("2")) {
                                        scel_shipping_fee = bcel_shipping_fee + "";
                                        bcel_shipping_fee = DoubleUtil.div(bcel_shipping_fee, change_num, 12);
                                        if ("cel".equals(TextUtils.isEmpty(SpUtil.getString(SalesBilling_CsActivity.this, "distribution_cost_settings"))
                                                ? "" : SpUtil.getString(SalesBilling_CsActivity.this, "distribution_cost_settings"))) {
                                            if (!bcel_shipping_fee.isEmpty()) {
                                                hashMap10.put("big_shipping_fee", bcel_shipping_fee);
                                            }
                                            if (!scel_shipping_fee.isEmpty()) {
                                                hashMap10.put("small_shipping_fee", scel_shipping_fee);
                                            }
                                        }else {
                                            if (!scel_shipping_fee.isEmpty()) {
                                                hashMap10.put("small_shipping_fee", scel_shipping_fee);
                                            }
                                        }
                                    }else {
                                        scel_shipping_fee = DoubleUtil.div("" + bcel_shipping_fee, change_num, 12);
                                        if ("cel".equals(TextUtils.isEmpty(SpUtil.getString(SalesBilling_CsActivity.this, "distribution_cost_settings"))
                                                ? "" : SpUtil.getString(SalesBilling_CsActivity.this, "distribution_cost_settings"))) {
                                            if (!scel_shipping_fee.isEmpty()) {
                                                hashMap10.put("small_shipping_fee", scel_shipping_fee);
                                            }
                                            if (!bcel_shipping_fee.isEmpty()) {
                                                hashMap10.put("big_shipping_fee", bcel_shipping_fee);
                                            }
                                        }else {
                                            if (!bcel_shipping_fee.isEmpty()) {
                                                hashMap10.put("big_shipping_fee", bcel_shipping_fee);
                                            }
                                        }
                                    }
                                }
                                //运费修改后刷新列表和合计
                                SalesBillCsAdapter.notifyDataSetChanged();
                                syncAllPrice();
                            }

                            @Override
                            public void clickCancel() {
                                o_dialog.dismiss();
                            }
                        });
                        o_dialog.show();
                        break;
                    // Opens the weight dialog for this row. Its confirm button writes
                    // pack_goods_num and re-totals the order.
                    case R.id.tv_weight:
                        showWeight(list.get(position));
                        break;
                    // The warehouse picker is only opened when the order has a site with an id,
                    // because getWarehouse reads siteBean.getId().
                    case R.id.iv_site:
                        if (siteBean != null && !TextUtils.isEmpty(siteBean.getId())) {
                            getWarehouse(position);
                        }
                        break;
                    case R.id.tv_store:
                        if (siteBean != null && !TextUtils.isEmpty(siteBean.getId())) {
                            getWarehouse(position);
                        }
                        break;
                }
            });
            // Editing the unit price sets isALL to false, and editing the total sets it to true.
            // Both paths go through changeUnitPrice and then a server update.
            SalesBillCsAdapter.setChangeListener((view, position, changeNumber) -> {

                switch (view.getId()) {
                    case R.id.et_unitprice_salesbillingadapter:
                        isALL = false;
                        changeUnitPrice(view, position, true, changeNumber);
                        break;
                    case R.id.tv_allprice_salesbillingadapter:
                        isALL = true;
                        changeUnitPrice(view, position, false, changeNumber);
                        break;
                    // Stores the new quantity. Non-weighed rows get allPrice = unitPrice ×
                    // quantity as a raw double string, for example 2.5 × 3 gives "7.5". Weighed
                    // rows are totalled from weight by syncAllPrice instead.
                    case R.id.tv_num_salesbillingadapter:
                        HashMap<String, String> hashMap = list.get(position);
                        String ifcm1 = hashMap.get("ifcm");
                        String sunitprice = hashMap.get("unitPrice");
                        hashMap.put("commodityNum", changeNumber);

                        if (!TextUtils.equals("2", ifcm1)) {
                            hashMap.put("allPrice", StringUtils.str2DoublePrice(sunitprice) * StringUtils.str2DoublePrice(hashMap.get("commodityNum")) + "");
                        }

                        SalesBillCsAdapter.notifyDataSetChanged();
                        syncAllPrice();
                        break;
                }
            });
            // hideGift only makes tv_gift visible. updateUi re-reads the adapter's list and
            // recomputes the total, or closes the screen when no rows remain.
            SalesBillCsAdapter.setHideListener(new SalesBillCsAdapter.hideGiftListener() {
                @Override
                public void hideGift() {
                    tv_gift.setVisibility(View.VISIBLE);
                }


                @Override
                public void updateUi() {
                    SalesBilling_CsActivity.this.updateUi();
                }
            });
            rl_SalesbillingActivity.setAdapter(SalesBillCsAdapter);
        }
    }

    /**
     * 编辑商品备注
     */
    private void editGoodMarkDialog(HashMap<String, String> item) {
        Dialog dialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_mark, null);
        LinearLayout llOrderName = (LinearLayout) view.findViewById(R.id.ll_order_name);
        TextView tv_intercourseunit = (TextView) view.findViewById(R.id.tv_name_title);
        TextView tvTaskName = (TextView) view.findViewById(R.id.tv_name);
        EditText et_name = (EditText) view.findViewById(R.id.et_mark);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_confirm = (TextView) view.findViewById(R.id.btn_confirm);
        llOrderName.setVisibility(View.VISIBLE);
        tv_intercourseunit.setText("商品：");
        tvTaskName.setText(item.get("commodityName"));
        if (!TextUtils.isEmpty(item.get("good_mark"))) {
            et_name.setText(item.get("good_mark"));
        }
        //取消
        btn_cancel.setOnClickListener(view1 -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        //确定
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                String mark = StringUtils.getText(et_name);
                if (TextUtils.isEmpty(mark)) {
                    NToast.shortToast(mContext, "请输入备注内容");
                    return;
                }
                et_name.setFocusable(false);
                et_name.setClickable(false);
                et_name.setFocusableInTouchMode(false);
                item.put("good_mark", mark);
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        Display mDisplay = mContext.getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (mDisplay.getWidth() * 0.9);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Replaces the field with the adapter's list, so later totals and submission use the adapter's
     * rows. If no rows remain, the activity finishes.
     */
    private void updateUi() {
        if (SalesBillCsAdapter != null) {
            list = SalesBillCsAdapter.getList();
            if (list.size() >= 1 && list != null) {
                setAllprice(list);
            } else {
                finish();
            }
        }
    }

    /**
     * Same goods total as syncAllPrice, but a row counts as unpriced when allPrice is empty rather
     * than unitPrice, and freight is not recomputed. A weighed row's total is written back as
     * weight × unit price, for example 2.5 × 4 gives "10.0".
     */
    private void setAllprice(List<HashMap<String, String>> list) {
        allprice = 0;
        double sumPrice = 0;
        boolean hasUnPrice = false;
        for (int j = 0; j < list.size(); j++) {
            HashMap<String, String> hashMap = list.get(j);
            String allPrice = hashMap.get("allPrice");
            if (allPrice.isEmpty()) {
                hasUnPrice = true;
            } else {
                if (TextUtils.equals("2", hashMap.get("ifcm"))) {
                    double total = StringUtils.str2DoublePrice(hashMap.get("pack_goods_num")) * StringUtils.str2DoublePrice(hashMap.get("unitPrice"));
                    sumPrice += total;
                    hashMap.put("allPrice", total + "");
                } else {
                    sumPrice += Double.parseDouble(allPrice);
                }
            }
        }
        if (hasUnPrice) tv_Price.setText("有未定价商品，暂无报价");
        else tv_Price.setText(StringUtils.transTwoDouble2(sumPrice + ""));
    }

    /**
     * 散装秤计件弹窗
     *
     * @param item
     */
    private void showWeight(HashMap<String, String> item) {
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = view.findViewById(R.id.et_number);
        TextView tv_weight = view.findViewById(R.id.tv_weight);
        tv_weight.setText(item.get("commodityUnit"));
        if (!TextUtils.isEmpty(item.get("pack_goods_num"))) {
            et_number.setText(item.get("pack_goods_num"));
        }
        et_number.setDecimalEndNumber(3);
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most three decimals and adds a leading zero: "1.23456" becomes "1.234"
                // and ".5" becomes "0.5". setText here fires the watcher again, and that second
                // pass finds nothing to change.
                String s1 = s.toString();
                if (s1.contains(".")) {
                    if (s1.substring(s1.indexOf(".") + 1).length() > 3) {
                        et_number.setText(s1.substring(0, s1.indexOf(".") + 4));
                        et_number.setSelection(et_number.getText().length());
                    }
                }
                if (s1.startsWith(".")) {
                    et_number.setText("0" + s1);
                    et_number.setSelection(et_number.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(view1 -> {
            if (dialog != null && dialog.isShowing()) {
                String text = StringUtils.getText(et_number);
                if (TextUtils.isEmpty(text)) {
                    NToast.shortToast(SalesBilling_CsActivity.this, "请输入重量");
                    return;
                }
                // After the weight is stored, syncAllPrice recomputes this row's allPrice as
                // weight × unitPrice and adds its freight as weight × small fee.
                item.put("pack_goods_num", text);
                SalesBillCsAdapter.notifyDataSetChanged();
                syncAllPrice();
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        Display mDisplay = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (mDisplay.getWidth() * 0.9);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * When the total was edited (isPrice false), the unit price is derived from it by dividing by
     * pack_goods_num for weighed rows or by commodityNum for other rows. For example, a total of
     * 10 over a quantity of 4 gives "2.50". The unit price is stored in the row before the server
     * replies.
     */
    private void changeUnitPrice(View view, int position, boolean isPrice, String changeNumber) {
        HashMap<String, String> hashMap;
        hashMap = list.get(position);
        String sunitprice = StringUtils.transTwoDouble2(changeNumber);
        String bUnitPrice = "";
        String ifcm = hashMap.get("ifcm");
        if (!isPrice) {//修改的是总价，折算出单价
            if (TextUtils.equals("2", ifcm)) {
                String unitPrice = StringUtils.str2DoublePrice(sunitprice) / StringUtils.str2DoublePrice(hashMap.get("pack_goods_num")) + "";
                sunitprice = StringUtils.transTwoDouble2(unitPrice);
            } else {
                String unitPrice = StringUtils.str2DoublePrice(sunitprice) / StringUtils.str2DoublePrice(hashMap.get("commodityNum")) + "";
                sunitprice = StringUtils.transTwoDouble2(unitPrice);
            }
        }
        hashMap.put("unitPrice", sunitprice);
        if (!isALL) {
            if (TextUtils.equals("2", ifcm)) {
                String total = StringUtils.str2DoublePrice(sunitprice) * StringUtils.str2DoublePrice(hashMap.get("pack_goods_num")) + "";
                hashMap.put("allPrice", total);
            } else {
                String total = StringUtils.str2DoublePrice(sunitprice) * StringUtils.str2DoublePrice(hashMap.get("commodityNum")) + "";
                hashMap.put("allPrice", total);
            }
        }
        // A small-unit row sends its price as the small price with an empty big price. Any other
        // row sends it as the big price with an empty small price. updatechangePrice turns the
        // empty one into "-1".
        String unitState = hashMap.get("unitState");
        String scunitChangePrice = "";
        if (TextUtils.equals("1", unitState)) {//1表示是小单位
            scunitChangePrice = sunitprice;
            bUnitPrice = "";
        } else {
            bUnitPrice = sunitprice;
        }
        String goods_id = hashMap.get("id");
        updatechangePrice(goods_id, scunitChangePrice, bUnitPrice, position);
    }

    /**
     * Checks one permission id for the stored person_id. The result is kept only for id "207".
     * getWarehouse runs afterwards whatever the response code.
     */
    private void checkPower(String id, final int position) {
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        //权限判断
        final Map<String, Object> paramsLogin = new HashMap<>();
        paramsLogin.put("power_id", id);
        paramsLogin.put("user_id", person_id);
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/checkPower", paramsLogin, new ResponseCallback<ResultData<CheckPowerBean>>(this) {
            @Override
            public void ok(ResultData<CheckPowerBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if ("207".equals(id)) {
                        wareHousePower = data.getData().getPower();
                    }
                }
                getWarehouse(position);
            }
        });
    }

    /**
     * 获取仓库
     */
    private void getWarehouse(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("site_id", siteBean.getId());
        params.put("per", "100");
        params.put("page", 1);
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getStorehouseList", params, new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {

            @Override
            public void ok(ResultData<GoodsInWarehouseBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        showWarehouse(position, data.getData().getDatas());
                    }

                }
            }
        });
    }

    /**
     * Builds a popup listing the site's warehouses for one cart row. The warehouse already stored
     * in the row's siteId starts out checked. The popup is display width minus 100 px wide, with
     * the background dimmed to half.
     */
    private void showWarehouse(int position, List<GoodsInWarehouseBean.DatasBean> datas) {
        HashMap<String, String> item = list.get(position);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        TextView tv_warehouse_name = view.findViewById(R.id.tv_warehouse_name);
        TextView tv_number = view.findViewById(R.id.tv_number);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView btn_confirm = view.findViewById(R.id.btn_confirm);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView tv_title = view.findViewById(R.id.tv_title);

        tv_title.setText("确认入库仓库");

        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
        });
        btn_cancel.setOnClickListener(v -> {
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
        });
        String storeId = list.get(position).get("siteId");
        for (GoodsInWarehouseBean.DatasBean b : datas) {
            if (TextUtils.equals(b.getId(), storeId)) {
                b.setChecked(true);
            }
        }
        // Calls saveSite for each checked warehouse. The item click handler below clears all other
        // checks before checking one, so a tap leaves a single selection.
        btn_confirm.setOnClickListener(v -> {
            for (GoodsInWarehouseBean.DatasBean b : datas) {
                if (b.isChecked()) {
                    saveSite(item.get("id"), b, position);
                }
            }
        });
        if (datas != null && datas.size() > 0) {
            tv_warehouse_name.setText(datas.get(0).getSite_short_name());
        }
        tv_name.setText("入库站点:" + siteBean.getSite_short_name());
        String commodityUnit = item.get("commodityUnit");
        tv_number.setText("采购数量：" + item.get("commodityNum") + commodityUnit);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        GoodsInWarehouseAdapter goodsInWarehouseAdapter = new GoodsInWarehouseAdapter(this, datas);
        goodsInWarehouseAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            // This position is the warehouse index inside the popup. It is separate from the cart
            // row position that confirm captures for saveSite.
            @Override
            public void onItemClickListener(View v, int position) {
                for (GoodsInWarehouseBean.DatasBean b : datas) {
                    b.setChecked(false);
                }
                datas.get(position).setChecked(true);
                goodsInWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rv_list.setAdapter(goodsInWarehouseAdapter);
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setWidthAndHeight(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .create();
        warehousePop.showAtLocation(tv_name, Gravity.CENTER, 0, 0);
    }

    /**
     * Visibility is set in layers, and each step can override the one before: store permission,
     * then whether there is a site, then business_type for the address and contact rows, and
     * finally onCreate's type check for the warehouse row.
     */
    private void setLayout() {
        tv_store_title.setText("入库仓库");
        if (PermissionUtil.isOpenStore()) {
            ll_warehouse.setVisibility(View.VISIBLE);
            v_warehouse.setVisibility(View.VISIBLE);
            tv_store_title.setVisibility(View.VISIBLE);
        }
        //有站点时显示仓库和物流选择
        if (siteBean == null || TextUtils.isEmpty(siteBean.getId())) {
            ll_warehouse.setVisibility(View.GONE);
            v_warehouse.setVisibility(View.GONE);
            wlxz.setVisibility(View.GONE);
            v_wlxz.setVisibility(View.GONE);
            ll_address.setVisibility(View.VISIBLE);
            v_address.setVisibility(View.VISIBLE);
        } else {
            ll_warehouse.setVisibility(View.VISIBLE);
            v_warehouse.setVisibility(View.VISIBLE);
            wlxz.setVisibility(View.VISIBLE);
            v_wlxz.setVisibility(View.VISIBLE);
            ll_address.setVisibility(View.VISIBLE);
            v_address.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("生产商", business_type)) {
            //发货联系人
            ll_shipping_contact_title.setVisibility(View.VISIBLE);
            //收货地址
            ll_address.setVisibility(View.VISIBLE);
            v_address.setVisibility(View.VISIBLE);
            consignee_contact_ll.setVisibility(View.VISIBLE);
            v_consignee_contact_ll.setVisibility(View.VISIBLE);
        } else {
            //发货联系人
            ll_shipping_contact_title.setVisibility(View.GONE);
            //收货地址
            ll_address.setVisibility(View.GONE);
            v_address.setVisibility(View.GONE);
            consignee_contact_ll.setVisibility(View.GONE);
            v_consignee_contact_ll.setVisibility(View.GONE);
        }
        // Sets the titles for each mode. Type "4" has no field titles and places the order
        // straight away.
        if (type != null) {
            if (type.equals("1")) {
                tv_Title.setText("购买商品");
                tv_intercourseunit_salesbillingActivity_title.setText("供应商");
                tv_timetitle.setText("下单日期");
                tv_shipping_contact_title.setText("发货联系人");
            } else if (type.equals("2")) {
                tv_Title.setText("销售开单");
                tv_intercourseunit_salesbillingActivity_title.setText("客户");
                tv_timetitle.setText("下单日期");
                tv_shipping_contact_title.setText("联系人");
            } else if (type.equals("3")) {
                tv_Title.setText("采购订单");
                tv_intercourseunit_salesbillingActivity_title.setText("供应商");
                tv_timetitle.setText("下单日期");
                tv_shipping_contact_title.setText("发货联系人");
            } else if (type.equals("4")) {//生成需求单
                tv_Title.setText("生成需求单");
                addSaleOrder();
            }
        }
        // Today's date in yyyy-MM-dd is the default order date. toSaler converts whatever this
        // text holds into seconds for list_time.
        tv_time.setText(TimeUtils.millis2Str(System.currentTimeMillis() + "", new SimpleDateFormat("yyyy-MM-dd")));
        tv_Intercourseunit.getPaint().setFakeBoldText(true);
        tv_Intercourseunit.setText(customerName);//客户名称
        syncAllPrice();

        // Returning true consumes every touch, so the header row scrolls only through the SeekBar.
        hor_scrollview.setOnTouchListener((v, event) -> true);
        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Margin = progress/max × seekbar width − label width × progress/max. For example,
            // with max 100, progress 50, a 600 px bar and a 200 px label, the margin is 300 − 100
            // = 200 px.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int highSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                ll_scroll.measure(widthSpec, highSpec);
                int llWidth = ll_scroll.getMeasuredWidth();
                int widthSpec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int highSpec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                ll_scroll.measure(widthSpec1, highSpec1);
                int seekbarWidth = sb_normal.getMeasuredWidth();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_scroll.getLayoutParams();

                layoutParams.leftMargin = (int) ((double) progress / sb_normal.getMax() * seekbarWidth - (double) (llWidth * progress) / sb_normal.getMax());
                ll_scroll.setLayoutParams(layoutParams);

                //让每个缓存的ViewHolder横向滚动到相同位置
                List<CommonViewHolder> cacheList = SalesBillCsAdapter.getViewHolderCacheList();
                // Every cached row holder is scrolled to the negated margin, so rows built earlier
                // stay aligned with the header.
                if (cacheList != null) {
                    int count = cacheList.size();
                    for (int i = 0; i < count; i++) {
                        cacheList.get(i).getView(R.id.hor_item_scrollview).scrollTo(-layoutParams.leftMargin, 0);
                    }
                }

            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    /**
     * 计算结算总金额
     */
    final void syncAllPrice() {
        double sumPrice = 0.0;
        double sumShip = 0.0;
        boolean hasUnPrice = false;
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> hashMap = list.get(i);
            String sunitPrice = hashMap.get("unitPrice");
            String sallPrice = hashMap.get("allPrice");
            if (sunitPrice.isEmpty()) {
                hasUnPrice = true;//存在未定价商品
            } else {
                // A weighed row's allPrice is always overwritten with pack_goods_num × unitPrice,
                // so an edited total for such a row does not survive this pass.
                if (TextUtils.equals("2", hashMap.get("ifcm"))) {
                    double total = StringUtils.str2DoublePrice(hashMap.get("pack_goods_num")) * StringUtils.str2DoublePrice(hashMap.get("unitPrice"));
                    sumPrice += total;
                    hashMap.put("allPrice", total + "");
                } else {
                    sumPrice += StringUtils.str2DoublePrice(sallPrice);
                }
            }
            // Freight: weighed rows use weight × small fee. Other rows use quantity × big fee when
            // unitState is "2", otherwise quantity × small fee. For example, quantity 3 with a big
            // fee of 2 adds 6.
            if (TextUtils.equals("2", hashMap.get("ifcm"))) {
                //散装秤则乘以体重
                sumShip += MathUtils.mul(StringUtils.str2DoublePrice(hashMap.get("pack_goods_num")), StringUtils.str2DoublePrice(hashMap.get("small_shipping_fee")));
            } else {
                String small_shipping_fee = hashMap.get("small_shipping_fee");
                String big_shipping_fee = hashMap.get("big_shipping_fee");
                double s_small_shipping_fee = StringUtils.str2DoublePrice(small_shipping_fee);
                double s_big_shipping_fee = StringUtils.str2DoublePrice(big_shipping_fee);
                String commodityNum = StringUtils.subZeroAndDot(hashMap.get("commodityNum"));
                String unitState = hashMap.get("unitState");
                if (unitState.equals("2")) {
                    sumShip += MathUtils.mul(Double.parseDouble(commodityNum), s_big_shipping_fee);
                } else {
                    sumShip += MathUtils.mul(Double.parseDouble(commodityNum), s_small_shipping_fee);
                }

            }
        }

        if (hasUnPrice) tv_Price.setText("有未定价商品，暂无报价");
        else tv_Price.setText(StringUtils.transTwoDouble2(sumPrice + ""));

        // The freight sum is shown as a raw double without two-decimal formatting, so 6 appears as
        // "6.0".
        total_free_tv.setText("运费(" + sumShip + ")元");
    }


    /**
     * Loads the default carrier, vehicle and address for this buyer and seller pair. Seller and
     * buyer ids are ordered the same way as in getCustomerInfo.
     */
    private void getSidBidLogisticsFinal() {
        Map<String, Object> params = new HashMap<>();
        if (type.equals("2")) {
            params.put("sup_id", userId);
            params.put("buy_id", customerId);
        } else {
            params.put("sup_id", customerId);
            params.put("buy_id", userId);
        }
        OkManager.getInstance().doPost("https://api.store.example/api.php/getSidBidLogisticsFinal", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    getSidBidLogisticsFinalBean bean = JsonUtils.fromJson(result, getSidBidLogisticsFinalBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            // body is kept so the submit dialog and the vehicle button can use the
                            // server's carrier name and id later.
                            body = bean.getBody();

                            defaultlogistics_type = body.getLogistics_type();
                            defaultlogistics_id = body.getLogistics_id();
                            defaulttruck_id = body.getTruck_id();
                            defaultlogistics_person = body.getLogistics_person();
                            defaultbtruck_id = body.getBtruck_id();
                            if (body.getIs_flag() != null && !"".equals(body.getIs_flag())) {
                                isflag = body.getIs_flag();
                            }
                            addressBean = body.getDefault_address();
                            if (addressBean != null) {
                                address_id = addressBean.getId();
                                tv_address.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress());
                            }

                            if (defaultlogistics_type != null) {//如果存在默认的物流
                                if (!"".equals(body.getLogistics_name())) {
                                    cyxx.setText(body.getLogistics_name());
                                }
                                // When a carrier name exists, the label is replaced: for type "1"
                                // a default of "2" shows as seller delivery, and for other types a
                                // default of "1" shows as buyer pickup.
                                if (body.getLogistics_name() != null && !"".equals(body.getLogistics_name())) {
                                    if ("1".equals(type)) {
                                        if (defaultlogistics_type.equals("2")) {
                                            body.setLogistics_name("卖方送货");
                                            cyxx.setText("卖方送货");
                                        }
                                    } else {

                                        if (defaultlogistics_type.equals("1")) {
                                            body.setLogistics_name("买家自提");
                                            cyxx.setText("买家自提");
                                        }
                                    }
                                }
                                if (body.getTruckNo() != null && !"".equals(body.getTruckNo())) {
                                    cycl.setText(body.getTruckNo());
                                }
                                // Copying the default into logistics_type means the submit-time
                                // comparison matches until the user picks another carrier. In that
                                // case no save-default dialog appears.
                                if (!"".equals(defaultlogistics_type)) {
                                    logistics_type = defaultlogistics_type;
                                }
                                if (!"".equals(defaultlogistics_id)) {
                                    logistics_id = Integer.parseInt(defaultlogistics_id);
                                }
                                if (!"".equals(defaulttruck_id)) {
                                    truck_id = Integer.parseInt(defaulttruck_id);
                                }
                                if (!"".equals(defaultlogistics_person)) {
                                    logistics_person = Integer.parseInt(defaultlogistics_person);
                                }
                                if (!"".equals(defaultbtruck_id)) {
                                    btruck_id = Integer.parseInt(defaultbtruck_id);
                                }
                                if (!"".equals(defaultbtruck_person)) {
                                    btruck_person = defaultbtruck_person;
                                }
                            }
                        }
                    } else {
                        Toast.makeText(SalesBilling_CsActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 保存站点
     *
     * @param itemBean
     */
    private void saveSite(String goodsId, GoodsInWarehouseBean.DatasBean itemBean, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("store_id", itemBean.getId());
        params.put("site_id", itemBean.getSite_id());
        params.put("sellerId", customerId);
        params.put("buyerId", userId);
        params.put("type", "1");
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/goodsStorehouseAssign ", params, new ResponseCallback<ResultData<PushDetailBean>>(this) {
            @Override
            public void ok(ResultData<PushDetailBean> data) throws Exception {
                if (!data.getHead().getCode().equals("200")) {
                    NToast.shortToast(SalesBilling_CsActivity.this, data.getHead().getMsg());
                } else {
                    if (warehousePop != null && warehousePop.isShowing()) {
                        warehousePop.dismiss();
                    }
                    getGoodsSite();
                }
            }
        });
    }

    /**
     * Fetches the counterpart's details for the header. The id order depends on type, as in
     * getSidBidLogisticsFinal.
     */
    private void getCustomerInfo() {
        Map<String, Object> params = new HashMap<>();
        if (type.equals("2")) {
            params.put("id", userId);
            params.put("customer_id", customerId);
        } else {
            params.put("id", customerId);
            params.put("customer_id", userId);
        }

        OkManager.getInstance().doPost("https://api.store.example/api.php/getCustomerInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetCustomerInfoBean bean = JsonUtils.fromJson(result, GetCustomerInfoBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {

                            GetCustomerInfoBean.BodyBean body = bean.getBody();


                            setView(body);
                        } else {
                            Toast.makeText(SalesBilling_CsActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The display name falls back from name to short mark to phone. When the phone is used as the
     * name, the separate telephone text is cleared so the number is not shown twice.
     */
    private void setView(GetCustomerInfoBean.BodyBean body) {
        String customername = body.getName();
        String customertel = body.getTel();
        String customeraddress = body.getAddress();
        String tv_customername;

        tv_Customername.getPaint().setFakeBoldText(true);
        tv_Telephone.setText("/" + customertel);
        if ("".equals(body.getName())) {//如果客户名称为空，则判断客户简称是否存在
            if (!"".equals(body.getMark())) {//简称存在
                tv_customername = body.getMark();
            } else {//不存在时，显示手机号
                tv_customername = body.getTel();
                tv_Telephone.setText("");
            }
        } else {
            tv_customername = body.getName();
        }
        tv_Customername.setText(tv_customername);
    }

    @OnClick({R.id.iv_back,
            R.id.tv_add_salesbillingActivity, R.id.tv_confirm_salesbillingActivity,
            R.id.lint_address_salesbilling, R.id.cycl, R.id.wlxz, R.id.ll_address, R.id.tv_shipping_contact, R.id.tv_time, R.id.ll_warehouse, R.id.consignee_contact_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_warehouse://点击仓库
                // Opens the site list with the current rows and site. The warehouse data is
                // reloaded by onResume when this screen comes back.
                startActivity(new Intent(this, BuySiteListActivity.class).putExtra("list", list).putExtra("siteBean", siteBean).putExtra("type", "1"));
                break;

            case R.id.tv_add_salesbillingActivity://返回加菜
                finish();
                break;
            case R.id.tv_confirm_salesbillingActivity://提交订单
                //防止重复点击
                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                    // The one-second guard ignores rapid repeat taps. The order is submitted
                    // directly when the carrier equals the server default or no carrier is set
                    // ("0"); otherwise the user is first asked whether to save it as the new
                    // default.
                    showProgress(true);
                    if (TextUtils.equals(defaultlogistics_type, logistics_type) || logistics_type.equals("0")) {
                        addSaleOrder();
                    } else {
                        String str = "";

                        switch (logistics_type) {
                            case "1":
                                str = "买家自提";
                                break;
                            case "2":
                                str = "卖方送货";
                                break;
                            case "3":
                                str = "三方物流";
                                break;
                        }
                        String message;
                        // body is set only when the default-logistics request succeeded. Without
                        // it the "set first default" message is shown; otherwise is_flag decides
                        // between the "replace default" and the "set first default" message.
                        if (body != null && "1".equals(body.getIs_flag())) {
                            message = "本次选择物流为:" + str + "\n是否用其替换原有默认物流:" + body.getLogistics_name();
                        } else {
                            message = "您还没有设置默认物流\n是否把\"" + str + "\"设置为默认物流:";
                        }
                        // The progress indicator is hidden while the dialog is up. Both buttons
                        // submit the order: OK saves the new default (setDefaultLog "1"), and the
                        // once-only button does not ("0").
                        showProgress(false);
                        dialog = new CustomBaseDialog(SalesBilling_CsActivity.this, message, "确定", "仅一次", "");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void ok() {
                                setDefaultLog = "1";
                                showProgress(true);
                                addSaleOrder();
                            }

                            @Override
                            public void cancel() {
                                setDefaultLog = "0";
                                showProgress(true);
                                addSaleOrder();
                            }
                        });

                        dialog.show();
                    }
                }

                break;

            // The menu options come from a different array for type "1" than for other types.
            // Pickup-order and own-vehicle choices do not set logistics_type here; checkLogicType
            // sets it when the vehicle result returns.
            case R.id.wlxz://物流
                String[] stringArray;
                if (type.equals("1")) {
                    stringArray = getResources().getStringArray(R.array.xspt_array1);
                } else {
                    stringArray = getResources().getStringArray(R.array.xspt_array2);
                }
                new BottomPopUpDialog.Builder()
                        .setDialogData(stringArray)
                        .setItemTextColor(0, R.color.blue_3f98f4)
                        .setItemTextColor(1, R.color.blue_3f98f4)
                        .setItemTextColor(2, R.color.blue_3f98f4)
                        .setItemTextColor(3, R.color.blue_3f98f4)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(it -> {
                            switch (it) {
                                case "自提订单":
                                    cyxx.setText("自提订单");
                                    Intent intent_zt = new Intent(SalesBilling_CsActivity.this, SelectCarListActivity.class);
                                    intent_zt.putExtra("flag", "1");
                                    startActivityForResult(intent_zt, 0);
                                    break;
                                // Seller delivery needs no carrier list, so it sets type "2" and
                                // clears both truck ids, the vehicle text and the driver name.
                                case "卖方送货"://无承运商列表
                                    cyxx.setText("卖方送货");
                                    logistics_type = "2";
                                    truck_id = 0;
                                    btruck_id = 0;
                                    cycl.setText("");
                                    btruck_person = "";
                                    break;
                                case "自有车辆":
                                    cyxx.setText("自有车辆");
                                    Intent intent_zycl = new Intent(SalesBilling_CsActivity.this, SelectCarListActivity.class);
                                    intent_zycl.putExtra("flag", "1");
                                    startActivityForResult(intent_zycl, 0);
                                    break;
                                // Saved preferences can skip steps. If both the door-delivery and
                                // payer defaults are stored, it goes straight to the carrier list.
                                // If only the payer is missing it asks for the payer; if the door
                                // choice is missing it asks that first.
                                case "三方物流":
                                    select_default_if_door = SpUtil.getString(SalesBilling_CsActivity.this, "select_default_if_door");
                                    select_default_pay_side = SpUtil.getString(SalesBilling_CsActivity.this, "select_default_pay_side");
                                    LogUtils.d("ymm", "选择---------select_default_if_door------2-------: " + select_default_if_door);
                                    LogUtils.d("ymm", "选择---------select_default_pay_side------2-------: " + select_default_pay_side);
                                    if ("0".equals(select_default_if_door)) {
                                        if_door = "0";
                                        if ("sender".equals(select_default_pay_side)) {//发货方
                                            pay_side = "sender";
                                            select_logistics();
                                        } else if ("receiver".equals(select_default_pay_side)) {//收货方
                                            pay_side = "receiver";
                                            select_logistics();
                                        } else {
                                            select_pay_side();
                                        }
                                    } else if ("1".equals(select_default_if_door)) {
                                        if_door = "1";
                                        if ("sender".equals(select_default_pay_side)) {//发货方
                                            pay_side = "sender";
                                            select_logistics();
                                        } else if ("receiver".equals(select_default_pay_side)) {//收货方
                                            pay_side = "receiver";
                                            select_logistics();
                                        } else {
                                            select_pay_side();
                                        }
                                    } else {
                                        select_if_door();
                                    }
                                    break;
                                case "买家自提":
                                    logistics_type = "1";
                                    cyxx.setText("买家自提");
                                    cycl.setText("");
                                    truck_id = 0;
                                    btruck_id = 0;
                                    btruck_person = "";
                                    break;
                                // Any other menu text resets the carrier to none and clears the
                                // vehicle and flag fields.
                                default:
                                    cyxx.setText("暂无承运信息");
                                    cycl.setText("暂无车辆信息");
                                    logistics_type = "0";
                                    truck_id = 0;
                                    btruck_id = 0;
                                    btruck_person = "";
                                    isflag = "0";
                                    break;
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
                break;
            // The vehicle button opens the own-vehicle list (flag "2", request 0) or the
            // third-party truck list (request 2). The test matches either the server default or
            // the current carrier type. The truck list uses the chosen logistics_id when it is
            // non-zero, otherwise the id from body.
            case R.id.cycl:
                if (type.equals("1")) {
                    if (defaultlogistics_type.equals("1") || logistics_type.equals("1")) {
                        Intent intent = new Intent(SalesBilling_CsActivity.this, SelectCarListActivity.class);
                        intent.putExtra("flag", "2");
                        startActivityForResult(intent, 0);
                    } else if (defaultlogistics_type.equals("3") || logistics_type.equals("3")) {
                        Intent intent;
                        intent = new Intent(SalesBilling_CsActivity.this, KdCarListActivity.class);
                        if (logistics_id != 0) {
                            intent.putExtra("id", logistics_id + "");
                            intent.putExtra("name", cyxx.getText().toString());
                        } else {
                            intent.putExtra("id", body.getLogistics_id());
                            intent.putExtra("name", cyxx.getText().toString());
                        }
                        startActivityForResult(intent, 2);
                    }
                } else {
                    if (defaultlogistics_type.equals("2") || logistics_type.equals("2")) {
                        Intent intent = new Intent(SalesBilling_CsActivity.this, SelectCarListActivity.class);
                        intent.putExtra("flag", "2");
                        startActivityForResult(intent, 0);
                    } else if (defaultlogistics_type.equals("3") || logistics_type.equals("3")) {
                        Intent intent;
                        intent = new Intent(SalesBilling_CsActivity.this, KdCarListActivity.class);
                        if (logistics_id != 0) {
                            intent.putExtra("id", logistics_id + "");
                            intent.putExtra("name", logistics_person + "");
                        } else {
                            intent.putExtra("id", body.getLogistics_id());
                            intent.putExtra("name", body.getLogistics_name());
                        }
                        startActivityForResult(intent, 2);
                    }
                }

                break;
            // The picked date replaces the text in yyyy-MM-dd format. The order request converts
            // that text into seconds.
            case R.id.tv_time://选择时间
                TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调

                    if (date != null) {
                        tv_time.setText(TimeUtils.dateToString(new SimpleDateFormat("yyyy-MM-dd"), date) );
                    }

                }).build();
                pvTime.show();
                break;
            case R.id.lint_address_salesbilling://选择收货地址
                // Demand orders skip the address list. Sales billing passes order_type 1 and the
                // customer id, and the result returns with request code 200.
                if (!type.equals("4")) {
                    Intent intent = new Intent(this, AddressListActivity.class);
                    if (type.equals("2")) {
                        intent.putExtra("order_type", 1);
                        intent.putExtra("customerId", customerId);
                    }
                    startActivityForResult(intent, 200);
                }
                break;
            case R.id.ll_address://收货地址
                // Passes the current address_id so the address screen can show the current
                // selection.
                SupplierAddressActivity.start(this, customerId, SpUtil.getString(this, "bid"), "1", "2", address_id);
                break;
            case R.id.tv_shipping_contact://发货联系人
                SupplierContactActivity.start(this, customerId, userId, "2");
                break;
            case R.id.consignee_contact_tv://收货联系人
                ConsigneeContactActivity.start(this);
                break;
        }
    }


    /**
     * 选择送货上门
     */
    private void select_if_door() {
        ReceiptSalesDialog dialog = new ReceiptSalesDialog(SalesBilling_CsActivity.this, "1");
        dialog.show();
        dialog.setListener(new ReceiptSalesDialog.IDialogListener() {
            @Override
            public void clickOK(boolean select_default, String select_item) {
                LogUtils.d("ymm", "选择---------select_default-------------: " + select_default);
                LogUtils.d("ymm", "选择---------select_item-------------: " + select_item);
                if ("1".equals(select_item)) {//送货上门
                    if_door = "1";
                    if ("sender".equals(select_default_pay_side)) {//发货方
                        pay_side = "sender";
                        select_logistics();
                    } else if ("receiver".equals(select_default_pay_side)) {//收货方
                        pay_side = "receiver";
                        select_logistics();
                    } else {
                        select_pay_side();
                    }
                } else if ("2".equals(select_item)) {//不送货上门
                    if_door = "0";
                    if ("sender".equals(select_default_pay_side)) {//发货方
                        pay_side = "sender";
                        select_logistics();
                    } else if ("receiver".equals(select_default_pay_side)) {//收货方
                        pay_side = "receiver";
                        select_logistics();
                    } else {
                        select_pay_side();
                    }
                }
                if (select_default) {
                    SpUtil.putString(SalesBilling_CsActivity.this, "select_default_if_door", if_door);
                }
            }
        });
    }

    /**
     * 选择物流
     */
    private void select_logistics() {
        // Passes payer, door choice and address to the carrier list. order_type is 0 for sales
        // billing and 1 for buy goods; flag is 1, 2 or 0 for sales billing, buy goods and any
        // other type. Results come back with request code 2.
        Intent intent_kd = new Intent(SalesBilling_CsActivity.this, SelectLogisticsActivity.class);
        intent_kd.putExtra("pay_side", pay_side);
        intent_kd.putExtra("if_door", if_door);
        intent_kd.putExtra("addr", tv_address.getText().toString());
        intent_kd.putExtra("address_id", address_id);
        if (TextUtils.equals("2", type)) {
            intent_kd.putExtra("order_type", 0);
        } else if (TextUtils.equals("1", type)) {
            intent_kd.putExtra("order_type", 1);
        }
        intent_kd.putExtra("flag", TextUtils.equals("2", type) ? 1 : TextUtils.equals("1", type) ? 2 : 0);
        startActivityForResult(intent_kd, 2);
    }


    /**
     * 选择支付方
     */
    private void select_pay_side() {
        // Dialog mode "0" asks who pays: item "1" means the receiver and item "2" the sender. The
        // choice is saved as the default when the remember box is ticked.
        ReceiptSalesDialog dialog = new ReceiptSalesDialog(SalesBilling_CsActivity.this, "0");
        dialog.show();
        dialog.setListener(new ReceiptSalesDialog.IDialogListener() {
            @Override
            public void clickOK(boolean select_default, String select_item) {
                if ("1".equals(select_item)) {//收货方付款
                    pay_side = "receiver";
                    select_logistics();
                } else if ("2".equals(select_item)) {//发货方付款
                    pay_side = "sender";
                    select_logistics();
                }
                if (select_default) {
                    SpUtil.putString(SalesBilling_CsActivity.this, "select_default_pay_side", pay_side);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Vehicle results arrive as a JSON string in the "id" extra and are parsed with Gson.
        // checkLogicType sets the carrier type for the mode first. A null parse clears the vehicle
        // only on the RESULT_OK path.
        super.onActivityResult(requestCode, resultCode, data);
        // 返回自有车辆
        if (requestCode == 0 && resultCode == RESULT_OK) {
            checkLogicType();
            isflag = "0";
            String bundle = data.getExtras().getString("id");
            Gson gson = new Gson();
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = gson.fromJson(bundle,
                    GetOwnerTruckListBean.BodyBean.DatasBean.class);

            if (datasBean != null) {
                // 车辆id
                if (datasBean.getId() != null && !"".equals(datasBean.getId())) {
                    btruck_id = Integer.parseInt(datasBean.getId());
                    btruck_person = datasBean.getPerson_name();
                    if (datasBean.getTruckNo() != null) {
                        if (!"".equals(datasBean.getTruckNo())) {
                            cycl.setText(datasBean.getTruckNo());
                        } else {
                            cycl.setText("暂无车辆信息");
                        }
                    } else {
                        cycl.setText("暂无车辆信息");
                    }
                }
            } else {
                btruck_id = 0;
                btruck_person = "";
                cycl.setText("暂无车辆信息");
            }
        }
        //返回收货地址
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // An address picked from the address list replaces the text, the id and the stored
            // address bean.
            String str = data.getStringExtra("address");
            address_id = data.getStringExtra("address_id");
            addressBean = (getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean) data.getSerializableExtra("addressBean");
            tv_address.setText(str);
        }
        //返回自提订单
        if (requestCode == 0 && resultCode == 200) {
            // The pickup-order result is handled like the own-vehicle one, but isflag is not reset
            // and nothing is cleared when parsing gives null.
            checkLogicType();
            String bundle = data.getExtras().getString("id");
            Gson gson = new Gson();
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = gson.fromJson(bundle,
                    GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (datasBean != null) {
                // 车辆id
                if (datasBean.getId() != null && !"".equals(datasBean.getId())) {
                    btruck_id = Integer.parseInt(datasBean.getId());
                    btruck_person = datasBean.getPerson_name();
                    if (datasBean.getTruckNo() != null) {
                        if (!"".equals(datasBean.getTruckNo())) {
                            cycl.setText(datasBean.getTruckNo());
                        } else {
                            cycl.setText("暂无车辆信息");
                        }
                    } else {
                        cycl.setText("暂无车辆信息");
                    }
                }
            }
        }
        //采购选择的冷链物流
        if (requestCode == 2 && resultCode == 100) {
            // The cold-chain choice sets third-party type "3" with a fixed logistics_id of 1, a
            // fixed label, and the address returned by the carrier list.
            logistics_type = "3";
            String str = data.getStringExtra("address");
            tv_address.setText(str);
            address_id = data.getStringExtra("address_id");
            addressBean = (getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean) data.getSerializableExtra("addressBean");
            logistics_id = 1;
            cyxx.setText("示例冷链");
        }
        //采购选择的三方物流
        if (resultCode == 2) {
            // This test checks only resultCode 2, whatever the request code. Carrier names longer
            // than six characters are cut to six followed by "...".
            logistics_type = "3";
            Bundle bundle = data.getExtras();
            logistics_id = bundle.getInt("logistics_id");
            truck_id = bundle.getInt("truck_id");
            logistics_person = bundle.getInt("logistics_person");
            String info = bundle.getString("name");
            //判断物流公司名称是否超过6个字
            if (info.length() > 6) {
                info = info.substring(0, 6) + "...";
            }
            cyxx.setText(info);
            if (bundle.getString("thno") != null) {
                if (!"".equals(bundle.getString("thno"))) {
                    cycl.setText(bundle.getString("thno"));
                } else {
                    cycl.setText("暂无车辆信息");
                }
            } else {
                cycl.setText("暂无车辆信息");
            }
        }
    }


    /**
     * 添加销售订单
     */
    private void addSaleOrder() {

        //判断是否挑选仓库
        int number = 0;
        // Counts rows without a warehouse. Both an empty siteId and the literal "null" count as
        // missing.
        for (HashMap<String, String> hashMap : list) {
            String siteId = hashMap.get("siteId");
            if (TextUtils.isEmpty(siteId) || TextUtils.equals("null", siteId)) {
                number++;
            }
        }
        if (number > 0) {
            noSelectSite = true;
        } else {
            noSelectSite = false;
        }
        // For purchase orders on a site whose is_dradanex_site is "1", every item must have a
        // warehouse, and submission stops here with a toast.
        if (siteBean != null) {
            //该站点要求选择仓库时，不能有未选仓库的商品
            if (TextUtils.equals("1", siteBean.getIs_dradanex_site()) && noSelectSite && TextUtils.equals("3", type)) {
                NToast.shortToast(SalesBilling_CsActivity.this, "示例站商品必须选择仓库");
                noSelectSite = false;
                showProgress(false);
                return;
            }
        }

        // Purchase orders with store permission and unassigned items ask for confirmation. All
        // other cases submit straight away.
        if (noSelectSite && type.equals("3") && PermissionUtil.isOpenStore()) {
            showProgress(false);
            HintDialog dialog = new HintDialog(SalesBilling_CsActivity.this, "当前有商品未分配仓库，确认要提交订单吗？", "", "取消", "确认");
            dialog.show();
            dialog.setOnDialogClick(() -> {
                dialog.dismiss();
                showProgress(true);
                toSaler();
            });
        } else {
            showProgress(true);
            toSaler();
        }

    }

    @Override
    protected void onResume() {
        // Every return to this screen refetches warehouse assignments, and on the first resume
        // this also creates the adapter.
        super.onResume();
        noSelectSite = false;
        getGoodsSite();
    }

    /**
     * 去下单
     */
    private void toSaler() {
        // The confirm button stays hidden from here until the request ends in success, failure or
        // an error head, which blocks a second submission.
        tv_Confirm.setVisibility(View.INVISIBLE);
        String goodsid = "";
        String goodsnum = "";
        String goodsunit = "";
        List<HashMap<String, Object>> goods_list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            HashMap<String, String> hashMap1 = list.get(i);
            String id = hashMap1.get("id");
            String commodityNum = hashMap1.get("commodityNum");
            String commodityUnit = hashMap1.get("commodityUnit");
            String unitPrice = hashMap1.get("unitPrice");
            String promotion_type = hashMap1.get("promotionType") + "";
            String goodsMark = hashMap1.get("good_mark");
            // Appending "" turns a missing value into the text "null", so isEmpty does not catch
            // it. The contains("null") checks below replace it with "0".
            String gift_number = TextUtils.isEmpty(hashMap1.get("gift_number") + "") ? "0" : hashMap1.get("gift_number") + "";
            String buy_gift_unit = TextUtils.isEmpty(hashMap1.get("buy_gift_unit") + "") ? "0" : hashMap1.get("buy_gift_unit") + "";
            String allPrice = hashMap1.get("allPrice");
            String unitid = hashMap1.get("unitid") + "";
            allPrice = StringUtils.transTwoDouble2(allPrice);
            hashMap.put("goods_id", id);
            hashMap.put("goods_num", commodityNum);
            hashMap.put("goods_unit", commodityUnit);
            hashMap.put("goods_price", TextUtils.isEmpty(unitPrice) ? "" : unitPrice);
            hashMap.put("all_price", TextUtils.isEmpty(allPrice) ? "" : allPrice);
            hashMap.put("goods_mark", goodsMark);
            String ifcm = hashMap1.get("ifcm");
            hashMap.put("ifcm", ifcm);
            // For weighed rows, goods_num carries the weight and pack_goods_num carries the count.
            // The pack unit is the big or small pack unit depending on unitState.
            if (TextUtils.equals("2", ifcm)) {
                // With the round-off preference on, all_price is rounded to zero decimal places
                // and the unrounded total is sent as goods_real_sum_price. An empty total is
                // treated as "0" first.
                if (SpUtil.getBoolean(this, "just_open_round_off_price", false)) {
                    if (TextUtils.isEmpty(allPrice)) {
                        allPrice = "0";
                    }
                    String roundPrice = "" + StringUtils.twoDoubleRoundOff(Double.parseDouble(allPrice), 0);
                    hashMap.put("all_price", roundPrice + "");
                    if (TextUtils.isEmpty(allPrice)) {
                        allPrice = "";
                    }
                    hashMap.put("goods_real_sum_price", allPrice);
                }
                hashMap.put("goods_num", hashMap1.get("pack_goods_num"));
                hashMap.put("goods_unit", commodityUnit);
                hashMap.put("pack_goods_num", commodityNum);

                //最后保存选择的单位
                if (TextUtils.equals("2", hashMap1.get("unitState"))) {
                    //选择大单位
                    hashMap.put("pack_goods_unit", hashMap1.get("pack_big_unit"));
                } else {
                    //选择小单位
                    hashMap.put("pack_goods_unit", hashMap1.get("pack_small_unit"));
                }
            } else {
                hashMap.put("goods_num", commodityNum);
                hashMap.put("goods_unit", commodityUnit);
            }

            // Buy and purchase orders also send freight fees. A row value of "0" or a missing
            // value is sent as "1", and any other value is sent unchanged, so "2" stays "2".
            if ("1".equals(type) || "3".equals(type)) {
                String is_arrival_price1 = hashMap1.get("is_arrival_price");
                String big_shipping_fee = hashMap1.get("big_shipping_fee");
                String small_shipping_fee = hashMap1.get("small_shipping_fee");
                String is_arrival_price;

                if (is_arrival_price1 != null) {
                    if (is_arrival_price1.equals("0")) {
                        is_arrival_price = "1";
                    } else {
                        is_arrival_price = is_arrival_price1;
                    }
                } else {
                    is_arrival_price = "0";
                }
                if (is_arrival_price.equals("0")) {
                    is_arrival_price = "1";
                }
                hashMap.put("big_shipping_fee", big_shipping_fee);
                hashMap.put("small_shipping_fee", small_shipping_fee);
                hashMap.put("is_arrival_price", is_arrival_price);
            }
            if (!TextUtils.isEmpty(gift_number) && !gift_number.contains("null")) {
                hashMap.put("activity_buy_gift", gift_number);
            } else {
                hashMap.put("activity_buy_gift", "0");
            }
            if (!TextUtils.isEmpty(buy_gift_unit) && !buy_gift_unit.contains("null")) {
                hashMap.put("buy_gift_unit", buy_gift_unit);
            } else {
                hashMap.put("buy_gift_unit", "0");
            }
            String gift_mark = hashMap1.get("gift_mark");
            gift_mark = TextUtils.isEmpty(gift_mark) ? "" : gift_mark;
            hashMap.put("gift_mark", gift_mark);
            // For promotion type "2", buy_gift_unit is overwritten: gift_mode "1" gives "2", and
            // any other mode gives "1".
            if (!TextUtils.isEmpty(promotion_type)) {
                if (promotion_type.equals("2")) {
                    if (TextUtils.equals("1", hashMap1.get("gift_mode"))) {
                        hashMap.put("buy_gift_unit", "2");
                    } else {
                        hashMap.put("buy_gift_unit", "1");
                    }
                }
            }
            goodsid += id;
            goodsnum += commodityNum;
            goodsunit += unitid;
            // Separators go between entries only. Two rows with ids 5 and 7 and quantities 2 and 3
            // produce "5,7" and "2,3"; goods_unit joins the unitid values.
            if ((i + 1) != list.size()) {
                goodsid += ",";
                goodsnum += ",";
                goodsunit += ",";
            }
            goods_list.add(hashMap);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("customer_type_id", customer_type_id);
        String url = "";
        // Each mode uses its own endpoint and keys. Buy goods sends flat comma lists with
        // sellerId/buyerId. Sales billing and purchase send the goods list. Purchase takes
        // buyer_id from the stored bid. Demand orders send person_id. A type outside 1–4 leaves
        // the URL empty.
        if (type.equals("1")) {
            url = "https://api.store.example/api.php/client/XcxOrderController/XcxaddSaleOrders";
            params.put("sellerId", customerId);
            params.put("buyerId", userId);
            params.put("goods_id", goodsid);
            params.put("goods_num", goodsnum);
            params.put("goods_unit", goodsunit);
            params.put("btruck_id", btruck_id);//车辆id
            params.put("btruck_person", btruck_person);//车辆人
        } else if (type.equals("2")) {
            params.put("seller_id", userId);
            params.put("buyer_id", customerId);
            url = "https://api.store.example/api.php/addSaleOrder";
            params.put("jsr_id", "");
            params.put("add_time", "");
            params.put("list_time", "");
            params.put("create_role", "");
            params.put("if_receive", "");
            params.put("goods", goods_list);
            params.put("struck_id", btruck_id);//车辆id
            params.put("struck_person", btruck_person);//车辆人

        } else if (type.equals("3")) {//采购
            params.put("goods", goods_list);
            params.put("list_time", "");
            params.put("jsr_id", "");
            params.put("seller_id", customerId);
            params.put("buyer_id", SpUtil.getString(MyApplication.getInstance(), "bid"));
            url = "https://api.store.example/api.php/addPurchaseSaleOrder";

            params.put("btruck_id", btruck_id);//车辆id
            params.put("btruck_person", btruck_person);//车辆人
            params.put("purchase_type_id", customer_type_id);//采购类型id
            if (fast_order_id != null) {
                params.put("fast_id", fast_order_id);
                params.put("fast_type", fast_type);
            }
        } else if (type.equals("4")) {
            params.put("goods", goods_list);
            params.put("person_id", userId);
            url = "https://api.store.example/api.php/addNeedOrder";
        }
        // Demand orders carry no logistics fields. The empty list_time set in the type branches is
        // always overwritten below by the order date in seconds.
        if (!type.equals("4")) {
            params.put("logistics_type", logistics_type);//物流类型
            params.put("logistics_id", logistics_id);//物流id
            params.put("truck_id", truck_id);//司机车辆id
            params.put("logistics_person", logistics_person);//物流人
        }
        //是否设置为默认 1表示设置 0表示不设置
        params.put("is_flag", setDefaultLog);
        if (siteBean != null) {
            params.put("site_id", siteBean.getId());//站点ID
        }
        params.put("address_id", address_id);//收货地址ID
        params.put("consignee_contact", consignee_person_id);//收货人
        params.put("shipping_contact", shipping_person_id);//发货人
        //是否送货上门：1，是   0，否
        params.put("if_door", if_door);
        //付款方：sender，发货方    receiver，收货方
        params.put("pay_side", pay_side);
        //下单日期
        params.put("list_time", TimeUtils.date2Second(StringUtils.getText(tv_time)));
        // Sent as a JSON body. On head code "200" the IM share data is passed on to
        // getBatchSalePrice; any other code shows the server message and restores the button.
        OkManager.getInstance().doPostForJson(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    AddSaleOrderBean awb = JsonUtils.fromJson(result, AddSaleOrderBean.class);
                    if (awb != null) {
                        if (awb.getHead().getCode().equals("200")) {
                            String orderId = awb.getBody().getOrderId();
                            tv_Confirm.setVisibility(View.VISIBLE);
                            AddSaleOrderBean.BodyBean.ImShareDataBean im_share_data = awb.getBody().getIm_share_data();
                            List<AddSaleOrderBean.BodyBean.ImShareDataBean.GroupIdsBean> group_ids = im_share_data.getGroup_ids();

                            AddSaleOrderBean.BodyBean.ImShareDataBean.MsgcontentBean mMsgcontent = im_share_data.getMsgcontent();
                            getBatchSalePrice(group_ids, orderId, mMsgcontent, awb);
                        } else {
                            Toast.makeText(SalesBilling_CsActivity.this, awb.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            tv_Confirm.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                showProgress(false);
                LogUtils.d("ymm", "onFailure: " + error);
                tv_Confirm.setVisibility(View.VISIBLE);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取批量改价开关
     * @param group_ids
     * @param orderId
     * @param mMsgcontent
     * @param awb
     */
    private void getBatchSalePrice(  List<AddSaleOrderBean.BodyBean.ImShareDataBean.GroupIdsBean> group_ids, String orderId, AddSaleOrderBean.BodyBean.ImShareDataBean.MsgcontentBean mMsgcontent,
                                     final AddSaleOrderBean awb){
        Map<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getBatchSalePrice",
                params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                BatchPriceStatusBean statusBean = JsonDataUtil.stringToObject(message, BatchPriceStatusBean.class);
                if (statusBean.getBatchSalePrice().equals("1")){
                    getChangePurGoods(group_ids,orderId,mMsgcontent,awb);
                }else {
                    sendMsgAndToDetail(group_ids,orderId,mMsgcontent,awb);
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * 获取改价信息
     * @param group_ids
     * @param orderId
     * @param mMsgcontent
     * @param awb
     */
    private void getChangePurGoods(  List<AddSaleOrderBean.BodyBean.ImShareDataBean.GroupIdsBean> group_ids, String orderId, AddSaleOrderBean.BodyBean.ImShareDataBean.MsgcontentBean mMsgcontent,
                                     final AddSaleOrderBean awb){
        Map<String, Object> params = new HashMap<>();
        params.put("order_id",orderId);
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getChangePurchaseGoods",
                params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                SaleChangePriceBean data = JsonDataUtil.stringToObject(message, SaleChangePriceBean.class);
                if (data.getDatas().size() >0){
                    HintDialog hintDialog = new HintDialog(SalesBilling_CsActivity.this, "订单创建成功！发现有商品采购价有变化", "", "知道了", "立即销售调价");
                    hintDialog.show();
                    hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                        @Override
                        public void clickLeft() {
                            sendMsgAndToDetail(group_ids,orderId,mMsgcontent,awb);
                        }
                    });
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            //跳转至销售调价页面
                            SalePriceConfirmActivity.start(SalesBilling_CsActivity.this, orderId);
                            ActivityStackManager.finishActivity();
                        }
                    });
                }else {
                    sendMsgAndToDetail(group_ids,orderId,mMsgcontent,awb);
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * 发送会话并跳转至详情页面
     * @param group_ids
     * @param orderId
     * @param mMsgcontent
     * @param awb
     */
    private void sendMsgAndToDetail(  List<AddSaleOrderBean.BodyBean.ImShareDataBean.GroupIdsBean> group_ids, String orderId, AddSaleOrderBean.BodyBean.ImShareDataBean.MsgcontentBean mMsgcontent,
                                      final AddSaleOrderBean awb){
        if (group_ids.size() > 0) {
            for (AddSaleOrderBean.BodyBean.ImShareDataBean.GroupIdsBean groupId : group_ids) {
                JSONObject orderContent = new JSONObject();
                try {
                    orderContent.put("order_type", 2);
                    orderContent.put("order_id", orderId);
                    orderContent.put("self_name", mMsgcontent.getUser_shortname());
                    orderContent.put("other_name", mMsgcontent.getSeller_name());
                    orderContent.put("goods_kind", mMsgcontent.getGoods_kind());
                    orderContent.put("goods_num", mMsgcontent.getTotal_num());
                    orderContent.put("if_hand", "0");
                    String o_order = orderContent.toString();
                    IMUtils.sendMsg_Group(SalesBilling_CsActivity.this, groupId.getIm_id(), "purchaseInfoShare", o_order , "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            EventBus.getDefault().postSticky(new SendSuccessOrderBean(orderId, group_ids.get(0).getGroup_id(), 1));
            addCustomerHeat(orderId, awb.getBody().getPurchase_long_id()); // 计算客户热度
        }else {
            addCustomerHeat(orderId, awb.getBody().getPurchase_long_id()); // 计算客户热度
        }
    }

    //点击采购单中发送分享的方法
    private void manualShareSaleOrder(final String orderId, final OrderShareGroupBean.Datas shareGroup) {

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        OkManager.getInstance().doPost("https://api.store.example/api.php/getSaleInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                try {


                    OrderDetailBean bean = JsonUtils.fromJson(result, OrderDetailBean.class);
                    if (bean != null) {
                        if (bean.getBody() != null) {

                            OrderDetailBean.BodyBean bodyBean = bean.getBody();
                            LogUtils.d("-----MANUALSHARESALEORDER-----------shareGroup--", shareGroup.getBranch_sname() + "");
                            LogUtils.d("-----MANUALSHARESALEORDER-----------shareGroup--", shareGroup.getId() + "");
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_id", orderId);
                            intent.putExtra("order_type", "1");
                            intent.putExtra("groupId", shareGroup.getId());
                            intent.putExtra("orderBean", bodyBean);
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        }

                    } else {
                        NToast.shortToast(SalesBilling_CsActivity.this, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                showProgress(false);
            }
        });

    }

    /**
     * Tells the user the counterpart has no bound friend. OK opens the group list with customer
     * and order data so the order can be shared by hand.
     */
    private void showShareHintDialog(String orderId) {
        CustomBaseDialog tipDialog = new CustomBaseDialog(SalesBilling_CsActivity.this, "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！", "知道了", "", "提示");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
                Intent intent = new Intent(SalesBilling_CsActivity.this, MyGroupListActivity.class);
                intent.putExtra("customerName", customerName);
                intent.putExtra("orderId", orderId);
                intent.putExtra("u_id", u_id);
                intent.putExtra("order_type", 1);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
            }
        });
        tipDialog.show();
    }

    /**
     * 下单成功后跳转订单详情并关闭当前页面
     */
    private void addCustomerHeat(String orderId, String longId) {
        Intent intent1;
        intent1 = new Intent(SalesBilling_CsActivity.this, OrderDetailActivity.class);
        intent1.putExtra("kd", 1);
        intent1.putExtra("groupId", groupId);
        intent1.putExtra("new", "10");
        intent1.putExtra("note", customerName);
        intent1.putExtra("jump_type", 1001);
        intent1.putExtra("oldOrderId", oldOrderId);
        // These two extras are set here for type 2. The non-4 branch below sets order_type 1 and
        // the long id for the other types.
        if (TextUtils.equals("2", type)) {
            intent1.putExtra("order_type", 0);
            intent1.putExtra("id", orderId);
        }
        // Demand orders only show a success toast. Other types open the detail, close the screen
        // named SalesPlatformActivity, and reset the stored cart count for this bid and customer.
        // Every type then finishes through ActivityStackManager.
        if (TextUtils.equals("4", type)) {
            Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
        } else {
            if (!TextUtils.equals("2", type)) {
                intent1.putExtra("order_type", 1);
                intent1.putExtra("id", longId);
            }
            startActivity(intent1);
            MyApplication.destoryActivity("SalesPlatformActivity");
            sup_tel = TextUtils.isEmpty(sup_tel) ? "" : sup_tel;
            MyShopDao.setnum0(SpUtil.getString(SalesBilling_CsActivity.this, "bid"), customerId);
        }
        ActivityStackManager.finishActivity();
    }

    /**
     * 是否存在收货人
     */
    private void isExistConsignee() {
        CustomBaseDialog dialog = new CustomBaseDialog(SalesBilling_CsActivity.this, "建议立即完善，以便承运物流通过货单客户联通知客户提货。", "去完善", "本次忽略", "未发现收货人联系信息");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {


            @Override
            public void cancel() {
                isExistConsignee = true;
                dialog.dismiss();
            }

            @Override
            public void ok() {
                ConsigneeContactActivity.start(SalesBilling_CsActivity.this);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //判断物流类型
    private void checkLogicType() {
        // Maps the mode to the carrier type used after a vehicle pick: buy goods and purchase
        // become "1", sales billing becomes "2", and demand orders keep their value.
        if (type.equals("1")) {
            logistics_type = "1";
        }
        if (type.equals("2")) {
            logistics_type = "2";
        }
        if (type.equals("3")) {
            logistics_type = "1";
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the registration in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactData contactData) {
        // Type 2 sets the shipping contact and type 3 the consignee. Their ids are sent as
        // shipping_contact and consignee_contact in the order.
        if (contactData.getType() == 2) {
            shipping_person_id = contactData.getPerson_id();
            String person_mobile = contactData.getPerson_mobile();
            String person_name = contactData.getPerson_name();
            Log.e("采购订单选择发货联系人返回数据", "person_id=" + shipping_person_id + "person_mobile=" + person_mobile + "person_name" + person_name);
            tv_shipping_contact.setText(person_name + " " + person_mobile);
        } else if (contactData.getType() == 3) {
            consignee_person_id = contactData.getPerson_id();
            String person_mobile = contactData.getPerson_mobile();
            String person_name = contactData.getPerson_name();
            Log.e("采购单选择收货联系人", "person_id=" + consignee_person_id + "person_mobile=" + person_mobile + "person_name" + person_name);
            consigneeContactTv.setText(person_name + " " + person_mobile);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData addressData) {
        // address_id is overwritten even with an empty value. The text and its blue colour change
        // only when the new id is non-empty.
        if (addressData != null) {
            address_id = addressData.getAddressId();
            String address_name = addressData.getAddressName();
            Log.e("addresss采购订单", address_id + address_name);
            if (!TextUtils.isEmpty(address_id) && !"".equals(address_id)) {
                tv_address.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tv_address.setText(address_name);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogisticsSelectData logisticsSelectData) {
        LogUtils.d(TAG, "logistics_id------1111111---------: " + logistics_id);
        LogUtils.d(TAG, "truck_id------1111111---------: " + truck_id);
        LogUtils.d(TAG, "address_id------1111111---------: " + address_id);
        LogUtils.d(TAG, "pay_side------1111111---------: " + pay_side);
        LogUtils.d(TAG, "pay_side------if_door---------: " + if_door);
        LogUtils.d(TAG, "pay_side------getName---------: " + logisticsSelectData.getName());
        LogUtils.d(TAG, "pay_side------getLogistics_name---------: " + logisticsSelectData.getLogistics_name());
        LogUtils.d(TAG, "pay_side------getOrder_id---------: " + logisticsSelectData.getOrder_id());
        // Only events without an order id are applied. They set the carrier to third-party, parse
        // the non-empty ids, take the driver name from pname and cut the carrier name to six
        // characters followed by "...".
        if (TextUtils.isEmpty(logisticsSelectData.getOrder_id())) {
            logistics_type = "3";
            if (!"".equals(logisticsSelectData.getLogistics_id())) {
                logistics_id = Integer.parseInt(logisticsSelectData.getLogistics_id());
            }
            if (!"".equals(logisticsSelectData.getTruck_id())) {
                truck_id = Integer.parseInt(logisticsSelectData.getTruck_id());
            }
            if (!"".equals(logisticsSelectData.getLogistics_person())) {
                logistics_person = Integer.parseInt(logisticsSelectData.getLogistics_person());
            }
            btruck_person = logisticsSelectData.getPname();
            String info = logisticsSelectData.getLogistics_name();
            //判断物流公司名称是否超过6个字
            if (info.length() > 6) {
                info = info.substring(0, 6) + "...";
            }
            cyxx.setText(info);
        }

    }


}
