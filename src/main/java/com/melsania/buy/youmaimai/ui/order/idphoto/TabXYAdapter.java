/*
 * Shows a list of image address strings in a RecyclerView, one row per string, and loads each into
 * the row's image view through GlideUtils. A null list counts as empty. setData swaps in a new
 * list and redraws every row.
 */
package com.melsania.buy.youmaimai.ui.order.idphoto;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class TabXYAdapter extends RecyclerView.Adapter<TabXYAdapter.ViewHolder> {

    /**
     * May be null, and getItemCount then reports zero rows.
     */
    private List<String> datas = null;
    private final Context mContext;
    private LayoutInflater mInflater;

    public TabXYAdapter(Context context, List<String> datas) {
        mInflater = LayoutInflater.from(context);
        this.datas = datas;
        this.mContext = context;
    }

    /**
     * Stores the caller's list itself, not a copy, and notifyDataSetChanged makes every visible
     * row bind again.
     */
    public void setData(List<String> data) {
        datas = data;
        notifyDataSetChanged();
    }

    public List<String> getmData() {
        return datas;
    }

    @Override
    public TabXYAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_fragment_tab_idphoto, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(TabXYAdapter.ViewHolder holder, final int position) {
        if (datas != null) {
            //将position保存在itemView的Tag中
            holder.itemView.setTag(position);
            // position stays below getItemCount, so get is in range: a list of three addresses
            // gives positions 0 to 2.
            String data = datas.get(position);
            GlideUtils.loadImageView(mContext,data,holder.iv_idphoto_photo3);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_idphoto_photo3;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Looks up the image view once per holder, so binding a row does not search the view
            // tree again.
            iv_idphoto_photo3 = (ImageView) itemView.findViewById(R.id.iv_idphoto_photo3);
        }
    }
}
