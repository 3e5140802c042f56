package com.melsania.buy.youmaimai.chat.groupmanage;

import java.io.Serializable;

public class PersonData implements Serializable {
    private String person_id;
    private String person_name;
    private String group_remark;
    private String side;
    private String head_url;
    private String station;
    private String station_name;
    private String imperson_id;

    public PersonData(String person_id, String person_name, String group_remark, String side, String head_url,
            String station, String station_name, String imperson_id) {
        this.person_id = person_id;
        this.person_name = person_name;
        this.group_remark = group_remark;
        this.side = side;
        this.head_url = head_url;
        this.station = station;
        this.station_name = station_name;
        this.imperson_id = imperson_id;
    }
}
