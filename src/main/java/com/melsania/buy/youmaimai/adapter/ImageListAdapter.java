/*
 * Grid adapter for picking one picture. Each cell loads a thumbnail through Glide and shows a
 * check mark. The single selection is tracked in pos, where -1 means nothing is selected. Tapping
 * the mark toggles the selection and redraws every cell; tapping the picture goes to the
 * registered listener with the id 1. Callers read the choice through getPos and getCheckImage.
 * Each cell's height is set to one column's share of the grid width.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetImageListBean;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {

    Context context;
    protected LayoutInflater mInflater;
    private GridLayoutManager LayoutManager;

    List<GetImageListBean.BodyBean.DatasBean> dataList = new ArrayList<>();

    /**
     * Index into dataList of the selected picture, or -1 when none is selected. setData and
     * setDataList leave it as it is.
     */
    private int pos = -1;

    private ImageListAdapter.ItemCommonClickListener itemCommonClickListener;


    public ImageListAdapter(Context context, GridLayoutManager LayoutManager) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.LayoutManager = LayoutManager;
    }

    public int getPos() {
        return pos;
    }

    /**
     * Returns the entry at index p, or null when p is -1. Any other index outside the list throws
     * from List.get.
     */
    public GetImageListBean.BodyBean.DatasBean getCheckImage(int p){
        if (p!=-1){
            return dataList.get(p);
        }else {
            return null;
        }
    }

    public List<GetImageListBean.BodyBean.DatasBean> getDataList() {
        return dataList;
    }

    /**
     * Swaps the list without notifying the RecyclerView, so the caller has to refresh the view.
     * setData below both swaps the list and redraws.
     */
    public void setDataList(List<GetImageListBean.BodyBean.DatasBean> mlist){
        this.dataList = mlist;
    }
    public void setData(List<GetImageListBean.BodyBean.DatasBean> mlist) {
        this.dataList = mlist;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView Logimage;

        private RelativeLayout gen;

        private ImageView ImageSign;
        public ViewHolder(View view) {
            super(view);
            Logimage = (ImageView) view.findViewById(R.id.internet_image);
            ImageSign=view.findViewById(R.id.tv_image_sign);
            gen=(RelativeLayout)view.findViewById(R.id.gen);

        }

    }
    @Override
    public ImageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_photo_list, parent, false);
        ImageListAdapter.ViewHolder viewHolder = new ImageListAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ImageListAdapter.ViewHolder holder, final int position) {

        // The mark is set in both branches on every bind because holders are recycled, and a
        // reused cell would otherwise keep the previous cell's mark.
        if(position==pos&& pos!=-1){
            holder.ImageSign.setBackgroundResource(R.mipmap.check_fill);
        }else {
            holder.ImageSign.setBackgroundResource(R.mipmap.check2);
        }


        holder.ImageSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected cell again clears the selection; tapping another cell moves
                // it. For example, with pos at 2, tapping cell 2 gives -1 and tapping cell 5 gives
                // 5. Redrawing everything clears the mark on the old cell.
                if(pos==position){
                    pos=-1;
                }else {
                    pos=position;
                }
                notifyDataSetChanged();
            }
        });
        holder.Logimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position bound to this cell, with the id 1 identifying a tap on the
                // picture.
                itemCommonClickListener.onItemClickListener(v, position,1); }
        });

        // The image address is a fixed base address followed by the entry's small-image path.
        Glide.with(context).load("https://img.market.example/" + dataList.get(position).getImg_small()).into(holder.Logimage);

        // Divides the grid width by the span count. For example, a grid 1080 px wide with 3 spans
        // gives cells 360 px tall.
        holder.gen.getLayoutParams().height = LayoutManager.getWidth() / LayoutManager.getSpanCount();




    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(ImageListAdapter.ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int id);
    }
}
