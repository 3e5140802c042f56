/*
 * Holds an audio URL string and its time string as a mutable pair, set together by the constructor
 * and changed one at a time through the setters.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

public class AudioData {

    private String audiourl;
    private String audiourlTime;
    public AudioData (String audiourl,String audiourlTime){
        this.audiourl = audiourl;
        this.audiourlTime = audiourlTime;
    }

    public String getAudiourlTime() {
        return audiourlTime;
    }

    public void setAudiourlTime(String audiourlTime) {
        this.audiourlTime = audiourlTime;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }
}
