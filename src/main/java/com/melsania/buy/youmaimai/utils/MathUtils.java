package com.melsania.buy.youmaimai.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Decimal arithmetic on doubles (through BigDecimal, so 0.1 + 0.2 gives 0.3) and the number
 * formats of prices and quantities. Rounding is half-up.
 */
public class MathUtils {

    private static String format(String pattern, double d) {
        DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(new BigDecimal(Double.toString(d)));
    }

    /** Two decimals: 10 gives "10.00". */
    public static String DF(double d) {
        return format("0.00", d);
    }

    public static String DF(String s) {
        return DF(Double.parseDouble(s));
    }

    /** At most two decimals, no trailing zeros: 2.50 gives "2.5". */
    public static String DF2(double d) {
        return format("0.##", d);
    }

    /** Three decimals: 2.5 gives "2.500". */
    public static String DF3(double d) {
        return format("0.000", d);
    }

    /** At most two decimals, no trailing zeros: 2.0 gives "2". */
    public static String DFF1(double d) {
        return format("0.##", d);
    }

    /** Two decimals with trailing zeros dropped: 10.0 gives "10", 2.50 gives "2.5". */
    public static String DFsubZero(double d) {
        return repZero(DF(d));
    }

    /** Drops trailing zeros after the point and a bare point: "2.500" gives "2.5". */
    public static String repZero(String s) {
        if (s == null || s.indexOf('.') < 0) {
            return s;
        }
        return s.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    public static boolean isNum(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            new BigDecimal(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static BigDecimal big(double d) {
        return new BigDecimal(Double.toString(d));
    }

    public static double add(double a, double b) {
        return big(a).add(big(b)).doubleValue();
    }

    public static double sub(double a, double b) {
        return big(a).subtract(big(b)).doubleValue();
    }

    public static double mul(double a, double b) {
        return big(a).multiply(big(b)).doubleValue();
    }

    /** Quotient to 10 decimals; dividing by 0 gives 0. */
    public static double div(double a, double b) {
        return div(a, b, 10);
    }

    /** Quotient rounded to scale decimals; dividing by 0 gives 0. */
    public static double div(double a, double b, int scale) {
        if (b == 0) {
            return 0;
        }
        return big(a).divide(big(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** Same as div(a, b, scale). */
    public static double div1(double a, double b, int scale) {
        return div(a, b, scale);
    }
}
