/*
 * Binds recommendation tags into a list, one row per tag, showing the tag's name, its goods count
 * and an icon chosen from the name. BaseQuickAdapter inflates item_goods_change_tag for each row
 * and calls convert with that row's item. The adapter keeps no state of its own beyond the data
 * list handed to the constructor. The same name-to-icon table appears in GoodsLabelAdapter, so a
 * new tag name needs a case in both for its icon to show in both lists.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendTagBean;

import java.util.List;

public class GoodsChangeTagAdapter extends BaseQuickAdapter<RecommendTagBean.DatasBean, BaseViewHolder> {
    public GoodsChangeTagAdapter(@Nullable List<RecommendTagBean.DatasBean> data) {
        super(R.layout.item_goods_change_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendTagBean.DatasBean item) {
        helper.setText(R.id.tag_name_tv, item.getName())
                .setText(R.id.goods_count_tv, item.getGoods_count());
        ImageView img = helper.getView(R.id.tag_img);

        // The icon is picked by exact match of the whole name against 20 fixed names, so "人气" and
        // "人气爆款" reach different cases and a name with extra spaces matches none. The name must be
        // non-null, since a Java switch on a null String throws NullPointerException.
        switch (item.getName()) {
            case "爆款直降":
                img.setImageResource(R.mipmap.ic_label_bkzj);
                break;
            case "爆款推荐":
                img.setImageResource(R.mipmap.ic_label_bktj);
                break;
            case "爆款热销":
                img.setImageResource(R.mipmap.ic_label_bkrx);
                break;

            case "镇店爆款":
                img.setImageResource(R.mipmap.ic_label_zdbk);
                break;
            case "明星爆款":
                img.setImageResource(R.mipmap.ic_label_mxbk);
                break;
            case "老板推荐":
                img.setImageResource(R.mipmap.ic_label_lbtj);
                break;

            case "惊爆价":
                img.setImageResource(R.mipmap.ic_label_jbj2);
                break;
            case "惊喜价":
                img.setImageResource(R.mipmap.ic_label_jxj);
                break;
            case "劲爆价":
                img.setImageResource(R.mipmap.ic_label_jbj1);
                break;
            case "超低价":
                img.setImageResource(R.mipmap.ic_label_cdj);
                break;

            case "明星商品":
                img.setImageResource(R.mipmap.ic_label_mxsp);
                break;
            case "好评如潮":
                img.setImageResource(R.mipmap.ic_label_hprc);
                break;
            case "人气":
                img.setImageResource(R.mipmap.ic_label_rq);
                break;

            case "人气爆款":
                img.setImageResource(R.mipmap.ic_label_rqbk);
                break;
            case "人气推荐":
                img.setImageResource(R.mipmap.ic_label_rqtj);
                break;
            case "新品":
                img.setImageResource(R.mipmap.ic_label_xp);
                break;

            case "新品上市":
                img.setImageResource(R.mipmap.ic_label_xpss);
                break;
            case "新品特推":
                img.setImageResource(R.mipmap.ic_label_xptt);
                break;
            case "爆品":
                img.setImageResource(R.mipmap.ic_label_bp);
                break;
            case "热卖":
                img.setImageResource(R.mipmap.ic_label_rm);
                break;
            // An unknown name sets no icon, so tag_img keeps whatever image it already holds.
            default:
                break;
        }
    }
}
