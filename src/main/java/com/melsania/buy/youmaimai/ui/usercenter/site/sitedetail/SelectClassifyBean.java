/*
 * Serializable carrier for the picked types. It holds a list of maps keyed dimension_id, type_id
 * and type_name, passed from SelectClassifyActivity back to SiteDetailActivity in an intent extra.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SelectClassifyBean implements Serializable {

    List<HashMap<String, String>> typeList;

    public List<HashMap<String, String>> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<HashMap<String, String>> typeList) {
        this.typeList = typeList;
    }
}
