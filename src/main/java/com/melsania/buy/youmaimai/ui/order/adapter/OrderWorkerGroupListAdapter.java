/*
 * Shows worker groups as swipeable rows. Each row shows the first member, shows the second member
 * only when the group has more than one, and carries a member-count label, a checkbox and a delete
 * button in the swipe menu. onBindViewHolder reads the group at the bound position from mData,
 * fills the views, and wires click handlers. Each handler reports the row's position, taken from
 * the itemView tag, with a type code: 0 for a row tap, 1 for the checkbox, 2 for delete.
 * setSelection picks the one row whose checkbox may stay checked. Clicks are only wired if
 * setOnItemClickListener was called before the rows were bound.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.ui.order.bean.OrderWorkerGroupListBean;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

public class OrderWorkerGroupListAdapter extends RecyclerView.Adapter<OrderWorkerGroupListAdapter.ViewHolder> {

    private OnItemClickListener mListener;
    private LayoutInflater mInflater;
    private ArrayList<OrderWorkerGroupListBean.Datas> mData;
    private boolean ischeck = false;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private int checksum = 0;
    private Context context;
    private int order_type;
    /**
     * Index of the row allowed to keep its checkbox state; -1 matches no position, so every
     * checkbox is cleared on bind until setSelection is called.
     */
    private int selected = -1;


    /**
     * Holds the caller's list by reference and keeps the context for Glide image loads.
     */
    public OrderWorkerGroupListAdapter(Context context, ArrayList<OrderWorkerGroupListBean.Datas> data,int order_type) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        this.context = context;
        this.order_type=order_type;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }


    public ArrayList<OrderWorkerGroupListBean.Datas> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Replaces the backing list and rebinds every row.
     */
    public void setmData(ArrayList<OrderWorkerGroupListBean.Datas> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }


    public void setListener(OrderWorkerGroupListAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public OrderWorkerGroupListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                             int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params
        // while leaving the attach to RecyclerView.
        View view = mInflater.inflate(R.layout.item_order_workergrouplist, parent, false);
        OrderWorkerGroupListAdapter.ViewHolder viewHolder = new OrderWorkerGroupListAdapter.ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNum;
        TextView tvName;
        TextView tvName2;
        TextView tvJob;
        TextView tvJob2;
        ImageView tvTouxiang;
        ImageView tvTouxiang2;
        CheckBox cb;
        Button btDelete;
        SwipeMenuLayout swipeMenuLayout;
        LinearLayout ll_orderworker;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_orderworker = (LinearLayout) itemView.findViewById(R.id.ll_orderworker);
            tvNum = (TextView) itemView.findViewById(R.id.tv_orderworker_num);
            tvName = (TextView) itemView.findViewById(R.id.tv_orderworker_name);
            tvJob = (TextView) itemView.findViewById(R.id.tv_orderworker_job);
            tvTouxiang = (ImageView) itemView.findViewById(R.id.iv_orderworker_touxiang);
            tvName2 = (TextView) itemView.findViewById(R.id.tv_orderworker_name2);
            tvJob2 = (TextView) itemView.findViewById(R.id.tv_orderworker_job2);
            tvTouxiang2 = (ImageView) itemView.findViewById(R.id.iv_orderworker_touxiang2);
            cb = (CheckBox) itemView.findViewById(R.id.cb_orderworker);
            btDelete = (Button) itemView.findViewById(R.id.bt_delete);
            swipeMenuLayout = (SwipeMenuLayout) itemView.findViewById(R.id.SwipeMenuLayout);

        }
    }


    @Override
    public void onBindViewHolder(final OrderWorkerGroupListAdapter.ViewHolder holder, final int position) {

        // Click handlers read the position back from this tag when clicked, so the tag must be
        // rewritten on every bind.
        holder.itemView.setTag(position);
        if (mData != null) {
            final OrderWorkerGroupListBean.Datas dataBean = mData.get(position);
            //如果返回的小组成员大于一人
            if (dataBean.getStation_users().size() > 1) {
                // 复用的条目可能已被隐藏第二人
                holder.tvName2.setVisibility(View.VISIBLE);
                holder.tvJob2.setVisibility(View.VISIBLE);
                holder.tvTouxiang2.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(dataBean.getStation_users().get(0).getName())) {//小组第一人名字
                    holder.tvName.setText(dataBean.getStation_users().get(0).getName());
                } else {
                    holder.tvName.setText("");
                }
                if (!StringUtils.isEmpty(dataBean.getStation_users().get(1).getName())) {//小组第二人名字
                    holder.tvName2.setText(dataBean.getStation_users().get(1).getName());
                } else {
                    holder.tvName2.setText("");
                }
                // Both members get the same fixed job label; no job field from the data is shown.
                holder.tvJob.setText("小工");
                holder.tvJob2.setText("小工");

                if (!StringUtils.isEmpty(dataBean.getStation_users().get(0).getHead_url())) {//小组第一人头像
                    Glide.with(context)
                            .load("https://images.example/" +dataBean.getStation_users().get(0).getHead_url())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .fitCenter()
                            .error(R.mipmap.head)
                            .into(holder.tvTouxiang);
                } else {
                    // With no head_url the default avatar is set directly, which also replaces any
                    // image left from a reused row.
                    holder.tvTouxiang.setImageResource(R.mipmap.head);
                }
                if (!StringUtils.isEmpty(dataBean.getStation_users().get(1).getHead_url())) {//小组第二人头像
                    Glide.with(context)
                            .load("https://images.example/" +dataBean.getStation_users().get(1).getHead_url())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .fitCenter()
                            .error(R.mipmap.head)
                            .into(holder.tvTouxiang2);
                } else {
                    holder.tvTouxiang2.setImageResource(R.mipmap.head);
                }
                // The label counts all members while only two are drawn, so a group of 3 reads
                // "3人小组" and shows the first two.
                holder.tvNum.setText(dataBean.getStation_users().size()+"人小组");
            } else if(dataBean.getStation_users().size()==1){//如果返回的小组成员为一人
                if (!StringUtils.isEmpty(dataBean.getStation_users().get(0).getName())) {//小组第一人名字
                    holder.tvName.setText(dataBean.getStation_users().get(0).getName());
                } else {
                    holder.tvName.setText("");
                }
                holder.tvJob.setText("小工");

                if (!StringUtils.isEmpty(dataBean.getStation_users().get(0).getHead_url())) {//小组第一人头像
                    Glide.with(context)
                            .load("https://images.example/" +dataBean.getStation_users().get(0).getHead_url())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .fitCenter()
                            .error(R.mipmap.head)
                            .into(holder.tvTouxiang);
                } else {
                    holder.tvTouxiang.setImageResource(R.mipmap.head);
                }
                // Hides the second-member views; the multi-member branch makes them visible again
                // when the holder is reused.
                holder.tvName2.setVisibility(View.GONE);
                holder.tvJob2.setVisibility(View.GONE);
                holder.tvTouxiang2.setVisibility(View.GONE);
                holder.tvNum.setText(dataBean.getStation_users().size()+"人小组");
            }

            // For the selected row both branches set the checkbox to the state it already has, so
            // that row keeps its state while every other row is unchecked. After setSelection(2),
            // row 2 keeps its tick and rows 0, 1 and 3 are cleared.
            if (selected == position) {
                if (holder.cb.isChecked()) {
                    holder.cb.setChecked(true);
                }else
                {
                    holder.cb.setChecked(false);
                }
            } else {
                holder.cb.setChecked(false);
            }

            //item点击事件
            if (itemCommonClickListener_group != null) {
                // The checkbox report is type 1 and carries ifcb as text, "0" unless the field has
                // been assigned.
                holder.cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener_group.onItemClickListener(view, (int) holder.itemView.getTag(), 1,ifcb+"");
                    }
                });
                // A tap on the row body is reported as type 0 with an empty status.
                holder.ll_orderworker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener_group.onItemClickListener(view, (int) holder.itemView.getTag(), 0,"");
                    }
                });
            }
            if (itemCommonClickListener_group != null) {
                // The swipe menu is closed before the callback, so it does not stay open if the
                // listener removes or redraws the row.
                holder.btDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.swipeMenuLayout.quickClose();
                        itemCommonClickListener_group.onItemClickListener(view, (int) holder.itemView.getTag(), 2,"");
                    }
                });
            }

        }
    }

    /**
     * Passed as a string in every checkbox callback; the class itself never assigns it, so it
     * stays at its default of 0 unless set from outside.
     */
    int ifcb;
    /**
     * Rebinding every row lets the previously selected row be cleared by the check in
     * onBindViewHolder.
     */
    public void setSelection(int position){
        selected = position;
        notifyDataSetChanged();
    }

    private ItemCommonClickListener_group itemCommonClickListener_group;

    public void setOnItemClickListener(ItemCommonClickListener_group customItemClickListener) {
        this.itemCommonClickListener_group = customItemClickListener;
    }

    @Override   //决定元素的数量，通过数据的数量决定
    public int getItemCount() {
        // A null list yields zero rows, so binding never reaches mData.get on null.
        return mData == null ? 0 : mData.size();
    }


    /**
     * 事件回调接口
     */
    public interface OnItemClickListener {
        void item(String transid);
    }

    /**
     * type is 0 for a row tap, 1 for the checkbox and 2 for delete; cbstatus is filled only for
     * type 1.
     */
    public interface ItemCommonClickListener_group {
        void onItemClickListener(View ItemView, int position, int type,String cbstatus);
    }

}
