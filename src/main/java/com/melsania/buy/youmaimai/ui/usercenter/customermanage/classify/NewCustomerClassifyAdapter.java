/*
 * Shows each customer classification as a card with two switches and a nested list of its types.
 * When a switch is changed by touch and the permission check passes, the change goes to
 * CheckedChangeListener with the row position. Taps in the nested list, on the add button and from
 * the nested delete callback all go to the base adapter's itemCommonClickListener, and the caller
 * tells them apart by view and position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.classify;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Switch;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerClassificationBean;
import com.melsania.buy.youmaimai.utils.PermessionUtils;

import java.util.List;

public class NewCustomerClassifyAdapter extends BaseAdapter<CustomerClassificationBean.BodyBean.DatasBean> {
    private String assortmentId;//分类名称id

    public String getAssortmentId() {
        return assortmentId;
    }

    public void setAssortmentId(String assortmentId) {
        this.assortmentId = assortmentId;
    }

    public NewCustomerClassifyAdapter(Context con, List<CustomerClassificationBean.BodyBean.DatasBean> list) {
        super(con, list, R.layout.item_customer_classify);
    }

    public NewCustomerClassifyAdapter(Context con, List<CustomerClassificationBean.BodyBean.DatasBean> list, int layoutId) {
        super(con, list, layoutId);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    /**
     * Optional; when it is null, changes made by touch are reported to no one.
     */
    CheckedChangeListener checkedChangeListener;

    public CheckedChangeListener getCheckedChangeListener() {
        return checkedChangeListener;
    }

    public void setCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    public void bindData(BaseViewHolder holder, CustomerClassificationBean.BodyBean.DatasBean bean) {
        holder.setText(R.id.tv_dimension, "按部门分类");
        Switch sw_show = holder.getView(R.id.sw_show);
        Switch sw_more = holder.getView(R.id.sw_more);
        // Checked states are set before this row's listeners are attached, and a recycled view may
        // still carry the previous row's listener; the isPressed checks make such programmatic
        // changes report nothing.
        sw_show.setChecked(TextUtils.equals(bean.getShow(), "1"));
        sw_more.setChecked(TextUtils.equals(bean.getIs_allow(), "1"));
        sw_show.setOnCheckedChangeListener((v, isChecked) -> {
            if (v.isPressed()) {
                if (PermessionUtils.check(con)) {
                    if (checkedChangeListener != null) {
                        // The position is read when the change happens, not when the row was
                        // bound.
                        checkedChangeListener.change(sw_show, isChecked, holder.getLayoutPosition());
                    }
                } else {
                    PermessionUtils.showTips(con);
                }
            }
        });
        sw_more.setOnCheckedChangeListener((v, isChecked) -> {
            if (v.isPressed()) {
                if (PermessionUtils.check(con)) {
                    if (checkedChangeListener != null) {
                        checkedChangeListener.change(sw_more, isChecked, holder.getLayoutPosition());
                    }
                } else {
                    PermessionUtils.showTips(con);
                }
            }
        });
        // A new layout manager and name adapter are created on every bind and given the row's type
        // list and its id as the parent classification id.
        RecyclerView rl_name = holder.getView(R.id.rl_name);
        rl_name.setLayoutManager(new LinearLayoutManager(con));
        CustomerClassifyNameAdapter nameAdapter = new CustomerClassifyNameAdapter(con, bean.getType());
        nameAdapter.setAssortmentId(bean.getId());
        rl_name.setAdapter(nameAdapter);
        // Child row clicks pass the child view and the child's position, while the delete callback
        // passes rl_name and tv_add passes itself, both with the parent row's position; when no
        // listener is set, none of these are wired.
        if (itemCommonClickListener != null) {
            nameAdapter.setOnItemClickListener((view, position) -> {
                itemCommonClickListener.onItemClickListener(view, position);
            });
            nameAdapter.setGetStrings(new GetStringCallBack() {
                @Override
                public void getData(String string) {
                    itemCommonClickListener.onItemClickListener(holder.getView(R.id.rl_name), holder.getLayoutPosition());
                }
            });
            holder.getView(R.id.tv_add).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(holder.getView(R.id.tv_add), holder.getLayoutPosition());
            });
        }

    }


    /**
     * Receives which switch changed (sw_show or sw_more), its new state and the parent row's
     * layout position.
     */
    public interface CheckedChangeListener {
        void change(Switch button, boolean checked, int position);
    }
}
