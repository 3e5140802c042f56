/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.melsania.buy.youmaimai.model.event;

public class UnreadNumEvent {
}
