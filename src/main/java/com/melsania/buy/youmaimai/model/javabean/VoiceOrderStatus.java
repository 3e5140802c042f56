/*
 * Carries the same seven voice_ string fields as VoiceBillingPayBean.DatasBean, but as a flat
 * object with no head or body wrapper. Nothing here copies values between the two classes.
 */
package com.melsania.buy.youmaimai.model.javabean;

/**
 * Every field starts null and each accessor only reads or overwrites its field, so prices and
 * times must be parsed by callers.
 */
public class VoiceOrderStatus {
    /**
     * A string, not a boolean, so checks must compare text such as "true" instead of testing a
     * flag.
     */
    private String voice_is_try;
    private String voice_status;
    private String voice_time;
    private String voice_price_one;
    private String voice_price_two;
    private String voice_one_time;
    private String voice_two_time;

    public String getVoice_is_try() {
        return voice_is_try;
    }

    public void setVoice_is_try(String voice_is_try) {
        this.voice_is_try = voice_is_try;
    }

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
}
