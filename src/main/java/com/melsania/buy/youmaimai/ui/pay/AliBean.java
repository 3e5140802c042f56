/*
 * Holds the server's Alipay order reply: order_str is passed to the SDK's payV2, while log_id and
 * order_sn are sent back to the server to verify the payment afterwards.
 */
package com.melsania.buy.youmaimai.ui.pay;

public class AliBean {

    private String order_sn;
    private String log_id;
    private String order_str;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getOrder_str() {
        return order_str;
    }

    public void setOrder_str(String order_str) {
        this.order_str = order_str;
    }
}
