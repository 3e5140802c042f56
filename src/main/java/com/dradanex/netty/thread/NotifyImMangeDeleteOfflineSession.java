/*
 * Asks the management service, through the deleteOfflineSession call, to drop the logged-in user's
 * offline sessions, identified by user name and token; any exception, including one from the HTTP
 * call, is printed and swallowed.
 */
package com.dradanex.netty.thread;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.util.http.HttpUtil;

public class NotifyImMangeDeleteOfflineSession implements Runnable {

    @Override
    public void run() {
        try {
            JSONObject params = new JSONObject();
            params.put("loginUserId", Config.USER_NAME);
            params.put("token", Config.TOKEN);
            HttpUtil.http.connectManage(params, "deleteOfflineSession");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
