/*
 * Connects an activity's layout to its fields and click handling, and later releases those links.
 * Construction must happen on the UI thread after the activity's content is in place: each id is
 * looked up under a root view, cast to the field's declared type and stored on the target
 * activity. For each clickable view, a reference is also kept here, and a debouncing listener is
 * attached that forwards every click to the target's single onViewClicked method. unbind must be
 * called at most once; it nulls the activity's fields, detaches every listener and drops this
 * object's own references.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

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

public class DeleteSalesReturnDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays non-null until unbind, which uses null here to detect a
   * second call.
   */
  private DeleteSalesReturnDetailActivity target;

  /**
   * Each private View field below keeps a clickable view so that unbind can remove its listener.
   * Some of these views are also stored on the activity, but those fields are nulled first.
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

  private View btClientTalkDetailView;

  private View ivOrderImView;

  /**
   * Uses the window's decor view as the lookup root, so any id inside the activity's whole window
   * can be found. The content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public DeleteSalesReturnDetailActivity_ViewBinding(DeleteSalesReturnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs top to bottom, and it stops at the first failure. A missing id or a view of the
   * wrong class throws IllegalStateException, leaving the fields before it bound and those after
   * it untouched.
   */
  @UiThread
  public DeleteSalesReturnDetailActivity_ViewBinding(final DeleteSalesReturnDetailActivity target,
      View source) {
    this.target = target;

    // Finds and casts in one step. If rl_parent is absent the exception message quotes the
    // description text "field 'rl_parent'" so the failing binding can be identified.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    // Reused holder for each view that needs both a field and a listener, because the raw View is
    // needed again after the cast.
    View view;
    // The lookup is separated from the cast so the same uncast view can be kept for listener
    // removal. The description mentions both the field and the method, so an error names both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // If the layout's iv_back were, for example, a TextView, this cast throws
    // IllegalStateException naming "field 'ivBack'" rather than failing later with a
    // ClassCastException.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept here because the activity's ivBack is nulled in unbind before listeners are cleared, so
    // this reference is what still reaches the view.
    ivBackView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs. That way, a
    // rapid double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler; the activity tells them apart through the
        // passed view, typically by its id.
        target.onViewClicked(v);
      }
    });
    // Views that only need a field use the combined find-and-cast call and get no private
    // reference or listener.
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
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // The cast type must match the field's declared type on the activity, here ImageView; a layout
    // change to another widget class makes binding throw.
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
    // The scrollview id is cast to the custom MyScrollView class, so the layout must declare that
    // exact class (or a subclass), not a plain ScrollView.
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
    // Bound only as a field; no text listener is attached here, so any input handling has to be
    // set up by the activity itself.
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'etCarNo'", EditText.class);
    // The list is only located here; its adapter and layout manager are left to the activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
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
    // Cast to the custom CustomHorizontalScrollView class, so the layout element must be that
    // class or a subclass of it.
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
    // Only the SeekBar itself is bound; no change listener is registered by this class.
    target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
    target.rv_client_talk_detail = Utils.findRequiredViewAsType(source, R.id.rv_client_talk_detail, "field 'rv_client_talk_detail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_client_talk_detail, "field 'bt_client_talk_detail' and method 'onViewClicked'");
    // Unlike the other clickable views, this one must be an actual Button, so replacing it in the
    // layout with another widget class breaks binding.
    target.bt_client_talk_detail = Utils.castView(view, R.id.bt_client_talk_detail, "field 'bt_client_talk_detail'", Button.class);
    btClientTalkDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_float2 = Utils.findRequiredViewAsType(source, R.id.rl_float2, "field 'rl_float2'", RelativeLayout.class);
    target.tv_copycode_title = Utils.findRequiredViewAsType(source, R.id.tv_copycode_title, "field 'tv_copycode_title'", TextView.class);
    // This view gets a click handler but no field on the activity, so the description mentions
    // only the method. If the id is missing, the error therefore names only 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.iv_order_im, "method 'onViewClicked'");
    // This private reference is the only one this class holds to the view, and it exists solely so
    // unbind can detach the listener.
    ivOrderImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call through to it, because the field clearing and listener
   * removal happen only here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first so the instance field can be cleared before any other work.
    DeleteSalesReturnDetailActivity target = this.target;
    // A second unbind call finds target null and throws IllegalStateException with "Bindings
    // already cleared." The rest of the method is not run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before nulling the views ensures a repeated call is rejected, even though the
    // views below are still being released.
    this.target = null;

    // The activity's view fields are nulled so that later use after unbind shows up as a
    // NullPointerException. This also keeps the fields from pointing at a layout that is being
    // torn down.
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

    // Each anonymous listener captured the target activity, so removing it stops the view from
    // keeping the activity reachable. The view reference is nulled afterwards; unbinding a second
    // time never reaches this point because of the earlier check.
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
    btClientTalkDetailView.setOnClickListener(null);
    btClientTalkDetailView = null;
    // This view has no activity field, so clearing its listener here is the only release step it
    // receives.
    ivOrderImView.setOnClickListener(null);
    ivOrderImView = null;
  }
}
