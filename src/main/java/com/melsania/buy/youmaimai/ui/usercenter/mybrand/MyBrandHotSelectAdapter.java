/*
 * Shows one row per goods item with its name, item number, spec, image and a checkbox, reading
 * from a list the activity supplies and can swap out via setData. When an ItemCommonClickListener
 * is registered, each checkbox click copies the box's state into that row's item, and the activity
 * reads its selection from those items. Without that listener, checkbox clicks go to the optional
 * Listener instead. Row clicks report the position stored at bind time, with type 0 and two empty
 * strings.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;

import java.util.List;

public class MyBrandHotSelectAdapter extends RecyclerView.Adapter<MyBrandHotSelectAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Same list object the caller passed in. It may be null, in which case no rows are shown.
     */
    private List<MyBrandHotSelectBean.Datas> mData;
    Listener listener;
    private final Context context;
    private GetStringCallBack getStringCallBack;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public List<MyBrandHotSelectBean.Datas> getmData() {
        return mData;
    }

    public MyBrandHotSelectAdapter(Context context, List<MyBrandHotSelectBean.Datas> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    /**
     * Replaces the reference rather than copying the list, then redraws every row.
     */
    public void setData(List<MyBrandHotSelectBean.Datas> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_brand_hot_select_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null) {
            // The position at bind time is stored on the item view, and the row click reads it
            // back.
            holder.itemView.setTag(position);
            MyBrandHotSelectBean.Datas orderlist = mData.get(position);
            holder.tv_mybrand_hot_name.setText(orderlist.getName());
            holder.tv_mybrand_hot_num.setText("货号：" + orderlist.getErp_id());
            holder.tv_mybrand_hot_address.setText("规格：" + orderlist.getSpec());
            // A missing image path shows the default picture. Otherwise the relative path is
            // appended to the host, and a failed load also falls back to the default picture.
            if (TextUtils.isEmpty(orderlist.getGoods_img()) || "".equals(orderlist.getGoods_img())) {
                holder.iv_mybrand_hot_icon.setImageResource(R.mipmap.default_head);
            } else {
                Glide.with(context)
                        .load("https://api.shop.example/" + orderlist.getGoods_img())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.default_head)
                        .into(holder.iv_mybrand_hot_icon);
            }

            // The box is set from the item on every bind, so a recycled view never keeps another
            // row's tick.
            holder.cb_checked.setChecked(orderlist.isChecked());
            // Forwards the click with the current layout position. The next block replaces this
            // handler whenever an item listener is registered.
            holder.cb_checked.setOnClickListener(view -> {
                if (listener != null) {
                    listener.click(view, holder.getLayoutPosition());
                }
            });
            if (itemCommonClickListener != null) {
                holder.rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", "");
                    }
                });
                // Replaces the handler above. The box's state after the click is stored in this
                // row's item, which the activity scans when the add button is confirmed.
                holder.cb_checked.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderlist.setChecked(holder.cb_checked.isChecked());
                    }
                });

            }

        }
    }

    /**
     * Caches the row's child views once per inflated row so binding does not search for them
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rl_item;
        TextView tv_mybrand_hot_name;
        TextView tv_mybrand_hot_num;
        TextView tv_mybrand_hot_address;
        ImageView iv_mybrand_hot_icon;
        RelativeLayout rl_mybrand_hot_image;
        CheckBox cb_checked;


        public ViewHolder(View view) {
            super(view);
            rl_item = (LinearLayout) view.findViewById(R.id.rl_item);
            tv_mybrand_hot_name = (TextView) view.findViewById(R.id.tv_mybrand_hot_name);
            tv_mybrand_hot_num = (TextView) view.findViewById(R.id.tv_mybrand_hot_num);
            tv_mybrand_hot_address = (TextView) view.findViewById(R.id.tv_mybrand_hot_address);
            iv_mybrand_hot_icon = (ImageView) view.findViewById(R.id.iv_mybrand_hot_icon);
            rl_mybrand_hot_image = (RelativeLayout) view.findViewById(R.id.rl_mybrand_hot_image);
            cb_checked = (CheckBox) view.findViewById(R.id.cb_checked);

        }
    }

    /**
     * 为ItemView添加监听器
     */
    public interface OnItemClickListener {
        void right(String strnum);
    }


    private ItemCommonClickListener itemCommonClickListener;

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Parameter names differ from the activity's (select_id, select_Erp_id). The adapter always
     * passes empty strings for the last two arguments.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String newSinglePrice, String str_mantissa);
    }

    public void setListener(MyBrandHotSelectAdapter.Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void click(View v, int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which matches the null guard in onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }


}
