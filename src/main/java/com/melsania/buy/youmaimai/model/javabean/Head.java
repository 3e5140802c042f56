package com.melsania.buy.youmaimai.model.javabean;

/** Response head (code, msg), the same shape as HeadBean. */
public class Head extends HeadBean {
}
