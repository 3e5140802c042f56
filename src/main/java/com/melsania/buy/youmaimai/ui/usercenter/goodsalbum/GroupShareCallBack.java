/*
 * Handles the server response listing friend groups when a goods item is shared from
 * GoodsAlbumDetailActivity. The result is parsed into FriendGroupsBean objects. Exactly one group
 * is shared to directly, several open a FriendGroupDialog whose chosen group is shared to, and
 * none opens ShareSupplierActivity using fields read from the activity. Error and failure both
 * hide the activity's progress dialog and toast the message.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;

import android.widget.Toast;

import java.util.List;

class GroupShareCallBack implements ResultCallBack {


    /**
     * Gives access to the activity's progress dialog, context, share method and goods fields;
     * those fields are read when the response arrives, not when this callback is created.
     */
    final GoodsAlbumDetailActivity activity;
    final String goodId;

    GroupShareCallBack(GoodsAlbumDetailActivity activity,String goodId){
        this.activity = activity;
        this.goodId = goodId;
    }
    @Override
    public void onSuccess(int resultCode, String result) {
        List<FriendGroupsBean> groupsBeanList = JsonDataUtil.stringToList(result, FriendGroupsBean.class);
        activity.showProgress(false);
        if (groupsBeanList.size() == 1) {
            FriendGroupsBean bean = groupsBeanList.get(0);
            activity.shareToGroup(goodId, bean);

        } else if (groupsBeanList.size() > 1) {
            activity.showProgress(false);

            FriendGroupDialog dialog = new FriendGroupDialog(activity.mContext, groupsBeanList);
            dialog.show();
            dialog.setDialogClick(bean-> {
                dialog.dismiss();
                activity.shareToGroup(goodId, bean);

            });

        }else {
            ShareSupplierActivity.start(activity.mContext,activity.goodsId,activity.goods_img,"",activity.tag_url_two,activity.mBaseGoodsInfoBean,activity.photo_owner_sid,activity.other_owner_id,activity.other_shop_name);
        }

    }

    @Override
    public void onError(int resultCode, String msg) {
        activity.showProgress(false);
        Toast.makeText(activity.mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String errorMsg) {
        activity.showProgress(false);
        Toast.makeText(activity.mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
