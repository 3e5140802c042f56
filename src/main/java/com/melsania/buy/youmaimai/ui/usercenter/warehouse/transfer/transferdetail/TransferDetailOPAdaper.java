package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail;

import android.content.Context;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

/** Goods lines of a transfer's outbound (type 0) or inbound (type 1) side; only the outbound side edits the real quantity. */
public class TransferDetailOPAdaper extends TransferDetailAdaper {

    private int type;

    public TransferDetailOPAdaper(Context con, List<TransferDetailBean.GoodslistBean> list) {
        super(con, list);
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public void bindData(BaseViewHolder holder, TransferDetailBean.GoodslistBean data) {
        super.bindData(holder, data);
        holder.setVisibility(R.id.btn_edit, type == 1 ? View.GONE : View.VISIBLE);
    }
}
