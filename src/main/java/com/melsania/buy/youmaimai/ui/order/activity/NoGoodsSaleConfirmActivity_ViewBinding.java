/*
 * Connects a NoGoodsSaleConfirmActivity to its layout using Butter Knife. The constructor looks up
 * each required view by resource id, stores it in the activity's fields, and routes clicks on ten
 * views to the activity's single onViewClick method through debouncing listeners. It keeps its own
 * references to those ten clickable views so that unbind can later detach their listeners. unbind
 * then clears every field it set on the activity. It is meant to be called once per binding, after
 * the activity's content view exists and before the activity is discarded.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class NoGoodsSaleConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. unbind checks it for null to detect a second call, so
   * it must be set first in the constructor and cleared first in unbind.
   */
  private NoGoodsSaleConfirmActivity target;

  /**
   * These ten references exist only so unbind can remove the click listeners. Seven of the views
   * are also stored on the activity, but the last three are not, so these fields are the only way
   * to reach them.
   */
  private View orderDateRef;
  private View addressNameRef;
  private View contactNameRef;
  private View imgOneRef;
  private View imgOneRemoveRef;
  private View imgTwoRef;
  private View imgTwoRemoveRef;
  private View submitBtnRef;
  private View smartTextLlRef;
  private View smartVoiceLlRef;

  @UiThread
  public NoGoodsSaleConfirmActivity_ViewBinding(NoGoodsSaleConfirmActivity target) {
    // Uses the window's decor view as the search root, so the activity must have called
    // setContentView before this runs; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoGoodsSaleConfirmActivity_ViewBinding(final NoGoodsSaleConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view has another type. Fields assigned before such a failure stay set on the
    // activity.
    target.sup_name_tv = Utils.findRequiredViewAsType(source, R.id.sup_name_tv, "field 'sup_name_tv'", TextView.class);
    // For views that need both a field and a listener, the lookup and the cast are separate steps
    // so the untyped View can also be kept for unbind.
    view = Utils.findRequiredView(source, R.id.order_date_tv, "field 'order_date_tv' and method 'onViewClick'");
    target.order_date_tv = Utils.castView(view, R.id.order_date_tv, "field 'order_date_tv'", TextView.class);
    orderDateRef = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view forwards to this same method with the clicked view. The activity must
        // tell the sources apart by the view it receives, so a new id here also needs a case
        // there.
        target.onViewClick(p0);
      }
    });
    target.note_edt = Utils.findRequiredViewAsType(source, R.id.note_edt, "field 'note_edt'", EditText.class);
    target.num_edit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'num_edit'", EditText.class);
    target.price_edit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'price_edit'", EditText.class);
    target.site_name_tv = Utils.findRequiredViewAsType(source, R.id.site_name_tv, "field 'site_name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_name_tv, "field 'address_name_tv' and method 'onViewClick'");
    target.address_name_tv = Utils.castView(view, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
    addressNameRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.logistic_name_tv = Utils.findRequiredViewAsType(source, R.id.logistic_name_tv, "field 'logistic_name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_name_tv, "field 'contact_name_tv' and method 'onViewClick'");
    target.contact_name_tv = Utils.castView(view, R.id.contact_name_tv, "field 'contact_name_tv'", TextView.class);
    contactNameRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // audioRecycler and recyclerView below are separate RecyclerView instances, so a change to one
    // must not be applied to the other by mistake.
    target.audioRecycler = Utils.findRequiredViewAsType(source, R.id.audioRecycler, "field 'audioRecycler'", RecyclerView.class);
    target.voice_rl = Utils.findRequiredViewAsType(source, R.id.voice_rl, "field 'voice_rl'", RelativeLayout.class);
    target.voice_tv = Utils.findRequiredViewAsType(source, R.id.voice_tv, "field 'voice_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_one, "field 'imgOne' and method 'onViewClick'");
    target.imgOne = Utils.castView(view, R.id.img_one, "field 'imgOne'", ImageView.class);
    imgOneRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_one_remove, "field 'imgOneRemove' and method 'onViewClick'");
    target.imgOneRemove = Utils.castView(view, R.id.img_one_remove, "field 'imgOneRemove'", ImageView.class);
    imgOneRemoveRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_two, "field 'imgTwo' and method 'onViewClick'");
    target.imgTwo = Utils.castView(view, R.id.img_two, "field 'imgTwo'", ImageView.class);
    imgTwoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_two_remove, "field 'imgTwoRemove' and method 'onViewClick'");
    target.imgTwoRemove = Utils.castView(view, R.id.img_two_remove, "field 'imgTwoRemove'", ImageView.class);
    imgTwoRemoveRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smart_goods_ll = Utils.findRequiredViewAsType(source, R.id.smart_goods_ll, "field 'smart_goods_ll'", LinearLayout.class);
    // The field name differs from its id, ll_goods_title, and the next two bindings are the same.
    // A search by id will not find these field names.
    target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'mSeekBar'", SeekBar.class);
    target.total_ll = Utils.findRequiredViewAsType(source, R.id.total_ll, "field 'total_ll'", LinearLayout.class);
    target.smart_total_rl = Utils.findRequiredViewAsType(source, R.id.smart_total_rl, "field 'smart_total_rl'", RelativeLayout.class);
    target.in_price_tv = Utils.findRequiredViewAsType(source, R.id.in_price_tv, "field 'in_price_tv'", TextView.class);
    target.in_count_tv = Utils.findRequiredViewAsType(source, R.id.in_count_tv, "field 'in_count_tv'", TextView.class);
    target.in_num_tv = Utils.findRequiredViewAsType(source, R.id.in_num_tv, "field 'in_num_tv'", TextView.class);
    // The submit button gets a listener but no field on the activity, so the activity cannot reach
    // this view except through the view passed to onViewClick.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    submitBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Like the submit button, the smart text and smart voice rows are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.smart_text_ll, "method 'onViewClick'");
    smartTextLlRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_voice_ll, "method 'onViewClick'");
    smartVoiceLlRef = view;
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
    // Reads the target into a local before clearing the field, so the nulling below can still
    // reach the activity.
    NoGoodsSaleConfirmActivity target = this.target;
    // A second unbind lands here because the first call cleared the target. It is not a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each view field back to null so the activity no longer holds views from a layout that
    // is being torn down. A field added in the constructor must also be cleared here.
    target.sup_name_tv = null;
    target.order_date_tv = null;
    target.note_edt = null;
    target.num_edit = null;
    target.price_edit = null;
    target.site_name_tv = null;
    target.address_name_tv = null;
    target.logistic_name_tv = null;
    target.contact_name_tv = null;
    target.audioRecycler = null;
    target.voice_rl = null;
    target.voice_tv = null;
    target.imgOne = null;
    target.imgOneRemove = null;
    target.imgTwo = null;
    target.imgTwoRemove = null;
    target.recyclerView = null;
    target.smart_goods_ll = null;
    target.goodsTitleLayout = null;
    target.scrollView = null;
    target.mSeekBar = null;
    target.total_ll = null;
    target.smart_total_rl = null;
    target.in_price_tv = null;
    target.in_count_tv = null;
    target.in_num_tv = null;

    // Removing each listener breaks the link from the view to the anonymous listener and from
    // there to the activity. The reference is then dropped so this binding holds no views either.
    orderDateRef.setOnClickListener(null);
    orderDateRef = null;
    addressNameRef.setOnClickListener(null);
    addressNameRef = null;
    contactNameRef.setOnClickListener(null);
    contactNameRef = null;
    imgOneRef.setOnClickListener(null);
    imgOneRef = null;
    imgOneRemoveRef.setOnClickListener(null);
    imgOneRemoveRef = null;
    imgTwoRef.setOnClickListener(null);
    imgTwoRef = null;
    imgTwoRemoveRef.setOnClickListener(null);
    imgTwoRemoveRef = null;
    // The last three listener views have no activity field. These references are the only way to
    // reach them for cleanup.
    submitBtnRef.setOnClickListener(null);
    submitBtnRef = null;
    smartTextLlRef.setOnClickListener(null);
    smartTextLlRef = null;
    smartVoiceLlRef.setOnClickListener(null);
    smartVoiceLlRef = null;
  }
}
