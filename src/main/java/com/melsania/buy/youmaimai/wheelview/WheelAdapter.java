/*
 * Supplies a wheel's item count, item strings and maximum length.
 */
package com.melsania.buy.youmaimai.wheelview;

/**
 * Wheel adapter interface.
 *
 */
public interface WheelAdapter {
	int getItemsCount();
	
	String getItem(int index);
	
	int getMaximumLength();
}
