/*
 * Fills each goods row of a transfer detail list, showing costs and line totals only to certain
 * roles and masking them for everyone else. When a row's ifcm is "2", bindData swaps in pack
 * quantities and shows the weight and code columns; otherwise it hides them. Every distinct holder
 * that passes through bindData is recorded in a list that callers read through
 * getViewHolderCacheList. setState stores a status string and refreshes every row.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.ArrayList;
import java.util.List;

public class TransferDetailAdaper extends BaseAdapter<TransferDetailBean.GoodslistBean>{

    boolean showReal = false;
    public TransferDetailAdaper(Context con, List<TransferDetailBean.GoodslistBean> list) {
        super(con,list, R.layout.item_transfer_goods_detail);
    }

    public TransferDetailAdaper(Context con, List<TransferDetailBean.GoodslistBean> list, int layoutResId) {
        super(con, list, layoutResId);
    }

    public String getState() {
        return state;
    }

    /**
     * Calls notifyDataSetChanged, so every visible row is bound again after the state changes.
     */
    public void setState(String state) {
        this.state = state;
        notifyDataSetChanged();
    }

    /**
     * Starts as "0" until setState is called.
     */
    String state = "0";


    /**
     * Holds each distinct holder once, because of the contains check in bindData; since holders
     * are recycled, its size follows the number of holders created, not the number of items.
     */
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();

    @Override
    public void bindData(BaseViewHolder holder, TransferDetailBean.GoodslistBean data) {
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        holder.setText(R.id.tv_name, data.getGoods_name());
        // Only the main, manager, buyer and finance roles see cost and total; any other role sees
        // "***" in both.
        if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
            holder.setText(R.id.tv_price,data.getCost());
            // The total is cost times goods_num as doubles, passed through subZeroAndDot; for
            // example cost "2.5" and goods_num "4" gives 10.0, which becomes the string "10.0"
            // before formatting. If either value fails isTruePrice, the total is left blank.
            if (StringUtils.isTruePrice(data.getCost())&&StringUtils.isTruePrice(data.getGoods_num())){
                holder.setText(R.id.tv_all_price,StringUtils.subZeroAndDot(""+StringUtils.str2DoublePrice(data.getCost())*StringUtils.str2DoublePrice(data.getGoods_num())));
            }else {
                holder.setText(R.id.tv_all_price,"");
            }
        }else {
            holder.setText(R.id.tv_price,"***");
            holder.setText(R.id.tv_all_price,"***");
        }
        // These two lines are the defaults; ifcm "2" rows overwrite them below.
        holder.setText(R.id.tv_real_number,data.getAct_num()+data.getUnit_name());
        holder.setText(R.id.tv_number,data.getGoods_num()+data.getUnit_name());
        // If goods_num is valid, the number shows unit quantity and the weight shows pack
        // quantity. If it is not, the number falls back to the pack quantity and the weight shows
        // a placeholder. The actual-quantity columns follow the same rule with act_num.
        if (TextUtils.equals("2", data.getIfcm())){
            if (StringUtils.isTruePrice(data.getGoods_num())){
                holder.setText(R.id.tv_number,data.getGoods_num()+data.getUnit_name());
                holder.setText(R.id.tv_weight,data.getPack_num()+data.getPack_unit_name());
            }else {
                holder.setText(R.id.tv_number,data.getPack_num()+data.getPack_unit_name());
                holder.setText(R.id.tv_weight,"暂无");
            }
            if (StringUtils.isTruePrice(data.getAct_num())){
                holder.setText(R.id.tv_real_number,data.getAct_num()+data.getUnit_name());
                holder.setText(R.id.tv_real_weight,data.getPack_act_num()+data.getPack_unit_name());
            }else {
                holder.setText(R.id.tv_real_number,data.getPack_act_num()+data.getPack_unit_name());
                holder.setText(R.id.tv_real_weight,"暂无");
            }
            holder.setVisibility(R.id.tv_weight,View.VISIBLE);
            holder.setVisibility(R.id.tv_code,View.VISIBLE);
            holder.setVisibility(R.id.tv_real_weight,View.VISIBLE);
            holder.setText(R.id.tv_code_right,data.getPack_act_num()+data.getPack_unit_name());
        }else {
            // Sets visibility on every bind because holders are recycled, so a row that reuses an
            // ifcm "2" holder must hide those columns again. INVISIBLE keeps their layout space.
            holder.setVisibility(R.id.tv_weight,View.INVISIBLE);
            holder.setVisibility(R.id.tv_code,View.INVISIBLE);
            holder.setVisibility(R.id.tv_real_weight,View.INVISIBLE);
        }
        // The position is read at click time through getLayoutPosition, so it follows later moves.
        // Delete and edit share one callback and are told apart by the view passed in.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.btn_delete).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
            holder.getView(R.id.btn_edit).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
        }
        // Replaced on every bind, so the dialog always shows the goods name of the item last bound
        // to this holder.
        holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goods_name = data.getGoods_name();
                new KnowHintDialog(con,goods_name).show();
            }
        });
    }


    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    /**
     * Returns the live list itself, so holders that bind later show up in it.
     */
    public List<BaseViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

}
