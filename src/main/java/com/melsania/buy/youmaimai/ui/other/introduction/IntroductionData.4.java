package com.melsania.buy.youmaimai.ui.other.introduction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.melsania.buy.youmaimai.R;

/**
 * Builds the styled help or confirmation text for a numeric code. Every span offset is a character
 * index into the text built so far, so editing a literal can shift the styling of the text around
 * it.
 */
public class IntroductionData {

    /**
     * Returns a new builder on each call, so spans never carry over between calls. Any code
     * without a case (and 820, 997) returns an empty builder, never null. con is used for colour
     * resources and, for code 4, for the click handler.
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
                spannableStringBuilder.append("给商品设置一个标准的销售价格，客户登陆您的店铺时会看到统一的价格。\n\n" +
                        "系统默认不启用标准价\n\n");
                // Recorded after the heading is appended, so linstr - 12 reaches back over the
                // heading. The bullet that follows starts exactly at linstr.
                int linstr = spannableStringBuilder.length();
                spannableStringBuilder.append("●  客户登录后会提示电话询价。\n\n");
                int linstr1 = spannableStringBuilder.length();
                spannableStringBuilder.append("●  系统支持一个客户一个价格，不会串价且各自保密。\n\n");
                spannableStringBuilder.append("启用标准价格的好处\n\n");

                // Same pattern: linstr2 is the end of the second heading and the start of the next
                // bullet.
                int linstr2 = spannableStringBuilder.length();
                spannableStringBuilder.append("●  对于按统一价格销售的企业，无需再通过议价确定价格，增强客户的购买体验。\n\n");
                int linstr3 = spannableStringBuilder.length();
                spannableStringBuilder.append("●  即使启用统一价，也支持修改并保存每个客户的价格。\n\n");
                int linstr4 = spannableStringBuilder.length();
                spannableStringBuilder.append("●  启用标准价格，也可以选择不对客户只对员工展示，作为议价的参考。\n\n");
                spannableStringBuilder.append("详见对客户展示标准价说明\n");
                // Spans are set only after all text is appended. An EXCLUSIVE_INCLUSIVE span that
                // ended at the current length would also absorb text appended later. The 12 is the
                // ten characters of 系统默认不启用标准价 plus its two newlines. Changing that heading means
                // recounting.
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), linstr - 12, linstr, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // 11 = the nine characters of 启用标准价格的好处 plus two newlines.
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), linstr2 - 11, linstr2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // Each one-character range covers only the leading ● of a bullet, shrinking it to
                // 10dp while the bullet text keeps the default size.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), linstr, linstr + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), linstr1, linstr1 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), linstr2, linstr2 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), linstr3, linstr3 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), linstr4, linstr4 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


                break;
            case 4:
                spannableStringBuilder.append("标准价默认对客户开放，关闭后将只对职员开放。\n\n" +
                        "此种情况适用：经营品类多，员工很难记准价格，将标准价做为客户议价基准的场景。\n\n" +
                        "此种情况需要注意");
                // cont is the end of the heading 此种情况需要注意. It is taken before the "\n\n" so that
                // cont - 8 covers exactly its eight characters.
                int cont = spannableStringBuilder.length();
                spannableStringBuilder.append("\n\n当商品价格变化时，需要及时调整标准价格，以防参考的标准价不符实情而将实际售价搞错。\n\n" +
                        "更好的建议");
                // cont1 - 5 covers the five characters of 更好的建议.
                int cont1 = spannableStringBuilder.length();
                spannableStringBuilder.append("\n\n启用采购模块，直接调取商品的采购价作为议价的参考。\n\n" +
                        "采购价格发生变化时智能提醒，快速调整每个客户的售价，方便智能。\n\n" +
                        "详情请见采购订单说明\n\n");
                // The centered range begins right after a "\n\n", so it starts at a paragraph
                // boundary. If the heading text changes, the subtracted count must change with it.
                spannableStringBuilder.setSpan(new AlignmentSpan.Standard(
                        Layout.Alignment.ALIGN_CENTER), cont - 8, cont, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AlignmentSpan.Standard(
                        Layout.Alignment.ALIGN_CENTER), cont1 - 5, cont1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // 点击末尾的“采购订单说明”打开对应的说明页
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    // The click range is the last 8 characters: 采购订单说明 plus the two trailing
                    // newlines. This only works while that sentence stays last in the text.
                    @Override
                    public void onClick(View view) {
                        // The click only fires if the TextView showing this text has a link
                        // movement method set.
                        Intent intent = new Intent(con, IntroductionActivity.class);
                        // Passes 4 under the "type" extra.
                        intent.putExtra("type", 4);
                        con.startActivity(intent);//打开
                    }
                }, spannableStringBuilder.length() - 8, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;

            case 11:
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
                // indX marks where the note starts. Size and colour run from there to the current
                // end, so only the note is shrunk and greyed.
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
                int vX = spannableStringBuilder.length();
                spannableStringBuilder.append("注：当您以大单位购买时，系统通过规格参数自动折算小单位的成本价格，反之亦然。\n\n");
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), vX, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.gray_9B9B9B)), vX, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                break;

            case 808:
                spannableStringBuilder.append("当您启用标准价格时，需要分别输入该商品的大单位及小单位销售价格。\n\n" +
                        "大小单位售价，不会通过规格参数自动换算，需要手工分别输入\n\n");
                spannableStringBuilder.append("点击更多，还可以查看给所有成交客户的价格以及未成交客户的报价");
                // vT is taken after the preceding sentence, so the 10dp grey styling covers only
                // the 注 note. The note is appended with no newline before it.
                int vT = spannableStringBuilder.length();
                spannableStringBuilder.append("注：没有成交或没有报价记录的客户不显示\n\n");
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), vT, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.gray_9B9B9B)), vT, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                break;
            case 809:
                spannableStringBuilder.append("方便开单员或销售人员了解商品的高低售价区间，快速完成给客户的报价。\n\n");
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
                // Appending an empty string leaves the builder empty, the same result as 997.
                spannableStringBuilder.append("");
                break;

            // No text at all: the caller receives an empty builder.
            case 997:
                break;
            case 998:
                spannableStringBuilder.append("确认退订该商品的优惠快报吗？\n\n");
                // sixteen is the end of the title, including its "\n\n". It bounds the centered
                // 16dp title range.
                int sixteen = spannableStringBuilder.length();
                spannableStringBuilder.append("如果您选择退订，那么当前商家的该产品在促销时，将不再自动为您推送消息。\n\n");

                spannableStringBuilder.append("现在确认退订该商品的优惠快报吗？\n\n");
                // sixteen2 is where the 注 note starts. Everything from here to the end is greyed.
                int sixteen2 = spannableStringBuilder.length();
                spannableStringBuilder.append("注：如果想恢复，可以在订阅设置--“已取消商品快报”处找到该商家，选择恢复订阅即可。\n\n");

                // AlignmentSpan and the 16dp size cover only the first paragraph. The two body
                // sentences between the title and the note keep the default style.
                spannableStringBuilder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, sixteen, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, sixteen, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.gray_9B9B9B)), sixteen2, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                break;
            case 999:
                spannableStringBuilder.append("确认取消该商家的商品快报吗？\n\n");
                // titleEnd and noteStart play the same roles as in case 998.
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
                // con1 to con2 is the warning line, con2 to con3 the mini-program line, and con3
                // to the end the last line. Each boundary is recorded before the next append.
                int con1 = spannableStringBuilder.length();
                spannableStringBuilder.append("不能使用微信扫码\n\n");
                int con2 = spannableStringBuilder.length();
                spannableStringBuilder.append("小程序码为微信专用\n");
                int con3 = spannableStringBuilder.length();
                spannableStringBuilder.append("扫码进入小程序\n");
                // Centering covers the whole text. The bold range starts at 0, so it also covers
                // the two leading newlines before 二维码为满有APP专用.
                spannableStringBuilder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, con1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加粗
                // The 不能使用微信扫码 line and the final line get 12dp orange. The line between them is
                // only bolded.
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
                // 17 is the length of 注：核名需要缴纳300元的核名费用, the last line, counting each digit as one
                // character. Changing the fee or wording changes the count.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), spannableStringBuilder.length() - 17, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.orange)), spannableStringBuilder.length() - 17, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //设置部分文字颜色
                break;

            case 1700:
                spannableStringBuilder.append("1.客户可以通过引用直接创建商品，从而快速构建自己的进销存。\n\n");
                spannableStringBuilder.append("2.客户可以快速了解商品详情，相比店铺码品牌推广码不显示价格。\n\n");
                spannableStringBuilder.append("3.生产商创建的商品信息较全，并且配备的图片更加精美，商品的特色说明也足够详细，便于客户更好的推广商品。\n\n");

                break;
        }
        // Spans that end at length() are EXCLUSIVE_INCLUSIVE, so any text a caller appends to the
        // result inherits that styling.
        return spannableStringBuilder;
    }



}
