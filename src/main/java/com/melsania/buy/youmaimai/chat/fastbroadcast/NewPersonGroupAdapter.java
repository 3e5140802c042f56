/*
 * Shows a list of person rows, each with name, phone, station and a head image, inside a swipe
 * menu layout. The list is held by reference and replaced through setData, which also takes a mode
 * string; mode "list" turns swiping off so the delete action cannot be revealed. Row taps and
 * delete taps are reported through ItemCommonClickListener with the row's position and a function
 * code, 0 for the row and 1 for delete.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class NewPersonGroupAdapter extends RecyclerView.Adapter<NewPersonGroupAdapter.ViewHolder> {
    Listener listener;
    private LayoutInflater mInflater;
    private List<NewSelectSupplieGroupBean.Persons> datas;
    private final Context mContext;
    private ItemCommonClickListener itemCommonClickListener;
    /**
     * Mode string compared with "list" at bind time; any other value, including null, leaves
     * swiping enabled.
     */
    private String from = "";

    NewPersonGroupAdapter(Context context, List<NewSelectSupplieGroupBean.Persons> mData, String from) {
        this.mInflater = LayoutInflater.from(context);
        this.datas = mData;
        this.from = from;
        mContext = context;

    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row; a null list makes the
     * adapter show nothing.
     */
    public void setData(List<NewSelectSupplieGroupBean.Persons> persons, String from) {
        this.datas = persons;
        this.from = from;
        notifyDataSetChanged();
    }

    public List<NewSelectSupplieGroupBean.Persons> getmData() {
        return datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.chat_item_select_person, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (datas != null) {
            // The bind-time position is stored on the row and read back when it is clicked, so a
            // click reports the position the row was last bound at.
            viewHolder.itemView.setTag(i);
            NewSelectSupplieGroupBean.Persons persons = datas.get(i);
            if (TextUtils.equals("list", from)) {
                viewHolder.swipeMenuLayout.setSwipeEnable(false);
            } else {
                viewHolder.swipeMenuLayout.setSwipeEnable(true);
            }
            viewHolder.person_name.setText(persons.getUser_name());

            viewHolder.person_telphone.setText((persons.getTelphone()));
            viewHolder.tv_station.setText((persons.getStation_name()));
            GlideUtils.loadImageViewError(mContext, persons.getHead_url(), viewHolder.iv_person_head, R.mipmap.default_head);
            // The check icon is hidden on every bind, so a recycled row never keeps a visible
            // check.
            viewHolder.ic_check.setVisibility(View.INVISIBLE);
            // Click handlers are attached only if a listener was set before this row was bound;
            // setting one later affects rows only after they are rebound.
            if (itemCommonClickListener != null) {
                viewHolder.ll_item.setOnClickListener((view) -> {

                    itemCommonClickListener.onItemClickListener(view, (Integer) viewHolder.itemView.getTag(), 0, "", "");
                });
                viewHolder.tv_delete.setOnClickListener((view) -> {

                    // Function code 1 marks the delete action; the two string arguments are always
                    // empty here.
                    itemCommonClickListener.onItemClickListener(view, (Integer) viewHolder.itemView.getTag(), 1, "", "");
                });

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

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int function, String str1, String str2);
    }

    public interface Listener {
        void click(View view, int i);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_person_head;
        TextView person_name;
        TextView person_telphone;

        ImageView ic_check;
        TextView tv_delete;
        TextView tv_station;


        SwipeMenuLayout swipeMenuLayout;
        LinearLayout ll_item;

        /**
         * Every view is looked up once per holder so binding can reuse the references each time
         * the holder is recycled.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            swipeMenuLayout = itemView.findViewById(R.id.SwipeMenuLayout);
            iv_person_head = itemView.findViewById(R.id.iv_person_head);
            person_name = itemView.findViewById(R.id.person_name);
            tv_station = itemView.findViewById(R.id.tv_station);

            person_telphone = itemView.findViewById(R.id.person_telphone);
            ic_check = itemView.findViewById(R.id.ic_check);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_delete = itemView.findViewById(R.id.tv_delete);

        }
    }

}
