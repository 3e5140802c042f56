/*
 * Connects NewGoodsSubjectActivity's view fields to views in its layout and sends clicks on six
 * views to the activity's one onViewClicked method. The constructor finds each required view by
 * id, casts it to the declared type and stores it in the activity's field. For each clickable view
 * it also keeps its own reference, so unbind can remove the listener even after the activity's
 * fields are cleared. unbind works once per instance: it clears the activity's view fields, then
 * removes and drops the six listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * 新建专题
 *
 */
public class NewGoodsSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings are already cleared, which
   * unbind checks for.
   */
  private NewGoodsSubjectActivity target;

  /**
   * These six references exist only so unbind can reach the views that carry listeners. Two of
   * them, the time rows, have no field in the activity, so this class is their only holder.
   */
  private View viewIvBack;

  private View viewRlSelectGoods;

  private View viewRlBanner;

  private View viewLlCreate;

  private View viewRlTimeYouxiaoqi;

  private View viewRlTimeYouxiaoqi2;

  @UiThread
  public NewGoodsSubjectActivity_ViewBinding(NewGoodsSubjectActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGoodsSubjectActivity_ViewBinding(final NewGoodsSubjectActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception that findRequiredView throws when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here shares this one handler. The activity tells them apart by the
        // id of p0, so a new clickable id must also be handled there.
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_goods, "field 'rl_select_goods' and method 'onViewClicked'");
    target.rl_select_goods = Utils.castView(view, R.id.rl_select_goods, "field 'rl_select_goods'", RelativeLayout.class);
    viewRlSelectGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_select_goods = Utils.findRequiredViewAsType(source, R.id.tv_select_goods, "field 'tv_select_goods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_banner, "field 'rl_banner' and method 'onViewClicked'");
    target.rl_banner = Utils.castView(view, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    viewRlBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", TextView.class);
    target.ev_subject_name = Utils.findRequiredViewAsType(source, R.id.ev_subject_name, "field 'ev_subject_name'", EditText.class);
    target.tv_time_youxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_time_youxiaoqi, "field 'tv_time_youxiaoqi'", TextView.class);
    target.tv_time_youxiaoqi2 = Utils.findRequiredViewAsType(source, R.id.tv_time_youxiaoqi2, "field 'tv_time_youxiaoqi2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_create, "field 'll_create' and method 'onViewClicked'");
    target.ll_create = Utils.castView(view, R.id.ll_create, "field 'll_create'", LinearLayout.class);
    viewLlCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
    target.rl_activity_state = Utils.findRequiredViewAsType(source, R.id.rl_activity_state, "field 'rl_activity_state'", RelativeLayout.class);
    target.tv_activity_state = Utils.findRequiredViewAsType(source, R.id.tv_activity_state, "field 'tv_activity_state'", TextView.class);
    // rl_time_youxiaoqi gets a click listener but no activity field. That is why the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.rl_time_youxiaoqi, "method 'onViewClicked'");
    viewRlTimeYouxiaoqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_youxiaoqi2, "method 'onViewClicked'");
    viewRlTimeYouxiaoqi2 = view;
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
    NewGoodsSubjectActivity target = this.target;
    // A second call fails loudly instead of running the listener removal against views that were
    // already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Clearing these fields lets the activity stop holding views after its layout is gone.
    target.iv_back = null;
    target.tv_title = null;
    target.rl_select_goods = null;
    target.tv_select_goods = null;
    target.rl_banner = null;
    target.tv_banner = null;
    target.ev_subject_name = null;
    target.tv_time_youxiaoqi = null;
    target.tv_time_youxiaoqi2 = null;
    target.ll_create = null;
    target.tv_create = null;
    target.rl_activity_state = null;
    target.tv_activity_state = null;

    // Each anonymous listener captures the activity. If a listener stayed on its view, the view
    // would keep the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlSelectGoods.setOnClickListener(null);
    viewRlSelectGoods = null;
    viewRlBanner.setOnClickListener(null);
    viewRlBanner = null;
    viewLlCreate.setOnClickListener(null);
    viewLlCreate = null;
    viewRlTimeYouxiaoqi.setOnClickListener(null);
    viewRlTimeYouxiaoqi = null;
    viewRlTimeYouxiaoqi2.setOnClickListener(null);
    viewRlTimeYouxiaoqi2 = null;
  }
}
