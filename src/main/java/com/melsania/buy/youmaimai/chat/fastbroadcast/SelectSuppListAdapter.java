/*
 * Binds supplier beans to rows with a short name, a coloured initials badge and a check icon whose
 * look depends on two flags. Taps on the check icon and on the delete view go through one callback
 * with type 0 and type 1. Like the staff adapter, it keeps the caller's list by reference. It
 * stores each row's position in the row's tag for the click lambdas.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

import java.util.List;
import java.util.Random;

public class SelectSuppListAdapter extends RecyclerView.Adapter<SelectSuppListAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * The list passed in is stored, not copied; setData swaps the reference and redraws every row.
     */
    private List<SelectSupplierListBean.DatasBean> datas;
    Listener listener;
    private ItemCommonClickListener itemCommonClickListener;

    SelectSuppListAdapter(Context context, List<SelectSupplierListBean.DatasBean> datas) {
        mInflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    public void setData(List<SelectSupplierListBean.DatasBean> list) {
        datas = list;
        notifyDataSetChanged();
    }

    public List<SelectSupplierListBean.DatasBean> getData() {
        return datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_select_supplier, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (datas != null) {
            // The tag is rewritten on each bind, so a recycled row reports the position it now
            // shows.
            holder.itemView.setTag(position);
            SelectSupplierListBean.DatasBean supplier = datas.get(position);
            holder.person_name.setText(supplier.getUser_shortname());
            // The badge shows the short name with the listed ASCII and full-width punctuation
            // removed. With no short name it falls back to user_name, while the name line above
            // shows the null short name.
            if (supplier.getUser_shortname() != null) {
                holder.person_head.setText(supplier.getUser_shortname().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
            } else {
                holder.person_head.setText(supplier.getUser_name());
            }
            // A new Random picks one of the eight colours on every bind, so the same supplier can
            // get a different badge colour after scrolling or a data change.
            Random random = new Random();
            String[] colourArr = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
            int colorIndex = random.nextInt(colourArr.length);
            int color = Color.parseColor(colourArr[colorIndex]);
            holder.person_head.setBackgroundColor(color);

            // isSelect 1 with unClick 1 gives ic_queren_qgreen, and isSelect 1 with any other
            // unClick gives ic_queren_green. Any other isSelect gives the plain icon; for example,
            // isSelect 1 with unClick 0 shows ic_queren_green.
            if (supplier.getIsSelect() == 1) {
                if (supplier.getUnClick() == 1) {
                    holder.ic_check.setImageResource(R.mipmap.ic_queren_qgreen);
                } else {
                    holder.ic_check.setImageResource(R.mipmap.ic_queren_green);
                }
            } else {
                holder.ic_check.setImageResource(R.mipmap.ic_queren);
            }

            // Listeners are attached only when the callback was set before this bind. pos is read
            // from the tag written above at tap time, and s1 and s2 are always empty strings.
            if (itemCommonClickListener != null) {
                holder.ic_check.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "", ""));
                holder.tv_delete.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "", ""));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView person_name;
        TextView person_head;
        ImageView ic_check;
        LinearLayout ll_item;
        TextView tv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            person_name = itemView.findViewById(R.id.person_name);
            person_head = itemView.findViewById(R.id.person_head);
            ic_check = itemView.findViewById(R.id.ic_check);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void click(View view, int pos);
    }

    /**
     * One callback for all row taps: type 0 is the check icon, type 1 the delete view.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int pos, int type, String s1, String s2);
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }
}
