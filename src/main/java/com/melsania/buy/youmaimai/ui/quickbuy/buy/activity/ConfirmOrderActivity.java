/*
 * Shows a confirmation page for a quick-buy order and submits it. The goods list arrives as a JSON
 * string in the launching Intent and is parsed into the adapter. Every total and the order payload
 * are then recomputed from the adapter's current data, not from the parsed list. The address or
 * site and the carrier choice are stored in fields that dialogs, activity results and an EventBus
 * AddressData event fill in, and addOrder reads them all at submit time. Submitting first posts
 * the goods' unit prices for a server check. The order is posted only when no prices changed;
 * otherwise the rows are rebuilt from the local cart table with the new prices and the user must
 * submit again.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.db.dao.SupplierShopDao;
import com.melsania.buy.youmaimai.db.model.SuppliersShop;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.book.transformorder.SelectSiteActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierAddressActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter.ConfirmOrderAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.AddOrderBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.CheckFastOrderGoodsBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.CheckGoodsData;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastGoodsBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.GoodsData;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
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

/**
 * 确认订单页
 */
public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sale_name_tv)
    TextView saleNameTv;
    @BindView(R.id.create_time_tv)
    TextView createTimeTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    /**
     * Header row of column titles. Its leftMargin is shifted by the seek bar in initScroll so it
     * stays aligned with each row's own horizontal scroll view.
     */
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;
    /**
     * Header scroll view whose touch listener, set in initScroll, consumes every event, so the
     * columns move only through the seek bar.
     */
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    @BindView(R.id.goods_count_tv)
    TextView goodsCountTv;
    @BindView(R.id.goods_price_tv)
    TextView goodsPriceTv;
    @BindView(R.id.logistic_name_tv)
    TextView logisticNameTv;
    @BindView(R.id.et_remark)
    EditText remarkEdit;
    private String addressName;
    /**
     * Set from the site picker's result in onActivityResult and shown in addressTv.
     */
    private String selectSiteName;

    /**
     * Intent extra keys shared by start and initListener. The customer type id uses the literal
     * key "typeId" in both places instead of a constant.
     */
    public static final String CONFIRM_DATA = "confirmData";
    public static final String FRIEND_ID = "friendId";
    public static final String SELLER_ID = "sellerId";
    public static final String SELLER_NAME = "sellerName";
    public static final String GROUP_ID = "groupId";
    /**
     * Order list time in whole seconds, captured once when the page is set up and sent as
     * list_time. For example, 12345678 ms becomes 12345.
     */
    private long listTime;
    private String confirmData;
    String friendId;
    String sellerId;
    private String sellerName;
    private String groupId;
    /**
     * Rows parsed from the confirmData extra. The adapter holds the working list, which
     * checkFastOrderGoods can replace, so later calculations read confirmOrderAdapter.getData()
     * rather than this field.
     */
    List<FastGoodsBean.DatasBean> datasBeans;
    ConfirmOrderAdapter confirmOrderAdapter;
    /**
     * Address and site ids default to empty strings and are sent as address_id and site_id.
     * Choosing one does not clear the other.
     */
    private String addressId = "";
    private String selectSiteId = "";
    /**
     * Carrier mode sent with the order: "0" after "no carrier", "1" after a vehicle returns from
     * SelectCarListActivity, "2" for seller delivery, and "3" after a third-party logistics
     * result. It stays empty until one of these is chosen.
     */
    String logistics_type = "";
    /**
     * logistics_id, struck_id and slogistics_person come from the LogisticsListActivity result,
     * while btruck_id and btruck_person come from the SelectCarListActivity result. Seller
     * delivery and "no carrier" reset the truck ids but leave logistics_id and slogistics_person
     * as they were.
     */
    private int logistics_id;
    private int struck_id;
    private int slogistics_person;
    private int btruck_id;
    String btruck_person = "";
    private String typeId = "";

    /**
     * Packs the goods JSON and the friend, seller, group and customer type ids into extras.
     * confirmData must be a JSON array of FastGoodsBean.DatasBean, which initListener parses with
     * JsonDataUtil.stringToList.
     */
    public static void start(Context context, String confirmData, String friendId, String sellerId,
                             String sellerName, String groupId,String typeId) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CONFIRM_DATA, confirmData);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(SELLER_ID, sellerId);
        bundle.putString(SELLER_NAME, sellerName);
        bundle.putString(GROUP_ID, groupId);
        bundle.putString("typeId", typeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives AddressData
        // events while the page exists.
        EventBus.getDefault().register(this);
        // Each extra is read with an empty-string default.
        confirmData = getStringExtras(CONFIRM_DATA, "");
        friendId = getStringExtras(FRIEND_ID, "");
        sellerId = getStringExtras(SELLER_ID, "");
        sellerName = getStringExtras(SELLER_NAME, "");
        groupId = getStringExtras(GROUP_ID, "");
        typeId = getStringExtras("typeId","");
        saleNameTv.setText(sellerName);
        createTimeTv.setText(TimeUtils.millis2Str(System.currentTimeMillis() + "", new SimpleDateFormat("yyyy-MM-dd")));
        listTime = System.currentTimeMillis() / 1000L;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and is filled after parsing. statisticsBottomData
        // and the submit path read its data, so it must be attached and filled before they run.
        confirmOrderAdapter = new ConfirmOrderAdapter(new ArrayList<>());
        recyclerView.setAdapter(confirmOrderAdapter);
        datasBeans = JsonDataUtil.stringToList(confirmData, FastGoodsBean.DatasBean.class);
        confirmOrderAdapter.setNewData(datasBeans);
        Log.e("ssss", new Gson().toJson(datasBeans));

        // Totals need the filled adapter, so they run after setNewData; initScroll only attaches
        // listeners.
        statisticsBottomData();
        initScroll();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.submit_btn, R.id.address_tv, R.id.logistic_name_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Submitting runs the price check first. addOrder is reached only from its callback,
            // when no prices changed.
            case R.id.submit_btn://提交订单
                checkFastOrderGoods();
                break;
            case R.id.address_tv:
                PickerAddressType pickerAddressType = new PickerAddressType(mContext);
                pickerAddressType.show();
                pickerAddressType.setOnItemClick(new PickerAddressType.OnItemClick() {
                    @Override
                    public void clickSelectSite() {
                        loadData();
                    }

                    @Override
                    public void clickSelectAddress() {
                        SupplierAddressActivity.start(mContext, SpUtil.getString(mContext, "sid"),
                                SpUtil.getString(mContext, "bid"),"-1","0",addressId);
                    }
                });
                break;
            case R.id.logistic_name_tv:
                // The dialog callback sets this activity's fields through this captured reference.
                final ConfirmOrderActivity cv = this;
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.xspt_array2))
                        .setItemTextColor(0, R.color.blue_3f98f4)
                        .setItemTextColor(1, R.color.blue_3f98f4)
                        .setItemTextColor(2, R.color.blue_3f98f4)
                        .setItemTextColor(3, R.color.blue_3f98f4)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(s -> {
                            switch (s) {
                                // Only the label changes here. logistics_type becomes "1" and
                                // btruck_id is set only when SelectCarListActivity returns result
                                // 200 for request 0.
                                case "自提订单":
                                    cv.logisticNameTv.setText("自提订单");
                                    Intent vintent = new Intent(mContext, SelectCarListActivity.class);
                                    vintent.putExtra("flag","1");
                                    startActivityForResult(vintent, 0);
                                    break;

                                // Clears both truck ids and the truck person. logistics_id and
                                // slogistics_person keep any earlier third-party values and are
                                // still sent.
                                case "卖方送货":
                                    cv.logisticNameTv.setText("卖方送货");
                                    cv.logistics_type = "2";
                                    cv.struck_id= 0;
                                    cv.btruck_id= 0;
                                    cv.btruck_person = "";
                                    break;

                                // The label and type "3" are applied in onActivityResult when
                                // request 2 returns result code 2. customer_bid passes the seller
                                // id to the list.
                                case "三方物流":
                                    Intent rintent = new Intent(mContext, LogisticsListActivity.class);
                                    rintent.putExtra("customer_bid", cv.sellerId);
                                    rintent.putExtra("type", "1");
                                    rintent.putExtra("from", "order");
                                    cv.startActivityForResult(rintent, 2);
                                    break;

                                // Any unmatched item text also lands here, resetting to no
                                // carrier.
                                case "不选择":
                                default:
                                    logisticNameTv.setText("暂无承运信息");
                                    cv.logistics_type = "0";
                                    cv.struck_id= 0;
                                    cv.btruck_id= 0;
                                    cv.btruck_person = "";
                                    break;
                            }

                        })
                        .show(getSupportFragmentManager(), "tag");
                break;
            default:
                break;
        }
    }

    /**
     * 提交订单
     */
    final void addOrder() {
        // The progress dialog is hidden in the success, error and fail callbacks.
        showProgressWithMsg(true, "正在提交订单...");
        // Goods and total are computed from the adapter's current rows, which hold the updated
        // prices after a price refresh.
        List<GoodsData> goodsData = getGoodsData();
        LogUtils.d("ymm----------------getGoodsData------n-------", "1111111");
        String goodsTotalPrice = getGoodsTotalPrice();
        LogUtils.d("ymm----------------getGoodsTotalPrice------n-------", "222222");
        Map<String, Object> paramsOrder = new HashMap<>();
        // Every quick-buy order sends a fixed order_type "1", order_flag "2" and an empty
        // contact_id.
        paramsOrder.put("order_type", "1");
        paramsOrder.put("contact_id", "");
        paramsOrder.put("group_id", groupId);
        paramsOrder.put("site_id", selectSiteId);
        paramsOrder.put("address_id", addressId);
        paramsOrder.put("seller_id", sellerId);
        paramsOrder.put("buyer_id", SpUtil.getString(mContext, "bid"));
        paramsOrder.put("order_flag", "2");
        paramsOrder.put("list_time", listTime);
        paramsOrder.put("notes", remarkEdit.getText().toString().trim());
        // totalPrice is built from sprice/bprice, while the on-screen total in
        // statisticsBottomData uses payPrice, so the two can differ.
        paramsOrder.put("totalPrice", goodsTotalPrice);
        paramsOrder.put("goods", goodsData);
        paramsOrder.put("logistics_type", logistics_type);
        paramsOrder.put("logistics_id", logistics_id);
        // truck_id carries the vehicle from SelectCarListActivity; struck_id carries the truck
        // from LogisticsListActivity.
        paramsOrder.put("truck_id", btruck_id);
        paramsOrder.put("logistics_person", slogistics_person);
        paramsOrder.put("struck_id",struck_id);
        paramsOrder.put("customer_type_id",typeId);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/shopAddSaleOrder", paramsOrder,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                        // On success, the local cart rows for this friend and seller are deleted
                        // and other pages are told to refresh with code 8. The new order's detail
                        // page then replaces this one.
                        AddOrderBean addOrderBean = JsonDataUtil.stringToObject(body, AddOrderBean.class);
                        showProgress(false);
                        SupplierShopDao.deleteSupliersShop(friendId, sellerId);
                        EventBus.getDefault().post(new RefreshPage(8));
                        RecordDetailActivity.start(mContext, addOrderBean.getOrderId());
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showProgress(false);
                        NToast.shortToast(mContext, msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        showProgress(false);
                        NToast.shortToast(mContext, msg);
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData bean) {
        // A null event is ignored. Only the id and the label are updated; selectSiteId is left as
        // it is.
        if (bean != null) {
            addressId = bean.getAddressId();
            String addressName = bean.getAddressName();
            addressTv.setText(addressName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initListener, so a destroyed page stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取提交订单的商品数据
     */
    private List<GoodsData> getGoodsData() {
        // Turns each adapter row into a GoodsData line. For pack goods (ifcm "2"), the quantity
        // sent is packNum and commodityNum goes in the later count slot; for other goods the two
        // swap places.
        List<GoodsData> goodsData = new ArrayList<>();
        final List<FastGoodsBean.DatasBean> data = confirmOrderAdapter.getData();
        LogUtils.d("ymm----------------getGoodsData------n-------", new Gson().toJson(data));
        for (FastGoodsBean.DatasBean datasBean : data) {
            String unit = "";

            if (datasBean.getIfcm().equals("2")) {
                unit = datasBean.getSunit_name();
            } else {
                if (datasBean.getUnitState() == 2) {
                    unit = datasBean.getBunit_name();
                } else {
                    unit = datasBean.getSunit_name();
                }
            }

            // Line totals are packNum (pack goods) or commodityNum times payPrice. For example,
            // unitState 2, ifcm "2", payPrice "3.5" and packNum 4 give "14.0". When payPrice fails
            // isNoEmptyPrice, the total stays "0.0". With unitState 2, pack goods use sunit_name
            // and pack_big_unit and other goods use bunit_name. Otherwise sunit_name is used, and
            // pack goods take pack_small_unit.
            String price = "";
            String totalPrice = "0.0";
            String smallUnit = "";
            if (datasBean.getUnitState() == 2) {
                if (datasBean.getIfcm().equals("2")) {
                    price = datasBean.getPayPrice();
                    unit = datasBean.getSunit_name();
                    smallUnit = datasBean.getPack_big_unit();
                    if (StringUtils.isNoEmptyPrice(datasBean.getPayPrice())) {
                        double total = MathUtils.mul(datasBean.getPackNum(), Double.parseDouble(datasBean.getPayPrice()));
                        totalPrice = total + "";
                    }
                } else {
                    unit = datasBean.getBunit_name();
                    price = datasBean.getPayPrice();
                    if (StringUtils.isNoEmptyPrice(datasBean.getPayPrice())) {
                        double total = MathUtils.mul(datasBean.getCommodityNum(), Double.parseDouble(datasBean.getPayPrice()));
                        totalPrice = total + "";
                    }
                }
            } else {
                unit = datasBean.getSunit_name();
                price = datasBean.getPayPrice();
                if (StringUtils.isNoEmptyPrice(datasBean.getPayPrice())) {
                    if (datasBean.getIfcm().equals("2")) {
                        double total = MathUtils.mul(datasBean.getPackNum(), Double.parseDouble(datasBean.getPayPrice()));
                        totalPrice = total + "";
                        smallUnit = datasBean.getPack_small_unit();
                    } else {
                        double total = MathUtils.mul(datasBean.getCommodityNum(), Double.parseDouble(datasBean.getPayPrice()));
                        totalPrice = total + "";
                    }
                } else if (datasBean.getIfcm().equals("2")) {
                    smallUnit = datasBean.getPack_small_unit();
                }

            }

            // A "-1" price is sent as an empty string.
            if (price.equals("-1")) {
                price = "";
            }
            if (datasBean.getIfcm().equals("2")) {
                goodsData.add(new GoodsData(datasBean.getId(), datasBean.getPackNum() + "", unit, price, totalPrice, "0", "",
                        "", smallUnit, datasBean.getCommodityNum() + "", datasBean.getIfcm(), datasBean.getPromotion_type()));
            } else {
                // Rows with a positive gift count send it along with unitState: "2" for the big
                // unit and "1" otherwise. Other rows send gift "0" and an empty unitState.
                if (datasBean.getGift()>0){
                    String unitState = "";
                    if (datasBean.getUnitState() == 2) {
                        unitState = "2";
                    } else {
                        unitState = "1";
                    }
                    goodsData.add(new GoodsData(datasBean.getId(), datasBean.getCommodityNum() + "", unit, price, totalPrice,
                            datasBean.getGift()+"", unitState, "", smallUnit,
                            datasBean.getPackNum() + "", datasBean.getIfcm(), datasBean.getPromotion_type()));
                }else {
                    goodsData.add(new GoodsData(datasBean.getId(), datasBean.getCommodityNum() + "", unit, price, totalPrice, "0", "",
                            "", smallUnit, datasBean.getPackNum() + "", datasBean.getIfcm(), datasBean.getPromotion_type()));
                }
            }
        }
        return goodsData;
    }

    /**
     * 获取检测订单的商品数据
     */
    private List<CheckGoodsData> getCheckGoodsData() {
        // Collects each row's id, small and big unit ids, and small and big prices, which
        // checkFastOrderGoods posts for comparison with the server's current prices.
        List<CheckGoodsData> checkGoodsData = new ArrayList<>();
        final List<FastGoodsBean.DatasBean> data = confirmOrderAdapter.getData();
        for (FastGoodsBean.DatasBean datasBean : data) {

            if (datasBean.getIfcm().equals("2")) {
                checkGoodsData.add(new CheckGoodsData(datasBean.getId(),
                        datasBean.getSmall_unit(), datasBean.getBig_unit(),
                        datasBean.getSprice(), datasBean.getBprice()));
            } else {
                checkGoodsData.add(new CheckGoodsData(datasBean.getId(), datasBean.getSmall_unit(),
                        datasBean.getBig_unit(), datasBean.getSprice(), datasBean.getBprice()));
            }
        }
        return checkGoodsData;
    }


    /**
     * Posts the seller id and the row prices to the price check. A 200 head with an empty or null
     * body means prices are current, and the order is submitted. A 200 head with entries opens a
     * confirm dialog. Any other code shows the server message and nothing is submitted.
     */
    private void checkFastOrderGoods() {
        List<CheckGoodsData> goodsData = getCheckGoodsData();
        LogUtils.d("ymm----------------getGoodsData------goodsData-------", "" + goodsData);

        LogUtils.d("ymm----------------getGoodsData------n-------", "" + new Gson().toJson(goodsData));
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sellerId);
        params.put("goods", goodsData);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkFastOrderGoods", params,
                new ResponseCallback<CheckFastOrderGoodsBean>(mContext) {

                    @Override
                    public void ok(CheckFastOrderGoodsBean bean) throws Exception {
                        if (bean.getHead().getCode().equals("200")) {
                            if (bean.getBody() != null && bean.getBody().size() > 0) {
                                final HintDialog hintDialog = new HintDialog(mContext,
                                        "有商品价格更新，请确认后重新下单", "",
                                        "否", "是");
                                hintDialog.show();
                                // On confirm, each returned goods id gets its new small and big
                                // prices written to the local cart table. The list is then rebuilt
                                // from that table and the user must press submit again; nothing is
                                // posted here.
                                hintDialog.setOnDialogClick(() -> {
                                    hintDialog.dismiss();
                                    for (int j = 0; j < bean.getBody().size(); j++) {
                                        SupplierShopDao.update(friendId, sellerId,
                                                bean.getBody().get(j).getGoods_id(),
                                                bean.getBody().get(j).getSmall_unit_id(),
                                                bean.getBody().get(j).getBig_unit_id(),
                                                bean.getBody().get(j).getSmall_price() + "",
                                                bean.getBody().get(j).getBig_price() + "");
                                    }
                                    List<FastGoodsBean.DatasBean> datas = confirmOrderAdapter.getData();
                                    // After reloading from the table, the list holds every cart
                                    // row for this friend and seller with a positive commodityNum,
                                    // not only the rows this page was opened with.
                                    List<SuppliersShop> suppliersShops = SupplierShopDao.queryListById(friendId, sellerId);
                                    LogUtils.d("===", "----------datas-------: " + datas);
                                    List<FastGoodsBean.DatasBean> goodsDatas = new ArrayList<>();
                                    FastGoodsBean.DatasBean datasBean;
                                    for (SuppliersShop suppliersShop : suppliersShops) {
                                        datasBean = JsonDataUtil.stringToObject(suppliersShop.getShopJson(), FastGoodsBean.DatasBean.class);
                                        // Every reloaded row is marked top, so selectToTop keeps
                                        // their table order.
                                        datasBean.setIsTop(1);
                                        if (datasBean.getCommodityNum() > 0)
                                            goodsDatas.add(datasBean);
                                    }
                                    List<FastGoodsBean.DatasBean> datasBeans = checkData(goodsDatas);
                                    List<FastGoodsBean.DatasBean> result = selectToTop(datasBeans);
                                    confirmOrderAdapter.setNewData(result);
                                    statisticsBottomData();
                                });

                            } else {
                                addOrder();
                            }

                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }

                });
    }


    /**
     * Removes repeats with List.contains, which uses DatasBean.equals, keeping the first
     * occurrence and the input order. For [a, b, a] it returns [a, b]. Each check scans the kept
     * list, so cost grows with the square of the row count.
     */
    final List<FastGoodsBean.DatasBean> checkData(List<FastGoodsBean.DatasBean> goodDatas) {
        List<FastGoodsBean.DatasBean> beans = new ArrayList<>();
        for (FastGoodsBean.DatasBean datasBean : goodDatas) {
            if (!beans.contains(datasBean)) {
                beans.add(datasBean);
            }
        }
        return beans;
    }

    /**
     * Stable partition: rows with isTop 1 come first, then the rest, each group in input order.
     * For [x(0), y(1), z(1)] it returns [y, z, x].
     */
    final List<FastGoodsBean.DatasBean> selectToTop(List<FastGoodsBean.DatasBean> datasBeans) {
        List<FastGoodsBean.DatasBean> records = new ArrayList<>();
        List<FastGoodsBean.DatasBean> topRecords = new ArrayList<>();
        List<FastGoodsBean.DatasBean> otherRecords = new ArrayList<>();
        for (FastGoodsBean.DatasBean datasBean : datasBeans) {
            if (datasBean.getIsTop() == 1) {
                topRecords.add(datasBean);
            } else {
                otherRecords.add(datasBean);
            }
        }
        records.addAll(topRecords);
        records.addAll(otherRecords);
        return records;
    }

    /**
     * 获取提交订单的商品总价
     */
    private String getGoodsTotalPrice() {
        // Sums line totals from the list prices rather than payPrice. Non-pack goods in the big
        // unit use bprice times commodityNum; otherwise sprice is multiplied by packNum for pack
        // goods or by commodityNum for the rest. Empty or "-1" prices add nothing, and rows with
        // commodityNum 0 are skipped. For sprice "2.5", commodityNum 3 and unitState 1 the row
        // adds 7.5, and the result is the double's string, such as "7.5".
        double totalPrice = 0;
        final List<FastGoodsBean.DatasBean> data = confirmOrderAdapter.getData();
        for (FastGoodsBean.DatasBean datasBean : data) {
            if (datasBean.getCommodityNum() > 0) {
                if (datasBean.getUnitState() == 2) {
                    if (datasBean.getIfcm().equals("2")) {
                        if (!datasBean.getSprice().isEmpty() && !datasBean.getSprice().equals("-1")) {
                            totalPrice = totalPrice + MathUtils.mul(Double.parseDouble(datasBean.getSprice()),
                                    datasBean.getPackNum());
                        }
                    } else {
                        if (!datasBean.getBprice().isEmpty() && !datasBean.getBprice().equals("-1")) {
                            totalPrice = totalPrice + MathUtils.mul(Double.parseDouble(datasBean.getBprice()),
                                    datasBean.getCommodityNum());
                        }
                    }
                }else {
                    if (!datasBean.getSprice().isEmpty() && !datasBean.getSprice().equals("-1")) {
                        if (datasBean.getIfcm().equals("2")) {
                            totalPrice = totalPrice + MathUtils.mul(Double.parseDouble(datasBean.getSprice()),
                                    datasBean.getPackNum());
                        } else {
                            totalPrice = totalPrice + MathUtils.mul(Double.parseDouble(datasBean.getSprice()),
                                    datasBean.getCommodityNum());
                        }
                    }
                }
            }
        }
        return totalPrice + "";
    }


    /**
     * 统计总数的价格
     */
    private void statisticsBottomData() {
        // Footer totals. count adds commodityNum for every row with a positive amount, even pack
        // goods whose price uses packNum, so rows of 3 and 2 show "5件". price applies payPrice
        // with the same unit rules as getGoodsData.
        int count = 0;
        double price = 0;
        final List<FastGoodsBean.DatasBean> data = confirmOrderAdapter.getData();
        for (FastGoodsBean.DatasBean datasBean : data) {
            if (datasBean.getCommodityNum() > 0) {
                count = count + datasBean.getCommodityNum();
                if (datasBean.getUnitState() == 2) {
                    if (datasBean.getIfcm().equals("2")) {
                        if (StringUtils.isNoEmptyPrice(datasBean.getPayPrice())) {
                            price = price + MathUtils.mul(Double.parseDouble(datasBean.getPayPrice()),
                                    datasBean.getPackNum());
                        }
                    } else {
                        if (StringUtils.isNoEmptyPrice(datasBean.getPayPrice())) {
                            price = price + MathUtils.mul(Double.parseDouble(datasBean.getPayPrice()),
                                    datasBean.getCommodityNum());
                        }
                    }
                } else {
                    if (StringUtils.isNoEmptyPrice(datasBean.getPayPrice())) {
                        if (datasBean.getIfcm().equals("2")) {
                            price = price + MathUtils.mul(Double.parseDouble(datasBean.getPayPrice()),
                                    datasBean.getPackNum());
                        }else {
                            price = price + MathUtils.mul(Double.parseDouble(datasBean.getPayPrice()),
                                    datasBean.getCommodityNum());
                        }

                    }
                }
            }
        }
        goodsCountTv.setText(count + "件");
        goodsPriceTv.setText(MathUtils.DF(price));
    }

    /**
     * Links the seek bar to horizontal scrolling: the header's left margin and every held row's
     * scroll view move together, while direct touches on the header scroll view are swallowed.
     */
    private void initScroll() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                // Measuring with UNSPECIFIED specs gives the header's full content width rather
                // than its on-screen width.
                goodsTitleLayout.measure(w, h);
                int width = goodsTitleLayout.getMeasuredWidth();


                int w1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w1, h1);
                // seekWidth is the seek bar's width from its last layout pass; the second header
                // measure does not change it.
                int seekWidth = mSeekBar.getMeasuredWidth();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsTitleLayout
                        .getLayoutParams();
                // leftMargin = progress/max × (seekWidth − width). With max 100, progress 50,
                // seekWidth 600 and width 1000, this is 300 − 500 = −200, shifting the header 200
                // px left.
                layoutParams.leftMargin = (int) (progress
                        / (double) mSeekBar.getMax() * seekWidth - width
                        * (double) progress / mSeekBar.getMax());
                goodsTitleLayout.setLayoutParams(layoutParams);
                // Each held row scroll view is scrolled by the negated margin (200 in the
                // example), so its columns line up with the header. A null list skips this step.
                List<BaseViewHolder> list = confirmOrderAdapter.getmViewHolderList();
                if (null != list) {
                    for (BaseViewHolder holder : list) {
                        View horizontalScrollView = holder
                                .getView(R.id.hor_item_scrollview);
                        horizontalScrollView.scrollTo(
                                -layoutParams.leftMargin, 0);
                    }
                }
            }
        });
        // Returning true consumes every touch, so the header cannot be dragged by hand and only
        // the seek bar moves it.
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                return true;
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Third-party logistics result: supplies the logistics and truck ids and a name. Names
        // longer than six characters are cut to six plus "...", so an eight-character name shows
        // its first six characters followed by the dots.
        if (resultCode == 2 && requestCode == 2)//请求LogisticsListActivity返回
        {
            logistics_type = "3";
            Bundle bundle = data.getExtras();
            logistics_id = bundle.getInt("logistics_id");
            struck_id = bundle.getInt("truck_id");
            slogistics_person = bundle.getInt("logistics_person");
            String name = bundle.getString("name");
            if(name.length() > 6){
                name = name.substring(0,6) + "...";
            }
            logisticNameTv.setText(name);
        } else if (requestCode == 0 && resultCode == 200) {
            // A vehicle picked in SelectCarListActivity returns as JSON under "id". btruck_id is
            // set only when that bean has a non-empty id, which must parse as an int.
            logistics_type = "1";
            String result = data.getExtras().getString("id");
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = new Gson().fromJson(result, GetOwnerTruckListBean.BodyBean.DatasBean.class);//选中车辆返回的bean
            if (datasBean != null && datasBean.getId() != null && !"".equals(datasBean.getId())) {
                btruck_id = Integer.parseInt(datasBean.getId());
                btruck_person = datasBean.getPerson_name();
            }

        } else if (requestCode == 9997 && resultCode == 9998) {
            // The site name replaces the address label, while addressId keeps any earlier value
            // and is sent too.
            selectSiteId = data.getStringExtra("selectSiteId");
            selectSiteName = data.getStringExtra("selectSiteName");
            addressTv.setText(selectSiteName);
        }
    }

    /**
     * Asks for the site list with type "2" and opens the site picker only when it has at least one
     * entry. The error and failure callbacks do nothing, so in those cases the tap has no visible
     * effect.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSiteList", params,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                        SiteBean siteBean = JsonDataUtil.stringToObject(body, SiteBean.class);
                        if (siteBean.getDatas().size()>0){
                            SelectSiteActivity.start(mContext);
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

}
