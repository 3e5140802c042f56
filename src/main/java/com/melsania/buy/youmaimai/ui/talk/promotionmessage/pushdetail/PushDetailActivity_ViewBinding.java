/*
 * Binds the activity's five annotated view fields and clears them again. The one-argument
 * constructor looks the views up in the window's decor view, and the two-argument one takes any
 * root view. unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PushDetailActivity_ViewBinding implements Unbinder {
  private PushDetailActivity target;

  @UiThread
  public PushDetailActivity_ViewBinding(PushDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushDetailActivity_ViewBinding(PushDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is absent from the layout or the view is
    // not of the given class; the quoted string names the field in that error.
    target.tv_push_title = Utils.findRequiredViewAsType(source, R.id.tv_push_title, "field 'tv_push_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_push_title = null;
    target.tv_content = null;
    target.iv_banner = null;
    target.rv_list = null;
    target.ll_main = null;
  }
}
