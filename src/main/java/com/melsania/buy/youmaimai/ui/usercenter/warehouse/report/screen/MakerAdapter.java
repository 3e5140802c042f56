/*
 * Binds marker entries into rows that show each entry's name, red when the entry is selected and
 * grey otherwise. The two-argument constructor uses the item_name_match_40 row layout, and header
 * and footer binding do nothing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class MakerAdapter extends BaseAdapter<MarkerBean.DatasBean> {

    public MakerAdapter(Context con, List<MarkerBean.DatasBean> datas, int layoutId) {
        super(con, datas, layoutId);
    }

    public MakerAdapter(Context con, List<MarkerBean.DatasBean> datas) {
        super(con, datas, R.layout.item_name_match_40);
    }

    @Override
    public void bindData(BaseViewHolder holder, MarkerBean.DatasBean datasBean) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_name.setText(datasBean.getName());
        // Both branches set a colour, so a recycled row never keeps the previous entry's
        // highlight.
        if (datasBean.isSelect()) {
            tv_name.setTextColor(ContextCompat.getColor(con, R.color.red));
        } else {
            tv_name.setTextColor(ContextCompat.getColor(con, R.color.gray_4a4a4a));
        }
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
