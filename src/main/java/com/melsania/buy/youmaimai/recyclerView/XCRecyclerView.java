package com.melsania.buy.youmaimai.recyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** RecyclerView with header views above the adapter's rows (addHeaderView). */
public class XCRecyclerView extends RecyclerView {
    private static final int TYPE_HEADER_BASE = -1000;
    private final List<View> headers = new ArrayList<>();
    private Adapter innerAdapter;

    public XCRecyclerView(Context context) {
        super(context);
    }

    public XCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (innerAdapter != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        innerAdapter = adapter;
        super.setAdapter(adapter == null ? null : new HeaderAdapter(adapter));
    }

    private class HeaderAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        HeaderAdapter(Adapter adapter) {
            this.inner = adapter;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + headers.size(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + headers.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return TYPE_HEADER_BASE - position;
            }
            return inner.getItemViewType(position - headers.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType <= TYPE_HEADER_BASE && TYPE_HEADER_BASE - viewType < headers.size()) {
                View header = headers.get(TYPE_HEADER_BASE - viewType);
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                return new ViewHolder(header) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position >= headers.size()) {
                inner.onBindViewHolder(holder, position - headers.size());
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (position >= headers.size()) {
                inner.onBindViewHolder(holder, position - headers.size(), payloads);
            }
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount();
        }
    }
}
