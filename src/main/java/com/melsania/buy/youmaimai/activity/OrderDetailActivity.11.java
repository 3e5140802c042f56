package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.db.dao.MyShopDao;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.MyShop;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Order detail screen. order_type 0 is a sales order and any other value is a purchase order.
 */
public class OrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {



    /**
     * Drop-down menu offering signature, voucher upload, permissions and reordering. It reads and
     * writes the outer activity's fields.
     */
    public class OrderDetailsMenuWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public OrderDetailsMenuWindow(Activity context) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.pop_orderdetails_menu, null);

            // 设置弹出窗体的View
            setContentView(view);
            // 设置弹出窗体的宽
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体的高
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可点击
            setFocusable(true);
            // Outside touches can dismiss the window, which relies on the background drawable set
            // below.
            setOutsideTouchable(true);
            update();
            // 实例化一个透明的ColorDrawable
            ColorDrawable dw = new ColorDrawable(00000000);
            // 设置弹出窗体的背景
            setBackgroundDrawable(dw);
            // 设置弹出窗体动画效果
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout signature = view.findViewById(R.id.rl_signature);
            RelativeLayout voucher = view.findViewById(R.id.rl_voucher);
            RelativeLayout permission = view.findViewById(R.id.rl_permission);
            RelativeLayout again = view.findViewById(R.id.rl_again);
            TextView tv_signature = view.findViewById(R.id.tv_signature);
            TextView tv_voucher = view.findViewById(R.id.tv_voucher);
            // The permission entry is shown only for main or manager accounts. Otherwise it keeps
            // its layout visibility.
            if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                permission.setVisibility(View.VISIBLE);
            }
            // Both order types show "again"; only the voucher label differs.
            if (order_type == 0) {
                tv_voucher.setText("上传收款凭证");
                again.setVisibility(View.VISIBLE);
            } else {
                tv_voucher.setText("上传付款凭证");
                again.setVisibility(View.VISIBLE);
            }
            signature.setOnClickListener(v -> {
                // An unconfirmed sales order, or a purchase order whose inspection_status is "1",
                // blocks the signature toggle.
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(context, "未确认订单");
                } else if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(OrderDetailActivity.this, "质检中");
                } else {
                    // When is_obs is "1" the tap does nothing. is_obs starts as "" and not null.
                    if (!is_obs.equals("1")) {
                        if (signShow) {
                            signShow = false;
                            tv_signature.setText("电子签名");
                            ll_sign.setVisibility(View.GONE);
                        } else {
                            signShow = true;
                            tv_signature.setText("隐藏签名");
                            ll_sign.setVisibility(View.VISIBLE);
                        }
                    }
                }

            });
            //再来一单
            again.setOnClickListener(v -> {
                dismiss();
                // orderData stays null until the detail is loaded. A tap before that only closes
                // the menu.
                OrderDetailBean.BodyBean detailBean = orderData;
                if (detailBean == null) {
                    return;
                }
                // This runs before any insert below and is keyed on the same user id and
                // counterpart id that the inserts use.
                if (order_type == 0) {
                    SalesChekShopDao.deletefornullient(SpUtil.getString(context, "userId"), detailBean.getBuyer_id());

                } else {
                    MyShopDao.deletefornullient(SpUtil.getString(context, "bid"), detailBean.getSellerId());
                }

                ArrayList<HashMap<String, Object>> list = new ArrayList<>();
                SiteListBean.DatasBean siteBean = new SiteListBean.DatasBean();
                siteBean.setId(detailBean.getSite_id());
                siteBean.setSite_short_name(detailBean.getSite_name());
                String select_goods = "";
                for (Goods goods : detailBean.getGoods()) {
                    HashMap<String, Object> map = new HashMap<>();
                    GetGoodsListBean.BodyBean.DatasBean bean = new GetGoodsListBean.BodyBean.DatasBean();
                    // The time is in seconds, cast to int, so 1,700,000,000,000 ms is stored as
                    // 1,700,000,000.
                    bean.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                    // act_num is the default quantity and is overwritten further down for ifcm "2"
                    // goods.
                    bean.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goods.getAct_num())));

                    // Sales orders key goods by sgoods_id and purchase orders by goods_id. The map
                    // id below follows the same choice.
                    if (order_type == 0) {//销售订单
                        bean.setId(goods.getSgoods_id());
                    } else {
                        bean.setId(goods.getGoods_id());
                    }
                    bean.setName(goods.getName());
                    bean.setSunit_name(goods.getSmall_unit());
                    bean.setBunit_name(goods.getBig_unit());
                    bean.setBig_unit_name(goods.getBig_unit());
                    bean.setSmall_unit_name(goods.getSmall_unit());
                    bean.setErp_id(goods.getErp_id());
                    bean.setAttr(goods.getSpec());
                    bean.setSpec(goods.getSpec());
                    bean.setRealPrice(goods.getPrice());
                    bean.setIs_arrival_price(goods.getIs_arrival_price());
                    bean.setBig_shipping_fee(goods.getBig_shipping_fee());
                    bean.setSmall_shipping_fee(goods.getSmall_shipping_fee());

                    // Gift fields are copied only when isTruePrice accepts the gift amount. A
                    // buy_gift_unit of "2" gives mode 1, and any other value, null included, gives
                    // mode 0.
                    if (StringUtils.isTruePrice(goods.getActivity_buy_gift())) {
                        bean.setGift_mark(goods.getGift_mark());
                        bean.setGift_number(goods.getActivity_buy_gift());
                        if (TextUtils.equals(goods.getBuy_gift_unit(), "2")) {
                            bean.setGift_mode(1);
                        } else {
                            bean.setGift_mode(0);
                        }
                    }
                    //添加商品到即时清单
                    if (order_type == 0) {
                        map.put("id", goods.getSgoods_id());
                    } else {
                        map.put("id", goods.getGoods_id());
                    }
                    bean.setIfcm(goods.getIfcm());
                    // When ifcm is "2", pack_goods_num takes act_num and the quantity set earlier
                    // is replaced by pack_act_num. unitState then compares pack_unit with
                    // pack_small_unit instead of unit with small_unit.
                    if (TextUtils.equals("2", goods.getIfcm())) {

                        bean.setPack_goods_num(goods.getAct_num());
                        bean.setPack_goods_unit(goods.getUnit());
                        bean.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goods.getPack_act_num())));

                        bean.setSprice(goods.getPrice());
                        bean.setPack_small_unit(goods.getPack_small_unit());
                        bean.setPack_big_unit(goods.getPack_big_unit());
                        bean.setPack_big_unit_name(goods.getPack_big_unit_name());
                        bean.setPack_small_unit_name(goods.getPack_small_unit_name());
                        if (TextUtils.equals(goods.getPack_unit(), goods.getPack_small_unit())) {
                            map.put("unitState", "1");
                            bean.setUnitState(1);
                        } else {
                            map.put("unitState", "2");
                            bean.setUnitState(2);
                        }
                    } else {
                        // unitState is 1 when the order line was in the small unit and 2
                        // otherwise. The map holds it as a string and the bean as an int, and both
                        // must match.
                        if (TextUtils.equals(goods.getUnit(), goods.getSmall_unit())) {
                            map.put("unitState", "1");
                            bean.setUnitState(1);
                        } else {
                            map.put("unitState", "2");
                            bean.setUnitState(2);
                        }
                    }
                    if (order_type == 0) {
                        // Each good is stored as Gson JSON under a fresh id from IsListByMID(),
                        // which is fetched once per item.
                        SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(context, "userId"), bean.getId(), detailBean.getBuyer_id(), new Gson().toJson(bean)));
                    } else {
                        MyShopDao.insert(new MyShop(MyShopDao.IsListByMID(), SpUtil.getString(context, "bid"), bean.getId(), detailBean.getSellerId(), new Gson().toJson(bean)));
                    }
                    map.put("erp_id", goods.getErp_id());
                    map.put("unitPrice", goods.getPrice());
                    map.put("commodityName", goods.getName());
                    map.put("commodityNum", goods.getAct_num());
                    map.put("allPrice", goods.getAllprice());
                    map.put("commodityUnit", goods.getUnit());

                    // The joined list always uses sgoods_id, even for purchase orders, and only
                    // the sales branch passes it on. Two goods with ids 11 and 12 give "11,12".
                    if (TextUtils.isEmpty(select_goods)) {
                        select_goods = goods.getSgoods_id();
                    } else {
                        select_goods = select_goods + "," + goods.getSgoods_id();
                    }
                    list.add(map);
                }
                if (order_type == 0) {
                    Intent intent = new Intent(context, SalesPlatformActivity.class);
                    intent.putExtra("customerId", detailBean.getBuyer_id());
                    intent.putExtra("userId", SpUtil.getString(context, "userId"));
                    intent.putExtra("type", "2");
                    intent.putExtra("customer_type_id", detailBean.getCustomer_type_id());
                    intent.putExtra("select_goods", select_goods);
                    // The name falls back from customer mark to company to phone number.
                    intent.putExtra("customerName", !StringUtils.isEmpty(detailBean.getCustomer_mark()) ? detailBean.getCustomer_mark() : (!StringUtils.isEmpty(detailBean.getCompany()) ? detailBean.getCompany() : detailBean.getTel()));
                    intent.putExtra("list", list);
                    intent.putExtra("siteBean", siteBean);
                    intent.putExtra("oldOrderId", orderData.getShortid());
                    // Only the site ids listed here send "1" for isMeixiangSite; every other site
                    // sends "0". getSite_id() is dereferenced directly, so it has to be non-null
                    // at this point.
                    if (orderData.getSite_id().equals("6") ||
                            orderData.getSite_id().equals("168") ||
                            orderData.getSite_id().equals("169") ||
                            orderData.getSite_id().equals("176") ||
                            orderData.getSite_id().equals("177")) {
                        intent.putExtra("isMeixiangSite", "1");
                    } else {
                        intent.putExtra("isMeixiangSite", "0");
                    }
                    intent.putExtra("billId", orderData.getBill_id());
                    intent.putExtra("oldNotes", orderData.getNotes());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, SalesPlatform_Cs_Activity.class);
                    intent.putExtra("customerId", orderData.getSeller_id());
                    intent.putExtra("customerName", orderData.getSup_mark());
                    intent.putExtra("sup_tel", orderData.getSup_tel());
                    // type is put as an int here but as the string "2" in the sales branch, so
                    // each receiver has to read the matching type.
                    intent.putExtra("type", 3);
                    intent.putExtra("customer_type_id", "0");
                    intent.putExtra("u_id", orderData.getWl_id());
                    intent.putExtra("is_group", "");
                    intent.putExtra("if_app_login", "");
                    intent.putExtra("oldOrderId", orderData.getShortid());
                    intent.putExtra("siteBean", siteBean);
                    startActivity(intent);
                }
                // This screen closes once the new order screen has been started.
                finish();
            });

            //权限管理
            permission.setOnClickListener(v -> startActivity(new Intent(context, OrderPermissionActivity.class).putExtra("order_type", order_type)));

            //上传凭证
            voucher.setOnClickListener(v -> {
                // Items 2 and 4 are drawn in red.
                new BottomPopUpDialog.Builder().setDialogData(getResources().getStringArray(R.array.camra_array1)).setItemTextColor(2, R.color.red_FF4081).
                        setItemTextColor(4, R.color.red_FF4081).setCallBackDismiss(true).setItemLineColor(R.color.gray_E0E0E0).setItemOnListener(s -> {
                    // An empty choice is ignored, and any item other than "相机" opens the photo
                    // picker.
                    if (s.length() != 0) {
                        if (s.toString().trim().equals("相机")) {
                            newPickerCamera();
                        } else {
                            newPickerPhoto();
                        }
                    }
                }).show(getSupportFragmentManager(), "tag");
                // The menu closes right after the picker dialog is shown.
                dismiss();
            });
        }

        @SuppressLint("NewApi")
        public void showPopupWindow(View parent) {
            // Calling this again while the window is showing hides it.
            if (!this.isShowing()) {

                this.showAsDropDown(parent, 0, 0);
            } else {
                this.dismiss();
            }
        }

    }

    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;

    OrderDetailBean.BodyBean orderData;
    /**
     * signShow must stay in step with ll_sign visibility and the signature label.
     */
    public boolean signShow = false;
    int order_type;
    String inspection_status = "";
    private String id;
    String is_obs = "";
    String isok = "";
}
