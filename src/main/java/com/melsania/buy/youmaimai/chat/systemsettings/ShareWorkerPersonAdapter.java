/*
 * Fills RecyclerView rows from a list of SelectGroupPersonBean entries with name, station, phone
 * and a round head image, and marks at most one row as selected by comparing each row's layout
 * position with selectPosition. Selection changes only through setSelectPosition, which redraws
 * every row. Taps are passed to an ItemCommonClickListener with the row position read from the
 * item view's tag and a code: 0 for the select icon and 2 for the phone icon or number. Listeners
 * are attached during binding, so a listener must be set before rows are bound.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.SelectGroupPersonBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;

public class ShareWorkerPersonAdapter extends RecyclerView.Adapter<ShareWorkerPersonAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<SelectGroupPersonBean> mData;
    private Context context;
    private boolean ischeck = false;
    private int checksum = 0;
    /**
     * -1 matches no layout position, so no row shows the selected icon until setSelectPosition is
     * called.
     */
    private int selectPosition = -1;

    ShareWorkerPersonAdapter(Context context, List<SelectGroupPersonBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously selected row goes back to the
     * normal icon along with the new one being highlighted.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public List<SelectGroupPersonBean> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * selectPosition is kept as is, so after new data it highlights whatever entry now sits at
     * that index.
     */
    public void setData(List<SelectGroupPersonBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.chat_item_select_groupworker, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // The position is stored in the tag and read inside the click lambdas, so a recycled
        // holder reports the position it was last bound to.
        viewHolder.itemView.setTag(position);
        if (mData != null && mData.size() > 0) {
            SelectGroupPersonBean organizationBean = mData.get(position);
            viewHolder.tv_organization_chart_name.setText(organizationBean.getName());
            viewHolder.tv_organization_chart_station.setText(organizationBean.getStation_name());
            viewHolder.tv_organization_chart_phone.setText(organizationBean.getTel());
            // A URL that starts with "http" (this also covers "https") is used unchanged; any
            // other value is treated as a relative path and gets a fixed host base put in front of
            // it.
            if (organizationBean.getHead_url().startsWith("http")) {
            GlideUtils.loadIMRoundHead(context, organizationBean.getHead_url(), viewHolder.iv_organization_chart_head
                , R.mipmap.head, 3);
            } else {
                GlideUtils.loadIMRoundHead(context, "https://shop.example//" + organizationBean.getHead_url(), viewHolder.iv_organization_chart_head
                        , R.mipmap.head, 3);
            }


            int isSelect = organizationBean.getIsSelect();

            // The comparison uses the layout position instead of the bind argument. For example,
            // after setSelectPosition(2) only the row at position 2 gets ic_item_select.
            if (selectPosition == viewHolder.getLayoutPosition()) {
                viewHolder.cb_select.setImageResource(R.mipmap.ic_item_select);
            } else {
                viewHolder.cb_select.setImageResource(R.mipmap.ic_item_normal);
            }

            LogUtils.d("-会话列表dapter-", "--------------isSelect--" + isSelect);
            // With no listener set, none of the three views get click handlers, so rows bound
            // before setOnItemClickListener stay inert until they are bound again.
            if (itemCommonClickListener != null) {
                // Entries whose isSelect is nonzero make the select icon clickable with code 0.
                // For 0 the listener is cleared, so a recycled holder cannot keep the click
                // handler of an earlier row.
                if (isSelect != 0) {
                    viewHolder.cb_select.setOnClickListener(v -> itemCommonClickListener
                            .onItemClickListener(v, (Integer) viewHolder.itemView.getTag(), 0, ""));
                } else {
                    viewHolder.cb_select.setOnClickListener(null);
                }

                // The phone icon and the phone text both report code 2, so the caller handles them
                // as one action.
                viewHolder.iv_organization_chart_phone.setOnClickListener(v -> itemCommonClickListener
                        .onItemClickListener(v, (Integer) viewHolder.itemView.getTag(), 2, ""));
                viewHolder.tv_organization_chart_phone.setOnClickListener(v -> itemCommonClickListener
                        .onItemClickListener(v, (Integer) viewHolder.itemView.getTag(), 2, ""));
            }
        }
    }

    private ItemCommonClickListener itemCommonClickListener;

    /**
     * viewId carries the code given in onBindViewHolder, not an Android view id; content is always
     * "" from this adapter.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int pos, int viewId, String content);
    }

    public void setOnItemClickListener(ItemCommonClickListener itemClickListener) {
        this.itemCommonClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached for it.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_organization_chart_name;
        TextView tv_organization_chart_station;
        TextView tv_organization_chart_phone;
        ImageView iv_organization_chart_head;
        ImageView iv_organization_chart_phone;
        ImageView cb_select;

        public ViewHolder(View view) {
            super(view);
            tv_organization_chart_name = view.findViewById(R.id.tv_organization_chart_name);
            tv_organization_chart_station = view.findViewById(R.id.tv_organization_chart_station);
            tv_organization_chart_phone = view.findViewById(R.id.tv_organization_chart_phone);
            iv_organization_chart_head = view.findViewById(R.id.iv_organization_chart_head);
            iv_organization_chart_phone = view.findViewById(R.id.iv_organization_chart_phone);
            cb_select = view.findViewById(R.id.cb_select);
        }
    }

    public interface OnItemClickListener {
        void item_info(String pro_id, String pro_name);

        void delete_item_staff(String pro_id, int position);
    }
}
