/*
 * Shows staff rows with name, position, phone and head image, and passes user actions to an
 * OnItemClickListener. The list given to the constructor is held by reference, so the owning
 * screen can refill it and call notifyDataSetChanged. Each bind loads the head image with Glide
 * from either a full address or a path joined to the server base. When a listener is set, it wires
 * taps on three areas of the row to item_info and long presses on the same areas to
 * delete_item_staff with the row's id and position.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;

import java.util.ArrayList;

public class StafferListAdapter extends RecyclerView.Adapter<StafferListAdapter.ViewHolder> {

    private OnItemClickListener mListener;
    /**
     * Kept for Glide, which needs a context to start each image load.
     */
    Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<StaffListBean.BodyBean.RolesBean> mData;
    private boolean ischeck = false;
    private int checksum = 0;

    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    /**
     * item_info reports a tap with the staff id; delete_item_staff reports a long press with the
     * id and the adapter position from bind time.
     */
    public interface OnItemClickListener {
        void item_info(String id);
        void delete_item_staff(String id,int pos);
    }

    public StafferListAdapter(Context context, ArrayList<StaffListBean.BodyBean.RolesBean> data) {
        this.mInflater = LayoutInflater.from(context);
        mContext = context;
        this.mData = data;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }


    /**
     * Replaces the list reference and redraws all rows; after this the caller's old list is no
     * longer shown.
     */
    public void setmData(ArrayList<StaffListBean.BodyBean.RolesBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    /**
     * RecyclerView创建的时候执行，创建并且返回 ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_staff_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 设置子View中的显示内容
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null) {
            holder.perName.setText(mData.get(position).getName());
            holder.perZhiwei.setText(mData.get(position).getStation());
            holder.perTelphone.setText(mData.get(position).getTel());
            String url_img = mData.get(position).getHead_url();
            // The empty-string test comes first so it is null-safe; null, empty and the literal
            // text undefined all fall back to the default head image.
            if(!"".equals(url_img) && url_img != null && !"undefined".equals(url_img)){
                // Any address containing http anywhere is loaded as given; otherwise it is taken
                // as a server path, so /img/a.png loads from the server base followed by
                // /img/a.png.
                if (url_img.indexOf("http") != -1) {
                    Glide.with(mContext)
                            .load(url_img)
                            .into(holder.perImage);
                } else {
                    Glide.with(mContext)
                            .load("http://shop-server.example" + url_img)
                            .into(holder.perImage);
                }
            }else {
                // The default is set explicitly so a recycled row does not keep an earlier staff
                // member's picture.
                holder.perImage.setImageResource(R.mipmap.default_head);
            }

            // Handlers are attached only if a listener exists at bind time, so setListener must be
            // called before the adapter is attached.
            if (mListener != null) {
                holder.staffInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured when this row was bound, and the id is
                        // read from the list when the tap happens.
                        mListener.item_info(mData.get(position).getId());
                    }
                });
                holder.layName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.item_info(mData.get(position).getId());
                    }
                });
                holder.layImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.item_info(mData.get(position).getId());
                    }
                });
                // Returning true consumes the long press, so the tap handler on the same view does
                // not also fire.
                holder.layName.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mListener.delete_item_staff(mData.get(position).getId(),position);
                        return true;
                    }
                });
                holder.staffInfo.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mListener.delete_item_staff(mData.get(position).getId(),position);
                        return true;
                    }
                });
                holder.layImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mListener.delete_item_staff(mData.get(position).getId(),position);
                        return true;
                    }
                });
            }
        }
    }

    /**
     * 获取总的条目数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, matching the null check in onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }

    /**
     * 子View
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView perName;
        TextView perTelphone;
        TextView perZhiwei;
        ImageView perImage;
        RelativeLayout staffInfo;
        RelativeLayout layImage;
        LinearLayout layName;

        public ViewHolder(View itemView) {
            super(itemView);
            perName = itemView.findViewById(R.id.person_name);
            perTelphone = itemView.findViewById(R.id.person_telphone);
            perZhiwei = itemView.findViewById(R.id.person_zhiwei);
            perImage = itemView.findViewById(R.id.staff_icon);
            staffInfo = itemView.findViewById(R.id.staff_info);
            layImage = itemView.findViewById(R.id.lay_image);
            layName = itemView.findViewById(R.id.lay_name);
        }
    }
}
