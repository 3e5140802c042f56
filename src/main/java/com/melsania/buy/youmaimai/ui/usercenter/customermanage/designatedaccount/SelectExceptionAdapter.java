/*
 * Renders customer beans as rows showing a name, a short avatar text from UiUtils.changeName on a
 * randomly coloured background, and a checkbox that mirrors the bean's check flag. The adapter
 * keeps a reference to the caller's list instead of copying it, so the caller updates it in place
 * and then calls setmData. Clicks on the row area (type 0) or on the checkbox (type 1) go,
 * together with the row position, to one ItemCommonClickListener, and that listener updates the
 * beans.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class SelectExceptionAdapter extends RecyclerView.Adapter<SelectExceptionAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CustomerDataBean.DatasBean> mData;
    private final Context context;
    /**
     * Only read and written through its accessors; row binding does not use it.
     */
    private boolean ischeck = false;

    public SelectExceptionAdapter(Context context, List<CustomerDataBean.DatasBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    public List<CustomerDataBean.DatasBean> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Swaps in the list reference and redraws every row.
     */
    public void setmData(List<CustomerDataBean.DatasBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_share_customer, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null list gives zero rows, so this guard only matters if binding races a null swap.
        if (mData == null) {
            return;
        }
        // The position is kept in the tag so the click listeners read the position from the row's
        // latest bind.
        holder.itemView.setTag(position);
        CustomerDataBean.DatasBean user = mData.get(position);
        holder.check.setVisibility(View.VISIBLE);
        holder.select_status.setVisibility(View.GONE);
        holder.user_name.setText(user.getRestaurant_name());
        holder.tv_head.setText(UiUtils.changeName(user.getRestaurant_name()));
        // Assumes the ll_head background is a GradientDrawable; any other drawable makes this cast
        // throw.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.ll_head.getBackground();
        // A new random colour is chosen on every bind, so a row's avatar colour can change when it
        // scrolls back into view.
        gradientDrawable.setColor(Color.parseColor(ColorUtils.getRandomColor()));
        // Recycled views keep their old checked state, so it is reset from the bean on every bind.
        holder.check.setChecked(user.isCheck());
        // Listeners are attached only if one was set before binding; the activity sets it before
        // any data loads.
        if (itemCommonClickListener != null) {
            holder.select_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "");
                }


            });
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "");
                }


            });
        }
    }

    public CustomerDataBean.DatasBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * Looks up the row's subviews once per inflated row so binding does not search again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView user_name, tv_head;
        LinearLayout ll_head;
        ImageView select_status;
        CheckBox check;
        RelativeLayout select_info;


        public ViewHolder(View v) {
            super(v);
            user_name = (TextView) v.findViewById(R.id.user_name);
            tv_head = (TextView) v.findViewById(R.id.tv_head);
            ll_head = (LinearLayout) v.findViewById(R.id.ll_head);
            select_status = (ImageView) v.findViewById(R.id.select_status);
            check = (CheckBox) v.findViewById(R.id.check);
            select_info = (RelativeLayout) v.findViewById(R.id.select_info);
        }
    }

    private SelectExceptionAdapter.ItemCommonClickListener itemCommonClickListener;

    public void setOnItemClickListener(SelectExceptionAdapter.ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String msg);

    }
}
