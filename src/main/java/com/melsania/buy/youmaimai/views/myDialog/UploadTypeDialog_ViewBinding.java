/*
 * Wires an UploadTypeDialog's cancel, picture and camera views to the dialog's single onViewClick
 * handler, which must branch on the clicked view's id. None of these views is stored in the dialog
 * itself; the binding keeps the three views only so that unbind can remove their listeners and
 * drop them. A second unbind call throws IllegalStateException because target is cleared by the
 * first.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class UploadTypeDialog_ViewBinding implements Unbinder {
  private UploadTypeDialog target;

  private View cancelBtnView;

  private View picTvView;

  private View cameraTvView;

  @UiThread
  public UploadTypeDialog_ViewBinding(UploadTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadTypeDialog_ViewBinding(final UploadTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming "method 'onViewClick'" if the layout
    // lacks this id, so all three ids have to exist in the dialog's layout.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_tv, "method 'onViewClick'");
    picTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_tv, "method 'onViewClick'");
    cameraTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    picTvView.setOnClickListener(null);
    picTvView = null;
    cameraTvView.setOnClickListener(null);
    cameraTvView = null;
  }
}
