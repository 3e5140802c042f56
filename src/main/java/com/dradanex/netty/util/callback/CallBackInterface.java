/*
 * Single-method callback contract that hands a JSONObject to implementers.
 */
package com.dradanex.netty.util.callback;

import com.alibaba.fastjson.JSONObject;

public interface CallBackInterface {

	/**
	 * 回调接口
	 */
	public void callBack(JSONObject object);
}
