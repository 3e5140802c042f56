package com.melsania.buy.youmaimai.ui.littleworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link WorkerMainListActivity} (written by tools/genbindings.py). */
public class WorkerMainListActivity_ViewBinding implements Unbinder {
  private WorkerMainListActivity target;

  private View view_iv_back;

  private View view_tv_task_ok;

  private View view_cb_orderworker;

  @UiThread
  public WorkerMainListActivity_ViewBinding(final WorkerMainListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_ordertask_goods, "field 'rvSaleList'", RecyclerView.class);
    target.refresh_goods = Utils.findRequiredViewAsType(source, R.id.refresh_ordertask_goods, "field 'refresh_goods'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_orderworker, "field 'cb_orderworker' and method 'click'");
    target.cb_orderworker = Utils.castView(view, R.id.cb_orderworker, "field 'cb_orderworker'", CheckBox.class);
    view_cb_orderworker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_orderworker_name = Utils.findRequiredViewAsType(source, R.id.tv_orderworker_name, "field 'tv_orderworker_name'", TextView.class);
    target.tv_orderworker_job = Utils.findRequiredViewAsType(source, R.id.tv_orderworker_job, "field 'tv_orderworker_job'", TextView.class);
    target.tv_orderworker_tel = Utils.findRequiredViewAsType(source, R.id.tv_orderworker_tel, "field 'tv_orderworker_tel'", TextView.class);
    target.et_orderworker_beizhu = Utils.findRequiredViewAsType(source, R.id.et_orderworker_beizhu, "field 'et_orderworker_beizhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_task_ok, "field 'tv_ok' and method 'click'");
    target.tv_ok = Utils.castView(view, R.id.tv_task_ok, "field 'tv_ok'", TextView.class);
    view_tv_task_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_orderworker_touxiang = Utils.findRequiredViewAsType(source, R.id.iv_orderworker_touxiang, "field 'iv_orderworker_touxiang'", ImageView.class);
    target.ll_workerme = Utils.findRequiredViewAsType(source, R.id.ll_workerme, "field 'll_workerme'", LinearLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerMainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.ivMenu = null;
    target.rvSaleList = null;
    target.refresh_goods = null;
    target.cb_orderworker = null;
    target.tv_orderworker_name = null;
    target.tv_orderworker_job = null;
    target.tv_orderworker_tel = null;
    target.et_orderworker_beizhu = null;
    target.tv_ok = null;
    target.iv_orderworker_touxiang = null;
    target.ll_workerme = null;
    target.ll_data = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_task_ok.setOnClickListener(null);
    view_tv_task_ok = null;

    view_cb_orderworker.setOnClickListener(null);
    view_cb_orderworker = null;
  }
}
