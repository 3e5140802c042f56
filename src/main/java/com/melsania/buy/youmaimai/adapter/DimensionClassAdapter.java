/*
 * Renders each dimension as a title plus a TagFlowLayout of its type options, and keeps the
 * selection in the beans themselves. Every bind builds a fresh TagAdapter whose selection
 * callbacks write is_checked back into the DimensionData. When canCheck is 1, each bind also
 * restores the earlier selection from those flags. setCanCheck should be called before binding,
 * because the value is read only while rows are being built.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.DimensionData;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DimensionClassAdapter extends CommonRecycleAdapter<DimensionData> {
    private Context context;
    /**
     * 1 selects the dimension_tag_item layout and restores checked tags. Any other value,
     * including the default 0, uses dimension_tag_item_selected and sets no selection.
     */
    private int canCheck;


    public DimensionClassAdapter(Context context, List<DimensionData> datas) {
        super(context, datas, R.layout.item_dimension_class);
        this.context = context;
    }

    public void setCanCheck(int canCheck) {
        this.canCheck = canCheck;
    }

    @Override
    public void bindData(CommonViewHolder holder, DimensionData dimensionData) {
        holder.setText(R.id.tv_dimension, dimensionData.getName());
        TagFlowLayout mFlowlayout = (TagFlowLayout) holder.getView(R.id.flowLayout);

        TagAdapter tagAdapter = new TagAdapter<DimensionData.TypeBean>(dimensionData.getType()) {

            @Override
            public View getView(FlowLayout parent, int position, DimensionData.TypeBean typeBean) {
                TextView tv;
                if (canCheck == 1) {
                    tv = (TextView) LayoutInflater.from(context).inflate(R.layout.dimension_tag_item,
                            mFlowlayout, false);
                    tv.setText(typeBean.getName());
                } else {
                    tv = (TextView) LayoutInflater.from(context).inflate(R.layout.dimension_tag_item_selected,
                            mFlowlayout, false);
                    tv.setText(typeBean.getName());
                }
                return tv;
            }

            // Writing the flag into the bean lets the selection survive rebinding and be read back
            // by the caller; unSelected clears it the same way.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                dimensionData.getType().get(position).setIs_checked(1);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                dimensionData.getType().get(position).setIs_checked(0);
            }
        };


        mFlowlayout.setAdapter(tagAdapter);

        if (canCheck == 1) {
            List<Integer> integers = new ArrayList<>();
            // Collects the indices of checked options. For example, flags 1,0,1 give the array
            // {0,2}, which preselects the first and third tags.
            for (int i = 0; i < dimensionData.getType().size(); i++) {
                if (dimensionData.getType().get(i).getIs_checked() == 1) {
                    integers.add(i);
                }
            }
            int[] res = new int[integers.size()];
            for (int i = 0; i < integers.size(); i++) {
                res[i] = integers.get(i);
            }
            tagAdapter.setSelectedList(res);
        }


    }


}
