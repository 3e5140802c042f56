/*
 * Shows sales-state rows as one coloured label each and filters them by that label. bindData picks
 * the label from the bean, colours it by the bean's isSelect value, and writes the shown text back
 * into the bean's realName. setSearch then matches the query against those realName values and
 * passes either the matches or the full list to setData. Changes made through setFlag affect only
 * rows bound after the call, because bindData reads the flag each time it runs.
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

public class SalesStateAdapter extends CommonRecycleAdapter<SalesStateBean> {

    private List<SalesStateBean> dataList;
    /**
     * Reused by every search: it is cleared at the start of setSearch and refilled with the
     * matching beans.
     */
    private List<SalesStateBean> searchList = new ArrayList<>();
    private Context mContext;
    private int order_type;
    private int flag;

    public SalesStateAdapter(Context context, List<SalesStateBean> list, int orderStatuType) {
        super(context, list, R.layout.sales_state_item);
        mContext = context;
        order_type = orderStatuType;
        dataList = list;
    }

    public void setFlag(int from) {
        flag = from;
    }

    /**
     * Matching is a plain, case-sensitive substring test on realName. An empty query or a null
     * source list restores the full list. Any exception thrown while filtering, such as from a
     * bean whose realName is null, also falls back to the full list.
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
        // Flag 6 overrides the order-type rules below and shows the maker's user name instead.
        if (flag == 6) {
            tvContent.setText(data.getMake_user_name());
        } else {
            // order_type 0 prefers mark, then restaurant name, then phone. Type 1 uses user name
            // in place of restaurant name. When every field is empty, or for other types, the text
            // is left empty.
            tvContent.setText("");
            if (order_type == 0) {
                if (!TextUtils.isEmpty(data.getMark())) {
                    tvContent.setText(data.getMark());
                } else if (!TextUtils.isEmpty(data.getRestaurant_name())) {
                    tvContent.setText(data.getRestaurant_name());
                } else if (!TextUtils.isEmpty(data.getTelphone())) {
                    tvContent.setText(data.getTelphone());
                }
            } else if (order_type == 1) {
                if (!TextUtils.isEmpty(data.getMark())) {
                    tvContent.setText(data.getMark());
                } else if (!TextUtils.isEmpty(data.getUser_name())) {
                    tvContent.setText(data.getUser_name());
                } else if (!TextUtils.isEmpty(data.getTelphone())) {
                    tvContent.setText(data.getTelphone());
                }
            }
        }
        // Only 0 (grey) and 1 (red) change the colour; any other value keeps whatever colour the
        // recycled view already had.
        if (data.getIsSelect() == 0) {
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
        }else if (data.getIsSelect() == 1){
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        // Stores the final label so that setSearch filters on exactly what the row displays.
        data.setRealName(tvContent.getText().toString());
    }


}
