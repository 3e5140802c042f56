/*
 * Connects an activity to the views of its inflated layout by looking up each id in a root view,
 * casting it to the expected widget type and storing it in one of the activity's fields. Every
 * clickable view gets a listener that forwards the click to the activity's single onViewClick
 * method. Those views are also kept in private fields so that unbind can later detach their
 * listeners and clear every reference. Construction must happen after the layout exists in the
 * root view, and unbind may be called only once per instance.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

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

/**
 * Holds the bindings for one activity instance; the instance stays live from construction until
 * unbind clears it.
 */
public class NoGoodsBuyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as a "still bound" flag: non-null between construction and unbind, null afterwards,
     * which is what unbind checks to reject a second call.
     */
    private NoGoodsBuyDetailActivity target;

    /**
     * Each of these fields holds one view that received a click listener in the constructor, kept
     * only so unbind can remove that listener; they are named by number and are not the activity's
     * own view fields.
     */
    private View view2131300062;
    private View view2131298890;
    private View view2131296347;
    private View view2131296801;
    private View view2131297467;
    private View view2131297468;
    private View view2131297476;
    private View view2131297477;
    private View view2131297473;
    private View view2131297474;
    private View view2131297464;
    private View view2131297465;
    private View view2131299028;
    private View view2131298963;
    private View view2131300231;
    private View view2131300230;
    private View view2131298696;
    private View view2131300165;
    private View view2131300209;
    private View view2131300218;

    /**
     * Convenience form for an activity: it searches the window's decor view, so every required id
     * in the layout must already be inflated when this runs.
     */
    @UiThread
    public NoGoodsBuyDetailActivity_ViewBinding(NoGoodsBuyDetailActivity target) {
        // The decor view is the top of the activity's view hierarchy, so an id anywhere in the
        // content layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root so lookups can be limited to a given subtree; must run on the UI
     * thread, as the annotation states.
     */
    @UiThread
    public NoGoodsBuyDetailActivity_ViewBinding(final NoGoodsBuyDetailActivity target, View source) {
        // Stored before any lookup so the listeners created below, and unbind, refer to the same
        // activity.
        this.target = target;

        View view;
        // The view is required: if the id is absent from the root, the lookup throws instead of
        // returning null, and the quoted text names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.sup_name_tv, "field 'sup_name_tv' and method 'onViewClick'");
        // The cast checks the widget class and fails with the quoted field name if the layout puts
        // a different view type under this id.
        target.sup_name_tv = Utils.castView(view, R.id.sup_name_tv, "field 'sup_name_tv'", TextView.class);
        view2131300062 = view;
        // The debouncing listener drops a second click that arrives before the first one has
        // finished dispatching, so a fast double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the clicked view itself, so the activity tells the
                // sources apart from that argument, usually by its id.
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_date_tv, "field 'order_date_tv' and method 'onViewClick'");
        target.order_date_tv = Utils.castView(view, R.id.order_date_tv, "field 'order_date_tv'", TextView.class);
        view2131298890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Views that only need a field, with no click handling, are found and cast in one call;
        // these are not stored locally and get no listener to remove later.
        target.edit_ll = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'edit_ll'", LinearLayout.class);
        target.note_edt = Utils.findRequiredViewAsType(source, R.id.note_edt, "field 'note_edt'", EditText.class);
        target.num_ll = Utils.findRequiredViewAsType(source, R.id.num_ll, "field 'num_ll'", LinearLayout.class);
        target.num_edit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'num_edit'", EditText.class);
        target.price_ll = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'price_ll'", LinearLayout.class);
        target.price_edit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'price_edit'", EditText.class);
        // The site, logistic and voice texts are display-only here, unlike the supplier, date,
        // address and contact texts, which react to clicks.
        target.site_name_tv = Utils.findRequiredViewAsType(source,R.id.site_name_tv, "field 'site_name_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address_name_tv, "field 'address_name_tv' and method 'onViewClick'");
        target.address_name_tv = Utils.castView(view, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
        view2131296347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.logistic_name_tv = Utils.findRequiredViewAsType(source,R.id.logistic_name_tv, "field 'logistic_name_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.contact_name_tv, "field 'contact_name_tv' and method 'onViewClick'");
        target.contact_name_tv = Utils.castView(view, R.id.contact_name_tv, "field 'contact_name_tv'", TextView.class);
        view2131296801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The audio list and its container are bound as plain fields; any adapter or scrolling
        // setup has to happen in the activity after binding.
        target.audioRecycler = Utils.findRequiredViewAsType(source, R.id.audioRecycler, "field 'audioRecycler'", RecyclerView.class);
        target.voice_rl = Utils.findRequiredViewAsType(source, R.id.voice_rl, "field 'voice_rl'", RelativeLayout.class);
        target.voice_tv = Utils.findRequiredViewAsType(source,R.id.voice_tv, "field 'voice_tv'", TextView.class);
        // The four image slots come in pairs, one image and one remove button, and each of the
        // eight views routes to the same click handler.
        view = Utils.findRequiredView(source, R.id.img_one, "field 'imgOne' and method 'onViewClick'");
        target.imgOne = Utils.castView(view, R.id.img_one, "field 'imgOne'", ImageView.class);
        view2131297467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The remove button of a slot is a separate view with its own listener, so a click on it
        // reaches onViewClick with a different view than a click on the image.
        view = Utils.findRequiredView(source, R.id.img_one_remove, "field 'imgOneRemove' and method 'onViewClick'");
        target.imgOneRemove = Utils.castView(view, R.id.img_one_remove, "field 'imgOneRemove'", ImageView.class);
        view2131297468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_two, "field 'imgTwo' and method 'onViewClick'");
        target.imgTwo = Utils.castView(view, R.id.img_two, "field 'imgTwo'", ImageView.class);
        view2131297476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_two_remove, "field 'imgTwoRemove' and method 'onViewClick'");
        target.imgTwoRemove = Utils.castView(view, R.id.img_two_remove, "field 'imgTwoRemove'", ImageView.class);
        view2131297477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_three, "field 'imgThree' and method 'onViewClick'");
        target.imgThree = Utils.castView(view, R.id.img_three, "field 'imgThree'", ImageView.class);
        view2131297473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_three_remove, "field 'imgThreeRemove' and method 'onViewClick'");
        target.imgThreeRemove = Utils.castView(view, R.id.img_three_remove, "field 'imgThreeRemove'", ImageView.class);
        view2131297474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_four, "field 'imgFour' and method 'onViewClick'");
        target.imgFour = Utils.castView(view, R.id.img_four, "field 'imgFour'", ImageView.class);
        view2131297464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_four_remove, "field 'imgFourRemove' and method 'onViewClick'");
        target.imgFourRemove = Utils.castView(view, R.id.img_four_remove, "field 'imgFourRemove'", ImageView.class);
        view2131297465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The posting, pay, sale, fast sale, order and talk controls follow the same pattern as
        // the views above: field assignment, then a listener stored for unbind.
        view = Utils.findRequiredView(source, R.id.posting_tv, "field 'postingTv' and method 'onViewClick'");
        target.postingTv = Utils.castView(view, R.id.posting_tv, "field 'postingTv'", TextView.class);
        view2131299028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.llCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
        target.llSupplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'llSupplier'", LinearLayout.class);
        // The pay control is cast to TextView even though its field is named like a button; since
        // a Button is also a TextView, the cast accepts either widget in the layout.
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClick'");
        target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
        view2131298963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_sale_tv, "field 'toSaleTv' and method 'onViewClick'");
        target.toSaleTv = Utils.castView(view, R.id.to_sale_tv, "field 'toSaleTv'", TextView.class);
        view2131300231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_fast_sale_tv, "field 'toFastSaleTv' and method 'onViewClick'");
        target.toFastSaleTv = Utils.castView(view, R.id.to_fast_sale_tv, "field 'toFastSaleTv'", TextView.class);
        view2131300230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // This Button gets a field but no listener here, so any click behavior for it has to be
        // attached by the activity itself.
        target.bt_del_state = Utils.findRequiredViewAsType(source, R.id.bt_del_state, "field 'bt_del_state'", Button.class);
        view = Utils.findRequiredView(source, R.id.look_order_tv, "field 'look_order_tv' and method 'onViewClick'");
        target.look_order_tv = Utils.castView(view, R.id.look_order_tv, "field 'look_order_tv'", TextView.class);
        view2131298696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.talk_img, "field 'talk_img' and method 'onViewClick'");
        target.talk_img = Utils.castView(view, R.id.talk_img, "field 'talk_img'", ImageView.class);
        view2131300165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The goods list, horizontal scroll area, seek bar and total section are field-only
        // bindings; the horizontal scroll area must be the custom scroll view class or the cast
        // fails.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smart_goods_ll = Utils.findRequiredViewAsType(source, R.id.smart_goods_ll, "field 'smart_goods_ll'", LinearLayout.class);
        target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'mSeekBar'", SeekBar.class);
        target.total_ll = Utils.findRequiredViewAsType(source, R.id.total_ll, "field 'total_ll'", LinearLayout.class);
        target.smart_total_rl = Utils.findRequiredViewAsType(source, R.id.smart_total_rl, "field 'smart_total_rl'", RelativeLayout.class);
        target.in_price_tv = Utils.findRequiredViewAsType(source,R.id.in_price_tv, "field 'in_price_tv'", TextView.class);
        target.in_count_tv = Utils.findRequiredViewAsType(source,R.id.in_count_tv, "field 'in_count_tv'", TextView.class);
        target.in_num_tv = Utils.findRequiredViewAsType(source,R.id.in_num_tv, "field 'in_num_tv'", TextView.class);
        // The title back and share controls get a listener but no field in the activity, so the
        // local field is the only stored reference to each.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
        view2131300209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Last lookup: 20 views in total carry listeners, and each has a matching field that
        // unbind clears.
        view = Utils.findRequiredView(source, R.id.title_right_share, "method 'onViewClick'");
        view2131300218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Reverses the constructor: it clears the activity's view fields first, then detaches each
     * stored listener; subclasses that override it must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        NoGoodsBuyDetailActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so unbind marks this instance as unbound even if a
        // later step throws.
        this.target = null;

        // Nulling every bound field lets the views be released with the activity; after this point
        // any access to these fields from the activity yields null.
        target.sup_name_tv = null;
        target.order_date_tv = null;
        target.edit_ll = null;
        target.note_edt = null;
        target.num_ll = null;
        target.num_edit = null;
        target.price_ll = null;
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
        target.imgThree = null;
        target.imgThreeRemove = null;
        target.imgFour = null;
        target.imgFourRemove = null;
        target.postingTv = null;
        target.llCustomer = null;
        target.llSupplier = null;
        target.payBtn = null;
        target.toSaleTv = null;
        target.toFastSaleTv = null;
        target.bt_del_state = null;
        target.look_order_tv = null;
        target.talk_img = null;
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

        // Removing each listener drops the listener's reference to the activity, so a view that
        // outlives this binding no longer calls onViewClick or keeps the activity reachable.
        view2131300062.setOnClickListener(null);
        view2131300062 = null;
        view2131298890.setOnClickListener(null);
        view2131298890 = null;
        view2131296347.setOnClickListener(null);
        view2131296347 = null;
        view2131296801.setOnClickListener(null);
        view2131296801 = null;
        view2131297467.setOnClickListener(null);
        view2131297467 = null;
        view2131297468.setOnClickListener(null);
        view2131297468 = null;
        view2131297476.setOnClickListener(null);
        view2131297476 = null;
        view2131297477.setOnClickListener(null);
        view2131297477 = null;
        view2131297473.setOnClickListener(null);
        view2131297473 = null;
        view2131297474.setOnClickListener(null);
        view2131297474 = null;
        view2131297464.setOnClickListener(null);
        view2131297464 = null;
        view2131297465.setOnClickListener(null);
        view2131297465 = null;
        view2131299028.setOnClickListener(null);
        view2131299028 = null;
        view2131298963.setOnClickListener(null);
        view2131298963 = null;
        view2131300231.setOnClickListener(null);
        view2131300231 = null;
        view2131300230.setOnClickListener(null);
        view2131300230 = null;
        view2131298696.setOnClickListener(null);
        view2131298696 = null;
        view2131300165.setOnClickListener(null);
        view2131300165 = null;
        // The two title views are detached just like the others, although they have no field in
        // the activity to clear above.
        view2131300209.setOnClickListener(null);
        view2131300209 = null;
        view2131300218.setOnClickListener(null);
        view2131300218 = null;
    }
}
