/*
 * Binds a list of goods rows from GetGoodsListTooBean into a RecyclerView for
 * SalesPlatform_Gys_Activity. Each row's unit, price, stock, gift and promotion fields become
 * text, visibility and strike-through on the views held by ViewHolder. onBindViewHolder does the
 * per-row work: it resolves display units, picks the small- or big-unit price by unitState, then
 * lets two promotion windows adjust the same views, and wires clicks to the ToDetail and
 * ItemCommonClickListener callbacks. The owner answers those callbacks through updateItem or
 * setData, which change rows in mData and rebind the whole list, so listeners must be set before
 * rows are bound.
 */
package com.melsania.buy.youmaimai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GoodsTypeActivity;
import com.melsania.buy.youmaimai.activity.PersonGoodsInfoActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SalesPlatformAdapter2 extends RecyclerView.Adapter<SalesPlatformAdapter2.ViewHolder> {
    private LayoutInflater mInflater;
    private List<GetGoodsListTooBean.BodyBean.DatasBean> mData;
    /**
     * Cast from the constructor's Context, so the adapter can only be built from that activity. It
     * supplies colors and drawables, starts activities and provides the fragment manager for the
     * promotion dialog.
     */
    private final SalesPlatform_Gys_Activity mContext;
    private ToDetail toDetail;
    /**
     * Compared with "1" on every bind to show the store row; any other value, including null,
     * hides it.
     */
    private String wareHousePower = "";
    /**
     * Sent as the shop_id extra when the pairing button opens GoodsTypeActivity.
     */
    private String buyerId;
    /**
     * Read and written only through getSiteBean and setSiteBean; binding does not use it.
     */
    SiteListBean.DatasBean siteBean;
    /**
     * Stores the caller's list reference itself, so rows mutated by binding or updateItem are the
     * caller's own objects. Every row is rebound.
     */
    public void setData(List<GetGoodsListTooBean.BodyBean.DatasBean> data,String wareHousePower) {
        this.mData = data;
        this.wareHousePower = wareHousePower;
        notifyDataSetChanged();
    }

    public List<GetGoodsListTooBean.BodyBean.DatasBean> getData() {
        return mData;
    }

    public SiteListBean.DatasBean getSiteBean() {
        return siteBean;
    }

    public void setSiteBean(SiteListBean.DatasBean siteBean) {
        this.siteBean = siteBean;
    }

    /**
     * A Context that is not a SalesPlatform_Gys_Activity fails the cast with ClassCastException.
     * The list may be null; getItemCount then reports 0 and nothing is bound.
     */
    public SalesPlatformAdapter2(Context context, List<GetGoodsListTooBean.BodyBean.DatasBean> data,String buyerId,String wareHousePower) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = (SalesPlatform_Gys_Activity) context;
        this.mData = data;
        this.buyerId = buyerId;
        this.wareHousePower = wareHousePower;
    }

    public void setToDetail(ToDetail toDetail) {
        this.toDetail = toDetail;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_salesplatform_2, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (mData != null) {

            // The click handlers below read the position back from this tag rather than capturing
            // it, so they report the position of the row's latest bind.
            holder.itemView.setTag(position);
            final GetGoodsListTooBean.BodyBean.DatasBean data = mData.get(position);

            if ("1".equals(wareHousePower)) {
                holder.ll_store.setVisibility(View.VISIBLE);
            } else {
                holder.ll_store.setVisibility(View.GONE);
            }
            // A non-empty spec is appended in parentheses, e.g. name "Tea" and spec "500g" give
            // "Tea(500g)". An empty spec shows the bare name.
            if (!"".equals(data.getSpec())) {
                holder.tv_commodityname_salesplatform_adapter.setText(data.getName() + "(" + data.getSpec() + ")");
            } else {
                holder.tv_commodityname_salesplatform_adapter.setText(data.getName());
            }

            // The gift line is built as the gift count plus a unit. With gift_mode 0 it uses the
            // small unit, preferring sunit_name over small_unit_name; any other mode uses the big
            // unit, preferring bunit_name. E.g. "2" with mode 0 and sunit_name "box" gives
            // "获赠2box".
            if (StringUtils.isTruePrice(data.getGift_number())) {
                String gift = "获赠" + data.getGift_number();
                int gift_mode = data.getGift_mode();
                if (gift_mode == 0) {
                    if (TextUtils.isEmpty(data.getSunit_name())) {
                        gift += data.getSmall_unit_name();
                    } else {
                        gift += data.getSunit_name();
                    }
                } else {
                    if (TextUtils.isEmpty(data.getBunit_name())) {
                        gift += data.getBig_unit_name();
                    } else {
                        gift += data.getBunit_name();
                    }
                }
                holder.tv_gift.setText(gift);
                holder.tv_gift.setVisibility(View.VISIBLE);
            } else {
                holder.tv_gift.setVisibility(View.GONE);

            }


            // Display units prefer big_unit_name and small_unit_name, falling back to bunit_name
            // and sunit_name when the first is empty or the literal text "null". This is the
            // reverse preference of the gift line above.
            String bigUnit = data.getBig_unit_name();
            String unit = data.getSmall_unit_name();
            if (TextUtils.isEmpty(bigUnit) || bigUnit.equals("null")) {
                bigUnit = data.getBunit_name();
            }
            if (TextUtils.isEmpty(unit) || unit.equals("null")) {
                unit = data.getSunit_name();
            }


            //ifcm为2时使用pack的单位
            if (TextUtils.equals("2", data.getIfcm())) {
                // When ifcm is "2", both units come from the pack fields, replacing any result of
                // the fallback above.
                bigUnit = data.getPack_big_unit_name();
                unit = data.getPack_small_unit_name();
            }

            String smallPrice = data.getSmall_price();
            String bigPrice = data.getBig_price();
            int price_on = data.getPrice_on();
            Double commodityNum = data.getCommodityNum();
            int unitState = data.getUnitState();
            String stan_sprice = data.getStan_sprice();
            String stan_bprice = data.getStan_bprice();
            // Without a big unit the row cannot show big-unit prices. Forcing unitState to 0 here
            // makes the next step switch it to the small unit (1).
            if (TextUtils.isEmpty(bigUnit)) {
                unitState = 0;
            }

            holder.tv_erp_id.setText(data.getErp_id());
            // The holder is recycled, so the default color captured in the ViewHolder constructor
            // is restored before an out-of-stock row can turn it red again.
            holder.tv_store_state.setTextColor(holder.storeStateColor);
            holder.tv_store_state.setText("");
            // Stock text shows only when store_lib_status is non-empty. out_stock "1" then
            // replaces the status with the red out-of-stock label.
            if (!TextUtils.isEmpty(data.getStore_lib_status())) {
                if (TextUtils.equals("1",data.getOut_stock())){
                    holder.tv_store_state.setText("缺货");
                    holder.tv_store_state.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                }else{
                    holder.tv_store_state.setText(data.getStore_lib_status());
                }
            }

            // A quantity above zero gets the orange filled background with white text; zero or
            // less gets the light blue background with orange text.
            if (commodityNum > 0) {
                holder.relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_orange_full));
                holder.tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                holder.relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_light_blue_full));
                holder.tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            }

            // Rows with top 1 get a grey background; every other value resets it to white, which
            // recycled holders need.
            if (data.getTop() == 1) {
                holder.item_layout.setBackgroundColor(Color.parseColor("#efefef"));
            } else {
                holder.item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            //根据单位显示价格
            String price = null;
            // Strike-through flags left by an earlier row on the recycled views are cleared first.
            // Only the promotion branches below set them again.
            String bigUnitPrice;
            holder.dh.getPaint().setStrikeThruText(false);
            holder.tv_pro_price.getPaint().setStrikeThruText(false);
            holder.tv_unit_salesplatformadapter.getPaint().setStrikeThruText(false);
            holder.tv_promotion_desc.getPaint().setStrikeThruText(false);
            holder.dh.setText("电话询价");

            // A unitState of 0 is written back to the row as 1, so later reads of the row and
            // updateItem see the small-unit state.
            if(unitState==0){
                unitState = 1;
                data.setUnitState(unitState);
            }
            //ifcm为2且没有pack大单位时按小单位显示
            if (TextUtils.equals("2", data.getIfcm()) && TextUtils.isEmpty(data.getPack_big_unit_name())) {
                // An ifcm "2" row with no pack big unit is shown in the small unit, even if the
                // row itself holds 2.
                unitState = 1;
            }
            //拆零
            if (StringUtils.isTruePrice(smallPrice)) {
                // The small price uses small_price when StringUtils.isTruePrice accepts it.
                // Otherwise it uses stan_sprice only when price_on is 1, and stays null otherwise.
                price = StringUtils.transTwoDouble2(smallPrice);
            } else {
                if (price_on == 1 && StringUtils.isTruePrice(stan_sprice)) {
                    price = StringUtils.transTwoDouble2(stan_sprice);
                }
            }
            // Small-unit display: quantity with the small unit, e.g. 3.0 shown as "3" plus unit
            // after subZeroAndDot. A price that fails isTruePrice becomes the phone-inquiry label,
            // which later makes dh clickable for action 6.
            if (unitState == 1) {
                holder.tv_commoditynum_salesplatform_adapter.setText(StringUtils.subZeroAndDot(commodityNum + "") + unit);
                if (!StringUtils.isTruePrice(price)) price = "电话询价";
                holder.tv_unit.setText("￥");
                holder.dh.setText(price);
                holder.tv_unit_salesplatformadapter.setText("/" + unit);

            }

            holder.tv_goods_number.setVisibility(View.GONE);
            holder.iv_phone.setVisibility(View.GONE);

            //大单位
            if (StringUtils.isTruePrice(bigPrice)) {
                // The big price follows the same rule as the small price, using big_price first,
                // then stan_bprice when price_on is 1, else null.
                bigUnitPrice = StringUtils.transTwoDouble2(bigPrice);
            } else {
                if (price_on == 1 && StringUtils.isTruePrice(stan_bprice)) {
                    bigUnitPrice = StringUtils.transTwoDouble2(stan_bprice);
                } else {
                    bigUnitPrice = null;
                }
            }


            // Big-unit display mirrors the small-unit branch, using bigUnit and bigUnitPrice; a
            // missing price again falls back to the phone-inquiry label.
            if (unitState == 2) {
                holder.tv_commoditynum_salesplatform_adapter.setText(StringUtils.subZeroAndDot(commodityNum + "") + bigUnit);
                if (!StringUtils.isTruePrice(bigUnitPrice)) bigUnitPrice = "电话询价";
                holder.tv_unit.setText("￥");
                holder.dh.setText(bigUnitPrice);
                holder.tv_unit_salesplatformadapter.setText("/" + bigUnit);
            }

            // For ifcm "2", dh always shows the small price with small_unit_name, overriding
            // either unit branch above. A price StringUtils.isNotNegative rejects shows "..."
            // instead.
            if (TextUtils.equals("2", data.getIfcm())) {
                if (!StringUtils.isNotNegative(price)) price = "...";
                holder.dh.setText(price);
                holder.tv_unit_salesplatformadapter.setText("/" + data.getSmall_unit_name());
            }

            // tv_code shows for every ifcm "2" row; the unit-switch icon appears only when a pack
            // big unit exists.
            if (TextUtils.equals("2", data.getIfcm())) {
                holder.tv_code.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getPack_big_unit_name())) {
                    holder.iv_code_change.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_code_change.setVisibility(View.GONE);
                }

                // For ifcm "2", tv_gift is reused for the pack count and unit, replacing any gift
                // text set earlier in this bind.
                if (StringUtils.isTruePrice(data.getPack_goods_num())) {
                    holder.tv_gift.setVisibility(View.VISIBLE);
                    String pack_goods_num = data.getPack_goods_num();
                    String pack_goods_unit = data.getPack_goods_unit();
                    holder.tv_gift.setText(pack_goods_num + pack_goods_unit);
                } else {
                    holder.tv_gift.setVisibility(View.GONE);

                }


            } else {
                holder.tv_code.setVisibility(View.GONE);
            }

            // The start and end values get "000" appended so the seconds value becomes
            // milliseconds, e.g. 1700000000 becomes 1700000000000. This first window covers the
            // buy-gift activity.
            if (StringUtils.isPromotionTime(data.getBuy_activity_start_time() + "000" ,data.getBuy_activity_end_time() + "000" )) {
                holder.ll_in_pro.setVisibility(View.VISIBLE);
                holder.ll_promotion2.setVisibility(View.VISIBLE);

                // checkBox and cb_in_promotion are one view (see the ViewHolder). A change writes
                // the checked state to the row, asks the owner to updateUi, and posts a full
                // refresh to the main looper so it runs after the current callback. Nothing is
                // written when toDetail is null.
                holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (toDetail!=null) {
                        data.setInPromotion(holder.checkBox.isChecked());
                        toDetail.updateUi();
                        new Handler().post(() -> notifyDataSetChanged());
                    }
                });
                // Restores the row's saved promotion choice on the recycled checkbox.
                holder.cb_in_promotion.setChecked(data.isInPromotion());
                holder.cb_in_promotion.setOnClickListener(v -> {
                    boolean selected = ((CheckBox) v).isChecked();
                    data.setInPromotion(selected);
                });
                holder.ll_promotion.setVisibility(View.VISIBLE);
                holder.tv_badge.setVisibility(View.VISIBLE);
                int changeNum;
                // change_num is the number of small units per big unit; it falls back to 1 when
                // rejected by isTruePrice. Integer.parseInt throws NumberFormatException on
                // non-integer text.
                changeNum = Integer.parseInt(StringUtils.isTruePrice(data.getChange_num()) ? data.getChange_num() : "1");

                String  leastSale = data.getLeast_sales();
                // The minimum sale is shown in big units when it divides evenly, e.g. least_sales
                // 24 with change_num 12 gives "2"+bigUnit+"起". Otherwise it stays in small units,
                // e.g. 10 gives "10"+unit+"起".
                if (StringUtils.isTruePrice(leastSale)) {
                    if (Integer.parseInt(leastSale)%changeNum ==0) {
                        holder.tv_promotion_desc.setText((Integer.parseInt(leastSale)/changeNum) + bigUnit +"起");
                    } else {
                        holder.tv_promotion_desc.setText((leastSale) + unit + "起");
                    }
                }
                // Date expects milliseconds, hence the appended "000". substring(5) drops the
                // first five characters of the TimeUtils.CHINESE_DATE text before the end label.
                Date promotionEndDate = new Date(Long.valueOf(data.getBuy_activity_end_time() + "000"));
                holder.tv_promotion_end_time.setText(TimeUtils.dateToString(TimeUtils.CHINESE_DATE, promotionEndDate).substring(5) + "结束");



                String buy_activity_sum = data.getActivity_buy_sum();
                String buy_activity_gift = data.getActivity_buy_gift();
                String buy_activity_sum_2 = data.getActivity_buy_sum_2();
                String buy_activity_gift_2 = data.getActivity_buy_gift_2();
                String buy_activity_sum_3 = data.getActivity_buy_sum_3();
                String buy_activity_gift_3 = data.getActivity_buy_gift_3();

                String big_unit = data.getBig_unit_name();
                String small_unit = data.getSmall_unit_name();

                // Only tiers one and two get inline text; tier three appears only in the dialog
                // opened from ll_promotion2.
                StringUtils.showBigUnitPro(holder.tv_pro1,buy_activity_sum,buy_activity_gift,changeNum,big_unit,small_unit,data.getBuy_gift_unit());
                StringUtils.showBigUnitPro(holder.tv_pro2,buy_activity_sum_2,buy_activity_gift_2,changeNum,big_unit,small_unit,data.getBuy_gift_unit());
                // Big-unit rows compare against max_protection_price; small-unit rows use
                // protection_price in the else branch. Both branches strike through one of the two
                // prices.
                if (unitState == 2) {
                    String protection_pric = data.getMax_protection_price();
                    if (StringUtils.isTruePrice(protection_pric)) {
                        holder.tv_pro_price.setVisibility(View.VISIBLE);
                        holder.tv_pro_price.setText("￥" + protection_pric);
                    } else {
                        holder.tv_pro_price.setVisibility(View.INVISIBLE);
                    }
                    // Paint.setFlags replaces all paint flags, which is why anti-aliasing is
                    // switched back on after each call. A row with is_minimum_price "1" always
                    // strikes the regular price dh.
                    if (data.isInPromotion()) {
                        if (data.getIs_minimum_price().equals("1")) {
                            holder.dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.dh.getPaint().setAntiAlias(true);//抗锯齿
                        } else {
                            // Otherwise the protection price is struck when the regular price is
                            // higher, e.g. 50 against 45 strikes tv_pro_price. A price at or below
                            // it, e.g. 40, strikes dh.
                            if (StringUtils.str2DoublePrice(bigUnitPrice) > StringUtils.str2DoublePrice(data.getMax_protection_price())) {
                                holder.tv_pro_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tv_pro_price.getPaint().setAntiAlias(true);//抗锯齿
                            } else {
                                holder.dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.dh.getPaint().setAntiAlias(true);//抗锯齿
                            }
                        }
                    } else {
                        // When the row is not opted into the promotion, the protection price is
                        // always struck.
                        holder.tv_pro_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tv_pro_price.getPaint().setAntiAlias(true);//抗锯齿
                    }

                } else {
                    String protection_price = data.getProtection_price();
                    if (StringUtils.isTruePrice(protection_price)) {
                        holder.tv_pro_price.setVisibility(View.VISIBLE);
                        holder.tv_pro_price.setText("￥" + protection_price);
                    } else {
                        holder.tv_pro_price.setVisibility(View.INVISIBLE);
                    }
                    if (data.isInPromotion()) {
                        if (data.getIs_minimum_price().equals("1")) {
                            holder.dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.dh.getPaint().setAntiAlias(true);//抗锯齿
                        } else {
                            // Same rule as the big-unit branch, with the small price: price 12
                            // against protection 10 strikes tv_pro_price, while 9 strikes dh.
                            if (StringUtils.str2DoublePrice(price) > StringUtils.str2DoublePrice(data.getProtection_price())) {
                                holder.tv_pro_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tv_pro_price.getPaint().setAntiAlias(true);//抗锯齿
                            } else {
                                holder.dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.dh.getPaint().setAntiAlias(true);//抗锯齿
                            }
                        }
                    } else {
                        holder.tv_pro_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tv_pro_price.getPaint().setAntiAlias(true);//抗锯齿
                    }
                }


                // The listener takes a snapshot of this bind's tier values and row, and hands them
                // to onPromotionClick.
                holder.ll_promotion2.setOnClickListener(new SalesPlatformAdapter2ClickListener(this, buy_activity_sum, buy_activity_gift, changeNum, big_unit, small_unit, data, buy_activity_sum_2, buy_activity_gift_2, buy_activity_sum_3, buy_activity_gift_3));
            } else {
                // Outside the buy-gift window every promotion view is hidden, so recycled holders
                // do not keep an earlier row's promotion.
                holder.ll_promotion2.setVisibility(View.GONE);
                holder.ll_in_pro.setVisibility(View.GONE);
                holder.ll_promotion.setVisibility(View.GONE);
                holder.tv_badge.setVisibility(View.GONE);
            }

            // The second window covers the price activity and runs after the first. Its text and
            // end time overwrite the first window's when both are active, and it hides the opt-in
            // row.
            if (StringUtils.isPromotionTime(data.getActivity_start_time() + "000", data.getActivity_end_time() + "000")) {
                holder.ll_in_pro.setVisibility(View.GONE);

                holder.cb_in_promotion.setOnClickListener(v -> {
                    boolean selected = ((CheckBox) v).isChecked();

                    data.setInPromotion(selected);

                });
                holder.ll_promotion.setVisibility(View.VISIBLE);
                holder.tv_badge.setVisibility(View.VISIBLE);

                String price_promotion = "";
                // In the small-unit case, when the activity price is higher than the normal price,
                // e.g. 12 against 10, the promotion text is struck. Otherwise, e.g. 8 against 10,
                // the normal price and its unit label are struck.
                if (unitState == 1 || unitState == 0) {
                    price_promotion = "促销价:" + data.getActivity_small_price() + "/" + unit;
                    if (StringUtils.str2DoublePrice(data.getActivity_small_price()) > StringUtils.str2DoublePrice(price)) {
                        holder.tv_promotion_desc.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tv_promotion_desc.getPaint().setAntiAlias(true);//抗锯齿
                    } else {
                        holder.dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.dh.getPaint().setAntiAlias(true);//抗锯齿
                        holder.tv_unit_salesplatformadapter.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tv_unit_salesplatformadapter.getPaint().setAntiAlias(true);//抗锯齿
                    }
                }
                // Same comparison in big units, using activity_big_price against bigUnitPrice and
                // labelled with bigUnit.
                if (unitState == 2) {
                    price_promotion = "促销价:" + data.getActivity_big_price() + "/" + bigUnit;
                    if (StringUtils.str2DoublePrice(data.getActivity_big_price()) > StringUtils.str2DoublePrice(bigUnitPrice)) {
                        holder.tv_promotion_desc.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tv_promotion_desc.getPaint().setAntiAlias(true);//抗锯齿
                    } else {
                        holder.dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.dh.getPaint().setAntiAlias(true);//抗锯齿
                        holder.tv_unit_salesplatformadapter.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tv_unit_salesplatformadapter.getPaint().setAntiAlias(true);//抗锯齿
                    }
                }
                // Converted to milliseconds the same way as the first window before formatting the
                // end label.
                Date promotionEndDate = new Date(Long.valueOf(data.getActivity_end_time() + "000"));
                holder.tv_promotion_desc.setText(price_promotion);
                holder.tv_promotion_end_time.setText(TimeUtils.dateToString(TimeUtils.CHINESE_DATE, promotionEndDate).substring(5) + "结束");


            }


            // Relative image paths longer than four characters get the fixed image host prefixed.
            // Any value starting with "http", or of four characters or fewer, is loaded unchanged.
            // A null image leaves the holder's previous picture in place.
            String img = data.getImg_big();
            if (img != null) {
                if (img.length() > 4) {
                    if (!"http".equals(img.substring(0, 4))) {
                        img = "https://img.market.example/" + img;
                    }
                }
                Glide.with(mContext).load(img).into(holder.iv_salesplatform);
            }

            //查看详情
            holder.iv_salesplatform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the picture passes the bound row to the owner; nothing happens while
                    // toDetail is unset.
                    if (toDetail != null) toDetail.toDetail(data);
                }
            });

            // if_goods_mate "0" means the row has no paired goods yet, so the two buttons offer
            // pairing and import. Any other value offers to change the pairing or view the paired
            // goods.
            if ("0".equals(data.getIf_goods_mate())) {
                holder.qpd.setText("去配对");
                holder.yywxp.setText("引用为新品");
            } else {
                holder.qpd.setText("更改配对");
                holder.yywxp.setText("查看配对商品");
            }


            holder.yywxp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unpaired rows open GoodsTypeActivity with the buyer id and this goods id.
                    if ("0".equals(data.getIf_goods_mate())) {
                        Intent intent = new Intent(mContext, GoodsTypeActivity.class);
                        String goodsid = data.getId();
                        intent.putExtra("shop_id", buyerId);
                        intent.putExtra("goodsid", goodsid);
                        mContext.startActivity(intent);
                    } else {
                            // Paired rows open PersonGoodsInfoActivity with the paired
                            // buy_goods_id and fixed hide, from and flag extras.
                            Intent intent = new Intent(mContext, PersonGoodsInfoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", data.getBuy_goods_id());
                            bundle.putBoolean("hide", true);
                            bundle.putInt("from", 1003);
                            bundle.putInt("flag", 1);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                    }

                }
            });

            // These handlers are attached only when the listener exists at bind time. Each reports
            // the tagged position and a fixed action id: 2 pair, 3 quantity, 4 share, 5 goods
            // number, 6 price inquiry, 7 phone.
            if (itemCommonClickListener != null) {
                holder.qpd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SuppressLint("WrongConstant")
                    public void onClick(View v) {

                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 2, "");
                    }
                });
                holder.relt_quantitymodification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SuppressLint("WrongConstant")
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 3, "");

                    }
                });

                holder.iv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d("GGG", "-------------------------------ss-----订单号点击事件");
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 4, "");
                    }
                });

                holder.tv_goods_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d("GGG", "-------------------------------ss-----订单号点击事件");
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 5, "");
                    }
                });

                holder.dh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d("GGG", "-------------------------------ss-----订单号点击事件");
                        // Action 6 fires only while dh shows the phone-inquiry label; a real price
                        // makes the tap do nothing.
                        if (holder.dh.getText().toString().contains("电话询价")) {
                            itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 6, "");

                        }
                    }
                });

                holder.iv_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d("GGG", "-------------------------------ss-----订单号点击事件");
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 7, "");

                    }
                });
            }


        }


    }


    /**
     * Click on the promotion row: lists the gift tiers in a bottom dialog (SalesPlatformAdapter2ClickListener
     * carries the row's values).
     */
    static void onPromotionClick(SalesPlatformAdapter2 salesPlatformAdapter2, String buy_activity_sum, String buy_activity_gift, int changeNum, String big_unit, String small_unit, GetGoodsListTooBean.BodyBean.DatasBean data, String buy_activity_sum_2, String buy_activity_gift_2, String buy_activity_sum_3, String buy_activity_gift_3, View v) {
        // The tier values come from the row's bind through SalesPlatformAdapter2ClickListener; the
        // adapter is passed in because this method is static.
        final SalesPlatform_Gys_Activity mContext = salesPlatformAdapter2.mContext;
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(mContext);
        List<NoOpenBean> list = new ArrayList<>();
        // The first tier is always listed. StringUtils.showGift formats a tier from its sum, gift,
        // change_num and units.
        list.add(new NoOpenBean(StringUtils.showGift(buy_activity_sum,buy_activity_gift,changeNum,big_unit,small_unit,data.getBuy_gift_unit()),""));
        // Tiers two and three are added only when their sum parses to a positive integer. Null or
        // non-integer text throws NumberFormatException before the dialog opens.
        if (Integer.parseInt(buy_activity_sum_2) >0 && Integer.parseInt(buy_activity_sum_2) > 0) {
            list.add(new NoOpenBean(StringUtils.showGift(buy_activity_sum_2,buy_activity_gift_2,changeNum,big_unit,small_unit,data.getBuy_gift_unit()),""));
        }
        if (Integer.parseInt(buy_activity_sum_3) >0 && Integer.parseInt(buy_activity_sum_3) > 0) {
            list.add(new NoOpenBean(StringUtils.showGift(buy_activity_sum_3,buy_activity_gift_3,changeNum,big_unit,small_unit,data.getBuy_gift_unit()),""));
        }
        adapter.setList(list);
        // The dialog is shown through the activity's support fragment manager under the tag "tag".
        new BottomPopUpRecyclerDialog.Builder()
                .setContext(mContext)
                .setAdapter(adapter)
                .show(mContext.getSupportFragmentManager(), "tag");
    }

    /**
     * Owner callbacks: toDetail is called from the picture tap and updateUi from the promotion
     * checkbox change.
     */
    public interface ToDetail {
        void toDetail(GetGoodsListTooBean.BodyBean.DatasBean datas);

        void showStore(View v, int position);

        void updateUi();
    }

    //define interface
    public interface ItemCommonClickListener {
        /**
         * adapterPosition comes from the row's view tag, and actionId is one of the codes listed
         * in onBindViewHolder; type is always "" from this adapter.
         */
        void onItemClickListener(View v, int adapterPosition, int actionId, String type);
    }

    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    private ItemCommonClickListener itemCommonClickListener;

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        // Stores the view and notifies an insertion at position 0; getItemCount and binding count
        // only mData.
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        // Notifies an insertion at the last index of mData's count; the footer itself is never
        // inflated into a row.
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    private View mHeaderView;
    private View mFooterView;

    /**
     * Looks up every row view once per holder so that onBindViewHolder only sets state; fields the
     * binding never touches are still looked up here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_salesplatform;
        private ImageView iv_share;
        private RelativeLayout relt_quantitymodification;
        private TextView tv_badge;
        private LinearLayout lint_price;
        private TextView tv_commoditynum_salesplatform_adapter;

        private LinearLayout item_layout;
        private TextView tv_price_salesplatform_adapter;
        private TextView tv_unit_salesplatformadapter;
        private TextView tv_unit;
        TextView tv_promotion_desc;
        TextView tv_promotion_end_time;
        TextView tv_promotion_last_time;
        private LinearLayout ll_promotion;
        private TextView tv_store_num;
        private LinearLayout ll_price;
        private Button bt_zhushou;
        TextView tv_goods_number;
        TextView tv_commodityname_salesplatform_adapter;
        private TextView tv_gift;
        private ImageView iv_store;
        private ImageView iv_code_change;
        private TextView dh;
        private TextView tv_code;
        private LinearLayout ll_promotion2;
        private LinearLayout ll_in_pro;
        private CheckBox checkBox;
        private CheckBox cb_in_promotion;
        private Button qpd;
        private Button yywxp;
        TextView tv_pro_price;
        private View mFooterView;
        private ImageView iv_phone;
        private LinearLayout ll_store;
        private TextView tv_erp_id,tv_store_state;
        private int storeStateColor;
        TextView tv_pro1, tv_pro2;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_salesplatform = (ImageView) itemView.findViewById(R.id.iv_salesplatform_adapter);
            iv_share = (ImageView) itemView.findViewById(R.id.iv_share);
            relt_quantitymodification = (RelativeLayout) itemView.findViewById(R.id.relt_quantitymodification_salesplatform);
            tv_badge = (TextView) itemView.findViewById(R.id.tv_badge);
            lint_price = itemView.findViewById(R.id.lint_price_salesplatform);
            tv_commoditynum_salesplatform_adapter = (TextView) itemView.findViewById(R.id.tv_commoditynum_salesplatform_adapter);
            item_layout = itemView.findViewById(R.id.item_layout);
            tv_price_salesplatform_adapter = (TextView) itemView.findViewById(R.id.tv_price_salesplatform_adapter);
            tv_unit_salesplatformadapter = (TextView) itemView.findViewById(R.id.tv_unit_salesplatformadapter);

            ll_promotion = itemView.findViewById(R.id.ll_promotion);
            tv_promotion_desc = itemView.findViewById(R.id.tv_promotion_desc);
            tv_promotion_end_time = itemView.findViewById(R.id.tv_promotion_end_time);
            bt_zhushou = itemView.findViewById(R.id.bt_zhushou);
            tv_commodityname_salesplatform_adapter = (TextView) itemView.findViewById(R.id.tv_commodityname_salesplatform_adapter);
            tv_gift = (TextView) itemView.findViewById(R.id.tv_gift);
            tv_store_num = (TextView) itemView.findViewById(R.id.tv_store_num);
            iv_store = (ImageView) itemView.findViewById(R.id.iv_store);
            ll_price =itemView.findViewById(R.id.ll_price);
            iv_code_change = itemView.findViewById(R.id.iv_code_change);
            tv_code = itemView.findViewById(R.id.tv_code);
            ll_promotion2 = itemView.findViewById(R.id.ll_promotion2);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_erp_id = itemView.findViewById(R.id.tv_erp_id);
            tv_store_state = itemView.findViewById(R.id.tv_store_state);
            // Captured before any bind changes it, so onBindViewHolder can undo the red
            // out-of-stock color on reuse.
            storeStateColor = tv_store_state.getCurrentTextColor();
            dh = itemView.findViewById(R.id.dh);
            tv_pro_price = itemView.findViewById(R.id.tv_pro_price);
            dh = itemView.findViewById(R.id.dh);
            tv_pro_price = itemView.findViewById(R.id.tv_pro_price);
            // checkBox and cb_in_promotion are looked up by the same id, so both fields refer to
            // one view. Binding puts a change listener on one and a click listener on the other.
            checkBox = itemView.findViewById(R.id.cb_in_promotion);
            tv_goods_number = itemView.findViewById(R.id.tv_goods_number);
            ll_in_pro = itemView.findViewById(R.id.ll_in_pro);
            cb_in_promotion = itemView.findViewById(R.id.cb_in_promotion);
            qpd = itemView.findViewById(R.id.qpd);
            yywxp = itemView.findViewById(R.id.yywxp);
            tv_pro1 = itemView.findViewById(R.id.tv_pro1);
            tv_pro2 = itemView.findViewById(R.id.tv_pro2);
            iv_phone = itemView.findViewById(R.id.iv_phone);
            ll_store = itemView.findViewById(R.id.ll_store);
        }
    }

    /**
     * Applies an owner-side edit to one row and rebinds every row. actionId picks the field: 2
     * quantity, 3 unitState, 4 pack count, 5 pack unit, 6 gift mark, 7 gift count, 8 gift mode.
     * Unknown ids change nothing.
     */
    public void updateItem(int position, int actionId, String str) {
        //根据actionId区分要操作的控件
        switch (actionId) {
            case 2:

            if (position>=0   && position< mData.size()) {
                // An out-of-range position skips the write but still refreshes the list. Text that
                // Double.parseDouble rejects throws before any refresh.
                mData.get(position).setCommodityNum(Double.parseDouble(str));
            }
                notifyDataSetChanged();
            break;
            case 3:
                if (position>=0   && position< mData.size()) {
                    // str must be an integer, e.g. "2" for the big-unit display; Integer.parseInt
                    // throws otherwise.
                    mData.get(position).setUnitState(Integer.parseInt(str));
                }

                notifyDataSetChanged();

                break;

            case 4:
                if (position>=0   && position< mData.size()) {
                    mData.get(position).setPack_goods_num((str));
                }

                notifyDataSetChanged();

                break;

            case 5:
                if (position>=0   && position< mData.size()) {
                    mData.get(position).setPack_goods_unit((str));
                }

                notifyDataSetChanged();

                break;

            case 6:
                if (position>=0   && position< mData.size()) {
                    mData.get(position).setGift_mark((str));
                }

                notifyDataSetChanged();

                break;

            case 7:
                if (position>=0   && position< mData.size()) {
                    mData.get(position).setGift_number((str));
                }

                notifyDataSetChanged();

                break;
            case 8:
                if (position>=0   && position< mData.size()) {
                    // str must parse as an integer; 0 selects small-unit gift naming on the next
                    // bind, any other value the big unit.
                    mData.get(position).setGift_mode(Integer.parseInt(str));
                }

                notifyDataSetChanged();

                break;
            default:
                break;


        }

    }


    /**
     * Stored only through setCallPhoneListener; binding calls itemCommonClickListener for the
     * phone and share taps instead.
     */
    private callPhoneListener callPhoneListener;

    public void setCallPhoneListener(SalesPlatformAdapter2.callPhoneListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }

    public interface callPhoneListener {
        void call(String phone);

        void share(int position);
    }
}
