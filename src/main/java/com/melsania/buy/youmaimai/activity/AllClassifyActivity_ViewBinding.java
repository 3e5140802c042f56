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

/** The ButterKnife binding of {@link AllClassifyActivity} (written by tools/genbindings.py). */
public class AllClassifyActivity_ViewBinding implements Unbinder {
  private AllClassifyActivity target;

  private View view_ll_cattle_shep_pigs;

  private View view_ll_dairy;

  private View view_ll_dessert;

  private View view_ll_drinks;

  private View view_ll_fruits;

  private View view_ll_packing_material;

  private View view_ll_potato_products;

  private View view_ll_seafood;

  private View view_ll_seasoning;

  private View view_ll_vegetables;

  @UiThread
  public AllClassifyActivity_ViewBinding(final AllClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cattle_shep_pigs, "method 'onViewClicked'");
    view_ll_cattle_shep_pigs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dairy, "method 'onViewClicked'");
    view_ll_dairy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dessert, "method 'onViewClicked'");
    view_ll_dessert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drinks, "method 'onViewClicked'");
    view_ll_drinks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fruits, "method 'onViewClicked'");
    view_ll_fruits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_packing_material, "method 'onViewClicked'");
    view_ll_packing_material = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_potato_products, "method 'onViewClicked'");
    view_ll_potato_products = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seafood, "method 'onViewClicked'");
    view_ll_seafood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seasoning, "method 'onViewClicked'");
    view_ll_seasoning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vegetables, "method 'onViewClicked'");
    view_ll_vegetables = view;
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
    AllClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tvTitle = null;

    view_ll_cattle_shep_pigs.setOnClickListener(null);
    view_ll_cattle_shep_pigs = null;

    view_ll_dairy.setOnClickListener(null);
    view_ll_dairy = null;

    view_ll_dessert.setOnClickListener(null);
    view_ll_dessert = null;

    view_ll_drinks.setOnClickListener(null);
    view_ll_drinks = null;

    view_ll_fruits.setOnClickListener(null);
    view_ll_fruits = null;

    view_ll_packing_material.setOnClickListener(null);
    view_ll_packing_material = null;

    view_ll_potato_products.setOnClickListener(null);
    view_ll_potato_products = null;

    view_ll_seafood.setOnClickListener(null);
    view_ll_seafood = null;

    view_ll_seasoning.setOnClickListener(null);
    view_ll_seasoning = null;

    view_ll_vegetables.setOnClickListener(null);
    view_ll_vegetables = null;
  }
}
