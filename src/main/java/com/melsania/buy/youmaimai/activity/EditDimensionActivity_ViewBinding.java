/*
 * Connects EditDimensionActivity to its layout. Each bound field is looked up in the source view,
 * cast to its declared type and stored on the activity, and the five clickable views get
 * debouncing listeners that all call onViewClicked. References to those clickable views are kept
 * so that unbind can remove their listeners and clear every field; once unbound, the instance
 * cannot be bound again.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class EditDimensionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected and rejected.
   */
  private EditDimensionActivity target;

  /**
   * Click-source views, kept only so unbind can detach their listeners.
   */
  private View ivBackView;

  private View lintIsselectionView;

  private View tvTitleView;

  private View btAppendView;

  private View rlGuishuView;

  @UiThread
  public EditDimensionActivity_ViewBinding(EditDimensionActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDimensionActivity_ViewBinding(final EditDimensionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted
    // re-enable, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lint_isselection_editdimension, "field 'lint_isselection' and method 'onViewClicked'");
    target.lint_isselection = Utils.castView(view, R.id.lint_isselection_editdimension, "field 'lint_isselection'", LinearLayout.class);
    lintIsselectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only, with no click handling.
    target.iv_isselection = Utils.findRequiredViewAsType(source, R.id.iv_isselection_editdimension, "field 'iv_isselection'", ImageView.class);
    target.iv_selection = Utils.findRequiredViewAsType(source, R.id.iv_selection_editdimension, "field 'iv_selection'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_append_editdimension, "field 'bt_append' and method 'onViewClicked'");
    target.bt_append = Utils.castView(view, R.id.bt_append_editdimension, "field 'bt_append'", Button.class);
    btAppendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_Dimensionname = Utils.findRequiredViewAsType(source, R.id.et_dimensionname_editdimension, "field 'et_Dimensionname'", TextView.class);
    target.rl_Dimensionlist = Utils.findRequiredViewAsType(source, R.id.rl_dimensionlist_editdimension, "field 'rl_Dimensionlist'", RecyclerView.class);
    // rL_guishu is needed only for its click, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.rL_guishu, "method 'onViewClicked'");
    rlGuishuView = view;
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
    EditDimensionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lint_isselection = null;
    target.iv_isselection = null;
    target.iv_selection = null;
    target.tvTitle = null;
    target.bt_append = null;
    target.et_Dimensionname = null;
    target.rl_Dimensionlist = null;

    // Removing each listener drops that listener's captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lintIsselectionView.setOnClickListener(null);
    lintIsselectionView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    btAppendView.setOnClickListener(null);
    btAppendView = null;
    rlGuishuView.setOnClickListener(null);
    rlGuishuView = null;
  }
}
