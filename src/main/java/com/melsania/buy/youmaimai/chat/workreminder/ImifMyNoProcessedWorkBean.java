package com.melsania.buy.youmaimai.chat.workreminder;

import java.io.Serializable;

public class ImifMyNoProcessedWorkBean implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String ifNoProcessedWork;

        public String getIfNoProcessedWork() {
            return ifNoProcessedWork;
        }
    }
}
