/*
 * Fills each item_pair_more row from a ChatGoodsBean: storage label, name, spec, pairing status,
 * and a red tag after the name for some ifcm values. The list library calls convert for each row
 * it shows and passes the holder used to reach that row's views.
 */
package com.melsania.buy.youmaimai.ui.pairgoods;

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
import com.melsania.buy.youmaimai.ui.order.bean.ChatGoodsBean;

import java.util.List;

public class PairMoreAdapter  extends BaseQuickAdapter<ChatGoodsBean, BaseViewHolder> {

    public PairMoreAdapter(@Nullable List<ChatGoodsBean> data) {
        super(R.layout.item_pair_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatGoodsBean item) {

        // Temperature codes "1", "2" and "3" map to three storage labels; any other code leaves
        // goods_temperature_tv as it was.
        switch (item.getTemperature()){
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

        helper.setText(R.id.goods_name, item.getName())
                .setText(R.id.goods_spec_tv,"规格:" + item.getSpec());

        //配对关系（0或空为未配对，其余为已配对）
        String pair_goods_id =  item.getPair_goods_id();
        // A pair_goods_id of "0" or "" means unpaired and shows 去配对 in blue; any other id shows
        // 已配对 in orange.
        if(pair_goods_id.equals("0") || pair_goods_id.isEmpty()){
            helper.setText(R.id.pair_status,"去配对");
            helper.setTextColor(R.id.pair_status, ContextCompat.getColor(mContext, R.color.blue_348EF2));
        }else {
            helper.setText(R.id.pair_status,"已配对");
            helper.setTextColor(R.id.pair_status, ContextCompat.getColor(mContext, R.color.orange_ff6600));
        }

        //设置散装抄码标红
        TextView tvTitle = helper.getView(R.id.goods_name);
        // This overwrites the plain name set above. ifcm 1 and 2 append a four-character tag and
        // color it red, and any other ifcm keeps the plain name.
        if (item.getIfcm() == 0) {
            tvTitle.setText(item.getName());
        } else if (item.getIfcm() == 1) {
            SpannableStringBuilder style = new SpannableStringBuilder(item.getName() + "[散装]");
            // The span covers the last four characters, which is exactly the tag. For the name
            // "Beef", the text "Beef[散装]" has length 8, so the red span runs from 4 to 8.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), style.length() - 4, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(style);
        } else if (item.getIfcm() == 2) {
            SpannableStringBuilder style = new SpannableStringBuilder(item.getName() + "[抄码]");
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), style.length() - 4, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(style);
        }


    }
}
