/*
 * Lists image categories by name, one row each, and forwards a tap on a name to the registered
 * listener with the row position and the id 1. Data is replaced whole, either by setData, which
 * redraws, or by setDataList, which does not. The view holder reuses the picture layout's ids, but
 * here the main view is a text view.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetImageTypeList;

import java.util.ArrayList;
import java.util.List;

public class ImageTypeAdapte extends RecyclerView.Adapter<ImageTypeAdapte.ViewHolder> {

    Context context;
    protected LayoutInflater mInflater;
    private LinearLayoutManager LayoutManager;

    List<GetImageTypeList.BodyBean.DatasBean> dataList = new ArrayList<>();

    private int pos = -1;

    private ImageTypeAdapte.ItemCommonClickListener itemCommonClickListener;


    public ImageTypeAdapte(Context context, LinearLayoutManager LayoutManager) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.LayoutManager = LayoutManager;
    }

    public int getPos() {
        return pos;
    }


    public List<GetImageTypeList.BodyBean.DatasBean> getDataList() {
        return dataList;
    }

    /**
     * Replaces the list without a redraw, so the caller must notify the RecyclerView itself.
     */
    public void setDataList(List<GetImageTypeList.BodyBean.DatasBean> mlist){
        this.dataList = mlist;
    }
    public void setData(List<GetImageTypeList.BodyBean.DatasBean> mlist) {
        this.dataList = mlist;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * In this layout the view named Logimage is a text view that holds the category name.
         */
        private TextView Logimage;

        private RelativeLayout gen;

        private ImageView ImageSign;
        public ViewHolder(View view) {
            super(view);
            Logimage = (TextView) view.findViewById(R.id.internet_image);
            ImageSign=view.findViewById(R.id.tv_image_sign);
            gen=(RelativeLayout)view.findViewById(R.id.gen);

        }

    }
    @Override
    public ImageTypeAdapte.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_photo_condition, parent, false);
        ImageTypeAdapte.ViewHolder viewHolder = new ImageTypeAdapte.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ImageTypeAdapte.ViewHolder holder, final int position) {

        // A null name makes this line throw when the row is bound.
        holder.Logimage.setText(dataList.get(position).getName().toString());

        // A click listener is attached only if one was registered before this row was bound. A
        // listener set later reaches only the rows bound after that.
        if(itemCommonClickListener!=null){
        holder.Logimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound, with the id 1.
                itemCommonClickListener.onItemClickListener(v, position,1); }
        });
            }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(ImageTypeAdapte.ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int id);
    }
}
