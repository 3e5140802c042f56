package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.Button;
import android.widget.RelativeLayout;
import com.melsania.buy.youmaimai.seal.widget.SelectableRoundedImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link UserDetailActivity} (written by tools/genbindings.py). */
public class UserDetailActivity_ViewBinding implements Unbinder {
  private UserDetailActivity target;

  private View view_iv_back;

  private View view_rl_common_group;

  private View view_rl_power;

  private View view_rl_note;

  private View view_btn_private_chat;

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SelectableRoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_private_chat, "field 'btnPrivateChat' and method 'onViewClicked'");
    target.btnPrivateChat = Utils.castView(view, R.id.btn_private_chat, "field 'btnPrivateChat'", Button.class);
    view_btn_private_chat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'switchTop'", Switch.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_power, "field 'rlPower' and method 'onViewClicked'");
    target.rlPower = Utils.castView(view, R.id.rl_power, "field 'rlPower'", RelativeLayout.class);
    view_rl_power = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_common_group, "field 'rlCommonGroup' and method 'onViewClicked'");
    target.rlCommonGroup = Utils.castView(view, R.id.rl_common_group, "field 'rlCommonGroup'", RelativeLayout.class);
    view_rl_common_group = view;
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
    view = Utils.findRequiredView(source, R.id.rl_note, "method 'onViewClicked'");
    view_rl_note = view;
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
    UserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvCompany = null;
    target.tvPhone = null;
    target.btnPrivateChat = null;
    target.switchTop = null;
    target.tvTitle = null;
    target.rlPower = null;
    target.rlCommonGroup = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_rl_common_group.setOnClickListener(null);
    view_rl_common_group = null;

    view_rl_power.setOnClickListener(null);
    view_rl_power = null;

    view_rl_note.setOnClickListener(null);
    view_rl_note = null;

    view_btn_private_chat.setOnClickListener(null);
    view_btn_private_chat = null;
  }
}
