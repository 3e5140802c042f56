/*
 * Lists warehouses by short name and marks the checked one with a visible line view, using the
 * project's BaseAdapter with no header or footer content.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;

import java.util.List;

public class WarehouseNameAdapter extends BaseAdapter<WarehouseListBean.DatasBean> {
    public WarehouseNameAdapter(Context mContext, List<WarehouseListBean.DatasBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    public WarehouseNameAdapter(Context mContext, List<WarehouseListBean.DatasBean> mDatas) {
        super(mContext, mDatas, R.layout.item_name);
    }

    @Override
    public void bindHeader(BaseViewHolder viewHolder) {
    }

    @Override
    public void bindFooter(BaseViewHolder viewHolder) {
    }

    @Override
    public void bindData(BaseViewHolder viewHolder, WarehouseListBean.DatasBean data) {
        TextView tvName = (TextView) viewHolder.getView(R.id.tv_name);
        tvName.setText(data.getStore_short_name());
        View view = viewHolder.getView(R.id.v_line);
        // The line color and white name text are set in code on every bind, independent of the
        // checked state.
        view.setBackgroundColor(ContextCompat.getColor(con, R.color.colorRed));
        tvName.setTextColor(ContextCompat.getColor(con, R.color.white));
        // Both branches set visibility, so the line always matches this item's own isChecked
        // value. INVISIBLE rather than GONE keeps the line's space, so checking or unchecking does
        // not reflow the row.
        if (data.isChecked()){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
