package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.db.dao.MyShopDao;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.MyShop;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Re-order callback: it turns a fetched order's goods into stored line items and an extras list,
 * then opens the order screen. When order_type is 0 it uses SalesChekShopDao with the buyer id,
 * otherwise MyShopDao with the seller id.
 */
class SalesOrderReorderCallback implements GetCallBack {
    final SalesOrderFragment fragment;
    final GetSaleListBean.BodyBean againBean;

    SalesOrderReorderCallback(SalesOrderFragment fragment, GetSaleListBean.BodyBean againBean) {
        this.fragment = fragment;
        this.againBean = againBean;
    }

    /**
     * A null body does nothing, and an IOException is only printed. mDialog is not dismissed on
     * this path.
     */
    public void onSuccess(String result) {
        try {
            OrderDetailBean orderDetailBean = JsonUtils.fromJson(result, OrderDetailBean.class);
            if (orderDetailBean != null) {
                if (orderDetailBean.getBody() != null) {
                    OrderDetailBean.BodyBean body = orderDetailBean.getBody();
                    if (this.fragment.order_type == 0) {
                        // Runs before the inserts below, keyed by the same user id and buyer id
                        // those inserts use.
                        SalesChekShopDao.deletefornullient(SpUtil.getString(this.fragment.getActivity(), "userId"), body.getBuyer_id());
                    } else {
                        // Keyed by the "bid" value and the seller id, matching the MyShop inserts
                        // in the loop.
                        MyShopDao.deletefornullient(SpUtil.getString(this.fragment.getActivity(), "bid"), this.againBean.getSeller_id());
                    }
                    List goodsMaps = new ArrayList<>();
                    SiteListBean.DatasBean bean = new SiteListBean.DatasBean();
                    // The site id and short name are passed as "siteBean" to whichever screen
                    // opens.
                    bean.setId(body.getSite_id());
                    bean.setSite_short_name(body.getSite_name());
                    for (Goods goods : body.getGoods()) {
                        Map map = new HashMap<>();
                        GetGoodsListBean.BodyBean.DatasBean datasBean = new GetGoodsListBean.BodyBean.DatasBean();
                        // Stored in seconds, not milliseconds, so it fits the int setter. For
                        // example, 1,234,567,890,123 ms becomes 1,234,567,890.
                        datasBean.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                        // The default quantity comes from act_num. Pack goods overwrite it below
                        // with pack_act_num.
                        datasBean.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goods.getAct_num())));
                        if (this.fragment.order_type == 0) {
                            datasBean.setId(goods.getSgoods_id());
                        } else {
                            datasBean.setId(goods.getGoods_id());
                        }
                        datasBean.setName(goods.getName());
                        datasBean.setSunit_name(goods.getSmall_unit());
                        datasBean.setBunit_name(goods.getBig_unit());
                        datasBean.setBig_unit_name(goods.getBig_unit());
                        datasBean.setSmall_unit_name(goods.getSmall_unit());
                        datasBean.setErp_id(goods.getErp_id());
                        datasBean.setAttr(goods.getSpec());
                        datasBean.setSpec(goods.getSpec());
                        datasBean.setRealPrice(goods.getPrice());
                        datasBean.setIs_arrival_price(goods.getIs_arrival_price());
                        datasBean.setBig_shipping_fee(goods.getBig_shipping_fee());
                        datasBean.setSmall_shipping_fee(goods.getSmall_shipping_fee());
                        //赠品标识
                        if (StringUtils.isTruePrice(goods.getActivity_buy_gift())) {
                            datasBean.setGift_mark(goods.getGift_mark());
                            datasBean.setGift_number(goods.getActivity_buy_gift());
                            // A buy_gift_unit of "2" maps to gift mode 1. Anything else, including
                            // null, maps to 0.
                            if (TextUtils.equals(goods.getBuy_gift_unit(), "2")) {
                                datasBean.setGift_mode(1);
                            } else {
                                datasBean.setGift_mode(0);
                            }
                        }
                        if (this.fragment.order_type == 0) {
                            map.put("id", goods.getSgoods_id());
                        } else {
                            map.put("id", goods.getGoods_id());
                        }
                        //是否是大小规格商品
                        datasBean.setIfcm(goods.getIfcm());
                        // For pack goods, act_num and unit move to the pack fields, and the
                        // quantity becomes pack_act_num.
                        if (TextUtils.equals("2", goods.getIfcm())) {
                            datasBean.setPack_goods_num(goods.getAct_num());
                            datasBean.setPack_goods_unit(goods.getUnit());
                            datasBean.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goods.getPack_act_num())));
                            datasBean.setSprice(goods.getPrice());
                            datasBean.setPack_small_unit(goods.getPack_small_unit());
                            datasBean.setPack_big_unit_name(goods.getPack_big_unit_name());
                            datasBean.setPack_small_unit_name(goods.getPack_small_unit_name());

                            // TextUtils.equals is null-safe: two nulls count as equal and give
                            // state 1, while any mismatch gives 2.
                            if (TextUtils.equals(goods.getPack_unit(), goods.getPack_small_unit())) {
                                map.put("unitState", "1");
                                datasBean.setUnitState(1);
                            } else {
                                map.put("unitState", "2");
                                datasBean.setUnitState(2);
                            }
                        } else {
                            if (TextUtils.equals(goods.getUnit(), goods.getSmall_unit())) {
                                map.put("unitState", "1");
                                datasBean.setUnitState(1);
                            } else {
                                map.put("unitState", "2");
                                datasBean.setUnitState(2);
                            }
                        }
                        // The row stores datasBean as JSON at this point, so datasBean setters
                        // placed after this insert would not be persisted.
                        if (this.fragment.order_type == 0) {
                            SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID().longValue(),
                                    SpUtil.getString(this.fragment.getActivity(), "userId"), datasBean.getId(),
                                    body.getBuyer_id(), new Gson().toJson(datasBean)));
                        } else {
                            Log.e("===", SpUtil.getString(this.fragment.getActivity(), "bid") + "+=====" + datasBean.getId() + "======" + this.againBean.getSup_tel());
                            MyShopDao.insert(new MyShop(MyShopDao.IsListByMID().longValue(), SpUtil.getString(this.fragment.getActivity(), "bid"),
                                    datasBean.getId(), this.againBean.getSeller_id(),
                                    new Gson().toJson(datasBean)));
                        }
                        map.put("erp_id", goods.getErp_id());
                        map.put("unitPrice", goods.getPrice());
                        map.put("commodityName", goods.getName());
                        map.put("commodityNum", goods.getAct_num());
                        map.put("allPrice", goods.getAllprice());
                        map.put("commodityUnit", goods.getUnit());
                        // Builds a comma-joined id list, e.g. "12" and then "12,15". It appends to
                        // whatever the fragment field already held.
                        if (TextUtils.isEmpty(this.fragment.select_goods)) {
                            this.fragment.select_goods = goods.getSgoods_id();
                        } else {
                            this.fragment.select_goods = this.fragment.select_goods + "," + goods.getSgoods_id();
                        }
                        goodsMaps.add(map);
                    }
                    if (this.fragment.order_type == 0) {
                        Intent intent = new Intent(this.fragment.getActivity(), SalesPlatformActivity.class);
                        intent.putExtra("customerId", body.getBuyer_id());
                        intent.putExtra("userId", SpUtil.getString(this.fragment.getActivity(), "userId"));
                        intent.putExtra("type", "2");
                        intent.putExtra("customer_type_id", body.getCustomer_type_id());
                        intent.putExtra("select_goods", this.fragment.select_goods);
                        // Uses customer_mark first, then company, then tel.
                        intent.putExtra("customerName", !StringUtils.isEmpty(body.getCustomer_mark()) ? body.getCustomer_mark() : !StringUtils.isEmpty(body.getCompany()) ? body.getCompany() : body.getTel());
                        // The extras hold plain string-valued HashMaps in an ArrayList, so the
                        // list can be passed as Serializable.
                        intent.putExtra("list", (Serializable) goodsMaps);
                        intent.putExtra("siteBean", bean);
                        intent.putExtra("oldOrderId", this.againBean.getShortid());
                        intent.putExtra("isMeixiangSite", this.againBean.getIs_dradanex_site());
                        intent.putExtra("billId", this.againBean.getBill_id());
                        intent.putExtra("oldNotes", this.againBean.getNotes());
                        this.fragment.startActivity(intent);
                    } else {
                        Intent intent = new Intent(this.fragment.getActivity(), SalesPlatform_Cs_Activity.class);
                        intent.putExtra("customerId", this.againBean.getSeller_id());
                        intent.putExtra("customerName", this.againBean.getSup_mark());
                        intent.putExtra("sup_tel", this.againBean.getSup_tel());
                        // This "type" is an int, unlike the string "2" in the other branch, so
                        // each receiver must read the matching extra type.
                        intent.putExtra("type", 3);
                        intent.putExtra("customer_type_id", "0");
                        intent.putExtra("u_id", this.againBean.getWl_id());
                        intent.putExtra("is_group", "");
                        intent.putExtra("if_app_login", "");
                        intent.putExtra("oldOrderId", this.againBean.getId());
                        intent.putExtra("siteBean", bean);
                        this.fragment.startActivity(intent);
                    }
                }
            } else {
                NToast.shortToast(this.fragment.getActivity(), orderDetailBean.getHead().getMsg());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onFailure(String msg) {
        this.fragment.mDialog.dismiss();
    }
}
