/*
 * Binds ConfirmPayActivity's views to its fields and sends clicks on the back icon and the bottom
 * confirm button to onViewClicked, which tells them apart by view id. The constructor resolves
 * each required id under the source view. unbind nulls the fields, detaches both listeners, and
 * throws if it is called a second time.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.myDialog.InputMethodLayout;

public class ConfirmPayActivity_ViewBinding implements Unbinder {
  private ConfirmPayActivity target;

  private View viewIvBack;

  /**
   * The confirm button has no field on the activity; this reference exists only so unbind can
   * detach its listener.
   */
  private View viewTvBottomConfirm;

  @UiThread
  public ConfirmPayActivity_ViewBinding(ConfirmPayActivity target) {
    // Uses the window's decor view as the lookup root, so the ids are searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPayActivity_ViewBinding(final ConfirmPayActivity target, View source) {
    this.target = target;

    View view;
    // The view under rl_parent must be an InputMethodLayout; a view of any other type there makes
    // the lookup throw while binding.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", InputMethodLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.tv_youhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.tv_dingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tv_dingdan'", TextView.class);
    // Layout id receive_remark fills the field buyer_remark, whose text upDatePay sends as
    // buyer_mark.
    target.buyer_remark = Utils.findRequiredViewAsType(source, R.id.receive_remark, "field 'buyer_remark'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only a click handler is bound here, with no field, so a missing id fails with a message
    // naming just the method.
    view = Utils.findRequiredView(source, R.id.tv_bottom_confirm, "method 'onViewClicked'");
    viewTvBottomConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_parent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_tishi = null;
    target.tv_youhui = null;
    target.tv_dingdan = null;
    target.buyer_remark = null;
    target.recyclerView = null;

    // Listeners are detached through the kept references, since the activity's ivBack field was
    // nulled above and the confirm button never had one.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBottomConfirm.setOnClickListener(null);
    viewTvBottomConfirm = null;
  }
}
