/*
 * Fills one list row per goods record: the text lines, the name with a red type tag, the picture,
 * the enabled or stopped state and the top-row shading. It then wires six clickable views to the
 * OnItemClick callback, passing the row's position. BaseQuickAdapter calls convert each time a row
 * is bound, so most views get a value in every branch, which overwrites what a recycled row showed
 * before. setOnItemClick has to be called before any of those views is tapped.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmanage;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

/**
 * Rows are DatasBean records from the goods list response; the only state the adapter adds is the
 * callback.
 */
public class GoodsManageAdapter extends BaseQuickAdapter<GetGoodsListBean.BodyBean.DatasBean, BaseViewHolder> {

    /**
     * One receiver for all six row actions; each click handler reads this field when the click
     * happens, so replacing it also affects rows already bound.
     */
    private OnItemClick onItemClick;

    public GoodsManageAdapter(@Nullable List<GetGoodsListBean.BodyBean.DatasBean> data) {
        // Every row is inflated from item_goods_manage_list, with a single view type.
        super(R.layout.item_goods_manage_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsListBean.BodyBean.DatasBean item) {
        helper.setText(R.id.tv_erp, "货号: " + item.getErp_id() );
        helper.setText(R.id.tv_weather, "存储温度: " + item.getTemperature());
        helper.setText(R.id.tv_brand, "品牌: " + item.getBrand());
        helper.setText(R.id.tv_classify, "分类: " + item.getFood_type());
        // The ifcm flag picks the name format: "0" gives the plain name, "1" adds a red bulk tag,
        // and "2" adds a different red tag. For "0" and "2", a non-empty attr is added in
        // parentheses. Any other value leaves tv_name unchanged by this call.
        if (item.getIfcm().equals("0")) {//普通商品
            if (item.getAttr() != null && !"".equals(item.getAttr())) {
                helper.setText(R.id.tv_name, item.getName() + "(" + item.getAttr() + ")");
            } else {
                helper.setText(R.id.tv_name, item.getName());
            }
        } else if (item.getIfcm().equals("1")) {
            SpannableStringBuilder builder1 = new SpannableStringBuilder(item.getName() + " [散装商品]");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
            // The appended tag is a space plus six characters, so length()-6 starts the red span
            // at the opening bracket and leaves the space uncoloured. For a 4-character name the
            // text is 11 long and the span covers 5 to 11.
            builder1.setSpan(foregroundColorSpan, builder1.length() - 6, builder1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_name, builder1);
        } else if (item.getIfcm().equals("2")) {
            if (item.getAttr() != null && !"".equals(item.getAttr())) {
                SpannableStringBuilder builder2 = new SpannableStringBuilder(item.getName() + "(" + item.getAttr() + ") [抄码商品]");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                builder2.setSpan(foregroundColorSpan, builder2.length() - 6, builder2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_name, builder2);
            } else {
                SpannableStringBuilder builder3 = new SpannableStringBuilder(item.getName() + " [抄码商品]");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                builder3.setSpan(foregroundColorSpan, builder3.length() - 6, builder3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_name, builder3);
            }
        }
        String goods_img = item.getGoods_img();
        // A value starting with "http" is used as a full URL; any other value is prefixed with the
        // shop's base address.
        if (goods_img!=null&&goods_img.startsWith("http")){
            GlideUtils.loadImageView(mContext, goods_img, (ImageView) helper.getView(R.id.iv_head));
        }else {
            GlideUtils.loadImageView(mContext, "https://shop.example/" + goods_img, (ImageView) helper.getView(R.id.iv_head));
        }
        ImageView iv_stop = helper.getView(R.id.iv_stop);
        TextView tv_stop = helper.getView(R.id.tv_stop);
        // TextUtils.equals accepts null, so only an exact "1" shows the open icon and the tv_stop
        // label; null or any other value shows the stop icon and hides the label.
        if (TextUtils.equals("1", item.getOn_enable())) {
            iv_stop.setImageResource(R.mipmap.ic_goods_is_open);
            tv_stop.setVisibility(View.VISIBLE);
        } else {
            tv_stop.setVisibility(View.GONE);
            iv_stop.setImageResource(R.mipmap.ic_goods_is_stop);
        }
        // Rows with top == 1 get the gray_ee background; the other branch resets it to white, so a
        // recycled row does not keep the shading.
        if (item.getTop() == 1) {
            helper.getView(R.id.ll_content).setBackgroundColor(mContext.getResources().getColor(R.color.gray_ee));
        } else {
            helper.getView(R.id.ll_content).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // getLayoutPosition is read inside onClick rather than at bind time, so the index passed
        // on matches the row's current place even after rows above it change.
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.iv_vol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.clickVol(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.rl_goods_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.clickStop(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.iv_marry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.clickMarry(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                onItemClick.clickEdit(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.clickHead(helper.getLayoutPosition());
            }
        });
    }

    public interface OnItemClick {
        void clickDel(int pos);

        void clickVol(int pos);

        void clickStop(int pos);

        void clickMarry(int pos);

        void clickEdit(int pos);

        void clickHead(int pos);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
