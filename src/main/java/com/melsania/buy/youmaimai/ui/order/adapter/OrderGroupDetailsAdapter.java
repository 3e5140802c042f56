/*
 * Shows the members of a work group as a read-only list, one row per entry in the station user
 * list. Each row gets the user's name, a fixed job label and an avatar image. The avatar is loaded
 * over the network with Glide, or a bundled head image is used. The list passed to the constructor
 * or to setmData is used directly, so the rows always reflect whatever that list holds when
 * binding runs. The listener, check state and checksum setters only store values here; binding
 * never reads them.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.ui.order.bean.OrderWorkerGroupListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;

public class OrderGroupDetailsAdapter extends RecyclerView.Adapter<OrderGroupDetailsAdapter.ViewHolder> {
    private ItemCommonClickListener itemCommonClickListener;

    private Context context;
    private ArrayList<OrderWorkerGroupListBean.Station_users> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private boolean ischeck = false;


    private int checksum = 0;
    private int order_type;

    /**
     * Keeps a reference to the caller's list rather than a copy, so changes the caller makes to it
     * show up on the next bind or notify. The inflater is built once from the context and reused
     * for every row.
     */
    public OrderGroupDetailsAdapter(Context mContext, ArrayList<OrderWorkerGroupListBean.Station_users> mData, int order_type) {
        mInflater = LayoutInflater.from(mContext);
        LogUtils.d("-新建小组列表-", "----------------mData2:" + mData);
        this.mData = mData;
        this.context = mContext;
        this.order_type = order_type;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public ArrayList<OrderWorkerGroupListBean.Station_users> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {

        this.ischeck = ischeck;

    }

    /**
     * Replaces the backing list and redraws every row. Passing null is allowed, because
     * getItemCount then reports zero.
     */
    public void setmData(ArrayList<OrderWorkerGroupListBean.Station_users> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;

    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row layout's own layout
        // parameters while leaving the attaching to RecyclerView.
        View view = mInflater.inflate(R.layout.item_order_workerlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The adapter position is stored on the row view so code holding only the view can recover
        // the index.
        holder.itemView.setTag(position);
        if (mData != null) {
            OrderWorkerGroupListBean.Station_users data = mData.get(position);
            LogUtils.d("-task-", "------response:" + data.getName());
            // An empty name leaves the TextView as it was, so a recycled row can keep the text
            // from an earlier binding.
            if (!StringUtils.isEmpty(data.getName())) {
                holder.tvName.setText(data.getName());
            }

            // Every member is shown with the same fixed job label, whatever the data holds.
            holder.tvJob.setText("小工");
            if (!StringUtils.isEmpty(data.getHead_url())) {
                // The memory cache and the disk cache are both skipped, so each bind downloads the
                // avatar again. If the load fails, the bundled head image replaces it.
                Glide.with(context)
                        .load("https://server.example/" + data.getHead_url())
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .fitCenter()
                        .error(R.mipmap.head)
                        .into(holder.tvTouxiang);
            } else {
                // With no avatar path there is nothing to fetch, so the default head image is set
                // directly.
                holder.tvTouxiang.setImageResource(R.mipmap.head);
            }
            // The checkbox in the shared row layout is always hidden, so this list offers no
            // selection.
            holder.cb.setVisibility(View.GONE);

        }
    }

    public void setOnItemClickListener(ItemCommonClickListener clickListener) {
        this.itemCommonClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding does no repeated findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvJob, tvTel;
        ImageView tvTouxiang;
        CheckBox cb;
        LinearLayout ll_orderworker;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_orderworker = itemView.findViewById(R.id.ll_orderworker);
            tvName = itemView.findViewById(R.id.tv_orderworker_name);
            tvJob = itemView.findViewById(R.id.tv_orderworker_job);
            tvTel = itemView.findViewById(R.id.tv_orderworker_tel);
            tvTouxiang = itemView.findViewById(R.id.iv_orderworker_touxiang);
            cb = itemView.findViewById(R.id.cb_orderworker);
        }
    }

    public interface OnItemClickListener {
        void item(String id);
    }

    /**
     * The callback shape shared by these adapters: the clicked view, the row position, an action
     * type code and an extra string.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int type, String str);
    }


}
