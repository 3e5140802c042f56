/*
 * Shows one shop order fetched from the server and lets the user convert it into their own sales
 * order. The order id, friend name and friend id arrive as intent extras and are read in
 * initListener. initData then requests the order detail and runs a supplier-classification check.
 * Tapping the status label starts a chain of posts: a contacts check, then a site list, then the
 * conversion call. A contacts error instead shows a binding dialog, and more than one site opens a
 * site picker. ifMySaleType is refreshed by each detail load and decides both the label's style
 * and whether a tap starts the chain.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.event.RefreshShopOrderList;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlCustomerActivity;
import com.melsania.buy.youmaimai.ui.book.transformorder.SelectSiteActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.ShopOrderGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.ChatGoodsBean;
import com.melsania.buy.youmaimai.ui.order.bean.ShopOrderDetail;
import com.melsania.buy.youmaimai.ui.order.bean.TransformSaleResult;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.BindingExplainDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopOrderDetailActivity extends BaseActivity {

    /**
     * Keys used by start to write the extras and by initListener to read them back; all three
     * values travel as strings.
     */
    public static final String ORDER_ID = "orderId";
    public static final String FRIEND_NAME = "friendName";
    public static final String FRIEND_ID = "friendId";
    /**
     * Passed as the last argument to SelectWlCustomerActivity.start when the user picks the bind
     * button in the contacts error dialog.
     */
    public static final String BIND_TYPE_ORDER = "1";
    private String orderId;
    private String friendId;
    private String friendName;
    /**
     * Null until the first detail response is parsed; checkAccount returns early while it is null.
     */
    private ShopOrderDetail shopOrderDetail;
    /**
     * Starts as "0", so the label counts as convertible until a detail response overwrites it; "1"
     * means the order was already converted.
     */
    private String ifMySaleType = "0";

    @BindView(R.id.shop_order_no)
    TextView orderNoTv;
    @BindView(R.id.shop_order_customer)
    TextView orderCustomerTv;
    @BindView(R.id.shop_order_pay_status)
    TextView orderPayStatusTv;
    @BindView(R.id.shop_order_date)
    TextView orderDateTv;
    @BindView(R.id.shop_order_address)
    TextView orderAddressTv;
    @BindView(R.id.shop_order_phone)
    TextView orderPhoneTv;
    @BindView(R.id.shop_order_count)
    TextView orderCountTv;
    @BindView(R.id.shop_order_money)
    TextView orderMoneyTv;
    @BindView(R.id.shop_transform_status)
    TextView transformStatusTv;
    @BindView(R.id.goodsRecycler)
    RecyclerView goodRecycler;

    private ShopOrderGoodsAdapter shopOrderGoodsAdapter;
    private int isOpenClassify = 0;//判断是否开启供应商分类功能
    /**
     * Site sent as site_id in the conversion; it stays empty when the server lists no sites, and
     * the empty value is still sent.
     */
    private String selectSiteId = "";
    private String selectSiteName = "";

    public static void start(Context context, String orderId, String friendName, String friendId) {
        Intent starter = new Intent(context, ShopOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(FRIEND_NAME, friendName);
        bundle.putString(FRIEND_ID, friendId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_order_detail;
    }

    @Override
    protected void initListener() {
        // These must be read before loadOrderDetail runs, because it sends orderId as the request
        // id.
        orderId = getStringExtras(ORDER_ID, "");
        friendId = getStringExtras(FRIEND_ID, "");
        friendName = getStringExtras(FRIEND_NAME, "");
        initRecycler();
    }

    private void initRecycler() {
        goodRecycler.setLayoutManager(new LinearLayoutManager(this));
        RecycleViewDivider goodDivider = new RecycleViewDivider(
                mContext,
                DisplayUtil.dp2px(
                        mContext, 0.5f
                )
        );
        goodRecycler.addItemDecoration(goodDivider);
        // The adapter starts with an empty list; rows arrive only through setNewData once a detail
        // response is parsed.
        shopOrderGoodsAdapter = new ShopOrderGoodsAdapter(new ArrayList<>());
        goodRecycler.setAdapter(shopOrderGoodsAdapter);
    }

    @Override
    protected void initData() {
        loadOrderDetail();
        checkIsOpenClassify();
    }

    /**
     * Also called after a successful conversion, so every field is rewritten in place with the
     * fresh server values.
     */
    private void loadOrderDetail() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", orderId);
        requestMap.put("roleType", "0");
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getShopOrderInfo", requestMap, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String strJson) {
                shopOrderDetail = JsonDataUtil.stringToObject(strJson, ShopOrderDetail.class);
                orderNoTv.setText(shopOrderDetail.getShortid());
                orderCustomerTv.setText(shopOrderDetail.getCustomer_mark());
                orderDateTv.setText(shopOrderDetail.getList_time());
                String addr = shopOrderDetail.getAddr();
                // An empty address shows a fixed placeholder text instead of leaving the field
                // blank.
                orderAddressTv.setText(addr.isEmpty() ? "未选择收货地址" : addr);
                orderPhoneTv.setText(shopOrderDetail.getTel());
                // A unit suffix is appended to the goods count, so a count of 3 is shown as "3件".
                orderCountTv.setText(shopOrderDetail.getList_goods_num() + "件");
                // An empty total is shown as "0.00元"; any other total is passed through
                // StringUtils.transTwoDouble before the same suffix is added.
                orderMoneyTv.setText(
                        shopOrderDetail.getTotalprice().isEmpty() ? "0.00元" :
                                StringUtils.transTwoDouble(shopOrderDetail.getTotalprice()) + "元");
                // The value is kept for onViewCLick as well: "1" gives the gray, inactive style
                // and any other value gives the white-on-blue style.
                ifMySaleType = shopOrderDetail.getIfMySaleType();
                if (ifMySaleType.equals("1")) {
                    transformStatusTv.setText(getString(R.string.un_transform_to_sale));
                    transformStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                    transformStatusTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_eeeeee));
                } else {
                    transformStatusTv.setText(getString(R.string.transform_to_sale));
                    transformStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    transformStatusTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                }
                // Codes 0, 2, 3, 5 and 6 each have their own label; any other code falls back to
                // the same label as 0.
                String ifReceive = shopOrderDetail.getIf_receive();
                switch (ifReceive) {
                    case "0":
                        orderPayStatusTv.setText("未收款");
                        break;
                    case "2":
                        orderPayStatusTv.setText("已收款");
                        break;
                    case "3":
                        orderPayStatusTv.setText("挂账");
                        break;
                    case "5":
                        orderPayStatusTv.setText("部分收款");
                        break;
                    case "6":
                        orderPayStatusTv.setText("取消挂账");
                        break;
                    default:
                        orderPayStatusTv.setText("未收款");
                        break;
                }
                List<ChatGoodsBean> goods = shopOrderDetail.getGoods();
                shopOrderGoodsAdapter.setNewData(goods);
            }

            // The error and failure callbacks do nothing, so the fields keep whatever they showed
            // before.
            @Override
            public void onError(int requestCode, String strJson) {
            }

            @Override
            public void onFail(String e) {
            }
        });
    }

    /**
     * First step of the conversion chain: it posts the seller and buyer ids from the loaded
     * detail, and only a success moves on to loadSiteList.
     */
    private void checkAccount() {
        if (shopOrderDetail == null) {
            return;
        }
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("seller_id", shopOrderDetail.getSeller_id());
        requestMap.put("buyer_id", shopOrderDetail.getBuyer_id());
        requestMap.put("type", "0");
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getContactsInfo", requestMap, new ResultCallBack() {

            @Override
            public void onSuccess(int requestCode, String strJson) {
                loadSiteList();
            }

            // An error response stops the chain and opens a dialog: the left button only closes
            // it, and the right button opens SelectWlCustomerActivity with the friend name, friend
            // id and BIND_TYPE_ORDER.
            @Override
            public void onError(int requestCode, String strJson) {
                Log.e("onError", strJson);
                BindingComeDialog bindingComeDialog = new BindingComeDialog(mContext, getString(R.string.dialog_hint), getString(R.string.store_bind_wl_content), getString(R.string.dialog_cancel), getString(R.string.bind_wl), getString(R.string.bind_wl_why));
                bindingComeDialog.show();
                bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                    @Override
                    public void clickLeft() {
                        bindingComeDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        bindingComeDialog.dismiss();
                        SelectWlCustomerActivity.start(mContext, friendName, friendId, BIND_TYPE_ORDER);
                    }

                    @Override
                    public void clickHint() {
                        // The explanation dialog opens on top of the binding dialog, which is not
                        // dismissed.
                        BindingExplainDialog bindingExplainDialog = new BindingExplainDialog(mContext, getString(R.string.bind_wl_why), getString(R.string.shop_binding_explain), getString(R.string.dialog_know));
                        bindingExplainDialog.show();
                    }
                });
            }

            @Override
            public void onFail(String e) {
            }
        });
    }

    private void loadSiteList() {
        HashMap<String, Object> requestMap1 = new HashMap<>();
        requestMap1.put("type", "2");
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getSiteList", requestMap1, new ResultCallBack() {

            @Override
            public void onSuccess(int requestCode, String strJson) {
                SiteBean siteBean = JsonDataUtil.stringToObject(strJson, SiteBean.class);
                List<SiteBean.DatasBean> sites = siteBean.getDatas();
                // With zero sites the order is converted with an empty site id and name, and with
                // one site that site is used without asking. With two or more, SelectSiteActivity
                // opens and transformToSaleOrder is not called here; it then runs only from
                // onActivityResult.
                if (sites.size() == 0) {
                    selectSiteId = "";
                    selectSiteName = "";
                    transformToSaleOrder();
                } else if (sites.size() == 1) {
                    selectSiteId = sites.get(0).getId();
                    selectSiteName = sites.get(0).getSite_name();
                    transformToSaleOrder();
                } else {
                    SelectSiteActivity.start(mContext);
                }
            }

            @Override
            public void onError(int requestCode, String strJson) {
            }

            @Override
            public void onFail(String e) {
            }
        });
    }

    /**
     * The current selectSiteId is posted along with the order id, so callers must set the site
     * fields first; each of the three callers does.
     */
    private void transformToSaleOrder() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("list_id", orderId);
        requestMap.put("site_id", selectSiteId);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/shopOrderToSaleOrder", requestMap, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String strJson) {
                // The detail reload updates ifMySaleType and the label style, so a later tap only
                // shows the toast.
                loadOrderDetail();//刷新当前页面订单信息
                EventBus.getDefault().post(new RefreshShopOrderList("1"));//刷新订单列表
                // The result is parsed before the dialog is built so that the ok button can open
                // the new sale order by its sale id.
                TransformSaleResult transformSaleResult = JsonDataUtil.stringToObject(strJson, TransformSaleResult.class);
                // Both buttons dismiss the dialog and finish this activity; only ok first opens
                // OrderDetailActivity with the sale id and order_type 0.
                CustomBaseDialog tDialog = new CustomBaseDialog(mContext, "", "去查看", "返回", "已成功转换为我的销售订单");
                tDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        tDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void ok() {
                        tDialog.dismiss();
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("id", transformSaleResult.getSale_id());
                        intent.putExtra("order_type", 0);
                        startActivity(intent);
                        finish();//返回到上一层
                    }
                });
                tDialog.show();
            }

            @Override
            public void onError(int requestCode, String strJson) {
            }

            @Override
            public void onFail(String e) {
            }
        });
    }

    /**
     * Clicks on the back arrow and on the status label both land here; the label starts
     * checkAccount only when ifMySaleType is not "1" and otherwise just shows a toast.
     */
    @OnClick({R.id.title_left_back, R.id.shop_transform_status})
    public void onViewCLick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.shop_transform_status:
                if (ifMySaleType.equals("1")) {
                    toast("已转为我的销售订单");
                } else {
                    checkAccount();
                }
                break;
        }
    }
    //判断是否开启供应商分类功能
    private void checkIsOpenClassify() {
        // isOpenClassify becomes 1 when the returned list has any entries and 0 when it is empty;
        // error and failure responses leave the previous value in place.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("type", "0");
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getshowDimension", requestMap, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String strJson) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(strJson, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                isOpenClassify = datas.size() > 0 ? 1 : 0;
            }

            @Override
            public void onError(int requestCode, String strJson) {
            }

            @Override
            public void onFail(String e) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair continues the conversion: both extras are copied
        // into the site fields, and transformToSaleOrder then reads them.
        if (requestCode == 9997 && resultCode == 9998) {
            selectSiteId = data.getStringExtra("selectSiteId");
            selectSiteName = data.getStringExtra("selectSiteName");
            transformToSaleOrder();
        }
    }
}
