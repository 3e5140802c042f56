/*
 * Renders store pictures and an add tile in one list, choosing item_store_img or
 * item_store_img_add from each item's type, which must be 1 or 2 as registered in the constructor.
 * Every tile's root gets a height of one quarter of the screen width minus 68 dp, and only picture
 * tiles load an image URL.
 */
package com.melsania.buy.youmaimai.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.StoreImgBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class StoreImgAdapter extends BaseMultiItemQuickAdapter<StoreImgBean, BaseViewHolder> {
    private int ITEM_TYPE_IMG = 1;
    private int ITEM_TYPE_ADD = 2;

    public StoreImgAdapter(List<StoreImgBean> data) {
        super(data);
        addItemType(ITEM_TYPE_IMG, R.layout.item_store_img);
        addItemType(ITEM_TYPE_ADD, R.layout.item_store_img_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreImgBean item) {
        int itemViewType = helper.getItemViewType();
        // Example: a 1080 px wide screen at density 3 gives (1080 - 204) / 4 = 219 px, applied as
        // the root's height with a full-width match.
        int width = (MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 68)) / 4;
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
        ll_root.setLayoutParams(layoutParams);
        // Add tiles skip loading and show only what their own layout defines.
        if (itemViewType == ITEM_TYPE_IMG){
            GlideUtils.loadImg(mContext, item.getImgUrl(), (ImageView) helper.getView(R.id.img_one));
        }
    }
}
