package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link MatchmakingDetailsActivity} (written by tools/genbindings.py). */
public class MatchmakingDetailsActivity_ViewBinding implements Unbinder {
  private MatchmakingDetailsActivity target;

  private View view_iv_back;

  private View view_tv_menu;

  private View view_tv_supplierpairing_matchmakingdetails;

  private View view_tv_customerpairing_matchmakingdetails;

  @UiThread
  public MatchmakingDetailsActivity_ViewBinding(final MatchmakingDetailsActivity target, View source) {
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
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name_matchmakingdeatails, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_supplierpairing_matchmakingdetails, "field 'tv_supplierpairing' and method 'onViewClicked'");
    target.tv_supplierpairing = Utils.castView(view, R.id.tv_supplierpairing_matchmakingdetails, "field 'tv_supplierpairing'", TextView.class);
    view_tv_supplierpairing_matchmakingdetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerpairing_matchmakingdetails, "field 'tv_customerpairing' and method 'onViewClicked'");
    target.tv_customerpairing = Utils.castView(view, R.id.tv_customerpairing_matchmakingdetails, "field 'tv_customerpairing'", TextView.class);
    view_tv_customerpairing_matchmakingdetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "method 'onViewClicked'");
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchmakingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_name = null;
    target.tv_supplierpairing = null;
    target.tv_customerpairing = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;

    view_tv_supplierpairing_matchmakingdetails.setOnClickListener(null);
    view_tv_supplierpairing_matchmakingdetails = null;

    view_tv_customerpairing_matchmakingdetails.setOnClickListener(null);
    view_tv_customerpairing_matchmakingdetails = null;
  }
}
