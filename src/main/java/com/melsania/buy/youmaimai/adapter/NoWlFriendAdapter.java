/*
 * Shows contacts as rows with a random coloured avatar, a shortened name drawn in it, and a bind
 * button whose tap is passed to an ItemListener with the row's position.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.NoWlFriendBean;

import java.util.List;
import java.util.Random;

public class NoWlFriendAdapter extends BaseQuickAdapter<NoWlFriendBean, BaseViewHolder> {

    /**
     * Must be set with setItemListener before any bind button is tapped, because the click handler
     * calls it without a null check.
     */
    private ItemListener itemListener;

    public NoWlFriendAdapter(@Nullable List<NoWlFriendBean> data) {
        super(R.layout.item_no_wl, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NoWlFriendBean item) {
        // A new background is picked at random on each convert call, so a row's avatar colour can
        // change when it is rebound.
        Random rand = new Random();
        int[] colors = new int[]{R.drawable.bg_head_ff0033, R.drawable.bg_head_33ccff, R.drawable.bg_head_ffb90f,
                R.drawable.bg_head_9acd32, R.drawable.bg_head_00ffcc, R.drawable.bg_head_ff99ff, R.drawable.bg_head_6495ed, R.drawable.bg_head_ffb6c1};
        int colorIndex = rand.nextInt(colors.length);//随机选择一个头像背景
        int rr = colors[colorIndex];
        helper.setBackgroundRes(R.id.head_bg, rr);
        helper.setText(R.id.head_text, changeName(item.getUser_shortname()))
                .setText(R.id.friend_name, item.getUser_shortname());
        helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_friends_directory_customer);//客户

        helper.getView(R.id.bind_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout position is read when the tap happens, so it matches the row's place
                // in the list at that moment rather than at bind time.
                itemListener.clickBind(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Keeps at most four characters and puts a line break after the first two: "AB" stays "AB",
     * "ABC" gives "AB\nC", "ABCDEF" gives "AB\nCD", and an empty name gives "". A null name throws
     * on the first length call.
     */
    private String changeName(String name) {
        String head = "";
        if (name.length() == 1 || name.length() == 2) {
            head = name;
        } else if (name.length() == 3) {
            head = name.substring(0, 2) + "\n" + name.substring(2, 3);
        } else if (name.length() == 4) {
            head = name.substring(0, 2) + "\n" + name.substring(2, 4);
        } else if (name.length() > 0) {
            name = name.substring(0, 4);
            head = name.substring(0, 2) + "\n" + name.substring(2, 4);
        }
        return head;
    }


    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickBind(int position);
    }
}
