/*
 * Renders each broadcast template as a row showing its title and content. Taps on the row, its
 * delete button and its edit button go to one ItemCommonClickListener with type 0, 1 or 2. setData
 * replaces the list reference without copying it and redraws every row, so the adapter shares the
 * list with whoever passes it in.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;

import java.util.List;

public class SelectBroadcastFormworkAdapter extends RecyclerView.Adapter<SelectBroadcastFormworkAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<SelectBroadcastFormworkBean.Datas> datas;
    Listener listener;

    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    SelectBroadcastFormworkAdapter(Context context, List<SelectBroadcastFormworkBean.Datas> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    /**
     * Swaps in the new list and redraws all rows. A null list makes getItemCount return 0.
     */
    public void setData(List<SelectBroadcastFormworkBean.Datas> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    public List<SelectBroadcastFormworkBean.Datas> getmData() {
        return datas;
    }

    @NonNull
    @Override
    public SelectBroadcastFormworkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_select_broadcast_formwork, parent, false);
        return new SelectBroadcastFormworkAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SelectBroadcastFormworkAdapter.ViewHolder holder, int position) {
        if (datas != null) {
            // The position is stored in the item's tag and read back at click time, so a recycled
            // view reports the position from its latest bind.
            holder.itemView.setTag(position);
            SelectBroadcastFormworkBean.Datas data = datas.get(position);
            holder.tv_name.setText("模板名称:" + data.getTitle());
            holder.tv_content.setText(data.getContent());
            // Click listeners are attached only if setOnItemClickListener ran before this bind.
            // Rows bound earlier get them only when rebound.
            if (itemCommonClickListener != null) {
                // The last two arguments are always empty strings, so the receiver must look the
                // template up by position.
                holder.ll_item.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "", ""));
                holder.tv_delete.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "", ""));
                holder.tv_edit.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 2, "", ""));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching the null check in onBindViewHolder.
        return datas == null ? 0 : datas.size();
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void click(View v, int position);
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    private ItemCommonClickListener itemCommonClickListener;

    public interface ItemCommonClickListener {
        /**
         * type is 0 for a row tap, 1 for delete and 2 for edit, as set in onBindViewHolder.
         */
        void onItemClickListener(View v, int adapterPosition, int type, String content, String id);
    }

    /**
     * Looks up the row's five views once per holder so each bind only sets text and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_item;
        TextView tv_name;
        TextView tv_edit;
        TextView tv_content;
        TextView tv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_edit = itemView.findViewById(R.id.tv_edit);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }

}
