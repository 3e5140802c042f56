package com.melsania.buy.youmaimai.onekeyshare;

import cn.sharesdk.framework.Platform;

/** 分享时自定义分享内容操作接口， 根据不同的平台对内容做调整 */
public interface ShareContentCustomizeCallback {

	/**
	 * 分享时为不同的平台设置不同的分享内容
	 * @param platform Platform对象，请根据name或id属性判断平台进行编辑
	 * @param paramsToShare 默认分享内容，即OnekeyShare设置过的分享内容
	 */
	void onShare(Platform platform, Platform.ShareParams paramsToShare);

}
