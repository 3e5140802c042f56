package com.melsania.buy.youmaimai.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;

/** Small display helpers. */
public class UiUtils {

    /** Text of a name avatar: the first two characters of the name. */
    public static String changeName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        name = name.trim();
        return name.length() <= 2 ? name : name.substring(0, 2);
    }

    /**
     * A quantity kept in small units shown in big units when it is a whole number of them (the
     * unit view then shows bigUnitName), else as is with smallUnitName.
     */
    public static String showBigUnit(String smallNum, String changeNum, TextView unitView, String bigUnitName, String smallUnitName) {
        if (TextUtils.isEmpty(smallNum)) {
            unitView.setText(smallUnitName);
            return "";
        }
        try {
            BigDecimal num = new BigDecimal(smallNum.trim());
            BigDecimal change = new BigDecimal(changeNum.trim());
            if (change.compareTo(BigDecimal.ONE) > 0 && num.signum() != 0
                    && num.remainder(change).signum() == 0) {
                unitView.setText(bigUnitName);
                return num.divide(change).stripTrailingZeros().toPlainString();
            }
        } catch (NumberFormatException | ArithmeticException e) {
            // not numeric: shown as given
        }
        unitView.setText(smallUnitName);
        return smallNum;
    }
}
