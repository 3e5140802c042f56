/*
 * Binds each site entry to a row that shows the site's short name, with an underline view that
 * marks the checked site. Rows are drawn only from each bean's checked flag, so the list owner
 * must update the flags and refresh the adapter to move the selection.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class SiteNameAdapter extends BaseAdapter<SiteListBean.DatasBean> {

    public SiteNameAdapter(Context mContext, List<SiteListBean.DatasBean> mData, int layoutId) {
        super(mContext, mData, layoutId);
    }

    @Override
    public void bindData(BaseViewHolder holder, SiteListBean.DatasBean bean) {
        TextView tv = (TextView) holder.getView(R.id.tv_name);
        View v_line = holder.getView(R.id.v_line);
        tv.setText(bean.getSite_short_name());

        // Checked rows get a red underline. Unchecked rows get the book_black text color and a
        // transparent underline.
        if (bean.isChecked()) {
            v_line.setBackgroundColor(ContextCompat.getColor(con, R.color.red));
        } else {
            tv.setTextColor(ContextCompat.getColor(con, R.color.book_black));
            v_line.setBackgroundColor(ContextCompat.getColor(con, R.color.transparent));
        }

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
