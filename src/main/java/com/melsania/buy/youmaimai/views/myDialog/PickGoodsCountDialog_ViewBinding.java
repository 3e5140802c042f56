/*
 * Binds the five PickGoodsCountDialog view fields and routes all seven clickable views to its
 * onViewClick(View), three of which are also fields. Each view is looked up under the given source
 * view, and a field is assigned before its click listener is attached. unbind() reverses both,
 * clearing fields and listeners, and rejects a second call.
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

public class PickGoodsCountDialog_ViewBinding implements Unbinder {
  private PickGoodsCountDialog target;

  private View viewCmCountTv;

  private View viewBigUnitTv;

  private View viewSmallUnitTv;

  private View viewLlOutside;

  private View viewRlCountJian;

  private View viewRlCountJia;

  private View viewSumbitBtn;

  @UiThread
  public PickGoodsCountDialog_ViewBinding(PickGoodsCountDialog target) {
    // Views are looked up under the window's decor view, so the content must be set first; the
    // dialog binds only after setContentView in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickGoodsCountDialog_ViewBinding(final PickGoodsCountDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, failing with the quoted field name in
    // the message if the id is missing or the view has another type.
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, and the
    // same instance kept for unbind.
    view = Utils.findRequiredView(source, R.id.small_unit_tv, "field 'smallUnitTv' and method 'onViewClick'");
    target.smallUnitTv = Utils.castView(view, R.id.small_unit_tv, "field 'smallUnitTv'", TextView.class);
    viewSmallUnitTv = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click has
    // been handled, so a fast double tap on plus or submit acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_unit_tv, "field 'bigUnitTv' and method 'onViewClick'");
    target.bigUnitTv = Utils.castView(view, R.id.big_unit_tv, "field 'bigUnitTv'", TextView.class);
    viewBigUnitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.countEdit = Utils.findRequiredViewAsType(source, R.id.count_edit, "field 'countEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cm_count_tv, "field 'cmCountTv' and method 'onViewClick'");
    target.cmCountTv = Utils.castView(view, R.id.cm_count_tv, "field 'cmCountTv'", TextView.class);
    viewCmCountTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sumbit_btn, "method 'onViewClick'");
    viewSumbitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count_jian, "method 'onViewClick'");
    viewRlCountJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count_jia, "method 'onViewClick'");
    viewRlCountJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_outside, "method 'onViewClick'");
    viewLlOutside = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the dialog's fields be cleared after this.target has already been
    // nulled.
    PickGoodsCountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any dialog code that reads these fields gets null, so unbinding must come after
    // the dialog stops using its views.
    target.goodsNameTv = null;
    target.smallUnitTv = null;
    target.bigUnitTv = null;
    target.countEdit = null;
    target.cmCountTv = null;

    // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer reference it.
    viewSmallUnitTv.setOnClickListener(null);
    viewSmallUnitTv = null;
    viewBigUnitTv.setOnClickListener(null);
    viewBigUnitTv = null;
    viewCmCountTv.setOnClickListener(null);
    viewCmCountTv = null;
    viewSumbitBtn.setOnClickListener(null);
    viewSumbitBtn = null;
    viewRlCountJian.setOnClickListener(null);
    viewRlCountJian = null;
    viewRlCountJia.setOnClickListener(null);
    viewRlCountJia = null;
    viewLlOutside.setOnClickListener(null);
    viewLlOutside = null;
  }
}
