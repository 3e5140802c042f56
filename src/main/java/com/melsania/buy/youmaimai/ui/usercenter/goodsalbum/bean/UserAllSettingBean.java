/*
 * Wraps the response for fetching all of the current user's settings: a HeadBean and a body. The
 * body is a single DatasBean (not a list, despite the name) holding the album and friend settings
 * as Strings behind plain getters and setters, with no parsing or validation.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

/**
 * 获取当前用户下所有设置
 */

public class UserAllSettingBean {

    /**
     * HeadBean comes from the shared model package, so its fields are defined there rather than
     * here.
     */
    private HeadBean head;
    /**
     * A single settings object, null until set; callers reading getBody().get... must check it
     * first.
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
     * All settings are stored as text, so flag-like values such as photo_is_uploading need
     * comparing or parsing by the caller.
     */
    public static class DatasBean {

        /** 朋友规则 */
        private String friend_type;
        /** 相册状态 */
        private String photo_status;
        /** 相册模式 */
        private String photo_pattern;
        /**
         * photo_is_discounts and photo_time carry no comment and are stored unchanged like the
         * other settings.
         */
        private String photo_is_discounts;
        private String photo_time;
        /** 是否自动上传新的货品 */
        private String photo_is_uploading;
        /**
         * The image URL is kept as given; nothing here checks that it is well formed.
         */
        private String photo_img_url;

        public void setFriend_type(String friend_type) {
            this.friend_type = friend_type;
        }

        public String getFriend_type() {
            return friend_type;
        }

        public void setPhoto_pattern(String photo_pattern) {
            this.photo_pattern = photo_pattern;
        }

        public String getPhoto_pattern() {
            return photo_pattern;
        }

        public void setPhoto_status(String photo_status) {
            this.photo_status = photo_status;
        }

        public String getPhoto_status() {
            return photo_status;
        }

        public void setPhoto_is_discounts(String photo_is_discounts) {
            this.photo_is_discounts = photo_is_discounts;
        }

        public String getPhoto_is_discounts() {
            return photo_is_discounts;
        }

        public void setPhoto_time(String photo_time) {
            this.photo_time = photo_time;
        }

        public String getPhoto_time() {
            return photo_time;
        }

        public void setPhoto_is_uploading(String photo_is_uploading) {
            this.photo_is_uploading = photo_is_uploading;
        }

        public String getPhoto_is_uploading() {
            return photo_is_uploading;
        }

        public void setPhoto_img_url(String photo_img_url) {
            this.photo_img_url = photo_img_url;
        }

        public String getPhoto_img_url() {
            return photo_img_url;
        }
    }
}
