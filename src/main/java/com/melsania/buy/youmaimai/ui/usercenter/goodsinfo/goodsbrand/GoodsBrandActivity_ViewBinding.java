/*
 * Binds the views of GoodsBrandActivity's layout into its fields and sends taps on six views to
 * its single click(View) method, using ButterKnife's Unbinder contract so the links can be removed
 * later. The constructor looks up each view by id under a root view and casts it where a typed
 * field is needed. It keeps every clickable view in its own field so that unbind can detach that
 * view's listener. unbind works only once: it nulls the target, then the activity's view fields,
 * then each stored listener. Three views (tv_add, tv_confirm, title_left_img) are bound only for
 * clicks and are never assigned to an activity field.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.goodsbrand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GoodsBrandActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private GoodsBrandActivity target;

  private View view2131300219;

  private View view2131300204;

  private View view2131300217;

  private View view2131300313;

  private View view2131300633;

  private View view2131300209;

  @UiThread
  public GoodsBrandActivity_ViewBinding(GoodsBrandActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsBrandActivity_ViewBinding(final GoodsBrandActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    // The view is looked up once without a type so that the same object can be cast into the field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'title_right_text' and method 'click'");
    target.title_right_text = Utils.castView(view, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    view2131300219 = view;
    // The debouncing listener lets a burst of rapid taps through only once. Every clickable view
    // forwards to the same click method, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_edit_text, "field 'title_edit_text' and method 'click'");
    target.title_edit_text = Utils.castView(view, R.id.title_edit_text, "field 'title_edit_text'", TextView.class);
    view2131300204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'title_right_img' and method 'click'");
    target.title_right_img = Utils.castView(view, R.id.title_right_img, "field 'title_right_img'", ImageView.class);
    view2131300217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
    view2131300313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    view2131300633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'click'");
    view2131300209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBrandActivity target = this.target;
    // Blocks a second unbind. Without this check the stored view fields below would already be
    // null and would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.ll_confirm = null;
    target.et_search = null;
    target.title_center_text = null;
    target.title_right_text = null;
    target.title_edit_text = null;
    target.title_right_img = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    view2131300219.setOnClickListener(null);
    view2131300219 = null;
    view2131300204.setOnClickListener(null);
    view2131300204 = null;
    view2131300217.setOnClickListener(null);
    view2131300217 = null;
    view2131300313.setOnClickListener(null);
    view2131300313 = null;
    view2131300633.setOnClickListener(null);
    view2131300633 = null;
    view2131300209.setOnClickListener(null);
    view2131300209 = null;
  }
}
