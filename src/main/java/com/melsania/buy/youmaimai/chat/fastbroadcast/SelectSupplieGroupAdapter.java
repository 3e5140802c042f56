/*
 * Binds supplier-group beans to rows showing the group name and its member count with the suffix
 * 个. A tap on the row is reported as type 0 and a tap on the count as type 1, both through one
 * callback. The list is kept by reference. Each row's position is stored in its tag, where the
 * click lambdas read it.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;

import java.util.List;

public class SelectSupplieGroupAdapter extends RecyclerView.Adapter<SelectSupplieGroupAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<SelectSupplierGroupListBean.Datas> datas;
    Listener listener;
    private ItemCommonClickListener itemCommonClickListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;


    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    SelectSupplieGroupAdapter(Context context, List<SelectSupplierGroupListBean.Datas> datas) {
        mInflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    /**
     * Swaps the list reference and redraws every row; the list is not copied.
     */
    public void setData(List<SelectSupplierGroupListBean.Datas> list) {
        datas = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored list itself, so changes made to it reach the screen only after a notify.
     */
    public List<SelectSupplierGroupListBean.Datas> getmData() {
        return datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_select_suppliergroup, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (datas != null) {
            // The tag is rewritten on every bind, so a recycled row reports the position it
            // currently shows.
            holder.itemView.setTag(position);
            SelectSupplierGroupListBean.Datas registerOrder = datas.get(position);
            holder.tv_suppliergroup_name.setText(registerOrder.getGroup_name());
            // The count is joined with the 个 suffix, so 12 becomes "12个". SetTextI18n is
            // suppressed for this concatenation.
            holder.tv_suppliergroup_num.setText(registerOrder.getPersons_count() + "个");

            if (itemCommonClickListener != null) {
                // The count view has its own listener, so a tap on it reports type 1 and not the
                // row's type 0. Listeners exist only on rows bound after the callback was set.
                holder.rl_item.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "", ""));
                holder.tv_suppliergroup_num.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "", ""));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_suppliergroup_name;
        TextView tv_suppliergroup_num;
        RelativeLayout rl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_suppliergroup_name = itemView.findViewById(R.id.tv_suppliergroup_name);
            tv_suppliergroup_num = itemView.findViewById(R.id.tv_suppliergroup_num);
            rl_item = itemView.findViewById(R.id.rl_item);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void click(View view, int pos);
    }

    /**
     * One callback for row taps: type 0 is the whole row and type 1 is the count, with s1 and s2
     * passed as empty strings.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int pos, int type, String s1, String s2);
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }
}
