package com.melsania.buy.youmaimai.chat.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.chat.transit.TransitGroupListActivity;

/**
 * Content shared into the app from elsewhere (ACTION_SEND extras): opens the forward picker with
 * it, as a text message or as a local image / video / file to upload.
 */
public class MessageCenter {

    public static void handleIncoming(Bundle extras, String mimeType, Activity activity, String sessionType) {
        String type = mimeType == null ? "" : mimeType;
        String content;
        String msgType;
        Uri stream = extras.getParcelable(Intent.EXTRA_STREAM);
        CharSequence text = extras.getCharSequence(Intent.EXTRA_TEXT);
        if (stream != null) {
            content = FileUtils.getFileAbsolutePath(activity, stream);
            msgType = type.startsWith("image/") ? "image" : type.startsWith("video/") ? "video" : "file";
        } else if (text != null) {
            JSONObject object = new JSONObject();
            object.put("content", text.toString());
            content = object.toJSONString();
            msgType = "text";
        } else {
            return;
        }
        if (content == null) {
            return;
        }
        Intent intent = new Intent(activity, TransitGroupListActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("msg_type", msgType);
        intent.putExtra("session_type", sessionType);
        intent.putExtra("start_type", "1");
        activity.startActivity(intent);
    }
}
