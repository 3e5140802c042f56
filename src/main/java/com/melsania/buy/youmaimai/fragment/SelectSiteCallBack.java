/*
 * Reads a site list from the reply and picks the station id for a follow-up call on the fragment.
 * selectType 1 leads to editSaleOrderType and 2 to behalfOrder; any other value makes no call. The
 * order bean and the new type id and name are passed through unchanged. Fail and error replies are
 * ignored.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.SelectSiteBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;

import java.util.List;

class SelectSiteCallBack implements ResultCallBack {
    final SalesOrderFragment fragment;
    final int selectType;
    final GetSaleListBean.BodyBean bodyBean;
    final String newTypeId;
    final String newTypeName;

    SelectSiteCallBack(SalesOrderFragment fragment, int selectType, GetSaleListBean.BodyBean bodyBean, String newTypeId, String newTypeName) {
        this.fragment = fragment;
        this.selectType = selectType;
        this.bodyBean = bodyBean;
        this.newTypeId = newTypeId;
        this.newTypeName = newTypeName;
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onSuccess(int requestCode, String msg) {
        // msg is parsed as SelectSiteBean, and only its datas list is kept.
        List<SelectSiteBean.DatasBean> datas = JsonDataUtil.stringToObject(msg, SelectSiteBean.class).getDatas();
        if (selectType == 1) {
            // Only a list with exactly one entry supplies its id. Zero or several entries send
            // "0"; for example, three sites give station "0".
            if (datas.size() == 1) {
                String stationId = datas.get(0).getId();
                fragment.editSaleOrderType(bodyBean, newTypeId, newTypeName, stationId);
            } else {
                fragment.editSaleOrderType(bodyBean, newTypeId, newTypeName, "0");
            }
        } else if (selectType == 2) {
            // Same single-entry rule as above, applied to behalfOrder.
            if (datas.size() == 1) {
                String stationId = datas.get(0).getId();
                fragment.behalfOrder(bodyBean, newTypeId, newTypeName, stationId);
            } else {
                fragment.behalfOrder(bodyBean, newTypeId, newTypeName, "0");
            }
        }
    }

    @Override
    public void onError(int requestCode, String msg) {

    }
}
