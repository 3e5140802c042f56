/*
 * Binds each collect-friend entry into an item_person_collect row. For each row it picks a display
 * name, builds a two-line head badge from that name, sets a type icon and a relationship tag, and
 * colours the head with a random background. Row taps and action-button taps both report the row's
 * current layout position to one ItemListener, which the owning screen supplies through
 * setItemListener. The button shows one text for friends and another for non-friends, and the
 * listener decides what each tap does.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.CollectFriendListBean;

import java.util.List;
import java.util.Random;

public class CollectFriendAdapter extends BaseQuickAdapter<CollectFriendListBean.BodyBean.List, BaseViewHolder> {

    private int delivery_type;
    private CollectFriendAdapter.ItemListener itemListener;

    public CollectFriendAdapter(@Nullable List<CollectFriendListBean.BodyBean.List> data) {
        super(R.layout.item_person_collect, data);
    }
    public void setSelectType(int type){
        delivery_type=type;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(final BaseViewHolder helper, CollectFriendListBean.BodyBean.List fitem) {
        // The name falls back from user_shortname to name and stays an empty string when both are
        // empty, so changeName always gets a non-null value from here.
        String friendName = "";
        if (!TextUtils.isEmpty(fitem.getUser_shortname())) {
            friendName = fitem.getUser_shortname();
        } else if (!TextUtils.isEmpty(fitem.getName())) {
            friendName = fitem.getName();
        }
        helper.setText(R.id.friend_name, friendName)
                .setText(R.id.head_text, changeName(friendName));
        // An icon is set only for four exact type strings; for any other value, including null,
        // this method sets no image on the icon view.
        if ("生产商".equals(fitem.getType())) {
            helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_scs);
        } else if ("批发商".equals(fitem.getType())) {
            helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_pfs);
        } else if ("零售商".equals(fitem.getType())) {
            helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_lss);
        } else if ("餐厅".equals(fitem.getType())) {
            helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_ct);
        }
        helper.setVisible(R.id.quick_buy,true);
        helper.setGone(R.id.friend_name_station, false);
        helper.setVisible(R.id.iv_customertype_adapter, true);
        helper.setBackgroundRes(R.id.quick_buy, R.drawable.shape_blue_circle_corner_2);
        // The tag is shown only for friends, and is_buyer is checked before is_seller, so a friend
        // flagged as both gets the customer label; a non-friend always has the tag hidden.
        if ("1".equals(fitem.getIs_friend())) {
            helper.setText(R.id.quick_buy, "去会话");
            if ("1".equals(fitem.getIs_buyer())) {
                helper.setVisible(R.id.tv_customertype_adapter, true);
                helper.setText(R.id.tv_customertype_adapter, "客户好友");
            } else if ("1".equals(fitem.getIs_seller())) {
                helper.setVisible(R.id.tv_customertype_adapter, true);
                helper.setText(R.id.tv_customertype_adapter, "供应商好友");
            } else {
                helper.setVisible(R.id.tv_customertype_adapter, false);
            }
        } else {
            helper.setText(R.id.quick_buy, "邀请好友");
            helper.setVisible(R.id.tv_customertype_adapter, false);
        }
        helper.setTextColor(R.id.quick_buy, ContextCompat.getColor(mContext, R.color.colorTheme));

        // A new Random picks one of the eight head backgrounds on every bind, so the colour is not
        // tied to the item and can differ each time the row is rebound.
        Random r = new Random();

        int[] headBgs = {R.drawable.bg_head_ff0033, R.drawable.bg_head_33ccff, R.drawable.bg_head_ffb90f, R.drawable.bg_head_9acd32, R.drawable.bg_head_00ffcc,
                R.drawable.bg_head_ff99ff, R.drawable.bg_head_6495ed, R.drawable.bg_head_ffb6c1};
        helper.setBackgroundRes(R.id.head_bg, headBgs[r.nextInt(headBgs.length)]);
        // getLayoutPosition is read when the click happens rather than when the row is bound, so
        // the listener gets the row's position at tap time even if items were added since the
        // bind.
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both click handlers call itemListener directly, so a listener must be set
                // through setItemListener before any row can be tapped.
                itemListener.itemClick(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.quick_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.itemBuy(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(CollectFriendAdapter.ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Positions passed here are adapter positions that the owner resolves with getItem.
     */
    public interface ItemListener {
        void itemClick(int position);
        void itemBuy(int position);
    }

    /**
     * 取字符串前四个字符，分两行显示（每行两个）
     *
     * @param str 需要截取的字符串
     * @return 返回截取后的字符串
     */
    private String changeName(String str) {
        String strOut = "";
        // Names of one or two characters are kept whole, and longer names are cut to four
        // characters split two per line: "ABC" gives "AB\nC" and "ABCDEF" gives "AB\nCD". An empty
        // name matches no branch and returns "".
        if (str.length() == 1 || str.length() == 2) {
            strOut = str;
        } else if (str.length() == 3) {
            strOut = str.substring(0, 2) + "\n" + str.substring(2, 3);
        } else if (str.length() == 4) {
            strOut = str.substring(0, 2) + "\n" + str.substring(2, 4);
        } else if (str.length() > 0) {
            strOut = str.substring(0, 4);
            strOut = strOut.substring(0, 2) + "\n" + strOut.substring(2, 4);
        }
        return strOut;
    }

}
