package com.melsania.buy.youmaimai.utils;

import java.util.Collection;

public class CheckNull {

    /** True when the collection has at least one element. */
    public static boolean getBody(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /** True when the text is not empty. */
    public static boolean getBody(String text) {
        return text != null && !text.isEmpty();
    }
}
