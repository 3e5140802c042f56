/*
 * Maps a product's storage-temperature code to one of three Chinese labels or to one of three
 * drawables. getTemp and setTemp take the codes "1", "2" and "3", and setStringTemp takes the
 * labels getTemp returns, so the code path and the label path pick the same icon.
 */
package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;

public class TempUtils {
    /**
     * Any other code returns an empty string; a null temp throws NullPointerException, as any
     * switch on a null String does.
     */
    public static String getTemp(String temp) {
        String tempStr = "";
        switch (temp) {
            case "1":
                tempStr = "冷冻";

                break;
            case "2":
                tempStr = "冷藏";
                break;

            case "3":
                tempStr = "常温";
                break;
            default:
                break;
        }
        return tempStr;
    }

    /**
     * For an unmatched value the ImageView keeps whatever drawable it already had.
     */
    public static void setTemp(ImageView tempIcon, String temp, Context mContext) {
        switch (temp) {
            case "1":
                tempIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_freezing));
                break;
            case "2":
                tempIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.refrigeration));
                break;
            case "3":
                tempIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_temp_normal));
                break;
            default:
                break;
        }
    }

    public static void setStringTemp(ImageView tempIcon, String temp, Context mContext) {
        switch (temp) {
            case "冷冻":
                tempIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_freezing));
                break;
            case "冷藏":
                tempIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.refrigeration));
                break;
            case "常温":
                tempIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_temp_normal));
                break;
            default:
                break;
        }
    }
}
