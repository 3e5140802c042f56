/*
 * Binds each SubuserPersonBean to an item_alliance_person row, showing name, phone, the merchant
 * short name and role name with fixed Chinese prefixes, and a rounded avatar loaded through
 * GlideUtils. Taps on the delete control and on the whole row both go to one ItemListener.
 * setItemListener has to be called before any row is tapped, because the click handlers call the
 * listener without checking it.
 */
package com.melsania.buy.youmaimai.ui.cooperators.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.cooperators.bean.SubuserPersonBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class AlliancePersonAdapter extends BaseQuickAdapter<SubuserPersonBean, BaseViewHolder> {

    private ItemListener itemListener;

    public AlliancePersonAdapter(@Nullable List<SubuserPersonBean> data) {
        super(R.layout.item_alliance_person, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SubuserPersonBean item) {
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.tel_tv, item.getTel())
                .setText(R.id.short_name_tv, "所属商家:" + item.getUser_shortname())
                .setText(R.id.type_name_tv, "身份:" + item.getWork_type_name());

        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.head_img), 4);

        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so a row
                // that has moved since binding still reports where it is now.
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same holder gives the row tap its position, so clickDel and clickDetail use
                // the same index space and can look up the list entry directly.
                itemListener.clickDetail(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickDel(int position);

        void clickDetail(int position);
    }
}
