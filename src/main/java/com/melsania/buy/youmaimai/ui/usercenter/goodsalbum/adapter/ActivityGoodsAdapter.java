/*
 * Binds promotion goods rows for one topic, using one of four row layouts chosen by each item's
 * type: normal, present, seckill and tiered. Every bind fills the shared name, code and spec texts
 * and the goods picture, and sets the price-change menu's visibility from the topic state given at
 * construction. It then fills the type-specific rule, price and sold-out views and wires the taps.
 * Taps go to the ItemListener with the row's position read at tap time, so setItemListener must be
 * called before any row can be tapped.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicGoodsListBean;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.MySwitch;

import java.util.List;

/**
 * Each row's type comes from its DatasBean as the multi-item base adapter reads it. Each layout
 * must hold every view id that its branch in convert looks up.
 */
public class ActivityGoodsAdapter extends BaseMultiItemQuickAdapter<TopicGoodsListBean.DatasBean, BaseViewHolder> {
    /**
     * These type codes are registered in the constructor and compared with getItemViewType in
     * convert. They must equal the type values the beans report.
     */
    private int ITEM_TYPE_NORMAL = 0, ITEM_TYPE_PRESENT = 1, ITEM_TYPE_SECKILL = 2, ITEM_TYPE_TIERED = 3;
    private ItemListener itemListener;
    /**
     * The state is set once in the constructor and never changed afterwards; convert only acts on
     * the values "0" to "3".
     */
    private String topic_state = "";

    public ActivityGoodsAdapter(List<TopicGoodsListBean.DatasBean> data, String topic_state) {
        super(data);
        this.topic_state = topic_state;
        // Each addItemType pairs a type code with its row layout. The normal layout only needs
        // rl_edit beyond the shared views, because its branch wires nothing else.
        addItemType(ITEM_TYPE_NORMAL, R.layout.item_promotion_normal);
        addItemType(ITEM_TYPE_PRESENT, R.layout.item_promotion_present);
        addItemType(ITEM_TYPE_SECKILL, R.layout.item_promotion_seckill);
        addItemType(ITEM_TYPE_TIERED, R.layout.item_promotion_tiered);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TopicGoodsListBean.DatasBean item) {
        // Every row type fills these three texts, so every layout must contain these ids.
        helper.setText(R.id.goods_name_tv, item.getName())
                .setText(R.id.goods_erp_tv, "货号：" + item.getErp_id())
                .setText(R.id.goods_spec_tv, "规格：" + item.getSpec());
        String goods_img = item.getGoods_img();
        //根据状态显示菜单
        switch (topic_state) {
            // setGone(id, true) shows the view and false hides it, so only state "2" shows
            // rl_change_price. A state outside "0" to "3" leaves the view as the reused row last
            // had it.
            case "0":
                helper.setGone(R.id.rl_change_price, false);
                break;
            case "1":
                helper.setGone(R.id.rl_change_price, false);
                break;
            case "2":
                helper.setGone(R.id.rl_change_price, true);
                break;
            case "3":
                helper.setGone(R.id.rl_change_price, false);
                break;
        }
        // A value starting with "http" is loaded as given; any other value, including an empty
        // one, is appended to a fixed base address. The no-goods icon serves as both placeholder
        // and error image, and dontAnimate turns off Glide's fade-in.
        if (goods_img.startsWith("http")) {
            Glide.with(mContext).load(goods_img).centerCrop()
                    .placeholder(R.mipmap.ic_no_goods)
                    .error(R.mipmap.ic_no_goods).dontAnimate()
                    .into(((ImageView) helper.getView(R.id.goods_img)));
        } else {
            Glide.with(mContext).load("https://shop.example/" + goods_img).centerCrop()
                    .placeholder(R.mipmap.ic_no_goods)
                    .error(R.mipmap.ic_no_goods).dontAnimate()
                    .into(((ImageView) helper.getView(R.id.goods_img)));
        }

        // Only one of these branches runs. A type outside the four runs none of them, so the row
        // gets only the shared fields and the delete tap.
        if (helper.getItemViewType() == ITEM_TYPE_NORMAL) {//普通活动
            helper.getView(R.id.rl_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder when the tap happens, not when the row
                    // was bound. It therefore reflects where the row sits at that moment.
                    itemListener.clickEdit(helper.getLayoutPosition());
                }
            });
        } else if (helper.getItemViewType() == ITEM_TYPE_PRESENT) {//普通买赠
            // The rule text comes from StringUtils.getPresentRole, built from up to three buy
            // counts, each with its gift, plus the unit name.
            helper.setText(R.id.role_tv, StringUtils.getPresentRole(item.getBuy_first_num(), item.getFirst_gift(), item.getBuy_second_num(), item.getSecond_gift(), item.getBuy_third_num(), item.getThird_gift(), item.getGoods_unit_name()))
                    .setText(R.id.promotion_type_tv, "买赠");
            helper.setText(R.id.tv_change_price, "设为告罄");
            MySwitch mySwitch = helper.getView(R.id.sw_change_price);
            // Is_out "1" means sold out: the hot badge hides, rl_out shows, the status text turns
            // green and the switch is checked. Any other value gives the running state instead.
            // Both branches set every one of these views so that a reused row is fully reset.
            if (item.getIs_out().equals("1")) {//告罄
                helper.setGone(R.id.remai_img, false);
                helper.setGone(R.id.rl_out, true);
                helper.setText(R.id.tv_activity_good, "商品已告罄!");
                helper.setTextColor(R.id.tv_activity_good, ContextCompat.getColor(mContext, R.color.green_01b605));
                mySwitch.setChecked(true);
            } else {
                helper.setGone(R.id.remai_img, true);
                helper.setGone(R.id.rl_out, false);
                helper.setText(R.id.tv_activity_good, "活动进行中!");
                helper.setTextColor(R.id.tv_activity_good, ContextCompat.getColor(mContext, R.color.red));
                mySwitch.setChecked(false);
            }
            // When goods_unit equals big_unit as strings, the big standard price is shown;
            // otherwise the small one is shown.
            if (item.getGoods_unit().equals(item.getBig_unit())) {
                String standard_price = "按标准价：" + StringUtils.subZeroAndDot(item.getBig_standard_price()) + "元/" + item.getGoods_unit_name() + "买赠";
                SpannableStringBuilder standard_price_builder = new SpannableStringBuilder(standard_price);
                // In this prefix the full-width colon sits at index 4, so the red span starts at
                // 5. With a formatted price of "12.5" the end is 5 + 1 + 4 = 10, so the span
                // covers the price plus the one character after it.
                int standar_price_start_position = standard_price.indexOf("：") + 1;
                ForegroundColorSpan standard_price_red_span = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                standard_price_builder.setSpan(standard_price_red_span, standar_price_start_position, standar_price_start_position + 1 + StringUtils.subZeroAndDot(item.getBig_standard_price()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.standard_price_tv, standard_price_builder);
            } else {
                String standard_price = "按标准价：" + StringUtils.subZeroAndDot(item.getSmall_standard_price()) + "元/" + item.getGoods_unit_name() + "买赠";
                SpannableStringBuilder standard_price_builder = new SpannableStringBuilder(standard_price);
                int standar_price_start_position = standard_price.indexOf("：") + 1;
                ForegroundColorSpan standard_price_red_span = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                standard_price_builder.setSpan(standard_price_red_span, standar_price_start_position, standar_price_start_position + 1 + StringUtils.subZeroAndDot(item.getSmall_standard_price()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.standard_price_tv, standard_price_builder);
            }
            // A tap on the row top asks for an edit and a tap on the switch goes to clickBtn.
            // Because each bind sets the switch from Is_out, a toggle is undone on the next bind
            // unless the item's data has changed.
            helper.getView(R.id.item_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.clickEdit(helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.sw_change_price).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.clickBtn(helper.getLayoutPosition());
                }
            });
        } else if (helper.getItemViewType() == ITEM_TYPE_SECKILL) {//普通秒杀
            // Same big/small unit choice as the present rows, but here the span covers only the
            // price. The colon sits at index 3, so the span starts at 4; a price of "8" ends it at
            // 5.
            if (item.getGoods_unit().equals(item.getBig_unit())) {
                String standard_price = "标准价：" + StringUtils.subZeroAndDot(item.getBig_standard_price()) + "元/" + item.getGoods_unit_name();
                SpannableStringBuilder standard_price_builder = new SpannableStringBuilder(standard_price);
                int standar_price_start_position = standard_price.indexOf("：") + 1;
                ForegroundColorSpan standard_price_red_span = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                standard_price_builder.setSpan(standard_price_red_span, standar_price_start_position, standar_price_start_position + StringUtils.subZeroAndDot(item.getBig_standard_price()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.standard_price_tv, standard_price_builder);
            } else {
                String standard_price = "标准价：" + StringUtils.subZeroAndDot(item.getSmall_standard_price()) + "元/" + item.getGoods_unit_name();
                SpannableStringBuilder standard_price_builder = new SpannableStringBuilder(standard_price);
                int standar_price_start_position = standard_price.indexOf("：") + 1;
                ForegroundColorSpan standard_price_red_span = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                standard_price_builder.setSpan(standard_price_red_span, standar_price_start_position, standar_price_start_position + StringUtils.subZeroAndDot(item.getSmall_standard_price()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.standard_price_tv, standard_price_builder);
            }
            // The seckill price line puts a red span over the formatted Miaosha_price, starting
            // right after the colon.
            String miaosha_price = "秒杀价：" + StringUtils.subZeroAndDot(item.getMiaosha_price()) + "元/" + item.getGoods_unit_name();
            SpannableStringBuilder miaosha_builder = new SpannableStringBuilder(miaosha_price);
            int miaosha_start_position = miaosha_price.indexOf("：") + 1;
            ForegroundColorSpan miaosha_red_span = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
            miaosha_builder.setSpan(miaosha_red_span, miaosha_start_position, miaosha_start_position + StringUtils.subZeroAndDot(item.getMiaosha_price()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.miaosha_tv, miaosha_builder);
            // This span is anchored on the character placed just before the amount, not on the
            // colon. It covers only the formatted discount, not the unit that follows.
            String youhui_price = "优惠幅度展示：\u2f74减" + StringUtils.subZeroAndDot(item.getDiscount_price()) + "元/" + item.getGoods_unit_name();
            SpannableStringBuilder youhui_price_builder = new SpannableStringBuilder(youhui_price);
            int youhui_price_start_position = youhui_price.indexOf("减") + 1;
            ForegroundColorSpan youhui_price_red_span = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
            youhui_price_builder.setSpan(youhui_price_red_span, youhui_price_start_position, youhui_price_start_position + StringUtils.subZeroAndDot(item.getDiscount_price()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.youhui_tv, youhui_price_builder);

            helper.setText(R.id.tv_change_price, "设为告罄");
            helper.setText(R.id.promotion_type_tv, "秒杀");
            MySwitch mySwitch = helper.getView(R.id.sw_change_price);
            // Same sold-out toggling as in the present branch, using the same views and colours.
            if (item.getIs_out().equals("1")) {//告罄
                helper.setGone(R.id.remai_img, false);
                helper.setGone(R.id.rl_out, true);
                helper.setText(R.id.tv_activity_good, "商品已告罄!");
                helper.setTextColor(R.id.tv_activity_good, ContextCompat.getColor(mContext, R.color.green_01b605));
                mySwitch.setChecked(true);
            } else {
                helper.setGone(R.id.remai_img, true);
                helper.setGone(R.id.rl_out, false);
                helper.setText(R.id.tv_activity_good, "活动进行中!");
                helper.setTextColor(R.id.tv_activity_good, ContextCompat.getColor(mContext, R.color.red));
                mySwitch.setChecked(false);
            }
            helper.getView(R.id.item_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.clickEdit(helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.sw_change_price).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.clickBtn(helper.getLayoutPosition());
                }
            });
        } else if (helper.getItemViewType() == ITEM_TYPE_TIERED) {//阶梯价
            // The rule text comes from StringUtils.getTieredRole, built from up to three buy
            // counts, each with its ladder price, plus the unit name.
            helper.setText(R.id.role_tv, StringUtils.getTieredRole(item.getBuy_first_num(),
                    item.getLadder_first_price(), item.getBuy_second_num(), item.getLadder_second_price(),
                    item.getBuy_third_num(), item.getLadder_third_price(), item.getGoods_unit_name()))
                    .setText(R.id.promotion_type_tv, "阶梯价");
            helper.setText(R.id.tv_change_price, "设为告罄");
            MySwitch mySwitch = helper.getView(R.id.sw_change_price);
            if (item.getIs_out().equals("1")) {//告罄
                helper.setGone(R.id.remai_img, false);
                helper.setGone(R.id.rl_out, true);
                helper.setText(R.id.tv_activity_good, "商品已告罄!");
                helper.setTextColor(R.id.tv_activity_good, ContextCompat.getColor(mContext, R.color.green_01b605));
                mySwitch.setChecked(true);
            } else {
                helper.setGone(R.id.remai_img, true);
                helper.setGone(R.id.rl_out, false);
                helper.setText(R.id.tv_activity_good, "活动进行中!");
                helper.setTextColor(R.id.tv_activity_good, ContextCompat.getColor(mContext, R.color.red));
                mySwitch.setChecked(false);
            }
            // The standard price is handled as in the seckill branch, with the red span over the
            // price digits only.
            if (item.getGoods_unit().equals(item.getBig_unit())) {
                String standard_price = "标准价：" + StringUtils.subZeroAndDot(item.getBig_standard_price()) + "元/" + item.getGoods_unit_name();
                SpannableStringBuilder standard_price_builder = new SpannableStringBuilder(standard_price);
                int standar_price_start_position = standard_price.indexOf("：") + 1;
                ForegroundColorSpan standard_price_red_span = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                standard_price_builder.setSpan(standard_price_red_span, standar_price_start_position, standar_price_start_position + StringUtils.subZeroAndDot(item.getBig_standard_price()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.standard_price_tv, standard_price_builder);
            } else {
                String standard_price = "标准价：" + StringUtils.subZeroAndDot(item.getSmall_standard_price()) + "元/" + item.getGoods_unit_name();
                SpannableStringBuilder standard_price_builder = new SpannableStringBuilder(standard_price);
                int standar_price_start_position = standard_price.indexOf("：") + 1;
                ForegroundColorSpan standard_price_red_span = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                standard_price_builder.setSpan(standard_price_red_span, standar_price_start_position, standar_price_start_position + StringUtils.subZeroAndDot(item.getSmall_standard_price()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.standard_price_tv, standard_price_builder);
            }
            helper.getView(R.id.item_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.clickEdit(helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.sw_change_price).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.clickBtn(helper.getLayoutPosition());
                }
            });
        }
        // Delete is wired for every row type, including types that match no branch, so every
        // layout needs item_delete.
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Each click handler uses the stored listener directly when tapped, so this must be called
     * before the list can be tapped.
     */
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Every callback gets the adapter layout position at tap time. clickEdit comes from rl_edit or
     * item_top, clickBtn from the switch, and clickDel from item_delete.
     */
    public interface ItemListener {
        void clickDel(int position);

        void clickEdit(int position);

        void clickBtn(int position);
    }

}
