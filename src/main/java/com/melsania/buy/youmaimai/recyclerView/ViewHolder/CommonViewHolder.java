package com.melsania.buy.youmaimai.recyclerView.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/** Row holder of the CommonRecycleAdapter family; caches child views by id. */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final int viewType;

    public CommonViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }

    public CommonViewHolder setText(int id, CharSequence text) {
        TextView tv = getView(id);
        tv.setText(text);
        return this;
    }

    public CommonViewHolder setEidtText(int id, CharSequence text) {
        EditText et = getView(id);
        et.setText(text);
        return this;
    }

    public CommonViewHolder setImageResource(int id, int resId) {
        ImageView iv = getView(id);
        iv.setImageResource(resId);
        return this;
    }

    public CommonViewHolder setViewVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }
}
