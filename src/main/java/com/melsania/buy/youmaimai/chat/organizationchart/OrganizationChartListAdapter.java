/*
 * Shows a list of staff role entries, each with name, station, phone and head image. For each row
 * it decides whether the send-message icon appears, using the current user's values stored in
 * SpUtil. Rows report clicks through ItemCommonClickListener with the row position and a type
 * code: 1 for send message and 2 for either phone view. setData can swap the list, and a null list
 * simply shows no rows.
 */
package com.melsania.buy.youmaimai.chat.organizationchart;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.List;

public class OrganizationChartListAdapter extends RecyclerView.Adapter<OrganizationChartListAdapter.ViewHolder> {
    /**
     * May be null; onBindViewHolder and getItemCount both treat null as an empty list.
     */
    private List<StaffListBean.BodyBean.RolesBean> mData;

    private final Context context;
    private ItemCommonClickListener itemCommonClickListener;
    private LayoutInflater mInflater;
    private GetStringCallBack getStringCallBack;

    OrganizationChartListAdapter(Context context, List<StaffListBean.BodyBean.RolesBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    // inflates the cell layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_organization_chart, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (mData != null) {
            // The position is stored on the row view and read back through the tag when a click
            // happens, so a holder reused for another row reports the position from its latest
            // bind.
            holder.itemView.setTag(position);
            StaffListBean.BodyBean.RolesBean bodyBean = mData.get(position);
            holder.tv_organization_chart_name.setText(bodyBean.getName());
            holder.tv_organization_chart_station.setText(bodyBean.getStation_name());
            holder.tv_organization_chart_phone.setText(bodyBean.getTel());
            // A stored person_id of "-1" switches to a rule based on station names: the icon is
            // hidden for rows whose station equals the stored station_name or the fixed literal.
            // Otherwise only the row whose id equals person_id hides it, so person_id "12" hides
            // it on the row with id "12" and nowhere else. The row's station name, or its id in
            // the second branch, must be non-null, because equals is called on it.
            if ("-1".equals(SpUtil.getString(context, "person_id"))) {
                if (bodyBean.getStation_name().equals(SpUtil.getString(context, "station_name"))||bodyBean.getStation_name().equals("老板")) {
                    holder.iv_organization_chart_sendmsg.setVisibility(View.GONE);
                } else {
                    holder.iv_organization_chart_sendmsg.setVisibility(View.VISIBLE);
                }
            } else {
                if (bodyBean.getId().equals(SpUtil.getString(context, "person_id"))) {
                    holder.iv_organization_chart_sendmsg.setVisibility(View.GONE);
                } else {
                    holder.iv_organization_chart_sendmsg.setVisibility(View.VISIBLE);
                }
            }
            GlideUtils.loadRoundHead(context, bodyBean.getHead_url(), holder.iv_organization_chart_head,4);
            // Listeners are attached only if a click listener was set before this row was bound; a
            // row bound while it was null gets no click handling until it is bound again.
            if (null != itemCommonClickListener) {
                holder.iv_organization_chart_sendmsg.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 1, ""));
                holder.iv_organization_chart_phone.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 2, ""));
                holder.tv_organization_chart_phone.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 2, ""));
            }
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which matches the null check in onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }


    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_organization_chart_sendmsg,iv_organization_chart_head;
        ImageView iv_organization_chart_phone;
        TextView tv_organization_chart_name, tv_organization_chart_station, tv_organization_chart_phone;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_organization_chart_sendmsg = itemView.findViewById(R.id.iv_organization_chart_sendmsg);
            tv_organization_chart_name = itemView.findViewById(R.id.tv_organization_chart_name);
            tv_organization_chart_station = itemView.findViewById(R.id.tv_organization_chart_station);
            tv_organization_chart_phone = itemView.findViewById(R.id.tv_organization_chart_phone);
            iv_organization_chart_head = itemView.findViewById(R.id.iv_organization_chart_head);
            iv_organization_chart_phone = itemView.findViewById(R.id.iv_organization_chart_phone);
        }
    }


    public void setData(List<StaffListBean.BodyBean.RolesBean> data) {
        this.mData = data;
        // Redraws every row, because no finer change notification is worked out.
        notifyDataSetChanged();
    }

    // allows clicks events to be caught
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener){
        this.itemCommonClickListener=itemCommonClickListener;
    }

    //点击事件接口
    public interface ItemCommonClickListener{
        /**
         * position is the bound row index, type is 1 or 2 as set in onBindViewHolder, and this
         * adapter always passes an empty string as content.
         */
        void onItemClickListener(View view, int position, int type,String content);
    }
}
