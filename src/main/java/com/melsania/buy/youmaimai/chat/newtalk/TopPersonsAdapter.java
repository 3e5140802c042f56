/*
 * Fills each item_bottom_persons row with a round head image from an EditPersonData entry, through
 * BaseQuickAdapter's convert callback.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.groupmanage.EditPersonData;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class TopPersonsAdapter extends BaseQuickAdapter<EditPersonData, BaseViewHolder> {

    public TopPersonsAdapter(@Nullable List<EditPersonData> data) {
        super(R.layout.item_bottom_persons, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditPersonData data) {

        // Loads the head URL exactly as stored, with no prefix added, and falls back to the
        // default head image.
        GlideUtils.loadIMRoundHead(mContext,data.getHead_url(),(ImageView) helper.getView(R.id.head_img),R.mipmap.head,4);
    }
}
