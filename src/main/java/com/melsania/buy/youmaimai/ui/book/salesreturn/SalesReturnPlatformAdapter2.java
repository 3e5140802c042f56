/*
 * Binds each goods row of the list for the sales-return screen: name, price and quantity in the
 * chosen unit, stock status, pairing buttons, image, and two kinds of promotion, striking through
 * whichever price is not the one that applies. bindData first points the view fields at the row's
 * views through setView, then setLayout fills them, so those fields always refer to the row being
 * bound and setView must run first. Clicks are passed out through callPhoneListener, ToDetail, the
 * base adapter's commonCallBack and itemCommonClickListener, or start other activities on the
 * hosting activity. A tap on the quantity opens a popup editor. When store permission is on and a
 * site with an id is set, the goods is first checked against that site by a network call. The
 * popup's result is written back into the bean and the list is refreshed.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GoodsTypeActivity;
import com.melsania.buy.youmaimai.activity.PersonGoodsInfoActivity;
import com.melsania.buy.youmaimai.activity.RecommendPairGoodsActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.supplier.confirmsite.GoodsSiteBean;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.popupwindow.salesPlatformWindowForShop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function：    销售订单商品查询的适配器
 */

@SuppressWarnings({"FieldCanBeLocal", "unused", "CanBeFinal"})
public class SalesReturnPlatformAdapter2 extends BaseAdapter<GetGoodsListTooBean.BodyBean.DatasBean> {

    // The constructor casts the given context to this activity type, so the adapter can only be
    // built from that activity; it also supplies startActivityForResult and the support fragment
    // manager used below.
    private final SalesReturnPlatform_Gys_Activity mContext;

    // Copy of the list last passed to setData; the constructor's list goes only to the base class.
    List<GetGoodsListTooBean.BodyBean.DatasBean> data;

    // View references for the row currently being bound; setView reassigns them on every bindData
    // call.
    private ImageView iv_salesplatform;
    private TextView dh;
    private RelativeLayout relt_quantitymodification;
    private Button qpd;
    private Button yywxp;
    // Bean whose quantity was last changed through the popup editor; set in showEditNumber just
    // before it is passed to commonCallBack.
    private GetGoodsListTooBean.BodyBean.DatasBean presspos;
    private TextView tv_commoditynum_salesplatform_adapter;
    private TextView tv_erp_id;
    private LinearLayout item_layout;
    private LinearLayout ll_promotion;
    private TextView tv_promotion_desc;
    private TextView tv_promotion_end_time;
    private TextView tv_unit_salesplatformadapter;
    private TextView tv_badge;

    private GetGoodsListTooBean.BodyBean.DatasBean changeprice;
    private String schangeprice;
    private String bchangeprice;
    // Shop id passed to the pairing and new-goods screens, and sent as sellerId in the site check.
    private String buyerId;
    private ToDetail toDetail;
    private callPhoneListener callPhoneListener;
    public void setCallPhoneListener(SalesReturnPlatformAdapter2.callPhoneListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }

    // Warehouse site chosen by the host. When it has an id and store permission is open, quantity
    // edits go through getGoodsSite first, which overwrites this bean's site name and store id.
    SiteListBean.DatasBean siteBean;

    public com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean.DatasBean getSiteBean() {
        return siteBean;
    }

    public void setSiteBean(com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean.DatasBean siteBean) {
        this.siteBean = siteBean;
    }

    public void setToDetail(ToDetail toDetail) {
        this.toDetail = toDetail;
    }

    // Takes the context as the host activity (a ClassCastException otherwise) and starts with no
    // edited bean and empty change-price strings.
    public SalesReturnPlatformAdapter2(Context mContext, List<GetGoodsListTooBean.BodyBean.DatasBean> data, String buyerId) {
        super(mContext, data, R.layout.adapter_salesplatform_2);
        this.mContext = (SalesReturnPlatform_Gys_Activity) mContext;
        presspos = null;
        this.buyerId = buyerId;
        this.schangeprice = "";
        this.bchangeprice = "";
    }

    @Override
    public void setData(List<GetGoodsListTooBean.BodyBean.DatasBean> data) {
        // Keeps the base adapter and the local data field pointing at the same list.
        super.setData(data);
        this.data = data;
    }

    @Override
    public void bindData(BaseViewHolder holder, GetGoodsListTooBean.BodyBean.DatasBean datasBean) {
        if (!"".equals(datasBean.getSpec())) {
            holder.setText(R.id.tv_commodityname_salesplatform_adapter, datasBean.getName() + "(" + datasBean.getSpec() + ")");
        } else {
            holder.setText(R.id.tv_commodityname_salesplatform_adapter, datasBean.getName());
        }
        holder.setText(R.id.tv_commodityname_salesplatform_adapter, datasBean.getName());
        // setView must come before setLayout, because setLayout writes only into the view fields
        // that setView has just pointed at this row.
        setView(holder);
        setLayout(holder, datasBean);
    }

    private void setLayout(BaseViewHolder holder, GetGoodsListTooBean.BodyBean.DatasBean bodyBean) {
        // Display unit names fall back from big_unit_name/small_unit_name to bunit_name/sunit_name
        // when empty or the literal text "null"; str1 is the big unit and str2 the small unit.
        String str1 = bodyBean.getBig_unit_name();
        String str2 = bodyBean.getSmall_unit_name();
        //自建商品必有单位
        if (TextUtils.isEmpty(str1) || str1.equals("null")) {
            str1 = bodyBean.getBunit_name();
        }
        if (TextUtils.isEmpty(str2) || str2.equals("null")) {
            str2 = bodyBean.getSunit_name();
        }
        String price1 = bodyBean.getSmall_price();
        String price2 = bodyBean.getBig_price();
        int price_on = bodyBean.getPrice_on(); //0采用成本价 1 采用标准价
        double cnum = bodyBean.getCommodityNum();
        int unitstate = bodyBean.getUnitState();
        String st_p1 = bodyBean.getStan_sprice();
        String st_p2 = bodyBean.getStan_bprice();
        //业务系统商品有些没有大单位， 本系统有些商品只有大单位
        if (TextUtils.isEmpty(str1)) {
            // Goods with no big unit name are given state 0, which becomes 1 below, so they are
            // always shown in small units.
            unitstate = 0;
        }
        tv_erp_id.setText(bodyBean.getErp_id());
        if (!TextUtils.isEmpty(bodyBean.getStore_lib_status())) { //  该商品有无库存
            holder.setText(R.id.tv_store_state, bodyBean.getStore_lib_status());
        }
        // Orange filled chip with white text when a quantity is set; light blue with orange text
        // when the quantity is zero or less.
        if (cnum > 0) {
            relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_orange_full));
            tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_light_blue_full));
            tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
        }

        // Rows with top == 1 get a grey background; all others are reset to white because row
        // views are reused.
        if (bodyBean.getTop() == 1) {
            item_layout.setBackgroundColor(Color.parseColor("#efefef"));
        } else {
            item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Placeholder text. For unit states 1 and 2 it is replaced below by the price, so the
        // click forwards the goods id only when no price was found and the placeholder stayed.
        holder.setText(R.id.dh, "电话询价");
        dh.setOnClickListener(v -> {
            if (((TextView) v).getText().toString().contains("电话询价")) {//跳转页面
                if (callPhoneListener != null) {
                    callPhoneListener.call(bodyBean.getId());
                }
            }
        });
        // The phone icon forwards the goods id without checking the text, unlike the price text.
        holder.getView(R.id.iv_phone).setOnClickListener(v -> {
            if (callPhoneListener != null) {
                callPhoneListener.call(bodyBean.getId());
            }
        });
        // State 0 is changed to 1 both locally and in the bean, so later binds and the popup see
        // small units.
        if (unitstate == 0) {
            bodyBean.setUnitState(1);
            unitstate = 1;
        }
        // Small-unit price: the goods' own small_price if valid, else the standard small price,
        // but only when price_on is 1; otherwise it stays null. Example: small_price invalid,
        // price_on 1, stan_sprice "3.5" gives 3.5 formatted by transTwoDouble2.
        String price13 = null;
        if (StringUtils.isTruePrice(price1)) {
            price13 = StringUtils.transTwoDouble2(price1);
        } else if (price_on == 1 && StringUtils.isTruePrice(st_p1)) {
            price13 = StringUtils.transTwoDouble2(st_p1);
        }
        // State 1 shows the quantity, formatted by subZeroAndDot, followed by the small unit. A
        // missing price falls back to the phone-inquiry text.
        if (unitstate == 1) {
            holder.setText(R.id.tv_commoditynum_salesplatform_adapter, StringUtils.subZeroAndDot("" + bodyBean.getCommodityNum()) + str2);
            if (!StringUtils.isTruePrice(price13)) {
                price13 = "电话询价";
            }
            holder.setText(R.id.tv_unit, "￥");
            holder.setText(R.id.dh, price13);
            holder.setText(R.id.tv_unit_salesplatformadapter, "/" + str2);
        }
        // Reads the position from the holder at click time, so it stays correct after the list
        // shifts.
        holder.getView(R.id.tv_goods_number).setOnClickListener(v -> {
            if (itemCommonClickListener != null) {
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            }
        });
        // Big-unit price, chosen the same way from big_price and stan_bprice.
        String price23 = null;
        if (StringUtils.isTruePrice(price2)) {
            price23 = StringUtils.transTwoDouble2(price2);
        } else if (price_on == 1 && StringUtils.isTruePrice(st_p2)) {
            price23 = StringUtils.transTwoDouble2(st_p2);
        }
        // State 2 shows the quantity and price in the big unit.
        if (unitstate == 2) {
            holder.setText(R.id.tv_commoditynum_salesplatform_adapter, StringUtils.subZeroAndDot("" + bodyBean.getCommodityNum()) + str1);
            if (!StringUtils.isTruePrice(price23)) {
                price23 = "电话询价";
            }
            holder.setText(R.id.tv_unit, "￥");
            holder.setText(R.id.dh, price23);
            holder.setText(R.id.tv_unit_salesplatformadapter, "/" + str1);
        }
        holder.getView(R.id.iv_share).setOnClickListener(v -> {
            if (callPhoneListener != null) {
                callPhoneListener.share(holder.getLayoutPosition());
            }
        });

        // Clears any strike-through left from an earlier binding of this reused row; the promotion
        // branches below set it again where needed, so this must run before them.
        dh.getPaint().setFlags(dh.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tv_unit_salesplatformadapter.getPaint().setFlags(tv_unit_salesplatformadapter.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tv_promotion_desc.getPaint().setFlags(tv_promotion_desc.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) holder.getView(R.id.tv_pro_price)).getPaint().setFlags(((TextView) holder.getView(R.id.tv_pro_price)).getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // Buy-gift promotion. Start and end times are in seconds, so "000" is appended to make
        // millisecond strings for isPromotionTime and for the Date below.
        if (StringUtils.isPromotionTime(bodyBean.getBuy_activity_start_time() + "000", bodyBean.getBuy_activity_end_time() + "000")) {
            holder.setVisibility(R.id.ll_in_pro, View.VISIBLE);
            holder.setVisibility(R.id.ll_promotion2, View.VISIBLE);
            TextView tv_pro_price = (TextView) holder.getView(R.id.tv_pro_price);
            CheckBox excludeChk = (CheckBox) holder.getView(R.id.cb_in_promotion);
            // Registered before setChecked, so if the reused box's state differs, the listener for
            // this bean is the one that fires. The refresh is posted to the Handler, which delays
            // it until the current bind has finished.
            excludeChk.setOnCheckedChangeListener((compoundButton, b) -> {
                if (toDetail != null) {
                    bodyBean.setInPromotion(excludeChk.isChecked());
                    toDetail.updateUi();
                    new Handler().post(SalesReturnPlatformAdapter2.this::notifyDataSetChanged);
                }
            });
            ((CheckBox) holder.getView(R.id.cb_in_promotion)).setChecked(bodyBean.isInPromotion());
            // Clicks also store the checkbox state, while the change listener above stores it only
            // when toDetail is set.
            holder.getView(R.id.cb_in_promotion).setOnClickListener(v -> {
                bodyBean.setInPromotion(((CheckBox) v).isChecked());
            });
            //开始结束时间
            ll_promotion.setVisibility(View.VISIBLE);
            //汇总页面商品名字前面的促销标注显示
            tv_badge.setVisibility(View.VISIBLE);
            //小单位商品数量，前台要求，发送小单位商品数量
            int smallProUnit = Integer.parseInt(StringUtils.isTruePrice(bodyBean.getChange_num()) ? bodyBean.getChange_num() : "1");
            //起售标准(最少起售)
            String least_sales = bodyBean.getLeast_sales();
            //最少起售信息显示
            if (StringUtils.isTruePrice(least_sales)) {
                // smallProUnit is change_num, or 1 if that is not a valid price, and must be
                // integer text for parseInt. The minimum order is shown in big units when it
                // divides evenly: least_sales 24 with change_num 12 gives "2" plus the big unit;
                // 30 with 12 gives "30" plus the small unit.
                if (Integer.parseInt(least_sales) % smallProUnit == 0) {
                    tv_promotion_desc.setText(Integer.parseInt(least_sales) / smallProUnit + str1 + "起");
                } else {
                    tv_promotion_desc.setText(least_sales + str2 + "起");
                }
            }
            //促销结束时间显示
            Date dateFromS = new Date(Long.valueOf(bodyBean.getBuy_activity_end_time() + "000"));
            // The first five characters of the formatted end date are dropped before "结束" is
            // appended.
            String s = TimeUtils.dateToString(TimeUtils.CHINESE_DATE, dateFromS);
            tv_promotion_end_time.setText(s.substring(5) + "结束");

            String buy_sum_1 = bodyBean.getActivity_buy_sum();
            String buy_gift_1 = bodyBean.getActivity_buy_gift();
            String buy_sum_2 = bodyBean.getActivity_buy_sum_2();
            String buy_gift_2 = bodyBean.getActivity_buy_gift_2();
            String buy_sum_3 = bodyBean.getActivity_buy_sum_3();
            String buy_gift_3 = bodyBean.getActivity_buy_gift_3();
            // 赠品说明使用商品原始的大小单位名
            String bigUnitName = bodyBean.getBig_unit_name();
            String smallUnitName = bodyBean.getSmall_unit_name();
            // Only tiers 1 and 2 are shown inline; tier 3 appears only in the gift dialog. The
            // unit names here are the raw big/small names, without the fallback used for str1 and
            // str2.
            StringUtils.showBigUnitPro(((TextView) holder.getView(R.id.tv_pro1)), buy_sum_1, buy_gift_1, smallProUnit, bigUnitName, smallUnitName, bodyBean.getBuy_gift_unit());
            StringUtils.showBigUnitPro(((TextView) holder.getView(R.id.tv_pro2)), buy_sum_2, buy_gift_2, smallProUnit, bigUnitName, smallUnitName, bodyBean.getBuy_gift_unit());
            // Big-unit rows use max_protection_price. In promotion, is_minimum_price "1" strikes
            // the regular price. Otherwise, price23 12.00 against a protection price of 10 strikes
            // the protection price, while 8.00 against 10 strikes the regular price. Out of
            // promotion, the protection price is struck.
            if (unitstate == 2) {
                String max = bodyBean.getMax_protection_price();
                if (StringUtils.isTruePrice(max)) {
                    holder.setVisibility(R.id.tv_pro_price, View.VISIBLE);
                    holder.setText(R.id.tv_pro_price, "￥" + max);

                } else {
                    holder.setVisibility(R.id.tv_pro_price, View.INVISIBLE);
                }
                if (bodyBean.isInPromotion()) {
                    if (bodyBean.getIs_minimum_price().equals("1")) {
                        // setFlags replaces the whole flag set with strike-through alone, which is
                        // why anti-aliasing is turned back on separately.
                        dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        dh.getPaint().setAntiAlias(true);
                    } else {
                        if (StringUtils.str2DoublePrice(price23) > StringUtils.str2DoublePrice(bodyBean.getMax_protection_price())) {
                            tv_pro_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_pro_price.getPaint().setAntiAlias(true);
                        } else {
                            dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            dh.getPaint().setAntiAlias(true);
                        }
                    }
                } else {
                    tv_pro_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_pro_price.getPaint().setAntiAlias(true);
                }
            } else {
                // Other unit states use protection_price and price13 with the same striking rules.
                String pro_price = bodyBean.getProtection_price();
                if (StringUtils.isTruePrice(pro_price)) {
                    holder.setVisibility(R.id.tv_pro_price, View.VISIBLE);
                    holder.setText(R.id.tv_pro_price, "￥" + pro_price);

                } else {
                    holder.setVisibility(R.id.tv_pro_price, View.INVISIBLE);
                }
                if (bodyBean.isInPromotion()) {
                    if (bodyBean.getIs_minimum_price().equals("1")) {
                        dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        dh.getPaint().setAntiAlias(true);
                    } else {
                        if (StringUtils.str2DoublePrice(price13) > StringUtils.str2DoublePrice(bodyBean.getProtection_price())) {
                            tv_pro_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_pro_price.getPaint().setAntiAlias(true);
                        } else {
                            dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            dh.getPaint().setAntiAlias(true);
                        }
                    }
                } else {
                    tv_pro_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_pro_price.getPaint().setAntiAlias(true);
                }
            }
            // Builds the gift tier list at click time. Tier 1 is always listed; tiers 2 and 3 are
            // listed only when their buy sum parses to a positive integer, so those sums must be
            // integer text.
            holder.getView(R.id.ll_promotion2).setOnClickListener(v -> {
                //促销赠品列表弹框
                NoOpenBeanAdapter adapter1 = new NoOpenBeanAdapter(mContext);
                List<NoOpenBean> listItems1 = new ArrayList<>();
                listItems1.add(new NoOpenBean(StringUtils.showGift(buy_sum_1, buy_gift_1, smallProUnit, bigUnitName, smallUnitName, bodyBean.getBuy_gift_unit()), ""));
                if (Integer.parseInt(buy_sum_2) > 0 && Integer.parseInt(buy_sum_2) > 0) {
                    listItems1.add(new NoOpenBean(StringUtils.showGift(buy_sum_2, buy_gift_2, smallProUnit, bigUnitName, smallUnitName, bodyBean.getBuy_gift_unit()), ""));
                }
                if (Integer.parseInt(buy_sum_3) > 0 && Integer.parseInt(buy_sum_3) > 0) {
                    listItems1.add(new NoOpenBean(StringUtils.showGift(buy_sum_3, buy_gift_3, smallProUnit, bigUnitName, smallUnitName, bodyBean.getBuy_gift_unit()), ""));
                }
                adapter1.setList(listItems1);
                BottomPopUpRecyclerDialog.Builder builder =
                        new BottomPopUpRecyclerDialog.Builder().setContext(mContext).setAdapter(adapter1);
                //注意getFragmentManager是app包下的
                builder.show(mContext.getSupportFragmentManager(), "tag");
            });
        } else {
            // No gift promotion: its views are hidden so a reused row does not keep another goods'
            // promotion.
            holder.setVisibility(R.id.ll_promotion2, View.GONE);
            ll_promotion.setVisibility(View.GONE);
            tv_badge.setVisibility(View.GONE);
        }
        String startS = bodyBean.getActivity_start_time() + "000";
        String endS = bodyBean.getActivity_end_time() + "000";
        // Activity-price promotion, using the same seconds-to-milliseconds step. It runs after the
        // gift block, so when both are active its price text and end time replace the gift ones
        // and the in-promotion checkbox row is hidden.
        if (StringUtils.isPromotionTime(startS, endS)) {
            holder.setVisibility(R.id.ll_in_pro, View.GONE);
            holder.getView(R.id.cb_in_promotion).setOnClickListener(v -> {
                bodyBean.setInPromotion(((CheckBox) v).isChecked());
            });
            //开始结束时间
            ll_promotion.setVisibility(View.VISIBLE);
            //汇总页面商品名字前面的促销标注显示
            tv_badge.setVisibility(View.VISIBLE);

            String promotionPrice = "";
            // The regular price and its unit are struck when the activity price is higher than
            // price13; otherwise the promotion text is struck. Example: activity 4.00 against
            // price13 5.00 strikes the promotion text.
            if (unitstate == 1 || unitstate == 0) {
                promotionPrice = "促销价:" + bodyBean.getActivity_small_price() + "/" + str2;
                if (StringUtils.str2DoublePrice(bodyBean.getActivity_small_price()) > StringUtils.str2DoublePrice(price13)) {
                    dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    dh.getPaint().setAntiAlias(true);
                    tv_unit_salesplatformadapter.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_unit_salesplatformadapter.getPaint().setAntiAlias(true);
                } else {
                    tv_promotion_desc.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_promotion_desc.getPaint().setAntiAlias(true);
                }
            }
            // Big-unit rows show the big activity price and unit, but the strike choice still
            // compares the small activity price with price13.
            if (unitstate == 2) {
                promotionPrice = "促销价:" + bodyBean.getActivity_big_price() + "/" + str1;
                if (StringUtils.str2DoublePrice(bodyBean.getActivity_small_price()) > StringUtils.str2DoublePrice(price13)) {
                    dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    dh.getPaint().setAntiAlias(true);
                    tv_unit_salesplatformadapter.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_unit_salesplatformadapter.getPaint().setAntiAlias(true);
                } else {
                    tv_promotion_desc.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_promotion_desc.getPaint().setAntiAlias(true);
                }
            }
            //促销结束时间显示
            Date dateFromS = new Date(Long.valueOf(endS));
            String s = TimeUtils.dateToString(TimeUtils.CHINESE_DATE, dateFromS);
            tv_promotion_desc.setText(promotionPrice);
            tv_promotion_end_time.setText(s.substring(5) + "结束");
        }

        // Relative image paths get the shop base address put in front, so "goods/1.jpg" becomes
        // the base plus "goods/1.jpg". Paths starting with "http", and paths of four characters or
        // fewer, load unchanged. A null path skips loading.
        String url = bodyBean.getImg_big();
        if (url != null) {
            String IMG_URL = "https://shop.example/";
            if (url.length() > 4 && !"http".equals(url.substring(0, 4))) {
                url = IMG_URL + url;
            }
            Glide.with(mContext).load(url).into(iv_salesplatform);
        }
        // A tap on the image opens the goods detail through toDetail.
        iv_salesplatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toDetail != null) {
                    toDetail.toDetail(bodyBean);
                }
            }
        });

        // if_goods_mate "0" means unpaired; any other value, including null, gets the paired
        // labels.
        if ("0".equals(bodyBean.getIf_goods_mate())) {  //未配对，显示去配对和引用为新品
            qpd.setText("去配对");
            yywxp.setText("引用为新品");
        } else { // 有配对显示 更改配对 和查看配对商品
            qpd.setText("更改配对");
            yywxp.setText("查看配对商品");

        }

        qpd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {// 去配对 应该是把当前商品信息传递过去
                toMarry(bodyBean);
            }
        });
        //未匹配：引用为新品：跳转到引用新品
        yywxp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The pairing state is read from the bean again at click time. Unpaired goods open
                // the category screen with the shop and goods id; paired goods open the paired
                // goods' info using buy_goods_id.
                if ("0".equals(bodyBean.getIf_goods_mate())) {  //未配对时：“引用为新品”
                    Intent intent = new Intent(mContext, GoodsTypeActivity.class);
                    String goodsId = bodyBean.getId();
                    intent.putExtra("shop_id", buyerId);
                    intent.putExtra("goodsid", goodsId);
                    mContext.startActivity(intent);
                } else {// 已配对：查看配对商品
                    Intent intent = new Intent(mContext, PersonGoodsInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bodyBean.getBuy_goods_id());
                    bundle.putBoolean("hide", true);
                    bundle.putInt("from", 1003);
                    bundle.putInt("flag", 1);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            }
        });


        //数量修改
        relt_quantitymodification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that NoDoubleClickUtils judges too quick are ignored.
                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                    // Out-of-stock goods (out_stock "1") get a toast, have their quantity reset to
                    // 0, and are reported through commonCallBack without opening the editor.
                    if (TextUtils.equals("1", bodyBean.getOut_stock())) {
                        NToast.shortToast(con, "当前商品缺货，请更换商品下单");
                        bodyBean.setCommodityNum(0d);
                        commonCallBack.onCommonCallBack(v, bodyBean);
                        return;
                    }

                    // The editor opens directly when there is no site, store permission is off, or
                    // the site has no id; otherwise the goods is first checked against the site.
                    if (siteBean == null || !PermissionUtil.isOpenStore()) {
                        showEditNumber(v, bodyBean);
                    } else {
                        if (TextUtils.isEmpty(siteBean.getId())) {
                            showEditNumber(v, bodyBean);
                        } else {
                            getGoodsSite(bodyBean.getId(), siteBean.getId(), v, bodyBean);
                        }
                    }

                }
            }
        });
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    // Opens the pairing search for a result with request code 200, which the host activity
    // receives; passes the goods id and name, and buyerId as shopId.
    private void toMarry(GetGoodsListTooBean.BodyBean.DatasBean bean) {
        Intent intent = new Intent(mContext, RecommendPairGoodsActivity.class);
        intent.putExtra("goodsId", bean.getId());
        intent.putExtra("isNew", 1);
        intent.putExtra("flag", 1);
        intent.putExtra("shopId", buyerId);
        intent.putExtra("type", "3");//系统商品二级市场
        intent.putExtra("searchType", "1");//系统商品二级市场
        intent.putExtra("goodsName", bean.getName());
        intent.putExtra("search_type", "1");//普通搜索;二级市场搜索
        mContext.startActivityForResult(intent, 200);
    }



    @SuppressLint("WrongConstant")
    private void showEditNumber(View view, GetGoodsListTooBean.BodyBean.DatasBean bodyBean) {
        // The popup starts from the current quantity formatted by subZeroAndDot and reports back
        // the chosen amount and unit state.
        salesPlatformWindowForShop shop = new salesPlatformWindowForShop(view, mContext, siteBean, bodyBean, StringUtils.subZeroAndDot("" + bodyBean.getCommodityNum()), "1", new GetSalesplatformNum() {
            @Override
            public void getData(View view, float snum, int unitstate) {
                // The float goes through its decimal string into BigDecimal, so 0.1f becomes 0.1
                // instead of the 0.10000000149... that a direct float-to-double widening gives.
                BigDecimal b = new BigDecimal(String.valueOf(snum));
                double v = b.doubleValue();
                bodyBean.setCommodityNum(v);
                bodyBean.setUnitState(unitstate);
                // The list is refreshed before the callback, and presspos records this bean as the
                // last one edited.
                notifyDataSetChanged();

                presspos = bodyBean;
                commonCallBack.onCommonCallBack(view, presspos);
            }

        });
        shop.setFocusable(true);
        shop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        shop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        shop.setAnimationStyle(R.style.AnimBottom);
        shop.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    // Points the shared fields at the views of this holder's item; called on every bind so the
    // fields follow the current row.
    private void setView(BaseViewHolder holder) {
        iv_salesplatform = holder.itemView.findViewById(R.id.iv_salesplatform_adapter);
        dh = holder.itemView.findViewById(R.id.dh);
        relt_quantitymodification = holder.itemView.findViewById(R.id.relt_quantitymodification_salesplatform);
        qpd = holder.itemView.findViewById(R.id.qpd);
        yywxp = holder.itemView.findViewById(R.id.yywxp);
        tv_commoditynum_salesplatform_adapter = holder.itemView.findViewById(R.id.tv_commoditynum_salesplatform_adapter);
        item_layout = holder.itemView.findViewById(R.id.item_layout);
        //开始结束时间
        ll_promotion = holder.itemView.findViewById(R.id.ll_promotion);
        tv_promotion_desc = holder.itemView.findViewById(R.id.tv_promotion_desc);
        tv_promotion_end_time = holder.itemView.findViewById(R.id.tv_promotion_end_time);
        tv_unit_salesplatformadapter = holder.itemView.findViewById(R.id.tv_unit_salesplatformadapter);
        tv_badge = holder.itemView.findViewById(R.id.tv_badge);//汇总页面商品名字前面的促销标注显示
        tv_erp_id = holder.itemView.findViewById(R.id.tv_erp_id);
    }


    // Sends changed prices for one goods. A price of "", "-1", "0" or "0.00" is sent as "-1"; any
    // other is trimmed and formatted by transTwoDouble2.
    private void updatechangePrice(String goodsid, String buyerid, final String schangeprice, String bchangeprice) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsid);
        map.put("buyer_id", buyerid);
        if (!"".equals(schangeprice) && !"-1".equals(schangeprice) && !"0".equals(schangeprice) && !"0.00".equals(schangeprice)) {
            map.put("sprice", StringUtils.transTwoDouble2(schangeprice.trim()));
        } else {
            map.put("sprice", "-1");
        }

        if (!"".equals(bchangeprice) && !"-1".equals(bchangeprice) && !"0".equals(bchangeprice) && !"0.00".equals(bchangeprice)) {
            map.put("bprice", StringUtils.transTwoDouble2(bchangeprice.trim()));
        } else {
            map.put("bprice", "-1");
        }

        OkManager.getInstance().doPost("https://shop.example/api.php/changeGoodsPrice", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("--", "---response:" + json);
                try {
                    // Head code "200" means success. Any other code, or a null parse result, shows
                    // a failure toast; parse exceptions are only printed.
                    Response responseBean = JsonUtils.fromJson(json, Response.class);
                    if (responseBean != null) {
                        String code = responseBean.getHead().getCode();
                        if ("200".equals(code)) { //改价成功
                            NToast.shortToast(mContext, "更新成功");
                        } else {
                            NToast.shortToast(mContext, "更新失败");
                        }
                    } else {
                        NToast.shortToast(mContext, "更新失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(mContext, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });

    }
    // In this adapter, call receives the goods id and share receives the row's layout position.
    public interface callPhoneListener {
        void call(String phone);

        void share(int layoutPosition);
    }

    // toDetail runs on image taps, and updateUi runs after the in-promotion checkbox changes.
    public interface ToDetail {
        void toDetail(GetGoodsListTooBean.BodyBean.DatasBean bodyBean);

        void showStore(View v, int pos);

        void updateUi();
    }

    // Checks the goods against the site, with sellerId set to buyerId and buyerId read from the
    // stored value "bid". On code 200 the shared siteBean's site name and store id are cleared,
    // then filled from the first returned store if there is one, and the editor opens. Other codes
    // show the server message and do not open the editor.
    private void getGoodsSite(String goodId, String siteId, View view, GetGoodsListTooBean.BodyBean.DatasBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodId);
        map.put("site_id", siteId);
        map.put("sellerId", buyerId);
        map.put("buyerId", SpUtil.getString(con, "bid"));
        OkManager.getInstance()
                .doPost(con, "https://shop.example/api.php/goodsStorehouseVerify ", map, new ResponseCallback<ResultData<GoodsSiteBean>>(con) {

                    @Override
                    public void ok(ResultData<GoodsSiteBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200")) {
                            siteBean.setSite_name("");
                            siteBean.setStore_id("");
                            List<GoodsSiteBean.DatasBean> datas = data.getData().getDatas();
                            if (datas != null && datas.size() > 0) {
                                siteBean.setSite_name(datas.get(0).getStore_short_name());
                                siteBean.setStore_id(datas.get(0).getStore_id());
                            }
                            showEditNumber(view, bean);

                        } else {
                            NToast.shortToast(con, data.getHead().getMsg());
                        }
                    }

                });
    }

}
