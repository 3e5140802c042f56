/*
 * Holds the reply of the exception-info request. head carries the status code and message the
 * activity checks, and body carries the buyer count, collection-code id, repayment image and
 * enable flag.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class ExceptionSettingBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Every body value is a String, so the activity checks "0", "1" and emptiness by text, not by
     * number.
     */
    public static class BodyBean {

        private String buyerNum;
        private String exception_code_id;

        public String getRepayment_img() {
            return repayment_img;
        }

        public void setRepayment_img(String repayment_img) {
            this.repayment_img = repayment_img;
        }

        /**
         * Copied into the activity's imag field and forwarded unchanged to the collection-code
         * screen.
         */
        private String repayment_img;

        public String getIf_exception_code() {
            return if_exception_code;
        }

        public void setIf_exception_code(String if_exception_code) {
            this.if_exception_code = if_exception_code;
        }

        private String if_exception_code;//是否启用异常 0 不开 1 开

        public String getBuyerNum() {
            return buyerNum;
        }

        public void setBuyerNum(String buyerNum) {
            this.buyerNum = buyerNum;
        }

        public String getException_code_id() {
            return exception_code_id;
        }

        public void setException_code_id(String exception_code_id) {
            this.exception_code_id = exception_code_id;
        }
    }
}
