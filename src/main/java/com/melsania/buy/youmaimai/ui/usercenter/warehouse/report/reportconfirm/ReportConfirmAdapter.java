/*
 * Fills rows of a goods list from GoodsReserveBean.DatasBean items, showing name, quantity with
 * its unit, an optional weight, a unit price and a line total. Items whose ifcm is "2" take the
 * weighed path, which shows weight and code views and prices by the converted quantity. All other
 * items pick small or big unit by unitState and derive price and total from small_cost_price.
 * Price and total are masked as "***" unless one of four PermissionUtil role checks passes. Clicks
 * on the quantity, weight, delete and edit views go to itemCommonClickListener with the holder's
 * layout position, and every holder ever bound is kept in a list for callers.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportconfirm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportConfirmAdapter extends BaseAdapter<GoodsReserveBean.DatasBean> {

    /**
     * A holder is added the first time it is bound; because holders are reused, this holds each
     * distinct holder once, not one entry per data row, and it is never cleared here.
     */
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();

    public ReportConfirmAdapter(Context context, List<GoodsReserveBean.DatasBean> dataList) {
        super(context, dataList, R.layout.item_report_goods_confirm);
    }

    public ReportConfirmAdapter(Context context, List<GoodsReserveBean.DatasBean> dataList, int layoutResId) {
        super(context, dataList, layoutResId);
    }

    /**
     * Returns the live list itself, so callers see later additions.
     */
    public List<BaseViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    /**
     * Rows have no header or footer content to fill.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, GoodsReserveBean.DatasBean data) {
        // The contains check stops a reused holder from being added again on rebind.
        if (!mViewHolderList.contains(holder)){
            mViewHolderList.add(holder);
        }
        holder.setText(R.id.tv_name,data.getName());
        // The edit button is hidden in every row, although a listener is still attached to it at
        // the end.
        holder.getView(R.id.btn_edit).setVisibility(View.GONE);
        // TextUtils.equals is null-safe, so a null ifcm falls to the non-weighed branch.
        if(TextUtils.equals("2",data.getIfcm())){
            holder.setVisibility(R.id.tv_code_right,View.VISIBLE);
            holder.setVisibility(R.id.tv_weight,View.VISIBLE);
            holder.setVisibility(R.id.tv_code,View.VISIBLE);
            //散称
            String pack_goods_num = data.getPack_goods_num();//转换后的数量
            String commodityNum = data.getCommodityNum();//称重数量

            // Both sub-branches set tv_number and tv_code_right the same way; only tv_weight
            // differs, showing "暂无" when no converted quantity exists.
            if(TextUtils.isEmpty(pack_goods_num)){
                holder.setText(R.id.tv_weight,"暂无");
                // A unitState of 2 labels the quantity with pack_bunit_name, and any other value
                // uses pack_sunit_name.
                if (2 == data.getUnitState()) {
                    holder.setText(R.id.tv_number, StringUtils.subZeroAndDot(commodityNum) + data.getPack_bunit_name());
                    holder.setText(R.id.tv_code_right, StringUtils.subZeroAndDot(commodityNum) + data.getPack_bunit_name());
                } else {
                    holder.setText(R.id.tv_number, StringUtils.subZeroAndDot(commodityNum) + data.getPack_sunit_name());
                    holder.setText(R.id.tv_code_right, StringUtils.subZeroAndDot(commodityNum) + data.getPack_sunit_name());
                }
            }else{
                if (2 == data.getUnitState()) {
                    holder.setText(R.id.tv_number, StringUtils.subZeroAndDot(commodityNum)  + data.getPack_bunit_name());
                    holder.setText(R.id.tv_code_right, StringUtils.subZeroAndDot(commodityNum) + data.getPack_bunit_name());
                } else {
                    holder.setText(R.id.tv_number, StringUtils.subZeroAndDot(commodityNum)  + data.getPack_sunit_name());
                    holder.setText(R.id.tv_code_right, StringUtils.subZeroAndDot(commodityNum) + data.getPack_sunit_name());
                }
                holder.setText(R.id.tv_weight,pack_goods_num + data.getSunit_name());
            }
            // The null check runs at click time, so a listener set after binding still receives
            // weight clicks.
            holder.getView(R.id.tv_weight).setOnClickListener(view -> {
                if (itemCommonClickListener != null) {
                    itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
                }
            });

            // Only these four roles see real prices; everyone else gets "***" for both price and
            // total.
            if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer()||PermissionUtil.isFinance()){
                if (StringUtils.isTruePrice(data.getSmall_cost_price())) {
                    holder.setText(R.id.tv_price, data.getSmall_cost_price() + "/" + data.getSunit_name());
                } else {
                    holder.setText(R.id.tv_price, "无");
                }
                // The weighed total uses the converted pack_goods_num, not commodityNum: price
                // "2.5" and quantity "4" give 10.0, passed as "10.0" to subZeroAndDot.
                if (StringUtils.isTruePrice(data.getSmall_cost_price()) && StringUtils.isTruePrice(data.getPack_goods_num())) {
                    holder.setText(R.id.tv_all_price, StringUtils.subZeroAndDot((StringUtils.str2DoublePrice(data.getSmall_cost_price()) * StringUtils.str2DoublePrice(data.getPack_goods_num())) + ""));
                } else {
                    holder.setText(R.id.tv_all_price, "无");
                }
            }else {
                holder.setText(R.id.tv_price, "***");
                holder.setText(R.id.tv_all_price, "***");
            }
        }else {
            // INVISIBLE rather than GONE keeps the hidden views' space, so row layout stays
            // aligned with weighed rows.
            holder.setVisibility(R.id.tv_code_right,View.INVISIBLE);
            holder.setVisibility(R.id.tv_weight,View.INVISIBLE);
            holder.setVisibility(R.id.tv_code,View.INVISIBLE);
            String unitName;
            // In small units the stored price is used directly; the total is small_cost_price ×
            // commodityNum, and either value failing isTruePrice shows "无" for both.
            if (1 == data.getUnitState()) {
                unitName = data.getSunit_name();
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer()||PermissionUtil.isFinance()) {
                    if (StringUtils.isTruePrice(data.getSmall_cost_price()) && StringUtils.isTruePrice(data.getCommodityNum())) {
                        holder.setText(R.id.tv_price, data.getSmall_cost_price());
                        holder.setText(R.id.tv_all_price, StringUtils.subZeroAndDot((StringUtils.str2DoublePrice(data.getSmall_cost_price()) * StringUtils.str2DoublePrice(data.getCommodityNum())) + ""));
                    } else {
                        holder.setText(R.id.tv_all_price, "无");
                        holder.setText(R.id.tv_price, "无");
                    }
                }else {
                    holder.setText(R.id.tv_price, "***");
                    holder.setText(R.id.tv_all_price, "***");
                }
            } else {/*bunit*/
                // For any other unitState, the big-unit price is small_cost_price × change_num and
                // the total also multiplies by commodityNum: 1.5, 12 and 3 give a price of 18.0
                // and a total of 54.0, each passed through doubleSave2Length.
                unitName = data.getBunit_name();
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer()||PermissionUtil.isFinance()) {
                    if (StringUtils.isTruePrice(data.getSmall_cost_price()) && StringUtils.isTruePrice(data.getCommodityNum())) {
                        holder.setText(R.id.tv_all_price, StringUtils.subZeroAndDot(StringUtils.doubleSave2Length((StringUtils.str2DoublePrice(data.getSmall_cost_price()) *StringUtils.str2DoublePrice(data.getCommodityNum())*StringUtils.str2DoublePrice(data.getChange_num()))) + ""));
                        holder.setText(R.id.tv_price, StringUtils.doubleSave2Length((StringUtils.str2DoublePrice(data.getSmall_cost_price()) * StringUtils.str2DoublePrice(data.getChange_num()))) + "");
                    } else {
                        holder.setText(R.id.tv_all_price, "无");
                        holder.setText(R.id.tv_price, "无");
                    }
                }else {
                    holder.setText(R.id.tv_price, "***");
                    holder.setText(R.id.tv_all_price, "***");
                }
            }
            // Here the raw commodityNum string is shown without subZeroAndDot, unlike the weighed
            // path.
            holder.setText(R.id.tv_number, data.getCommodityNum() + unitName);
            // Quantity clicks are forwarded only in non-weighed rows; weighed rows forward weight
            // clicks instead.
            holder.getView(R.id.tv_number).setOnClickListener(view -> {
                if (itemCommonClickListener != null) {
                    itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
                }
            });
        }

        // Delete and edit listeners are attached only if a listener exists at bind time, and the
        // callback gets the clicked view, so it must tell buttons apart by id.
        if(itemCommonClickListener!=null){
            holder.getView(R.id.btn_delete).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
            holder.getView(R.id.btn_edit).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
        }
    }
}
