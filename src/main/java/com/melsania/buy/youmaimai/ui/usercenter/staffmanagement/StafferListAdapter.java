/*
 * Binds a list of staff role records to item_staff_list rows, filling name, post, phone, code,
 * avatar and a check image whose drawable follows each record's isChecked value. Row clicks go to
 * the OnItemClickListener, or open BossInfoActivity when the record has no id, and long presses
 * ask that listener to delete. The chat icon, phone icon and phone text report to
 * ItemCommonClickListener with click ids 1, 2 and 3. Tapping the check image makes a single
 * selection across the shared list. The constructor's args string and the showDis and hideArrow
 * settings decide which controls are visible.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.BossInfoActivity;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.ArrayList;

public class StafferListAdapter extends RecyclerView.Adapter<StafferListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the setIsChecked writes made by the check-image handler
     * also change the caller's records.
     */
    private ArrayList<StaffListBean.BodyBean.RolesBean> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    Context mContext;
    private ItemCommonClickListener itemCommonClickListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    /**
     * Mode fixed at construction: "1" shows the check image and "2" hides it. Any other value
     * leaves its visibility as the layout or a recycled row already had it.
     */
    private final String mArgs;
    private boolean ischeck = false;
    private int checksum = 0;
    /**
     * Only the value 1 has an effect: it makes the right arrow invisible on bind.
     */
    private int hideArrow = 0;
    /**
     * Compared with "1" on bind to swap the chat icon for the dimission icon on rows whose station
     * is not "0".
     */
    private String showDis ="";

    public StafferListAdapter(final Context context, final ArrayList<StaffListBean.BodyBean.RolesBean> data, String args) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = data;
        this.mArgs = args;

    }

    /**
     * Redraws every row so the icon swap applies at once.
     */
    public void setShowDis(String str){
        this.showDis = str;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the list reference and redraws; a null list gives zero rows through getItemCount.
     */
    public void setmData(ArrayList<StaffListBean.BodyBean.RolesBean> data){
        this.mData = data;
        notifyDataSetChanged();
    }
    /**
     * Unlike setShowDis, this does not redraw, so the change shows only on rows bound afterwards.
     */
    public void setHideArrow(int hideArrow) {
        this.hideArrow = hideArrow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_staff_list, parent, false); //给自己定义列表的样式
        ViewHolder viewHodler = new ViewHolder(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The tag carries the bind-time position that the chat, phone and phone-text click
        // handlers read back.
        holder.itemView.setTag(position);
        if(mArgs.equals("1"))
        {
            holder.iv_check.setVisibility(View.VISIBLE);
        }
        if (mArgs.equals("2"))
        {
            holder.iv_check.setVisibility(View.GONE);
        }
        if(hideArrow == 1){
            holder.image_right_btn.setVisibility(View.INVISIBLE);
        }
        if (mData != null && mData.size() > 0) {
            final StaffListBean.BodyBean.RolesBean mContent = mData.get(position);
            // Visibility is reset to VISIBLE first because holders are recycled. A value of "1"
            // gives the operator label, any other non-empty value the ordinary-staff label, and an
            // empty or null value hides the label entirely.
            String if_real_operator = mContent.getIf_real_operator();
            holder.tv_station.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(if_real_operator) && if_real_operator.equals("1")){
                holder.tv_station.setText("身份:普通操作员");
            }else{
                holder.tv_station.setText("身份:普通职员");
                if(TextUtils.isEmpty(if_real_operator)){
                    holder.tv_station.setVisibility(View.GONE);
                }
            }
            holder.perName.setText(mContent.getName());
            holder.perZhiwei.setText("岗位: " + mContent.getStation_name());
            holder.perTelphone.setText(mContent.getTel());
            holder.perNumber.setText("编号: " + mContent.getUser_code());
            // A value of 1 shows the empty check image and 2 the filled one. Any other value keeps
            // whatever drawable the recycled view already held.
            int isChecked = mContent.getIsChecked();
            if (isChecked == 1) {
                holder.iv_check.setImageResource(R.mipmap.check);
            }
            if (isChecked == 2) {
                holder.iv_check.setImageResource(R.mipmap.check_fill);
            }
            GlideUtils.loadRoundHead(mContext,mContent.getHead_url(),holder.perImage,4);
            // The row click, long-press and check-image handlers below are attached only when an
            // OnItemClickListener has been set.
            if (mListener != null) {
                holder.select_info.setOnClickListener((view) -> {
                    // A record without an id opens BossInfoActivity directly; otherwise its id and
                    // station are handed to item_info.
                    if (TextUtils.isEmpty(mContent.getId())) {
                        Intent intent = new Intent(mContext, BossInfoActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        mListener.item_info(mContent.getId(), mContent.getStation());
                    }

                });

                holder.select_info.setOnLongClickListener((view) -> {
                    // Passes the position captured at bind rather than the tag, and returns true
                    // to consume the long press so no click follows it.
                    mListener.delete_item_staff(mContent.getId(), position);
                    return true;
                });

                holder.iv_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Single selection: every record is set to 1, the tapped one to 2, and
                        // then all rows are rebound so that only it shows the filled image. For
                        // example, tapping row 1 of three leaves the values 1, 2, 1.
                        for (int i = 0; i < mData.size(); i++) {
                            mData.get(i).setIsChecked(1);
                        }
                        mContent.setIsChecked(2);
                        notifyDataSetChanged();
                    }
                });
            }

            holder.iv_client_talk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Click id 1 marks the chat icon; the position comes from the tag set at bind.
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1, "");
                }
            });

            holder.iv_telphone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Click id 2 marks the phone icon.
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 2, "");
                }
            });

            holder.perTelphone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Click id 3 marks the phone-number text.
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 3, "");
                }
            });
            // Station "0" hides both the chat and dimission icons. For any other station, showDis
            // "1" shows the dimission icon in place of chat, and any other value shows the chat
            // icon.
            if(mContent.getStation().equals("0")){
                holder.iv_client_talk.setVisibility(View.GONE);
                holder.ic_dimission.setVisibility(View.GONE);
            }else{
                if(showDis.equals("1")){
                    holder.iv_client_talk.setVisibility(View.GONE);
                    holder.ic_dimission.setVisibility(View.VISIBLE);
                }else{
                    holder.iv_client_talk.setVisibility(View.VISIBLE);
                    holder.ic_dimission.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up the row's subviews once per inflated item_staff_list view so that each bind reuses
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView perName;
        TextView perTelphone;
        TextView perZhiwei;
        TextView perNumber;
        ImageView perImage;
        RelativeLayout layImage, staffInfo;
        LinearLayout layName, select_info;
        ImageView iv_check;
        ImageView image_right_btn ;
        TextView tv_station;
        ImageView iv_client_talk,iv_telphone,ic_dimission;

        public ViewHolder(View itemView) {
            super(itemView);
            perName = itemView.findViewById(R.id.person_name);
            perTelphone = itemView.findViewById(R.id.person_telphone);
            perZhiwei = itemView.findViewById(R.id.person_zhiwei);
            perNumber = itemView.findViewById(R.id.tv_number);
            perImage = itemView.findViewById(R.id.staff_icon);
            layImage = itemView.findViewById(R.id.lay_image);
            layName = itemView.findViewById(R.id.lay_name);
            iv_check = itemView.findViewById(R.id.iv_check_stafferlistadapter);
            image_right_btn = itemView.findViewById(R.id.image_right_btn);
            select_info = itemView.findViewById(R.id.select_info);
            tv_station = (TextView) itemView.findViewById(R.id.tv_station);
            iv_client_talk =  itemView.findViewById(R.id.iv_client_talk);
            iv_telphone =  itemView.findViewById(R.id.iv_telphone);
            ic_dimission = itemView.findViewById(R.id.ic_dimission);
        }
    }

    /**
     * 设置条目按钮点击回调
     *
     * @param listener
     */

    public void setOnItemClickListener(ItemCommonClickListener listener) {
        // Must be set before the chat icon, phone icon or phone text is tapped, since their
        // handlers call it directly.
        itemCommonClickListener = listener;
    }


    /**
     * item_info receives the record id and its station; delete_item_staff receives the id and the
     * bind-time position.
     */
    public interface OnItemClickListener {

        /**
         * 正常的点击事件，传送数据
         */

        void item_info(String mContent,String mPos);

        void delete_item_staff(String mContent,int mposition);

    }

    /**
     * This adapter passes an empty string as quotationType on every call.
     */
    public interface ItemCommonClickListener {
        public void onItemClickListener(View view, int position, int clickId, String quotationType);
    }

}
