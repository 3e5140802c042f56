// Stand-in for FlycoDialog (not served on Maven Central): alert dialog with title, content and one to three buttons, each running its OnBtnClickL (or dismissing when it has none).
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;

public abstract class BaseAlertDialog<T extends BaseAlertDialog<T>> extends BaseDialog<T> {
    public static final int STYLE_ONE = 0;
    public static final int STYLE_TWO = 1;

    protected String mTitle = "温馨提示";
    protected String mContent = "";
    protected int mStyle = STYLE_ONE;
    protected int mBtnNum = 2;
    protected String[] mBtnTexts = {"取消", "确定", "继续"};
    protected int[] mBtnTextColors = {0x8A000000, 0x8A000000, 0x8A000000};
    protected int mTitleTextColor = Color.BLACK;
    protected int mContentGravity = Gravity.CENTER_VERTICAL;
    protected float mContentTextSize = 17;
    protected float mCornerRadius = 3;
    protected OnBtnClickL[] mListeners = new OnBtnClickL[0];

    protected TextView mTvTitle;
    protected TextView mTvContent;
    protected LinearLayout mLlBtns;

    public BaseAlertDialog(Context context) {
        super(context);
        widthScale(0.88f);
    }

    public T title(String title) {
        mTitle = title;
        return self();
    }

    public T titleTextColor(int color) {
        mTitleTextColor = color;
        return self();
    }

    public T content(String content) {
        mContent = content;
        return self();
    }

    public T contentGravity(int gravity) {
        mContentGravity = gravity;
        return self();
    }

    public T contentTextSize(float sizeSp) {
        mContentTextSize = sizeSp;
        return self();
    }

    public T style(int style) {
        mStyle = style;
        return self();
    }

    public T btnNum(int num) {
        mBtnNum = Math.max(1, Math.min(3, num));
        return self();
    }

    public T btnText(String... texts) {
        for (int i = 0; i < texts.length && i < mBtnTexts.length; i++) mBtnTexts[i] = texts[i];
        return self();
    }

    public T btnTextColor(int... colors) {
        for (int i = 0; i < colors.length && i < mBtnTextColors.length; i++) mBtnTextColors[i] = colors[i];
        return self();
    }

    public T cornerRadius(float radiusDp) {
        mCornerRadius = radiusDp;
        return self();
    }

    /** The i-th listener runs for the i-th button. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        mTvTitle = new TextView(mContext);
        mTvTitle.setTextSize(18);
        mTvTitle.setPadding(dp2px(20), dp2px(15), dp2px(20), dp2px(5));
        root.addView(mTvTitle);
        mTvContent = new TextView(mContext);
        mTvContent.setPadding(dp2px(20), dp2px(10), dp2px(20), dp2px(15));
        mTvContent.setMinHeight(dp2px(68));
        root.addView(mTvContent);
        mLlBtns = new LinearLayout(mContext);
        mLlBtns.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(mLlBtns, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(45)));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        mContentView.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.WHITE, dp2px(mCornerRadius)));
        mTvTitle.setText(mTitle);
        mTvTitle.setTextColor(mTitleTextColor);
        mTvTitle.setGravity(mStyle == STYLE_TWO ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        mTvTitle.setVisibility(mTitle == null || mTitle.isEmpty() ? View.GONE : View.VISIBLE);
        mTvContent.setText(mContent);
        mTvContent.setGravity(mStyle == STYLE_TWO && mContentGravity == Gravity.CENTER_VERTICAL ? Gravity.CENTER : mContentGravity);
        mTvContent.setTextSize(mContentTextSize);
        mLlBtns.removeAllViews();
        for (int i = 0; i < mBtnNum; i++) {
            final int index = i;
            TextView btn = new TextView(mContext);
            btn.setGravity(Gravity.CENTER);
            btn.setTextSize(15);
            btn.setText(mBtnTexts[i]);
            btn.setTextColor(mBtnTextColors[i]);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < mListeners.length && mListeners[index] != null) mListeners[index].onBtnClick();
                    else dismiss();
                }
            });
            mLlBtns.addView(btn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }
}
