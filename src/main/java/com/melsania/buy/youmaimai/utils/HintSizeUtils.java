/*
 * Sets a view's hint as a SpannableString that carries an AbsoluteSizeSpan over the whole text, so
 * the hint draws at a fixed dip size whatever the view's own text size is. The two setHintTextSize
 * overloads read the shared mutable static hintSize, so assigning it changes the size for every
 * later call; setHintTextSize14 passes a literal size instead.
 */
package com.melsania.buy.youmaimai.utils;

import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;
import android.widget.TextView;

public class HintSizeUtils {
    /**
     * Hint size in dip, read on each call; it defaults to 13.
     */
    public static int hintSize = 13;

    public static void setHintTextSize(TextView textView, String hintStr) {
        SpannableString ss = new SpannableString(hintStr);// 定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(hintSize, true);// 设置字体大小
        // true表示前面的字体大小单位为dip，false表示前面的字体的大小单位为px
        ss.setSpan(ass, 0, ss.length(), 33);
        // Wrapping in SpannedString hands the view an unmodifiable copy of the styled text.
        textView.setHint(new SpannedString(ss));
    }

    public static void setHintTextSize(EditText editText, String hintStr) {
        SpannableString ss = new SpannableString(hintStr);// 定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(hintSize, true);// 设置字体大小
        // true表示前面的字体大小单位为dip，false表示前面的字体的大小单位为px
        ss.setSpan(ass, 0, ss.length(), 33);
        editText.setHint(new SpannedString(ss));
    }
    public static void setHintTextSize14(TextView textView, String hintStr){
        SpannableString ss = new SpannableString(hintStr);// 定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);// 设置字体大小
        // true表示前面的字体大小单位为dip，false表示前面的字体的大小单位为px
        ss.setSpan(ass, 0, ss.length(), 33);
        textView.setHint(new SpannedString(ss));
    }
}
