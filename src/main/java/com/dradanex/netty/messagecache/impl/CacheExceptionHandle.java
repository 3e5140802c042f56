/*
 * Handler for ReceiveMsgTask items whose hanle method has an empty body, so a task passed to it is
 * ignored.
 */
package com.dradanex.netty.messagecache.impl;

import com.dradanex.netty.messagecache.AbsCacheExceptionHandle;
import com.dradanex.netty.util.delayqueue.ReceiveMsgTask;

public class CacheExceptionHandle extends AbsCacheExceptionHandle<ReceiveMsgTask> {

	@Override
	public void hanle(final ReceiveMsgTask t) {
	}

}
