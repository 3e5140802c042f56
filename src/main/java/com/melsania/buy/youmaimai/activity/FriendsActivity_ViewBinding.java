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
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link FriendsActivity} (written by tools/genbindings.py). */
public class FriendsActivity_ViewBinding implements Unbinder {
  private FriendsActivity target;

  private View view_imgv_back;

  @UiThread
  public FriendsActivity_ViewBinding(final FriendsActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.et_Search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_Search'", EditText.class);
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", RelativeLayout.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgv_back, "method 'onViewClicked'");
    view_imgv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.et_Search = null;
    target.focus = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.tvTitle = null;

    view_imgv_back.setOnClickListener(null);
    view_imgv_back = null;
  }
}
