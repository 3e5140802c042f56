/*
 * Binds each friend-directory entry to an item_person_friend row, showing a display name, a
 * two-line head label, a type icon and an action button whose look and label depend on the list
 * mode. The host sets the mode with setSelectType and the click callbacks with setItemListener,
 * and convert reads both each time a row is bound. Row taps and button taps go to the listener
 * with the row's current layout position, and changeName cuts the name down for the head label.
 */
package com.melsania.buy.youmaimai.ui.friend.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;

import java.util.List;
import java.util.Random;

public class PersonFriendAdapter extends BaseQuickAdapter<FriendsDirectoryBean.BodyBean, BaseViewHolder> {
    /**
     * Mode read by convert: 1 and 2 show a contact with a type icon and an action button, 3 shows
     * the ic_im_wl icon with no button, and 4 shows an employee with a post line. It starts at 0,
     * and for 0 no mode branch runs.
     */
    private int delivery_type;

    public PersonFriendAdapter(@Nullable List<FriendsDirectoryBean.BodyBean> data) {
        super(R.layout.item_person_friend, data);
    }

    /**
     * Rows read delivery_type only when they are bound, so notifyDataSetChanged is needed to
     * redraw the rows already on screen in the new mode.
     */
    public void setSelectType(int type) {
        this.delivery_type = type;
        notifyDataSetChanged();
    }



    @Override
    protected void convert(final BaseViewHolder helper, FriendsDirectoryBean.BodyBean item) {
        String name = "";
        if (delivery_type == 1) {
            // The name is the first non-empty value of user_shortname, name and telphone, or "" if
            // all three are empty. For example, an empty shortname and the name "A Shop" give "A
            // Shop".
            if (!TextUtils.isEmpty(item.getUser_shortname())) {
                name = item.getUser_shortname();
            } else if (!TextUtils.isEmpty(item.getName())) {
                name = item.getName();
            } else if (!TextUtils.isEmpty(item.getTelphone())) {
                name = item.getTelphone();
            }
            helper.setText(R.id.friend_name, name)
                    .setText(R.id.head_text, changeName(name));
            // The icon follows the exact type string: manufacturer, wholesaler, retailer and
            // restaurant each have their own mipmap, and any other value leaves the image
            // unchanged.
            if ("生产商".equals(item.getType())) {
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_scs);
            } else if ("批发商".equals(item.getType())) {
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_pfs);
            } else if ("零售商".equals(item.getType())) {
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_lss);
            } else if ("餐厅".equals(item.getType())) {
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_ct);
            }
            helper.setVisible(R.id.quick_buy, true);
            helper.setGone(R.id.friend_name_station, false);
            helper.setVisible(R.id.iv_customertype_adapter, true);
            helper.setBackgroundRes(R.id.quick_buy, R.drawable.shape_blue_circle_corner_2);
            helper.setText(R.id.quick_buy, "查看往来账户");
            helper.setTextColor(R.id.quick_buy, ContextCompat.getColor(mContext, R.color.colorTheme));
        } else if (delivery_type == 2) {
            if (!TextUtils.isEmpty(item.getUser_shortname())) {
                name = item.getUser_shortname();
            } else if (!TextUtils.isEmpty(item.getName())) {
                name = item.getName();
            } else if (!TextUtils.isEmpty(item.getTelphone())) {
                name = item.getTelphone();
            }
            helper.setText(R.id.friend_name, name)
                    .setText(R.id.head_text, changeName(name));
            if ("生产商".equals(item.getType())) {
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_scs);
            } else if ("批发商".equals(item.getType())) {
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_pfs);
            } else if ("零售商".equals(item.getType())) {
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_lss);
            } else if ("餐厅".equals(item.getType())) {
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_ct);
            }
            helper.setVisible(R.id.quick_buy, true);
            helper.setGone(R.id.friend_name_station, false);
            helper.setVisible(R.id.iv_customertype_adapter, true);
            helper.setBackgroundRes(R.id.quick_buy, R.drawable.shape_blue_circle_corner_2);
            // This label, meaning order online, is the only difference from mode 1, whose button
            // reads view dealings account.
            helper.setText(R.id.quick_buy, "在线订货");
            helper.setTextColor(R.id.quick_buy, ContextCompat.getColor(mContext, R.color.colorTheme));
        } else if (delivery_type == 3) {
            if (!TextUtils.isEmpty(item.getUser_shortname())) {
                name = item.getUser_shortname();
            } else if (!TextUtils.isEmpty(item.getName())) {
                name = item.getName();
            } else if (!TextUtils.isEmpty(item.getTelphone())) {
                name = item.getTelphone();
            }
            helper.setText(R.id.friend_name, name)
                    .setText(R.id.head_text, changeName(name));
            // Mode 3 ignores the item's type, always uses ic_im_wl and hides the action button.
            helper.setGone(R.id.friend_name_station, false);
            helper.setVisible(R.id.iv_customertype_adapter, true);
            helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_wl);
            helper.setVisible(R.id.quick_buy, false);
        } else if (delivery_type == 4) {
            //员工
            helper.setText(R.id.friend_name, item.getName())
                    .setText(R.id.head_text, changeName(item.getName()));
            // Mode 4 takes the name from getName alone with no fallback, shows the post line and
            // hides the type icon. Its button reads view employer.
            helper.setVisible(R.id.friend_name_station, true);
            helper.setGone(R.id.iv_customertype_adapter, false);
            // The post line is blank only when both values are exactly "". Otherwise it is "@" +
            // pname + " | " + station, so "Sales" and "Manager" give "@Sales | Manager", and ""
            // with "Manager" gives "@ | Manager".
            if ("".equals(item.getMy_pname()) && "".equals(item.getMy_station_name())) {
                helper.setText(R.id.friend_name_station, "");
            } else {
                helper.setText(R.id.friend_name_station, "@" + item.getMy_pname() + " | " + item.getMy_station_name());
            }
            helper.setVisible(R.id.quick_buy, true);
            helper.setBackgroundRes(R.id.quick_buy, R.drawable.shape_blue_circle_corner_2);
            helper.setText(R.id.quick_buy, "查看就职企业");
            helper.setTextColor(R.id.quick_buy, ContextCompat.getColor(mContext, R.color.colorTheme));
        }
        // Each bind picks one of the eight drawables at random, so the same entry can change
        // colour whenever its row is rebound, for example after setSelectType.
        Random rand = new Random();
        int[] resArr = new int[]{R.drawable.bg_head_ff0033, R.drawable.bg_head_33ccff, R.drawable.bg_head_ffb90f, R.drawable.bg_head_9acd32,
                R.drawable.bg_head_00ffcc, R.drawable.bg_head_ff99ff, R.drawable.bg_head_6495ed, R.drawable.bg_head_ffb6c1};
        helper.setBackgroundRes(R.id.head_bg, resArr[rand.nextInt(resArr.length)]);
        // Both handlers read getLayoutPosition at tap time rather than a position captured here,
        // so they report where the row sits when tapped. itemListener must be set before any tap
        // because it is called directly.
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Callbacks take the tapped row's layout position: itemClick for the whole row and itemBuy for
     * the action button.
     */
    public interface ItemListener {
        public void itemClick(int layoutPosition);

        public void itemBuy(int layoutPosition);
    }

    /**
     * Names of one or two characters are kept as they are. Longer names keep at most their first
     * four characters, split two per line, and an empty name gives "". For example, "ABC" becomes
     * "AB", a line break, then "C", and "ABCDEF" becomes "AB", a line break, then "CD". The length
     * > 0 branch is reached only for lengths above four.
     */
    private String changeName(String name) {
        if (name.length() == 1 || name.length() == 2) {
            return name;
        } else if (name.length() == 3) {
            return name.substring(0, 2) + "\n" + name.substring(2, 3);
        } else if (name.length() == 4) {
            return name.substring(0, 2) + "\n" + name.substring(2, 4);
        } else if (name.length() > 0) {
            String substring = name.substring(0, 4);
            return substring.substring(0, 2) + "\n" + substring.substring(2, 4);
        } else {
            return "";
        }
    }
}
