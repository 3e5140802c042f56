/*
 * Binds each contact entry into a list row. The name line puts the station name in corner brackets
 * before the user name when a station is set, the phone line shows the telephone, and taps on
 * three row parts go to the shared item click listener. The isPublic flag switches rows between a
 * read-only look with no delete button and an editable look with one.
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

/**
 * 联系人列表
 */

public class LogisticContactListAdapter extends BaseAdapter<LogisticContactBean.DatasBean> {
    /**
     * Read on every bind, so after changing it the rows already on screen must be rebound to
     * follow.
     */
    boolean isPublic = false;
    public LogisticContactListAdapter(Context context, List<LogisticContactBean.DatasBean> datas) {
        super(context, datas, R.layout.item_logistic_contact_list);
    }

    public LogisticContactListAdapter(Context context, List<LogisticContactBean.DatasBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, LogisticContactBean.DatasBean datasBean) {
        TextView nameTv = (TextView) holder.getView(R.id.tv_name);
        TextView phoneTv = (TextView) holder.getView(R.id.tv_phone);
        // Example: station "East" and user "Li" give 【East】Li, while an empty or null station
        // gives just Li.
        if (TextUtils.isEmpty(datasBean.getStation_name())){
            nameTv.setText(datasBean.getUser_name() );
        }else {
            nameTv.setText("【"+datasBean.getStation_name()+"】"+datasBean.getUser_name());

        }
        holder.setText(R.id.tv_phone, datasBean.getTelphone());
        // Listeners are attached only if a listener was set before this row was bound. All three
        // views report the holder's current layout position, so the receiver tells them apart by
        // the view's id.
        if (null != itemCommonClickListener) {
            holder.getView(R.id.tv_phone).setOnClickListener(view -> {
                LogisticContactListAdapter.this.itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
            });
            holder.getView(R.id.btn_delete).setOnClickListener(view -> {
                LogisticContactListAdapter.this.itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
            });
            holder.getView(R.id.ll_content).setOnClickListener(view -> {
                LogisticContactListAdapter.this.itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition());
            });

        }
        // The hints show only while the name or phone text is empty.
        if (isPublic){
            holder.setVisibility(R.id.btn_delete,View.GONE);
            nameTv.setHint("商家未填写联系人姓名");
            phoneTv.setHint("商家未填写联系人电话");

        }else {
            holder.setVisibility(R.id.btn_delete,View.VISIBLE);
            nameTv.setHint("输入联系人姓名");
            phoneTv.setHint("输入联系人电话");
        }
    }
}
