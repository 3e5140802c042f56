/*
 * Binds a list of CustomerListBean rows to item_friends_list views, each showing a name and a
 * checkbox. The type field (0, 1 or 2) decides whether a row also shows a coloured letter avatar
 * or an image with a mark line. Checkbox taps are reported through ItemCommonClickListener with
 * the new checked state, the row's sup_id and its current adapter position. The adapter never
 * writes the checked state back to the bean, so the listener's owner must do that before a rebind
 * can show it.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.add;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;

import java.util.List;
import java.util.Random;

public class CheckFriendAdapter extends RecyclerView.Adapter<CheckFriendAdapter.ViewHolder> {
    private List<CustomerListBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Display mode, read on every bind. A value other than 0, 1 or 2 leaves the avatar and mark
     * views as the recycled holder last had them.
     */
    private int type;
    ItemCommonClickListener listener;

    public void setType(int type) {
        this.type = type;
    }

    public void setListener(ItemCommonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list without notifying the RecyclerView, so the caller must trigger a refresh
     * afterwards.
     */
    public void setDatas(List<CustomerListBean> mData) {
        this.mData = mData;
    }

    public CheckFriendAdapter(Context context, List<CustomerListBean> data,int type) {
        this.mContext = context;
        this.mData = data;
        this.type = type;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.item_friends_list, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos) {
        //根据position获取数据
        CustomerListBean bean = mData.get(pos);
        // A null entry still takes a row, but its views keep whatever the recycled holder last
        // showed.
        if (null != bean) {
            final String userName = bean.getName();
            // Falls back to the phone number when the name is null or empty.
            String userNameDis = TextUtils.isEmpty(userName) ? bean.getTelphone() : userName;
            viewHolder.tv_name.setText(userNameDis);
            viewHolder.cb_select.setChecked(bean.isChecked());
            // A CheckBox toggles itself before its click listener runs, so isChecked here is the
            // new state. getAdapterPosition is read at tap time because pos may be stale after
            // inserts or removals, and it can return NO_POSITION (-1).
            viewHolder.cb_select.setOnClickListener(v -> {
                if (listener != null) {
                    listener.click(viewHolder.cb_select.isChecked(), bean.getSup_id(), viewHolder.getAdapterPosition());
                }
            });

            // 用户名去除特殊符号
            String str = userName == null ? "" : userName.replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", "");
            // The line above strips ASCII and full-width punctuation from the name, so Li-Ming!
            // becomes LiMing. A null name leaves the avatar text empty even when the phone number
            // is shown as the label.
            viewHolder.avatar.setText(str);

            if(type == 0){
                viewHolder.tv_mark.setVisibility(View.INVISIBLE);
                viewHolder.iv_head.setVisibility(View.GONE);
                viewHolder.bg_ivAvatar.setVisibility(View.VISIBLE);
                // The cast needs bg_ivAvatar's background to be a GradientDrawable. One of the
                // eight colours is drawn at random on every bind, so a row can change colour when
                // it is rebound.
                GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.bg_ivAvatar.getBackground();
                Random random = new Random();
                String[] colorArr = new String[]{"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
                gradientDrawable.setColor(Color.parseColor(colorArr[random.nextInt(colorArr.length)]));
            }
            if(type == 1){
                // A person name longer than five characters is cut, so ABCDEFG shows as ABCDE...,
                // and a null or empty person falls back to mark.
                String markDis = bean.getPerson() != null && bean.getPerson().length() > 5 ? bean.getPerson().substring(0, 5) + "..." : bean.getPerson();
                String mark = TextUtils.isEmpty(markDis) ? bean.getMark() : markDis;
                viewHolder.tv_mark.setText(mark);
                viewHolder.tv_mark.setVisibility(View.VISIBLE);
                viewHolder.iv_head.setVisibility(View.VISIBLE);
                viewHolder.bg_ivAvatar.setVisibility(View.GONE);
                viewHolder.iv_head.setBackgroundResource(R.drawable.tylb_wuliulogo);
                // Type 1 shows the image instead of the letter avatar, so the text set above is
                // cleared.
                viewHolder.avatar.setText("");
            }
            if(type == 2){
                viewHolder.tv_mark.setText(bean.getPerson());
                viewHolder.tv_mark.setVisibility(View.VISIBLE);
                viewHolder.iv_head.setVisibility(View.GONE);
                viewHolder.bg_ivAvatar.setVisibility(View.VISIBLE);
                GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.bg_ivAvatar.getBackground();
                Random random = new Random();
                String[] colorArr = new String[]{"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
                gradientDrawable.setColor(Color.parseColor(colorArr[random.nextInt(colorArr.length)]));
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData != null ? mData.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_mark;
        TextView tv_name;
        CheckBox cb_select;
        ImageView iv_head;
        LinearLayout bg_ivAvatar;
        TextView avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_mark = itemView.findViewById(R.id.tv_mark);
            cb_select = itemView.findViewById(R.id.cb_select);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_head = itemView.findViewById(R.id.iv_head);
            avatar = itemView.findViewById(R.id.ivAvatar);
            bg_ivAvatar=itemView.findViewById(R.id.bg_ivAvatar);
        }
    }


    /**
     * Callback for checkbox taps. isCheck is the state after the tap, id is the bean's sup_id, and
     * position is the adapter position at tap time.
     */
    interface ItemCommonClickListener {
        void click(boolean isCheck, String id, int position);

    }

}
