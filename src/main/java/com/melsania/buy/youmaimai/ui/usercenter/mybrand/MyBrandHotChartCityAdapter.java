/*
 * Binds a list of MyBrandHotChartBean.Info entries into item_my_brand_hot_chart_city rows, each
 * showing the entry's name and an avatar. The list is held by reference and replaced through
 * setData, which redraws every row, and getItemCount reports zero while it is null. An entry with
 * a head URL gets its picture loaded by Glide, and one without gets a coloured block with its name
 * text instead. Setters store callbacks and a click listener in fields alongside the list.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.content.Context;
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyBrandHotChartCityAdapter extends RecyclerView.Adapter<MyBrandHotChartCityAdapter.ViewHolder> {
    /**
     * Shared by reference with the caller, so changes made to it outside the adapter only show
     * after setData or another notify call.
     */
    private List<MyBrandHotChartBean.Info> mData;
    private  ItemCommonClickListener itemCommonClickListener;
    private LayoutInflater mInflater;
    private final Context context;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private String account_type = "";
    private GetStringCallBack getStringCallBack;

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public List<MyBrandHotChartBean.Info> getmData() {
        return mData;
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every visible row is rebound;
     * passing null empties the list because getItemCount then returns 0.
     */
    public void setData(List<MyBrandHotChartBean.Info> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Constructor
     */
    public MyBrandHotChartCityAdapter(Context context, List<MyBrandHotChartBean.Info> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        View view = mInflater.inflate(R.layout.item_my_brand_hot_chart_city, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    List<MyBrandHotChartBean.Info> bankList = new ArrayList<>();

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // While the list is null, getItemCount returns 0, so this branch is normally always taken
        // when a bind is requested.
        if (mData != null) {
            // Stores the adapter position on the row view, for code that reads it back from the
            // view later.
            holder.itemView.setTag(position);
            final MyBrandHotChartBean.Info info = mData.get(position);
            holder.tv_mybrand_hot_chart_city_name.setText(info.getName());
            // TextUtils.isEmpty is true for both null and an empty string, so either case takes
            // the text-avatar branch.
            if (TextUtils.isEmpty(info.getHead_url()) || "".equals(info.getHead_url())) {
                holder.lint_avatar.setVisibility(View.VISIBLE);
                holder.rl_mybrand_hot_image.setVisibility(View.GONE);

                // Strips the listed ASCII and full-width punctuation from the name before showing
                // it in the block, e.g. "A-B(C)" becomes "ABC".
                holder.tv_avatar.setText(info.getName().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
                Random random = new Random();
                String[] a = new String[]{"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};

                // Each bind picks one of the eight colours at random, independently of the entry.
                int  index=random.nextInt(a.length);
                holder.lint_avatar.setBackgroundColor(Color.parseColor(a[index]));

                // Resets the image view, which may still hold a picture from an earlier bind of
                // this recycled row.
                holder.iv_mybrand_hot_chart_city_icon.setImageResource(R.mipmap.default_head);
            } else {
                // Both visibilities are set in each branch because rows are recycled; leaving one
                // out would keep the previous entry's avatar style.
                holder.lint_avatar.setVisibility(View.GONE);
                holder.rl_mybrand_hot_image.setVisibility(View.VISIBLE);
                // The head URL is relative and is appended to the fixed base; every cached form is
                // kept on disk, and default_head is shown if loading fails.
                Glide.with(context)
                        .load("https://api.example/" + info.getHead_url()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.default_head).into(holder.iv_mybrand_hot_chart_city_icon);
            }
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_mybrand_hot_chart_city_name;

            ImageView iv_mybrand_hot_chart_city_icon;
            ImageView iv_mybrand_hot_chart_city_agent;
            TextView tv_avatar;
            LinearLayout lint_avatar;
            RelativeLayout rl_mybrand_hot_image;


        public ViewHolder(View view) {
            super(view);
            tv_mybrand_hot_chart_city_name = view.findViewById(R.id.tv_mybrand_hot_chart_city_name);
            iv_mybrand_hot_chart_city_icon = view.findViewById(R.id.iv_mybrand_hot_chart_city_icon);
            iv_mybrand_hot_chart_city_agent = view.findViewById(R.id.iv_mybrand_hot_chart_city_agent);
            tv_avatar = view.findViewById(R.id.tv_avatar_customeradapter);
            lint_avatar = view.findViewById(R.id.lint_avatar_customeradapter);
            rl_mybrand_hot_image = view.findViewById(R.id.rl_mybrand_hot_image);
        }

    }

    //自己定义一个接口
    public interface OnItemClickListener {
        void right(String id);

    }

    //item的回调接口
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int type,String name, String text);
    }
}
