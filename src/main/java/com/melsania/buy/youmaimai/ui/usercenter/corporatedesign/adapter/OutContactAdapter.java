/*
 * Lists contacts with name, position, phone, avatar, a motto, and a motto length counter. Taps on
 * the motto area and on the delete view pass the row position to the ItemListener from
 * setItemListener, which must be set before any row is tapped. The adapter only displays the data;
 * edits and removals are left to the listener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.contacts.bean.SupplierContactBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class OutContactAdapter extends BaseQuickAdapter<SupplierContactBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;


    public OutContactAdapter(@Nullable List<SupplierContactBean.DatasBean> data) {
        super(R.layout.item_out_contact, data);
    }

    public interface ItemListener {
        void changeUserMotto(int position);

        void delUser(int position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SupplierContactBean.DatasBean item) {
        // The counter uses the motto's String length against a limit of 100, e.g. a motto of 12
        // characters shows "12字/100字".
        helper.setText(R.id.worker_name, item.getUser_name())
                .setText(R.id.worker_position, item.getStation_name())
                .setText(R.id.worker_phone, item.getMobile())
                .setText(R.id.life_motto_tv, item.getLife_motto())
                .setText(R.id.life_motto_length_tv,item.getLife_motto().length()+"字/100字");
        // Loads the head image from its URL into the rounded worker_head view.
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), helper.getView(R.id.worker_head), 4);
        helper.getView(R.id.ll_life_motto_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The motto tap reports the position at tap time so the listener can edit that
                // row's motto.
                itemListener.changeUserMotto(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading the position at tap time keeps deletes right after earlier rows are
                // removed.
                itemListener.delUser(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
