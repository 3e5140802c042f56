/*
 * Holds the string fields cost_type and is_cost with plain getters and setters and no logic.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

public class OpenIsCostBean {
    private String cost_type;
    private String is_cost;

    public String getCost_type() {
        return cost_type;
    }

    public void setCost_type(String cost_type) {
        this.cost_type = cost_type;
    }

    public String getIs_cost() {
        return is_cost;
    }

    public void setIs_cost(String is_cost) {
        this.is_cost = is_cost;
    }
}
