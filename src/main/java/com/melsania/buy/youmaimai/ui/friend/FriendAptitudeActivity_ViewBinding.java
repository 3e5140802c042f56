/*
 * Connects FriendAptitudeActivity's annotated fields and its click handler to the views in its
 * layout, and undoes that in unbind. The constructor finds each id under the source view and
 * stores it on the activity. For the three tabs and the back button it also installs a debouncing
 * click listener that forwards to onViewClick. Those four clicked views are kept here so unbind
 * can detach their listeners; unbind may run only once, and afterwards target is null.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.VpRecyView;

public class FriendAptitudeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private FriendAptitudeActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View yyzzBtnView;

  private View xkzBtnView;

  private View mdzpBtnView;

  private View titleLeftBackView;

  @UiThread
  public FriendAptitudeActivity_ViewBinding(FriendAptitudeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendAptitudeActivity_ViewBinding(final FriendAptitudeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout and the fields must stay in step.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'rightTv'", TextView.class);
    target.userCompleteTv = Utils.findRequiredViewAsType(source, R.id.user_completename, "field 'userCompleteTv'", TextView.class);
    // The tab view is looked up once and then serves both as the yyzzBtn field and as a click
    // source; castView applies the type check for the field.
    view = Utils.findRequiredView(source, R.id.yyzz_btn, "field 'yyzzBtn' and method 'onViewClick'");
    target.yyzzBtn = Utils.castView(view, R.id.yyzz_btn, "field 'yyzzBtn'", TextView.class);
    yyzzBtnView = view;
    // All four listeners forward to the same onViewClick, which tells them apart by view id; the
    // debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xkz_btn, "field 'xkzBtn' and method 'onViewClick'");
    target.xkzBtn = Utils.castView(view, R.id.xkz_btn, "field 'xkzBtn'", TextView.class);
    xkzBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdzp_btn, "field 'mdzpBtn' and method 'onViewClick'");
    target.mdzpBtn = Utils.castView(view, R.id.mdzp_btn, "field 'mdzpBtn'", TextView.class);
    mdzpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.vpRecyView = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'vpRecyView'", VpRecyView.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", LinearLayout.class);
    // The back button has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    titleLeftBackView = view;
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
    FriendAptitudeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleTv = null;
    target.rightTv = null;
    target.userCompleteTv = null;
    target.yyzzBtn = null;
    target.xkzBtn = null;
    target.mdzpBtn = null;
    target.vpRecyView = null;
    target.circleIndicator = null;

    // Removing each listener releases the anonymous listener that captures target.
    yyzzBtnView.setOnClickListener(null);
    yyzzBtnView = null;
    xkzBtnView.setOnClickListener(null);
    xkzBtnView = null;
    mdzpBtnView.setOnClickListener(null);
    mdzpBtnView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
  }
}
