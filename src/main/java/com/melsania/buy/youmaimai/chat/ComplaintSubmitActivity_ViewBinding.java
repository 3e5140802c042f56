/*
 * Connects ComplaintSubmitActivity to its layout. It looks up imgOne, edit_text, imgRecycler and
 * pick_size_tv by id. It routes clicks on img_one and revocation_btn to onViewClick through
 * debouncing listeners. unbind nulls the fields, removes both listeners and drops the stored
 * views; it may run only once.
 */
package com.melsania.buy.youmaimai.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ComplaintSubmitActivity_ViewBinding implements Unbinder {
  private ComplaintSubmitActivity target;

  /**
   * Views given click listeners are kept so unbind can detach those listeners later.
   */
  private View imgOneClickView;

  private View revocationBtnClickView;

  @UiThread
  public ComplaintSubmitActivity_ViewBinding(ComplaintSubmitActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintSubmitActivity_ViewBinding(final ComplaintSubmitActivity target, View source) {
    this.target = target;

    View view;
    // img_one is both a bound field and a click source, so it is found once, cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.img_one, "field 'imgOne' and method 'onViewClick'");
    target.imgOne = Utils.castView(view, R.id.img_one, "field 'imgOne'", ImageView.class);
    imgOneClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released. This keeps a quick double tap from reaching onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    target.imgRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'imgRecycler'", RecyclerView.class);
    target.pick_size_tv = Utils.findRequiredViewAsType(source, R.id.pick_size_tv, "field 'pick_size_tv'", TextView.class);
    // revocation_btn has no field; only its click is bound, and onViewClick tells the two sources
    // apart by id.
    view = Utils.findRequiredView(source, R.id.revocation_btn, "method 'onViewClick'");
    revocationBtnClickView = view;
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
    ComplaintSubmitActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOne = null;
    target.edit_text = null;
    target.imgRecycler = null;
    target.pick_size_tv = null;

    // Detaching the listeners stops the views from holding a reference to the activity through the
    // anonymous listener classes.
    imgOneClickView.setOnClickListener(null);
    imgOneClickView = null;
    revocationBtnClickView.setOnClickListener(null);
    revocationBtnClickView = null;
  }
}
