package com.melsania.buy.youmaimai.chat.groupmanage;

import java.io.Serializable;

public class AuditLinkInfoBean implements Serializable {
    private String apply_source;
    private String audit_status;
    private String friend_name;
    private String friend_owner_name;
    private String friend_station;
    private String group_name;
    private String inviter_name;
    private String inviter_station;
    private String remark;

    public String getApply_source() {
        return apply_source;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public String getFriend_owner_name() {
        return friend_owner_name;
    }

    public String getFriend_station() {
        return friend_station;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getInviter_name() {
        return inviter_name;
    }

    public String getInviter_station() {
        return inviter_station;
    }

    public String getRemark() {
        return remark;
    }
}
