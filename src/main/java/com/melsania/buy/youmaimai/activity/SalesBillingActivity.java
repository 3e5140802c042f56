/*
 * Builds and submits an order from a list of goods rows passed in the Intent, in one of three
 * flows chosen by the type extra. The flows are "1", "2" and "3"; the type sets the screen title,
 * the order of the two party ids in requests, and the submit endpoint. onCreate reads the extras,
 * fills the header and first total, and starts the customer, default-logistics and remark
 * requests. onResume reloads per-row warehouse assignments and binds the SalesBillAdapter, whose
 * callbacks write into the shared row list and recompute the total. Carrier, vehicle, address and
 * contact choices come back through onActivityResult and EventBus subscribers into plain fields.
 * Confirm runs the default-logistics prompt, then checkClass, addSaleOrder and toSaler, and a
 * successful submit shares the order to IM groups, opens a detail screen and finishes.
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
import android.view.MotionEvent;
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
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CheckClassAdapter;
import com.melsania.buy.youmaimai.adapter.SalesBillAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.interfaces.SalesBillListCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.AddressLinkData;
import com.melsania.buy.youmaimai.model.event.ContactData;
import com.melsania.buy.youmaimai.model.event.LogisticsSelectData;
import com.melsania.buy.youmaimai.model.event.OrderVoucherEvent;
import com.melsania.buy.youmaimai.model.event.SendSuccessOrderBean;
import com.melsania.buy.youmaimai.model.javabean.AddSaleOrderBean;
import com.melsania.buy.youmaimai.model.javabean.CheckClassBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetMarkInfoBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.model.javabean.getSidBidLogisticsFinalBean;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseAdapter;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseBean;
import com.melsania.buy.youmaimai.ui.book.supplier.confirmsite.BuySiteListActivity;
import com.melsania.buy.youmaimai.ui.book.supplier.confirmsite.GoodsSiteBean;
import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteActivity;
import com.melsania.buy.youmaimai.ui.book.transformorder.StoreOrderDetailActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.ConsigneeContactActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierAddressActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierContactActivity;
import com.melsania.buy.youmaimai.ui.order.activity.SelectLogisticsActivity;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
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
import com.melsania.buy.youmaimai.views.myDialog.LogisticsDirectionDialog;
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
 * 销售开单
 */

public class SalesBillingActivity extends BaseHistoryActivity {
    private static final String TAG = SalesBillingActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_customername_salesbillingActivity)
    TextView tv_Customername;
    @BindView(R.id.tv_telephone_salesbillingActivity)
    TextView tv_Telephone;
    @BindView(R.id.tv_intercourseunit_salesbillingActivity)
    TextView tv_Intercourseunit;
    @BindView(R.id.tv_intercourseunit_salesbillingActivity_title)
    TextView tv_intercourseunit_salesbillingActivity_title;
    @BindView(R.id.rl_salesbillingActivity)
    RecyclerView rl_SalesbillingActivity;
    @BindView(R.id.tv_pricesalesbillingactivity)
    TextView tv_Price;
    @BindView(R.id.tv_confirm_salesbillingActivity)
    Button tv_Confirm;
    @BindView(R.id.tv_add_salesbillingActivity)
    ImageView tv_Add;
    /**
     * Carrier label. Tapping it opens the carrier sheet. Its text is also read back as the carrier
     * name in the confirm prompt and in the name extra passed to KdCarListActivity for type "1".
     */
    @BindView(R.id.cyxx)
    TextView cyxx;
    /**
     * Vehicle label. It shows the picked truck number or a no-vehicle placeholder. Tapping it
     * opens a vehicle list that depends on both the default and the current logistics type.
     */
    @BindView(R.id.cycl)
    TextView cycl;
    /**
     * Moves the header row and every cached item row sideways together; the listener set in
     * setLayout does the math.
     */
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    /**
     * setLayout makes this view swallow all touches, so it moves only through the seek bar.
     */
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView hor_scrollview;
    @BindView(R.id.wlxz)
    LinearLayout wlxz;
    @BindView(R.id.v_wlxz)
    View v_wlxz;

    @BindView(R.id.v_warehouse)
    View v_warehouse;
    @BindView(R.id.ll_warehouse)
    LinearLayout ll_warehouse;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.v_address)
    View v_address;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_timetitle)
    TextView tv_timetitle;

    @BindView(R.id.ll_scroll)
    LinearLayout ll_scroll;
    /**
     * Passed on to StoreOrderDetailActivity after a type "1" submit. addCustomerHeat reads
     * getDatas().getMark() from it at that point, so that flow dereferences this extra.
     */
    UserInfo.BodyBean customer_bean;
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.tv_warehousetitle)
    TextView tv_warehousetitle;
    @BindView(R.id.tv_store_title)
    TextView tv_store_title;

    @BindView(R.id.v_consignee_contact_ll)
    View v_consignee_contact_ll;
    @BindView(R.id.consignee_contact_ll)
    LinearLayout consignee_contact_ll;
    @BindView(R.id.consignee_contact_tv)
    TextView consigneeContactTv;
    @BindView(R.id.ll_shipping_contact_title)
    LinearLayout ll_shipping_contact_title;
    @BindView(R.id.tv_shipping_contact_title)
    TextView tv_shipping_contact_title;
    @BindView(R.id.tv_shipping_contact)
    TextView tv_shipping_contact;
    @BindView(R.id.tv_address_title)
    TextView tv_address_title;
    @BindView(R.id.v_mark)
    View v_mark;
    @BindView(R.id.ll_mark)
    LinearLayout ll_mark;
    @BindView(R.id.et_mark)
    EditText et_mark;


    /**
     * Created on the first setAdapter call and only refreshed afterwards. The seek bar listener
     * and several click handlers call into it directly.
     */
    private SalesBillAdapter SalesBillAdapter;
    /**
     * One HashMap per goods row, shared with the adapter and changed in place. Keys used here
     * include id, unitPrice, allPrice, hasPrice, commodityNum, commodityUnit, ifcm,
     * pack_goods_num, siteId, siteName, hasSite, unitState, and the gift and promotion keys read
     * by toSaler.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();

    /**
     * setAllprice resets this field to 0 but keeps its running sum in a local variable, so the
     * displayed total is never stored here.
     */
    private double allprice = 0;


    /**
     * Flow selector from the Intent, defaulted to "0" when absent. setLayout titles "1" as 购买商品,
     * "2" as 销售开单 and "3" as 采购订单. The same value swaps the seller and buyer ids in requests and
     * picks the submit endpoint in toSaler.
     */
    private String type = "0";
    private SalesBillListCallBack salesBillListCallBack;
    /**
     * Customer class id sent with the order. It is defaulted to "0", so checkClass finds it
     * non-empty. checkClass or showChangeClass can replace it with an id from the server's class
     * list before submit.
     */
    String customer_type_id = "0";
    private String customerId;
    private String customerName;
    private String u_id;
    private String userId;

    private CustomBaseDialog dialog;
    /**
     * Carrier id. It is filled from the server default, a LogisticsSelectData event, or a result
     * with code 2 or 100. The value 1 together with logistics_type "3" makes toSaler require
     * province and city ids on the address.
     */
    private int logistics_id;//物流商id
    private int truck_id;//车辆id
    /**
     * Server defaults from getSidBidLogisticsFinal, kept as raw strings. The confirm check
     * compares defaultlogistics_type with the working logistics_type to decide whether to ask
     * about replacing the default carrier.
     */
    private String defaultlogistics_type = "";
    private String defaultlogistics_id = "";
    private String defaulttruck_id = "";

    private String defaultlogistics_person = "";
    private String defaultbtruck_id = "";
    private String defaultbtruck_person = "";

    /**
     * Truck picked in SelectCarListActivity. toSaler sends it as btruck_id and/or struck_id
     * depending on type. Choosing seller delivery, buyer pickup or no carrier resets it to 0.
     */
    private int btruck_id;//车辆ID
    private String btruck_person;//司机名字


    /**
     * Copy of the server's is_flag; some carrier changes reset it to "0". The is_flag actually
     * submitted comes from setDefaultLog, not from this field.
     */
    private String isflag = "0";
    /**
     * Set by the replace-default dialog: "1" for 确定 and "0" for 仅一次. It stays "0" when the dialog
     * is skipped and is sent as is_flag in toSaler.
     */
    private String setDefaultLog = "0";

    /**
     * The code pairs "0" with no choice, "1" with 买家自提, "2" with 卖方送货 and "3" with 三方物流 in the
     * carrier sheet and the confirm prompt. The value "0" skips the replace-default prompt on
     * confirm.
     */
    private String logistics_type = "0";
    private int logistics_person; // 物流司机id
    /**
     * Last successful default-logistics body. It stays null when that request fails, which the
     * confirm condition and prompt test for.
     */
    getSidBidLogisticsFinalBean.BodyBean body;
    /**
     * Delivery address id sent with every order type. It is written by the default address,
     * address results, AddressData events, and AddressLinkData, which sets it to "0" when it is
     * empty.
     */
    String address_id = "";
    /**
     * Default-address flag returned by AddressListActivity (request 200); it is sent unchanged as
     * is_default.
     */
    String is_default = "0";
    /**
     * Default or chosen address. select_logistics reads its consignee name and phone, and toSaler
     * checks its province and city ids for the carrier-id-1 case.
     */
    getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean addressBean;
    /**
     * Non-null only when a fast order opened this screen. In that case loadFastData runs, the
     * submit carries fast_id and fast_type, and addCustomerHeat may post an OrderVoucherEvent.
     */
    private String fast_order_id = "";
    private String fast_type = "";
    /**
     * True when some row lacked a siteId at the last submit attempt. onResume clears it, and so
     * does the flagged-site check in addSaleOrder after its toast.
     */
    boolean noSelectSite = false;
    /**
     * The warehouse popup currently built by showWarehouse. Its close and cancel buttons dismiss
     * it, and so does a successful saveSite.
     */
    private CommonPopupWindow warehousePop;
    /**
     * Store assignments from the last verify call; showSite copies them onto the rows.
     */
    List<GoodsSiteBean.DatasBean> goodsSiteList = new ArrayList<>();
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;

    /**
     * Shipping contact from a ContactData event of type 1; type "2" orders send it as
     * consignee_contact.
     */
    String person_id = "";//联系人id
    /**
     * Link id from an AddressLinkData event; type "2" orders without a site bean send it as
     * address_link_id.
     */
    private String addressLinkId = "";
    private String addressName = "";
    private String shipping_person_id = "";
    /**
     * Consignee from a ContactData event of type 3; type "1" orders send it as contact_id.
     */
    private String consignee_person_id = "";
    /**
     * "1" or "0", set in the 三方物流 flow from a saved default or from ReceiptSalesDialog. It is
     * passed to SelectLogisticsActivity and sent on type "2" orders.
     */
    private String if_door = "";
    /**
     * "sender" or "receiver", chosen the same way as if_door and used in the same places.
     */
    private String pay_side = "";

    private boolean isExistConsignee = false;
    /**
     * Defaults read from SpUtil each time 三方物流 is picked. The dialogs write them back only when
     * they report isDetermined.
     */
    private String select_default_if_door = "";
    private String select_default_pay_side = "";
    private String groupId = "";

    /**
     * Read from SpUtil in onCreate. In setLayout, "生产商" shows the shipping-contact, address and
     * consignee rows.
     */
    private String business_type = "";
    /**
     * oldOrderId, isMeixiangSite and billId are passed through unchanged to OrderDetailActivity
     * after a type "2" submit.
     */
    private String oldOrderId = "";
    private String isMeixiangSite = "";
    private String billId = "";

    /**
     * When non-null and non-empty, this text fills the remark box and the server default remark is
     * not requested.
     */
    private String oldNotes = "";
    //供应商仓库管理，对应仓库
    SiteListBean.DatasBean siteBean;
    /**
     * Fast-order images whose url_type is "2". addCustomerHeat posts the voucher event only while
     * fewer than two are held.
     */
    private List<FastOrderInfoBean.ImgurlArrBean> myArr = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesbilling);
        ButterKnife.bind(this);
        // Registered with ActivityStackManager, whose finishActivity is called at the end of the
        // submit chain.
        ActivityStackManager.addActivity(this);
        // onDestroy undoes this registration. The @Subscribe handlers receive carrier, contact and
        // address choices posted by other screens.
        EventBus.getDefault().register(this);
        Log.e("销售开单", "-------------");
        StatusColorUtils.changeBlackColor(this);
        // Read before setLayout, which uses it to show or hide the contact and address rows.
        business_type = SpUtil.getString(this, "business_type");

        Intent intent = getIntent();
        customerId = intent.getStringExtra("customerId");
        userId = intent.getStringExtra("userId");
        customerName = intent.getStringExtra("customerName");
        u_id = intent.getStringExtra("u_id");
        fast_order_id = intent.getStringExtra("fast_order_id");
        fast_type = intent.getStringExtra("fast_type");
        oldOrderId = getIntent().getStringExtra("oldOrderId");
        isMeixiangSite = getIntent().getStringExtra("isMeixiangSite");
        billId = getIntent().getStringExtra("billId");
        oldNotes = getIntent().getStringExtra("oldNotes");


        // The rows are deserialized from the Intent. setLayout and onResume iterate them straight
        // away.
        list = (ArrayList<HashMap<String, String>>) intent.getSerializableExtra("list");
        type = intent.getStringExtra("type");
        // A missing type falls back to "0", which matches none of the flow branches in setLayout
        // or toSaler.
        if (TextUtils.isEmpty(type)) {
            type = "0";
        }
        siteBean = (SiteListBean.DatasBean) intent.getSerializableExtra("siteBean");

        customer_type_id = intent.getStringExtra("customer_type_id");
        groupId = getIntent().getStringExtra("groupId");
        if (TextUtils.isEmpty(customer_type_id)) {
            customer_type_id = "0";
        }
        customer_bean = (UserInfo.BodyBean) intent.getSerializableExtra("customer_bean");
        // loadFastData fills myArr asynchronously. myArr is read only after a successful submit.
        if (fast_order_id != null) {
            loadFastData();
        }
        // The adapter calls this when a row's price changes. The row gets hasPrice "1", allPrice
        // as float text (10.0f becomes "10.0") and unitPrice through transTwoDouble2. Then the
        // total is recomputed and the list redrawn.
        salesBillListCallBack = new SalesBillListCallBack() {
            @Override
            public void onUpdateCallBack(String unitPrice, String allPrice1, int position, float allPrice) {
                HashMap<String, String> hashMap = list.get(position);
                LogUtils.d("----", "---------------allPrice:" + allPrice);
                hashMap.put("allPrice", allPrice + "");
                hashMap.put("hasPrice", "1");
                //商品单价
                hashMap.put("unitPrice", StringUtils.transTwoDouble2(unitPrice));
                list.set(position, hashMap);
                setAllprice(list);
                SalesBillAdapter.notifyDataSetChanged();
            }
        };
        // setLayout runs before the requests because it needs type, siteBean and business_type and
        // computes the first total from the Intent rows.
        setLayout();
        getCustomerInfo();
        getSidBidLogisticsFinal();//商家选择物流信息（包括车辆信息）
        // A null or empty oldNotes loads the default remark from the server; otherwise oldNotes is
        // shown as is.
        if (oldNotes == null) {
            getMarkInfo();
        } else {
            if (!oldNotes.isEmpty()) {
                et_mark.setText(oldNotes);
            } else {
                getMarkInfo();
            }
        }
        if (oldOrderId != null) {
            Log.e("oldold", oldOrderId);
        }
    }

    /**
     * Posts list_id for the fast order. On success, myArr is rebuilt from the returned images with
     * url_type "2". On error or failure, the progress indicator is hidden and nothing else
     * changes.
     */
    private void loadFastData() {

        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("list_id", fast_order_id);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getFastPurchaseInfo", stringObjectHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                myArr.clear();
                FastOrderInfoBean bean = JsonDataUtil.stringToObject(response, FastOrderInfoBean.class);
                List<FastOrderInfoBean.ImgurlArrBean> imgurl_arr = bean.getImgurlArr();
                for (FastOrderInfoBean.ImgurlArrBean imgurlBean : imgurl_arr) {
                    if (imgurlBean.getUrl_type().equals("2")) {
                        myArr.add(imgurlBean);
                    }
                }

            }

            @Override
            public void onError(int id, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String exception) {
                showProgress(false);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        noSelectSite = false;
        getGoodsSite(list);
    }

    /**
     * Without a site bean that has an id there is nothing to verify, so the adapter is bound at
     * once. Otherwise binding happens in showSite after a 200 reply.
     */
    private void getGoodsSite(final List<HashMap<String, String>> list) {
        if (siteBean == null || list == null || TextUtils.isEmpty(siteBean.getId())) {
            setAdapter();
            return;
        }
        // Joins the row ids with commas; for example, rows with ids 11 and 12 give "11,12".
        String goodsId = "";
        for (HashMap<String, String> item : list) {
            if (TextUtils.isEmpty(goodsId)) {
                goodsId = item.get("id");
            } else {
                goodsId = goodsId + "," + item.get("id");
            }
        }
        Map<String, Object> param = new HashMap<>();
        param.put("goods_id", goodsId);
        param.put("site_id", siteBean.getId());
        // Every type except "2" adds the counterparty pair, with customerId as seller and userId
        // as buyer.
        if (!TextUtils.equals("2", type)) {//采购
            param.put("sellerId", customerId);
            param.put("buyerId", userId);
        }
        OkManager.getInstance().doPost(this, "https://api.example/api.php/goodsStorehouseVerify ", param, new ResponseCallback<ResultData<GoodsSiteBean>>(this) {
            @Override
            public void ok(ResultData<GoodsSiteBean> bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    goodsSiteList = bean.getData().getDatas();
                    showSite(goodsSiteList);
                } else {
                    NToast.shortToast(SalesBillingActivity.this, bean.getHead().getMsg());
                }
            }
        });

    }

    /**
     * Copies each returned store onto the rows whose id equals its yuan_goods_id, setting siteId,
     * siteName and hasSite "1". Rows with no match keep their previous values. The adapter is
     * bound or refreshed at the end even when the list is empty or null.
     */
    private void showSite(List<GoodsSiteBean.DatasBean> siteList) {
        if (siteList != null && siteList.size() > 0) {
            for (GoodsSiteBean.DatasBean item : siteList) {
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
     * Recomputes the total label from all rows. A row with an empty unitPrice makes the label show
     * the unpriced message instead of a number. The remaining rows are still summed and, for
     * weighed rows, written back.
     */
    private void setAllprice(List<HashMap<String, String>> list) {
        this.allprice = 0;
        double allprice = 0;
        boolean noPrice = false;
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> item = list.get(i);
            String price = item.get("unitPrice");
            String all_price = item.get("allPrice");
            if (price.isEmpty()) {
                noPrice = true;
            } else {
                // Rows with ifcm "2" are priced by weight: pack_goods_num times unitPrice, written
                // back as allPrice. For example, if str2DoublePrice reads weight "2.5" and price
                // "4" as 2.5 and 4, the row adds 10.0 and its allPrice becomes "10.0".
                if (TextUtils.equals("2", item.get("ifcm"))) {
                    String pack_num = item.get("pack_goods_num");
                    double _pack_price = StringUtils.str2DoublePrice(pack_num);
                    double _pack_unit_price = StringUtils.str2DoublePrice(price);
                    double total_price = _pack_price * _pack_unit_price;
                    Log.e("aaaa", _pack_price + "====================" + _pack_unit_price);
                    allprice = allprice + total_price;
                    item.put("allPrice", total_price + "");

                } else {
                    // Other rows add the allPrice the adapter callback stored, read through
                    // str2Float.
                    float price_two = Float.valueOf(StringUtils.str2Float(all_price));
                    allprice = allprice + price_two;
                }


            }

        }


        // The label text is read again by toSaler as totalPrice, so it must hold either the sum or
        // the unpriced message.
        if (noPrice) {
            tv_Price.setText("有未定价的商品，暂无报价");
        } else {
            tv_Price.setText(StringUtils.transTwoDouble2(String.valueOf(allprice)));
        }
    }

    private void setAdapter() {
        if (SalesBillAdapter == null) {
            //创建默认的线性LayoutManager
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rl_SalesbillingActivity.setLayoutManager(mLayoutManager);
            // The adapter keeps the list object current at this moment. Later in-place edits to
            // its maps appear on notifyDataSetChanged.
            SalesBillAdapter = new SalesBillAdapter(this, list, customerId, salesBillListCallBack, type);
            SalesBillAdapter.setSiteBean(siteBean);

            // hideGift shows the gift column header. updateUi runs after the adapter changes its
            // rows, for example when one is removed.
            SalesBillAdapter.setHideListener(new SalesBillAdapter.hideGiftListener() {
                @Override
                public void hideGift() {
                    tv_gift.setVisibility(View.VISIBLE);
                }

                @Override
                public void updateUi() {
                    SalesBillingActivity.this.updateUi();
                }
            });
            SalesBillAdapter.setOnItemClickListener(new SalesBillAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    switch (v.getId()) {
                        // Warehouse picking needs a site bean with an id; without one the tap does
                        // nothing.
                        case R.id.iv_site:
                        case R.id.tv_store:
                            if (siteBean == null || TextUtils.isEmpty(siteBean.getId())) {
                                return;
                            }
                            getWarehouse(position);
                            break;
                        case R.id.tv_weight:
                            // In type "1" the weight is entered by the supplier, so the weight
                            // dialog is not opened here.
                            if (TextUtils.equals("1", type)) {
                                NToast.shortToast(SalesBillingActivity.this, "需要由供应商输入重量信息");
                                return;
                            }
                            showWeight(list.get(position));
                            break;
                    }

                }
            });

            // The divider is added only on creation so repeated refreshes do not stack
            // decorations.
            rl_SalesbillingActivity.addItemDecoration(new DividerItemDecoration(SalesBillingActivity.this, DividerItemDecoration.VERTICAL));
            rl_SalesbillingActivity.setAdapter(SalesBillAdapter);
        } else {
            SalesBillAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Loads the stores of the current site for this row's goods and opens showWarehouse. A non-200
     * reply or null data shows nothing. Only type "1" adds the seller and buyer ids here.
     */
    private void getWarehouse(final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteBean.getId());
        map.put("goods_id", list.get(position).get("id"));
        if (TextUtils.equals(type, "1")) {
            map.put("sellerId", customerId);
            map.put("buyerId", userId);
        }
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {
            @Override
            public void ok(ResultData<GoodsInWarehouseBean> bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getData() != null) {
                        showWarehouse(position, bean.getData().getDatas());
                    }
                }
            }
        });
    }

    /**
     * Builds a popup listing the stores, with the row's count and unit and the site name. The
     * title and labels read inbound for type "1" and for types other than "2", and outbound for
     * "2". Confirm passes the checked store to saveSite.
     */
    private void showWarehouse(final int position, final List<GoodsInWarehouseBean.DatasBean> siteList) {
        final HashMap<String, String> item = list.get(position);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.rv_list);
        TextView tvWarehouseName = dialogView.findViewById(R.id.tv_warehouse_name);
        TextView tv_number = dialogView.findViewById(R.id.tv_number);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_name = dialogView.findViewById(R.id.tv_name);
        TextView btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        TextView btn_cancel = dialogView.findViewById(R.id.btn_cancel);

        if (TextUtils.equals("1", type)) {
            tv_title.setText("确认入库仓库");
        } else {
            tv_title.setText("确认出库仓库");
        }
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
        });
        btn_cancel.setOnClickListener(v -> {
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
        });
        // Pre-checks the store already assigned to this row, so reopening the popup shows the
        // current choice.
        String site_id = list.get(position).get("siteId");
        for (GoodsInWarehouseBean.DatasBean item1 : siteList) {
            if (TextUtils.equals(item1.getId(), site_id)) {
                item1.setChecked(true);
            }
        }
        // Confirm saves each checked store. A row tap unchecks all entries before checking one, so
        // after any tap at most one is saved.
        btn_confirm.setOnClickListener(v -> {

            for (GoodsInWarehouseBean.DatasBean bean : siteList) {
                if (bean.isChecked()) {
                    saveSite(item.get("id"), bean, position);
                }
            }
        });
        // The header shows the first store's site short name; an empty list leaves it unchanged.
        if (siteList != null && siteList.size() > 0) {
            tvWarehouseName.setText(siteList.get(0).getSite_short_name());
        }
        String unit = item.get("commodityUnit");
        // Types other than "2" label the site as 入库站点 with a purchase count; type "2" uses 出库站点
        // and a sales count.
        if (!TextUtils.equals("2", type)) {
            tv_name.setText("入库站点:" + siteBean.getSite_short_name());
            tv_number.setText("采购数量：" + item.get("commodityNum") + unit);
        } else {
            tv_name.setText("出库站点:" + siteBean.getSite_short_name());
            tv_number.setText("销售数量：" + item.get("commodityNum") + unit);


        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecorationColor(this));

        // The row click keeps a single selection by clearing every entry and then checking the
        // tapped one.
        GoodsInWarehouseAdapter goodsInWarehouseAdapter = new GoodsInWarehouseAdapter(this, siteList);
        goodsInWarehouseAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                for (GoodsInWarehouseBean.DatasBean bean : siteList) {
                    bean.setChecked(false);
                }
                siteList.get(position).setChecked(true);
                goodsInWarehouseAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(goodsInWarehouseAdapter);

        // The popup is the screen width minus 100 pixels wide and centred on the screen.
        int width = (this.getWindowManager().getDefaultDisplay().getWidth()) - 100;
        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(dialogView)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom).create();
        warehousePop.showAtLocation(tv_name, Gravity.CENTER, 0, 0);
    }

    /**
     * Assigns the chosen store to the goods. On success the popup closes and getGoodsSite reloads
     * every row, so siteId and siteName come from the server rather than from the local choice.
     */
    private void saveSite(String goods_id, GoodsInWarehouseBean.DatasBean bean, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("store_id", bean.getId());
        map.put("site_id", bean.getSite_id());
        // Types other than "2" send the party ids; type "2" sends type "1" in their place.
        if (!TextUtils.equals("2", type)) {
            map.put("sellerId", customerId);
            map.put("buyerId", userId);
        } else {
            map.put("type", "1");
        }

        OkManager.getInstance().doPost(this, "https://api.example/api.php/goodsStorehouseAssign ", map, new ResponseCallback<ResultData<PushDetailBean>>(this) {
            @Override
            public void ok(ResultData<PushDetailBean> bean) throws Exception {
                if (!bean.getHead().getCode().equals("200")) {
                    NToast.shortToast(SalesBillingActivity.this, bean.getHead().getMsg());
                } else {
                    if (warehousePop != null && warehousePop.isShowing()) {
                        warehousePop.dismiss();
                    }
                    getGoodsSite(list);
                }
            }
        });
    }

    /**
     * Adapter callback. It takes the adapter's list as the shared list, closes the screen when no
     * rows remain, and otherwise recomputes the total.
     */
    private void updateUi() {
        if (SalesBillAdapter != null) {
            list = SalesBillAdapter.getList();
            if (list.size() < 1 || list == null) {
                finish();
                return;
            }
            setAllprice(list);
        }
    }

    /**
     * Sets up the header once from type, siteBean and business_type. It shows the first total,
     * starts the date at today, and wires the seek bar that scrolls the table columns.
     */
    private void setLayout() {
        tv_store_title.setText("出库仓库");
        // The warehouse row appears for types "1" and "2" when store management is on and a site
        // bean exists. Type "2" renames its title to 出库站点.
        if (PermissionUtil.isOpenStore() && (TextUtils.equals(type, "1") || TextUtils.equals(type, "2")) && siteBean != null) {
            ll_warehouse.setVisibility(View.VISIBLE);
            v_warehouse.setVisibility(View.VISIBLE);
            tv_store_title.setVisibility(View.VISIBLE);

            tv_warehouse_name.setText(siteBean.getSite_short_name());
            if (TextUtils.equals(type, "2")) {
                tv_warehousetitle.setText("出库站点");
            }
        }
        // A site bean with an id shows the warehouse, carrier and address rows. Otherwise the
        // warehouse and carrier rows are hidden, even if the block above showed them.
        if (siteBean != null && !TextUtils.isEmpty(siteBean.getId())) {
            ll_warehouse.setVisibility(View.VISIBLE);
            v_warehouse.setVisibility(View.VISIBLE);
            wlxz.setVisibility(View.VISIBLE);
            v_wlxz.setVisibility(View.VISIBLE);
            ll_address.setVisibility(View.VISIBLE);
            v_address.setVisibility(View.VISIBLE);


        } else {
            ll_warehouse.setVisibility(View.GONE);
            v_warehouse.setVisibility(View.GONE);
            wlxz.setVisibility(View.GONE);
            v_wlxz.setVisibility(View.GONE);
            ll_address.setVisibility(View.VISIBLE);
            v_address.setVisibility(View.VISIBLE);
        }

        // This check runs last for the address row. It is shown only when the business type is
        // 生产商, whatever the site checks above set.
        if (TextUtils.equals("生产商", business_type)) {
            ll_shipping_contact_title.setVisibility(View.VISIBLE);
            ll_address.setVisibility(View.VISIBLE);
            v_address.setVisibility(View.VISIBLE);
            consignee_contact_ll.setVisibility(View.VISIBLE);
            v_consignee_contact_ll.setVisibility(View.VISIBLE);

        } else {
            ll_shipping_contact_title.setVisibility(View.GONE);
            ll_address.setVisibility(View.GONE);
            v_address.setVisibility(View.GONE);

            consignee_contact_ll.setVisibility(View.GONE);
            v_consignee_contact_ll.setVisibility(View.GONE);
        }
        // Each flow gets its own title, gift wording and date label. Only type "2" shows the
        // remark row and relabels the shipping contact as 联系人.
        if (type != null) {
            if (type.equals("1")) {
                tv_Title.setText("购买商品");
                tv_gift.setText("获赠");
                tv_timetitle.setText("订单日期");
                tv_intercourseunit_salesbillingActivity_title.setText("店铺名称");
            }
            if (type.equals("2")) {
                tv_Title.setText("销售开单");
                ll_mark.setVisibility(View.VISIBLE);
                v_mark.setVisibility(View.VISIBLE);
                tv_gift.setText("赠送");
                tv_intercourseunit_salesbillingActivity_title.setText("客户");
                tv_timetitle.setText("下单日期");
                tv_shipping_contact_title.setText("联系人");

            }
            if (type.equals("3")) {
                tv_Title.setText("采购订单");
                tv_gift.setText("获赠");
            }
        }
        // The order date starts as today in yyyy-MM-dd. The date picker can change it, and toSaler
        // converts the text to seconds.
        tv_time.setText(TimeUtils.millis2Str(System.currentTimeMillis() + "", new SimpleDateFormat("yyyy-MM-dd")));
        tv_Intercourseunit.getPaint().setFakeBoldText(true);
        tv_Intercourseunit.setText(customerName);
        // The first total uses the allPrice values delivered in the Intent. Each value passes
        // through MathUtils.DF before it is added, and any row with an empty unitPrice shows the
        // unpriced message.
        boolean noPrice = false;
        double allprice = 0;
        for (int i = 0; i < list.size(); i++) {
            String price = list.get(i).get("allPrice");
            if (list.get(i).get("unitPrice").isEmpty()) {
                noPrice = true;
            }
            if (!price.isEmpty()) {
                String price2 = MathUtils.DF(Double.parseDouble(price));
                allprice = allprice + Double.parseDouble(price2);
            }
        }
        if (noPrice) {
            tv_Price.setText("有未定价的商品，暂无报价");
        } else {
            tv_Price.setText(StringUtils.transTwoDouble2(String.valueOf(allprice)));
        }


        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //计算滑块和滚动条的滚动比例
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                // Measures the header content with no width limit to get its full width, even when
                // it is wider than the screen.
                ll_scroll.measure(w, h);
                int scroviewWidth = ll_scroll.getMeasuredWidth();

                w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                ll_scroll.measure(w, h);
                int seekBarWidth = sb_normal.getMeasuredWidth();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_scroll.getLayoutParams();
                // leftMargin = progress/max × (seekBarWidth − contentWidth). With max 100,
                // progress 50, a 600 px bar and 200 px of content, this is 300 − 100 = 200, so the
                // header shifts by 200 and each row scrolls to −200.
                layoutParams.leftMargin = (int) ((double) progress / sb_normal.getMax() * seekBarWidth - scroviewWidth * (double) progress / sb_normal.getMax());
                ll_scroll.setLayoutParams(layoutParams);
                //给底层的item内的scroview重新定位，以达到同步的效果
                List<CommonViewHolder> mCommonViewHolders = SalesBillAdapter.getViewHolderCacheList();
                // Only view holders currently cached by the adapter are scrolled, and each one's
                // hor_item_scrollview is moved by the same offset.
                if (mCommonViewHolders != null) {
                    for (int i = 0, j = mCommonViewHolders.size(); i < j; i++) {
                        CommonViewHolder commonViewHolder = mCommonViewHolders.get(i);
                        commonViewHolder.getView(R.id.hor_item_scrollview).scrollTo(-layoutParams.leftMargin, 0);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Returning true swallows every touch, so the header can move only through the seek bar.
        hor_scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    /**
     * Fetches the default remark for this seller and buyer pair and fills the remark box on a 200
     * reply. Type "2" uses the stored userId as seller and customerId as buyer. Other types use
     * customerId as seller and the stored bid as buyer.
     */
    private void getMarkInfo() {
        HashMap<String, Object> map = new HashMap<>();
        if (type.equals("2")) {//销售开单
            map.put("sellerId", SpUtil.getString(this, "userId"));
            map.put("buyerId", customerId);

        } else {//采购
            map.put("sellerId", customerId);
            map.put("buyerId", SpUtil.getString(this, "bid"));

        }

        OkManager.getInstance().doPost(this, "https://api.example/api.php/getMarkInfo", map, new ResponseCallback<GetMarkInfoBean>(this) {
            @Override
            public void ok(GetMarkInfoBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    et_mark.setText(bean.getBody().getDefault_remarks());
                }
            }
        });
    }

    /**
     * Loads the default carrier, truck and address for the pair. Type "2" sends userId as sup_id
     * and customerId as buy_id, and other types swap them. A 200 reply seeds the working logistics
     * fields, so an unchanged submit sends these defaults.
     */
    private void getSidBidLogisticsFinal() {
        HashMap<String, Object> map = new HashMap<>();
        if (type.equals("2")) {//销售开单
            map.put("sup_id", userId);
            map.put("buy_id", customerId);

        } else {//采购
            map.put("sup_id", customerId);
            map.put("buy_id", userId);

        }
        OkManager.getInstance().doPost("https://api.example/api.php/getSidBidLogisticsFinal", map, new GetCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                getSidBidLogisticsFinalBean getsidbidlogisticsfinalbean;
                LogUtils.d("ymm", "onSuccess: " + jsonStr);
                try {
                    getsidbidlogisticsfinalbean = JsonUtils.fromJson(jsonStr, getSidBidLogisticsFinalBean.class);
                    if (getsidbidlogisticsfinalbean != null) {
                        if (getsidbidlogisticsfinalbean.getHead().getCode().equals("200")) {
                            // The body is kept for the confirm check, which compares the chosen
                            // carrier id with body.getLogistics_id().
                            body = getsidbidlogisticsfinalbean.getBody();

                            defaultlogistics_type = body.getLogistics_type();
                            defaultlogistics_id = body.getLogistics_id();
                            defaulttruck_id = body.getTruck_id();
                            defaultlogistics_person = body.getLogistics_person();
                            defaultbtruck_id = body.getBtruck_id();

                            // A default address fills address_id and shows province, city,
                            // district and street joined together.
                            addressBean = body.getDefault_address();
                            if (addressBean != null) {
                                address_id = addressBean.getId();
                                tv_address.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress());
                            }

                            // isflag changes only when the server sends a non-empty value.
                            if (body.getIs_flag() != null && !"".equals(body.getIs_flag())) {
                                isflag = body.getIs_flag();
                            }

                            // Here a default that does not fit the flow is relabelled. Type "1"
                            // with default "2" shows 卖方送货, and other types with default "1" show
                            // 买家自提; the body's name is rewritten too, so the confirm prompt shows
                            // the same text.
                            if (defaultlogistics_type != null) {
                                if (!"".equals(body.getLogistics_name())) {
                                    cyxx.setText(body.getLogistics_name());
                                }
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
                                // Each non-empty default string is parsed into its working int or
                                // string field; empty strings leave the field at its current
                                // value.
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
                        Toast.makeText(SalesBillingActivity.this, getsidbidlogisticsfinalbean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String jsonStr) {
                LogUtils.d("ymm", "onFailure: " + jsonStr);
                Toast.makeText(SalesBillingActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }

        });

    }

    /**
     * Loads the counterparty's name, phone and mark for the header. Type "2" sends userId as id
     * and customerId as customer_id, and other types send the reverse.
     */
    private void getCustomerInfo() {
        HashMap<String, Object> map = new HashMap<>();
        if (type.equals("2")) {//卖出支付
            map.put("id", userId);
            map.put("customer_id", customerId);

        } else {//买入支付
            map.put("id", customerId);
            map.put("customer_id", userId);

        }
        OkManager.getInstance().doPost("https://api.example/api.php/getCustomerInfo", map, new GetCallBack() {

            // This field belongs to the callback object; the assignment in onSuccess writes here,
            // not to the activity's customerId.
            private String customerId;

            @Override
            public void onSuccess(String jsonStr) {
                GetCustomerInfoBean getCustomerInfoBean;
                LogUtils.d("ymm", "onSuccess: " + jsonStr);
                try {
                    getCustomerInfoBean = JsonUtils.fromJson(jsonStr, GetCustomerInfoBean.class);
                    if (getCustomerInfoBean != null) {
                        if (getCustomerInfoBean.getHead().getCode().equals("200")) {

                            GetCustomerInfoBean.BodyBean bodyBean = getCustomerInfoBean.getBody();
                            customerId = bodyBean.getId();
                            setView(bodyBean);
                        } else {
                            Toast.makeText(SalesBillingActivity.this, getCustomerInfoBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }


            }


            @Override
            public void onFailure(String jsonStr) {
                StringUtils.i("ymm", "onFailure: " + jsonStr);
                Toast.makeText(SalesBillingActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }


        });

    }


    /**
     * Shows the name in bold with the phone after a slash. An empty name falls back to the mark.
     * If the mark is also empty, the phone is shown as the name and the phone line is cleared; for
     * example, name "", mark "" and tel "123" show "123" alone.
     */
    private void setView(GetCustomerInfoBean.BodyBean bodyBean) {
        String name, telephone, address;

        name = bodyBean.getName();
        telephone = bodyBean.getTel();
        address = bodyBean.getAddress();
        //名称设为粗体
        tv_Customername.getPaint().setFakeBoldText(true);
        //设置电话
        tv_Telephone.setText("/" + telephone);
        if ("".equals(bodyBean.getName())) {
            if (!"".equals(bodyBean.getMark())) {
                tv_Customername.setText(bodyBean.getMark());
            } else {
                tv_Customername.setText(bodyBean.getTel());
                tv_Telephone.setText("");
            }
        } else {
            tv_Customername.setText(bodyBean.getName());
        }

    }

    /**
     * Single click handler for the bound views. Most branches open a picker whose choice returns
     * through onActivityResult or an EventBus subscriber; the confirm branch starts the submit
     * chain.
     */
    @OnClick({R.id.tv_confirm_salesbillingActivity, R.id.tv_add_salesbillingActivity, R.id.cyxx, R.id.cycl,
            R.id.iv_back, R.id.tv_time, R.id.ll_warehouse, R.id.ll_address, R.id.consignee_contact_tv, R.id.tv_shipping_contact,
            R.id.lint_address_salesbilling})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_confirm_salesbillingActivity://提交订单
                // A second tap within the NoDoubleClickUtils window is ignored, so one press
                // starts the chain only once.
                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                    showProgress(true);
                    // && binds tighter than ||. The prompt is skipped when a non-third-party
                    // choice equals the default, when a third-party choice keeps the default
                    // carrier id, or when nothing is chosen. `body` is null when the
                    // default-logistics request failed.
                    if (TextUtils.equals(defaultlogistics_type, logistics_type) && !TextUtils.equals(logistics_type, "3") || TextUtils.equals(logistics_type, "3") && body != null && TextUtils.equals("" + logistics_id, body.getLogistics_id()) || logistics_type.equals("0")) { //没选择不弹窗
                        checkClass();
                    } else {
                        // Builds the prompt label from the chosen type. For a third-party carrier
                        // the current carrier label text is appended.
                        String logisticsName = "";
                        switch (logistics_type) {
                            case "1":
                                logisticsName = "买家自提";
                                break;
                            case "2":
                                logisticsName = "卖方送货";
                                break;
                            case "3":
                                logisticsName = "三方物流" + cyxx.getText().toString();
                                break;
                        }
                        String content = "";
                        // With is_flag "1" the prompt names the existing default that would be
                        // replaced; otherwise it offers to make this choice the first default.
                        if (body != null && "1".equals(body.getIs_flag())) {
                            content = "本次选择物流为:" + logisticsName + "\n是否用其替换原有默认物流:" + body.getLogistics_name();
                        } else {
                            content = "您还没有设置默认物流\n是否把\"" + logisticsName + "\"设置为默认物流:";
                        }
                        // Progress is hidden while the dialog waits, and checkClass shows it
                        // again.
                        showProgress(false);
                        dialog = new CustomBaseDialog(this, content, "确定",
                                "仅一次", "");
                        // Both buttons continue with checkClass. They differ only in the
                        // setDefaultLog value that toSaler later sends as is_flag.
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                setDefaultLog = "0";
                                checkClass();
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                setDefaultLog = "1";
                                checkClass();
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    }
                }
                break;
            // 继续添加 only closes this screen; nothing is saved.
            case R.id.tv_add_salesbillingActivity://继续添加
                finish();

                break;
            case R.id.iv_back:
                finish();
                break;
            // Bottom sheet of carrier options. Choices are matched by their label text, so the
            // string arrays must use exactly the labels in the switch.
            case R.id.cyxx://承运信息
                String[] array1;
                // Type "1" uses its own option array; every other type uses the shared array.
                if (type.equals("1")) {
                    array1 = getResources().getStringArray(R.array.xspt_array2);
                } else {
                    array1 = getResources().getStringArray(R.array.xspt_array1);
                }
                // Items 0–3 are coloured blue, and the sheet dismisses itself after a choice.
                BottomPopUpDialog.Builder builder = new BottomPopUpDialog.Builder()
                        .setDialogData(array1)
                        .setItemTextColor(0, R.color.blue_3f98f4)
                        .setItemTextColor(1, R.color.blue_3f98f4)
                        .setItemTextColor(2, R.color.blue_3f98f4)
                        .setItemTextColor(3, R.color.blue_3f98f4)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(new BottomPopUpDialog.BottomItemOnClickListener() {
                            @Override
                            public void onClick(String name) {
                                switch (name) {
                                    // 三方物流 reuses the saved door and pay-side defaults and asks
                                    // only for what is missing. For example, a saved door "1" and
                                    // no saved pay side set if_door to "1", then open
                                    // select_pay_side, which leads on to select_logistics.
                                    case"三方物流":
                                        select_default_if_door = SpUtil.getString(SalesBillingActivity.this, "select_default_if_door");
                                        select_default_pay_side = SpUtil.getString(SalesBillingActivity.this, "select_default_pay_side");
                                        LogUtils.d("ymm", "选择---------select_default_if_door-------------: " + select_default_if_door);
                                        LogUtils.d("ymm", "选择---------select_default_pay_side-------------: " + select_default_pay_side);
                                        if ("0".equals(select_default_if_door)) {
                                            if_door = "0";
                                            if ("sender".equals(select_default_pay_side)) {
                                                pay_side = "sender";
                                                select_logistics();
                                            } else if ("receiver".equals(select_default_pay_side)) {
                                                pay_side = "receiver";
                                                select_logistics();
                                            } else {
                                                select_pay_side();
                                            }
                                        } else if ("1".equals(select_default_if_door)) {
                                            if_door = "1"; //送货上门
                                            if ("sender".equals(select_default_pay_side)) {
                                                pay_side = "sender";
                                                select_logistics();
                                            } else if ("receiver".equals(select_default_pay_side)) {
                                                pay_side = "receiver";
                                                select_logistics();
                                            } else {
                                                select_pay_side();
                                            }
                                        } else {
                                            select_if_door();
                                        }
                                        break;
                                    // 自有车辆 and 自提订单 both open the vehicle list with flag "1" on
                                    // request 0. The picked truck returns through
                                    // onActivityResult, and checkLogicType then sets the logistics
                                    // type.
                                    case"自有车辆": {
                                        cyxx.setText("自有车辆");
                                        Intent intent = new Intent(SalesBillingActivity.this, SelectCarListActivity.class);
                                        intent.putExtra("flag", "1");
                                        startActivityForResult(intent, 0);
                                    }
                                    break;
                                    case"自提订单": {
                                        cyxx.setText("自提订单");
                                        Intent intent = new Intent(SalesBillingActivity.this, SelectCarListActivity.class);
                                        intent.putExtra("flag", "1");
                                        startActivityForResult(intent, 0);
                                    }
                                    break;
                                    // 卖方送货 and 买家自提 need no vehicle, so the truck fields and
                                    // vehicle label are cleared.
                                    case"卖方送货":
                                        cyxx.setText("卖方送货");
                                        logistics_type = "2";
                                        truck_id = 0;
                                        btruck_id = 0;
                                        cycl.setText("");
                                        btruck_person = "";
                                        break;
                                    case"买家自提":
                                        logistics_type = "1";
                                        cyxx.setText("买家自提");
                                        cycl.setText("");
                                        truck_id = 0;
                                        btruck_id = 0;
                                        btruck_person = "";
                                        break;
                                    // 不选择, and any label not listed above, reset to "0". That
                                    // value skips the replace-default prompt on confirm.
                                    case"不选择":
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
                            }
                        });
                builder.show(getSupportFragmentManager(), "tag");
                break;
            // The vehicle list depends on the carrier; either the server default or the working
            // logistics type can select a branch.
            case R.id.cycl://车辆信息
                // In type "1", buyer pickup ("1") opens the own-vehicle list with flag "2", and
                // third party ("3") opens KdCarListActivity on request 2.
                if (type.equals("1")) {
                    if (defaultlogistics_type.equals("1") || logistics_type.equals("1")) {
                        Intent intent = new Intent(this, SelectCarListActivity.class);
                        intent.putExtra("flag", "2");
                        startActivityForResult(intent, 0);
                    } else if (defaultlogistics_type.equals("3") || logistics_type.equals("3")) {
                        Intent intent = new Intent(this, KdCarListActivity.class);
                        // A carrier chosen on this screen wins; otherwise the carrier id from the
                        // default-logistics body is sent.
                        if (logistics_id != 0) {
                            intent.putExtra("id", "" + logistics_id);
                            intent.putExtra("name", cyxx.getText().toString());
                        } else {
                            intent.putExtra("id", body.getLogistics_id());
                            intent.putExtra("name", cyxx.getText().toString());
                        }
                        startActivityForResult(intent, 2);
                    }
                } else {
                    // For other types, seller delivery ("2") opens the own-vehicle list, and third
                    // party ("3") opens KdCarListActivity.
                    if (defaultlogistics_type.equals("2") || logistics_type.equals("2")) {
                        Intent intent = new Intent(this, SelectCarListActivity.class);
                        intent.putExtra("flag", "2");
                        startActivityForResult(intent, 0);
                    } else if (defaultlogistics_type.equals("3") || logistics_type.equals("3")) {
                        Intent intent = new Intent(this, KdCarListActivity.class);
                        if (logistics_id != 0) {
                            intent.putExtra("id", "" + logistics_id);
                            // In this branch the name extra carries logistics_person as text, not
                            // the carrier label.
                            intent.putExtra("name", "" + logistics_person);
                        } else {
                            intent.putExtra("id", body.getLogistics_id());
                            intent.putExtra("name", body.getLogistics_name());
                        }
                        startActivityForResult(intent, 2);
                    }
                }
                break;
            // The picked date replaces the label in yyyy-MM-dd, and toSaler reads the label at
            // submit.
            case R.id.tv_time:
                //时间选择器
                new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                    if (date != null) {
                        tv_time.setText(TimeUtils.dateToString(new SimpleDateFormat("yyyy-MM-dd"), date));
                    }
                }).build().show();
                break;
            // Opens the address list on request 200. Type "2" also passes order_type 1 and the
            // customer id, and the choice is applied in onActivityResult.
            case R.id.lint_address_salesbilling://选择收货地址
                Intent intent3 = new Intent(this, AddressListActivity.class);
                if (type.equals("2")) {
                    intent3.putExtra("order_type", 1);
                    intent3.putExtra("customerId", customerId);
                }
                startActivityForResult(intent3, 200);
                break;
            // Opens the site list with the rows. Changes made there are picked up when this screen
            // resumes and getGoodsSite runs again.
            case R.id.ll_warehouse:
                startActivity(new Intent(this, BuySiteListActivity.class).putExtra("list", list).putExtra("siteBean", siteBean).putExtra("customerId", customerId)
                        .putExtra("supplierId", userId).putExtra("orderType", type));
                break;
            // Type "1" first asks whether to use a site or an address. Type "2" opens the supplier
            // address list with the current address_id; its choice arrives as AddressData or
            // AddressLinkData events.
            case R.id.ll_address:
                if (type.equals("1")) {
                    select_shipping_address();
                } else if (type.equals("2")) {
                    SupplierAddressActivity.start(this, SpUtil.getString(this, "sid"), customerId,
                            "0", "1", address_id);
                }
                break;
            // Contacts picked on these screens return through the ContactData subscriber.
            case R.id.consignee_contact_tv://收货联系人
                ConsigneeContactActivity.start(this);
                break;
            case R.id.tv_shipping_contact: //发货联系人
                SupplierContactActivity.start(this, userId, customerId, "1");
                break;
            default:
                break;


        }
    }

    /**
     * Asks whether delivery is to the door: showType "1" sets if_door to "1" and "2" sets it to
     * "0". A saved pay side then goes straight to select_logistics; otherwise select_pay_side asks
     * first. isDetermined saves the door choice for later 三方物流 picks.
     */
    private void select_if_door() {
        ReceiptSalesDialog dialog = new ReceiptSalesDialog(this, "1");
        dialog.show();
        dialog.setListener(new ReceiptSalesDialog.IDialogListener() {
            @Override
            public void clickOK(boolean isDetermined, String showType) {
                if ("1".equals(showType)) {
                    if_door = "1"; //送货上门
                    if ("sender".equals(select_default_pay_side)) {
                        pay_side = "sender";
                        select_logistics();
                    } else if ("receiver".equals(select_default_pay_side)) {
                        pay_side = "receiver";
                        select_logistics();
                    } else {
                        select_pay_side();
                    }
                } else if ("2".equals(showType)) {
                    if_door = "0";
                    if ("sender".equals(select_default_pay_side)) {
                        pay_side = "sender";
                        select_logistics();
                    } else if ("receiver".equals(select_default_pay_side)) {
                        pay_side = "receiver";
                        select_logistics();
                    } else {
                        select_pay_side();
                    }
                }
                if (isDetermined) {
                    SpUtil.putString(SalesBillingActivity.this, "select_default_if_door", if_door);
                }
            }
        });
    }

    /**
     * Opens the carrier recommendation screen with pay side, door flag, address text and
     * address_id on request 2. The flag extra is 1 for type "2", 2 for type "1" and 0 otherwise.
     * Only types "2" and "1" add an order_type extra.
     */
    private void select_logistics() {
        String name = "";
        String phone = "";
        if (addressBean != null) {
            name = addressBean.getUser_name();
            phone = addressBean.getTelphone();
        }
        Intent intent = new Intent(this, SelectLogisticsActivity.class); //物流推荐
        intent.putExtra("pay_side", pay_side);
        intent.putExtra("if_door", if_door);
        intent.putExtra("addr", tv_address.getText().toString());
        intent.putExtra("address_id", address_id);
        int flag;

        if (TextUtils.equals("2", type)) {
            flag = 1;
            intent.putExtra("order_type", 0);
        } else if (TextUtils.equals("1", type)) {
            intent.putExtra("order_type", 1);
            flag = 2;
        } else {
            flag = 0;
        }

        intent.putExtra("flag", flag);
        startActivityForResult(intent, 2);
    }

    /**
     * showType "1" means sender and "2" receiver, and either continues to select_logistics. Any
     * other value does nothing. isDetermined stores the pay side for later picks.
     */
    private void select_pay_side() {
        ReceiptSalesDialog dialog = new ReceiptSalesDialog(this, "0");
        dialog.show();
        dialog.setListener(new ReceiptSalesDialog.IDialogListener() {
            @Override
            public void clickOK(boolean isDetermined, String showType) {
                if ("1".equals(showType)) {
                    pay_side = "sender";
                    select_logistics();
                } else if ("2".equals(showType)) {
                    pay_side = "receiver";
                    select_logistics();
                }
                if (isDetermined) {
                    SpUtil.putString(SalesBillingActivity.this, "select_default_pay_side", pay_side);
                }
            }
        });
    }

    /**
     * Type "1" address choice. One option opens the supplier address list for this customer and
     * the stored bid. The other opens a site picker on request 888, whose result replaces siteBean
     * and shows the site's address.
     */
    private void select_shipping_address() {
        LogisticsDirectionDialog logisticsDirectionDialog =
                new LogisticsDirectionDialog(this, "", "选择入库站点",
                        "当您启用仓库站点时,选择入库站点则默认站点所在地址", "选择收货地址", "如果未启用或不入库站点,需要您选择详细的收货地址");
        logisticsDirectionDialog.show();
        logisticsDirectionDialog.setOnItemClick(new LogisticsDirectionDialog.OnItemClick() {
            @Override
            public void clickLogisticPurchase() {
                SupplierAddressActivity.start(SalesBillingActivity.this,
                        customerId, SpUtil.getString(SalesBillingActivity.this, "bid"),
                        "1", "2", address_id);
            }

            @Override
            public void clickLogisticSale() {
                Intent intent = new Intent(SalesBillingActivity.this, BuySelectSiteActivity.class)
                        .putExtra("customer_type_id", customer_type_id);
                startActivityForResult(intent, 888);
            }


        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择地址回调
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // Request 200 from the address list stores the id, default flag and address bean; the
            // bean is later checked by toSaler and read by select_logistics.
            String address = data.getStringExtra("address");
            address_id = data.getStringExtra("address_id");
            is_default = data.getStringExtra("is_default");
            addressBean = (getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean) data.getSerializableExtra("addressBean");
            tv_address.setText(address);
        }
        //选择站点回调
        if (requestCode == 888 && resultCode == RESULT_OK) {
            // Request 888 replaces siteBean, so later verify calls and the submit use this site's
            // id.
            siteBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
            tv_address.setText(siteBean.getAddress());
        }
        // A vehicle pick on request 0. checkLogicType first sets logistics_type from the flow.
        // Then the truck JSON in the id extra fills btruck_id, btruck_person and the vehicle
        // label.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            checkLogicType();
            // Type "1" labels the carrier 自提订单 and other types 自有车辆; both clear isflag, and the
            // truck handling is the same.
            if (type.equals("1")) {//自提订单
                cyxx.setText("自提订单");
                isflag = "0";
                String jsonData = data.getExtras().getString("id");
                Gson gson = new Gson();
                GetOwnerTruckListBean.BodyBean.DatasBean bean = gson.fromJson(jsonData, GetOwnerTruckListBean.BodyBean.DatasBean.class);
                // A bean with an empty id leaves the previous truck in place. A null bean clears
                // the truck and shows the no-vehicle text.
                if (bean != null) {
                    if (bean.getId() != null && !"".equals(bean.getId())) {
                        btruck_id = Integer.parseInt(bean.getId());
                        btruck_person = bean.getPerson_name();
                        if (bean.getTruckNo() != null) {
                            if (!"".equals(bean.getTruckNo())) {
                                cycl.setText(bean.getTruckNo());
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
            } else {// 自有车辆
                cyxx.setText("自有车辆");
                isflag = "0";
                String jsonData = data.getExtras().getString("id");
                Gson gson = new Gson();
                GetOwnerTruckListBean.BodyBean.DatasBean bean = gson.fromJson(jsonData, GetOwnerTruckListBean.BodyBean.DatasBean.class);
                if (bean != null) {
                    if (bean.getId() != null && !"".equals(bean.getId())) {
                        btruck_id = Integer.parseInt(bean.getId());
                        btruck_person = bean.getPerson_name();
                        if (bean.getTruckNo() != null) {
                            if (!"".equals(bean.getTruckNo())) {
                                cycl.setText(bean.getTruckNo());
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

        }
        // Result code 200 on request 0 carries a truck the same way but leaves the carrier label
        // and isflag unchanged.
        if (requestCode == 0 && resultCode == 200) {
            checkLogicType();
            String jsonData = data.getExtras().getString("id");
            Gson gson = new Gson();
            GetOwnerTruckListBean.BodyBean.DatasBean bean = gson.fromJson(jsonData, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (bean != null) {
                if (bean.getId() != null && !"".equals(bean.getId())) {
                    btruck_id = Integer.parseInt(bean.getId());
                    btruck_person = bean.getPerson_name();
                    if (bean.getTruckNo() != null) {
                        if (!"".equals(bean.getTruckNo())) {
                            cycl.setText(bean.getTruckNo());
                        } else {
                            cycl.setText("暂无车辆信息");
                        }
                    } else {
                        cycl.setText("暂无车辆信息");
                    }
                }
            }
        }

        // Any request returning result code 2 counts as a third-party carrier pick. Ids arrive as
        // ints in the bundle, and names longer than six characters are cut, so "ABCDEFGH" becomes
        // "ABCDEF...".
        if (resultCode == 2) {// 三方物流
            LogUtils.d(TAG, "logistics_id------resultCode---------: " + resultCode);
            logistics_type = "3";
            Bundle bundle = data.getExtras();
            logistics_id = bundle.getInt("logistics_id");
            truck_id = bundle.getInt("truck_id");
            logistics_person = bundle.getInt("logistics_person");
            String name = bundle.getString("name");
            if (name.length() > 6) {
                name = name.substring(0, 6) + "...";
            }
            cyxx.setText(name);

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

        // Request 2 with result 100 sets a third-party carrier together with an address.
        // logistics_id 1 here is the value that makes toSaler check province and city ids.
        if (requestCode == 2 && resultCode == 100) {
            logistics_type = "3";
            String address = data.getStringExtra("address");
            address_id = data.getStringExtra("address_id");
            addressBean = (getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean) data.getSerializableExtra("addressBean");
            tv_address.setText(address);
            logistics_id = 1;
            cyxx.setText("示例冷链");
        }


    }

    /**
     * Applies a carrier chosen on the recommendation screen, but only when the event carries no
     * order id; events with an order id are ignored here. Non-empty ids are parsed to ints, and
     * the name is shortened the same way as in the result code 2 path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogisticsSelectData event) {
        LogUtils.d(TAG, "logistics_id------1111111---------: " + logistics_id);
        LogUtils.d(TAG, "truck_id------1111111---------: " + truck_id);
        LogUtils.d(TAG, "address_id------1111111---------: " + address_id);
        LogUtils.d(TAG, "pay_side------1111111---------: " + pay_side);
        LogUtils.d(TAG, "pay_side------if_door---------: " + if_door);
        LogUtils.d(TAG, "pay_side------getName---------: " + event.getName());
        LogUtils.d(TAG, "pay_side------getLogistics_name---------: " + event.getLogistics_name());
        LogUtils.d(TAG, "pay_side------getOrder_id---------: " + event.getOrder_id());
        if (TextUtils.isEmpty(event.getOrder_id())) {
            logistics_type = "3";
            if (!"".equals(event.getLogistics_id())) {
                logistics_id = Integer.parseInt(event.getLogistics_id());
            }
            if (!"".equals(event.getTruck_id())) {
                truck_id = Integer.parseInt(event.getTruck_id());
            }
            if (!"".equals(event.getLogistics_person())) {
                logistics_person = Integer.parseInt(event.getLogistics_person());
            }
            btruck_person = event.getPname();
            String name = event.getLogistics_name();

            if (name.length() > 6) {
                name = name.substring(0, 6) + "...";
            }
            cyxx.setText(name);
        }

    }


    /**
     * For type "2" the server reports which customer class applies. isMoreClass "1" lets the user
     * choose in showChangeClass; otherwise the first class id, if any, replaces customer_type_id
     * before addSaleOrder. Other types go straight to addSaleOrder. A non-200 reply hides progress
     * and shows the confirm button again.
     */
    private void checkClass() {
        showProgress(true);
        if (TextUtils.equals(type, "2") && !TextUtils.isEmpty(customer_type_id)) {
            Map<String, Object> map = new HashMap<>();
            map.put("restaurantId", customerId);
            map.put("type_id", customer_type_id);
            OkManager.getInstance().doPost(this, "https://api.example/api.php/selectClass", map, new ResponseCallback<ResultData<CheckClassBean>>(this) {
                @Override
                public void ok(ResultData<CheckClassBean> bean) throws Exception {
                    if (bean.getHead().getCode().equals("200")) {
                        CheckClassBean data = bean.getData();
                        if (TextUtils.equals(data.getIsMoreClass(), "1")) {
                            showChangeClass(data);
                        } else {
                            if (data.getClass_list() != null && data.getClass_list().size() > 0) {
                                customer_type_id = data.getClass_list().get(0).getId();
                            }
                            addSaleOrder();

                        }
                    } else {
                        showProgress(false);
                        tv_Confirm.setVisibility(View.VISIBLE);
                        NToast.shortToast(SalesBillingActivity.this, bean.getHead().getMsg());
                    }
                }
            });

        } else {
            addSaleOrder();
        }

    }

    /**
     * Lists the classes returned by checkClass. A tap updates customer_type_id at once and marks
     * that class checked. Confirm submits with it; cancel only closes the dialog and shows the
     * confirm button, leaving the last tapped id in place.
     */
    private void showChangeClass(CheckClassBean data) {
        showProgress(false);
        Dialog builder = new Dialog(this);
        List<CheckClassBean.ClassListBean> class_list = data.getClass_list();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView tv_tips = dialogView.findViewById(R.id.tv_tips);
        tv_tips.setText(data.getMsg());
        RecyclerView tv_list = dialogView.findViewById(R.id.tv_list);
        tv_list.setLayoutManager(new LinearLayoutManager(this));
        CheckClassAdapter checkClassAdapter = new CheckClassAdapter(this, class_list, R.layout.item_check_class);
        checkClassAdapter.setClickListener(position -> {
            for (CheckClassBean.ClassListBean bean : class_list) {
                bean.setChecked(false);
            }
            class_list.get(position).setChecked(true);
            customer_type_id = class_list.get(position).getId();
            checkClassAdapter.setData(class_list);
        });

        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            tv_Confirm.setVisibility(View.VISIBLE);
            builder.dismiss();
        });
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            builder.dismiss();
            showProgress(true);
            addSaleOrder();
        });
        tv_list.setAdapter(checkClassAdapter);
        //设置样式
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(dialogView);
        builder.show();
        // The class dialog spans the full screen width and is centred.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Window window = builder.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = defaultDisplay.getWidth();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);

    }

    /**
     * Counts rows without a usable siteId; the text "null" counts as missing, like an empty value.
     * For example, siteIds "5", "" and "null" give is_no_site 2.
     */
    private void addSaleOrder() {
        int is_no_site = 0;
        for (HashMap<String, String> item : list) {
            String siteId = item.get("siteId");
            if (TextUtils.isEmpty(siteId) || TextUtils.equals("null", siteId)) {
                is_no_site++;
            }
        }
        if (is_no_site > 0) {
            noSelectSite = true;
        } else {
            noSelectSite = false;
        }

        // When the flagged site is active (is_dradanex_site "1") in flow "1", any row without a
        // store blocks submission.
        if (siteBean != null && TextUtils.equals("1", siteBean.getIs_dradanex_site()) && noSelectSite && TextUtils.equals("1", type)) {
            NToast.shortToast(this, "示例站商品必须选择仓库");
            noSelectSite = false;
            tv_Confirm.setVisibility(View.VISIBLE);
            showProgress(false);
            return;
        }
        // With store management on in types "1" or "2", rows without a store need a HintDialog
        // confirmation before toSaler. Only the dialog's click listener continues the submit.
        if (noSelectSite && (type.equals("1") || type.equals("2")) && PermissionUtil.isOpenStore()) {
            showProgress(false);
            HintDialog hintDialog = new HintDialog(this, "当前有商品未分配仓库，确认要提交订单吗？", "", "取消", "确认");
            hintDialog.show();
            hintDialog.setOnDialogClick(() -> {
                hintDialog.dismiss();
                showProgress(true);
                toSaler();
            });
        } else {
            showProgress(true);
            toSaler();
        }
    }

    /**
     * Builds the order payload from the rows and the chosen carrier, address and contacts, then
     * posts it to the flow's endpoint. It handles the reply and starts the post-submit chain.
     */
    private void toSaler() {
        // A third-party carrier with id 1 needs an address that has province and city ids; without
        // them the submit stops and the confirm button returns.
        if (TextUtils.equals("3", logistics_type) && TextUtils.equals("1", "" + logistics_id)) {
            if (addressBean == null || TextUtils.isEmpty(addressBean.getProvinceId()) || TextUtils.isEmpty(addressBean.getCityId())) {
                NToast.shortToast(this, "该地址不符合示例冷链配送规则，请重新选择地址");
                tv_Confirm.setVisibility(View.VISIBLE);
                showProgress(false);
                return;
            }
        }

        // The confirm button stays hidden until the server rejects the order or the request fails,
        // so it cannot be pressed again while a submit is running.
        tv_Confirm.setVisibility(View.INVISIBLE);
//        添加商品
        List<Map<String, String>> datas = new ArrayList<>();
        //拼接用的变量
        String goods_ids = "";
        String goodsCount = "";
        String unit = "";
        String activity_buy_gift = "";
        String buy_gift_unit = "";
        String buy_price_unit = "";

        // For each row, one map goes into the goods list and the row's values are appended to six
        // comma-joined strings.
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> data = new HashMap<>();
            HashMap<String, String> item = list.get(i);
            String goods_id = item.get("id");
            // String concatenation turns a missing value into the text "null", not null.
            String goodsNum = "" + item.get("commodityNum");
            String promation_type = "" + item.get("promotionType");
            // Because of the "" prefix, isEmpty is true only for a stored empty string. A missing
            // gift_number becomes "null", which the checks below send as "0" in the row map, while
            // the joined string keeps the raw text.
            String gift = TextUtils.isEmpty("" + item.get("gift_number")) ? "0" : "" + item.get("gift_number");
            String giftUnit = TextUtils.isEmpty("" + item.get("buy_gift_unit")) ? "0" : "" + item.get("buy_gift_unit");
            String unit_price = "" + item.get("unitid");
            String price_unit = "" + item.get("commodityUnit");
            String price = "" + item.get("unitPrice");
            String all_price = "" + item.get("allPrice");
            all_price = StringUtils.transTwoDouble2((all_price));
            // An unpriced row sends empty goods_price and all_price, not zeros.
            if (price.isEmpty()) {
                //没有定价
                data.put("goods_price", "");
                data.put("all_price", "");
            } else {
                data.put("goods_price", TextUtils.isEmpty(price) ? "0.00" : price);
                data.put("all_price", TextUtils.isEmpty(all_price) ? "0.00" : all_price);

            }

            String ifcm = item.get("ifcm");
            data.put("ifcm", ifcm);
            // Weighed rows (ifcm "2") swap the count fields. goods_num gets the weight from
            // pack_goods_num, and pack_goods_num gets the ordered count. A weight of "", "0" or
            // "0.00" is sent as empty.
            if (TextUtils.equals("2", ifcm)) {
                LogUtils.d("---", "-------------------unitPrice:" + price);
                LogUtils.d("---", "-------------------allPrice:" + all_price);
                // With the round-off preference, all_price goes through twoDoubleRoundOff with 0
                // digits, while goods_real_sum_price keeps the unrounded total.
                if (SpUtil.getBoolean(this, "just_open_round_off_price", false)) {//去分抹零
                    data.put("all_price", StringUtils.twoDoubleRoundOff(Double.parseDouble(TextUtils.isEmpty(all_price) ? "0" : all_price), 0) + "");
                    data.put("goods_real_sum_price", TextUtils.isEmpty(all_price) ? "0" : all_price);

                } else {//不抹零
                    data.put("all_price", TextUtils.isEmpty(all_price) ? "0" : all_price);
                    data.put("goods_real_sum_price", TextUtils.isEmpty(all_price) ? "0" : all_price);
                }
                String pack_goods_num = item.get("pack_goods_num");
                if (TextUtils.isEmpty(pack_goods_num) || "0".equals(pack_goods_num) || "0.00".equals(pack_goods_num)) {
                    pack_goods_num = "";
                }
                data.put("goods_num", pack_goods_num);
                data.put("goods_unit", price_unit);
                data.put("pack_goods_num", goodsNum);
                // unitState "2" sends the big pack unit; any other value sends the small one.
                if (TextUtils.equals("2", item.get("unitState"))) {
                    data.put("pack_goods_unit", item.get("pack_big_unit"));
                } else {
                    data.put("pack_goods_unit", item.get("pack_small_unit"));
                }


            } else {
                data.put("goods_num", goodsNum);
                data.put("goods_unit", price_unit);
            }
            data.put("goods_id", goods_id);


            if (TextUtils.isEmpty(gift) || gift.contains("null")) {
                data.put("activity_buy_gift", "0");
            } else {
                data.put("activity_buy_gift", gift);
            }
            if (TextUtils.isEmpty(giftUnit) || giftUnit.contains("null")) {
                data.put("buy_gift_unit", "0");
            } else {
                data.put("buy_gift_unit", giftUnit);
            }
            String gift_mark = item.get("gift_mark");
            if (TextUtils.isEmpty(gift_mark)) {
                gift_mark = "";
            }
            data.put("gift_mark", gift_mark);


            // These strings are parallel: rows (id 11, count 1) and (id 12, count 3) give
            // goods_ids "11,12" and goodsCount "1,3". A comma follows every row except the last.
            goods_ids = goods_ids + goods_id;
            goodsCount = goodsCount + goodsNum;
            unit = unit + unit_price;
            activity_buy_gift = activity_buy_gift + gift;
            buy_gift_unit = buy_gift_unit + giftUnit;
            buy_price_unit = buy_price_unit + price;


            // Rows with promotion type "2" replace buy_gift_unit: gift_mode "1" sends "2" and
            // anything else sends "1".
            if (!TextUtils.isEmpty(promation_type) && promation_type.equals("2")) {
                if (TextUtils.equals("1", item.get("gift_mode"))) {
                    data.put("buy_gift_unit", "2");
                } else {
                    data.put("buy_gift_unit", "1");
                }
            }

            if (i + 1 != list.size()) {
                goods_ids = goods_ids + ",";
                goodsCount = goodsCount + ",";
                unit = unit + ",";
                activity_buy_gift = activity_buy_gift + ",";
                buy_gift_unit = buy_gift_unit + ",";
                buy_price_unit = buy_price_unit + ",";
            }


            datas.add(data);


        }
        String url = "";
        Map<String, Object> param = new HashMap<>();
        // The total is sent only when StringUtils.isNotNegative accepts the label text; otherwise
        // an empty string is sent.
        param.put("totalPrice", StringUtils.isNotNegative(tv_Price.getText().toString()) ? tv_Price.getText().toString() : "");

        // Type "1": customerId is seller and userId buyer, and both the joined strings and the
        // goods list are sent.
        if (type.equals("1")) {
            url = "https://api.example/api.php/shopAddSaleOrder";
            param.put("seller_id", customerId);
            param.put("buyer_id", userId);
            param.put("goods_id", goods_ids);
            param.put("goods_num", goodsCount);
            param.put("goods_unit", unit);
            param.put("goods_price", buy_price_unit);
            param.put("activity_buy_gift", activity_buy_gift);
            param.put("goods", datas);
            param.put("buy_gift_unit", buy_gift_unit);
            // The same truck and driver are sent under both the btruck and struck keys.
            param.put("btruck_id", btruck_id);
            param.put("btruck_person", btruck_person);
            param.put("struck_id", btruck_id);
            param.put("struck_person", btruck_person);
            // The site id is added only when a site bean exists; address and consignee ids are
            // always sent.
            if (siteBean != null) {
                param.put("site_id", siteBean.getId());
            }
            param.put("address_id", address_id);
            param.put("contact_id", consignee_person_id); //收货联系人id
            if (fast_order_id != null) {
                param.put("fast_id", fast_order_id);
                param.put("fast_type", fast_type);
            }

        }
        // Type "2": userId is seller and customerId buyer, and only the goods list carries row
        // data.
        if (type.equals("2")) {
            param.put("seller_id", userId);
            param.put("buyer_id", customerId);
            url = "https://api.example/api.php/addSaleOrder";
            param.put("jsr_id", "");
            param.put("add_time", "");
            param.put("list_time", "");
            param.put("create_role", "");
            param.put("if_receive", "");
            param.put("goods", datas);
            param.put("struck_id", btruck_id);
            param.put("struck_person", btruck_person);
            if (fast_order_id != null) {
                param.put("fast_id", fast_order_id);
                param.put("fast_type", fast_type);
            }

            // With a site bean the address link is sent empty. Without one the link id from
            // AddressLinkData is sent.
            if (siteBean != null) {
                //站点id
                param.put("site_id", siteBean.getId());
                //收货地址id
                param.put("address_id", address_id);
                //客户标记链接id
                param.put("address_link_id", "");
            } else {
                //收货地址id
                param.put("address_id", address_id);
                //客户标记链接id
                param.put("address_link_id", addressLinkId);
            }
            param.put("consignee_contact", person_id);//收货联系人id
            param.put("if_door", if_door);//送货上门 0 否 1 是
            param.put("pay_side", pay_side);//付款方 receiver 收货人付款 sender 发货人付款

        }

        // Type "3": the buyer id is the stored bid, not userId.
        if (type.equals("3")) {
            param.put("goods", datas);
            param.put("list_time", "");
            param.put("jsr_id", "");
            param.put("seller_id", customerId);
            param.put("buyer_id", SpUtil.getString(MyApplication.getInstance(), "bid"));
            url = "https://api.example/api.php/addPurchaseSaleOrder";
            param.put("btruck_id", btruck_id);
            param.put("btruck_person", btruck_person);
        }
        // These shared keys come last. HashMap.put replaces the empty list_time set for types "2"
        // and "3" with the picked date in seconds.
        param.put("customer_type_id", customer_type_id);
        param.put("is_default", is_default);

        param.put("list_time", TimeUtils.date2Second(StringUtils.getText(tv_time)));
        param.put("logistics_type", logistics_type);
        param.put("logistics_id", logistics_id);
        param.put("truck_id", truck_id);
        // is_flag carries setDefaultLog, that is the replace-default answer, not the server's
        // isflag.
        param.put("is_flag", setDefaultLog);
        param.put("logistics_person", logistics_person);
        param.put("notes", et_mark.getText().toString());
        param.put("order_flag", "2");


        LogUtils.d("---", JsonUtils.mapToJSON(param));
        // The payload goes as JSON because goods is a list of maps.
        OkManager.getInstance().doPostForJson(url, param, new GetCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                AddSaleOrderBean addSaleOrderBean;
                SalesBillingActivity.this.showProgress(false);
                LogUtils.d("ymm", "onSuccess: " + jsonStr);
                try {
                    addSaleOrderBean = JsonUtils.fromJson(jsonStr, AddSaleOrderBean.class);
                    if (addSaleOrderBean != null) {
                        // On a 200 reply, the new order id drives checkGoodsCost and
                        // operateAuthorBySale, then the IM share data is read from the body.
                        if (addSaleOrderBean.getHead().getCode().equals("200")) {
                            AddSaleOrderBean.BodyBean bodyBean = addSaleOrderBean.getBody();
                            String orderId = bodyBean.getOrderId();
                            LogUtils.d("-------销售开单--------", "--------11111111--orderId-" + orderId);
                            //校验订单是否存在产品进价
                            Map<String, Object> params = new HashMap<>();
                            // checkGoodsCost gets the order id; its reply is not used here.
                            params.put("order_id", orderId);
                            OkManager.getInstance().doPost(SalesBillingActivity.this, "https://api.example/api.php/checkGoodsCost", params, new ResponseCallback<Response>(SalesBillingActivity.this) {
                                @Override
                                public void ok(Response bean) throws Exception {

                                }
                            });
                            operateAuthorBySale(orderId);
                            AddSaleOrderBean.BodyBean.ImShareDataBean bodyImShareBean = bodyBean.getIm_share_data();
                            List<AddSaleOrderBean.BodyBean.ImShareDataBean.GroupIdsBean> group_ids = bodyImShareBean.getGroup_ids();
                            AddSaleOrderBean.BodyBean.ImShareDataBean.MsgcontentBean msgcontent = bodyImShareBean.getMsgcontent();

                            // One saleInfoShare message is sent per group, all with the same JSON
                            // (order_type 1, if_hand "0"). A sticky SendSuccessOrderBean then
                            // names the first group's id.
                            if (group_ids.size() > 0) {
                                for (int i = 0; i < group_ids.size(); i++) {
                                    AddSaleOrderBean.BodyBean.ImShareDataBean.GroupIdsBean myGroups = group_ids.get(i);
                                    JSONObject orderJsonObject = new JSONObject();
                                    try {
                                        orderJsonObject.put("order_type", 1);
                                        orderJsonObject.put("order_id", orderId);
                                        orderJsonObject.put("self_name", msgcontent.getUser_shortname());
                                        orderJsonObject.put("other_name", msgcontent.getBuyer_name());
                                        orderJsonObject.put("goods_kind", msgcontent.getGoods_kind());
                                        orderJsonObject.put("goods_num", msgcontent.getTotal_num());
                                        orderJsonObject.put("if_hand", "0");
                                        String obj = orderJsonObject.toString();

                                        IMUtils.sendMsg_Group(SalesBillingActivity.this, myGroups.getIm_id(),
                                                "saleInfoShare", obj, "1");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                EventBus.getDefault().postSticky(new SendSuccessOrderBean(orderId, group_ids.get(0).getGroup_id(), 1));
                                // Both branches end in addCustomerHeat, which opens the detail
                                // screen and closes this one.
                                addCustomerHeat(orderId, bodyBean.getPurchase_long_id());
                            } else {
                                addCustomerHeat(orderId, bodyBean.getPurchase_long_id());
                            }
                        } else {
                            // A rejected order shows the server message and brings the confirm
                            // button back; progress was already hidden at the top of onSuccess.
                            Toast.makeText(SalesBillingActivity.this, addSaleOrderBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            tv_Confirm.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String jsonStr) {
                SalesBillingActivity.this.showProgress(false);
                LogUtils.d("ymm", "onFailure: " + jsonStr);
                tv_Confirm.setVisibility(View.VISIBLE);
                Toast.makeText(SalesBillingActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the sale detail for orderId and opens IMActivity for the given share group with that
     * detail, then calls ActivityStackManager.finishActivity. A null body opens nothing.
     */
    private void manualShareSaleOrder(String orderId, OrderShareGroupBean.Datas shareGroup) {

        Map<String, Object> params2 = new HashMap<>();
        params2.put("orderId", orderId);
        OkManager.getInstance().doPost("https://api.example/api.php/getSaleInfo", params2, new GetCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                showProgress(false);
                try {
                    OrderDetailBean orderDetailBean = JsonUtils.fromJson(jsonStr, OrderDetailBean.class);
                    if (orderDetailBean != null) {
                        OrderDetailBean.BodyBean bodyBean = orderDetailBean.getBody();
                        if (bodyBean != null) {
                            LogUtils.d("-----MANUALSHARESALEORDER-----------shareGroup--", "" + shareGroup.getBranch_sname());
                            LogUtils.d("-----MANUALSHARESALEORDER-----------shareGroup--", "" + shareGroup.getId());
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_id", orderId);
                            intent.putExtra("order_type", "1");
                            intent.putExtra("groupId", shareGroup.getId());
                            intent.putExtra("orderBean", bodyBean);
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        }
                    } else {
                        NToast.shortToast(SalesBillingActivity.this, orderDetailBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String jsonStr) {
                showProgress(false);
            }
        });

    }

    /**
     * Tells the user the order could not be shared automatically. 知道了 opens MyGroupListActivity
     * with the customer and order so it can be shared by hand.
     */
    private void showShareHintDialog(String orderId) {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！", "知道了", "", "提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                Intent intent = new Intent(SalesBillingActivity.this, MyGroupListActivity.class);
                intent.putExtra("customerName", customerName);
                intent.putExtra("orderId", orderId);
                intent.putExtra("u_id", u_id);
                intent.putExtra("order_type", 1);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Prompts for missing consignee details. 去完善 opens ConsigneeContactActivity, and 本次忽略 sets
     * isExistConsignee to true.
     */
    private void isExistConsignee() {

        CustomBaseDialog dialog = new CustomBaseDialog(this, "建议立即完善，以便承运物流通过货单客户联通知客户提货。", "去完善", "本次忽略", "未发现收货人联系信息");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
                isExistConsignee = true;
            }

            @Override
            public void ok() {
                dialog.dismiss();
                ConsigneeContactActivity.start(SalesBillingActivity.this);
            }
        });
        dialog.show();
    }

    /**
     * Posts the new order id to operateAuthorBySale; the reply does not change any state on this
     * screen.
     */
    private void operateAuthorBySale(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("order_id", orderId);

        OkManager.getInstance().doPost(this, "https://api.example/api.php/operateAuthorBySale", param, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    //监听操作成功
                } else {
                    //监听操作失败
                }
            }
        });
    }

    /**
     * Last step of a submit. Type "2" also posts a heat of "10" for the seller and buyer pair. A
     * detail screen then opens, finishActivity runs, and SalesChekShopDao.setnum0 receives the
     * ids, rows and type.
     */
    private void addCustomerHeat(String orderId, String order_id) {
        if ("2".equals(type)) {
            HashMap<String, Object> objectHashMap = new HashMap<>();
            objectHashMap.put("sid", userId);
            objectHashMap.put("bid", customerId);
            objectHashMap.put("heat", "10");
            OkManager.getInstance().doPost("https://api.example/api.php/addCustomerHeat", objectHashMap, new GetCallBack() {
                @Override
                public void onSuccess(String jsonStr) {
                    LogUtils.d("YMM", "onSuccess: " + jsonStr);
                }

                @Override
                public void onFailure(String jsonStr) {
                    LogUtils.d("YMM", "onFailure: " + jsonStr);
                }
            });

        }


        // Type "1" opens the store order detail and reads the mark from customer_bean; other types
        // open OrderDetailActivity.
        if (TextUtils.equals("1", type)) {
            Intent intent = new Intent(SalesBillingActivity.this, StoreOrderDetailActivity.class);
            intent.putExtra("id", orderId);
            intent.putExtra("customer_bean", customer_bean);
            intent.putExtra("classify_id", customer_type_id);
            intent.putExtra("userMark", customer_bean.getDatas().getMark());
            intent.putExtra("relationId", "");
            intent.putExtra("kd", 1);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        } else {
            // For a type "2" fast order, the voucher event is posted only while fewer than two
            // url_type "2" images were loaded.
            if ("2".equals(type) && fast_order_id != null) {
                if (myArr.size() < 2) {
                    EventBus.getDefault().postSticky(new OrderVoucherEvent(fast_order_id, orderId));
                }
            }
            Intent intent = new Intent(SalesBillingActivity.this, OrderDetailActivity.class);
            intent.putExtra("kd", 1);
            intent.putExtra("groupId", groupId);
            intent.putExtra("new", "10");
            intent.putExtra("note", customerName);
            intent.putExtra("jump_type", 1001);


            // Type "2" opens the detail by the new orderId. Other types use the second parameter,
            // which is the purchase_long_id from the response.
            if ("2".equals(type)) {
                intent.putExtra("order_type", 0);
                intent.putExtra("id", orderId);//销售订单详情请穿id
                intent.putExtra("oldOrderId", oldOrderId);
                intent.putExtra("isMeixiangSite", isMeixiangSite);
                intent.putExtra("billId", billId);
            } else {
                intent.putExtra("order_type", 1);
                intent.putExtra("id", order_id);//采购订单详情请穿order_id
            }
            startActivity(intent);
        }

        ActivityStackManager.finishActivity();

        Log.e("uersie", "userId==" + userId + "customerId" + customerId + "list===" + list.size() + "type===" + type);
        // Called after the screens are switched, with the same rows that were submitted.
        SalesChekShopDao.setnum0(userId, customerId, list, type);
    }

    /**
     * Edits a weighed row's weight. The box starts with the current pack_goods_num and accepts up
     * to three decimals. Confirm stores the text and recomputes totals, which for ifcm "2" rows
     * become weight × unit price.
     */
    private void showWeight(HashMap<String, String> item) {
        Dialog builder = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = dialogView.findViewById(R.id.et_number);
        TextView tv_weight = dialogView.findViewById(R.id.tv_weight);
        tv_weight.setText(item.get("commodityUnit"));
        if (!TextUtils.isEmpty(item.get("pack_goods_num"))) {
            et_number.setText(item.get("pack_goods_num"));
        }
        // The decimal limit is set on the view here, and the watcher below trims to the same three
        // places.
        et_number.setDecimalEndNumber(3);
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText inside onTextChanged runs this watcher again; on that second
                // pass the text needs no change, so it stops.
                String s_value = s.toString();

                // More than three decimals are cut, so "1.23456" becomes "1.234" and the cursor
                // moves to the end.
                if (s_value.contains(".")) {
                    if (s_value.substring(s_value.indexOf(".") + 1).length() > 3) {
                        s_value = s_value.substring(0, s_value.indexOf(".") + 4);
                        et_number.setText(s_value);
                        et_number.setSelection(et_number.getText().length());
                    }
                }
                // A leading dot gets a zero, so ".5" becomes "0.5".
                if (s_value.startsWith(".")) {
                    s_value = "0" + s_value;
                    et_number.setText(s_value);
                    et_number.setSelection(et_number.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        View btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        View btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(view -> {
            if (builder != null && builder.isShowing()) {
                builder.dismiss();
            }
        });
        btn_confirm.setOnClickListener(view -> {
            if (builder != null && builder.isShowing()) {
                String weight = StringUtils.getText(et_number);
                // An empty weight is rejected with a toast, and the dialog stays open.
                if (TextUtils.isEmpty(weight)) {
                    NToast.shortToast(SalesBillingActivity.this, "请输入重量");
                    return;
                }
                // The map is the list's own row, so the new weight is visible to setAllprice and
                // the adapter without copying.
                item.put("pack_goods_num", weight);

                setAllprice(list);
                SalesBillAdapter.notifyDataSetChanged();

                builder.dismiss();
            }
        });
        //设置样式
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(dialogView);
        builder.show();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Window window = builder.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 90% of the screen width and centred.
        params.width = (int) (defaultDisplay.getWidth() * 0.9);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    /**
     * Sets logistics_type from the flow after a vehicle pick: types "1" and "3" give "1", and type
     * "2" gives "2". Any other type leaves it unchanged.
     */
    private void checkLogicType() {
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
        super.onDestroy();
        // Pairs with the registration in onCreate so this screen stops receiving events once it is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 1 events set the shipping contact (person_id) and type 3 events the consignee
     * (consignee_person_id). Each shows name and mobile in its row; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactData contactData) {
        LogUtils.d("ymm", "contactData.getType()------------------: " + contactData.getType());
        if (contactData.getType() == 1) {
            person_id = contactData.getPerson_id();
            String person_mobile = contactData.getPerson_mobile();
            String person_name = contactData.getPerson_name();

            tv_shipping_contact.setText(person_name + " " + person_mobile);

            Log.e("销售订单选择联系人返回数据1", "person_id=" + person_id + "person_mobile=" + person_mobile +
                    "person_name" + person_name);
        } else if (contactData.getType() == 3) {//采购订单选择收货联系人
            consignee_person_id = contactData.getPerson_id();
            String person_mobile = contactData.getPerson_mobile();
            String person_name = contactData.getPerson_name();
            Log.e("采购单选择收货联系人", "person_id=" + consignee_person_id + "person_mobile=" +
                    person_mobile + "person_name" + person_name);
            consigneeContactTv.setText(person_name + " " + person_mobile);
        }


    }

    /**
     * Takes a marked address id and name. address_id is overwritten either way, but the label
     * turns blue and shows the name only when the id is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData addressData) {
        LogUtils.d("AddressList--------返回地址-------", "------addressData--1111------" + addressData);
        if (addressData != null) {
            address_id = addressData.getAddressId();
            addressName = addressData.getAddressName();
            Log.e("addresss销售订单--", address_id + addressName);
            if (!TextUtils.isEmpty(address_id) && !"".equals(address_id)) {//有标记地址
                tv_address.setTextColor(ContextCompat.getColor(SalesBillingActivity.this, R.color.blue_3f99f6));
                tv_address.setText(addressName);
            }
        }

    }

    /**
     * Stores the link id. If no marked address id exists, it shows a gray waiting placeholder and
     * sets address_id to "0", which the order then carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressLinkData addressLinkData) {

        if (addressLinkData != null) {
            addressLinkId = addressLinkData.getAddressLinkId();
            Log.e("addressLinkId", addressLinkId);
            if (!TextUtils.isEmpty(address_id) && !"".equals(address_id)) {//有标记地址
                tv_address.setTextColor(ContextCompat.getColor(SalesBillingActivity.this, R.color.blue_3f99f6));
                tv_address.setText(addressName);
            } else {//没有标记地址
                tv_address.setTextColor(ContextCompat.getColor(SalesBillingActivity.this, R.color.gray_4a4a4a));
                tv_address.setText("等待客户标记位置信息");
                address_id = "0";
            }

        }
    }


}
