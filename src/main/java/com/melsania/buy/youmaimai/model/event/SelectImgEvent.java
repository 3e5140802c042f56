/*
 * Event payload holding the selected images as a single string, imgsJson, which receivers decode
 * themselves.
 */
package com.melsania.buy.youmaimai.model.event;

public class SelectImgEvent {


    private String imgsJson;

    public SelectImgEvent(String imgsJson) {
        this.imgsJson = imgsJson;
    }

    public String getImgsJson() {
        return imgsJson;
    }

    public void setImgsJson(String imgsJson) {
        this.imgsJson = imgsJson;
    }

}
