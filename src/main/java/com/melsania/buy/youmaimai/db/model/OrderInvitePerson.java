package com.melsania.buy.youmaimai.db.model;

public class OrderInvitePerson {

    private Long id;
    private String loginId;
    private String typeId;
    private String supWlId;
    private String autoSend;
    private String personsData;

    public OrderInvitePerson() {
    }

    public OrderInvitePerson(Long id, String loginId, String typeId, String supWlId, String autoSend, String personsData) {
        this.id = id;
        this.loginId = loginId;
        this.typeId = typeId;
        this.supWlId = supWlId;
        this.autoSend = autoSend;
        this.personsData = personsData;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getSupWlId() {
        return supWlId;
    }

    public void setSupWlId(String supWlId) {
        this.supWlId = supWlId;
    }

    public String getAutoSend() {
        return autoSend;
    }

    public void setAutoSend(String autoSend) {
        this.autoSend = autoSend;
    }

    public String getPersonsData() {
        return personsData;
    }

    public void setPersonsData(String personsData) {
        this.personsData = personsData;
    }
}
