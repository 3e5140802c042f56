/*
 * Binds GoodsEditDialog's title, content box and unit label by id through ButterKnife. Clicks on
 * unit_tv, left_tv, right_tv and iv_clear are routed to onViewClick through debouncing listeners.
 * unbind clears the three fields and removes all four listeners, and may run only once.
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

public class GoodsEditDialog_ViewBinding implements Unbinder {
  private GoodsEditDialog target;

  private View view2131302222;

  private View view2131298042;

  private View view2131299268;

  private View view2131297611;

  @UiThread
  public GoodsEditDialog_ViewBinding(GoodsEditDialog target) {
    // Searches from the dialog's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsEditDialog_ViewBinding(final GoodsEditDialog target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", EditText.class);
    // unit_tv is found once and serves both as a field, cast to TextView, and as a click source.
    // Its taps always reach onViewClick, which acts on them only when type is 1.
    view = Utils.findRequiredView(source, R.id.unit_tv, "field 'unit_tv' and method 'onViewClick'");
    target.unit_tv = Utils.castView(view, R.id.unit_tv, "field 'unit_tv'", TextView.class);
    view2131302222 = view;
    // The debouncing listener ignores repeat clicks until the first has been handled, so a double
    // tap opens at most one unit editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
    GoodsEditDialog target = this.target;
    // Throws on a second call, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.content_edit = null;
    target.unit_tv = null;

    // Each stored view first loses its listener and then its reference, so nothing keeps the
    // dialog alive.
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
