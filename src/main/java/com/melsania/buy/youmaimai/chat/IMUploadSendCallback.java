package com.melsania.buy.youmaimai.chat;

import com.melsania.buy.youmaimai.chat.bean.MessageBean;
import com.melsania.buy.youmaimai.chat.util.UploadCallBack;
import com.melsania.buy.youmaimai.utils.LogUtils;

/**
 * Upload callback that sends the message once its file has a URL.
 */
class IMUploadSendCallback implements UploadCallBack {
    final IMActivity activity;
    final MessageBean messageInfo;
    final long corres_id;

    IMUploadSendCallback(IMActivity activity, MessageBean messageInfo, long corres_id) {
        this.activity = activity;
        this.messageInfo = messageInfo;
        this.corres_id = corres_id;
    }

    @Override
    public void onSuccess(String url) throws Exception {
        // The id is corres_id and personId joined by "_". For example, 1700 and "p9" give
        // "1700_p9".
        this.activity.SendMessage(url, this.messageInfo, this.corres_id + "_" + this.activity.personId);
    }

    @Override
    public void onFailure() throws Exception {
        // On failure the message is only logged and is never sent.
        LogUtils.d("IMActivity", "----失败-----------没有权限Exception---: ");
    }
}
