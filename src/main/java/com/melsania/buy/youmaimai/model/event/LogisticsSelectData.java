/*
 * Event payload that bundles a delivery choice as ten string fields. All ten are passed together
 * to one constructor and can then be read or replaced through getters and setters. Because the
 * constructor takes ten strings in a row, the compiler cannot catch swapped arguments. Callers
 * must therefore follow the parameter order exactly: logistics_id, logistics_person, truck_id,
 * address_id, if_door, pay_side, name, pname, order_id, logistics_name.
 */
package com.melsania.buy.youmaimai.model.event;

public class LogisticsSelectData {

    private String logistics_id;//配送方式ID
    private String logistics_person;//联系人ID
    private String truck_id;
    private String address_id;//地址ID
    /**
     * Held as text rather than a boolean, so receivers compare strings; this class fixes no
     * allowed values.
     */
    private String if_door;//是否已到门口
    private String pay_side;//如果选择现场付款时有支付方式
    /**
     * name and pname are independent strings; this class does not link either one to
     * logistics_person or address_id.
     */
    private String name;
    private String pname;
    private String order_id;
    private String logistics_name;

    /**
     * No argument is checked, so any of them may be null and stays null until its setter is
     * called.
     */
    public LogisticsSelectData(String logistics_id, String logistics_person, String truck_id, String address_id, String if_door, String pay_side, String name, String pname, String order_id, String logistics_name) {
        this.logistics_id = logistics_id;
        this.logistics_person = logistics_person;
        this.truck_id = truck_id;
        this.address_id = address_id;
        this.if_door = if_door;
        this.pay_side = pay_side;
        this.name = name;
        this.pname = pname;
        this.order_id = order_id;
        this.logistics_name = logistics_name;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTruck_id() {
        return truck_id;
    }

    public void setTruck_id(String truck_id) {
        this.truck_id = truck_id;
    }

    public String getLogistics_person() {
        return logistics_person;
    }

    public void setLogistics_person(String logistics_person) {
        this.logistics_person = logistics_person;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getIf_door() {
        return if_door;
    }

    public void setIf_door(String if_door) {
        this.if_door = if_door;
    }

    public String getPay_side() {
        return pay_side;
    }

    public void setPay_side(String pay_side) {
        this.pay_side = pay_side;
    }
}
