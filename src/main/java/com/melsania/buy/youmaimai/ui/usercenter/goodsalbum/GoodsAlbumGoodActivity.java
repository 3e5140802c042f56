/*
 * Shows a help screen with a title and a text whose last five characters act as a blue,
 * un-underlined link that opens UploadGoodsAlbumActivity. initView supplies the layout and
 * initListener registers the activity with ActivityStackManager. initData sets the title and
 * builds the link text in type1.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;

public class GoodsAlbumGoodActivity extends BaseActivity {
    /**
     * Filled by GoodsAlbumGoodActivity_ViewBinding; null before binding and again after unbind.
     */
    @BindView(R.id.tv_text4_1)
    TextView tv_text4_1;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        tvTitle.setText("云手册码的好处");
        type1();
    }
    /**
     * The span range runs from length - 5 to length, so the string resource needs at least five
     * characters or setSpan throws IndexOutOfBoundsException. For a 20-character text the range is
     * 15 to 20.
     */
    protected void type1() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(mContext.getString(R.string.goodsalbum_15));
        // Colors the same range as the click span. updateDrawState also sets this color, so both
        // must change together to recolor the link.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.blue_348EF2)), spannableString.length() - 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, UploadGoodsAlbumActivity.class);
                // Request code 1 is sent, but this class does not override onActivityResult.
                startActivityForResult(intent, 1);
                ActivityStackManager.finishActivity();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                // Removes the underline that ClickableSpan draws by default.
                ds.setUnderlineText(false);
            }
        }, spannableString.length() - 5, spannableString.length(), 0);
        // LinkMovementMethod is what passes taps to the ClickableSpan; without it the text is
        // colored but does nothing.
        tv_text4_1.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text4_1.setText(spannableString);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodsalbum_goodhint;
    }
}
