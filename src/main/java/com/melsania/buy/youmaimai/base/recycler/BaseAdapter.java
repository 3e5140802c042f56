package com.melsania.buy.youmaimai.base.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsania.buy.youmaimai.interfaces.CommonCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list, one row layout, with an optional header (position 0) and
 * footer (last position). Subclasses bind the rows; a tap on a data row reports its list index to
 * the ItemCommonClickListener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;

    protected Context con;
    protected List<T> data;
    protected int layoutId;
    private View headerView;
    private View footerView;
    protected ItemCommonClickListener itemCommonClickListener;
    protected CommonCallBack commonCallBack;

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position);
    }

    public BaseAdapter(Context context, List<T> data, int layoutId) {
        this.con = context;
        this.data = data == null ? new ArrayList<T>() : data;
        this.layoutId = layoutId;
    }

    public abstract void bindHeader(BaseViewHolder holder);

    public abstract void bindData(BaseViewHolder holder, T t);

    public abstract void bindFooter(BaseViewHolder holder);

    /** Takes the caller's list and redraws all rows. */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void removeData(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    public void setCommonCallBack(CommonCallBack commonCallBack) {
        this.commonCallBack = commonCallBack;
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (footerView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new BaseViewHolder(headerView);
        }
        if (viewType == TYPE_FOOTER) {
            return new BaseViewHolder(footerView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (itemCommonClickListener != null && pos != RecyclerView.NO_POSITION) {
                    itemCommonClickListener.onItemClickListener(v, pos - headerCount());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            bindHeader(holder);
        } else if (type == TYPE_FOOTER) {
            bindFooter(holder);
        } else {
            bindData(holder, data.get(position - headerCount()));
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + headerCount() + (footerView == null ? 0 : 1);
    }
}
