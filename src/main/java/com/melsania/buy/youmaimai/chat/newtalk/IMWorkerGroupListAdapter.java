/*
 * Shows a list of staff role entries in a RecyclerView, one row per RolesBean, with the name,
 * station name, user code, a rounded avatar loaded through GlideUtils, and a checkbox that mirrors
 * each bean's checked flag. The caller owns the list: it is passed in by reference, replaced
 * through setmData and read back through getmData. Taps on a row's checkbox or on its select_info
 * area go to a single ItemCommonClickListener, along with the row position and a type code. The
 * adapter never changes a bean's checked flag itself, so a caller that toggles selection must
 * update the bean and rebind before the checkbox follows.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.ArrayList;

public class IMWorkerGroupListAdapter extends RecyclerView.Adapter<IMWorkerGroupListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list only appear after a
     * notify call such as the one in setmData.
     */
    private ArrayList<StaffListBean.BodyBean.RolesBean> mData;
    private LayoutInflater mInflater;
    private IMWorkerGroupListAdapter.ItemCommonClickListener itemCommonClickListener;
    private Context context;
    private boolean
            ischeck = false;
    private int checksum = 0;


    // data is passed into the constructor
    IMWorkerGroupListAdapter(Context context, ArrayList<StaffListBean.BodyBean.RolesBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    public ArrayList<StaffListBean.BodyBean.RolesBean> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Swaps in a new list and redraws every row; passing null is allowed and makes getItemCount
     * report zero.
     */
    public void setmData(ArrayList<StaffListBean.BodyBean.RolesBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    // inflates the cell layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_order_workergrouplist, parent, false);
        return new ViewHolder(view);
    }


    // binds the data to the TextView in each cell
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // The position is stored on the row, and the click lambdas read it at tap time, so a
        // recycled view reports the position from its latest bind rather than the one this call
        // saw.
        holder.itemView.setTag(position);
        if (mData != null && mData.size() > 0) {
            StaffListBean.BodyBean.RolesBean staffsBean = mData.get(position);
            holder.tv_station.setVisibility(View.GONE);

            holder.perName.setText(staffsBean.getName());
            holder.perZhiwei.setText("岗位: " + staffsBean.getStation_name());
            holder.perNumber.setText("编号: " + staffsBean.getUser_code());
            // The checkbox state is rebuilt from the bean on each bind, so a recycled row never
            // keeps a tick that belonged to another entry.
            holder.cb_worker.setChecked(staffsBean.isChecked());

            GlideUtils.loadRoundHead(context, staffsBean.getHead_url(), holder.perImage, 5);

            // Click listeners are attached only if a listener was registered before this bind;
            // registering one later affects a row only once it is bound again.
            if (itemCommonClickListener != null) {

                // Type 1 marks a tap on the checkbox and type 0 a tap on the select_info area; the
                // data argument is empty in both calls.
                holder.cb_worker.setOnClickListener(v ->
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1, "")
                );
                holder.select_info.setOnClickListener(v ->
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "")
                );

            }


        }


    }

    public interface OnItemClickListener {
        void delete_item_staff(String staffid, int position);

        void item_info(String flag, String staffid);
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView perName, perZhiwei, perNumber, tv_station;
        ImageView perImage;
        RelativeLayout layImage;
        LinearLayout layName, select_info;
        CheckBox cb_worker;


        public ViewHolder(View itemView) {
            super(itemView);
            perName = (TextView) itemView.findViewById(R.id.person_name);
            perZhiwei = (TextView) itemView.findViewById(R.id.person_zhiwei);
            perNumber = (TextView) itemView.findViewById(R.id.tv_number);
            perImage = (ImageView) itemView.findViewById(R.id.staff_icon);
            layImage = (RelativeLayout) itemView.findViewById(R.id.lay_image);
            layName = (LinearLayout) itemView.findViewById(R.id.lay_name);
            cb_worker = (CheckBox) itemView.findViewById(R.id.cb_worker);
            select_info = (LinearLayout) itemView.findViewById(R.id.select_info);
            tv_station = (TextView) itemView.findViewById(R.id.tv_station);


        }
    }

    public void setOnItemClickListener(IMWorkerGroupListAdapter.ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }


    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String data);

    }
}
