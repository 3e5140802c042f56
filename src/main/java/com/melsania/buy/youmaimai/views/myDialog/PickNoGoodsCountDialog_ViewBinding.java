/*
 * Connects PickNoGoodsCountDialog to its layout through ButterKnife. It looks up five views by id
 * and assigns them to the dialog's fields. It also gives each of seven clickable views a
 * debouncing click listener that forwards the click to the dialog's onViewClick. Each clickable
 * view is kept in its own field so unbind can remove its listener later. The one-argument
 * constructor searches from the dialog window's decor view, so the dialog's content view must
 * already be set. unbind clears the dialog's view fields and the listeners, and it can only
 * succeed once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PickNoGoodsCountDialog_ViewBinding implements Unbinder {
  private PickNoGoodsCountDialog target;

  /**
   * view655 through viewf80 hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view655;

  private View view1875;

  private View view2602;

  private View view95;

  private View view147;

  private View view149;

  private View viewf80;

  /**
   * Searches from the window's decor view, which holds the content that setContentView placed
   * there.
   */
  @UiThread
  public PickNoGoodsCountDialog_ViewBinding(PickNoGoodsCountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickNoGoodsCountDialog_ViewBinding(final PickNoGoodsCountDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method that needs this view.
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    // small_unit_tv is both a bound field and a click target, so it is found once, cast into the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.small_unit_tv, "field 'smallUnitTv' and method 'onViewClick'");
    target.smallUnitTv = Utils.castView(view, R.id.small_unit_tv, "field 'smallUnitTv'", TextView.class);
    view655 = view;
    // Each listener only forwards the clicked view to onViewClick, which chooses what to do by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_unit_tv, "field 'bigUnitTv' and method 'onViewClick'");
    target.bigUnitTv = Utils.castView(view, R.id.big_unit_tv, "field 'bigUnitTv'", TextView.class);
    view1875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.countEdit = Utils.findRequiredViewAsType(source, R.id.count_edit, "field 'countEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cm_count_tv, "field 'cmCountTv' and method 'onViewClick'");
    target.cmCountTv = Utils.castView(view, R.id.cm_count_tv, "field 'cmCountTv'", TextView.class);
    view2602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // sumbit_btn, rl_count_jian, rl_count_jia and ll_outside have no matching field, so they are
    // looked up only to attach a listener.
    view = Utils.findRequiredView(source, R.id.sumbit_btn, "method 'onViewClick'");
    view95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count_jian, "method 'onViewClick'");
    view147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count_jia, "method 'onViewClick'");
    view149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_outside, "method 'onViewClick'");
    viewf80 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw IllegalStateException. The dialog's fields
   * are set to null before the listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    PickNoGoodsCountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsNameTv = null;
    target.smallUnitTv = null;
    target.bigUnitTv = null;
    target.countEdit = null;
    target.cmCountTv = null;

    // Removing the listeners stops these views from calling onViewClick on the dialog after
    // unbind.
    view655.setOnClickListener(null);
    view655 = null;
    view1875.setOnClickListener(null);
    view1875 = null;
    view2602.setOnClickListener(null);
    view2602 = null;
    view95.setOnClickListener(null);
    view95 = null;
    view147.setOnClickListener(null);
    view147 = null;
    view149.setOnClickListener(null);
    view149 = null;
    viewf80.setOnClickListener(null);
    viewf80 = null;
  }
}
