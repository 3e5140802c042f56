/*
 * Binds each row of the site picker with the short name and the full address. Taps on the row and
 * on its delete button go to the base adapter's item click listener with the row's current
 * position. The header and footer binds do nothing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site.selectsite;

import android.content.Context;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;

import java.util.List;

public class SelectSiteListAdapter extends BaseAdapter<SiteListBean.DatasBean> {

    public SelectSiteListAdapter(Context context, List<SiteListBean.DatasBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void bindData(BaseViewHolder holder, SiteListBean.DatasBean entity) {
        holder.setText(R.id.tv_name, entity.getSite_short_name());
        TextView tv_position = (TextView) holder.getView(R.id.tv_position);
        StringBuffer sb = new StringBuffer();
        sb.append(entity.getProvince() + entity.getCity() + entity.getDistrict() + entity.getAddress());
        // Long addresses wrap onto two lines with a smaller font
        if (sb.length()>15) {
            // A 20-character address gets the newline at index 10, giving two lines of 10
            // characters. An address of 15 characters stays on one line.
            sb.insert(sb.length()/2 , "\n");
            tv_position.setTextSize(14);
        }
        tv_position.setText(sb);

        // The listener is checked at bind time, so it must be set before rows are bound. Both
        // views report through the same listener, and the receiver can tell them apart by the view
        // it gets.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.ll_content).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            });
            holder.getView(R.id.btn_delete).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            });
        }

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
    }
}
