package com.melsania.buy.youmaimai.ui.order.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AudioDataBean implements MultiItemEntity, Serializable {
    private String audiourl;
    private String audioDuration;
    private String userHead;
    private int type;

    public AudioDataBean(String audiourl, String audioDuration, String userHead, int type) {
        this.audiourl = audiourl;
        this.audioDuration = audioDuration;
        this.userHead = userHead;
        this.type = type;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public String getUserHead() {
        return userHead;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
