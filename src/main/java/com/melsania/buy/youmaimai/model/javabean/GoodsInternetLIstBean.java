/*
 * Wraps a list of goods records under a head and a body. The outer bean holds a HeadBean and a
 * BodyBean, BodyBean holds the DatasBean list, and each DatasBean carries one item's ids, names,
 * units, images, codes, sizes and status text, plus a few int and boolean markers. No method
 * computes anything: accessors pass references and values straight through. A caller walks
 * getBody().getDatas() and must handle null at each step, since head, body and the list have no
 * defaults.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GoodsInternetLIstBean {

    /**
     * Both stay null until set. getBody() on a fresh object returns null, so chained calls like
     * getBody().getDatas() need a null check first.
     */
    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested class, so it can be created without an outer instance, e.g. new
     * GoodsInternetLIstBean.BodyBean().
     */
    public static class BodyBean {
        /**
         * Null until set. The getter returns this same list object, so adding or removing items
         * through it changes the bean's contents.
         */
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Static nested class holding one entry of the list. Most values, including
         * numeric-looking ones such as weight and change_num, are stored as Strings.
         */
        public static class DatasBean {

            private String id;
            /**
             * id and mx_id are separate strings, and no accessor relates one to the other.
             */
            private String mx_id;
            private String name;
            private String food_type;
            private String main_food_id;
            private String big_unit;
            private String small_unit;
            private String spec;
            /**
             * goods_img, img_big and img_else are three independent strings. None falls back to
             * another when null.
             */
            private String goods_img;
            private String img_big;
            private String img_else;
            private String brand;
            /**
             * goods_number, weight and bweight are text. Arithmetic on them needs parsing and a
             * null check, as none has a default.
             */
            private String goods_number;
            /**
             * complete_code and simple_code are two separate strings; setting one leaves the other
             * unchanged.
             */
            private String complete_code;
            private String simple_code;
            private String temperature;
            private String ifcooked;
            private String ifcm;
            private String is_retail;
            private String weight;
            private String bweight;
            /**
             * add_time is held as plain text with no parsing or format check.
             */
            private String add_time;
            private String chang;
            /**
             * food_type_name is stored apart from food_type, and nothing here keeps the two
             * matched.
             */
            private String food_type_name;
            private String kuang;
            private String gao;
            /**
             * chang, kuang, gao, size and stan are five independent strings, and none is derived
             * from another.
             */
            private String size;
            private String stan;
            /**
             * on_sale is a String, not a boolean, so its meaning rests on whatever text is set.
             */
            private String on_sale;
            private String change_num;
            /**
             * Starts as "0" rather than null, so getBrand_id on an item never given a brand id
             * returns "0". An explicit setBrand_id(null) still stores null.
             */
            private String brand_id = "0";

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            /**
             * ichecks and check_goods both start false. Their getters differ in prefix, isIchecks
             * versus getCheck_goods, though both return boolean.
             */
            private boolean ichecks;
            private boolean check_goods;
            /**
             * state and type_sign start at 0 while brand_sign starts at 1, so a fresh item reports
             * brand_sign 1 without any setter call.
             */
            private int state = 0;
            private int type_sign=0;
            private int brand_sign=1;

            public int getState() {
                return state;
            }

            /**
             * No range check: any int is accepted and returned as is.
             */
            public void setState(int state) {
                this.state = state;
            }


            public int getType_sign() {
                return type_sign;
            }

            public void setType_sign(int type_sign) {
                this.type_sign = type_sign;
            }

            public int getBrand_sign() {
                return brand_sign;
            }

            public void setBrand_sign(int brand_sign) {
                this.brand_sign = brand_sign;
            }

            public boolean isIchecks() {
                return ichecks;
            }

            /**
             * Plain flag write with no side effect. Changing ichecks leaves check_goods untouched,
             * and the reverse holds too.
             */
            public void setIchecks(boolean ichecks) {
                this.ichecks = ichecks;
            }

            public boolean getCheck_goods() {
                return check_goods;
            }

            public void setCheck_goods(boolean check_goods) {
                this.check_goods = check_goods;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMx_id() {
                return mx_id;
            }

            public void setMx_id(String mx_id) {
                this.mx_id = mx_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFood_type() {
                return food_type;
            }

            public void setFood_type(String food_type) {
                this.food_type = food_type;
            }

            public String getMain_food_id() {
                return main_food_id;
            }

            public void setMain_food_id(String main_food_id) {
                this.main_food_id = main_food_id;
            }

            public String getBig_unit() {
                return big_unit;
            }

            public void setBig_unit(String big_unit) {
                this.big_unit = big_unit;
            }

            public String getSmall_unit() {
                return small_unit;
            }

            public void setSmall_unit(String small_unit) {
                this.small_unit = small_unit;
            }
            public String getChange_num() {
                return change_num;
            }

            public void setChange_num(String change_num) {
                this.change_num = change_num;
            }
            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }


            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getImg_big() {
                return img_big;
            }

            public void setImg_big(String img_big) {
                this.img_big = img_big;
            }

            public String getImg_else() {
                return img_else;
            }

            public void setImg_else(String img_else) {
                this.img_else = img_else;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getComplete_code() {
                return complete_code;
            }

            public void setComplete_code(String complete_code) {
                this.complete_code = complete_code;
            }

            public String getSimple_code() {
                return simple_code;
            }

            public void setSimple_code(String simple_code) {
                this.simple_code = simple_code;
            }

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public String getIfcooked() {
                return ifcooked;
            }

            public void setIfcooked(String ifcooked) {
                this.ifcooked = ifcooked;
            }

            public String getIfcm() {
                return ifcm;
            }

            public void setIfcm(String ifcm) {
                this.ifcm = ifcm;
            }

            public String getIs_retail() {
                return is_retail;
            }

            public void setIs_retail(String is_retail) {
                this.is_retail = is_retail;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getBweight() {
                return bweight;
            }

            public void setBweight(String bweight) {
                this.bweight = bweight;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }


            public String getFresh() {
                return fresh;
            }

            public void setFresh(String fresh) {
                this.fresh = fresh;
            }
            /**
             * Declared after its accessors. Field order in a Java class body does not affect
             * access, so getFresh and setFresh already see it.
             */
            private String fresh;
            public String getChang() {
                return chang;
            }

            public void setChang(String chang) {
                this.chang = chang;
            }

            public String getKuang() {
                return kuang;
            }

            public void setKuang(String kuang) {
                this.kuang = kuang;
            }

            public String getGao() {
                return gao;
            }

            public void setGao(String gao) {
                this.gao = gao;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getStan() {
                return stan;
            }

            public void setStan(String stan) {
                this.stan = stan;
            }

            public String getOn_sale() {
                return on_sale;
            }

            public void setOn_sale(String on_sale) {
                this.on_sale = on_sale;
            }

            public String getFood_type_name() {
                return food_type_name;
            }

            public void setFood_type_name(String food_type_name) {
                this.food_type_name = food_type_name;
            }

        }
    }
}
