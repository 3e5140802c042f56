/*
 * Binds each goods row: the name and item-number text, a Glide-loaded image, one price label with
 * its unit, and click handlers. The price comes from either the big-package or the small-package
 * price string. Which one is chosen depends on which parsed prices are positive and whether a big
 * unit name exists. A price string that is empty, "-1" or "0" shows a 设置价格 prompt instead of a
 * price. Clicks on the share icon, the swipe-menu cancel button and either price label go to the
 * ItemListener with the row's layout position.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.CustomerAccreditBean;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * Each row is inflated from item_customer_accredit, so that layout must hold every id that convert
 * reads, including both price labels, goods_unit_tv and the SwipeMenuLayout.
 */
public class CustomerAccreditAdapter extends BaseQuickAdapter<CustomerAccreditBean.GoodsListBean,BaseViewHolder> {
    /**
     * Must be set through setItemListener before any row is clicked, because every click handler
     * below calls it directly.
     */
    private ItemListener itemListener;

    public CustomerAccreditAdapter(@Nullable List<CustomerAccreditBean.GoodsListBean> data) {
        super(R.layout.item_customer_accredit, data);
    }

    /**
     * Runs each time a row is bound or rebound to an item. Visibility, texts and listeners are
     * therefore all set again here rather than trusted from a recycled row.
     */
    @Override
    protected void convert(BaseViewHolder helper, CustomerAccreditBean.GoodsListBean item) {

        helper.setText(R.id.goods_name_tv,item.getName())
        .setText(R.id.goods_erp_tv,"货号:"+item.getErp_id());

        ImageView goodsImg = helper.getView(R.id.goods_img);
        Glide.with(mContext)
                .load(item.getGoods_img())
                .placeholder(R.mipmap.image_loading_error)//图片加载出来前，显示的图片
                .error(R.mipmap.image_loading_error) //url为空或图片加载失败时显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸
                .into(goodsImg);

        // The empty-to-"0" substitution only serves parseDouble below; apart from that, the
        // strings must hold numeric text.
        String big_price = item.getBig_price();
        if (big_price.isEmpty()){
            //为空 给 0
            big_price = "0";
        }
        String small_price = item.getSmall_price();
        if (small_price.isEmpty()){
            small_price = "0";
        }

        // b and s only pick the branch, and the label itself is decided again from the raw
        // strings; e.g. big "12.5" and small "" give b = 12.5, s = 0, taking the b > 0 branch.
        double b = Double.parseDouble(big_price);
        double s = Double.parseDouble(small_price);

        // Three branches apply one rule: both positive, only big positive, and neither positive.
        // The rule shows the big price and unit when a big unit name exists, and otherwise the
        // small ones. Only the s > 0 branch skips that check; e.g. big "0", small "3", big unit
        // "箱" shows the small price with the small unit.
        if (b > 0&& s > 0){
            //都有价格
            //查看是否有大包装
            if (!item.getBig_unit_name().isEmpty()){
                //有大包装
                big_price = item.getBig_price();
                //大包装价格为-1
                if (big_price.isEmpty() || big_price.equals("-1") || big_price.equals("0")) {
                    //未设置价格
                    helper.setVisible(R.id.goods_price_tv, true);
                    // big_price was re-read from the getter just above, so the "0" substituted for
                    // parsing is dropped. Only the literal strings match, so a value such as "0.0"
                    // is shown as a price. setGone with false makes goods_price_tv2 GONE, so
                    // exactly one price label takes the space.
                    helper.setGone(R.id.goods_price_tv2, false);
                    helper.setText(R.id.goods_price_tv, "设置价格");
                } else {
                    //设置价格
                    helper.setVisible(R.id.goods_price_tv2, true);
                    helper.setGone(R.id.goods_price_tv, false);
                    // The string is parsed again, formatted by MathUtils.DF and prefixed with ¥;
                    // e.g. "12.5" becomes "¥" followed by DF(12.5).
                    helper.setText(R.id.goods_price_tv2, "¥" + MathUtils.DF(Double.parseDouble(item.getBig_price())));
                }
                // The unit suffix is set in both cases, so a row showing the prompt still shows
                // "/" and the big unit name beside it.
                helper.setText(R.id.goods_unit_tv, "/" + item.getBig_unit_name());
            }else {
                // With no big unit name the small price is used even though b > 0; e.g. big "5",
                // small "2" and an empty big unit show DF(2) per small unit.
                small_price = item.getSmall_price();
                //小包装价格为-1
                if (small_price.isEmpty() || small_price.equals("-1") || small_price.equals("0")) {
                    //未设置价格
                    helper.setVisible(R.id.goods_price_tv, true);
                    helper.setGone(R.id.goods_price_tv2, false);
                    helper.setText(R.id.goods_price_tv, "设置价格");
                } else {
                    //设置价格
                    helper.setVisible(R.id.goods_price_tv2, true);
                    helper.setGone(R.id.goods_price_tv, false);
                    helper.setText(R.id.goods_price_tv2, "¥" + MathUtils.DF(Double.parseDouble(item.getSmall_price())));
                }
                helper.setText(R.id.goods_unit_tv, "/" + item.getSmall_unit_name());
            }
        }else if (b > 0){
            //大包装有价格
            //查看是否有大包装
            if (!item.getBig_unit_name().isEmpty()){
                //有大包装
                big_price = item.getBig_price();
                //大包装价格为-1
                if (big_price.isEmpty() || big_price.equals("-1") || big_price.equals("0")) {
                    //未设置价格
                    helper.setVisible(R.id.goods_price_tv, true);
                    // Same rule as the first branch, reached when b > 0 and s <= 0, e.g. big "8"
                    // with small "".
                    helper.setGone(R.id.goods_price_tv2, false);
                    helper.setText(R.id.goods_price_tv, "设置价格");
                } else {
                    //设置价格
                    helper.setVisible(R.id.goods_price_tv2, true);
                    helper.setGone(R.id.goods_price_tv, false);
                    helper.setText(R.id.goods_price_tv2, "¥" + MathUtils.DF(Double.parseDouble(item.getBig_price())));
                }
                helper.setText(R.id.goods_unit_tv, "/" + item.getBig_unit_name());
            }else {
                // Here s <= 0, so a small string such as "" or "0" leads to the prompt.
                small_price = item.getSmall_price();
                //小包装价格为-1
                if (small_price.isEmpty() || small_price.equals("-1") || small_price.equals("0")) {
                    //未设置价格
                    helper.setVisible(R.id.goods_price_tv, true);
                    helper.setGone(R.id.goods_price_tv2, false);
                    helper.setText(R.id.goods_price_tv, "设置价格");
                } else {
                    //设置价格
                    helper.setVisible(R.id.goods_price_tv2, true);
                    helper.setGone(R.id.goods_price_tv, false);
                    helper.setText(R.id.goods_price_tv2, "¥" + MathUtils.DF(Double.parseDouble(item.getSmall_price())));
                }
                helper.setText(R.id.goods_unit_tv, "/" + item.getSmall_unit_name());
            }
        }else if (s > 0){
            // Reached when only the small price is positive. The big unit name is not consulted,
            // so this branch always shows the small price and small unit.
            small_price = item.getSmall_price();
            //小包装价格为-1
            if (small_price.isEmpty() || small_price.equals("-1") || small_price.equals("0")) {
                //未设置价格
                helper.setVisible(R.id.goods_price_tv, true);
                helper.setGone(R.id.goods_price_tv2, false);
                helper.setText(R.id.goods_price_tv, "设置价格");
            } else {
                //设置价格
                helper.setVisible(R.id.goods_price_tv2, true);
                helper.setGone(R.id.goods_price_tv, false);
                helper.setText(R.id.goods_price_tv2, "¥" + MathUtils.DF(Double.parseDouble(item.getSmall_price())));
            }
            helper.setText(R.id.goods_unit_tv, "/" + item.getSmall_unit_name());
        }else {
            //无价格
            if (!item.getBig_unit_name().isEmpty()){
                //有大包装
                big_price = item.getBig_price();
                //大包装价格为-1
                if (big_price.isEmpty() || big_price.equals("-1") || big_price.equals("0")) {
                    //未设置价格
                    helper.setVisible(R.id.goods_price_tv, true);
                    // Neither parsed price is positive; e.g. big "-1" and small "" give b = -1, s
                    // = 0. With a big unit name, the "-1" check then shows the prompt.
                    helper.setGone(R.id.goods_price_tv2, false);
                    helper.setText(R.id.goods_price_tv, "设置价格");
                } else {
                    //设置价格
                    helper.setVisible(R.id.goods_price_tv2, true);
                    helper.setGone(R.id.goods_price_tv, false);
                    helper.setText(R.id.goods_price_tv2, "¥" + MathUtils.DF(Double.parseDouble(item.getBig_price())));
                }
                helper.setText(R.id.goods_unit_tv, "/" + item.getBig_unit_name());
            }else {
                small_price = item.getSmall_price();
                //小包装价格为-1
                if (small_price.isEmpty() || small_price.equals("-1") || small_price.equals("0")) {
                    //未设置价格
                    helper.setVisible(R.id.goods_price_tv, true);
                    helper.setGone(R.id.goods_price_tv2, false);
                    helper.setText(R.id.goods_price_tv, "设置价格");
                } else {
                    //设置价格
                    helper.setVisible(R.id.goods_price_tv2, true);
                    helper.setGone(R.id.goods_price_tv, false);
                    helper.setText(R.id.goods_price_tv2, "¥" + MathUtils.DF(Double.parseDouble(item.getSmall_price())));
                }
                helper.setText(R.id.goods_unit_tv, "/" + item.getSmall_unit_name());
            }
        }

        // setGone with true makes the share icon VISIBLE on every bound row.
        helper.setGone(R.id.iv_client_talk,true);
        helper.getView(R.id.iv_client_talk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, so it
                // reflects moves or removals made since binding.
                itemListener.clickShareGoods(helper.getLayoutPosition());
            }
        });

        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.SwipeMenuLayout);
        helper.getView(R.id.cancel_accredit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, then the swipe menu is closed at once so the rebound
                // row does not stay open.
                itemListener.clickCancelAccredit(helper.getLayoutPosition());
                swipeMenuLayout.quickClose();
            }
        });

        // Both price labels report clickPrice, so the prompt and a shown price reach the same
        // handler; only one of them is visible at a time.
        helper.getView(R.id.goods_price_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickPrice(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.goods_price_tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickPrice(helper.getLayoutPosition());
            }
        });

    }

    /**
     * One listener serves all rows, and a later call replaces the earlier one.
     */
    public void setItemListener(ItemListener itemListener){
        this.itemListener = itemListener;
    }

    /**
     * Each callback gets the clicked row's layout position rather than the item, so the receiver
     * looks the item up itself.
     */
    public interface ItemListener{
        void clickCancelAccredit(int pos);
        void clickPrice(int pos);
        void clickShareGoods(int pos);
    }
}
