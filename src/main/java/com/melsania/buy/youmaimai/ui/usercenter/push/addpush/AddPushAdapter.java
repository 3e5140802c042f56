/*
 * Binds each product entry of the push list to a row: a null entry shows the empty slot layout,
 * and a product shows its name, image, quantity, unit price and any running promotion. Tapping a
 * row's image reports that row's current position to the listener given to setListener, which is
 * how the activity learns which slot to fill. Each price falls back from the product's own price
 * to its standard price. Promotion times arrive in seconds and are turned into milliseconds before
 * they are checked and shown.
 */
package com.melsania.buy.youmaimai.ui.usercenter.push.addpush;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class AddPushAdapter extends CommonRecycleAdapter<GetGoodsListBean.BodyBean.DatasBean> {

    /**
     * Context kept for loading product images in bindData.
     */
    Context con;

    public AddPushAdapter(Context context, List<GetGoodsListBean.BodyBean.DatasBean> list, int layoutId) {
        super(context, list, layoutId);
        con = context;
    }


    ItemCommonClickListener listener;

    public void setListener(ItemCommonClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void bindData(CommonViewHolder holder, GetGoodsListBean.BodyBean.DatasBean bean) {
        ImageView iv_image = (ImageView) holder.getView(R.id.iv_image);
        TextView tv_former_price = (TextView) holder.getView(R.id.tv_former_price);
        // The position is read when the tap happens, not at bind time, so it stays right after
        // rows are inserted or removed above this one; the listener receives null in place of the
        // view.
        iv_image.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClickListener(null, holder.getAdapterPosition());
            }
        });
        if (bean != null) {
            String sunit_name = bean.getSunit_name();
            String bunit_name = bean.getBunit_name();
            int unitState = bean.getUnitState(); // 0是大小都有，1是小有大无，2是大有小无


            String shopcar_sprice = bean.getSprice();

            String shopcar_bprice = bean.getBprice();
            String stan_sprice = bean.getStan_sprice();
            String stan_bprice = bean.getStan_bprice();
            int price_on = bean.getPrice_on();
            holder.setViewVisibility(R.id.ll_empty, View.GONE);
            holder.setViewVisibility(R.id.ll_product, View.VISIBLE);
            // Small-unit price: the product's own price if it is valid, otherwise the standard
            // small price only when price_on is 1, otherwise null.
            String sprice;
            if (StringUtils.isTruePrice(shopcar_sprice)) {
                sprice = StringUtils.transTwoDouble2(shopcar_sprice);
            } else {
                if (price_on == 1 && StringUtils.isTruePrice(stan_sprice)) {
                    sprice = StringUtils.transTwoDouble2(stan_sprice);
                } else {
                    sprice = null;
                }
            }
            // Only a small-unit-only product (unitState 1) writes quantity, price and unit with
            // small-unit values; with unitState 0 these three texts are not written here. A null
            // or invalid price shows the phone-inquiry text after the currency sign instead of a
            // number.
            if (unitState == 1) {
                String str = bean.getCommodityNum() + "";
                holder.setText(R.id.tv_commoditynum_salesplatform_adapter, StringUtils.subZeroAndDot(str) + sunit_name);
                holder.setText(R.id.dh, "￥" + (!StringUtils.isTruePrice(sprice) ? "电话询价" : sprice));
                holder.setText(R.id.tv_unit_salesplatformadapter, "/" + sunit_name);
            }
            // Big-unit price, chosen by the same fallback order as the small-unit price.
            String bprice;
            if (StringUtils.isTruePrice(shopcar_bprice)) {
                bprice = StringUtils.transTwoDouble2(shopcar_bprice);
            } else {
                if (price_on == 1 && StringUtils.isTruePrice(stan_bprice)) {
                    bprice = StringUtils.transTwoDouble2(stan_bprice);
                } else {
                    bprice = null;
                }
            }
            // The same three texts are filled with big-unit values when only the big unit exists
            // (unitState 2).
            if (unitState == 2) {
                String str = bean.getCommodityNum() + "";
                holder.setText(R.id.tv_commoditynum_salesplatform_adapter, StringUtils.subZeroAndDot(str) + bunit_name);
                holder.setText(R.id.dh, "￥" + (!StringUtils.isTruePrice(bprice) ? "电话询价" : bprice));
                holder.setText(R.id.tv_unit_salesplatformadapter, "/" + bunit_name);
            }
            holder.setText(R.id.tv_name, bean.getName());
            holder.setText(R.id.tv_former_price, "");
            GlideUtils.loadGoodsImg(con, bean.getImg_big(), iv_image);

            // Appending "000" turns seconds into milliseconds; for example, 86400 becomes
            // 86400000, which is one day.
            String time = bean.getBuy_activity_start_time() + "000";
            String time2 = bean.getBuy_activity_end_time() + "000";
            if (StringUtils.isPromotionTime(time, time2)) {
                holder.setText(R.id.tv_promotion_price, "买" + bean.getActivity_buy_sum() + sunit_name + "赠" + bean.getActivity_buy_gift() + sunit_name + " " + bean.getLeast_sales() + sunit_name + "起");
                Date d = new Date(Long.valueOf(bean.getBuy_activity_end_time() + "000"));
                // Days left is the end time minus now in milliseconds, divided by 86,400,000 with
                // integer division. So 36 hours left shows 1, and anything under a day shows 0.
                // The formatted end date has its first five characters cut off.
                holder.setText(R.id.tv_promotion_time, (Long.valueOf(d.getTime() - new Date().getTime()) / (1000 * 60 * 60 * 24)) + "天" + "    " + TimeUtils.dateToString(TimeUtils.CHINESE_DATE, d).substring(5) + "结束");

                holder.setText(R.id.tv_promotion_type, "买赠促销");
            }

            // This promotion writes the same three text views as the buy-and-gift promotion, so
            // when both are running, this one is what stays visible.
            String time3 = bean.getActivity_start_time() + "000";
            String time4 = bean.getActivity_end_time() + "000";
            if (StringUtils.isPromotionTime(time3, time4)) {
                SpannableStringBuilder build = new SpannableStringBuilder();
                // The small-unit promotion price is used for unitState 0 and 1, and the big-unit
                // price for unitState 2.
                if (unitState == 1 || unitState == 0) {
                    build.append("促销价:" + bean.getActivity_small_price() + "/" + sunit_name);
                }
                if (unitState == 2) {
                    build.append("促销价:" + bean.getActivity_big_price() + "/" + bunit_name);
                }

                holder.setText(R.id.tv_promotion_price, build);
                Date d = new Date(Long.valueOf(time4));
                holder.setText(R.id.tv_promotion_time, (Long.valueOf(d.getTime() - new Date().getTime()) / (1000 * 60 * 60 * 24)) + "天" + "    " + TimeUtils.dateToString(TimeUtils.CHINESE_DATE, d).substring(5) + "结束");
                holder.setText(R.id.tv_promotion_type, "限时优惠");
            }

            // setFlags replaces every paint flag with strike-through, which clears anti-aliasing,
            // so the next line turns it back on.
            tv_former_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tv_former_price.getPaint().setAntiAlias(true);//抗锯齿


        } else {
            holder.setViewVisibility(R.id.ll_empty, View.VISIBLE);
            holder.setViewVisibility(R.id.ll_product, View.GONE);
        }


    }
}
