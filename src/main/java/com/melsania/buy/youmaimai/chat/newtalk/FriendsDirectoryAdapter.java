/*
 * Renders friend-directory rows in a RecyclerView, one per FriendsDirectoryBean.BodyBean, showing
 * a display name, an avatar with a random background colour, an account-name label and
 * client/supplier group badges. The activity supplies the list at construction and again through
 * setData, and receives row taps through the Listener interface together with the tapped position.
 * Two callbacks can also be stored: one given to the constructor and one set through
 * setSonCustomerCallback.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;

import java.util.List;
import java.util.Random;

public class FriendsDirectoryAdapter extends RecyclerView.Adapter<FriendsDirectoryAdapter.ViewHolder> {
    private List<FriendsDirectoryBean.BodyBean> mData;
    private Listener listener;
    private LayoutInflater mInflater;
    private GetStringCallBack getStringCallBack;
    private final Context context;

    /**
     * The list reference is held as given, so changes the owner makes to it through that same
     * reference are visible here.
     */
    public FriendsDirectoryAdapter(Context context, List<FriendsDirectoryBean.BodyBean> data, GetStringTwoCallBack callBack) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.callBack = callBack;
    }

    private GetStringTwoCallBack callBack;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.chat_item_friend_directory, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (null != mData) {
            // The tag stores the bind-time position on the row view.
            holder.itemView.setTag(position);
            final FriendsDirectoryBean.BodyBean bean = mData.get(position);
            // The display name falls back from short name to name to phone number, and stays empty
            // when all three are empty.
            String name = "";
            if (!TextUtils.isEmpty(bean.getUser_shortname())) {
                name = bean.getUser_shortname();
            } else if (!TextUtils.isEmpty(bean.getName())) {
                name = bean.getName();
            } else if (!TextUtils.isEmpty(bean.getTelphone())) {
                name = bean.getTelphone();
            }

            // The avatar text is the name with ASCII and full-width punctuation removed; for
            // example "A&B(1)" becomes "AB1".
            holder.tv_avatar.setText(name.replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
            holder.customername.setText(name);
            holder.tv_customername_comego.setText("往来账户名称：" + bean.getMark());
            holder.ll_billing.setVisibility(View.GONE);
            // Each badge shows only when its group flag is exactly "1"; null or any other value
            // hides it.
            if ("1".equals(bean.getClient_group())) {
                holder.iv_customertype_adapter.setVisibility(View.VISIBLE);
            } else {
                holder.iv_customertype_adapter.setVisibility(View.GONE);
            }
            if ("1".equals(bean.getSupplier_group())) {
                holder.iv_customertype_adapter2.setVisibility(View.VISIBLE);
            } else {
                holder.iv_customertype_adapter2.setVisibility(View.GONE);
            }
            // The colour is drawn again on every bind, so a row's avatar colour can change when it
            // is rebound after scrolling or a data change.
            Random rand = new Random();
            // 生成随机颜色
            String[] colors = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
            int index = rand.nextInt(colors.length);
            holder.lint_avatar.setBackgroundColor(Color.parseColor(colors[index]));
            // getLayoutPosition is read at click time, so the reported position matches the row's
            // current place rather than the position captured at bind time.
            holder.lint_content.setOnClickListener(view -> {
                if (null != listener) {
                    listener.click(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are shown.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_avatar;
        LinearLayout lint_avatar;
        TextView customername;
        ImageView iv_customertype_adapter;
        ImageView iv_customertype_adapter2;
        LinearLayout lint_content;
        CheckBox cb_select;
        LinearLayout ll_billing;
        TextView tv_customername_comego;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_avatar = (TextView) itemView.findViewById(R.id.tv_avatar_customeradapter);
            lint_avatar = (LinearLayout) itemView.findViewById(R.id.lint_avatar_customeradapter);
            customername = (TextView) itemView.findViewById(R.id.tv_customername_adapter);
            iv_customertype_adapter = (ImageView) itemView.findViewById(R.id.iv_customertype_adapter);
            iv_customertype_adapter2 = (ImageView) itemView.findViewById(R.id.iv_customertype_adapter2);
            lint_content = (LinearLayout) itemView.findViewById(R.id.lint_content_customeradapter);
            cb_select = (CheckBox) itemView.findViewById(R.id.cb_select);
            ll_billing = (LinearLayout) itemView.findViewById(R.id.ll_billing);
            tv_customername_comego = (TextView) itemView.findViewById(R.id.tv_customername_comego);
        }
    }

    /**
     * Replaces the list reference and redraws all rows; no per-item diff is computed.
     */
    public void setData(List<FriendsDirectoryBean.BodyBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public interface Listener {
        void click(View v, int position);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    public void setSonCustomerCallback(GetStringCallBack callBack) {
        this.getStringCallBack = callBack;
    }
}
