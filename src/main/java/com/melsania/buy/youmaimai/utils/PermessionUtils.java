/*
 * Grants rights to the main account (person_id "-1") or station "9", and shows a no-permission
 * toast otherwise.
 */
package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.R;

public class PermessionUtils {
    /**
     * Unlike PermissionUtil.isMain, an empty station does not count here.
     */
    public static boolean check(Context context){
        if (TextUtils.equals("-1", SpUtil.getString(context,"person_id"))||
                TextUtils.equals("9", SpUtil.getString(context,"station"))){
            return true;
        }else {
            return false;
        }
    }

     public static void showTips(Context context){
        NToast.shortToast(context,context.getString(R.string.no_permission));
     }
}
