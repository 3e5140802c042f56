/*
 * A plain RecyclerView adapter that lays RecommendBean entries side by side, each cell an equal
 * share of the screen width: the width divided by sum. Each cell shows the entry name and an image
 * whose URL is rewritten according to sum. The URL is prefixed with a fixed store host when it
 * does not start with "http", and the image is resized by Glide to the cell width less 10dp by
 * 70dp. setData swaps list and sum together and redraws. A tap's position travels through the item
 * view's tag to ItemCommonClickListener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;

import java.util.List;

public class GoodsAlbumBannerAdapter extends RecyclerView.Adapter<GoodsAlbumBannerAdapter.ViewHolder> {

    private ItemCommonClickListener itemCommonClickListener;
    private LayoutInflater mInflater;
    private List<RecommendBean.DatasBean> mData;
    /**
     * Number of cells across the screen; it divides the screen width, so it must be non-zero
     * whenever there is data, and it also picks the URL marker.
     */
    private int sum;
    private final Context context;

    /**
     * Returns the live list reference, not a copy made here.
     */
    public List<RecommendBean.DatasBean> getmData() {
        return mData;
    }

    public GoodsAlbumBannerAdapter(Context context, List<RecommendBean.DatasBean> data, int sum) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.sum = sum;
        this.context = context;
    }


    /**
     * List and sum are replaced together because both the cell width and the URL marker depend on
     * sum.
     */
    public void setData(List<RecommendBean.DatasBean> mData, int sum) {
        this.mData = mData;
        this.sum = sum;
        notifyDataSetChanged();
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_album_banner, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mData != null) {
            // Example: 1080px with sum 4 gives 270px cells; at density 3 Glide then resizes the
            // image to 240 by 210px.
            int width = context.getResources().getDisplayMetrics().widthPixels / sum;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(layoutParams);
            // The bound position is stored on the view and read back by the click handler; it is
            // refreshed on every bind.
            holder.itemView.setTag(position);

            RecommendBean.DatasBean bean = mData.get(position);
            holder.tv_name.setText(bean.getName());

            String recommend_url = bean.getRecommend_url();
            // The three characters starting at the first "&" are replaced by a marker chosen from
            // sum: 5→&1&, 4→&2&, 3→&3&, 2→&4&. Any other sum leaves the URL as it is.
            // String.replace swaps every occurrence of those three characters, not only the first.
            // A URL without "&" and at least two characters after it is kept as it is.
            if (recommend_url.contains("&") && recommend_url.indexOf("&") + 3 <= recommend_url.length()){
                if (sum == 5){
                    int index = recommend_url.indexOf("&");
                    recommend_url = recommend_url.replace(recommend_url.substring(index, index+3),"&1&") ;
                }else if (sum == 4){
                    int index = recommend_url.indexOf("&");
                    recommend_url = recommend_url.replace(recommend_url.substring(index, index+3),"&2&") ;
                }else if (sum == 3){
                    int index = recommend_url.indexOf("&");
                    recommend_url = recommend_url.replace(recommend_url.substring(index, index+3),"&3&") ;
                }else if (sum == 2){
                    int index = recommend_url.indexOf("&");
                    recommend_url = recommend_url.replace(recommend_url.substring(index, index+3),"&4&") ;
                }
            }else {
                recommend_url = bean.getRecommend_url();
            }
            // A prefix check, so "https" URLs are also used unchanged.
            if (recommend_url.startsWith("http")) {
                Glide.with(context).load(recommend_url).error(R.mipmap.ic_no_goods).override(width - DisplayUtil.dp2px(context,10), DisplayUtil.dp2px(context, 70)).into(holder.iv_head);
            } else {
                Glide.with(context).load("https://store.example/" + recommend_url).error(R.mipmap.ic_no_goods).override(width - DisplayUtil.dp2px(context,10), DisplayUtil.dp2px(context, 70)).into(holder.iv_head);
            }
            // The click handler is attached only when a listener is already set, so rows bound
            // before setOnItemClickListener get none until they are bound again; the other
            // arguments are always 0 and empty strings.
            if (itemCommonClickListener != null) {
                holder.ll_item.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "", ""));
            }


        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so onBindViewHolder is not asked for rows when no data is
        // set.
        return mData == null ? 0 : mData.size();
    }


    public interface OnItemClickListener {
        void right(String content);
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int quantity, String list, String price);
    }


    /**
     * Caches the row's container, name and image views so each bind does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name;
        ImageView iv_head;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_head = itemView.findViewById(R.id.iv_head);
        }
    }


}
