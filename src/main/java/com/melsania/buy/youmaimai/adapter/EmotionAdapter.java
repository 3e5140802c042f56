/*
 * Shows a list of emotion keys as images, looking up each key's drawable in
 * EmotionUtils.EMPTY_GIF_MAP.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.util.EmotionUtils;

import java.util.List;

public class EmotionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EmotionAdapter(@Nullable List<String> data) {
        super(R.layout.item_emotion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The key must be present in the map, because a missing key returns null, and null cannot
        // unbox to the int resource id.
        helper.setImageResource(R.id.emotion_img, EmotionUtils.EMPTY_GIF_MAP.get(item));
    }
}
