/*
 * Looks up the views of DeleteReceiptsDetailsActivity's layout, stores them in that activity's
 * fields, and sends clicks on the iv_back and tv_back views to its onViewClick method. The iv_back
 * view is both a bound field and a click source, so it is found once and then cast, while tv_back
 * only gets a listener. The one-argument constructor searches the activity window's decor view,
 * and the other searches a given root. unbind nulls every bound field and detaches both listeners,
 * and it throws if called again.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

public class DeleteReceiptsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads this field to detect a repeated
   * call.
   */
  private DeleteReceiptsDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener that the constructor puts on the iv_back view.
   */
  private View ivBackView;

  private View tvBackView;

  @UiThread
  public DeleteReceiptsDetailsActivity_ViewBinding(DeleteReceiptsDetailsActivity target) {
    // The layout must already be the activity's content, because every lookup below is required
    // and fails if its id is missing from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteReceiptsDetailsActivity_ViewBinding(final DeleteReceiptsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    // The description names both the field and the method, so a missing iv_back id produces an
    // error that mentions both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    // castView checks the already-found view against ImageView and throws if it is another class,
    // so a wrong widget type in the layout fails here rather than at a later use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The anonymous listener captures target; this is why unbind must detach it to stop the view
    // from holding the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    target.tv_ssje_title = Utils.findRequiredViewAsType(source, R.id.tv_ssje_title, "field 'tv_ssje_title'", TextView.class);
    target.tv_ssje_unit = Utils.findRequiredViewAsType(source, R.id.tv_ssje_unit, "field 'tv_ssje_unit'", TextView.class);
    // This field is bound as a TextView. An EditText in the layout also passes the check, because
    // EditText is a subclass of TextView.
    target.et_ssje = Utils.findRequiredViewAsType(source, R.id.et_ssje, "field 'et_ssje'", TextView.class);
    target.tv_yhje_title = Utils.findRequiredViewAsType(source, R.id.tv_yhje_title, "field 'tv_yhje_title'", TextView.class);
    target.tv_yhje_unit = Utils.findRequiredViewAsType(source, R.id.tv_yhje_unit, "field 'tv_yhje_unit'", TextView.class);
    // The field and id names differ here, so a search by field name will not find the layout id
    // R.id.et_yhje; the same applies to myScrollView, title_xian and the other fields whose id
    // differs.
    target.yhje = Utils.findRequiredViewAsType(source, R.id.et_yhje, "field 'yhje'", TextView.class);
    target.djbh = Utils.findRequiredViewAsType(source, R.id.djbh, "field 'djbh'", TextView.class);
    target.skxx = Utils.findRequiredViewAsType(source, R.id.skxx, "field 'skxx'", TextView.class);
    target.djrq = Utils.findRequiredViewAsType(source, R.id.djrq, "field 'djrq'", TextView.class);
    target.wldw = Utils.findRequiredViewAsType(source, R.id.wldw, "field 'wldw'", TextView.class);
    target.et_car_no = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'et_car_no'", EditText.class);
    // The lookup checks against the project's own myTopScrollView class, so the layout must use
    // that class or a subclass of it at this id.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.MyScrollView, "field 'myScrollView'", myTopScrollView.class);
    target.title_xian = Utils.findRequiredViewAsType(source, R.id.xuanfu, "field 'title_xian'", LinearLayout.class);
    target.djbh_layout = Utils.findRequiredViewAsType(source, R.id.djbh_layout, "field 'djbh_layout'", RelativeLayout.class);
    target.tv_money_info = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tv_money_info'", TextView.class);
    target.tv_money_time = Utils.findRequiredViewAsType(source, R.id.tv_money_time, "field 'tv_money_time'", TextView.class);
    target.tv_adjs_title = Utils.findRequiredViewAsType(source, R.id.tv_adjs_title, "field 'tv_adjs_title'", TextView.class);
    target.tv_adjs = Utils.findRequiredViewAsType(source, R.id.tv_adjs, "field 'tv_adjs'", TextView.class);
    target.tv_adjs_title2 = Utils.findRequiredViewAsType(source, R.id.tv_adjs_title2, "field 'tv_adjs_title2'", TextView.class);
    target.tv_money_people = Utils.findRequiredViewAsType(source, R.id.tv_money_people, "field 'tv_money_people'", TextView.class);
    target.skr = Utils.findRequiredViewAsType(source, R.id.skr, "field 'skr'", TextView.class);
    target.tv_skxx_title = Utils.findRequiredViewAsType(source, R.id.tv_skxx_title, "field 'tv_skxx_title'", TextView.class);
    target.rl_skje = Utils.findRequiredViewAsType(source, R.id.rl_skje, "field 'rl_skje'", RelativeLayout.class);
    target.tv_skje_title = Utils.findRequiredViewAsType(source, R.id.tv_skje_title, "field 'tv_skje_title'", TextView.class);
    target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
    target.skje = Utils.findRequiredViewAsType(source, R.id.skje, "field 'skje'", TextView.class);
    target.ll_details_new = Utils.findRequiredViewAsType(source, R.id.ll_details_new, "field 'll_details_new'", LinearLayout.class);
    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
    target.tv_posting = Utils.findRequiredViewAsType(source, R.id.tv_posting, "field 'tv_posting'", TextView.class);
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    target.rv_client_talk_detail = Utils.findRequiredViewAsType(source, R.id.rv_client_talk_detail, "field 'rv_client_talk_detail'", RelativeLayout.class);
    target.bt_client_talk_detail = Utils.findRequiredViewAsType(source, R.id.bt_client_talk_detail, "field 'bt_client_talk_detail'", Button.class);
    target.tv_account_title = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tv_account_title'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.iv_show_share = Utils.findRequiredViewAsType(source, R.id.iv_show_share, "field 'iv_show_share'", ImageView.class);
    target.bt_del_state = Utils.findRequiredViewAsType(source, R.id.bt_del_state, "field 'bt_del_state'", Button.class);
    // Unlike iv_back, this view is not stored on the activity; it appears here only as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
    tvBackView = view;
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
    DeleteReceiptsDetailsActivity target = this.target;
    // Unbinding twice throws rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here. A new field bound above needs a
    // matching line here, or the activity keeps a reference to a detached view.
    target.rl_parent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.iv_menu = null;
    target.tv_receive = null;
    target.tv_ssje_title = null;
    target.tv_ssje_unit = null;
    target.et_ssje = null;
    target.tv_yhje_title = null;
    target.tv_yhje_unit = null;
    target.yhje = null;
    target.djbh = null;
    target.skxx = null;
    target.djrq = null;
    target.wldw = null;
    target.et_car_no = null;
    target.myScrollView = null;
    target.title_xian = null;
    target.djbh_layout = null;
    target.tv_money_info = null;
    target.tv_money_time = null;
    target.tv_adjs_title = null;
    target.tv_adjs = null;
    target.tv_adjs_title2 = null;
    target.tv_money_people = null;
    target.skr = null;
    target.tv_skxx_title = null;
    target.rl_skje = null;
    target.tv_skje_title = null;
    target.tv_name_title = null;
    target.skje = null;
    target.ll_details_new = null;
    target.ll_details = null;
    target.tv_posting = null;
    target.tv_invite = null;
    target.rv_client_talk_detail = null;
    target.bt_client_talk_detail = null;
    target.tv_account_title = null;
    target.tv_account = null;
    target.iv_show_share = null;
    target.bt_del_state = null;

    // The listeners are detached before the view fields are cleared, because after the fields are
    // cleared there is no reference left to reach them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
