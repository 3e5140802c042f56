/*
 * Connects LogisticsMsgActivity to its layout. The constructor looks up the four views the
 * activity uses and attaches click handlers to the three title views, each of which routes to
 * onViewClick. The lookups fail if an id is missing from the layout or has the wrong type. unbind
 * releases the views and listeners, and it can run only once.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsMsgActivity_ViewBinding implements Unbinder {
  private LogisticsMsgActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View titleLeftImgView;

  private View titleRightTextView;

  private View titleFiltrateTextView;

  @UiThread
  public LogisticsMsgActivity_ViewBinding(LogisticsMsgActivity target) {
    // With no explicit root, views are searched in the window's decor view, which holds the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsMsgActivity_ViewBinding(final LogisticsMsgActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.logistic_msg_recycler, "field 'recyclerView'", RecyclerView.class);
    // The description string names the bound method in the error raised when this id is absent.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    titleLeftImgView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not open two screens or popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_text, "method 'onViewClick'");
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_filtrate_text, "method 'onViewClick'");
    titleFiltrateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsMsgActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.editLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // The listeners reference the activity, so removing them stops these views from keeping it
    // reachable.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    titleFiltrateTextView.setOnClickListener(null);
    titleFiltrateTextView = null;
  }
}
