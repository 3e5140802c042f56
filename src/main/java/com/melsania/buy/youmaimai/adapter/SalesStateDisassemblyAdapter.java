/*
 * Works like the sales-state list-and-filter adapter, but each row's label is the bean's activity
 * name. bindData sets the label and its colour and copies the shown text into realName. setSearch
 * then filters the full list by a substring of that realName before passing the result to setData.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SalesStateDisassemblyAdapter extends CommonRecycleAdapter<SalesStateBean> {

    private List<SalesStateBean> dataList;
    /**
     * Cleared and refilled on each search; it holds the beans whose realName contains the query.
     */
    private List<SalesStateBean> searchList = new ArrayList<>();
    private Context mContext;
    private int order_type;
    private int flag;

    public SalesStateDisassemblyAdapter(Context context, List<SalesStateBean> list, int orderStatuType) {
        super(context, list, R.layout.sales_state_item);
        mContext = context;
        order_type = orderStatuType;
        dataList = list;
    }

    public void setFlag(int from) {
        flag = from;
    }

    /**
     * An empty query or a null list shows every row, and an exception during filtering also
     * restores the full list.
     */
    public void setSearch(String msg) {

        try {
            searchList.clear();
            if (TextUtils.isEmpty(msg) || dataList == null) {
                setData(dataList);
            } else {
                for (SalesStateBean bean : dataList) {
                    if (bean.getRealName().contains(msg)) {
                        searchList.add(bean);
                    }
                }
                setData(searchList);
            }
        } catch (Exception e) {
            setData(dataList);
            e.printStackTrace();
        }
    }

    @Override
    public void bindData(CommonViewHolder holder, SalesStateBean data) {
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        // When the activity name is empty the text is not set, so the view keeps the text it
        // showed before. That earlier text is what gets copied into realName below.
        if (!TextUtils.isEmpty(data.getActivity_name())){
            tvContent.setText(data.getActivity_name());
        }
        // isSelect 0 gives grey and 1 gives red; other values leave the colour unchanged.
        if (data.getIsSelect() == 0) {
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
        }else if (data.getIsSelect() == 1){
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        data.setRealName(tvContent.getText().toString());
    }

}
