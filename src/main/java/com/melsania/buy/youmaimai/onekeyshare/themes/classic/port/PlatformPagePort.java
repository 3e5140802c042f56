/*
 * Portrait variant of the classic share-platform page. Before the parent page is created, it
 * requests sensor-driven portrait orientation. It supplies the portrait adapter whenever the
 * parent asks for one.
 */
package com.melsania.buy.youmaimai.onekeyshare.themes.classic.port;

import com.melsania.buy.youmaimai.onekeyshare.OnekeyShareThemeImpl;
import com.melsania.buy.youmaimai.onekeyshare.themes.classic.PlatformPage;
import com.melsania.buy.youmaimai.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

public class PlatformPagePort extends PlatformPage {

	public PlatformPagePort(OnekeyShareThemeImpl themeImpl) {
		super(themeImpl);
	}

	public void onCreate() {
		// 设置为竖屏
		requestSensorPortraitOrientation();

		super.onCreate();
	}

	protected PlatformPageAdapter newAdapter(ArrayList<Object> visibleCells) {
		return new PlatformPageAdapterPort(this, visibleCells);
	}

}
