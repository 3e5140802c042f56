package com.melsania.buy.youmaimai.chat.groupmanage;

import java.io.Serializable;

public class CodeData implements Serializable {
    private String id;
    private int type;
    private String create_time;
    private String expiry_time;
    private String owner_id;

    public CodeData(String id, int type, String create_time, String expiry_time, String owner_id) {
        this.id = id;
        this.type = type;
        this.create_time = create_time;
        this.expiry_time = expiry_time;
        this.owner_id = owner_id;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getOwner_id() {
        return owner_id;
    }
}
