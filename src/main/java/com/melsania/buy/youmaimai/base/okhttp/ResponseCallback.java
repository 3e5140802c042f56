package com.melsania.buy.youmaimai.base.okhttp;

import android.content.Context;

import com.google.gson.Gson;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Callback of OkManager.doPost(Context, url, params, callback): the whole answer text is parsed
 * into T (the type argument the subclass gives; String gets the text as it came) and handed to
 * ok(T), whatever the head code. It is also a GetCallBack, so the same callback fits the doPost
 * forms without a Context.
 */
public abstract class ResponseCallback<T> implements GetCallBack<T> {
    private static final Gson GSON = new Gson();
    protected Context context;

    public ResponseCallback(Context context) {
        this.context = context;
    }

    public abstract void ok(T data) throws Exception;

    @SuppressWarnings("unchecked")
    public void parseNetworkResponse(String json) throws Exception {
        Type type = dataType();
        ok(type == String.class ? (T) json : (T) GSON.fromJson(json, type));
    }

    /** Network failure or an HTTP error status. */
    public void onError(String msg) {
        LogUtils.e("ResponseCallback", msg);
        if (context != null) {
            NToast.shortToast(context, "网络错误，请稍候重试");
        }
    }

    @Override
    public void onSuccess(String result) throws Exception {
        parseNetworkResponse(result);
    }

    @Override
    public void onFailure(String msg) {
        onError(msg);
    }

    /** T as the subclass chain fills it in, e.g. ResultData<List<X>> for new ResponseCallback<ResultData<List<X>>>(..){}. */
    private Type dataType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = getClass();
        while (c != ResponseCallback.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Class<?> raw = (Class<?>) ((ParameterizedType) sup).getRawType();
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < args.length; i++) {
                    bound.put(vars[i], bound.containsKey(args[i]) ? bound.get(args[i]) : args[i]);
                }
                c = raw;
            } else {
                c = (Class<?>) sup;
            }
        }
        Type t = bound.get(ResponseCallback.class.getTypeParameters()[0]);
        return t == null || t instanceof TypeVariable ? Object.class : t;
    }
}
