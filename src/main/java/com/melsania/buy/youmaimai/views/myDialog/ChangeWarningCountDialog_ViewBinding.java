/*
 * Binds the warning-count dialog's five widget fields and seven click targets. The one-argument
 * constructor binds against the dialog's window decor view. The two-argument constructor looks up
 * every view by id, stores the widgets on the dialog and sends every click to the dialog's
 * onViewClick. The view references it keeps exist only so unbind() can detach those listeners,
 * once.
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

public class ChangeWarningCountDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() uses the null state to reject a second
   * call.
   */
  private ChangeWarningCountDialog target;

  private View smallUnitTvView;

  private View bigUnitTvView;

  private View cmCountTvView;

  private View sumbitBtnView;

  private View rlCountJianView;

  private View rlCountJiaView;

  private View llOutsideView;

  @UiThread
  public ChangeWarningCountDialog_ViewBinding(ChangeWarningCountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeWarningCountDialog_ViewBinding(final ChangeWarningCountDialog target, View source) {
    this.target = target;

    View view;
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    // For views that are both a field and a click target, the view is found once. It is then cast
    // to TextView for the field and also kept untyped for the listener, so a wrong view class
    // fails in castView.
    view = Utils.findRequiredView(source, R.id.small_unit_tv, "field 'smallUnitTv' and method 'onViewClick'");
    target.smallUnitTv = Utils.castView(view, R.id.small_unit_tv, "field 'smallUnitTv'", TextView.class);
    smallUnitTvView = view;
    // Each listener is a DebouncingOnClickListener, so quick repeat taps on a button are
    // collapsed. This stops, say, two rapid plus taps from both landing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_unit_tv, "field 'bigUnitTv' and method 'onViewClick'");
    target.bigUnitTv = Utils.castView(view, R.id.big_unit_tv, "field 'bigUnitTv'", TextView.class);
    bigUnitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The count edit has no click binding; its text and editor-action listeners are added by the
    // dialog itself in setData().
    target.countEdit = Utils.findRequiredViewAsType(source, R.id.count_edit, "field 'countEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cm_count_tv, "field 'cmCountTv' and method 'onViewClick'");
    target.cmCountTv = Utils.castView(view, R.id.cm_count_tv, "field 'cmCountTv'", TextView.class);
    cmCountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The misspelt id sumbit_btn must match the layout and the dialog's @OnClick list exactly, or
    // the required lookup throws.
    view = Utils.findRequiredView(source, R.id.sumbit_btn, "method 'onViewClick'");
    sumbitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count_jian, "method 'onViewClick'");
    rlCountJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count_jia, "method 'onViewClick'");
    rlCountJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ll_outside is bound last; its click makes the dialog dismiss itself.
    view = Utils.findRequiredView(source, R.id.ll_outside, "method 'onViewClick'");
    llOutsideView = view;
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
    ChangeWarningCountDialog target = this.target;
    // A repeated unbind() throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields means any later use of them, such as a pending posted Runnable
    // touching countEdit, would see null.
    target.goodsNameTv = null;
    target.smallUnitTv = null;
    target.bigUnitTv = null;
    target.countEdit = null;
    target.cmCountTv = null;

    // Removing every listener breaks the view-to-dialog references held by the anonymous listener
    // classes.
    smallUnitTvView.setOnClickListener(null);
    smallUnitTvView = null;
    bigUnitTvView.setOnClickListener(null);
    bigUnitTvView = null;
    cmCountTvView.setOnClickListener(null);
    cmCountTvView = null;
    sumbitBtnView.setOnClickListener(null);
    sumbitBtnView = null;
    rlCountJianView.setOnClickListener(null);
    rlCountJianView = null;
    rlCountJiaView.setOnClickListener(null);
    rlCountJiaView = null;
    llOutsideView.setOnClickListener(null);
    llOutsideView = null;
  }
}
