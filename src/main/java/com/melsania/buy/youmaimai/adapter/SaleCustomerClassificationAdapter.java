/*
 * Binds dimension items to a shared layout, showing each item's name and marking its selection
 * state. An isSelect of 1 gives black text with a transparent indicator, and 2 gives blue text
 * with a blue indicator. Other values change neither, so a recycled row keeps its previous colors.
 * CommonRecycleAdapter receives the layout id and item list, and this class only supplies
 * bindData.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class SaleCustomerClassificationAdapter extends CommonRecycleAdapter<GetshowDimensionBean.BodyBean.DatasBean> {
    private final Context mContext;

    public SaleCustomerClassificationAdapter(Context context, List<GetshowDimensionBean.BodyBean.DatasBean> datas) {
        super(context, datas, R.layout.adapter_salecustomerclassfication);
        this.mContext = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, GetshowDimensionBean.BodyBean.DatasBean datasBean) {
        // Only 1 and 2 are checked; both branches set the text color and the indicator background
        // together.
        int isSelect = datasBean.getIsSelect();
        TextView textView = (TextView) holder.getView(R.id.tv_salecustomerclassfication_adapter);
        View view = holder.getView(R.id.view_salecustomerclassificationadapter);
        holder.setText(R.id.tv_salecustomerclassfication_adapter, datasBean.getName());

        if (isSelect == 1) {
            textView.setTextColor(mContext.getResources().getColor(R.color.book_black));
            view.setBackgroundResource(R.color.transParent);
        }

        if (isSelect == 2) {
            textView.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
            view.setBackgroundResource(R.color.blue_3f99f6);
        }
    }

    /** Older form of ItemCommonClickListener. */
    public interface OnItemClickListener extends ItemCommonClickListener {
        void OnClick(View view, int position);

        /**
         * Forwards the listener call to OnClick, so an implementer only has to write OnClick.
         */
        @Override
        default void onItemClickListener(View view, int position) {
            OnClick(view, position);
        }
    }
}
