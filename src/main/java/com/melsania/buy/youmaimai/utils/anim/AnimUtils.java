package com.melsania.buy.youmaimai.utils.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** View animations. */
public class AnimUtils {

    /** Animates the view's height from start to end px (300 ms). */
    public static void changeViewHeightAnimatorStart(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(lp);
            }
        });
        animator.start();
    }
}
