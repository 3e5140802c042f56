/*
 * Fills each transport-order row from a DatasBean through BaseAdapter, using item_transport_list
 * as the row layout unless another layout id is passed. bindData writes the sender, receiver,
 * order id, goods figures, list time and price into the row and turns the string status code into
 * a label. The default status color is captured once and restored on every bind, so only code "5"
 * rows show orange.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.transportorder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.TimeUtils;

import java.util.List;

public class TransportOrderAdapter extends BaseAdapter<TransportOrderBean.DatasBean> {

    /**
     * The status view's original text colors, taken from the first row bound and shared by all
     * later rows.
     */
    private ColorStateList defaultStatusColors;

    /**
     * Lets a caller supply its own row layout; it must still contain every id that bindData sets.
     */
    public TransportOrderAdapter(Context con, List<TransportOrderBean.DatasBean> list, int layoutResId) {
        super(con, list, layoutResId);
    }

    public TransportOrderAdapter(Context con, List<TransportOrderBean.DatasBean> list) {
        super(con, list, R.layout.item_transport_list);
    }

    /**
     * Header and footer rows get no data in this adapter.
     */
    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, TransportOrderBean.DatasBean bean) {
        // String concatenation turns a null sender into the text "null" rather than failing.
        holder.setText(R.id.tv_ship,"发货方:"+bean.getSend_customer());
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        // Captured before any color change, so it holds the layout's color and not the orange set
        // for code "5".
        if (defaultStatusColors == null) {
            defaultStatusColors = tv_status.getTextColors();
        }
        // Reset first because a row shown earlier with code "5" would otherwise keep the orange
        // color.
        tv_status.setTextColor(defaultStatusColors);
        // The status is compared as a string code from "0" to "5"; a null status throws here. Any
        // other code leaves the view's text as it was. The orange color is set only for "5"; the
        // other codes use the row's default color.
        switch (bean.getStatus()) {
            case "0":
                tv_status.setText("未出发");
                break;
            case "1":
                tv_status.setText("已出发");
                break;
            case "2":
                tv_status.setText("已到达卖方");
                break;
            case "3":
                tv_status.setText("装车");
                break;
            case "4":
                tv_status.setText("从卖方出发");
                break;
            case "5":
                tv_status.setText("到达买方（完成）");
                tv_status.setTextColor(ContextCompat.getColor(con, R.color.orange));
                break;
            default:
                break;
        }
        holder.setText(R.id.tv_receipt,"收货方:"+bean.getReceive_customer());
        holder.setText(R.id.tv_order_id,bean.getId());
        // A unit suffix is appended to the weight; a null weight shows as "null" followed by the
        // unit.
        holder.setText(R.id.tv_weight,bean.getGoods_weight()+"吨");
        holder.setText(R.id.tv_vol,bean.getGoods_size());
        holder.setText(R.id.tv_number,bean.getGoods_num());
        holder.setText(R.id.tv_time, TimeUtils.timeStamp2Date(bean.getList_time(),null));
        holder.setText(R.id.tv_money,bean.getGoods_weight_price());
    }
}
