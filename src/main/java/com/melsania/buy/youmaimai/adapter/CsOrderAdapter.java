/*
 * Lists getNeedListBean.BodyBean orders through CommonRecycleAdapter using the cs_order_item
 * layout. Each row shows "订单编号:" with the order id, a state text, and add_time formatted by
 * DateUtils.timeStamp2Date as yyyy-MM-dd HH:mm:ss. A tap on the swipe_layout container goes to the
 * ItemCommonClickListener, but only if that listener was set before the row was bound.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.getNeedListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class CsOrderAdapter extends CommonRecycleAdapter<getNeedListBean.BodyBean> {
    private Context context;
    private ItemCommonClickListener itemCommonClickListener;

    public CsOrderAdapter(Context context, List<getNeedListBean.BodyBean> dataList) {
        super(context, dataList, R.layout.cs_order_item);
        this.context = context;
    }

    @Override
    public void bindData(final CommonViewHolder holder, getNeedListBean.BodyBean bodyBean) {
        TextView tvOrderName = (TextView) holder.getView(R.id.tv_order_name);
        TextView tvOrderState = (TextView) holder.getView(R.id.tv_order_state);
        TextView tvOrderNum = (TextView) holder.getView(R.id.tv_order_num);
        LinearLayout llLayout = (LinearLayout) holder.getView(R.id.swipe_layout);
        // The handler is attached only when a listener exists at bind time. Rows bound before
        // setOnItemClickListener is called get no handler until they are bound again.
        if (itemCommonClickListener != null) {
            llLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position comes from the item view's tag, which must hold an Integer for
                    // this cast. Type is always 2 and content is always empty here.
                    itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 2, "");
                }
            });
        }
        tvOrderName.setText("订单编号:" + bodyBean.getId());
        // Only state 1 shows "已生成采购单"; every other value, including 0 or unknown codes, shows
        // "未生成采购单".
        if (bodyBean.getState() == 1) {
            tvOrderState.setText("已生成采购单");
        } else {
            tvOrderState.setText("未生成采购单");
        }
        tvOrderNum.setText(DateUtils.timeStamp2Date(bodyBean.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));

    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    //创建监听回调接口
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String content);
    }
}
