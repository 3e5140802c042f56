/*
 * Fills the RecyclerView, delete icon and time text fields of a TabXYFragment from its inflated
 * layout, and sends delete-icon clicks to onViewClicked. unbind nulls those fields and detaches
 * the listener. If a required view is missing or has the wrong type, the constructor throws with
 * the field name.
 */
package com.melsania.buy.youmaimai.ui.order.idphoto;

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

public class TabXYFragment_ViewBinding implements Unbinder {
  private TabXYFragment target;

  private View view2131297720;

  @UiThread
  public TabXYFragment_ViewBinding(final TabXYFragment target, View source) {
    this.target = target;

    View view;
    target.rv_idphoto = Utils.findRequiredViewAsType(source, R.id.rv_idphoto, "field 'rv_idphoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_idphoto_del, "field 'iv_idphoto_del' and method 'onViewClicked'");
    target.iv_idphoto_del = Utils.castView(view, R.id.iv_idphoto_del, "field 'iv_idphoto_del'", ImageView.class);
    view2131297720 = view;
    // The debouncing listener drops a tap that follows too quickly on the previous one, which
    // keeps a double tap from sending the delete request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_idphoto_del = Utils.findRequiredViewAsType(source, R.id.tv_idphoto_del, "field 'tv_idphoto_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabXYFragment target = this.target;
    // This is the once-only rule that the fragment's onDestroyView relies on, since a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_idphoto = null;
    target.iv_idphoto_del = null;
    target.tv_idphoto_del = null;

    view2131297720.setOnClickListener(null);
    view2131297720 = null;
  }
}
