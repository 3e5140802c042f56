/*
 * Renders each friend row with a display name, a two-line short label for the avatar, a type icon,
 * a randomly coloured avatar background and a single-choice select mark. selectPosition holds the
 * chosen row. setSelectPosition and setSelectType store their value and redraw every row. A row
 * click is forwarded by layout position to the ItemListener; the adapter never changes
 * selectPosition itself, so the listener must call setSelectPosition for the mark to move.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;

import java.util.List;
import java.util.Random;

public class SelectSendFriendAdapter extends BaseQuickAdapter<FriendsDirectoryBean.BodyBean, BaseViewHolder> {
    /**
     * Stored by setSelectType, which also redraws all rows.
     */
    private int delivery_type;
    private ItemListener itemListener;
    /**
     * -1 matches no layout position, so at first no row shows the selected mark.
     */
    private int selectPosition = -1;

    public interface ItemListener {
        void itemClick(int i);
    }

    public SelectSendFriendAdapter(@Nullable List<FriendsDirectoryBean.BodyBean> data) {
        super(R.layout.item_person_collect, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return this.selectPosition;
    }

    public void setSelectType(int deliveryType) {
        this.delivery_type = deliveryType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, FriendsDirectoryBean.BodyBean item) {
        // The display name prefers the short name, then the name, and otherwise stays empty;
        // changeName returns "" for an empty name.
        String realname = "";
        if (!TextUtils.isEmpty(item.getUser_shortname())) {
            realname = item.getUser_shortname();
        } else if (!TextUtils.isEmpty(item.getName())) {
            realname = item.getName();
        }
        helper.setText(R.id.friend_name, realname).setText(R.id.head_text, changeName(realname));
        // Four type strings each map to their own icon; any other type sets no image on the icon
        // view.
        if ("生产商".equals(item.getType())) {
            helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_scs);
        } else if ("批发商".equals(item.getType())) {
            helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_pfs);
        } else if ("零售商".equals(item.getType())) {
            helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_lss);
        } else if ("餐厅".equals(item.getType())) {
            helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_ct);
        }
        helper.setVisible(R.id.quick_buy, false);
        helper.setGone(R.id.friend_name_station, false);
        helper.setVisible(R.id.iv_customertype_adapter, true);
        helper.setVisible(R.id.tv_customertype_adapter, true);
        helper.setVisible(R.id.quick_buy, false);
        helper.setVisible(R.id.select_status, true);
        // A colour is picked at random on every bind, so a row's avatar colour can change when the
        // row is rebound.
        Random random = new Random();
        int[] ints = {R.drawable.bg_head_ff0033, R.drawable.bg_head_33ccff, R.drawable.bg_head_ffb90f, R.drawable.bg_head_9acd32, R.drawable.bg_head_00ffcc, R.drawable.bg_head_ff99ff, R.drawable.bg_head_6495ed, R.drawable.bg_head_ffb6c1};
        int n = random.nextInt(ints.length);
        helper.setBackgroundRes(R.id.head_bg, ints[n]);
        // Compares against the row's layout position, so the mark follows positions rather than
        // particular friends.
        if (this.selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.select_status, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.select_status, R.mipmap.ic_item_normal);
        }
        // A new listener is set on each bind; setItemListener must be called before any row is
        // clicked, because the call has no null check.
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectSendFriendAdapter.this.itemListener.itemClick(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Names of one or two characters are returned as they are; "ABC" becomes "AB\nC", "ABCD"
     * becomes "AB\nCD", and longer names are cut to their first four characters and split the same
     * way.
     */
    private String changeName(String name) {
        String changeName = "";
        if (name.length() == 1 || name.length() == 2) {
            return name;
        }
        if (name.length() == 3) {
            changeName = name.substring(0, 2) + "\n" + name.substring(2, 3);
        } else if (name.length() == 4) {
            changeName = name.substring(0, 2) + "\n" + name.substring(2, 4);
        } else if (name.length() > 0) {
            String newName = name.substring(0, 4);
            changeName = newName.substring(0, 2) + "\n" + newName.substring(2, 4);
        }
        return changeName;
    }
}
