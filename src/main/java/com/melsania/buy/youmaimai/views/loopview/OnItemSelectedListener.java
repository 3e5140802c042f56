package com.melsania.buy.youmaimai.views.loopview;

 /**
 * 滚轮选择事件
 */

public interface OnItemSelectedListener {
    /**
     * 滚轮item选中
     * @param index 所选下标
     */
    void onItemSelected(int index);
}
