package com.dradanex.netty.util;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.model.protobuf.ExchangeData;

import java.net.InetAddress;
import java.net.SocketTimeoutException;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

/**
 * 通用方法模块
 *
 */
public class CommonUtils {

	/**
	 * 获取唯一msgId（优先取时间服务器时间，最多尝试3次，失败则取本地时间）
	 */
	public static String msgId() throws Exception {
		// Setting i to 3 ends the loop after the first non-empty answer, so at most three lookups
		// are made before falling back to local time.
		String timeInfo = "";
		for (int i = 0; i < 3; i++) {
			timeInfo = getTimeInfo();
			if (timeInfo.length() > 0) {
				i = 3;
			}
		}
		if (timeInfo.length() == 0) {
			timeInfo += System.currentTimeMillis();
		}
		return timeInfo;
	}

	/**
	 * 私有 获取时间戳
	 */
	private static String getTimeInfo() throws Exception {
		String timeInfo = "";
		// A new client per call; finally closes it on every path. A reply not come within 3 s
		// ends the lookup.
		NTPUDPClient timeClient = new NTPUDPClient();// 时间对象
		timeClient.setDefaultTimeout(3000);
		try {
			InetAddress inetAddress = InetAddress.getByName(Config.TIME_SERVER_ADRESS);
			TimeInfo timeInfos = timeClient.getTime(inetAddress);
			long returnTime = timeInfos.getMessage().getTransmitTimeStamp().getTime();// 校准时间
			timeInfo = String.valueOf(returnTime);
		} catch (SocketTimeoutException e) {
			// A timeout, like any other failure, returns "", which msgId treats as a failed attempt.
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			timeClient.close();
		}

		return timeInfo;
	}
	
	
	/**
	 * 生成本地msgId（当前毫秒时间戳） 13位
	 */
	public static String localMsgId() {
		return String.valueOf(System.currentTimeMillis());
	}
	
	
	/**
	 * 构建 protobufBuild 协议数据
	 */
	public static ExchangeData.Exchange.Builder protobufBuild(JSONObject object, String msgType) throws Exception {
		// The same id goes into both the JSON body and the envelope. Note that the caller's object
		// is modified.
		String msgId = msgId();
		object.put("msgId", msgId);

		ExchangeData.Exchange.Builder exchange = ExchangeData.Exchange.newBuilder();
		exchange.setMsgId(msgId);
		exchange.setMsgType(msgType);
		exchange.setMsgContent(object.toJSONString());
		return exchange;
	}
}
