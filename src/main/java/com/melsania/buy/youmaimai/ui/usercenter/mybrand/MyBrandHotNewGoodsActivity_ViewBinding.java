/*
 * Connects MyBrandHotNewGoodsActivity to its layout: the constructor looks up each view by id,
 * stores it in the activity's fields, and gives the clickable ones a listener that forwards to
 * target.onViewClicked. Nine views route clicks that way, and the binding keeps its own reference
 * to each so unbind can detach their listeners. unbind may run only once, after which both the
 * activity's fields and those references are null.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class MyBrandHotNewGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyBrandHotNewGoodsActivity target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind can
   * remove it.
   */
  private View tvDddddddddView;

  private View tvSmallUnitView;

  private View tvBigUnitView;

  private View sunitSelectView;

  private View goodsAttrView;

  private View tvStorageTemperatureView;

  private View confirmBtnView;

  private View tvCopycodeView;

  private View tvSpecView;

  @UiThread
  public MyBrandHotNewGoodsActivity_ViewBinding(MyBrandHotNewGoodsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrandHotNewGoodsActivity_ViewBinding(final MyBrandHotNewGoodsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.goodsErp = Utils.findRequiredViewAsType(source, R.id.goods_erp, "field 'goodsErp'", EditText.class);
    // Reused for every view that needs both a field and a listener.
    View view;
    // Lookup and cast are split because the same view also gets a click listener and is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_ddddddddd, "field 'tv_ddddddddd' and method 'onViewClicked'");
    target.tv_ddddddddd = Utils.castView(view, R.id.tv_ddddddddd, "field 'tv_ddddddddd'", TextView.class);
    tvDddddddddView = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted by the previous
    // accepted click has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener routes to the same onViewClicked, which has to tell the views apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_small_unit, "field 'tv_small_unit' and method 'onViewClicked'");
    target.tv_small_unit = Utils.castView(view, R.id.tv_small_unit, "field 'tv_small_unit'", TextView.class);
    tvSmallUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_big_unit, "field 'tv_big_unit' and method 'onViewClicked'");
    target.tv_big_unit = Utils.castView(view, R.id.tv_big_unit, "field 'tv_big_unit'", TextView.class);
    tvBigUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // sunitSelect and confirmBtn are cast to Button; the other clickable fields here are cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.sunit_select, "field 'sunitSelect' and method 'onViewClicked'");
    target.sunitSelect = Utils.castView(view, R.id.sunit_select, "field 'sunitSelect'", Button.class);
    sunitSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_attr, "field 'goods_attr' and method 'onViewClicked'");
    target.goods_attr = Utils.castView(view, R.id.goods_attr, "field 'goods_attr'", TextView.class);
    goodsAttrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id differs from the field name: tv_storagetemperature_persongoodsinfo fills
    // tv_storagetemperature, as tv_copycode_persongoodsinfo fills tv_copycode below.
    view = Utils.findRequiredView(source, R.id.tv_storagetemperature_persongoodsinfo, "field 'tv_storagetemperature' and method 'onViewClicked'");
    target.tv_storagetemperature = Utils.castView(view, R.id.tv_storagetemperature_persongoodsinfo, "field 'tv_storagetemperature'", TextView.class);
    tvStorageTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_temp is bound without a listener, like tv_title, goodsErp and goodsName.
    target.iv_temp = Utils.findRequiredViewAsType(source, R.id.iv_temp, "field 'iv_temp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copycode_persongoodsinfo, "field 'tv_copycode' and method 'onViewClicked'");
    target.tv_copycode = Utils.castView(view, R.id.tv_copycode_persongoodsinfo, "field 'tv_copycode'", TextView.class);
    tvCopycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_spec only gets the listener; no activity field is set for it, so the view is kept here
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_spec, "method 'onViewClicked'");
    tvSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBrandHotNewGoodsActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be collected even if this binding object outlives
    // it.
    this.target = null;

    // Nulling the activity's fields releases its references to the views.
    target.tv_title = null;
    target.goodsErp = null;
    target.tv_ddddddddd = null;
    target.goodsName = null;
    target.tv_small_unit = null;
    target.tv_big_unit = null;
    target.sunitSelect = null;
    target.goods_attr = null;
    target.tv_storagetemperature = null;
    target.iv_temp = null;
    target.confirmBtn = null;
    target.tv_copycode = null;

    // Removing each listener breaks the link from the view to an anonymous listener that captured
    // target; the field is then cleared.
    tvDddddddddView.setOnClickListener(null);
    tvDddddddddView = null;
    tvSmallUnitView.setOnClickListener(null);
    tvSmallUnitView = null;
    tvBigUnitView.setOnClickListener(null);
    tvBigUnitView = null;
    sunitSelectView.setOnClickListener(null);
    sunitSelectView = null;
    goodsAttrView.setOnClickListener(null);
    goodsAttrView = null;
    tvStorageTemperatureView.setOnClickListener(null);
    tvStorageTemperatureView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    tvCopycodeView.setOnClickListener(null);
    tvCopycodeView = null;
    tvSpecView.setOnClickListener(null);
    tvSpecView = null;
  }
}
