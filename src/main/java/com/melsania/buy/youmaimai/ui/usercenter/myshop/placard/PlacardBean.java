package com.melsania.buy.youmaimai.ui.usercenter.myshop.placard;

import java.io.Serializable;

public class PlacardBean implements Serializable {
}
