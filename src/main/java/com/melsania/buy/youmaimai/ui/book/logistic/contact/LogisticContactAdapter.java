/*
 * Binds logistics contact entries into list rows and switches each row between a read-only mode
 * and an editable mode using the isPublic flag. bindData builds the name line from the station and
 * user name and shows the phone. It routes taps on the phone, delete and content views to the
 * shared item listener, then sets delete visibility and hints for the current mode.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class LogisticContactAdapter extends BaseAdapter<LogisticContactBean.DatasBean> {
    /**
     * False by default, which shows the delete button and input-style hints; true hides the
     * button.
     */
    boolean isPublic = false;

    public LogisticContactAdapter(Context mContext, List<LogisticContactBean.DatasBean> list) {
        super(mContext, list, R.layout.item_logistic_contact_list);
    }

    public LogisticContactAdapter(Context mContext, List<LogisticContactBean.DatasBean> list, int layoutResId) {
        super(mContext, list, layoutResId);
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, LogisticContactBean.DatasBean item) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
        // TextUtils.isEmpty treats null and "" alike, so a missing station shows the bare name.
        // Station "A" with name "B" gives "【A】B".
        if (TextUtils.isEmpty(item.getStation_name())) {
            tv_name.setText(item.getUser_name());
        } else {
            tv_name.setText("【" + item.getStation_name() + "】" + item.getUser_name());
        }
        holder.setText(R.id.tv_phone, item.getTelphone());
        if (itemCommonClickListener != null) {
            // Attached only when a listener was set before binding; the position is read at tap
            // time.
            holder.getView(R.id.tv_phone).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
            holder.getView(R.id.btn_delete).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
            holder.getView(R.id.ll_content).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
        }
        // Every hint and the delete visibility are set in both branches, so a reused row does not
        // keep state from the other mode.
        if (isPublic) {
            holder.setVisibility(R.id.btn_delete, View.GONE);
            tv_name.setHint("商家未填写联系人姓名");
            tv_phone.setHint("商家未填写联系人电话");
        } else {
            holder.setVisibility(R.id.btn_delete, View.VISIBLE);
            tv_name.setHint("输入联系人姓名");
            tv_phone.setHint("输入联系人电话");
        }
    }
}
