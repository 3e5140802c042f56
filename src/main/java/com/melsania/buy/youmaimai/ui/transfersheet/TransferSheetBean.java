package com.melsania.buy.youmaimai.ui.transfersheet;

import java.io.Serializable;
import java.util.List;

public class TransferSheetBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean extends TransfeInfoBean implements Serializable {
    }
}
