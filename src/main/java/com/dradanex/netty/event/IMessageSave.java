/*
 * Generic save callback whose DEFAULT is typed for String and only logs the saved text.
 */
package com.dradanex.netty.event;

import com.dradanex.netty.util.log.LogUtils;

public interface IMessageSave<T> {
    IMessageSave DEFAULT=new IMessageSave<String>() {
        @Override
        public void save(String message) {
            LogUtils.systemOutLog("保存成功："+message);
        }
    };

    void save(T message);
}
