// Stand-in for SuspensionIndexBar (not served on Maven Central): a row whose index tag comes from the pinyin of getTarget().
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /** Rows returning false keep the tag the caller set and stay ahead of the lettered rows. */
    public boolean isNeedToPinyin() {
        return true;
    }

    public abstract String getTarget();
}
