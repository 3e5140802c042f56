/*
 * Shows each goods item as a row with its name shortened to 15 characters and a paired or unpaired
 * label in different colours. It forwards taps on the row content to the click listener of the
 * base adapter.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.marry;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class UnmarryGoodsListAdapter extends BaseAdapter<Goods> {
    public UnmarryGoodsListAdapter(Context context, List<Goods> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    public UnmarryGoodsListAdapter(Context context, List<Goods> dates) {
        super(context, dates, R.layout.item_unmarry_goods);
    }

    @Override
    public void bindData(BaseViewHolder holder, Goods item) {
        holder.setText(R.id.tv_name, StringUtils.subStringWithLength(item.getName(),15));
        TextView tv_type = (TextView) holder.getView(R.id.tv_type);
        // The test matches the one in UnmarryGoodsListActivity: an empty or "0" pair_goods_id
        // shows the unpaired text in text_color, and any other id shows the paired text in the
        // theme colour.
        if(TextUtils.isEmpty(item.getPair_goods_id())||TextUtils.equals("0",item.getPair_goods_id())){
            tv_type.setText("未配对");
            tv_type.setTextColor(ContextCompat.getColor(con, R.color.text_color));
        }else {
            tv_type.setText("已配对");
            tv_type.setTextColor(ContextCompat.getColor(con,R.color.colorTheme));
        }
        // The listener is attached only if one is set when the row binds. The activity sets it
        // before calling setAdapter for this reason.
        if (itemCommonClickListener != null) {
            // getLayoutPosition is read when the click happens, not when the row binds, so a
            // recycled holder reports its current row.
            holder.getView(R.id.ll_content).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
        }
    }

    /**
     * No header or footer views are used, so these bindings are empty.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
