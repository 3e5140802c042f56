/*
 * Shows selectable logistics entries, each with a name, an initials badge, a telephone number and
 * a checkbox. Rows come from dataList by position, and each holder's itemView tag keeps the
 * position of its latest bind. A row tap reports type 0 and a checkbox tap reports type 3 through
 * the shared ItemCommonClickListener. setData can replace the list and order_type together, and
 * order_type decides whether badges are recoloured.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetLogisticsListBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SelectLogisticsAdapter extends RecyclerView.Adapter<SelectLogisticsAdapter.ViewHolder> {

    Context context;
    /**
     * The empty list is only a starting value; both the constructor and setData replace it.
     */
    List<GetLogisticsListBean.BodyBean.datas> dataList = new ArrayList<>();
    private ItemCommonClickListener itemCommonClickListener;
    private int order_type;

    public SelectLogisticsAdapter(Context context, List<GetLogisticsListBean.BodyBean.datas> dataList,int order_type) {
        this.context = context;
        this.dataList = dataList;
        this.order_type = order_type;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * order_type is replaced along with the list because it controls badge colouring in the bind
     * that follows.
     */
    public void setData(List<GetLogisticsListBean.BodyBean.datas> dataList,int t) {
        this.dataList = dataList;
        this.order_type = t;
        notifyDataSetChanged();
    }

    protected LayoutInflater mInflater;

    @Override
    public SelectLogisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row layout parameters from the
        // RecyclerView without adding it twice.
        View v = mInflater.inflate(R.layout.item_select_logistics, parent, false);
        SelectLogisticsAdapter.ViewHolder holder = new SelectLogisticsAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final SelectLogisticsAdapter.ViewHolder holder, int position) {
        // Both click handlers read this tag at tap time, so they report the position from the
        // holder's latest bind.
        holder.itemView.setTag(position);
        final GetLogisticsListBean.BodyBean.datas datas = dataList.get(position);
        holder.tvCity.setText(datas.getName());
        // The brackets form a character set, so the space inside it is removed as well as the
        // listed ASCII and full-width punctuation. For example, "A&B camp" becomes "ABcamp".
        // getName must not be null.
        holder.avatar.setText(datas.getName().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));//去除特殊符号
        // The khname field shows the telephone number.
        holder.khname.setText(datas.getTelphone());
        // These buttons are hidden on every bind, so recycled rows never show them.
        holder.bt_changeprice.setVisibility(View.GONE);
        holder.bt_delete.setVisibility(View.GONE);
        holder.iv_salesplatform_myclient.setVisibility(View.GONE);
        // The box shows the bean's isCheck value. The adapter does not write taps back to the
        // bean; it only forwards them to the listener.
        holder.check.setChecked(datas.isCheck());
        // Only order types 0 and 1 recolour the badge, and both branches do the same thing. For
        // any other type the badge keeps its current colour.
        if (order_type == 0) {
            GradientDrawable myGrad = (GradientDrawable) holder.bg_ivAvatar.getBackground();
            Random ra = new Random();
            String colors[] = {
                    "#ff0033", "#33ccff", "#FFB90F", "#9ACD32",
                    "#00FFCC", "#FF99FF", "#6495ED",
                    "#FFB6C1"
            };
            // nextInt(colors.length) returns 0 to 7 for the eight entries, so the index always
            // lies inside the array. A new colour is picked on every bind.
            int total = ra.nextInt(colors.length);
            myGrad.setColor(Color.parseColor(colors[total]));
        } else if (order_type == 1) {
            GradientDrawable myGrad = (GradientDrawable) holder.bg_ivAvatar.getBackground();
            Random ra = new Random();
            String colors[] = {
                    "#ff0033", "#33ccff", "#FFB90F", "#9ACD32",
                    "#00FFCC", "#FF99FF", "#6495ED",
                    "#FFB6C1"
            };
            int total = ra.nextInt(colors.length);
            myGrad.setColor(Color.parseColor(colors[total]));
        }

        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 marks a tap on the row body; the last two strings are empty.
                itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "", "");
            }
        });
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before onClick runs, so this sends its new state as "true" or
                // "false". A tap on an unchecked box sends "true".
                itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 3, holder.check.isChecked() + "", "");
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView avatar;
        TextView name;
        TextView phone;
        TextView sum_client;
        TextView tvCity;
        TextView be_reg;
        ImageView isnew;
        LinearLayout bg_ivAvatar;
        SwipeMenuLayout SwipeMenuLayout;
        Button bt_delete;
        Button bt_changeprice;
        ImageButton iv_salesplatform;
        TextView isdelete;
        TextView khname;
        View content;
        CheckBox check;
        View bottom_xian;
        ImageButton iv_salesplatform_myclient;

        public ViewHolder(View view) {
            super(view);
            tvCity = (TextView) view.findViewById(R.id.tvCity);
            avatar = view.findViewById(R.id.ivAvatar);
            name = (TextView) view.findViewById(R.id.name);
            phone = view.findViewById(R.id.phone);
            sum_client = view.findViewById(R.id.sum_client);
            content = view.findViewById(R.id.content);
            SwipeMenuLayout = view.findViewById(R.id.SwipeMenuLayout);
            bt_delete = view.findViewById(R.id.bt_delete);
            bg_ivAvatar = view.findViewById(R.id.bg_ivAvatar);
            isnew = view.findViewById(R.id.isnew);
            be_reg = view.findViewById(R.id.be_reg);
            bt_changeprice = view.findViewById(R.id.bt_changeprice_myclient);
            // This field and iv_salesplatform_myclient look up the same view id, so both point to
            // the same button.
            iv_salesplatform = view.findViewById(R.id.iv_salesplatform_myclient);
            isdelete = view.findViewById(R.id.isdelete);
            bottom_xian = view.findViewById(R.id.bottom_xian);
            khname = view.findViewById(R.id.khname);
            check = view.findViewById(R.id.check);
            iv_salesplatform_myclient = view.findViewById(R.id.iv_salesplatform_myclient);
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface ItemCommonClickListener {
        /**
         * The fourth argument carries the checkbox state as text for type 3 and is empty for type
         * 0. The fifth argument is empty in both cases.
         */
        void onItemClickListener(View view, int position, int type, String isyaoqingbind, String data);

    }
}
