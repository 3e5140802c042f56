/*
 * Binds a list of MyBrandHotBean.Datas records to RecyclerView rows, one inflated
 * item_my_brand_hot_list layout per record. The constructor or setData supplies the list,
 * getItemCount reads its size, and onBindViewHolder copies each record's name, prefixed erp id and
 * area, three counts and an image into the holder's views. When an ItemCommonClickListener is
 * already set at bind time, taps on the row and on its three count blocks are reported with the
 * row position and an action code from 0 to 3. Rows bound before the listener is set get no click
 * handlers.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class MyBrandHotAdapter extends RecyclerView.Adapter<MyBrandHotAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes made by the caller show up on the next redraw; a
     * null list gives zero rows and makes binding return early.
     */
    private List<MyBrandHotBean.Datas> mData;
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;
    private final Context context;
    private GetStringCallBack getStringCallBack;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack
                                                      registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    /**
     * The context is kept for Glide image loads and the inflater for onCreateViewHolder.
     */
    public MyBrandHotAdapter(Context context, List<MyBrandHotBean.Datas> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row; passing null empties the list because
     * getItemCount then returns 0.
     */
    public void setData(List<MyBrandHotBean.Datas> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }

    public List<MyBrandHotBean.Datas> getmData() {
        return mData;
    }

    @Override
    public MyBrandHotAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself while the
        // parent's layout params still apply.
        View view = mInflater.inflate(R.layout.item_my_brand_hot_list, parent, false);
        MyBrandHotAdapter.ViewHolder holder = new MyBrandHotAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyBrandHotAdapter.ViewHolder holder, int position) {
        if (mData == null) {
            return;
        }
        // The position is stored on the row view so the click handlers below read whatever
        // position this recycled holder was last bound to.
        holder.itemView.setTag(position);
        final MyBrandHotBean.Datas bean = mData.get(position);
        holder.tv_mybrand_hot_name.setText(bean.getName());
        // Fixed labels are prefixed to the erp id and the area before they are shown.
        holder.tv_mybrand_hot_num.setText("货号：" + bean.getErp_id());
        holder.tv_mybrand_hot_address.setText("所属地区：" + bean.getArea());
        holder.tv_my_brand_agent.setText(bean.getDealer_num());
        holder.tv_my_brand_channel.setText(bean.getTrench_num());
        holder.tv_my_brand_dining.setText(bean.getCanteen_num());
        // The image is loaded only for a non-empty path, and the second check repeats what
        // TextUtils.isEmpty already covers for null and "". The relative path is appended to a
        // fixed host, every cached form is kept on disk, and default_head is shown both on load
        // failure and when no path is given.
        if (!TextUtils.isEmpty(bean.getGoods_img()) && !"".equals(bean.getGoods_img())) {
            Glide.with(context).load("https://shop.example/" + bean.getGoods_img())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.default_head).into(holder.iv_mybrand_hot_icon);
        } else {
            holder.iv_mybrand_hot_icon.setImageResource(R.mipmap.default_head);
        }

        // Handlers are attached only when a listener exists at this moment. Action codes are 0 for
        // the whole row, 1 for the agent block, 2 for the channel block and 3 for the dining
        // block, and both trailing strings are passed as empty.
        if (itemCommonClickListener != null) {
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 0, "", "");
                }
            });
            holder.ll_my_brand_agent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 1, "", "");
                }
            });

            holder.ll_my_brand_channel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 2, "", "");
                }
            });

            holder.ll_my_brand_dining.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 3, "", "");
                }
            });
        }


    }

    /**
     * Only stores the listener and rebinds no rows, so rows already on screen keep whatever
     * handlers they were bound with until they are bound again.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        int itemCount = mData == null ? 0 : mData.size();
        return itemCount;
    }


    /**
     * Looks up the row's child views once per inflated row, so rebinding a recycled row needs no
     * further findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rl_item;
        TextView tv_mybrand_hot_name, tv_my_brand_dining, tv_my_brand_channel,
                tv_my_brand_agent, tv_mybrand_hot_num, tv_mybrand_hot_address;
        ImageView iv_mybrand_hot_icon, iv_my_brand_dining, iv_my_brand_channel, iv_my_brand_agent;
        RelativeLayout rl_mybrand_hot_image;
        LinearLayout ll_my_brand_agent, ll_my_brand_channel, ll_my_brand_dining;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_mybrand_hot_name = itemView.findViewById(R.id.tv_mybrand_hot_name);
            tv_mybrand_hot_num = itemView.findViewById(R.id.tv_mybrand_hot_num);
            tv_mybrand_hot_address = itemView.findViewById(R.id.tv_mybrand_hot_address);
            tv_my_brand_agent = itemView.findViewById(R.id.tv_my_brand_agent);
            tv_my_brand_channel = itemView.findViewById(R.id.tv_my_brand_channel);
            tv_my_brand_dining = itemView.findViewById(R.id.tv_my_brand_dining);
            iv_my_brand_agent = itemView.findViewById(R.id.iv_my_brand_agent);
            iv_my_brand_channel = itemView.findViewById(R.id.iv_my_brand_channel);
            iv_my_brand_dining = itemView.findViewById(R.id.iv_my_brand_dining);
            ll_my_brand_agent = itemView.findViewById(R.id.ll_my_brand_agent);
            ll_my_brand_channel = itemView.findViewById(R.id.ll_my_brand_channel);
            ll_my_brand_dining = itemView.findViewById(R.id.ll_my_brand_dining);

            iv_mybrand_hot_icon = itemView.findViewById(R.id.iv_mybrand_hot_icon);
            rl_mybrand_hot_image = itemView.findViewById(R.id.rl_mybrand_hot_image);

        }
    }

    /**
     * Receives taps from bound rows: position comes from the holder's tag and actionType is the 0
     * to 3 code assigned in onBindViewHolder.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int actionType, String text1, String text2);
    }

    public interface OnItemClickListener {
        void right(String id);
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

}
