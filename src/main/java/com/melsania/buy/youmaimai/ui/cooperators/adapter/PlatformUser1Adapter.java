/*
 * Fills a RecyclerView with item_platform_user rows that cycle through the DatasBean list without
 * end, each row showing one entry's mark_sup. getItemCount reports Integer.MAX_VALUE whenever the
 * list has entries, and onBindViewHolder folds any position back into the list. setNewData
 * replaces the list contents in place and redraws every row.
 */
package com.melsania.buy.youmaimai.ui.cooperators.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.LoginUserInfo;

import java.util.List;

public class PlatformUser1Adapter extends RecyclerView.Adapter<PlatformUser1Adapter.PlatformViiewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private List<LoginUserInfo.BodyBean.DatasBean> datasList;


    public PlatformUser1Adapter(Context context, List<LoginUserInfo.BodyBean.DatasBean> datasList) {
        this.context = context;
        this.datasList = datasList;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public PlatformViiewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.item_platform_user, parent, false);
        return new PlatformViiewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlatformViiewHolder holder, int position) {
        // The modulo maps the huge position range onto the real list. With 3 entries, position 7
        // shows entry 7 % 3 = 1. The divisor is never zero here, because an empty list gives a
        // count of 0 and so no row is bound.
        final LoginUserInfo.BodyBean.DatasBean bean = datasList.get(position % datasList.size());
        holder.name.setText(bean.getMark_sup());
    }


    /**
     * The held list is changed in place rather than replaced. If list is the same object as the
     * held list, clear empties it first and nothing is added back.
     */
    public void setNewData(List<LoginUserInfo.BodyBean.DatasBean> list) {
        this.datasList.clear();
        this.datasList.addAll(list);
        notifyDataSetChanged();
    }

    // 因为要无限滚动，所以要生成Integer.MAX_VALUE个item
    @Override
    public int getItemCount() {
        return datasList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Keeps the name TextView found once per inflated row, so binding does not search the view
     * tree each time.
     */
    public static class PlatformViiewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public PlatformViiewHolder(@NonNull View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
        }
    }
}
