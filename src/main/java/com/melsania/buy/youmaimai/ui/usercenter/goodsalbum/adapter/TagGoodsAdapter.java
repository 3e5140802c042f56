/*
 * Binds the goods filed under one tag, with each row showing name, item number, spec and a picture
 * loaded through GlideUtils. Each row also gets a tag icon chosen from the tag name the adapter
 * was built with. Two controls per row report the row's layout position to ItemListener, one to
 * change the item's tag and one to delete it. The adapter never removes or alters items itself, so
 * the owner must update the data and refresh the list afterwards.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TagGoodsBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class TagGoodsAdapter extends BaseQuickAdapter<TagGoodsBean.DatasBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life and shared by every row, so all rows show the same tag icon. It
     * must not be null, because switching on a null String throws NullPointerException.
     */
    private String  tagName;
    public TagGoodsAdapter(@Nullable List<TagGoodsBean.DatasBean> data,String tagName) {
        super(R.layout.item_tag_goods, data);
        this.tagName=tagName;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TagGoodsBean.DatasBean item) {
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.tv_erp, "货号:" + item.getErp_id())
                .setText(R.id.tv_spec, "规格:" + item.getSpec());
        GlideUtils.loadGoodsImg(mContext, item.getGoods_img(), (ImageView) helper.getView(R.id.goods_img));
        // Both handlers call the listener directly, so setItemListener must be called before
        // either control is tapped. Each handler reads the layout position at tap time.
        helper.getView(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeTag(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.delItem(helper.getLayoutPosition());
            }
        });

        // The icon is chosen again on each bind, even though tagName never changes, so recycled
        // rows are given the same image.
        ImageView icon = (ImageView)helper.getView(R.id.tag_img);
        // Each known tag name maps to its label image by exact string match. Similar-looking names
        // map to distinct images; for example, 惊爆价 uses ic_label_jbj2 while 劲爆价 uses
        // ic_label_jbj1. A name that matches no case sets no image, leaving the tag view with the
        // image it already had.
        switch (tagName) {
            case "热卖":
                icon.setImageResource(R.mipmap.ic_label_rm);
                break;
            case "老板推荐":
                icon.setImageResource(R.mipmap.ic_label_lbtj);
                break;
            case "好评如潮":
                icon.setImageResource(R.mipmap.ic_label_hprc);
                break;
            case "明星商品":
                icon.setImageResource(R.mipmap.ic_label_mxsp);
                break;
            case "新品":
                icon.setImageResource(R.mipmap.ic_label_xp);
                break;
            case "新品上市":
                icon.setImageResource(R.mipmap.ic_label_xpss);
                break;
            case "新品特推":
                icon.setImageResource(R.mipmap.ic_label_xptt);
                break;
            case "惊爆价":
                icon.setImageResource(R.mipmap.ic_label_jbj2);
                break;
            case "超低价":
                icon.setImageResource(R.mipmap.ic_label_cdj);
                break;
            case "劲爆价":
                icon.setImageResource(R.mipmap.ic_label_jbj1);
                break;
            case "惊喜价":
                icon.setImageResource(R.mipmap.ic_label_jxj);
                break;
            case "爆品":
                icon.setImageResource(R.mipmap.ic_label_bp);
                break;
            case "爆款热销":
                icon.setImageResource(R.mipmap.ic_label_bkrx);
                break;
            case "爆款直降":
                icon.setImageResource(R.mipmap.ic_label_bkzj);
                break;
            case "爆款推荐":
                icon.setImageResource(R.mipmap.ic_label_bktj);
                break;
            case "人气":
                icon.setImageResource(R.mipmap.ic_label_rq);
                break;
            case "人气爆款":
                icon.setImageResource(R.mipmap.ic_label_rqbk);
                break;
            case "人气推荐":
                icon.setImageResource(R.mipmap.ic_label_rqtj);
                break;
            case "镇店爆款":
                icon.setImageResource(R.mipmap.ic_label_zdbk);
                break;
            case "明星爆款":
                icon.setImageResource(R.mipmap.ic_label_mxbk);
                break;
            default:
                break;
        }
    }

    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The owner implements both callbacks. Each receives the layout position of the tapped row.
     */
    public interface ItemListener {
        void changeTag(int position);

        void delItem(int position);
    }
}
