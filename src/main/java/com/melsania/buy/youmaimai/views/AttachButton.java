/*
 * An image button that the user can drag inside its parent and that, when released after a drag,
 * bounces to the parent's left or right edge, whichever half the finger was last in. Two styled
 * booleans turn dragging and edge attachment on or off. ACTION_DOWN caches the parent's size and
 * window top, and the later ACTION_MOVE and ACTION_UP steps depend on those cached values. Once
 * the finger has moved at least 2 pixels, the gesture counts as a drag and is consumed rather than
 * handled as a click. Drawing clips the content to the view's bounds and strokes a gray border
 * around it.
 */
package com.melsania.buy.youmaimai.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.DisplayUtil;

public class AttachButton extends android.support.v7.widget.AppCompatImageView {

    /**
     * Last accepted raw finger position, used for the per-move deltas and, on release, to pick the
     * side to attach to.
     */
    private float mLastRawX;
    private float mLastRawY;

    /**
     * Cleared on every ACTION_DOWN and set once the finger moves at least 2 pixels; it then stays
     * true for the rest of that gesture.
     */
    private boolean isDrug = false;

    private boolean customIsDrag, customIsAttach;

    private int mRootMeasuredWidth = 0;

    private int mRootMeasuredHeight = 0;

    private int mRootTopY = 0;
    private final String TAG = "AttachButton";

    private RectF mRectF;
    private Path mPath;
    private Paint mPaint;
    private int mCorner;


    public AttachButton(Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //后面会进行dispatchTouchEvent的全部控制
        setClickable(true);
        initAttrs(context, attrs);


        mRectF = new RectF();
        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DisplayUtil.dp2px(context,2));

        mCorner = DisplayUtil.dp2px(context,2);
        mPaint.setColor(ContextCompat.getColor(context,R.color.gray_c1c1c1));
    }

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AttachButton);

        // Indexes 0 and 1 of the styleable array both default to true, so attaching and dragging
        // are on unless the layout sets them otherwise.
        customIsAttach = typedArray.getBoolean(0, true);
        customIsDrag = typedArray.getBoolean(1, true);

        typedArray.recycle();
    }

    /**
     * Always returns true, so this view receives every event of a gesture whatever super returns.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event); // 执行这个后，onTouchEvent 一定会执行
        return true;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customIsDrag) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    mLastRawX = rawX;
                    mLastRawY = rawY;
                    ViewGroup parent = (ViewGroup) getParent();

                    if (null != parent) {
                        int[] parentPos = new int[2];
                        parent.getLocationInWindow(parentPos);
                        mRootMeasuredHeight = parent.getMeasuredHeight();
                        mRootMeasuredWidth = parent.getMeasuredWidth();
                        // Compared against raw y in ACTION_MOVE to keep the finger within the
                        // parent's vertical span.
                        mRootTopY = parentPos[1]; //获取与父控件y坐标

                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    //边界判定
                    if (rawX < 0 || rawX > mRootMeasuredWidth || rawY < mRootTopY || rawY > mRootTopY + mRootMeasuredHeight) {//出去的话
                        break;
                    }

                    float dx = rawX - mLastRawX;
                    float dy = rawY - mLastRawY;

                    if (!isDrug) {
                        double distance = Math.sqrt(dx * dx + dy * dy);
                        // For example, dx=1 and dy=1 give about 1.41, which is not yet a drag,
                        // while dx=2 and dy=0 give exactly 2, which is one.
                        isDrug = !(distance < 2); //判断距离
                    }

                    float translationX = getX();
                    float translationY = getY();

                    float newTransX = translationX + dx;
                    float newTransY = translationY + dy;


                    // 边界矫正
                    // 0 --->  mRootMeasuredWidth - getWidth()
                    float leftBorder = 0;
                    // With a parent 1080 wide and a button 150 wide, x is clamped into 0..930 so
                    // the button stays fully inside the parent.
                    float rightBorder = mRootMeasuredWidth - getWidth();

                    float topBorder = 0;
                    float bottomBorder = mRootMeasuredHeight - getHeight();

                    if (newTransX < leftBorder) {
                        newTransX = leftBorder;
                    } else if (newTransX > rightBorder) {
                        newTransX = rightBorder;
                    }

                    if (newTransY < topBorder) {
                        newTransY = topBorder;
                    } else if (newTransY > bottomBorder) {
                        newTransY = bottomBorder;
                    }

                    setX(newTransX);
                    setY(newTransY);


                    mLastRawX = rawX;
                    mLastRawY = rawY;
                    break;
                case MotionEvent.ACTION_UP:
                    if (customIsAttach && isDrug) { //自动吸附到边缘
                        // With width 1080 the middle is 540: a last x of 500 animates to 0, and
                        // 600 animates to 930 for a 150-wide button.
                        int middle = mRootMeasuredWidth / 2;
                        if (mLastRawX <= middle) {
                            animate()
                                    .setInterpolator(new BounceInterpolator())
                                    .setDuration(500)
                                    .x(0)
                                    .start();
                        } else {
                            animate()
                                    .setInterpolator(new BounceInterpolator())
                                    .setDuration(500)
                                    .x(mRootMeasuredWidth - getWidth())
                                    .start();
                        }
                    }
                    break;
            }
        }

        // When a drag happened, the || short-circuits and super.onTouchEvent is never called, so
        // releasing after a drag does not trigger a click.
        return isDrug || super.onTouchEvent(event);
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Draws the content, clips it to a rectangle with zero corner radii over the view's
        // bounds, draws it again and then strokes the border with mPaint.
        mPath.reset();
        mRectF.set(0,0,getWidth(),getHeight());
        mPath.addRoundRect(mRectF,0,0, Path.Direction.CW);
        canvas.clipPath(mPath);

        super.draw(canvas);

        canvas.drawRoundRect(mRectF,0,0,mPaint);

    }

}
