/*
 * Generic RecyclerView adapter that puts an optional header view at position 0 and an optional
 * footer view at the last position, with data rows between them. Every data row is inflated from
 * one layout. getItemCount adds one slot for each extra view that is set, and getItemViewType maps
 * a position to header, footer or normal. onBindViewHolder shifts the position back by one when a
 * header exists, then hands the item and its data index to the subclass's bindData. Each data
 * row's view is tagged with its adapter position, and onClick reads that tag back, removes the
 * header offset, and reports the data index to the registered ItemCommonClickListener.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsania.buy.youmaimai.interfaces.CommonCallBack;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

/**
 * The adapter itself is the click listener for every inflated data row, so one onClick serves all
 * rows.
 */
public abstract class CommonRecycleAdapter_new<T> extends RecyclerView.Adapter<CommonViewHolder> implements View.OnClickListener {
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;  //说明是普通布局
    private LayoutInflater layoutInflater;
    public ItemCommonClickListener itemCommonClickListener;
    private List<T> data;
    private int layoutId;
    private View mHeaderView;
    private View mFooterView;
    public CommonCallBack commonCallBack;

    public CommonRecycleAdapter_new(Context context, List<T> data, int layoutId) {
        layoutInflater = LayoutInflater.from(context);
        this.data = data;
        this.layoutId = layoutId;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Only stores the view and reports an insert at position 0. getItemCount and the binding
     * offsets read mHeaderView on every call, so the count changes as soon as this returns.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // mFooterView is already set here, so getItemCount() - 1 is the footer's own slot; e.g. a
        // header plus 3 data items gives a count of 5 and an insert at 4.
        notifyItemInserted(getItemCount() - 1);
    }

    //判断当前item是否是headerview
    @Override
    public int getItemViewType(int position) {
        // With neither extra view, every position is a data row and the checks below are skipped.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && getHeaderView() != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        // The last position is the footer only when one is set; otherwise it is the final data
        // row.
        if (position == getItemCount() - 1) {
            //最后一个,应该加载Footer
            if (getFooterView() != null) {
                return TYPE_FOOTER;
            } else {
                return TYPE_NORMAL;
            }
        }
        return TYPE_NORMAL;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (getHeaderView() != null && viewType == TYPE_HEADER) {
            // Header and footer holders wrap the caller's own views instead of inflating; they are
            // built with 0 as the second argument, while data rows get 1.
            return new CommonViewHolder(mHeaderView, 0);
        }
        if (getFooterView() != null && viewType == TYPE_FOOTER) {
            return new CommonViewHolder(mFooterView, 0);
        }
        View item = layoutInflater.inflate(layoutId, parent, false);
        // Only data rows get the click listener, so header and footer taps never reach onClick.
        item.setOnClickListener(this);
        return new CommonViewHolder(item, 1);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, final int position) {
        // The tag is the adapter position, header included; onClick subtracts the header offset
        // from it.
        holder.itemView.setTag(position);
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        } else if (getItemViewType(position) == TYPE_NORMAL) {
            if (holder instanceof CommonViewHolder) {
                // A header shifts every data row by one, whether or not a footer exists: with a
                // header, position 1 binds data index 0; without one, position and index match.
                if (getHeaderView() != null && getFooterView() == null) {
                    //有headerView的情况下的数据
                    bindData(holder, data.get(position - 1), position - 1);
                } else if (getFooterView() != null && getHeaderView() == null) {
                    //有footerView的情况下的数据
                    bindData(holder, data.get(position), position);
                } else if (getFooterView() != null && getHeaderView() != null) {
                    //有footerView和headerView的情况下的数据
                    bindData(holder, data.get(position - 1), position - 1);

                } else if (getFooterView() == null && getHeaderView() == null) {
                    //没有的数据
                    bindData(holder, data.get(position), position);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot per extra view; 4 data items with both a header and a footer give 6
        // positions.
        if (getHeaderView() != null && getFooterView() != null) {
            return data.size() + 2;
        } else if (getHeaderView() == null && getFooterView() != null) {
            return data.size() + 1;
        } else if (getHeaderView() != null && getFooterView() == null) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is set. For example, tag 3 with a header reports data
        // index 2.
        if (itemCommonClickListener != null) {
            if (getHeaderView() != null) {
                itemCommonClickListener.onItemClickListener(v, (Integer) v.getTag() - 1);
            } else {
                itemCommonClickListener.onItemClickListener(v, (Integer) v.getTag());
            }
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public void setCommonCallBack(CommonCallBack commonCallBack) {
        this.commonCallBack = commonCallBack;
    }


    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * Called only for data rows, with the item and its index in data rather than its adapter
     * position.
     */
    public abstract void bindData(CommonViewHolder holder, T bean, int position);

}
