/*
 * Event payload carrying a phone number together with the int flag needChangeStatus, both set in
 * the constructor.
 */
package com.melsania.buy.youmaimai.model.event;

public class ChangePhoneEvent {

    private String telphone;//修改的电话
    /**
     * 0 or 1
     */
    private int needChangeStatus;


    /**
     * needChangeStatus is stored as given; nothing here limits it to the documented 0 or 1, so
     * receivers must decide how to treat any other value.
     */
    public ChangePhoneEvent(String telphone, int needChangeStatus) {
        this.telphone = telphone;
        this.needChangeStatus = needChangeStatus;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public int getNeedChangeStatus() {
        return needChangeStatus;
    }

    public void setNeedChangeStatus(int needChangeStatus) {
        this.needChangeStatus = needChangeStatus;
    }


}
