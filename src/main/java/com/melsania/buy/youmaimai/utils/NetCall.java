package com.melsania.buy.youmaimai.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** Raw okhttp answer of OkManager.doPost(url, params, NetCall), delivered on the main thread. */
public interface NetCall {
    void success(Call call, Response response) throws IOException;

    void failure(Call call, IOException e);
}
