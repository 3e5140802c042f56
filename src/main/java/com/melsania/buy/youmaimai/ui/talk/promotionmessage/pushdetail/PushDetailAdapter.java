/*
 * Binds one goods row of the notice detail list: image, name with optional spec, original price
 * per unit, and at most one promotion block. The row shows a flash sale if the current time falls
 * in the activity window, otherwise a buy-and-get-gift offer if it falls in the buy-activity
 * window, otherwise no promotion. Tapping the image reports the row's position to the listener set
 * by the activity. Because rows are recycled, every bind first resets strike-through, visibility
 * and gift text before it picks a case.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class PushDetailAdapter extends CommonRecycleAdapter<PushDetailBean.GoodsBean> {
    Context con;
    /**
     * Optional; a tap with no listener set does nothing.
     */
    ItemCommonClickListener listener;

    public PushDetailAdapter(Context context, List<PushDetailBean.GoodsBean> data, int layoutId) {
        super(context, data, layoutId);
        con = context;
    }

    public void setListener(ItemCommonClickListener mListener) {
        listener = mListener;
    }

    @Override
    public void bindData(CommonViewHolder holder, PushDetailBean.GoodsBean data) {
        ImageView iv = (ImageView) holder.getView(R.id.iv_image);
        TextView tv_former_price = (TextView) holder.getView(R.id.tv_former_price);
        iv.setOnClickListener(view -> {
            if (listener != null) {
                // The position is read at tap time, so it stays correct after items move; the view
                // argument is always null.
                listener.onItemClickListener(null, holder.getAdapterPosition());
            }
        });
        if (data != null) {
            holder.setText(R.id.tv_product_desc, data.getIntroduce());
            String pic_url = data.getPic_url();
            // A path without "http" anywhere in it is prefixed with the mall host, the same rule
            // the activity applies to the banner.
            if (pic_url.indexOf("http") < 0) {
                pic_url = "https://mall.example/" + pic_url;
            }
            GlideUtils.loadImageViewError(con, pic_url, (ImageView) holder.getView(R.id.iv_image), R.drawable.ic_default_banner);
            String spec = data.getSpec();
            if (TextUtils.isEmpty(spec)) {
                holder.setText(R.id.tv_name, data.getName());
            } else {
                holder.setText(R.id.tv_name, data.getName() + " (" + spec + ")");
            }
            holder.setText(R.id.tv_former_price, data.getStan_bprice() + "/" + data.getBunit_name());
            // Appending "000" multiplies the seconds value by 1000 as text, e.g. "1700000000"
            // becomes "1700000000000", which the Date calls below read as milliseconds.
            String start = data.getActivity_start_time() + "000";
            String end = data.getActivity_end_time() + "000";
            String start2 = data.getBuy_activity_start_time() + "000";
            String end2 = data.getBuy_activity_end_time() + "000";
            // Clears strike-through left on a recycled row; only the promotion cases that show a
            // replacing price set it again.
            tv_former_price.getPaint().setFlags(tv_former_price.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setViewVisibility(R.id.tv_promotion_type, View.VISIBLE);
            holder.setViewVisibility(R.id.tv_promotion_price, View.VISIBLE);
            holder.setViewVisibility(R.id.tv_promotion_time, View.VISIBLE);
            holder.setViewVisibility(R.id.tv_mix, View.GONE);
            holder.setText(R.id.tv_gift_content, "");
            // Checked before the buy-gift window, so a goods item inside both windows shows only
            // the flash sale.
            if (StringUtils.isPromotionTime(start, end)) {//限时优惠
                holder.setText(R.id.tv_promotion_type, "限时优惠");
                holder.setText(R.id.tv_promotion_price, "促销价" + data.getActivity_big_price());
                Date date = new Date(Long.valueOf(end));
                // substring(5) drops the first five characters of the formatted end date before
                // "结束" is appended.
                String time = TimeUtils.dateToString(TimeUtils.CHINESE_DATE, date).substring(5);
                holder.setText(R.id.tv_promotion_time, time + "结束");
                // The original price is struck through to show that the promotion price replaces
                // it.
                tv_former_price.getPaint().setFlags(tv_former_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (StringUtils.isPromotionTime(start2, end2)) {//买赠
                holder.setText(R.id.tv_promotion_type, "买赠");
                if (StringUtils.isTruePrice(data.getActivity_big_price())) {
                    holder.setText(R.id.tv_promotion_price, data.getActivity_big_price());
                    tv_former_price.getPaint().setFlags(tv_former_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.setViewVisibility(R.id.tv_promotion_price, View.GONE);
                }
                // Up to three buy-gift tiers, each built by showGift from its buy count and gift
                // count plus the shared unit fields, joined by single spaces.
                holder.setText(R.id.tv_gift_content, StringUtils.showGift(data.getActivity_buy_sum(), data.getActivity_buy_gift(), data.getChange_num(), data.getBunit_name(), data.getSunit_name(), data.getBuy_gift_unit()) + " " + StringUtils.showGift(data.getActivity_buy_sum_2(), data.getActivity_buy_gift_2(), data.getChange_num(), data.getBunit_name(), data.getSunit_name(), data.getBuy_gift_unit()) + " " + StringUtils.showGift(data.getActivity_buy_sum_3(), data.getActivity_buy_gift_3(), data.getChange_num(), data.getBunit_name(), data.getSunit_name(), data.getBuy_gift_unit()));
                Date date = new Date(Long.valueOf(end2));
                String time = TimeUtils.dateToString(TimeUtils.CHINESE_DATE, date).substring(5);
                holder.setText(R.id.tv_promotion_time, time + "结束");
                String sale = data.getLeast_sales_str();
                if (StringUtils.isTruePrice(sale)) {
                    holder.setViewVisibility(R.id.tv_mix, View.VISIBLE);
                    String change = data.getUnit_change_num();
                    // A missing or invalid conversion count falls back to 1, so the minimum is
                    // then always shown in large units.
                    if (!StringUtils.isTruePrice(change)) change = "1";
                    int change_num = Integer.parseInt(change);
                    String bunit_name = data.getBunit_name();
                    String sunit_name = data.getSunit_name();
                    // The minimum order is shown in large units when it divides evenly, else in
                    // small units: sale 24 with change 12 gives "2" plus bunit plus "起", while
                    // sale 30 gives "30" plus sunit plus "起".
                    if (Integer.parseInt(sale) % change_num == 0) {//整除
                        holder.setText(R.id.tv_mix, Integer.parseInt(sale) / change_num + bunit_name + "起");
                    } else {
                        holder.setText(R.id.tv_mix, sale + sunit_name + "起");
                    }
                } else {
                    holder.setViewVisibility(R.id.tv_mix, View.GONE);
                }
            } else {
                // No active promotion: tv_mix and the gift text were already cleared above, so
                // only these three views remain to hide.
                holder.setViewVisibility(R.id.tv_promotion_type, View.GONE);
                holder.setViewVisibility(R.id.tv_promotion_price, View.GONE);
                holder.setViewVisibility(R.id.tv_promotion_time, View.GONE);
            }
        }

    }
}
