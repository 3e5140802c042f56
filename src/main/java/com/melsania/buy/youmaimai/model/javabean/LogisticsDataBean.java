package com.melsania.buy.youmaimai.model.javabean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import java.util.List;

public class LogisticsDataBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean extends BaseIndexPinyinBean {

        private String id;
        private String name;
        private String telphone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTelphone() {
            return telphone;
        }

        @Override
        public String getTarget() {
            return name;
        }
    }
}
