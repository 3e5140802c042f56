package com.melsania.buy.youmaimai.utils.zbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.zbar.view.CameraPreview;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.melsania.buy.youmaimai.utils.zbar.view.ScanView;
import android.widget.Switch;
import android.widget.TextView;
import com.melsania.buy.youmaimai.utils.zbar.view.VerticalSeekBar;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link QRTaskActivity} (written by tools/genbindings.py). */
public class QRTaskActivity_ViewBinding implements Unbinder {
  private QRTaskActivity target;

  private View view_tv_setting;

  private View view_ll_jump;

  @UiThread
  public QRTaskActivity_ViewBinding(final QRTaskActivity target, View source) {
    this.target = target;

    View view;
    target.cp = Utils.findRequiredViewAsType(source, R.id.cp, "field 'cp'", CameraPreview.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScanView.class);
    target.iv_flash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    target.iv_album = Utils.findRequiredViewAsType(source, R.id.iv_album, "field 'iv_album'", ImageView.class);
    target.fl_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'fl_title'", LinearLayout.class);
    target.mo_scanner_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mo_scanner_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.vsb_zoom = Utils.findRequiredViewAsType(source, R.id.vsb_zoom, "field 'vsb_zoom'", VerticalSeekBar.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    view_tv_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.sw_continuous = Utils.findRequiredViewAsType(source, R.id.sw_continuous, "field 'sw_continuous'", Switch.class);
    target.v_line = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'v_line'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_jump, "method 'onclick'");
    view_ll_jump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cp = null;
    target.sv = null;
    target.iv_flash = null;
    target.iv_album = null;
    target.fl_title = null;
    target.mo_scanner_back = null;
    target.tv_title = null;
    target.vsb_zoom = null;
    target.tv_menu = null;
    target.tv_setting = null;
    target.sw_continuous = null;
    target.v_line = null;

    view_tv_setting.setOnClickListener(null);
    view_tv_setting = null;

    view_ll_jump.setOnClickListener(null);
    view_ll_jump = null;
  }
}
