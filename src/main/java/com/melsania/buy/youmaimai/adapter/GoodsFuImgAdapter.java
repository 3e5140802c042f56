/*
 * Shows a grid-like list of picture tiles plus an "add photo" tile, using
 * BaseMultiItemQuickAdapter to choose the layout by item type. Every tile's root is given a height
 * equal to one fifth of the screen width minus 80dp. Image tiles load a local image through
 * GlideUtils, and the add tile shows a fixed icon.
 */
package com.melsania.buy.youmaimai.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.FuImgBan;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class GoodsFuImgAdapter extends BaseMultiItemQuickAdapter<FuImgBan, BaseViewHolder> {

    /**
     * These ids must match the item types that FuImgBan reports, because the multi-item adapter
     * picks the layout from them.
     */
    private int ITEM_TYPE_IMG = 1;
    private int ITEM_TYPE_ADD = 2;

    public GoodsFuImgAdapter(List<FuImgBan> data) {
        super(data);
        addItemType(ITEM_TYPE_IMG, R.layout.item_fu_img);
        addItemType(ITEM_TYPE_ADD, R.layout.item_fu_img_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuImgBan item) {
        final int type = helper.getItemViewType();
        // For example, with a 1080px screen and 80dp equal to 240px, each tile is (1080 - 240) / 5
        // = 168px high.
        int imgWidth = (MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 80)) / 5;
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        // Both item layouts must contain ll_root and img_one, since they are looked up for either
        // type.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imgWidth);
        llRoot.setLayoutParams(layoutParams);
        if (type == ITEM_TYPE_IMG) {
            GlideUtils.loadLocImg(mContext,
                    item.getImgUrl(),
                    ((ImageView) helper.getView(R.id.img_one)));
        } else {
            Glide.with(mContext).load(R.mipmap.h_add_photo)
                    .into((ImageView) helper.getView(R.id.img_one));
        }


    }
}
