/*
 * Shows a fixed instruction sentence with part of its text drawn as an icon. initListener builds a
 * SpannableString, places a centered image span over a fixed character range, and sets the result
 * on the bound TextView. start opens the screen with no arguments.
 */
package com.melsania.buy.youmaimai.ui.invitefriend.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;

public class LogisticsFriendDesActivity extends BaseActivity {

    @BindView(R.id.customText)
    TextView customText;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, LogisticsFriendDesActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_logistics_friend_des;
    }

    @Override
    protected void initListener() {
        SpannableString text = new SpannableString("订单列表\u2eda选择物流“[icon]”键，选择承运物流好友，订单即可转为运单发送给物流好友。");
        final Drawable drawable = getResources().getDrawable(R.mipmap.ic_qic_30);
        // An ImageSpan draws its drawable within the drawable's bounds, and bounds that are never
        // set are empty, so the icon would not show without this line.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        text.setSpan(new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 11, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//索引11到17处显示图标
        customText.setText(text);
    }

    @Override
    protected void initData() {

    }
}
