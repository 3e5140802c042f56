package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link CheckPairingdetailsActivity} (written by tools/genbindings.py). */
public class CheckPairingdetailsActivity_ViewBinding implements Unbinder {
  private CheckPairingdetailsActivity target;

  private View view_iv_back;

  private View view_rl_checkpairingdetails;

  @UiThread
  public CheckPairingdetailsActivity_ViewBinding(final CheckPairingdetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_checkpairingdetails, "field 'rl_Checkpairingdetails' and method 'onViewClicked'");
    target.rl_Checkpairingdetails = Utils.castView(view, R.id.rl_checkpairingdetails, "field 'rl_Checkpairingdetails'", RecyclerView.class);
    view_rl_checkpairingdetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPairingdetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.rl_Checkpairingdetails = null;
    target.tv_Title = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_rl_checkpairingdetails.setOnClickListener(null);
    view_rl_checkpairingdetails = null;
  }
}
