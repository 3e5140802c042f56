package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.view.View;

import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter_Quick;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles a sales-order list response. refresh is true when page one is reloaded and false when a
 * further page is appended.
 */
class SalesOrderListCallback extends ResponseCallback<GetSaleListBean> {
    final SalesOrderFragment fragment;
    final boolean refresh;

    SalesOrderListCallback(SalesOrderFragment fragment,Context context,boolean refresh) {
        super(context);
        this.fragment = fragment; this.refresh = refresh;
    }

    public void ok(GetSaleListBean bean) throws Exception {
        // Every response, including a non-200 code, hides the new-order banner and resets the
        // stored "newOrderSum" count to 0.
        fragment.rlNeworder_info.setVisibility(View.GONE);
        SpUtil.putInt(fragment.getActivity(), "newOrderSum", 0);
        /** 判断是否从消息界面跳转过来的 **/
        if (SpUtil.getInt(fragment.getActivity(), "maincome", 0) ==1) {
            // "maincome" is a one-shot flag and is reset to 0 here. The progress indicator is only
            // hidden on the other branch.
            SpUtil.putInt(fragment.getActivity(), "maincome", 0);
        } else{
            fragment.showProgress(false);
        }
        if ("200".equals(bean.getHead().getCode())) {
            // A successful load empties the six id and task lists and saves the empty lists, so no
            // selection made on the previous rows survives.
            fragment.mList_ids.clear();
            fragment.mList_ids_remove.clear();
            fragment.mList_ids_truck.clear();
            fragment.mList_addtask.clear();
            fragment.mList_removetask.clear();
            fragment.mList_trucktask.clear();

            SpUtil.putList(fragment.getActivity(), "mList_ids", fragment.mList_ids);
            SpUtil.putList(fragment.getActivity(), "mList_ids_remove", fragment.mList_ids_remove);
            SpUtil.putList(fragment.getActivity(), "mList_addtask", fragment.mList_addtask);
            SpUtil.putList(fragment.getActivity(), "mList_removetask", fragment.mList_removetask);
            SpUtil.putList(fragment.getActivity(), "mList_ids_truck", fragment.mList_ids_truck);
            SpUtil.putList(fragment.getActivity(), "mList_trucktask", fragment.mList_trucktask);
            /** app第一次进入 **/
            if (!SpUtil.getBoolean(fragment.getActivity(), "orderIntroductionIsShow" + fragment.order_type,false)) {
                // Until the introduction for this order_type has been shown, it is shown instead,
                // and this response leaves the list and adapters untouched.
                fragment.showIntroduction();
                return;
            }
            // When this flag is set, the adapter for the current mode is attached to rv_sales and
            // the flag is cleared, so this runs once.
            if (SpUtil.getBoolean(fragment.getActivity(), "orderIntroductionIsShowFirst",false)){
                if (fragment.isShowQuick){
                    if (fragment.salesOrderAdapter_Quick != null) {
                        fragment.rv_sales.setAdapter(fragment.salesOrderAdapter_Quick);
                    }
                }else {
                    if (fragment.salesOrderAdapter != null) {
                        fragment.rv_sales.setAdapter(fragment.salesOrderAdapter);
                    }
                }
                SpUtil.putBoolean(fragment.getContext(),"orderIntroductionIsShowFirst",false,false);
            }
            // An empty body counts as "no orders" only on page 1. An empty later page falls
            // through to the append branch, which adds nothing.
            if(bean.getBody().size() == 0 && fragment.pageNo == 1) {
                fragment.ll_empty.setVisibility(View.VISIBLE);
                fragment.refresh_sales.setVisibility(View.GONE);
                if(refresh) {
                    fragment.mDatas.clear();
                    if (fragment.isShowQuick){
                        fragment.salesOrderAdapter_Quick.notifyDataSetChanged();
                    }else {
                        fragment.salesOrderAdapter.notifyDataSetChanged();
                    }
                    fragment.refresh_sales.finishRefresh();
                }else {
                    fragment.refresh_sales.finishLoadMore();
                }
            } else {
                fragment.ll_empty.setVisibility(View.GONE);
                fragment.refresh_sales.setVisibility(View.VISIBLE);
                if(refresh) {
                    fragment.mDatas.clear();
                    // The old rows are cleared before the reference is swapped, so from here
                    // mDatas is the response body list itself.
                    fragment.mDatas = bean.getBody();
                    if (fragment.mDatas != null) {
                        // Duplicates are found with List.contains, that is BodyBean.equals, and
                        // the first occurrence and order are kept. For example, rows A, B, A
                        // become A, B.
                        List<GetSaleListBean.BodyBean> list = new ArrayList<GetSaleListBean.BodyBean>();
                        for (GetSaleListBean.BodyBean bodyBean : fragment.mDatas) {
                            if (!list.contains(bodyBean)) {
                                list.add(bodyBean);
                            }
                        }
                        // Clearing mDatas here is fine because list is a separate copy holding the
                        // deduplicated rows.
                        fragment.mDatas.clear();
                        fragment.mDatas.addAll(list);
                        if (fragment.isShowQuick){
                            if (fragment.salesOrderAdapter_Quick != null) {
                                fragment.salesOrderAdapter_Quick.setData(fragment.mDatas);
                                fragment.rv_sales.smoothScrollToPosition(0);
                            } else {
                                // A newly created adapter is not attached to rv_sales here, and no
                                // scroll to the top happens.
                                fragment.salesOrderAdapter_Quick = new SalesOrderAdapter_Quick(fragment.getActivity(), fragment.mDatas);
                            }
                        }else {
                            if (fragment.salesOrderAdapter != null) {
                                fragment.salesOrderAdapter.setData(fragment.mDatas);
                                fragment.rv_sales.smoothScrollToPosition(0);
                            } else {
                                fragment.salesOrderAdapter = new SalesOrderAdapter(fragment.getActivity(), fragment.mDatas);
                            }
                        }
                    }
                    fragment.refresh_sales.finishRefresh();
                }else {
                    // The new page is appended first and then the whole list is deduplicated, so a
                    // row returned on two pages appears once.
                    fragment.mDatas.addAll(bean.getBody());

                    List<GetSaleListBean.BodyBean> list = new ArrayList<GetSaleListBean.BodyBean>();
                    for (GetSaleListBean.BodyBean bodyBean : fragment.mDatas) {
                        if (!list.contains(bodyBean)) {
                            list.add(bodyBean);
                        }
                    }
                    fragment.mDatas.clear();
                    fragment.mDatas.addAll(list);
                    if (fragment.mDatas != null) {
                        if (fragment.isShowQuick){
                            if (fragment.salesOrderAdapter_Quick != null) {
                                fragment.salesOrderAdapter_Quick.setData(fragment.mDatas);
                            } else {
                                fragment.salesOrderAdapter_Quick = new SalesOrderAdapter_Quick(fragment.getActivity(), fragment.mDatas);
                            }
                        }else {
                            if (fragment.salesOrderAdapter != null) {
                                fragment.salesOrderAdapter.setData(fragment.mDatas);
                            } else {
                                fragment.salesOrderAdapter = new SalesOrderAdapter(fragment.getActivity(), fragment.mDatas);
                            }
                        }
                    }
                    fragment.refresh_sales.finishLoadMore();
                }
                // For the normal adapter, the hide filters are reapplied after every non-empty
                // load. order_type 0 uses the sales set chosen by dateType, and 1 uses the
                // purchase set chosen by dateTypePurchase. A value outside 0–3 leaves the
                // adapter's earlier filters in place.
                if (fragment.isShowQuick){
                    fragment.salesOrderAdapter_Quick.notifyDataSetChanged();
                }else {
                    if (fragment.order_type == 0) {
                        if (fragment.dateType == 0) {
                            fragment.salesOrderAdapter.setFiltrateSiteId(fragment.daySiteId);//当天进行筛选隐藏的数据
                            fragment.salesOrderAdapter.setFiltrateCustomerId(fragment.dayCustom);//当天进行筛选隐藏的数据
                        } else if (fragment.dateType == 1) {
                            fragment.salesOrderAdapter.setFiltrateSiteId(fragment.weekSiteId);
                            fragment.salesOrderAdapter.setFiltrateCustomerId(fragment.weekCustom);
                        } else if (fragment.dateType == 2) {
                            fragment.salesOrderAdapter.setFiltrateSiteId(fragment.monthSiteId);
                            fragment.salesOrderAdapter.setFiltrateCustomerId(fragment.monthCustom);
                        } else if (fragment.dateType == 3) {
                            fragment.salesOrderAdapter.setFiltrateSiteId(fragment.freeSiteId);
                            fragment.salesOrderAdapter.setFiltrateCustomerId(fragment.freeCustom);
                        }
                    } else if (fragment.order_type == 1) {
                        if (fragment.dateTypePurchase == 0) {
                            fragment.salesOrderAdapter.setFiltrateSiteId(fragment.daySiteIdPurchase);//当天进行筛选隐藏的数据
                            fragment.salesOrderAdapter.setFiltrateCustomerId(fragment.dayCustomPurchase);//当天进行筛选隐藏的数据
                        } else if (fragment.dateTypePurchase == 1) {
                            fragment.salesOrderAdapter.setFiltrateSiteId(fragment.weekSiteIdPurchase);
                            fragment.salesOrderAdapter.setFiltrateCustomerId(fragment.weekCustomPurchase);
                        } else if (fragment.dateTypePurchase == 2) {
                            fragment.salesOrderAdapter.setFiltrateSiteId(fragment.monthSiteIdPurchase);
                            fragment.salesOrderAdapter.setFiltrateCustomerId(fragment.monthCustomPurchase);
                        } else if (fragment.dateTypePurchase == 3) {
                            fragment.salesOrderAdapter.setFiltrateSiteId(fragment.freeSiteIdPurchase);
                            fragment.salesOrderAdapter.setFiltrateCustomerId(fragment.freeCustomPurchase);
                        }
                    }
                }
            }
        } else {
            // On a non-200 code the server message is toasted. The refresh layout is not finished
            // and the lists are kept.
            fragment.mDialog.dismiss();
            NToast.shortToast(fragment.getActivity(), bean.getHead().getMsg());
        }
    }
}
