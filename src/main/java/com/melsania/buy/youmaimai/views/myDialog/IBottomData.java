/*
 * Contract for items that supply their own label to a picker list.
 */
package com.melsania.buy.youmaimai.views.myDialog;

public interface IBottomData {

    /**
     * 返回条目在选择器中显示的文本
     */
    public String getPickerViewText();
}
