package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;
import java.util.List;

public class FastConfirmBean implements Serializable {
    private ImShareDataBean im_share_data;
    private String orderId;
    private String purchase_short_id;

    public ImShareDataBean getIm_share_data() {
        return im_share_data;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchase_short_id() {
        return purchase_short_id;
    }

    public static class ImShareDataBean implements Serializable {
        private List<ImShareDataBean.GroupIdsBean> group_ids;

        public List<ImShareDataBean.GroupIdsBean> getGroup_ids() {
            return group_ids;
        }

        public static class GroupIdsBean implements Serializable {
            private String group_id;
            private String im_id;

            public String getGroup_id() {
                return group_id;
            }

            public String getIm_id() {
                return im_id;
            }
        }
    }
}
