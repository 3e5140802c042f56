/*
 * Shows contacts read-only with name, position, phone, avatar and motto, and no delete action or
 * length counter. The motto area is shown only when the motto is non-empty. A tap on it passes the
 * row position to the ItemListener from setItemListener, which must be set before any row is
 * tapped.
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

public class OutContactShowAdapter extends BaseQuickAdapter<SupplierContactBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;


    public OutContactShowAdapter(@Nullable List<SupplierContactBean.DatasBean> data) {
        super(R.layout.item_out_contact_show, data);
    }

    public interface ItemListener {
        void changeUserMotto(int position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SupplierContactBean.DatasBean item) {
        helper.setText(R.id.worker_name, item.getUser_name())
                .setText(R.id.worker_position, item.getStation_name())
                .setText(R.id.worker_phone, item.getMobile())
                .setText(R.id.life_motto_tv, item.getLife_motto());
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), helper.getView(R.id.worker_head), 4);
        // setGone with false hides the view entirely, so an empty motto takes up no space; true
        // shows it.
        if (item.getLife_motto().isEmpty()) {
            helper.setGone(R.id.ll_life_motto_tv,false);
        } else {
            helper.setGone(R.id.ll_life_motto_tv,true);

        }
        // The listener is attached even when the area is hidden, so a recycled row that later
        // shows a motto is still clickable.
        helper.getView(R.id.ll_life_motto_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.changeUserMotto(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
