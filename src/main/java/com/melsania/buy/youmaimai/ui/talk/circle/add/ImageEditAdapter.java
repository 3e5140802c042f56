/*
 * Feeds a RecyclerView grid of picked pictures, with a trailing add tile while fewer than nine are
 * held. getItemCount reserves that extra slot. onBindViewHolder turns the last position into the
 * add tile and every other position into a picture with a visible close button. Both kinds of tile
 * report clicks through the OnClickItemListener given to setListener, and setData swaps in a new
 * list and redraws every row.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.add;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class ImageEditAdapter extends RecyclerView.Adapter<ImageEditAdapter.ViewHolder> {

    private OnClickItemListener mListener;
    private Context mContext;
    /**
     * Backing list; its size is read again on every count and bind, so setData only needs to
     * assign it and notify.
     */
    private List<PicContentBean> mData;

    ImageEditAdapter(Context context, List<PicContentBean> list) {
        this.mContext = context;
        this.mData = list;

    }

    public void setData(List<PicContentBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }


    public void setListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_circle_image,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The last position is the add tile only while the list is not full; with 9 items
        // getItemCount returns 9, so the last position is a real picture.
        if (position == getItemCount() - 1 && mData.size() != 9) {
            holder.iv_pic.setImageResource(R.mipmap.ic_im_addperson);
            if (mListener != null) {
                holder.iv_pic.setOnClickListener(v -> {
                    // The add tile passes its own view and position to item, which is where the
                    // caller reacts to a request for more pictures.
                    mListener.item(v, position);
                });
            }
            holder.iv_close.setVisibility(View.GONE);
        } else {
            PicContentBean bean = mData.get(position);
            // The type string picks the loader: "1" goes through GlideUtils; "3" is loaded
            // directly when the link starts with http, otherwise it is prefixed with a fixed host;
            // "2" and any other value set no image here.
            switch (bean.getType()){
                case "1":
                    GlideUtils.loadImageView(mContext,bean.getLink_url(), holder.iv_pic);
                    break;
                case "2":
                    break;
                case "3":
                    if (bean.getLink_url().startsWith("http")){
                        Glide.with(mContext)
                                .load(bean.getLink_url())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(holder.iv_pic);
                    } else {
                        GlideUtils.loadImageView(mContext, "https://shop.example//" + bean.getLink_url(), holder.iv_pic);
                    }
                    break;
            }

            // Holders are recycled, so a picture cell that earlier served as the add tile would
            // otherwise keep that tile's click handler.
            holder.iv_pic.setOnClickListener(null);
            holder.iv_close.setVisibility(View.VISIBLE);
            if (mListener != null) {
                holder.iv_close.setOnClickListener(v -> {
                    mListener.delete(position);
                });
            }
        }
    }

    /**
     * Worked example: 3 pictures give 4 rows, with positions 0 to 2 as pictures and 3 as the add
     * tile; 9 pictures give 9 rows and no add tile.
     */
    @Override
    public int getItemCount() {
        // 多返回一个
        if (mData.size() == 9) {
            return mData.size();
        } else {
            return mData.size() + 1;
        }
    }

    /**
     * Caches both image views, looked up once per inflated row rather than on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic,iv_close;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            iv_close = itemView.findViewById(R.id.iv_close);
        }
    }

    /**
     * delete receives the position of a picture whose close button was pressed; item receives the
     * add tile's view and position.
     */
    public interface OnClickItemListener {
        void delete(int position);

        void item(View v, int postion);
    }

}
