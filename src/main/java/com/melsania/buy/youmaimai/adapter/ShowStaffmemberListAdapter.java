/*
 * Lists staff sub-users, each row showing a rounded head image, name, station and phone, plus a
 * delete button. bindData fills the row through setLayout and then attaches a click handler. That
 * handler reports the row's current layout position to the ItemListener, so the owner decides how
 * to delete. getItem reads from the same list that was given to the constructor.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.getCustomerDimensionTypeBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class ShowStaffmemberListAdapter extends CommonRecycleAdapter<getCustomerDimensionTypeBean.BodyBean.DatasBean.SubuserBean> {
    private final Context mContext;
    /**
     * Must be set through setItemListener before any delete button is tapped, because the click
     * handler calls it directly.
     */
    private ItemListener itemListener;
    private List<getCustomerDimensionTypeBean.BodyBean.DatasBean.SubuserBean> customer;//数据源

    public ShowStaffmemberListAdapter(Context mContext, List<getCustomerDimensionTypeBean.BodyBean.DatasBean.SubuserBean> customer) {
        super(mContext, customer, R.layout.adapter_showstaffmemberlist);
        this.mContext = mContext;
        this.customer = customer;
    }

    /**
     * Holds the delete view of the row being bound. setLayout assigns it, so it refers to the
     * right row only right after setLayout within the same bindData call.
     */
    private TextView tv_delete;

    @Override
    public void bindData(CommonViewHolder holder, getCustomerDimensionTypeBean.BodyBean.DatasBean.SubuserBean data) {
        setLayout(holder, data);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at click time, so it stays correct if rows have
                // moved since binding.
                itemListener.clickDel(holder.getLayoutPosition());
            }
        });
    }

    private void setLayout(CommonViewHolder holder, getCustomerDimensionTypeBean.BodyBean.DatasBean.SubuserBean data) {
        tv_delete = (TextView) holder.getView(R.id.tv_delete_showstaffmemberlistadapter);
        ImageView headportrait = (ImageView) holder.getView(R.id.iv_headportrait_showstaffmemberadapter);
        TextView name = (TextView) holder.getView(R.id.tv_name_showstaffmemberadapter);
        TextView stationname = (TextView) holder.getView(R.id.tv_stationname_showstaffmemberadapter);
        TextView telphone = (TextView) holder.getView(R.id.tv_telphone_showstaffmemberadapter);
        GlideUtils.loadRoundHead(mContext,data.getSubuser_head_url(),headportrait,4);
        name.setText(data.getSubuser_name());
        stationname.setText(data.getSubuser_station());
        telphone.setText(data.getSubuser_tel());
    }

    // 自定义接口，用于回调删除按钮点击事件
    public interface ItemListener {
        void clickDel(int position);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public getCustomerDimensionTypeBean.BodyBean.DatasBean.SubuserBean getItem(int item) {
        return customer.get(item);
    }
}
