/*
 * Attaches an IMSearchActivity's view fields and click handling to a layout, and later detaches
 * them. The two-argument constructor looks up each view by id under the source view with Utils.
 * The lookup fails when a required view is absent or of another type; otherwise the view is
 * assigned to the matching field on the target. The four clickable views are also kept in this
 * object's own fields so that unbind can remove their listeners again. unbind may run only once
 * per binding; it clears the target's fields and those listeners.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class IMSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private IMSearchActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the same holds for the three
   * view fields below.
   */
  private View view2131298355;

  private View view2131298353;

  private View view2131298354;

  private View view2131297550;

  @UiThread
  public IMSearchActivity_ViewBinding(IMSearchActivity target) {
    // Searching from the window's decor view makes every view in the activity's content reachable,
    // so the activity must have its layout set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMSearchActivity_ViewBinding(final IMSearchActivity target, View source) {
    this.target = target;

    View view;
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
    target.ll_group = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'll_group'", LinearLayout.class);
    target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
    // Fetched as a plain View first because the same view is both assigned to a field, through the
    // cast below, and given a click listener; the description string names both uses for the error
    // raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_look_more_person, "field 'll_look_more_person' and method 'onViewClicked'");
    target.ll_look_more_person = Utils.castView(view, R.id.ll_look_more_person, "field 'll_look_more_person'", LinearLayout.class);
    view2131298355 = view;
    // All four listeners forward to the same onViewClicked, which must tell the views apart by the
    // view passed in; the debouncing base class ignores further clicks until the current one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_more_group, "field 'll_look_more_group' and method 'onViewClicked'");
    target.ll_look_more_group = Utils.castView(view, R.id.ll_look_more_group, "field 'll_look_more_group'", LinearLayout.class);
    view2131298353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_more_msg, "field 'll_look_more_msg' and method 'onViewClicked'");
    target.ll_look_more_msg = Utils.castView(view, R.id.ll_look_more_msg, "field 'll_look_more_msg'", LinearLayout.class);
    view2131298354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view has no target field, so it is looked up only to attach the listener, and it is
    // stored here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IMSearchActivity target = this.target;
    // Clearing target before the fields means a repeated unbind fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_layout = null;
    target.etSearch = null;
    target.iv_delete = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.ll_person = null;
    target.ll_group = null;
    target.ll_msg = null;
    target.ll_look_more_person = null;
    target.ll_look_more_group = null;
    target.ll_look_more_msg = null;

    // Removing the listeners drops the anonymous classes that capture the target, so these views
    // stop referencing the activity.
    view2131298355.setOnClickListener(null);
    view2131298355 = null;
    view2131298353.setOnClickListener(null);
    view2131298353 = null;
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}
