/*
 * Parses a WlFriendInfo response and picks the next step from its fid together with the from value
 * given at construction. When from is 2, an fid of "0" leads to ShopCustomerAccreditActivity,
 * sometimes behind a notice dialog, and any other fid leads to CustomerAccreditActivity. For any
 * other from value, "0" goes to pointsIsOpen and anything else to checkFriendGroup.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.CustomerAccreditActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.ShopCustomerAccreditActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;

class FriendCheckCallback implements ResultCallBack {
    final MyClientFragment fragment;
    /**
     * Selects the branch in onSuccess: 2 takes the accredit path, and any other value takes the
     * points and group path.
     */
    final int from;
    final DaoCustomerInfo item;

    FriendCheckCallback(MyClientFragment myclientfragment, int i, DaoCustomerInfo daocustomerinfo) {
        fragment = myclientfragment;
        from = i;
        item = daocustomerinfo;
    }

    public void onError(int i, String s) {
    }

    public void onFail(String s) {
    }

    public void onSuccess(int i, String s) {
        WlFriendInfo wlfriendinfo = JsonDataUtil.stringToObject(s, WlFriendInfo.class);
        // fid is compared through "0".equals, so a null fid takes the non-"0" branch rather than
        // throwing.
        String s1 = wlfriendinfo.getFid();
        if(from == 2) {
            if("0".equals(s1))
            {
                // The notice appears while "is_show_share_applet" is true, which is its default.
                // The dialog callback stores the dialog's isCheck value under that key. This path
                // and the else path both start ShopCustomerAccreditActivity with the same customer
                // id, name and u_id.
                if(SpUtil.getBoolean(fragment.mContext, "is_show_share_applet", true))
                {
                    final HintNoShowDialog dialog = new HintNoShowDialog(fragment.mContext, "\u7cfb\u7edf\u5df2\u4e3a\u60a8\u5f00\u901a\u5e97\u94fa\uff0c\u514d\u8d39\u7248\u9650\u5c55\u793a30\u4e2a\u5546\u54c1\uff0c\u8bf7\u4e3a\u5f53\u524d\u5ba2\u6237\u9009\u62e9\u6700\u5e38\u2f64\u5546\u54c1\u3002", "", "\u4EE5\u540E\u4E0D\u518D\u663E\u793A", "\u77E5\u9053\u4E86");
                    dialog.show();
                    dialog.setOnDialogClick(isCheck ->
                    {
                        dialog.dismiss();
                        SpUtil.putBoolean(fragment.mContext, "is_show_share_applet", isCheck);
                        ShopCustomerAccreditActivity.start(fragment.mContext, item.getCustomer_id(), item.getCustomer_name(), item.getU_id());
                    });
                }else
                    ShopCustomerAccreditActivity.start(fragment.mContext, item.getCustomer_id(), item.getCustomer_name(), item.getU_id());

            }else
            {
                // Here the fid itself and the response's id_side are forwarded, together with the
                // caller tag "MyClientFragment".
                CustomerAccreditActivity.start(fragment.mContext, wlfriendinfo.getId_side(), s1, item.getU_id(), "MyClientFragment");
            }
        }
        else
        if("0".equals(s1)) {
            fragment.pointsIsOpen(item);
            return;
        } else {
            fragment.checkFriendGroup(item, s1);
            return;
        }
    }
}
