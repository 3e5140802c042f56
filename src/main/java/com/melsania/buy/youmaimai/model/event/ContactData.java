package com.melsania.buy.youmaimai.model.event;

public class ContactData {

    private String person_id;
    private String person_name;
    private String person_mobile;
    private int type;

    public ContactData(String person_id, String person_name, String person_mobile, int type) {
        this.person_id = person_id;
        this.person_name = person_name;
        this.person_mobile = person_mobile;
        this.type = type;
    }

    public String getPerson_id() {
        return person_id;
    }

    public String getPerson_mobile() {
        return person_mobile;
    }

    public String getPerson_name() {
        return person_name;
    }

    public int getType() {
        return type;
    }
}
