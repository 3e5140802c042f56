/*
 * Adapter for the per-user permission grid. Each cell shows the user's name, station, and an allow
 * or forbid line built from the current type label, with a green tick for allowed and a stop icon
 * for forbidden. Taps on the ll_accept area go to the item click listener with the position read
 * at tap time.
 */
package com.melsania.buy.youmaimai.ui.order.permission.receipt;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.ReceiptPermissionBean;

import java.util.List;

public class ReceiptPermissionAdapter extends BaseAdapter<ReceiptPermissionBean.ListBean> {
    /**
     * The word appended after the allow or forbid prefix. It stays "收款" unless setType is called,
     * and the activity may set it to an empty string. setType does not rebind rows already on
     * screen, so it must be called before data is bound.
     */
    String type = "收款";

    public ReceiptPermissionAdapter(Context con, List<ReceiptPermissionBean.ListBean> list, int layoutResId) {
        super(con, list, layoutResId);
    }

    public ReceiptPermissionAdapter(Context con, List<ReceiptPermissionBean.ListBean> list) {
        super(con, list, R.layout.item_receipt_permission);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void bindData(BaseViewHolder holder, ReceiptPermissionBean.ListBean item) {
        TextView tv_agree = holder.getView(R.id.tv_agree);
        ImageView iv_agree = holder.getView(R.id.iv_agree);
        // Any power other than "0", null included, counts as allowed, which matches setAccept
        // sending "0" for those users. For example, power "1" with type "删除" shows "允许删除".
        if (!TextUtils.equals("0", item.getPower())) {
            tv_agree.setText("允许" + type);
            tv_agree.setTextColor(ContextCompat.getColor(con, R.color.text_color));
            iv_agree.setImageResource(R.drawable.ic_right_green);
        } else {
            tv_agree.setText("禁止" + type);
            tv_agree.setTextColor(ContextCompat.getColor(con, R.color.red));
            iv_agree.setImageResource(R.drawable.ic_stop);
        }
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_station, item.getStation_name());
        // The handler is attached only when a listener exists at bind time; rows bound before that
        // get no click handler until they are bound again.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.ll_accept).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            });
        }
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
