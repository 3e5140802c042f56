/*
 * Fills each row of the stock-warning confirm list from a DatasBean. It shows the name with its
 * spec, item number, threshold range, stock, suggested quantity, shipping fee and chosen store, in
 * either small or big units. A row uses small units when ifcm is "2" or isShowBig is false. A
 * shared preference decides whether the fee row or the store title is shown. Taps on delete, fee,
 * unit, quantity and store are passed to ItemListener by layout position. setItemListener must be
 * called before any tap, because the handlers call the listener directly.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.confirm;

import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.WarningListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class WarningConfirmAdapter extends BaseQuickAdapter<WarningListBean.DatasBean, BaseViewHolder> {

    public WarningConfirmAdapter(@Nullable List<WarningListBean.DatasBean> data) {
        super(R.layout.item_warning_comfirm, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WarningListBean.DatasBean data) {
        // A spec is appended in parentheses: name "Cola" with spec "500ml" shows "Cola(500ml)". An
        // empty or null spec shows only the name.
        if (!TextUtils.isEmpty(data.getSpec())) {
            holder.setText(R.id.tv_name, data.getName() + "(" + data.getSpec() + ")");
        } else {
            holder.setText(R.id.tv_name, data.getName());
        }
        holder.setText(R.id.tv_erp, "货号:" + data.getErp_id());
        // The integer form of change_num is used only for the big-unit threshold text; the
        // big-unit stock text passes the raw string instead.
        int change_num = StringUtils.unitStr2Int(data.getChange_num());
        LogUtils.d("-庫存預警-", "---------------------data.getChange_num():" + data.getChange_num());
        LogUtils.d("-庫存預警-", "---------------------data.getGoods_recommend_num():" + data.getGoods_recommend_num());
        // getIfcm() must not be null, since equals is called on it. When ifcm is "2" the row
        // always uses small units, whatever isShowBig says.
        if(data.getIfcm().equals("2")){
            holder.setText(R.id.tv_min_max, "库存阀值:" + data.getStock_valve_down() + "-" + data.getStock_valve_up() + data.getSunit_name());
            holder.setText(R.id.tv_unit, data.getSunit_name());
            holder.setText(R.id.tv_store, "库存:" + data.getGoods_small_num() + data.getSunit_name());
            holder.setText(R.id.et_suggest,data.getRealGoodsNum());
            holder.setText(R.id.tv_suggest, data.getSunit_name());
            // parseDouble throws on a null or non-numeric fee. A fee that parses to exactly 0 is
            // shown as blank rather than "0".
            if (Double.parseDouble(data.getSmall_shipping_fee()) == 0) {
                holder.setText(R.id.goods_free, "");
            } else {
                holder.setText(R.id.goods_free, data.getSmall_shipping_fee());
            }
        }else{
            // In big-unit mode the stock and both thresholds are stored as small-unit amounts.
            // They go through StringUtils.getBigCount together with the conversion value and both
            // unit names.
            if (data.isShowBig()) {
                holder.setText(R.id.tv_unit, data.getBunit_name());
                holder.setText(R.id.et_suggest,data.getRealGoodsNum());
                holder.setText(R.id.tv_suggest, data.getBunit_name());
                holder.setText(R.id.tv_store, "库存:" + StringUtils.getBigCount("0", data.getGoods_small_num(), data.getChange_num(), data.getBunit_name(), data.getSunit_name()));
                holder.setText(R.id.tv_min_max, "库存阀值:" + StringUtils.getBigCount("0", data.getStock_valve_down(), change_num + "", data.getBunit_name(), data.getSunit_name()) + "-" + StringUtils.getBigCount("0", data.getStock_valve_up(), change_num + "", data.getBunit_name(), data.getSunit_name()));
                if (Double.parseDouble(data.getBig_shipping_fee()) == 0) {
                    holder.setText(R.id.goods_free, "");
                } else {
                    holder.setText(R.id.goods_free, data.getBig_shipping_fee());
                }
            } else {
                // Same small-unit display as the ifcm "2" branch above.
                holder.setText(R.id.tv_min_max, "库存阀值:" + data.getStock_valve_down() + "-" + data.getStock_valve_up() + data.getSunit_name());
                holder.setText(R.id.tv_unit, data.getSunit_name());
                holder.setText(R.id.tv_store, "库存:" + data.getGoods_small_num() + data.getSunit_name());
                holder.setText(R.id.et_suggest,data.getRealGoodsNum());
                holder.setText(R.id.tv_suggest, data.getSunit_name());
                if (Double.parseDouble(data.getSmall_shipping_fee()) == 0) {
                    holder.setText(R.id.goods_free, "");
                } else {
                    holder.setText(R.id.goods_free, data.getSmall_shipping_fee());
                }
            }
        }
        holder.setText(R.id.store_tv, data.getSelectStoreName());
        // The suggested quantity view's input type depends on the units: if either unit name
        // passes inputDecimal, decimals are allowed, otherwise only whole numbers.
        TextView editText = holder.getView(R.id.et_suggest);

        if (StringUtils.inputDecimal(data.getSunit_name()) || StringUtils.inputDecimal(data.getBunit_name())) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        }
        // With setGone(id, visible), the value "1" hides store_title and shows the fee row; any
        // other value does the reverse. getString must return non-null here.
        if (SpUtil.getString(mContext,"is_arrival_price").equals("1")) {
            holder.setGone(R.id.store_title, false);
            holder.setGone(R.id.ll_free, true);
        } else {
            holder.setGone(R.id.store_title, true);
            holder.setGone(R.id.ll_free, false);
        }
        // Listeners are reattached on every bind, and getLayoutPosition is read at tap time. That
        // way a recycled holder reports its current row, not the row it was first bound to.
        holder.getView(R.id.btn_delete).setOnClickListener(v -> {
            itemListener.del(holder.getLayoutPosition());
        });
        holder.getView(R.id.goods_free).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeFree(holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.tv_unit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeUnitStatus(holder.getLayoutPosition());

            }
        });
        // Tapping the suggested quantity asks the listener to change it; the text is not taken
        // from the view here.
        holder.getView(R.id.et_suggest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeCount(holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.store_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeStore(holder.getLayoutPosition());

            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Set through setItemListener; used by every tap handler in convert.
     */
    private ItemListener itemListener;

    /**
     * Each callback gets the holder's layout position, and the implementer maps it back to the
     * data list.
     */
    public interface ItemListener {
        void del(int position);
        void changeFree(int position);
        void changeUnitStatus(int position);
        void changeCount(int position);
        void changeStore(int position);

    }
}
