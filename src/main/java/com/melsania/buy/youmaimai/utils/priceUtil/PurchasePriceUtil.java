/*
 * Works out the purchase price to show for each goods entry, writing it into the entry's realPrice
 * field and returning the same list. For each entry it builds a small-unit and a big-unit price,
 * then stores the one that matches unitState. A running purchase activity can then swap in a
 * protection price, and a running general activity can then lower the price to an activity price.
 * Each step may overwrite the realPrice set by the one before, so the order of the steps decides
 * the result.
 */
package com.melsania.buy.youmaimai.utils.priceUtil;

import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

/**
 * 采购商品实时计算价格
 */
public class PurchasePriceUtil {
    /**
     * Entries are changed in place, and the returned reference is the argument list itself, so
     * callers see the new realPrice values through either reference.
     */
    public static List<GetGoodsListTooBean.BodyBean.DatasBean> getRealPrice(List<GetGoodsListTooBean.BodyBean.DatasBean> datas) {
        for (GetGoodsListTooBean.BodyBean.DatasBean datasBean : datas) {
            String small = datasBean.getSmall_price();
            String big = datasBean.getBig_price();
            String stan_small = datasBean.getStan_sprice();
            String stan_big = datasBean.getStan_bprice();
            int price_on = datasBean.getPrice_on();
            int unitState = datasBean.getUnitState();
            String small_price = null, big_price = null;
            // The entry's own small price always wins. The standard small price is used only when
            // price_on is 1. If neither is a valid price, small_price stays null.
            if (StringUtils.isTruePrice(small)) {
                small_price = StringUtils.transTwoDouble2(small);
            } else if (price_on == 1 && StringUtils.isTruePrice(stan_small)) {
                small_price = StringUtils.transTwoDouble2(stan_small);
            }
            // Only unitState 1 sets realPrice here, and a missing price is shown as "...". Entries
            // with unitState 0 keep their previous realPrice until a later step sets it.
            if (unitState == 1) {
                if (!StringUtils.isTruePrice(small_price)) {
                    small_price = "...";
                }
                datasBean.setRealPrice(small_price);
            }

            // The big-unit price follows the same rule as the small one: own price first, then the
            // standard big price only when price_on is 1.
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


            // Appending "000" multiplies each stored whole-number time by 1000 before the range
            // check, for example 60 becomes 60000. This branch also requires the entry's own
            // isInPromotion flag.
            if (StringUtils.isPromotionTime(datasBean.getBuy_activity_start_time() + "000",
                    datasBean.getBuy_activity_end_time() + "000") && datasBean.isInPromotion()) {
                if (unitState == 2) {
                    // When is_minimum_price is "1", max_protection_price is used as is. Otherwise
                    // the higher of big_price and max_protection_price is used, for example 12.00
                    // against 10.00 gives 12.00.
                    if (datasBean.getIs_minimum_price().equals("1")) {
                        datasBean.setRealPrice(datasBean.getMax_protection_price());
                    } else {
                        if (StringUtils.str2DoublePrice(big_price) > StringUtils.str2DoublePrice(datasBean.getMax_protection_price())) {
                            datasBean.setRealPrice(big_price);
                        } else {
                            datasBean.setRealPrice(datasBean.getMax_protection_price());
                        }

                    }
                } else {
                    // Every unitState other than 2, including 0, takes this small-unit path, which
                    // compares against protection_price instead of max_protection_price.
                    if (datasBean.getIs_minimum_price().equals("1")) {
                        datasBean.setRealPrice(datasBean.getProtection_price());
                    } else {
                        if (StringUtils.str2DoublePrice(small_price) > StringUtils.str2DoublePrice(datasBean.getProtection_price())) {
                            datasBean.setRealPrice(small_price);
                        } else {
                            datasBean.setRealPrice(datasBean.getProtection_price());
                        }
                    }
                }
            }
            // The general activity starts from whatever realPrice the earlier steps left. It
            // replaces that price only with an activity price lower than the plain unit price, for
            // example a small price of 8.00 and an activity price of 6.50 give 6.50. The
            // comparison is against small_price or big_price, not against realPrice.
            if (StringUtils.isPromotionTime(datasBean.getActivity_start_time() + "000", datasBean.getActivity_end_time() + "000")) {
                String realPrice = datasBean.getRealPrice();
                // Unit states 0 and 1 compare small prices. Every other state compares big prices.
                if (unitState == 1 || unitState == 0) {
                    if (StringUtils.isTruePrice(datasBean.getActivity_small_price())
                            && StringUtils.str2DoublePrice(datasBean.getActivity_small_price()) < StringUtils.str2DoublePrice(small_price)) {
                        realPrice = datasBean.getActivity_small_price();
                    }
                } else {
                    if (StringUtils.isTruePrice(datasBean.getActivity_big_price())
                            && StringUtils.str2DoublePrice(datasBean.getActivity_big_price()) < StringUtils.str2DoublePrice(big_price)) {
                        realPrice = datasBean.getActivity_big_price();
                    }
                }
                // The price is written back even when no activity price was lower, which keeps the
                // value carried over from the earlier steps.
                datasBean.setRealPrice(realPrice);
            }
        }
        return datas;
    }


}
