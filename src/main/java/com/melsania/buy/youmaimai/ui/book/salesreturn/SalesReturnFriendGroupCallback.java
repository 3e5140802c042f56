/*
 * Handles the reply to a friend-group query for a contact, and picks how goods are shared next.
 * The reply is parsed into a list of FriendGroupBean and the activity's progress indicator is
 * hidden. If at least one group exists, ShareGoodsImgDialog is shown, and the bitmap it returns is
 * passed with all stored values to activity.shareInfo. If no group exists,
 * InviteCustomerGroupActivity opens directly. Failure and error replies hide the progress and show
 * the message as a short toast.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendGroupBean;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.InviteCustomerGroupActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.ShareGoodsImgDialog;

import android.widget.Toast;

import java.util.List;

class SalesReturnFriendGroupCallback implements ResultCallBack {
    final SalesReturnPlatformActivity activity;
    final String side_name;
    final String goods_img;
    final String id_side;
    final String friend_id;
    final String restaurant_name;
    final String typeId;
    final String typeName;
    final String goodsId;
    final String goods_name;

    /**
     * Keeps every value exactly as passed in so the asynchronous reply can forward it. The
     * parameter order here differs from the field order used by shareInfo.
     */
    SalesReturnFriendGroupCallback(SalesReturnPlatformActivity activity, String side_name, String goods_img, String id_side, String friend_id, String restaurant_name, String typeId, String typeName, String goodsId, String goods_name) {
        this.activity = activity;
        this.side_name = side_name;
        this.goods_img = goods_img;
        this.id_side = id_side;
        this.friend_id = friend_id;
        this.restaurant_name = restaurant_name;
        this.typeId = typeId;
        this.typeName = typeName;
        this.goodsId = goodsId;
        this.goods_name = goods_name;
    }

    @Override
    public void onSuccess(int code, String response) {

        List<FriendGroupBean> friendGroupBeans = JsonDataUtil.stringToList(response, FriendGroupBean.class);
        activity.showProgress(false);
        // An empty list goes to the else branch: "[]" opens the invite screen, while one or more
        // groups opens the share dialog.
        if (friendGroupBeans.size() > 0) {
            ShareGoodsImgDialog dialog = new ShareGoodsImgDialog(activity.mContext, "请分享与“" + side_name + "”对应的微信好友", goods_img, "", "分享给客户：" + side_name, "注意：分享他\u2f08该商品链接将\u2f46法打开", "one");
            dialog.show();
            // The dialog hands back a bitmap. The dialog is dismissed first, and then every stored
            // value is passed to shareInfo unchanged.
            dialog.setOnDialogClick(bitmap -> {
                dialog.dismiss();
                activity.shareInfo(bitmap, id_side, friend_id, restaurant_name, side_name, typeId, typeName,goodsId,goods_img,goods_name);
            });
        } else {
            // The empty last argument and the title literal match the ones used by the department
            // callback's invite path.
            InviteCustomerGroupActivity.start(activity.mContext, "商品手册", friend_id, restaurant_name, typeId, typeName, id_side, goodsId, goods_img, goods_name, side_name,"");
        }
    }

    @Override
    public void onFail(String value) {
        // Both failure paths hide the progress before showing the toast, so the indicator is
        // cleared on every outcome.
        activity.showProgress(false);
        Toast.makeText(activity.mContext, value, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int errorNo, String strMsg) {
        activity.showProgress(false);
        Toast.makeText(activity.mContext, strMsg, Toast.LENGTH_SHORT).show();
    }
}
