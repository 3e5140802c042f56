/*
 * Shows each gallery image of a topic as a wide banner whose height follows a fixed 640:300 ratio.
 * Taps on an image go to the ItemListener with the row's current layout position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicGalleryImgBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;

public class BannerGalleryAdapter extends BaseQuickAdapter<TopicGalleryImgBean.DatasBean, BaseViewHolder> {
    private ItemListener itemListener;
    public BannerGalleryAdapter(@Nullable List<TopicGalleryImgBean.DatasBean> data) {
        super(R.layout.item_goods_album_banner_gallery, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicGalleryImgBean.DatasBean item) {

        // Example: 1080px wide at density 3 minus 96px gives 984px, and 984 * 300 / 640 = 461px
        // high after integer division.
        int width = mContext.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dp2px(mContext, 32);
        int height = width * 300 / 640;
        LogUtils.d(TAG,"-------------width:" + width);
        LogUtils.d(TAG,"-------------height:" + height);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width, height);
        helper.getView(R.id.iv_img).setLayoutParams(params);
        GlideUtils.loadImageView(mContext, item.getUrl(), (ImageView) helper.getView(R.id.iv_img));
        // The listener field and the layout position are both read at tap time, so setItemListener
        // must run before the first tap, and moved rows report where they are now.
        helper.getView(R.id.iv_img).setOnClickListener(view -> {
            itemListener.clickItem(helper.getLayoutPosition());
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickItem(int position);
    }
}
