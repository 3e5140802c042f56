/*
 * Binds HintShareAlbumDialog's four TextView fields by id and routes left and right button clicks
 * to its onViewClick through debouncing listeners. unbind clears the fields and listeners and may
 * run only once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HintShareAlbumDialog_ViewBinding implements Unbinder {
  private HintShareAlbumDialog target;

  private View leftTvView;
  private View rightTvView;

  @UiThread
  public HintShareAlbumDialog_ViewBinding(HintShareAlbumDialog target) {
    // Searches the window's decor view, so the dialog's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintShareAlbumDialog_ViewBinding(final HintShareAlbumDialog target, View source) {
    this.target = target;

    View view;
    // title_tv and hint_tv are only looked up, not made clickable, so no raw view references are
    // kept for them.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'onViewClick'");
    target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", TextView.class);
    // The raw view is kept so that unbind can detach its listener after the dialog's field is
    // nulled.
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onViewClick'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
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
    HintShareAlbumDialog target = this.target;
    // target doubles as the bound flag, so a second unbind fails fast instead of touching the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.hint_tv = null;
    target.left_tv = null;
    target.right_tv = null;

    // Detaching the listeners drops their captured reference to the dialog.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
