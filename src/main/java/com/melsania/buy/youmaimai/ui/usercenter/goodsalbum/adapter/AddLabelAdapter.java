/*
 * Binds one selectable label row: the label's name as text, an icon picked by exact match of that
 * name against twenty fixed names, and a selected or normal marker taken from the bean's select
 * flag.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.LabelData;

import java.util.List;

/**
 * Every label uses the single item_add_label row layout.
 */
public class AddLabelAdapter extends BaseQuickAdapter<LabelData.DatasBean, BaseViewHolder> {
    public AddLabelAdapter(@Nullable List<LabelData.DatasBean> data) {
        super(R.layout.item_add_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelData.DatasBean item) {
        helper.setText(R.id.label_name_tv, item.getName());
        ImageView imageView = helper.getView(R.id.label_img);
        // Matching uses exact string equality. A name outside these cases sets no icon, so the
        // ImageView keeps whatever the reused row showed before. A null name throws here, because
        // switching on a String calls its hashCode.
        switch (item.getName()) {
            case "明星爆款":
                imageView.setImageResource(R.mipmap.ic_label_mxbk);
                break;
            case "爆款直降":
                imageView.setImageResource(R.mipmap.ic_label_bkzj);
                break;
            case "爆款热销":
                imageView.setImageResource(R.mipmap.ic_label_bkrx);
                break;
            case "爆款推荐":
                imageView.setImageResource(R.mipmap.ic_label_bktj);
                break;
            case "劲爆价":
                imageView.setImageResource(R.mipmap.ic_label_jbj1);
                break;
            case "惊爆价":
                imageView.setImageResource(R.mipmap.ic_label_jbj2);
                break;
            case "明星商品":
                imageView.setImageResource(R.mipmap.ic_label_mxsp);
                break;
            case "镇店爆款":
                imageView.setImageResource(R.mipmap.ic_label_zdbk);
                break;
            case "热卖":
                imageView.setImageResource(R.mipmap.ic_label_rm);
                break;
            case "老板推荐":
                imageView.setImageResource(R.mipmap.ic_label_lbtj);
                break;
            case "好评如潮":
                imageView.setImageResource(R.mipmap.ic_label_hprc);
                break;
            case "超低价":
                imageView.setImageResource(R.mipmap.ic_label_cdj);
                break;
            case "惊喜价":
                imageView.setImageResource(R.mipmap.ic_label_jxj);
                break;
            case "新品上市":
                imageView.setImageResource(R.mipmap.ic_label_xpss);
                break;
            case "新品特推":
                imageView.setImageResource(R.mipmap.ic_label_xptt);
                break;
            case "爆品":
                imageView.setImageResource(R.mipmap.ic_label_bp);
                break;
            case "新品":
                imageView.setImageResource(R.mipmap.ic_label_xp);
                break;
            case "人气爆款":
                imageView.setImageResource(R.mipmap.ic_label_rqbk);
                break;
            case "人气推荐":
                imageView.setImageResource(R.mipmap.ic_label_rqtj);
                break;
            case "人气":
                imageView.setImageResource(R.mipmap.ic_label_rq);
                break;
        }
        // Only IsSelect equal to 1 counts as selected; any other value shows the normal marker.
        // Both branches set the image, so a reused row never keeps a stale mark.
        if (item.getIsSelect() == 1)
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_select);
        else
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_item_normal);
    }
}
