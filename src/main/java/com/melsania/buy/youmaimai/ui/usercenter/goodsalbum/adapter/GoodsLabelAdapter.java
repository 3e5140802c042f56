/*
 * Shows recommendation tags as a list, each row with the tag name, goods count, a name-matched
 * icon, a delete control and a tappable body. Taps are not handled here: both are forwarded, with
 * the row's position, to the single ItemListener registered through setItemListener. The listener
 * decides what follows, such as removing data and refreshing, because the adapter never changes
 * its data list itself. The name-to-icon table matches the one in GoodsChangeTagAdapter.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendTagBean;

import java.util.List;

public class GoodsLabelAdapter extends BaseQuickAdapter<RecommendTagBean.DatasBean, BaseViewHolder> {
    /**
     * Set through setItemListener. It has to be set before the first tap, since both click
     * handlers call it without a null check and would throw NullPointerException.
     */
    private ItemListener itemListener;

    public GoodsLabelAdapter(@Nullable List<RecommendTagBean.DatasBean> data) {
        super(R.layout.item_goods_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendTagBean.DatasBean item) {
        helper.setText(R.id.tag_name_tv, item.getName())
                .setText(R.id.goods_count_tv, item.getGoods_count());
        ImageView img = helper.getView(R.id.tag_img);
        // Exact whole-name match over the same 20 names as the tag-change list. A null name throws
        // NullPointerException, and a name outside the set leaves tag_img unchanged.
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
            default:
                break;
        }
        //删除
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, not when it is bound. A row that
                // moved after earlier inserts or deletes therefore reports where it sits now, and
                // each rebind simply replaces the view's previous listener.
                itemListener.clickDel(helper.getLayoutPosition());
            }
        });

        //点击条目
        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickItem(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * Both callbacks get the tapped row's layout position. The adapter does nothing after calling
     * them, so any data removal and refresh is up to the receiver.
     */
    public interface ItemListener {
        void clickDel(int postition);

        void clickItem(int position);
    }
}
