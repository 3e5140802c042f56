/*
 * Binds ReportDetailBean.GoodslistBean rows into a RecyclerView through the app's BaseAdapter,
 * using item_report_goods_confirm unless another layout is given. bindData fills in each row's
 * name, quantity, price and total. Prices show as "***" unless PermissionUtil reports a manager,
 * main or buyer account, and the packaging views are shown when ifcm is "2". Every holder it binds
 * is recorded so callers can walk the rows through getViewHolderCacheList. Taps on edit, delete
 * and weight go to BaseAdapter's itemCommonClickListener with the row's layout position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailAdapter extends BaseAdapter<ReportDetailBean.GoodslistBean> {

    /**
     * Holders bound so far, each added only once. RecyclerView reuses holders, so an entry may now
     * show a different item than when it was first added.
     */
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();

    public ReportDetailAdapter(Context context, List<ReportDetailBean.GoodslistBean> dataList) {
        super(context, dataList, R.layout.item_report_goods_confirm);
    }

    /**
     * Lets a caller supply another row layout; it must contain every id that bindData touches.
     */
    public ReportDetailAdapter(Context context, List<ReportDetailBean.GoodslistBean> dataList, int layoutResId) {
        super(context, dataList, layoutResId);
    }

    /**
     * Returns the live list, not a copy, so callers also see holders added by later binds.
     */
    public List<BaseViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    /**
     * Defaults to "0". setState stores a new value and forces a full rebind of all rows.
     */
    String state = "0";

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyDataSetChanged();
    }

    /**
     * Callback type that takes a quantity string and the row it belongs to; this field holds it
     * for callers to fetch.
     */
    ChangeNumberListener changeNumber;

    public ChangeNumberListener getChangeNumber() {
        return changeNumber;
    }

    public void setChangeNumber(ChangeNumberListener changeNumber) {
        this.changeNumber = changeNumber;
    }

    @Override
    public void bindData(BaseViewHolder holder, ReportDetailBean.GoodslistBean item) {
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        holder.setText(R.id.tv_name, item.getGoods_name());
        // Copying big_cost into cost changes the bean itself, so later reads of getCost anywhere
        // see the big-unit cost. Rebinding copies the same big_cost again.
        if (TextUtils.equals("big",item.getFlag())) {
            item.setCost(item.getBig_cost());
        }
        if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer()) {
            holder.setText(R.id.tv_number,item.getUnit_name());
            holder.setText(R.id.tv_price, item.getCost());
            // The total is computed only when both strings pass isTruePrice. For example, cost
            // "2.5" and goods_num "4" multiply to 10.0, which is then passed through
            // doubleSave2Length and subZeroAndDot for display.
            if (StringUtils.isTruePrice(item.getCost()) && StringUtils.isTruePrice(item.getGoods_num())) {
                holder.setText(R.id.tv_all_price, StringUtils.subZeroAndDot(StringUtils.doubleSave2Length(StringUtils.str2DoublePrice(item.getCost()) * StringUtils.str2DoublePrice(item.getGoods_num()))+""));
            } else {
                holder.setText(R.id.tv_all_price, "");
            }
            // Packaged rows show the extra code and weight views. For example, goods_num "3",
            // unit_name "kg", pack_num "2" and pack_unit_name "box" give tv_number "3kg" and
            // tv_weight "2box". Without a valid goods_num, the pack quantity moves to tv_number
            // and tv_weight shows placeholder text.
            if (TextUtils.equals("2",item.getIfcm())){
                holder.setVisibility(R.id.tv_code_right,View.VISIBLE);
                holder.setVisibility(R.id.tv_weight,View.VISIBLE);
                holder.setVisibility(R.id.tv_code,View.VISIBLE);
                if (StringUtils.isTruePrice(item.getGoods_num())) {
                    holder.setText(R.id.tv_number, item.getGoods_num()+item.getUnit_name());
                    holder.setText(R.id.tv_weight, item.getPack_num()+item.getPack_unit_name());
                } else {
                    holder.setText(R.id.tv_number, item.getPack_num()+item.getPack_unit_name());
                    holder.setText(R.id.tv_weight, "暂无");
                }
                holder.setText(R.id.tv_code_right, item.getPack_num()+item.getPack_unit_name());
            } else {
                holder.setText(R.id.tv_number, item.getGoods_num()+item.getUnit_name());
                // INVISIBLE, not GONE, keeps the views' space, so packaged and plain rows line up.
                // These views must be reset on every bind because holders are reused.
                holder.setVisibility(R.id.tv_code_right,View.INVISIBLE);
                holder.setVisibility(R.id.tv_weight,View.INVISIBLE);
                holder.setVisibility(R.id.tv_code,View.INVISIBLE);
            }
        } else {
            // Same quantity logic as above, but price and total are masked for accounts without
            // one of the listed roles.
            holder.setText(R.id.tv_price, "***");
            holder.setText(R.id.tv_all_price, "***");
            if (TextUtils.equals("2",item.getIfcm())){
                holder.setVisibility(R.id.tv_code_right,View.VISIBLE);
                holder.setVisibility(R.id.tv_weight,View.VISIBLE);
                holder.setVisibility(R.id.tv_code,View.VISIBLE);
                if (StringUtils.isTruePrice(item.getGoods_num())) {
                    holder.setText(R.id.tv_number, item.getGoods_num()+item.getUnit_name());
                    holder.setText(R.id.tv_weight, item.getPack_num()+item.getPack_unit_name());
                } else {
                    holder.setText(R.id.tv_number, item.getPack_num()+item.getPack_unit_name());
                    holder.setText(R.id.tv_weight, "暂无");
                }
                holder.setText(R.id.tv_code_right, item.getPack_num()+item.getPack_unit_name());
            } else {
                holder.setText(R.id.tv_number, item.getGoods_num()+item.getUnit_name());
                holder.setVisibility(R.id.tv_code_right,View.INVISIBLE);
                holder.setVisibility(R.id.tv_weight,View.INVISIBLE);
                holder.setVisibility(R.id.tv_code,View.INVISIBLE);
            }
        }
        // Listeners are set on each bind and read the position at tap time, so a moved row reports
        // its current position. They are attached only if a listener exists at bind time; one set
        // later takes effect only after a rebind.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.btn_edit).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
            holder.getView(R.id.btn_delete).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
            // A tap on the weight text passes the edit button as the view, so the listener handles
            // it exactly like an edit tap.
            holder.getView(R.id.tv_weight).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(holder.getView(R.id.btn_edit), holder.getLayoutPosition()));
        }
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    public interface ChangeNumberListener {
        void change(String num, ReportDetailBean.GoodslistBean bean);
    }
}
