package com.melsania.buy.youmaimai.ui.bindwl.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class GroupUserBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements MultiItemEntity, Serializable {
        private String id;
        private String name;
        private String head_url;
        private String station;
        private String station_name;
        private String side;
        private int is_creator;
        private int isSelect;
        private int unClick;
        private int item_type;

        public DatasBean() {
        }

        /** A row that is not a member, such as the trailing "add" entry of a member grid. */
        public DatasBean(int item_type) {
            this.item_type = item_type;
        }

        public DatasBean(String id, String name, String head_url, String station, String station_name, String side,
                int is_creator) {
            this.id = id;
            this.name = name;
            this.head_url = head_url;
            this.station = station;
            this.station_name = station_name;
            this.side = side;
            this.is_creator = is_creator;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getStation() {
            return station;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setSide(String side) {
            this.side = side;
        }

        public void setIs_creator(int is_creator) {
            this.is_creator = is_creator;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public int getUnClick() {
            return unClick;
        }

        public void setUnClick(int unClick) {
            this.unClick = unClick;
        }

        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        @Override
        public int getItemType() {
            return item_type;
        }
    }
}
