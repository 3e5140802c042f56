package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.EditText;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link AddDeleteFriendActivity} (written by tools/genbindings.py). */
public class AddDeleteFriendActivity_ViewBinding implements Unbinder {
  private AddDeleteFriendActivity target;

  private View view_iv_back;

  private View view_tv_menu;

  @UiThread
  public AddDeleteFriendActivity_ViewBinding(final AddDeleteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_Search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_Search'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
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
    AddDeleteFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMenu = null;
    target.et_Search = null;
    target.rv = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.focus = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;
  }
}
