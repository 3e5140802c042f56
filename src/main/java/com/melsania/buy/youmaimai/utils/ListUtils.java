package com.melsania.buy.youmaimai.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** Id list helpers. */
public class ListUtils {

    /** The elements of list that are not in remove, in order. */
    public static <T> ArrayList<T> removeSame(List<T> list, List<T> remove) {
        ArrayList<T> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (T t : list) {
            if (remove == null || !remove.contains(t)) {
                result.add(t);
            }
        }
        return result;
    }

    /** The list without repeats, first occurrences kept in order. */
    public static <T> ArrayList<T> repeatListWayTwo(List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<>(new LinkedHashSet<>(list));
    }

    public static <T> ArrayList<T> getRemoveList(List<T> list) {
        return repeatListWayTwo(list);
    }
}
