/*
 * Declares an empty class with no fields or methods.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report;

public class PrintLogBean {

}
