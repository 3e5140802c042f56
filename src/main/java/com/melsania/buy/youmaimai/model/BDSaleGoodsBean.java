/*
 * Holds one goods line as mutable values: a name, quantities, the ids and names of a big/small
 * unit pair and of a packaging unit pair, prices, spec, store fields and a list of PreProductsBean
 * entries taken from BDSaleResult. Most values are filled once through the long constructor. The
 * store fields and allPrice can only be filled through their setters. Quantities, conversion
 * numbers and prices are all kept as strings, and nothing here parses, checks or combines them, so
 * callers must convert them to numbers themselves.
 */
package com.melsania.buy.youmaimai.model;

import java.util.List;

public class BDSaleGoodsBean {

    private String name;
    /**
     * count and packCount are independent strings; nothing in this class derives one from the
     * other or checks that either holds a number.
     */
    private String count;
    private String packCount;
    private String unitName;
    private String unitId;
    private String goodsId;
    private String erpId;
    private String bigUnitId;

    private String bigUnitName;//大单位名称 袋
    private String smallUnitId;//包装内单位id
    private String smallUnitName;//包装内单位名称
    /**
     * Only stored and returned here; no code in this class multiplies or divides by it when
     * unitType or count changes.
     */
    private String changeNum;//转换数量
    private String packChangeNum;//包装转换数量
    private String packBigUnitId;
    private String packSmallUnitId;
    private String packBigUnitName;
    private String packSmallUnitName;

    private String ifcm;
    /**
     * The constructor and setter copy any int, so values other than the two in the comment pass
     * through unchecked.
     */
    private int unitType;//是否为收货单位，0是包装单位   1是收货单位
    private String spec;//规格
    private String bigPrice;//大单位价格
    private String smallPrice;//小单位价格

    /**
     * storeId, storeName and hasStore are not constructor parameters, so on a freshly built bean
     * they stay null until their setters are called.
     */
    private String storeId;
    private String storeName;
    private String hasStore;

    /**
     * allPrice is also absent from the constructor, and nothing here computes it from count,
     * bigPrice or smallPrice; it is null until setAllPrice runs.
     */
    private String allPrice;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getHasStore() {
        return hasStore;
    }

    public void setHasStore(String hasStore) {
        this.hasStore = hasStore;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getBigPrice() {
        return bigPrice;
    }

    public void setBigPrice(String bigPrice) {
        this.bigPrice = bigPrice;
    }

    public String getSmallPrice() {
        return smallPrice;
    }

    public void setSmallPrice(String smallPrice) {
        this.smallPrice = smallPrice;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    /**
     * The parameter order differs from the field order: bigPrice and smallPrice come right after
     * unitId, and spec and preProducts come last. Almost every parameter is a String, so swapping
     * two positions still compiles and silently stores values in the wrong fields; check each
     * argument's position when calling or editing this constructor.
     */
    public BDSaleGoodsBean(String name, String count, String packCount, String unitName, String unitId, String bigPrice, String smallPrice, String goodsId, String erpId, String bigUnitId, String bigUnitName, String smallUnitId, String smallUnitName, String changeNum, String packChangeNum, String packBigUnitId, String packSmallUnitId, String packBigUnitName, String packSmallUnitName, String ifcm, int unitType, String spec, List<BDSaleResult.BilldetailsBean.PreProductsBean> preProducts) {
        this.name = name;
        this.count = count;
        this.packCount = packCount;
        this.unitName = unitName;
        this.unitId = unitId;
        this.goodsId = goodsId;
        this.erpId = erpId;
        this.bigUnitId = bigUnitId;
        this.bigUnitName = bigUnitName;
        this.smallUnitId = smallUnitId;
        this.smallUnitName = smallUnitName;
        this.changeNum = changeNum;
        this.packChangeNum = packChangeNum;
        this.packBigUnitId = packBigUnitId;
        this.packSmallUnitId = packSmallUnitId;
        this.packBigUnitName = packBigUnitName;
        this.packSmallUnitName = packSmallUnitName;
        this.ifcm = ifcm;
        this.unitType = unitType;
        // preProducts is declared below this constructor. That is legal in Java, because an
        // instance field exists before any constructor body runs, wherever its declaration
        // appears. The list reference is stored as given, not copied, so later changes the caller
        // makes to that list show up in this bean.
        this.preProducts = preProducts;
        this.bigPrice = bigPrice;
        this.smallPrice = smallPrice;
        this.spec = spec;
    }

    // 超码集合
    private List<BDSaleResult.BilldetailsBean.PreProductsBean> preProducts;

    public String getPackCount() {
        return packCount;
    }

    public void setPackCount(String packCount) {
        this.packCount = packCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getErpId() {
        return erpId;
    }

    public void setErpId(String erpId) {
        this.erpId = erpId;
    }

    public String getBigUnitId() {
        return bigUnitId;
    }

    public void setBigUnitId(String bigUnitId) {
        this.bigUnitId = bigUnitId;
    }

    public String getBigUnitName() {
        return bigUnitName;
    }

    public void setBigUnitName(String bigUnitName) {
        this.bigUnitName = bigUnitName;
    }

    public String getSmallUnitId() {
        return smallUnitId;
    }

    public void setSmallUnitId(String smallUnitId) {
        this.smallUnitId = smallUnitId;
    }

    public String getSmallUnitName() {
        return smallUnitName;
    }

    public void setSmallUnitName(String smallUnitName) {
        this.smallUnitName = smallUnitName;
    }

    public String getChangeNum() {
        return changeNum;
    }

    public void setChangeNum(String changeNum) {
        this.changeNum = changeNum;
    }

    public String getPackChangeNum() {
        return packChangeNum;
    }

    public void setPackChangeNum(String packChangeNum) {
        this.packChangeNum = packChangeNum;
    }

    public String getPackBigUnitId() {
        return packBigUnitId;
    }

    public void setPackBigUnitId(String packBigUnitId) {
        this.packBigUnitId = packBigUnitId;
    }

    public String getPackSmallUnitId() {
        return packSmallUnitId;
    }

    public void setPackSmallUnitId(String packSmallUnitId) {
        this.packSmallUnitId = packSmallUnitId;
    }

    public String getPackBigUnitName() {
        return packBigUnitName;
    }

    public void setPackBigUnitName(String packBigUnitName) {
        this.packBigUnitName = packBigUnitName;
    }

    public String getPackSmallUnitName() {
        return packSmallUnitName;
    }

    public void setPackSmallUnitName(String packSmallUnitName) {
        this.packSmallUnitName = packSmallUnitName;
    }

    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    /**
     * Returns the stored list itself, so edits made through the result change this bean. It is
     * null if null was passed to the constructor or setter.
     */
    public List<BDSaleResult.BilldetailsBean.PreProductsBean> getPreProducts() {
        return preProducts;
    }

    public void setPreProducts(List<BDSaleResult.BilldetailsBean.PreProductsBean> preProducts) {
        this.preProducts = preProducts;
    }
}
