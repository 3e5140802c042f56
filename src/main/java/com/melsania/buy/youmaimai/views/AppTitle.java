package com.melsania.buy.youmaimai.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

/**
 * Screen title bar: back icon on the left, title in the middle, optional text or icon on the
 * right. Taps on these views go to the ActionListener (ids title_left_img, title_center_text,
 * title_right_text, title_right_img); without a listener the back icon finishes the activity.
 * Layout attributes: centerText, rightText, rightImg, showRightText, showRightImg, showLeftImg.
 */
public class AppTitle extends RelativeLayout implements View.OnClickListener {

    public interface ActionListener {
        void OnActionClickListener(View view);
    }

    private ImageView mLeftImg;
    private TextView mCenterText;
    private TextView mRightText;
    private ImageView mRightImg;
    private ActionListener actionListener;

    public AppTitle(Context context) {
        this(context, null);
    }

    public AppTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_app_title, this, true);
        mLeftImg = findViewById(R.id.title_left_img);
        mCenterText = findViewById(R.id.title_center_text);
        mRightText = findViewById(R.id.title_right_text);
        mRightImg = findViewById(R.id.title_right_img);
        mLeftImg.setOnClickListener(this);
        mCenterText.setOnClickListener(this);
        mRightText.setOnClickListener(this);
        mRightImg.setOnClickListener(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppTitle);
        String center = a.getString(R.styleable.AppTitle_centerText);
        String right = a.getString(R.styleable.AppTitle_rightText);
        int rightImg = a.getResourceId(R.styleable.AppTitle_rightImg, 0);
        boolean showRightText = a.getBoolean(R.styleable.AppTitle_showRightText, !TextUtils.isEmpty(right));
        boolean showRightImg = a.getBoolean(R.styleable.AppTitle_showRightImg, rightImg != 0);
        boolean showLeftImg = a.getBoolean(R.styleable.AppTitle_showLeftImg, true);
        a.recycle();

        mCenterText.setText(center);
        mRightText.setText(right);
        if (rightImg != 0) {
            mRightImg.setImageResource(rightImg);
        }
        mRightText.setVisibility(showRightText ? VISIBLE : GONE);
        mRightImg.setVisibility(showRightImg ? VISIBLE : GONE);
        mLeftImg.setVisibility(showLeftImg ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (actionListener != null) {
            actionListener.OnActionClickListener(v);
        } else if (v.getId() == R.id.title_left_img && getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void setCenterText(CharSequence text) {
        mCenterText.setText(text);
    }

    public void setRightText(CharSequence text) {
        mRightText.setText(text);
    }

    public void setRightTextVisible(boolean visible) {
        mRightText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightImgRes(int resId) {
        mRightImg.setImageResource(resId);
    }

    public void setRightImgVisible(boolean visible) {
        mRightImg.setVisibility(visible ? VISIBLE : GONE);
    }

    public TextView getmCenterText() {
        return mCenterText;
    }

    public TextView getmRightText() {
        return mRightText;
    }

    public ImageView getmRightImg() {
        return mRightImg;
    }
}
