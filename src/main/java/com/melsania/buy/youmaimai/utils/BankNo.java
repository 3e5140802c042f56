package com.melsania.buy.youmaimai.utils;

/** Bank card numbers. */
public class BankNo {

    /**
     * Checks a card number (15 to 19 digits, Luhn check digit). Returns "true" when it passes,
     * otherwise the message to show.
     */
    public static String luhmCheck(String cardNo) {
        if (cardNo == null || cardNo.length() < 15 || cardNo.length() > 19) {
            return "银行卡号长度必须在15到19位之间";
        }
        if (!cardNo.matches("\\d+")) {
            return "银行卡号必须全部为数字";
        }
        int sum = 0;
        boolean dbl = false;
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int d = cardNo.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0 ? "true" : "银行卡号有误，请核对";
    }
}
