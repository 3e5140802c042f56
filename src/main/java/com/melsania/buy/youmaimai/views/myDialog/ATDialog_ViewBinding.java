/*
 * Connects an ATDialog to its layout. The constructor looks up each required view by id, stores it
 * in the dialog's field and gives the six clickable ones a DebouncingOnClickListener that forwards
 * to onViewClick. The view2131… fields keep those six views so unbind can detach their listeners.
 * unbind clears the bound fields and these references and can run only once; a second call throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.views.myDialog;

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

public class ATDialog_ViewBinding implements Unbinder {
  private ATDialog target;

  private View view2131296732;

  private View view2131298790;

  private View view2131296580;

  private View view2131296786;

  private View view2131298121;

  private View view2131298122;

  /**
   * Without an explicit source, views are searched in the dialog window's decor view, so the
   * content layout must already be set or a required lookup throws.
   */
  @UiThread
  public ATDialog_ViewBinding(ATDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ATDialog_ViewBinding(final ATDialog target, View source) {
    this.target = target;

    View view;
    // recyclerView, editText and llAtLine get no click handler; the other six views route taps to
    // onViewClick.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description string is used only in the error raised when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClick'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    view2131296732 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // on a button reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiple_btn, "field 'multipleBtn' and method 'onViewClick'");
    target.multipleBtn = Utils.castView(view, R.id.multiple_btn, "field 'multipleBtn'", TextView.class);
    view2131298790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onViewClick'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", TextView.class);
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_at_all, "field 'llAtAll' and method 'onViewClick'");
    target.llAtAll = Utils.castView(view, R.id.ll_at_all, "field 'llAtAll'", LinearLayout.class);
    view2131298121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llAtLine = Utils.findRequiredView(source, R.id.v_at_line, "field 'llAtLine'");
    view = Utils.findRequiredView(source, R.id.ll_at_our, "field 'llAtOur' and method 'onViewClick'");
    target.llAtOur = Utils.castView(view, R.id.ll_at_our, "field 'llAtOur'", LinearLayout.class);
    view2131298122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Nulling target first makes the method one-shot. Detaching the click listeners removes the
   * references from the views back to the dialog.
   */
  @Override
  @CallSuper
  public void unbind() {
    ATDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.closeBtn = null;
    target.multipleBtn = null;
    target.cancelBtn = null;
    target.completeBtn = null;
    target.editText = null;
    target.llAtAll = null;
    target.llAtLine = null;
    target.llAtOur = null;

    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131298790.setOnClickListener(null);
    view2131298790 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131298121.setOnClickListener(null);
    view2131298121 = null;
    view2131298122.setOnClickListener(null);
    view2131298122 = null;
  }
}
