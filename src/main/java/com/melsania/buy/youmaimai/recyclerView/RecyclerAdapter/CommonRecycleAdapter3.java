/*
 * Abstract RecyclerView adapter that lays out items from one layout between an optional header at
 * the start and an optional footer at the end. getItemCount and getItemViewType reserve and label
 * those extra slots, onCreateViewHolder wraps the supplied header or footer view or inflates an
 * item row, and onBindViewHolder subtracts one from the position when a header exists before
 * calling the subclass's bindData. Each row's adapter position is stored as its view tag so
 * onClick can pass a data index to the public click listener. setData swaps the list and redraws
 * everything.
 */
package com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsania.buy.youmaimai.interfaces.CommonCsCallBack;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public abstract class CommonRecycleAdapter3<T> extends RecyclerView.Adapter<CommonViewHolder> implements View.OnClickListener {
    private LayoutInflater layoutInflater;
    private List<T> data;
    private int layoutId;
    private T t;
    /**
     * Public, so it can be set directly as well as through setOnItemClickListener.
     */
    public ItemCommonClickListener itemCommonClickListener;
    public CommonCsCallBack commonCallBack;

    private View mHeaderView;
    private View mFooterView;

    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;

    /**
     * The list is held by reference; addData and removeData change the caller's list.
     */
    public CommonRecycleAdapter3(Context context, List<T> data, int layoutId) {
        this.layoutInflater = LayoutInflater.from(context);
        this.data = data;
        this.layoutId = layoutId;
        if(data.equals("")){
            return;
        }
    }

    /**
     * Replacing the list redraws every row, so no position-by-position updates are needed.
     */
    public void setData(List<T> data){
        this.data = data;
        this.notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * The header becomes position 0 and pushes each item down one slot.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * The count read here already includes the footer, so the insertion is reported at the last
     * slot.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }


    @Override
    public int getItemViewType(int position) {
        // Without header or footer, every position is an item.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }


        if (position == 0) {
            //第一个item应该加载Header
            if (getHeaderView() != null) {
                return TYPE_HEADER;
            }

        }

        // Example with header, footer and 4 items: count 6, position 0 header, 5 footer, 1 to 4
        // items.
        if (position == getItemCount() - 1) {
            //最后一个,应该加载Footer
            if (getFooterView() != null) {
                return TYPE_FOOTER;
            }
        }
        return TYPE_NORMAL;
    }
    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //进行判断显示类型，来创建返回不同的View
        if (getHeaderView() != null && viewType == TYPE_HEADER) {
            // Header and footer holders wrap the given views without inflating anything.
            return new CommonViewHolder(mHeaderView,TYPE_HEADER);
        }
        if (getFooterView() != null && viewType == TYPE_FOOTER) {
            return new CommonViewHolder(mFooterView,TYPE_HEADER);
        }

        // The item view is inflated detached from the parent, and its clicks are routed to
        // onClick.
        View view = layoutInflater.inflate(layoutId, parent, false);
        view.setOnClickListener(this);
        return new CommonViewHolder(view,1);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // Rewritten on every bind because holders can be reused for other positions; onClick reads
        // it.
        holder.itemView.setTag(position);
        //如果是headerView或者是footerView,直接return

        if (getItemViewType(position)==TYPE_HEADER) return;
        if (getItemViewType(position)==TYPE_FOOTER) return;
        if (getItemViewType(position)==TYPE_NORMAL){
            if (holder instanceof CommonViewHolder) {
                // A header shifts item positions by one, so the data index is the position minus
                // 1; a footer only adds a trailing slot. Example: header and 2 items, position 2
                // binds data.get(1).
                if (getHeaderView() != null && getFooterView() == null) {
                    //如果有头没有尾，所有的item position需要-1
                    bindData(holder, data.get(position - 1));
                } else if (getHeaderView() == null && getFooterView() != null) {
                    //如果没头有尾，所有的item 正常显示，不需要-1
                    bindData(holder, data.get(position));
                } else if (getHeaderView() != null && getFooterView() != null) {
                    //如果有头有尾，所有的item position需要-1
                    bindData(holder, data.get(position - 1));
                } else if (getHeaderView() == null && getFooterView() == null) {
                    //如果没头没尾，所有的item 正常显示，不需要-1
                    bindData(holder, data.get(position));
                }
            }
        }

    }

    /**
     * @param holder
     * @param t      监听间接返回具体数据(泛型)
     */
    public abstract void bindData(CommonViewHolder holder, T t);

    @Override
    public int getItemCount() {
        // Data size plus one for each of header and footer that is set.
        if (getHeaderView() != null && getFooterView() != null) {
            //如果有头有尾，所有的item position需要+2
            return data.size() + 2;
        } else if (getHeaderView() == null && getFooterView() != null) {
            //如果没头但有尾，所有的item position需要+1
            return data.size() + 1;
        } else if (getHeaderView() != null && getFooterView() == null) {
            //如果有头但没尾，所有的item position需要+1
            return data.size() + 1;
        } else {
            //如果没头没尾，所有的item 正常显示
            return data.size();
        }
    }

    /**
     * position is both the list index and the notified adapter position; they agree only when no
     * header is set.
     */
    public void addData(int position, T t) {
        data.add(position, t);
        notifyItemInserted(position);
    }

    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // A full refresh rebinds the rows after the removed one so their tags show their new
        // positions.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (itemCommonClickListener != null) {
            if (getHeaderView() != null) {
                // With a header, tag 1 maps to data index 0.
                itemCommonClickListener.onItemClickListener(v, (int) v.getTag() - 1);
            } else {
                itemCommonClickListener.onItemClickListener(v, (int) v.getTag());
            }
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Gets the clicked view and its index in the data list.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position);
    }

    public void setCommonCallBack(CommonCsCallBack commonCallBack) {
        this.commonCallBack = commonCallBack;
    }

}
