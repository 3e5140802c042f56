/*
 * Binds one promotion record per row and picks one of four layouts from the item's type: plain,
 * gift, flash-sale or tiered price. Every row gets the shared goods header and image. Each type
 * then fills its own fields, including the red price spans and the running or stopped status. Taps
 * on edit, the status switch and delete are passed to one ItemListener as the row's current
 * position; the adapter never changes item data itself, so the host must update the item and
 * refresh the row for the display to follow.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionBean;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.MySwitch;

import java.util.List;

public class PromotionAdapter extends BaseMultiItemQuickAdapter<PromotionBean.DatasBean, BaseViewHolder> {
    /**
     * Type keys for the layouts registered in the constructor. Each DatasBean must report one of
     * these values as its item type, since the multi-item base adapter looks up the layout by that
     * value.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_PRESENT = 1;
    private int ITEM_TYPE_SECKILL = 2;
    private int ITEM_TYPE_TIERED = 3;

    /**
     * Called from every click handler with no null check, so setItemListener must be called before
     * the user can tap any row.
     */
    private ItemListener itemListener;

    /**
     * Maps type 0 to 3 to their layouts. All four layouts must share the header ids, goods_img and
     * item_delete, because convert binds those for every type.
     */
    public PromotionAdapter(List<PromotionBean.DatasBean> data) {
        super(data);
        addItemType(ITEM_TYPE_NORMAL, R.layout.item_promotion_normal);
        addItemType(ITEM_TYPE_PRESENT, R.layout.item_promotion_present);
        addItemType(ITEM_TYPE_SECKILL, R.layout.item_promotion_seckill);
        addItemType(ITEM_TYPE_TIERED, R.layout.item_promotion_tiered);
    }

    /**
     * Runs on every bind, including rebinds of recycled holders. It fills the shared header, then
     * branches on the holder's view type, and ends by wiring delete. Click listeners are set again
     * on each bind so that a recycled view never keeps handlers from an earlier row.
     */
    @Override
    protected void convert(BaseViewHolder helper, PromotionBean.DatasBean item) {

        // Shared header: the name, then the ERP number and the spec, each after a fixed label
        // prefix.
        helper.setText(R.id.goods_name_tv, item.getName()).setText(R.id.goods_erp_tv, "货号:" + item.getErp_id())
                .setText(R.id.goods_spec_tv, "规格:" + item.getSpec());
        String goods_img = item.getGoods_img();
        // A value starting with "http" is loaded as is. Any other value is treated as a relative
        // path and joined to a fixed image host. In both cases ic_no_goods shows while loading and
        // on failure.
        if (goods_img.startsWith("http")) {
            Glide.with(mContext).load(goods_img).centerCrop().placeholder(R.mipmap.ic_no_goods).
                    error(R.mipmap.ic_no_goods).dontAnimate().into((ImageView) helper.getView(R.id.goods_img));
        } else {
            Glide.with(mContext).load("https://goods.example/" + goods_img).centerCrop().placeholder(R.mipmap.ic_no_goods).
                    error(R.mipmap.ic_no_goods).dontAnimate().into((ImageView) helper.getView(R.id.goods_img));
        }
        // The plain layout has no status switch; only its edit area is wired here.
        if (helper.getItemViewType() == ITEM_TYPE_NORMAL) {
            helper.getView(R.id.rl_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not at bind time, so it stays
                    // correct after rows above it are inserted or removed.
                    itemListener.clickEdit(helper.getLayoutPosition());
                }
            });
        } else if (helper.getItemViewType() == ITEM_TYPE_PRESENT) {
            // Builds the rule text with StringUtils.getPresentRole from three buy-count and gift
            // pairs plus the unit name.
            helper.setText(R.id.role_tv, StringUtils.getPresentRole(item.getBuy_first_num(), item.getFirst_gift(), item.getBuy_second_num(),
                    item.getSecond_gift(), item.getBuy_third_num(), item.getThird_gift(), item.getGoods_unit_name()))
                    .setText(R.id.promotion_type_tv, "买赠");
            MySwitch sw_change_price = (MySwitch) helper.getView(R.id.sw_change_price);
            // Only the exact string "1" counts as running; any other value shows the stopped text
            // in green with the switch off. The seckill and tiered branches repeat this block, so
            // a change must be made in all three.
            if (item.getIs_promotion().equals("1")) {
                helper.setGone(R.id.remai_img, true);
                helper.setText(R.id.tv_activity_good, "活动进行中!");
                helper.setTextColor(R.id.tv_activity_good, ContextCompat.getColor(mContext, R.color.red));
                // Only sets the switch to match the data. Tapping it reports clickBtn, and the row
                // shows a new state only after the host changes is_promotion and rebinds.
                sw_change_price.setChecked(true);
            } else {
                helper.setGone(R.id.remai_img, false);
                helper.setText(R.id.tv_activity_good, "活动已停止!");
                helper.setTextColor(R.id.tv_activity_good, ContextCompat.getColor(mContext, R.color.green_01b605));
                sw_change_price.setChecked(false);
            }

            // When the goods unit equals the big unit, the big-unit standard price is shown; any
            // other unit falls back to the small-unit price.
            if (item.getGoods_unit().equals(item.getBig_unit())) {
                String preSpec = "按标准价:" + StringUtils.subZeroAndDot(item.getBig_standard_price()) + "元/" + item.getGoods_unit_name() + "买赠";
                SpannableStringBuilder spannableString = new SpannableStringBuilder(preSpec);
                // The red span starts just after the colon, so it begins at the first digit of the
                // price.
                int prenIndex = preSpec.indexOf(":");
                ForegroundColorSpan publicLink = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                spannableString.setSpan(publicLink, prenIndex + 1, prenIndex + 2 + StringUtils.subZeroAndDot(item.getBig_standard_price()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.standard_price_tv, spannableString);

            } else {
                String preSpec = "按标准价:" + StringUtils.subZeroAndDot(item.getSmall_standard_price()) + "元/" + item.getGoods_unit_name() + "买赠";
                SpannableStringBuilder spannableString = new SpannableStringBuilder(preSpec);
                int prenIndex = preSpec.indexOf(":");
                ForegroundColorSpan publicLink = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                spannableString.setSpan(publicLink, prenIndex + 1, prenIndex + 2 + StringUtils.subZeroAndDot(item.getSmall_standard_price()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.standard_price_tv, spannableString);
            }
            // Tapping the top area of a gift row opens edit, the same as rl_edit in the plain
            // layout.
            helper.getView(R.id.item_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.clickEdit(helper.getLayoutPosition());
                }
            });
            // Reports the switch tap by position. The adapter leaves the item's promotion flag
            // unchanged.
            helper.getView(R.id.sw_change_price).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.clickBtn(helper.getLayoutPosition());
                }
            });
        } else if (helper.getItemViewType() == ITEM_TYPE_SECKILL) {
            // Same unit choice as in the gift branch. Example: "标准价:12元/箱" has the colon at index
            // 3, so the span covers 4 to 6, which is exactly "12".
            if (item.getGoods_unit().equals(item.getBig_unit())) {
                String preSpec = "标准价:" + StringUtils.subZeroAndDot(item.getBig_standard_price()) + "元/" + item.getGoods_unit_name();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(preSpec);
                int prenIndex = preSpec.indexOf(":");
                ForegroundColorSpan publicLink = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                spannableString.setSpan(publicLink, prenIndex + 1, prenIndex + 1 + StringUtils.subZeroAndDot(item.getBig_standard_price()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.standard_price_tv, spannableString);

            } else {
                String preSpec = "标准价:" + StringUtils.subZeroAndDot(item.getSmall_standard_price()) + "元/" + item.getGoods_unit_name();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(preSpec);
                int prenIndex = preSpec.indexOf(":");
                ForegroundColorSpan publicLink = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                spannableString.setSpan(publicLink, prenIndex + 1, prenIndex + 1 + StringUtils.subZeroAndDot(item.getSmall_standard_price()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.standard_price_tv, spannableString);
            }
            // The flash-sale price uses the same colon-based red span, and its length comes from
            // the same formatted string that is shown.
            String miaoshaSpec = "秒杀价:" + StringUtils.subZeroAndDot(item.getMiaosha_price()) + "元/" + item.getGoods_unit_name();
            SpannableStringBuilder miaoshaSS = new SpannableStringBuilder(miaoshaSpec);
            int miaoshaIndex = miaoshaSpec.indexOf(":");
            ForegroundColorSpan publicLink = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
            miaoshaSS.setSpan(publicLink, miaoshaIndex + 1, miaoshaIndex + 1 + StringUtils.subZeroAndDot(item.getMiaosha_price()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.miaosha_tv, miaoshaSS);

            // The span starts after the first "减" in the string and runs for the length of the
            // formatted discount, so only the amount turns red.
            String youhuiSpec = "优惠幅度展示:\u2f74减" + StringUtils.subZeroAndDot(item.getDiscount_price()) + "元/" + item.getGoods_unit_name();
            SpannableStringBuilder youhuiSS = new SpannableStringBuilder(youhuiSpec);
            int youhuiIndex = youhuiSpec.indexOf("减");
            ForegroundColorSpan youhuiPS = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
            youhuiSS.setSpan(youhuiPS, youhuiIndex + 1, youhuiIndex + 1 + StringUtils.subZeroAndDot(item.getDiscount_price()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            helper.setText(R.id.youhui_tv, youhuiSS);
            helper.setText(R.id.promotion_type_tv, "秒杀");

            MySwitch sw_change_price = (MySwitch) helper.getView(R.id.sw_change_price);
            if (item.getIs_promotion().equals("1")) {
                helper.setGone(R.id.remai_img, true);
                helper.setText(R.id.tv_activity_good, "活动进行中!");
                helper.setTextColor(R.id.tv_activity_good, ContextCompat.getColor(mContext, R.color.red));
                sw_change_price.setChecked(true);
            } else {
                helper.setGone(R.id.remai_img, false);
                helper.setText(R.id.tv_activity_good, "活动已停止!");
                helper.setTextColor(R.id.tv_activity_good, ContextCompat.getColor(mContext, R.color.green_01b605));
                sw_change_price.setChecked(false);
            }

            // Edit and switch wiring is the same as in the gift branch.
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

        } else if (helper.getItemViewType() == ITEM_TYPE_TIERED) {
            // Rule text comes from StringUtils.getTieredRole, using the same three buy counts
            // paired with ladder prices instead of gifts.
            helper.setText(R.id.role_tv, StringUtils.getTieredRole(item.getBuy_first_num(), item.getLadder_first_price(), item.getBuy_second_num(),
                    item.getLadder_second_price(), item.getBuy_third_num(), item.getLadder_third_price(), item.getGoods_unit_name()))
                    .setText(R.id.promotion_type_tv, "阶梯价");
            MySwitch sw_change_price = (MySwitch) helper.getView(R.id.sw_change_price);
            if (item.getIs_promotion().equals("1")) {
                helper.setGone(R.id.remai_img, true);
                helper.setText(R.id.tv_activity_good, "活动进行中!");
                helper.setTextColor(R.id.tv_activity_good, ContextCompat.getColor(mContext, R.color.red));
                sw_change_price.setChecked(true);
            } else {
                helper.setGone(R.id.remai_img, false);
                helper.setText(R.id.tv_activity_good, "活动已停止!");
                helper.setTextColor(R.id.tv_activity_good, ContextCompat.getColor(mContext, R.color.green_01b605));
                sw_change_price.setChecked(false);
            }
            // Standard price for tiered rows, built the same way as in the flash-sale branch.
            if (item.getGoods_unit().equals(item.getBig_unit())) {
                String preSpec = "标准价:" + StringUtils.subZeroAndDot(item.getBig_standard_price()) + "元/" + item.getGoods_unit_name();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(preSpec);
                int prenIndex = preSpec.indexOf(":");
                ForegroundColorSpan publicLink = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                spannableString.setSpan(publicLink, prenIndex + 1, prenIndex + 1 + StringUtils.subZeroAndDot(item.getBig_standard_price()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.standard_price_tv, spannableString);

            } else {
                String preSpec = "标准价:" + StringUtils.subZeroAndDot(item.getSmall_standard_price()) + "元/" + item.getGoods_unit_name();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(preSpec);
                int prenIndex = preSpec.indexOf(":");
                ForegroundColorSpan publicLink = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                spannableString.setSpan(publicLink, prenIndex + 1, prenIndex + 1 + StringUtils.subZeroAndDot(item.getSmall_standard_price()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.standard_price_tv, spannableString);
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
        // Wired for every type, so all four layouts need an item_delete view.
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Every callback receives the adapter layout position at the time of the tap.
     */
    public interface ItemListener {
        void clickEdit(int position);

        void clickDel(int position);

        void clickBtn(int position);

    }

    /**
     * Replaces any earlier listener; the adapter holds just one.
     */
    public void setItemListener(ItemListener listener) {
        itemListener = listener;
    }
}
