/*
 * Renders group members as swipeable rows and reports row taps and delete taps to one
 * ItemCommonClickListener along with the row position. setData replaces the list and the mode
 * together. getmData hands back the very list being shown, so the activity reads ids and positions
 * from it. In "list" mode swiping is off, which hides the delete action.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.content.Context;
import android.graphics.Color;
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;
import java.util.Random;

public class NewSupplieGroupAdapter extends RecyclerView.Adapter<NewSupplieGroupAdapter.ViewHolder> {

    /**
     * The list passed to the constructor or setData is kept as given, not copied, so caller
     * changes to it show up here.
     */
    private List<NewSelectSupplieGroupBean.Persons> datas;
    private ItemCommonClickListener itemCommonClickListener;
    private final Context mContext;
    /**
     * Mode string from the activity; only "list" is tested here.
     */
    private String from = "";
    private LayoutInflater mInflater;

    /**
     * Swaps the list and the mode and redraws every row; the activity calls it for the edit
     * switch, each fetch and each merge of picks.
     */
    public void setData(List<NewSelectSupplieGroupBean.Persons> datas, String from) {
        this.datas = datas;
        this.from = from;
        notifyDataSetChanged();
    }

    public List<NewSelectSupplieGroupBean.Persons> getmData() {
        return datas;
    }

    NewSupplieGroupAdapter(Context context, List<NewSelectSupplieGroupBean.Persons> datas, String from) {
        this.mInflater = LayoutInflater.from(context);
        this.datas = datas;
        this.from = from;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_select_supplier, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list draws nothing, and getItemCount reports zero for it as well.
        if (datas != null) {
            // The tag holds the position the click lambdas report, so a tap gives the position
            // from the row's latest bind.
            holder.itemView.setTag(position);
            NewSelectSupplieGroupBean.Persons b = datas.get(position);
            if (TextUtils.equals("list", from)) {
                holder.swipeMenuLayout.setSwipeEnable(false);
            } else {
                holder.swipeMenuLayout.setSwipeEnable(true);

            }
            // The name line prefers the short name and falls back to the full name; the avatar
            // text always uses the short name, so it is blank when that is empty.
            if (TextUtils.isEmpty(b.getUser_shortname())) {
                holder.person_name.setText(b.getUser_name());
                holder.person_head.setText(b.getUser_shortname());
            } else {
                holder.person_name.setText(b.getUser_shortname());
                holder.person_head.setText(b.getUser_shortname());
            }
            // The avatar colour is drawn afresh from the eight entries on every bind, so one
            // member can change colour as rows are rebound or scrolled.
            Random random = new Random();
            String[] mColorArray = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};

            int colorPosition = random.nextInt(mColorArray.length);
            int color = Color.parseColor(mColorArray[colorPosition]);
            holder.person_head.setBackgroundColor(color);
            // The check mark is always hidden on this screen.
            holder.ic_check.setVisibility(View.INVISIBLE);
            if (itemCommonClickListener != null) {
                // Row taps report type 0 and delete taps type 1, with from and ids always empty;
                // listeners are attached only if one was set before this bind.
                holder.ll_item.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "", ""));
                holder.tv_delete.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 1, "", ""));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not called for it.
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout swipeMenuLayout;
        TextView person_name;
        TextView person_head;
        ImageView ic_check;
        LinearLayout ll_item;
        TextView tv_delete;


        public ViewHolder(View viewItem) {
            super(viewItem);
            swipeMenuLayout = viewItem.findViewById(R.id.SwipeMenuLayout);
            person_name = viewItem.findViewById(R.id.person_name);
            person_head = viewItem.findViewById(R.id.person_head);
            ic_check = viewItem.findViewById(R.id.ic_check);
            ll_item = viewItem.findViewById(R.id.ll_item);
            tv_delete = viewItem.findViewById(R.id.tv_delete);

        }
    }


    Listener listener;

    public interface Listener {
        void click(View view, int position);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface ItemCommonClickListener {
        /**
         * This adapter passes 0 in clciktype for a row tap and 1 for a delete.
         */
        void onItemClickListener(View view, int position, int clciktype, String from, String ids);
    }

    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }
}
