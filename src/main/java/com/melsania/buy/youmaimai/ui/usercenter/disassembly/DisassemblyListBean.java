package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class DisassemblyListBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }
    }

    public static class Data implements Serializable {
        private String activity_name;
        private String id;
        private String into_goods_num;
        private String into_species;
        private String is_posting;
        private String jsr_name;
        private String list_time;
        private String mark;
        private String out_goods_num;
        private String out_species;

        public String getActivity_name() {
            return activity_name;
        }

        public String getId() {
            return id;
        }

        public String getInto_goods_num() {
            return into_goods_num;
        }

        public String getInto_species() {
            return into_species;
        }

        public String getIs_posting() {
            return is_posting;
        }

        public String getJsr_name() {
            return jsr_name;
        }

        public String getList_time() {
            return list_time;
        }

        public String getMark() {
            return mark;
        }

        public String getOut_goods_num() {
            return out_goods_num;
        }

        public String getOut_species() {
            return out_species;
        }
    }
}
