package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

import java.io.Serializable;

public class ReceiveImgTypeBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String receiptImg_type;

        public String getReceiptImg_type() {
            return receiptImg_type;
        }
    }
}
