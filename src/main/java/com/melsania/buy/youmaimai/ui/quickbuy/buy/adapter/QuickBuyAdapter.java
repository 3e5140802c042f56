/*
 * Binds each FastGoodsBean.DatasBean row of a quick-buy goods list into the item_quick_buy layout
 * and forwards row clicks to an ItemListener by position. convert runs on every bind of a recycled
 * row. It first sets the name, promotion badge, image, gift and count views. It then walks a
 * nested decision on unitState, ifcm, is_promotion, promotion unit, isJoin and promotion_type to
 * choose which price string to show and whether to reveal the original-price labels. getRealPrice
 * turns a few sentinel price strings into "0" for the numeric comparisons, and the shared
 * neeAddData flag decides share-icon visibility for every row.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastGoodsBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

/**
 * The single-layout BaseQuickAdapter constructor gives every row the same view type, and mContext
 * used in convert is inherited from the base class.
 */
public class QuickBuyAdapter extends BaseQuickAdapter<FastGoodsBean.DatasBean, BaseViewHolder> {

    /**
     * Read only when a click happens, so it must be set before any row is clicked or the click
     * handlers throw NullPointerException.
     */
    private ItemListener itemListener;
    /**
     * Adapter-wide flag: 1 hides the iv_client_talk share icon on every row, and any other value,
     * including the default 0, shows it.
     */
    private int neeAddData;

    /**
     * notifyDataSetChanged rebinds all visible rows so each one picks up the new share-icon
     * visibility.
     */
    public void setNeeAddData(int neeAddData) {
        this.neeAddData = neeAddData;
        notifyDataSetChanged();
    }

    public QuickBuyAdapter(@Nullable List<FastGoodsBean.DatasBean> data) {
        super(R.layout.item_quick_buy, data);
    }

    /**
     * Because rows are recycled, every view that depends on the item must be set on every path,
     * which is why visibility and paint flags are reset before the price branches. The strings
     * read with equals or isEmpty (attr, ifcm, is_promotion, promotion_type, promotion_unit,
     * isJoin) must be non-null or binding throws.
     */
    @Override
    protected void convert(BaseViewHolder helper, FastGoodsBean.DatasBean item) {

        // goods_num gets the raw attr text, while the bracketed form built below is only appended
        // to the name.
        helper.setText(R.id.goods_num, item.getAttr());

        // Example: attr "500g" gives "(500g)", and an empty attr leaves the suffix empty so the
        // name shows without brackets.
        String attr = "";
        if (!item.getAttr().isEmpty()) {
            attr = "(" + item.getAttr() + ")";
        }

        // ifcm picks the name renderer: "1" passes the name alone to StringUtils.addSzSpan, "2"
        // passes name plus suffix to StringUtils.addCmSpan, both with colour #ff0000, and anything
        // else sets plain text.
        String ifcm = item.getIfcm();
        if (ifcm.equals("1")) {
            StringUtils.addSzSpan(item.getName(), "#ff0000",
                    ((TextView) helper.getView(R.id.goods_name)));
        } else if (ifcm.equals("2")) {
            StringUtils.addCmSpan(item.getName() + attr, "#ff0000",
                    ((TextView) helper.getView(R.id.goods_name)));
        } else {
            // Outside ifcm "1" and "2", the attr suffix is appended only when big_unit_name is
            // non-empty.
            if (TextUtils.isEmpty(item.getBig_unit_name())) {
                helper.setText(R.id.goods_name, item.getName());
            } else {
                helper.setText(R.id.goods_name, item.getName() + attr);
            }
        }

        String is_promotion = item.getIs_promotion();   // 0 没参与 ；  其他 参与活动
        // With setGone(id, true) meaning visible, the activity strip and goods_num are mutually
        // exclusive: "0" shows goods_num only, and any other value shows ll_activity only.
        if (is_promotion.equals("0")) {
            helper.setGone(R.id.ll_activity, false);
            helper.setGone(R.id.goods_num, true);
        } else {
            helper.setGone(R.id.ll_activity, true);
            helper.setGone(R.id.goods_num, false);
        }

        // Only versionType 1 shows version_update_tv.
        if (item.getVersionType() == 1) {
            helper.setGone(R.id.version_update_tv, true);
        } else {
            helper.setGone(R.id.version_update_tv, false);
        }

        // Four promotion_type codes set the badge image and caption, and code "0" clears the
        // caption. Any other code leaves both as last set on this recycled row.
        String promotion_type = item.getPromotion_type();
        if (promotion_type.equals("0")) {        // 买赠
            helper.setImageResource(R.id.activity_type_img, R.mipmap.ic_type_maizeng);
            helper.setText(R.id.activity_type_tv, "");
        } else if (promotion_type.equals("1")) {   //多买多送
            helper.setText(R.id.activity_type_tv, "多买多送!");
            helper.setImageResource(R.id.activity_type_img, R.mipmap.ic_type_maizeng);
        } else if (promotion_type.equals("2")) {   //秒杀特价
            helper.setText(R.id.activity_type_tv, "秒杀特价!");
            helper.setImageResource(R.id.activity_type_img, R.mipmap.ic_type_miaosha);
        } else if (promotion_type.equals("3")) {    //量大优惠
            helper.setText(R.id.activity_type_tv, "量大优惠");
            helper.setImageResource(R.id.activity_type_img, R.mipmap.ic_type_youhui);
        }

        // A positive count draws white text on the orange shape, while zero or negative uses
        // orange text on the light-blue shape.
        if (item.getCommodityNum() > 0) {
            ((TextView) helper.getView(R.id.goods_count)).setTextColor(ContextCompat.getColor(mContext, R.color.white));
            helper.getView(R.id.goods_count).setBackgroundResource(R.drawable.shape_corner_orange_full);
        } else {
            ((TextView) helper.getView(R.id.goods_count)).setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            helper.getView(R.id.goods_count).setBackgroundResource(R.drawable.shape_corner_light_blue_full);
        }

        GlideUtils.loadGoodsImg(mContext, item.getGoods_img(), ((ImageView) helper.getView(R.id.goods_img)));
        // The gift badge is visible only for a positive gift, but its text is set on every bind,
        // e.g. gift 2 gives "赠2".
        if (item.getGift() > 0) {
            helper.setGone(R.id.tv_activity_gift, true);
        } else {
            helper.setGone(R.id.tv_activity_gift, false);
        }
        helper.setText(R.id.tv_activity_gift, "赠" + item.getGift());

        // Baseline for every row is all three original-price views hidden. Only the branches where
        // the standard price exceeds the current one reveal them, so a recycled row cannot keep
        // labels from a previous item.
        helper.setGone(R.id.zs_price_title_tv, false);
        helper.setGone(R.id.yuan_price_title_tv, false);
        helper.setGone(R.id.yuan_goods_price, false);

        TextView goods_price_tv = ((TextView) helper.getView(R.id.goods_price));
        TextView yuan_goods_price_tv = ((TextView) helper.getView(R.id.yuan_goods_price));
        // Setting strike-through and then 0 leaves both paints with flags 0. Each later block
        // repeats this pattern, so the last setFlags call on each paint decides what is drawn.
        goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        yuan_goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        goods_price_tv.getPaint().setFlags(0);
        yuan_goods_price_tv.getPaint().setFlags(0);
        // unitState 2 reads the b/big fields (bprice, big_standard_price, bunit_name), and every
        // other value falls to the s/small fields further down.
        if (item.getUnitState() == 2) {
            // ifcm "2" prices from sprice even here, and labels count and unit with
            // pack_big_unit_name and measure_unit instead of bunit_name.
            if (item.getIfcm().equals("2")) {
                // When StringUtils.isNoEmptyPrice rejects the string, placeholder text replaces
                // the price. Otherwise the string is parsed with Double.parseDouble before
                // MathUtils.DF, so it must be numeric or NumberFormatException is thrown.
                if (!StringUtils.isNoEmptyPrice(item.getSprice())) {
                    helper.setText(R.id.goods_price, "暂无价格");
                } else {
                    helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getSprice())));
                }
                helper.setGone(R.id.tv_code, false);
                helper.setText(R.id.goods_count, item.getCommodityNum() + item.getPack_big_unit_name());
                helper.setText(R.id.goods_unit, "/" + item.getMeasure_unit());
            } else {
                if (is_promotion.equals("0")) {    // 没有活动

                    if (!StringUtils.isNoEmptyPrice(item.getBprice())) {
                        helper.setText(R.id.goods_price, "暂无价格");
                    } else {
                        helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getBprice())));
                    }

                } else {  // 有活动
                    // Reached only for promoted items: the activity counts here when
                    // promotion_unit equals big_unit, and otherwise payPrice is shown.
                    if (item.getPromotion_unit().equals(item.getBig_unit())) {  //整件 有活动
                        // An empty or "0" isJoin means the item has not joined the activity, so
                        // bprice is compared with big_standard_price.
                        if (item.getIsJoin().isEmpty() || item.getIsJoin().equals("0")) {
                            // 原价显示
                            String bgoods_price = item.getBig_standard_price();
                            String item_bprice = item.getBprice();
                            // When bprice is rejected, big_standard_price is shown raw after ¥,
                            // neither parsed nor passed to DF.
                            if (!StringUtils.isNoEmptyPrice(item_bprice)) {
                                helper.setText(R.id.goods_price, "¥" + bgoods_price);
                            } else {
                                helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getBprice())));
                                helper.setText(R.id.yuan_goods_price, "¥" + MathUtils.DF(Double.parseDouble(bgoods_price)));
                                // getRealPrice maps sentinel strings to "0" before the
                                // subtraction. Example: standard "10" and bprice "8" give 10 - 8 =
                                // 2 > 0, so the titles and yuan_goods_price appear, while bprice
                                // "12" gives -2 and they stay hidden.
                                String real_item_bprice = getRealPrice(item_bprice);
                                if (Double.parseDouble(bgoods_price) - Double.parseDouble(real_item_bprice) > 0.0) {
                                    // 原价高于现价，显示原价
                                    helper.setGone(R.id.zs_price_title_tv, true);
                                    helper.setGone(R.id.yuan_price_title_tv, true);
                                    helper.setGone(R.id.yuan_goods_price, true);
                                    // Net result of these three calls: goods_price paint ends at
                                    // 0, while yuan_goods_price keeps strike-through plus
                                    // anti-alias, so only the original price is struck.
                                    goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    yuan_goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    goods_price_tv.getPaint().setFlags(0);
                                } else {
                                    // Restores the same state as the baseline: labels hidden and
                                    // both paints at flags 0.
                                    helper.setGone(R.id.zs_price_title_tv, false);
                                    helper.setGone(R.id.yuan_price_title_tv, false);
                                    helper.setGone(R.id.yuan_goods_price, false);
                                    goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    yuan_goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    goods_price_tv.getPaint().setFlags(0);
                                    yuan_goods_price_tv.getPaint().setFlags(0);
                                }
                            }
                        } else {
                            // A joined item with type "1" still compares against the standard
                            // price, but goods_price comes from bprice in both outcomes. Only
                            // label visibility and strike-through differ between them.
                            if (item.getPromotion_type().equals("1")) {  //多买多送
                                // 原价显示
                                String bgoods_price = item.getBig_standard_price();
                                String item_bprice = item.getBprice();
                                if (!StringUtils.isNoEmptyPrice(item_bprice)) {
                                    helper.setText(R.id.goods_price, "¥" + bgoods_price);
                                } else {
                                    helper.setText(R.id.yuan_goods_price, "¥" + MathUtils.DF(Double.parseDouble(bgoods_price)));
                                    // Example: bprice "9" against standard "12" gives 9 < 12,
                                    // revealing the labels. Equal values fail the strict
                                    // comparison and keep them hidden.
                                    double yuan_goods_price = Double.parseDouble(getRealPrice(item_bprice));
                                    double zs_goods_price = Double.parseDouble(bgoods_price);
                                    if (yuan_goods_price < zs_goods_price) {
                                        helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getBprice())));
                                        helper.setGone(R.id.zs_price_title_tv, true);
                                        helper.setGone(R.id.yuan_price_title_tv, true);
                                        helper.setGone(R.id.yuan_goods_price, true);
                                        goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        yuan_goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        goods_price_tv.getPaint().setFlags(0);
                                    } else {
                                        helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getBprice())));
                                        helper.setGone(R.id.zs_price_title_tv, false);
                                        helper.setGone(R.id.yuan_price_title_tv, false);
                                        helper.setGone(R.id.yuan_goods_price, false);
                                        goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        yuan_goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        goods_price_tv.getPaint().setFlags(0);
                                        yuan_goods_price_tv.getPaint().setFlags(0);
                                    }
                                }
                            } else {    // 不是多买多送，商品参与了当前活动
                                // Type "2" and every other joined type show payPrice with the same
                                // fallback, so both arms render identically.
                                if (item.getPromotion_type().equals("2")) {
                                    // 秒杀特价
                                    if (!StringUtils.isNoEmptyPrice(item.getPayPrice())) {
                                        helper.setText(R.id.goods_price, "暂无价格");
                                    } else {
                                        helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getPayPrice())));
                                    }
                                } else {
                                    // 其他活动类型
                                    if (!StringUtils.isNoEmptyPrice(item.getPayPrice())) {
                                        helper.setText(R.id.goods_price, "暂无价格");
                                    } else {
                                        helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getPayPrice())));
                                    }
                                }
                            }
                        }

                    } else {// 整件未参加活动
                        // The promotion is on a different unit, so this big-unit row shows
                        // payPrice.
                        if (!StringUtils.isNoEmptyPrice(item.getPayPrice())) {
                            helper.setText(R.id.goods_price, "暂无价格");
                        } else {
                            helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getPayPrice())));
                        }
                    }
                }
                // tv_code is hidden on every path here. Example: commodityNum 3 with bunit_name
                // "box" gives unit "/box" and count "3box".
                helper.setGone(R.id.tv_code, false);
                helper.setText(R.id.goods_unit, "/" + item.getBunit_name());
                helper.setText(R.id.goods_count, item.getCommodityNum() + item.getBunit_name());
            }
        } else {
            // Small-unit path: the same tree as the big-unit one, driven by sprice,
            // small_standard_price, small_unit and sunit_name.
            if (is_promotion.equals("0")) {
                // 没有活动
                if (!StringUtils.isNoEmptyPrice(item.getSprice())) {
                    helper.setText(R.id.goods_price, "暂无价格");
                } else {
                    helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getSprice())));
                }
            } else {
                //散件 有活动，item.getPromotion_unit() 为促销商品单位
                if (item.getPromotion_unit().equals(item.getSmall_unit())) {

                    // Empty or "0" isJoin again selects the comparison against
                    // small_standard_price.
                    if (item.getIsJoin().isEmpty() || item.getIsJoin().equals("0")) {
                        // 原价显示
                        String sgoods_price = item.getSmall_standard_price(); // 散件 原价
                        String item_sprice = item.getSprice(); // 散件现价
                        // A rejected sprice shows small_standard_price raw after ¥, unparsed and
                        // unformatted.
                        if (!StringUtils.isNoEmptyPrice(item_sprice)) {
                            helper.setText(R.id.goods_price, "¥" + sgoods_price);
                        } else {
                            helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getSprice())));
                            helper.setText(R.id.yuan_goods_price, "¥" + MathUtils.DF(Double.parseDouble(sgoods_price)));
                            // Example: standard "5.5" and sprice "4.5" give 1.0 > 0, so the
                            // original-price views appear and yuan_goods_price is struck.
                            String real_item_sprice = getRealPrice(item_sprice);
                            if (Double.parseDouble(sgoods_price) - Double.parseDouble(real_item_sprice) > 0.0) {
                                // 原价高于现价，显示原价
                                helper.setGone(R.id.zs_price_title_tv, true);
                                helper.setGone(R.id.yuan_price_title_tv, true);
                                helper.setGone(R.id.yuan_goods_price, true);
                                goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                yuan_goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                goods_price_tv.getPaint().setFlags(0);
                            } else {
                                helper.setGone(R.id.zs_price_title_tv, false);
                                helper.setGone(R.id.yuan_price_title_tv, false);
                                helper.setGone(R.id.yuan_goods_price, false);
                                goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                yuan_goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                goods_price_tv.getPaint().setFlags(0);
                                yuan_goods_price_tv.getPaint().setFlags(0);
                            }
                        }
                    } else {
                        // 商品参与了当前活动
                        if (item.getPromotion_type().equals("1")) {
                            //多买多送
                            // 原价显示
                            String sgoods_price = item.getSmall_standard_price(); // 散件 原价
                            String item_sprice = item.getSprice(); // 散件现价
                            if (!StringUtils.isNoEmptyPrice(item_sprice)) {
                                helper.setText(R.id.goods_price, "¥" + sgoods_price);
                            } else {
                                helper.setText(R.id.yuan_goods_price, "¥" + MathUtils.DF(Double.parseDouble(sgoods_price)));
                                // Example: sprice "-1" becomes "0" through getRealPrice, so any
                                // positive standard price is greater and the labels are revealed.
                                double yuan_goods_price = Double.parseDouble(getRealPrice(item_sprice));
                                double zs_goods_price = Double.parseDouble(sgoods_price);
                                // The comparison is strict, so equal prices keep the labels hidden
                                // while goods_price still shows sprice.
                                if (yuan_goods_price < zs_goods_price) {
                                    // 商品现价低于原价，显示现价
                                    helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getSprice())));
                                    helper.setGone(R.id.zs_price_title_tv, true);
                                    helper.setGone(R.id.yuan_price_title_tv, true);
                                    helper.setGone(R.id.yuan_goods_price, true);
                                    goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    yuan_goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    goods_price_tv.getPaint().setFlags(0);
                                } else {
                                    // 商品现价不低于原价，显示现价
                                    helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getSprice())));
                                    helper.setGone(R.id.zs_price_title_tv, false);
                                    helper.setGone(R.id.yuan_price_title_tv, false);
                                    helper.setGone(R.id.yuan_goods_price, false);
                                    goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    yuan_goods_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    goods_price_tv.getPaint().setFlags(0);
                                    yuan_goods_price_tv.getPaint().setFlags(0);
                                }
                            }
                        } else {
                            // Type "2" and all other joined types both show payPrice with the
                            // placeholder fallback.
                            if (item.getPromotion_type().equals("2")) {  //散件秒杀特价
                                if (!StringUtils.isNoEmptyPrice(item.getPayPrice())) {
                                    helper.setText(R.id.goods_price, "暂无价格");
                                } else {
                                    helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getPayPrice())));
                                }
                            } else {// 其他活动类型
                                if (!StringUtils.isNoEmptyPrice(item.getPayPrice())) {
                                    helper.setText(R.id.goods_price, "暂无价格");
                                } else {
                                    helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getPayPrice())));
                                }
                            }
                        }
                    }

                } else {
                    // 散件未参与活动
                    if (!StringUtils.isNoEmptyPrice(item.getPayPrice())) {
                        helper.setText(R.id.goods_price, "暂无价格");
                    } else {
                        helper.setText(R.id.goods_price, "¥" + MathUtils.DF(Double.parseDouble(item.getPayPrice())));
                    }
                }


            }
            // Applied after pricing for every small-unit row: ifcm "2" uses measure_unit and
            // pack_small_unit_name, and otherwise sunit_name fills both labels.
            if (item.getIfcm().equals("2")) {
                helper.setGone(R.id.tv_code, false);
                helper.setText(R.id.goods_unit, "/" + item.getMeasure_unit());
                helper.setText(R.id.goods_count, item.getCommodityNum() + item.getPack_small_unit_name());
            } else {
                helper.setGone(R.id.tv_code, false);
                helper.setText(R.id.goods_unit, "/" + item.getSunit_name());
                helper.setText(R.id.goods_count, item.getCommodityNum() + item.getSunit_name());
            }
        }

        // A positive packNum shows tv_gift as the number followed by measure_unit, e.g. 6 and
        // "can" give "6can". Zero or negative hides it.
        if (item.getPackNum() > 0) {
            helper.setGone(R.id.tv_gift, true);
            helper.setText(R.id.tv_gift, item.getPackNum() + item.getMeasure_unit());
        } else {
            helper.setGone(R.id.tv_gift, false);
        }
        // Reads the adapter-wide flag, so every row shows the same icon state until setNeeAddData
        // changes it.
        if (neeAddData == 1) {
            helper.setGone(R.id.iv_client_talk, false);
        } else {
            helper.setGone(R.id.iv_client_talk, true);
        }
        // A fresh listener is attached on every bind, replacing the one from the row's previous
        // item. Positions come from getLayoutPosition at click time, not bind time, so they follow
        // later moves of the row.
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
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickItem(helper.getLayoutPosition());
            }
        });
    }

    // 空、0、-1、0.00 视为无价格，按 0 处理
    private String getRealPrice(String item_price) {
        // Only these four exact strings are replaced. Variants such as "0.0" or " 0" pass through
        // unchanged and are parsed by the caller as they are, and a null argument throws.
        String real_price = "";
        if (item_price.equals("0") || item_price.equals("-1") || item_price.isEmpty() || item_price.equals("0.00")) {
            real_price = "0";
        } else {
            real_price = item_price;
        }
        return real_price;
    }

    /**
     * Replaces any earlier listener. Rows bound before the call use the new one too, because the
     * handlers read the field only when clicked.
     */
    public void setItemListener(QuickBuyAdapter.ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Each callback receives the clicked row's layout position, and the adapter takes no other
     * action on these clicks.
     */
    public interface ItemListener {
        void clickChangeCount(int pos);

        void clickShareGoods(int pos);

        void clickItem(int pos);
    }

}
