/*
 * Binds a list of PopupBean rows, each a text label with an optional image, and reports a tap on a
 * row to one registered OnClick listener as that row's displayed text.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class PopupAdapter extends CommonRecycleAdapter<PopupBean> {

    /**
     * Receives the text shown in the tapped row, not the PopupBean itself.
     */
    public interface OnClick{
        void click(String content);
    }

    /**
     * Stays null until setOnClick is called, and taps before then do nothing.
     */
    OnClick onClick;

    Context con;

    public PopupAdapter(Context context, List<PopupBean> listData, int layoutId) {
        super(context, listData, layoutId);
        con = context;
    }

    public void setOnClick(OnClick onClick1) {
        onClick = onClick1;
    }

    @Override
    public void bindData(CommonViewHolder holder, PopupBean item) {
        TextView content = holder.getView(R.id.tv_content);
        content.setText(item.getName());
        // A positive id is used as a drawable resource id. If loading it throws, the stack trace
        // is printed and the image is left as it was. Zero or a negative id hides the image view
        // instead.
        if(item.getId() > 0) {
            try {
                ImageView img = holder.getView(R.id.iv_image);
                img.setImageDrawable(con.getResources().getDrawable(item.getId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.setViewVisibility(R.id.iv_image, View.GONE);
        }

        holder.getView(R.id.ll_content).setOnClickListener(v -> {
            if (onClick != null) {
                // The text is read from the view when the tap happens, so it is whatever bindData
                // last set for this row.
                onClick.click(content.getText().toString());
            }
        });
    }
}
