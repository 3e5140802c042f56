/*
 * Looks up the views of one waybill detail screen inside a root view, stores them in the
 * activity's view fields, and sends clicks on eleven of those views to the activity's single
 * onViewClicked(View) handler. The constructor runs each lookup and listener setup in turn, and
 * keeps every clickable view in its own field here so that unbind can later detach its listener.
 * Calling unbind clears the activity's fields and these listener references, and the activity must
 * not use the bound views after that.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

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
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;

/**
 * Is an Unbinder, so the holder calls unbind() once when the screen's views go away; a second call
 * throws instead of doing nothing.
 */
public class BuddyWaybillDetailActivity_ViewBinding implements Unbinder {
    /**
     * Is non-null from construction until the first unbind(); unbind uses null here as its
     * "already cleared" marker.
     */
    private BuddyWaybillDetailActivity target;

    /**
     * Each of these eleven fields holds one view that got a click listener, used only by unbind()
     * to remove that listener; the numeric names are used as they stand.
     */
    private View view2131300208;
    private View view2131299320;
    private View view2131300519;
    private View view2131300536;
    private View view2131300529;
    private View view2131296534;
    private View view2131297764;
    private View view2131296547;
    private View view2131296523;
    private View view2131299323;
    private View view2131299322;

    /**
     * Binds against the activity's window decor view, so it has to run after the activity has set
     * its content view, or the required lookups below throw.
     */
    @UiThread
    public BuddyWaybillDetailActivity_ViewBinding(BuddyWaybillDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs each lookup in turn, and the first missing or wrongly typed view throws before the
     * constructor returns. Bindings made before that point stay set on the target.
     */
    @UiThread
    public BuddyWaybillDetailActivity_ViewBinding(final BuddyWaybillDetailActivity target, View source) {
        // Is stored before any lookup so unbind() has a target to clear once construction
        // succeeds.
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is not under source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
        // Fetches the view untyped first, because the same View is both cast into the field and
        // given the click listener below.
        view = Utils.findRequiredView(source, R.id.title_left_back, "field 'title_left_back' and method 'onViewClicked'");
        target.title_left_back = Utils.castView(view, R.id.title_left_back, "field 'title_left_back'", TextView.class);
        // Keeps the untyped reference because unbind() needs the view itself, not the activity's
        // field, to remove the listener.
        view2131300208 = view;
        // DebouncingOnClickListener calls doClick only while click handling is enabled. It turns
        // that off for the click and posts a runnable to turn it back on, so a second tap that
        // arrives before the runnable runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click listener here calls the same handler with the tapped view. For
                // example, a tap on btn_stamp reaches onViewClicked with v.getId() equal to
                // R.id.btn_stamp, so the handler has to branch on the id.
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are only looked up and cast, with no listener and no entry
        // in the eleven fields above.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'myScrollView'", MyScrollView.class);
        target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", LinearLayout.class);
        target.tv_buddywaybill_no = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_no, "field 'tv_buddywaybill_no'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_buddywaybill_logistics, "field 'rl_buddywaybill_logistics' and method 'onViewClicked'");
        target.rl_buddywaybill_logistics = Utils.castView(view, R.id.rl_buddywaybill_logistics, "field 'rl_buddywaybill_logistics'", RelativeLayout.class);
        view2131299320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_buddywaybill_logistics = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_logistics, "field 'tv_buddywaybill_logistics'", TextView.class);
        target.tv_buddywaybill_name = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_name, "field 'tv_buddywaybill_name'", TextView.class);
        target.tv_buddywaybill_name_title = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_name_title, "field 'tv_buddywaybill_name_title'", TextView.class);
        target.tv_buddywaybill_sjfh = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_sjfh, "field 'tv_buddywaybill_sjfh'", TextView.class);
        target.tv_buddywaybill_sjfh_title = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_sjfh_title, "field 'tv_buddywaybill_sjfh_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buddywaybill_hjsl, "field 'tv_buddywaybill_hjsl' and method 'onViewClicked'");
        target.tv_buddywaybill_hjsl = Utils.castView(view, R.id.tv_buddywaybill_hjsl, "field 'tv_buddywaybill_hjsl'", TextView.class);
        view2131300519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_buddywaybill_hjsl_title = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_hjsl_title, "field 'tv_buddywaybill_hjsl_title'", TextView.class);
        target.tv_buddywaybill_hjzl = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_hjzl, "field 'tv_buddywaybill_hjzl'", TextView.class);
        target.tv_buddywaybill_hjzl_title = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_hjzl_title, "field 'tv_buddywaybill_hjzl_title'", TextView.class);
        target.tv_buddywaybill_hjtj = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_hjtj, "field 'tv_buddywaybill_hjtj'", TextView.class);
        target.tv_buddywaybill_hjtj_title = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_hjtj_title, "field 'tv_buddywaybill_hjtj_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buddywaybill_total_price, "field 'tv_buddywaybill_total_price' and method 'onViewClicked'");
        target.tv_buddywaybill_total_price = Utils.castView(view, R.id.tv_buddywaybill_total_price, "field 'tv_buddywaybill_total_price'", TextView.class);
        view2131300536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A TextView can be bound for clicks the same way as a button; here the relevance text
        // itself is the click target.
        view = Utils.findRequiredView(source, R.id.tv_buddywaybill_relevance, "field 'tv_buddywaybill_relevance' and method 'onViewClicked'");
        target.tv_buddywaybill_relevance = Utils.castView(view, R.id.tv_buddywaybill_relevance, "field 'tv_buddywaybill_relevance'", TextView.class);
        view2131300529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_buddywaybill_relevance_title = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_relevance_title, "field 'tv_buddywaybill_relevance_title'", TextView.class);
        target.tv_buddywaybill_time = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_time, "field 'tv_buddywaybill_time'", TextView.class);
        target.tv_buddywaybill_sfyf = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_sfyf, "field 'tv_buddywaybill_sfyf'", TextView.class);
        target.tv_buddywaybill_state = Utils.findRequiredViewAsType(source, R.id.tv_buddywaybill_state, "field 'tv_buddywaybill_state'", TextView.class);
        // Binds as a RelativeLayout, so the layout's view with this id must be that class or the
        // cast check throws.
        target.rl_buddywaybill_remark = Utils.findRequiredViewAsType(source, R.id.rl_buddywaybill_remark, "field 'rl_buddywaybill_remark'", RelativeLayout.class);
        target.ll_buddywaybill_goods_title = Utils.findRequiredViewAsType(source, R.id.ll_buddywaybill_goods_title, "field 'll_buddywaybill_goods_title'", LinearLayout.class);
        // Is an EditText so the activity can read and write the remark text directly.
        target.et_buddywaybill_remark = Utils.findRequiredViewAsType(source, R.id.et_buddywaybill_remark, "field 'et_buddywaybill_remark'", EditText.class);
        target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
        target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
        target.tv_goods_num_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_num_title, "field 'tv_goods_num_title'", TextView.class);
        target.tv_xiaoshou_gyssf_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_gyssf_title, "field 'tv_xiaoshou_gyssf_title'", TextView.class);
        // Is only looked up here; any adapter or layout manager for it has to come from the
        // activity.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
        view2131296534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        view2131297764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_freight_price_title = Utils.findRequiredViewAsType(source, R.id.tv_freight_price_title, "field 'tv_freight_price_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_stamp, "field 'btnStamp' and method 'onViewClicked'");
        target.btnStamp = Utils.castView(view, R.id.btn_stamp, "field 'btnStamp'", TextView.class);
        view2131296547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity can switch the three bottom containers ll_bottom, ll_bottom_1 and
        // ll_bottom_2 independently, since each is bound to its own field.
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.iv_buddywaybill_pay_state = Utils.findRequiredViewAsType(source, R.id.iv_buddywaybill_pay_state, "field 'iv_buddywaybill_pay_state'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_binding_order, "field 'btn_binding_order' and method 'onViewClicked'");
        target.btn_binding_order = Utils.castView(view, R.id.btn_binding_order, "field 'btn_binding_order'", TextView.class);
        view2131296523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both secondary bottom containers are required views, so the layout needs both ids even
        // if one is hidden.
        target.ll_bottom_1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_1, "field 'll_bottom_1'", LinearLayout.class);
        target.ll_bottom_2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_2, "field 'll_bottom_2'", LinearLayout.class);
        // Binds a click with no field on the activity, so the error text names only the method.
        // The activity cannot reach this view through a field and only sees it as the v passed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_buddywaybill_time, "method 'onViewClicked'");
        view2131299323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Is the other click-only binding and works the same way as the time row above.
        view = Utils.findRequiredView(source, R.id.rl_buddywaybill_sfyf, "method 'onViewClicked'");
        view2131299322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override this must call super, or the activity fields and listeners cleared
     * here are left in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local first so the null check and the clearing work on one
        // reference even after the field is reset below.
        BuddyWaybillDetailActivity target = this.target;
        // Makes a double unbind fail loudly, so a caller that releases twice gets an exception
        // instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the field before any other step so that a later unbind() call hits the check
        // above.
        this.target = null;

        // Nulls every field set in the constructor, so the activity stops pointing at views from
        // the released hierarchy.
        target.ll_parent = null;
        target.title_left_back = null;
        target.tvTitle = null;
        target.myScrollView = null;
        target.rlayout = null;
        target.tv_buddywaybill_no = null;
        target.rl_buddywaybill_logistics = null;
        target.tv_buddywaybill_logistics = null;
        target.tv_buddywaybill_name = null;
        target.tv_buddywaybill_name_title = null;
        target.tv_buddywaybill_sjfh = null;
        target.tv_buddywaybill_sjfh_title = null;
        target.tv_buddywaybill_hjsl = null;
        target.tv_buddywaybill_hjsl_title = null;
        target.tv_buddywaybill_hjzl = null;
        target.tv_buddywaybill_hjzl_title = null;
        target.tv_buddywaybill_hjtj = null;
        target.tv_buddywaybill_hjtj_title = null;
        target.tv_buddywaybill_total_price = null;
        target.tv_buddywaybill_relevance = null;
        target.tv_buddywaybill_relevance_title = null;
        target.tv_buddywaybill_time = null;
        target.tv_buddywaybill_sfyf = null;
        target.tv_buddywaybill_state = null;
        target.rl_buddywaybill_remark = null;
        target.ll_buddywaybill_goods_title = null;
        target.et_buddywaybill_remark = null;
        target.horScrollview = null;
        target.sb_normal = null;
        target.tv_goods_num_title = null;
        target.tv_xiaoshou_gyssf_title = null;
        target.recyclerView = null;
        target.btnLeft = null;
        target.iv_menu = null;
        target.tv_freight_price_title = null;
        target.btnStamp = null;
        target.ll_bottom = null;
        target.iv_buddywaybill_pay_state = null;
        target.btn_binding_order = null;
        target.ll_bottom_1 = null;
        target.ll_bottom_2 = null;

        // Each listener captures the activity, so removing it from the view drops that reference;
        // the stored view is nulled only after its listener is removed.
        view2131300208.setOnClickListener(null);
        view2131300208 = null;
        view2131299320.setOnClickListener(null);
        view2131299320 = null;
        view2131300519.setOnClickListener(null);
        view2131300519 = null;
        view2131300536.setOnClickListener(null);
        view2131300536 = null;
        view2131300529.setOnClickListener(null);
        view2131300529 = null;
        view2131296534.setOnClickListener(null);
        view2131296534 = null;
        view2131297764.setOnClickListener(null);
        view2131297764 = null;
        view2131296547.setOnClickListener(null);
        view2131296547 = null;
        view2131296523.setOnClickListener(null);
        view2131296523 = null;
        view2131299323.setOnClickListener(null);
        view2131299323 = null;
        // Is the last of the eleven views with a listener, and once it is cleared this object
        // holds no views and no activity.
        view2131299322.setOnClickListener(null);
        view2131299322 = null;
    }
}
