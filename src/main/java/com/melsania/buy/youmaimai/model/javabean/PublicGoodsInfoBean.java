/*
 * Models a response whose body describes one goods item: ids, name, type, two units with their
 * names, spec, image file names, brand, codes, flags, weights, times and dimensions. Every value,
 * even ones the sample shows as numbers such as "0" or "1", is kept as a String, so callers
 * convert and null-check themselves. Several codes come with a companion *_name field (food_type,
 * big_unit, small_unit, brand) that is empty in the sample, so display code cannot rely on the
 * name being filled.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class PublicGoodsInfoBean {


    /**
     * head : {"status":1,"msg":"成功"}
     * body : {"id":"30","mx_id":"5","name":"奶酪","food_type":"1","food_type_name":"","main_food_id":"1","big_unit":"个","big_unit_name":"","small_unit":"袋","small_unit_name":"","change_num":"0","spec":"100g","goods_img":"1544441720974.jpeg","img_big":"1544953328601.png","img_else":",,,,","brand":"18","brand_name":"","goods_number":"0","complete_code":"0","simple_code":"0","temperature":"0","ifcooked":"","ifcm":"0","is_retail":"0","weight":"0","bweight":"","add_time":"0","fresh":"0","chang":"0","kuan":"0","gao":"0","size":"1","stan":"0"}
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
     * Static nested holder with only plain setters and getters; no field has a default, so any key
     * missing from the response reads back as null rather than an empty string.
     */
    public static class BodyBean {
        /**
         * id : 30
         * mx_id : 5
         * name : 奶酪
         * food_type : 1
         * food_type_name :
         * main_food_id : 1
         * big_unit : 个
         * big_unit_name :
         * small_unit : 袋
         * small_unit_name :
         * change_num : 0
         * spec : 100g
         * goods_img : 1544441720974.jpeg
         * img_big : 1544953328601.png
         * img_else : ,,,,
         * brand : 18
         * brand_name :
         * goods_number : 0
         * complete_code : 0
         * simple_code : 0
         * temperature : 0
         * ifcooked :
         * ifcm : 0
         * is_retail : 0
         * weight : 0
         * bweight :
         * add_time : 0
         * fresh : 0
         * chang : 0
         * kuan : 0
         * gao : 0
         * size : 1
         * stan : 0
         */

        private String id;
        private String mx_id;
        private String name;
        /**
         * food_type holds a code and food_type_name its text; the sample has "1" for the code and
         * an empty name, so a name can be empty while the code is set.
         */
        private String food_type;
        private String food_type_name;
        private String main_food_id;
        /**
         * big_unit and small_unit hold unit text in the sample while their *_name companions are
         * empty, so each pair can be filled unevenly.
         */
        private String big_unit;
        private String big_unit_name;
        private String small_unit;
        private String small_unit_name;
        /**
         * A numeric value held as text, "0" in the sample; parse it before any arithmetic, and
         * expect a NumberFormatException on an empty or non-numeric string.
         */
        private String change_num;
        private String spec;
        /**
         * goods_img and img_big hold bare file names in the sample with no path, and the bean adds
         * none.
         */
        private String goods_img;
        private String img_big;
        /**
         * A comma-separated list in the sample, ",,,,", with every slot empty. With
         * String.split(","), that text gives an empty array, because Java drops trailing empty
         * strings, while split(",", -1) gives five empty strings, so check each entry before use.
         */
        private String img_else;
        /**
         * brand is a code ("18" in the sample) and brand_name its text, which the sample leaves
         * empty.
         */
        private String brand;
        private String brand_name;
        private String goods_number;
        /**
         * complete_code and simple_code are strings, "0" in the sample; the bean does not check or
         * relate them.
         */
        private String complete_code;
        private String simple_code;
        private String temperature;
        /**
         * ifcooked is an empty string in the sample while ifcm and is_retail are "0", so empty and
         * "0" both occur and callers should handle both.
         */
        private String ifcooked;
        private String ifcm;
        private String is_retail;
        /**
         * weight is "0" in the sample and bweight is empty; both are text, so a zero check must
         * parse first or compare strings.
         */
        private String weight;
        private String bweight;
        private String add_time;
        private String fresh;
        /**
         * chang, kuan and gao are numeric strings, "0" in the sample; parse each before
         * arithmetic.
         */
        private String chang;
        private String kuan;
        private String gao;
        private String size;
        private String stan;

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

        public String getChang() {
            return chang;
        }

        public void setChang(String chang) {
            this.chang = chang;
        }

        public String getKuan() {
            return kuan;
        }

        public void setKuan(String kuan) {
            this.kuan = kuan;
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

        /**
         * The *_name getters and setters below pair with the codes above and behave the same way,
         * returning whatever string was stored, including empty ones.
         */
        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getFood_type_name() {
            return food_type_name;
        }

        public void setFood_type_name(String food_type_name) {
            this.food_type_name = food_type_name;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }
    }
}
