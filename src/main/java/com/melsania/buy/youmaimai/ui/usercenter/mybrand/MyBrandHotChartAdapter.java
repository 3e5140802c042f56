/*
 * Binds MyBrandHotChartBean.Result records to expandable RecyclerView rows. Each row shows an
 * area, a count and a percent value, with a nested list of Info entries beneath. onBindViewHolder
 * fills the text, sets up the row's inner RecyclerView with a linear layout and a divider once,
 * and installs a fresh MyBrandHotChartCityAdapter over a new empty list. Tapping the row refills
 * that list from the record's info and toggles the inner list between shown and gone. setData
 * swaps the whole data list and redraws every row.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;

import java.util.ArrayList;
import java.util.List;

public class MyBrandHotChartAdapter extends RecyclerView.Adapter<MyBrandHotChartAdapter.ViewHolder> {
    /**
     * Held by reference; a null list gives zero rows and makes binding return early.
     */
    private List<MyBrandHotChartBean.Result> mData;
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;
    private final Context context;
    private GetStringCallBack getStringCallBack;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    /**
     * Each row's nested adapter holds its own list, and a tap refills it with that row's
     * entries.
     */
    List<MyBrandHotChartBean.Info> bankList = new ArrayList<>();
    List<MyBrandHotChartBean.Result> cashList = new ArrayList<>();
    List<MyBrandHotChartBean.Result> aliList = new ArrayList<>();
    List<MyBrandHotChartBean.Result> wechatList = new ArrayList<>();
    /**
     * bankAdapter is overwritten on every bind, so after scrolling it refers only to the adapter
     * of the row bound most recently.
     */
    MyBrandHotChartCityAdapter bankAdapter, cashAdapter, aliAdapter, wechatAdapter;

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack
                                                      registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public MyBrandHotChartAdapter(Context context, List<MyBrandHotChartBean.Result> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    public void setData(List<MyBrandHotChartBean.Result> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }

    public List<MyBrandHotChartBean.Result> getmData() {
        return mData;
    }

    @Override
    public MyBrandHotChartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates item_my_brand_hot_chart without attaching it to the parent; the
        // RecyclerView adds it.
        View view = mInflater.inflate(R.layout.item_my_brand_hot_chart, parent, false);
        MyBrandHotChartAdapter.ViewHolder holder = new MyBrandHotChartAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyBrandHotChartAdapter.ViewHolder holder, int position) {
        if (mData == null) {
            return;
        }
        holder.itemView.setTag(position);
        final MyBrandHotChartBean.Result bean = mData.get(position);
        holder.tv_my_brand_hot_chart_city.setText(bean.getArea());
        holder.tv_my_brand_hot_chart_sum.setText(bean.getCount());
        // A literal percent sign is appended to the value, for example 35 becomes "35%".
        holder.tv_my_brand_hot_chart_percent.setText(bean.getPercent() + "%");
        // The layout manager also marks that the inner list is set up, so a recycled holder skips
        // this block and its divider is not added a second time.
        if (holder.rv_account_bank.getLayoutManager() == null) {
            holder.rv_account_bank.setLayoutManager(new LinearLayoutManager(context));
            holder.rv_account_bank.addItemDecoration(new DividerItemDecorationColor(context));
        }
        // Every bind creates a fresh nested adapter over a list owned by this row.
        final List<MyBrandHotChartBean.Info> rowList = new ArrayList<>();
        // The new adapter starts empty, so a recycled row shows an empty inner list until it is
        // tapped, even if an earlier row left the inner list VISIBLE.
        bankAdapter = new MyBrandHotChartCityAdapter(context, rowList);
        // The click handler needs this final local because the bankAdapter field will point at
        // another row's adapter after later binds.
        final MyBrandHotChartCityAdapter rowAdapter = bankAdapter;
        holder.rv_account_bank.setAdapter(bankAdapter);
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's list is refilled in place and its nested adapter is notified.
                // A null info list makes addAll throw.
                rowList.clear();
                rowList.addAll(bean.getInfo());
                rowAdapter.notifyDataSetChanged();
                // isShown is also false when an ancestor is hidden, so the toggle follows what is
                // actually on screen, not just this view's own visibility flag.
                if (holder.rv_account_bank.isShown()) {
                    holder.rv_account_bank.setVisibility(View.GONE);
                } else {
                    holder.rv_account_bank.setVisibility(View.VISIBLE);
                }
            }
        });
        if (itemCommonClickListener != null) {


        }


    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        int itemCount = mData == null ? 0 : mData.size();
        return itemCount;
    }


    /**
     * Caches the row's child views once per inflated row; rv_account_bank is the nested list that
     * onBindViewHolder sets up and toggles.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_item;
        TextView tv_my_brand_hot_chart_city, tv_my_brand_hot_chart_sum, tv_my_brand_hot_chart_percent;
        ImageView iv_account_bank;
        LinearLayout ll_item;
        RecyclerView rv_account_bank;


        public ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_my_brand_hot_chart_city = itemView.findViewById(R.id.tv_my_brand_hot_chart_city);
            tv_my_brand_hot_chart_sum = itemView.findViewById(R.id.tv_my_brand_hot_chart_sum);
            tv_my_brand_hot_chart_percent = itemView.findViewById(R.id.tv_my_brand_hot_chart_percent);
            ll_item = itemView.findViewById(R.id.ll_item);
            rv_account_bank = itemView.findViewById(R.id.rv_account_bank);
            iv_account_bank = itemView.findViewById(R.id.iv_account_bank);

        }
    }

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
