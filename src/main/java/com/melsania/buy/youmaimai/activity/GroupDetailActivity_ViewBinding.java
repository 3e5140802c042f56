package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.Button;
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link GroupDetailActivity} (written by tools/genbindings.py). */
public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  private View view_iv_back;

  private View view_tv_setting_wenhao;

  private View view_ll_note;

  private View view_group_quit;

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", DemoGridView.class);
    target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'switchTop'", Switch.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_quit, "field 'groupQuit' and method 'onViewClicked'");
    target.groupQuit = Utils.castView(view, R.id.group_quit, "field 'groupQuit'", Button.class);
    view_group_quit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_groupType = Utils.findRequiredViewAsType(source, R.id.tv_groupType, "field 'tv_groupType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_wenhao, "field 'tv_setting_wenhao' and method 'onViewClicked'");
    target.tv_setting_wenhao = Utils.castView(view, R.id.tv_setting_wenhao, "field 'tv_setting_wenhao'", ImageView.class);
    view_tv_setting_wenhao = view;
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
    view = Utils.findRequiredView(source, R.id.ll_note, "method 'onViewClicked'");
    view_ll_note = view;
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
    GroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.switchTop = null;
    target.groupName = null;
    target.groupQuit = null;
    target.tvTitle = null;
    target.tv_groupType = null;
    target.tv_setting_wenhao = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_setting_wenhao.setOnClickListener(null);
    view_tv_setting_wenhao = null;

    view_ll_note.setOnClickListener(null);
    view_ll_note = null;

    view_group_quit.setOnClickListener(null);
    view_group_quit = null;
  }
}
