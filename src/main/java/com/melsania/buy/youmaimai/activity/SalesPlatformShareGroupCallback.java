package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendGroupBean;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.InviteCustomerGroupActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.ShareGoodsImgDialog;

import java.util.List;

/**
 * Callback for the friend-group lookup before sharing a goods link. Its outcome decides between
 * the share dialog and the group-invite screen.
 */
class SalesPlatformShareGroupCallback implements ResultCallBack {
    final SalesPlatformActivity activity;
    final String friendId;
    final String goodsId;
    final String goodsImg;
    final String goodsName;
    final String idSide;
    final String restaurantName;
    final String sideName;
    final String typeId;
    final String typeName;

    /**
     * The parameter order differs from the field order. Callers must pass values in this
     * constructor's order.
     */
    SalesPlatformShareGroupCallback(SalesPlatformActivity activity, String sideName, String goodsImg, String idSide, String friendId, String restaurantName, String typeId, String typeName, String goodsId, String goodsName) {
        this.activity = activity;
        this.sideName = sideName;
        this.goodsImg = goodsImg;
        this.idSide = idSide;
        this.friendId = friendId;
        this.restaurantName = restaurantName;
        this.typeId = typeId;
        this.typeName = typeName;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
    }

    @Override
    public void onSuccess(int status, String result) {
        List<FriendGroupBean> friendGroupBeanList = JsonDataUtil.stringToList(result, FriendGroupBean.class);
        // The progress indicator is turned off only after the result has been parsed.
        this.activity.showProgress(false);
        // At least one friend group means the goods can be shared. The rendered bitmap from the
        // dialog is handed to shareInfo together with all captured values.
        if (friendGroupBeanList.size() > 0) {
            final ShareGoodsImgDialog shareGoodsImgDialog = new ShareGoodsImgDialog(this.activity.mContext, "请分享与“" + this.sideName + "”对应的微信好友", this.goodsImg, "", "分享给客户：" + this.sideName, "注意：分享他\u2f08该商品链接将\u2f46法打开", "one");
            shareGoodsImgDialog.show();
            shareGoodsImgDialog.setOnDialogClick(bitmap -> {
                shareGoodsImgDialog.dismiss();
                SalesPlatformShareGroupCallback.this.activity.shareInfo(bitmap, SalesPlatformShareGroupCallback.this.idSide, SalesPlatformShareGroupCallback.this.friendId, SalesPlatformShareGroupCallback.this.restaurantName, SalesPlatformShareGroupCallback.this.sideName, SalesPlatformShareGroupCallback.this.typeId, SalesPlatformShareGroupCallback.this.typeName, SalesPlatformShareGroupCallback.this.goodsId, SalesPlatformShareGroupCallback.this.goodsImg, SalesPlatformShareGroupCallback.this.goodsName);
            });
        } else {
            // No friend group: friendId and restaurantName go into the user and customer slots,
            // and typeId/typeName into the department slots.
            InviteCustomerGroupActivity.start(this.activity.mContext, "商品手册", this.friendId, this.restaurantName, this.typeId, this.typeName, this.idSide, this.goodsId, this.goodsImg, this.goodsName, this.sideName, "");
        }

    }

    @Override
    public void onError(int errorNo, String strMsg) {
        this.activity.showProgress(false);
    }

    @Override
    public void onFail(String strMsg) {
    }
}
