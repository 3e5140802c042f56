package com.melsania.buy.youmaimai.views.paint;

/**
 * Base of the signature pens. isDraw is shared by every pad: a pen sets it when it draws a stroke,
 * and the sign dialogs clear it on reset and refuse to submit while it is false.
 */
public abstract class BasePenExtend extends BasePen {
    public static boolean isDraw = false;
}
