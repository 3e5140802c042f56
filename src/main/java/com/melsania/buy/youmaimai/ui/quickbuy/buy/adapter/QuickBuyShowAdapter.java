/*
 * Binds each authorized goods record to a row showing name, item number, image, a price with its
 * unit, and a count label that starts at zero. The price and unit come from parsing the big and
 * small prices and checking whether a big unit name exists, falling back to the small price and
 * unit when it doesn't. Taps on the count label and on the share icon are passed to the
 * ItemListener with the row's layout position, so setItemListener has to be called before the user
 * can tap rows.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.ShopCustomerAccreditBean;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class QuickBuyShowAdapter extends BaseQuickAdapter<ShopCustomerAccreditBean.Body.Datas, BaseViewHolder> {

    /**
     * Receives row taps, and stays null until setItemListener is called; convert's click handlers
     * call it without a null check.
     */
    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Both callbacks get only the row's layout position, so the caller looks the record up in its
     * own copy of the adapter data.
     */
    public interface ItemListener {
        public void clickChangeCount(int position);
        public void clickShareGoods(int position);

    }

    /**
     * Every row uses the same fixed layout, and the base adapter keeps the given list as its data.
     */
    public QuickBuyShowAdapter(@Nullable List<ShopCustomerAccreditBean.Body.Datas> data) {
        super(R.layout.item_quick_buy_show, data);
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so every branch has to set the
     * price, unit and count views again to overwrite an earlier item's values.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShopCustomerAccreditBean.Body.Datas item) {
        helper.setText(R.id.goods_name_tv, item.getName())
                .setText(R.id.goods_erp_tv, "货号:" + item.getErp_id());
        // getIfcm must be non-null because equals is called on it; a value of "2" colors the name
        // red through StringUtils.addSzSpan.
        if (item.getIfcm().equals("2")) {
            StringUtils.addSzSpan(item.getName(), "#ff0000", (TextView) helper.getView(R.id.goods_name_tv));
        } else {
            helper.setText(R.id.goods_name_tv, item.getName());
        }
        ImageView goodsImg = helper.getView(R.id.goods_img);
        // A path containing "http" is loaded as given, and any other path is treated as relative
        // and prefixed with a fixed base address; both loads share the same placeholder, error
        // image and full disk caching.
        if (item.getGoods_img().contains("http")) {
            Glide.with(mContext).load(item.getGoods_img())
                    .placeholder(R.mipmap.image_loading_error)
                    .error(R.mipmap.image_loading_error)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodsImg);
        } else {
            Glide.with(mContext).load("https://shop.example/" + item.getGoods_img())
                    .placeholder(R.mipmap.image_loading_error)
                    .error(R.mipmap.image_loading_error)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodsImg);
        }
        // Empty price strings become "0" so that parseDouble can compare them with zero instead of
        // throwing on ""; non-numeric text still throws NumberFormatException.
        String bprice, sprice;
        if (item.getBprice().isEmpty()) {
            bprice = "0";
        } else {
            bprice = item.getBprice();
        }
        if (item.getSprice().isEmpty()) {
            sprice = "0";
        } else {
            sprice = item.getSprice();
        }
        double bpriceD = Double.parseDouble(bprice);
        double spriceD = Double.parseDouble(sprice);

        // The branch is picked from the parsed prices: both positive, only big positive, only
        // small positive, or neither. For example, bprice "12.5", sprice "" and big unit "box"
        // give 12.5 and 0, which takes the second branch and shows "¥" plus DF(12.5) in red,
        // "/box" and "0box".
        if (bpriceD > 0 && spriceD > 0) { //优先显示件
            // When the big unit name is empty, the small price and small unit are shown even
            // though the big price is positive.
            if (!item.getBig_unit_name().isEmpty()) {
                String price = item.getBprice();
                // The literal strings "-1" and "0" count as no price and show the placeholder text
                // in blue, while any other value is parsed, formatted by MathUtils.DF and shown in
                // red.
                if (!price.isEmpty() && !price.equals("-1") && !price.equals("0")) {
                    helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getBprice())));
                    helper.setTextColor(R.id.goods_price, ContextCompat.getColor(mContext, R.color.red));
                } else {
                    helper.setText(R.id.goods_price, "暂无报价");
                    helper.setTextColor(R.id.goods_price, ContextCompat.getColor(mContext, R.color.blue_348EF2));
                }
                helper.setText(R.id.goods_unit_tv, "/" + item.getBig_unit_name());
                // The count label always shows "0" followed by the unit; the quantity chosen later
                // is not bound here.
                helper.setText(R.id.goods_count, "0" + item.getBig_unit_name());
            } else {
                String price = item.getSprice();
                if (!price.isEmpty() && !price.equals("-1") && !price.equals("0")) {
                    helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getSprice())));
                    helper.setTextColor(R.id.goods_price, ContextCompat.getColor(mContext, R.color.red));
                } else {
                    helper.setText(R.id.goods_price, "暂无报价");
                    helper.setTextColor(R.id.goods_price, ContextCompat.getColor(mContext, R.color.blue_348EF2));
                }
                helper.setText(R.id.goods_unit_tv, "/" + item.getSunit_name());
                helper.setText(R.id.goods_count, "0" + item.getSunit_name());
            }
        } else if (bpriceD > 0) { //显示件
            if (!item.getBig_unit_name().isEmpty()) {
                String price = item.getBprice();
                if (!price.isEmpty() && !price.equals("-1") && !price.equals("0")) {
                    helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getBprice())));
                    helper.setTextColor(R.id.goods_price, ContextCompat.getColor(mContext, R.color.red));
                } else {
                    helper.setText(R.id.goods_price, "暂无报价");
                    helper.setTextColor(R.id.goods_price, ContextCompat.getColor(mContext, R.color.blue_348EF2));
                }
                helper.setText(R.id.goods_unit_tv, "/" + item.getBig_unit_name());
                helper.setText(R.id.goods_count, "0" + item.getBig_unit_name());
            } else {
                String price = item.getSprice();
                if (!price.isEmpty() && !price.equals("-1") && !price.equals("0")) {
                    helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getSprice())));
                    helper.setTextColor(R.id.goods_price, ContextCompat.getColor(mContext, R.color.red));
                } else {
                    helper.setText(R.id.goods_price, "暂无报价");
                    helper.setTextColor(R.id.goods_price, ContextCompat.getColor(mContext, R.color.blue_348EF2));
                }
                helper.setText(R.id.goods_unit_tv, "/" + item.getSunit_name());
                helper.setText(R.id.goods_count, "0" + item.getSunit_name());
            }
        } else if (spriceD > 0) { //显示零售
            String price = item.getSprice();
            if (!price.isEmpty() && !price.equals("-1") && !price.equals("0")) {
                helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getSprice())));
            } else {
                helper.setText(R.id.goods_price, "暂无报价");
            }
            helper.setText(R.id.goods_unit_tv, "/" + item.getSunit_name());
            helper.setText(R.id.goods_count, "0" + item.getSunit_name());
        } else { //都没有，显示有的
            if (!item.getBig_unit_name().isEmpty()) {
                String price = item.getBprice();
                if (!price.isEmpty() && !price.equals("-1") && !price.equals("0")) {
                    helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getBprice())));
                } else {
                    helper.setText(R.id.goods_price, "暂无报价");
                }
                helper.setText(R.id.goods_unit_tv, "/" + item.getBig_unit_name());
                helper.setText(R.id.goods_count, "0" + item.getBig_unit_name());
            } else {
                String price = item.getSprice();
                if (!price.isEmpty() && !price.equals("-1") && !price.equals("0")) {
                    helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getSprice())));
                } else {
                    helper.setText(R.id.goods_price, "暂无报价");
                }
                helper.setText(R.id.goods_unit_tv, "/" + item.getSunit_name());
                helper.setText(R.id.goods_count, "0" + item.getSunit_name());
            }
        }

        // getLayoutPosition is read when the tap happens, not at bind time, so a recycled holder
        // reports the row it currently shows.
        helper.getView(R.id.goods_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickChangeCount(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.iv_client_talk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickShareGoods(helper.getLayoutPosition());
            }
        });
    }
}
