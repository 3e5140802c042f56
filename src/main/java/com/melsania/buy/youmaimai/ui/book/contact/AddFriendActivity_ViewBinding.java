/*
 * Connects AddFriendActivity to its layout. It looks up each annotated view by id, stores it in
 * the activity's field, and gives the seven tappable rows a click listener that forwards to
 * onViewClicked. It keeps its own references to those rows so that unbind can later remove the
 * listeners and clear both sides. Construction must happen after the layout is set, because every
 * lookup is required to succeed.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AddFriendActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private AddFriendActivity target;

  /**
   * Each row view is kept only so that unbind can detach its listener.
   */
  private View viewShoudong;

  private View viewBook;

  private View viewSao;

  private View viewDianpuma;

  private View viewLeida;

  private View viewLanya;

  private View viewNfc;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDianpuma = Utils.findRequiredViewAsType(source, R.id.iv_dianpuma, "field 'ivDianpuma'", ImageView.class);
    target.ivLeida = Utils.findRequiredViewAsType(source, R.id.iv_leida, "field 'ivLeida'", ImageView.class);
    target.ivLanya = Utils.findRequiredViewAsType(source, R.id.iv_lanya, "field 'ivLanya'", ImageView.class);
    target.ivNfc = Utils.findRequiredViewAsType(source, R.id.iv_nfc, "field 'ivNfc'", ImageView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv22'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_32, "field 'tv32'", TextView.class);
    target.tv42 = Utils.findRequiredViewAsType(source, R.id.tv_42, "field 'tv42'", TextView.class);
    // All seven rows route to the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_shoudong, "method 'onViewClicked'");
    viewShoudong = view;
    // The debouncing listener drops a repeated click that arrives right after another, so a quick
    // double tap does not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_book, "method 'onViewClicked'");
    viewBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sao, "method 'onViewClicked'");
    viewSao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianpuma, "method 'onViewClicked'");
    viewDianpuma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leida, "method 'onViewClicked'");
    viewLeida = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lanya, "method 'onViewClicked'");
    viewLanya = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nfc, "method 'onViewClicked'");
    viewNfc = view;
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
    AddFriendActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above fails on any later call.
    this.target = null;

    target.tvTitle = null;
    target.ivDianpuma = null;
    target.ivLeida = null;
    target.ivLanya = null;
    target.ivNfc = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv22 = null;
    target.tv32 = null;
    target.tv42 = null;

    // Listeners are removed before the references are dropped, so the rows no longer point back at
    // the activity.
    viewShoudong.setOnClickListener(null);
    viewShoudong = null;
    viewBook.setOnClickListener(null);
    viewBook = null;
    viewSao.setOnClickListener(null);
    viewSao = null;
    viewDianpuma.setOnClickListener(null);
    viewDianpuma = null;
    viewLeida.setOnClickListener(null);
    viewLeida = null;
    viewLanya.setOnClickListener(null);
    viewLanya = null;
    viewNfc.setOnClickListener(null);
    viewNfc = null;
  }
}
