package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.CheckBox;
import android.widget.EditText;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link ContactsActivity} (written by tools/genbindings.py). */
public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  private View view_tv_upload;

  private View view_ll_add_all;

  private View view_tv_add_all;

  private View view_tv_menu;

  private View view_tv_top;

  @UiThread
  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'click'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    view_tv_upload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.cb_checked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cb_checked'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_add_all, "method 'click'");
    view_ll_add_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_all, "method 'click'");
    view_tv_add_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top, "method 'click'");
    view_tv_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexBar = null;
    target.tvSideBarHint = null;
    target.rv_list = null;
    target.et_search = null;
    target.tv_menu = null;
    target.tv_upload = null;
    target.sr_refresh = null;
    target.ll_bottom = null;
    target.cb_checked = null;

    view_tv_upload.setOnClickListener(null);
    view_tv_upload = null;

    view_ll_add_all.setOnClickListener(null);
    view_ll_add_all = null;

    view_tv_add_all.setOnClickListener(null);
    view_tv_add_all = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;

    view_tv_top.setOnClickListener(null);
    view_tv_top = null;
  }
}
