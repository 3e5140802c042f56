/*
 * Connects AddPushActivity's view fields to the views in its layout, and routes clicks on the add
 * row and the six color buttons to the activity's click method. The constructor looks up every
 * view by id and assigns it into the activity, keeping each clickable view in a private field.
 * unbind clears the activity's fields and removes those click listeners. It must run only once,
 * because a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.push.addpush;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AddPushActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AddPushActivity target;

  /**
   * Each of these seven fields holds one clickable view so unbind can detach its listener; all are
   * filled in the constructor and cleared in unbind.
   */
  private View view2131298092;
  private View view2131299106;
  private View view2131299095;
  private View view2131299105;
  private View view2131299099;
  private View view2131299111;
  private View view2131299103;

  @UiThread
  public AddPushActivity_ViewBinding(AddPushActivity target) {
    // When only the activity is given, its window's decor view is searched, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPushActivity_ViewBinding(final AddPushActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is missing or the view has
    // another type, so a layout change shows up at bind time rather than on first use.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    // Views with a click handler are fetched as plain View first, so the same reference can be
    // cast into the activity's field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'click'");
    target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    view2131298092 = view;
    // The debouncing listener drops further clicks until it re-enables itself shortly after
    // handling one, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rg_color = Utils.findRequiredViewAsType(source, R.id.rg_color, "field 'rg_color'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_red, "field 'rb_red' and method 'click'");
    target.rb_red = Utils.castView(view, R.id.rb_red, "field 'rb_red'", RadioButton.class);
    view2131299106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yellow, "field 'rb_yellow' and method 'click'");
    target.rb_yellow = Utils.castView(view, R.id.rb_yellow, "field 'rb_yellow'", RadioButton.class);
    view2131299111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_blue, "field 'rb_blue' and method 'click'");
    target.rb_blue = Utils.castView(view, R.id.rb_blue, "field 'rb_blue'", RadioButton.class);
    view2131299095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_green, "field 'rb_green' and method 'click'");
    target.rb_green = Utils.castView(view, R.id.rb_green, "field 'rb_green'", RadioButton.class);
    view2131299099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_purple, "field 'rb_purple' and method 'click'");
    target.rb_purple = Utils.castView(view, R.id.rb_purple, "field 'rb_purple'", RadioButton.class);
    view2131299105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_other, "field 'rb_other' and method 'click'");
    target.rb_other = Utils.castView(view, R.id.rb_other, "field 'rb_other'", RadioButton.class);
    view2131299103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll_main has no click handler, so it is neither kept in a field nor detached later.
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the rest of the method can still
    // reach the activity.
    AddPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.iv_banner = null;
    target.ll_add = null;
    target.rg_color = null;
    target.rb_red = null;
    target.rb_yellow = null;
    target.rb_blue = null;
    target.rb_green = null;
    target.rb_purple = null;
    target.rb_other = null;
    target.ll_main = null;

    // Clearing the listeners drops the anonymous listener objects, each of which holds a reference
    // to the activity.
    view2131298092.setOnClickListener(null);
    view2131298092 = null;
    view2131299106.setOnClickListener(null);
    view2131299106 = null;
    view2131299111.setOnClickListener(null);
    view2131299111 = null;
    view2131299095.setOnClickListener(null);
    view2131299095 = null;
    view2131299099.setOnClickListener(null);
    view2131299099 = null;
    view2131299105.setOnClickListener(null);
    view2131299105 = null;
    view2131299103.setOnClickListener(null);
    view2131299103 = null;
  }
}
