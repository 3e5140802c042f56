/*
 * Binds the code share screen's views to CodeShareActivity fields and sends taps on the colleague
 * and friend buttons through a debounced listener to the activity's onViewClick. The constructor
 * looks up every view once from the given root. unbind must be called afterwards, once only, to
 * release the views and detach both click listeners.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CodeShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CodeShareActivity target;

  /**
   * Kept only so unbind can remove the colleague button's click listener.
   */
  private View view7f0901f5;

  /**
   * Kept only so unbind can remove the friend button's click listener.
   */
  private View view7f0903fa;

  @UiThread
  public CodeShareActivity_ViewBinding(CodeShareActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeShareActivity_ViewBinding(final CodeShareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout or the
    // view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.colleague_btn, "field 'colleague_btn' and method 'onViewClick'");
    target.colleague_btn = Utils.castView(view, R.id.colleague_btn, "field 'colleague_btn'", TextView.class);
    view7f0901f5 = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_btn, "field 'friend_btn' and method 'onViewClick'");
    target.friend_btn = Utils.castView(view, R.id.friend_btn, "field 'friend_btn'", TextView.class);
    view7f0903fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeShareActivity target = this.target;
    // A second call throws here instead of clearing fields of an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.colleague_btn = null;
    target.friend_btn = null;
    target.searchLayout = null;
    target.etSearch = null;
    target.indexBar = null;
    target.tvSideBarHint = null;

    // Listeners are detached so the button views stop holding references back into the activity.
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f0903fa.setOnClickListener(null);
    view7f0903fa = null;
  }
}
