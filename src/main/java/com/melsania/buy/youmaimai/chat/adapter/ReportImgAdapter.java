/*
 * Shows report images as two kinds of rows, a loaded picture or an add tile, and sets every row's
 * height from the screen width.
 */
package com.melsania.buy.youmaimai.chat.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.ReportImgBan;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class ReportImgAdapter extends BaseMultiItemQuickAdapter<ReportImgBan, BaseViewHolder> {
    /**
     * Item types registered with their layouts in the constructor; each ReportImgBan must report
     * one of these as its item type to get a layout.
     */
    private int ITEM_TYPE_IMG = 1;
    private int ITEM_TYPE_ADD = 2;

    public ReportImgAdapter(List<ReportImgBan> data) {
        super(data);
        addItemType(ITEM_TYPE_IMG, R.layout.item_report_img);
        addItemType(ITEM_TYPE_ADD, R.layout.item_report_img_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportImgBan item) {
        int itemViewType = helper.getItemViewType();
        // Height is a quarter of the screen width left after 56dp; for example a 1080px screen at
        // density 3 gives (1080 - 168) / 4 = 228px.
        int width = (MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 40 + 16)) / 4;
        LinearLayout rootLl = helper.getView(R.id.ll_root);
        rootLl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width));
        // Only picture rows load an image; add rows keep their layout's own content and just get
        // the height.
        if (itemViewType == ITEM_TYPE_IMG) {
            ImageView img = helper.getView(R.id.img_one);
            GlideUtils.loadLocImg(mContext, item.getImgUrl(), img);
        }
    }
}
