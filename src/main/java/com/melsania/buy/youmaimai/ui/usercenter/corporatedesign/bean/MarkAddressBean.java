/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.bean;

public class MarkAddressBean {
}
