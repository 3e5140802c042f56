/*
 * Binds a list of work-reminder records to RecyclerView rows, all inflated from one shared item
 * layout whose sections are shown or hidden according to each record's type string. The list and a
 * boolean flag come in through the constructor or setData, and setData also refreshes every row.
 * onBindViewHolder reads the record at a position, fills in the date and names, and toggles the
 * top, bottom and three middle sections. One optional listener, set through
 * setOnItemClickListener, receives taps on the row and on several buttons, each tap tagged with a
 * numeric code. ViewHolder looks up every child view once, so binding only sets text and
 * visibility.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;
import java.util.Random;

/**
 * Rows are recycled, so a branch of onBindViewHolder that does not set a view's text or visibility
 * leaves whatever the previously bound record put there.
 */
public class IMCotaskingAdapter extends RecyclerView.Adapter<IMCotaskingAdapter.ViewHolder> {

    /**
     * The list is kept by reference, not copied, and getmData returns this same list. It may be
     * null, in which case getItemCount reports zero rows.
     */
    private List<IMCotaskingListBean.Datas> datas;
    private LayoutInflater mInflater;
    /**
     * The flag matters only for the two review types: true shows wording chosen by the record's
     * audit state, false shows fixed pending-registration wording.
     */
    private boolean isok;
    /**
     * Kept so that Glide can load the link head image during binding.
     */
    private Context context;

    /**
     * Package-private, so only code in this package can build the adapter. It does not notify,
     * because no rows have been bound yet.
     */
    IMCotaskingAdapter(Context context, List<IMCotaskingListBean.Datas> datas, boolean isok) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = datas;
        this.isok = isok;
    }

    /**
     * Replaces the list and the flag together, then calls notifyDataSetChanged so every visible
     * row is bound again. A change to isok alone also has to go through here before it shows.
     * Passing null empties the list.
     */
    public void setData(List<IMCotaskingListBean.Datas> datas, boolean isok) {
        this.datas = datas;
        this.isok = isok;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a caller can look up the record for a position handed to the click
     * listener.
     */
    public List<IMCotaskingListBean.Datas> getmData() {
        return datas;
    }

    //    此方法用于将layout布局文件转换成View对象，转换的结果被制作成适配器的子项注册进适配器。
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // All rows use this one layout whatever the viewType. The parent is passed so the root's
        // layout params apply, and attachToRoot is false because RecyclerView attaches the view
        // itself.
        view = mInflater.inflate(R.layout.chat_item_cotasking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (datas != null) {
            // The position stored here is read back by the click lambdas below, so a tap reports
            // the position the row had when it was last bound.
            holder.itemView.setTag(position);//设置tag
            IMCotaskingListBean.Datas bean = datas.get(position);
            // The add time is formatted with the given year-month-day hour:minute:second pattern;
            // how the timestamp is read depends on DateUtils.timeStamp2Date.
            holder.tv_processedwork_data.setText(DateUtils.timeStamp2Date(bean.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss"));
            // The constant is on the left of each equals, so a null type matches no branch. Only
            // the listener setup then runs, and the row keeps the previous record's views. Both
            // types in this branch show the same label.
            if ("职员转发".equals(bean.getType()) || "创建会话".equals(bean.getType())) {
                holder.tv_processedwork_type.setText("创建会话");
                holder.bg_ivAvatar.setVisibility(View.VISIBLE);
                holder.iv_processedwork_state.setVisibility(View.GONE);
                holder.ll_middle.setVisibility(View.GONE);
                holder.ll_middle2.setVisibility(View.GONE);
                holder.ll_middle3.setVisibility(View.VISIBLE);
                holder.rl_top.setVisibility(View.GONE);
                holder.rl_bottom.setVisibility(View.GONE);
                // The cast requires bg_ivAvatar's background to be a GradientDrawable; any other
                // drawable type throws ClassCastException here.
                GradientDrawable gradientDrawable = (GradientDrawable) holder.bg_ivAvatar.getBackground();
                Random mRandom = new Random();
                String[] colors = {"#F5A623"};
                // With a one-entry array, nextInt(1) always returns 0, so this picks "#F5A623" on
                // every bind. Adding entries would pick one at random each time a row is bound.
                int color = Color.parseColor(colors[mRandom.nextInt(colors.length)]);
                gradientDrawable.setColor(color);
                holder.tvLinkText.setVisibility(View.VISIBLE);
                // Glide loads a local mipmap resource into the head image, tied to the adapter's
                // context.
                Glide.with(context).load(R.mipmap.ic_wode_khgl).into(holder.ivLinkHead);
                holder.tvLinkText.setText(bean.getCreater_name() + "邀请您创建会话");
                holder.tvLinkHint.setText("来自于职员:" + bean.getCreater_name() + "的好友");
            } else if ("职员审核".equals(bean.getType()) || "入职审核".equals(bean.getType())) {
                holder.bg_ivAvatar.setVisibility(View.GONE);
                holder.iv_processedwork_state.setVisibility(View.VISIBLE);
                holder.tv_processedwork_transpond.setVisibility(View.VISIBLE);
                holder.tv_processedwork_station.setVisibility(View.VISIBLE);
                holder.ll_middle.setVisibility(View.VISIBLE);
                holder.ll_middle2.setVisibility(View.GONE);
                holder.ll_middle3.setVisibility(View.GONE);
                holder.rl_top.setVisibility(View.VISIBLE);
                holder.rl_bottom.setVisibility(View.VISIBLE);
                holder.tv_processedwork_createname.setText("职员:" + bean.getProcess_arr().getName());
                holder.tv_processedwork_station.setText("岗位:" + bean.getProcess_arr().getStationName());
                // Example: with isok true and audit state "1", the state line shows the approved
                // text and the transpond line names the process person. A state other than "0",
                // "1" or "2" sets neither line, so both keep earlier values.
                if (isok) {
                    holder.tv_processedwork_type.setText("职员审核");
                    if ("0".equals(bean.getAudit_state())) {
                        holder.tv_processedwork_state.setText("职员审核未审核");
                        holder.tv_processedwork_transpond.setText("未审核");
                    } else if ("1".equals(bean.getAudit_state())) {
                        holder.tv_processedwork_state.setText("职员审核已审核");
                        holder.tv_processedwork_transpond.setText("已由" + bean.getProcess_arr().getName() + "通过了审核");
                    } else if ("2".equals(bean.getAudit_state())) {
                        holder.tv_processedwork_state.setText("职员审核已拒绝");
                        holder.tv_processedwork_transpond.setText("加入请求已被" + bean.getProcess_arr().getName() + "拒绝");
                    }
                } else {
                    holder.tv_processedwork_type.setText("入职审核");
                    holder.tv_processedwork_state.setText("职员注册审核");
                    holder.tv_processedwork_transpond.setText("等待您的审核批准");
                }
            } else if ("运单协助".equals(bean.getType())) {
                holder.tv_processedwork_type.setText(bean.getType());
                holder.tv_processedwork_createname.setText("来自" + bean.getCreater_name() + "的卸货运单");
                holder.iv_processedwork_state.setVisibility(View.GONE);
                holder.tv_processedwork_transpond.setVisibility(View.GONE);
                holder.tv_processedwork_station.setVisibility(View.GONE);
                holder.ll_middle.setVisibility(View.GONE);
                holder.ll_middle2.setVisibility(View.VISIBLE);
                holder.ll_middle3.setVisibility(View.GONE);
                holder.rl_top.setVisibility(View.VISIBLE);
                holder.rl_bottom.setVisibility(View.VISIBLE);
                holder.tv_delivery_name.setText(bean.getSender_name());
                holder.tv_logistics_name.setText(bean.getCarrier_name());
                // Only the exact string "1" counts as a friend. Any other value, including null,
                // shows the invite text and hides the chat icon.
                if ("1".equals(bean.getIs_sender_friend())) {
                    holder.tv_delivery_jwqyhy.setVisibility(View.GONE);
                    holder.iv_delivery_im.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_delivery_jwqyhy.setVisibility(View.VISIBLE);
                    holder.iv_delivery_im.setVisibility(View.GONE);
                }
                if ("1".equals(bean.getIs_carrier_friend())) {
                    holder.tv_logistics_jwqyhy.setVisibility(View.GONE);
                    holder.iv_logistics_im.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_logistics_jwqyhy.setVisibility(View.VISIBLE);
                    holder.iv_logistics_im.setVisibility(View.GONE);
                }
                // The plain add-friend button shows only when the carrier friend flag is null or
                // empty. Any non-empty value, such as "0" or "1", shows the orange variant
                // instead.
                if (TextUtils.isEmpty(bean.getIs_carrier_friend())) {
                    holder.tv_add_friend.setVisibility(View.VISIBLE);
                    holder.tv_add_friend_orange.setVisibility(View.GONE);
                } else {
                    holder.tv_add_friend.setVisibility(View.GONE);
                    holder.tv_add_friend_orange.setVisibility(View.VISIBLE);
                }
                // An empty or null purchase list id shows the plain bind button. Once the id is
                // set, the orange variant replaces it.
                if (TextUtils.isEmpty(bean.getPurchase_list_id())) {
                    holder.tv_go_bind.setVisibility(View.VISIBLE);
                    holder.tv_go_bind_orange.setVisibility(View.GONE);
                } else {
                    holder.tv_go_bind.setVisibility(View.GONE);
                    holder.tv_go_bind_orange.setVisibility(View.VISIBLE);
                }
                // The order buttons follow the same rule as the bind pair above, driven by the
                // sale list id.
                if (TextUtils.isEmpty(bean.getSale_list_id())) {
                    holder.tv_get_order.setVisibility(View.VISIBLE);
                    holder.tv_get_order_orange.setVisibility(View.GONE);
                } else {
                    holder.tv_get_order.setVisibility(View.GONE);
                    holder.tv_get_order_orange.setVisibility(View.VISIBLE);
                }
            } else if ("绑定与解绑".equals(bean.getType())) {
                holder.tv_processedwork_type.setText(bean.getType());
                holder.bg_ivAvatar.setVisibility(View.GONE);
                holder.iv_processedwork_state.setVisibility(View.GONE);
                holder.ll_middle.setVisibility(View.GONE);
                holder.ll_middle2.setVisibility(View.GONE);
                holder.ll_middle3.setVisibility(View.GONE);
                holder.rl_top.setVisibility(View.GONE);
                holder.rl_bottom.setVisibility(View.GONE);
            } else if ("货物签收".equals(bean.getType())) {
                holder.tv_processedwork_type.setText(bean.getType());
                holder.tv_processedwork_createname.setText("来自" + bean.getCreater_name() + "的卸货运单");
                holder.iv_processedwork_state.setVisibility(View.GONE);
                holder.tv_processedwork_transpond.setVisibility(View.GONE);
                holder.tv_processedwork_station.setVisibility(View.GONE);
                holder.ll_middle.setVisibility(View.GONE);
                holder.ll_middle2.setVisibility(View.VISIBLE);
                holder.ll_middle3.setVisibility(View.GONE);
                holder.rl_top.setVisibility(View.VISIBLE);
                holder.rl_bottom.setVisibility(View.VISIBLE);
                holder.tv_delivery_name.setText(bean.getSender_name());
                holder.tv_logistics_name.setText(bean.getCarrier_name());
                if ("1".equals(bean.getIs_sender_friend())) {
                    holder.tv_delivery_jwqyhy.setVisibility(View.GONE);
                    holder.iv_delivery_im.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_delivery_jwqyhy.setVisibility(View.VISIBLE);
                    holder.iv_delivery_im.setVisibility(View.GONE);
                }
                if ("1".equals(bean.getIs_carrier_friend())) {
                    holder.tv_logistics_jwqyhy.setVisibility(View.GONE);
                    holder.iv_logistics_im.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_logistics_jwqyhy.setVisibility(View.VISIBLE);
                    holder.iv_logistics_im.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(bean.getIs_carrier_friend())) {
                    holder.tv_add_friend.setVisibility(View.VISIBLE);
                    holder.tv_add_friend_orange.setVisibility(View.GONE);
                } else {
                    holder.tv_add_friend.setVisibility(View.GONE);
                    holder.tv_add_friend_orange.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(bean.getPurchase_list_id())) {
                    holder.tv_go_bind.setVisibility(View.VISIBLE);
                    holder.tv_go_bind_orange.setVisibility(View.GONE);
                } else {
                    holder.tv_go_bind.setVisibility(View.GONE);
                    holder.tv_go_bind_orange.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(bean.getSale_list_id())) {
                    holder.tv_get_order.setVisibility(View.VISIBLE);
                    holder.tv_get_order_orange.setVisibility(View.GONE);
                } else {
                    holder.tv_get_order.setVisibility(View.GONE);
                    holder.tv_get_order_orange.setVisibility(View.VISIBLE);
                }
            }
            // Listeners are attached only if one was set before this bind. A listener set later
            // reaches only rows bound after that, for example after setData. The codes are: 0 the
            // row, 1 add friend, 2 bind, 3 get order, 4 sender chat icon, 5 carrier chat icon, 6
            // sender invite text, 7 carrier invite text. The last two arguments are always empty
            // strings here, and the orange variants get no listener.
            if (itemCommonClickListener != null) {
                holder.ll_item.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 0, "", ""));
                holder.tv_add_friend.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 1, "", ""));
                holder.tv_go_bind.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 2, "", ""));
                holder.tv_get_order.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 3, "", ""));
                holder.iv_delivery_im.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 4, "", ""));
                holder.iv_logistics_im.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 5, "", ""));
                holder.tv_delivery_jwqyhy.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 6, "", ""));
                holder.tv_logistics_jwqyhy.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 7, "", ""));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the null guard in onBindViewHolder is normally not
        // reached.
        return datas == null ? 0 : datas.size();
    }

    /**
     * One listener is shared by every row; while it is null, binding attaches no click handlers.
     */
    private ItemCommonClickListener itemCommonClickListener;

    public interface ItemCommonClickListener {
        /**
         * The position is the tag from the last bind, and intent is the numeric code that
         * identifies which view was tapped.
         */
        void onItemClickListener(View view, int position, int intent, String cheatCount, String variety);
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    //内部类，继承了RecyclerView的ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each field holds the result of findViewById for one id. An id missing from the inflated
         * layout leaves a null field, and binding that field would then throw
         * NullPointerException.
         */
        TextView tv_delivery, tv_delivery_name, tv_delivery_jwqyhy, tv_logistics, tv_logistics_name, tv_logistics_jwqyhy, tv_add_friend, tv_add_friend_orange;
        TextView tv_go_bind, tv_go_bind_orange, tv_get_order, tv_get_order_orange;
        ImageView iv_delivery_im, iv_logistics_im;
        LinearLayout ll_middle, ll_middle2, ll_middle3, ll_delivery, ll_logistics;
        TextView tv_processedwork_type, tv_processedwork_data;
        ImageView iv_processedwork_state;
        TextView tv_processedwork_state, tv_processedwork_createname, tv_processedwork_station, tv_processedwork_transpond;
        LinearLayout ll_item;
        TextView ivAvatar;
        LinearLayout bg_ivAvatar;
        private TextView tvLinkSubject;
        private TextView tvLinkText;
        private ImageView ivLinkPicture;
        private ImageView ivLinkHead;
        private TextView tvLinkHint;
        private RelativeLayout rl_top, rl_bottom;

        /**
         * The lookups run once per holder, so rebinding a recycled row never searches the view
         * tree again.
         */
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
            ll_middle3 = view.findViewById(R.id.ll_middle3);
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
            ll_middle3 = view.findViewById(R.id.ll_middle3);
            tvLinkSubject = view.findViewById(R.id.tv_link_subject);
            tvLinkText = view.findViewById(R.id.tv_link_text);
            ivLinkPicture = view.findViewById(R.id.iv_link_picture2);
            ivLinkHead = view.findViewById(R.id.iv_link_head);
            tvLinkHint = view.findViewById(R.id.tv_link_hint);
            rl_top = view.findViewById(R.id.rl_top);
            rl_bottom = view.findViewById(R.id.rl_bottom);
        }
    }
}
