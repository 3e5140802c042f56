package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link DeleteReportDetailActivity} (written by tools/genbindings.py). */
public class DeleteReportDetailActivity_ViewBinding implements Unbinder {
  private DeleteReportDetailActivity target;

  @UiThread
  public DeleteReportDetailActivity_ViewBinding(final DeleteReportDetailActivity target, View source) {
    this.target = target;

    target.goods_title_ll = Utils.findRequiredViewAsType(source, R.id.goods_title_ll, "field 'goods_title_ll'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
    target.ll_float2 = Utils.findRequiredViewAsType(source, R.id.ll_float2, "field 'll_float2'", LinearLayout.class);
    target.tv_warehouse_name_type = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_type, "field 'tv_warehouse_name_type'", TextView.class);
    target.tv_time_type = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tv_time_type'", TextView.class);
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.iv_sale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'iv_sale'", ImageView.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteReportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_title_ll = null;
    target.rv_list = null;
    target.tv_warehouse_name = null;
    target.tv_count = null;
    target.tv_person = null;
    target.tv_price_title = null;
    target.tv_order_id = null;
    target.tv_price = null;
    target.tv_time = null;
    target.et_remark = null;
    target.sb_normal = null;
    target.ll_float2 = null;
    target.tv_warehouse_name_type = null;
    target.tv_time_type = null;
    target.rl_sign = null;
    target.tv_confirm = null;
    target.iv_sale = null;
    target.tv_menu = null;
    target.iv_menu = null;
  }
}
