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

/** The ButterKnife binding of {@link StealthAddActivity} (written by tools/genbindings.py). */
public class StealthAddActivity_ViewBinding implements Unbinder {
  private StealthAddActivity target;

  @UiThread
  public StealthAddActivity_ViewBinding(final StealthAddActivity target, View source) {
    this.target = target;

    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StealthAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.recyclerView = null;
  }
}
