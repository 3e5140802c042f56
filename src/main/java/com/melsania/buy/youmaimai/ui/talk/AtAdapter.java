/*
 * Binds AtGroupPerson rows into the item_at layout. Each row shows the person's name, the person's
 * head image, and a selected or normal marker chosen from getIsSelect, plus an extra name view
 * shown only for one group type. The adapter keeps two pieces of display state, showSelect and
 * group_type. setShowSelect replaces both together and then redraws every row, so callers switch
 * selection mode through that call rather than by changing items.
 */
package com.melsania.buy.youmaimai.ui.talk;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.db.model.AtGroupPerson;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

/**
 * 联系人列表适配器
 */
public class AtAdapter extends BaseQuickAdapter<AtGroupPerson, BaseViewHolder> {

    /**
     * Zero removes select_btn from every row; any other value shows it.
     */
    private int showSelect = 0;

    /**
     * Compared with "会话组" in convert; any other value, including this empty default, keeps
     * user_name_our hidden on every row.
     */
    private String group_type = "";

    public AtAdapter(@Nullable List<AtGroupPerson> data, String group_type) {
        super(R.layout.item_at, data);
        this.group_type = group_type;
    }


    /**
     * 切换显示选择
     */
    public void setShowSelect(int isChange, String group_type) {
        showSelect = isChange;
        this.group_type = group_type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AtGroupPerson item) {
        // Only an isSelect of exactly 1 draws the selected icon; every other value falls to the
        // normal icon.
        if (item.getIsSelect() == 1) {
            helper.setImageResource(R.id.select_btn, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.select_btn, R.mipmap.ic_item_normal);
        }
        // user_name_our is shown only when the group type is "会话组" and the person's side is "1";
        // setVisible with false makes the view invisible while it still takes its space.
        if ("会话组".equals(group_type)) {
            if ("1".equals(item.getSide())) {
                helper.setVisible(R.id.user_name_our, true);
            } else {
                helper.setVisible(R.id.user_name_our, false);
            }
        } else {
            helper.setVisible(R.id.user_name_our, false);
        }
        helper.setText(R.id.user_name, item.getPerson_name());
        // Unlike setVisible above, setGone with false takes select_btn out of the layout entirely.
        if (showSelect == 0) {
            helper.setGone(R.id.select_btn, false);
        } else {
            helper.setGone(R.id.select_btn, true);
        }
        GlideUtils.loadHeadImg(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.head_img));
    }
}
