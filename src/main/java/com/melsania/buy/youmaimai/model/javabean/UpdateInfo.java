package com.melsania.buy.youmaimai.model.javabean;

/**
 * The updateVersion reply (head and body). The fields inherited from ezy's UpdateInfo are what the
 * update parsers fill from the body.
 */
public class UpdateInfo extends ezy.boost.update.UpdateInfo {

    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class HeadBean {
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class BodyBean {
        private boolean hasUpdate;
        private String updateContent;
        private int versionCode;
        private String versionName;
        private String url;
        private String md5;
        private long size;
        public boolean isForce;
        public boolean isIgnorable;
        public boolean isSilent;

        public boolean isHasUpdate() {
            return hasUpdate;
        }

        public void setHasUpdate(boolean hasUpdate) {
            this.hasUpdate = hasUpdate;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUrl() {
            return url;
        }

        public String getMd5() {
            return md5;
        }

        public long getSize() {
            return size;
        }
    }
}
