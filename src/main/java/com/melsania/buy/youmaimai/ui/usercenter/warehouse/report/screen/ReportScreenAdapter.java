/*
 * Lists SalesStateBean entries for a report filter screen. Each row's label is chosen by
 * order_type and coloured by selection, and the label is stored back on the bean as its real name.
 * setSearch then filters the original list by that stored label and passes the matches to setData,
 * or the full list when the query is empty.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen;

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

public class ReportScreenAdapter extends CommonRecycleAdapter<SalesStateBean> {

    private List<SalesStateBean> searchList = new ArrayList<>();
    private Context mContext;
    private int order_type;
    /**
     * This is the list given to the constructor, kept so a search can return to the unfiltered
     * entries. searchList holds the current matches and is rebuilt on each search.
     */
    private List<SalesStateBean> dataList;

    public ReportScreenAdapter(Context context, List<SalesStateBean> datas, int order_type) {
        super(context, datas, R.layout.item_report_screen);
        mContext = context;
        this.order_type = order_type;
        dataList = datas;
    }

    @Override
    public void bindData(CommonViewHolder holder, SalesStateBean stateBean) {
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);

        // order_type 0 shows the first non-empty of restaurant name, mark and telephone. If all
        // three are empty, the text is cleared.
        if (order_type == 0) {
            if (!TextUtils.isEmpty(stateBean.getRestaurant_name())) {
                tv_content.setText(stateBean.getRestaurant_name());
            } else if (!TextUtils.isEmpty(stateBean.getMark())) {
                tv_content.setText(stateBean.getMark());
            } else if (!TextUtils.isEmpty(stateBean.getTelphone())) {
                tv_content.setText(stateBean.getTelphone());
            } else {
                tv_content.setText("");
            }
        } else if (order_type == 1) {

            // For order_type 1, a non-null restaurant name, even an empty one, uses the same
            // fallback as type 0. Otherwise, an empty user name shows the person, or the phone
            // when the person is empty. A non-empty user name A with person B shows "A（B）", or
            // just A when the person is empty.
            if (stateBean.getRestaurant_name() != null) {
                if (!TextUtils.isEmpty(stateBean.getRestaurant_name())) {
                    tv_content.setText(stateBean.getRestaurant_name());
                } else if (!TextUtils.isEmpty(stateBean.getMark())) {
                    tv_content.setText(stateBean.getMark());
                } else if (!TextUtils.isEmpty(stateBean.getTelphone())) {
                    tv_content.setText(stateBean.getTelphone());
                } else {
                    tv_content.setText("");
                }
            } else if ("".equals(stateBean.getUser_name())) {
                if (!"".equals(stateBean.getPerson())) {
                    tv_content.setText(stateBean.getPerson());
                } else {
                    tv_content.setText(stateBean.getPerson_tel());
                }
            } else {
                if (!"".equals(stateBean.getPerson())) {
                    tv_content.setText(stateBean.getUser_name() + "（" + stateBean.getPerson() + "）");
                } else {
                    tv_content.setText(stateBean.getUser_name());
                }
            }
        }


        // isSelect 0 shows grey and 1 shows red; any other value keeps the colour the recycled
        // view already had.
        if (stateBean.getIsSelect() == 0) {
            tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
        } else if (stateBean.getIsSelect() == 1) {
            tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        // The shown text is saved so that setSearch matches exactly what the user sees.
        stateBean.setRealName(tv_content.getText().toString());
    }

    public void setSearch(String search) {
        try {
            searchList.clear();
            // An empty query or a null list shows the full list.
            if (TextUtils.isEmpty(search) || dataList == null) {
                setData(dataList);
                return;
            }
            for (SalesStateBean shopBean : dataList) {
                // A plain case-sensitive substring match: "ab" matches "Cabin" but not "AB".
                if (shopBean.getRealName().contains(search)) {
                    searchList.add(shopBean);
                }
            }
            setData(searchList);
        } catch (Exception e) {
            // Any exception while filtering falls back to showing the full list.
            setData(dataList);
            e.printStackTrace();
        }


    }

}
