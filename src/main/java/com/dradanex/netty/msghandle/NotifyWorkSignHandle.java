/*
 * Updates a person's work signature from a notice: the target id and the new text come from
 * imUserId and workSign inside msgContent. Unlike the group notices, no session message is saved
 * here.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

/**
 * @Description: 业务签名修改
 **/
public class NotifyWorkSignHandle extends MsgHandleParent{

    public static final NotifyWorkSignHandle instance = new NotifyWorkSignHandle();

    private NotifyWorkSignHandle(){}

    /**
     * 消息处理
     *
     * @param msg        消息
     * @param needAnswer 0-不需要，1-需要,客户端需要返回确认状态
     * @return 返回消息
     * @throws Exception 抛出异常
     */
    @Override
    public JSONObject handle(JSONObject msg, boolean needAnswer) throws Exception {
        LogUtils.systemOutLog("NotifyWorkSignHandle,参数:" + msg.toJSONString());
        final String msgContent = msg.getString("msgContent");
        final JSONObject obj = JSON.parseObject(msgContent);
        final String imUserId = obj.getString("imUserId");
        final JSONObject personInfo = personEvent.selectPersonInfoById(imUserId);
        // An empty record is treated like a missing one, so the person is fetched by id and this
        // notice's signature is not written.
        if (personInfo == null || personInfo.isEmpty()) {
            // 查询客户信息
            personEvent.selectOnePersonInfo(imUserId);
        } else {
            personInfo.put("work_sign", obj.get("workSign"));
            int insertOrUpdatePersionInfoRow = personEvent.updatePersonInfo(personInfo);
            // A row count of zero or less aborts the handler with an exception instead of
            // returning the empty result.
            if (insertOrUpdatePersionInfoRow <= 0) {
                throw new Exception("修改工作签名通知失败");
            }
        }
        return new JSONObject();
    }

}
