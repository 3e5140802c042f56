/*
 * Merges cart rows read through SalesChekShopDao for one user and shop into a goods list from the
 * server, in the same way for two bean types. Each method tags server entries with a unit state
 * and replaces a server entry matched by a cart row with a positive count with the cart copy,
 * updated from the server. It then adds leftover cart rows with a positive count and reorders the
 * list. The list is changed in place and returned. Exceptions are only printed, which leaves the
 * list as far as the merge got.
 */
package com.melsania.buy.youmaimai.utils.goodslist;

import android.text.TextUtils;
import android.util.Log;

import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 销售的 商品列表 合并处理
 */
public class GoodsListUtils {
    /**
     * userId 用户的Id
     * 合并本地购物车数据和网络数据
     */
    public static List<GetGoodsListBean.BodyBean.DatasBean> saleListCheck(List<GetGoodsListBean.BodyBean.DatasBean> list, String userId, String shopId) {
        // The list must be mutable. The result holds counted entries by ascending addDataTime
        // first, then the rest in their server order.
        try {
            // Merged rows are removed from this list, so only unmatched rows reach the leftover
            // loop.
            ArrayList<SalesChekShop> myShopList = SalesChekShopDao.queryListById(userId, shopId);//购物车中数据
            ArrayList<GetGoodsListBean.BodyBean.DatasBean> mWarehouseDataList = new ArrayList<GetGoodsListBean.BodyBean.DatasBean>();//更新购物车数据

            for (Iterator<GetGoodsListBean.BodyBean.DatasBean> iterator = list.iterator(); iterator.hasNext(); ) {//现有列表中的数据
                GetGoodsListBean.BodyBean.DatasBean bean = iterator.next();
                // A null ifcm counts as bulk. Here default_unit is compared with bunit_id.
                // Example: default_unit "3" with bunit_id "3" gives state 2, and any other value
                // gives 1.
                if (!TextUtils.equals("2", bean.getIfcm())) {
                    if (!TextUtils.isEmpty(bean.getDefault_unit()) && bean.getDefault_unit().equals(bean.getBunit_id())) {
                        bean.setUnitState(2);//散货，售卖单位是中货单位
                    } else {
                        bean.setUnitState(1);//散货，售卖单位是小货单位
                    }
                } else {
                    // For packed goods, state 2 needs last_pack_unit to be non-empty and equal to
                    // pack_big_unit.
                    if (!TextUtils.isEmpty(bean.getLast_pack_unit()) && bean.getLast_pack_unit().equals(bean.getPack_big_unit())) {
                        bean.setUnitState(2);//整件，售卖单位是大件
                    } else {
                        bean.setUnitState(1);//整件，售卖单位是箱规内单位
                    }
                }
                // Each row is parsed again from JSON for every server entry. The parsed copy
                // replaces the server entry, so the unitState just set does not reach it.
                for (Iterator<SalesChekShop> shopspIterator = myShopList.iterator(); shopspIterator.hasNext(); ) {
                    SalesChekShop myShop = shopspIterator.next();
                    GetGoodsListBean.BodyBean.DatasBean newBean = new Gson().fromJson(myShop.getShopjson()
                            , GetGoodsListBean.BodyBean.DatasBean.class);
                    // A matching id with a count of zero or less leaves the server entry in place.
                    // A null id or null parsed row throws and ends the merge in the catch.
                    if (bean.getId().equals(newBean.getId()) && newBean.getCommodityNum() > 0) {
                        //原有的赋值给购物车
                        newBean.setGoods_big_num_rlc(bean.getGoods_big_num_rlc());
                        newBean.setGoods_small_num_rlc(bean.getGoods_small_num_rlc());
                        newBean.setSprice(bean.getSprice());
                        newBean.setBprice(bean.getBprice());
                        newBean.setPrice_on(bean.getPrice_on());
                        newBean.setStan_sprice(bean.getStan_sprice());
                        newBean.setStan_bprice(bean.getStan_bprice());
                        newBean.setSunit_name(bean.getSunit_name());
                         newBean.setPack_small_unit_name(bean.getPack_small_unit_name());
                        newBean.setPack_small_unit(bean.getPack_small_unit());
                        newBean.setPack_big_unit_name(bean.getPack_big_unit_name());
                        newBean.setPack_big_unit(bean.getPack_big_unit());
                        // Removing through both iterators keeps the loops valid and stops a merged
                        // cart row from being added again as a leftover.
                        iterator.remove();
                        mWarehouseDataList.add(newBean);
                        shopspIterator.remove();
                    }
                }
            }
            //购物车剩余的
            for (Iterator<SalesChekShop> shopspIterator = myShopList.iterator(); shopspIterator.hasNext(); ) {
                SalesChekShop myShop = shopspIterator.next();
                GetGoodsListBean.BodyBean.DatasBean newBean = new Gson().fromJson(myShop.getShopjson()
                        , GetGoodsListBean.BodyBean.DatasBean.class);
                if (newBean.getCommodityNum() > 0) {
                    mWarehouseDataList.add(newBean);
                }
            }
            //跟新本次数据
            for (Iterator<GetGoodsListBean.BodyBean.DatasBean> iterator = mWarehouseDataList.iterator(); iterator.hasNext(); ) {
                GetGoodsListBean.BodyBean.DatasBean newBean = iterator.next();
                if (newBean.getCommodityNum() > 0) {
                    list.add(newBean);
                }
            }
            // Uncounted entries get Integer.MAX_VALUE so the ascending sort puts them last.
            for (Iterator<GetGoodsListBean.BodyBean.DatasBean> iterator = list.iterator(); iterator.hasNext(); ) {
                GetGoodsListBean.BodyBean.DatasBean newBean = iterator.next();
                if (newBean.getCommodityNum() > 0) {
                    Log.e("dddd", "" + newBean.getAddDataTime());
                    newBean.setAddDataTime(newBean.getAddDataTime());
                } else {
                    newBean.setAddDataTime(Integer.MAX_VALUE);
                }
            }
            // The sort is stable, so uncounted entries, which all tie at Integer.MAX_VALUE, keep
            // their server order. Example: addDataTime 30, 10 and two uncounted items give 10, 30,
            // then the two unchanged.
            Collections.sort(list, new Comparator<GetGoodsListBean.BodyBean.DatasBean>() {
                @Override
                public int compare(GetGoodsListBean.BodyBean.DatasBean lhs, GetGoodsListBean.BodyBean.DatasBean rhs) {
                    return Double.compare(lhs.getAddDataTime(), rhs.getAddDataTime());
                }
            });
        } catch (Exception e) {
            // Failures are only printed, and the list is returned in its partial state.
            e.printStackTrace();

        }
        return list;
    }

    public static List<GetGoodsListTooBean.BodyBean.DatasBean> buyListCheck(List<GetGoodsListTooBean.BodyBean.DatasBean> list, String userId, String shopId) {
        // Same merge over GetGoodsListTooBean, ordered by top, then by count.
        try {
            List<SalesChekShop> myShopList = SalesChekShopDao.queryListById(userId, shopId);//购物车中数据
            ArrayList<GetGoodsListTooBean.BodyBean.DatasBean> mWarehouseDataList = new ArrayList<GetGoodsListTooBean.BodyBean.DatasBean>();//更新购物车数据

            for (Iterator<GetGoodsListTooBean.BodyBean.DatasBean> iterator = list.iterator(); iterator.hasNext(); ) {//现有列表中的数据
                GetGoodsListTooBean.BodyBean.DatasBean bean = iterator.next();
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
                for (Iterator<SalesChekShop> shopspIterator = myShopList.iterator(); shopspIterator.hasNext(); ) {
                    SalesChekShop myShop = shopspIterator.next();
                    GetGoodsListTooBean.BodyBean.DatasBean newBean = new Gson().fromJson(myShop.getShopjson()
                            , GetGoodsListTooBean.BodyBean.DatasBean.class);
                    if (bean.getId().equals(newBean.getId())) {
                        //原有的赋值给购物车
                        newBean.setIf_goods_mate(bean.getIf_goods_mate());
                        if(newBean.getCommodityNum()>0) {
                        // Only prices are copied in this variant, so unit fields stay as stored in
                        // the cart JSON.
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
            }
            //购物车剩余的
            for (Iterator<SalesChekShop> shopspIterator = myShopList.iterator(); shopspIterator.hasNext(); ) {
                SalesChekShop myShop = shopspIterator.next();
                GetGoodsListTooBean.BodyBean.DatasBean newBean = new Gson().fromJson(myShop.getShopjson()
                        , GetGoodsListTooBean.BodyBean.DatasBean.class);
                if (newBean.getCommodityNum() > 0) {
                    mWarehouseDataList.add(newBean);
                }
            }
            //更新本次数据
            for (Iterator<GetGoodsListTooBean.BodyBean.DatasBean> iterator = mWarehouseDataList.iterator(); iterator.hasNext(); ) {
                GetGoodsListTooBean.BodyBean.DatasBean newBean = iterator.next();
                list.add(0, newBean);
            }
            // The stable sorts run by count, descending, and then by top, descending, so top
            // decides and count breaks ties. Example: (top 1, count 0) comes before (top 0, count
            // 5), which comes before (top 0, count 2).
            Collections.sort(list, (lhs, rhs) -> Double.compare(rhs.getCommodityNum(), lhs.getCommodityNum()));
            Collections.sort(list, (lhs, rhs) -> Double.compare(rhs.getTop(), lhs.getTop()));
        } catch (Exception e) {
            // Exceptions are printed, and the partly merged list is still returned.
            e.printStackTrace();

        }
        return list;
    }
}
