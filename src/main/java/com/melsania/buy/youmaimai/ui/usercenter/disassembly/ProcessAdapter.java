/*
 * Shows one item_process row per OrderProcessBean, displaying its activity name. Each bind hooks
 * the delete, row-body and edit controls to the ItemListener, which receives the holder's current
 * layout position at click time. setItemListener has to be called before any row is clicked, since
 * the handlers call the listener without a null check.
 */
package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

public class ProcessAdapter extends BaseQuickAdapter<OrderProcessBean, BaseViewHolder> {

    private ItemListener itemListener;

    public ProcessAdapter(@Nullable List<OrderProcessBean> data) {
        super(R.layout.item_process, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderProcessBean item) {
        helper.setText(R.id.tag_name_tv, item.getActivity_name());

        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not at bind time. That way it still
                // matches the row after items above it are removed.
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickItem(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.item_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickEdit(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickDel(int position);

        void clickEdit(int position);
        void clickItem(int position);
    }

}
