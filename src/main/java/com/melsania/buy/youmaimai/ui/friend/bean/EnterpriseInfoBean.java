package com.melsania.buy.youmaimai.ui.friend.bean;

import java.io.Serializable;

public class EnterpriseInfoBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean extends FriendDetailInfoBean implements Serializable {
        private String type;

        public String getType() {
            return type;
        }
    }
}
