/*
 * Fills each row of a warning goods list with name, item number, supplier, stock, threshold range
 * and suggested quantity, shown in the big unit or the small unit according to the item's flag.
 * Taps on the suggestion area, the content area and, when a big unit name exists, the unit label
 * go to the shared item listener with the row's layout position. The checkbox mirrors the item's
 * select flag.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.more;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.WarningListBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class WarningMoreAdapter extends BaseAdapter<WarningListBean.DatasBean> {


    /**
     * Lets a caller pass another row layout; it must still contain every id that bindData sets.
     */
    public WarningMoreAdapter(Context context, List<WarningListBean.DatasBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public WarningMoreAdapter(Context mContext, List<WarningListBean.DatasBean> mDataList) {
        super(mContext, mDataList, R.layout.item_warning_more);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, WarningListBean.DatasBean datasBean) {
        // The spec is added in parentheses only when non-empty, e.g. name "Cola" and spec "500ml"
        // show "Cola(500ml)".
        if (!TextUtils.isEmpty(datasBean.getSpec())) {
            holder.setText(R.id.tv_name, datasBean.getName() + "(" + datasBean.getSpec() + ")");
        } else {
            holder.setText(R.id.tv_name, datasBean.getName());
        }
        holder.setText(R.id.tv_erp, "货号:" + datasBean.getErp_id());
        holder.setText(R.id.tv_supplier, datasBean.getUser_name());
        // change_num is parsed once and passed to the big-unit helpers below.
        int totalNum = StringUtils.unitStr2Int(datasBean.getChange_num());
        // Big-unit display needs both the showBig flag and a non-empty big unit name; otherwise
        // the raw small-unit values are shown.
        if(datasBean.isShowBig()&&!TextUtils.isEmpty(datasBean.getBunit_name())){
            holder.setText(R.id.tv_unit, datasBean.getBunit_name());
            holder.setText(R.id.tv_suggest, StringUtils.str2IntUp(datasBean.getGoods_recommend_num(), totalNum) + datasBean.getBunit_name());
            holder.setText(R.id.tv_store, "库存:" + StringUtils.getBigCount("0", datasBean.getGoods_small_num(), datasBean.getChange_num(), datasBean.getBunit_name(), datasBean.getSunit_name()));
            holder.setText(R.id.tv_min_max, "库存阀值:" + StringUtils.getBigCount("0", datasBean.getStock_valve_down(), totalNum + "", datasBean.getBunit_name(), datasBean.getSunit_name()) + "-" +
            StringUtils.getBigCount("0", datasBean.getStock_valve_up(), totalNum + "", datasBean.getBunit_name(), datasBean.getSunit_name()));
        }
        else{
            // The small-unit branch prints the stored strings with the small unit name appended;
            // only the suggested number has trailing zeros and dot stripped.
            holder.setText(R.id.tv_min_max, "库存阀值:" + datasBean.getStock_valve_down() + "-" + datasBean.getStock_valve_up()+datasBean.getSunit_name());
            holder.setText(R.id.tv_unit, datasBean.getSunit_name());
            holder.setText(R.id.tv_store, "库存:" + datasBean.getGoods_small_num()+datasBean.getSunit_name());
            holder.setText(R.id.tv_suggest, StringUtils.subZeroAndDot(datasBean.getGoods_recommend_num())+datasBean.getSunit_name());
        }

        // Listeners are set only if one was registered at bind time; the position is read when
        // tapped, so it follows the current layout.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.ll_suggest).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
            holder.getView(R.id.ll_content).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
            // The unit label is clickable only when a big unit exists, because the big-unit branch
            // above needs that name anyway.
            if (!TextUtils.isEmpty(datasBean.getBunit_name())) {
                holder.getView(R.id.tv_unit).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
            }
        }
        // The checked state is set on every bind so a recycled row shows the current item's flag.
        CheckBox cb_select = (CheckBox) holder.getView(R.id.cb_select);
        cb_select.setChecked(datasBean.isSelect());
    }
}
