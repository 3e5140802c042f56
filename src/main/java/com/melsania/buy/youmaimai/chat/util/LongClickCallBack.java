/*
 * Lists six no-argument actions on a piece of content (copy, withdraw, delete, multi-select, quote
 * and forward) for an implementing class to carry out.
 */
package com.melsania.buy.youmaimai.chat.util;

public interface LongClickCallBack<T> {

    /**
     * 拷贝内容到剪贴板
     */
    void copyToClipboard();

    /**
     * 撤回内容
     */
    void withdrawContent();

    /**
     * 删除内容
     */
    void deleteContent();

    /**
     * 多选内容
     */
    void multipleContent();

    /**
     * 引用消息内容
     */
    void quoteContent();

    /**
     * 转发内容
     */
    void transitContent();
}
