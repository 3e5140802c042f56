/*
 * Binds album pictures in one of two row types. One is a single wide picture sized to the screen
 * width minus a padding, with a height of two thirds of that width. The other is a square tile one
 * third of the same width. The padding is given in dp at construction and converted to pixels on
 * every bind. Both types load the bean's image address into img_one in the same way.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AlbumImgBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;

import java.util.List;

public class AlbumImgAdapter extends BaseMultiItemQuickAdapter<AlbumImgBean, BaseViewHolder> {
    private int paddingWidth;
    /**
     * Type 0 uses item_img_one and type 1 uses item_img_six. convert tests only for type 0, so any
     * other type is drawn as a square tile.
     */
    private int ITEM_TYPE_ONE = 0, ITEM_TYPE_THREE = 1;

    public AlbumImgAdapter(List<AlbumImgBean> data, int paddingWidth) {
        super(data);
        this.paddingWidth = paddingWidth;
        addItemType(ITEM_TYPE_ONE, R.layout.item_img_one);
        addItemType(ITEM_TYPE_THREE, R.layout.item_img_six);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumImgBean item) {
        if (helper.getItemViewType() == ITEM_TYPE_ONE) {
            // Example: on a 1080 px screen, with 20 dp of padding converting to 60 px, the width
            // is 1020 and the height is 1020 * 2 / 3 = 680.
            int width = MyApplication.screenWidth - DisplayUtil.dp2px(mContext, paddingWidth);
            int height = width * 2 / 3;
            LinearLayout linearLayout = helper.getView(R.id.ll_root);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            // An address starting with "http" is loaded as is; any other gets a fixed base address
            // in front. A failed load shows the no-goods icon.
            if (item.getImgUrl().startsWith("http")) {
                Glide.with(mContext).load(item.getImgUrl())
                        .centerCrop().error(R.mipmap.ic_no_goods)
                        .into((ImageView) helper.getView(R.id.img_one));
            } else {
                Glide.with(mContext).load("https://shop.example/" + item.getImgUrl())
                        .centerCrop().error(R.mipmap.ic_no_goods)
                        .into((ImageView) helper.getView(R.id.img_one));
            }
        } else {
            // Integer division: with 1020 px left, each tile is 340 px square, and any remainder
            // is dropped.
            int width = (MyApplication.screenWidth - DisplayUtil.dp2px(mContext, paddingWidth)) / 3;
            int height = (MyApplication.screenWidth - DisplayUtil.dp2px(mContext, paddingWidth)) / 3;
            LinearLayout linearLayout = helper.getView(R.id.ll_root);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            if (item.getImgUrl().startsWith("http")) {
                Glide.with(mContext).load(item.getImgUrl())
                        .centerCrop().error(R.mipmap.ic_no_goods)
                        .into((ImageView) helper.getView(R.id.img_one));
            } else {
                Glide.with(mContext).load("https://shop.example/" + item.getImgUrl())
                        .centerCrop().error(R.mipmap.ic_no_goods)
                        .into((ImageView) helper.getView(R.id.img_one));
            }
        }
    }
}
