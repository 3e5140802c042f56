package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ReceivePersonBean implements Serializable {
    private List<DefaultArrBean> defaultArr;
    private List<SetArrBean> setArr;
    private String type;
    private List<TypeArrBean> typeArr;

    public List<DefaultArrBean> getDefaultArr() {
        return defaultArr;
    }

    public List<SetArrBean> getSetArr() {
        return setArr;
    }

    public String getType() {
        return type;
    }

    public List<TypeArrBean> getTypeArr() {
        return typeArr;
    }

    public static class DefaultArrBean implements Serializable {
        private String id;
        private String if_recipient;
        private String name;
        private String station_name;

        public String getId() {
            return id;
        }

        public String getIf_recipient() {
            return if_recipient;
        }

        public String getName() {
            return name;
        }

        public String getStation_name() {
            return station_name;
        }
    }

    public static class SetArrBean implements MultiItemEntity, Serializable {
        private int addType;
        private String id;
        private String name;
        private String station_name;

        public SetArrBean() {
        }

        /** A row that is not a person, such as the trailing "add" entry. */
        public SetArrBean(int itemType) {
            this.itemType = itemType;
        }

        public int getAddType() {
            return addType;
        }

        public void setAddType(int addType) {
            this.addType = addType;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStation_name() {
            return station_name;
        }

        private int itemType;

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    public static class TypeArrBean implements Serializable {
        private String name;
        private String type_name;

        public String getName() {
            return name;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
