package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link ConversationActivity} (written by tools/genbindings.py). */
public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  private View view_iv_back;

  private View view_tv_menu;

  private View view_ll_title;

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'll_title' and method 'onViewClicked'");
    target.ll_title = Utils.castView(view, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    view_ll_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.ll_title = null;
    target.tv_type = null;
    target.tvId = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;

    view_ll_title.setOnClickListener(null);
    view_ll_title = null;
  }
}
