/*
 * Shows a screen with a prompt that enterprise certification has not been done, and makes the end
 * of that prompt tappable to open CertificationActivity. initView returns the layout id, and
 * initListener then styles the prompt and wires the title bar; initData does nothing. Tapping the
 * title's right text opens CertificationShowActivity with the value SpUtil returns for the key
 * "bid".
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;

public class CertificationEmptyActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.title_tv)
    TextView title_tv;

    /**
     * The extras bundle is empty, so no argument values reach the started activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CertificationEmptyActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_certification_empty;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("您尚未进⾏企业认证，现在去认证");
        // Both spans cover the last three characters: the prompt has 15 characters, so the range
        // is [12, 15).
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#348EF2")), spannableStringBuilder.length() - 3, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//字体颜色
        // The clickable span paints the text in the same blue and turns off the default underline
        // that updateDrawState would otherwise keep.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            //可点击/一部分文字颜色改变
            @Override
            public void onClick(View view) {
                CertificationActivity.start(mContext);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#348EF2"));
                ds.setUnderlineText(false);
            }
        }, spannableStringBuilder.length() - 3, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//点击事件
        title_tv.setText(spannableStringBuilder);
        // LinkMovementMethod lets the ClickableSpan receive taps; without it onClick would never
        // run.
        title_tv.setMovementMethod(LinkMovementMethod.getInstance());
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    // This case falls through into the next case's break, so it has no further
                    // effect, and a tap on the left image does nothing here.
                    case R.id.title_right_text:
                        CertificationShowActivity.start(mContext, SpUtil.getString(mContext, "bid"));
                    case R.id.title_left_img:
                        break;
                }
            }
        });
    }
}
