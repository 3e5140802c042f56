/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.melsania.buy.youmaimai.adapter;

public class MineGoodsAdapter  {
}
