package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

/** "Set goods without photos" entry of the album list: the no-image goods management screen. */
public class SetNonePhotoGoodsActivity extends NoneImgGoodsManageListActivity {
}
