/*
 * Wraps one shared OkHttpClient with 20-second timeouts and two interceptors, and offers many POST
 * helpers that send a map as JSON or form data along with session headers read from SpUtil. Each
 * helper enqueues the call and reads the answer on OkHttp's worker thread, then posts the outcome
 * to the main looper through handler so that callbacks can touch views. Most helpers check the
 * answer's head code first. Code 205 is sent as message 2 to myHandler, which shows a single
 * KnowHintDialog; when the user confirms, it logs out MXClient, clears stored data and opens
 * LoginActivity. Requests tagged with an activity's simple class name can be cancelled through
 * removeRunningCalls.
 */
package com.melsania.buy.youmaimai.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.okhttp.ApiBaseInterceptor;
import com.melsania.buy.youmaimai.base.okhttp.HttpLoggingInterceptor;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack1;
import com.melsania.buy.youmaimai.interfaces.ResultCallMessageBack;
import com.melsania.buy.youmaimai.model.HeadContent;
import com.melsania.buy.youmaimai.model.ResultHeadBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.model.javabean.LoginUserInfo;
import com.melsania.buy.youmaimai.ui.littleworker.LittleWorkerMainActivity;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.dradanex.netty.client.MXClient;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OkManager {
    /**
     * Milliseconds, so 20000 gives 20 seconds each for the read, connect and write timeouts set in
     * the constructor.
     */
    private static final int TIMEOUT = 20000;
    /**
     * Set together with instance in getInstance; loginUser calls through this field, so it holds
     * nothing until getInstance has run once.
     */
    private static OkManager okManager;
    /**
     * Static and rebuilt by every constructor call, so any new OkManager replaces the client used
     * by all instances, including the singleton.
     */
    private static OkHttpClient okHttpClient;
    private static OkManager instance;
    /**
     * Bound to the main looper. Every callback is delivered through it, so listeners run on the UI
     * thread rather than on OkHttp's dispatcher thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so that myHandler can tell whether a forced-logout dialog is already on screen and skip
     * showing a second one.
     */
    private KnowHintDialog knowHintDialog;
    private static final String TAG = "OkManager";

   /**
    * Builds the shared client; application interceptors run in the order they are added, so the
    * logging interceptor sees the request as ApiBaseInterceptor passes it on.
    */
   public OkManager() {
        //创建okHttpClient对象
        OkHttpClient.Builder builder = (new OkHttpClient()).newBuilder();
        builder.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
               .addInterceptor(new ApiBaseInterceptor())
               .addInterceptor(new HttpLoggingInterceptor());//加入日志拦截器

        okHttpClient = builder.build();
    }

    /**
     * 单例模式
     */
    public static synchronized OkManager getInstance() {
        // The method is already synchronized on the class, so only one thread runs this check at a
        // time; the first caller builds the client and stores the same object in both instance and
        // okManager.
        if (instance == null) {
            synchronized (OkManager.class) {
                instance = new OkManager();
                okManager = instance;
            }
        }
        return instance;
    }

    /**
     * Reads the session values from SpUtil on every call, so a request built right after login
     * already carries the new token and ids; the header order follows HashMap iteration, not the
     * order of the put calls.
     */
    private Headers headers() {
        String token = SpUtil.getString(MyApplication.getInstance(), "token");
        String userId = SpUtil.getString(MyApplication.getInstance(), "userId");
        String sid = SpUtil.getString(MyApplication.getInstance(), "sid");
        String bid = SpUtil.getString(MyApplication.getInstance(), "bid");
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        String owner_id = SpUtil.getString(MyApplication.getInstance(), "owner_id");
        String imperson_id = SpUtil.getString(MyApplication.getInstance(), "imperson_id");
        Map<String, String> headParams = new HashMap<>();
        headParams.put("token", token);
        headParams.put("userid", userId);
        headParams.put("ownerid", owner_id);
        headParams.put("personid", person_id);
        headParams.put("impersonid", imperson_id);
        headParams.put("sid", sid);
        headParams.put("bid", bid);
        headParams.put("os", PhoneUtils.getDeviceType());
        // The version header is a fixed literal sent with every request that uses these headers.
        headParams.put("version", "2.8.02");
        Headers.Builder builder = new Headers.Builder();
        // OkHttp's Headers.Builder rejects null names and values, so every value read above must
        // be non-null for the request to build.
        for (String key : headParams.keySet()) {
            builder.add(key, headParams.get(key));
        }
        return builder.build();
    }

    /**
     * 通过Key-Value 的形式生成请求body
     */
    private RequestBody StringPost(Map<String, Object> bodyParams) {
        // Turns each entry into a form field using the value's toString, so {"page": 1} becomes
        // page=1; FormBody does the URL encoding, and a null value would fail at toString.
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : bodyParams.entrySet()) {
            builder.add(entry.getKey(), entry.getValue().toString());
        }
        return builder.build();
    }

    /**
     * Sends params as a JSON body; a transport failure reports the exception message, a non-2xx
     * status reports the url with a suffix, and a 2xx answer is parsed as HeadContent before the
     * raw text goes to callBack.parseNetworkResponse on the main thread.
     */
    public void doPost(Context mContext, String url, Map<String, ?> params, ResponseCallback callBack) {
        String json = JsonUtils.mapToJSON(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .headers(headers())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFailureString(e.getMessage(), callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful holds for status codes 200 through 299; any other status takes the
                // else branch without the body being read.
                if (response != null && response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.body();
                        // string() reads the whole body into memory, and an OkHttp body can only
                        // be consumed once, so the text is kept in result for both the head check
                        // and the callback.
                        String result = responseBody.string();
                        responseBody.close();
                        HeadContent headContent = JsonDataUtil.stringToObject(result, HeadContent.class);
                        // A 205 head code never reaches callBack: the server message goes to
                        // myHandler as message 2, which starts the forced-logout dialog.
                        if (headContent.getHead().getCode() == 205) {
                            String msg = headContent.getHead().getMsg();
                            // what = 2 matches the only case in myHandler's switch, and obj must
                            // be a String because the handler casts it to one for the dialog text.
                            Message message = new Message();
                            message.what = 2;
                            message.obj = msg;
                            myHandler.sendMessage(message);
                        } else {
                            onSuccessString(result, callBack);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    onFailureString(url + "接口报错", callBack);
                }
            }
        });

    }

    /**
     * Same flow as the ResponseCallback form above, but results reach a GetCallBack's onSuccess or
     * onFailure through the two-argument helpers.
     */
    public void doPost(String url, Map<String, ?> params, GetCallBack callBack) {

        String json = JsonUtils.mapToJSON(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .headers(headers())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFailureString(e.getMessage(), callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.body();
                        String result = responseBody.string();
                        responseBody.close();
                        HeadContent headContent = JsonDataUtil.stringToObject(result, HeadContent.class);
                        if (headContent.getHead().getCode() == 205) {
                            String msg = headContent.getHead().getMsg();
                            Message message = new Message();
                            message.what = 2;
                            message.obj = msg;
                            myHandler.sendMessage(message);
                        } else {
                            onSuccessString(result, callBack);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    onFailureString(url + "接口报错", callBack);
                }
            }
        });

    }

    /**
     * Posts JSON and tags the request with the caller's simple class name so that
     * removeRunningCalls can cancel it; mContext must be an Activity because the failure paths
     * cast it to one.
     */
    public void doPost1(final Context mContext, final String url, Map<String, Object> params, final ResultCallBack1 callBack) {

        String json = JsonUtils.mapToJSON(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(url)
                .tag(mContext.getClass().getSimpleName())
                .post(body)
                .headers(headers())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A closed activity gets no failure callback; only the failure paths check
                        // isDestroyed, while the success and error paths call back without
                        // checking.
                        if (!((Activity) mContext).isDestroyed()) {
                            callBack.onFail("服务器错误");
                        }

                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.body();
                        String result = responseBody.string();
                        // result is already a String, so closing the body afterwards does not
                        // affect the JSONObject parsed from it.
                        JSONObject jsonObject = new JSONObject(result);
                        responseBody.close();
                            // The head object is re-read from its own JSON text into
                            // ResultHeadBean; a missing head throws JSONException, which is caught
                            // below with no callback made.
                            final ResultHeadBean headBean = JsonDataUtil.stringToObject(jsonObject.getString("head"), ResultHeadBean.class);
                            if (headBean.getCode() == 205) {
                                String msg = headBean.getMsg();
                                Message message = new Message();
                                message.what = 2;
                                message.obj = msg;
                                myHandler.sendMessage(message);
                            } else if (headBean.getCode() == 200) {
                                // On code 200 with no body field, the callback gets "[]" instead,
                                // so callers that parse a list receive an empty array rather than
                                // nothing.
                                if (jsonObject.has("body")) {
                                    final String body = jsonObject.getString("body");
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onSuccess(headBean.getCode(), body);
                                        }
                                    });
                                } else {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onSuccess(headBean.getCode(), "[]");
                                        }
                                    });
                                }
                            } else {
                                // Any code other than 200 and 205 goes to onError with the head
                                // message and the body text, or "" when the answer has no body.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (jsonObject.has("body")) {
                                            // getString runs inside the posted runnable on the
                                            // main thread, so its JSONException has to be caught
                                            // here, outside the outer try.
                                            try {
                                                callBack.onError(headBean.getCode(), headBean.getMsg(), jsonObject.getString("body"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            callBack.onError(headBean.getCode(), headBean.getMsg(), "");
                                        }

                                    }
                                });

                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!((Activity) mContext).isDestroyed()) {
                                // Reports the HTTP status of the non-2xx answer, for example a 404
                                // gives a message ending in "responseCode=404".
                                callBack.onFail("url=" + url + "responseCode=" + response.code());
                            }

                        }
                    });
                }
            }
        });

    }

    /**
     * Same flow as doPost1, except that onError receives only the code and the message, and the
     * non-2xx message embeds the whole Response.
     */
    public void doPost(final Context mContext, final String url, Map<String, Object> params, final ResultCallBack callBack) {

        String json = JsonUtils.mapToJSON(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(url)
                .tag(mContext.getClass().getSimpleName())
                .post(body)
                .headers(headers())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!((Activity) mContext).isDestroyed()) {
                            callBack.onFail("服务器错误");
                        }

                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.body();
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        responseBody.close();
                            final ResultHeadBean headBean = JsonDataUtil.stringToObject(jsonObject.getString("head"), ResultHeadBean.class);
                            if (headBean.getCode() == 205) {
                                String msg = headBean.getMsg();
                                Message message = new Message();
                                message.what = 2;
                                message.obj = msg;
                                myHandler.sendMessage(message);
                            } else if (headBean.getCode() == 200) {
                                if (jsonObject.has("body")) {
                                    final String body = jsonObject.getString("body");
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onSuccess(headBean.getCode(), body);
                                        }
                                    });
                                } else {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onSuccess(headBean.getCode(), "[]");
                                        }
                                    });
                                }
                            } else {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.onError(headBean.getCode(), headBean.getMsg());
                                    }
                                });

                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!((Activity) mContext).isDestroyed()) {
                                // Concatenating response uses OkHttp's Response.toString, which
                                // lists protocol, code, message and url rather than the bare
                                // status number.
                                callBack.onFail("url=" + url + "接口报错" + "responseCode=" + response);
                            }

                        }
                    });
                }
            }
        });

    }

    /**
     * Like the ResultCallBack form, but onSuccess also receives the head message, and a 200 answer
     * without a body passes "" rather than "[]".
     */
    public void doPost(final Context mContext, final String url, Map<String, Object> params, final ResultCallMessageBack callBack) {

        String json = JsonUtils.mapToJSON(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(url)
                .tag(mContext.getClass().getSimpleName())
                .post(body)
                .headers(headers())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!((Activity) mContext).isDestroyed()) {
                            callBack.onFail("服务器错误");
                        }

                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.body();
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        responseBody.close();
                            // The same head parsing as the other tagged helpers; a failure here is
                            // printed and no callback fires.
                            final ResultHeadBean headBean = JsonDataUtil.stringToObject(jsonObject.getString("head"), ResultHeadBean.class);
                            if (headBean.getCode() == 205) {
                                String msg = headBean.getMsg();
                                Message message = new Message();
                                message.what = 2;
                                message.obj = msg;
                                myHandler.sendMessage(message);
                            } else if (headBean.getCode() == 200) {
                                if (jsonObject.has("body")) {
                                    final String body = jsonObject.getString("body");
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onSuccess(headBean.getCode(),headBean.getMsg(), body);
                                        }
                                    });
                                } else {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onSuccess(headBean.getCode(),headBean.getMsg(), "");
                                        }
                                    });
                                }
                            } else {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.onError(headBean.getCode(), headBean.getMsg());
                                    }
                                });

                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!((Activity) mContext).isDestroyed()) {
                                callBack.onFail("url=" + url + "接口报错" + "responseCode=" + response);
                            }

                        }
                    });
                }
            }
        });

    }

    /**
     * Shows a LoadingDialog on mContext before the call is queued, so this form must be called
     * from the main thread with a context that can host a dialog.
     */
    public void doPostForJson(final Context mContext, final String url, Map<String, Object> params, final GetCallBack callBack) {
        final Dialog dialog = new LoadingDialog(mContext, "资源加载中...");
        dialog.show();
        String json = JsonUtils.mapToJSON(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .headers(headers())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The dialog is dismissed before the failure is posted, so the spinner is gone by
                // the time onFailure runs.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                onFailureString(e.getMessage(), callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.body();
                        String result = responseBody.string();
                        responseBody.close();
                        HeadContent headContent = JsonDataUtil.stringToObject(result, HeadContent.class);
                        if (headContent.getHead().getCode() == 205) {
                            String msg = headContent.getHead().getMsg();
                            Message message = new Message();
                            message.what = 2;
                            message.obj = msg;
                            myHandler.sendMessage(message);
                        } else {
                            onSuccessString(result, callBack);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    onFailureString(url + "接口报错", callBack);
                }
                // The dismissal sits after the whole if/else, so it also happens on the 205 path
                // and after a parse error that was only printed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Same behaviour as the dialog form above, without the dialog, and identical in flow to
     * doPost(String, Map, GetCallBack).
     */
    public void doPostForJson(String url, Map<String, Object> params, final GetCallBack callBack) {
        String json = JsonUtils.mapToJSON(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .headers(headers())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFailureString(e.getMessage(), callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.body();
                        String result = responseBody.string();
                        responseBody.close();
                        HeadContent headContent = JsonDataUtil.stringToObject(result, HeadContent.class);
                        if (headContent.getHead().getCode() == 205) {
                            String msg = headContent.getHead().getMsg();
                            Message message = new Message();
                            message.what = 2;
                            message.obj = msg;
                            myHandler.sendMessage(message);
                        } else {
                            onSuccessString(result, callBack);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    onFailureString(url + "接口报错", callBack);
                }
            }
        });

    }

    /** Posts like the other JSON forms; the okhttp answer (body read into memory) reaches callBack on the main thread. */
    public void doPost(String url, Map<String, ?> params, final NetCall callBack) {
        // Unlike the other JSON helpers, there is no head-code or status check here: any answer,
        // including a 205 head or a non-2xx status, goes to callBack.success.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.mapToJSON(params));
        Request request = new Request.Builder().url(url).post(body).headers(headers()).build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callBack.failure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // bytes() reads the whole body on the worker thread, so the main-thread callback
                // never does network I/O; the copy is built with the original content type.
                ResponseBody read = ResponseBody.create(response.body().contentType(), response.body().bytes());
                // The kept Response carries the in-memory body, so callBack can read it after the
                // network stream has been consumed.
                Response kept = response.newBuilder().body(read).build();
                handler.post(() -> {
                    try {
                        callBack.success(call, kept);
                    } catch (IOException e) {
                        // An IOException thrown by success is handed to failure with the same
                        // call, still on the main thread.
                        callBack.failure(call, e);
                    }
                });
            }
        });
    }

    /** Gets the whole answer text (used with the doPost forms that take a ResponseCallback or GetCallBack). */
    public abstract static class Func1 extends ResponseCallback<String> {
        /**
         * ok forwards the text unchanged to onResponse, so a subclass only has to implement one
         * method.
         */
        public Func1() {
            super(null);
        }

        public abstract void onResponse(String result);

        @Override
        public void ok(String result) {
            onResponse(result);
        }
    }

    /** Whole answer text in onSuccess, failures in onError; OkManager hands over text only, so response and request are null. */
    public abstract static class MyCallBack extends ResponseCallback<String> {
        /**
         * Adapts ResponseCallback's string-based hooks: ok becomes onSuccess with a null Response,
         * and onError(String) is wrapped into an Exception with a null Request.
         */
        public MyCallBack() {
            super(null);
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onSuccess(Response response, String result);

        @Override
        public void ok(String result) {
            onSuccess(null, result);
        }

        @Override
        public void onError(String msg) {
            onError(null, new Exception(msg));
        }
    }

    /**
     * Posts to the main thread; a null callback is skipped, and anything thrown by
     * parseNetworkResponse is printed rather than propagated out of the main loop.
     */
    private void onSuccessString(final String massage, final ResponseCallback callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    try {
                        callBack.parseNetworkResponse(massage);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }
        });
    }

    private void onSuccessString(final String massage, final GetCallBack callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    try {
                        callBack.onSuccess(massage);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Unlike the GetCallBack form below, exceptions thrown by onError are not caught, so they
     * propagate out of the posted runnable on the main thread.
     */
    private void onFailureString(final String massage, final ResponseCallback callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onError(massage);
                }

            }
        });
    }

    /**
     * Delivers failure text on the main thread, skipping a null callback and printing anything
     * that onFailure throws.
     */
    private void onFailureString(final String massage, final GetCallBack callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    try {
                        callBack.onFailure(massage);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * 登录方法
     */
    private void loginUser(final String name, final String password1, final String password2, final Context context) {
        // Does nothing when the network is down apart from a toast, and silently does nothing when
        // name or password1 is empty.
        if (isNetworkAvailable(context)) {
            if (!"".equals(name) && !"".equals(password1)) {
                Map<String, Object> params = new HashMap<>();
                params.put("user_name", name);
                params.put("password", password1);
                // deviceid is always the literal "Android" and code is always empty in this
                // request.
                params.put("deviceid", "Android");
                params.put("code", "");
                // Goes through okManager, so getInstance must have run first; since it uses the
                // GetCallBack doPost, a 205 head on the login answer triggers the logout dialog
                // instead of this callback.
                okManager.doPost("https://shop-api.example/api.php/login", params, new GetCallBack() {
                    @Override
                    public void onSuccess(String responseText) {
                        try {
                            LoginUserInfo loginUserInfo = JsonUtils.fromJson(responseText, LoginUserInfo.class);
                            LoginUserInfo.BodyBean body = loginUserInfo.getBody();
                            HeadBean head = loginUserInfo.getHead();
                            // The head code arrives as a string and is parsed, so "200" matches
                            // and any other number shows the head message as a toast.
                            if (Integer.parseInt(head.getCode()) == 200) {
                                // These stored keys are the ones headers() reads on later
                                // requests, so the next call after a successful login carries this
                                // session.
                                SpUtil.putString(context, "account", name);
                                // password2 is stored under "password" and password1, the value
                                // actually sent, under "md5password".
                                SpUtil.putString(context, "password", password2);
                                SpUtil.putString(context, "md5password", password1);

                                // userId and sid both take getSid, so the userid and sid headers
                                // carry the same value.
                                SpUtil.putString(context, "userId", body.getSid());
                                SpUtil.putString(context, "token", body.getToken());
                                SpUtil.putString(context, "userName", body.getUserName());
                                SpUtil.putString(context, "telPhone", body.getMobile());
                                SpUtil.putString(context, "person_id", body.getPerson_id());
                                SpUtil.putString(context, "imperson_id", body.getImperson_id());
                                SpUtil.putString(context, "sid", body.getSid());
                                SpUtil.putString(context, "owner_id", body.getOwner_id());
                                SpUtil.putString(context, "bid", body.getBid());
                                SpUtil.putString(context, "person_name", body.getPerson_name());
                                SpUtil.putString(context, "avatarUrl", body.getAvatarUrl());
                                SpUtil.putString(context, "station", body.getStation());
                                SpUtil.putString(context, "person_tel", body.getPerson_tel());
                                SpUtil.putString(context, "r_head_img", body.getR_head_img());
                                SpUtil.putString(context, "customer_type_id", body.getCustomer_type_id());
                                SpUtil.putString(context, "supplier_type_id", body.getSupplier_type_id());
                                SpUtil.putString(context, "company_short_name", body.getCompany_short_name());
                                SpUtil.putString(context, "zhType", body.getZh_type());
                                SpUtil.putString(context, "business_type", body.getType());//这个字段标识用户的账户类型
                                // The station is read back from storage rather than from body, and
                                // the value "6" routes to LittleWorkerMainActivity, while every
                                // other value routes to MainActivity.
                                stationName = SpUtil.getString(context, "station");
                                if (stationName.equals("6")) {
                                    Intent intent = new Intent(context, LittleWorkerMainActivity.class);
                                    // NEW_TASK lets a non-Activity context start the screen, and
                                    // CLEAR_TASK drops the existing back stack, so the login
                                    // screen cannot be reached with Back.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(intent);
                                }

                            } else {
                                NToast.shortToast(context, head.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String massage) {
                        // Runs on the main thread because onFailureString posts through handler,
                        // which Toast needs.
                        Toast.makeText(context, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        } else {
            NToast.shortToast(context, "当前网络不可用！！");
        }

    }

    /**
     * Keeps the last station value that loginUser read back, starting as "".
     */
    private String stationName = "";

    /**
     * 判断网络是否可用
     *
     * @return true 可用,false 不可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns false when there is no ConnectivityManager or no active network; the
        // short-circuit below keeps getState from running on a null NetworkInfo.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // 判断网络是否已连接
            boolean isConnected = false;
            if (networkInfo != null) {
                isConnected = networkInfo.isConnected();
            }

            // Both isConnected and the CONNECTED state must agree; with no active network,
            // isConnected stays false and getState is never called.
            return isConnected && networkInfo.getState() == NetworkInfo.State.CONNECTED;
        }

        return false;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds OkManager, so
     * getInstance must first run on a thread that has a Looper, such as the main thread, or
     * construction throws.
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2://强制登出
                    // While one forced-logout dialog is showing, later 205 answers are dropped, so
                    // a burst of requests gives a single dialog.
                    if (knowHintDialog != null && knowHintDialog.isShowing()) {
                        return;
                    }
                    String message = (String) msg.obj;
                    // The dialog is attached to whatever activity MyActivityManager reports as
                    // current at the moment the message arrives.
                    knowHintDialog = new KnowHintDialog(MyActivityManager.getInstance().getCurrentActivity(), message);
                    knowHintDialog.show();
                    knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            // The ids are captured here on the main thread because SpUtil.clear
                            // runs just below, before the background thread gets to use them.
                            final String userId = SpUtil.getString(MyApplication.getContext(), "userId");
                            final String personId = SpUtil.getString(MyApplication.getContext(), "person_id");
                            final String owner_id = SpUtil.getString(MyApplication.getContext(), "owner_id");
                            // The MXClient logout runs on its own thread so that the dialog's
                            // click handler is not held up by it.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // A personId of "-1" or "" falls back to the owner form,
                                        // so an owner_id of "12" logs out "o_12"; any exception is
                                        // only printed.
                                        if (!"-1".equals(personId) && !personId.isEmpty()) {
                                            MXClient.mxClient.logout(personId);
                                        } else {
                                            MXClient.mxClient.logout("o_" + owner_id);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                            // Clears all stored values, including the token and ids that headers()
                            // sends, so later requests go out without a session until the next
                            // login.
                            SpUtil.clear(MyApplication.getInstance());
                            BadgeUtils.getInstance().clear(MyApplication.getInstance());
                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Started from the application context, which is why NEW_TASK is
                            // required; CLEAR_TASK removes every screen above login.
                            MyApplication.getInstance().startActivity(intent);
                        }
                    });
                    break;
            }
        }
    };

    /**
     * 移除请求中的当前类
     */
    public void removeRunningCalls(Context mContext) {
        // Only calls that are already running are checked, so queued calls with the same tag still
        // go out; untagged requests have a null tag and never match.
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (mContext.getClass().getSimpleName().equals(call.request().tag())) {
                // A cancelled call reaches onFailure, and in the tagged helpers that path skips
                // the callback when the activity is already destroyed.
                call.cancel();
            }
        }
    }

    /**
     * Sends params as form fields through StringPost instead of JSON, with the same session
     * headers and the same 205 handling as the JSON GetCallBack helpers.
     */
    public void doPost(String url, Map<String, Object> params, final String apiName, final GetCallBack callBack) {

        Request request = new Request.Builder()
                .url(url)
                .post(StringPost(params))
                .headers(headers())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The three-argument helpers behave like the two-argument GetCallBack ones; the
                // extra string passed here is always "".
                onFailureString(e.getMessage(), "", callBack);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.body();
                        String result = responseBody.string();
                        responseBody.close();
                        HeadContent headContent = JsonDataUtil.stringToObject(result, HeadContent.class);
                        if (headContent.getHead().getCode() == 205) {
                            String msg = headContent.getHead().getMsg();
                            Message message = new Message();
                            message.what = 2;
                            message.obj = msg;
                            myHandler.sendMessage(message);
                        } else {
                            onSuccessString(result, "", callBack);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    onFailureString(url + "接口报错", "", callBack);
                }
            }
        });

    }

    /**
     * Posts the whole answer text to onSuccess on the main thread, printing anything it throws and
     * skipping a null callback.
     */
    private void onSuccessString(final String massage, final String apiName, final GetCallBack callBack) {

        handler.post(() -> {
            if (callBack != null) {
                try {
                    callBack.onSuccess(massage);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Posts the failure text to onFailure on the main thread, with the same null check and catch
     * as the success helper.
     */
    private void onFailureString(final String massage, final String apiName, final GetCallBack callBack) {

        handler.post(() -> {
            if (callBack != null) {
                try {
                    callBack.onFailure(massage);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }




    /**
     * Tagged like the other ResultCallBack helpers, but it reads no head code: any 2xx answer,
     * even one with a 205 head, reaches onSuccess as code 200 with the raw text.
     */
    public void doNormalPost(final Context mContext, final String url, Map<String, Object> params, final ResultCallBack callBack) {
        String json = JsonUtils.mapToJSON(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(url)
                .tag(mContext.getClass().getSimpleName())
                .post(body)
                .headers(headers())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The isDestroyed guard applies only to failures; the success runnable
                        // above calls back whatever state the activity is in.
                        if (!((Activity) mContext).isDestroyed()) {
                            callBack.onFail("服务器错误");
                        }

                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.body();
                        final String result = responseBody.string();
                        responseBody.close();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(200, result);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!((Activity) mContext).isDestroyed()) {
                                callBack.onFail("url=" + url + "接口报错" + "responseCode=" + response);
                            }

                        }
                    });
                }
            }
        });

    }

    /**
     * Posts URL-encoded form text without headers() or a tag, so no session headers are sent and
     * removeRunningCalls cannot cancel this call.
     */
    public void doFormPost(final Context mContext, final String url, HashMap<String, Object> params, final ResultCallBack callBack) {
        MediaType FORM_CONTENT_TYPE
                = MediaType.parse("application/x-www-form-urlencoded");
        // The body comes from toUrlParams, which returns "" on any error, so a bad map still sends
        // an empty form body rather than failing.
        RequestBody body = RequestBody.create(FORM_CONTENT_TYPE, toUrlParams(params));
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .method("POST", body)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Accept", "application/json")
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!((Activity) mContext).isDestroyed()) {
                            callBack.onFail("服务器错误");
                        }

                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.body();
                        final String result = responseBody.string();
                        responseBody.close();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // As in doNormalPost, every 2xx answer is reported as code 200
                                // with the raw text, and no head code is checked.
                                callBack.onSuccess(200, result);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!((Activity) mContext).isDestroyed()) {
                                callBack.onFail("url=" + url + "接口报错" + "responseCode=" + response);
                            }

                        }
                    });
                }
            }
        });

    }

    /**
     * Encodes each key and value as UTF-8 and joins them with &, so {"q": "a b", "n": 2} can give
     * "q=a+b&n=2", since URLEncoder turns spaces into +; the pair order follows HashMap iteration.
     */
    public String toUrlParams(HashMap<String, Object> params) {
        try {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, Object> stringHashMap : params.entrySet()) {
                sb.append(URLEncoder.encode(stringHashMap.getKey(), "UTF-8"));
                sb.append('=');
                sb.append(URLEncoder.encode(stringHashMap.getValue().toString(), "UTF-8"));
                sb.append('&');
            }
            String result = sb.toString();
            // Removes the trailing & left by the loop; an empty map leaves "" and skips the
            // substring.
            if (result.length() > 0) {
                return result.substring(0, result.length() - 1);
            }
            return result;
        } catch (Exception ex) {
            // Any exception, such as a null value failing at toString, makes the whole result ""
            // rather than a partial string.
            return "";
        }
    }

}
