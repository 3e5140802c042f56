package com.melsania.buy.youmaimai.db.model;

public class StoreBroadShowBean {

    private Long id;
    private String loginId;
    private String ownerId;
    private String content;

    public StoreBroadShowBean() {
    }

    public StoreBroadShowBean(Long id, String loginId, String ownerId, String content) {
        this.id = id;
        this.loginId = loginId;
        this.ownerId = ownerId;
        this.content = content;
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

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
