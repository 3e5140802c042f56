package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import me.crosswall.lib.coverflow.core.PagerContainer;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link BankCardSelectionActivity} (written by tools/genbindings.py). */
public class BankCardSelectionActivity_ViewBinding implements Unbinder {
  private BankCardSelectionActivity target;

  private View view_btn_skip_app;

  private View view_iv_back;

  private View view_btn_notice;

  @UiThread
  public BankCardSelectionActivity_ViewBinding(final BankCardSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_skip_app, "field 'btnSkipApp' and method 'onViewClicked'");
    target.btnSkipApp = Utils.castView(view, R.id.btn_skip_app, "field 'btnSkipApp'", Button.class);
    view_btn_skip_app = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.ll_note = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'll_note'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_notice, "field 'btnNotice' and method 'onViewClicked'");
    target.btnNotice = Utils.castView(view, R.id.btn_notice, "field 'btnNotice'", Button.class);
    view_btn_notice = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.btnSkipApp = null;
    target.tvCount = null;
    target.etNote = null;
    target.ll_note = null;
    target.btnNotice = null;

    view_btn_skip_app.setOnClickListener(null);
    view_btn_skip_app = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_btn_notice.setOnClickListener(null);
    view_btn_notice = null;
  }
}
