/*
 * A single no-argument callback that an implementer supplies to locate quoted content.
 */
package com.melsania.buy.youmaimai.chat.util;

public interface LongQuoteClickCallBack<T> {

    /**
     * 点击定位
     */
    void quotePosition();
}
