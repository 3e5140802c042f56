/*
 * Binds ShareImgDialog's recycler, count, title and content views by id and sends clicks on
 * left_tv and right_tv to its onViewClick; unbind reverses all of it once. A missing or mistyped
 * id makes the constructor throw with a message naming the field or method that needed it.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ShareImgDialog_ViewBinding implements Unbinder {
  private ShareImgDialog target;

  private View leftTvView;

  private View rightTvView;

  @UiThread
  public ShareImgDialog_ViewBinding(ShareImgDialog target) {
    // Looks views up under the decor view, so the content view must already be set, as
    // ShareImgDialog.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareImgDialog_ViewBinding(final ShareImgDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.normal_recycler, "field 'recyclerView'", RecyclerView.class);
    target.normal_count_tv = Utils.findRequiredViewAsType(source, R.id.normal_count_tv, "field 'normal_count_tv'", TextView.class);
    target.normal_title_tv = Utils.findRequiredViewAsType(source, R.id.normal_title_tv, "field 'normal_title_tv'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    View view;
    // These click views have no matching fields in the dialog, so they are kept only here for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    rightTvView = view;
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
    ShareImgDialog target = this.target;
    // Clearing target makes a second unbind throw instead of nulling everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.normal_count_tv = null;
    target.normal_title_tv = null;
    target.ll_content = null;

    // Removing the listeners drops the views' references to the dialog, which the anonymous
    // listeners hold through the captured target.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
