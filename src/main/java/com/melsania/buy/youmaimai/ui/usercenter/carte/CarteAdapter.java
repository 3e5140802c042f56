/*
 * Adapts a list of card records to item_carte rows, filling in the name, position and company
 * text. Taps on a row's content area are forwarded to the shared item click listener along with
 * the row's position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class CarteAdapter extends BaseAdapter<CarteBean.DatasBean> {

    public CarteAdapter(Context mContext, List<CarteBean.DatasBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    public CarteAdapter(Context mContext, List<CarteBean.DatasBean> mDatas) {
        super(mContext, mDatas, R.layout.item_carte);
    }

    @Override
    public void bindData(BaseViewHolder holder, CarteBean.DatasBean itemData) {
        // The name is cut to 4 characters and the company to 14 after trimming, which keeps long
        // values from overflowing the row.
        holder.setText(R.id.tv_name, StringUtils.subStringWithLength(itemData.getUser_name(),4));
        holder.setText(R.id.tv_position, " | " + itemData.getStation_name());
        holder.setText(R.id.tv_company_name, "@" + StringUtils.subStringWithLength(itemData.getCompany_name().trim(),14));
        // The listener is attached only if one was set by the time the row binds.
        // getLayoutPosition is read at tap time, so the position stays current after items move.
        if(itemCommonClickListener != null){
            holder.getView(R.id.ll_content).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(holder.getView(R.id.ll_content), holder.getLayoutPosition());
            });
        }
    }

    /**
     * This list shows no header or footer content.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
