package com.melsania.buy.youmaimai.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for amounts kept as text. Empty or null text counts as 0; results are
 * plain decimal strings (e.g. "30" + "20.5" gives "50.5").
 */
public class DoubleUtil {

    private static BigDecimal big(String s) {
        if (s == null || TextUtils.isEmpty(s.trim())) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(s.trim());
    }

    private static BigDecimal big(double d) {
        return new BigDecimal(Double.toString(d));
    }

    public static String add(String a, String b) {
        return big(a).add(big(b)).toPlainString();
    }

    public static double sum(double a, double b) {
        return big(a).add(big(b)).doubleValue();
    }

    public static String subtract(String a, String b) {
        return big(a).subtract(big(b)).toPlainString();
    }

    public static double sub(double a, double b) {
        return big(a).subtract(big(b)).doubleValue();
    }

    public static String multiply(String a, String b) {
        return big(a).multiply(big(b)).toPlainString();
    }

    public static String mul(String a, String b) {
        return multiply(a, b);
    }

    /** Product rounded half-up to scale decimals. */
    public static String multiplyWithScale(String a, String b, int scale) {
        return big(a).multiply(big(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Product rounded down (truncated) to scale decimals. */
    public static String multiplyWithScale2(String a, String b, int scale) {
        return big(a).multiply(big(b)).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    /** Quotient rounded half-up to scale decimals; dividing by 0 gives "0". */
    public static String div(String a, String b, int scale) {
        BigDecimal d = big(b);
        if (d.signum() == 0) {
            return "0";
        }
        return big(a).divide(d, scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Quotient truncated to scale decimals; dividing by 0 gives "0". */
    public static String divideWithRoundingDown(String a, String b, int scale) {
        BigDecimal d = big(b);
        if (d.signum() == 0) {
            return "0";
        }
        return big(a).divide(d, scale, RoundingMode.DOWN).toPlainString();
    }

    public static boolean isNum(String s) {
        if (s == null || TextUtils.isEmpty(s.trim())) {
            return false;
        }
        try {
            new BigDecimal(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The value of a text, 0.0 when it is empty or no number. */
    public static Double strToDoubleValue(String s) {
        return isNum(s) ? Double.valueOf(s.trim()) : 0.0;
    }
}
