package com.dradanex.netty.util.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.exception.HttpException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * IM 管理服务的 HTTP 调用：POST {管理服务地址}/{接口名}，请求体为 JSON。
 * 应答 {"code":200,"msg":..,"data":{..}}；code 不是 200 时抛出以 msg 为消息的 HttpException
 * （ClientReconnect 按 "token失效"/"token错误"/"token缺失" 判断是否重新登录）。
 * 管理服务地址取自系统属性 im.manage.url。
 */
public class HttpUtil {

    public static final String MANAGE_URL_PROPERTY = "im.manage.url";
    private static final int TIMEOUT_MILLIS = 15000;

    public static final HttpUtil http = new HttpUtil();

    public JSONObject connectManage(JSONObject params, String name) throws Exception {
        String base = System.getProperty(MANAGE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            throw new HttpException("未设置IM管理服务地址(" + MANAGE_URL_PROPERTY + ")");
        }
        String url = (base.endsWith("/") ? base : base + "/") + name;
        HttpURLConnection connection = null;
        String body;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new HttpException("IM管理服务" + name + "返回HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                body = read(in);
            }
        } catch (IOException e) {
            throw new HttpException("IM管理服务" + name + "请求失败:" + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        JSONObject result = JSON.parseObject(body);
        if (result == null || result.getIntValue("code") != 200) {
            throw new HttpException(result == null ? "IM管理服务应答为空" : result.getString("msg"));
        }
        JSONObject data = result.getJSONObject("data");
        return data == null ? new JSONObject() : data;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
