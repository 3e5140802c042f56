/*
 * Landscape variant of the classic share-platform page. Before the parent page is created, it
 * requests sensor-driven landscape orientation. It supplies the landscape adapter whenever the
 * parent asks for one.
 */
package com.melsania.buy.youmaimai.onekeyshare.themes.classic.land;

import com.melsania.buy.youmaimai.onekeyshare.OnekeyShareThemeImpl;
import com.melsania.buy.youmaimai.onekeyshare.themes.classic.PlatformPage;
import com.melsania.buy.youmaimai.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

public class PlatformPageLand extends PlatformPage {

	public PlatformPageLand(OnekeyShareThemeImpl themeImpl) {
		super(themeImpl);
	}

	public void onCreate() {
		// 设置为横屏
		requestSensorLandscapeOrientation();

		super.onCreate();
	}

	protected PlatformPageAdapter newAdapter(ArrayList<Object> visibleCells) {
		return new PlatformPageAdapterLand(this, visibleCells);
	}

}
