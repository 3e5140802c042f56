/*
 * Holder for QR code data: a show flag, two pairs of QR image strings, and a set of code
 * parameters grouped by the comments below. Each field has a plain getter and setter, there is no
 * constructor, and no field has an initializer, so every value is null until set. Nothing derives
 * one field from another, so callers are the ones who keep a code and its save_ counterpart in
 * step.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class CMDBDatasBean {

    /**
     * if_show is a String, so its two codes are compared as text, and it is null when never set.
     */
    private String if_show;                 //进货二维码有没收起？  0有 1没有
    private String watimage_url;            //流动的二维码图片（给默认保存的摊位使用）
    private String personimage_url;         //流动的二维码图片
    private String watimage;                //固定的二维码图片（需要给个摊位使用）
    private String personimage;             //固定的二维码图片

    /**
     * These accessors sit above the fields they use; Java resolves fields anywhere in the class
     * body, so the order only affects reading.
     */
    public void setSave_app_logistics_code(String save_app_logistics_code) {
        this.save_app_logistics_code = save_app_logistics_code;
    }

    public String getSave_app_logistics_code() {
        return save_app_logistics_code;
    }

    public String getApp_logistics_code() {
        return app_logistics_code;
    }

    public void setApp_logistics_code(String app_logistics_code) {
        this.app_logistics_code = app_logistics_code;
    }

    /**
     * app_logistics_code pairs with save_app_logistics_code below, like the other code and save_
     * code pairs in this class.
     */
    private String app_logistics_code;
    private String save_app_logistics_code;


    public String getSupplier_code() {
        return supplier_code;
    }

    public void setSupplier_code(String supplier_code) {
        this.supplier_code = supplier_code;
    }

    public String getClient_code() {
        return client_code;
    }

    public void setClient_code(String client_code) {
        this.client_code = client_code;
    }

    //供应商二维码参数
    private String shop_code;               //门店码

    //收款码参数
    private String order_code;              //摊位码

    //售款码参数
    private String app_client_code;         //商户码
    /**
     * supplier_code and app_supplier_code are separate fields, as with the client pair.
     */
    private String supplier_code;           //供应商码

    //进货码参数
    private String save_client_code;        //本店本柜位对该商户或供应商采购的？默认码
    /**
     * Among the code fields, client, supplier, app_client, app_supplier and app_logistics each
     * have a save_ counterpart; shop_code and order_code have none, and save_red_code has no
     * unprefixed partner.
     */
    private String save_supplier_code;
    /**
     * client_code and app_client_code are separate fields with separate accessors, so setting one
     * leaves the other unchanged.
     */
    private String client_code;           //商户码
    private String app_supplier_code;       //供应商码

    private String save_app_client_code;
    private String save_app_supplier_code;
    private String save_red_code;


    /**
     * endPath_purchase_url and endPath_purchase are stored separately; neither is built from the
     * other.
     */
    private String endPath_purchase_url;          //采购订单需要的福袋url
    private String endPath_purchase;              //采购订单需要的福袋路...
    /**
     * These two are camelCase, unlike the snake_case fields above, and their accessor names follow
     * the same spelling.
     */
    private String supQrCodeUrl;              //供应商码图片
    private String purchaseQrCodeUrl;         //二维码图片

    public String getWatimage_url() {
        return watimage_url;
    }

    public void setWatimage_url(String watimage_url) {
        this.watimage_url = watimage_url;
    }

    /**
     * Returns the raw text with no default, so a flag that was never set comes back as null.
     */
    public String getIf_show() {
        return if_show;
    }

    public void setIf_show(String if_show) {
        this.if_show = if_show;
    }

    public String getEndPath_purchase_url() {
        return endPath_purchase_url;
    }

    public void setEndPath_purchase_url(String endPath_purchase_url) {
        this.endPath_purchase_url = endPath_purchase_url;
    }

    public String getEndPath_purchase() {
        return endPath_purchase;
    }

    public void setEndPath_purchase(String endPath_purchase) {
        this.endPath_purchase = endPath_purchase;
    }

    public String getSupQrCodeUrl() {
        return supQrCodeUrl;
    }

    public void setSupQrCodeUrl(String supQrCodeUrl) {
        this.supQrCodeUrl = supQrCodeUrl;
    }

    public String getPurchaseQrCodeUrl() {
        return purchaseQrCodeUrl;
    }

    public void setPurchaseQrCodeUrl(String purchaseQrCodeUrl) {
        this.purchaseQrCodeUrl = purchaseQrCodeUrl;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getSave_client_code() {
        return save_client_code;
    }

    public void setSave_client_code(String save_client_code) {
        this.save_client_code = save_client_code;
    }

    public String getSave_supplier_code() {
        return save_supplier_code;
    }

    public void setSave_supplier_code(String save_supplier_code) {
        this.save_supplier_code = save_supplier_code;
    }

    public String getSave_app_client_code() {
        return save_app_client_code;
    }

    public void setSave_app_client_code(String save_app_client_code) {
        this.save_app_client_code = save_app_client_code;
    }

    public String getSave_app_supplier_code() {
        return save_app_supplier_code;
    }

    public void setSave_app_supplier_code(String save_app_supplier_code) {
        this.save_app_supplier_code = save_app_supplier_code;
    }

    public String getSave_red_code() {
        return save_red_code;
    }

    public void setSave_red_code(String save_red_code) {
        this.save_red_code = save_red_code;
    }

    public String getApp_supplier_code() {
        return app_supplier_code;
    }

    public void setApp_supplier_code(String app_supplier_code) {
        this.app_supplier_code = app_supplier_code;
    }

    public String getApp_client_code() {
        return app_client_code;
    }

    public void setApp_client_code(String app_client_code) {
        this.app_client_code = app_client_code;
    }

    /**
     * Setters for the image fields come before their getters; each one stores the string as given.
     */
    public void setPersonimage_url(String personimage_url) {
        this.personimage_url = personimage_url;
    }

    public void setWatimage(String watimage) {
        this.watimage = watimage;
    }

    public void setPersonimage(String personimage) {
        this.personimage = personimage;
    }

    public String getPersonimage_url() {
        return personimage_url;
    }

    public String getWatimage() {
        return watimage;
    }

    public String getPersonimage() {
        return personimage;
    }
}
