/*
 * Works out the sale price to show for goods, both in lists and on the product detail page,
 * writing it into each bean's realPrice and returning the same list. Both methods pick small-unit
 * and big-unit prices the way the purchase side does: the bean's own price first, then the
 * standard price only when price_on is 1, and "..." when the selected unit has no valid price. The
 * list method finishes by forcing sprice when the bean's ifcm is "2". The detail method instead
 * applies promotions only when the ifcm argument is "0": first a purchase-activity protection
 * price limited by quantity, then a general activity price.
 */
package com.melsania.buy.youmaimai.utils.priceUtil;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;

import java.util.List;

/**
 * 销售商品实时计算价格
 */
public class SalePriceUtil {

    /**
     * Beans are changed in place, and unitState picks which unit's price becomes realPrice.
     */
    public static List<GetGoodsListBean.BodyBean.DatasBean> getRealPrice(List<GetGoodsListBean.BodyBean.DatasBean> datas) {
        for (GetGoodsListBean.BodyBean.DatasBean datasBean : datas) {
            String small = datasBean.getSprice();
            String big = datasBean.getBprice();
            String stan_small = datasBean.getStan_sprice();
            String stan_big = datasBean.getStan_bprice();
            StringUtils.unitStr2Int(datasBean.getUnit_change_num());
            int price_on = datasBean.getPrice_on();

            int unitState = datasBean.getUnitState();
            String small_price = null, big_price = null;
            if (StringUtils.isTruePrice(small)) {
                small_price = StringUtils.transTwoDouble2(small);
            } else if (price_on == 1 && StringUtils.isTruePrice(stan_small)) {
                small_price = StringUtils.transTwoDouble2(stan_small);
            }
            // Only unit states 1 and 2 set realPrice in this method. A bean with unitState 0 keeps
            // its previous realPrice unless the ifcm rule below applies.
            if (unitState == 1) {
                if (!StringUtils.isTruePrice(small_price)) {
                    small_price = "...";
                }
                datasBean.setRealPrice(small_price);
            }
            if (StringUtils.isTruePrice(big)) {
                big_price = StringUtils.transTwoDouble2(big);
            } else if (price_on == 1 && StringUtils.isTruePrice(stan_big)) {
                big_price = StringUtils.transTwoDouble2(stan_big);
            }
            if (unitState == 2) {
                if (!StringUtils.isTruePrice(big_price)) {
                    big_price = "...";
                }
                datasBean.setRealPrice(big_price);
            }


            // When the bean's ifcm is "2", the raw sprice overrides every earlier choice. It is
            // not formatted to two decimals and does not fall back to the standard price.
            if (TextUtils.equals("2", datasBean.getIfcm())) {
                datasBean.setRealPrice(datasBean.getSprice());
            }
        }
        return datas;
    }


    /**
     * 销售商品详情实时计算价格
     */
    public static List<BaseGoodsInfoBean> getProductDetailRealPrice(List<BaseGoodsInfoBean> datas, String ifcm) {
        // The ifcm argument applies to the whole list, so either every bean gets the promotion
        // steps or none does.
        for (BaseGoodsInfoBean datasBean : datas) {
            String small = datasBean.getSprice();
            String big = datasBean.getBprice();
            String stan_small = datasBean.getStan_sprice();
            String stan_big = datasBean.getStan_bprice();
            int unitNum = StringUtils.unitStr2Int(datasBean.getChange_num());
            int price_on = datasBean.getPrice_on();
            int unitState = datasBean.getUnitState();
            String small_price = null, big_price = null;
            if (StringUtils.isTruePrice(small)) {
                small_price = StringUtils.transTwoDouble2(small);
            } else if (price_on == 1 && StringUtils.isTruePrice(stan_small)) {
                small_price = StringUtils.transTwoDouble2(stan_small);
            }
            // Unlike the list method, a detail bean with unitState 0 is treated as a small-unit
            // bean, so it still gets a small price or "..." shown.
            if (unitState == 0) {
                unitState = 1;
            }
            if (unitState == 1) {
                if (!StringUtils.isTruePrice(small_price)) {
                    small_price = "...";
                }
                datasBean.setRealPrice(small_price);
            }
            if (StringUtils.isTruePrice(big)) {
                big_price = StringUtils.transTwoDouble2(big);
            } else if (price_on == 1 && StringUtils.isTruePrice(stan_big)) {
                big_price = StringUtils.transTwoDouble2(stan_big);
            }
            if (unitState == 2) {
                if (!StringUtils.isTruePrice(big_price)) {
                    big_price = "...";
                }
                datasBean.setRealPrice(big_price);
            }

            // Promotion prices are applied only when the caller passes ifcm "0". Any other value
            // leaves the plain unit price in place.
            if (TextUtils.equals("0", ifcm)) {
                // The start and end are date values. TimeUtils.date2Second turns each into a
                // number, and "000" is appended before the range check, as on the purchase side.
                if (StringUtils.isPromotionTime(TimeUtils.date2Second(datasBean.getBuy_activity_start_time()) + "000",
                        TimeUtils.date2Second(datasBean.getBuy_activity_end_time()) + "000") && datasBean.isInPromoton()) {
                    // For big units, is_minimum_price "1" uses protection_price, limited by
                    // quantity. Otherwise the higher of big_price and max_protection_price wins,
                    // for example 15.00 against 18.00 gives 18.00.
                    if (unitState == 2) {
                        if (datasBean.getIs_minimum_price().equals("1")) {
                            // The count in big units is commodityNum / unitNum, e.g. 24 items at
                            // 12 per unit gives 2. The protection price applies only once this
                            // reaches least_sales. Otherwise big_price is used for the big unit.
                            if (datasBean.getCommodityNum() / unitNum >= StringUtils.str2DoublePrice(datasBean.getLeast_sales())) {
                                datasBean.setRealPrice(datasBean.getProtection_price());
                            } else {
                                datasBean.setRealPrice(big_price);
                            }

                        } else {
                            if (StringUtils.str2DoublePrice(big_price) > StringUtils.str2DoublePrice(datasBean.getMax_protection_price())) {
                                datasBean.setRealPrice(big_price);
                            } else {
                                datasBean.setRealPrice(datasBean.getMax_protection_price());
                            }

                        }
                    } else {
                        // The small-unit path uses the same quantity limit, still measured in big
                        // units, and falls back to small_price. Its non-minimum case takes the
                        // higher of small_price and protection_price.
                        if (datasBean.getIs_minimum_price().equals("1")) {
                            if (datasBean.getCommodityNum() / unitNum >= StringUtils.str2DoublePrice(datasBean.getLeast_sales())) {
                                datasBean.setRealPrice(datasBean.getProtection_price());
                            } else {
                                datasBean.setRealPrice(small_price);
                            }
                        } else {
                            if (StringUtils.str2DoublePrice(small_price) > StringUtils.str2DoublePrice(datasBean.getProtection_price())) {
                                datasBean.setRealPrice(small_price);
                            } else {
                                datasBean.setRealPrice(datasBean.getProtection_price());
                            }
                        }
                    }
                }
                // Unlike the purchase side, this step restarts from small_price or big_price, so a
                // protection price chosen above is replaced while a general activity runs. The
                // activity price is taken only if it is lower, for example a big price of 20.00
                // and an activity price of 18.00 give 18.00.
                if (StringUtils.isPromotionTime(TimeUtils.date2Second(datasBean.getActivity_start_time()) + "000",
                        TimeUtils.date2Second(datasBean.getActivity_end_time()) + "000")) {
                    // A bean whose unitState is neither 1 nor 2 at this point ends up with an
                    // empty realPrice.
                    String realPrice = "";
                    if (unitState == 1 || unitState == 0) {
                        realPrice = small_price;
                        if (StringUtils.isTruePrice(datasBean.getActivity_small_price())) {
                            if (StringUtils.str2DoublePrice(datasBean.getActivity_small_price()) < StringUtils.str2DoublePrice(small_price)) {
                                realPrice = datasBean.getActivity_small_price();
                            }
                        }
                    }
                    if (unitState == 2) {
                        realPrice = big_price;
                        if (StringUtils.isTruePrice(datasBean.getActivity_big_price())) {
                            if (StringUtils.str2DoublePrice(datasBean.getActivity_big_price()) < StringUtils.str2DoublePrice(big_price)) {
                                realPrice = datasBean.getActivity_big_price();
                            }
                        }
                    }
                    // This write replaces whatever realPrice the earlier steps set.
                    datasBean.setRealPrice(realPrice);
                }

            }
        }
        return datas;
    }
}
