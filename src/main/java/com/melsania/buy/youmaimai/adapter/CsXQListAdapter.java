/*
 * Binds GetNoodInfoBean.BodyBean.DatasBean entries into cs_xq_item rows through
 * CommonRecycleAdapter. Each row shows the item name and the goods number followed by its unit.
 * The iv_order_type icon is visible unless default_sup_flag is exactly "1". Row taps are reported
 * to an ItemCommonClickListener with the tag position, type 2 and empty content. That listener is
 * only attached to rows bound after setOnItemClickListener has been called.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetNoodInfoBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class CsXQListAdapter extends CommonRecycleAdapter<GetNoodInfoBean.BodyBean.DatasBean> {
    private ItemCommonClickListener itemCommonClickListener;
    private Context context;


    public CsXQListAdapter(Context context, List<GetNoodInfoBean.BodyBean.DatasBean> dataList) {
        super(context, dataList, R.layout.cs_xq_item);
        this.context = context;
    }

    @Override
    public void bindData(final CommonViewHolder holder, GetNoodInfoBean.BodyBean.DatasBean dataBean) {
        TextView tvOrderName = (TextView) holder.getView(R.id.tv_order_name);
        TextView tvOrderState = (TextView) holder.getView(R.id.tv_order_state);
        ImageView xqLogo = (ImageView) holder.getView(R.id.iv_order_type);
        LinearLayout llLayout = (LinearLayout) holder.getView(R.id.swipe_layout);

        tvOrderName.setText(dataBean.getName());
        // Number and unit are joined with no separator, so a number of 5 with unit kg shows as
        // "5kg".
        tvOrderState.setText(dataBean.getGoods_num()+dataBean.getGoods_unit());
        // A string compare on the flag: "1" hides the icon with GONE, which frees its space, and
        // any other value, such as "0", shows it. The visibility is set both ways because recycled
        // rows keep their last state.
        if (dataBean.getDefault_sup_flag().equals("1")){
            xqLogo.setVisibility(View.GONE);
        }else {
            xqLogo.setVisibility(View.VISIBLE);
        }
        // Attached only when a listener is already set, so calling setOnItemClickListener after
        // rows are bound leaves those rows without a tap handler.
        if (itemCommonClickListener != null) {
            llLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item view's tag must be an Integer position for this cast to succeed.
                    itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 2, "");
                }
            });
        }

    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    //创建监听回调接口
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String content);
    }
}
