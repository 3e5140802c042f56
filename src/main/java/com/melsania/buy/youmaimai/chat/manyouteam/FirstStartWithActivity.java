/*
 * Shows a first-use guide page whose lines carry tappable blue phrases that open other screens.
 * initData reads the stored business type, sets the title and calls type1. type1 picks the wording
 * and span offsets of the second group of lines by that type, then fills the fixed lines. Each
 * line goes through setStringColorClick, which wraps one character range in a ClickableSpan tagged
 * with a sign string. On a tap, the sign and the business_type field as it is at click time decide
 * which activity starts and which extras it gets.
 */
package com.melsania.buy.youmaimai.chat.manyouteam;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmanage.GoodsManageListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StaffManagementActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

public class FirstStartWithActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text1_1)
    TextView tv_text1_1;
    @BindView(R.id.tv_text1_2)
    TextView tv_text1_2;
    @BindView(R.id.tv_text1_3)
    TextView tv_text1_3;
    @BindView(R.id.tv_text1_4)
    TextView tv_text1_4;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text2_1)
    TextView tv_text2_1;
    @BindView(R.id.tv_text2_2)
    TextView tv_text2_2;
    @BindView(R.id.tv_text2_3)
    TextView tv_text2_3;
    @BindView(R.id.tv_text2_4)
    TextView tv_text2_4;

    /**
     * Business type read from SpUtil. Both initData and type1 set it, and the click handler reads
     * it when a link is tapped. It starts empty, so no type branch matches until it is loaded.
     */
    private String business_type = "";


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Loaded here before type1 runs, although type1 reads the same key again itself.
        business_type = SpUtil.getString(mContext, "business_type");
        tvTitle.setText("初次上手");
        type1();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Replaces the text of textView with string, where only the characters from start (inclusive)
     * to end (exclusive) are clickable. start and end are UTF-16 indices into string. For
     * "2）构建极简订单流 去了解", the ten characters up to and including the space give start 10 and end 13,
     * which covers the last three characters. A range outside the string makes setSpan throw.
     */
    protected void setStringColorClick(String string, int start, int end, TextView textView, final String sign) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        style.append(string);
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                // sign is fixed per line in type1 and selects the target screen and the extras it
                // receives.
                switch (sign) {
                    case "1_1":
                        // The guide marker is saved before startActivity, so it is already stored
                        // when the started screen runs.
                        SpUtil.putString(mContext, "explanatory_text_guide", "4_2");
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("main_action", "personCenter");
                        startActivity(intent);
                        break;
                    case "1_2":
                        // Cases 1_2, 1_3 and 1_4 all pass explanatory_text_show = 1 to their
                        // screens, along with screen-specific extras.
                        Intent intent2 = new Intent(mContext, StaffManagementActivity.class);
                        intent2.putExtra("explanatory_text_show", "1");
                        intent2.putExtra("args", "2");
                        startActivity(intent2);
                        break;
                    case "1_3":
                        Bundle bundle = new Bundle();
                        Intent intent3 = new Intent(mContext, GoodsManageListActivity.class); // 进入商品管理入口
                        intent3.putExtra("args", "0");
                        intent3.putExtra("explanatory_text_show", "1");
                        intent3.putExtra("franchisee_id", "");
                        intent3.putExtras(bundle);
                        startActivity(intent3);
                        break;
                    case "1_4":
                        Intent intent4 = new Intent(mContext, CarteActivity.class);
                        intent4.putExtra("from", "个人中心");
                        intent4.putExtra("explanatory_text_show", "1");
                        startActivity(intent4);
                        break;
                    case "2_1":
                        Intent intent5 = new Intent(mContext, ExplanatoryTextActivity.class);
                        intent5.putExtra("type", "communicate");
                        startActivity(intent5);
                        break;
                    case "2_2":
                        Intent intent6 = new Intent(mContext, ExplanatoryTextActivity.class);
                        // The type extra depends on business_type at click time. If it matches
                        // none of the four values, ExplanatoryTextActivity starts with no type
                        // extra at all.
                        if (TextUtils.equals("生产商", business_type)) {
                            intent6.putExtra("type", "simpleOrderFlow");
                        } else if (TextUtils.equals("批发商", business_type)) {
                            intent6.putExtra("type", "receiveCustomerOrder");
                        } else if (TextUtils.equals("零售商", business_type)) {
                            intent6.putExtra("type", "noGoodsSale");
                        } else if (TextUtils.equals("餐厅", business_type)) {
                            intent6.putExtra("type", "noGoodsPurchase");
                        }
                        startActivity(intent6);
                        break;
                    case "2_3":
                        Intent intent7 = new Intent(mContext, ExplanatoryTextActivity.class);
                        // Same four-way choice as 2_2 but with different types. The last two
                        // branches both map to fastOrderGoods.
                        if (TextUtils.equals("生产商", business_type)) {
                            intent7.putExtra("type", "receiveCustomerOrder");
                        } else if (TextUtils.equals("批发商", business_type)) {
                            intent7.putExtra("type", "fastShipping");
                        } else if (TextUtils.equals("零售商", business_type)) {
                            intent7.putExtra("type", "fastOrderGoods");
                        } else if (TextUtils.equals("餐厅", business_type)) {
                            intent7.putExtra("type", "fastOrderGoods");
                        }
                        startActivity(intent7);
                        break;
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super first applies the default link color and underline. The two lines after it
                // overwrite them, so they must stay after this call.
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));       //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }
        };
        style.setSpan(clickableSpan, start, end, 0);        //部分设置点击事件
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // onClick would never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(style);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_first_startwith;
    }

    protected void type1() {

        business_type = SpUtil.getString(mContext, "business_type");

        if (TextUtils.equals("生产商", business_type)) {
            tv_text2_4.setVisibility(View.VISIBLE);
            setStringColorClick("2）构建极简订单流 去了解", 10, 13, tv_text2_2, "2_2");
            setStringColorClick("3）让客户下单订货 去了解", 10, 13, tv_text2_3, "2_3");
            setStringColorClick("4）透视商品渠道流向 去了解", 11, 14, tv_text2_4, "2_4");
        } else if (TextUtils.equals("批发商", business_type)) {
            tv_text2_4.setVisibility(View.GONE);
            setStringColorClick("2）如何接收客户订单 去了解", 11, 14, tv_text2_2, "2_2");
            setStringColorClick("3）批发市场快发货 去了解", 10, 13, tv_text2_3, "2_3");
        } else if (TextUtils.equals("零售商", business_type)) {
            tv_text2_4.setVisibility(View.GONE);
            setStringColorClick("2）无品采销，专为零售商而设计 去了解", 16, 19, tv_text2_2, "2_2");
            setStringColorClick("3）快速批量完成采购 去了解", 11, 14, tv_text2_3, "2_3");
        } else if (TextUtils.equals("餐厅", business_type)) {
            tv_text2_4.setVisibility(View.GONE);
            setStringColorClick("2）使用无品采购，仅用语音完成采购 去了解", 18, 21, tv_text2_2, "2_2");
            setStringColorClick("3）快速批量完成采购 去了解", 11, 14, tv_text2_3, "2_3");
        }
        // In "1）完善您的经营信息。现在去完善", the first 11 characters run through the full stop. So 11 to 16
        // covers the final five characters, and the other three first-group lines share the same
        // layout.
        setStringColorClick("1）完善您的经营信息。现在去完善", 11, 16, tv_text1_1, "1_1");
        setStringColorClick("2）创建您的职员信息。现在去创建", 11, 16, tv_text1_2, "1_2");
        setStringColorClick("3）创建您的商品信息。现在去创建", 11, 16, tv_text1_3, "1_3");
        setStringColorClick("4）完善您的名⽚信息。现在去完善", 11, 16, tv_text1_4, "1_4");
        setStringColorClick("1）让企业内职员畅快沟通 去了解", 13, 16, tv_text2_1, "2_1");
    }

}
