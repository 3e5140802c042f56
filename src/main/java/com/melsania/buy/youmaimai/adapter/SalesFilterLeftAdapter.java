/*
 * Binds each SalesFilterLeftBean to a row of the sales_filter_left_item layout, showing its title
 * and drawing the row as selected or unselected from its isSelect flag.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.SalesFilterLeftBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class SalesFilterLeftAdapter extends CommonRecycleAdapter<SalesFilterLeftBean> {


    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int data);
    }

    private ItemCommonClickListener itemCommonClickListener;


    /**
     * Kept so bindData can resolve colour resources.
     */
    private Context context;

    public SalesFilterLeftAdapter(Context context, List<SalesFilterLeftBean> datas) {
        // Gives the base adapter the row layout it builds each item from.
        super(context, datas, R.layout.sales_filter_left_item);
        this.context = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, SalesFilterLeftBean bean) {

        ((TextView) holder.getView(R.id.tv_left_title)).setText(bean.getFilterTitle());
        View v_left = holder.getView(R.id.view_left);
        RelativeLayout rl_bg = (RelativeLayout) holder.getView(R.id.rl_bg);
        // A value of 0 hides the left marker on white, and 1 shows it on gray_ee. Any other value
        // leaves both views as the recycled holder last had them.
        if (bean.getIsSelect() == 0) {
            v_left.setVisibility(View.INVISIBLE);
            rl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        } else if (bean.getIsSelect() == 1) {
            v_left.setVisibility(View.VISIBLE);
            rl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_ee));


        }

    }

    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }




}
