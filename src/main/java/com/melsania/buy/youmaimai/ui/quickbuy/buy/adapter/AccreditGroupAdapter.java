/*
 * Lists friend groups as single-choice rows, each labelled with the branch names around the
 * friend's name. The adapter keeps the chosen row in selectPosition, where -1 means none.
 * setSelectPosition redraws every row so that exactly one radio icon, or none, shows as checked. A
 * row tap only reports its position to ItemListener; the icon changes only once setSelectPosition
 * is called.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendGroupBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class AccreditGroupAdapter extends BaseQuickAdapter<FriendGroupBean, BaseViewHolder> {
    private String friendName;
    /**
     * -1 matches no layout position, so no row starts checked.
     */
    private int selectPosition=-1;

    public AccreditGroupAdapter(@Nullable List<FriendGroupBean> data, String selectValue) {
        super(R.layout.item_accredit_group, data);
        this.friendName = selectValue;
    }

    public int getSelectPosition(){
        return selectPosition;
    }

    public void setSelectPosition(int position){
        this.selectPosition = position;
        // A full refresh is needed because both the newly chosen row and the previously chosen one
        // must redraw their icons.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendGroupBean item) {

        // Each branch name adds its separator only when non-empty. For example, bname "A", friend
        // "X" and sname "S" give "[A&X@S]的会话组", while empty names give "[X]的会话组". BranchSname,
        // including its "@", is passed to matcherSearchText with the orange color.
        String BranchBname = item.getBranch_bname().isEmpty() ? "" : item.getBranch_bname() + "&";
        String BranchSname = item.getBranch_sname().isEmpty() ? "" : "@" + item.getBranch_sname();

        CharSequence group = StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.orange),
                "[" + BranchBname + friendName + BranchSname + "]的会话组", BranchSname);
        helper.setText(R.id.type_name_tv,group);

        //选择状态
        if(helper.getLayoutPosition() == selectPosition){
            // The checked icon is chosen by comparing the holder's current layout position with
            // selectPosition, so a recycled holder always gets the icon for the row it now shows.
            helper.setImageResource(R.id.select_status, R.mipmap.danxuanxuanzhong);
        }else{
            helper.setImageResource(R.id.select_status, R.mipmap.danxuan);
        }
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // rows shift; setItemListener must be called before any row is tapped.
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickSelect(helper.getLayoutPosition());
            }
        });
    }

    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener){
        this.itemListener = itemListener;
    }

    public interface ItemListener{
        void clickSelect(int position);
    }
}
