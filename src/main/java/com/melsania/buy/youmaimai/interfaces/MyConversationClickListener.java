/*
 * Handles taps in the RongIM conversation screen. A tap on a location message opens the map
 * activity with that message's coordinates, and a portrait tap is reported as consumed. Every
 * other event returns false and is left to the kit's default handling.
 */
package com.melsania.buy.youmaimai.interfaces;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melsania.buy.youmaimai.activity.GaoDeMapPpintActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.LocationMessage;

public class MyConversationClickListener implements RongIM.ConversationClickListener {
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        // Returning true reports the portrait tap as handled, so no further action is taken on it.
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        // Only messages whose object name is RC:LBSMsg have their content cast to LocationMessage,
        // which keeps the cast to that one type.
        if (message.getObjectName().equals("RC:LBSMsg")) {
            LocationMessage contents = (LocationMessage) message.getContent();
            double imLat;
            double imaLng;
            imLat = contents.getLat();
            imaLng = contents.getLng();
            Intent intent = new Intent(context, GaoDeMapPpintActivity.class);
            // The coordinates travel as strings built by concatenation, e.g. a latitude of 31.2
            // becomes "31.2", so the receiving activity has to read string extras and parse them.
            intent.putExtra("args", "2");
            intent.putExtra("imLat", "" + imLat);
            intent.putExtra("imaLng", "" + imaLng);
            context.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    private void requestUser(String userId, Context context, String targetId) {
    }
}
