/*
 * Replaces the process-wide object storage settings held in AliyunConfig with values pushed in a
 * message. handle parses the JSON text under msgContent, and initData copies nine of its keys into
 * the static fields.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.AliyunConfig;

public class UpdateOssConfigHandle extends MsgHandleParent {

    public static final UpdateOssConfigHandle instance = new UpdateOssConfigHandle();
    private UpdateOssConfigHandle(){}

    @Override
    public JSONObject handle(JSONObject msg, boolean flag){
        JSONObject params = JSON.parseObject(msg.getString("msgContent"));
        initData(params);
        return new JSONObject();
    }

    /**
     * Every field is overwritten, so a key absent from the pushed JSON sets its field to null
     * instead of keeping the previous value. The new values are what any later reader of
     * AliyunConfig sees.
     */
    private void initData(JSONObject params){
        String endpoint = params.getString("endpoint");
        String accessKeyId = params.getString("accessKeyId");
        String accessKeySecret = params.getString("accessKeySecret");
        String bucketName = params.getString("bucketName");
        String folder = params.getString("folder");
        String video = params.getString("video");
        String voice = params.getString("voice");
        String file = params.getString("file");
        String image = params.getString("image");

        AliyunConfig.endpoint = endpoint;
        AliyunConfig.accessKeyId = accessKeyId;
        AliyunConfig.accessKeySecret = accessKeySecret;
        AliyunConfig.bucketName = bucketName;
        AliyunConfig.folder = folder;
        AliyunConfig.video = video;
        AliyunConfig.voice = voice;
        AliyunConfig.file = file;
        AliyunConfig.image = image;
    }
}
