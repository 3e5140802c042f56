/*
 * Drives a checkout screen that turns cart items, passed in as JSON, into a sale order.
 * initListener parses the items into MallConfirmOrderAdapter. The user picks a carrier from a
 * bottom dialog and picks an address or a site; those choices reach fields through
 * onActivityResult and an EventBus AddressData handler. Submit first calls checkShopPrice: if the
 * server reports changed prices, the user confirms, cart prices are updated and the list reloaded,
 * and submit must be pressed again; otherwise addOrder posts an order built from the adapter rows.
 * The EventBus registration in initListener is paired with unregistration in onDestroy, and
 * leaving through backEvent posts a RefreshMallData event.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.RefreshMallData;
import com.melsania.buy.youmaimai.ui.book.transformorder.SelectSiteActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierAddressActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.RecordDetailActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.AddOrderBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.GoodsData;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.CarGoodsJsonBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.CheckShopPriceBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.ShopCartListBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PickerAddressType;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallConfirmOrderActivity extends BaseActivity {

    /**
     * Extra keys shared by start and initListener; the last three extras use literal keys, written
     * the same way in both places.
     */
    public static final String CONFIRM_DATA = "confirmData";
    public static final String FRIEND_ID = "friendId";
    public static final String SELLER_ID = "sellerId";
    public static final String SELLER_NAME = "sellerName";
    public static final String GROUP_ID = "groupId";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.sale_name_tv)
    TextView saleNameTv;
    @BindView(R.id.create_time_tv)
    TextView createTimeTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goods_count_tv)
    TextView goodsCountTv;
    @BindView(R.id.goods_price_tv)
    TextView goodsPriceTv;
    @BindView(R.id.logistic_name_tv)
    TextView logisticNameTv;
    @BindView(R.id.et_remark)
    EditText remarkEdit;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;
    private String groupId;
    /**
     * Count and total are kept as strings: they arrive as extras, getShopCartList replaces them
     * after a price refresh, and totalPrice is sent as-is in the order request.
     */
    private String goodsCount = "0";
    private String totalPrice = "0";
    private String confirmData;
    private MallConfirmOrderAdapter confirmOrderAdapter;
    private String friendId;
    private String sellerId;
    private String sellerName;
    /**
     * addressId comes from an AddressData event and selectSiteId from the site-selection result;
     * both start empty and both are sent with the order, whichever the user chose.
     */
    private String addressId = "";
    private String selectSiteId = "";
    /**
     * Seconds since the epoch, taken once when the screen is set up and sent as list_time.
     */
    private long listTime;
    String logistics_type = ""; //运输类型 1:自提 2:卖方送货 3:第三方物流 0 暂无承运信息
    String btruck_person = "";  //司机姓名
    /**
     * struck_id is filled from the third-party logistics result (its truck_id extra) and sent as
     * struck_id, while btruck_id comes from the own-vehicle choice and is sent as truck_id; both
     * are zeroed when seller delivery or no carrier is chosen.
     */
    private int struck_id;        //车辆id
    private int btruck_id;        //车辆id
    private int logistics_id;   //物流id
    private int slogistics_person;   //物流负责人
    private String selectSiteName;
    private String typeId = "";

    /**
     * Packs every argument as a string extra and launches the screen; confirmData must be JSON
     * that JsonDataUtil.stringToList can turn into ShopCartListBean.DatasBean items.
     */
    public static void start(Context from, String confirmData,
                             String friendId, String sellerId, String sellerName, String groupId,String typeId, String goodsCount, String totalPrice) {
        Intent intent = new Intent(from, MallConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CONFIRM_DATA, confirmData);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(SELLER_ID, sellerId);
        bundle.putString(SELLER_NAME, sellerName);
        bundle.putString(GROUP_ID, groupId);
        bundle.putString("typeId", typeId);
        bundle.putString("goodsCount", goodsCount);
        bundle.putString("totalPrice", totalPrice);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives AddressData
        // events while the screen exists.
        EventBus.getDefault().register(this);
        confirmData = getStringExtras(CONFIRM_DATA, "");
        friendId = getStringExtras(FRIEND_ID, "");
        sellerId = getStringExtras(SELLER_ID, "");
        sellerName = getStringExtras(SELLER_NAME, "");
        groupId = getStringExtras(GROUP_ID, "");
        typeId = getStringExtras("typeId", "");
        // Missing extras default to an empty string; initData then shows only the unit suffix for
        // the count and skips the price label.
        goodsCount = getStringExtras("goodsCount","");
        totalPrice = getStringExtras("totalPrice","");
        saleNameTv.setText(sellerName);
        // Formats the current time as a day-level date for display only; the value sent with the
        // order is listTime below.
        createTimeTv.setText(TimeUtils.millis2Str(System.currentTimeMillis() + "", new SimpleDateFormat("yyyy-MM-dd")));
        listTime = System.currentTimeMillis() / 1000;

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        confirmOrderAdapter = new MallConfirmOrderAdapter(new ArrayList<>());
        recyclerView.setAdapter(confirmOrderAdapter);


        // datasBeans starts as the same list the adapter shows; a later getShopCartList call
        // replaces this field and gives the adapter a deduplicated list instead.
        datasBeans = JsonDataUtil.stringToList(confirmData, ShopCartListBean.DatasBean.class);
        confirmOrderAdapter.setNewData(datasBeans);
        Log.e("ssss------------------------", new Gson().toJson(datasBeans));

        // Both the left image and the left text of the title leave through backEvent, the same
        // path the hardware back key takes.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                switch (v.getId()) {
                    case R.id.title_left_img:
                    case R.id.title_left_text:
                        backEvent();
                        break;
                }

            }
        });
        initScroll();
    }

    @Override
    protected void initData() {
        // Also rerun by getShopCartList after a price refresh, so both labels match the reloaded
        // cart.
        goodsCountTv.setText(goodsCount+"件");
        // Parses only non-empty text; after a refresh totalPrice already holds a MathUtils.DF
        // result, which is formatted again here.
        if (!TextUtils.isEmpty(totalPrice)) {
            goodsPriceTv.setText(MathUtils.DF(Double.parseDouble(totalPrice)));
        }


    }

    @OnClick({R.id.logistic_name_tv, R.id.address_tv, R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.logistic_name_tv:
                // The lambda below writes this activity's fields through this captured reference.
                MallConfirmOrderActivity logistActivity = this;
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.xspt_array2))
                        .setItemTextColor(0, R.color.blue_3f98f4)
                        .setItemTextColor(1, R.color.blue_3f98f4)
                        .setItemTextColor(2, R.color.blue_3f98f4)
                        .setItemTextColor(3, R.color.blue_3f98f4)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener((String items) -> {
                            // Java matches cases by value, not position, so the 三方物流 case below
                            // default still catches its exact string; any other text, including
                            // 不选择, resets the carrier to none (type 0).
                            switch (items) {
                                // Only the label changes now; logistics_type becomes 1 and
                                // btruck_id is filled when SelectCarListActivity returns result
                                // 200 for request 0.
                                case "自提订单":
                                        logistActivity.logisticNameTv.setText("自提订单");
                                        Intent intent3 = new Intent(mContext, SelectCarListActivity.class);
                                        intent3.putExtra("flag", "1");
                                        logistActivity.startActivityForResult(intent3, 0);
                                    break;
                                case "卖方送货":
                                    logistActivity.logisticNameTv.setText("卖方送货");

                                    // Seller delivery needs no vehicle, so both truck ids and the
                                    // driver name are cleared.
                                    logistActivity.logistics_type = "2";
                                    logistActivity.struck_id = 0;
                                    logistActivity.btruck_id = 0;
                                    logistActivity.btruck_person = "";
                                    break;
                                case "不选择":
                                default:
                                    logistActivity.logisticNameTv.setText("暂无承运信息");
                                    logistActivity.logistics_type = "0";
                                    logistActivity.struck_id = 0;
                                    logistActivity.btruck_id = 0;
                                    logistActivity.btruck_person = "";
                                    break;
                                // Label, type and ids are set in onActivityResult when request 2
                                // returns result 2; any other result leaves the earlier choice in
                                // place.
                                case "三方物流":
                                    Intent intent = new Intent(mContext, LogisticsListActivity.class);
                                    intent.putExtra("customer_bid", logistActivity.sellerId);
                                    intent.putExtra("type", "1");
                                    intent.putExtra("from", "order");
                                    logistActivity.startActivityForResult(intent, 2);
                                    break;
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
                break;
            case R.id.address_tv:
                // Neither branch sets the address here: addressTv and the ids are written by
                // onMessageEvent for an AddressData event and by the 9997/9998 branch of
                // onActivityResult.
                PickerAddressType pickerAddressType = new PickerAddressType(mContext);
                pickerAddressType.show();
                pickerAddressType.setOnItemClick(new PickerAddressType.OnItemClick() {
                    @Override
                    public void clickSelectSite() {
                        // Site selection opens only after loadData confirms the server returned at
                        // least one site.
                        loadData();
                    }
                    @Override
                    public void clickSelectAddress() {
                        // Passes the current addressId along with the sid and bid values read
                        // through SpUtil.
                        SupplierAddressActivity.start(mContext, SpUtil.getString(mContext, "sid"), SpUtil.getString(mContext, "bid"), "-1", "0", addressId);
                    }
                });
                break;
            case R.id.submit_btn:
                // Submit never posts the order directly: checkShopPrice decides whether prices
                // must be refreshed first or addOrder can run.
                checkShopPrice();
                break;
        }
    }

    /**
     * Builds the request from the screen's fields and the adapter rows and posts it once; each of
     * the three callbacks hides the progress dialog.
     */
    final void addOrder() {
        showProgressWithMsg(true, "正在提交订单...");
        // Goods are read from the adapter before the next line resets it to datasBeans, so the
        // request carries the rows the user saw, such as the deduplicated list after a price
        // refresh.
        List<GoodsData> goodsData = getGoodsData();
        confirmOrderAdapter.setNewData(datasBeans);
        Log.e("ssss------------------------", new Gson().toJson(goodsData));
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("order_type", "1");
        params.put("contact_id", "");
        params.put("group_id", groupId);
        params.put("site_id", selectSiteId);
        params.put("address_id", addressId);
        params.put("seller_id", sellerId);
        params.put("buyer_id", SpUtil.getString(mContext, "bid"));
        params.put("order_flag", "2");
        params.put("list_time", listTime);
        params.put("notes", remarkEdit.getText().toString().trim());
        // Sent as the field holds it: the raw extra at first, or the DF-formatted server total
        // after a refresh.
        params.put("totalPrice", totalPrice);
        params.put("goods", goodsData);
        //物流信息
        params.put("logistics_type", logistics_type);
        // Zero ids and an empty type mean no carrier or vehicle was chosen; they keep their
        // defaults unless the dialog or onActivityResult changed them.
        params.put("logistics_id", logistics_id);
        params.put("truck_id", btruck_id);
        params.put("logistics_person", slogistics_person);
        params.put("struck_id", struck_id);
        params.put("customer_type_id", typeId);

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/shopAddSaleOrder", params, new ResultCallBack() {
            @Override
            public void onSuccess(int num, String results) {
                // On success the order id drives three follow-ups: operateAuthorByShopping and
                // clearShopCartGoods are posted without waiting for their replies, then the detail
                // screen opens and this screen finishes.
                AddOrderBean data = JsonDataUtil.stringToObject(results, AddOrderBean.class);
                showProgress(false);
                String orderId = data.getOrderId();
                operateAuthorByShopping(orderId);
                clearShopCartGoods();
                RecordDetailActivity.start(mContext, data.getOrderId());
                finish();
            }

            @Override
            public void onError(int num, String results) {
                showProgress(false);
                NToast.showToast(mContext, results, Toast.LENGTH_SHORT);
            }

            @Override
            public void onFail(String errorMsg) {
                showProgress(false);
                NToast.showToast(mContext, errorMsg, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Posts the new order id; no local state depends on the reply.
     */
    private void operateAuthorByShopping(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/operateAuthorByShopping", params, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {

                }
            }
        });
    }

    /**
     * Runs on the main thread because it writes to addressTv; a null event is ignored, and only
     * addressId and the label change while selectSiteId keeps any earlier value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData event) {
        if (event != null) {
            addressId = event.getAddressId();
            String addressName = event.getAddressName();
            addressTv.setText(addressName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initListener, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps each adapter row, in order, to a GoodsData, choosing a unit code and unit names from
     * the row's ifcm flag and unit ids.
     */
    private List<GoodsData> getGoodsData() {
        List<GoodsData> goodsDataList = new ArrayList<>();
        List<ShopCartListBean.DatasBean> data = confirmOrderAdapter.getData();
        LogUtils.d("ymm----------------getGoodsData------n-------", new Gson().toJson(data));
        for (ShopCartListBean.DatasBean datasBean : data) {
            String goodsUnit;
            String big_unit_name;
            String gift_goods_unit;
            String pack_goods_unit;
            // Rows with ifcm 2 use pack units. The code is 1 in both cases; the names are the big
            // ones when pack_big_unit equals pack_goods_unit and the small ones otherwise. For
            // example, equal values of 5 give big_unit_name and pack_big_unit_name.
            if (datasBean.getIfcm().equals("2")) {
                if (TextUtils.equals(datasBean.getPack_big_unit(), datasBean.getPack_goods_unit())) {
                    goodsUnit = "1";
                    gift_goods_unit = datasBean.getBig_unit_name();
                    pack_goods_unit = datasBean.getPack_big_unit_name();

                } else {
                    goodsUnit = "1";
                    gift_goods_unit = datasBean.getSmall_unit_name();
                    pack_goods_unit = datasBean.getPack_small_unit_name();

                }
            } else {
                // Other rows compare big_unit with goods_unit. A match gives code 2 and
                // big_unit_name; otherwise code 1 and small_unit_name. No pack unit name is sent
                // for these rows.
                if (TextUtils.equals(datasBean.getBig_unit(), datasBean.getGoods_unit())) {
                    goodsUnit = "2";
                    gift_goods_unit = datasBean.getBig_unit_name();
                    pack_goods_unit = "";
                } else {
                    goodsUnit = "1";
                    gift_goods_unit = datasBean.getSmall_unit_name();
                    pack_goods_unit = "";
                }
            }
            LogUtils.d("ymm----------------getGoodsData------getGoods_num-------", datasBean.getGoods_num() + "");
            LogUtils.d("ymm----------------getGoodsData------goodsUnit-------", gift_goods_unit);
            LogUtils.d("ymm----------------getGoodsData------getPrice-------", datasBean.getPrice());
            LogUtils.d("ymm----------------getGoodsData------getGift_num-------", datasBean.getGift_num());
            // For ifcm 2 the sixth argument is 0 with empty strings after it, and the pack count
            // comes from pack_goods_num.
            if (datasBean.getIfcm().equals("2")) {

                goodsDataList.add(new GoodsData(datasBean.getGoods_id(), datasBean.getGoods_num() + "", gift_goods_unit, datasBean.getPrice(), datasBean.getTotal_price(), "0", "", "", pack_goods_unit, datasBean.getPack_goods_num() + "", datasBean.getIfcm(), datasBean.getPromotion_type()));
            } else {
                // Other rows send gift_num and the unit code only when gift_num is non-empty; both
                // branches put goods_num in the slot where ifcm 2 rows send pack_goods_num.
                if (!TextUtils.isEmpty(datasBean.getGift_num())) {

                    goodsDataList.add(new GoodsData(datasBean.getGoods_id(), datasBean.getGoods_num() + "", gift_goods_unit, datasBean.getPrice(), datasBean.getTotal_price(), datasBean.getGift_num() + "", goodsUnit, "", pack_goods_unit, datasBean.getGoods_num() + "", datasBean.getIfcm(), datasBean.getPromotion_type()));
                } else {

                    goodsDataList.add(new GoodsData(datasBean.getGoods_id(), datasBean.getGoods_num() + "", gift_goods_unit, datasBean.getPrice(), datasBean.getTotal_price(), "0", "", "", pack_goods_unit, datasBean.getGoods_num() + "", datasBean.getIfcm(), datasBean.getPromotion_type()));
                }
            }
        }

        return goodsDataList;
    }

    /**
     * Cart rows for this screen: parsed from the confirmData extra, then replaced by the list from
     * getShopCartList after a price refresh; addOrder resets the adapter to this list.
     */
    List<ShopCartListBean.DatasBean> datasBeans = new ArrayList<>();

    /**
     * Asks the server which cart items for friendId have changed price. A 200 reply with an empty
     * list goes straight to addOrder. A non-empty list opens a dialog whose click action sends the
     * new prices through updateShopCartPrice; no order is posted on that path, so submit must be
     * pressed again. Any other code only shows the server message.
     */
    private void checkShopPrice() {
        Map<String, Object> params = new HashMap<>();
        params.put("photo_owner_id", friendId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/checkShopPrice", params, new ResponseCallback<CheckShopPriceBean>(mContext) {
            @Override
            public void ok(CheckShopPriceBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    CheckShopPriceBean.BodyBean body = bean.getBody();
                    if (body != null && body.getList().size() > 0) {
                        ArrayList<CheckShopPriceBean.DatasBean> list = body.getList();
                        HintDialog hintDialog = new HintDialog(mContext, "有商品价格更新，请确认后重新下单", "", "否", "是");
                        hintDialog.show();
                        // The click callback turns the captured list into id/new price pairs and
                        // serializes them to JSON for the shopping_info parameter.
                        hintDialog.setOnDialogClick(() -> {
                            hintDialog.dismiss();
                            List<CarGoodsJsonBean> priceData = getPriceData(list);
                            String shoppingInfo = new Gson().toJson(priceData);
                            updateShopCartPrice(shoppingInfo);
                        });

                    } else addOrder();

                } else NToast.shortToast(mContext, bean.getHead().getMsg());
            }


        });
    }

    /**
     * Builds one CarGoodsJsonBean per changed item, in server order, carrying the item id and its
     * new price; an empty input gives an empty list.
     */
    final List<CarGoodsJsonBean> getPriceData(ArrayList<CheckShopPriceBean.DatasBean> datas) {
        List<CarGoodsJsonBean> list = new ArrayList<>();
        for (CheckShopPriceBean.DatasBean datasBean : datas) {
            list.add(new CarGoodsJsonBean(datasBean.getId(), datasBean.getNew_price()));

        }
        return list;
    }

    /**
     * 更改购物车商品价格
     *
     * @param shoppingInfo
     */
    final void updateShopCartPrice(String shoppingInfo) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("shopping_info", shoppingInfo);

        // A 200 reply triggers getShopCartList, so the screen shows the updated prices and totals;
        // any other code shows the server message.
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateShopCartPrice", params, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    getShopCartList();
                } else
                    NToast.shortToast(mContext, bean.getHead().getMsg());

            }
        });
    }


    /**
     * Empties the cart for friendId once the order exists; the reply is not inspected.
     */
    private void clearShopCartGoods() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("photo_owner_id", friendId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/clearShopCartGoods", params, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean bean) throws Exception {

            }
        });
    }

    /**
     * Reloads the cart after a price update. It replaces datasBeans, goodsCount and totalPrice,
     * reruns initData for the labels, then gives the adapter a deduplicated list. A null body or a
     * code other than 200 leaves everything unchanged.
     */
    private void getShopCartList() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("photo_owner_id", friendId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getShopCartList", params, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    ShopCartListBean.BodyBean body = bean.getBody();
                    if (body != null) {
                        datasBeans = body.getList();
                        goodsCount = body.getTotal_num();
                        if (body.getTotal_price() != null) {
                            totalPrice = MathUtils.DF(Double.parseDouble(body.getTotal_price()));
                        }
                        initData();
                        List<ShopCartListBean.DatasBean> list = checkData(datasBeans);
                        confirmOrderAdapter.setNewData(list);
                    }
                }
            }
        });
    }

    /**
     * 去重，判断当前数据源中是否已经存在了该数据
     *
     * @param data
     * @return
     */
    private List<ShopCartListBean.DatasBean> checkData(List<ShopCartListBean.DatasBean> data) {
        // Keeps each first occurrence in its original order. contains compares rows with
        // DatasBean.equals; if that is not overridden, only a repeat of the same instance is
        // dropped. The work grows with the square of the list size.
        List<ShopCartListBean.DatasBean> datasBeans = new ArrayList<>();
        for (ShopCartListBean.DatasBean bean : data) {
            if (!datasBeans.contains(bean)) {
                datasBeans.add(bean);
            }
        }
        return datasBeans;
    }

    /**
     * Stable split: rows with isTop 1 come first and all other rows follow, each group in its
     * original order. For example, rows A,B,C,D with isTop 0,1,0,1 become B,D,A,C.
     */
    private List<ShopCartListBean.DatasBean> selectToTop(List<ShopCartListBean.DatasBean> data) {
        List<ShopCartListBean.DatasBean> oldList = new ArrayList<>();
        List<ShopCartListBean.DatasBean> topList = new ArrayList<>();
        List<ShopCartListBean.DatasBean> otherList = new ArrayList<>();
        for (ShopCartListBean.DatasBean goodsEntity : data) {
            if (goodsEntity.getIsTop() == 1) topList.add(goodsEntity);
            else otherList.add(goodsEntity);
        }
        oldList.addAll(topList);
        oldList.addAll(otherList);
        return oldList;
    }


    /**
     * Makes the goods header and the rows move horizontally under the seek bar's control, and
     * stops finger scrolling of the header's scroll view.
     */
    private void initScroll() {

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // UNSPECIFIED specs let the header report its full content width rather than the
                // width it is laid out in.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);
                int width = goodsTitleLayout.getMeasuredWidth();

                int w2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w2, h2);
                // The seek bar's width comes from its last layout pass; only the header is
                // measured again here.
                int width2 = mSeekBar.getMeasuredWidth();

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                // leftMargin = i/max × (barWidth − headerWidth), which is negative when the header
                // is wider. For example, with max 100, progress 50, a 400 px bar and a 1000 px
                // header: v1 = 200, v2 = 500, so the margin is −300 and the header shifts 300 px
                // left.
                double v1 = (double) i / mSeekBar.getMax() * width2;
                double v2 = width * (double) i / mSeekBar.getMax();
                layoutParams.leftMargin = (int) (v1 - v2);
                goodsTitleLayout.setLayoutParams(layoutParams);


                //adapter里,移动itemView,要移动未隐藏哪些ViewHolder
                List<BaseViewHolder> viewHolderList = confirmOrderAdapter.getmViewHolderList();
                if (viewHolderList == null) return;
                int size = viewHolderList.size();
                // Rows scroll by the opposite of the margin, e.g. scrollTo(300, 0) in the example
                // above, so their columns line up with the shifted header; only holders in the
                // adapter's list are moved.
                for (int j = 0; j < size; j++) {
                    View horscllView = viewHolderList.get(j).getView(R.id.hor_item_scrollview);
                    horscllView.scrollTo(-layoutParams.leftMargin, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Returning true consumes every touch, so this view moves only through the seek bar.
        scrollView.setOnTouchListener((v, event) -> true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Third-party carrier result: sets type 3 and copies the carrier, truck and person ids.
        // Names longer than six characters are cut to six plus "...", so an eight-character name
        // keeps its first six.
        if (resultCode == 2 && requestCode == 2) { //物流
            logistics_type = "3";
            Bundle bundle = data.getExtras();
            logistics_id = bundle.getInt("logistics_id");
            struck_id = bundle.getInt("truck_id");
            slogistics_person = bundle.getInt("logistics_person");
            String name = bundle.getString("name");
            if (name.length() > 6) {
                name = name.substring(0, 6) + "...";
            }
            logisticNameTv.setText(name);
        } else if (requestCode == 0 && resultCode == 200) { //用车
            logistics_type = "1";
            Bundle bundle = data.getExtras();
            String idS = bundle.getString("id");
            Gson gson = new Gson();
            GetOwnerTruckListBean.BodyBean.DatasBean bean = gson.fromJson(idS, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if(bean!=null){
                if(bean.getId()!=null && !"".equals(bean.getId())){
                    btruck_id = Integer.parseInt(bean.getId());
                    btruck_person = bean.getPerson_name();
                }
            }
        } else if(requestCode == 9997 && resultCode == 9998){
            selectSiteId = data.getStringExtra("selectSiteId");
            selectSiteName = data.getStringExtra("selectSiteName");
            addressTv.setText(selectSiteName);
        }
    }
    /**
     * @desc: 加载服务器数据
     */
    private void loadData() {
        // 提交参数
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("type","2");
        // Opens SelectSiteActivity only when the list has at least one entry; errors and failures
        // do nothing, so the picker click then has no visible effect.
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSiteList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String results) {
                // 解析数据
                SiteBean data =  JsonDataUtil.stringToObject(results,SiteBean.class);
                if(data.getDatas().size()>0){
                    SelectSiteActivity.start(mContext);
                }
            }

            @Override
            public void onError(int code, String results) {
                // 请求错误
            }

            @Override
            public void onFail(String errorMsg) {
                // 请求失败
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through backEvent, so RESULT_OK and the refresh event are sent just as with
        // the title's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Sets RESULT_OK for a caller that used startActivityForResult, posts RefreshMallData(1) for
     * subscribers on the bus, then finishes.
     */
    private void backEvent() {
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshMallData(1));
        mContext.finish();
    }

}
