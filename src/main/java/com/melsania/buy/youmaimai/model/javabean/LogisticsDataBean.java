package com.melsania.buy.youmaimai.model.javabean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import java.util.List;

public class LogisticsDataBean {

    private List<LogisticsDataBean.DatasBean> datas;

    public List<LogisticsDataBean.DatasBean> getDatas() {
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
