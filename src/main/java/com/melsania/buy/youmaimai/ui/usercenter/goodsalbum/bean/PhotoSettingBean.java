/*
 * Models a photo-setting response as a head part plus a body typed as DatasBean. DatasBean extends
 * BodyBean, so one body object carries both its own status, pricing and trial fields and
 * BodyBean's share-card fields. Every value, prices and dates included, is held as a String, so
 * callers parse numbers and dates themselves. Callers must also expect null for any field that was
 * never set. No method here validates or converts anything: each accessor only reads or writes its
 * own field.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class PhotoSettingBean {

    private HeadBean head;
    /**
     * Declared as DatasBean rather than BodyBean, so getBody returns the subclass and callers
     * reach both field sets without a cast.
     */
    private DatasBean body;

    public DatasBean getBody() {
        return body;
    }

    public void setBody(DatasBean body) {
        this.body = body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }


    /**
     * Adds fields on top of BodyBean and overrides nothing, so the inherited getters behave
     * exactly as in BodyBean. Status codes such as photo_is_pay are strings, so test them with
     * equals against "0" or "1"; == on Strings compares references.
     */
    public static class DatasBean extends BodyBean {
        /**
         * photo_is_pay : 0
         * share_type : 2
         * photo_status : 2
         * friend_type : 3
         * photo_is_discounts : 0
         * photo_is_uploading : 1
         * photo_time : 2020-07-07
         * photo_img_url : https://xx_1.jpg
         * one_year_price : 1120
         * two_year_price : 1680
         * one_year_text : 一年服务客单价高出20%
         * two_year_text : 高于130幸运顾客，增收640
         * one_year_discounts : 优惠价800
         * two_year_discounts : 优惠价1200
         * photo_code_status : 0   0：生成二维码 1：续费二维码
         * use_date_status : 0     0：不到期  1：即将到期
         * use_date : 2020-07-31   到期时间 ，如果use_date 是未来时间则 为 续费  当前时间小于use_date时间则为生成二维码
         * photo_status_name : 图片已生成    2 已生成 1 生成中  0 未生成
         */

        private String photo_is_pay;
        private String share_type;
        private String photo_status;
        private String friend_type;
        private String photo_is_discounts;
        private String photo_is_uploading;
        private String photo_time;
        private String photo_img_url;
        /**
         * Prices are digit strings such as "1120" and "1680" in the sample. No arithmetic happens
         * here, so a difference such as 1680 - 1120 = 560 has to be computed by the caller after
         * parsing.
         */
        private String one_year_price;
        private String two_year_price;
        /**
         * Display text paired with each price; it is not derived from the price fields here, so
         * changing a price leaves the text as it was.
         */
        private String one_year_text;
        private String two_year_text;
        /**
         * Also display text: the sample values embed the discounted amount inside a phrase, so
         * read the amount from a price field rather than parsing it out of this text.
         */
        private String one_year_discounts;
        private String two_year_discounts;
        /**
         * Together with use_date_status and use_date, this decides between the two QR actions
         * listed in the sample comment. The class stores all three independently and never checks
         * that they agree.
         */
        private String photo_code_status;
        private String use_date_status;
        /**
         * A date string in the sample's yyyy-MM-dd form; comparing it with the current date needs
         * parsing by the caller.
         */
        private String use_date;
        /**
         * A label for photo_status, stored apart from it, so setting one does not change the
         * other.
         */
        private String photo_status_name;
        /**
         * is_try_status and is_try_text are absent from the sample comment; like every field here,
         * they are null until set.
         */
        private String is_try_status;
        private String is_try_text;

        /**
         * 0：未购买 1：已经
         * @param photo_is_pay
         */
        public void setPhoto_is_pay(String photo_is_pay) {
            // Plain assignment with no check, so null or a code other than 0 and 1 is stored as
            // given.
            this.photo_is_pay = photo_is_pay;
        }

        public String getPhoto_is_pay() {
            return photo_is_pay;
        }

        public String getShare_type() {
            return share_type;
        }

        public void setShare_type(String share_type) {
            this.share_type = share_type;
        }

        public void setPhoto_status(String photo_status) {
            this.photo_status = photo_status;
        }

        public String getPhoto_status() {
            return photo_status;
        }

        public void setFriend_type(String friend_type) {
            this.friend_type = friend_type;
        }

        public String getFriend_type() {
            return friend_type;
        }

        public void setPhoto_is_discounts(String photo_is_discounts) {
        this.photo_is_discounts = photo_is_discounts;
    }
        public String getPhoto_is_discounts() {
            return photo_is_discounts;
        }

        public void setPhoto_is_uploading(String photo_is_uploading) {
            this.photo_is_uploading = photo_is_uploading;
        }
        public String getPhoto_is_uploading() {
            return photo_is_uploading;
        }

        public void setPhoto_time(String photo_time) {
            this.photo_time = photo_time;
        }
        public String getPhoto_time() {
            return photo_time;
        }

        public void setPhoto_img_url(String photo_img_url) {
            this.photo_img_url = photo_img_url;
        }
        public String getPhoto_img_url() {
            return photo_img_url;
        }

        public void setPhoto_code_status(String photo_code_status) {
            this.photo_code_status = photo_code_status;
        }
        public String getPhoto_code_status() {
            return photo_code_status;
        }

        public void setUse_date_status(String use_date_status) {
            this.use_date_status = use_date_status;
        }
        public String getUse_date_status() {
            return use_date_status;
        }

        public void setUse_date(String use_date) {
            this.use_date = use_date;
        }
        public String getUse_date() {
            return use_date;
        }

        public void setPhoto_status_name(String photo_status_name) {
            this.photo_status_name = photo_status_name;
        }
        public String getPhoto_status_name() {
            return photo_status_name;
        }

        public void setOne_year_price(String one_year_price) {
            this.one_year_price = one_year_price;
        }
        public String getOne_year_price() {
            return one_year_price;
        }

        public void setTwo_year_price(String two_year_price) {
            this.two_year_price = two_year_price;
        }
        public String getTwo_year_price() {
            return two_year_price;
        }

        public void setOne_year_text(String one_year_text) {
            this.one_year_text = one_year_text;
        }
        public String getOne_year_text() {
            return one_year_text;
        }

        public void setTwo_year_text(String two_year_text) {
            this.two_year_text = two_year_text;
        }
        public String getTwo_year_text() {
            return two_year_text;
        }

        public void setOne_year_discounts(String one_year_discounts) {
            this.one_year_discounts = one_year_discounts;
        }
        public String getOne_year_discounts() {
            return one_year_discounts;
        }

        public void setTwo_year_discounts(String two_year_discounts) {
            this.two_year_discounts = two_year_discounts;
        }
        public String getTwo_year_discounts() {
            return two_year_discounts;
        }

        public void setIs_try_status(String is_try_status) {
            this.is_try_status = is_try_status;
        }
        public String getIs_try_status() {
            return is_try_status;
        }

        public void setIs_try_text(String is_try_text) {
            this.is_try_text = is_try_text;
        }
        public String getIs_try_text() {
            return is_try_text;
        }
    }

    /**
     * The album's share card: QR code image (cdb), link, name, title, logo, cover and the
     * owner's card details.
     */
    public static class BodyBean {
        /**
         * BodyBean declares getters only, and no shown code assigns these fields. They stay null
         * unless something writes fields directly, such as a reflection-based JSON parser.
         */
        private String cdb;
        private String photo_link;
        private String photo_name;
        private String photo_title;
        private String photo_logo;
        private String photo_cover;
        private String photo_goods_code;
        private String code_link;
        /**
         * cover and photo_cover are separate keys; neither falls back to the other when null.
         */
        private String cover;
        private String cr_store;
        /**
         * DatasBean declares no name of its own, so body.getName() always reads this inherited
         * field.
         */
        private String name;
        private String position;
        private String photo_sex;

        public String getCdb() {
            return cdb;
        }

        public String getPhoto_link() {
            return photo_link;
        }

        public String getPhoto_name() {
            return photo_name;
        }

        public String getPhoto_title() {
            return photo_title;
        }

        public String getPhoto_logo() {
            return photo_logo;
        }

        public String getPhoto_cover() {
            return photo_cover;
        }

        public String getPhoto_goods_code() {
            return photo_goods_code;
        }

        public String getCode_link() {
            return code_link;
        }

        public String getCover() {
            return cover;
        }

        public String getCr_store() {
            return cr_store;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getPhoto_sex() {
            return photo_sex;
        }
    }
}
