package com.melsania.buy.youmaimai.base.okhttp;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Setting youmaimai.api.base (e.g. http://localhost:8080): when it is set, every request's
 * scheme, host and port are replaced by it and the path and query are kept, so all the backend
 * hosts the code names go to that one server. Unset, the URLs stay as written.
 */
public class ApiBaseInterceptor implements Interceptor {
    public static final String PROPERTY = "youmaimai.api.base";

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String base = System.getProperty(PROPERTY);
        HttpUrl to = base == null || base.isEmpty() ? null : HttpUrl.parse(base);
        if (to != null) {
            HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
