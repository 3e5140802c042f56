/*
 * Declares an empty public class with no fields or methods.
 */
package com.melsania.buy.youmaimai.activity;

public class MyReceiver {}
