/*
 * Looks up the route screen's bottom panel, two text lines and map view by id, stores them in the
 * activity's fields, and clears those fields on unbind. If a view is missing or has the wrong
 * type, the lookup throws at bind time with a message naming the field.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.amap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.melsania.buy.youmaimai.R;

public class RouteActivity_ViewBinding implements Unbinder {
  private RouteActivity target;

  @UiThread
  public RouteActivity_ViewBinding(RouteActivity target) {
    // When only the activity is given, the lookup searches the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteActivity_ViewBinding(RouteActivity target, View source) {
    this.target = target;

    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", RelativeLayout.class);
    target.mRotueTimeDes = Utils.findRequiredViewAsType(source, R.id.firstline, "field 'mRotueTimeDes'", TextView.class);
    target.mRouteDetailDes = Utils.findRequiredViewAsType(source, R.id.secondline, "field 'mRouteDetailDes'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomLayout = null;
    target.mRotueTimeDes = null;
    target.mRouteDetailDes = null;
    target.mapView = null;
  }
}
