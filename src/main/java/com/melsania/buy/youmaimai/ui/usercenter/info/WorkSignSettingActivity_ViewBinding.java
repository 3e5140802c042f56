/*
 * Connects WorkSignSettingActivity to its layout with ButterKnife, storing the title, container,
 * edit box and two image views in the activity's fields. It routes taps on the clear and emotion
 * images to onViewClick through debouncing listeners. unbind may run only once; it nulls those
 * fields and detaches both listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class WorkSignSettingActivity_ViewBinding implements Unbinder {
  private WorkSignSettingActivity target;

  private View clearImgView;

  private View emotionImgView;

  @UiThread
  public WorkSignSettingActivity_ViewBinding(WorkSignSettingActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkSignSettingActivity_ViewBinding(final WorkSignSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is of another class. This makes layout
    // mismatches fail at bind time.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.work_sign_ll, "field 'signLayout'", LinearLayout.class);
    target.signEdit = Utils.findRequiredViewAsType(source, R.id.sign_edit, "field 'signEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_img, "field 'clearImg' and method 'onViewClick'");
    target.clearImg = Utils.castView(view, R.id.clear_img, "field 'clearImg'", ImageView.class);
    clearImgView = view;
    // Both images share onViewClick, which switches on the view id. The debouncing listener drops
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_img, "field 'emotionImg' and method 'onViewClick'");
    target.emotionImg = Utils.castView(view, R.id.emotion_img, "field 'emotionImg'", ImageView.class);
    emotionImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkSignSettingActivity target = this.target;
    // A second call throws, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.signLayout = null;
    target.signEdit = null;
    target.clearImg = null;
    target.emotionImg = null;

    // Removing the listeners, which capture the activity, stops the image views from keeping it
    // reachable.
    clearImgView.setOnClickListener(null);
    clearImgView = null;
    emotionImgView.setOnClickListener(null);
    emotionImgView = null;
  }
}
