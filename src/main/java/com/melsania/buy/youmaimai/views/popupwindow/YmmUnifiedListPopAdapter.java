package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.utils.DisplayUtil;

import java.lang.reflect.Method;
import java.util.List;

/**
 * One centred text row per item of a pick list. An item shows as itself when it is text, else
 * through its getName() (toString() as a last resort).
 */
public class YmmUnifiedListPopAdapter extends RecyclerView.Adapter<YmmUnifiedListPopAdapter.Holder> {
    private final Context context;
    private final List<?> list;
    private OnItemViewClickListener listener;

    public YmmUnifiedListPopAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public void setOntemClickListener(OnItemViewClickListener listener) {
        this.listener = listener;
    }

    /** Text of an item: itself when text, else its getName(), else toString(). */
    public static String label(Object item) {
        if (item == null || item instanceof CharSequence) {
            return item == null ? "" : item.toString();
        }
        try {
            Method m = item.getClass().getMethod("getName");
            Object v = m.invoke(item);
            return v == null ? "" : v.toString();
        } catch (Exception e) {
            return item.toString();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        int pad = DisplayUtil.dp2px(context, 14);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.text.setText(label(list.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
