/*
 * Shows a group's members as rows in a RecyclerView, each with a round head image, name, station,
 * phone and a selection icon. The caller passes in the list at construction, or later through
 * setData, and registers an ItemCommonClickListener. onBindViewHolder stores the row position as
 * the item view's tag, and the click lambdas read that tag back when a click happens. Taps on the
 * selection icon and on the phone views go to that one listener, marked by a type code.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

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

/**
 * @Description: 群成员列表adapter
 */
public class SelectGroupWorkerAdapter extends RecyclerView.Adapter<SelectGroupWorkerAdapter.ViewHolder> {

    /**
     * The inflater is built once from the constructor's context and reused for every row; the same
     * context is also handed to GlideUtils.
     */
    private LayoutInflater mInflater;
    private List<SelectGroupPersonBean> mData;
    private final Context context;

    /**
     * Package-private, so only code in this package can create the adapter. The list is stored as
     * given, and a null list yields zero rows.
     */
    SelectGroupWorkerAdapter(Context context, List<SelectGroupPersonBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself. Passing the parent
        // still lets the layout's root params resolve.
        View view = mInflater.inflate(R.layout.chat_item_select_groupworker, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (mData != null) {

            // Click handlers read this tag when a click happens, not when they are created, so
            // they report the position from the latest bind of this holder.
            viewHolder.itemView.setTag(i);

            SelectGroupPersonBean data = mData.get(i);
            viewHolder.tv_organization_chart_name.setText(data.getName());

            viewHolder.tv_organization_chart_station.setText(data.getStation_name());

            viewHolder.tv_organization_chart_phone.setText(data.getTel());

            // A head URL already starting with "http" is loaded as is. Any other value is treated
            // as a path and joined onto a fixed host prefix, so "a/b.png" becomes that prefix plus
            // "a/b.png".
            if (data.getHead_url().startsWith("http")) {
                GlideUtils.loadIMRoundHead(context, data.getHead_url(), viewHolder.iv_organization_chart_head, R.mipmap.head,3);
            } else {
                GlideUtils.loadIMRoundHead(context, "https://images.example//" + data.getHead_url(), viewHolder.iv_organization_chart_head, R.mipmap.head,3);
            }

            LogUtils.d("-会话列表dapter-", "--------------data.getName()--" + data.getName());

            // isSelect picks the icon: 0 is locked, 1 is editable but unselected, and 2 is
            // selected.
            int isSelect = data.getIsSelect();
            if (isSelect == 0) {
                //不可编辑状态
                viewHolder.cb_select.setImageResource(R.mipmap.ic_item_unchangeable);
            } else if (isSelect == 1) {
                //可编辑状态 未选中
                viewHolder.cb_select.setImageResource(R.mipmap.ic_item_normal);
            } else if (isSelect == 2) {
                //可编辑状态 已选中
                viewHolder.cb_select.setImageResource(R.mipmap.ic_item_select);
            }

            // Listeners are set only once a listener is registered. Type 0 means the selection
            // icon was tapped and type 2 means a phone view was tapped; content is always an empty
            // string.
            if (itemCommonClickListener != null) {
                if (isSelect != 0) {
                    viewHolder.cb_select.setOnClickListener(view -> {
                        //操作当前项
                        itemCommonClickListener.onItemClickListener(view,
                                (int) viewHolder.itemView.getTag(), 0, "");
                    });
                } else {
                    // A holder is reused across rows, so a locked row must drop any click handler
                    // left over from an editable row bound earlier.
                    viewHolder.cb_select.setOnClickListener(null);
                }
                viewHolder.iv_organization_chart_phone.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view,
                            (int) viewHolder.itemView.getTag(), 2, "");
                });
                viewHolder.tv_organization_chart_phone.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view,
                            (int) viewHolder.itemView.getTag(), 2, "");
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which matches the null check in onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Swaps in the new list reference and redraws every row, because notifyDataSetChanged gives no
     * per-item change details.
     */
    public void setData(List<SelectGroupPersonBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    private ItemCommonClickListener itemCommonClickListener;

    public interface ItemCommonClickListener {

        /**
         * position comes from the row tag, type is 0 or 2 as set in onBindViewHolder, and content
         * is empty at every call site here.
         */
        void onItemClickListener(View v, int position, int type, String content);

    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values and does not
     * search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_organization_chart_head;
        TextView tv_organization_chart_name;
        TextView tv_organization_chart_station;
        TextView tv_organization_chart_phone;
        ImageView iv_organization_chart_phone;
        ImageView cb_select;

        public ViewHolder(View view) {
            super(view);
            tv_organization_chart_name = (TextView) view.findViewById(R.id.tv_organization_chart_name);
            tv_organization_chart_station = (TextView) view.findViewById(R.id.tv_organization_chart_station);
            tv_organization_chart_phone = (TextView) view.findViewById(R.id.tv_organization_chart_phone);
            iv_organization_chart_head = (ImageView) view.findViewById(R.id.iv_organization_chart_head);
            iv_organization_chart_phone = (ImageView) view.findViewById(R.id.iv_organization_chart_phone);
            cb_select = (ImageView) view.findViewById(R.id.cb_select);
        }
    }
}
