/*
 * Static helpers for string checks, number parsing with fallback values, conversion between a big
 * and a small unit through a base ratio, buy-and-give and tiered rule calculation with colored
 * rule text, image and Base64 conversion, and a few Android view and intent helpers. The lenient
 * parsers (str2Int, str2Double, unitStr2Int) and subZeroAndDot feed the unit conversions and gift
 * math. isTruePrice, str2DoublePrice and transTwoDouble2 feed the price formatters. The rule-text
 * builders share one pattern: blank out "0" values, pick one to three tiers, then color the
 * numbers of each tier. The class holds no mutable state, so its methods can be called in any
 * order.
 */
package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.ui.order.bean.DiscountGiveBean;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * 解决log.i()日志显示不完整的问题
     *
     * @param TAG:
     * @param str
     */
    public static void i(String TAG, String str) {
        // Chunk size is 2001 minus the tag length, so tag plus chunk stay within about 2001
        // characters; a 3-character tag gives chunks of 1998.
        int MAX_LONG_SIZE = 2001 - TAG.length();// 日志输出的最大长度
        // Peels full-size chunks off the front; with a 1-character tag, a 4500-character string
        // logs chunks of 2000 and 2000 here and the last 500 below. Every chunk goes out through
        // LogUtils.d, not at info level.
        while (str.length() > MAX_LONG_SIZE) {
            String logContent = str.substring(0, MAX_LONG_SIZE);
            str = str.substring(MAX_LONG_SIZE);
            LogUtils.d(TAG, logContent);
        }

        LogUtils.d(TAG, str);
    }

    /**
     *    检测String是否全是数字
     *
     * @param name
     * @return
     */
    public static boolean isNumeric(String name){
        // Because of "*" and matches(), an empty string returns true, "123" true and "12a" false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(name);
        return isNum.matches();

    }
    public static boolean isNoEmptyPrice(String name){
        // Pure string comparison with no parsing, so "0.0", "00" or "abc" all count as a price.
        if(name == null || name.isEmpty() || name.equals("-1") || name.equals("0") || name.equals("0.00")){
            return false;
        }else{
            return true;
        }


    }

    public static boolean isCompileNum(String name){
        // True when at least one digit appears anywhere; "." does not cross line breaks, so "a\n1"
        // does not match.
        Pattern pattern2 = Pattern.compile(".*\\d+.*");
        boolean boo = pattern2.matcher(name).matches();
        if(boo){
            return true;

        }
        return false;
    }

    /**
     * Returns the largest of the three tier gifts, each computed by getItemGift as floor(count /
     * buy) * give. Example: count 25 with tiers 10→1, 20→3 and an unset third gives max(2, 3, 0) =
     * 3.
     */
    public static int getRealGift(int count,String firstBuy,String firstGive,String secondBuy,String secondGive,String thirdBuy,String thirdGive){
        int result = 0 ;
        // A zero count gives no gift, so the tier strings are never parsed.
        if(count == 0){
            return 0;
        }
        result = getMax(getItemGift(count,firstBuy,firstGive),getItemGift(count,secondBuy,secondGive),getItemGift(count,thirdBuy,thirdGive));
        return result;
    }

    private static int getMax(int a, int b,int c) {
        return Math.max(Math.max(a,b),c);
    }

    private static int getItemGift(int count,String buy,String give){
        // Trailing ".00" is stripped first so "10.00" parses as 10; a fractional value such as
        // "2.5" still throws NumberFormatException to the caller.
        buy = subZeroAndDot(buy);
        // An empty or "0" buy marks the tier as unset; give is parsed only when buy is nonzero, so
        // an unset tier may carry any give string.
        int buySize = buy.isEmpty()||buy.equals("0") ? 0:Integer.parseInt(buy);
        // Integer division floors the number of full buy blocks: count 25, buy 10, give 2 gives 2
        // * 2 = 4.
        return (buySize == 0? 0: count / buySize * Integer.parseInt(subZeroAndDot(give)));
    }
    /**
     * Picks the gift string of the highest tier whose threshold count reaches and returns it
     * unchanged. Thresholds are parsed without subZeroAndDot, so "10.00" throws
     * NumberFormatException here.
     */
    public static String getRealLadder(int count,String firstBuy,String firstGift,String secondBuy,String secondGift,String thirdBuy,String thirdGift){
        if(count == 0){
            return "0";
        }
        // An empty or "0" threshold marks that tier as unused; the chosen branch depends on which
        // of the second and third thresholds are set.
        int firstGiftSize = firstBuy.isEmpty()||firstBuy.equals("0") ? 0:Integer.parseInt(firstBuy);
        int secondGiftSize = secondBuy.isEmpty()||secondBuy.equals("0") ? 0:Integer.parseInt(secondBuy);
        int thirdGiftSize = thirdBuy.isEmpty()||thirdBuy.equals("0") ? 0:Integer.parseInt(thirdBuy);
        LogUtils.d("==getRealLadder==", "-------------------count:"+count);
        LogUtils.d("==getRealLadder==","-------------------firstGift:"+firstGiftSize);
        LogUtils.d("==getRealLadder==","-------------------secondGift:"+secondGiftSize);
        LogUtils.d("==getRealLadder==","-------------------thirdGift:"+thirdGiftSize);

        // Only the first tier is set: below firstBuy yields "0", otherwise firstGift.
        if (secondGiftSize == 0){
            if(count < firstGiftSize){
               return "0";
            }else{
              return firstGift;
            }
        }
        // Two tiers, assumed ascending. With thresholds 10 and 20: count 5 gives "0", 15 gives
        // firstGift, 20 and above give secondGift.
        if (thirdGiftSize == 0) {
            if(count < firstGiftSize) {
                return "0";
            }else{
                if(count < secondGiftSize){
                    return firstGift;
                }else if(count >= secondGiftSize){
                    return secondGift;
                }else{
                    return "0";
                }
            }

        }else{
            // Three tiers, assumed ascending. With thresholds 10, 20 and 30: count 25 gives
            // secondGift, and 30 or more gives thirdGift.
            if(count < firstGiftSize) {
                return "0";
            }else{
                if(count < secondGiftSize){
                    return firstGift;
                }else if(count >= secondGiftSize&&count<thirdGiftSize){
                    return secondGift;
                }else if (count>= thirdGiftSize){
                    return thirdGift;
                }else{
                    return "0";
                }
            }

        }

    }

    public static boolean inputDecimal(String unitName) {
        // Case-sensitive match against a fixed set of weight unit names, so "kG" or a null unit
        // returns false.
        if (TextUtils.equals("g", unitName) || TextUtils.equals("kg", unitName) || TextUtils.equals("斤", unitName)
                || TextUtils.equals("公斤", unitName) || TextUtils.equals("Kg", unitName) || TextUtils.equals("KG", unitName)
                || TextUtils.equals("G", unitName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @Description 验证字符串是否含有特殊字符
     * @param str
     * @return
     */
    public static boolean isSpecialChar(String str) {
        // The class includes space and underscore as well as ASCII and full-width punctuation,
        // plus line breaks and tabs.
        String regEx = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        // find() rather than matches(), so one such character anywhere makes the result true.
        return m.find();
    }

    /**
     * 根据分隔符分隔字符串
     *
     * @param data
     * @return
     */
    public static List<String> getSplitString(String data, String type) {
        // type is a regular expression for String.split, so "." or "|" must be escaped to split
        // literally. Empty pieces are dropped: "a,,b," split on "," gives [a, b].
        List<String> list = new ArrayList<>();
        try {
            //分割字符串并将结果以格式化字符串形式返回
            for (String string : data.split(type)) {
                if (!TextUtils.isEmpty(string)) {
                    list.add(string);
                }
            }
            return list;
        } catch (Exception e) {

        }
        // If split throws (null data or an invalid regex), the empty list is returned.
        return list;
    }

    public static boolean notZero(String str) {
        // Only "0" counts as zero here; "0.00" passes as nonzero, unlike notZero2.
        if (!TextUtils.isEmpty(str) && !str.equals("0")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean notZero2(String str) {
        if (!TextUtils.isEmpty(str) && !str.equals("0") && !str.equals("0.00")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 比较两个字符串的版本大小，即比较两个字符串的点分大小。
     *
     * @param version1
     * @param version2
     * @return -1：version1 < version2
     * 0：version1 = version2
     * 1：version1 > version2
     */
    public static int compareVersion(String version1, String version2) {
        // Identical strings return 0 without parsing any segment.
        if (version1.equals(version2)) {
            return 0;
        }
        String[] versionArray1 = version1.split("\\.");
        String[] versionArray2 = version2.split("\\.");
        int idx = 0;
        int minLength = Math.min(versionArray1.length, versionArray2.length);
        int diff = 0;
        // Compares dot-separated segments as integers from the left until one differs. "1.10.0"
        // against "1.9" stops at 10 - 9 = 1 and returns 1, where a plain string comparison would
        // rank 9 higher. A non-numeric segment throws NumberFormatException.
        while (idx < minLength
                && (diff = Integer.parseInt(versionArray1[idx])
                - Integer.parseInt(versionArray2[idx])) == 0) {
            ++idx;
        }
        //如果未分出大小，则比较剩余的子版本号，有非零子版本的为大
        if (diff == 0) {
            for (int i = idx; i < versionArray1.length; i++) {
                if (Integer.parseInt(versionArray1[i]) > 0) {
                    return 1;
                }
            }

            for (int i = idx; i < versionArray2.length; i++) {
                if (Integer.parseInt(versionArray2[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    /**
     * 截取字符串
     */
    public static String subStringWithLength(String str, int length) {
        // The result can be up to length + 3 characters: "abcdef" with length 3 gives "abc...". A
        // string of exactly that length is left as is.
        if (str.length() > length) {
            str = str.substring(0, length) + "...";
        }
        return str;
    }

    /**
     * 截取字符串（不带...）
     */
    public static String subStringWithLengthNo(String str, int length) {
        if (str.length() > length) {
            str = str.substring(0, length);
        }
        return str;
    }

    /**
     * 小单位转大单位 t_one
     * return string
     */
    public static String getBigCount(String big, String small, String base, String bigUnitName, String smallUnitName) {
        // Without a big unit name, the small unit name labels both parts.
        if (TextUtils.isEmpty(bigUnitName)) {
            bigUnitName = smallUnitName;
        }
        double smallCount = str2Double(small);
        // unitStr2Int turns a missing, zero or negative base into 1, so the division and modulo
        // below never divide by zero.
        double baseCount = unitStr2Int(base);
        int bigCount = str2Int(big);
        StringBuffer ss = new StringBuffer();
        // Leftover small units after whole big units, rounded to two decimals by doubleMod.
        double i = doubleMod(smallCount % baseCount);
        String iy = i + "";

        // Drops the ".0" that double-to-string adds, so a leftover of 3.0 is rendered as 3.
        if (iy.endsWith(".0")) {
            iy = (int) i + "";
        }
        // Whole big units: the given big count plus the truncated quotient. big "2", small "25",
        // base "12" gives 2 + 2.08 → 4, with a leftover of 1 from above.
        int mm = (int) (bigCount + (smallCount / baseCount));
        String fff = MathUtils.DF(mm);
        // Three shapes: big and small parts, only the small part when there are no whole big
        // units, or only the big part when the leftover is zero. The last case also covers zero of
        // both, which renders the formatted 0 with the big unit name.
        if (i != 0) {
            if (mm != 0) {
                ss.append(subZeroAndDot(fff) + bigUnitName + subZeroAndDot(MathUtils.DF(Double.parseDouble(iy))) + smallUnitName);
            } else {
                ss.append(subZeroAndDot(MathUtils.DF(Double.parseDouble(iy))) + smallUnitName);
            }
        } else {
            ss.append(subZeroAndDot(fff) + bigUnitName);
        }
        return ss.toString();
    }

    /**
     * 保留两位小数，失败返回0
     *
     * @param n
     */
    public static double doubleMod(double n) {
        try {
            // "#.00" always formats two fraction digits using DecimalFormat's default half-even
            // rounding; parsing the formatted text back gives the rounded double.
            DecimalFormat df = new DecimalFormat("#.00");
            return Double.parseDouble(df.format(n));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 小单位转大单位 t_one
     * return int
     */
    public static int getBigCountNumber(String big, String small, String base) {
        // Small is parsed as an int here, so "25.5" becomes 0 through str2Int.
        int smallCount = str2Int(small);
        int baseCount = unitStr2Int(base);
        int bigCount = str2Int(big);
        // Integer division drops the leftover: big "2", small "25", base "12" gives 2 + 2 = 4.
        return bigCount + (smallCount / baseCount);
    }

    /**
     * 大单位转小单位 t_one
     * return double
     */
    public static double getSmallCountNumber(String big, String small, String base) {
        double smallCount = str2Double(small);
        double baseCount = unitStr2Int(base);
        // Big is parsed as an int, so "1.5" counts as 0, while small may be fractional; big 2,
        // small 3, base 12 gives 27.0.
        int bigCount = str2Int(big);
        return bigCount * baseCount + smallCount;
    }

    /**
     * 大单位转小单位 t_one
     * return string
     */
    public static String getSmallCount(String big, String small, String base, String smallUnitName) {
        double smallCount = str2Double(small);
        int baseCount = unitStr2Int(base);
        // Unlike getSmallCountNumber, big is parsed as a double here: big "1.5", base 10, small
        // "2" gives 17.
        double bigCount = str2Double(big);
        StringBuffer ss = new StringBuffer("");
        // Total in small units, rounded to two decimals before formatting.
        double allSmallCount = doubleMod(bigCount * baseCount + smallCount);
        String allSmallCountString = allSmallCount + "";
        if (allSmallCountString.endsWith(".0")) {
            allSmallCountString = (int) allSmallCount + "";
        }
        ss.append(subZeroAndDot(MathUtils.DF(Double.parseDouble(allSmallCountString))) + smallUnitName);
        return ss.toString();
    }

    /**
     * 字符串比较大小
     *
     * @param t1
     * @param t2
     * @return
     */
    public static int compare(String t1, String t2) {
        // Nulls sort first. Otherwise String.compareTo is reduced to -1, 0 or 1; it compares by
        // character, so "10" sorts before "9".
        if (t1 == null && t2 == null) {
            return 0;
        }
        if (t1 == null) {
            return -1;
        }
        if (t2 == null) {
            return 1;
        }
        int t = t1.compareTo(t2);
        return t == 0 ? 0 : (t > 0 ? 1 : -1);
    }

    /**
     * 判断字符串是否为空
     * if str is empty return true, no return false.
     *
     * @param str 字符串值。
     * @return true or false.
     */
    public static boolean isEmpty(String str) {
        // The literal text "null" counts as empty.
        if (str == null || "".equals(str) || "null".equals(str)) {
            return true;
        } else {
            // A string made only of spaces, tabs, CR and LF is also empty; other whitespace, such
            // as a full-width space, counts as content.
            for (int i = 0; i < str.length(); i++) {
                char c;
                if (((c = str.charAt(i)) != ' ') && (c != '\t') && (c != '\r') && (c != '\n')) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 判断字符串是否为null、空串或"null"
     *
     * @param string
     * @return <p>if it empty, return true; else, return false</>
     */
    public static boolean isNull(String string) {
        // Unlike isEmpty, a whitespace-only string is not null here.
        return string == null || "".equals(string) || "null".equals(string);
    }

    private final static Pattern emailer = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");


    /**
     * @param str 要验证的邮箱
     * @return 是否是邮箱
     */
    public static boolean isEmail(String str) {
        // Null or blank input returns false before matching.
        if (str == null || str.trim().length() == 0)
            return false;

        return emailer.matcher(str).matches();
    }

    public static int toInt(String str, int defValue) {
        try {
            // Any parse failure, including null, a decimal like "1.5" or padded text like " 12",
            // returns defValue.
            return Integer.parseInt(str);
        } catch (Exception e) {

        }
        return defValue;
    }

    /**
     * Returns a boxed Long, so a null defValue can come back as null.
     */
    public static Long toLong(String str, Long defValue) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {

        }
        return defValue;
    }

    public static String formatNumber(float f) {
        // Always two fraction digits with at least one integer digit: 3.1f gives "3.10" and 0.5f
        // gives "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        String s = df.format(f);
        return s;
    }

    public static float toFloat(String str, float defValue) {
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {

        }
        return defValue;
    }

    public static int toInt(Object obj) {
        if (obj == null)
            return 0;
        // Goes through toString, so a Double 3.0 becomes "3.0", which fails integer parsing and
        // yields 0.
        return toInt(obj.toString(), 0);
    }

    public static long toLong(String obj) {
        try {
            return Long.parseLong(obj);
        } catch (Exception e) {
        }
        return 0;
    }

    public static boolean toBool(String b) {
        try {
            // Boolean.parseBoolean does not throw; only "true" in any letter case, never null,
            // gives true.
            return Boolean.parseBoolean(b);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 将浮点数四舍五入保留2位小数
     *
     * @param obj
     * @return
     */
    public static String toTwoFloat(float obj) {
        // The BigDecimal holds the float's exact binary value, so the half-up rounding applies to
        // that value rather than to the decimal text.
        BigDecimal bd = new BigDecimal(obj);
        BigDecimal bd2 = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        float f2 = bd2.floatValue();
        // Converted back through float and its toString, so trailing zeros drop: 2.5f gives "2.5"
        // and 3f gives "3.0".
        return f2 + "";
    }

    /**
     * 按指定小数位数四舍五入
     *
     * @param num   要处理的数
     * @param scale 小数位
     * @return
     */
    public static double twoDoubleRoundOff(double num, int scale) {

        BigDecimal decimal = new BigDecimal(num);
        // The rounded value passes through floatValue, so a large num keeps only about seven
        // significant digits.
        num = decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
        return num;
    }

    /**
     * @Description 返回MD5加密字符串
     * @param str
     * @return
     */
    public static String getMD5Str(String str) {
        MessageDigest messageDigest = null;

        char strDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            // getBytes() uses the platform default charset, so the digest depends on it for
            // non-ASCII input.
            byte[] byteStr = str.getBytes();
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(byteStr);
            // MD5 的计算结果是一个 128 位的长整数，
            // 用字节表示就是 16 个字节
            byte[] md = messageDigest.digest();
            // 把密文转换成十六进制的字符串形式
            // 用来将字节转换成 16 进制表示的字符
            int j = md.length;
            char strArr[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Each digest byte yields two lowercase hex digits, high nibble first; "& 0xf"
                // keeps four bits even though ">>>" widens a negative byte with sign bits. The
                // 16-byte digest becomes 32 characters.
                strArr[k++] = strDigits[byte0 >>> 4 & 0xf];
                strArr[k++] = strDigits[byte0 & 0xf];
            }
            return new String(strArr);
        } catch (Exception e) {
            // Any failure, including a null str, returns null instead of throwing.
            return null;
        }
    }

    /**
     * 身份证号码格式验证：15位数字，或17位数字加一位数字或X
     */
    public static boolean isIDCard(String idCard) {
        // Accepts 15 digits, or 17 digits followed by a digit or an uppercase X; a lowercase x is
        // rejected and no check digit is computed.
        String regex = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
        Pattern pb = Pattern.compile(regex);
        Matcher mb = pb.matcher(idCard);
        if (mb.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static void callPhone(String phone, Context context) {

        if (!TextUtils.isEmpty(phone)) {
            Intent phoneIntent = new Intent();
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            phoneIntent.setAction(Intent.ACTION_DIAL);
            phoneIntent.setData(Uri.parse("tel:" + phone));
            context.startActivity(phoneIntent);
        } else {
            // An empty number shows a toast instead of starting the dialer.
            Toast.makeText(context, "联系人手机号为空", Toast.LENGTH_SHORT).show();
        }

    }

    public static boolean isPhonenum(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        // Exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more.
        String regExp = "^[1][3-9][0-9]{9}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(number);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static String changPhoneNumber(String number) {
        StringBuffer sb = new StringBuffer();
        // Needs at least 11 characters, since the tail is taken from index 7 to 11; longer input
        // keeps only its first 11, and shorter input gives "".
        if (number.length() > 10) {
            sb.append(number.substring(0, 3));
            String si = number.substring(3, 7);
            // The whole four-character slice is replaced, so the middle is always four stars:
            // "13812345678" gives "138****5678".
            sb.append(si.replace(si, "****"));
            sb.append(number.substring(7, 11));
            return sb.toString();
        } else {
            return "";
        }
    }

    public static void setSmallHintText(TextView textView, String hint) {
        // An empty hint clears the text at 12 sp; a real hint is shown at 16 sp.
        if (TextUtils.isEmpty(hint)) {
            textView.setText("");
            textView.setTextSize(12);
        } else {
            textView.setText(hint);
            textView.setTextSize(16);
        }
    }

    //8-16位，须同时含数字和字母
    public static boolean isPassword(String p1) {
        // The two lookaheads reject all-digit and all-letter strings, so 8 to 16 ASCII letters and
        // digits with both kinds are required: "abc12345" passes and "12345678" fails.
        String regExp = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(p1);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    //6-18位数字、字母或下划线
    public static boolean isPassword6_18(String p1) {
        // No mix is required here, and underscore is allowed; matches() anchors the whole string.
        String regExp = "[0-9a-zA-Z_]{6,18}";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(p1);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The lookbehind and lookahead reject a match that touches other digits, so a number inside a
     * longer digit run is not extracted. The second digit is limited to 3, 4, 5, 7 or 8, a
     * narrower set than isPhonenum allows.
     */
    private static final String REGEX_MOBILE_SIMPLE = "(?<!\\d)1[34578]\\d{9}(?!\\d)";

    /**
     * 提取输入文本中的手机号，多个以逗号分隔
     */
    public static String getTelnum(String nputText) {
        // Empty input returns "" at once; null input throws.
        if (nputText.length() <= 0)
            return "";
        Pattern pattern = Pattern.compile(REGEX_MOBILE_SIMPLE);
        Matcher matcher = pattern.matcher(nputText);
        StringBuffer bf = new StringBuffer();
        // Collects every match with a trailing comma: "call 13812345678 or 15912345678" gives
        // "13812345678,15912345678" once the last comma is removed below.
        while (matcher.find()) {
            bf.append(matcher.group()).append(",");
        }
        int end = bf.length();
        if (end > 0) {
            bf.deleteCharAt(end - 1);
        }
        return bf.toString();
    }


    //字符串转换Unicode
    public static String string2Unicode(String string) {
        StringBuffer unicode = new StringBuffer();
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            unicode.append("\\u" + Integer.toHexString(c));
        }
        return unicode.toString();
    }

    /**
     * 把图片变成字符串
     *
     * @param imgPath
     * @return
     */
    public static String imgToBase64(String imgPath) {
        Bitmap bitmap = null;
        // A null or empty path leaves bitmap null, as does a file that cannot be decoded; compress
        // then throws, and the catch returns null.
        if (imgPath != null && imgPath.length() > 0) {
            bitmap = readBitmap(imgPath);
        }
        ByteArrayOutputStream out = null;

        try {
            out = new ByteArrayOutputStream();
            // JPEG at quality 100, then Base64.DEFAULT, which wraps the output in lines.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            out.flush();
            out.close();

            byte[] imgBytes = out.toByteArray();
            return Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static String imgToBase64(Bitmap bitmap) {
        // A null bitmap gives "", while the path overload gives null for a missing image.
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = null;

        try {
            out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect on the bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

            out.flush();
            out.close();

            byte[] imgBytes = out.toByteArray();
            return Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 从文件路径读取图片
     *
     * @param imgPath
     * @return
     */
    private static Bitmap readBitmap(String imgPath) {
        try {
            // decodeFile returns null for a missing or undecodable file, so both failure paths
            // give null.
            return BitmapFactory.decodeFile(imgPath);
        } catch (Exception e) {
        }
        return null;
    }

    public static void base64ToBitmap(String string, String filepath, String fileName) {
        byte[] bitmapArray;
        // Base64.decode throws IllegalArgumentException on malformed input. Bytes that are not an
        // image make decodeByteArray return null, and the compress call below then throws.
        bitmapArray = Base64.decode(string, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        // An existing file with this name is overwritten.
        File file = new File(filepath, fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing directory or unwritable path is only logged, and the method returns
            // without writing.
            return;
        }
        // Re-encodes as JPEG at quality 100, whatever format the decoded bytes had, and closes the
        // stream on both branches.
        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Judge is or not tel num, if is return true, if not return false.
     *
     * @param str input string for judge.
     * @return return true if is tel num, else false.
     */
    public static boolean isTelNum(String str) {
        if (isEmpty(str)) {
            return false;
        } else {
            // Dashes and spaces are removed first: "+86 138-1234-5678" becomes "+8613812345678"
            // and passes.
            str = clearAssignedChars(str, "- ");
            // Only digits, or one leading '+' followed by digits, are accepted.
            if (isDigitsOnly(str) || (!str.isEmpty() && str.charAt(0) == '+' && isDigitsOnly(str.substring(1)))) {
                return true;
            } else {
                return false;
            }
        }
    }
    public static boolean isTel(String str) {
        return isTelNum(str);
    }

    public static boolean isDigitsOnly(String str) {
        // Uses isEmpty, so whitespace-only or "null" input returns false.
        if (isEmpty(str)) {
            return false;
        } else {
            int len = str.length();

            for (int i = 0; i < len; ++i) {
                // Character.isDigit also accepts non-ASCII digits such as full-width ones.
                if (!Character.isDigit(str.charAt(i))) {
                    return false;
                }
            }

            return true;
        }
    }
    public static String clearAssignedChars(String inputStr, String assignChars) {
        if(!isEmpty(inputStr) && !isEmpty(assignChars)) {
            // Wraps the given characters into a regex character class, so "- " becomes "[- ]",
            // where a leading '-' is literal. Characters with class meaning, such as '^', '\' or
            // ']', keep that meaning.
            if(!assignChars.startsWith("[")) {
                assignChars = "[" + assignChars;
            }

            if(!assignChars.endsWith("]")) {
                assignChars = assignChars + "]";
            }

            Pattern p = Pattern.compile(assignChars);
            Matcher m = p.matcher(inputStr);
            return m.replaceAll("");
        } else {
            // Returns "" rather than the input when either argument is empty.
            return "";
        }
    }

    public static boolean setStrToInt(String text) {
        try {
            // Integer.parseInt throws NumberFormatException for null as well, so null gives false.
            Integer.parseInt(text);
        } catch (NumberFormatException ex) {
            return false;
        }
        return true;
    }
    public static Long dateToTimestamp(String date) {
        // Parses "yyyy-MM-dd HH:mm" in the default time zone; text that does not parse gives 0L.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return simpleDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public static String transTwoDouble(String original) {
        if (original == null || "".equals(original)) return "";
        // Always two decimals ("3" gives "3.00"); non-numeric text throws, unlike transTwoDouble2.
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(Double.parseDouble(original));
    }

    /**
     * 检验某App是否安装，true:已安装 false：没有安装
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return
     */
    public static boolean isAppAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();

        // Scans the installed packages for an exact name match; the list depends on the package
        // visibility the platform grants this app.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String transTwoDouble2(String original) {
        try {
            if (TextUtils.isEmpty(original)) return "";
            // Blank or unparsable input gives "" instead of throwing.
            DecimalFormat df = new DecimalFormat("######0.00");
            return df.format(Double.parseDouble(original));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     *
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s) {
        try {
            // Runs only when a dot follows at least one character. "10.50" becomes "10.5" and
            // "3.00" becomes "3"; "100" has no dot and is kept, and ".50" is kept because its dot
            // is at index 0.
            if (s.indexOf(".") > 0) {
                s = s.replaceAll("0+?$", "");//去掉多余的0
                s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
            return s;
        } catch (Exception e) {
            // A null input makes indexOf throw, and null is returned.
            return s;
        }
    }

    public static boolean isTruePrice(String price) {
        try {
            if (TextUtils.isEmpty(price))
                return false;
            // Strictly positive: "0", "-1", empty or non-numeric text all give false.
            return Double.parseDouble(price) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    //是否是非负数
    public static boolean isNotNegative(String price) {
        try {
            if (TextUtils.isEmpty(price))
                return false;
            // Like isTruePrice, but zero is accepted.
            return Double.parseDouble(price) >= 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static int unitStr2Int(String unit) {
        try {
            int unitInt = str2Int(unit);
            // The ratio is never below 1: "0", "-3" or "abc" all give 1, which keeps it usable as
            // a divisor.
            if (unitInt <= 0) {
                return 1;
            } else {
                return unitInt;
            }
        } catch (Exception e) {
            return 1;
        }
    }

    public static int str2Int(String str) {
        try {
            // Decimal text such as "2.5" or null is logged and gives 0.
            return Integer.parseInt(str);
        } catch (Exception e) {
            LogUtils.d("---------转换int类型错误返回0---------");
        }
        return 0;
    }

    /**
     * 方法功能说明：检查字符串是否为正确的数字格式（可为负数和小数）
     *
     * @return 正确格式返回true，否则返回false
     */
    public static boolean validateNumber(String num) {
        if (isEmpty(num)) {
            return false;
        }
        // Optional sign, digits, and an optional fraction that has digits, so "1." and ".5" are
        // rejected.
        String eL = "[+-]?[0-9]+(\\.[0-9]+)?";
        return num.matches(eL);
    }

    public static int str2IntUp(String str, int size) {
        try {
            // Rounds the quotient up: "10" with size 3 gives 3.33 and returns 4; "9" with size 3
            // gives 3.0, whose stripped text "3" has no dot, and returns 3.
            double d1 = Double.parseDouble(str) / size;
            if (subZeroAndDot(d1 + "").contains(".")) {
                // With size 0 the quotient is infinite; "Infinity" has no dot, and the int cast
                // clamps it to Integer.MAX_VALUE.
                return (int) d1 + 1;
            } else {
                return (int) d1;
            }
        } catch (Exception e) {
            LogUtils.d("---------转换int类型错误返回0---------");
        }
        return 0;
    }

    public static float str2Float(String str) {
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static double str2DoublePrice(String str) {
        // Zero, negative and unparsable prices all become 0, so "-5" gives 0.
        if (isTruePrice(str)) {
            return Double.parseDouble(str);
        } else {
            return 0;
        }
    }

    public static double str2Double(String str) {
        // Trailing zeros are stripped before parsing; a null input stays null, parsing throws, and
        // 0 is returned.
        str = subZeroAndDot(str);
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String doubleSave2Length(Double str) {
        try {
            // A null value makes format throw, and "1" is returned.
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            return decimalFormat.format(str);
        } catch (Exception e) {
            return "1";
        }
    }

    public static long str2Long(String str) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Begin and end are epoch milliseconds as text; either one below 99999 counts as unset and
     * gives false.
     */
    public static boolean isPromotionTime(String activity_begin_time,String activity_end_time) {
        try {
            if (TextUtils.isEmpty(activity_begin_time) || TextUtils.isEmpty(activity_end_time))
                return false;
            //没有开始时间为不参加活动
            if (Long.valueOf(activity_begin_time) < 99999) return false;
            //没有结束时间为不参加活动
            if (Long.valueOf(activity_end_time) < 99999) return false;
            //取当前时间戳
            Long tempTime = System.currentTimeMillis();

            // Both bounds are exclusive. The end is extended by 86,399,000 ms (one day less one
            // second), so the active window runs from begin to end + 86,399,000.
            if (Long.valueOf(activity_begin_time) < tempTime && tempTime < Long.valueOf(activity_end_time) + 24 * 3600 * 1000 - 1000) {
                return true;
            } else {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isPromotionTimeForCh(String activity_begin_time,String activity_end_time) {
        try {
            if (TextUtils.isEmpty(activity_begin_time) || TextUtils.isEmpty(activity_end_time))
                return false;
            Date now = new Date();
            // Dates are parsed with TimeUtils.DATE_FORMAT_DATE; a parse failure or a null date
            // lands in the catch and gives false.
            Date activity_begin = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE,activity_begin_time);
            Date activity_end = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE,activity_end_time);

            // Both bounds are exclusive, and the end gets no extra day, unlike isPromotionTime.
            if (activity_begin.before(now) && now.before(activity_end)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static void setViewText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            // The placeholder "请选择" stands in for empty text; getText(TextView) maps it back to
            // "".
            textView.setText("请选择");
        }
    }

    public static String getText(EditText textView) {
        if (textView == null) return "";
        // Leading and trailing whitespace is trimmed, so a blank field gives "".
        String text = textView.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            return text;
        } else {
            return "";
        }
    }

    public static String getText(TextView textView) {
        if (textView == null) return "";
        String text = textView.getText().toString().trim();
        // The placeholder written by setViewText counts as no value.
        if (text.equals("请选择")) return "";
        if (!TextUtils.isEmpty(text)) {
            return text;
        } else {
            return "";
        }
    }

    public static String convertArrayToString(String str[]) {
        if (str == null || str.length == 0) {
            return  "";
        }
        //创建空字符串
        String strReturn = "";

        //获取数组长度
        int intLength = str.length;

        //定义分隔符
        String strSpace = ",";

        // Joins with commas and no trailing separator; a null element appears as "null".
        for (int i = 0; i < intLength; i++) {

            //添加字符串到返回值
            strReturn = strReturn + str[i];

            //判断是否为最后一个位置,不是最后一个位置添加分隔符
            if (i < intLength - 1) {

                //叠加分隔符
                strReturn = strReturn + strSpace;

            }

        }
        //返回处理结,多个字符串连接string
        return strReturn;
    }

    public static String listToString(List list,String strSpace){
        StringBuilder stringBuilder = new StringBuilder();
        // An empty list gives ""; elements are appended through their string form.
        for(int i=0;i<list.size();i++){
            stringBuilder.append(list.get(i));
            if(i<list.size()-1){
                stringBuilder.append(strSpace);
            }
        }
        return stringBuilder.toString();
    }


    public static String getPrice(String orderPrice,int promotionOpen,String offerPrice){
        // The order price wins when positive. Otherwise the offer price is used only when
        // promotionOpen is 1; both are formatted to two decimals, and with neither available "" is
        // returned.
        if (isTruePrice(orderPrice)){
            return transTwoDouble2(orderPrice);
        }else{
            if (promotionOpen==1 && isTruePrice(offerPrice)){
                return transTwoDouble2(offerPrice);
            }else{
                return "";
            }
        }
    }
    public static boolean isCarnumberNO(String carnumber) {
        String carnumRegex = "^(([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z0-9]{1}[A-Z0-9]{1}([京津沪渝桂蒙宁新藏冀晋辽吉黑苏浙皖赣闽鲁粤豫鄂湘贵川云贵陕甘青琼])?[A-NP-Z0-9]{1}[A-NP-Z0-9]{3}[A-NP-Z0-9挂学警港澳领试超外]{1}([A-NP-Z0-9外])?(_(0|1|2|3|4|5|6|9))?)|([A-Z0-9]{7}(_(0|1|2|3|4|5|6|9))?))$"; //车牌号验证
        return Pattern.compile(carnumRegex).matcher(carnumber).matches();

    }

    public static void showBigUnitPro(TextView tv,String orderPrice,String tPrice,int tCount,String bigUnitName,String smallUnitName,String tUnitNow){
        if (isTruePrice(orderPrice) && isTruePrice(tPrice)){
            // A count below 1 becomes 1 so the modulo and division below never use zero.
            if (tCount < 1)  tCount = 1;
            // orderPrice must be integer text here, since isTruePrice also accepts "2.5", which
            // would make parseInt throw. "24" with tCount 12 expresses the buy part as 2 big
            // units; "25" keeps 25 small units.
            String str = Integer.parseInt(orderPrice) % tCount == 0  ?  "买" + Integer.parseInt(orderPrice) / tCount + bigUnitName + "赠" : "买" + orderPrice + smallUnitName + "赠";
            // tUnitNow "2" labels the give amount with the big unit name; anything else, including
            // empty, uses the small unit.
            tv.setText(str + tPrice + (TextUtils.isEmpty(tUnitNow) || !tUnitNow.equals("2") ? smallUnitName : bigUnitName));
        }else{
            tv.setVisibility(View.GONE);
        }
    }

    public static String showGift(String buyC,String giveC,int tCount,String bigUnitName,String smallUnitName,String tUnitNow){
        try {
            // Either value empty or "0" gives "" with no rule text.
            if (notZero(buyC) && notZero(giveC)){
                if (tCount == 0) tCount = 1;
                // The buy amount is shown in big units only when it divides evenly and a big unit
                // name exists: "24" with tCount 12 gives 2 big units.
                String str = Integer.parseInt(buyC) % tCount == 0 && !TextUtils.isEmpty(bigUnitName) ? "买" + Integer.parseInt(buyC) / tCount + bigUnitName + "赠" : "买" + buyC + smallUnitName + "赠";
                // Unlike showBigUnitPro, only tUnitNow "1" selects the small unit; an empty value
                // selects the big unit.
                return str + giveC + (!TextUtils.isEmpty(tUnitNow) && tUnitNow.equals("1") ? smallUnitName : bigUnitName);
            }else{
                return "";
            }
        }catch (Exception e){
            // Non-integer buy text makes parseInt throw, and "" is returned.
            LogUtils.d("---------转换单位类型错误返回空---------");
        }
        return "";
    }

    /**
     * 获取单价
     *
     * @return
     */
    public static String getPrice(String totalPrice,String count){
        try {
            // A non-positive or unparsable count gives "0.00" instead of dividing by zero.
            if (str2DoublePrice(count) == 0) return "0.00";
            double price = str2DoublePrice(totalPrice) / str2DoublePrice(count);
            // "10" over "3" gives 3.333…, formatted to "3.33".
            return transTwoDouble2(price + "");
        }catch (Exception e){
            e.printStackTrace();
            return "0.00";
        }

    }

    public static String getCountPrice(String oPrice,String mCount){
        try {
            // Non-positive or unparsable factors count as 0: "2.5" times "4" gives "10.00", and
            // "-2" times "4" gives "0.00".
            double countPrice = str2DoublePrice(oPrice) * str2DoublePrice(mCount);
            return transTwoDouble2(countPrice + "");
        }catch (Exception e){
            e.printStackTrace();
            return "0.00";
        }

    }

    /**
     * 判断输入是数字类型：Double,int
     */
    public static boolean isNumber(String str) {
        // "3000000000" exceeds the int range and has no dot, so neither check accepts it.
        if (isInteger(str) || isDouble(str)) {
            return true;
        }
        return false;
    }

    public static boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
        }
        return false;
    }

    public static boolean isDouble(String str) {
        try {
            Double.parseDouble(str);
            // Parsable text still needs a dot, so "1e5" gives false while "1.0" gives true.
            if (str.contains(".")) {
                return true;
            }
            return false;
        } catch (NumberFormatException e) {
        }
        return false;
    }

    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        // keyword is compiled as a regex, so "." matches any character and an unbalanced "("
        // throws PatternSyntaxException.
        Pattern p = Pattern.compile(keyword);
        Matcher m = p.matcher(s);
        // Every match gets its own color span, unlike matcherSearchText, which colors only the
        // first.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    public static String unicodeToUtf8(String theString) {
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    // 读取\\u后面的4位十六进制数
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                // Each hex digit shifts the value four bits: "4e2d" builds 0x4,
                                // 0x4e, 0x4e2 and then 0x4e2d, the character "中".
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            default:
                                // A non-hex character inside the four digits stops decoding with
                                // this exception.
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    outBuffer.append((char) value);
                } else {
                    // t, r, n and f map to control characters; any other escaped character is kept
                    // without its backslash, so "\q" becomes "q".
                    if (aChar == 't') aChar = '\t';
                    else if (aChar == 'r') aChar = '\r';
                    else if (aChar == 'n') aChar = '\n';
                    else if (aChar == 'f') aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else {
                outBuffer.append(aChar);
            }
        }
        return outBuffer.toString();
    }

    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        SpannableStringBuilder stylebuilder = new SpannableStringBuilder(text);
        // Literal search, and only the first occurrence is colored; a missing keyword returns the
        // text unstyled.
        int position = text.indexOf(keyword);
        if (position != -1) {
            stylebuilder.setSpan(new ForegroundColorSpan(color), position, position + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stylebuilder;
    }

    //获取限制字数的字符串
    public static String getLimitSubstring(String s, int length) {
        if (TextUtils.isEmpty(s)) {
            // Empty or null input returns null rather than "".
            return null;
        }
        // Only strictly shorter strings are kept, so a string exactly at the limit still gets
        // "...": "abc" with 3 gives "abc...".
        if (s.length() < length) {
            return s;
        } else {
            s = s.substring(0, length);
            s += "...";
            return s;
        }
    }

    public static void addCmSpan(String origin,String color,TextView tvName){
        String cmName = origin + " [抄码]";
        SpannableStringBuilder style = new SpannableStringBuilder(cmName);
        // The last four characters are the bracketed tag, so the bracket and the two characters
        // are colored but not the space. A bad color string makes Color.parseColor throw.
        style.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                style.length() - 4, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvName.setText(style);
    }

    public static void addSzSpan(String origin,String color,TextView tvName){
        String cmName = origin + " [散装]";
        SpannableStringBuilder style = new SpannableStringBuilder(cmName);
        style.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                style.length() - 4, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvName.setText(style);

    }
    /**
     * 去除字符串中的中文标点
     */
    public static String removeChinesePunctuation(String rtfStr) {
        String enCode = "，。！？【】（）：；“”‘’……￥";
        // Each listed character is removed wherever it appears; the ellipsis contributes the same
        // character twice.
        for (char ss : enCode.toCharArray()) {
            rtfStr = rtfStr.replace(String.valueOf(ss),"");
        }
        return rtfStr;
    }


    public static SpannableStringBuilder getData(String buy1,String give1,String buy2,String give2,String buy3,String give3,String unitName) {

        List<DiscountGiveBean> dataList = new ArrayList<>();
        // An exact "0" counts as unset; "0.00" stays as given.
        buy1 = buy1.equals("0") ? "" : buy1;
        give1 = give1.equals("0") ? "" : give1;
        buy2 = buy2.equals("0") ? "" : buy2;
        give2 = give2.equals("0") ? "" : give2;
        buy3 = buy3.equals("0") ? "" : buy3;
        give3 = give3.equals("0") ? "" : give3;
        // Three tiers only when all three buy values are set, two when the first two are set.
        // Otherwise only the first is listed, even if empty, so a third tier without a second is
        // dropped. The last entry has isEnd 1 so it gets no trailing ";".
        if ((!buy1.isEmpty()) & (!buy2.isEmpty()) & (!buy3.isEmpty())) {
            dataList.add(new DiscountGiveBean(buy1,give1, unitName, 0));
            dataList.add(new DiscountGiveBean(buy2,give2, unitName, 0));
            dataList.add(new DiscountGiveBean(buy3,give3, unitName, 1));
        } else if ((!buy1.isEmpty()) & (!buy2.isEmpty())) {
            dataList.add(new DiscountGiveBean(buy1,give1, unitName, 0));
            dataList.add(new DiscountGiveBean(buy2,give2, unitName, 1));
        } else {
            dataList.add(new DiscountGiveBean(buy1,give1, unitName, 1));
        }


        SpannableStringBuilder text = new SpannableStringBuilder();
        if (dataList.size()>0){
            text.append("买");

        for (DiscountGiveBean item : dataList) {
            String end = item.getIsEnd() == 1 ? "" : ";";
            // With buy "10", unit "kg" and give "2", msg is " 10 kg赠 2 kg;".
            String msg = " " + item.getBuy() + " " + item.getUnitName() + "赠 " + item.getGive() + " " + item.getUnitName() + end;
            SpannableStringBuilder style = new SpannableStringBuilder(msg);
            int nn = msg.indexOf("赠");

            // The span [0, buy length + 1) covers the leading space and the buy digits, [0, 3) for
            // " 10".
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#e12d3c")), 0,
                    item.getBuy().length()+1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第3个参数表示结束索引
            // Starts just after the first "赠" and covers the space and give digits; in the example
            // above, nn is 6 and the span is [7, 9), " 2".
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#e12d3c")), nn +1,
                    nn + 1 + item.getGive().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第3个参数表示结束索引
            text.append(style);
        }
        }

        return text;
    }
    /**
     * Same tier selection and layout as the other getData, with the caller's color int for both
     * spans.
     */
    public static SpannableStringBuilder getData(String buy1,String give1,String buy2,String give2,String buy3,String give3,String unitName,int color) {

        List<DiscountGiveBean> dataList = new ArrayList<>();
        buy1 = buy1.equals("0")?"":buy1;
        give1 = give1.equals("0")?"":give1;
        buy2 = buy2.equals("0")?"":buy2;
        give2 = give2.equals("0")?"":give2;
        buy3 = buy3.equals("0")?"":buy3;
        give3 = give3.equals("0")?"":give3;
        if ((!buy1.isEmpty()) & (!buy2.isEmpty()) & (!buy3.isEmpty())) {
            dataList.add(new DiscountGiveBean(buy1,give1, unitName, 0));
            dataList.add(new DiscountGiveBean(buy2,give2, unitName, 0));
            dataList.add(new DiscountGiveBean(buy3,give3, unitName, 1));
        } else if ((!buy1.isEmpty()) & (!buy2.isEmpty())) {
            dataList.add(new DiscountGiveBean(buy1,give1, unitName, 0));
            dataList.add(new DiscountGiveBean(buy2,give2, unitName, 1));
        } else {
            dataList.add(new DiscountGiveBean(buy1,give1, unitName, 1));
        }

        SpannableStringBuilder text = new SpannableStringBuilder();
        if (dataList.size()>0) {
            text.append("买");
            for (DiscountGiveBean item : dataList) {
                String end = item.getIsEnd() == 1 ? "" : ";";
                String msg = " " + item.getBuy() + " " + item.getUnitName() + "赠 " + item.getGive() + " " + item.getUnitName() + end;
                SpannableStringBuilder style = new SpannableStringBuilder(msg);
                int nn = msg.indexOf("赠");

                style.setSpan(new ForegroundColorSpan(color), 0,
                        item.getBuy().length()+1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第3个参数表示结束索引
                style.setSpan(new ForegroundColorSpan(color), nn +1,
                        nn + 1 + item.getGive().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第3个参数表示结束索引
                text.append(style);
            }
        }

        return text;
    }
    /**
     * Same tier selection, with empty unit names, and the result sorted by buy amount in ascending
     * order.
     */
    public static List<DiscountGiveBean>  getListData(String buy1,String give1,String buy2,String give2,String buy3,String give3) {

        List<DiscountGiveBean> dataList = new ArrayList<>();
        buy1 = buy1.equals("0")?"":buy1;
        give1 = give1.equals("0")?"":give1;
        buy2 = buy2.equals("0")?"":buy2;
        give2 = give2.equals("0")?"":give2;
        buy3 = buy3.equals("0")?"":buy3;
        give3 =  give3.equals("0")?"":give3;
        if ((!buy1.isEmpty()) & (!buy2.isEmpty()) & (!buy3.isEmpty())) {
            dataList.add(new DiscountGiveBean(buy1,give1, "", 0));
            dataList.add(new DiscountGiveBean(buy2,give2, "", 0));
            dataList.add(new DiscountGiveBean(buy3,give3, "", 1));
        } else if ((!buy1.isEmpty()) & (!buy2.isEmpty())) {
            dataList.add(new DiscountGiveBean(buy1,give1, "", 0));
            dataList.add(new DiscountGiveBean(buy2,give2, "", 1));
        } else {
            dataList.add(new DiscountGiveBean(buy1,give1, "", 1));
        }

        // The list is logged as JSON at error level before and after sorting.
        Log.e("sss1",new Gson().toJson(dataList));
        Collections.sort(dataList, new Comparator<DiscountGiveBean>() {

            /**
             * @param o1 is the first object to be compared.
             * @param o2 is the second object to be compared.
             * @return 负数：o1 小于o2 ，正数：o1大于o2。0:相等，a-b, 从小到大正序排序 ;b-a则为逆序
             */
            @Override
            public int compare(DiscountGiveBean o1, DiscountGiveBean o2) {
                // The difference is truncated to int, so buy values less than 1 apart, such as
                // "1.5" and "1", compare as equal and keep their order.
                return (int) (Double.parseDouble(o1.getBuy()) - Double.parseDouble(String.valueOf(o2.getBuy())));
            }

        });
        Log.e("sss2",new Gson().toJson(dataList));
        return dataList;
    }

    //赠送规则
    public static SpannableStringBuilder getPresentRole(String buy1,String give1,String buy2,String give2,String buy3,String give3,String unitName) {

        List<DiscountGiveBean> dataList = new ArrayList<>();
        buy1 = buy1.equals("0")?"":buy1;
        give1 = give1.equals("0")?"":give1;
        buy2 = buy2.equals("0")?"":buy2;
        give2 = give2.equals("0")?"":give2;
        buy3 = buy3.equals("0")?"":buy3;
        give3 = give3.equals("0")?"":give3;
        if ((!buy1.isEmpty()) & (!buy2.isEmpty()) & (!buy3.isEmpty())) {
            // Trailing zeros are stripped, so "10.00" shows as "10".
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy1),subZeroAndDot(give1), unitName, 0));
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy2),subZeroAndDot(give2), unitName, 0));
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy3),subZeroAndDot(give3), unitName, 1));
        } else if ((!buy1.isEmpty()) & (!buy2.isEmpty())) {
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy1),subZeroAndDot(give1), unitName, 0));
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy2),subZeroAndDot(give2), unitName, 1));
        } else {
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy1),subZeroAndDot(give1), unitName, 1));
        }


        SpannableStringBuilder text = new SpannableStringBuilder();
        if (dataList.size()>0){
            text.append("方案:");


        for (DiscountGiveBean item : dataList) {
            String end = item.getIsEnd() == 1 ? "" : ";";
            String msg = " " + item.getBuy() + " " + item.getUnitName() + "赠 " + item.getGive() + " " + item.getUnitName() + end;
            SpannableStringBuilder style = new SpannableStringBuilder(msg);
            int nn = msg.indexOf("赠");

            style.setSpan(new ForegroundColorSpan(Color.parseColor("#e12d3c")), 0,
                    item.getBuy().length()+1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第3个参数表示结束索引
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#e12d3c")), nn +1,
                    nn + 1 + item.getGive().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第3个参数表示结束索引
            text.append(style);
        }
        }

        return text;
    }

    //阶梯规则
    public static SpannableStringBuilder getTieredRole(String buy1,String give1,String buy2,String give2,String buy3,String give3,String unitName) {

        List<DiscountGiveBean> dataList = new ArrayList<>();
        buy1 = buy1.equals("0")?"":buy1;
        give1 = give1.equals("0")?"":give1;
        buy2 = buy2.equals("0")?"":buy2;
        give2 = give2.equals("0")?"":give2;
        buy3 = buy3.equals("0")?"":buy3;
        give3 = give3.equals("0")?"":give3;
        if ((!buy1.isEmpty()) & (!buy2.isEmpty()) & (!buy3.isEmpty())) {
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy1),subZeroAndDot(give1), unitName, 0));
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy2),subZeroAndDot(give2), unitName, 0));
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy3),subZeroAndDot(give3), unitName, 1));
        } else if ((!buy1.isEmpty()) & (!buy2.isEmpty())) {
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy1),subZeroAndDot(give1), unitName, 0));
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy2),subZeroAndDot(give2), unitName, 1));
        } else {
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy1),subZeroAndDot(give1), unitName, 1));
        }


        SpannableStringBuilder text = new SpannableStringBuilder();
        if (dataList.size()>0) {
            text.append("方案:满");

        for (DiscountGiveBean item : dataList) {
            String end = item.getIsEnd() == 1 ? "" : ";";
            // With buy "10", unit "kg" and give "5", msg is " 10 kg 5 元;".
            String msg = " " + item.getBuy() + " " + item.getUnitName() + " " + item.getGive() + " 元" + end;
            SpannableStringBuilder style = new SpannableStringBuilder(msg);
            // Locates the first occurrence of the unit name; an empty unit name gives 0, moving
            // the second span to the front.
            int nn = msg.indexOf(item.getUnitName());

            style.setSpan(new ForegroundColorSpan(Color.parseColor("#e12d3c")), 0,
                    item.getBuy().length()+1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第3个参数表示结束索引
            // Starts right after the unit name and covers the space and give digits: in the
            // example above, [6, 8), " 5".
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#e12d3c")), nn +item.getUnitName().length(),
                    nn + item.getUnitName().length() + item.getGive().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第3个参数表示结束索引
            text.append(style);
        }
      }

        return text;
    }
    /**
     * Like getPresentRole, but headed "买" and colored with a parsed color string, which throws for
     * an invalid one.
     */
    public static SpannableStringBuilder getPresentListRole(String buy1,String give1,String buy2,String give2,String buy3,String give3,String unitName,String colorStr){
        List<DiscountGiveBean> dataList = new ArrayList<>();
        buy1 = buy1.equals("0")?"":buy1;
        give1 = give1.equals("0")?"":give1;
        buy2 = buy2.equals("0")?"":buy2;
        give2 = give2.equals("0")?"":give2;
        buy3 = buy3.equals("0")?"":buy3;
        give3 = give3.equals("0")?"":give3;
        if ((!buy1.isEmpty()) & (!buy2.isEmpty()) & (!buy3.isEmpty())) {
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy1),subZeroAndDot(give1), unitName, 0));
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy2),subZeroAndDot(give2), unitName, 0));
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy3),subZeroAndDot(give3), unitName, 1));
        } else if ((!buy1.isEmpty()) & (!buy2.isEmpty())) {
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy1),subZeroAndDot(give1), unitName, 0));
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy2),subZeroAndDot(give2), unitName, 1));
        } else {
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy1),subZeroAndDot(give1), unitName, 1));
        }


        SpannableStringBuilder text = new SpannableStringBuilder();
        if (dataList.size()>0){
            text.append("买");

        for (DiscountGiveBean item : dataList) {
            String end = item.getIsEnd() == 1 ? "" : ";";
            String msg = " " + item.getBuy() + " " + item.getUnitName() + "赠 " + item.getGive() + " " + item.getUnitName() + end;
            SpannableStringBuilder style = new SpannableStringBuilder(msg);
            int nn = msg.indexOf("赠");

            style.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), 0,
                    item.getBuy().length()+1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第3个参数表示结束索引
            style.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), nn +1,
                    nn + 1 + item.getGive().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第3个参数表示结束索引
            text.append(style);
        }
        }

        return text;
    }

    /**
     * 阶梯活动
     * @param buy1
     * @param give1
     * @param buy2
     * @param give2
     * @param buy3
     * @param give3
     * @param unitName
     * @param colorStr
     * @return
     */
    public static SpannableStringBuilder getTieredListRole(String buy1,String give1,String buy2,String give2,String buy3,String give3,String unitName,String colorStr){
        List<DiscountGiveBean> dataList = new ArrayList<>();
        buy1 = buy1.equals("0")?"":buy1;
        give1 = give1.equals("0")?"":give1;
        buy2 = buy2.equals("0")?"":buy2;
        give2 = give2.equals("0")?"":give2;
        buy3 = buy3.equals("0")?"":buy3;
        give3 = give3.equals("0")?"":give3;
        if ((!buy1.isEmpty()) & (!buy2.isEmpty()) & (!buy3.isEmpty())) {
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy1),subZeroAndDot(give1), unitName, 0));
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy2),subZeroAndDot(give2), unitName, 0));
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy3),subZeroAndDot(give3), unitName, 1));
        } else if ((!buy1.isEmpty()) & (!buy2.isEmpty())) {
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy1),subZeroAndDot(give1), unitName, 0));
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy2),subZeroAndDot(give2), unitName, 1));
        } else {
            dataList.add(new DiscountGiveBean(subZeroAndDot(buy1),subZeroAndDot(give1), unitName, 1));
        }


        SpannableStringBuilder text = new SpannableStringBuilder();
        if (dataList.size()>0){
            text.append("买");

        for (DiscountGiveBean item : dataList) {
            String end = item.getIsEnd() == 1 ? "" : ";";
            // With buy "10", unit "kg" and give "5", msg is " 10 kg 55元/kg;" minus one digit, that
            // is " 10 kg 5元/kg;".
            String msg = " " + item.getBuy() + " " + item.getUnitName() + " " + item.getGive() + "元/" + item.getUnitName() + end;
            SpannableStringBuilder style = new SpannableStringBuilder(msg);
            int nn = msg.indexOf(item.getUnitName());

            style.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), 0,
                    item.getBuy().length()+1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第3个参数表示结束索引
            // The span covers the space, the give digits and the character after them: [6, 9)
            // gives " 5元" in the example above.
            style.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), nn +item.getUnitName().length(),
                    nn + item.getUnitName().length() + item.getGive().length() + 1+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第3个参数表示结束索引
            text.append(style);
        }
      }

        return text;
    }
    public static double ladderPro(double count,double price){
        // The remainder of count after whole multiples of price, with the quotient truncated
        // toward zero: count 25, price 10 gives 25 - 2 * 10 = 5.
        double n = (int)(count/price);
        // With price 0 the quotient is infinite and clamps to Integer.MAX_VALUE; the product is 0,
        // so count comes back unchanged.
        return count - n*price;
    }

}
