/*
 * Holds one post's commission settings as getStationPrice returns them, with every value as a
 * string. CommissionStationSettingActivity puts order_price and weight_price into its fields, and
 * turns a switch on only when is_quantity or is_weight equals "1". id, station_id, owner_id and
 * add_time are carried in this class but not read by that screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.manage;

public class StationSettingBean {

    private String id;
    private String station_id;
    private String owner_id;
    /**
     * A flag string in which "1" means on, matching the "1" or "0" that save() sends.
     */
    private String is_weight;
    private String is_quantity;
    /**
     * The price is kept as text and placed directly into the matching EditText.
     */
    private String weight_price;
    private String order_price;
    private String add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStation_id() {
        return station_id;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getIs_weight() {
        return is_weight;
    }

    public void setIs_weight(String is_weight) {
        this.is_weight = is_weight;
    }

    public String getIs_quantity() {
        return is_quantity;
    }

    public void setIs_quantity(String is_quantity) {
        this.is_quantity = is_quantity;
    }

    public String getWeight_price() {
        return weight_price;
    }

    public void setWeight_price(String weight_price) {
        this.weight_price = weight_price;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
