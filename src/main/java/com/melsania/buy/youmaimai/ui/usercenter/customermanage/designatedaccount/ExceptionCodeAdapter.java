/*
 * Adapter that shows each exception customer as a row with a colored avatar, the row's mark as
 * both the avatar text and the name, and a delete button. It keeps whatever list the caller
 * passes, in the constructor or setData, without copying it, so the activity and the adapter work
 * on the same list object. Taps on delete go to the registered ItemCommonClickListener with type 0
 * and the row's position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;
import java.util.Random;

public class ExceptionCodeAdapter extends RecyclerView.Adapter<ExceptionCodeAdapter.ViewHolder> {
    private List<ExceptionCodeBean.Datas> mData;
    private LayoutInflater mInflater;
    private final Activity mContext;


    public ExceptionCodeAdapter(Activity context, List<ExceptionCodeBean.Datas> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }


    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<ExceptionCodeBean.Datas> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public List<ExceptionCodeBean.Datas> getmData(){
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout attributes are not resolved against
        // the RecyclerView.
        View view = mInflater.inflate(R.layout.item_exception_code, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is stored on the item view so the click handler reads the position from the
        // latest bind when it fires.
        holder.itemView.setTag(position);

        ExceptionCodeBean.Datas datas = mData.get(position);

        holder.tv_delete.setVisibility(View.VISIBLE);

        // A color is picked at random from the eight backgrounds on every bind, so a row's avatar
        // color can change when it is rebound or scrolled back into view.
        Random rand = new Random();
        int[] rainbow = new int[]{
                R.drawable.bg_head_ff0033,
                R.drawable.bg_head_33ccff,
                R.drawable.bg_head_ffb90f,
                R.drawable.bg_head_9acd32,
                R.drawable.bg_head_00ffcc,
                R.drawable.bg_head_ff99ff,
                R.drawable.bg_head_6495ed,
                R.drawable.bg_head_ffb6c1
        };
        int random = rand.nextInt(rainbow.length);
        int randomColor = rainbow[random];

        holder.head_bg.setBackgroundResource(randomColor);
        holder.head_text.setText(datas.getMark());
        holder.friend_name.setText(datas.getMark());

        // Without a registered listener, the delete button gets no click handler.
        if (itemCommonClickListener != null) {

            holder.tv_delete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The activity treats type 0 as delete and ignores the two empty strings.
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0,"","");
                }
            });

        }

    }

    private ItemCommonClickListener itemCommonClickListener;

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

//点击回调
    public interface ItemCommonClickListener {
        /**
         * position is the adapter position of the row; type tells which control fired, with 0 sent
         * by the delete button.
         */
        void onItemClickListener(View v, int position, int type, String str, String str_id);
    }

    public interface OnContentScrollListener {

        void onScroll(int dy);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SwipeMenuLayout swipe_layout;
        LinearLayout head_bg;
        TextView tv_delete;
        TextView head_text;
        TextView friend_name;

        public ViewHolder(View view) {
            super(view);
            swipe_layout = (SwipeMenuLayout) view.findViewById(R.id.swipeMenuLayout);
            head_bg = view.findViewById(R.id.head_bg);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            head_text = (TextView) view.findViewById(R.id.head_text);
            friend_name = (TextView) view.findViewById(R.id.friend_name);
        }
    }
}
