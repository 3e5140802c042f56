/*
 * Shows a list of image strings, one per row, by passing each string and the row's image view to
 * GlideUtils.loadImg. BaseQuickAdapter holds the list and creates the rows.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class ImgShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgShowAdapter(@Nullable List<String> data) {
        super(R.layout.item_img_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadImg(mContext,item, (ImageView) helper.getView(R.id.imageView));
    }
}
