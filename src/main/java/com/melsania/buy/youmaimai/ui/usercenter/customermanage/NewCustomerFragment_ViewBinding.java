/*
 * Connects NewCustomerFragment's annotated view fields to the views in its layout and routes taps
 * on iv_source to the fragment's onClick; unbind reverses this and can succeed only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class NewCustomerFragment_ViewBinding implements Unbinder {
  private NewCustomerFragment target;

  private View ivSourceView;

  @UiThread
  public NewCustomerFragment_ViewBinding(final NewCustomerFragment target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_big_text = Utils.findRequiredViewAsType(source, R.id.tv_big_text, "field 'tv_big_text'", TextView.class);
    target.ib_index = Utils.findRequiredViewAsType(source, R.id.ib_index, "field 'ib_index'", IndexBar.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_source, "field 'iv_source' and method 'onClick'");
    target.iv_source = Utils.castView(view, R.id.iv_source, "field 'iv_source'", ImageView.class);
    // Kept so unbind can detach the click listener after the fragment's field has been cleared.
    ivSourceView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_big_text = null;
    target.ib_index = null;
    target.tv_money = null;
    target.tv_count = null;
    target.ll_count = null;
    target.et_search = null;
    target.iv_source = null;

    ivSourceView.setOnClickListener(null);
    ivSourceView = null;
  }
}
