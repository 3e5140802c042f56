/*
 * Wires the views of a ShareGoodsImgDialog's layout into its fields and routes clicks on the hint,
 * left and right text views to its onViewClick. The constructor looks each view up by id under the
 * source view and throws an error naming the field if a view is absent or of the wrong type.
 * unbind nulls the dialog's fields, detaches the three listeners, and may run only once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ShareGoodsImgDialog_ViewBinding implements Unbinder {
  private ShareGoodsImgDialog target;

  /**
   * Click targets are also kept here, not only in the dialog, so unbind can detach their listeners
   * after the dialog's own fields are cleared.
   */
  private View hintTvView;

  private View leftTvView;

  private View rightTvView;

  @UiThread
  public ShareGoodsImgDialog_ViewBinding(ShareGoodsImgDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareGoodsImgDialog_ViewBinding(final ShareGoodsImgDialog target, View source) {
    this.target = target;

    target.normal_title_tv = Utils.findRequiredViewAsType(source, R.id.normal_title_tv, "field 'normal_title_tv'", TextView.class);
    // The layout id ll_goodsalbum_content is stored in the field ll_content; the names differ, so
    // renaming either side must keep this pairing.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
    target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
    target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
    target.goodsalbumImgSign = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_sign, "field 'goodsalbumImgSign'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    View view;
    // Each clickable view is fetched once as a plain View, cast for the dialog's field, and kept
    // in a private field for unbind; all three listeners call the same onViewClick, which has to
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.hint_tv, "field 'hint_tv' and method 'onViewClick'");
    target.hint_tv = Utils.castView(view, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    hintTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'onViewClick'");
    target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", TextView.class);
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onViewClick'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.line_v = Utils.findRequiredView(source, R.id.line_v, "field 'line_v'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGoodsImgDialog target = this.target;
    // A second unbind throws because the first cleared target; reading it into a local first lets
    // the fields still be nulled after the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normal_title_tv = null;
    target.ll_content = null;
    target.goodsalbumSpecTv = null;
    target.goodsalbumImg = null;
    target.goodsalbumImgSign = null;
    target.title_tv = null;
    target.hint_tv = null;
    target.left_tv = null;
    target.right_tv = null;
    target.line_v = null;

    hintTvView.setOnClickListener(null);
    hintTvView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
