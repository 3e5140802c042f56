/*
 * Butter Knife binding for HotBuyFragment: the constructor looks up each view by id in source,
 * stores it in the fragment's fields, and sends clicks on the person, department and add views to
 * click. unbind clears those fields, detaches the three listeners and drops the fragment
 * reference, and it may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.buyfrag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HotBuyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against a second unbind.
   */
  private HotBuyFragment target;

  /**
   * Kept so that unbind can still remove the click listeners after the fragment fields are
   * cleared.
   */
  private View personView;
  private View departmentView;
  private View llAddView;

  @UiThread
  public HotBuyFragment_ViewBinding(HotBuyFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the layout or the view has the wrong type;
    // the quoted text names the field in that error.
    target.et_hot_phone = Utils.findRequiredViewAsType(source, R.id.et_hot_phone, "field 'et_hot_phone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'click'");
    target.tv_person = Utils.castView(view, R.id.tv_person, "field 'tv_person'", TextView.class);
    personView = view;
    // Debouncing drops a repeat click that arrives before the first one has been handled, so one
    // tap cannot save or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_person_tel = Utils.findRequiredViewAsType(source, R.id.tv_person_tel, "field 'tv_person_tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_department, "field 'tv_department' and method 'click'");
    target.tv_department = Utils.castView(view, R.id.tv_department, "field 'tv_department'", TextView.class);
    departmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'click'");
    target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    llAddView = view;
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
    HotBuyFragment target = this.target;
    // A second call fails here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_hot_phone = null;
    target.tv_person = null;
    target.tv_person_tel = null;
    target.tv_department = null;
    target.rv_list = null;
    target.iv_add = null;
    target.ll_add = null;

    // Detaching stops these views from calling into the fragment after unbind.
    personView.setOnClickListener(null);
    personView = null;
    departmentView.setOnClickListener(null);
    departmentView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
