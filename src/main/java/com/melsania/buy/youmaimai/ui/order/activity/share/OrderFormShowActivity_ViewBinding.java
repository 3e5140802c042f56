/*
 * Binds an OrderFormShowActivity to its layout's views and releases them on request. The
 * constructor resolves each required view under source by resource id and writes it into the
 * matching activity field. It then attaches debouncing listeners to two views, tv_share_image and
 * tv_share, and both forward to the same onViewClick on the activity. The one-argument constructor
 * passes the window's decor view as source. unbind reverses all of this once; a second call
 * throws.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OrderFormShowActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on this field being null to detect a
     * repeated call.
     */
    private OrderFormShowActivity target;

    /**
     * Both button fields exist only so unbind can remove their listeners; the activity itself has
     * no field for either view.
     */
    private View tvShareImage;
    private View tvShare;

    @UiThread
    public OrderFormShowActivity_ViewBinding(OrderFormShowActivity target) {
        // The decor view contains the activity's content only after its layout has been set, so
        // this constructor must run after that point.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderFormShowActivity_ViewBinding(final OrderFormShowActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted field name in its
        // message, when the id is absent under source or the found view is not of the requested
        // class; none of these fields can end up null after the constructor returns.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
        target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
        target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
        target.orderTypeName = Utils.findRequiredViewAsType(source, R.id.order_type_name, "field 'orderTypeName'", TextView.class);
        target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
        target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
        target.customerPhoneTv = Utils.findRequiredViewAsType(source, R.id.customer_phone_tv, "field 'customerPhoneTv'", TextView.class);
        target.personNameTv = Utils.findRequiredViewAsType(source, R.id.person_name_tv, "field 'personNameTv'", TextView.class);
        target.orderAddressTv = Utils.findRequiredViewAsType(source, R.id.order_address_tv, "field 'orderAddressTv'", TextView.class);
        target.orderNoteTv = Utils.findRequiredViewAsType(source, R.id.order_note_tv, "field 'orderNoteTv'", TextView.class);
        target.storeIntroduceTv = Utils.findRequiredViewAsType(source, R.id.store_introduce_tv, "field 'storeIntroduceTv'", TextView.class);
        target.printDateTv = Utils.findRequiredViewAsType(source, R.id.print_date_tv, "field 'printDateTv'", TextView.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.receiverCodeImg = Utils.findRequiredViewAsType(source, R.id.receiver_code_img, "field 'receiverCodeImg'", ImageView.class);
        target.receiverCodeLl = Utils.findRequiredViewAsType(source, R.id.receiver_code_ll, "field 'receiverCodeLl'", LinearLayout.class);
        target.goodsalbumCodeImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_code_img, "field 'goodsalbumCodeImg'", ImageView.class);
        target.goodsalbumCodeLl = Utils.findRequiredViewAsType(source, R.id.goodsalbum_code_ll, "field 'goodsalbumCodeLl'", LinearLayout.class);
        target.now_surplus_tv = Utils.findRequiredViewAsType(source, R.id.now_surplus_tv, "field 'now_surplus_tv'", TextView.class);
        target.sign_img = Utils.findRequiredViewAsType(source, R.id.sign_img, "field 'sign_img'", ImageView.class);
        // The same local view is reused for each button; each value is saved to its own field
        // before the variable is overwritten.
        view = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onViewClick'");
        tvShareImage = view;
        // The debouncing listener drops clicks that arrive before its posted re-enable has run on
        // the main thread, so one quick double tap produces a single onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same method with the tapped view, so onViewClick has to
                // tell them apart by that view, for example by its id.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
        tvShare = view;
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
        // Reading target into a local and nulling the field first means any second call fails at
        // the check below rather than clearing again.
        OrderFormShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field set in the constructor is nulled, so the activity keeps no references
        // into its view hierarchy after unbinding.
        target.appTitle = null;
        target.nestedScrollView = null;
        target.tableLayout = null;
        target.storeNameTv = null;
        target.orderNoTv = null;
        target.orderTypeName = null;
        target.customerNameTv = null;
        target.orderDateTv = null;
        target.customerPhoneTv = null;
        target.personNameTv = null;
        target.orderAddressTv = null;
        target.orderNoteTv = null;
        target.storeIntroduceTv = null;
        target.printDateTv = null;
        target.countTv = null;
        target.priceTv = null;
        target.receiverCodeImg = null;
        target.receiverCodeLl = null;
        target.goodsalbumCodeImg = null;
        target.goodsalbumCodeLl = null;
        target.now_surplus_tv = null;
        target.sign_img = null;

        // Each listener is removed because its anonymous class captured target as final and would
        // keep the activity reachable from the view.
        tvShareImage.setOnClickListener(null);
        tvShareImage = null;
        tvShare.setOnClickListener(null);
        tvShare = null;
    }
}
