package com.melsania.buy.youmaimai.views;

import java.util.Random;

/** Avatar background colours. */
public class ColorUtils {
    private static final String[] COLORS = {
            "#F5A623", "#4A90E2", "#50E3C2", "#B8E986", "#9013FE", "#F8514D", "#7ED321", "#3F98F4"
    };
    private static final Random RANDOM = new Random();

    /** One of eight colours as "#RRGGBB". */
    public static String getRandomColor() {
        return COLORS[RANDOM.nextInt(COLORS.length)];
    }
}
