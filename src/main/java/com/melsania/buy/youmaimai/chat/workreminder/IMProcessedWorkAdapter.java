/*
 * Fills a RecyclerView with work-reminder records, one chat_item_processedwork row per Datas
 * entry. onCreateViewHolder inflates the row and ViewHolder caches its child views.
 * onBindViewHolder formats the add time, puts the shared views back to a default visibility, then
 * branches on the record's type string to choose which labels and blocks to show. The list is held
 * by reference and replaced through setData, which redraws every row. A row click goes to the
 * listener registered with setOnItemClickListener, with the position read from the row's tag.
 */
package com.melsania.buy.youmaimai.chat.workreminder;

import android.annotation.SuppressLint;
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
import com.melsania.buy.youmaimai.chat.workreminder.NoProcessedWorkListBean.Datas;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;
import java.util.Random;

public class IMProcessedWorkAdapter extends RecyclerView.Adapter<IMProcessedWorkAdapter.ViewHolder> {

    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater mInflater;
    /**
     * May be null; binding then does nothing and getItemCount reports 0. The list is stored as
     * given, not copied, so changes the caller makes show after the next notify call.
     */
    private List<Datas> datas;
    /**
     * Stays null until setOnItemClickListener is called; rows bound before that get no click
     * handler from this adapter.
     */
    private ItemCommonClickListener itemCommonClickListener;

    public IMProcessedWorkAdapter(Context mContext, List<Datas> datas) {
        this.mInflater = LayoutInflater.from(mContext);
        this.datas = datas;
    }

    /**
     * Swaps in a new list, null allowed, and calls notifyDataSetChanged, so all rows rebind rather
     * than being animated one by one.
     */
    public void setData(List<Datas> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object the adapter draws from.
     */
    public List<Datas> getmData() {
        return datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = mInflater.inflate(R.layout.chat_item_processedwork, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (datas == null) {
            return;
        }
        // The position is stored on the row so the click handler below can read it later; it is
        // the position as of this bind.
        holder.itemView.setTag(position);
        Datas data = datas.get(position);
        // add_time is a timestamp string handed to DateUtils with a pattern of year, month, day
        // and 24-hour time.
        holder.tv_processedwork_data.setText(DateUtils.timeStamp2Date(data.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss"));
        LogUtils.d("--", "-------getProcess:" + data.getProcess());
        // These four resets run before the type branches because rows are recycled; without them a
        // row last used for a signing or waybill-assist record would keep its first middle block
        // hidden.
        holder.tv_processedwork_transpond.setVisibility(View.VISIBLE);
        holder.tv_processedwork_station.setVisibility(View.VISIBLE);
        holder.ll_middle.setVisibility(View.VISIBLE);
        holder.ll_middle2.setVisibility(View.GONE);
        // Both type strings share one layout and the same label, e.g. a record of type "职员转发"
        // displays "创建会话".
        if ("职员转发".equals(data.getType()) || "创建会话".equals(data.getType())) {
            holder.tv_processedwork_type.setText("创建会话");
            holder.bg_ivAvatar.setVisibility(View.VISIBLE);
            holder.iv_processedwork_state.setVisibility(View.GONE);
            // The cast expects the avatar container's background in the layout to be a
            // GradientDrawable; any other drawable type throws ClassCastException here.
            GradientDrawable gradientDrawable = (GradientDrawable) holder.bg_ivAvatar.getBackground();
            // colors holds one entry, so nextInt(1) returns 0 every time and the avatar background
            // is always #F5A623.
            Random random = new Random();
            String[] colors = {"#F5A623"};
            int i = random.nextInt(colors.length);
            gradientDrawable.setColor(Color.parseColor(colors[i]));
            LogUtils.d("---------------------getProcess: " + data.getProcess());
            holder.tv_processedwork_createname.setText("创建人:" + data.getCreater_name());
            holder.tv_processedwork_transpond.setText("转发人:" + data.getTransfer_name());
            holder.tv_processedwork_state.setText("会话请求已同意");
        } else if ("职员审核".equals(data.getType()) || "入职审核".equals(data.getType())) {
            holder.tv_processedwork_type.setText("职员审核");
            holder.bg_ivAvatar.setVisibility(View.GONE);
            holder.iv_processedwork_state.setVisibility(View.VISIBLE);

            // audit_state is compared as a string against "0", "1" and "2"; any other value, null
            // included, matches no branch and leaves the state and forwarder texts as they are.
            if ("0".equals(data.getAudit_state())) {
                holder.tv_processedwork_state.setText("职员审核未审核");
                holder.tv_processedwork_transpond.setText("未审核");
            } else if ("1".equals(data.getAudit_state())) {
                holder.tv_processedwork_state.setText("职员审核已审核");
                holder.tv_processedwork_transpond.setText("已由" + data.getProcess_arr().getName() + "通过了审核");
            } else if ("2".equals(data.getAudit_state())) {
                holder.tv_processedwork_state.setText("职员审核已拒绝");
                holder.tv_processedwork_transpond.setText("加入请求已被" + data.getProcess_arr().getName() + "拒绝");
            }
            // This line runs for every audit state, so records of these two types must carry a
            // process_arr object; getName on a null one throws NullPointerException.
            holder.tv_processedwork_createname.setText("职员:" + data.getProcess_arr().getName());
            holder.tv_processedwork_station.setText("岗位:" + data.getProcess_arr().getStationName());
        } else if ("绑定与解绑".equals(data.getType())) {
            holder.tv_processedwork_type.setText(data.getType());
        } else if ("货物签收".equals(data.getType())) {
            holder.tv_processedwork_type.setText(data.getType());
            holder.tv_processedwork_createname.setText("来自" + data.getCreater_name() + "的卸货运单");
            holder.iv_processedwork_state.setVisibility(View.GONE);
            holder.tv_processedwork_transpond.setVisibility(View.GONE);
            holder.tv_processedwork_station.setVisibility(View.GONE);
            holder.ll_middle.setVisibility(View.GONE);
            holder.ll_middle2.setVisibility(View.VISIBLE);
        } else if ("运单协助".equals(data.getType())) {
            holder.tv_processedwork_type.setText(data.getType());
            holder.tv_processedwork_createname.setText("来自" + data.getCreater_name() + "的卸货运单");
            holder.iv_processedwork_state.setVisibility(View.GONE);
            holder.tv_processedwork_transpond.setVisibility(View.GONE);
            holder.tv_processedwork_station.setVisibility(View.GONE);
            holder.ll_middle.setVisibility(View.GONE);
            holder.ll_middle2.setVisibility(View.VISIBLE);
            holder.tv_delivery_name.setText(data.getSender_name());
            holder.tv_logistics_name.setText(data.getCarrier_name());

            // The friend flags are strings; only "1" shows the chat icon, while any other value,
            // empty or null shows the other text view in its place.
            if ("1".equals(data.getIs_sender_friend())) {
                holder.tv_delivery_jwqyhy.setVisibility(View.GONE);
                holder.iv_delivery_im.setVisibility(View.VISIBLE);
            } else {
                holder.tv_delivery_jwqyhy.setVisibility(View.VISIBLE);
                holder.iv_delivery_im.setVisibility(View.GONE);
            }
            if ("1".equals(data.getIs_carrier_friend())) {
                holder.tv_logistics_jwqyhy.setVisibility(View.GONE);
                holder.iv_logistics_im.setVisibility(View.VISIBLE);
            } else {
                holder.tv_logistics_jwqyhy.setVisibility(View.VISIBLE);
                holder.iv_logistics_im.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(data.getIs_carrier_friend())){
                holder.tv_add_friend.setVisibility(View.VISIBLE);
                holder.tv_add_friend_orange.setVisibility(View.GONE);
            }else {
                holder.tv_add_friend.setVisibility(View.GONE);
                holder.tv_add_friend_orange.setVisibility(View.VISIBLE);
            }

            // An empty or null purchase_list_id shows tv_go_bind; any non-empty id shows the
            // orange variant instead. The sale list id below follows the same rule for the order
            // buttons.
            if (TextUtils.isEmpty(data.getPurchase_list_id())){
                holder.tv_go_bind.setVisibility(View.VISIBLE);
                holder.tv_go_bind_orange.setVisibility(View.GONE);
            }else {
                holder.tv_go_bind.setVisibility(View.GONE);
                holder.tv_go_bind_orange.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(data.getSale_list_id())){
                holder.tv_get_order.setVisibility(View.VISIBLE);
                holder.tv_get_order_orange.setVisibility(View.GONE);
            }else {
                holder.tv_get_order.setVisibility(View.GONE);
                holder.tv_get_order_orange.setVisibility(View.VISIBLE);
            }
        }
        // The handler reads the tag at click time; this adapter always passes width 0 and empty
        // strings for label and labelId.
        if (itemCommonClickListener != null) {
            holder.ll_item.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "", ""));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws nothing instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public interface Listener {
        void click(View view, int position);
    }

    /**
     * Callback for row clicks; position is the adapter position recorded in the row's tag at bind
     * time.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int width, String label, String labelId);
    }

    public void setOnItemClickListener(ItemCommonClickListener listener) {
        itemCommonClickListener = listener;
    }

    /**
     * Holds the row's child views, found once by id when the holder is created, so binding does
     * not search the view tree again for each row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_processedwork_type;
        TextView tv_processedwork_data;
        ImageView iv_processedwork_state;
        TextView tv_processedwork_state;
        TextView tv_processedwork_createname;
        TextView tv_processedwork_station;
        TextView tv_processedwork_transpond;
        LinearLayout ll_item;
        TextView ivAvatar;
        LinearLayout bg_ivAvatar;
        TextView tv_delivery;
        TextView tv_delivery_name;
        TextView tv_delivery_jwqyhy;
        TextView tv_logistics;
        TextView tv_logistics_name;
        TextView tv_logistics_jwqyhy;
        ImageView iv_delivery_im;
        ImageView iv_logistics_im;
        LinearLayout ll_delivery;
        LinearLayout ll_logistics;
        LinearLayout ll_middle;
        LinearLayout ll_middle2;
        TextView tv_add_friend;
        TextView tv_go_bind;
        TextView tv_get_order;
        TextView tv_add_friend_orange;
        TextView tv_go_bind_orange;
        TextView tv_get_order_orange;

        public ViewHolder(View view) {
            super(view);

            tv_delivery = view.findViewById(R.id.tv_delivery);
            tv_delivery_name = view.findViewById(R.id.tv_delivery_name);
            tv_delivery_jwqyhy = view.findViewById(R.id.tv_delivery_jwqyhy);
            tv_logistics = view.findViewById(R.id.tv_logistics);
            tv_logistics_name = view.findViewById(R.id.tv_logistics_name);
            tv_logistics_jwqyhy = view.findViewById(R.id.tv_logistics_jwqyhy);
            tv_add_friend = view.findViewById(R.id.tv_add_friend);
            tv_add_friend_orange = view.findViewById(R.id.tv_add_friend_orange);
            tv_go_bind = view.findViewById(R.id.tv_go_bind);
            tv_go_bind_orange = view.findViewById(R.id.tv_go_bind_orange);
            tv_get_order = view.findViewById(R.id.tv_get_order);
            tv_get_order_orange = view.findViewById(R.id.tv_get_order_orange);
            iv_delivery_im = view.findViewById(R.id.iv_delivery_im);
            iv_logistics_im = view.findViewById(R.id.iv_logistics_im);
            ll_middle = view.findViewById(R.id.ll_middle);
            ll_middle2 = view.findViewById(R.id.ll_middle2);
            ll_delivery = view.findViewById(R.id.ll_delivery);
            ll_logistics = view.findViewById(R.id.ll_logistics);
            tv_processedwork_type = view.findViewById(R.id.tv_processedwork_type);
            tv_processedwork_data = view.findViewById(R.id.tv_processedwork_data);
            iv_processedwork_state = view.findViewById(R.id.iv_processedwork_state);
            tv_processedwork_state = view.findViewById(R.id.tv_processedwork_state);
            tv_processedwork_createname = view.findViewById(R.id.tv_processedwork_createname);
            tv_processedwork_station = view.findViewById(R.id.tv_processedwork_station);
            tv_processedwork_transpond = view.findViewById(R.id.tv_processedwork_transpond);
            ll_item = view.findViewById(R.id.ll_item);
            ivAvatar = view.findViewById(R.id.ivAvatar);
            bg_ivAvatar = view.findViewById(R.id.bg_ivAvatar);
        }
    }
}
