/*
 * Binds a list of brand records to rows of the brand list layout. Each row shows the brand's name,
 * its logo or a placeholder text, its goods count and an upload or sold-out icon. onBindViewHolder
 * fills each row from mData and, when an ItemCommonClickListener is registered, wires eight click
 * targets that each report the row's position plus a numeric area code. The caller owns the list:
 * setData swaps it in whole, getmData hands it back, and updateItem edits one entry's upload flag
 * in place before refreshing. Register the click listener before rows are bound, because handlers
 * are attached only during binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;

import java.util.List;

public class MyBrandAdapter extends RecyclerView.Adapter<MyBrandAdapter.ViewHolder> {
    private final Context context;
    /**
     * Shared with the caller by reference and may be null, in which case getItemCount reports zero
     * and no row is bound.
     */
    private List<MyBrandBean.Datas> mData;
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;
    private GetStringCallBack getStringCallBack;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public List<MyBrandBean.Datas> getmData() {
        return mData;
    }

    /**
     * The inflater is taken from the given context once and reused for every row, and the same
     * context scopes the Glide logo loads.
     */
    public MyBrandAdapter(Context context, List<MyBrandBean.Datas> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    /**
     * Replaces the whole list reference and redraws every row with no diffing, so passing the same
     * list after editing it also gives a full refresh.
     */
    public void setData(List<MyBrandBean.Datas> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_brand_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null) {
            // The position is stored on the row view because the click handlers below close over
            // the holder rather than the position argument; after the view is recycled, they
            // report the position from this holder's latest binding.
            holder.itemView.setTag(position);
            MyBrandBean.Datas bean = mData.get(position);
            // The check mark is shown only when the brand has a non-empty name.
            if (TextUtils.isEmpty(bean.getName())) {
                holder.iv_mybrand_ok.setVisibility(View.GONE);
            } else {
                holder.iv_mybrand_ok.setVisibility(View.VISIBLE);
            }
            holder.tv_mybrand_name.setText(bean.getName());
            // With no small logo path, the text placeholder takes the logo's place; otherwise the
            // path is appended to the fixed host prefix and loaded, and the upload_receipt_code
            // image is shown if the load fails.
            if (TextUtils.isEmpty(bean.getLogo_img_small()) || "".equals(bean.getLogo_img_small())) {
                //没有图片
                holder.tv_mybrand_logo.setVisibility(View.VISIBLE);
                holder.iv_mybrand_logo.setVisibility(View.GONE);
            } else {
                holder.tv_mybrand_logo.setVisibility(View.GONE);
                holder.iv_mybrand_logo.setVisibility(View.VISIBLE);
                Glide.with(context).load("https://store.example/" + bean.getLogo_img_small()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.upload_receipt_code).into(holder.iv_mybrand_logo);
            }
            // For example, a goods count of 12 displays as "12个商品".
            holder.tv_mybrand_hot.setText(bean.getGoods_count() + "个商品");
            // "0" shows the upload icon and "1" the sold-out icon; any other value leaves whatever
            // image this recycled holder last had.
            if ("0".equals(bean.getIs_upload())){
                holder.iv_mybrand_upload.setImageResource(R.mipmap.iv_my_brand_upload);
            } else if ("1".equals(bean.getIs_upload())){
                holder.iv_mybrand_upload.setImageResource(R.mipmap.iv_my_brand_sold);
            }

            // Every handler passes empty strings for value3 and value4, and the logo text and the
            // logo image both report area 2, so the caller handles either form the same way.
            if (itemCommonClickListener != null) {
                //条目
                holder.rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "", "");
                    }
                });
                //品牌名
                holder.tv_mybrand_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "", "");
                    }
                });
                //头像
                holder.tv_mybrand_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 2, "", "");
                    }
                });
                //头像
                holder.iv_mybrand_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 2, "", "");
                    }
                });
                //商品
                holder.tv_mybrand_hot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 3, "", "");
                    }
                });
                //二维码
                holder.tv_mybrand_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 4, "", "");
                    }
                });
                //删除图标
                holder.iv_mybrand_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 5, "", "");
                    }
                });
                //上传图标
                holder.iv_mybrand_upload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 6, "", "");
                    }
                });
                //分享图标
                holder.iv_mybrand_fenxiang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 7, "", "");
                    }
                });
            }
        }
    }

    /**
     * Code 0 gives the entry is_upload "0" and code 1 gives it "1", which onBindViewHolder turns
     * into the upload or sold-out icon. An out-of-range position skips the edit but still triggers
     * a full refresh, and any other code does nothing. For example, updateItem(2, 1, t) sets entry
     * 2 to "1", and the redraw shows the sold-out icon there.
     */
    public void updateItem(int position,int code,String type){
        switch (code){
            case 0://已上传
                if (position >=0 && position < mData.size()){
                    mData.get(position).setIs_upload("0");
                }
                notifyDataSetChanged();
                break;
            case 1://已售空
                if (position >=0 && position < mData.size()){
                    mData.get(position).setIs_upload("1");
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Must be set before binding for rows to respond to clicks; rows already bound get handlers
     * only when they are bound again.
     */
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not called for it.
        return mData == null ? 0 : mData.size();
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    public interface OnItemClickListener {
        void right(String id);
    }

    //value1  成员数组的角标
    //value2  点击的是条目的哪个位置   rl_item-0  tv_mybrand_name-1  logo-2  tv_mybrand_hot-3  tv_mybrand_code-4  iv_mybrand_del-5  iv_mybrand_upload-6  iv_mybrand_fenxiang-7
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int value1, int value2, String value3, String value4);
    }

    /**
     * Looks up each child view once per inflated row, so binding needs no further findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_mybrand_logo;
        ImageView iv_mybrand_upload;
        ImageView iv_mybrand_del;
        ImageView iv_mybrand_fenxiang;
        TextView tv_mybrand_name;
        TextView tv_mybrand_logo;
        TextView tv_mybrand_hot;
        TextView tv_mybrand_code;
        ImageView iv_mybrand_ok;
        RelativeLayout rl_item;

        public ViewHolder(View view) {
            super(view);
            rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
            tv_mybrand_name = (TextView) view.findViewById(R.id.tv_mybrand_name);
            tv_mybrand_logo = (TextView) view.findViewById(R.id.tv_mybrand_logo);
            tv_mybrand_hot = (TextView) view.findViewById(R.id.tv_mybrand_hot);
            tv_mybrand_code = (TextView) view.findViewById(R.id.tv_mybrand_code);
            iv_mybrand_del = (ImageView) view.findViewById(R.id.iv_mybrand_del);
            iv_mybrand_upload = (ImageView) view.findViewById(R.id.iv_mybrand_upload);
            iv_mybrand_fenxiang = (ImageView) view.findViewById(R.id.iv_mybrand_fenxiang);
            iv_mybrand_logo = (ImageView) view.findViewById(R.id.iv_mybrand_logo);
            iv_mybrand_ok = (ImageView) view.findViewById(R.id.iv_mybrand_ok);
        }
    }
}
