/*
 * Shows conversation groups as a single-choice list with a radio-style mark. selectPosition holds
 * the chosen layout position, and -1 means none. convert draws the checked icon only for that row.
 * Taps do not change the selection themselves; they pass the position to ItemListener, and the
 * caller decides whether to call setSelectPosition.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.MyGroupByOwneridBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class MyGroupByOwneridAdapter extends BaseQuickAdapter<MyGroupByOwneridBean.BodyBean.Group_list, BaseViewHolder> {
    /**
     * Starts at -1, so no row is checked until a caller sets one.
     */
    private int selectPosition = -1;
    private ItemListener itemListener;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Redraws every row rather than one, so the previously checked row also loses its mark.
        notifyDataSetChanged();
    }

    public MyGroupByOwneridAdapter(@Nullable List<MyGroupByOwneridBean.BodyBean.Group_list> data) {
        super(R.layout.item_accredit_group, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MyGroupByOwneridBean.BodyBean.Group_list item) {
        // The group's name goes in brackets inside a fixed label, passed through StringUtils with
        // the orange colour and an empty search string.
        helper.setText(R.id.type_name_tv, StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.orange), "[" + item.getB_name() + "]的会话组", ""));

        if (helper.getLayoutPosition() == selectPosition) {
            helper.setImageResource(R.id.select_status, R.mipmap.danxuanxuanzhong);
        } else {
            helper.setImageResource(R.id.select_status, R.mipmap.danxuan);
        }

        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is read at click time, after any rebinding.
                itemListener.clickSelect(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickSelect(int position);
    }
}
