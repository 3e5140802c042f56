/*
 * Connects BankListActivity's recycler view and empty layout fields to their views in a given view
 * tree, and sets both fields back to null when unbind is called.
 */
package com.melsania.buy.youmaimai.ui.book.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // Looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target, View source) {
    this.target = target;

    // Looks each view up by id and casts it to the field's type; the description string names the
    // field in the error raised when the view is missing.
    target.rl_receipt = Utils.findRequiredViewAsType(source, R.id.rl_receipt, "field 'rl_receipt'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    // A second call to unbind fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before the fields, so each binding can be undone only once.
    this.target = null;

    target.rl_receipt = null;
    target.ll_empty = null;
  }
}
