/*
 * Binds AlbumImgBean items into a list with two row layouts chosen by item view type: type 0 is
 * one large image, type 1 a square tile a third as wide. convert sizes the row's root LinearLayout
 * from the screen width held in MyApplication, less a 156dp margin, then loads the image into
 * img_one with Glide. Items whose image type is 0 load their URL as given. Other items are loaded
 * as bitmaps with a placeholder, and a path that does not start with "http" is prefixed with a
 * fixed store host first.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.view.ViewGroup;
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

public class AlbumImgLocAdapter extends BaseMultiItemQuickAdapter<AlbumImgBean, BaseViewHolder> {

    /**
     * View type keys that the base adapter matches against each item's type to pick the layout
     * registered in the constructor; an item type outside these two has no layout here.
     */
    private int ITEM_TYPE_ONE = 0;
    private int ITEM_TYPE_THREE = 1;

    public AlbumImgLocAdapter(List<AlbumImgBean> data) {
        super(data);
        addItemType(ITEM_TYPE_ONE, R.layout.item_img_one);
        addItemType(ITEM_TYPE_THREE, R.layout.item_img_six);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumImgBean item) {
        if (helper.getItemViewType() == ITEM_TYPE_ONE) {
            // Example: a 1080px screen at density 3 takes off 468px, leaving 612px wide and 612 *
            // 2 / 3 = 408px high, with integer division.
            int imgWidth = MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 156);
            int imgHeight = imgWidth * 2 / 3;
            LinearLayout one_ll = helper.getView(R.id.ll_root);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
            one_ll.setLayoutParams(layoutParams);
            // Type 0 images get no asBitmap and no placeholder, so the view stays empty while
            // loading and shows ic_no_goods only on error.
            if (item.getImgType() == 0) {
                Glide.with(mContext)
                        .load(item.getImgUrl())
                        .centerCrop()
                        .error(R.mipmap.ic_no_goods)
                        .into((ImageView) helper.getView(R.id.img_one));
            } else {
                // A prefix check, so both "http" and "https" URLs are used unchanged; anything
                // else is treated as a path on the store host.
                if (item.getImgUrl().startsWith("http")) {
                    Glide.with(mContext)
                            .load(item.getImgUrl())
                            .asBitmap()
                            .centerCrop()
                            .placeholder(R.mipmap.ic_no_goods)
                            .error(R.mipmap.ic_no_goods)
                            .into((ImageView) helper.getView(R.id.img_one));
                } else {
                    Glide.with(mContext)
                            .load("https://store.example/" + item.getImgUrl())
                            .asBitmap()
                            .centerCrop()
                            .placeholder(R.mipmap.ic_no_goods)
                            .error(R.mipmap.ic_no_goods)
                            .into((ImageView) helper.getView(R.id.img_one));
                }
            }
        } else {
            // Tile side is a third of the same usable width, so on the 1080px example it is 612 /
            // 3 = 204px square; height repeats the width expression.
            int imgWidth = (MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 156)) / 3;
            int imgHeight = ((MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 156)) / 3);
            LinearLayout one_ll = helper.getView(R.id.ll_root);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
            one_ll.setLayoutParams(layoutParams);
            if (item.getImgType() == 0) {
                Glide.with(mContext)
                        .load(item.getImgUrl())
                        .centerCrop()
                        .error(R.mipmap.ic_no_goods)
                        .into((ImageView) helper.getView(R.id.img_one));
            } else {
                if (item.getImgUrl().startsWith("http")) {
                    Glide.with(mContext)
                            .load(item.getImgUrl())
                            .asBitmap()
                            .centerCrop()
                            .placeholder(R.mipmap.ic_no_goods)
                            .error(R.mipmap.ic_no_goods)
                            .into((ImageView) helper.getView(R.id.img_one));
                } else {
                    Glide.with(mContext)
                            .load("https://store.example/" + item.getImgUrl())
                            .asBitmap()
                            .centerCrop()
                            .placeholder(R.mipmap.ic_no_goods)
                            .error(R.mipmap.ic_no_goods)
                            .into((ImageView) helper.getView(R.id.img_one));
                }
            }
        }
    }
}
