/*
 * Handles the reply to a group order-permission check for a shared goods link. It first hides the
 * progress indicator. With head code "200" it works out which side the current owner is on and
 * opens a goods detail screen with that side and the other side's owner id. Otherwise it shows a
 * hint dialog telling the user which roles may open the link. The fields only carry the link's
 * data from the request into this reply.
 */
package com.melsania.buy.youmaimai.chat;

import android.content.Context;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.GroupOrderAuthInfoBean;
import com.melsania.buy.youmaimai.ui.book.productdetail.ProduceDetail3Activity;
import com.melsania.buy.youmaimai.ui.book.productdetail.ProductDetail2Activity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

class GroupOrderAuthCallback extends ResponseCallback<GroupOrderAuthInfoBean> {

    final IMActivity owner;
    final String source;
    final String sOwnerId;
    final String bOwnerId;
    final String goodsId;
    final String bid;
    final String sid;
    final String bName;
    final String shopName;
    final String sTypeName;
    final String typeName;

    GroupOrderAuthCallback(IMActivity owner, Context context,
                           String source, String sOwnerId, String bOwnerId,
                           String goodsId, String bid, String sid,
                           String bName, String shopName,
                           String sTypeName, String typeName) {
        super(context);
        this.owner = owner;
        this.source = source;
        this.sOwnerId = sOwnerId;
        this.bOwnerId = bOwnerId;
        this.goodsId = goodsId;
        this.bid = bid;
        this.sid = sid;
        this.bName = bName;
        this.shopName = shopName;
        this.sTypeName = sTypeName;
        this.typeName = typeName;
    }

    @Override
    public void ok(GroupOrderAuthInfoBean response) throws Exception {
        owner.showProgress(false);
        LogUtils.d("IMActivity", "----------------------response:" + response);
        if (response.getHead().getCode().equals("200")) {
            String side_type = "";
            String corres_id = "";
            int startType = 1;
            LogUtils.d("IMActivity", "---查询会话组单据权限---Id_side--: " + owner.groupMember.getId_side());
            LogUtils.d("IMActivity", "---查询会话组单据权限---Side_type--: " + owner.groupMember.getSide_type());
            LogUtils.d("IMActivity", "---查询会话组单据权限---source--: " + source);
            // An ownerid matching sOwnerId gives side "1" with bOwnerId as the counterpart, and
            // one matching bOwnerId gives side "2" with sOwnerId. On either side, source "5" or
            // "6" sets startType 3; otherwise it stays 1. Example: ownerid equals sOwnerId and
            // source is "6", giving side "1", startType 3 and corres_id bOwnerId.
            if (TextUtils.equals(owner.ownerid, sOwnerId)) {
                startType = 1;
                side_type = "1";
                corres_id = bOwnerId;
                if ((TextUtils.equals("5", source) || TextUtils.equals("6", source))) {
                    startType = 3;
                }
            } else if (TextUtils.equals(owner.ownerid, bOwnerId)) {
                side_type = "2";
                corres_id = sOwnerId;
                if ((TextUtils.equals("5", source) || TextUtils.equals("6", source))) {
                    startType = 3;
                }
            }
            LogUtils.d("------商品链接分享校验----------source--", source);
            LogUtils.d("------商品链接分享校验----------side_type--", side_type);
            LogUtils.d("------商品链接分享校验----------startType--", startType + "");
            // Side "2" opens the screen that also takes shopName and a trailing 1. Side "1" and
            // the unmatched case, where side_type and corres_id stay empty, open the other screen.
            if (side_type.equals("2")) {
                ProduceDetail3Activity.start(owner, goodsId, owner.groupShortId, bid, sid, bName, shopName, startType, side_type, corres_id, 1);
            } else {
                ProductDetail2Activity.start(owner, goodsId, owner.groupShortId, bid, sid, bName, startType, side_type, corres_id);
            }
        } else {
            // When denied on the sOwnerId side, the hint names the sTypeName sales roles, and
            // tapping its hint link closes it and opens a second dialog naming bName. On the
            // bOwnerId side the hint names the typeName purchase roles. If ownerid matches
            // neither, no dialog appears.
            if (TextUtils.equals(owner.ownerid, sOwnerId)) {
                String content = "只有⽼板、总经理、" + sTypeName + "销售、开单员才能打开此链接";
                String title = "我是销售或开单员为什么不能打开？";
                HintOneDialog dialog = new HintOneDialog(owner, content, title, "", "知道了");
                dialog.show();
                dialog.setOnDialogClick(() -> dialog.dismiss());
                dialog.setDialogHintClick(() -> {
                    dialog.dismiss();
                    String title1 = "因为“" + bName + "”可能不是您的所属客户";
                    HintOneDialog dialog2 = new HintOneDialog(owner, title1, "", "", "知道了");
                    dialog2.show();
                    dialog2.setOnDialogClick(() -> dialog2.dismiss());
                });
            } else if (TextUtils.equals(owner.ownerid, bOwnerId)) {
                String content = "只有⽼板、总经理、" + typeName +
                        "采购才能打开此链接";
                HintOneDialog dialog = new HintOneDialog(owner, content, "", "", "知道了");
                dialog.show();
                dialog.setOnDialogClick(() -> dialog.dismiss());
            }
        }

    }
}
