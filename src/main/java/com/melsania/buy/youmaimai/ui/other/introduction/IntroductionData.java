/*
 * Maps a numeric code to formatted Android help text. getList returns the ordered blocks of one
 * introduction page. getBean returns a single block for codes 4 and 5, saying there are no
 * purchase or sales orders. getText returns one styled builder for short help and confirmation
 * texts. Each branch appends literals to a new SpannableStringBuilder, records builder.length()
 * after chosen pieces, and then lays bold, size, colour, centring, image and clickable spans over
 * ranges counted from those anchors. Tappable spans keep the Context passed in and use it to start
 * IntroductionActivity or MyQrCodeActivity, or cast it to MainActivity to call changePager. Every
 * call builds its own builders, beans and lists, so no two calls share output.
 */
package com.melsania.buy.youmaimai.ui.other.introduction;

import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Layout.Alignment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan.Standard;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.activity.MyQrCodeActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import android.text.Spannable;
import android.text.Layout;
import android.text.style.AlignmentSpan;

/**
 * Builds the styled text blocks for one introduction page, chosen by a numeric type. Each
 * IntroductionBean is one block: a SpannableStringBuilder description and, for most blocks, a
 * drawable to show with it. Almost every span range is a hard-coded character count into the
 * Chinese literals, so rewording any literal means recounting the offsets that point into it.
 * SpannableStringBuilder.setSpan throws IndexOutOfBoundsException when a range runs past the
 * current length.
 *
 * Builds the styled help or confirmation text for a numeric code. Every span offset is a character
 * index into the text built so far, so editing a literal can shift the styling of the text around
 * it.
 */
public class IntroductionData {
    /**
     * Public and non-final, so any code may read, replace or clear it; getInstance builds a fresh
     * object whenever it reads this field as null.
     */
    public static IntroductionData instance;

    List<IntroductionBean> list2 = new ArrayList<>();
    /**
     * None of the switch statements below refer to these constants; every case label is a bare
     * number, so a constant and the case it selects stay in step only if both are edited together.
     * The same number can mean unrelated pages: getList and getText both have cases 2, 3 and 4.
     */
    public static final int ATTEST = 2;
    public static final int BOOK = 3;
    public static final int BUYORDER = 4;
    public static final int SALERORDER = 5;
    public static final int TALK = 6;
    /**
     * These three codes select getList pages that each end with a link back into
     * IntroductionActivity: 31 passes type 3, 41 passes type 4 and 51 passes type 5, which are the
     * fuller address-book, purchase-order and sales-order pages built by the same method.
     */
    public static final int MAINBOOK = 31;
    public static final int MAINBUYORDER = 41;
    public static final int MAINSALERORDER = 51;

    /**
     * getList builds pages for 8, 9 and 10 and has no case for 11, while getText has a case for 11
     * and none for 8, 9 or 10, so each of these codes yields text from only one of the two
     * methods.
     */
    public static final int GROUPINFO = 8;
    public static final int WEB = 9;
    public static final int DOUBLE = 10;
    public static final int DBCENTER = 11;

    /**
     * Three values here repeat ones above: COMPANYINTORDUCTION and ATTEST are both 2, STANDARD and
     * BOOK are both 3, STANDARDOPEN and BUYORDER are both 4. Passed to getList, 2, 3 and 4 build
     * the company, address-book and purchase-order pages; passed to getText, they build the
     * licence-review, standard-price and standard-price-visibility texts.
     */
    public static final int BISSINESSTYPE = 1;
    public static final int COMPANYINTORDUCTION = 2;
    public static final int STANDARDOPEN = 4; // 标准档口开通
    public static final int STANDARD = 3;
    /**
     * getText's case for 997 breaks without appending anything, so this code yields a builder with
     * no text; getList has no case for it and returns an empty list.
     */
    public static final int UNSUBSCRIBE = 997; // 取消关注

    /**
     * getText answers 700 and 701 with plain two-paragraph confirmation texts and sets no spans on
     * them, so their look comes entirely from the text style of the view that shows them.
     */
    public static final int ADVISORY_MANY = 700;
    public static final int ADVISORY = 701;

    /**
     * Codes 800 to 820 all land in getText. The cases that end in a note (804, 807, 808, 809, 818
     * and 819) record the length just before the note and shrink it to 10sp and grey it from there
     * to the end.
     */
    public static final int BIG = 802; // 大厂家
    public static final int ERPID = 800;
    public static final int SMALL = 801; // 小厂家
    public static final int SPEC = 803;
    public static final int CLOUD = 804; // 云仓
    public static final int P_SUP = 805;
    public static final int P_PRICE = 806;
    public static final int P_BUY = 807;
    public static final int P_SALE = 808;
    public static final int P_INTERVAL = 809;
    public static final int P_EDIT = 810;
    public static final int P_PRO = 811;
    public static final int P_MIN = 812;
    public static final int P_SAFE = 813;
    public static final int P_COUNT = 814;
    public static final int P_LOGIC = 815;
    public static final int P_L = 816;
    public static final int P_INPUT = 817;
    public static final int P_FRESH = 818;
    public static final int P_COPY = 819; // 复制
    public static final int P_TEMP = 820;
    /**
     * getText builds 999 and 998 the same way: the 16-character first line, two newlines included,
     * is centred at 16sp, the body keeps the default style, and the closing note from its anchor
     * to the end is grey.
     */
    public static final int STOPSUPPUSH = 999; // 取消推送供应商
    public static final int STOPPRODUCTPUSH = 998; // 取消推送商品

    /**
     * These codes are answered by getText; only 1200 and 1600 carry spans, and 1100, 1300, 1400
     * and 1700 return plain text.
     */
    public static final int SHOPLICENSE = 1600; // 绑定档口营业执照
    public static final int BRANDCODE = 1700; // 品牌通道码
    public static final int BUYWORLD = 1300; // 采购世界
    public static final int WECHATCODE = 1200; // 微信通道码
    public static final int SHOPCODE = 1400; // 档口收款码
    public static final int COMMISSION = 1100; // 平台佣金

    /**
     * Codes 1500 to 1511 are answered by getList with one bean each and no image; only 1511 adds
     * spans, and it finds its headings with indexOf instead of fixed offsets.
     */
    public static final int CHEATS_GOODS = 1500;
    public static final int CHEATS_GOODS_SALE = 1501; // 卖爆款
    public static final int CHEATS_GOODS_NEW = 1502; // 上新品
    public static final int CHEATS_GOODS_CIRCLE = 1503; // 爆款圈
    public static final int CHEATS_GOODS_PUSH = 1504;
    public static final int CHEATS_GOODS_CODE = 1505;
    public static final int CHEATS_GOODS_PAPER = 1506;
    public static final int CHEATS_GOODS_SHARE = 1507;
    public static final int CHEATS_GOODS_INVITE = 1508;
    public static final int CHEATS_GOODS_SELF = 1509;
    public static final int CHEATS_ALWAYS_RUN = 1510;
    public static final int CHEATS_PRICE = 1511;

    // Lazily creates the shared instance on first access
    public static IntroductionData getInstance() {
        IntroductionData instance = IntroductionData.instance;
        // A null field is the only trigger for construction; once it is set, every later call
        // returns that same object until some code sets the public field back to null.
        if (instance == null) {
            IntroductionData.instance = new IntroductionData();
            return IntroductionData.instance;
        }
        return instance;
    }

    /**
     * Returns a new list on every call; a type that matches no case, such as 7 or 11, reaches
     * default and the list comes back empty. Beans are added in reading order, and each builder is
     * fully styled before its bean is added. The Context supplies colours and ImageSpan drawables
     * while building, and the click handlers keep it and use it again when tapped.
     */
    public List<IntroductionBean> getList(Context context, int type) {
        List<IntroductionBean> list = new ArrayList<>();
        SpannableStringBuilder builder;
        SpannableStringBuilder builder1;
        SpannableStringBuilder builder2;
        SpannableStringBuilder builder3;
        SpannableStringBuilder builder4;
        SpannableStringBuilder builder6;
        SpannableStringBuilder builder13;
        IntroductionBean bean = null;
        IntroductionBean bean1;
        switch (type) {
            // Builds the whole business-type page as one builder with one image. Each int taken
            // from builder.length() marks the end of the piece just appended, so a span either
            // reaches back over a heading or bullet by its character count, or forward over the
            // grey lines that follow it.
            case 1:
                builder = new SpannableStringBuilder();
                builder.append("1、商户类型分为四个角色。\n\n" +
                        "●  生产商");
                // After the first append the length is 21: the 13-character heading, two newlines,
                // the bullet, two spaces and the three-character title. So the producer bullet
                // sits at 15 and its title at 18 to 20, which the spans at generation_start1 - 6
                // and generation_start1 - 3 rely on.
                int generation_start1 = builder.length();
                builder.append("\n\n" +
                        "       客户身份细分：经销商客户、非经销商客户\n\n" +
                        "       不同身份IM会话默认岗位组合不同\n\n" +
                        "●  批发商");
                int wholesaler_start1 = builder.length();
                builder.append("\n\n" +
                        "       默认商品大单位销售\n\n" +
                        "●  餐饮零售商");
                int food_start1 = builder.length();
                builder.append("\n\n" +
                        "       默认商品小单位销售\n\n" +
                        "●  餐厅");
                int restaurant_start1 = builder.length();
                builder.append("\n\n" +
                        "       两个平台：商品采购平台、菜品销售平台\n\n\n");
                // statement_start1 is 165, the sum 21 + 61 + 28 + 25 + 30 of the five pieces
                // appended so far; it marks where points 2 and 3 begin.
                int statement_start1 = builder.length();
                builder.append("2、每个商户类型对应的功能模块各有不相同。\n\n\n" +
                        "3、商户类型很关键，一旦选定将不能更改！\n\n" +
                        "\n满有买卖宝，可以支撑不同商户类型的业务沟通及订单处理流程，简单、好用而又功能强大。详细功能说明如下：\n\n\n");
                int generation_title = builder.length();
                builder.append("生产商\n\n\n生产商除了自己的经销商外，一般还同时关注二批分销网络的完善、终端餐厅等非经销商客户的拜访与服务。\n\n1、客户身份细分\n\n");
                int num1 = builder.length();
                builder.append("●  经销商---查看价格、促销及下单购买。\n\n");
                int num2 = builder.length();
                builder.append("●  非经销商---查看商品详情及所属城市的经销商（需要业务授权）。\n\n2、IM会话通讯岗位组合\n\n");
                int num3 = builder.length();
                builder.append("●  经销商身份----标准组合\n\n");
                int num4 = builder.length();
                builder.append("●  非经销商身份----生产商:老板、销售\n" +
                        "                                       非经销商:老板、采购\n\n\n批发商");
                int wholesaler_title = builder.length();
                builder.append("\n\n\n此类型客户一般是专业批发市场的商户，经营的品类不多，但是批发数量较大。\n\n●");
                int wholesalerline1 = builder.length();
                builder.append("  默认不启用标准价格\n\n●");
                int wholesalerline2 = builder.length();
                builder.append("  默认大单位销售\n\n●");
                int wholesalerline3 = builder.length();
                builder.append("  IM通讯标准岗位组合\n\n\n\n餐饮零售商");
                int foodline1 = builder.length();
                builder.append("\n\n\n一般指客户为餐厅的零售商家，此类商家一般经营的产品多而全，可以拆零销售。\n\n●");
                int foodline2 = builder.length();
                builder.append("  默认小单位销售\n\n●");
                int foodline3 = builder.length();
                builder.append("  默认不启用标准价格\n\n●");
                int foodline4 = builder.length();
                builder.append("  IM通讯标准岗位组合\n\n\n\n餐厅");
                int restaurantline1 = builder.length();
                builder.append("\n\n\n餐厅一般是采购食材加工成为菜品，然后再将菜品销售给消费者。\n\n所以，餐厅有两个平台\n\n●");
                int restaurantline2 = builder.length();
                builder.append("  对应供应商的商品采购平台\n\n●");
                int restaurantline3 = builder.length();
                builder.append("  针对消费者的菜品销售平台\n\n\n商品采购平台");
                int restaurantline4 = builder.length();
                builder.append("\n\n●  用于采购食材原料的平台\n\n");
                int restaurantline5 = builder.length();
                builder.append("●  采购平台对应的是商品。\n\n");
                int restaurantline6 = builder.length();
                builder.append("●  交易的对象为供应商商家\n\n");
                int restaurantline7 = builder.length();
                builder.append("●  IM会话岗位组合为默认组合\n\n\n菜品销售平台");
                int restaurantline8 = builder.length();
                builder.append("\n\n●  用于堂食或外卖点餐的平台。\n\n");
                int restaurantline9 = builder.length();
                builder.append("●  菜品销售平台对应的是菜品。\n\n");
                int restaurantline10 = builder.length();
                builder.append("●  其服务的对象为消费者\n\n");
                int restaurantline11 = builder.length();
                builder.append("●  IM会话岗位组合。\n" +
                        "     餐厅：老板、收银、服务员、厨师长、财务\n" +
                        "      消费者：个人或好友群");
                int restaurantline12 = builder.length();
                builder.append("\n\n●  支持桌面扫码点餐、外卖、服务呼叫等等\n\n\n");
                // Index 13 is the first newline after the 13-character heading, so 0 to 14 bolds
                // the heading plus that newline. Every span here uses SPAN_EXCLUSIVE_INCLUSIVE, so
                // text inserted at a span's end would join it; in this case every append happens
                // before the first setSpan, so no range grows.
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // generation_start1 - 6 to - 4 is 15 to 17, the bullet and one space shrunk to
                // 10sp; the next line bolds 18 to 21, the three-character title.
                builder.setSpan(new AbsoluteSizeSpan(10, true), generation_start1 - 6, generation_start1 - 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), generation_start1 - 3, generation_start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The 55 characters after the title are two newlines, a seven-space indent, a
                // 19-character line, two newlines, another seven-space indent, a 16-character line
                // and two newlines, so the grey 10sp range stops exactly at the next bullet.
                builder.setSpan(new AbsoluteSizeSpan(10, true), generation_start1, generation_start1 + 55, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gary)), generation_start1, generation_start1 + 55, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // wholesaler_start1 is 21 + 61 = 82; the grey block above ended at 21 + 55 = 76,
                // which is where the wholesaler bullet sits, so 82 - 6 lands on it and 79 to 82 is
                // its three-character title.
                builder.setSpan(new AbsoluteSizeSpan(10, true), wholesaler_start1 - 6, wholesaler_start1 - 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), wholesaler_start1 - 3, wholesaler_start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The wholesaler and retailer sub-lines are each two newlines, a seven-space
                // indent and a nine-character line, 18 in all, so the grey 10sp range ends before
                // the blank lines and the next bullet.
                builder.setSpan(new AbsoluteSizeSpan(10, true), wholesaler_start1, wholesaler_start1 + 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gary)), wholesaler_start1, wholesaler_start1 + 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The retailer title has five characters, two more than the other titles, so its
                // bullet is at food_start1 - 8 and the bold title starts at food_start1 - 5; a
                // title of another length would need other offsets.
                builder.setSpan(new AbsoluteSizeSpan(10, true), food_start1 - 8, food_start1 - 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), food_start1 - 5, food_start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), food_start1, food_start1 + 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gary)), food_start1, food_start1 + 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // AlignmentSpan.Standard is a paragraph style, so the centring acts on the whole
                // line holding these five title characters, not on the characters alone.
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), food_start1 - 5, food_start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurant_start1 - 5, restaurant_start1 - 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), restaurant_start1 - 2, restaurant_start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Two newlines, seven spaces and the 18-character two-platform line make 27, so
                // the grey 10sp range stops before the three newlines that end this part.
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurant_start1, restaurant_start1 + 27, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gary)), restaurant_start1, restaurant_start1 + 27, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Point 2 is two characters of number and mark, 18 characters and a full stop
                // (21), then three newlines (24), then point 3 at 2 + 7 + 1 + 9 + 1 characters,
                // ending at 44, so +44 bolds both points and nothing after.
                builder.setSpan(new StyleSpan(Typeface.BOLD), statement_start1, statement_start1 + 44, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), generation_title, generation_title + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), generation_title, generation_title + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // num1 to num4 are taken just before a bullet line is appended, so num + 1 shrinks
                // only that bullet; the bold ranges ending at num1 and num3 reach back over the
                // numbered sub-heading and its two newlines.
                builder.setSpan(new StyleSpan(Typeface.BOLD), num1 - 9, num1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), num1, num1 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), num2, num2 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), num3 - 13, num3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), num3, num3 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), num4, num4 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), wholesaler_title - 3, wholesaler_title, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), wholesaler_title - 3, wholesaler_title, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // In the wholesaler and retailer blocks the bullet is the last character of the
                // previous piece and the anchor is taken after it, so here the bullet is anchor -
                // 1 instead of anchor.
                builder.setSpan(new AbsoluteSizeSpan(10, true), wholesalerline1 - 1, wholesalerline1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), wholesalerline2 - 1, wholesalerline2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                builder.setSpan(new AbsoluteSizeSpan(10, true), wholesalerline3 - 1, wholesalerline3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), wholesalerline1 - 1, wholesalerline1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // foodline1 follows the five-character retailer title, so foodline1 - 5 bolds
                // exactly that title; restaurantline1 - 2 below does the same for the
                // two-character restaurant title and also centres it.
                builder.setSpan(new StyleSpan(Typeface.BOLD), foodline1 - 5, foodline1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), foodline2 - 1, foodline2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), foodline3 - 1, foodline3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), foodline4 - 1, foodline4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), restaurantline1 - 2, restaurantline1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), restaurantline1 - 2, restaurantline1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurantline2 - 1, restaurantline2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurantline3 - 1, restaurantline3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // restaurantline4 and restaurantline8 follow the six-character platform titles, so
                // their bold ranges reach back six; the 10sp range starting at each anchor covers
                // the two newlines and the bullet that follow.
                builder.setSpan(new StyleSpan(Typeface.BOLD), restaurantline4 - 6, restaurantline4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurantline4, restaurantline4 + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // restaurantline5 to 7 and 9 to 11 are each taken before a bullet line, so anchor
                // + 1 is just that bullet.
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurantline5, restaurantline5 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurantline6, restaurantline6 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurantline7, restaurantline7 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), restaurantline8 - 6, restaurantline8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurantline8, restaurantline8 + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurantline9, restaurantline9 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurantline10, restaurantline10 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurantline11, restaurantline11 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // Counting back from restaurantline12: the consumer line is 16 characters, then
                // one newline, then the 24-character restaurant line that starts with a five-space
                // indent. So -36 lands 19 characters into that line from its end, on its first
                // non-space character, and the grey 10sp range covers both role lines but not the
                // indent.
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurantline12 - 36, restaurantline12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gary)), restaurantline12 - 36, restaurantline12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // restaurantline12 + 3 covers the two newlines and the bullet that open the final
                // line.
                builder.setSpan(new AbsoluteSizeSpan(10, true), restaurantline12, restaurantline12 + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                bean = new IntroductionBean();
                bean.setImage(R.drawable.ic_bussinesstype1);
                bean.setDesc(builder);
                list.add(bean);
                break;
            case 2:
                // Builds three beans: an intro paragraph with no image, a summary paired with one
                // image, and the numbered feature list paired with a second image.
                builder = new SpannableStringBuilder("    企业简介不超过50个字，主要目的用于您在使用移动小票打印机时，用于宣传自己的企业。\n\n" +
                        "   下图为移动小票打印机打印的小票格式，在小票的抬头下面文字部分，即为您的企业简介\n");
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);

                builder1 = new SpannableStringBuilder();
                builder1.append("有买卖为线下交易而设计，核心思想为用户简化交易、提升效率、降低成本。借助满有买卖宝APP+移动小票打印机的组合，可以实现开单的便捷化。\n\n");
                bean = new IntroductionBean();
                bean.setDesc(builder1);
                bean.setImage(R.drawable.ic_print_format);
                list.add(bean);

                builder4 = new SpannableStringBuilder();
                builder4.append("1、十秒开单、一键打印。");
                // Each anchor here is taken right after a numbered feature heading, so the bold
                // spans below can reach back over the heading alone.
                int order_start1 = builder4.length();
                builder4.append("最快十秒完成开单，比手写快一倍以上。一键即可快速打印移动小票，效率倍升。\n\n" +
                        "2、电子订单、电子签名。");
                int electronic_start1 = builder4.length();
                builder4.append("无需担心小票丢失，系统保留电子订单、同时支持手写电子签名。\n\n" +
                        "3、全员开单、一处打印。");
                int everyone_start1 = builder4.length();
                builder4.append("无论业务、开单员、司机，无论国内国外，都可以快速开单。通过自动打印模块实时在库管（或开单员）处实时自动出票，快速备货。\n\n" +
                        "      通过有买卖APP与移动小票打印机的组合，可以非常高效的处理订单，不受空间地域显示，减少订单处理的环节、有效避免沟通出现的差错，极大的提升您的效率。\n\n");
                // Each feature heading is twelve characters: number and mark, four characters, a
                // pause mark, four characters and a full stop. So anchor - 12 bolds exactly one
                // heading, and rewording a heading changes this count.
                builder4.setSpan(new StyleSpan(Typeface.BOLD), order_start1 - 12, order_start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder4.setSpan(new StyleSpan(Typeface.BOLD), electronic_start1 - 12, electronic_start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder4.setSpan(new StyleSpan(Typeface.BOLD), everyone_start1 - 12, everyone_start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean = new IntroductionBean();
                bean.setDesc(builder4);
                bean.setImage(R.drawable.ic_print_info);
                list.add(bean);

                break;
            case 3:
                // Builds three beans for the address-book page; the first repeats the four-line
                // summary, then starts the detailed section with point 1 and its three bullets.
                builder = new SpannableStringBuilder();
                builder.append("1、支持社交型商城店铺\n\n" +
                        "2、实现客户、供应商、常用物流的统一管理\n\n" +
                        "3、通过通讯录可以采购下单及销售开单\n\n" +
                        "4、可以发起与好友的会话\n\n\n" +
                        "通讯录模块，不但可以有效的管理您的客户、供应商、常用物流等供应链伙伴，还可以通过社交型店铺实现客户访问您的店铺以及您对供应商店铺的访问，更有效地拓展您的业务。\n\n" +
                        "详细说明如下：\n\n\n1、支持社交型商城店铺");
                int address_book_start = builder.length();
                builder.append("\n\n" +
                        "●  以企业社交关系而搭建");
                int address_book_start11 = builder.length();
                builder.append("\n\n" +
                        "●  客户加好友即可登录我的店铺下单");
                int address_book_start12 = builder.length();
                builder.append("\n\n" +
                        "●  关注供应商，即可进入供应商店铺下单。");
                // address_book_start follows the second copy of point 1's heading, 11 characters
                // long, so only that copy is bolded and the identical line at the top of the text
                // stays plain.
                builder.setSpan(new StyleSpan(Typeface.BOLD), address_book_start - 11, address_book_start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Each +3 range from an anchor covers two newlines and the bullet that begins the
                // next line.
                builder.setSpan(new AbsoluteSizeSpan(10, true), address_book_start, address_book_start + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), address_book_start11, address_book_start11 + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), address_book_start12, address_book_start12 + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean = new IntroductionBean();
                bean.setDesc(builder);
                bean.setImage(R.drawable.ic_book);
                list.add(bean);

                builder = new SpannableStringBuilder();
                builder.append("2、实现客户、供应商、物流的统一管理。\n\n");
                int address_book_start2 = builder.length();
                builder.append("●  可以通过采购码");
                // address_book_start2 is 21 (the 19-character heading plus two newlines) and this
                // anchor is 31, after the bullet, two spaces, four characters and the
                // three-character code word; the clickable span later covers that word with
                // address_book_start21 - 3.
                int address_book_start21 = builder.length();
                builder.append("邀请供应商好友\n\n" +
                        "●  可以通过店铺码");
                int address_book_start22 = builder.length();
                builder.append("邀请客户好友\n\n" +
                        "●  可以通过物流码");
                int address_book_start23 = builder.length();
                builder.append("邀请物流好友\n\n" +
                        "●  支持好友手动添加\n\n");
                int address_book_start24 = builder.length();
                builder.append("●  支持通过手机电话簿添加好友\n\n\n");
                int address_book_start25 = builder.length();
                builder.append("统一管理，高效协同");
                // The heading is two characters of number and mark plus 16 characters and a full
                // stop, so 0 to 19 bolds it without the newlines after it.
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), address_book_start2, address_book_start2 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // +9 skips the seven-character invite phrase and two newlines to reach the next
                // bullet; the customer and logistics invite phrases are one character shorter, so
                // the next two lines start at +8 and also take the space after the bullet.
                builder.setSpan(new AbsoluteSizeSpan(10, true), address_book_start21 + 9, address_book_start21 + 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), address_book_start22 + 8, address_book_start22 + 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), address_book_start23 + 8, address_book_start23 + 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), address_book_start24, address_book_start24 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // address_book_start25 is taken before the closing slogan and nothing is appended
                // after it, so builder.length() ends the 18sp bold centred range at the slogan's
                // last character.
                builder.setSpan(new AbsoluteSizeSpan(18, true), address_book_start25, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), address_book_start25, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), address_book_start25, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // A ClickableSpan reacts to taps only when the TextView showing the text uses a
                // movement method such as LinkMovementMethod. This one opens MyQrCodeActivity with
                // the int extra type set to 1; the shop and logistics spans below start the same
                // activity with no extra.
                ClickableSpan mPurchase = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MyQrCodeActivity.class);
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                    }
                };
                ClickableSpan mShop = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MyQrCodeActivity.class);
                        context.startActivity(intent);
                    }
                };
                ClickableSpan mLogistics = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MyQrCodeActivity.class);
                        context.startActivity(intent);
                    }
                };
                // Each code word is three characters and ends at its anchor, so anchor - 3 to
                // anchor makes only that word tappable, one word per handler above.
                builder.setSpan(mPurchase, address_book_start21 - 3, address_book_start21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(mShop, address_book_start22 - 3, address_book_start22, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(mLogistics, address_book_start23 - 3, address_book_start23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                bean = new IntroductionBean();
                bean.setDesc(builder);
                bean.setImage(R.drawable.ic_book_desc);
                list.add(bean);

                // The third bean joins the closing line of the management section with points 3
                // and 4.
                builder13 = new SpannableStringBuilder();
                builder13.append("多种快捷添加方式，让您实现对于供应链伙伴的统一管理。\n\n\n" +
                        "3、实现采购下单、销售开单及创建运单\n\n");
                int purchase = builder13.length();
                builder13.append("●  采购订单：选择供应商-----点击“采购下单”\n\n");
                int purchases = builder13.length();
                builder13.append("●  销售订单：选择客户-----点击“销售开单“\n\n");
                int sales = builder13.length();
                builder13.append("●  采购订单：选择供应商-----点击“采购下单”\n\n");
                int purchases_line2 = builder13.length();
                builder13.append("●  运单：选择订单------选择物流好友-----生成运单\n\n\n" +
                        "4、可以发起与企业好友的对话");
                int talks = builder13.length();
                builder13.append("\n\n●  选择好友----点击头像----点击“会话”（底部）----进入会话页面\n\n");
                int talk = builder13.length();
                builder13.append("●  给好友开单----订单自动发送对话页面\n\n");

                // The point-3 heading is 18 characters followed by two newlines, so purchase - 20
                // starts at its number and bolds the heading together with those newlines.
                builder13.setSpan(new StyleSpan(Typeface.BOLD), purchase - 20, purchase, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The point-4 heading is 14 characters and is the last text before talks is taken,
                // so talks - 14 covers it exactly.
                builder13.setSpan(new StyleSpan(Typeface.BOLD), talks - 14, talks, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // purchase, purchases, sales, purchases_line2 and talk mark the start of a bullet
                // line, so +1 is the bullet; talks + 3 also takes the two newlines before its
                // bullet.
                builder13.setSpan(new AbsoluteSizeSpan(10, true), purchase, purchase + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder13.setSpan(new AbsoluteSizeSpan(10, true), purchases, purchases + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder13.setSpan(new AbsoluteSizeSpan(10, true), sales, sales + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder13.setSpan(new AbsoluteSizeSpan(10, true), purchases_line2, purchases_line2 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                builder13.setSpan(new AbsoluteSizeSpan(10, true), talks, talks + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder13.setSpan(new AbsoluteSizeSpan(10, true), talk, talk + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                bean = new IntroductionBean();
                bean.setDesc(builder13);
                bean.setImage(R.drawable.ic_book_desc2);
                list.add(bean);

                break;
            case 4:
                // Builds the purchase-order page as two beans: a centred summary with point 1,
                // then the remaining points with a second image.
                builder = new SpannableStringBuilder();
                builder.append("1、创新的互动型订单             \n\n" +
                        "2、在通讯录中创建采购订单\n\n" +
                        "3、启用采购订单的6大好处  \n\n\n");
                int order_head = builder.length();
                builder.append("启用采购订单，可以让您实施掌控采购实况，及时了解商品成本的变化，及时调整售价或推出商品的促销活动，来赢取更多的客户。\n\n详细情况如下：\n\n" +
                        "1、创新的互动型订单。");
                int order_input = builder.length();
                builder.append("\n\n" +
                        "●  您的采购订单与供应商的销售单相互对应\n\n" +
                        "●");
                int order_kitchen1 = builder.length();
                builder.append("  您采购下单，自动生成供应商的销售单。\n\n●");
                int order_kitchen2 = builder.length();
                builder.append("  供应商给你销售开单，自动生成您的采购订单。");
                // order_head is taken after the three summary lines and their blank lines, so the
                // centring covers the whole summary, trailing spaces included, and stops before
                // the explanatory paragraph.
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), 0, order_head, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // order_input - 11 covers the point-1 heading: number and mark, the
                // eight-character title and a full stop; order_input + 3 is the two newlines and
                // first bullet after it.
                builder.setSpan(new StyleSpan(Typeface.BOLD), order_input - 11, order_input, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), order_input, order_input + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The bullets before order_kitchen1 and order_kitchen2 end their pieces, so they
                // sit at anchor - 1.
                builder.setSpan(new AbsoluteSizeSpan(10, true), order_kitchen1 - 1, order_kitchen1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), order_kitchen2 - 1, order_kitchen2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean = new IntroductionBean();
                bean.setDesc(builder);
                bean.setImage(R.drawable.ic_buy1);
                list.add(bean);

                builder6 = new SpannableStringBuilder();
                // The second bean starts with a bullet at index 0, which the 0 to 1 span shrinks;
                // each later bullet is the last character of its piece and is styled at anchor -
                // 1.
                builder6.append("●  互动订单，基于好友关系，订单数据同源，相互共生。\n\n●");
                int mutual_dynamic1 = builder6.length();
                builder6.append("  一方创建自己的单据，自动生产对方的单据，无需双方各自录单。\n\n●");
                int mutual_dynamic2 = builder6.length();
                builder6.append("  有效避免错单、漏单，简化对账流程，高效简单。\n\n\n2、怎样创建采购订单");
                int order_input1 = builder6.length();
                builder6.append("\n\n通讯录----供应商---采购下单-----进入供应商店铺----创建采购订单\n\n\n3、创建采购订单的6大好处");
                int order_input2 = builder6.length();
                builder6.append("\n\n●  自动记录商品的成本价。\n\n●");
                int order_input3 = builder6.length();
                builder6.append("  开单时，可以快速调取成本价，快速给客户报价。\n\n●");
                int order_input4 = builder6.length();
                builder6.append("  当成本价变化时，智能提醒调价，同时可以快速完成对客户的调价。\n\n●");
                int order_input5 = builder6.length();
                builder6.append("  销售价格低于成本价时，智能提示。\n\n●");
                int order_input6 = builder6.length();
                builder6.append("  当商品设置促销活动时，智能检测活动实际价格是否低于成本价。\n\n●");
                int order_input7 = builder6.length();
                builder6.append("  自动计算天、周、月不同维度的毛利、单品利润率等。\n\n");
                builder6.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), mutual_dynamic1 - 1, mutual_dynamic1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), mutual_dynamic2 - 1, mutual_dynamic2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), order_input2, order_input2 + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), order_input3 - 1, order_input3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), order_input4 - 1, order_input4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), order_input5 - 1, order_input5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), order_input6 - 1, order_input6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), order_input7 - 1, order_input7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // order_input1 - 10 is the point-2 heading (number, mark and eight characters) and
                // order_input2 - 13 the point-3 heading, whose count includes the digit 6;
                // order_input2 + 3 shrinks the two newlines and bullet after it.
                builder6.setSpan(new StyleSpan(Typeface.BOLD), order_input1 - 10, order_input1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new StyleSpan(Typeface.BOLD), order_input2 - 13, order_input2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean1 = new IntroductionBean();
                bean1.setDesc(builder6);
                bean1.setImage(R.drawable.ic_buyorder2);
                list.add(bean1);
                break;
            case 5:
                // Same layout as case 4 with sales wording: a centred summary with point 1 in the
                // first bean, the rest in the second.
                builder = new SpannableStringBuilder();
                builder.append("1、创新的互动型订单             \n\n" +
                        "2、在通讯录中创建销售订单\n\n" +
                        "3、不得不说的九大好处         \n\n\n");
                int sales_head = builder.length();
                builder.append("启用销售订单，让您通过一个APP实时了解商品的销售动态，发现异常并做出及时反应，让您的生意至于不败之地。详细情况如下：\n\n1、创新的互动型订单。");
                int sales_item_start = builder.length();
                builder.append("\n\n" +
                        "●  您的销售单与客户的采购单相互对应\n\n●");
                int sales_item_start1 = builder.length();
                builder.append("  给客户销售开单，自动生成客户的采购单\n\n●");
                int sales_item_start2 = builder.length();
                builder.append("  客户登陆您的店铺下单，自动生成您的销售单");
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), 0, sales_head, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // sales_item_start - 11 bolds the point-1 heading, which has the same 11
                // characters as in case 4.
                builder.setSpan(new StyleSpan(Typeface.BOLD), sales_item_start - 11, sales_item_start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), sales_item_start, sales_item_start + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), sales_item_start1 - 1, sales_item_start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), sales_item_start2 - 1, sales_item_start2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean = new IntroductionBean();
                bean.setDesc(builder);
                bean.setImage(R.drawable.ic_saler1);
                list.add(bean);

                // The second bean follows the same bullet pattern as case 4: index 0 is a bullet,
                // and every later bullet is anchor - 1.
                builder6 = new SpannableStringBuilder();
                builder6.append("●  互动订单，基于好友关系，订单数据同源，相互共生。\n\n●");
                int dynamic1 = builder6.length();
                builder6.append("  一方创建自己的单据，自动生产对方的单据，无需双方各自录单。\n\n●");
                int dynamic2 = builder6.length();
                builder6.append("  有效避免错单、漏单，简化对账流程，高效简单。\n\n\n2、在通讯录中创建销售订单");
                int sales_item_start3 = builder6.length();
                builder6.append("\n\n通讯录----选择客户---销售开单-----选择商品----创建销售订单\n\n\n3、启用销售订单的八大好处");
                int sales_item_start4 = builder6.length();
                builder6.append("\n\n●  比纸质开单速度提高50%。\n\n●");
                int sales_item_start5 = builder6.length();
                builder6.append("  电子订单永久保存且支持电子签名\n\n●");
                int sales_item_start6 = builder6.length();
                builder6.append("  利用手机+移动小票组合，业务或门店开单，库管自动打印订单。\n\n●");
                int sales_item_start7 = builder6.length();
                builder6.append("  开单时，可以快速调取成本价，快速给客户报价（前提要启用采购订单）。\n\n●");
                int sales_item_start8 = builder6.length();
                builder6.append("  支持收款凭证上传及查看客户付款凭证。\n\n●");
                int sales_item_start9 = builder6.length();
                builder6.append("  自动统计计每天、周、月商品的销售数量。\n\n●");
                int sales_item_start10 = builder6.length();
                builder6.append("  自动统计天、周、月不同维度的毛利、单品利润率等。\n\n●");
                int sales_item_start11 = builder6.length();
                builder6.append("  可以通过销售分析模块，及时发现流失客户及流失商品，避免客户流失。\n\n\n");
                builder6.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), dynamic1 - 1, dynamic1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), dynamic2 - 1, dynamic2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), sales_item_start4, sales_item_start4 + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), sales_item_start5 - 1, sales_item_start5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), sales_item_start6 - 1, sales_item_start6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), sales_item_start7 - 1, sales_item_start7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), sales_item_start8 - 1, sales_item_start8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), sales_item_start9 - 1, sales_item_start9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), sales_item_start10 - 1, sales_item_start10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new AbsoluteSizeSpan(10, true), sales_item_start11 - 1, sales_item_start11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The point-2 and point-3 headings are both 13 characters, so each bold range
                // reaches back 13 from the anchor taken right after it.
                builder6.setSpan(new StyleSpan(Typeface.BOLD), sales_item_start3 - 13, sales_item_start3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder6.setSpan(new StyleSpan(Typeface.BOLD), sales_item_start4 - 13, sales_item_start4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean1 = new IntroductionBean();
                bean1.setDesc(builder6);
                bean1.setImage(R.drawable.ic_buyorder2);
                list.add(bean1);
                break;
            case 6:
                // Builds the conversation page as one bean; anchors alternate between bullet ends
                // and heading or explanation ends.
                builder = new SpannableStringBuilder();
                builder.append("在沟通中下单，在下单中沟通");
                // two_item is 13, the length of the opening line, so two_item - 13 is 0 and the
                // four spans below style exactly that line as a centred 18sp bold title in the
                // book_black colour.
                int two_item = builder.length();

                builder.append("\n----专为生意高效沟通而设计");
                // end_item is 29: 13, one newline, four dashes and an 11-character subtitle.
                // end_item - 15 therefore starts at the first dash and greys and centres the
                // dashed subtitle without its newline.
                int end_item = builder.length();
                builder.append("\n\n1、默认企业与企业的会话。\n\n2、支持企业多岗位职员参与会话。\n\n3、依交易场景自动默认岗位会话组合\n   \n4、灵活的权限管理满足您保密及个性化的沟通需求。\n\n5、默认创建职员沟通群，方便各岗位之间的内部沟通。\n\n\n满有买卖宝的会话功能，专为生意高效沟通而设计，它不但可以简化沟通、提升效率，同时还可以实现买家与卖家之间多岗位的高效协同。其详细功能说明如下：\n\n\n1、默认企业与企业之间的会话。");

                // Anchors taken right after a bullet put that bullet at anchor - 1; anchors taken
                // after a numbered heading or an explanation let a span reach back by that text's
                // length.
                int default_item_start1 = builder.length();
                builder.append("\n\n     ●");
                int default_item_start2 = builder.length();
                builder.append(" 与微信一样便捷沟通\n\n     ●");
                int default_item_start3 = builder.length();
                builder.append(" 默任卖家与买家企业之间的会话\n\n     ●");
                int default_item_start4 = builder.length();
                builder.append(" 关注生意的沟通及订单的高效处理\n\n     ●");
                int default_item_start5 = builder.length();
                builder.append(" 在会话中随时可以下单\n\n\n2、支持企业多岗位职员参与会话。");
                int default_item_start6 = builder.length();
                builder.append("\n\n    ●");
                int default_item_start7 = builder.length();
                builder.append(" 支持职员岗位管理.\n   \n    ●");
                int default_item_start8 = builder.length();
                builder.append(" 既支持一个人，也支持多岗位一起参与沟通。\n\n    ●");
                int default_item_start11 = builder.length();
                builder.append(" 通过关联岗位共同参与，来高效的处理接单、发货、装车、接货、入库等工作。\n\n    ●");
                int default_item_start12 = builder.length();
                builder.append(" 避免传统模式下需要复杂沟通、多线指挥的场景。\n\n\n3、依交易场景自动默认岗位会话组合");
                int default_item_start13 = builder.length();
                builder.append("\n\n为了简化企业的操作，满有买卖宝以买卖双方的角色不同，提供了默认的岗位组合\n\n    ●");
                int default_item_start14 = builder.length();
                builder.append(" 默认卖方5个岗位-----老板、销售、开单员、库管、财务岗位\n\n    ●");
                int default_item_start15 = builder.length();
                builder.append(" 默认买方4个岗位-----老板、采购、库管、财务\n\n    ●");
                int default_item_start16 = builder.length();
                builder.append(" 餐厅买家默认5个岗位-----默认老板、采购、司机、厨师长、财务岗位\n\n    ●");
                int default_item_start17 = builder.length();
                builder.append(" 创建职员时，只要选择默认岗位，职员就会自动加入会话。\n\n\n   \n4、权限管理满足您保密及个性化需求。");
                int default_item_start18 = builder.length();
                builder.append("\n\n系统提供了默认的岗位组合，但是也支持您自由进行个性化设置：\n\n     ●");
                int default_item_start19 = builder.length();
                builder.append(" 自由加减会话中的职员。\n\n     ●");
                int default_item_start20 = builder.length();
                builder.append(" 可以设置职员隐身\n         如果您不想对方看到某个职员，但是又需要该职员了解群的信息，可以将其设置为隐身。");
                int default_item_start21 = builder.length();
                builder.append("\n\n     ●");
                int default_item_start22 = builder.length();
                builder.append(" 可以设置职员私聊权限\n         如果您不想让员工与对方员工建立私聊，可以关闭当前员工的私聊权限。");
                int default_item_start23 = builder.length();
                builder.append("\n\n     ●");
                int default_item_start24 = builder.length();
                builder.append(" 可以设置价格权限。\n         系统默认库管岗位、小工岗位不可见");
                int default_item_start25 = builder.length();
                builder.append("\n\n\n企业的管理权限功能较多，且比较强大，详细请见 权限管理说明");
                int default_item_start26 = builder.length();
                builder.append("\n\n\n5、默认创建公司职员沟通群。");
                int default_item_start27 = builder.length();
                builder.append("\n\n  当您创建职员后，会自动启用公司沟通群，您创建的所有岗位的职员，会默认在群。方便同事之间的内部沟通。\n\n\n满有买卖宝，为生意高效沟通而生，助力您的企业提升沟通效率，降低沟通成本，减少由沟通不畅导致的差错、损失，是您生意的沟通利器！\n\n\n");


                // Each of these shrinks one bullet to 10sp; default_item_start1, 6, 13, 18, 21,
                // 23, 25, 26 and 27 are not bullet anchors and are styled further down.
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start2 - 1, default_item_start2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start3 - 1, default_item_start3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start4 - 1, default_item_start4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start5 - 1, default_item_start5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start7 - 1, default_item_start7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start8 - 1, default_item_start8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start11 - 1, default_item_start11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start12 - 1, default_item_start12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start14 - 1, default_item_start14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start15 - 1, default_item_start15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start16 - 1, default_item_start16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start17 - 1, default_item_start17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start20 - 1, default_item_start20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start19 - 1, default_item_start19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start22 - 1, default_item_start22, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start24 - 1, default_item_start24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), two_item - 13, two_item, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(18, true), two_item - 13, two_item, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), two_item - 13, two_item, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.book_black)), two_item - 13, two_item, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gray_9B9B9B)), end_item - 15, end_item, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), end_item - 15, end_item, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The four numbered headings are 15, 16, 17 and 18 characters long; the first,
                // second and fourth count a final full stop and the third has none, so each bold
                // range matches one heading.
                builder.setSpan(new StyleSpan(Typeface.BOLD), default_item_start1 - 15, default_item_start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), default_item_start6 - 16, default_item_start6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), default_item_start13 - 17, default_item_start13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), default_item_start18 - 18, default_item_start18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // These grey 10sp ranges cover the indented explanations under three bullets, 39,
                // 32 and 16 characters long, each counted back from an anchor taken right after
                // it, so the nine-space indent before each stays at normal size.
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start21 - 39, default_item_start21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start23 - 32, default_item_start23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), default_item_start25 - 16, default_item_start25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gray_9B9B9B)), default_item_start21 - 39, default_item_start21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gray_9B9B9B)), default_item_start23 - 32, default_item_start23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gray_9B9B9B)), default_item_start25 - 16, default_item_start25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // default_item_start26 follows the six characters at the end of that sentence, so
                // the blue colour and the click span cover just those six.
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), default_item_start26 - 6, default_item_start26, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // no action on click
                    }
                }, default_item_start26 - 6, default_item_start26, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // default_item_start27 - 14 is the point-5 heading: number and mark, eleven
                // characters and a full stop.
                builder.setSpan(new StyleSpan(Typeface.BOLD), default_item_start27 - 14, default_item_start27, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean1 = new IntroductionBean();
                bean1.setDesc(builder);
                bean1.setImage(R.mipmap.ic_conversation_info);
                list.add(bean1);
                break;
            case 31:
                // Builds a two-bean page with a centred title and a link to the full address-book
                // page.
                builder = new SpannableStringBuilder();
                builder.append("当前暂无通讯录好友\n\n点击右上角 “+");
                int addIcon = builder.length();
                builder.append("” 添加按键，即可创建您的供应商、客户、常用物流好友。\n\n\n通讯录说明");
                // 0 to 9 is the nine-character first line, made an 18sp bold centred title.
                builder.setSpan(new AbsoluteSizeSpan(18, true), 0, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), 0, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // addIcon is taken right after the plus sign, so addIcon - 1 colours only that
                // sign.
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.book_black)), addIcon - 1, addIcon, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean = new IntroductionBean();
                bean.setDesc(builder);
                bean.setImage(R.drawable.ic_book2);
                list.add(bean);

                builder = new SpannableStringBuilder();
                builder.append("1、支持社交型商城店铺\n\n" +
                        "2、实现客户、供应商、常用物流的统一管理\n\n" +
                        "3、通过通讯录可以采购下单及销售开单\n\n" +
                        "4、可以发起与好友的会话\n\n现在去了解详情");
                // Nothing follows the closing phrase, so builder.length() - 4 covers its last four
                // characters; tapping them opens IntroductionActivity with type 3, the full
                // address-book page.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(context, IntroductionActivity.class);
                        intent.putExtra("type", 3);
                        context.startActivity(intent);
                    }
                }, builder.length() - 4, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), builder.length() - 4, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean = new IntroductionBean();
                bean.setDesc(builder);
                bean.setImage(R.drawable.ic_book);
                list.add(bean);
                break;
            case 41:
                // Builds the purchase-order placeholder page as two beans: a message with a link
                // that switches pages, then a summary with a link to the full page.
                builder = new SpannableStringBuilder();
                builder.append("当前您暂无采购订单\n\n" +
                        "您可以通过以下途径创建采购订单\n\n" +
                        "通讯录----选择供应商----采购下单----进入供应商店铺----选择商品\n\n" +
                        "即可创建采购订单，现在就去通讯录");
                // purchase_empty_end is taken before the title suffix is appended, so it marks the
                // end of the call to action; later the five characters before it become tappable
                // and the last four of them turn blue.
                int purchase_empty_end = builder.length();
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(18, true), 0, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), 0, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Appending after the first three spans is safe because they end at index 9; under
                // SPAN_EXCLUSIVE_INCLUSIVE, a span whose end equals the insertion point would
                // stretch over the appended text.
                builder.append("\n\n采购订单说明\n\n");
                builder.setSpan(new AbsoluteSizeSpan(18, true), purchase_empty_end, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), purchase_empty_end, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), purchase_empty_end, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The tap casts context to MainActivity, so text built with any other context
                // throws ClassCastException when tapped. The stored business_type decides the
                // page: the value 平台商家 switches to page 5, anything else to page 1.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        MainActivity activity = (MainActivity) context;
                        if (SpUtil.getString(context, "business_type").equals("平台商家")) {
                            activity.changePager(5);
                        } else {
                            activity.changePager(1);
                        }
                    }
                }, purchase_empty_end - 5, purchase_empty_end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), purchase_empty_end - 4, purchase_empty_end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean = new IntroductionBean();
                bean.setDesc(builder);
                bean.setImage(R.drawable.ic_buyorder_main1);
                list.add(bean);

                // The summary bean repeats the case 4 summary lines and ends with a link line.
                builder3 = new SpannableStringBuilder();
                builder3.append("1、创新的互动型订单            \n\n" +
                        "2、在通讯录中创建采购订单\n\n" +
                        "3、启用采购订单的6大好处  \n\n");
                int purchase_summary_end = builder3.length();
                builder3.append("                           现在去了解详情\n\n\n");
                // Only the three summary lines are centred; the link line gets its position from
                // its run of leading spaces.
                builder3.setSpan(new Standard(Alignment.ALIGN_CENTER), 0, purchase_summary_end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The link line ends with three newlines, so length() - 7 covers the last four
                // characters of the phrase plus those newlines; tapping opens IntroductionActivity
                // with type 4, the full purchase-order page.
                builder3.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(context, IntroductionActivity.class);
                        intent.putExtra("type", 4);
                        context.startActivity(intent);
                    }
                }, builder3.length() - 7, builder3.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder3.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), builder3.length() - 7, builder3.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean1 = new IntroductionBean();
                bean1.setDesc(builder3);
                bean1.setImage(R.drawable.ic_buy1);
                list.add(bean1);
                break;
            case 51:
                // Builds the sales-order placeholder page as three beans: a message with a link, a
                // title-only bean and a linked summary.
                builder = new SpannableStringBuilder();
                builder.append("当前暂无销售订单\n\n" +
                        "您可以通过以下途径创建销售订单\n\n" +
                        "通讯录-----选择客户------销售开单-----选择商品\n\n" +
                        "即可创建销售订单，现在就去通讯录");
                int sales_empty_end = builder.length();
                // The first line is eight characters, so size and bold use 0 to 8, while the
                // centring's 0 to 9 also takes the newline.
                builder.setSpan(new AbsoluteSizeSpan(18, true), 0, 8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), 0, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Unlike the case 41 handler, the cast and the business_type check sit inside
                // try/catch, so a failure prints a stack trace and the tap does nothing else.
                ClickableSpan mContacts = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        try {
                            MainActivity activity = (MainActivity) context;
                            if (SpUtil.getString(context, "business_type").equals("平台商家")) {
                                activity.changePager(5);
                            } else {
                                activity.changePager(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                // sales_empty_end - 3 covers the last three characters of the sentence, used both
                // as the tap target and for the blue colour.
                builder.setSpan(mContacts, sales_empty_end - 3, sales_empty_end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), sales_empty_end - 3, sales_empty_end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean = new IntroductionBean();
                bean.setDesc(builder);
                bean.setImage(R.drawable.ic_buyorder_main1);
                list.add(bean);

                // A title-only bean with no image; its whole text is an 18sp bold centred heading,
                // the two leading newlines included.
                builder2 = new SpannableStringBuilder();
                builder2.append("\n\n关于销售的订单说明");
                builder2.setSpan(new AbsoluteSizeSpan(18, true), 0, builder2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder2.setSpan(new Standard(Alignment.ALIGN_CENTER), 0, builder2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder2.setSpan(new StyleSpan(Typeface.BOLD), 0, builder2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean1 = new IntroductionBean();
                bean1.setDesc(builder2);
                list.add(bean1);

                builder4 = new SpannableStringBuilder();
                builder4.append("1、创新的互动型订单             \n\n" +
                        "2、在通讯录中创建采购订单\n\n" +
                        "3、不得不说的九大好处        \n\n");
                int sales_summary_end = builder4.length();
                builder4.append("                           现在去了解详情\n\n\n");
                builder4.setSpan(new Standard(Alignment.ALIGN_CENTER), 0, sales_summary_end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Same construction as the case 41 summary: length() - 7 covers four phrase
                // characters and three newlines, and the tap opens type 5, the full sales-order
                // page.
                builder4.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(context, IntroductionActivity.class);
                        intent.putExtra("type", 5);
                        context.startActivity(intent);
                    }
                }, builder4.length() - 7, builder4.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder4.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), builder4.length() - 7, builder4.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean = new IntroductionBean();
                bean.setDesc(builder4);
                bean.setImage(R.drawable.ic_buy1);
                list.add(bean);
                break;
            case 8:
                // Builds the group-chat page as two beans, each with its own image.
                builder = new SpannableStringBuilder();
                builder.append("在沟通中下单，在下单中沟通\n" +
                        "-----专为生意高效沟通而设计\n\n" +
                        "1、标准沟通群的3大功能点\n\n" +
                        "2、标准沟通群的默认岗位组合\n   \n" +
                        "3、权限管理满足您保密及个性化需求。\n\n" +
                        "会话模块就是通过标准沟通群实现企业与企业之间、多岗位参与、为高效处理接单、开单、装车、发货事。详细功能请见如下说明：\n\n\n\n");

                int function_item_start = builder.length();
                builder.append("沟通群的3大功能点\n\n" +
                        "       ●  基于订单的多岗位沟通\n" +
                        "       ●  订单状态的实时追踪\n" +
                        "       ●  历史订单与关联聊天记录的查询\n\n\n");
                int function = builder.length();

                builder.append("1、基于订单的多岗位协同沟通\n\n" +
                        "●  传统的痛点\n\n" +
                        "买家库管（或采购）报单--------买家老板----------卖家老板（或销售）----------卖家开单员打单-----卖家库管-------------卖家装车----------通知买家\n\n" +
                        "需要大量的电话沟通，且需要高强度的单线指挥，很容易协调不好而出错。\n\n" +
                        "●  IM标准沟通群\n\n" +
                        "买家库管（或采购）群内报单-------买卖双方各关联岗位同时可见\n\n" +
                        "无需电话沟通，所有人同时协同，实时了解发货状况。\n\n");

                // 0 to 13 is the 13-character opening line, styled as the centred 18sp bold title.
                builder.setSpan(new AbsoluteSizeSpan(18, true), 0, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), 0, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // 12 to 28 covers indexes 12 to 27: the title's last character, its newline and
                // the first 14 of the 16 subtitle characters, which sit at 14 to 29.
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), 12, 28, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // function_item_start is taken before the nine-character section heading, so the
                // range runs forward +9 over it.
                builder.setSpan(new AbsoluteSizeSpan(16, true), function_item_start, function_item_start + 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), function_item_start, function_item_start + 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), function_item_start, function_item_start + 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // function is taken before the 14-character point-1 heading, so +14 covers it
                // exactly.
                builder.setSpan(new AbsoluteSizeSpan(16, true), function, function + 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), function, function + 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean1 = new IntroductionBean();
                bean1.setDesc(builder);
                bean1.setImage(R.drawable.ic_group_1);
                list.add(bean1);

                // In this bean each anchor is taken just before a heading is appended, so the
                // spans run forward from it.
                builder4 = new SpannableStringBuilder();
                builder4.append("利用IM标准沟通群，极大提高工作效率，有效降低差错率。\n\n");
                int track_item = builder4.length();
                builder4.append("2、订单状态的实时追踪\n\n" +
                        "●  有新的订单时，在群的顶部就会出现此订单的信息\n\n" +
                        "●  点击订单编号可以查看此订单的详情\n\n" +
                        "●  点击右侧按键可以追踪订单的最新状态\n\n" +
                        "●  点击左侧按键，可以查看历史订单列表\n\n\n");

                int circle = builder4.length();
                builder4.append("3、历史订单与关联聊天记录的查询\n\n" +
                        "●  按2.3操作步骤点开历史订单\n\n" +
                        "●  选择查看的订单\n\n" +
                        "●  快速调阅订单生成时刻的聊天记录页面\n\n\n\n\n");
                int history_item = builder4.length();
                builder4.append("标准沟通群的默认岗位组合\n\n\n" +
                        "标准沟通群，以买卖双方的角色不同，提供了默认的岗位组合\n\n" +
                        "●  默认卖方5个岗位-----老板、销售、开单员、库管、财务岗位\n\n" +
                        "●  默认买方4个岗位-----老板、采购、库管、财务\n\n" +
                        "●  餐厅买家默认5个岗位-----默认老板、采购、司机、厨师长、财务岗位\n\n" +
                        "注：职员在新增时，系统提供了不同的岗位选项，请按照实际的情况来选项岗位。\n\n\n\n\n");

                int upload = builder4.length();
                builder4.append("沟通群的个性化设计\n\n\n" +
                        "为了更好的满足每个企业的个性化需求，系统也提供了一系列的个性化的工具：\n\n" +
                        "1、群成员可以增减。\n\n" +
                        "您可以根据自己的需要，通过群内的+ - 功能，删减人员或添加人员。\n\n" +
                        "2、可以设置职员的沟通权限\n\n" +
                        "●  设置在群内隐身\n      " +
                        "不让对方看到他，但是他可以查看群的消息\n\n" +
                        "●  关闭私聊权限\n      " +
                        "不允许和对方发起私聊、单独沟通\n\n" +
                        "●  关闭头像信息\n" +
                        "   不允许对方查看联系方式及其他头像内的信息\n\n" +
                        "●  关闭查看订单权限\n" +
                        "      可以让非关键岗位禁止查看订单\n\n" +
                        "●  关闭查看付款单的权限\n" +
                        "     比如可以让非财务人员不能查看收付款的单据\n\n" +
                        "●  关闭查看收款单的权限\n" +
                        "     比如可以让非财务人员不能查看收付款的单据\n\n" +
                        "●  关闭查看订单内价格的权限\n" +
                        "    比如可以让库管、小工不能查看商品的价格\n\n" +
                        "标准沟通群可以让交易双方各关联的岗位在一个群内沟通。\n\n" +
                        "简化沟通环节，提升沟通以及出差错的几率。\n\n" +
                        "让您轻松实现在沟通中随时下单，在下单中随时沟通！\n\n\n\n");

                // 11, 16, 12 and 9 are the lengths of the four headings that start at track_item,
                // circle, history_item and upload; the last two are also centred.
                builder4.setSpan(new AbsoluteSizeSpan(16, true), track_item, track_item + 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder4.setSpan(new StyleSpan(Typeface.BOLD), track_item, track_item + 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder4.setSpan(new AbsoluteSizeSpan(16, true), circle, circle + 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder4.setSpan(new StyleSpan(Typeface.BOLD), circle, circle + 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder4.setSpan(new AbsoluteSizeSpan(16, true), history_item, history_item + 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder4.setSpan(new StyleSpan(Typeface.BOLD), history_item, history_item + 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder4.setSpan(new Standard(Alignment.ALIGN_CENTER), history_item, history_item + 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder4.setSpan(new AbsoluteSizeSpan(16, true), upload, upload + 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder4.setSpan(new StyleSpan(Typeface.BOLD), upload, upload + 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder4.setSpan(new Standard(Alignment.ALIGN_CENTER), upload, upload + 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean1 = new IntroductionBean();
                bean1.setDesc(builder4);
                bean1.setImage(R.drawable.ic_group_2);
                list.add(bean1);

                break;
            case 9:
                // Builds the custom-domain page as one bean; two note lines are greyed by counting
                // back from anchors taken after them.
                builder = new SpannableStringBuilder();
                builder.append("满有买卖宝，让您即刻拥有自己的专属商城！\n\n" +
                        "输入并绑定您的自有域名，即可登录。\n\n1、什么是自有域名?");
                int webview_item_start1 = builder.length();
                builder.append("\n\n" +
                        "是指您拥有所有权的域名，可以在阿里云的域名平台自行购买。\n" +
                        "注：阿里云域名交易平台网址：wanwang.aliyun.com.");
                int webview_item_start2 = builder.length();
                builder.append("\n\n\n2、什么是专属商城?\n\n" +
                        "用于在PC端登录、在PC端展示的，专属于您的商城店铺系统。\n\n" +
                        "●");
                int webview_item_start3 = builder.length();
                builder.append("  它可以提升您的企业形象。\n\n" +
                        "●");
                int webview_item_start4 = builder.length();
                builder.append("  客户可以通过您的域名直接访问您的商城店铺，浏览商品，下单购物。\n\n" +
                        "●");
                int webview_item_start5 = builder.length();
                builder.append("  您可以将域名印在名片、店照、POP、车体广告上，为您招来更多的客户。\n\n" +
                        "●");
                int webview_item_start6 = builder.length();
                builder.append("  给您的发展带来更多的想象空间。\n\n\n" +
                        "3、域名购买并绑定后，马上可以使用吗?");
                int webview_item_start7 = builder.length();
                builder.append("\n\n还不能，按照国家规定，所有的域名要在各地的通讯管理局完成备案后，方可以解析使用。\n\n" +
                        "整个备案的时间，大约需要1个月左右时间。备案无需去管局，在阿里云就可以完成。\n" +
                        "注：阿里云的备案地址：beian.aliyun.com.");
                int webview_item_start8 = builder.length();
                builder.append("\n\n域名是稀有资源，如果注册成功，请按阿里的指示完成备案后，可联系我们的技术，帮您完成解析并在此完成域名绑定，即可拥有专属于您的PC端商城店铺！\n\n\n");
                // webview_item_start1 - 11 reaches back over the point-1 question, ten characters
                // counting its ASCII question mark, plus the newline before it.
                builder.setSpan(new StyleSpan(Typeface.BOLD), webview_item_start1 - 11, webview_item_start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), webview_item_start2, webview_item_start2 + 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), webview_item_start7 - 17, webview_item_start7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                builder.setSpan(new AbsoluteSizeSpan(10, true), webview_item_start3 - 1, webview_item_start3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), webview_item_start4 - 1, webview_item_start4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), webview_item_start5 - 1, webview_item_start5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), webview_item_start6 - 1, webview_item_start6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // The first note line is 33 characters and is the last text before
                // webview_item_start2, so -33 starts right after the newline that precedes it; the
                // second note line is 28 characters, counted back the same way from
                // webview_item_start8.
                builder.setSpan(new AbsoluteSizeSpan(10, true), webview_item_start2 - 33, webview_item_start2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), webview_item_start8 - 28, webview_item_start8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gary)), webview_item_start2 - 33, webview_item_start2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gary)), webview_item_start8 - 28, webview_item_start8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), webview_item_start1 - 11, webview_item_start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                bean = new IntroductionBean();
                bean.setDesc(builder);
                bean.setImage(R.drawable.ic_web1);
                list.add(bean);
                break;
            case 10:
                // Builds the multi-identity page as one bean; two two-character placeholders are
                // replaced by an image.
                builder = new SpannableStringBuilder();
                builder.append("     商家多身份主要解决商家既是客户、又是供应商时业务既独立又统一的问题。\n\n\n" +
                        "商家多种身份的添加\n\n\n");
                int identity_title = builder.length();
                builder.append("●  在商家头像内\n\n" +
                        "通讯录-----商家头像-----点击“···”----选择启用的身份\n\n");
                int identity_line2 = builder.length();
                builder.append("●  会话及通讯录模块内\n\n" +
                        "点击“+”----添加好友----添加身份。\n\n" +
                        "\n几点注意事项\n\n\n");
                int notice_title = builder.length();
                builder.append("●  客户身份在客户中，供应商身份在供应商中（通讯录模块中）。\n\n");
                int notice_line2 = builder.length();
                builder.append("●  客户角色与供应商角色的会话各自独立分开（会话模块中）。\n\n");
                int notice_line3 = builder.length();
                builder.append("●  无论哪种场景，两种身份均可快速切换。\n\n\n可以使用汇总结算");
                int settle_title = builder.length();
                builder.append("\n\n汇总结算：将应收与应付加总相抵，实现一次性结算的便捷结算方式。\n\n");
                int settle_line1 = builder.length();
                builder.append("●  商家头像内------点击“图片”启用\n\n");
                int settle_line2 = builder.length();
                builder.append("●  IM通讯内-----底部功能区-----点击“图片");
                int settle_icon = builder.length();
                builder.append("”启用\n\n注意：只有启用多身份后，才可以使用。\n\n\n");
                // identity_title - 12 covers the nine-character section title and the three
                // newlines after it; notice_title - 9 covers a six-character title plus three
                // newlines, and settle_title - 8 an eight-character title with no newline.
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), identity_title - 12, identity_title, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), identity_title - 12, identity_title, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), identity_title, identity_title + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), identity_line2, identity_line2 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), notice_title - 9, notice_title, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), notice_title - 9, notice_title, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), notice_title, notice_title + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), notice_line2, notice_line2 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), notice_line3, notice_line3 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new Standard(Alignment.ALIGN_CENTER), settle_title - 8, settle_title, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), settle_title - 8, settle_title, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), settle_line1, settle_line1 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // the “图片” placeholders are drawn as the settle icon
                builder.setSpan(new ImageSpan(context, R.drawable.ic_settle), settle_line2 - 7, settle_line2 - 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(10, true), settle_line2, settle_line2 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // settle_line2 is taken after the closing quote, two characters and two newlines,
                // so settle_line2 - 7 to - 5 is the pair inside the quotes; settle_icon is taken
                // right after the second pair, so settle_icon - 2 is that pair.
                builder.setSpan(new ImageSpan(context, R.drawable.ic_settle), settle_icon - 2, settle_icon, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // settle_icon + 3 skips the closing quote and the two characters after it, so the
                // grey 10sp range starts at the newlines before the closing note and runs to the
                // end.
                builder.setSpan(new AbsoluteSizeSpan(10, true), settle_icon + 3, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gary)), settle_icon + 3, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                bean = new IntroductionBean();
                bean.setImage(R.drawable.ic_double);
                bean.setDesc(builder);
                list.add(bean);
                break;
            // default sits before case 1500 but only breaks, so later cases still match; any type
            // without a case leaves the list empty.
            default:
                break;
            case 1500:
                // Codes 1500 to 1510 each add one bean holding an unstyled builder and no image.
                builder = new SpannableStringBuilder();
                builder.append("商品的图片，可以让客户直观的了解商品，增强客户对商品的认识。\n\n" +
                        "在图片中配以的文字说明，可以很好的将该商品的特点告知客户，让客户更加深入的了解产品的特性。\n\n" +
                        "图片及文字介绍，是您提升商品销售的基本条件。");
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);
                break;
            case 1501:
                builder = new SpannableStringBuilder();
                builder.append("满有买卖宝，提供商品的价格促销及买赠促销两种促销方式。\n\n" +
                        "价格促销，可以直接设置该商品的促销价格，并设置促销的起止时间。\n\n" +
                        "买赠促销，可以设置商品买多少赠多少，支持阶梯买赠，最高可设置3个阶梯。比如：买10赠1，买20赠3，买50赠9。\n\n" +
                        "买赠促销设置成功后，无论您主动销售开单，还是客户登录您店铺下单，都会根据客户购买的数量，自动判断赠送的数量。\n\n" +
                        "多对商品进行不定期的促销，并邀请客户登录店铺自助下单，可以很好的吸引客户下单，提交您的商品的销售。");
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);
                break;
            case 1502:
                builder = new SpannableStringBuilder();
                builder.append("如果您刚上新产品，此时很多客户对此商品不够了解，客户也从未销售过该商品，那么此时：\n\n" +
                        "1、商品的图片及介绍：此部分变得比较重要，您要将该商品的样式、特点，甚至是应用的场景，全部上传且越完善越好。\n\n" +
                        "2、可以通过商品的置顶功能，将该商品置于店铺的顶部，那么当客户登录您的店铺下单时，就能第一时间看到您的商品。\n\n" +
                        "3、可以再买卖圈进行推广（详细建买卖圈介绍）\n\n" +
                        "4、通过营销推送下发给您的所有客户，您的所有客户会在“会话”模块的“优惠快讯”中，看到您的商品讯息。\n\n" +
                        "满有买卖宝为您的商品推广提供了多种途径，使您的商品更快的到达目标客户，快速的拉升商品的销售。");
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);
                break;
            case 1503:
                builder = new SpannableStringBuilder();
                builder.append("发送买卖圈，可以让您的所有好友包括供应商好友、客户好友及物流好友均可见。\n\n" +
                        "不同于在微信中发送朋友圈，在满有买卖宝中发送买卖圈，不仅可以发送图片、视频，还可以选择商品直接发送到买卖圈中。客户看到您的买卖圈时，可以在买卖圈中直接下单购买。\n\n" +
                        "通过满有买卖宝的买卖圈，不但起到推广或宣传作用，更会直接拉动您的商品销售。\n\n" +
                        "买卖圈还可以设置谁可见，或谁不可见，满足您的个性化需要。\n\n" +
                        "生意人，推广商品，买卖圈更专业！\n");
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);
                break;
            case 1504:
                builder = new SpannableStringBuilder();
                builder.append("营销推送，专门针对您的客户集体推送的一种强大的营销工具。\n\n" +
                        "它不再局限于单一商品的推广，它支持您用一定的主题营销来实现一系列商品的推广，已实现对您店铺的营业额的拉升。\n\n" +
                        "比如：可以设置“中秋佳节，优惠酬宾”的主题，然后再添加适合在中秋节销售的所有商品，设置每个商品的促销方式，保存下发。\n\n" +
                        "客户将在“优惠快讯”中看到您的营销主题，点开后看到您推广的商品及不同的优惠方式，客户可以在主题中直接下单购买。\n" +
                        "营销推送，助力您不再局限于单一商品的推广促销，您可以通过不断的主题营销，获取更多的客户，有效提升您的营业额。");
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);
                break;
            case 1505:
                builder = new SpannableStringBuilder();
                builder.append("店铺码是您的营销利器，客户扫码就会进入您的店铺。\n\n" +
                        "将您的店铺码在朋友圈分享，或发送给微信好友，好友扫码后就可以进入您的店铺自助下单。\n\n" +
                        "客户在店铺下单后，您将会接到订单。无需客户由微信通知购买商品，然后您再销售开单，节约您的时间。\n\n" +
                        "客户自助下单，不但更加便捷，同时让客户经常进入您的店铺可以浏览到全部的商品，接触到您的营销推广信息，有机会将更多商品销售给客户。\n\n" +
                        "当客户莅临门店，此时可以让客户扫店铺码，让客户自助下单，可以有效避免客户较多时等候时间过长导致客户流失。\n\n" +
                        "店铺码，还默认标记每个职员信息，可以查看客户是由哪个职员的店铺码获取，可以作为职员获取新客的奖励依据。\n\n" +
                        "客户扫店铺码后，会默认添加为您的客户好友，无论该客户是由哪个职员获取，都会添加为企业的好友，当职员离职时，客户也不会因为员工的流失而流失。");
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);
                break;
            case 1506:
                builder = new SpannableStringBuilder();
                builder.append("店铺码支持海报模式，您可以将店铺码海报打印后，张贴在门店。\n\n" +
                        "当客户到店后，让客户扫码自助下单，简单高效，同时自动添加成为您的客户好友。\n\n" +
                        "在店铺码中，选择查看海报，可以选择自己喜欢的样式，确定后可以预览店铺海报的样式，店铺码海报支持源文件下载及转发。\n\n" +
                        "您可以将海报源文件转发给图文店，让其按照源码下载后，可以直接出图打印。\n\n" +
                        "店铺码的默认大小为：60cm*80cm");
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);
                break;
            case 1507:
                builder = new SpannableStringBuilder();
                builder.append("店铺中，每个商品都有分享功能。您可以将商品分享给微信好友。\n\n" +
                        "通过商品分享，可以将该商品分享给感兴趣的客户或者是潜在的客户。\n\n" +
                        "当和客户议价好后，可以直接给该商品设定价格，那么当该客户下单时，自动会按照您设定的价格作为成交价。\n\n" +
                        "商品的分享功能，可以助力您快速方便的推广商品。\n\n");
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);
                break;
            case 1508:
                // Cases 1508 and 1509 append the same literal, so both codes give identical text.
                builder = new SpannableStringBuilder();
                builder.append("邀请客户在店铺中自助下单有许多好处：\n\n" +
                        "1、简化交易流程。\n" +
                        "客户在您的店铺下单快速简单，节省客户在微信发送的过程，您也无需再销售开单，订单接单后直接传送给仓库出单方便快捷。\n\n" +
                        "2、有助于提升您的营业额。\n" +
                        "传统模式下，客户要什么给客户发什么，商家经营多少种产品客户不会全面了解。客户登录您的店铺下单，客户可以很方面的查看您经营的所有商品，相较于传统模式，成交更多商品的几率更大。\n\n" +
                        "3、有助于您商品的推广。\n" +
                        "您的推广的新品、正在特价或促销的商品，只要客户登录您的店铺下单，可以就会接触到您推广的商品，从而获得更好的推广效果。");
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);
                break;
            case 1509:
                builder = new SpannableStringBuilder();
                builder.append("邀请客户在店铺中自助下单有许多好处：\n\n" +
                        "1、简化交易流程。\n" +
                        "客户在您的店铺下单快速简单，节省客户在微信发送的过程，您也无需再销售开单，订单接单后直接传送给仓库出单方便快捷。\n\n" +
                        "2、有助于提升您的营业额。\n" +
                        "传统模式下，客户要什么给客户发什么，商家经营多少种产品客户不会全面了解。客户登录您的店铺下单，客户可以很方面的查看您经营的所有商品，相较于传统模式，成交更多商品的几率更大。\n\n" +
                        "3、有助于您商品的推广。\n" +
                        "您的推广的新品、正在特价或促销的商品，只要客户登录您的店铺下单，可以就会接触到您推广的商品，从而获得更好的推广效果。");
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);
                break;
            case 1510:
                builder = new SpannableStringBuilder();
                builder.append("一、什么是后台持续运行\n\n" +
                        "当您不使用满有买委宝APP时，也能让满有买卖宝保持在持续工作状态\n\n" +
                        "二、为什么需要单独设置?\n\n" +
                        "手机厂商为了保证电池续航，在您不使用一个程序时，会自动关闭该程序的运行\n\n" +
                        "三、设置后对满有买卖宝用户有什么好处?\n\n" +
                        "在不打开满有买卖宝程序时，也可以收到订单语言播报通知。\n\n" +
                        "四、如何设置?\n\n" +
                        "各手机厂家不尽相同，总体是在“系统设置一电池管理”中，找到满有买卖宝，关闭自动管理选中“允许后台运行”的选项。\n\n" +
                        "五、常见问题\n\n" +
                        "1、为什么设置跳转的页面找不到对应的选项?" +
                        "答:由于手机厂商众多，安卓版本及对应的厂家优化版本各不相同，会有此情况出现。此时需手动在系统设置中找到对应选项进行设置。\n\n" +
                        "2、为什么设置成功仍无法订单语音播报?" +
                        "答:首先检查手机是否处在“省电模式”，有的手机在电量不足时会自动或推荐开启此模式，此时程序在后台有被关闭的可能。再次就是检查手机设置是否正确。\n\n" +
                        "3、为什么程序更新后订单语音播报没有了?" +
                        "答:当您卸载原程序后又重新下载时，此时原设置已丢失，需要您重新设置“后台持续允许”营销推送，助力您不再局限于单一商品的推广促销，您可以通过不断的主题营销，获取更多的客户，有效提升您的营业额。\n\n");
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);
                break;
            case 1511:
                builder = new SpannableStringBuilder();
                builder.append("串价就是客户B看到了客户A的价格。\n\n" +
                        "为什么会发生串价?\n\n" +
                        "在初次分享或初次邀请好友时，满有客户与实际分享至微信的好友不同时，就可能会发生串价。\n\n" +
                        "比如:在满有买卖宝中创建了客户A账户，给该客户开单时为价格100元。\n\n" +
                        "通过微信邀请好友时，实际分享给了客户B,客户B接收邀请后，就有可能会看到客户A的价格。\n\n" +
                        "如何防止串价?\n\n" +
                        "分享微信的好友，要确保与满有客户是同一个商家时，就不会发生串价。\n" +
                        "在初次分享或初次邀请好友时，满有客户与实际分享至微信的好友不同时，就可能会发生串价。\n\n" +
                        "初次分享或邀请正确，还会发生串价吗?\n\n" +
                        "不会。只要确保第一次邀请或分享是正确的，系统就会有验证机制，其它商家将被拒绝。\n\n" +
                        "比如:在满有买卖宝中创建了客户A账户，通过微信也分享给了A好友，且建立了好友关系。\n\n" +
                        "如果分享A的订单或专属店铺时，不小心分享给了微信B好友，系统将提示B无权查看。\n");
                // The 16sp size is set first over the whole text; the bold spans added next
                // overlap it without changing the size.
                builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Searching the finished string finds each question wherever it lands, so edits
                // elsewhere in the literal do not move the bold; the lengths 9, 7 and 18 must
                // still match each question. If a question is reworded so indexOf returns -1,
                // setSpan gets a negative start and throws.
                String content = builder.toString();
                int question1 = content.indexOf("为什么会发生串价?");
                builder.setSpan(new StyleSpan(Typeface.BOLD), question1, question1 + 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                int question2 = content.indexOf("如何防止串价?");
                builder.setSpan(new StyleSpan(Typeface.BOLD), question2, question2 + 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                int question3 = content.indexOf("初次分享或邀请正确，还会发生串价吗?");
                builder.setSpan(new StyleSpan(Typeface.BOLD), question3, question3 + 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bean = new IntroductionBean();
                bean.setDesc(builder);
                list.add(bean);
                break;
        }

        return list;
    }

    /**
     * Returns a new bean with its description set and no image; a which other than 4 or 5 leaves
     * the builder with no text. Cases 4 and 5 build the same shape and differ only in wording.
     */
    public IntroductionBean getBean(Context con, int which) {
        IntroductionBean bean = new IntroductionBean();
        SpannableStringBuilder builder = new SpannableStringBuilder();

        switch (which) {
            case 4:
                builder.append("\n\n当前您暂无采购订单");
                // start is 11, two leading newlines plus the nine-character heading, so start - 9
                // bolds the heading alone.
                int start = builder.length();
                builder.append("\n\n您可以通过以下途径创建采购订单\n\n"
                        + "通讯录----供应商模块-----选择供应商\n\n"
                        + "点击“采购下单”，选择商品，创建采购订单\n\n"
                        + "现在就去创建采购订单\n\n\n");
                builder.setSpan(new StyleSpan(Typeface.BOLD), start - 9, start,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.blue)),
                        builder.length() - 6, builder.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The text ends with three newlines, so length() - 7 reaches four characters into
                // the closing phrase, and the blue colour from length() - 6 starts one character
                // later. The handler casts con to MainActivity; the early return after page 5
                // keeps page 1 from also being selected.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        MainActivity activity = (MainActivity) con;
                        //判断用户
                        if (SpUtil.getString(con, "business_type").equals("平台商家")) {
                            activity.changePager(5);
                            return;
                        }
                        activity.changePager(1);
                    }

                }, builder.length() - 7, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case 5:
                // Same layout as case 4; only one newline follows this heading, which does not
                // affect start2 because it is taken before that append.
                builder.append("\n\n当前您暂无销售订单");
                int start2 = builder.length();
                builder.append("\n您可以通过以下途径创建销售订单\n\n"
                        + "通讯录----客户模块-----选择客户\n\n"
                        + "点击“销售开单”，选择商品，创建销售订单\n\n"
                        + "现在就去创建销售订单\n\n\n");
                builder.setSpan(new StyleSpan(Typeface.BOLD), start2 - 9, start2,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.blue)),
                        builder.length() - 6, builder.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        MainActivity activity = (MainActivity) con;
                        //判断用户
                        if (SpUtil.getString(con, "business_type").equals("平台商家")) {
                            activity.changePager(5);
                            return;
                        }
                        activity.changePager(1);

                    }

                }, builder.length() - 7, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
        }
        bean.setDesc(builder);
        return bean;
    }

    /**
     * Returns a new builder for each call; a code with no case gets one with no text. In every
     * case all appends come before the spans, so the SPAN_EXCLUSIVE_INCLUSIVE flag never stretches
     * a range here.
     */
    public SpannableStringBuilder getText(Context con, int code) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        switch (code) {
            case 2:
                spannableStringBuilder.append("只有通过证照审核，您的客户才可以登录您的店铺下单购物。\n\n" +
                        "证照审核主要是确认您的营业资质符合国家法律规范的规定。\n\n" +
                        "证照审核请注意一下几点：\n\n" +
                        "1、输入的商家名称要与营业执照的名称保持一致。\n\n" +
                        "2、输入的营业执照号码，要与对应营业执照的号码保持一致。\n\n" +
                        "3、门店照片最多输入3张，门店的照片要体现出与证照资质的关联性。\n\n" +
                        "证照审核全部由人工审核，一般3个工作日内完成审核，届时会反馈审核结果。如果审核失败，请细则查阅并修改错误后重新提交。\n\n" +
                        "证照审核需要300元的认证费用，为一次性收费，您也可以变更您的营业资质，但是每次变更均需要支付300元的费用。\n");

                break;

            case 3:
                // Anchors are taken right before each bullet line so the bullets can be shrunk
                // with anchor + 1.
                spannableStringBuilder.append("给商品设置一个标准的销售价格，客户登陆您的店铺时会看到统一的价格。\n\n" +
                        "系统默认不启用标准价\n\n");
                int linstr = spannableStringBuilder.length();
                spannableStringBuilder.append("●  客户登录后会提示电话询价。\n\n");
                int linstr1 = spannableStringBuilder.length();
                spannableStringBuilder.append("●  系统支持一个客户一个价格，不会串价且各自保密。\n\n");
                spannableStringBuilder.append("启用标准价格的好处\n\n");

                int linstr2 = spannableStringBuilder.length();
                spannableStringBuilder.append("●  对于按统一价格销售的企业，无需再通过议价确定价格，增强客户的购买体验。\n\n");
                int linstr3 = spannableStringBuilder.length();
                spannableStringBuilder.append("●  即使启用统一价，也支持修改并保存每个客户的价格。\n\n");
                int linstr4 = spannableStringBuilder.length();
                spannableStringBuilder.append("●  启用标准价格，也可以选择不对客户只对员工展示，作为议价的参考。\n\n");
                spannableStringBuilder.append("详见对客户展示标准价说明\n");
                // linstr - 12 covers the ten-character heading and its two newlines; linstr2 - 11
                // covers the nine-character second heading, appended without an anchor of its own,
                // plus two newlines.
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), linstr - 12, linstr, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), linstr2 - 11, linstr2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // linstr to linstr4 are each taken just before a bullet line, so +1 shrinks only
                // the bullet.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), linstr, linstr + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), linstr1, linstr1 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), linstr2, linstr2 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), linstr3, linstr3 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), linstr4, linstr4 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


                break;
            case 4:
                // Two short subheadings are centred by counting back from anchors taken right
                // after them, and the closing phrase is made tappable.
                spannableStringBuilder.append("标准价默认对客户开放，关闭后将只对职员开放。\n\n" +
                        "此种情况适用：经营品类多，员工很难记准价格，将标准价做为客户议价基准的场景。\n\n" +
                        "此种情况需要注意");
                int cont = spannableStringBuilder.length();
                spannableStringBuilder.append("\n\n当商品价格变化时，需要及时调整标准价格，以防参考的标准价不符实情而将实际售价搞错。\n\n" +
                        "更好的建议");
                int cont1 = spannableStringBuilder.length();
                spannableStringBuilder.append("\n\n启用采购模块，直接调取商品的采购价作为议价的参考。\n\n" +
                        "采购价格发生变化时智能提醒，快速调整每个客户的售价，方便智能。\n\n" +
                        "详情请见采购订单说明\n\n");
                // cont - 8 covers the eight-character subheading that ends at cont, and cont1 - 5
                // the five-character one; the centring acts on the lines holding them.
                spannableStringBuilder.setSpan(new AlignmentSpan.Standard(
                        Layout.Alignment.ALIGN_CENTER), cont - 8, cont, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AlignmentSpan.Standard(
                        Layout.Alignment.ALIGN_CENTER), cont1 - 5, cont1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // 点击末尾的“采购订单说明”打开对应的说明页
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Opens IntroductionActivity with type 4, the purchase-order page built by
                        // getList. The tappable range, length() - 8 to length(), is the six
                        // characters before the two final newlines plus those newlines.
                        Intent intent = new Intent(con, IntroductionActivity.class);
                        intent.putExtra("type", 4);
                        con.startActivity(intent);//打开
                    }
                }, spannableStringBuilder.length() - 8, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;

            case 11:
                // Plain text with no spans; the whole explanation is one appended literal.
                spannableStringBuilder.append("数据中心的数据区分:实时数据和历史数据\n\n" +
                        "系统默认显示实时数据,且15秒自动刷新一次数据。自动刷新的时间可以人工调节,也可以设置为手动刷新\n\n" +
                        "历史数据区分日、月及自定义时间等多种维度,由于考虑到您可能会调整单据,所以每次查询时系统会查询最新的数据,依据查询数据量的大小可能需要不同的等待时间,届时请耐心等待");
                break;

            case 700:
                spannableStringBuilder.append("确认要通过电话咨询多个商品吗？\n\n" +
                        "先选择咨询的商品，再外呼电话，对方接通电话后，提示对方在通话中打开APP，此时您咨询的多个商品将自动置顶显示给对方。（对方限安卓手机）\n\n");
                break;
            case 701:
                spannableStringBuilder.append("确认要通过电话咨询本商品吗？\n\n" +
                        "对方接通电话后，提示对方在通话中打开APP，此时您咨询的商品将置顶显示。（对方限安卓手机）\n");
                break;

            case 800:
                spannableStringBuilder.append("商品货号可以快速检索商品，不允许重号。\n\n" +
                        "如果您有ERP，建议与ERP的货号统一。\n\n" +
                        "如果没有，建议让系统自己生成，避免人工编码导致重号不能保存的情况。\n\n");
                break;

            case 801:
                spannableStringBuilder.append("基本单位是指商品不可拆分的最小单位。\n\n" +
                        "如果有两个单位时，小单位是基本单位。\n" +
                        "如果只有一个单位时，该商品只能选基本单位。\n\n");
                break;

            case 802:
                spannableStringBuilder.append("当商品有两个包装单位时，小单位是基本单位，大的即为大单位。\n\n" +
                        "比如：10袋/箱，袋----基本单位，箱----大单位。\n\n" +
                        "当只有一个包装单位时，比如：10kg/箱，没有小包装，那么基本单位：箱，大单位：选择“无”\n\n");
                break;
            case 803:
                spannableStringBuilder.append("商品规格输入参数后自己生成。\n\n" +
                        "当只有一个单位时，比如：8kg/箱\n" +
                        "此时输入基本单位参数：1箱= 8 kg即可。\n\n" +
                        "当有二个单位时，比如：1kg*10袋/箱\n" +
                        "此时转换系数：1 箱= 10 袋\n" +
                        "基本单位参数：1 袋= 1 kg\n" +
                        "大单位参数：1箱 = 10 kg\n\n");
                break;

            case 804:
                spannableStringBuilder.append("去云商品平台绑定对应的商品，绑定同一商品的商家，商品间默认建立配对关系。\n\n" +
                        "无需商品逐一配对就可以实现互动订单的转换。\n\n");
                // indX is taken before the suggestion paragraph, so that paragraph through the end
                // is 10sp in the gray_9B9B9B colour.
                int indX = spannableStringBuilder.length();
                spannableStringBuilder.append("建议：无论是手动创建的商品，还是从上下游客户通过“引用”创建的商品，建议都到云商品平台绑定对应的商品。\n\n");
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), indX, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.gray_9B9B9B)), indX, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case 805:
                spannableStringBuilder.append("为商品指定供应商或系统自动调取。\n\n" +
                        "当启用智能采购时，可以向供应商智能推送订单。\n\n");

                break;

            case 806:
                spannableStringBuilder.append("通过价格管理可以查看商品的销售价格、成价格，可以查看商品的销售价格区间，还可以当采购价变化时智能完成商品的调价。\n\n");

                break;

            case 807:
                spannableStringBuilder.append("大单位及小单位的成本价，是您在启用采购订单时，最近一次商品的采购价格。\n\n");
                // vX marks the start of the note, so only the note is shrunk and greyed; the first
                // paragraph keeps the default style.
                int vX = spannableStringBuilder.length();
                spannableStringBuilder.append("注：当您以大单位购买时，系统通过规格参数自动折算小单位的成本价格，反之亦然。\n\n");
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), vX, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.gray_9B9B9B)), vX, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;

            case 808:
                spannableStringBuilder.append("当您启用标准价格时，需要分别输入该商品的大单位及小单位销售价格。\n\n" +
                        "大小单位售价，不会通过规格参数自动换算，需要手工分别输入\n\n");
                spannableStringBuilder.append("点击更多，还可以查看给所有成交客户的价格以及未成交客户的报价");
                // Unlike 807 and 809, the sentence before this anchor ends without a newline, so
                // the note at vT continues on the same line and only its own characters are shrunk
                // and greyed.
                int vT = spannableStringBuilder.length();
                spannableStringBuilder.append("注：没有成交或没有报价记录的客户不显示\n\n");
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), vT, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.gray_9B9B9B)), vT, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                break;
            case 809:
                spannableStringBuilder.append("方便开单员或销售人员了解商品的高低售价区间，快速完成给客户的报价。\n\n");
                // vX1 is taken after the blank line, so the note starts on its own line.
                int vX1 = spannableStringBuilder.length();
                spannableStringBuilder.append("注：自行设置或系统自动调用，个性化设置优先\n\n");
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), vX1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.gray_9B9B9B)), vX1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                break;
            case 810:
                spannableStringBuilder.append("当商品的采购价格发生变化时，系统会自动感知变化幅度，并提醒是否对关联客户调整售价。\n\n" +
                        "通过批量调价功能，既可以一键完成调价，也支持给客户个性化调价。\n\n");
                break;

            case 811:
                spannableStringBuilder.append("分价格促销以及买赠促销两种方式。\n\n" +
                        "买赠促销支持阶梯设置买赠力度，支持最低起订量设置、支持最低价设置。\n\n" +
                        "买赠促销支持设置时间段，在设置的时间段内自动开始、自动截止。\n\n");
                break;


            case 812:
                spannableStringBuilder.append("只有采购数量高于最少起订量时，才参与活动。\n\n" +
                        "比如：设置活动---10赠1，最少起订量：100箱\n\n" +
                        "只有购买满100箱，才享受10赠1活动\n\n");
                break;
            case 813:
                spannableStringBuilder.append("实际售价高于最低价的，按实际价格买赠。\n\n" +
                        "实际售价低于设置的最低价的，则按最低价来买赠\n\n" +
                        "有效杜绝一个客户一个价格时，设置同一买赠政策，个别会亏损的情况。\n\n");
                break;
            case 814:
                spannableStringBuilder.append("允许累计，客户无需一次购齐，只要在活动期内，累计购满活动数量，即可参加活动。\n\n" +
                        "不允许累计，客户必须一次购齐活动数量，才可以参与买赠活动。\n\n");
                break;
            case 815:
                spannableStringBuilder.append("是指在仓库存放以及车辆承运时需要参与计算的物流属性参数。\n\n" +
                        "包括：长、宽、高、体积，每m³的装货数量、存储温度等等\n\n");
                break;

            case 816:
                spannableStringBuilder.append("准确的输入商品的长宽高尺寸，体积与每m³装货数量会自动计算出来。\n\n" +
                        "在物流运输、装卸以及仓储存放时，计算车辆装载能力、占用仓库面积、价格的计算均是非常关键的参数\n\n");
                break;
            case 817:
                spannableStringBuilder.append("每m³商品的装货数量。\n\n" +
                        "填写长宽高尺寸后，系统自动计算。\n\n");
                break;

            case 818:
                spannableStringBuilder.append("指蔬菜、水果、海鲜、冷鲜肉等保质期短且需要称重的商品\n\n" +
                        "当验收生鲜商品时，系统自动默认调取蓝牙秤的数据，商品称重后，无需手工记录，系统会自动读取称重的数量。\n\n");
                // vX2 marks the start of the final note, which ends without a newline, so the
                // range runs to its last character.
                int vX2 = spannableStringBuilder.length();
                spannableStringBuilder.append("注：需要购买具有蓝牙功能的电子秤");
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), vX2, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.gray_9B9B9B)), vX2, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;

            case 819:
                spannableStringBuilder.append("指需要称重的非标准计量的商品。\n\n" +
                        "一般比较贵重的冷冻牛肉、高档海鲜等很多都是抄码商品\n\n" +
                        "当抄码商品验收入库时，系统自动默认调取蓝牙秤的数据，商品称重后，无需手工记录，系统会自动读取称重的数量。\n\n");
                int vX3 = spannableStringBuilder.length();
                spannableStringBuilder.append("注：需要购买具有蓝牙功能的电子秤");
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), vX3, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.gray_9B9B9B)), vX3, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;

            case 820:
                spannableStringBuilder.append("");
                break;

            case 997:
                break;
            case 998:
                spannableStringBuilder.append("确认退订该商品的优惠快报吗？\n\n");
                // sixteen is 16: the title question is 14 characters, its own question mark
                // included, plus two newlines, so 0 to sixteen is exactly the title block. The
                // follow-up question is appended without an anchor and keeps the default style.
                int sixteen = spannableStringBuilder.length();
                spannableStringBuilder.append("如果您选择退订，那么当前商家的该产品在促销时，将不再自动为您推送消息。\n\n");

                spannableStringBuilder.append("现在确认退订该商品的优惠快报吗？\n\n");
                int sixteen2 = spannableStringBuilder.length();
                spannableStringBuilder.append("注：如果想恢复，可以在订阅设置--“已取消商品快报”处找到该商家，选择恢复订阅即可。\n\n");

                // The title block is centred and set to 16sp, and only the note from sixteen2 to
                // the end is greyed.
                spannableStringBuilder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, sixteen, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, sixteen, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.gray_9B9B9B)), sixteen2, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                break;
            case 999:
                spannableStringBuilder.append("确认取消该商家的商品快报吗？\n\n");
                // titleEnd is also 16, the 14-character title question plus two newlines, so the
                // layout matches case 998.
                int titleEnd = spannableStringBuilder.length();
                spannableStringBuilder.append("取消商家订阅，该商家的所有商品快报将不会为您推送。\n\n");

                spannableStringBuilder.append("现在确认取消吗？\n\n");
                int noteStart = spannableStringBuilder.length();
                spannableStringBuilder.append("注：如果想恢复，可以在订阅设置--“已退订商家”处找到该商家，选择恢复订阅即可。\n\n");

                spannableStringBuilder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, titleEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.gray_9B9B9B)), noteStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                break;
            case 1100:
                spannableStringBuilder.append("标准吨参数，用于当商品未抛货时，可以将其转换为标准吨来作为计费的依据。\n" +
                        "\n" +
                        "系统默认为1.75㎥/吨，可以个性化设置" +
                        "\n" +
                        "\n" +
                        "当启用计重单位计算提成时，标准吨为必填项");
                break;
            case 1200:
                // 改变部分字体颜色，橙色
                spannableStringBuilder.append("\n\n" +
                        "二维码为满有APP专用\n");
                // The text starts with two newlines, so the bold range 0 to con1 takes them and
                // the first line with its newline; con1 to con2, con2 to con3 and con3 to the end
                // split the remaining three lines, alternating an orange 12sp line and a bold one.
                int con1 = spannableStringBuilder.length();
                spannableStringBuilder.append("不能使用微信扫码\n\n");
                int con2 = spannableStringBuilder.length();
                spannableStringBuilder.append("小程序码为微信专用\n");
                int con3 = spannableStringBuilder.length();
                spannableStringBuilder.append("扫码进入小程序\n");
                // The centring covers the whole text, so all four lines are centred.
                spannableStringBuilder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, con1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加粗
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), con1, con2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.orange)), con1, con2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //设置部分文字颜色
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), con3, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), con2, con3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加粗
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.orange)), con3, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //设置部分文字颜色
                break;
            case 1300:
                spannableStringBuilder.append("供应商码，为高效采购而设计。\n\n");
                spannableStringBuilder.append("分享给好友，对方扫码后，将成为您的供应商。\n\n");
                spannableStringBuilder.append("如果您是采购，将供应商码分享给您所有的供应商，可以像微信一样便捷沟通，还可将采购订单推送给供应商，轻松实现采购工作的在线管理。\n\n");
                spannableStringBuilder.append("当您考察市场时：将供应商码分享给市场所有商户，那么整个市场掌控在您的手中。\n\n");
                spannableStringBuilder.append("当您参加展会时：通过分享供应商码，您可以将所有参展商，全部加为您的供应商。\n\n");
                spannableStringBuilder.append("将您的供应商码不断分享，通过满有买卖宝，助您轻松掌控海量供应商。\n\n\n");
                spannableStringBuilder.append("一码在手，采遍天下\n\n");

                break;
            case 1400:
                spannableStringBuilder.append("店铺码，主要为高效招揽客户而设计。\n\n\n");
                spannableStringBuilder.append("当客户扫描您的店铺码时，自动会成为您的客户。\n\n");
                spannableStringBuilder.append("您可以将店铺码的图片保存，将其放到您的名片、宣传单页、车体广告等一切可以宣传的媒体，通过各种方式来获取客户，只要客户扫码，有买卖系统将会自动保留客户信息，通过店铺码，可以为您实现低成本、长期、高效率的获取客户。\n\n");
                spannableStringBuilder.append("同时还有店铺码专用海报，您可以将海报打印出来，张贴在您的门店显眼的位置，方便客户来店时，快速的扫码。当您生意繁忙时，还可以让客户扫码后自主下单，防止客户等候时间过长而流失客户。\n\n\n");
                break;

            case 1600:
                // 改变部分字体颜色，橙色
                spannableStringBuilder.append("依据法律法规要求，开通店铺需要上传\n" +
                        "营业执照及相关的许可证件。\n" +
                        "\n" +
                        "同时需要您上传正常营业的门店经营照\n" +
                        "片。\n" +
                        "\n" +
                        "审核通过后，方可开通店铺。\n" +
                        "\n" +
                        "您的证照及门店信息将在“商家经营资\n" +
                        "质”中对客户进行展示。\n" +
                        "\n" +
                        "注：核名需要缴纳300元的核名费用");
                // The closing note is 17 characters with no newline after it, so length() - 17
                // starts at its first character and the orange 12sp styling covers the note alone.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), spannableStringBuilder.length() - 17, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.orange)), spannableStringBuilder.length() - 17, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //设置部分文字颜色
                break;

            case 1700:
                // Three numbered paragraphs appended one by one with no spans.
                spannableStringBuilder.append("1.客户可以通过引用直接创建商品，从而快速构建自己的进销存。\n\n");
                spannableStringBuilder.append("2.客户可以快速了解商品详情，相比店铺码品牌推广码不显示价格。\n\n");
                spannableStringBuilder.append("3.生产商创建的商品信息较全，并且配备的图片更加精美，商品的特色说明也足够详细，便于客户更好的推广商品。\n\n");

                break;
        }
        return spannableStringBuilder;
    }
}
