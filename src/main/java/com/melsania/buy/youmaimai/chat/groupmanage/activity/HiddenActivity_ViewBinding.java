package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import android.support.v7.widget.RecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link HiddenActivity} (written by tools/genbindings.py). */
public class HiddenActivity_ViewBinding implements Unbinder {
  private HiddenActivity target;

  @UiThread
  public HiddenActivity_ViewBinding(final HiddenActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.appTitle = null;
  }
}
