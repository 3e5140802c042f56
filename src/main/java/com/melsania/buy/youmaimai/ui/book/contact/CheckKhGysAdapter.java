/*
 * Binds CustomerListBean records into item_kh_gys rows, showing a display name, an avatar text
 * made from that name, and a mark line whose content and avatar style depend on the type field. A
 * tap on tv_add reports the row's sup_id, its display name and its current adapter position to the
 * registered ItemCommonClickListener. The type can be changed later through setType, and the list
 * through setDatas. Neither call refreshes the rows, so the caller has to request a refresh after
 * either one.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;

import java.util.List;
import java.util.Random;

public class CheckKhGysAdapter extends RecyclerView.Adapter<CheckKhGysAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<CustomerListBean> mData;
    /**
     * Selects the rendering branch in onBindViewHolder: 1, 160 and 161 each set the mark, image
     * and avatar views. Any other value leaves those views as they were last set, which after
     * recycling may be another row's state.
     */
    private int type;//判断客户或供应商

    public CheckKhGysAdapter(Context context, List<CustomerListBean> data,int type) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mData = data;
        this.type = type;
    }

    public void setType(int type){
        this.type = type;
    }

    /**
     * Callback for the add button, package-private so only code in this package can implement it.
     */
    interface ItemCommonClickListener {
        void click(String sup_id, String name, int position);
    }

    ItemCommonClickListener listener;

    public void setListener(ItemCommonClickListener listener) {
        this.listener = listener;
    }


    /**
     * Replaces the list reference without calling notifyDataSetChanged.
     */
    public void setDatas(List<CustomerListBean> mlist) {
        this.mData = mlist;
    }

    @NonNull
    @Override
    public CheckKhGysAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.item_kh_gys, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckKhGysAdapter.ViewHolder holder, int position) {
        CustomerListBean status = mData.get(position);
        // A null entry is skipped entirely, so the holder keeps whatever a previous bind left in
        // it.
        if (status != null) {
            String name = status.getName();
            // Falls back from name to telephone and then to an empty string, so setText and
            // replaceAll below never receive null.
            if (TextUtils.isEmpty(name)) {
                name = status.getTelphone();
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
            }
            // Copied into a final local so the click lambda can capture it.
            final String clickName = name;
            holder.tv_name.setText(name);
            // getAdapterPosition is read at click time rather than bind time, so inserts or
            // removals after binding still report the current index. It is
            // RecyclerView.NO_POSITION (-1) if the row is being removed.
            holder.tv_add.setOnClickListener(view -> {
                if (null != listener) {
                    listener.click(status.getSup_id(), clickName, holder.getAdapterPosition());
                }
            });

                        //正则表达式，过滤掉我们想屏蔽的所有符号:比如@#$%...
            String regEx="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]";

            // The avatar shows the name with the listed ASCII and full-width symbols removed, for
            // example "A&B(x)" becomes "ABx".
            holder.avatar.setText(name.replaceAll(regEx, ""));

            // INVISIBLE keeps the mark's space in the layout, unlike GONE. The cast requires
            // bg_ivAvatar's background to be a GradientDrawable, otherwise a ClassCastException is
            // thrown.
            if (this.type == 160) {
                holder.tv_mark.setVisibility(View.INVISIBLE);
                holder.iv_head.setVisibility(View.GONE);
                holder.bg_ivAvatar.setVisibility(View.VISIBLE);
                GradientDrawable background = (GradientDrawable) holder.bg_ivAvatar.getBackground();
                // A new color is picked from the eight entries on every bind, so a row's circle
                // color can change when it scrolls back into view.
                Random random = new Random();
                String[] colors = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
                int rand = random.nextInt(colors.length);
                background.setColor(Color.parseColor(colors[rand]));

            }
            // Truncates person to five characters plus "...", so "abcdefg" becomes "abcde...". A
            // null or empty person falls back to getMark. This branch shows the logo image, hides
            // the colored circle and blanks the avatar text.
            if (type == 1) {
                //缩短备注榜
                String mark = "";

                if (status.getPerson() != null && status.getPerson().length() > 5){
                    mark = status.getPerson().substring(0, 5) + "...";
                }else {
                    mark = status.getPerson();
                }

                if (TextUtils.isEmpty(mark)) {
                    mark = status.getMark();
                }
                holder.tv_mark.setText(mark);
                holder.tv_mark.setVisibility(View.VISIBLE);

                holder.iv_head.setVisibility(View.VISIBLE);
                holder.bg_ivAvatar.setVisibility(View.GONE);
                holder.iv_head.setBackgroundResource(R.drawable.tylb_wuliulogo);
                holder.avatar.setText("");
            }else if (type == 161){
                holder.tv_mark.setText(status.getPerson());
                holder.tv_mark.setVisibility(View.VISIBLE);
                holder.iv_head.setVisibility(View.GONE);
                holder.bg_ivAvatar.setVisibility(View.VISIBLE);
                GradientDrawable background = (GradientDrawable) holder.bg_ivAvatar.getBackground();
                Random random = new Random();
                String[] colors = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
                int rand = random.nextInt(colors.length);
                background.setColor(Color.parseColor(colors[rand]));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Looks up the row's views once per inflated item so binds reuse them. The view with id
     * ivAvatar is a TextView, not an image.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_add;
        TextView tv_mark;
        TextView tv_name;
        ImageView iv_head;
        TextView avatar;

        LinearLayout bg_ivAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_add = (TextView) itemView.findViewById(R.id.tv_add);
            tv_mark = (TextView) itemView.findViewById(R.id.tv_mark);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            avatar = (TextView) itemView.findViewById(R.id.ivAvatar);
            bg_ivAvatar = (LinearLayout) itemView.findViewById(R.id.bg_ivAvatar);
        }
    }
}
