/*
 * Connects the views in ReceiptsDetailsActivity's content to that activity's fields, sends clicks
 * on three of them to its onViewClicked method, and undoes that on unbind. The constructor looks
 * up each view by id under a root view and casts it to the field's type, then attaches a
 * debouncing listener to the back button, zdfp and tv_receive and keeps those three views for
 * unbind. The binding must be built after the layout is set, and unbind can run only once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;

public class ReceiptsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here makes any later unbind throw.
   */
  private ReceiptsDetailsActivity target;

  /**
   * Only the three views with click listeners are kept, so unbind can detach those listeners
   * without going through the cleared target fields.
   */
  private View ivBackView;
  private View zdfpView;
  private View tvReceiveView;

  @UiThread
  public ReceiptsDetailsActivity_ViewBinding(ReceiptsDetailsActivity target) {
    // The decor view is the search root, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptsDetailsActivity_ViewBinding(final ReceiptsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    // Throws if the id is absent, and castView throws if the view is not an ImageView; the quoted
    // text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All three listeners call the same onViewClicked, which must tell the clicks apart by the
    // view passed in; the debouncing drops a click that follows one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zdfp, "field 'zdfp' and method 'onViewClicked'");
    target.zdfp = Utils.castView(view, R.id.zdfp, "field 'zdfp'", LinearLayout.class);
    zdfpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zdfp_text = Utils.findRequiredViewAsType(source, R.id.zdfp_text, "field 'zdfp_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tv_receive' and method 'onViewClicked'");
    target.tv_receive = Utils.castView(view, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two editable fields are bound as EditText, while the other amount and info fields are
    // TextView, so changing a type in the layout would make the cast fail here.
    target.skje = Utils.findRequiredViewAsType(source, R.id.skje, "field 'skje'", EditText.class);
    target.yhje = Utils.findRequiredViewAsType(source, R.id.yhje, "field 'yhje'", EditText.class);
    target.hjje = Utils.findRequiredViewAsType(source, R.id.hjje, "field 'hjje'", TextView.class);
    target.jsje = Utils.findRequiredViewAsType(source, R.id.jsje, "field 'jsje'", TextView.class);
    target.djbh = Utils.findRequiredViewAsType(source, R.id.djbh, "field 'djbh'", TextView.class);
    target.skxx = Utils.findRequiredViewAsType(source, R.id.skxx, "field 'skxx'", TextView.class);
    target.sksj = Utils.findRequiredViewAsType(source, R.id.sksj, "field 'sksj'", TextView.class);
    target.wldw = Utils.findRequiredViewAsType(source, R.id.wldw, "field 'wldw'", TextView.class);
    // Bound to the project's own scroll view class, so the view with this id must be of that class
    // or a subclass.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.MyScrollView, "field 'myScrollView'", myTopScrollView.class);
    // The field name differs from the resource id, so renaming the id means changing this lookup,
    // not the field.
    target.title_xian = Utils.findRequiredViewAsType(source, R.id.xuanfu, "field 'title_xian'", LinearLayout.class);
    target.zc_xian = Utils.findRequiredViewAsType(source, R.id.zc_xian, "field 'zc_xian'", LinearLayout.class);
    target.djbh_layout = Utils.findRequiredViewAsType(source, R.id.djbh_layout, "field 'djbh_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptsDetailsActivity target = this.target;
    // A second unbind call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_parent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.list = null;
    target.zdfp = null;
    target.zdfp_text = null;
    target.tv_receive = null;
    target.skje = null;
    target.yhje = null;
    target.hjje = null;
    target.jsje = null;
    target.djbh = null;
    target.skxx = null;
    target.sksj = null;
    target.wldw = null;
    target.myScrollView = null;
    target.title_xian = null;
    target.zc_xian = null;
    target.djbh_layout = null;

    // The listeners are cleared through the saved views, because the target fields were nulled
    // just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    zdfpView.setOnClickListener(null);
    zdfpView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
  }
}
