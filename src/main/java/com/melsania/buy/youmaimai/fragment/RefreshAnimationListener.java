/*
 * When the refresh animation ends, resets the fragment to page 1 and reloads with
 * refreshOrLoadmore(true); start and repeat events are ignored.
 */
package com.melsania.buy.youmaimai.fragment;

import android.view.animation.Animation;

class RefreshAnimationListener implements android.view.animation.Animation.AnimationListener {

    final SalesOrderFragment fragment;

    public void onAnimationEnd(Animation animation) {
        // The page reset must come first so the reload fetches the first page.
        fragment.pageNo = 1;
        fragment.refreshOrLoadmore(true);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    RefreshAnimationListener(SalesOrderFragment salesorderfragment) {
        fragment = salesorderfragment;
    }
}
