/*
 * Holds six Strings describing one entry: a person id, a name, and an expanse id, company, price
 * and type. It has only the six-argument constructor, so each instance is built with all values at
 * once, and the setters can change any of them afterwards.
 */
package com.melsania.buy.youmaimai.ui.costsheet.bean;

public class RepeatData {

    private String imPersonId;
    private String name;
    private String expanseId;
    private String expanseCompany;
    /**
     * The price is text; it is stored as given, with no parsing or range check.
     */
    private String expansePrice;
    private String expanseType;

    /**
     * Arguments follow field order; all are String, so passing the price where the type belongs
     * still compiles and goes unnoticed here.
     */
    public RepeatData(String imPersonId, String name, String expanseId, String expanseCompany, String expansePrice, String expanseType) {
        this.imPersonId = imPersonId;
        this.name = name;
        this.expanseId = expanseId;
        this.expanseCompany = expanseCompany;
        this.expansePrice = expansePrice;
        this.expanseType = expanseType;
    }

    public String getImPersonId() {
        return imPersonId;
    }

    public void setImPersonId(String imPersonId) {
        this.imPersonId = imPersonId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpanseId() {
        return expanseId;
    }

    public void setExpanseId(String expanseId) {
        this.expanseId = expanseId;
    }

    public String getExpanseCompany() {
        return expanseCompany;
    }

    public void setExpanseCompany(String expanseCompany) {
        this.expanseCompany = expanseCompany;
    }

    public String getExpansePrice() {
        return expansePrice;
    }

    public void setExpansePrice(String expansePrice) {
        this.expansePrice = expansePrice;
    }

    public String getExpanseType() {
        return expanseType;
    }

    public void setExpanseType(String expanseType) {
        this.expanseType = expanseType;
    }
}
