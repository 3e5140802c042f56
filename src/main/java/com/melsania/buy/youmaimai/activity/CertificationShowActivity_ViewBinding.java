/*
 * Binds the views of CertificationShowActivity to its annotated fields by resource id and clears
 * them again on unbind. The constructor looks up each view under a root view and assigns it
 * straight into the activity's field. unbind nulls every one of those fields, so the activity no
 * longer holds the views, and a given binding object can be unbound only once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CertificationShowActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private CertificationShowActivity target;

  @UiThread
  public CertificationShowActivity_ViewBinding(CertificationShowActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationShowActivity_ViewBinding(CertificationShowActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class;
    // the quoted field name appears in that error message.
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.content_title = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'content_title'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.com_name_tv = Utils.findRequiredViewAsType(source, R.id.com_name_tv, "field 'com_name_tv'", TextView.class);
    target.com_code_tv = Utils.findRequiredViewAsType(source, R.id.com_code_tv, "field 'com_code_tv'", TextView.class);
    target.com_address_tv = Utils.findRequiredViewAsType(source, R.id.com_address_tv, "field 'com_address_tv'", TextView.class);
    target.com_person_tv = Utils.findRequiredViewAsType(source, R.id.com_person_tv, "field 'com_person_tv'", TextView.class);
    target.com_date_tv = Utils.findRequiredViewAsType(source, R.id.com_date_tv, "field 'com_date_tv'", TextView.class);
    target.licence_iv = Utils.findRequiredViewAsType(source, R.id.licence_iv, "field 'licence_iv'", ImageView.class);
    target.permit_iv = Utils.findRequiredViewAsType(source, R.id.permit_iv, "field 'permit_iv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationShowActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_error = null;
    target.title_tv = null;
    target.content_title = null;
    target.nestedScrollView = null;
    target.com_name_tv = null;
    target.com_code_tv = null;
    target.com_address_tv = null;
    target.com_person_tv = null;
    target.com_date_tv = null;
    target.licence_iv = null;
    target.permit_iv = null;
    target.recyclerView = null;
  }
}
