package com.melsania.buy.youmaimai.chat.widget;

import android.content.Context;

import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

/** Divider of the conversation list; margin (px) keeps it clear of the avatars. */
public class IMRecyclerViewDivider extends RecyclerViewDivider {

    public IMRecyclerViewDivider(Context context, int orientation, int drawableId, int margin) {
        super(context, orientation, drawableId, margin);
    }
}
