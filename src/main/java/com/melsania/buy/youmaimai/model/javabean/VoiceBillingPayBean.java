/*
 * Models a response split into a head, held as a HeadBean, and a body, held as the nested
 * DatasBean with voice pricing and status values. Both parts are plain references with no checks,
 * so either getter returns null until its setter runs. The sample above shows the expected shape
 * of both parts.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class VoiceBillingPayBean {
    /**
     * head : {"ret_msg":"1次成功体验机会","ret_code":"0","role_action":"get_user_voice_rec_status"}
     * body : {"is_value_status":"-","is_vipuser":"-","voice_is_try":"true","voice_price_one":"0","voice_price_two":"600","voice_one_time":"0","voice_two_time":"86400","voice_status":"try","voice_time":"--"}
     */

    private DatasBean body;
    private HeadBean head;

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
     * Keeps only the seven voice_ keys; is_value_status and is_vipuser from the sample have no
     * field here. Every value, including the numeric-looking prices and times, stays a string for
     * the caller to parse.
     */
    public static class DatasBean {
        /**
         * is_value_status : -
         * is_vipuser : -
         * voice_is_try : true
         * voice_price_one : 0
         * voice_price_two : 600
         * voice_one_time : 0
         * voice_two_time : 86400
         * voice_status : try
         * voice_time : --
         */
        private String voice_status;
        private String voice_time;
        private String voice_price_one;
        private String voice_price_two;
        private String voice_one_time;
        private String voice_two_time;
        /**
         * Stored as text, so the sample value true has to be compared as the string "true" rather
         * than read as a boolean.
         */
        private String voice_is_try;

        public String getVoice_status() {
            return voice_status;
        }

        public void setVoice_status(String voice_status) {
            this.voice_status = voice_status;
        }

        public String getVoice_time() {
            return voice_time;
        }

        public void setVoice_time(String voice_time) {
            this.voice_time = voice_time;
        }

        public String getVoice_price_one() {
            return voice_price_one;
        }

        public void setVoice_price_one(String voice_price_one) {
            this.voice_price_one = voice_price_one;
        }

        public String getVoice_price_two() {
            return voice_price_two;
        }

        public void setVoice_price_two(String voice_price_two) {
            this.voice_price_two = voice_price_two;
        }

        public String getVoice_one_time() {
            return voice_one_time;
        }

        public void setVoice_one_time(String voice_one_time) {
            this.voice_one_time = voice_one_time;
        }

        public String getVoice_two_time() {
            return voice_two_time;
        }

        public void setVoice_two_time(String voice_two_time) {
            this.voice_two_time = voice_two_time;
        }

        public String getVoice_is_try() {
            return voice_is_try;
        }

        public void setVoice_is_try(String voice_is_try) {
            this.voice_is_try = voice_is_try;
        }
    }
}
