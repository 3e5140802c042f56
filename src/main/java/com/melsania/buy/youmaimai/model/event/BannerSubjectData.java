/*
 * Event payload that carries a single URL path string, set in the constructor and exposed through
 * a getter and a setter.
 */
package com.melsania.buy.youmaimai.model.event;

public class BannerSubjectData {
    private String urlpath;

    public BannerSubjectData(String urlpath) {
        this.urlpath = urlpath;
    }

    public String getUrlpath() {
        return urlpath;
    }

    public void setUrlpath(String urlpath) {
        this.urlpath = urlpath;
    }


}
