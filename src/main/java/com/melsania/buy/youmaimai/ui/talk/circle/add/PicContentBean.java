package com.melsania.buy.youmaimai.ui.talk.circle.add;

import java.io.Serializable;

public class PicContentBean implements Serializable {
    private String goods_id;
    private String link_url;
    private String type;

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
