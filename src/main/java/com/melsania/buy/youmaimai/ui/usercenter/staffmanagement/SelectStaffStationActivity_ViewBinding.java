/*
 * Binds SelectStaffStationActivity's view fields and its OK click. The constructor looks up each
 * required view in the source view, assigns it to the matching activity field, and routes taps on
 * the OK button to onViewClicked. unbind clears those fields and the button's listener, and can
 * run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectStaffStationActivity_ViewBinding implements Unbinder {
  private SelectStaffStationActivity target;

  private View btOk;

  @UiThread
  public SelectStaffStationActivity_ViewBinding(SelectStaffStationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectStaffStationActivity_ViewBinding(SelectStaffStationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested type, so a layout change without matching ids fails right here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_list_custom = Utils.findRequiredViewAsType(source, R.id.rv_list_custom, "field 'rv_list_custom'", RecyclerView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
    // The button is kept in a field so unbind can detach its listener later.
    btOk = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap on OK starts
    // only one share.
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
    SelectStaffStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind hit the check above and
    // throw.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_back = null;
    target.rv_list = null;
    target.rv_list_custom = null;
    target.iv_menu = null;
    target.ll_top = null;
    target.ll_bottom = null;

    // Removing the listener drops the button's reference to this binding and, through it, to the
    // activity.
    btOk.setOnClickListener(null);
    btOk = null;
  }
}
