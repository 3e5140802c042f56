package com.melsania.buy.youmaimai.ui.talk.promotionmessage.friendslist;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class FriendsResListBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<BodyBean.DatasBean> datas;

        public List<BodyBean.DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {
            private List<BodyBean.DatasBean.ListBean> list;

            public List<BodyBean.DatasBean.ListBean> getList() {
                return list;
            }

            public static class ListBean extends BaseIndexPinyinBean implements Serializable {
                private boolean checked;
                private String head_url;
                private String sid;
                private String user_name;
                private String user_shortname;

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public String getHead_url() {
                    return head_url;
                }

                public String getSid() {
                    return sid;
                }

                public String getUser_name() {
                    return user_name;
                }

                public String getUser_shortname() {
                    return user_shortname;
                }

                @Override
                public String getTarget() {
                    return user_name;
                }
            }
        }
    }
}
