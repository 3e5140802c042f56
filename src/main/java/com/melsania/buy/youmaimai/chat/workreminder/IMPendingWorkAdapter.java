/*
 * Renders a list of work items, one row each, choosing which parts of the row layout to show from
 * each item's type string. Every row gets the same inflated layout; `onBindViewHolder` sets a
 * formatted timestamp, then branches on the type to fill texts and toggle the visibility of the
 * upper section (`ll_middle`) or the waybill section (`ll_middle2`). The `isok` flag, shared by
 * all rows, picks between two wordings in two of the branches. Clicks go back to the caller
 * through `ItemCommonClickListener`, carrying the row position read from the item view's tag and
 * an integer code naming the tapped view.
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
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;
import java.util.Random;

public class IMPendingWorkAdapter extends RecyclerView.Adapter<IMPendingWorkAdapter.ViewHolder> {
    /**
     * Rows to show. May be null, in which case `getItemCount` reports 0 and binding does nothing.
     * The reference is stored as given, so the caller and this adapter hold the same list object.
     */
    private List<NoProcessedWorkListBean.Datas> datas;
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;
    /**
     * Applies to every row. In the session branch and the staff-review branch, true selects the
     * handled wording (creator, forwarder, audit outcome) and false selects the invitation or
     * awaiting-approval wording.
     */
    private boolean isok;

    /**
     * Package-private, so only code in this package builds the adapter. It stores the list and
     * flag without notifying; the first layout pass reads them.
     */
    IMPendingWorkAdapter(Context context, List<NoProcessedWorkListBean.Datas> datas, boolean isok) {
        this.mInflater = LayoutInflater.from(context);
        this.datas = datas;
        this.isok = isok;
    }

    /**
     * Swaps both the list reference and the flag, then rebinds every visible row, since no
     * per-item change is computed.
     */
    public void setData(List<NoProcessedWorkListBean.Datas> datas, boolean isok) {
        this.datas = datas;
        this.isok = isok;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so edits by the caller show up at the next notify.
     */
    public List<NoProcessedWorkListBean.Datas> getmData() {
        return datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach leaves adding the row to the RecyclerView, which the adapter
        // contract requires.
        View view = mInflater.inflate(R.layout.chat_item_processedwork, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (datas != null) {
            // The click lambdas below read this tag when a tap happens, not when they are created,
            // so a recycled holder reports the position it was last bound to.
            holder.itemView.setTag(position);
            NoProcessedWorkListBean.Datas resultBean = datas.get(position);
            // The add time goes through `DateUtils` with a year-month-day hour:minute:second
            // pattern.
            holder.tv_processedwork_data.setText(DateUtils.timeStamp2Date(resultBean.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss"));
            // Two type values share one branch, and both display the same type label. Because
            // holders are recycled, each branch sets the visibility of the shared views it relies
            // on, so a row never keeps the layout of an earlier type.
            if ("职员转发".equals(resultBean.getType()) || "创建会话".equals(resultBean.getType())) {
                holder.tv_processedwork_type.setText("创建会话");
                holder.tv_processedwork_station.setText("");
                holder.tv_processedwork_transpond.setVisibility(View.VISIBLE);
                holder.tv_processedwork_station.setVisibility(View.VISIBLE);
                holder.bg_ivAvatar.setVisibility(View.VISIBLE);
                holder.iv_processedwork_state.setVisibility(View.GONE);
                holder.ll_middle.setVisibility(View.VISIBLE);
                holder.ll_middle2.setVisibility(View.GONE);

                // The cast requires the avatar container's background to be a `GradientDrawable`;
                // any other drawable throws `ClassCastException` here.
                GradientDrawable bg_ivAvatar = (GradientDrawable) holder.bg_ivAvatar.getBackground();
                Random random = new Random();
                String[] s = {"#F5A623"};
                // With one colour in the array, `s.length` is 1 and `nextInt(1)` returns 0 each
                // time, so every avatar gets that colour.
                int i = random.nextInt(s.length);
                bg_ivAvatar.setColor(Color.parseColor(s[i]));
                // Handled wording shows creator and forwarder with the agreed state. The other
                // wording turns the creator line into a friend-of-creator phrase.
                if (isok) {
                    LogUtils.d("---------------------getProcess: " + resultBean.getProcess());
                    holder.tv_processedwork_createname.setText("创建人:" + resultBean.getCreater_name());
                    holder.tv_processedwork_transpond.setText("转发人:" + resultBean.getTransfer_name());
                    holder.tv_processedwork_state.setText("会话请求已同意");
                } else {
                    holder.tv_processedwork_state.setText("邀请您成为物流好友");
                    holder.tv_processedwork_createname.setText("来自" + resultBean.getCreater_name() + "的好友");
                    holder.tv_processedwork_transpond.setText("转发人:" + resultBean.getTransfer_name());
                }
            } else if ("职员审核".equals(resultBean.getType()) || "入职审核".equals(resultBean.getType())) {

                // Staff and onboarding reviews show the state icon instead of the coloured avatar,
                // keeping the upper section.
                holder.bg_ivAvatar.setVisibility(View.GONE);
                holder.iv_processedwork_state.setVisibility(View.VISIBLE);
                holder.tv_processedwork_transpond.setVisibility(View.VISIBLE);
                holder.tv_processedwork_station.setVisibility(View.VISIBLE);
                holder.ll_middle.setVisibility(View.VISIBLE);
                holder.ll_middle2.setVisibility(View.GONE);

                // Requires `getProcess_arr()` to be non-null for these types. Both the name and
                // the station come from it.
                holder.tv_processedwork_createname.setText("职员:" + resultBean.getProcess_arr().getName());
                holder.tv_processedwork_station.setText("岗位:" + resultBean.getProcess_arr().getStationName());
                if (isok) {
                    holder.tv_processedwork_type.setText("职员审核");
                    // The audit state is compared as the strings "0", "1" and "2". Any other value
                    // sets neither text, so both views keep whatever they last showed.
                    if ("0".equals(resultBean.getAudit_state())) {
                        holder.tv_processedwork_state.setText("职员审核未审核");
                        holder.tv_processedwork_transpond.setText("未审核");
                    } else if ("1".equals(resultBean.getAudit_state())) {
                        holder.tv_processedwork_state.setText("职员审核已审核");
                        holder.tv_processedwork_transpond.setText("已由" + resultBean.getProcess_arr().getName() + "通过了审核");
                    } else if ("2".equals(resultBean.getAudit_state())) {
                        holder.tv_processedwork_state.setText("职员审核已拒绝");
                        holder.tv_processedwork_transpond.setText("加入请求已被" + resultBean.getProcess_arr().getName() + "拒绝");
                    }
                } else {
                    // With the flag false, the label and texts are fixed, and the audit state is
                    // not consulted.
                    holder.tv_processedwork_type.setText("入职审核");
                    holder.tv_processedwork_state.setText("职员注册审核");
                    holder.tv_processedwork_transpond.setText("等待您的审核批准");
                }
            } else if ("运单协助".equals(resultBean.getType())) {
                // Waybill-assist rows hide the upper section and show the sender/carrier section,
                // where each party has a name, a chat icon and an alternate text.
                holder.tv_processedwork_type.setText(resultBean.getType());
                holder.tv_processedwork_createname.setText("来自" + resultBean.getCreater_name() + "的卸货运单");
                holder.iv_processedwork_state.setVisibility(View.GONE);
                holder.tv_processedwork_transpond.setVisibility(View.GONE);
                holder.tv_processedwork_station.setVisibility(View.GONE);

                holder.ll_middle.setVisibility(View.GONE);
                holder.ll_middle2.setVisibility(View.VISIBLE);

                holder.tv_delivery_name.setText(resultBean.getSender_name());
                holder.tv_logistics_name.setText(resultBean.getCarrier_name());
                // A friend flag of exactly "1" shows the chat icon. Anything else, including null
                // or empty, shows the alternate text instead.
                if ("1".equals(resultBean.getIs_sender_friend())) {
                    holder.tv_delivery_jwqyhy.setVisibility(View.GONE);
                    holder.iv_delivery_im.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_delivery_jwqyhy.setVisibility(View.VISIBLE);
                    holder.iv_delivery_im.setVisibility(View.GONE);
                }
                if ("1".equals(resultBean.getIs_carrier_friend())) {
                    holder.tv_logistics_jwqyhy.setVisibility(View.GONE);
                    holder.iv_logistics_im.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_logistics_jwqyhy.setVisibility(View.VISIBLE);
                    holder.iv_logistics_im.setVisibility(View.GONE);
                }
                // The add-friend buttons test emptiness, not "1". For example, carrier flag "0" is
                // non-empty, so the orange variant shows, while the carrier line above shows the
                // alternate text because "0" is not "1".
                if (TextUtils.isEmpty(resultBean.getIs_carrier_friend())) {
                    holder.tv_add_friend.setVisibility(View.VISIBLE);
                    holder.tv_add_friend_orange.setVisibility(View.GONE);
                } else {
                    holder.tv_add_friend.setVisibility(View.GONE);
                    holder.tv_add_friend_orange.setVisibility(View.VISIBLE);
                }
                // An empty or null purchase list id shows the plain bind button; a non-empty id
                // swaps in the orange variant. The sale list id drives the order button the same
                // way.
                if (TextUtils.isEmpty(resultBean.getPurchase_list_id())) {
                    holder.tv_go_bind.setVisibility(View.VISIBLE);
                    holder.tv_go_bind_orange.setVisibility(View.GONE);
                } else {
                    holder.tv_go_bind.setVisibility(View.GONE);
                    holder.tv_go_bind_orange.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(resultBean.getSale_list_id())) {
                    holder.tv_get_order.setVisibility(View.VISIBLE);
                    holder.tv_get_order_orange.setVisibility(View.GONE);
                } else {
                    holder.tv_get_order.setVisibility(View.GONE);
                    holder.tv_get_order_orange.setVisibility(View.VISIBLE);
                }
            } else if ("绑定与解绑".equals(resultBean.getType())) {
                // Bind/unbind rows show only the type label and date. Both middle sections and the
                // icon views are hidden, and the creator and state texts are cleared.
                holder.tv_processedwork_type.setText(resultBean.getType());
                holder.tv_processedwork_createname.setText("");
                holder.tv_processedwork_state.setText("");
                holder.tv_processedwork_transpond.setVisibility(View.GONE);
                holder.tv_processedwork_station.setVisibility(View.GONE);
                holder.bg_ivAvatar.setVisibility(View.GONE);
                holder.iv_processedwork_state.setVisibility(View.GONE);
                holder.ll_middle.setVisibility(View.GONE);
                holder.ll_middle2.setVisibility(View.GONE);
            } else if ("货物签收".equals(resultBean.getType())) {
                // Goods-receipt rows use the same sender/carrier layout and the same flag and id
                // tests as the waybill-assist branch. A type matching no branch gets only the date
                // and the listeners.
                holder.tv_processedwork_type.setText(resultBean.getType());
                holder.tv_processedwork_createname.setText("来自" + resultBean.getCreater_name() + "的卸货运单");
                holder.iv_processedwork_state.setVisibility(View.GONE);
                holder.tv_processedwork_transpond.setVisibility(View.GONE);
                holder.tv_processedwork_station.setVisibility(View.GONE);

                holder.ll_middle.setVisibility(View.GONE);
                holder.ll_middle2.setVisibility(View.VISIBLE);

                holder.tv_delivery_name.setText(resultBean.getSender_name());
                holder.tv_logistics_name.setText(resultBean.getCarrier_name());
                if ("1".equals(resultBean.getIs_sender_friend())) {
                    holder.tv_delivery_jwqyhy.setVisibility(View.GONE);
                    holder.iv_delivery_im.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_delivery_jwqyhy.setVisibility(View.VISIBLE);
                    holder.iv_delivery_im.setVisibility(View.GONE);
                }
                if ("1".equals(resultBean.getIs_carrier_friend())) {
                    holder.tv_logistics_jwqyhy.setVisibility(View.GONE);
                    holder.iv_logistics_im.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_logistics_jwqyhy.setVisibility(View.VISIBLE);
                    holder.iv_logistics_im.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(resultBean.getIs_carrier_friend())) {
                    holder.tv_add_friend.setVisibility(View.VISIBLE);
                    holder.tv_add_friend_orange.setVisibility(View.GONE);
                } else {
                    holder.tv_add_friend.setVisibility(View.GONE);
                    holder.tv_add_friend_orange.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(resultBean.getPurchase_list_id())) {
                    holder.tv_go_bind.setVisibility(View.VISIBLE);
                    holder.tv_go_bind_orange.setVisibility(View.GONE);
                } else {
                    holder.tv_go_bind.setVisibility(View.GONE);
                    holder.tv_go_bind_orange.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(resultBean.getSale_list_id())) {
                    holder.tv_get_order.setVisibility(View.VISIBLE);
                    holder.tv_get_order_orange.setVisibility(View.GONE);
                } else {
                    holder.tv_get_order.setVisibility(View.GONE);
                    holder.tv_get_order_orange.setVisibility(View.VISIBLE);
                }
            }

            // Handlers are attached only when a listener is already set at bind time. Rows bound
            // before `setOnItemClickListener` stay without handlers until they are rebound. The
            // orange button variants never get a handler here.
            if (itemCommonClickListener != null) {
                holder.ll_item.setOnClickListener(v -> {
                    // Code 0 is the whole row. Codes 1 to 3 are the plain add-friend, bind and
                    // order buttons, 4 and 5 the sender and carrier chat icons, and 6 and 7 their
                    // alternate texts.
                    this.itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "", "");
                });
                holder.tv_add_friend.setOnClickListener(v -> {
                    this.itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "", "");
                });
                holder.tv_go_bind.setOnClickListener(v -> {
                    this.itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 2, "", "");
                });
                holder.tv_get_order.setOnClickListener(v -> {
                    this.itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 3, "", "");
                });
                holder.iv_delivery_im.setOnClickListener(v -> {
                    this.itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 4, "", "");
                });
                holder.iv_logistics_im.setOnClickListener(v -> {
                    this.itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 5, "", "");
                });
                holder.tv_delivery_jwqyhy.setOnClickListener(v -> {
                    this.itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 6, "", "");
                });
                holder.tv_logistics_jwqyhy.setOnClickListener(v -> {
                    this.itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 7, "", "");
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows, which also keeps `onBindViewHolder` from being called.
        return datas == null ? 0 : datas.size();
    }

    /**
     * This adapter passes "" for both `id` and `createman` on every click, so receivers get their
     * data from the position.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int type, String id, String createman);
    }

    //设置回调接口
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        // Replaces any earlier listener. It takes effect on rows as they are next bound.
        this.itemCommonClickListener = listener;
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets text and visibility on
     * cached references.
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
        LinearLayout bg_ivAvatar;
        TextView ivAvatar;
        LinearLayout ll_middle;
        LinearLayout ll_middle2;
        LinearLayout ll_delivery;
        LinearLayout ll_logistics;

        TextView tv_delivery;
        TextView tv_delivery_name;
        TextView tv_delivery_jwqyhy;
        TextView tv_logistics;
        TextView tv_logistics_name;
        TextView tv_logistics_jwqyhy;
        TextView tv_add_friend;
        TextView tv_add_friend_orange;
        TextView tv_go_bind;
        TextView tv_go_bind_orange;
        TextView tv_get_order;
        TextView tv_get_order_orange;
        ImageView iv_delivery_im;
        ImageView iv_logistics_im;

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
            ll_middle =view.findViewById(R.id.ll_middle);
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
