/*
 * Adapter for a single-choice supplier list. Each row shows the supplier's name and a checkbox
 * ticked when isSelect is 1. Row clicks go to the shared item listener, and the listener's owner
 * decides which entry is selected and rebinds the list.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning;

import android.content.Context;
import android.widget.CheckBox;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;

import java.util.List;

public class SelectSupAdapter extends BaseAdapter<DaoSupplierInfo> {


    /**
     * Lets a caller supply its own row layout, which must still contain tv_name, cb_select and
     * ll_content, because bindData looks them up.
     */
    public SelectSupAdapter(Context context, List<DaoSupplierInfo> data, int layoutId) {
        super(context, data, layoutId);
    }

    public SelectSupAdapter(Context context, List<DaoSupplierInfo> data) {
        super(context, data, R.layout.item_select_supplier);
    }

    @Override
    public void bindData(BaseViewHolder holder, DaoSupplierInfo data) {
        holder.setText(R.id.tv_name, data.getShow_name());
        CheckBox cb_select = (CheckBox) holder.getView(R.id.cb_select);
        // Any isSelect value other than 1 (0, for example) leaves the box unchecked, so the
        // selection is driven entirely by the data.
        cb_select.setChecked(data.getIsSelect() == 1);
        // The click handler is attached only if a listener was set before the row was bound, so
        // setOnItemClickListener has to be called before the list is shown.
        if (this.itemCommonClickListener != null) {
            // The layout position is read when the click happens, not when the row is bound, so it
            // still matches the row after the list shifts.
            holder.getView(R.id.ll_content).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
        }
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
