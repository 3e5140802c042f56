/*
 * Shows a group's members in a RecyclerView, one row per DaoGroupPersonInfo, with name, station
 * and phone text and a head image loaded through Glide. The list is held by reference and replaced
 * through setData, which redraws every row; a null list shows zero rows. Click handling is passed
 * to the hosting screen. It registers an ItemCommonClickListener, and each bind attaches listeners
 * that report the clicked view, the row position kept in the row's tag, and a numeric type.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;

import java.util.List;

public class GroupPersonListAdapter extends RecyclerView.Adapter<GroupPersonListAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<DaoGroupPersonInfo> mData;
    /**
     * Set through setOnItemClickListener; rows bound while this is null get no click listeners.
     */
    private GroupPersonListAdapter.ItemCommonClickListener itemCommonClickListener;
    private final Context context;

    // data is passed into the constructor
    GroupPersonListAdapter(Context context, List<DaoGroupPersonInfo> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public GroupPersonListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_organization_chart, parent, false);
        return new GroupPersonListAdapter.ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(@NonNull GroupPersonListAdapter.ViewHolder holder, int position) {

        if(mData!=null){

            // The position is stored on the row view and read back when a click happens, so a
            // click reports the position from that row's most recent bind.
            holder.itemView.setTag(position);
            DaoGroupPersonInfo daoGroupPersonInfo = mData.get(position);
            holder.tv_organization_chart_name.setText(daoGroupPersonInfo.getPerson_name());
            holder.tv_organization_chart_station.setText(daoGroupPersonInfo.getStation_name());
            holder.tv_organization_chart_phone.setText(daoGroupPersonInfo.getTelphone());
            // URLs starting with http, which also matches https, are loaded as given. Any other
            // value is treated as a relative path and appended to a fixed base address; a stored
            // value of avatar/1.png, for example, is loaded from that base plus avatar/1.png. The
            // head URL must be non-null for startsWith, and a failed load shows the default head
            // image.
            if (daoGroupPersonInfo.getHead_url().startsWith("http")) {
                Glide.with(context).load(daoGroupPersonInfo.getHead_url()).centerCrop().error(R.mipmap.head).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_organization_chart_head);
            } else {
                Glide.with(context).load("https://app.example//"+daoGroupPersonInfo.getHead_url()).centerCrop().error(R.mipmap.head).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_organization_chart_head);
            }
            // Listeners are attached only if a listener exists at bind time; one registered later
            // applies to rows bound after that, such as after setData.
            if(itemCommonClickListener!=null){
                
                // Type 1 comes from the send-message image, while both phone views report type 2,
                // so the handler cannot tell the two phone views apart; the identity argument is
                // always empty here.
                holder.iv_organization_chart_sendmsg.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view,(Integer)holder.itemView.getTag(),1,"");
                });
                holder.iv_organization_chart_phone.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view,(Integer)holder.itemView.getTag(),2,"");
                });
                holder.tv_organization_chart_phone.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view,(Integer)holder.itemView.getTag(),2,"");
                });
            }
        }

    }

    /**
     * Callback for the hosting screen; type says which control in the row was tapped.
     */
    public interface ItemCommonClickListener{
        void onItemClickListener(View view, int position, int type,String identity);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder  {
        ImageView iv_organization_chart_sendmsg,iv_organization_chart_head,iv_organization_chart_phone;
        TextView tv_organization_chart_name,tv_organization_chart_station,tv_organization_chart_phone;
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


    /**
     * Stores the given list reference and redraws all rows; passing null makes the list show
     * nothing.
     */
    public void setData(List<DaoGroupPersonInfo> mData){
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener){
        this.itemCommonClickListener = itemCommonClickListener;
    }

}
