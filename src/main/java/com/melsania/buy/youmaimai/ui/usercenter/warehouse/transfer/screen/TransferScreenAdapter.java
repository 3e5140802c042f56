/*
 * Lists SalesStateBean entries for a screening list, showing each as the first non-empty of
 * restaurant name, mark or telephone, coloured by selection. bindData writes that shown text back
 * into each bean's real name, and setSearch filters on that real name. Search therefore matches
 * only what has already been displayed at least once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.screen;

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

public class TransferScreenAdapter extends CommonRecycleAdapter<SalesStateBean> {

    /**
     * Full, unfiltered list from the constructor; searches always filter from it, and it is
     * restored when the search is cleared.
     */
    private List<SalesStateBean> dataList;
    /**
     * Reused for every search: it is cleared and refilled, then handed to setData.
     */
    private List<SalesStateBean> searchList = new ArrayList<>();
    private Context mContext;

    public TransferScreenAdapter(Context context, List<SalesStateBean> dataList) {
        super(context, dataList, R.layout.item_report_screen);
        mContext = context;
        this.dataList = dataList;
    }

    public void setSearch(String input) {
        try {
            searchList.clear();
            if (!TextUtils.isEmpty(input) && dataList != null) {  //如果搜索框内容为空 ，clear之前的数据，notify显示原数据
                for (int i = 0, size = dataList.size(); i < size; i++) {
                    //这里也可以添加多个搜索条件
                    if (dataList.get(i).getRealName().contains(input)) {
                        searchList.add(dataList.get(i));
                    }
                }
                setData(searchList);
            } else {
                setData(dataList);
            }
        } catch (Exception e) {
            setData(dataList);
            e.printStackTrace();
        }
    }

    @Override
    public void bindData(CommonViewHolder holder, SalesStateBean data) {
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        // Fallback order example: an empty restaurant name with mark "A1" shows "A1"; if all three
        // are empty the text is blank.
        if (!TextUtils.isEmpty(data.getRestaurant_name())) {
            tv_content.setText(data.getRestaurant_name());
        } else if (!TextUtils.isEmpty(data.getMark())) {
            tv_content.setText(data.getMark());
        } else if (!TextUtils.isEmpty(data.getTelphone())) {
            tv_content.setText(data.getTelphone());
        } else {
            tv_content.setText("");
        }

        // Only 0 (gray) and 1 (red) set a colour; any other value keeps whatever colour the
        // recycled view already had.
        if (data.getIsSelect() == 0) {
            tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
        } else if (data.getIsSelect() == 1) {
            tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        // Stores the displayed text as the real name so setSearch can match against exactly what
        // the user sees.
        data.setRealName(tv_content.getText().toString());
    }
}
