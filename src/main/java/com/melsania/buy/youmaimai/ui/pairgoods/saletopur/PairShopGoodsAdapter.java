/*
 * Fills one row per shop-order goods item. Each row shows the name, the spec, a storage label
 * chosen by temperature code and a pairing status, which is orange when the goods flag is "1" and
 * blue otherwise. The name is then written again, with or without a red tag that depends on the
 * ifcm value.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.RecordDetailBean;

import java.util.List;

public class PairShopGoodsAdapter extends BaseQuickAdapter<RecordDetailBean.GoodsBean, BaseViewHolder> {

    public PairShopGoodsAdapter(@Nullable List<RecordDetailBean.GoodsBean> data) {
        super(R.layout.item_pair_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordDetailBean.GoodsBean item) {
        // The name set here is written again below when ifcm is "0", "1" or "2".
        helper.setText(R.id.goods_name_tv, item.getName())
                .setText(R.id.goods_spec_tv, "规格:" + item.getSpec());
        // Codes "1", "2" and "3" select the frozen, chilled and room-temperature storage labels.
        switch (item.getTemperature()) {
            case "1":
                helper.setText(R.id.goods_temperature_tv, "存储:冷冻");
                break;
            case "2":
                helper.setText(R.id.goods_temperature_tv, "存储:冷藏");
                break;
            case "3":
                helper.setText(R.id.goods_temperature_tv, "存储:常温");
                break;
        }
        // A flag of "1" gets the paired label in orange; any other value gets the go-pair label in
        // blue.
        if (item.getGoods_flag().equals("1")) {
            helper.setText(R.id.goods_flag_tv, "已配对");
            helper.setTextColor(R.id.goods_flag_tv, ContextCompat.getColor(mContext, R.color.orange_ff6600));
        }else {
            helper.setText(R.id.goods_flag_tv, "去配对");
            helper.setTextColor(R.id.goods_flag_tv, ContextCompat.getColor(mContext, R.color.blue_348EF2));
        }
        TextView goodsNameTv = helper.getView(R.id.goods_name_tv);
        // "0" shows the plain name, while "1" and "2" append a four-character bracketed tag shown
        // in red.
        if (item.getIfcm().equals("0")) {
            goodsNameTv.setText(item.getName());
        } else if (item.getIfcm().equals("1")) {
            SpannableStringBuilder builder = new SpannableStringBuilder(item.getName() + "[散装]");
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
            // The span starts four characters before the end, so for the name "Pork", the text is
            // 8 long and the span covers 4 to 8, which is exactly the tag.
            builder.setSpan(redSpan, builder.length() - 4, builder.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            goodsNameTv.setText(builder);
        } else if (item.getIfcm().equals("2")) {
            SpannableStringBuilder builder = new SpannableStringBuilder(item.getName() + "[抄码]");
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
            builder.setSpan(redSpan, builder.length() - 4, builder.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            goodsNameTv.setText(builder);
        }
    }
}
