/*
 * Binds the views of a ChangeGoodsCountDialog's window to the dialog's fields and routes clicks on
 * eight views to the dialog's single onViewClick method, passing the clicked view along. The
 * constructor does every lookup at once. It keeps each clickable view in a field of its own so
 * that unbind can later detach that view's listener. unbind reverses the work: it nulls the
 * dialog's view fields and removes the listeners, and it may run only once per binding.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ChangeGoodsCountDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private ChangeGoodsCountDialog target;

  /**
   * These View fields keep each clickable view reachable after construction, because unbind needs
   * all of them to remove the listeners. The dialog has no field at all for sumbit_btn,
   * rl_count_jian, rl_count_jia or ll_outside.
   */
  private View smallUnitTvView;

  private View bigUnitTvView;

  private View cmCountTvView;

  private View checkTvView;

  private View submitBtnView;

  private View rlCountJianView;

  private View rlCountJiaView;

  private View llOutsideView;

  @UiThread
  public ChangeGoodsCountDialog_ViewBinding(ChangeGoodsCountDialog target) {
    // Looks views up under the dialog window's decor view, so the dialog's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeGoodsCountDialog_ViewBinding(final ChangeGoodsCountDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source or the view has another type;
    // the quoted text names the field or method in that error message.
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.small_unit_tv, "field 'smallUnitTv' and method 'onViewClick'");
    target.smallUnitTv = Utils.castView(view, R.id.small_unit_tv, "field 'smallUnitTv'", TextView.class);
    smallUnitTvView = view;
    // DebouncingOnClickListener drops a click that follows another within the same frame, so a
    // double tap reaches onViewClick once. Every listener here forwards the clicked view, so the
    // dialog can tell the sources apart by id.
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
    // countEdit and the text and layout views bound after cmCountTv are fields only and get no
    // click handling.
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
    target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
    target.role_name_tv = Utils.findRequiredViewAsType(source, R.id.role_name_tv, "field 'role_name_tv'", TextView.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.tv_zsj_title = Utils.findRequiredViewAsType(source, R.id.tv_zsj_title, "field 'tv_zsj_title'", TextView.class);
    target.tv_zsj_price = Utils.findRequiredViewAsType(source, R.id.tv_zsj_price, "field 'tv_zsj_price'", TextView.class);
    target.tv_yj_title = Utils.findRequiredViewAsType(source, R.id.tv_yj_title, "field 'tv_yj_title'", TextView.class);
    target.tv_yj_price = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tv_yj_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_tv, "field 'check_tv' and method 'onViewClick'");
    target.check_tv = Utils.castView(view, R.id.check_tv, "field 'check_tv'", TextView.class);
    checkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on the views are click-only: the dialog gets no field for them, so the binding's
    // own View field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.sumbit_btn, "method 'onViewClick'");
    submitBtnView = view;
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
    ChangeGoodsCountDialog target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields drops its references to the window's views.
    target.goodsNameTv = null;
    target.smallUnitTv = null;
    target.bigUnitTv = null;
    target.countEdit = null;
    target.cmCountTv = null;
    target.type_name_tv = null;
    target.role_name_tv = null;
    target.ll_activity = null;
    target.tv_zsj_title = null;
    target.tv_zsj_price = null;
    target.tv_yj_title = null;
    target.tv_yj_price = null;
    target.check_tv = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target; after this the binding holds no views.
    smallUnitTvView.setOnClickListener(null);
    smallUnitTvView = null;
    bigUnitTvView.setOnClickListener(null);
    bigUnitTvView = null;
    cmCountTvView.setOnClickListener(null);
    cmCountTvView = null;
    checkTvView.setOnClickListener(null);
    checkTvView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    rlCountJianView.setOnClickListener(null);
    rlCountJianView = null;
    rlCountJiaView.setOnClickListener(null);
    rlCountJiaView = null;
    llOutsideView.setOnClickListener(null);
    llOutsideView = null;
  }
}
