/*
 * Adds a business-card entry to the chat input's extension panel. When tapped, it builds a rich
 * content message from fixed title, body and image-address literals. It sends that message
 * straight to the target of the current conversation and logs each callback stage under the "ymm"
 * tag. No activity is started, so onActivityResult has nothing to handle.
 */
package com.melsania.buy.youmaimai.seal.plugins;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.melsania.buy.youmaimai.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

public class BusinessCardPlugins implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ic_files_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "名片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        String targetId = extension.getTargetId();
        Conversation.ConversationType conversationType = extension.getConversationType();

        // The title, body and image address come from fixed literals here and are not read from
        // any contact data.
        RichContentMessage richContentMessage = RichContentMessage.obtain("标题", "内容", "http://rongcloud.cn/images/logo.png");
        Message massage = Message.obtain(targetId, conversationType, richContentMessage);
        // The two nulls mean no push content and no push data are sent with the message.
        RongIM.getInstance().sendMessage(massage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                // This runs once the message has been attached locally, before the send result is
                // known.
                Log.i("ymm",message.toString());
            }

            @Override
            public void onSuccess(Message message) {
                Log.i("ymm",message.toString());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // Only the message is logged here; the error code is not written to the log.
                Log.i("ymm",message.toString());

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }
}
