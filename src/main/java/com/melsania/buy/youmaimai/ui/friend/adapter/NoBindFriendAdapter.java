/*
 * Lists directory friends, giving each row a display name, a coloured badge, a customer icon and a
 * quick-buy button. A tap on quick buy reports the row position to IClickListener.onBind. The
 * display name is the first non-empty value among short name, name and phone, and the badge
 * background is picked at random on each bind.
 */
package com.melsania.buy.youmaimai.ui.friend.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;

import java.util.List;
import java.util.Random;

public class NoBindFriendAdapter extends BaseQuickAdapter<FriendsDirectoryBean.BodyBean, BaseViewHolder> {
    private IClickListener iClickListener;
    private int delivery_type;

    public NoBindFriendAdapter(@Nullable List<FriendsDirectoryBean.BodyBean> data) {
        super(R.layout.item_person_friend, data);
    }

    public void setSelectType(int delivery_type) {
        this.delivery_type = delivery_type;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FriendsDirectoryBean.BodyBean item) {
        // The fallback order is short name, then name, then phone, else empty; for example, an
        // empty short name with name "Li" gives "Li", and three empty values leave the name blank.
        String name = "";
        if (!TextUtils.isEmpty(item.getUser_shortname())) {
            name = item.getUser_shortname();
        } else if (!TextUtils.isEmpty(item.getName())) {
            name = item.getName();
        } else if (!TextUtils.isEmpty(item.getTelphone())) {
            name = item.getTelphone();
        }

        // head_text receives the same full string as friend_name.
        helper.setText(R.id.friend_name, name)
                .setText(R.id.head_text, name);

        helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_friends_directory_customer);

        // Quick buy is shown on every row without a condition, so the listener must be set before
        // the list can be tapped.
        helper.setVisible(R.id.quick_buy, true);

        // A new Random is created for each bind and the colour is not stored on the item, so the
        // same friend can get a different background each time its row is rebound.
        Random random = new Random();
        int[] head_bgs = new int[]{
                R.drawable.bg_head_ff0033,
                R.drawable.bg_head_33ccff,
                R.drawable.bg_head_ffb90f,
                R.drawable.bg_head_9acd32,
                R.drawable.bg_head_00ffcc,
                R.drawable.bg_head_ff99ff,
                R.drawable.bg_head_6495ed,
                R.drawable.bg_head_ffb6c1
        };

        // nextInt(8) returns 0 to 7, which is always a valid index into the eight backgrounds.
        helper.setBackgroundRes(R.id.head_bg, head_bgs[random.nextInt(head_bgs.length)]);

        helper.getView(R.id.quick_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it matches the row's current
                // place.
                iClickListener.onBind(helper.getLayoutPosition());
            }
        });

    }

    public void setiClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    public interface IClickListener {
        void onBind(int pos);
    }
}
