/*
 * Renders each price-change entry of a sale into an item_sale_price row and passes row taps to a
 * listener. convert writes the name, code and spec texts, a rise or fall label taken from
 * price_diff, and a signed change amount. It also writes the last and current purchase prices,
 * whose numeric part getStringBuilder colours blue. The unit comes from ifcm and goods_unit: ifcm
 * "2" gives the small unit, and otherwise the big unit is used only when goods_unit equals
 * big_unit. setItemListener must be called before any delete or change-price tap, because the
 * click handlers call the listener without a null check.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.SaleChangePriceBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class SalePriceAdapter extends BaseQuickAdapter<SaleChangePriceBean.DatasBean, BaseViewHolder> {
    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }


    /**
     * Both callbacks receive the holder's layout position read at the moment of the tap, not the
     * position the row had when it was bound.
     */
    public interface ItemListener {
        void removeItem(int pos);

        void changePrice(int pos);
    }


    /**
     * The list is handed to BaseQuickAdapter as the row data, and every row inflates
     * item_sale_price.
     */
    public SalePriceAdapter(@Nullable List<SaleChangePriceBean.DatasBean> data) {
        super(R.layout.item_sale_price, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SaleChangePriceBean.DatasBean item) {
        helper.setText(R.id.goods_name_tv, item.getName())
                .setText(R.id.goods_erp_tv, "货号:" + item.getErp_id())
                .setText(R.id.goods_spec_tv, "规格:" + item.getSpec())
        ;
        // A null price_diff throws here. A leading minus gives a fall label with every minus sign
        // removed, e.g. "-2.5" shows "降:2.5元". Anything else is treated as a rise, e.g. "3" shows
        // "涨:3元".
        String priceDiff = item.getPrice_diff();
        if (priceDiff.startsWith("-")) {
            helper.setText(R.id.price_type_tv, "降:" + priceDiff.replace("-", "") + "元");
        } else {
            helper.setText(R.id.price_type_tv, "涨:" + priceDiff + "元");
        }
        String priceChange;
        // Only priceType 1 gets "+" and every other value gets "-", so priceType 2 with priceNum 4
        // shows "-4".
        if (item.getPriceType() == 1) {//1上涨 2 降低
            priceChange = "+" + item.getPriceNum();
        } else {
            priceChange = "-" + item.getPriceNum();
        }
        // Both raw price strings pass through StringUtils.subZeroAndDot once here and are reused
        // by whichever unit branch runs below.
        String lastPriceBig = StringUtils.subZeroAndDot(item.getLast_price());//上次采购价格
        String thisPriceBig = StringUtils.subZeroAndDot(item.getPrice());//本次采购价格

        // 当前商品单位
        String purchaseGoodsUnit = item.getGoods_unit();
        //ifcm  1大  2小
        //判断这次修改后是什么单位
        if (item.getIfcm().equals("2")) {
            // ifcm "2" always uses the small unit name for the change and both prices, whatever
            // goods_unit holds.
            helper.setText(R.id.change_price_tv, priceChange + "元/" + item.getSmall_unit_name());
            String smallLasPrice = "上次采购:" + lastPriceBig + "元/" + item.getSmall_unit_name();
            String smallThisPrice = "本次采购:" + thisPriceBig + "元/" + item.getSmall_unit_name();
            SpannableStringBuilder builderSmallLastPrice = getStringBuilder(smallLasPrice);
            SpannableStringBuilder builderSmallThisPrice = getStringBuilder(smallThisPrice);
            helper.setText(R.id.last_price_tv, builderSmallLastPrice);
            helper.setText(R.id.price_tv, builderSmallThisPrice);
        } else {
            // A null ifcm would already have thrown at the equals above, and goods_unit must be
            // non-null here. A goods_unit matching big_unit selects the big unit name for all
            // three texts.
            if (purchaseGoodsUnit.equals(item.getBig_unit())) {
                helper.setText(R.id.change_price_tv, priceChange + "元/" + item.getBig_unit_name());
                String bigLasPrice = "上次采购:" + lastPriceBig + "元/" + item.getBig_unit_name();
                String bigThisPrice = "本次采购:" + thisPriceBig + "元/" + item.getBig_unit_name();
                SpannableStringBuilder builderBigLastPrice = getStringBuilder(bigLasPrice);
                SpannableStringBuilder builderBigThisPrice = getStringBuilder(bigThisPrice);
                helper.setText(R.id.last_price_tv, builderBigLastPrice);
                helper.setText(R.id.price_tv, builderBigThisPrice);
            } else {
                // Any goods_unit other than big_unit falls back to the small unit, giving the same
                // texts as the ifcm "2" branch.
                helper.setText(R.id.change_price_tv, priceChange + "元/" + item.getSmall_unit_name());
                String smallLasPrice = "上次采购:" + lastPriceBig + "元/" + item.getSmall_unit_name();
                String smallThisPrice = "本次采购:" + thisPriceBig + "元/" + item.getSmall_unit_name();
                SpannableStringBuilder builderSmallLastPrice = getStringBuilder(smallLasPrice);
                SpannableStringBuilder builderSmallThisPrice = getStringBuilder(smallThisPrice);
                helper.setText(R.id.last_price_tv, builderSmallLastPrice);
                helper.setText(R.id.price_tv, builderSmallThisPrice);
            }
        }
        // Listeners are set again on every bind, and getLayoutPosition is read inside onClick. A
        // row shifted by an earlier removal therefore reports its current position.
        helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.removeItem(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.change_price_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.changePrice(helper.getLayoutPosition());
            }
        });
    }

    /**
     * The span runs from index 5 to the end. Both caller prefixes, "上次采购:" and "本次采购:", are
     * exactly five characters, so only the amount and unit turn blue; e.g. in "本次采购:12元/箱" the
     * span covers "12元/箱".
     */
    private SpannableStringBuilder getStringBuilder(String price) {
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        //ForegroundColorSpan 为文字前景色
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#348ef2"));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the span
        // uncoloured.
        builder.setSpan(blueSpan, 5, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


}
