/*
 * Carries the selected customers, logistics partners and suppliers as one Serializable object;
 * each list starts empty, so a getter returns null only after its setter was given null.
 * Serializing succeeds only if the stored elements are serializable too.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.selectfriends;

import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.db.model.DaoLogistic;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectFriendsBean implements Serializable {

    private List<DaoCustomerInfo> custList = new ArrayList<>();
    private List<DaoLogistic> logisticList = new ArrayList<>();
    private List<DaoSupplierInfo> supList = new ArrayList<>();

    public List<DaoCustomerInfo> getCustList() {
        return custList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes by the caller show through.
     */
    public void setCustList(List<DaoCustomerInfo> custList) {
        this.custList = custList;
    }

    public List<DaoLogistic> getLogisticList() {
        return logisticList;
    }

    public void setLogisticList(List<DaoLogistic> logisticList) {
        this.logisticList = logisticList;
    }

    public List<DaoSupplierInfo> getSupList() {
        return supList;
    }

    public void setSupList(List<DaoSupplierInfo> supList) {
        this.supList = supList;
    }
}
