package com.melsania.buy.youmaimai.chat.groupmanage;

import java.io.Serializable;

public class PeronHideData implements Serializable {
    private String group_person_id;
    private String person_id;
    private String user_name;
    private String station;

    public PeronHideData(String group_person_id, String person_id, String user_name, String station) {
        this.group_person_id = group_person_id;
        this.person_id = person_id;
        this.user_name = user_name;
        this.station = station;
    }
}
