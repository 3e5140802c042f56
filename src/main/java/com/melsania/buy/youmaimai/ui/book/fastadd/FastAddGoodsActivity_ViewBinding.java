package com.melsania.buy.youmaimai.ui.book.fastadd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link FastAddGoodsActivity} (written by tools/genbindings.py). */
public class FastAddGoodsActivity_ViewBinding implements Unbinder {
  private FastAddGoodsActivity target;

  private View view_tv_confirm;

  private View view_ll_unit;

  private View view_tv_weight;

  private View view_ll_big_unit;

  private View view_ll_spec;

  private View view_ll_temp;

  private View view_tv_pack_unit;

  @UiThread
  public FastAddGoodsActivity_ViewBinding(final FastAddGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_spec, "field 'll_spec' and method 'click'");
    target.ll_spec = Utils.castView(view, R.id.ll_spec, "field 'll_spec'", LinearLayout.class);
    view_ll_spec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_weight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'll_weight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_big_unit, "field 'll_big_unit' and method 'click'");
    target.ll_big_unit = Utils.castView(view, R.id.ll_big_unit, "field 'll_big_unit'", LinearLayout.class);
    view_ll_big_unit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_erp_id = Utils.findRequiredViewAsType(source, R.id.et_erp_id, "field 'et_erp_id'", EditText.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tv_weight' and method 'click'");
    target.tv_weight = Utils.castView(view, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    view_tv_weight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_big_unit = Utils.findRequiredViewAsType(source, R.id.tv_big_unit, "field 'tv_big_unit'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    target.sw_code = Utils.findRequiredViewAsType(source, R.id.sw_code, "field 'sw_code'", Switch.class);
    target.iv_temp = Utils.findRequiredViewAsType(source, R.id.iv_temp, "field 'iv_temp'", ImageView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pack_unit, "field 'tv_pack_unit' and method 'click'");
    target.tv_pack_unit = Utils.castView(view, R.id.tv_pack_unit, "field 'tv_pack_unit'", TextView.class);
    view_tv_pack_unit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    view_tv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unit, "method 'click'");
    view_ll_unit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_temp, "method 'click'");
    view_ll_temp = view;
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
    FastAddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_spec = null;
    target.ll_weight = null;
    target.ll_big_unit = null;
    target.et_name = null;
    target.et_erp_id = null;
    target.tv_spec = null;
    target.tv_weight = null;
    target.tv_unit = null;
    target.tv_big_unit = null;
    target.tv_desc = null;
    target.tv_temp = null;
    target.sw_code = null;
    target.iv_temp = null;
    target.ll_code = null;
    target.tv_pack_unit = null;

    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;

    view_ll_unit.setOnClickListener(null);
    view_ll_unit = null;

    view_tv_weight.setOnClickListener(null);
    view_tv_weight = null;

    view_ll_big_unit.setOnClickListener(null);
    view_ll_big_unit = null;

    view_ll_spec.setOnClickListener(null);
    view_ll_spec = null;

    view_ll_temp.setOnClickListener(null);
    view_ll_temp = null;

    view_tv_pack_unit.setOnClickListener(null);
    view_tv_pack_unit = null;
  }
}
