/*
 * Lists friend conversation groups as single-choice rows and tracks which row is selected. Each
 * bind shows the group label and picks the selected or unselected radio icon by comparing the
 * row's position with selectPosition. A tap only reports the position to ItemListener, and the
 * icon moves only if that listener calls setSelectPosition.
 */
package com.melsania.buy.youmaimai.ui.friend.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class CompanyFriendGroupAdapter extends BaseQuickAdapter<FriendGroupsBean, BaseViewHolder> {
    /**
     * -1 means no row is selected, since no row position is negative.
     */
    private int selectPosition = -1;
    private ItemListener itemListener;

    public CompanyFriendGroupAdapter(@Nullable List<FriendGroupsBean> data) {
        super(R.layout.item_accredit_group, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh redraws both the previously selected row and the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, FriendGroupsBean item) {
        // The label is "[buy branch&group name@sell branch]" plus a fixed suffix; with A, B and C
        // it starts "[A&B@C]", and "@C" is passed with the orange colour as the text to match.
        helper.setText(R.id.type_name_tv, StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.orange),
                "[" + item.getBranch_bname() + "&" + item.getName() + "@"
                        + item.getBranch_sname() + "]" + "的会话组"
                        , "@" + item.getBranch_sname()));
        if (helper.getLayoutPosition() == selectPosition) {

            helper.setImageResource(R.id.select_status, R.mipmap.danxuanxuanzhong);
        } else {
            helper.setImageResource(R.id.select_status, R.mipmap.danxuan);
        }
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so it
                // matches the row's current place.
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
