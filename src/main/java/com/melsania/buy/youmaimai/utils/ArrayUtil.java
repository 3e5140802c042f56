package com.melsania.buy.youmaimai.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Comma-separated id lists. */
public class ArrayUtil {

    /** "a,b,c" from the elements. */
    public static String listToString(List<?> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /** The ids of ids that are not in remove (both comma-separated), comma-separated. */
    public static String removeSameData(String ids, String remove) {
        if (TextUtils.isEmpty(ids)) {
            return "";
        }
        List<String> drop = TextUtils.isEmpty(remove) ? new ArrayList<String>() : Arrays.asList(remove.split(","));
        List<String> keep = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!drop.contains(id) && !keep.contains(id)) {
                keep.add(id);
            }
        }
        return TextUtils.join(",", keep);
    }
}
