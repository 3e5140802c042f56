/*
 * Connects the views of the order detail screen to fields of an OrderDetailActivity and routes
 * their clicks to that activity. The constructor finds each view by resource id under a root view,
 * casts it to the field's type and writes it into the activity. Clickable views also get a
 * debouncing listener that calls target.onViewClicked with the clicked view, and each of them is
 * kept in one of this object's own fields. unbind may run once after construction: it nulls every
 * view field the constructor set on the activity, then detaches each stored listener, so none of
 * these listeners keeps the activity reachable from its view. The activity's view fields are
 * therefore valid only between construction and unbind.
 */
package com.melsania.buy.youmaimai.activity;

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
 * One instance serves one activity. As an Unbinder, its owner can release all of these view
 * references with a single unbind call, usually when the activity is destroyed.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value is how unbind detects that
   * the bindings were already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Each of the fields from here through view2131297812 holds one view that received a click
   * listener in the constructor. They exist so unbind can remove those listeners later, including
   * from views that are not stored in any activity field.
   */
  private View view2131297550;

  private View view2131297764;

  private View view2131301279;

  private View view2131302031;

  private View view2131297814;

  private View view2131300697;

  private View view2131299592;

  private View view2131297712;

  private View view2131296534;

  private View view2131296547;

  private View view2131298323;

  private View view2131297833;

  private View view2131297834;

  private View view2131297876;

  private View view2131297638;

  private View view2131301700;

  private View view2131297957;

  private View view2131297855;

  private View view2131302385;

  private View view2131302384;

  private View view2131296893;

  private View view2131296544;

  private View view2131299609;

  private View view2131297910;

  private View view2131296482;

  private View view2131299589;

  private View view2131299286;

  private View view2131298251;

  private View view2131301629;

  private View view2131300751;

  private View view2131297812;

  /**
   * Uses the window's decor view as the search root, so every lookup scans the whole activity
   * window. The activity's content must already be set, or the required views are missing and
   * construction fails.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Delegates to the two-argument constructor, so both entry points bind the same set of views
    // in the same order.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Precondition: source must contain a view for every id looked up below, each of a compatible
   * type. The first missing or mismatched view throws an IllegalStateException and stops binding
   * partway. Fields assigned before that point stay set on target, and later ones stay unset.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity. unbind can only run on a fully
    // constructed object, though, because a failed constructor returns no instance.
    this.target = target;

    // One scratch variable is reused for every clickable view. Its value is copied into the
    // matching viewNNN field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. It is used only for views that need
    // no click handler, because no raw View reference has to be kept for them.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    // The description string is not used for lookup. It only labels the error message if the id is
    // absent, naming both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The cast is split from the lookup so the same object can be stored both as a typed activity
    // field and as a plain View here. A view of the wrong class fails at this step with an
    // IllegalStateException, not a ClassCastException.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Keeping this reference lets unbind detach the listener even after the activity field has
    // been nulled.
    view2131297550 = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted to and run
    // on the main thread, so a rapid double tap reaches onViewClicked once. The anonymous listener
    // captures the final target parameter, so the view holds the activity until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class calls this same handler. The clicked view is passed
        // through so onViewClicked can tell which control fired, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Same pattern as the back button: look up the raw view, cast it into the field, keep the raw
    // reference, then attach the shared click route.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field. No listener is attached, so a click on this view does not reach
    // onViewClicked through this class.
    target.setInvalid = Utils.findRequiredViewAsType(source, R.id.setInvalid, "field 'setInvalid'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    view2131301279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvUnit is clickable, but tvUnitTitle, looked up right after it, is only bound as a field.
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view2131302031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnitTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_title, "field 'tvUnitTitle'", TextView.class);
    target.tv_shoufu_title = Utils.findRequiredViewAsType(source, R.id.tv_shoufu_title, "field 'tv_shoufu_title'", TextView.class);
    target.tvShoufu = Utils.findRequiredViewAsType(source, R.id.tv_shoufu, "field 'tvShoufu'", TextView.class);
    target.tv_yishou = Utils.findRequiredViewAsType(source, R.id.tv_yishou, "field 'tv_yishou'", TextView.class);
    // Any ImageView subclass in the layout passes this cast, because castView accepts the
    // requested class or any subclass of it.
    view = Utils.findRequiredView(source, R.id.iv_order_pingzheng, "field 'iv_order_pingzheng' and method 'onViewClicked'");
    target.iv_order_pingzheng = Utils.castView(view, R.id.iv_order_pingzheng, "field 'iv_order_pingzheng'", ImageView.class);
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain TextView can be made clickable by setting a listener, so the listener itself turns
    // this date text into a tap target.
    view = Utils.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime' and method 'onViewClicked'");
    target.tvCreateTime = Utils.castView(view, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    view2131300697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout element with id scrollview must be a MyScrollView or a subclass. A plain
    // ScrollView under that id would fail the cast and abort binding.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'myScrollView'", MyScrollView.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", LinearLayout.class);
    target.search01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'search01'", RelativeLayout.class);
    target.tvFloat1 = Utils.findRequiredViewAsType(source, R.id.tv_float1, "field 'tvFloat1'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    // A container made clickable here handles taps anywhere inside its area, unless a child view
    // consumes the click first.
    view = Utils.findRequiredView(source, R.id.rl_shoufu, "field 'rl_shoufu' and method 'onViewClicked'");
    target.rl_shoufu = Utils.castView(view, R.id.rl_shoufu, "field 'rl_shoufu'", RelativeLayout.class);
    view2131299592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers bound without listeners are kept as fields, apparently so the activity can
    // change their visibility or contents.
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.llFloat2 = Utils.findRequiredViewAsType(source, R.id.ll_float2, "field 'llFloat2'", LinearLayout.class);
    target.rl_float2 = Utils.findRequiredViewAsType(source, R.id.rl_float2, "field 'rl_float2'", RelativeLayout.class);
    target.llPinMing = Utils.findRequiredViewAsType(source, R.id.llPinMing, "field 'llPinMing'", RelativeLayout.class);
    target.search03 = Utils.findRequiredViewAsType(source, R.id.search03, "field 'search03'", RelativeLayout.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tv_address_title = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tv_address_title'", TextView.class);
    // The field name differs from the id: the layout id is tv_address, while the activity field is
    // tvReceiveAddress.
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvReceiveAddress'", TextView.class);
    target.tv_shifa = Utils.findRequiredViewAsType(source, R.id.tv_shifa, "field 'tv_shifa'", TextView.class);
    // EditText fields are bound like any other view. Nothing here reads or watches their text, so
    // any input handling lives in the activity.
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'etCarNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_hint_car_no, "field 'ivHintCarNo' and method 'onViewClicked'");
    target.ivHintCarNo = Utils.castView(view, R.id.iv_hint_car_no, "field 'ivHintCarNo'", ImageView.class);
    view2131297712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView instance is bound here. Its adapter and layout manager are not set in
    // this class and must be attached elsewhere before it shows rows.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    // Requesting TextView accepts any TextView subclass, so this also succeeds if the layout
    // element is a Button, since Button extends TextView.
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_shifa_price = Utils.findRequiredViewAsType(source, R.id.tv_shifa_price, "field 'tv_shifa_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_stamp, "field 'btnStamp' and method 'onViewClicked'");
    target.btnStamp = Utils.castView(view, R.id.btn_stamp, "field 'btnStamp'", TextView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The field name ll_invaid is spelled this way in both the id and the activity, so renaming
    // one side alone breaks the lookup.
    view = Utils.findRequiredView(source, R.id.ll_invaid, "field 'll_invaid' and method 'onViewClicked'");
    target.ll_invaid = Utils.castView(view, R.id.ll_invaid, "field 'll_invaid'", LinearLayout.class);
    view2131298323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_del = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'll_del'", LinearLayout.class);
    // iv_paint and iv_paint_custom are separate views with separate stored references, but both
    // report to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_paint, "field 'iv_paint' and method 'onViewClicked'");
    target.iv_paint = Utils.castView(view, R.id.iv_paint, "field 'iv_paint'", ImageView.class);
    view2131297833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paint_custom, "field 'iv_paint_custom' and method 'onViewClicked'");
    target.iv_paint_custom = Utils.castView(view, R.id.iv_paint_custom, "field 'iv_paint_custom'", ImageView.class);
    view2131297834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale, "field 'iv_sale' and method 'onViewClicked'");
    target.iv_sale = Utils.castView(view, R.id.iv_sale, "field 'iv_sale'", ImageView.class);
    view2131297876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom, "field 'iv_custom' and method 'onViewClicked'");
    target.iv_custom = Utils.castView(view, R.id.iv_custom, "field 'iv_custom'", ImageView.class);
    view2131297638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The click handler gets the TextView itself as p0, so the activity can act on this text
    // directly.
    view = Utils.findRequiredView(source, R.id.tv_seller_buyer, "field 'tv_seller_buyer' and method 'onViewClicked'");
    target.tv_seller_buyer = Utils.castView(view, R.id.tv_seller_buyer, "field 'tv_seller_buyer'", TextView.class);
    view2131301700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_dingdan_num_title = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_num_title, "field 'tv_dingdan_num_title'", TextView.class);
    target.tv_xiaoshou_price_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_price_title, "field 'tv_xiaoshou_price_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_transform, "field 'iv_transform' and method 'onViewClicked'");
    target.iv_transform = Utils.castView(view, R.id.iv_transform, "field 'iv_transform'", ImageView.class);
    view2131297957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prompt, "field 'iv_prompt' and method 'onViewClicked'");
    target.iv_prompt = Utils.castView(view, R.id.iv_prompt, "field 'iv_prompt'", ImageView.class);
    view2131297855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xzwl and xzcl are both RelativeLayout containers with their own listeners. cywl after them
    // is a TextView, and fhcl is only bound as a field.
    view = Utils.findRequiredView(source, R.id.xzwl, "field 'xzwl' and method 'onViewClicked'");
    target.xzwl = Utils.castView(view, R.id.xzwl, "field 'xzwl'", RelativeLayout.class);
    view2131302385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xzcl, "field 'xzcl' and method 'onViewClicked'");
    target.xzcl = Utils.castView(view, R.id.xzcl, "field 'xzcl'", RelativeLayout.class);
    view2131302384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cywl, "field 'cywl' and method 'onViewClicked'");
    target.cywl = Utils.castView(view, R.id.cywl, "field 'cywl'", TextView.class);
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fhcl = Utils.findRequiredViewAsType(source, R.id.fhcl, "field 'fhcl'", TextView.class);
    // btn_sh is cast to TextView, not Button, so the activity sees it through the TextView type.
    view = Utils.findRequiredView(source, R.id.btn_sh, "field 'btn_sh' and method 'onViewClicked'");
    target.btn_sh = Utils.castView(view, R.id.btn_sh, "field 'btn_sh'", TextView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bohao = Utils.findRequiredViewAsType(source, R.id.bohao, "field 'bohao'", ImageView.class);
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    target.tv_warehouse_number = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_number, "field 'tv_warehouse_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_station, "field 'rl_station' and method 'onViewClicked'");
    target.rl_station = Utils.castView(view, R.id.rl_station, "field 'rl_station'", RelativeLayout.class);
    view2131299609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
    target.tv_station_title = Utils.findRequiredViewAsType(source, R.id.tv_station_title, "field 'tv_station_title'", TextView.class);
    target.tv_xiaoshou_store_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_store_title, "field 'tv_xiaoshou_store_title'", TextView.class);
    target.tv_copycode_title = Utils.findRequiredViewAsType(source, R.id.tv_copycode_title, "field 'tv_copycode_title'", TextView.class);
    // CustomHorizontalScrollView is a project view class, and the layout element must be an
    // instance of it or of a subclass.
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view2131297910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_del_state and sb_normal are bound for display or state only. No listener is set on them
    // here, so any SeekBar change listener must be added elsewhere.
    target.bt_del_state = Utils.findRequiredViewAsType(source, R.id.bt_del_state, "field 'bt_del_state'", Button.class);
    target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
    target.rl_recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_recyclerView, "field 'rl_recyclerView'", RelativeLayout.class);
    // The field is typed RelativeLayout despite its name, so the layout element behind this id
    // must be a RelativeLayout or a subclass.
    target.rv_client_talk_detail = Utils.findRequiredViewAsType(source, R.id.rv_client_talk_detail, "field 'rv_client_talk_detail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_client_talk_detail, "field 'bt_client_talk_detail' and method 'onViewClicked'");
    // Requested as Button, so here a plain TextView in the layout would fail the cast, unlike the
    // TextView-typed buttons above.
    target.bt_client_talk_detail = Utils.castView(view, R.id.bt_client_talk_detail, "field 'bt_client_talk_detail'", Button.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_commission = Utils.findRequiredViewAsType(source, R.id.rl_commission, "field 'rl_commission'", RelativeLayout.class);
    // et_commission is bound without a listener, so edits to the commission text are not routed
    // through onViewClicked.
    target.et_commission = Utils.findRequiredViewAsType(source, R.id.et_commission, "field 'et_commission'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_shipping_contact, "field 'rl_shipping_contact' and method 'onViewClicked'");
    target.rl_shipping_contact = Utils.castView(view, R.id.rl_shipping_contact, "field 'rl_shipping_contact'", RelativeLayout.class);
    view2131299589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shipping_contact = Utils.findRequiredViewAsType(source, R.id.tv_shipping_contact, "field 'tv_shipping_contact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onViewClicked'");
    target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    view2131299286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_print_preview = Utils.findRequiredViewAsType(source, R.id.tv_print_preview, "field 'tv_print_preview'", TextView.class);
    target.tv_goodmark_title = Utils.findRequiredViewAsType(source, R.id.tv_goodmark_title, "field 'tv_goodmark_title'", TextView.class);
    target.tvFreightTitle = Utils.findRequiredViewAsType(source, R.id.tv_freight_title, "field 'tvFreightTitle'", TextView.class);
    target.tvTotalFreightTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_freight_title, "field 'tvTotalFreightTitle'", TextView.class);
    // llFile is a LinearLayout container turned into a single tap target, like the other clickable
    // layouts above.
    view = Utils.findRequiredView(source, R.id.ll_file, "field 'llFile' and method 'onViewClicked'");
    target.llFile = Utils.castView(view, R.id.ll_file, "field 'llFile'", LinearLayout.class);
    view2131298251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The coupon views are bound as fields only. ll_right_has_coupon and ll_right_no_coupon are
    // two separate containers, so the activity can show one or the other.
    target.coupon_rl = Utils.findRequiredViewAsType(source, R.id.coupon_rl, "field 'coupon_rl'", RelativeLayout.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.coupon_info_tv = Utils.findRequiredViewAsType(source, R.id.coupon_info_tv, "field 'coupon_info_tv'", TextView.class);
    target.ll_right_has_coupon = Utils.findRequiredViewAsType(source, R.id.ll_right_has_coupon, "field 'll_right_has_coupon'", LinearLayout.class);
    target.ll_right_no_coupon = Utils.findRequiredViewAsType(source, R.id.ll_right_no_coupon, "field 'll_right_no_coupon'", LinearLayout.class);
    // This view has a handler but no activity field, so the reference stored here is the only one
    // this class keeps. The description mentions only the method in the missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view2131301629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also bound for its click only. The activity can reach this view only through p0 when it is
    // clicked.
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    view2131300751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click-only view. Without the stored reference its listener, and the captured
    // activity, could not be detached in unbind.
    view = Utils.findRequiredView(source, R.id.iv_order_im, "method 'onViewClicked'");
    view2131297812 = view;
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
    // Reads the field into a local so the clearing below can continue through the local after
    // this.target is set to null.
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws. Callers must make sure unbind runs only
    // once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a nested or repeated call during the release hits
    // the check above instead of clearing twice.
    this.target = null;

    // Nulls the activity's view fields in the same order they were bound. This lets the activity
    // drop its references to the old view tree, and any later use of these fields in the activity
    // fails with a NullPointerException.
    target.rl_parent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.iv_menu = null;
    target.setInvalid = null;
    target.tvNo = null;
    target.tvUnit = null;
    target.tvUnitTitle = null;
    target.tv_shoufu_title = null;
    target.tvShoufu = null;
    target.tv_yishou = null;
    target.iv_order_pingzheng = null;
    target.tvCreateTime = null;
    target.myScrollView = null;
    target.rlayout = null;
    target.search01 = null;
    target.tvFloat1 = null;
    target.llAddress = null;
    target.rl_shoufu = null;
    target.rl2 = null;
    target.llFloat2 = null;
    target.rl_float2 = null;
    target.llPinMing = null;
    target.search03 = null;
    target.tvReceiveName = null;
    target.tv_address_title = null;
    target.tvReceiveAddress = null;
    target.tv_shifa = null;
    target.etCarNo = null;
    target.ivHintCarNo = null;
    target.recyclerView = null;
    target.btnLeft = null;
    target.tv_total_price = null;
    target.tv_total_num = null;
    target.tv_shifa_price = null;
    target.btnStamp = null;
    target.ll_sign = null;
    target.ll_bottom = null;
    target.ll_invaid = null;
    target.ll_del = null;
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
    target.tv_warehouse_number = null;
    target.rl_station = null;
    target.tv_station = null;
    target.tv_station_title = null;
    target.tv_xiaoshou_store_title = null;
    target.tv_copycode_title = null;
    target.horScrollview = null;
    target.iv_share = null;
    target.bt_del_state = null;
    target.sb_normal = null;
    target.rl_recyclerView = null;
    target.rv_client_talk_detail = null;
    target.bt_client_talk_detail = null;
    target.rl_commission = null;
    target.et_commission = null;
    target.rl_shipping_contact = null;
    target.tv_shipping_contact = null;
    target.rl_address = null;
    target.tv_print_preview = null;
    target.tv_goodmark_title = null;
    target.tvFreightTitle = null;
    target.tvTotalFreightTitle = null;
    target.llFile = null;
    target.coupon_rl = null;
    target.goods_name_tv = null;
    target.coupon_info_tv = null;
    target.ll_right_has_coupon = null;
    // This is the last activity field to clear. Click-only views such as tv_reset, tv_del and
    // iv_order_im have no field here and are released only through their stored references below.
    target.ll_right_no_coupon = null;

    // Removing the listener breaks the view-to-listener-to-activity chain created in the
    // constructor. Nulling the stored field then drops this object's own hold on the view, and
    // each pair below repeats both steps.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131301279.setOnClickListener(null);
    view2131301279 = null;
    view2131302031.setOnClickListener(null);
    view2131302031 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
    view2131300697.setOnClickListener(null);
    view2131300697 = null;
    view2131299592.setOnClickListener(null);
    view2131299592 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131298323.setOnClickListener(null);
    view2131298323 = null;
    view2131297833.setOnClickListener(null);
    view2131297833 = null;
    view2131297834.setOnClickListener(null);
    view2131297834 = null;
    view2131297876.setOnClickListener(null);
    view2131297876 = null;
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131301700.setOnClickListener(null);
    view2131301700 = null;
    view2131297957.setOnClickListener(null);
    view2131297957 = null;
    view2131297855.setOnClickListener(null);
    view2131297855 = null;
    view2131302385.setOnClickListener(null);
    view2131302385 = null;
    view2131302384.setOnClickListener(null);
    view2131302384 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131299609.setOnClickListener(null);
    view2131299609 = null;
    view2131297910.setOnClickListener(null);
    view2131297910 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131299589.setOnClickListener(null);
    view2131299589 = null;
    view2131299286.setOnClickListener(null);
    view2131299286 = null;
    view2131298251.setOnClickListener(null);
    view2131298251 = null;
    // These last three stored views are the click-only ones. They get the same two-step release as
    // the views that also have activity fields.
    view2131301629.setOnClickListener(null);
    view2131301629 = null;
    view2131300751.setOnClickListener(null);
    view2131300751 = null;
    // After this final pair, none of the listeners attached by the constructor remains set through
    // these stored fields, and this object holds no view or activity references.
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
  }
}
