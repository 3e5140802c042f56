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
class SalesPlatformActivity_11 implements ResultCallBack {
    final SalesPlatformActivity this$0;
    final String val$friendId;
    final String val$goodsId;
    final String val$goodsImg;
    final String val$goodsName;
    final String val$idSide;
    final String val$restaurantName;
    final String val$sideName;
    final String val$typeId;
    final String val$typeName;

    /**
     * The parameter order differs from the field order. Callers must pass values in this
     * constructor's order.
     */
    SalesPlatformActivity_11(SalesPlatformActivity activity, String sideName, String goodsImg, String idSide, String friendId, String restaurantName, String typeId, String typeName, String goodsId, String goodsName) {
        this.this$0 = activity;
        this.val$sideName = sideName;
        this.val$goodsImg = goodsImg;
        this.val$idSide = idSide;
        this.val$friendId = friendId;
        this.val$restaurantName = restaurantName;
        this.val$typeId = typeId;
        this.val$typeName = typeName;
        this.val$goodsId = goodsId;
        this.val$goodsName = goodsName;
    }

    @Override
    public void onSuccess(int status, String result) {
        List<FriendGroupBean> friendGroupBeanList = JsonDataUtil.stringToList(result, FriendGroupBean.class);
        // The progress indicator is turned off only after the result has been parsed.
        this.this$0.showProgress(false);
        // At least one friend group means the goods can be shared. The rendered bitmap from the
        // dialog is handed to shareInfo together with all captured values.
        if (friendGroupBeanList.size() > 0) {
            final ShareGoodsImgDialog shareGoodsImgDialog = new ShareGoodsImgDialog(this.this$0.mContext, "请分享与“" + this.val$sideName + "”对应的微信好友", this.val$goodsImg, "", "分享给客户：" + this.val$sideName, "注意：分享他\u2f08该商品链接将\u2f46法打开", "one");
            shareGoodsImgDialog.show();
            shareGoodsImgDialog.setOnDialogClick(bitmap -> {
                shareGoodsImgDialog.dismiss();
                SalesPlatformActivity_11.this.this$0.shareInfo(bitmap, SalesPlatformActivity_11.this.val$idSide, SalesPlatformActivity_11.this.val$friendId, SalesPlatformActivity_11.this.val$restaurantName, SalesPlatformActivity_11.this.val$sideName, SalesPlatformActivity_11.this.val$typeId, SalesPlatformActivity_11.this.val$typeName, SalesPlatformActivity_11.this.val$goodsId, SalesPlatformActivity_11.this.val$goodsImg, SalesPlatformActivity_11.this.val$goodsName);
            });
        } else {
            // No friend group: friendId and restaurantName go into the user and customer slots,
            // and typeId/typeName into the department slots.
            InviteCustomerGroupActivity.start(this.this$0.mContext, "商品手册", this.val$friendId, this.val$restaurantName, this.val$typeId, this.val$typeName, this.val$idSide, this.val$goodsId, this.val$goodsImg, this.val$goodsName, this.val$sideName, "");
        }

    }

    @Override
    public void onError(int errorNo, String strMsg) {
        this.this$0.showProgress(false);
    }

    @Override
    public void onFail(String strMsg) {
    }
}
