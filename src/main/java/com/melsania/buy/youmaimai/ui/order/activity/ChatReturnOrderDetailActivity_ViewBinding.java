/*
 * Binds ChatReturnOrderDetailActivity's view fields and back-arrow click in the ButterKnife
 * binding pattern. The constructor looks up each view by id under the given root and stores it in
 * the activity's package-visible fields. unbind clears those fields and the click listener again.
 * Every lookup is required, so a layout missing any of these ids fails at bind time.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class ChatReturnOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards marks the binding as
   * cleared.
   */
  private ChatReturnOrderDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View titleLeftBackView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public ChatReturnOrderDetailActivity_ViewBinding(ChatReturnOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills each field from source with its type checked. The description string names the field in
   * the error raised when an id is missing or has the wrong type.
   */
  @UiThread
  public ChatReturnOrderDetailActivity_ViewBinding(ChatReturnOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.goodsStoreTitle = Utils.findRequiredViewAsType(source, R.id.goods_store_title, "field 'goodsStoreTitle'", TextView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'noTv'", TextView.class);
    target.customerTv = Utils.findRequiredViewAsType(source, R.id.order_customer_tv, "field 'customerTv'", TextView.class);
    target.returnStatusTv = Utils.findRequiredViewAsType(source, R.id.order_return_status, "field 'returnStatusTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'createTimeTv'", TextView.class);
    target.orderLogisticsTv = Utils.findRequiredViewAsType(source, R.id.order_logistics, "field 'orderLogisticsTv'", TextView.class);
    target.returnPriceTv = Utils.findRequiredViewAsType(source, R.id.order_return_price, "field 'returnPriceTv'", TextView.class);
    target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goodsRecycler, "field 'goodsRecycler'", RecyclerView.class);
    target.bt_del_state = Utils.findRequiredViewAsType(source, R.id.bt_del_state, "field 'bt_del_state'", Button.class);
    // The back arrow has no field, only a click handler. DebouncingOnClickListener drops rapid
    // repeat clicks before calling onViewClick.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClick'");
    titleLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Clears the fields so the activity no longer refers to its views. A second call throws, because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatReturnOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenterText = null;
    target.goodsStoreTitle = null;
    target.noTv = null;
    target.customerTv = null;
    target.returnStatusTv = null;
    target.createTimeTv = null;
    target.orderLogisticsTv = null;
    target.returnPriceTv = null;
    target.goodsTitleLayout = null;
    target.scrollView = null;
    target.mSeekBar = null;
    target.goodsRecycler = null;
    target.bt_del_state = null;

    // Removes the listener too, because it holds a reference to the activity through target.
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
  }
}
