/*
 * Shows each category's name in a row and styles the row by its isSelect value. Text is white in
 * both handled states; 1 makes the marker view transparent and 2 paints it white. Any other value
 * sets neither, so a recycled row keeps the styling from its last bind.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class AutoClassificationAdapter extends CommonRecycleAdapter<GetshowDimensionBean.BodyBean.DatasBean> {

    /**
     * Kept only to resolve color resources while binding rows.
     */
    private final Context mContext;

    public AutoClassificationAdapter(Context context, List<GetshowDimensionBean.BodyBean.DatasBean> datas) {
        // The superclass receives the list and the row layout.
        super(context, datas, R.layout.chat_adapter_autoclassfication);
        this.mContext = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, GetshowDimensionBean.BodyBean.DatasBean item) {


        int isSelect = item.getIsSelect();

        TextView tv = holder.getView(R.id.tv_salecustomerclassfication_adapter);
        View view_random = holder.getView(R.id.view_salecustomerclassificationadapter);

        holder.setText(R.id.tv_salecustomerclassfication_adapter,item.getName());


        // 1 is the value the activity's click handlers give every unselected entry before marking
        // one.
        if (isSelect == 1) {
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
            view_random.setBackgroundResource(R.color.transParent);
        }

        // 2 marks the single selected entry, whose marker is drawn white.
        if (isSelect == 2) {
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
            view_random.setBackgroundResource(R.color.white);
        }

    }
}
