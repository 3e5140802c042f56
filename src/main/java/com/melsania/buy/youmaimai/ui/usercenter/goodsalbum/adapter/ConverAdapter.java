/*
 * Binds AlbumImgBean items into a list with two row layouts chosen by item view type: a single
 * large image for type 0 and a square third-width tile for type 1. Sizes come from the screen
 * width in MyApplication less a 136dp margin. Entries of the nested BannerBean type skip all of
 * this and only get their drawable resource set. Every other item is loaded with Glide as a
 * bitmap, prefixed with a fixed store host when its path does not start with "http".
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

public class ConverAdapter extends BaseMultiItemQuickAdapter<AlbumImgBean, BaseViewHolder> {

    private int ITEM_TYPE_ONE = 0;
    private int ITEM_TYPE_THREE = 1;

    public ConverAdapter(List<AlbumImgBean> data) {
        super(data);
        addItemType(ITEM_TYPE_ONE, R.layout.item_img_one);
        addItemType(ITEM_TYPE_THREE, R.layout.item_img_six);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumImgBean item) {
        // Checked first so banner entries return before their row is resized and before their
        // image URL is read.
        if (item instanceof BannerBean) {
            helper.setImageResource(R.id.img_one, ((BannerBean) item).getImg());
            return;
        }
        if (helper.getItemViewType() == ITEM_TYPE_ONE) {
            // Example: 1080px at density 3 minus 408px leaves 672px wide and 672 * 2 / 3 = 448px
            // high.
            int imgWidth = MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 136);
            int imgHeight = imgWidth * 2 / 3;
            LinearLayout one_ll = helper.getView(R.id.ll_root);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
            one_ll.setLayoutParams(layoutParams);
            // Unlike the image-type check elsewhere, every non-banner item here goes through the
            // same bitmap load with placeholder and error image.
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
        } else {
            // Tile side is a third of the usable width, so 672 / 3 = 224px square on the 1080px
            // example.
            int imgWidth = (MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 136)) / 3;
            int imgHeight = ((MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 136)) / 3);
            LinearLayout one_ll = helper.getView(R.id.ll_root);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
            one_ll.setLayoutParams(layoutParams);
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

    /** A fixed entry of the empty album's banner: its title and image resource (one-column row). */
    public static class BannerBean extends AlbumImgBean {
        private final String name;
        /**
         * Drawable resource id that convert passes to setImageResource for this entry.
         */
        private final int img;

        /**
         * The base fields get fixed values; convert never reads them for a BannerBean because it
         * returns early.
         */
        public BannerBean(String name, int img) {
            super("", 0, 0);
            this.name = name;
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public int getImg() {
            return img;
        }
    }
}
