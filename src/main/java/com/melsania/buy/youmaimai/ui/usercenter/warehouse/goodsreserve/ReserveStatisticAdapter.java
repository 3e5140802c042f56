/*
 * Binds reserve statistic records into list rows: name, quantity with unit, date, price and an
 * order-number label whose id part is colored. Taps on that label go to an ItemListener along with
 * the row position. The listener is supplied separately through setItemListener and is read only
 * when a tap happens.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

public class ReserveStatisticAdapter extends BaseQuickAdapter<ReserveStatisticBean.DatasBean, BaseViewHolder> {
    /**
     * Callback for order-number taps. It is read at click time, so setting it after rows are bound
     * still takes effect.
     */
    private ItemListener itemListener;

    public ReserveStatisticAdapter(@Nullable List<ReserveStatisticBean.DatasBean> data) {
        super(R.layout.item_receive_statistic, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ReserveStatisticBean.DatasBean item) {
        helper.setText(R.id.customer_name_tv, item.getName())
                .setText(R.id.goods_count_tv, item.getGoods_num() + item.getGoods_unit_name())
                .setText(R.id.date_tv, item.getList_time())
                .setText(R.id.order_no_tv, "订单编号:" + item.getOrder_id())
                .setText(R.id.price_tv, "¥" + item.getPrice());
        SpannableStringBuilder builder = new SpannableStringBuilder("订单编号:" + item.getOrder_id());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#348ef2"));
        // The span starts at the total length minus the id length, so only the id is colored. For
        // id 123 the text has 8 chars and the span covers 5 to 8. This span text replaces the
        // plain order-number text set just above.
        builder.setSpan(span, builder.length() - item.getOrder_id().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) helper.getView(R.id.order_no_tv)).setText(builder);
        helper.getView(R.id.order_no_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickOrder(helper.getLayoutPosition());
            }
        });

    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickOrder(int position);
    }
}
