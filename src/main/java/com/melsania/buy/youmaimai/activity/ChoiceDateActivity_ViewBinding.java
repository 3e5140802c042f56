package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link ChoiceDateActivity} (written by tools/genbindings.py). */
public class ChoiceDateActivity_ViewBinding implements Unbinder {
  private ChoiceDateActivity target;

  private View view_iv_back;

  private View view_rl_documents;

  private View view_rl_waybill;

  private View view_tv_menu;

  private View view_tv_last;

  private View view_tv_next;

  private View view_sw_push_money;

  @UiThread
  public ChoiceDateActivity_ViewBinding(final ChoiceDateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'onViewClicked'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    view_tv_last = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view_tv_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.tv_truck = Utils.findRequiredViewAsType(source, R.id.tv_truck, "field 'tv_truck'", TextView.class);
    target.tv_list_time = Utils.findRequiredViewAsType(source, R.id.tv_list_time, "field 'tv_list_time'", TextView.class);
    target.tv_xiadan_time = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_time, "field 'tv_xiadan_time'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.rl_delete_data = Utils.findRequiredViewAsType(source, R.id.rl_delete_data, "field 'rl_delete_data'", RelativeLayout.class);
    target.tv_delete_data = Utils.findRequiredViewAsType(source, R.id.tv_delete_data, "field 'tv_delete_data'", TextView.class);
    target.rl_push_money = Utils.findRequiredViewAsType(source, R.id.rl_push_money, "field 'rl_push_money'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sw_push_money, "field 'sw_push_money' and method 'onViewClicked'");
    target.sw_push_money = Utils.castView(view, R.id.sw_push_money, "field 'sw_push_money'", Switch.class);
    view_sw_push_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_documents, "field 'rl_documents' and method 'onViewClicked'");
    target.rl_documents = Utils.castView(view, R.id.rl_documents, "field 'rl_documents'", RelativeLayout.class);
    view_rl_documents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_waybill, "method 'onViewClicked'");
    view_rl_waybill = view;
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
    ChoiceDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMenu = null;
    target.tv_last = null;
    target.tv_next = null;
    target.mCalendarView = null;
    target.tv_date = null;
    target.ll_select = null;
    target.tv_truck = null;
    target.tv_list_time = null;
    target.tv_xiadan_time = null;
    target.tv_person = null;
    target.rl_delete_data = null;
    target.tv_delete_data = null;
    target.rl_push_money = null;
    target.sw_push_money = null;
    target.rl_documents = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_rl_documents.setOnClickListener(null);
    view_rl_documents = null;

    view_rl_waybill.setOnClickListener(null);
    view_rl_waybill = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;

    view_tv_last.setOnClickListener(null);
    view_tv_last = null;

    view_tv_next.setOnClickListener(null);
    view_tv_next = null;

    view_sw_push_money.setOnClickListener(null);
    view_sw_push_money = null;
  }
}
