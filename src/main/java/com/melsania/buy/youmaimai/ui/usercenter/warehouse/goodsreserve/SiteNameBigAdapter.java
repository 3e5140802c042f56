/*
 * Lists sites by their short name, using the project's own BaseAdapter with no header or footer
 * content. The two-argument constructor fixes the row layout to item_name_match. The
 * three-argument one lets callers pick a layout, which must still contain a tv_name TextView.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.content.Context;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;

import java.util.List;

public class SiteNameBigAdapter extends BaseAdapter<SiteListBean.DatasBean> {
    public SiteNameBigAdapter(Context mContext, List<SiteListBean.DatasBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    public SiteNameBigAdapter(Context mContext, List<SiteListBean.DatasBean> mDatas) {
        super(mContext, mDatas, R.layout.item_name_match);
    }

    /**
     * Left empty: this list binds nothing into a header.
     */
    @Override
    public void bindHeader(BaseViewHolder viewHolder) {
    }

    @Override
    public void bindFooter(BaseViewHolder viewHolder) {
    }

    @Override
    public void bindData(BaseViewHolder viewHolder, SiteListBean.DatasBean data) {
        TextView tvName = (TextView) viewHolder.getView(R.id.tv_name);
        tvName.setText(data.getSite_short_name());
    }
}
