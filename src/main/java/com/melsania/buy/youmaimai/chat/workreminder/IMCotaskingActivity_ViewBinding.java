/*
 * Binds the activity's annotated view fields by resource id and routes clicks on the back text to
 * onViewClicked, through a listener that ignores rapid repeat taps. The one-argument constructor
 * uses the window's decor view as the search root. The required lookups fail when a view is
 * missing or has the wrong type. unbind clears every bound field, removes the click listener, and
 * throws if it is called a second time.
 */
package com.melsania.buy.youmaimai.chat.workreminder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IMCotaskingActivity_ViewBinding implements Unbinder {
  private IMCotaskingActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view2131300427;

  @UiThread
  public IMCotaskingActivity_ViewBinding(IMCotaskingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMCotaskingActivity_ViewBinding(final IMCotaskingActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view2131300427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMCotaskingActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_back = null;
    target.rv_list = null;
    target.iv_menu = null;
    target.sr_refresh = null;

    view2131300427.setOnClickListener(null);
    view2131300427 = null;
  }
}
