/*
 * Holds a two-part record as plain mutable data. PaidListBean pairs a HeadBean head with a
 * DatasBean body. DatasBean carries String values for prices, display texts, points deductions and
 * paid or status flags, keyed by product prefixes such as platform_one, erp_standard_one,
 * erp_branch_photo_two and photo_one. No method computes, validates or converts anything: each
 * getter returns its field and each setter replaces it. So no call order is required, unset fields
 * read as null, and arithmetic or comparison is left to callers after parsing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.gnpayment;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

/**
 * Top-level container with no declared constructor, so Java supplies a public no-argument one.
 * Both parts start as null and stay null until their setters run, so readers must check getBody()
 * and getHead() before dereferencing them.
 */
public class PaidListBean {

    /**
     * Payload part and the only link from this object to the price and status values. Replacing it
     * swaps the whole set at once rather than merging fields.
     */
    private DatasBean body;
    /**
     * Header part, typed by the separate HeadBean class. Nothing in this class reads it or ties
     * its contents to the body.
     */
    private HeadBean head;

    /**
     * Returns the stored reference itself, not a copy. Changes made through the returned
     * DatasBean's setters are therefore seen by later getBody() calls until setBody stores another
     * instance.
     */
    public DatasBean getBody() {
        return body;
    }

    /**
     * Accepts null and stores it as is, so a later getBody() returns null. There is no check that
     * head and body were set together.
     */
    public void setBody(DatasBean body) {
        this.body = body;
    }

    /**
     * Returns the same HeadBean instance that setHead received, or null if setHead was never
     * called.
     */
    public HeadBean getHead() {
        return head;
    }

    /**
     * Overwrites any earlier head without copying it, so the caller keeps sharing that instance
     * with this bean.
     */
    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Static nested class, so it needs no enclosing PaidListBean instance, and with no declared
     * constructor it gets a public no-argument one. Every field is a String, flags and amounts
     * included, and each accessor touches only its own field, so no setter updates a related
     * value. For example, setting erp_branch_one_price leaves erp_branch_one_pay_price and
     * erp_branch_one_points_pay_price unchanged. Fields are declared in several places between
     * accessor groups, so search the whole class before adding one with a similar name.
     */
    public static class DatasBean {
        // Points deduction fields: *_points_pay_price is the amount covered by points,
        // *_pay_price is the amount actually paid.
        private String platform_one_points_pay_price;
        /**
         * The platform entry of the points group carries only a text and a points pay price. The
         * other points entries also have an is_pay field.
         */
        private String platform_one_points_text;

        /**
         * Each product prefix gets a trio of text, points pay price and is_pay flag. The three are
         * independent strings, so their consistency rests on whoever sets them; an is_pay value
         * beside an empty pay price is stored without complaint.
         */
        private String erp_standard_one_points_pay_price;
        private String erp_standard_one_points_text;
        private String erp_standard_one_points_is_pay;

        private String erp_branch_one_points_text;
        private String erp_branch_one_points_pay_price;
        private String erp_branch_one_points_is_pay;

        private String erp_standard_photo_one_points_text;
        private String erp_standard_photo_one_points_pay_price;
        private String erp_standard_photo_one_points_is_pay;

        private String erp_standard_photo_two_points_text;
        private String erp_standard_photo_two_points_pay_price;
        private String erp_standard_photo_two_points_is_pay;

        private String erp_branch_photo_one_points_text;
        private String erp_branch_photo_one_points_pay_price;
        private String erp_branch_photo_one_points_is_pay;

        private String photo_one_points_text;
        private String photo_one_points_pay_price;
        private String photo_one_points_is_pay;

        private String erp_standard_two_points_text;
        private String erp_standard_two_points_pay_price;
        private String erp_standard_two_points_is_pay;

        /**
         * Actual-paid amounts, one per product prefix used in the points groups above. A single
         * product therefore holds two amounts, such as erp_standard_one_pay_price and
         * erp_standard_one_points_pay_price, and this class computes no sum or difference of them.
         */
        private String platform_one_pay_price;
        private String erp_standard_one_pay_price;
        private String erp_standard_two_pay_price;
        private String erp_branch_one_pay_price;
        private String erp_standard_photo_one_pay_price;
        private String erp_standard_photo_two_pay_price;
        private String erp_branch_photo_one_pay_price;
        private String photo_one_pay_price;

        /**
         * Second photo package set, declared apart from photo_one's but following the same pattern
         * of text, points price, is_pay and pay price.
         */
        private String photo_two_points_text;
        private String photo_two_points_pay_price;
        private String photo_two_points_is_pay;
        private String photo_two_pay_price;

        /**
         * Second branch-photo set with the same four-part pattern. Its accessors follow the
         * photo_two ones rather than sitting beside the other ERP groups.
         */
        private String erp_branch_photo_two_points_text;
        private String erp_branch_photo_two_points_pay_price;
        private String erp_branch_photo_two_points_is_pay;
        private String erp_branch_photo_two_pay_price;

        /**
         * Returns the raw text as stored, so a caller needing a number must parse it. For
         * instance, new BigDecimal("12.50") yields 12.50, while text that is not a number makes
         * that parse throw NumberFormatException.
         */
        public String getPhoto_one_pay_price() {
            return photo_one_pay_price;
        }

        /**
         * No trimming or format check is done, so whitespace or currency symbols in the input
         * survive and would break a later numeric parse.
         */
        public void setPhoto_one_pay_price(String photo_one_pay_price) {
            this.photo_one_pay_price = photo_one_pay_price;
        }

        public String getPhoto_one_points_text() {
            return photo_one_points_text;
        }

        public void setPhoto_one_points_text(String photo_one_points_text) {
            this.photo_one_points_text = photo_one_points_text;
        }

        public String getPhoto_one_points_pay_price() {
            return photo_one_points_pay_price;
        }

        public void setPhoto_one_points_pay_price(String photo_one_points_pay_price) {
            this.photo_one_points_pay_price = photo_one_points_pay_price;
        }

        /**
         * The flag is a String rather than a boolean, so a check must compare text. An unset field
         * is null, which differs from any value the setter was given.
         */
        public String getPhoto_one_points_is_pay() {
            return photo_one_points_is_pay;
        }

        public void setPhoto_one_points_is_pay(String photo_one_points_is_pay) {
            this.photo_one_points_is_pay = photo_one_points_is_pay;
        }

        /**
         * Read independently of photo_two and photo_two_text; nothing here keeps the three in
         * step.
         */
        public String getPhoto_two_pay_price() {
            return photo_two_pay_price;
        }

        public void setPhoto_two_pay_price(String photo_two_pay_price) {
            this.photo_two_pay_price = photo_two_pay_price;
        }

        public String getPhoto_two_points_text() {
            return photo_two_points_text;
        }

        public void setPhoto_two_points_text(String photo_two_points_text) {
            this.photo_two_points_text = photo_two_points_text;
        }

        /**
         * Returns the points amount for the second photo package only; it is not added to
         * photo_two_pay_price anywhere in this class.
         */
        public String getPhoto_two_points_pay_price() {
            return photo_two_points_pay_price;
        }

        public void setPhoto_two_points_pay_price(String photo_two_points_pay_price) {
            this.photo_two_points_pay_price = photo_two_points_pay_price;
        }

        public String getPhoto_two_points_is_pay() {
            return photo_two_points_is_pay;
        }

        public void setPhoto_two_points_is_pay(String photo_two_points_is_pay) {
            this.photo_two_points_is_pay = photo_two_points_is_pay;
        }

        /**
         * Null until setErp_branch_photo_two_pay_price is called, since no field in this class has
         * an initializer.
         */
        public String getErp_branch_photo_two_pay_price() {
            return erp_branch_photo_two_pay_price;
        }

        public void setErp_branch_photo_two_pay_price(String erp_branch_photo_two_pay_price) {
            this.erp_branch_photo_two_pay_price = erp_branch_photo_two_pay_price;
        }

        public String getErp_branch_photo_two_points_text() {
            return erp_branch_photo_two_points_text;
        }

        public void setErp_branch_photo_two_points_text(String erp_branch_photo_two_points_text) {
            this.erp_branch_photo_two_points_text = erp_branch_photo_two_points_text;
        }

        /**
         * Separate from getErp_branch_photo_two_price(); the two getters return different stored
         * strings even though the names are close.
         */
        public String getErp_branch_photo_two_points_pay_price() {
            return erp_branch_photo_two_points_pay_price;
        }

        public void setErp_branch_photo_two_points_pay_price(String erp_branch_photo_two_points_pay_price) {
            this.erp_branch_photo_two_points_pay_price = erp_branch_photo_two_points_pay_price;
        }

        public String getErp_branch_photo_two_points_is_pay() {
            return erp_branch_photo_two_points_is_pay;
        }

        public void setErp_branch_photo_two_points_is_pay(String erp_branch_photo_two_points_is_pay) {
            this.erp_branch_photo_two_points_is_pay = erp_branch_photo_two_points_is_pay;
        }

        /**
         * Declared in the middle of the accessors rather than with the other fields. It holds
         * points as text and is not tied arithmetically to any points pay price in this class.
         */
        private String points;

        public String getPoints() {
            return points;
        }

        /**
         * Replaces the previous value outright, so repeated calls keep only the last one.
         */
        public void setPoints(String points) {
            this.points = points;
        }

        /**
         * Pairs with getPlatform_one_points_pay_price below. The two are separate reads, so
         * showing both amounts needs both calls.
         */
        public String getPlatform_one_pay_price() {
            return platform_one_pay_price;
        }

        public void setPlatform_one_pay_price(String platform_one_pay_price) {
            this.platform_one_pay_price = platform_one_pay_price;
        }

        public String getPlatform_one_points_text() {
            return platform_one_points_text;
        }

        public void setPlatform_one_points_text(String platform_one_points_text) {
            this.platform_one_points_text = platform_one_points_text;
        }

        /**
         * Returns null when only the actual-paid amount was set, because the two platform amounts
         * are stored independently.
         */
        public String getPlatform_one_points_pay_price() {
            return platform_one_points_pay_price;
        }

        public void setPlatform_one_points_pay_price(String platform_one_points_pay_price) {
            this.platform_one_points_pay_price = platform_one_points_pay_price;
        }

        public String getErp_standard_one_pay_price() {
            return erp_standard_one_pay_price;
        }

        public void setErp_standard_one_pay_price(String erp_standard_one_pay_price) {
            this.erp_standard_one_pay_price = erp_standard_one_pay_price;
        }

        public String getErp_standard_one_points_text() {
            return erp_standard_one_points_text;
        }

        public void setErp_standard_one_points_text(String erp_standard_one_points_text) {
            this.erp_standard_one_points_text = erp_standard_one_points_text;
        }

        /**
         * Reads one field only; no value here is derived from erp_standard_one or
         * erp_standard_one_pay_price.
         */
        public String getErp_standard_one_points_pay_price() {
            return erp_standard_one_points_pay_price;
        }

        public void setErp_standard_one_points_pay_price(String erp_standard_one_points_pay_price) {
            this.erp_standard_one_points_pay_price = erp_standard_one_points_pay_price;
        }

        public String getErp_standard_one_points_is_pay() {
            return erp_standard_one_points_is_pay;
        }

        public void setErp_standard_one_points_is_pay(String erp_standard_one_points_is_pay) {
            this.erp_standard_one_points_is_pay = erp_standard_one_points_is_pay;
        }

        public String getErp_standard_two_pay_price() {
            return erp_standard_two_pay_price;
        }

        public void setErp_standard_two_pay_price(String erp_standard_two_pay_price) {
            this.erp_standard_two_pay_price = erp_standard_two_pay_price;
        }

        public String getErp_standard_two_points_text() {
            return erp_standard_two_points_text;
        }

        public void setErp_standard_two_points_text(String erp_standard_two_points_text) {
            this.erp_standard_two_points_text = erp_standard_two_points_text;
        }

        /**
         * Returns the tier-two points amount. It is a different field from the tier-one value,
         * even when a caller sets both from the same source.
         */
        public String getErp_standard_two_points_pay_price() {
            return erp_standard_two_points_pay_price;
        }

        public void setErp_standard_two_points_pay_price(String erp_standard_two_points_pay_price) {
            this.erp_standard_two_points_pay_price = erp_standard_two_points_pay_price;
        }

        public String getErp_standard_two_points_is_pay() {
            return erp_standard_two_points_is_pay;
        }

        public void setErp_standard_two_points_is_pay(String erp_standard_two_points_is_pay) {
            this.erp_standard_two_points_is_pay = erp_standard_two_points_is_pay;
        }

        public String getErp_branch_one_pay_price() {
            return erp_branch_one_pay_price;
        }

        public void setErp_branch_one_pay_price(String erp_branch_one_pay_price) {
            this.erp_branch_one_pay_price = erp_branch_one_pay_price;
        }

        public String getErp_branch_one_points_text() {
            return erp_branch_one_points_text;
        }

        public void setErp_branch_one_points_text(String erp_branch_one_points_text) {
            this.erp_branch_one_points_text = erp_branch_one_points_text;
        }

        /**
         * Branch tier-one points amount, held apart from the base erp_branch_one value and from
         * erp_branch_one_price.
         */
        public String getErp_branch_one_points_pay_price() {
            return erp_branch_one_points_pay_price;
        }

        public void setErp_branch_one_points_pay_price(String erp_branch_one_points_pay_price) {
            this.erp_branch_one_points_pay_price = erp_branch_one_points_pay_price;
        }

        public String getErp_branch_one_points_is_pay() {
            return erp_branch_one_points_is_pay;
        }

        public void setErp_branch_one_points_is_pay(String erp_branch_one_points_is_pay) {
            this.erp_branch_one_points_is_pay = erp_branch_one_points_is_pay;
        }

        /**
         * Accessors for a product run in the order pay price, points text, points pay price,
         * points is_pay, which differs from the field declaration order above. Ordering has no
         * effect on behavior.
         */
        public String getErp_standard_photo_one_pay_price() {
            return erp_standard_photo_one_pay_price;
        }

        public void setErp_standard_photo_one_pay_price(String erp_standard_photo_one_pay_price) {
            this.erp_standard_photo_one_pay_price = erp_standard_photo_one_pay_price;
        }

        public String getErp_standard_photo_one_points_text() {
            return erp_standard_photo_one_points_text;
        }

        public void setErp_standard_photo_one_points_text(String erp_standard_photo_one_points_text) {
            this.erp_standard_photo_one_points_text = erp_standard_photo_one_points_text;
        }

        public String getErp_standard_photo_one_points_pay_price() {
            return erp_standard_photo_one_points_pay_price;
        }

        public void setErp_standard_photo_one_points_pay_price(String erp_standard_photo_one_points_pay_price) {
            this.erp_standard_photo_one_points_pay_price = erp_standard_photo_one_points_pay_price;
        }

        public String getErp_standard_photo_one_points_is_pay() {
            return erp_standard_photo_one_points_is_pay;
        }

        public void setErp_standard_photo_one_points_is_pay(String erp_standard_photo_one_points_is_pay) {
            this.erp_standard_photo_one_points_is_pay = erp_standard_photo_one_points_is_pay;
        }

        public String getErp_standard_photo_two_pay_price() {
            return erp_standard_photo_two_pay_price;
        }

        public void setErp_standard_photo_two_pay_price(String erp_standard_photo_two_pay_price) {
            this.erp_standard_photo_two_pay_price = erp_standard_photo_two_pay_price;
        }

        public String getErp_standard_photo_two_points_text() {
            return erp_standard_photo_two_points_text;
        }

        public void setErp_standard_photo_two_points_text(String erp_standard_photo_two_points_text) {
            this.erp_standard_photo_two_points_text = erp_standard_photo_two_points_text;
        }

        /**
         * Returns the stored text unchanged; a missing value and an explicit null passed to the
         * setter read the same.
         */
        public String getErp_standard_photo_two_points_pay_price() {
            return erp_standard_photo_two_points_pay_price;
        }

        public void setErp_standard_photo_two_points_pay_price(String erp_standard_photo_two_points_pay_price) {
            this.erp_standard_photo_two_points_pay_price = erp_standard_photo_two_points_pay_price;
        }

        public String getErp_standard_photo_two_points_is_pay() {
            return erp_standard_photo_two_points_is_pay;
        }

        public void setErp_standard_photo_two_points_is_pay(String erp_standard_photo_two_points_is_pay) {
            this.erp_standard_photo_two_points_is_pay = erp_standard_photo_two_points_is_pay;
        }

        public String getErp_branch_photo_one_pay_price() {
            return erp_branch_photo_one_pay_price;
        }

        public void setErp_branch_photo_one_pay_price(String erp_branch_photo_one_pay_price) {
            this.erp_branch_photo_one_pay_price = erp_branch_photo_one_pay_price;
        }

        public String getErp_branch_photo_one_points_text() {
            return erp_branch_photo_one_points_text;
        }

        public void setErp_branch_photo_one_points_text(String erp_branch_photo_one_points_text) {
            this.erp_branch_photo_one_points_text = erp_branch_photo_one_points_text;
        }

        /**
         * Stored separately from the erp_branch_photo_one_price field, so the two can hold
         * different text at the same time.
         */
        public String getErp_branch_photo_one_points_pay_price() {
            return erp_branch_photo_one_points_pay_price;
        }

        public void setErp_branch_photo_one_points_pay_price(String erp_branch_photo_one_points_pay_price) {
            this.erp_branch_photo_one_points_pay_price = erp_branch_photo_one_points_pay_price;
        }

        public String getErp_branch_photo_one_points_is_pay() {
            return erp_branch_photo_one_points_is_pay;
        }

        public void setErp_branch_photo_one_points_is_pay(String erp_branch_photo_one_points_is_pay) {
            this.erp_branch_photo_one_points_is_pay = erp_branch_photo_one_points_is_pay;
        }

        /**
         * Single photo-level paid flag, separate from photo_one_points_is_pay and
         * photo_two_points_is_pay. Setting one leaves the others as they were.
         */
        private String photo_is_pay;

        /**
         * In this block the setter comes before the getter; both only write or read the field.
         */
        public void setPhoto_is_pay(String photo_is_pay) {
            this.photo_is_pay = photo_is_pay;
        }

        public String getPhoto_is_pay() {
            return photo_is_pay;
        }

        /*我的购买电子账户扣款 是否抵扣*/
        private String my_pay;

        /**
         * Stores the deduction flag described on the field as plain text, with no boolean
         * conversion, so callers compare strings.
         */
        public void setMy_pay(String my_pay) {
            this.my_pay = my_pay;
        }

        public String getMy_pay() {
            return my_pay;
        }

        /**
         * A type code held as text. No method here branches on it, so by itself it selects nothing
         * among the erp_standard and erp_branch fields.
         */
        private String erp_type;

        public void setErp_type(String erp_type) {
            this.erp_type = erp_type;
        }

        public String getErp_type() {
            return erp_type;
        }

        //是否已经购买平台使用费
        private String is_platform;
        //是否已经购买　拼装包厢费
        private String is_assembly;
        /*平台使用费*/
        private String platform_pay_status;
        /**
         * Platform fee details beside platform_pay_status. platform_one, platform_time and
         * plat_renew_text are unparsed strings, so a time value is not checked as a date here.
         */
        private String platform_one;
        private String platform_time;
        private String plat_renew_text;
        /*拼装包厢费*/
        private String assembly_pay_status;
        /**
         * Assembly fee time and end marker. Like the platform group they are unparsed strings with
         * no link to is_assembly.
         */
        private String assembly_pay_time;
        private String assembly_is_end;


        /**
         * is_platform and platform_pay_status are set independently, so the two can disagree
         * without any error being raised.
         */
        public void setIs_platform(String is_platform) {
            this.is_platform = is_platform;
        }

        public String getIs_platform() {
            return is_platform;
        }

        public void setIs_assembly(String is_assembly) {
            this.is_assembly = is_assembly;
        }

        public String getIs_assembly() {
            return is_assembly;
        }

        public void setPlatform_pay_status(String platform_pay_status) {
            this.platform_pay_status = platform_pay_status;
        }

        /**
         * Returns the platform status text as given. No mapping from status to is_platform happens
         * in this class.
         */
        public String getPlatform_pay_status() {
            return platform_pay_status;
        }

        public void setPlatform_one(String platform_one) {
            this.platform_one = platform_one;
        }

        public String getPlatform_one() {
            return platform_one;
        }

        public void setPlatform_time(String platform_time) {
            this.platform_time = platform_time;
        }

        public String getPlatform_time() {
            return platform_time;
        }

        public void setPlat_renew_text(String plat_renew_text) {
            this.plat_renew_text = plat_renew_text;
        }

        public String getPlat_renew_text() {
            return plat_renew_text;
        }

        public void setAssembly_pay_status(String assembly_pay_status) {
            this.assembly_pay_status = assembly_pay_status;
        }

        /**
         * Returns the assembly status only; assembly_is_end is a separate field and is not derived
         * from it.
         */
        public String getAssembly_pay_status() {
            return assembly_pay_status;
        }

        public void setAssembly_pay_time(String assembly_pay_time) {
            this.assembly_pay_time = assembly_pay_time;
        }

        public String getAssembly_pay_time() {
            return assembly_pay_time;
        }

        public void setAssembly_is_end(String assembly_is_end) {
            this.assembly_is_end = assembly_is_end;
        }

        public String getAssembly_is_end() {
            return assembly_is_end;
        }

        /**
         * Overall ERP and photo status strings, separate from the per-product is_pay flags.
         * Nothing derives one from the others.
         */
        private String erp_pay_status;
        private String photo_pay_status;
        //点线面标准版的价格
        private String erp_standard_one;
        /**
         * The standard version has tiers one and two, each with a base value, a text and an is_pay
         * flag. Unlike the branch and photo entries below, neither has a _price field.
         */
        private String erp_standard_one_text;
        private String erp_standard_one_is_pay;
        private String erp_standard_two;
        private String erp_standard_two_text;
        private String erp_standard_two_is_pay;

        //分仓版的价格
        private String erp_branch_one;
        private String erp_branch_one_text;
        private String erp_branch_one_is_pay;
        /**
         * The branch entry keeps both erp_branch_one and erp_branch_one_price as separate strings.
         * Which one to display is left to the caller.
         */
        private String erp_branch_one_price;

        //扫一扫标准版价格
        private String erp_standard_photo_one;
        private String erp_standard_photo_one_text;
        private String erp_standard_photo_one_is_pay;
        /**
         * Same base, text, is_pay and price shape as the branch entry, repeated for tiers one and
         * two of the standard photo version.
         */
        private String erp_standard_photo_one_price;
        private String erp_standard_photo_two;
        private String erp_standard_photo_two_text;
        private String erp_standard_photo_two_is_pay;
        private String erp_standard_photo_two_price;

        //扫一扫分仓价格
        private String erp_branch_photo_one;
        private String erp_branch_photo_one_text;
        private String erp_branch_photo_one_is_pay;
        private String erp_branch_photo_one_price;
        private String erp_branch_photo_two;
        private String erp_branch_photo_two_text;
        private String erp_branch_photo_two_is_pay;
        private String erp_branch_photo_two_price;
        //套餐照片价格
        private String photo_one;
        /**
         * Photo package fields hold only base values and texts. Their paid flags and amounts live
         * in the photo_one and photo_two points and pay price fields declared earlier.
         */
        private String photo_two;
        private String photo_one_text;
        private String photo_two_text;

        /** 1年的优惠额度 */
        private String one_year_discounts;
        /** 2年的优惠额度 */
        private String two_year_discounts;

        public String getErp_pay_status() {
            return erp_pay_status;
        }

        public void setErp_pay_status(String erp_pay_status) {
            this.erp_pay_status = erp_pay_status;
        }

        public String getPhoto_pay_status() {
            return photo_pay_status;
        }

        public void setPhoto_pay_status(String photo_pay_status) {
            this.photo_pay_status = photo_pay_status;
        }

        /**
         * Returns the tier-one standard value as text, or null if it was never set.
         */
        public String getErp_standard_one() {
            return erp_standard_one;
        }

        public void setErp_standard_one(String erp_standard_one) {
            this.erp_standard_one = erp_standard_one;
        }

        public String getErp_standard_one_text() {
            return erp_standard_one_text;
        }

        public void setErp_standard_one_text(String erp_standard_one_text) {
            this.erp_standard_one_text = erp_standard_one_text;
        }

        public String getErp_standard_one_is_pay() {
            return erp_standard_one_is_pay;
        }

        public void setErp_standard_one_is_pay(String erp_standard_one_is_pay) {
            this.erp_standard_one_is_pay = erp_standard_one_is_pay;
        }

        public String getErp_standard_two() {
            return erp_standard_two;
        }

        /**
         * Overwrites only tier two; the tier-one value and the erp_standard_two_pay_price amount
         * stay as they were.
         */
        public void setErp_standard_two(String erp_standard_two) {
            this.erp_standard_two = erp_standard_two;
        }

        public String getErp_standard_two_text() {
            return erp_standard_two_text;
        }

        public void setErp_standard_two_text(String erp_standard_two_text) {
            this.erp_standard_two_text = erp_standard_two_text;
        }

        public String getErp_standard_two_is_pay() {
            return erp_standard_two_is_pay;
        }

        public void setErp_standard_two_is_pay(String erp_standard_two_is_pay) {
            this.erp_standard_two_is_pay = erp_standard_two_is_pay;
        }

        public String getErp_branch_one() {
            return erp_branch_one;
        }

        public void setErp_branch_one(String erp_branch_one) {
            this.erp_branch_one = erp_branch_one;
        }

        public String getErp_branch_one_text() {
            return erp_branch_one_text;
        }

        public void setErp_branch_one_text(String erp_branch_one_text) {
            this.erp_branch_one_text = erp_branch_one_text;
        }

        public String getErp_branch_one_is_pay() {
            return erp_branch_one_is_pay;
        }

        public void setErp_branch_one_is_pay(String erp_branch_one_is_pay) {
            this.erp_branch_one_is_pay = erp_branch_one_is_pay;
        }

        /**
         * Separate from getErp_branch_one() and getErp_branch_one_pay_price(): three different
         * reads return three independently stored strings.
         */
        public String getErp_branch_one_price() {
            return erp_branch_one_price;
        }

        public void setErp_branch_one_price(String erp_branch_one_price) {
            this.erp_branch_one_price = erp_branch_one_price;
        }

        public String getErp_standard_photo_one() {
            return erp_standard_photo_one;
        }

        public void setErp_standard_photo_one(String erp_standard_photo_one) {
            this.erp_standard_photo_one = erp_standard_photo_one;
        }

        public String getErp_standard_photo_one_text() {
            return erp_standard_photo_one_text;
        }

        public void setErp_standard_photo_one_text(String erp_standard_photo_one_text) {
            this.erp_standard_photo_one_text = erp_standard_photo_one_text;
        }

        public String getErp_standard_photo_one_is_pay() {
            return erp_standard_photo_one_is_pay;
        }

        public void setErp_standard_photo_one_is_pay(String erp_standard_photo_one_is_pay) {
            this.erp_standard_photo_one_is_pay = erp_standard_photo_one_is_pay;
        }

        /**
         * Returns the price text for standard photo tier one without combining it with
         * erp_standard_photo_one_pay_price or the points amount.
         */
        public String getErp_standard_photo_one_price() {
            return erp_standard_photo_one_price;
        }

        public void setErp_standard_photo_one_price(String erp_standard_photo_one_price) {
            this.erp_standard_photo_one_price = erp_standard_photo_one_price;
        }

        public String getErp_standard_photo_two() {
            return erp_standard_photo_two;
        }

        public void setErp_standard_photo_two(String erp_standard_photo_two) {
            this.erp_standard_photo_two = erp_standard_photo_two;
        }

        public String getErp_standard_photo_two_text() {
            return erp_standard_photo_two_text;
        }

        public void setErp_standard_photo_two_text(String erp_standard_photo_two_text) {
            this.erp_standard_photo_two_text = erp_standard_photo_two_text;
        }

        public String getErp_standard_photo_two_is_pay() {
            return erp_standard_photo_two_is_pay;
        }

        public void setErp_standard_photo_two_is_pay(String erp_standard_photo_two_is_pay) {
            this.erp_standard_photo_two_is_pay = erp_standard_photo_two_is_pay;
        }

        public String getErp_standard_photo_two_price() {
            return erp_standard_photo_two_price;
        }

        public void setErp_standard_photo_two_price(String erp_standard_photo_two_price) {
            this.erp_standard_photo_two_price = erp_standard_photo_two_price;
        }

        public String getErp_branch_photo_one() {
            return erp_branch_photo_one;
        }

        public void setErp_branch_photo_one(String erp_branch_photo_one) {
            this.erp_branch_photo_one = erp_branch_photo_one;
        }

        public String getErp_branch_photo_one_text() {
            return erp_branch_photo_one_text;
        }

        public void setErp_branch_photo_one_text(String erp_branch_photo_one_text) {
            this.erp_branch_photo_one_text = erp_branch_photo_one_text;
        }

        /**
         * Branch-photo tier-one paid flag, distinct from erp_branch_photo_one_points_is_pay; each
         * setter touches only its own flag.
         */
        public String getErp_branch_photo_one_is_pay() {
            return erp_branch_photo_one_is_pay;
        }

        public void setErp_branch_photo_one_is_pay(String erp_branch_photo_one_is_pay) {
            this.erp_branch_photo_one_is_pay = erp_branch_photo_one_is_pay;
        }

        public String getErp_branch_photo_one_price() {
            return erp_branch_photo_one_price;
        }

        public void setErp_branch_photo_one_price(String erp_branch_photo_one_price) {
            this.erp_branch_photo_one_price = erp_branch_photo_one_price;
        }

        public String getErp_branch_photo_two() {
            return erp_branch_photo_two;
        }

        public void setErp_branch_photo_two(String erp_branch_photo_two) {
            this.erp_branch_photo_two = erp_branch_photo_two;
        }

        public String getErp_branch_photo_two_text() {
            return erp_branch_photo_two_text;
        }

        public void setErp_branch_photo_two_text(String erp_branch_photo_two_text) {
            this.erp_branch_photo_two_text = erp_branch_photo_two_text;
        }

        /**
         * Tier-two branch-photo paid flag as text. It is not updated when
         * erp_branch_photo_two_points_is_pay changes.
         */
        public String getErp_branch_photo_two_is_pay() {
            return erp_branch_photo_two_is_pay;
        }

        public void setErp_branch_photo_two_is_pay(String erp_branch_photo_two_is_pay) {
            this.erp_branch_photo_two_is_pay = erp_branch_photo_two_is_pay;
        }

        public String getErp_branch_photo_two_price() {
            return erp_branch_photo_two_price;
        }

        public void setErp_branch_photo_two_price(String erp_branch_photo_two_price) {
            this.erp_branch_photo_two_price = erp_branch_photo_two_price;
        }

        /**
         * Base value for the first photo package, read separately from photo_one_text and from the
         * paid amounts.
         */
        public String getPhoto_one() {
            return photo_one;
        }

        public void setPhoto_one(String photo_one) {
            this.photo_one = photo_one;
        }

        public String getPhoto_two() {
            return photo_two;
        }

        public void setPhoto_two(String photo_two) {
            this.photo_two = photo_two;
        }

        public String getPhoto_one_text() {
            return photo_one_text;
        }

        public void setPhoto_one_text(String photo_one_text) {
            this.photo_one_text = photo_one_text;
        }

        public String getPhoto_two_text() {
            return photo_two_text;
        }

        public void setPhoto_two_text(String photo_two_text) {
            this.photo_two_text = photo_two_text;
        }

        /**
         * One-year discount amount as text. No method here combines it with a price; after parsing
         * both, a caller would compute for instance 100 minus 20 as 80.
         */
        public String getOne_year_discounts() {
            return one_year_discounts;
        }

        /**
         * Any string is accepted, including negative or non-numeric text.
         */
        public void setOne_year_discounts(String one_year_discounts) {
            this.one_year_discounts = one_year_discounts;
        }

        /**
         * Kept independent of the one-year value. The class requires neither that
         * two_year_discounts be larger nor that it be set at all.
         */
        public String getTwo_year_discounts() {
            return two_year_discounts;
        }

        public void setTwo_year_discounts(String two_year_discounts) {
            this.two_year_discounts = two_year_discounts;
        }
    }
}
