/*
 * Looks up each view in the sales-return detail screen's layout by resource id, stores it in a
 * field of SalesReturnDetailActivity, and routes 21 of those views' clicks to that activity's
 * single onViewClicked(View) handler. The constructor does all lookups and listener wiring at
 * once, so the activity's fields are usable as soon as it returns. The activity fields and the 21
 * private View references are the only state shared between binding and unbinding. unbind() is the
 * reverse step: it nulls every activity field it set, detaches every click listener, and may run
 * only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;

/**
 * Butter Knife's Unbinder lets the owner keep this object and call unbind() when the views go
 * away, usually in onDestroy, so the activity no longer holds views or listeners.
 */
public class SalesReturnDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets this to null, and that null is how a
   * second unbind() call is detected.
   */
  private SalesReturnDetailActivity target;

  /**
   * Each private View field from here down keeps one view that got a click listener, so unbind()
   * can remove that listener. The activity's own field for the same view is nulled before the
   * listeners are cleared, and one clickable view (iv_order_im) has no activity field at all.
   */
  private View ivBackView;

  private View tvMenuView;

  private View tvNoView;

  private View tvUnitView;

  private View tvCreateTimeView;

  private View rlShoufuView;

  private View btnLeftView;

  private View btnStampView;

  private View ivPaintView;

  private View ivPaintCustomView;

  private View ivSaleView;

  private View ivCustomView;

  private View tvSellerBuyerView;

  private View ivTransformView;

  private View ivPromptView;

  private View xzwlView;

  private View xzclView;

  private View btnShView;

  private View rlStationView;

  private View btnClientTalkDetailView;

  private View ivOrderImView;

  /**
   * Convenience form for an Activity: it uses the window's decor view as the root to search. The
   * window therefore needs its content set (setContentView) before this runs, or the required
   * lookups fail.
   */
  @UiThread
  public SalesReturnDetailActivity_ViewBinding(SalesReturnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, for example an inflated layout. Each lookup below is "required":
   * Butter Knife's Utils throws IllegalStateException if the id is missing or the view is of the
   * wrong type. The quoted string is used only in that error message.
   */
  @UiThread
  public SalesReturnDetailActivity_ViewBinding(final SalesReturnDetailActivity target, View source) {
    this.target = target;

    // Reused scratch variable for views that need both a field assignment and a click listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // are only read or updated by the activity and get no listener from this class.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    // Views that are both a field and a click target use two steps. findRequiredView fetches the
    // untyped view once, castView types it for the field, and the same untyped reference is kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if iv_back is not an ImageView, so a layout change to another widget type
    // surfaces here at bind time, not as a later ClassCastException.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept in this binding rather than read back from target.ivBack, because unbind() nulls the
    // activity fields before it detaches the listeners.
    ivBackView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // is still being handled. Its enable flag is shared by every such listener and is reset on the
    // next main-looper pass, so a fast double tap, even across two different views, reaches the
    // activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every wired view calls the same handler with itself as the argument. onViewClicked
        // therefore has to tell the views apart, for example by v.getId(). A view added here needs
        // a matching case there, or its click does nothing.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivMenu and setInvalid are bound as plain ImageViews with no listener, so taps on them reach
    // no handler from this class.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.setInvalid = Utils.findRequiredViewAsType(source, R.id.setInvalid, "field 'setInvalid'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These fields are filled in and left non-clickable. Of the views near them, only
    // tv_create_time and rl_shoufu get click listeners.
    target.tvShoufu = Utils.findRequiredViewAsType(source, R.id.tv_shoufu, "field 'tvShoufu'", TextView.class);
    target.tv_yishou = Utils.findRequiredViewAsType(source, R.id.tv_yishou, "field 'tv_yishou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime' and method 'onViewClicked'");
    target.tvCreateTime = Utils.castView(view, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    tvCreateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll container's id is R.id.scrollview, not one matching the field name. Renaming the
    // layout id must update this lookup, or binding throws.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'myScrollView'", MyScrollView.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", LinearLayout.class);
    target.search01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'search01'", LinearLayout.class);
    target.tvFloat1 = Utils.findRequiredViewAsType(source, R.id.tv_float1, "field 'tvFloat1'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shoufu, "field 'rl_shoufu' and method 'onViewClicked'");
    target.rl_shoufu = Utils.castView(view, R.id.rl_shoufu, "field 'rl_shoufu'", RelativeLayout.class);
    rlShoufuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.llPinMing = Utils.findRequiredViewAsType(source, R.id.llPinMing, "field 'llPinMing'", RelativeLayout.class);
    target.search03 = Utils.findRequiredViewAsType(source, R.id.search03, "field 'search03'", LinearLayout.class);
    target.tv_shoufu_title = Utils.findRequiredViewAsType(source, R.id.tv_shoufu_title, "field 'tv_shoufu_title'", TextView.class);
    target.tv_shifa = Utils.findRequiredViewAsType(source, R.id.tv_shifa, "field 'tv_shifa'", TextView.class);
    // etCarNo is bound as an EditText, so the activity can read typed input from it. No listener
    // is attached here.
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'etCarNo'", EditText.class);
    // Only the RecyclerView reference is bound. Its adapter and layout manager are not set in this
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    // btn_left is cast to TextView, not Button. The layout may then declare any TextView subclass,
    // including Button, but the activity's field must be typed TextView or a supertype.
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_total_price_title = Utils.findRequiredViewAsType(source, R.id.tv_total_price_title, "field 'tv_total_price_title'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_shifa_price_title = Utils.findRequiredViewAsType(source, R.id.tv_shifa_price_title, "field 'tv_shifa_price_title'", TextView.class);
    target.tv_shifa_price = Utils.findRequiredViewAsType(source, R.id.tv_shifa_price, "field 'tv_shifa_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_stamp, "field 'btnStamp' and method 'onViewClicked'");
    target.btnStamp = Utils.castView(view, R.id.btn_stamp, "field 'btnStamp'", TextView.class);
    btnStampView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The four image views that follow (iv_paint, iv_paint_custom, iv_sale, iv_custom) are each
    // both a field and a click target, wired the same way as iv_back.
    view = Utils.findRequiredView(source, R.id.iv_paint, "field 'iv_paint' and method 'onViewClicked'");
    target.iv_paint = Utils.castView(view, R.id.iv_paint, "field 'iv_paint'", ImageView.class);
    ivPaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paint_custom, "field 'iv_paint_custom' and method 'onViewClicked'");
    target.iv_paint_custom = Utils.castView(view, R.id.iv_paint_custom, "field 'iv_paint_custom'", ImageView.class);
    ivPaintCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale, "field 'iv_sale' and method 'onViewClicked'");
    target.iv_sale = Utils.castView(view, R.id.iv_sale, "field 'iv_sale'", ImageView.class);
    ivSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom, "field 'iv_custom' and method 'onViewClicked'");
    target.iv_custom = Utils.castView(view, R.id.iv_custom, "field 'iv_custom'", ImageView.class);
    ivCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller_buyer, "field 'tv_seller_buyer' and method 'onViewClicked'");
    target.tv_seller_buyer = Utils.castView(view, R.id.tv_seller_buyer, "field 'tv_seller_buyer'", TextView.class);
    tvSellerBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Title labels bound as plain TextViews, with no listener.
    target.tv_dingdan_num_title = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_num_title, "field 'tv_dingdan_num_title'", TextView.class);
    target.tv_xiaoshou_price_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_price_title, "field 'tv_xiaoshou_price_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_transform, "field 'iv_transform' and method 'onViewClicked'");
    target.iv_transform = Utils.castView(view, R.id.iv_transform, "field 'iv_transform'", ImageView.class);
    ivTransformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prompt, "field 'iv_prompt' and method 'onViewClicked'");
    target.iv_prompt = Utils.castView(view, R.id.iv_prompt, "field 'iv_prompt'", ImageView.class);
    ivPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // xzwl and xzcl are RelativeLayout containers made clickable as a whole. Clicks on child views
    // that do not consume them fall through to these listeners.
    view = Utils.findRequiredView(source, R.id.xzwl, "field 'xzwl' and method 'onViewClicked'");
    target.xzwl = Utils.castView(view, R.id.xzwl, "field 'xzwl'", RelativeLayout.class);
    xzwlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xzcl, "field 'xzcl' and method 'onViewClicked'");
    target.xzcl = Utils.castView(view, R.id.xzcl, "field 'xzcl'", RelativeLayout.class);
    xzclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cywl and fhcl are text fields only. Their listeners, if any, are set outside this binding.
    target.cywl = Utils.findRequiredViewAsType(source, R.id.cywl, "field 'cywl'", TextView.class);
    target.fhcl = Utils.findRequiredViewAsType(source, R.id.fhcl, "field 'fhcl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sh, "field 'btn_sh' and method 'onViewClicked'");
    target.btn_sh = Utils.castView(view, R.id.btn_sh, "field 'btn_sh'", TextView.class);
    btnShView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bohao = Utils.findRequiredViewAsType(source, R.id.bohao, "field 'bohao'", ImageView.class);
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_station, "field 'rl_station' and method 'onViewClicked'");
    target.rl_station = Utils.castView(view, R.id.rl_station, "field 'rl_station'", RelativeLayout.class);
    rlStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
    target.tv_station_title = Utils.findRequiredViewAsType(source, R.id.tv_station_title, "field 'tv_station_title'", TextView.class);
    target.tv_xiaoshou_store_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_store_title, "field 'tv_xiaoshou_store_title'", TextView.class);
    // CustomHorizontalScrollView is a project view class. The cast only requires that the layout
    // declares that exact class or a subclass.
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
    // The SeekBar is bound without a change listener, so any progress handling lies with the
    // activity.
    target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
    // Despite the rv_ prefix, rv_client_talk_detail is cast to RelativeLayout. A RecyclerView at
    // that id would make castView throw at bind time.
    target.rv_client_talk_detail = Utils.findRequiredViewAsType(source, R.id.rv_client_talk_detail, "field 'rv_client_talk_detail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_client_talk_detail, "field 'bt_client_talk_detail' and method 'onViewClicked'");
    // bt_client_talk_detail is the only view here cast to Button, so the activity field must be
    // typed Button or a supertype.
    target.bt_client_talk_detail = Utils.castView(view, R.id.bt_client_talk_detail, "field 'bt_client_talk_detail'", Button.class);
    btnClientTalkDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_float2 = Utils.findRequiredViewAsType(source, R.id.rl_float2, "field 'rl_float2'", RelativeLayout.class);
    target.tv_copycode_title = Utils.findRequiredViewAsType(source, R.id.tv_copycode_title, "field 'tv_copycode_title'", TextView.class);
    // iv_order_im is looked up for its click only. No activity field receives it, so the activity
    // can react to its taps but cannot reach the view through this binding.
    view = Utils.findRequiredView(source, R.id.iv_order_im, "method 'onViewClicked'");
    // This saved reference is the only handle to iv_order_im, and unbind() needs it to remove the
    // listener.
    ivOrderImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so this.target can be cleared first while the activity's fields are
    // still reachable through the local.
    SalesReturnDetailActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    // The caller must call it exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding no longer refers to the activity even if a
    // later step throws.
    this.target = null;

    // Nulls the 58 activity fields set in the constructor, one per assignment there. After this
    // the activity must not touch these views, or it gets a NullPointerException. A new view field
    // added to the constructor needs a matching reset here.
    target.rl_parent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.ivMenu = null;
    target.setInvalid = null;
    target.tvNo = null;
    target.tvUnit = null;
    target.tvShoufu = null;
    target.tv_yishou = null;
    target.tvCreateTime = null;
    target.myScrollView = null;
    target.rlayout = null;
    target.search01 = null;
    target.tvFloat1 = null;
    target.llAddress = null;
    target.rl_shoufu = null;
    target.rl2 = null;
    target.llPinMing = null;
    target.search03 = null;
    target.tv_shoufu_title = null;
    target.tv_shifa = null;
    target.etCarNo = null;
    target.recyclerView = null;
    target.btnLeft = null;
    target.tv_total_price_title = null;
    target.tv_total_price = null;
    target.tv_shifa_price_title = null;
    target.tv_shifa_price = null;
    target.btnStamp = null;
    target.ll_sign = null;
    target.ll_bottom = null;
    target.iv_paint = null;
    target.iv_paint_custom = null;
    target.iv_sale = null;
    target.iv_custom = null;
    target.tv_seller_buyer = null;
    target.tv_dingdan_num_title = null;
    target.tv_xiaoshou_price_title = null;
    target.iv_transform = null;
    target.iv_prompt = null;
    target.xzwl = null;
    target.xzcl = null;
    target.cywl = null;
    target.fhcl = null;
    target.btn_sh = null;
    target.bohao = null;
    target.tv_gift = null;
    target.rl_station = null;
    target.tv_station = null;
    target.tv_station_title = null;
    target.tv_xiaoshou_store_title = null;
    target.horScrollview = null;
    target.sb_normal = null;
    target.rv_client_talk_detail = null;
    target.bt_client_talk_detail = null;
    target.rl_float2 = null;
    target.tv_copycode_title = null;

    // Each listener is removed and then its reference dropped, once for every saved click view.
    // Removing the listener breaks the path from view to anonymous listener to activity. The views
    // are never null here, because the constructor either set all of them or threw.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    tvCreateTimeView.setOnClickListener(null);
    tvCreateTimeView = null;
    rlShoufuView.setOnClickListener(null);
    rlShoufuView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnStampView.setOnClickListener(null);
    btnStampView = null;
    ivPaintView.setOnClickListener(null);
    ivPaintView = null;
    ivPaintCustomView.setOnClickListener(null);
    ivPaintCustomView = null;
    ivSaleView.setOnClickListener(null);
    ivSaleView = null;
    ivCustomView.setOnClickListener(null);
    ivCustomView = null;
    tvSellerBuyerView.setOnClickListener(null);
    tvSellerBuyerView = null;
    ivTransformView.setOnClickListener(null);
    ivTransformView = null;
    ivPromptView.setOnClickListener(null);
    ivPromptView = null;
    xzwlView.setOnClickListener(null);
    xzwlView = null;
    xzclView.setOnClickListener(null);
    xzclView = null;
    btnShView.setOnClickListener(null);
    btnShView = null;
    rlStationView.setOnClickListener(null);
    rlStationView = null;
    btnClientTalkDetailView.setOnClickListener(null);
    btnClientTalkDetailView = null;
    // The last pair covers the field-less iv_order_im, the only click view that has no activity
    // field for the loop above to clear.
    ivOrderImView.setOnClickListener(null);
    ivOrderImView = null;
  }
}
