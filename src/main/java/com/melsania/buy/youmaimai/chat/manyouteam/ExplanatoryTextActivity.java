/*
 * Shows one of eight in-app help pages, picked by the "type" string extra. initData sets the title
 * and calls one typeN method. That method fills the text views from string resources or literals
 * and chooses which of three content containers is visible. It also builds SpannableStringBuilders
 * with blue, non-underlined ClickableSpans and inline CenterAlignImageSpan icons. A tapped link
 * either opens a management screen with "explanatory_text_show" set to "1", or stores a step code
 * under "explanatory_text_guide" through SpUtil and starts MainActivity with a "main_action"
 * extra. Most spans sit at fixed character offsets in literal text, so changing a literal means
 * recounting its offsets.
 */
package com.melsania.buy.youmaimai.chat.manyouteam;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.department.DepartmentManageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.mybrand.MyBrandActivity;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StaffManagementActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

import java.util.HashMap;

/**
 * Screen with no state of its own beyond the chosen type; everything is set up once in initData.
 */
public class ExplanatoryTextActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    /**
     * Shown only on pages that need a separate "create account" link line (types 2 and 7); other
     * pages hide it or keep the layout default.
     */
    @BindView(R.id.tv_text2_create)
    TextView tv_text2_create;
    @BindView(R.id.tv_text3)
    TextView tv_text3;
    @BindView(R.id.tv_text4)
    TextView tv_text4;
    @BindView(R.id.tv_text5)
    TextView tv_text5;
    /**
     * Container used by every page except types 6 and 8; initData shows it by default and
     * type6/type8 swap it out.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_text6)
    TextView tv_text6;
    /**
     * Container shown only by type6.
     */
    @BindView(R.id.ll_content2)
    LinearLayout ll_content2;
    @BindView(R.id.tv_content15)
    TextView tv_content15;
    /**
     * Container shown only by type8, whose three text views each carry their own link.
     */
    @BindView(R.id.ll_content3)
    LinearLayout ll_content3;
    @BindView(R.id.tv_content3_1)
    TextView tv_content3_1;
    @BindView(R.id.tv_content3_2)
    TextView tv_content3_2;
    @BindView(R.id.tv_content3_15)
    TextView tv_content3_15;

    /**
     * Raw value of the "type" extra; only initData reads it, to pick the page.
     */
    private String type;


    /**
     * Supplies the layout resource that holds every view bound above.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_explanatory_text;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {

        // The caller must pass a "type" extra; getStringExtra returns null when it is absent, and
        // a switch on a null String throws NullPointerException.
        type = mIntent.getStringExtra("type");
        // Resets the containers to the common layout first, so that types 1 to 5 and 7 need only
        // fill texts while types 6 and 8 override this choice.
        ll_content.setVisibility(View.VISIBLE);
        ll_content2.setVisibility(View.GONE);
        ll_content3.setVisibility(View.GONE);

        // Each case sets the title, then fills the page. Case order does not matter, because
        // string switches match exact values only.
        switch (type) {
            case "communicate":  //高效的内容沟通平台
                tvTitle.setText("高效的内容沟通平台");
                type1();
                break;
            case "receiveCustomerOrder":  //接收客户订单
                tvTitle.setText("如何在线接收客户订单");
                type2();
                break;
            case "simpleOrderFlow":  //构建极简订单流
                tvTitle.setText("如何构建极简订单流");
                type3();
                break;
            case "goodsChannelFlow":  //商品渠道流向
                tvTitle.setText("如何透视商品的渠道流向");
                type4();
                break;
            case "fastShipping":  //快速发货
                tvTitle.setText("在批发市场实现快速发货");
                type5();
                break;

            case "noGoodsSale":  //无品采销功能介绍
                tvTitle.setText("⽆品采销功能介绍");
                type6();
                break;

            case "fastOrderGoods":  //快速采购订货
                tvTitle.setText("如何快速采购订货");
                type7();
                break;
            case "noGoodsPurchase":  //无品采购功能介绍
                tvTitle.setText("⽆品采购功能介绍");
                type8();
                break;
            // An unknown type leaves the title unset and ll_content showing whatever the layout
            // holds.
            default:
                break;
        }
    }

    /**
     * Content-platform page: two plain links, one to staff management and one to the conversation
     * tab, plus an organization-chart icon embedded in resource text.
     */
    protected void type1() {
        tv_text1.setText(getString(R.string.manyouteam_1));
        tv_text2.setText(getString(R.string.manyouteam_2));
        tv_text4.setText(getString(R.string.manyouteam_3));
        String manyouteam_4 = getString(R.string.manyouteam_4);
        SpannableStringBuilder spanString = new SpannableStringBuilder();
        spanString.append(manyouteam_4);

        // Only the image span below uses this drawable.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_organization_chart_blue);//组织架构图
        // A Drawable starts with empty bounds, so without this line the image span would draw at
        // zero size; its minimum size is used instead.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // Draws the icon over characters 8 to 10 of the manyouteam_4 resource text, so that
        // resource must be at least 10 characters long or setSpan throws.
        spanString.setSpan(new CenterAlignImageSpan(drawable), 8, 10, 1);
        // tv_text5 gets LinkMovementMethod as well, although only an image span is set on it here.
        tv_text5.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text5.setText(spanString);


        SpannableStringBuilder spanString2 = new SpannableStringBuilder();
        spanString2.append("现在去：添加职员");
        // Tapping this span opens staff management and passes "explanatory_text_show" and "args"
        // along; their meaning is decided by StaffManagementActivity.
        ClickableSpan infoSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                Intent intent = new Intent(mContext, StaffManagementActivity.class);
                intent.putExtra("explanatory_text_show", "1");
                intent.putExtra("args", "2");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link color and underline; the two lines after it
                // override them with blue_348EF2 and no underline. Every link in this class
                // repeats this pattern.
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        // "现在去：添加职员" has 8 characters; indices 4 to 8 cover "添加职员", so only those characters are
        // clickable.
        spanString2.setSpan(infoSpan, 4, 8, 0);
        // Without LinkMovementMethod a TextView passes no taps to its ClickableSpans.
        tv_text3.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text3.setText(spanString2);


        SpannableStringBuilder spanString3 = new SpannableStringBuilder();
        spanString3.append("现在去查看组织架构");
        ClickableSpan infoSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                // The step code goes into SpUtil before MainActivity starts, so the value is
                // already stored by the time the target screen is created.
                SpUtil.putString(mContext, "explanatory_text_guide", "1_1");

                Intent intent = new Intent(mContext, MainActivity.class);
                // The same MainActivity launch, with this flag and a "main_action" extra, appears
                // in every guide link below; only the action and guide code change.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("main_action", "selectConversation");
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        // "现在去查看组织架构" has 9 characters; indices 5 to 9 cover "组织架构".
        spanString3.setSpan(infoSpan2, 5, 9, 0);
        tv_text6.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text6.setText(spanString3);

    }

    /**
     * Customer-order page: a link that creates a customer account and a link that shares the
     * mini-program shop, where the second link checks the account count first.
     */
    protected void type2() {
        tv_text1.setText(getString(R.string.manyouteam_5));
        tv_text2.setText(getString(R.string.manyouteam_6));
        tv_text4.setText(getString(R.string.manyouteam_7));
        tv_text5.setText(getString(R.string.manyouteam_8));

        // This page uses tv_text2_create for its account link instead of tv_text3.
        tv_text2_create.setVisibility(View.VISIBLE);
        tv_text3.setVisibility(View.GONE);


        SpannableStringBuilder spanString = new SpannableStringBuilder();
        spanString.append("1）先在“通讯录”创建客户往来账户。现在⽴即 去创建");
        ClickableSpan infoSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Guide code "2_1" is stored before MainActivity opens on the contacts action.
                SpUtil.putString(mContext, "explanatory_text_guide", "2_1");

                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("main_action", "selectContact");
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        // The literal is 26 characters long, counting the space at index 22; indices 23 to 26 are
        // "去创建". Adding or removing a character before them shifts the clickable range.
        spanString.setSpan(infoSpan, 23, 26, 0);
        tv_text2_create.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text2_create.setText(spanString);


        SpannableStringBuilder spanString2 = new SpannableStringBuilder();
        spanString2.append("现在立即去分享小程序店铺");
        ClickableSpan infoSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping the share link first shows a one-button notice. Navigation waits until
                // the user confirms it and the count request has answered.
                HintOneDialog hintOneDialog = new HintOneDialog(mContext, "只有创建客户账户才能分享⼩程序店铺码", "", "", "知道了");
                hintOneDialog.show();
                // The dialog button dismisses the dialog, then starts the network query;
                // getCustomerWlCount decides whether a guide code is written.
                hintOneDialog.setOnDialogClick(() -> {
                    hintOneDialog.dismiss();
                    getCustomerWlCount();
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        // "现在立即去分享小程序店铺" has 12 characters; indices 5 to 12 cover "分享小程序店铺".
        spanString2.setSpan(infoSpan2, 5, 12, 0);
        tv_text6.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text6.setText(spanString2);


    }

    /**
     * Order-flow page: tv_text6 gets a plain sentence and tv_text3 carries a link to department
     * management.
     */
    protected void type3() {
        tv_text1.setText(getString(R.string.manyouteam_9));
        tv_text2.setText(getString(R.string.manyouteam_10));
        tv_text4.setText(getString(R.string.manyouteam_11));
        tv_text5.setText(getString(R.string.manyouteam_12));

        // Switches the link line from tv_text2_create to tv_text3, which type1 relies on from the
        // layout.
        tv_text2_create.setVisibility(View.GONE);
        tv_text3.setVisibility(View.VISIBLE);
        tv_text6.setText("从\u2f7d为\u2f63产商构建起极简\u2fbc效的订单流");

        SpannableStringBuilder spanString = new SpannableStringBuilder();
        spanString.append("现在去创建部⻔");
        ClickableSpan infoSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Passes "explanatory_text_show" = "1" to DepartmentManageActivity, as the staff
                // and brand links do for their screens.
                Intent intent = new Intent(mContext, DepartmentManageActivity.class);
                intent.putExtra("explanatory_text_show", "1");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        // "现在去创建部⻔" has 7 characters; indices 3 to 7 cover "创建部⻔".
        spanString.setSpan(infoSpan, 3, 7, 0);
        tv_text3.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text3.setText(spanString);


    }

    /**
     * Channel-flow page: the same shape as type3, with a link to brand management; tv_text6 is
     * hidden because this page has no closing line.
     */
    protected void type4() {

        tv_text1.setText(getString(R.string.manyouteam_13));
        tv_text2.setText(getString(R.string.manyouteam_14));
        tv_text4.setText(getString(R.string.manyouteam_15));
        tv_text5.setText(getString(R.string.manyouteam_16));

        tv_text2_create.setVisibility(View.GONE);
        tv_text3.setVisibility(View.VISIBLE);
        tv_text6.setVisibility(View.GONE);

        SpannableStringBuilder spanString = new SpannableStringBuilder();
        spanString.append("现在去创建品牌");
        ClickableSpan infoSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MyBrandActivity.class);
                intent.putExtra("explanatory_text_show", "1");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        // "现在去创建品牌" has 7 characters; indices 3 to 7 are "创建品牌".
        spanString.setSpan(infoSpan, 3, 7, 0);
        tv_text3.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text3.setText(spanString);
    }

    /**
     * Fast-shipping page: only the four resource texts, with the link and closing views hidden.
     */
    protected void type5() {

        tv_text1.setText(getString(R.string.manyouteam_17));
        tv_text2.setText(getString(R.string.manyouteam_18));
        tv_text4.setText(getString(R.string.manyouteam_19));
        tv_text5.setText(getString(R.string.manyouteam_20));

        tv_text2_create.setVisibility(View.GONE);
        tv_text3.setVisibility(View.GONE);
        tv_text6.setVisibility(View.GONE);


    }

    /**
     * Uses the second container, whose only dynamic part is the settings link in tv_content15.
     */
    protected void type6() {//无品采销

        // All three containers are set explicitly, so this page does not depend on the defaults
        // set in initData.
        ll_content.setVisibility(View.GONE);
        ll_content2.setVisibility(View.VISIBLE);
        ll_content3.setVisibility(View.GONE);

        SpannableStringBuilder spanString = new SpannableStringBuilder();
        spanString.append("现在是否去切换设置");
        ClickableSpan infoSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //去设置的无品采销界面
                SpUtil.putString(mContext, "explanatory_text_guide", "4_1");

                // Guide code "4_1" is stored before MainActivity opens on the personal-center
                // action.
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("main_action", "personCenter");
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        // "现在是否去切换设置" has 9 characters; indices 4 to 9 cover "去切换设置".
        spanString.setSpan(infoSpan, 4, 9, 0);
        tv_content15.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content15.setText(spanString);

    }


    /**
     * Uses the third container: a contacts link at the end of resource text, a clickable contact
     * icon, and a settings link.
     */
    protected void type8() {//无品采购
        ll_content.setVisibility(View.GONE);
        ll_content2.setVisibility(View.GONE);
        ll_content3.setVisibility(View.VISIBLE);


        String manyouteam_41 = getString(R.string.manyouteam_41);
        SpannableStringBuilder spanString = new SpannableStringBuilder();
        spanString.append(manyouteam_41);
        ClickableSpan infoSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                SpUtil.putString(mContext, "explanatory_text_guide", "2_2");

                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("main_action", "selectContact");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        // Offsets come from the resource length, so the last three characters are always the link
        // whatever the text. The text must have at least 3 characters; with 20 characters, for
        // example, the span covers 17 to 20.
        spanString.setSpan(infoSpan, manyouteam_41.length() - 3, manyouteam_41.length(), 0);
        tv_content3_1.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content3_1.setText(spanString);


        String manyouteam_42 = getString(R.string.manyouteam_42);
        SpannableStringBuilder spanString2 = new SpannableStringBuilder();
        spanString2.append(manyouteam_42);
        // Same bounds rule as in type1: the icon shows only after setBounds gives it a size.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.iv_client_talk);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The image span and the ClickableSpan below share indices 9 to 11 of manyouteam_42, so
        // the drawn icon itself is the tap target; the text must reach index 11.
        spanString2.setSpan(new CenterAlignImageSpan(drawable), 9, 11, 1);
        ClickableSpan infoSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Guide code "2_3" separates an icon tap from the link above, which stores "2_2";
                // both open the contacts action.
                SpUtil.putString(mContext, "explanatory_text_guide", "2_3");
                //点击图标去通讯录
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("main_action", "selectContact");
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        spanString2.setSpan(infoSpan2, 9, 11, 0);
        tv_content3_2.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content3_2.setText(spanString2);


        // Same settings link as type6, but it stores guide code "4_4" instead of "4_1".
        SpannableStringBuilder spanString3 = new SpannableStringBuilder();
        spanString3.append("现在是否去切换设置");
        ClickableSpan infoSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //去设置的无品采购界面
                SpUtil.putString(mContext, "explanatory_text_guide", "4_4");
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("main_action", "personCenter");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        // Indices 4 to 9 again select "去切换设置" out of the 9-character literal.
        spanString3.setSpan(infoSpan3, 4, 9, 0);
        tv_content3_15.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content3_15.setText(spanString3);

    }

    protected void type7() {
        //快速采购订货

        tv_text1.setText("1、邀请所有供应商成为企业好友");
        // tv_text4 and tv_text5 come from resources, while tv_text1 and tv_text2 use literals,
        // with tv_text2 built as a span further down.
        tv_text4.setText(getString(R.string.manyouteam_34));
        tv_text5.setText(getString(R.string.manyouteam_35));

        // Shows tv_text2_create for the supplier account link and hides tv_text3, as type2 does.
        tv_text2_create.setVisibility(View.VISIBLE);
        tv_text3.setVisibility(View.GONE);


        SpannableStringBuilder spanString = new SpannableStringBuilder();
        spanString.append("1）先在“通讯录”创建供应商往来账户。现在⽴即 去创建");
        ClickableSpan infoSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Stores "2_2", the same guide code as type8's contacts link.
                SpUtil.putString(mContext, "explanatory_text_guide", "2_2");

                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("main_action", "selectContact");
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        // This literal uses "供应商" (3 characters) where type2 uses "客户" (2), so it is 27 long and
        // "去创建" moves from 23–26 to 24–27.
        spanString.setSpan(infoSpan, 24, 27, 0);
        tv_text2_create.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text2_create.setText(spanString);


        // Characters 9 to 10 are "图标" inside the quotes; the icon is drawn over them and they are
        // also made clickable.
        SpannableStringBuilder spanString2 = new SpannableStringBuilder();
        spanString2.append("2）点击会话图标“图标”微信邀请供应商为企业好友。");
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.iv_client_talk);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Indices 9 to 11 here match those used on manyouteam_42 in type8, but here they index
        // this literal.
        spanString2.setSpan(new CenterAlignImageSpan(drawable), 9, 11, 1);
        ClickableSpan infoSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //点击会话图标进入通讯录
                SpUtil.putString(mContext, "explanatory_text_guide", "2_3");

                // Icon taps store "2_3" and open contacts, as the matching icon in type8 does.
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("main_action", "selectContact");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        spanString2.setSpan(infoSpan2, 9, 11, 0);
        // tv_text2 gets a movement method here because, unlike on other pages, it holds a link.
        tv_text2.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text2.setText(spanString2);


        SpannableStringBuilder spanString3 = new SpannableStringBuilder();
        spanString3.append("现在去体验快速订货");
        ClickableSpan infoSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Stores "1_2"; type1's organization link opens the same conversation action but
                // stores "1_1".
                SpUtil.putString(mContext, "explanatory_text_guide", "1_2");
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("main_action", "selectConversation");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        };
        // "现在去体验快速订货" has 9 characters; indices 5 to 9 cover "快速订货".
        spanString3.setSpan(infoSpan3, 5, 9, 0);
        tv_text6.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text6.setText(spanString3);
    }


    /**
     * No listeners are registered; all interaction comes from the ClickableSpans built in the
     * typeN methods.
     */
    @Override
    protected void initListener() {

    }

    //查看当前账号客户往来数量
    final void getCustomerWlCount() {
        // POSTs with an empty parameter map. The contacts screen opens only when the head code is
        // "200" and the body is present; otherwise nothing happens.
        String mUrl = "https://shop.example/api.php/getCustomerWlCount";
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, mUrl, params, new ResponseCallback<GetCustomerWlCountBean>(mContext) {
            @Override
            public void ok(GetCustomerWlCountBean getCustomerWlCountBean) throws Exception {
                if (getCustomerWlCountBean.getHead().getCode().equals("200")) {
                    if (getCustomerWlCountBean.getBody() != null) {
                        // TextUtils.equals handles a null count, which compares unequal. A count
                        // of "0" stores guide code "2_1"; a count of "3" or null leaves the stored
                        // code as it was.
                        if (TextUtils.equals("0", getCustomerWlCountBean.getBody().getCustomer_wl_count())) {
                            SpUtil.putString(mContext, "explanatory_text_guide", "2_1");
                        }
                        // Reached for any count, so users who already have customer accounts still
                        // land on contacts, just without a new guide code.
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("main_action", "selectContact");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void getSupplierWlCount(String shopId) {
        String mUrl = "https://shop.example/api.php/getSupplierWlCount";
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, mUrl, params, new ResponseCallback<GetCustomerWlCountBean>(mContext) {
            @Override
            public void ok(GetCustomerWlCountBean getCustomerWlCountBean) throws Exception {

                if (getCustomerWlCountBean.getHead().getCode().equals("200")) {
                    if (getCustomerWlCountBean.getBody() != null) {
                        getCustomerWlCountBean.getBody().getCustomer_wl_count();
                    }
                }
            }
        });
    }

}
