/*
 * Continues sending a chat message whose file had to be uploaded first. On success it rebuilds the
 * message content JSON around the returned url, keeping the corres_id from the old content. It
 * stores that content back on the message and resends it through the chat activity. On failure it
 * only logs, so the message is not resent.
 */
package com.melsania.buy.youmaimai.chat;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.UploadCallBack;
import com.melsania.buy.youmaimai.utils.LogUtils;

/**
 * 消息文件上传回调
 */
class MessageUploadCallback implements UploadCallBack {

    final ChatDataCallback owner;
    final DaoSessionInfo messageInfo;

    MessageUploadCallback(ChatDataCallback owner, DaoSessionInfo messageInfo) {
        this.owner = owner;
        this.messageInfo = messageInfo;
    }

    @Override
    public void onSuccess(String url) throws Exception {
        // The old content must parse as a JSON object here, since corres_id is read from it in
        // both branches.
        JSONObject jsonObject = JSONObject.parseObject(messageInfo.getLatest_msg_content());
        // Video content carries the duration and leaves address, latitude and longitude empty.
        // Other types carry address, voice length and coordinates instead.
        if ("video".equals(messageInfo.getMsg_type())) {
            //视频类型直接把视频链接地址拼进去
            String json =
                    owner.imActivity.joinJSONArry(
                            messageInfo.getMsg_type(),
                            "",
                            url,
                            messageInfo.getWidth(),
                            messageInfo.getHeight(),
                            messageInfo.getDuration()+"",
                            "",
                            "",
                            messageInfo.getTitle(),
                            jsonObject.getString("corres_id")
                    );
            messageInfo.setLatest_msg_content(json);

        } else {
            String json =
                    owner.imActivity.joinJSONArry(
                            messageInfo.getMsg_type()
                            ,
                            messageInfo.getAddress(),
                            url,
                            messageInfo.getWidth(),
                            messageInfo.getHeight(),
                            messageInfo.getVoiceTime()+"",
                            messageInfo.getLatitude(),
                            messageInfo.getLongitude(),
                            messageInfo.getTitle(),
                            jsonObject.getString("corres_id")
                            );
            messageInfo.setLatest_msg_content(json);

        }

        //上传成功后重新发送消息
        owner.imActivity.repetitionSend(messageInfo);
    }

    @Override
    public void onFailure() throws Exception {
        LogUtils.d("IMActivity", "----失败-----------没有权限Exception---: ");
    }
}
