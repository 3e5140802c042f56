/*
 * Links NoPriceGoodsDialog's bound fields and click handler to views found under the dialog's
 * decor view, and undoes that in unbind. The constructor looks up each required id, casts the
 * views that back fields, and routes clicks on unit_tv, left_tv, right_tv and iv_clear to
 * onViewClick. Each clickable view is kept in its own field so unbind can detach its listener.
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

public class NoPriceGoodsDialog_ViewBinding implements Unbinder {
  private NoPriceGoodsDialog target;

  private View view2131302222;

  private View view2131298042;

  private View view2131299268;

  private View view2131297611;

  @UiThread
  public NoPriceGoodsDialog_ViewBinding(NoPriceGoodsDialog target) {
    // The decor view is the search root, so the content view must already be set; onCreate calls
    // ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPriceGoodsDialog_ViewBinding(final NoPriceGoodsDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here. The quoted text names the field in that
    // error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", EditText.class);
    // unit_tv is both a field and a click source, so it is found once, cast into the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.unit_tv, "field 'unit_tv' and method 'onViewClick'");
    target.unit_tv = Utils.castView(view, R.id.unit_tv, "field 'unit_tv'", TextView.class);
    view2131302222 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    // left_tv backs no field, so this stored reference is its only link for unbind.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view2131298042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    view2131299268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClick'");
    view2131297611 = view;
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
    NoPriceGoodsDialog target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.content_edit = null;
    target.unit_tv = null;
    target.hint_tv = null;
    target.goods_name_tv = null;

    // Detaching each listener drops the anonymous classes' reference to the dialog.
    view2131302222.setOnClickListener(null);
    view2131302222 = null;
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
  }
}
