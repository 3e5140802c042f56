package com.melsania.buy.youmaimai.model.javabean;

public class OrderDetailsData {

    private String initiator_id;
    private String isPostageFree;
    private String isTog;
    private int is_cancel;
    private String realAmount;
    private int txzt;

    public String getInitiator_id() {
        return initiator_id;
    }

    public String getIsPostageFree() {
        return isPostageFree;
    }

    public String getIsTog() {
        return isTog;
    }

    public int getIs_cancel() {
        return is_cancel;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public int getTxzt() {
        return txzt;
    }
}
