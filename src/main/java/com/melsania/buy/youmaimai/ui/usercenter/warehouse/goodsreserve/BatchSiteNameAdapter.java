/*
 * Binds each site entry of a list to a row that shows its short name in white and marks the
 * checked entry with a red line beneath it. Colors are applied again on every bind, and the line's
 * visibility follows the entry's checked flag, so which site looks selected depends only on the
 * flags in the bound list. Header and footer binding do nothing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;

import java.util.List;

public class BatchSiteNameAdapter extends BaseAdapter<SiteListBean.DatasBean> {

    public BatchSiteNameAdapter(Context mContext, List<SiteListBean.DatasBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
    }

    /**
     * Uses R.layout.item_name, which must contain tv_name and v_line because bindData looks up
     * both by id.
     */
    public BatchSiteNameAdapter(Context mContext, List<SiteListBean.DatasBean> mList) {
        super(mContext, mList, R.layout.item_name);
    }

    @Override
    public void bindData(BaseViewHolder holder, SiteListBean.DatasBean bean) {

        TextView tv_space = holder.getView(R.id.tv_name);
        tv_space.setText(bean.getSite_short_name());

        View vRed = holder.getView(R.id.v_line);
        vRed.setBackgroundColor(ContextCompat.getColor(con, R.color.colorRed));
        tv_space.setTextColor(ContextCompat.getColor(con,R.color.white));
        if (bean.isChecked()) {
            vRed.setVisibility(View.VISIBLE);
        } else {
            vRed.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
