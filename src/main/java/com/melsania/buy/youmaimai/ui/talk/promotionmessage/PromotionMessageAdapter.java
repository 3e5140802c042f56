/*
 * Binds one promotion message per row, in one of two forms chosen by the bean's type. A template
 * row shows a title, a shortened abstract and a cover image. A product row is built from the first
 * goods entry, with its regular price, a limited-time or buy-gift offer when one is current, and a
 * minimum order note. The id from setId switches the filter icon and hides cancel-all, and restore
 * relabels the cancel button. Each tappable child passes its view and current adapter position to
 * the listener from setListener.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage;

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

public class PromotionMessageAdapter extends CommonRecycleAdapter<PromotionMessageBean.BodyBean.DatasBean> {
    /**
     * The activity's owner filter, where a non-empty value means the list is narrowed to one
     * owner.
     */
    String id;
    Context con;
    /**
     * Only the four-argument constructor sets this. When it is true, tv_cancel is relabelled on
     * every bind.
     */
    boolean restore = false;

    public PromotionMessageAdapter(Context context, List<PromotionMessageBean.BodyBean.DatasBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        con = context;
    }
    public PromotionMessageAdapter(Context context, List<PromotionMessageBean.BodyBean.DatasBean> mDatas, int layoutId,boolean restore) {
        super(context, mDatas, layoutId);
        con = context;
        this.restore = restore;
    }
    public void setId(String id) {
        this.id = id;
    }
    CommonRecycleAdapter.ItemCommonClickListener listener;

    public void setListener(CommonRecycleAdapter.ItemCommonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(CommonViewHolder holder, PromotionMessageBean.BodyBean.DatasBean bean) {
        // A null bean leaves the row's views as the reused holder last had them, and only the
        // click listeners below are attached.
        if (bean != null) {
            // The label is set only when restore is true, otherwise the layout's own text stays.
            if(restore){
                holder.setText(R.id.tv_cancel, "恢复订阅");
            }
            // Made visible on every bind, so a row reused from a product row with no goods, which
            // hides it further down, gets it back.
            holder.setViewVisibility(R.id.tv_cancel, View.VISIBLE);
            holder.setText(R.id.tv_sup_name, bean.getUser_name());
            ImageView iv_screen = (ImageView) holder.getView(R.id.iv_screen);
            // When filtered, the back icon is shown and cancel-all is hidden. When not filtered,
            // the switch icon and cancel-all are shown.
            if (!TextUtils.isEmpty(id)) {
                holder.getView(R.id.iv_cancel).setVisibility(View.GONE);
                iv_screen.setImageDrawable(con.getResources().getDrawable(R.drawable.ic_pro_back));
            } else {
                holder.getView(R.id.iv_cancel).setVisibility(View.VISIBLE);
                iv_screen.setImageDrawable(con.getResources().getDrawable(R.drawable.ic_change));
            }
            // create_time is in seconds, and appending "000" turns the text into milliseconds
            // before Long parsing, so "120" becomes "120000".
            Date date = new Date(Long.valueOf(bean.getCreate_time() + "000"));
            holder.setText(R.id.tv_time, TimeUtils.dateToString(TimeUtils.CHINESE_DATE_HMS, date));
            // 0主推品 1主推模板
            if (bean.getType().equals("1")) {//主推模板
                // Any type other than "1" goes to the product branch below.
                holder.setViewVisibility(R.id.ll_product, View.GONE);
                holder.setViewVisibility(R.id.ll_product_top, View.GONE);
                holder.setText(R.id.tv_msg_title, bean.getTitle());
                holder.setViewVisibility(R.id.tv_msg_desc, View.VISIBLE);
                String abstractX = bean.getAbstractX();
                // Abstracts longer than ten characters are cut to their first ten plus "...". An
                // 11-character abstract shows 10 characters and the dots, and a 10-character one
                // is shown unchanged.
                holder.setText(R.id.tv_msg_desc, abstractX.length() > 10 ? abstractX.substring(0, 10) + "..." : abstractX);
                // indexOf returning 0 means the cover already starts with http and is used as it
                // is. Otherwise it is treated as a path under the shop host.
                String pic = bean.getCover().indexOf("http") == 0 ? bean.getCover() : "https://api.shop.example/" + bean.getCover();
                GlideUtils.loadImageViewError(con, pic, (ImageView) holder.getView(R.id.iv_banner), R.drawable.ic_default_banner);
            } else {
                List<PromotionMessageBean.BodyBean.DatasBean.GoodsBean> goods = bean.getGoods();
                // Only the first goods entry is shown, even when the message carries several.
                if (goods != null && goods.size() > 0) {
                    holder.setViewVisibility(R.id.tv_msg_desc, View.GONE);
                    PromotionMessageBean.BodyBean.DatasBean.GoodsBean goodsBean = goods.get(0);
                    holder.setViewVisibility(R.id.ll_product, View.VISIBLE);
                    holder.setViewVisibility(R.id.ll_product_top, View.VISIBLE);
                    String cover = goodsBean.getPic_url().indexOf("http") == 0 ? goodsBean.getPic_url() : "https://api.shop.example/" + goodsBean.getPic_url();
                    GlideUtils.loadImageViewError(con, cover, (ImageView) holder.getView(R.id.iv_banner), R.drawable.ic_default_banner);
                    String spec = goodsBean.getSpec();
                    if (TextUtils.isEmpty(spec)) {
                        holder.setText(R.id.tv_msg_title, goodsBean.getName());
                    } else {
                        holder.setText(R.id.tv_msg_title, goodsBean.getName() + " (" + spec + ")");
                    }
                    holder.setText(R.id.tv_former_price, goodsBean.getStan_bprice() + "/" + goodsBean.getBunit_name());

                    //判断活动时间
                    String activity_start_time = goodsBean.getActivity_start_time() + "000";
                    String activity_end_time = goodsBean.getActivity_end_time() + "000";

                    String buy_activity_start_time = goodsBean.getBuy_activity_start_time() + "000";
                    String buy_activity_end_time = goodsBean.getBuy_activity_end_time() + "000";

                    TextView tv_former_price = (TextView) holder.getView(R.id.tv_former_price);
                    // Holders are reused, so the strike-through, the promotion views, tv_mix and
                    // the gift text are reset here before the checks below set them for this row.
                    tv_former_price.getPaint().setFlags(tv_former_price.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.setViewVisibility(R.id.tv_promotion_type, View.VISIBLE);
                    holder.setViewVisibility(R.id.tv_promotion_price, View.VISIBLE);
                    holder.setViewVisibility(R.id.tv_promotion_time, View.VISIBLE);
                    holder.setViewVisibility(R.id.tv_mix, View.GONE);
                    holder.setText(R.id.tv_gift_content, "");

                    // The limited-time window is checked first, so a product inside both windows
                    // shows the limited-time offer. Both end times already carry the added "000"
                    // and parse as milliseconds.
                    if (StringUtils.isPromotionTime(activity_start_time, activity_end_time)) { //限时
                        holder.setText(R.id.tv_promotion_type, "限时优惠");
                        holder.setText(R.id.tv_promotion_price, "促销价" + goodsBean.getActivity_big_price());

                        Date date1 = new Date(Long.valueOf(activity_end_time));
                        // substring(5) drops the first five characters of the formatted end date
                        // before the end suffix is added.
                        holder.setText(R.id.tv_promotion_time, TimeUtils.dateToString(TimeUtils.CHINESE_DATE, date1).substring(5) + "结束");

                        // The regular price is struck through only when a promotion price is shown
                        // beside it.
                        tv_former_price.getPaint().setFlags(tv_former_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else if (StringUtils.isPromotionTime(buy_activity_start_time, buy_activity_end_time)) { //买赠
                        holder.setText(R.id.tv_promotion_type, "买赠");
                        // In the buy-gift case the promotion price and the strike-through appear
                        // only when isTruePrice accepts the price, otherwise the price view is
                        // hidden.
                        if (StringUtils.isTruePrice(goodsBean.getActivity_big_price())) {
                            holder.setText(R.id.tv_promotion_price, goodsBean.getActivity_big_price());
                            tv_former_price.getPaint().setFlags(tv_former_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            holder.setViewVisibility(R.id.tv_promotion_price, View.GONE);
                        }
                        // Three gift tiers are formatted with the same unit fields and joined with
                        // single spaces.
                        holder.setText(R.id.tv_gift_content, StringUtils.showGift(goodsBean.getActivity_buy_sum(), goodsBean.getActivity_buy_gift(), goodsBean.getChange_num(),
                                goodsBean.getBunit_name(), goodsBean.getSunit_name(), goodsBean.getBuy_gift_unit()) + " " + StringUtils.showGift(goodsBean.getActivity_buy_sum_2(), goodsBean.getActivity_buy_gift_2(),
                                goodsBean.getChange_num(), goodsBean.getBunit_name(), goodsBean.getSunit_name(), goodsBean.getBuy_gift_unit()) + " " + StringUtils.showGift(goodsBean.getActivity_buy_sum_3(), goodsBean.getActivity_buy_gift_3(),
                                goodsBean.getChange_num(), goodsBean.getBunit_name(), goodsBean.getSunit_name(), goodsBean.getBuy_gift_unit()));

                        Date date1 = new Date(Long.valueOf(buy_activity_end_time));
                        holder.setText(R.id.tv_promotion_time, TimeUtils.dateToString(TimeUtils.CHINESE_DATE, date1).substring(5) + "结束");
                        String least_sales_str = goodsBean.getLeast_sales_str();
                        if (StringUtils.isTruePrice(least_sales_str)) {
                            holder.setViewVisibility(R.id.tv_mix, View.VISIBLE);
                            String unit_change_num = goodsBean.getUnit_change_num();
                            // The number of small units per big unit falls back to 1 when
                            // isTruePrice rejects unit_change_num. Both strings here go through
                            // Integer.parseInt, so they must be whole numbers.
                            int unit = Integer.parseInt(StringUtils.isTruePrice(unit_change_num) ? goodsBean.getUnit_change_num() : "1");
                            String bunit = goodsBean.getBunit_name();//大单位
                            String sunit = goodsBean.getSunit_name();//小单位
                            // A minimum that divides evenly is shown in big units, otherwise in
                            // small units. With 12 per big unit, 24 shows as 2 big units and 25 as
                            // 25 small units.
                            if (Integer.parseInt(least_sales_str) % unit == 0) {
                                holder.setText(R.id.tv_mix, (Integer.parseInt(least_sales_str) / unit) + bunit + "起");
                            } else {
                                holder.setText(R.id.tv_mix, least_sales_str + sunit + "起");
                            }
                        } else {
                            holder.setViewVisibility(R.id.tv_mix, View.GONE);
                        }
                    } else {
                        // With no current promotion, the type, price and time views are hidden,
                        // and the regular price stays without strike-through.
                        holder.setViewVisibility(R.id.tv_promotion_type, View.GONE);
                        holder.setViewVisibility(R.id.tv_promotion_price, View.GONE);
                        holder.setViewVisibility(R.id.tv_promotion_time, View.GONE);
                    }
                } else {
                    // A product row with no goods hides the card and the single-product cancel
                    // button.
                    holder.setViewVisibility(R.id.ll_product, View.GONE);
                    holder.setViewVisibility(R.id.tv_cancel, View.GONE);
                }

            }


        }
        // Listeners are attached only if one was set before binding, and each bind replaces the
        // holder's previous ones.
        if (listener != null) {
            // getAdapterPosition is read when the tap happens, so the activity gets the row's
            // current position even if items moved after binding.
            holder.getView(R.id.iv_cancel).setOnClickListener(view -> listener.onItemClickListener(view, holder.getAdapterPosition()));//取消所有主推品
            holder.getView(R.id.tv_cancel).setOnClickListener(view -> listener.onItemClickListener(view, holder.getAdapterPosition()));//取消主推品或者恢复订阅
            holder.getView(R.id.tv_to_shop).setOnClickListener(view -> listener.onItemClickListener(view, holder.getAdapterPosition()));
            holder.getView(R.id.iv_screen).setOnClickListener(view -> listener.onItemClickListener(view, holder.getAdapterPosition()));
            holder.getView(R.id.ll_body).setOnClickListener(view -> listener.onItemClickListener(view, holder.getAdapterPosition()));
        }
    }
}
