/*
 * Adapts the invite list to rows that show a contact's name, registration time, download state and
 * payment state. Each bind stores the row's position in the item view's tag and, if a listener is
 * set, wires three tap targets. Each of these reports a type code: 0 for the row, 1 for the name
 * icon and 2 for the share or chat button. setData swaps the list and redraws, and a null list
 * shows no rows.
 */
package com.melsania.buy.youmaimai.ui.usercenter.points;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.MyInviteListBean;

import java.util.List;

public class MyInviteAdapter extends RecyclerView.Adapter<MyInviteAdapter.ViewHolder> {

    /**
     * This may be the same list instance the activity owns; null gives zero items.
     */
    private List<MyInviteListBean.Body> mData;
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;
    private final Context context;

    public List<MyInviteListBean.Body>  getData() {
        return mData;
    }

    private GetStringCallBack getStringCallBack;

    public MyInviteAdapter(Context context, List<MyInviteListBean.Body> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row, with no diffing.
     */
    public void setData(List<MyInviteListBean.Body> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_myinvite_list,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // With a null list getItemCount returns 0, so this check only guards direct calls.
        if (mData != null) {
            //设置View的位置，方便控件onclick直接获取
            holder.itemView.setTag(position);
            MyInviteListBean.Body data = mData.get(position);
            holder.tv_myinvite_name.setText(data.getName());
            // A region_time of T and a region_fate of 5 show as "T[已注册:5]".
            holder.tv_myinvite_time.setText(data.getRegion_time() + "[已注册:" + data.getRegion_fate() + "]");
            // TextUtils.equals allows null, so any value other than "1", null included, shows the
            // not-downloaded label and the share action.
            if (TextUtils.equals("1", data.getIf_app_login())) {
                holder.tv_myinvite_download.setText("已下载满有买卖宝");
                holder.tv_myinvite_share.setText("去会话");
            } else {
                holder.tv_myinvite_download.setText("未下载满有买卖宝");
                holder.tv_myinvite_share.setText("分享满有安装码");
            }

            // Only an is_pay value of "1" counts as paid.
            if (TextUtils.equals("1", data.getIs_pay())) {
                holder.tv_myinvite_pay.setText("已付费");
            } else {
                holder.tv_myinvite_pay.setText("未付费");
            }

            //如果设置了回调，则设置点击事件
            if (itemCommonClickListener != null) {

                // Listeners are set again on every bind and read the tag when tapped, so a
                // recycled holder reports its current position. A listener set after rows are
                // bound takes effect only when those rows are bound again.
                holder.rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 0, "", "");
                    }
                });

                holder.iv_myinvite_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 1, "", "");
                    }
                });

                holder.tv_myinvite_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 2, "", "");
                    }
                });

            }

        }

    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return mData == null ? 0 : mData.size();
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_myinvite_name;
        private TextView tv_myinvite_time;
        private TextView tv_myinvite_share;
        private TextView tv_myinvite_download;
        private TextView tv_myinvite_pay;
        private ImageView iv_myinvite_name;
        private RelativeLayout rl_item;

        public ViewHolder(View view) {
            super(view);

            rl_item = view.findViewById(R.id.rl_item);
            tv_myinvite_name = view.findViewById(R.id.tv_myinvite_name);
            tv_myinvite_time = view.findViewById(R.id.tv_myinvite_time);
            tv_myinvite_share = view.findViewById(R.id.tv_myinvite_share);
            tv_myinvite_download = view.findViewById(R.id.tv_myinvite_download);
            tv_myinvite_pay = view.findViewById(R.id.tv_myinvite_pay);
            iv_myinvite_name = view.findViewById(R.id.iv_myinvite_name);
        }
    }
    /**
     * Receives the tapped view, the row position and the type code; extra1 and extra2 are always
     * empty strings from this adapter.
     */
    public interface ItemCommonClickListener {
        public void onItemClickListener(View view, int position, int type, String extra1, String extra2);
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }
}
