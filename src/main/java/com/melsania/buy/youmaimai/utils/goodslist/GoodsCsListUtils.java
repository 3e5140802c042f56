/*
 * Merges the cart rows stored locally for one user and shop into a goods list from the server.
 * Both methods follow the same path. First they tag each server entry with a unit state. Next, a
 * server entry that has a matching cart row with a positive count is swapped for that cart copy,
 * which is updated with the server's current prices. Cart rows that are left over and have a
 * positive count are then added, and the list is reordered. The passed list is changed in place
 * and is also the return value.
 */
package com.melsania.buy.youmaimai.utils.goodslist;

import android.text.TextUtils;
import android.util.Log;

import com.melsania.buy.youmaimai.db.dao.MyShopDao;
import com.melsania.buy.youmaimai.db.model.MyShop;
import com.melsania.buy.youmaimai.model.javabean.GetBuyerGoodsListBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 订货，进货，销售的 商品列表 合并处理
 */
public class GoodsCsListUtils {
    /**
     * userId 用户的Id
     * 合并本地购物车数据和网络数据
     */
    public static List<GetBuyerGoodsListBean.BodyBean.DatasBean> saleCsListCheck(List<GetBuyerGoodsListBean.BodyBean.DatasBean> list, String userId, String shopId) {
        // The list must be mutable, since entries are removed from it and appended to it. The
        // result holds entries with a positive count first, by ascending addDataTime, then the
        // other entries in their server order.
        try {
            // Merged cart rows are removed from this list, so the leftover loop below sees only
            // rows that matched no server entry.
            ArrayList<MyShop> myShopList = MyShopDao.queryListById(userId, shopId);//购物车中数据
            ArrayList<GetBuyerGoodsListBean.BodyBean.DatasBean> mWarehouseDataList = new ArrayList<GetBuyerGoodsListBean.BodyBean.DatasBean>();//更新购物车数据

            for (Iterator<GetBuyerGoodsListBean.BodyBean.DatasBean> iterator = list.iterator(); iterator.hasNext(); ) {//现有列表中的数据
                GetBuyerGoodsListBean.BodyBean.DatasBean bean = iterator.next();
                // TextUtils.equals tolerates null, so an entry with no ifcm takes the bulk branch.
                // Example: ifcm "1", default_unit "box" and big_unit "box" give state 2. An empty
                // default_unit gives 1.
                if (!TextUtils.equals("2", bean.getIfcm())) {
                    if (!TextUtils.isEmpty(bean.getDefault_unit()) && bean.getDefault_unit().equals(bean.getBig_unit())) {
                        bean.setUnitState(2);//散货，售卖单位是中货单位
                    } else {
                        bean.setUnitState(1);//散货，售卖单位是小货单位
                    }
                } else {
                    // Packed goods compare last_pack_unit with pack_big_unit instead. A null or
                    // empty last_pack_unit gives state 1.
                    if (!TextUtils.isEmpty(bean.getLast_pack_unit()) && bean.getLast_pack_unit().equals(bean.getPack_big_unit())) {
                        bean.setUnitState(2);//整件，售卖单位是大件
                    } else {
                        bean.setUnitState(1);//整件，售卖单位是箱规内单位
                    }
                }
                // Each cart row is parsed again from its JSON for every server entry. The parsed
                // copy is what goes into the result, so the unitState set above on the server
                // entry is not carried over to it.
                for (Iterator<MyShop> shopspIterator = myShopList.iterator(); shopspIterator.hasNext(); ) {
                    MyShop myShop = shopspIterator.next();
                    GetBuyerGoodsListBean.BodyBean.DatasBean newBean = new Gson().fromJson(myShop.getShopjson()
                            , GetBuyerGoodsListBean.BodyBean.DatasBean.class);
                    // A cart row with a count of zero or less does not match, so the server entry
                    // stays in the list. A null server id or null parsed row throws here and ends
                    // the merge in the catch below.
                    if (bean.getId().equals(newBean.getId()) && newBean.getCommodityNum() > 0) {
                        //原有的赋值给购物车
                        newBean.setShow_small_price(bean.getShow_small_price());
                        newBean.setShow_big_price(bean.getShow_big_price());
                        newBean.setIs_arrival_price(bean.getIs_arrival_price());
                        newBean.setBig_shipping_fee(bean.getBig_shipping_fee());
                        newBean.setSmall_shipping_fee(bean.getSmall_shipping_fee());
                        newBean.setSmall_price(bean.getSmall_price());
                        newBean.setBig_price(bean.getBig_price());
                        newBean.setPrice_on(bean.getPrice_on());
                        newBean.setStan_sprice(bean.getStan_sprice());
                        newBean.setStan_bprice(bean.getStan_bprice());
                        newBean.setPack_small_unit_name(bean.getPack_small_unit_name());
                        newBean.setPack_small_unit(bean.getPack_small_unit());
                        newBean.setPack_big_unit_name(bean.getPack_big_unit_name());
                        newBean.setPack_big_unit(bean.getPack_big_unit());
                        newBean.setNumber(bean.getNumber());
                        // Both removals go through their iterators so both loops stay valid while
                        // the lists shrink. Removing the cart row also stops it from matching
                        // again or being added a second time as a leftover.
                        iterator.remove();
                        mWarehouseDataList.add(newBean);
                        shopspIterator.remove();
                    }
                }
            }
            //购物车剩余的
            for (Iterator<MyShop> shopspIterator = myShopList.iterator(); shopspIterator.hasNext(); ) {
                MyShop myShop = shopspIterator.next();
                GetBuyerGoodsListBean.BodyBean.DatasBean newBean = new Gson().fromJson(myShop.getShopjson()
                        , GetBuyerGoodsListBean.BodyBean.DatasBean.class);
                if (newBean.getCommodityNum() > 0) {
                    mWarehouseDataList.add(newBean);
                }
            }
            //跟更新本次数据
            for (Iterator<GetBuyerGoodsListBean.BodyBean.DatasBean> iterator = mWarehouseDataList.iterator(); iterator.hasNext(); ) {
                GetBuyerGoodsListBean.BodyBean.DatasBean newBean = iterator.next();
                if (newBean.getCommodityNum() > 0) {
                    list.add(newBean);
                }
            }
            // Entries without a positive count get Integer.MAX_VALUE, so the ascending sort puts
            // them after every counted entry.
            for (Iterator<GetBuyerGoodsListBean.BodyBean.DatasBean> iterator = list.iterator(); iterator.hasNext(); ) {
                GetBuyerGoodsListBean.BodyBean.DatasBean newBean = iterator.next();
                if (newBean.getCommodityNum() > 0) {
                    Log.e("dddd", "" + newBean.getAddDataTime());
                    newBean.setAddDataTime(newBean.getAddDataTime());
                } else {
                    newBean.setAddDataTime(Integer.MAX_VALUE);
                }
            }
            // Collections.sort is stable, so uncounted entries, which all tie at
            // Integer.MAX_VALUE, keep their server order. Example: counted items with addDataTime
            // 30 and 10, then two uncounted items, sort as 10, 30, and then the two in their
            // original order.
            Collections.sort(list, new Comparator<GetBuyerGoodsListBean.BodyBean.DatasBean>() {
                @Override
                public int compare(GetBuyerGoodsListBean.BodyBean.DatasBean lhs, GetBuyerGoodsListBean.BodyBean.DatasBean rhs) {
                    return Double.compare(lhs.getAddDataTime(), rhs.getAddDataTime());
                }
            });
        } catch (Exception e) {
            // Failures, such as unreadable cart JSON, are only printed, and the caller gets the
            // list in whatever state the merge had reached.
            e.printStackTrace();

        }
        return list;
    }
    //进货
    public static List<GetBuyerGoodsListBean.BodyBean.DatasBean> buyListCheck(List<GetBuyerGoodsListBean.BodyBean.DatasBean> list, String userId, String shopId) {
        // Same merge as saleCsListCheck, except that fewer fields are copied and the final order
        // is by top, then by count.
        try {
            List<MyShop> myShopList = MyShopDao.queryListById(userId, shopId);//购物车中数据
            ArrayList<GetBuyerGoodsListBean.BodyBean.DatasBean> mWarehouseDataList = new ArrayList<GetBuyerGoodsListBean.BodyBean.DatasBean>();//更新购物车数据

            for (Iterator<GetBuyerGoodsListBean.BodyBean.DatasBean> iterator = list.iterator(); iterator.hasNext(); ) {//现有列表中的数据
                GetBuyerGoodsListBean.BodyBean.DatasBean bean = iterator.next();
                if (!TextUtils.equals("2", bean.getIfcm())) {
                    if (!TextUtils.isEmpty(bean.getDefault_unit()) && bean.getDefault_unit().equals(bean.getBig_unit())) {
                        bean.setUnitState(2);//散货，售卖单位是中货单位
                    } else {
                        bean.setUnitState(1);//散货，售卖单位是小货单位
                    }
                }
                else {
                    if (!TextUtils.isEmpty(bean.getLast_pack_unit()) && bean.getLast_pack_unit().equals(bean.getPack_big_unit())) {
                        bean.setUnitState(2);//整件，售卖单位是大件
                    } else {
                        bean.setUnitState(1);//整件，售卖单位是箱规内单位
                    }
                }
                for (Iterator<MyShop> shopspIterator = myShopList.iterator(); shopspIterator.hasNext(); ) {
                    MyShop myShop = shopspIterator.next();
                    GetBuyerGoodsListBean.BodyBean.DatasBean newBean = new Gson().fromJson(myShop.getShopjson()
                            , GetBuyerGoodsListBean.BodyBean.DatasBean.class);
                    if (bean.getId().equals(newBean.getId()) && newBean.getCommodityNum() > 0) {
                        //原有的赋值给购物车
                        newBean.setShow_small_price(bean.getShow_small_price());
                        newBean.setShow_big_price(bean.getShow_big_price());
                        newBean.setIs_arrival_price(bean.getIs_arrival_price());
                        newBean.setBig_shipping_fee(bean.getBig_shipping_fee());
                        newBean.setSmall_shipping_fee(bean.getSmall_shipping_fee());
                        newBean.setSmall_price(bean.getSmall_price());
                        newBean.setBig_price(bean.getBig_price());
                        newBean.setPrice_on(bean.getPrice_on());
                        newBean.setStan_sprice(bean.getStan_sprice());
                        newBean.setStan_bprice(bean.getStan_bprice());
                        iterator.remove();
                        mWarehouseDataList.add(newBean);
                        shopspIterator.remove();
                    }
                }
            }
            //购物车剩余的
            for (Iterator<MyShop> shopspIterator = myShopList.iterator(); shopspIterator.hasNext(); ) {
                MyShop myShop = shopspIterator.next();
                GetBuyerGoodsListBean.BodyBean.DatasBean newBean = new Gson().fromJson(myShop.getShopjson()
                        , GetBuyerGoodsListBean.BodyBean.DatasBean.class);
                if (newBean.getCommodityNum() > 0) {
                    mWarehouseDataList.add(newBean);
                }
            }
            //更新本次数据
            for (Iterator<GetBuyerGoodsListBean.BodyBean.DatasBean> iterator = mWarehouseDataList.iterator(); iterator.hasNext(); ) {
                GetBuyerGoodsListBean.BodyBean.DatasBean newBean = iterator.next();
                list.add(0, newBean);
            }
            // The sort by count, descending, runs first. Because Collections.sort is stable, the
            // sort by top, descending, keeps that count order within equal top values. Example:
            // (top 1, count 0), (top 0, count 5) and (top 0, count 2) end in that order.
            Collections.sort(list, (lhs, rhs) -> Double.compare(rhs.getCommodityNum(), lhs.getCommodityNum()));
            Collections.sort(list, (lhs, rhs) -> Double.compare(rhs.getTop(), lhs.getTop()));
        } catch (Exception e) {
            e.printStackTrace();

        }
        return list;
    }
}
