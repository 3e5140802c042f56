/*
 * Connects the customer adjustment details screen's views to the activity's fields and sends taps
 * on the back, title and menu views to the activity's onViewClicked. The constructor looks up
 * every view by id under one root view. It stores each view in the matching field of the activity,
 * and attaches listeners to the three clickable views. unbind later clears those fields and
 * listeners so the views no longer point at the activity. The constructor must run once, on the UI
 * thread, before unbind.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CustomerAdjustDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, so it also shows whether the bindings
   * are still live.
   */
  private CustomerAdjustDetailsActivity target;

  /**
   * Keeps the clickable views so unbind can remove their listeners without looking them up again.
   */
  private View viewBack;

  private View viewMenu;

  private View viewTitle;

  @UiThread
  public CustomerAdjustDetailsActivity_ViewBinding(CustomerAdjustDetailsActivity target) {
    // Uses the window's decor view as the root, so any id in the content layout set by the
    // activity can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerAdjustDetailsActivity_ViewBinding(final CustomerAdjustDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched as a plain View, then cast and stored in a field, so the same
    // reference can be detached later. The description string names both the field and the click
    // method, so a missing id fails with a message pointing at both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type cast in one step. A missing id or a
    // wrong view type fails here, while the screen is being built, rather than later when the
    // field is used.
    target.tv_adjuststate = Utils.findRequiredViewAsType(source, R.id.tv_adjuststate_customeradjustdetails, "field 'tv_adjuststate'", TextView.class);
    target.tv_minprice_currentsection = Utils.findRequiredViewAsType(source, R.id.tv_minprice_currentsection_customeradjustdetails, "field 'tv_minprice_currentsection'", TextView.class);
    target.tv_maxprice_currentsection = Utils.findRequiredViewAsType(source, R.id.tv_maxprice_currentsection_customeradjustdetails, "field 'tv_maxprice_currentsection'", TextView.class);
    target.tv_maxprice_lastsection = Utils.findRequiredViewAsType(source, R.id.tv_maxprice_lastsection_customeradjustdetails, "field 'tv_maxprice_lastsection'", TextView.class);
    target.tv_minprice_lastsection = Utils.findRequiredViewAsType(source, R.id.tv_minprice_lastsection_customeradjustdetails, "field 'tv_minprice_lastsection'", TextView.class);
    target.tv_adjusttype = Utils.findRequiredViewAsType(source, R.id.tv_adjusttype_customeradjustdetails, "field 'tv_adjusttype'", TextView.class);
    target.tv_adjusttime = Utils.findRequiredViewAsType(source, R.id.tv_adjusttime_customeradjustdetails, "field 'tv_adjusttime'", TextView.class);
    // Same pattern as the back button: the title view is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_Title' and method 'onViewClicked'");
    target.tv_Title = Utils.castView(view, R.id.tv_title, "field 'tv_Title'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_Goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname_customeradjustdetails, "field 'tv_Goodsname'", TextView.class);
    target.tv_Data = Utils.findRequiredViewAsType(source, R.id.tv_data_customeradjustdetails, "field 'tv_Data'", TextView.class);
    target.tv_Adjustname = Utils.findRequiredViewAsType(source, R.id.tv_adjustname_customeradjustdetails, "field 'tv_Adjustname'", TextView.class);
    // Despite the rl_ prefix, this field is a RecyclerView; the relt_ fields below are the
    // RelativeLayouts.
    target.rl_Customeradjustdetails = Utils.findRequiredViewAsType(source, R.id.rl_customeradjustdetails, "field 'rl_Customeradjustdetails'", RecyclerView.class);
    // The menu view is the third and last view that gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.relt_Adjustperson = Utils.findRequiredViewAsType(source, R.id.relt_adjustperson_customeradjustdetails, "field 'relt_Adjustperson'", RelativeLayout.class);
    target.relt_Adjusttype = Utils.findRequiredViewAsType(source, R.id.relt_adjusttype_customeradjustdetails, "field 'relt_Adjusttype'", RelativeLayout.class);
    target.relt_Adjusttime = Utils.findRequiredViewAsType(source, R.id.relt_adjusttime_customeradjustdetails, "field 'relt_Adjusttime'", RelativeLayout.class);
    target.relt_Adjuststate = Utils.findRequiredViewAsType(source, R.id.relt_adjuststate_customeradjustdetails, "field 'relt_Adjuststate'", RelativeLayout.class);
    target.relt_Lastsection = Utils.findRequiredViewAsType(source, R.id.relt_lastsection_customeradjustdetails, "field 'relt_Lastsection'", RelativeLayout.class);
    target.relt_Currentsection = Utils.findRequiredViewAsType(source, R.id.relt_currentsection_customeradjustdetails, "field 'relt_Currentsection'", RelativeLayout.class);
    target.relt_Remainingtarget = Utils.findRequiredViewAsType(source, R.id.relt_remainingtarget_customeradjustdetails, "field 'relt_Remainingtarget'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAdjustDetailsActivity target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above trips even if a later line throws.
    this.target = null;

    target.iv_Back = null;
    target.tv_adjuststate = null;
    target.tv_minprice_currentsection = null;
    target.tv_maxprice_currentsection = null;
    target.tv_maxprice_lastsection = null;
    target.tv_minprice_lastsection = null;
    target.tv_adjusttype = null;
    target.tv_adjusttime = null;
    target.tv_Title = null;
    target.tv_Goodsname = null;
    target.tv_Data = null;
    target.tv_Adjustname = null;
    target.rl_Customeradjustdetails = null;
    target.tv_Menu = null;
    target.relt_Adjustperson = null;
    target.relt_Adjusttype = null;
    target.relt_Adjusttime = null;
    target.relt_Adjuststate = null;
    target.relt_Lastsection = null;
    target.relt_Currentsection = null;
    target.relt_Remainingtarget = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding on to
    // the activity after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
  }
}
