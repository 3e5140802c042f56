package com.melsania.buy.youmaimai.chat;

import com.melsania.buy.youmaimai.chat.util.LongClickCallBack;

/**
 * Long-press actions on one message of the chat screen: the screen and the message's position
 * in IMActivity.mMessageList.
 */
abstract class MessageItemListener implements LongClickCallBack {

    final IMActivity imActivity;
    final int position;

    MessageItemListener(IMActivity imActivity, int position) {
        this.imActivity = imActivity;
        this.position = position;
    }
}
