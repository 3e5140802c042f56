package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.getPriceDetailBean;
import com.melsania.buy.youmaimai.ui.order.activity.SelectLogisticsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptSalesDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectLogisticsDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Order detail screen. It routes the order's carrier actions to logistics screens and dialogs, and
 * starts a repeat sale or purchase from this order. The carrier fields below are working copies
 * filled from orderData and sent in change requests.
 */
public class OrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener,
        OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {

    Context mContext;

    /**
     * Order id sent as "order_id" in the carrier-change and logistics-selection requests; the
     * repeat order uses orderData's short id instead.
     */
    private String id;

    private CommonPopupWindow dialog;

    /**
     * 0销售 1采购
     */
    int order_type;

    String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String btruck_person = "";
    private String business_type = "";
    private String if_door = "";
    private String pay_side = "";
    private String select_default_if_door = "";
    private String select_default_pay_side = "";
    private String address_id = "";
    /**
     * Sent as "flag" in the carrier-change request. The String parameter of checkErpAndPlatPower
     * and the lambda parameters named type hide this field inside those bodies.
     */
    private int type;

    /**
     * Only a "200" head code acts; any other code just shows the server message. When both
     * is_plat_log and is_erp are "0", this opens a logistics detail screen. Otherwise it shows a
     * PayResultDialog with the server's pay_side and is_detail.
     */
    private void checkErpAndPlatPower(String type) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkErpAndPlatPower", map, new ResponseCallback<getPriceDetailBean>(mContext) {
            @Override
            public void ok(getPriceDetailBean response) throws Exception {
                String code = response.getHead().getCode();
                if (code.equals("200")) {
                    if ("0".equals(response.getBody().getIs_plat_log()) && "0".equals(response.getBody().getIs_erp())) {
                        // Types "1", "4" and "2" open the same screen with the same extras. Any
                        // other type falls through to the logistics_type check below.
                        if (type.equals("1")) {
                            Intent intent = new Intent(context, SaleLogisticsInformationDetailActivity.class);
                            intent.putExtra("id", orderData.getLogistics_id());
                            intent.putExtra("orderid", orderData.getShortid());
                            intent.putExtra("customer_imid", orderData.getBuyer_imuser_id());
                            intent.putExtra("seller_imid", orderData.getSellerImuserId());
                            intent.putExtra("truck_username", orderData.getLogistics_person());
                            intent.putExtra("customer_id", orderData.getSellerId());
                            intent.putExtra("pay_type", "2");
                            startActivity(intent);
                        } else if (type.equals("4")) {
                            Intent intent = new Intent(context, SaleLogisticsInformationDetailActivity.class);
                            intent.putExtra("id", orderData.getLogistics_id());
                            intent.putExtra("orderid", orderData.getShortid());
                            intent.putExtra("customer_imid", orderData.getBuyer_imuser_id());
                            intent.putExtra("seller_imid", orderData.getSellerImuserId());
                            intent.putExtra("truck_username", orderData.getLogistics_person());
                            intent.putExtra("customer_id", orderData.getSellerId());
                            intent.putExtra("pay_type", "2");
                            startActivity(intent);
                        } else if (type.equals("2")) {
                            Intent intent = new Intent(context, SaleLogisticsInformationDetailActivity.class);
                            intent.putExtra("id", orderData.getLogistics_id());
                            intent.putExtra("orderid", orderData.getShortid());
                            intent.putExtra("customer_imid", orderData.getBuyer_imuser_id());
                            intent.putExtra("seller_imid", orderData.getSellerImuserId());
                            intent.putExtra("truck_username", orderData.getLogistics_person());
                            intent.putExtra("customer_id", orderData.getSellerId());
                            intent.putExtra("pay_type", "2");
                            startActivity(intent);
                        } else {
                            // logistics_type "3" goes to LogisticsDetailsActivity. Every other
                            // value, including null, goes to LogisticsInformationDetailActivity,
                            // which also gets the location as both "bno" and "car_no".
                            if (TextUtils.equals("3", orderData.getLogistics_type())) {
                                Intent intent = new Intent(context, LogisticsDetailsActivity.class);
                                intent.putExtra("id", orderData.getLogistics_id());
                                intent.putExtra("orderid", orderData.getShortid());
                                intent.putExtra("snapshot_id", orderData.getSnapshot_id());
                                intent.putExtra("pay_type", "2");
                                intent.putExtra("customer_id", orderData.getBuyer_id());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, LogisticsInformationDetailActivity.class);
                                intent.putExtra("id", orderData.getLogistics_id());
                                intent.putExtra("bno", orderData.getLogistics_location());
                                intent.putExtra("orderid", orderData.getShortid());
                                intent.putExtra("snapshot_id", orderData.getSnapshot_id());
                                intent.putExtra("logistics_type", orderData.getLogistics_type());
                                intent.putExtra("car_no", orderData.getLogistics_location());
                                intent.putExtra("pay_type", "2");
                                intent.putExtra("customer_id", orderData.getBuyer_id());
                                startActivity(intent);
                            }
                        }
                    } else {
                        // The sixth dialog argument is "2" for type "1", "3" for type "4" and "0"
                        // otherwise. The fourth argument is "1" for types "1" and "4" and whenever
                        // logistics_type is "3".
                        if (type.equals("1")) {
                            new PayResultDialog(context, response.getBody().getPay_side(), response.getBody().getIs_detail(), "1", orderData.getId(), "2", orderData.getLogistics_name(), orderData.getLogistics_id()).show();
                        } else if (type.equals("4")) {
                            new PayResultDialog(context, response.getBody().getPay_side(), response.getBody().getIs_detail(), "1", orderData.getId(), "3", orderData.getLogistics_name(), orderData.getLogistics_id()).show();
                        } else if (type.equals("2")) {
                            if (TextUtils.equals("3", orderData.getLogistics_type())) {
                                new PayResultDialog(context, response.getBody().getPay_side(), response.getBody().getIs_detail(), "1", orderData.getId(), "0", orderData.getLogistics_name(), orderData.getLogistics_id()).show();
                            } else {
                                // Only this branch passes empty logistics name and id to the
                                // dialog.
                                new PayResultDialog(context, response.getBody().getPay_side(), response.getBody().getIs_detail(), "0", orderData.getId(), "0", "", "").show();
                            }
                        } else {
                            if (TextUtils.equals("3", orderData.getLogistics_type())) {
                                new PayResultDialog(context, response.getBody().getPay_side(), response.getBody().getIs_detail(), "1", orderData.getId(), "0", orderData.getLogistics_name(), orderData.getLogistics_id()).show();
                            } else {
                                new PayResultDialog(context, response.getBody().getPay_side(), response.getBody().getIs_detail(), "0", orderData.getId(), "0", orderData.getLogistics_name(), orderData.getLogistics_id()).show();
                            }
                        }
                    }
                } else {
                    Toast.makeText(context, response.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Copies the order's carrier fields into the working fields first, so the dialogs and requests
     * that follow start from this order's values. btruck_id and btruck_person are not refreshed
     * here and keep whatever they held before.
     */
    private void setListener10() {
        logistics_id = orderData.getLogistics_id();
        logistics_person = orderData.getLogistics_person();
        address_id = orderData.getAddress_id();
        truck_id = orderData.getTruck_id();
        if (TextUtils.equals("3", orderData.getLogistics_type())) {
            Intent intent = new Intent(context, LogisticsDetailsActivity.class);
            intent.putExtra("id", logistics_id);
            intent.putExtra("order_type", order_type);
            intent.putExtra("truck_id", orderData.getTruck_id());
            intent.putExtra("logistics_person", orderData.getLogistics_person());
            intent.putExtra("logistics_id", logistics_id);
            intent.putExtra("orderid", orderData.getShortid());
            intent.putExtra("btruck_person", btruck_person);
            intent.putExtra("btruck_id", btruck_id);
            intent.putExtra("from", "order");
            intent.putExtra("consignee", orderData.getConsignee());
            intent.putExtra("consignee_tel", orderData.getConsignee_tel());
            intent.putExtra("addr", orderData.getAddr());
            intent.putExtra("address_id", address_id);
            // flag is 1 for a sale, 2 for a purchase, and stays 0 for any other order_type;
            // customer_id is only put for 0 or 1.
            int flag = 0;
            if (order_type == 0) {
                flag = 1;
                intent.putExtra("customer_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                flag = 2;
                intent.putExtra("customer_id", orderData.getSellerId());
            }
            intent.putExtra("flag", flag);
            startActivity(intent);
        } else if (TextUtils.equals("1", orderData.getLogistics_type()) || TextUtils.equals("2", orderData.getLogistics_type())) {
            selectLogistics();
        } else {
            // The retailer-only dialog is shown only when logistics_state is "0" and business_type
            // matches. Every other case goes straight to selectLogistics.
            if (TextUtils.equals("0", orderData.getLogistics_state())) {
                if (TextUtils.equals("零售商", business_type)) {
                    select_logistics_dialog();
                } else {
                    selectLogistics();
                }
            } else {
                selectLogistics();
            }

        }
    }

    /**
     * Uses the stored door and payer defaults to skip questions. With no stored door default the
     * door dialog is asked first. With a door default but no payer default, only the payer dialog
     * is asked. When both are stored, only the fields are set here and no screen is opened.
     */
    private void selectLogistics() {
        select_default_if_door = SpUtil.getString(context, "select_default_if_door");
        select_default_pay_side = SpUtil.getString(context, "select_default_pay_side");
        if ("0".equals(select_default_if_door)) {
            if_door = "0";
            if ("sender".equals(select_default_pay_side)) {
                pay_side = "sender";
            } else if ("receiver".equals(select_default_pay_side)) {
                pay_side = "receiver";
            } else {
                select_pay_side();
            }
        } else if ("1".equals(select_default_if_door)) {
            if_door = "1";
            if ("sender".equals(select_default_pay_side)) {
                pay_side = "sender";
            } else if ("receiver".equals(select_default_pay_side)) {
                pay_side = "receiver";
            } else {
                select_pay_side();
            }
        } else {
            select_if_door();
        }
    }

    /**
     * Dialog mode "1" asks the door question. A type of "1" maps to if_door "1" and "2" maps to
     * "0". For any other type, if_door keeps its previous value, and that value is what gets saved
     * as the default.
     */
    private void select_if_door() {
        ReceiptSalesDialog receiptSalesDialog = new ReceiptSalesDialog(context, "1");
        receiptSalesDialog.show();
        receiptSalesDialog.setListener((default_flag, type) -> {
            if ("1".equals(type)) {
                if_door = "1";
                // Reads the payer default cached by selectLogistics, not a fresh preference read.
                if ("sender".equals(select_default_pay_side)) {
                    pay_side = "sender";
                } else if ("receiver".equals(select_default_pay_side)) {
                    pay_side = "receiver";
                } else {
                    select_pay_side();
                }
            } else if ("2".equals(type)) {
                if_door = "0";
                if ("sender".equals(select_default_pay_side)) {
                    pay_side = "sender";
                } else if ("receiver".equals(select_default_pay_side)) {
                    pay_side = "receiver";
                } else {
                    select_pay_side();
                }
            }
            if (default_flag) {
                SpUtil.putString(context, "select_default_if_door", if_door);
            }
        });
    }

    /**
     * Dialog mode "0" asks who pays: "1" is sender and "2" is receiver. Any other type leaves
     * pay_side unchanged, and that unchanged value is still saved and sent.
     */
    private void select_pay_side() {
        ReceiptSalesDialog receiptSalesDialog = new ReceiptSalesDialog(context, "0");
        receiptSalesDialog.show();
        receiptSalesDialog.setListener((default_flag, type) -> {
            if ("1".equals(type)) {
                pay_side = "sender";
            } else if ("2".equals(type)) {
                pay_side = "receiver";
            }
            if (default_flag) {
                SpUtil.putString(context, "select_default_pay_side", pay_side);
            }
            // Logistics selection only starts after the payer is chosen here. Its result comes
            // back under request code 120.
            Intent intent = new Intent(context, SelectLogisticsActivity.class);
            intent.putExtra("order_type", order_type);
            intent.putExtra("pay_side", pay_side);
            intent.putExtra("if_door", if_door);
            intent.putExtra("addr", orderData.getAddr());
            intent.putExtra("address_id", address_id);
            intent.putExtra("logistics_id", logistics_id);
            intent.putExtra("logistics_name", orderData.getLogistics_name());
            intent.putExtra("bill_id", orderData.getBill_id());
            intent.putExtra("order_id", id);
            int flag = 0;
            if (order_type == 0) {
                flag = 1;
            } else if (order_type == 1) {
                flag = 2;
            }
            intent.putExtra("flag", flag);
            startActivityForResult(intent, 120);
        });
    }

    /**
     * Types "2" and "3" are blocked for purchase orders (order_type 1) with an info dialog that
     * changes nothing. Any type other than "1", "2" or "3" only clears the local carrier fields
     * and sends no request.
     */
    private void select_logistics_dialog() {
        SelectLogisticsDialog selectLogisticsDialog = new SelectLogisticsDialog(context);
        selectLogisticsDialog.show();
        selectLogisticsDialog.setListener(type -> {
            if ("1".equals(type)) {
                selectLogistics();
            } else if ("2".equals(type)) {
                if (order_type == 1) {
                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(context, "由于当前物流由客户/供应商：xxxx找\u2ecb，您\u2f46法变更承运\u2f45式。", "注：您可先将该承运物流置空，然后再选择选择对应的承运\u2f45式。", "确认", "取消", "无法变更承运方式!", "10");
                    customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void onConfirm() {
                            customBaseDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            customBaseDialog.dismiss();
                        }
                    });
                    customBaseDialog.show();
                } else {
                    // An empty or "0" logistics_id means no carrier is set yet, so a truck is
                    // picked; the result comes back under request code 119. With a carrier already
                    // set, the normal selection flow is used instead.
                    if (TextUtils.isEmpty(logistics_id) || "0".equals(logistics_id)) {
                        Intent intent = new Intent(context, SelectCarListActivity.class);
                        intent.putExtra("flag", "1");
                        intent.putExtra("business_type", business_type);
                        startActivityForResult(intent, 119);
                    } else {
                        selectLogistics();
                    }
                }
            } else if ("3".equals(type)) {
                if (order_type == 1) {
                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(context, "由于当前物流由客户/供应商：xxxx找\u2ecb，您\u2f46法变更承运\u2f45式。", "注：您可先将该承运物流置空，然后再选择选择对应的承运\u2f45式。", "确认", "取消", "无法变更承运方式!", "10");
                    customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void onConfirm() {
                            customBaseDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            customBaseDialog.dismiss();
                        }
                    });
                    customBaseDialog.show();
                } else {
                    // With no carrier set, this posts the change at once with logistics_type 1 and
                    // empty address, door and payer values.
                    if (TextUtils.isEmpty(logistics_id) || "0".equals(logistics_id)) {
                        changePurchaseLogisticsTruck(1, id, "", "", "");
                    } else {
                        selectLogistics();
                    }
                }
            } else {
                // Cleared only in memory. The next change request sends these empty values unless
                // a selection fills them first.
                logistics_id = "";
                truck_id = "";
                logistics_person = "";
                btruck_id = "";
                btruck_person = "";
            }
        });
    }

    /**
     * 更换承运方
     */
    private void changePurchaseLogisticsTruck(int logistics_type, String id, String address_id, String if_door, String pay_side) {
        // The parameters id, address_id, if_door and pay_side hide the fields of the same names.
        // logistics_id, truck_id, logistics_person and the btruck fields are still read from the
        // fields.
        Map map = new HashMap<>();

        map.put("order_id", id);
        map.put("logistics_type", logistics_type);
        map.put("logistics_id", logistics_id);
        map.put("truck_id", truck_id);
        map.put("logistics_person", logistics_person);
        String url;
        // Sales and purchases use different endpoints and different key names for the same
        // second-truck values: struck_* for a sale, btruck_* for a purchase.
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/changeSaleLogisticsTruck ";
            map.put("struck_id", btruck_id);
            map.put("struck_person", btruck_person);
        } else {
            url = "https://api.shop.example/api.php/changePurchaseLogisticsTruck ";
            map.put("btruck_id", btruck_id);
            map.put("btruck_person", btruck_person);
        }
        map.put("flag", type);
        map.put("address_id", address_id);
        // TextUtils.isEmpty is true for null, so a null pay_side or if_door is sent as "".
        // address_id is put as given.
        if (TextUtils.isEmpty(pay_side)) {
            map.put("pay_side", "");
        } else {
            map.put("pay_side", pay_side);
        }
        if (TextUtils.isEmpty(if_door)) {
            map.put("if_door", "");
        } else {
            map.put("if_door", if_door);
        }
        LogUtils.d("--","----response:"+map.toString());
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                // A "200" reloads the order so the screen shows the new carrier. A "201" only
                // shows the message, and other codes are silent.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(OrderDetailActivity.this, response.getHead().getMsg());
                    initData();
                } else if (response.getHead().getCode().equals("201")) {
                    NToast.shortToast(OrderDetailActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 再次采购，再次销售
     */
    private void againTodo() {
        // Loads the old order's full info by its short id from the sale or purchase endpoint,
        // based on order_type, then refills the sales cart and opens SalesPlatformActivity.
        HashMap<String, Object> map = new HashMap<>();
        String url;
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/getSaleInfo";
            map.put("orderId", orderData.getShortid());
        } else {
            url = "https://api.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
            map.put("orderId", orderData.getShortid());
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    OrderDetailBean orderDetailBean = JsonUtils.fromJson(response, OrderDetailBean.class);
                    // A null parse result or a null body ends here with no message; only a network
                    // failure shows a toast.
                    if (orderDetailBean == null) {
                        return;
                    } else {
                        if (orderDetailBean.getBody() != null) {
                            OrderDetailBean.BodyBean bodyBean = orderDetailBean.getBody();
                            // Clears this user's stored cart for the buyer before reinserting, so
                            // goods from an earlier session are not mixed in.
                            SalesChekShopDao.deletefornullient(SpUtil.getString(OrderDetailActivity.this, "userId"), bodyBean.getBuyer_id());

                            ArrayList<HashMap<String, Object>> beanList = new ArrayList<>();
                            SiteListBean.DatasBean siteBean = new SiteListBean.DatasBean();
                            siteBean.setId(bodyBean.getSite_id());
                            siteBean.setSite_short_name(bodyBean.getSite_name());
                            for (Goods goods : bodyBean.getGoods()) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                GetGoodsListBean.BodyBean.DatasBean goodsBody = new GetGoodsListBean.BodyBean.DatasBean();
                                // Stored in seconds, for example 1,700,000,000,123 ms becomes
                                // 1,700,000,000.
                                goodsBody.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                                goodsBody.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goods.getAct_num())));
                                goodsBody.setId(goods.getSgoods_id());
                                goodsBody.setName(goods.getName());
                                goodsBody.setSunit_name(goods.getSmall_unit());
                                goodsBody.setBunit_name(goods.getBig_unit());
                                goodsBody.setErp_id(goods.getErp_id());
                                goodsBody.setAttr(goods.getSpec());
                                goodsBody.setRealPrice(goods.getPrice());
                                goodsBody.setIs_arrival_price(goods.getIs_arrival_price());
                                goodsBody.setBig_shipping_fee(goods.getBig_shipping_fee());
                                goodsBody.setSmall_shipping_fee(goods.getSmall_shipping_fee());
                                // Gift fields are set only when activity_buy_gift passes
                                // isTruePrice. A buy_gift_unit of "2" maps to gift_mode 1, and
                                // anything else, including null, maps to 0.
                                if (StringUtils.isTruePrice(goods.getActivity_buy_gift())) {
                                    goodsBody.setGift_mark(goods.getGift_mark());
                                    goodsBody.setGift_number(goods.getActivity_buy_gift());
                                    if (TextUtils.equals(goods.getBuy_gift_unit(), "2")) {
                                        goodsBody.setGift_mode(1);
                                    } else {
                                        goodsBody.setGift_mode(0);
                                    }
                                }
                                hashMap.put("id", goods.getSgoods_id());
                                // unitState is 1 only when the order unit equals the small unit.
                                // Any other unit, including null, counts as the big unit (2). The
                                // map and the stored goods carry the same value.
                                if (TextUtils.equals(goods.getUnit(), goods.getSmall_unit())) {
                                    hashMap.put("unitState", "1");
                                    goodsBody.setUnitState(1);
                                } else {
                                    hashMap.put("unitState", "2");
                                    goodsBody.setUnitState(2);
                                }
                                // Each item is saved under the current user and the buyer as its
                                // JSON, after gift and unit state are set, so they are part of the
                                // stored copy.
                                SalesChekShop shop = new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(OrderDetailActivity.this, "userId"), goodsBody.getId(), bodyBean.getBuyer_id(), new Gson().toJson(goodsBody));
                                SalesChekShopDao.insert(shop);
                                hashMap.put("erp_id", goods.getErp_id());
                                hashMap.put("unitPrice", goods.getPrice());
                                hashMap.put("commodityName", goods.getName());
                                hashMap.put("commodityNum", goods.getAct_num());
                                hashMap.put("allPrice", goods.getAllprice());
                                hashMap.put("commodityUnit", goods.getUnit());
                                beanList.add(hashMap);
                            }
                            Intent intent = new Intent(OrderDetailActivity.this, SalesPlatformActivity.class);
                            intent.putExtra("customerId", bodyBean.getBuyer_id());
                            intent.putExtra("userId", SpUtil.getString(OrderDetailActivity.this, "userId"));
                            intent.putExtra("type", "2");
                            intent.putExtra("customer_type_id", bodyBean.getCustomer_type_id());
                            // The name shown falls back from customer_mark to company to tel.
                            intent.putExtra("customerName", !StringUtils.isEmpty(bodyBean.getCustomer_mark()) ? bodyBean.getCustomer_mark() : (!StringUtils.isEmpty(bodyBean.getCompany()) ? bodyBean.getCompany() : bodyBean.getTel()));
                            intent.putExtra("list", beanList);
                            intent.putExtra("siteBean", siteBean);
                            intent.putExtra("oldOrderId", orderData.getShortid());
                            // isMeixiangSite is "1" only for these five site ids, read from
                            // orderData rather than from the reloaded body.
                            if (orderData.getSite_id().equals("6") || orderData.getSite_id().equals("168") || orderData.getSite_id().equals("169") || orderData.getSite_id().equals("176") || orderData.getSite_id().equals("177")) {
                                intent.putExtra("isMeixiangSite", "1");
                            } else {
                                intent.putExtra("isMeixiangSite", "0");
                            }

                            intent.putExtra("billId", orderData.getBill_id());
                            intent.putExtra("oldNotes", orderData.getNotes());
                            startActivity(intent);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                Toast.makeText(OrderDetailActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    OrderDetailBean.BodyBean orderData;

}
