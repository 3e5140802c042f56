package com.melsania.buy.youmaimai.model.event;

public class AddPersonData {

    private String userName;
    private String telphone;
    private String personId;

    public AddPersonData(String userName, String telphone, String personId) {
        this.userName = userName;
        this.telphone = telphone;
        this.personId = personId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getUserName() {
        return userName;
    }
}
