package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.amap.api.maps2d.MapView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link GaoDeMapPpintActivity} (written by tools/genbindings.py). */
public class GaoDeMapPpintActivity_ViewBinding implements Unbinder {
  private GaoDeMapPpintActivity target;

  private View view_btn_search;

  private View view_tv_cancel;

  private View view_tv_menu;

  private View view_ll_arrow;

  private View view_iv_clear;

  @UiThread
  public GaoDeMapPpintActivity_ViewBinding(final GaoDeMapPpintActivity target, View source) {
    this.target = target;

    View view;
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'click'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    view_btn_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rv_poi'", RecyclerView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'click'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrow, "field 'll_arrow' and method 'click'");
    target.ll_arrow = Utils.castView(view, R.id.ll_arrow, "field 'll_arrow'", LinearLayout.class);
    view_ll_arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.btn_city = Utils.findRequiredViewAsType(source, R.id.btn_city, "field 'btn_city'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'click'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    view_iv_clear = view;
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
    GaoDeMapPpintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.btn_search = null;
    target.et_search = null;
    target.rv_poi = null;
    target.iv_head = null;
    target.ll_bottom = null;
    target.tv_cancel = null;
    target.ll_arrow = null;
    target.btn_city = null;
    target.tv_menu = null;
    target.iv_clear = null;

    view_btn_search.setOnClickListener(null);
    view_btn_search = null;

    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;

    view_ll_arrow.setOnClickListener(null);
    view_ll_arrow = null;

    view_iv_clear.setOnClickListener(null);
    view_iv_clear = null;
  }
}
