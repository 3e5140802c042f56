/*
 * Binds each site entry to a button-like label that shows the site's short name, white for the
 * checked site and gray for the others. The two-argument constructor uses item_name_site as the
 * row layout. The three-argument one accepts any layout that contains tv_name.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class SiteNameButtonAdapter extends BaseAdapter<SiteListBean.DatasBean> {
    public SiteNameButtonAdapter(Context mContext, List<SiteListBean.DatasBean> mData) {
        super(mContext, mData,R.layout.item_name_site);
    }

    public SiteNameButtonAdapter(Context mContext, List<SiteListBean.DatasBean> mData, int layoutId) {
        super(mContext, mData, layoutId);
    }

    @Override
    public void bindData(BaseViewHolder holder, SiteListBean.DatasBean bean) {
         TextView tv=(TextView)holder.getView(R.id.tv_name);
         tv.setText(bean.getSite_short_name());
        // Both branches set the background, so a recycled row never keeps the color of the item it
        // showed before.
        if (bean.isChecked()){
            tv.setBackgroundColor(ContextCompat.getColor(con,R.color.white));
        }else {
            tv.setBackgroundColor(ContextCompat.getColor(con,R.color.gray_ecedee));
        }
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
