/*
 * Holds a source URL in three forms together with two type strings. All five values are passed
 * through the only constructor, and the setters let each one be replaced on its own afterwards.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

public class GoodsSourceData {
    /**
     * url_original : 原始查询地址
     * url_analysis : 解析后查询地址
     */

    private String url;
    private String url_original;
    private String url_analysis;
    private String original_type;
    private String analysis_type;

    /**
     * There is no no-argument constructor, so every creation must pass all five values in order.
     * They are all Strings and positional, so swapping url_original and url_analysis still
     * compiles. Values are stored as given, including null.
     */
    public GoodsSourceData(String url, String url_original, String url_analysis, String original_type, String analysis_type) {
        this.url = url;
        this.url_original = url_original;
        this.url_analysis = url_analysis;
        this.original_type = original_type;
        this.analysis_type = analysis_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl_original() {
        return url_original;
    }

    public void setUrl_original(String url_original) {
        this.url_original = url_original;
    }

    public String getUrl_analysis() {
        return url_analysis;
    }

    public void setUrl_analysis(String url_analysis) {
        this.url_analysis = url_analysis;
    }

    public String getOriginal_type() {
        return original_type;
    }

    public void setOriginal_type(String original_type) {
        this.original_type = original_type;
    }

    public String getAnalysis_type() {
        return analysis_type;
    }

    public void setAnalysis_type(String analysis_type) {
        this.analysis_type = analysis_type;
    }
}
