/*
 * Declares an empty class with no fields or methods.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.addcarte;

public class AddCarteBean {
}
