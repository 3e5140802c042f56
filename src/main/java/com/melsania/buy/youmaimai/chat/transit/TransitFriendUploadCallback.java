package com.melsania.buy.youmaimai.chat.transit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.util.ImageSize;
import com.melsania.buy.youmaimai.chat.util.UploadCallBack;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.ypx.imagepicker.utils.PBitmapUtils;

/**
 * Upload callback. On success it sends the uploaded URL, together with the size and duration, to
 * the buddy or group chat the activity points at.
 */
class TransitFriendUploadCallback implements UploadCallBack {
    final TransitFriendListActivity activity;
    final ImageSize imageSize;
    final long corresId;

    TransitFriendUploadCallback(TransitFriendListActivity activity, ImageSize imageSize, long corresId) {
        this.activity = activity;
        this.imageSize = imageSize;
        this.corresId = corresId;
    }

    public void onSuccess(String url) throws Exception {
        JSONObject object = new JSONObject();
        object.put("url", url);
        // Width and height are sent as strings.
        object.put("width", this.imageSize.getWidth() + "");
        object.put("height", this.imageSize.getHeight() + "");
        object.put("duration", PBitmapUtils.getLocalVideoDuration(this.activity.content));
        // Joins the two ids with an underscore: corresId 17 and personId "42" give "17_42".
        object.put("corres_id", this.corresId + "_" + this.activity.personId);
        if ("buddy".equals(this.activity.session_type)) {
            // The list is cleared first, so sends do not pile up ids. Only non-empty ids are
            // added, so it can hold zero to three entries.
            this.activity.imperson_id_List.clear();
            if (!TextUtils.isEmpty(this.activity.personMember.getYmmperson_id())) {
                this.activity.imperson_id_List.add(this.activity.personMember.getYmmperson_id());
            }

            if (!TextUtils.isEmpty(this.activity.personMember.getMmcperson_id())) {
                this.activity.imperson_id_List.add(this.activity.personMember.getMmcperson_id());
            }

            if (!TextUtils.isEmpty(this.activity.personMember.getYzperson_id())) {
                this.activity.imperson_id_List.add(this.activity.personMember.getYzperson_id());
            }

            IMUtils.sendMsg_Buddy(this.activity.mContext, this.activity.beinviter_imperson_id, this.activity.msg_type, object, this.activity.imperson_id_List, "1");
        } else {
            IMUtils.sendMsg_Group(this.activity.mContext, this.activity.im_id, this.activity.msg_type, object, "1");
        }

    }

    /**
     * A failed upload is only logged and no message is sent.
     */
    public void onFailure() throws Exception {
        LogUtils.d("MainActivity", "----OSS发送失败--------------: ");
    }
}
