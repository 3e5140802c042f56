/*
 * Looks up the activity's header, plan-choice, service-life and pay views under a root view,
 * stores them in the activity's fields, and sends clicks on seven of them to the activity's single
 * onViewClicked handler through debouncing listeners. Each clickable view is also kept in a field
 * of its own so that unbind can later detach its listener; views that only fill a field are not
 * kept. Binding must happen after the activity's layout is in place, because any missing required
 * id throws. unbind may run once only.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * Holding this object keeps the target activity and seven views reachable until unbind clears
 * them.
 */
public class UpgradePayAlbumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there uses this to detect a second call.
   */
  private UpgradePayAlbumActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the six view fields below follow
   * the same rule.
   */
  private View view2131297550;

  private View view2131297764;

  private View view2131301308;

  private View view2131302021;

  private View view2131297506;

  private View view2131300922;

  private View view2131299652;

  @UiThread
  public UpgradePayAlbumActivity_ViewBinding(UpgradePayAlbumActivity target) {
    // Searches from the window's decor view, so lookups cover the whole activity layout; this
    // needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradePayAlbumActivity_ViewBinding(final UpgradePayAlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, so a layout
    // without iv_back fails here at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a wrong widget type also fails at
    // bind time.
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a quick double tap on, say, tv_go_pay reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this handler, which must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and type-checked in one call, and no view field here
    // keeps them.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_Menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_year_text, "field 'tv_one_year_text' and method 'onViewClicked'");
    target.tv_one_year_text = Utils.castView(view, R.id.tv_one_year_text, "field 'tv_one_year_text'", TextView.class);
    view2131301308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_one_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_one_year_discounts, "field 'tv_one_year_discounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_two_year_text, "field 'tv_two_year_text' and method 'onViewClicked'");
    target.tv_two_year_text = Utils.castView(view, R.id.tv_two_year_text, "field 'tv_two_year_text'", TextView.class);
    view2131302021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_two_year_discounts = Utils.findRequiredViewAsType(source, R.id.tv_two_year_discounts, "field 'tv_two_year_discounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_try_text, "field 'is_try_text' and method 'onViewClicked'");
    target.is_try_text = Utils.castView(view, R.id.is_try_text, "field 'is_try_text'", TextView.class);
    view2131297506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_service_life = Utils.findRequiredViewAsType(source, R.id.rl_service_life, "field 'rl_service_life'", RelativeLayout.class);
    target.tv_service_life = Utils.findRequiredViewAsType(source, R.id.tv_service_life, "field 'tv_service_life'", TextView.class);
    target.ll_year_text = Utils.findRequiredViewAsType(source, R.id.ll_year_text, "field 'll_year_text'", LinearLayout.class);
    target.ll_try_text = Utils.findRequiredViewAsType(source, R.id.ll_try_text, "field 'll_try_text'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tv_go_pay' and method 'onViewClicked'");
    target.tv_go_pay = Utils.castView(view, R.id.tv_go_pay, "field 'tv_go_pay'", TextView.class);
    view2131300922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_version_rights is bound only for its click; the activity has no field for it, so
    // view2131299652 is the only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.rl_version_rights, "method 'onViewClicked'");
    view2131299652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradePayAlbumActivity target = this.target;
    // A second unbind fails loudly here rather than quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the activity even if a later step throws.
    this.target = null;

    // After this, any code that reads these activity fields sees null.
    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.iv_menu = null;
    target.tv_one_year_text = null;
    target.tv_one_year_discounts = null;
    target.tv_two_year_text = null;
    target.tv_two_year_discounts = null;
    target.is_try_text = null;
    target.rl_service_life = null;
    target.tv_service_life = null;
    target.ll_year_text = null;
    target.ll_try_text = null;
    target.tv_go_pay = null;

    // Removing each listener drops the anonymous listener's reference to target, which would
    // otherwise keep the activity reachable through the view.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131301308.setOnClickListener(null);
    view2131301308 = null;
    view2131302021.setOnClickListener(null);
    view2131302021 = null;
    view2131297506.setOnClickListener(null);
    view2131297506 = null;
    view2131300922.setOnClickListener(null);
    view2131300922 = null;
    view2131299652.setOnClickListener(null);
    view2131299652 = null;
  }
}
