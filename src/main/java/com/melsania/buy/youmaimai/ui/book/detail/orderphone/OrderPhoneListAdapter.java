/*
 * Renders contacts for OrderPhoneListActivity, with each row showing a name, a mobile number and a
 * checkbox that mirrors the bean's selected flag. When BaseAdapter's itemCommonClickListener is
 * set, a tap on the row's content area reports the row's current position to it. The activity then
 * updates the flags and refreshes the data.
 */
package com.melsania.buy.youmaimai.ui.book.detail.orderphone;

import android.content.Context;
import android.widget.CheckBox;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.book.contact.ContactBean;

import java.util.List;

public class OrderPhoneListAdapter extends BaseAdapter<ContactBean.BodyBean.DatasBean> {
    /**
     * A caller-supplied layout must still contain tv_name, tv_phone, cb_select and ll_content.
     */
    public OrderPhoneListAdapter(Context context, List<ContactBean.BodyBean.DatasBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    /**
     * Default constructor used by the activity, with the item_order_phone_list row layout.
     */
    public OrderPhoneListAdapter(Context context, List<ContactBean.BodyBean.DatasBean> datas) {
        super(context, datas, R.layout.item_order_phone_list);
    }

    @Override
    public void bindData(BaseViewHolder holder, ContactBean.BodyBean.DatasBean data) {
        holder.setText(R.id.tv_name, data.getUser_name());
        holder.setText(R.id.tv_phone, data.getMobile());

        // The checkbox is set on every bind because holders are recycled; otherwise a reused row
        // would keep the tick of an earlier contact.
        CheckBox cb_select = (CheckBox) holder.getView(R.id.cb_select);
        cb_select.setChecked(data.isSelect());

        // No listener is attached when none is set at bind time, so a listener set later reaches
        // only rows bound afterwards.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.ll_content).setOnClickListener(v -> {
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays correct if rows have moved since binding.
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            });
        }
    }

    /**
     * Intentionally empty: this list binds nothing into a header.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    /**
     * Intentionally empty: this list binds nothing into a footer.
     */
    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
