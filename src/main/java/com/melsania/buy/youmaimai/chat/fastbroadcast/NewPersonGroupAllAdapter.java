/*
 * Shows a list of SelectSupplierListBean.DatasBean entries as swipeable person rows, reusing
 * NewSupplieGroupAdapter's view holder and listener types along with the row layout. setData
 * replaces the list and the mode together and then redraws. In "list" mode swiping is turned off;
 * in any other mode it is on. Taps on the row body and on the delete control go to the registered
 * item listener with the row's position and an operation code of 0 or 1.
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

/**
 * The holder type is NewSupplieGroupAdapter.ViewHolder, not the ViewHolder nested below, so both
 * the created and the bound holders come from that class.
 */
public class NewPersonGroupAllAdapter extends RecyclerView.Adapter<NewSupplieGroupAdapter.ViewHolder> {
    private List<SelectSupplierListBean.DatasBean> datas = null;
    private LayoutInflater mInflater;
    private final Context mContext;
    /**
     * This is the mode string. Only the exact value "list" is checked, and it turns swiping off.
     */
    private String from = "";
    NewSupplieGroupAdapter.Listener listener;
    private NewSupplieGroupAdapter.ItemCommonClickListener itemCommonClickListener;

    /**
     * The list is held by reference, so later changes to the caller's list appear on the next
     * bind, but they need a notify call to redraw.
     */
    NewPersonGroupAllAdapter(Context context, List<SelectSupplierListBean.DatasBean> datas, String from) {
        mInflater = LayoutInflater.from(context);
        this.datas = datas;
        this.from = from;
        mContext = context;
    }

    public void setData(List<SelectSupplierListBean.DatasBean> datas, String from) {
        this.datas = datas;
        this.from = from;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter draws from, so changes made to it affect the rows shown.
     */
    public List<SelectSupplierListBean.DatasBean> getmData() {
        return datas;
    }

    @NonNull
    @Override
    public NewSupplieGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_select_supplier, parent, false);
        return new NewSupplieGroupAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewSupplieGroupAdapter.ViewHolder holder, int position) {
        if (datas != null) {
            // The position is stored as a tag so the click handlers read it when clicked, not when
            // bound.
            holder.itemView.setTag(position);
            SelectSupplierListBean.DatasBean personsBean = datas.get(position);
            if (TextUtils.equals("list", from)) {
                holder.swipeMenuLayout.setSwipeEnable(false);
            } else {
                holder.swipeMenuLayout.setSwipeEnable(true);
            }
            // When the short name is null or empty, the name falls back to user_name. The head
            // badge still gets the empty short name in that case.
            if (TextUtils.isEmpty(personsBean.getUser_shortname())) {
                holder.person_name.setText(personsBean.getUser_name());
                holder.person_head.setText(personsBean.getUser_shortname());
            } else {
                holder.person_name.setText(personsBean.getUser_shortname());
                holder.person_head.setText(personsBean.getUser_shortname());
            }

            // One of eight colours is picked at random on every bind. nextInt(8) gives an index
            // from 0 to 7, so a row's badge can change colour each time it is rebound, for example
            // after scrolling or setData.
            Random random = new Random();
            String[] arr = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
            int index = random.nextInt(arr.length);
            String color = arr[index];
            holder.person_head.setBackgroundColor(Color.parseColor(color));

            //处理是否选中
            holder.ic_check.setVisibility(View.INVISIBLE);
            // With no listener, no click handlers are set, and a recycled holder keeps the
            // handlers from its earlier bind.
            if (itemCommonClickListener != null) {

                holder.ll_item.setOnClickListener(view -> {
                    // Operation 0 marks a tap on the row body. The two string arguments are always
                    // empty here.
                    itemCommonClickListener.onItemClickListener(view,(int) holder.itemView.getTag(),0,"","");
                });
                //删除某个编辑的选中人
                holder.tv_delete.setOnClickListener(view -> {
                    // Operation 1 is sent for the delete control, with the same position taken
                    // from the tag.
                    itemCommonClickListener.onItemClickListener(view,(int) holder.itemView.getTag(),1,"","");
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which matches the null check in onBindViewHolder.
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout swipeMenuLayout;
        TextView person_name;
        TextView person_head;
        ImageView ic_check;
        LinearLayout ll_item;
        TextView tv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            swipeMenuLayout = itemView.findViewById(R.id.SwipeMenuLayout);
            person_name = itemView.findViewById(R.id.person_name);
            person_head = itemView.findViewById(R.id.person_head);
            ic_check = itemView.findViewById(R.id.ic_check);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_delete = itemView.findViewById(R.id.tv_delete);

        }

    }

    public interface Listener {
        void click(View v, int position);
    }

    /**
     * This setter takes NewSupplieGroupAdapter's Listener type, not the Listener interface
     * declared in this class.
     */
    public void setListener(NewSupplieGroupAdapter.Listener listener) {
        this.listener = listener;
    }

    /**
     * Only rows bound after this call get click handlers, so set the listener before data is shown
     * or call setData again afterwards.
     */
    public void setOnItemClickListener(NewSupplieGroupAdapter.ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int oper, String s, String s1);

    }
}
