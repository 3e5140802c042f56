/*
 * Base for a callback that is given one cached item of type T.
 */
package com.dradanex.netty.messagecache;

public abstract class AbsCacheExceptionHandle<T> {
	protected abstract void hanle(T t);
}
