/*
 * Shows one image per list entry; Glide loads each entry as a path appended directly to a fixed
 * server base ending in a slash, and draws a grey colour resource if the load fails.
 */
package com.melsania.buy.youmaimai.ui.friend.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

public class AptitudeImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AptitudeImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_aptitude_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        // An entry such as "a/b.jpg" is appended as is, so an entry starting with a slash would
        // produce a double slash in the address.
        Glide.with(mContext)
                .load("https://buy.example/" + s)
                .error(R.color.gray_text6)
                .into(((ImageView) helper.getView(R.id.img)));
    }
}
