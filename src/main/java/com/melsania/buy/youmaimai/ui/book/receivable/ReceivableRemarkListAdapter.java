/*
 * Shows a list of remark entries, one swipeable row each, with its time, person name, remark text
 * and a top badge. onBindViewHolder fills a row from the entry at its position. When an
 * ItemCommonClickListener is set, taps are forwarded to it with an action code: 0 for the row
 * body, 1 for the edit button, 2 for delete, 3 for the top badge. Rows read that listener only
 * when they are bound, so set it before data arrives or call setData again after setting it.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is held by reference, so changes made through getmData show up on the next redraw.
 */
public class ReceivableRemarkListAdapter extends RecyclerView.Adapter<ReceivableRemarkListAdapter.ViewHolder> {

    private boolean ischeck = false;
    private int checksum = 0;
    private OnItemClickListener mListener;

    private LayoutInflater mInflater;
    private int isIm = 0;
    private final Context context;
    private String isSign = "";
    private String targetId = "";
    private String receive = "";
    private String customerId = "";
    private GetStringCallBack getStringCallBack;


    private String orderNum;
    private String date;
    private String consignee;

    private String should_pay;
    private String states;
    private int order_type = 0;

    private List<ReceivableRemarkListBean.BodyBean> mData;

    private ItemCommonClickListener itemCommonClickListener;
    private int flag = 0;
    private String name;

    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    /**
     * Stores the caller's list itself, not a copy, along with isIm, isSign and targetId.
     */
    public ReceivableRemarkListAdapter(Context context, ArrayList<ReceivableRemarkListBean.BodyBean> mData, int isIm, String isSign, String targetId) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.isIm = isIm;
        this.context = context;
        this.isSign = isSign;
        this.targetId = targetId;
    }

    /**
     * This form leaves isIm at 0 and isSign and targetId as empty strings.
     */
    public ReceivableRemarkListAdapter(Context context, List<ReceivableRemarkListBean.BodyBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public List<ReceivableRemarkListBean.BodyBean> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Replaces the list reference and redraws every row; passing null makes getItemCount report 0.
     */
    public void setData(List<ReceivableRemarkListBean.BodyBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * The redraw rebinds every visible row.
     */
    public void setFlag(int flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_receivableremark_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With a null list nothing is bound, which matches getItemCount returning 0.
        if (mData != null) {
            // The position is stored on the row so each click handler reads the position of the
            // current bind through the tag rather than a captured value.
            holder.itemView.setTag(position);

            ReceivableRemarkListBean.BodyBean bodyBean = mData.get(position);

            holder.tv_time.setText(bodyBean.getAdd_time());
            holder.tv_people.setText(bodyBean.getJsr_name());
            holder.tv_remark.setText(bodyBean.getRemarks());
            // Top "0" labels the button 置顶 and "1" labels it 取消置顶; any other value leaves the text
            // the view already has.
            if ("0".equals(bodyBean.getTop())) {
                holder.bt_edit.setText("置顶");
            } else if ("1".equals(bodyBean.getTop())) {
                holder.bt_edit.setText("取消置顶");

            }
            // The badge appears only for top "1"; every other value, null included, hides it.
            if ("1".equals(bodyBean.getTop())) {
                holder.tv_top.setVisibility(View.VISIBLE);
            } else {
                holder.tv_top.setVisibility(View.GONE);
            }
            // Handlers are attached only if a listener exists at bind time; rows bound before
            // setOnItemClickListener stay without handlers until they are bound again.
            if (itemCommonClickListener != null) {
                holder.select_info.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The open swipe menu is closed before the event is forwarded, so the row
                        // is back in place whatever the listener does.
                        holder.swipeMenuLayout.quickClose();
                        // Action code 0 marks a tap on the row body; both trailing strings are
                        // always empty here.
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "", "");
                    }
                });

                holder.bt_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.swipeMenuLayout.quickClose();
                        // Action code 1 comes from the edit button, whose label toggles between
                        // pin and unpin.
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "", "");
                    }
                });

                holder.bt_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.swipeMenuLayout.quickClose();
                        // Action code 2 comes from the delete button.
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 2, "", "");
                    }
                });
                holder.tv_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.swipeMenuLayout.quickClose();
                        // Action code 3 comes from the top badge, which can only be tapped while
                        // it is visible, meaning top "1".
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 3, "", "");
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * Finds each child view once when the row is inflated so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_people_title;
        TextView tv_people;
        TextView tv_remark;
        TextView tv_top;
        Button bt_delete;
        TextView bt_edit;
        RelativeLayout select_info;
        SwipeMenuLayout swipeMenuLayout;




        public ViewHolder(View itemView) {
            super(itemView);
            select_info = itemView.findViewById(R.id.select_info);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_people_title = itemView.findViewById(R.id.tv_people_title);
            tv_people = itemView.findViewById(R.id.tv_people);
            tv_remark = itemView.findViewById(R.id.tv_remark);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_top = itemView.findViewById(R.id.tv_top);
            bt_edit = itemView.findViewById(R.id.bt_edit);
            bt_delete = itemView.findViewById(R.id.bt_delete);
            // The id is capitalised like the class name; the layout must use that exact id.
            swipeMenuLayout = itemView.findViewById(R.id.SwipeMenuLayout);
        }
    }


    /**
     * From this adapter, flag is the action code 0 to 3 and flag2 and flag3 are always empty
     * strings.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int flag, String flag2, String flag3);
    }


    /**
     * Only stores the callback; the methods shown here never call it.
     */
    public void setSonCustomerCallback(GetStringCallBack back) {
        this.getStringCallBack = back;
    }

    public interface OnItemClickListener {
        void right(String s);
    }
}
