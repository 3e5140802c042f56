/*
 * Shows album pictures as square tiles, each half the screen width less 24 dp, and marks at most
 * one of them as selected. The adapter holds the selected position, which starts at -1 so that
 * nothing is marked. setSelectPosition stores a new position and rebinds every row, which clears
 * the old mark.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.DisplayUtil;

import java.util.List;

public class AlbumImgDetailAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    private int selectPosition = -1;
    public AlbumImgDetailAdapter(@Nullable List<String> data) {
        super(R.layout.item_album_img_detial, data);
    }
    /**
     * There is no range check. Passing -1 or any position outside the list simply leaves every
     * tile unmarked.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }
    public int getSelectPosition(){
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
            // Example: a 1080 px screen with 24 dp converting to 72 px gives 1008 / 2 = 504 px per
            // side.
            int width = (MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 24)) / 2;
            int height = (MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 24)) / 2;
            RelativeLayout linearLayout = helper.getView(R.id.ll_root);
            linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            // A value without "http" in front gets the fixed base address. asBitmap loads a still
            // image, and the no-goods icon is both placeholder and error image.
            if (item.startsWith("http")) {
                Glide.with(mContext).load(item)
                        .asBitmap()
                        .centerCrop()
                        .placeholder(R.mipmap.ic_no_goods)
                        .error(R.mipmap.ic_no_goods)
                        .into((ImageView) helper.getView(R.id.img_one));
            } else {
                Glide.with(mContext).load("https://shop.example/" + item)
                        .asBitmap()
                        .centerCrop()
                        .placeholder(R.mipmap.ic_no_goods)
                        .error(R.mipmap.ic_no_goods)
                        .into((ImageView) helper.getView(R.id.img_one));
            }
        // The selected position is compared with the layout position at bind time. The other
        // branch sets a transparent colour resource as the image, so a reused tile loses its mark.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_select);
        }else{
            helper.setImageResource(R.id.iv_select, R.color.transParent);
        }
    }
}
