/*
 * Binds staff beans to rows that show name, phone, station, avatar and a check icon. Taps on the
 * check icon and on the delete view go to one callback as (view, position, type), with type 0 and
 * type 1. The adapter keeps the caller's list object itself, so flags the caller changes on those
 * beans show after the next notify. Each bind stores the position in the row's tag, and the click
 * lambdas read it at tap time.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class SelectPersonListAdapter extends RecyclerView.Adapter<SelectPersonListAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * The list passed in is stored, not copied; setData swaps the reference and redraws every row.
     */
    private List<StaffListBean.BodyBean.RolesBean> datas;
    Listener listener;
    private final Context mContext;
    private ItemCommonClickListener itemCommonClickListener;

    SelectPersonListAdapter(Context context, List<StaffListBean.BodyBean.RolesBean> datas) {
        mInflater = LayoutInflater.from(context);
        this.datas = datas;
        mContext = context;
    }

    public void setData(List<StaffListBean.BodyBean.RolesBean> list) {
        datas = list;
        notifyDataSetChanged();
    }

    public List<StaffListBean.BodyBean.RolesBean> getData() {
        return datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_select_person, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (datas != null) {
            // The tag is rewritten on every bind, so a recycled row reports the position it now
            // shows, not the one it was created for.
            holder.itemView.setTag(position);
            StaffListBean.BodyBean.RolesBean supplier = datas.get(position);
            holder.person_name.setText(supplier.getName());

            holder.person_telphone.setText(supplier.getTel());
            holder.tv_station.setText(supplier.getStation_name());
            holder.iv_person_head.setVisibility(View.VISIBLE);
            // Loads head_url into the avatar through GlideUtils, passing default_head as the image
            // resource argument.
            GlideUtils.loadImageViewError(mContext, supplier.getHead_url(), holder.iv_person_head, R.mipmap.default_head);

            // A set checked flag gives the green check icon; otherwise the plain icon is shown.
            if (supplier.isChecked()) {
                holder.ic_check.setImageResource(R.mipmap.ic_queren_green);
            } else {
                holder.ic_check.setImageResource(R.mipmap.ic_queren);
            }
            // Click listeners are set only on rows bound after setOnItemClickListener; rows bound
            // before that get them only after a rebind. Each tap sends empty strings for s1 and
            // s2.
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
        TextView tv_station;
        TextView person_telphone;
        ImageView ic_check;
        LinearLayout ll_item;
        TextView tv_delete;
        ImageView iv_person_head;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_person_head = itemView.findViewById(R.id.iv_person_head);
            person_name = itemView.findViewById(R.id.person_name);
            tv_station = itemView.findViewById(R.id.tv_station);
            person_telphone = itemView.findViewById(R.id.person_telphone);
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
     * One callback for all row taps: type tells which view was tapped, and the two strings carry
     * extra values.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int pos, int type, String s1, String s2);
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }
}
