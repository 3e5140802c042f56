package com.melsania.buy.youmaimai.chat.bean;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;

import java.util.List;

/**
 * Json管理类
 */

public class JsonMananger {

    private static final String tag = JsonMananger.class.getSimpleName();

    static {
        // Global fastjson switch, set once before any method here runs. It affects every fastjson
        // call in the process, not only this class.
        TypeUtils.compatibleWithJavaBean = true;
    }

    /**
     * json数据转bean，此方法用于返回一个bean对象
     *
     * @param json
     * @param t
     * @param <T>
     * @return
     * @throws Exception
     */
    public static <T> T jsonToBean(String json, Class<T> t) throws Exception {

        return JSON.parseObject(json, t);
    }


    /**
     * json数据转集合
     *
     * @param json
     * @param t
     * @param <T>
     * @return
     * @throws Exception
     */
    public static <T> List<T> jsonToList(String json, Class<T> t) throws Exception {
        return JSON.parseArray(json, t);
    }


    /**
     * json bean 转字符串
     *
     * @param bean
     * @return
     * @throws Exception
     */
    public static String beanToJson(Object bean) throws Exception {
        String str = JSON.toJSONString(bean);
        // Every call writes the whole serialized text to the log at error level.
        Log.e(tag, "beanToJson: " + str);
        return str;
    }

}
