/*
 * Shows customers as rows, each with a colored avatar strip, a display name and a checkbox.
 * onBindViewHolder picks the name from the row's bean according to order_type, strips punctuation
 * for the avatar text and mirrors the bean's checked flag in the checkbox. Checkbox clicks go to
 * the Listener set through setListener, along with the row's current position. setData swaps the
 * list and order_type together and redraws every row. The adapter keeps the caller's list itself
 * rather than a copy.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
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
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;

import java.util.List;
import java.util.Random;

public class SelectCustomerAdapter extends RecyclerView.Adapter<SelectCustomerAdapter.ViewHolder> {
    /**
     * Shared with the caller; null is allowed and shows an empty list.
     */
    private List<SelectCustomerListBean.BodyBean.DatasBean> mData;
    private LayoutInflater mInflater;
    private GetStringCallBack getStringCallBack;
    private GetStringTwoCallBack callBack;
    private AlertDialog dialog;
    private int order_type;
    private int inbackgroudColor = 0;
    private String be_parent = "";
    private final Context context;
    /**
     * Receives checkbox clicks; while it is null, clicks are not reported.
     */
    Listener listener;


    public SelectCustomerAdapter(Context context, List<SelectCustomerListBean.BodyBean.DatasBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = datas;
        this.context = context;
    }

    /** Form used by SelectIncomeCustomerActivity, with its own listener types. */
    public SelectCustomerAdapter(Context context, List<SelectCustomerListBean.BodyBean.DatasBean> datas, int order_type, SelectCustomerListener selectCustomerListener) {
        // Chains to the two-argument form, then stores order_type, which decides which name field
        // each row shows.
        this(context, datas);
        this.order_type = order_type;
        this.selectCustomerListener = selectCustomerListener;
    }

    public SelectCustomerAdapter(Context context, List<SelectCustomerListBean.BodyBean.DatasBean> datas, int order_type, GetStringTwoCallBack callBack) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = datas;
        this.context = context;
        this.order_type = order_type;
        this.callBack = callBack;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_customer, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null) {
            // Tags the row view with the adapter position it was bound at.
            holder.itemView.setTag(position);
            SelectCustomerListBean.BodyBean.DatasBean datasBean = mData.get(position);
            String str = "";
            // order_type 0 prefers mark, then restaurant_name, then telphone. order_type 1 prefers
            // mark, then user_name, then telphone. Any other value, or all three empty, leaves str
            // empty. Example: with mark empty and restaurant_name "A&B Shop" under type 0, str is
            // "A&B Shop".
            if (order_type == 0) {
                if (!TextUtils.isEmpty(datasBean.getMark())) {
                    str = datasBean.getMark();
                } else if (!TextUtils.isEmpty(datasBean.getRestaurant_name())) {
                    str = datasBean.getRestaurant_name();
                } else if (!TextUtils.isEmpty(datasBean.getTelphone())) {
                    str = datasBean.getTelphone();
                }
            } else if (order_type == 1) {
                if (!TextUtils.isEmpty(datasBean.getMark())) {
                    str = datasBean.getMark();
                } else if (!TextUtils.isEmpty(datasBean.getUser_name())) {
                    str = datasBean.getUser_name();
                } else if (!TextUtils.isEmpty(datasBean.getTelphone())) {
                    str = datasBean.getTelphone();
                }
            }
            // Removes ASCII and full-width punctuation but keeps letters, digits and spaces, so
            // "A&B Shop" becomes "AB Shop" in the avatar while the name line keeps "A&B Shop".
            holder.tv_avatar.setText(str.replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
            holder.customername.setText(str);

            // A new Random picks one of the eight colors on every bind, so a row's avatar color
            // can change whenever it is rebound, for example after scrolling back or after
            // setData.
            Random random = new Random();
            String[] arrcolor = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32",
                    "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
            int i = random.nextInt(arrcolor.length);
            holder.lint_avatar.setBackgroundColor(Color.parseColor(arrcolor[i]));
            // The checkbox only reflects the bean, and this adapter never writes the checked flag,
            // so to keep them in step the listener must update the bean and refresh the row.
            holder.cb_select.setChecked(datasBean.isChecked());
            holder.cb_select.setOnClickListener(v -> {
                if (listener != null) {
                    // getLayoutPosition is read at click time, so the index matches the row's
                    // current place rather than the position captured when it was bound.
                    listener.click(v, holder.getLayoutPosition());
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching the null guard in onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }


    /**
     * Replaces the list and order_type together, then redraws all rows so their labels follow the
     * new order_type.
     */
    public void setData(List<SelectCustomerListBean.BodyBean.DatasBean> datas, int order_type) {
        mData = datas;
        this.order_type = order_type;
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSonCustomerCallback(SonCustomerCallback sonCustomerCallback) {
        this.sonCustomerCallback = sonCustomerCallback;
    }

    private SelectCustomerListener selectCustomerListener;
    private SonCustomerCallback sonCustomerCallback;

    public interface SelectCustomerListener {
        void onEdit(SelectCustomerListBean.BodyBean.DatasBean datasBean, String ownerid);
    }

    public interface SonCustomerCallback {
        void onAddSon(SelectCustomerListBean.BodyBean.DatasBean datasBean);
    }

    /** Listener form used by SelectIncomeCustomerActivity; passed to setListener(Listener). */
    public interface CostumerItemClickListener extends Listener {
        void onItemClickListener(View view, int position);

        /**
         * Forwards each checkbox click to onItemClickListener with the same view and position.
         */
        @Override
        default void click(View v, int position) {
            onItemClickListener(v, position);
        }
    }

    /**
     * Receives the clicked view and its layout position at the moment of the click.
     */
    public interface Listener {
        public void click(View v, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView logisticstel, logisticsrname, tv_avatar, tv_avatar_customeradapter;
        ImageView iv_salesplatform;
        LinearLayout lint_avatar, lint_content;
        TextView customername;
        CheckBox cb_select;


        /**
         * Only the avatar text, avatar strip, name, content layout and checkbox are looked up
         * here; the other fields of this holder stay null.
         */
        public ViewHolder(View convertView) {
            super(convertView);
            tv_avatar = convertView.findViewById(R.id.tv_avatar_customeradapter);
            lint_avatar = convertView.findViewById(R.id.lint_avatar_customeradapter);
            customername = convertView.findViewById(R.id.tv_customername_adapter);
            lint_content = convertView.findViewById(R.id.lint_content_customeradapter);
            cb_select = convertView.findViewById(R.id.cb_select);

        }

    }
}
