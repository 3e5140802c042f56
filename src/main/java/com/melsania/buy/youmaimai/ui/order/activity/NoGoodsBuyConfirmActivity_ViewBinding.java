/*
 * Connects NoGoodsBuyConfirmActivity's layout to its fields, routes ten clickable views to its
 * single onViewClick handler, and undoes all of this in unbind. Each lookup is by id under the
 * given root and must find its view. Views that are both fields and click targets are found once
 * and then cast. submit_btn, smart_text_ll and smart_voice_ll only receive listeners. Every click
 * view is also kept in its own field so unbind can detach its listener after the activity's fields
 * are nulled.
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

public class NoGoodsBuyConfirmActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind nulls it to mark the binding as cleared.
     */
    private NoGoodsBuyConfirmActivity target;

    /**
     * One field for each view given a click listener, in binding order, so unbind can remove each
     * listener.
     */
    private View view7f090a4a;
    private View view7f09005b;
    private View view7f090221;
    private View view7f0904bb;
    private View view7f0904bc;
    private View view7f0904c4;
    private View view7f0904c5;
    private View view7f090ed8;
    private View view7f090e6e;
    private View view7f090e70;

    @UiThread
    public NoGoodsBuyConfirmActivity_ViewBinding(NoGoodsBuyConfirmActivity target) {
        // Binds against the activity's decor view, so ids anywhere in its window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoGoodsBuyConfirmActivity_ViewBinding(final NoGoodsBuyConfirmActivity target, View source) {
        this.target = target;

        View view;
        target.sup_name_tv = Utils.findRequiredViewAsType(source, R.id.sup_name_tv, "field 'sup_name_tv'", TextView.class);
        // The description names both the field and the method, so the error for a missing view
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.order_date_tv, "field 'order_date_tv' and method 'onViewClick'");
        // castView checks that the found view is a TextView before assigning it to the field.
        target.order_date_tv = Utils.castView(view, R.id.order_date_tv, "field 'order_date_tv'", TextView.class);
        view7f090a4a = view;
        // The debounced listener passes the clicked view to onViewClick, which is shared by all
        // ten targets and so must tell them apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The note, quantity and price inputs are bound as plain fields with no listeners.
        target.note_edt = Utils.findRequiredViewAsType(source, R.id.note_edt, "field 'note_edt'", EditText.class);
        target.num_edit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'num_edit'", EditText.class);
        target.price_edit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'price_edit'", EditText.class);
        target.site_name_tv = Utils.findRequiredViewAsType(source, R.id.site_name_tv, "field 'site_name_tv'", TextView.class);
        // The address view follows the same pattern as the date view: find, cast, store and
        // listen.
        view = Utils.findRequiredView(source, R.id.address_name_tv, "field 'address_name_tv' and method 'onViewClick'");
        target.address_name_tv = Utils.castView(view, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
        view7f09005b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.logistic_name_tv = Utils.findRequiredViewAsType(source, R.id.logistic_name_tv, "field 'logistic_name_tv'", TextView.class);
        // The contact view uses the same find, cast, store and listen pattern.
        view = Utils.findRequiredView(source, R.id.contact_name_tv, "field 'contact_name_tv' and method 'onViewClick'");
        target.contact_name_tv = Utils.castView(view, R.id.contact_name_tv, "field 'contact_name_tv'", TextView.class);
        view7f090221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // audioRecycler, voice_rl and voice_tv are plain fields with no listeners.
        target.audioRecycler = Utils.findRequiredViewAsType(source, R.id.audioRecycler, "field 'audioRecycler'", RecyclerView.class);
        target.voice_rl = Utils.findRequiredViewAsType(source, R.id.voice_rl, "field 'voice_rl'", RelativeLayout.class);
        target.voice_tv = Utils.findRequiredViewAsType(source, R.id.voice_tv, "field 'voice_tv'", TextView.class);
        // Each of the two image slots has a tappable image and a separate remove control, and all
        // four go to onViewClick.
        view = Utils.findRequiredView(source, R.id.img_one, "field 'imgOne' and method 'onViewClick'");
        target.imgOne = Utils.castView(view, R.id.img_one, "field 'imgOne'", ImageView.class);
        view7f0904bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The remove control for the first slot gets its own field and listener.
        view = Utils.findRequiredView(source, R.id.img_one_remove, "field 'imgOneRemove' and method 'onViewClick'");
        target.imgOneRemove = Utils.castView(view, R.id.img_one_remove, "field 'imgOneRemove'", ImageView.class);
        view7f0904bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The second image slot repeats the first slot's binding.
        view = Utils.findRequiredView(source, R.id.img_two, "field 'imgTwo' and method 'onViewClick'");
        target.imgTwo = Utils.castView(view, R.id.img_two, "field 'imgTwo'", ImageView.class);
        view7f0904c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_two_remove, "field 'imgTwoRemove' and method 'onViewClick'");
        target.imgTwoRemove = Utils.castView(view, R.id.img_two_remove, "field 'imgTwoRemove'", ImageView.class);
        view7f0904c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The list, title row, horizontal scroll view and seek bar are bound without listeners.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smart_goods_ll = Utils.findRequiredViewAsType(source, R.id.smart_goods_ll, "field 'smart_goods_ll'", LinearLayout.class);
        target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'mSeekBar'", SeekBar.class);
        // The totals containers and the three in_ text views are plain fields.
        target.total_ll = Utils.findRequiredViewAsType(source, R.id.total_ll, "field 'total_ll'", LinearLayout.class);
        target.smart_total_rl = Utils.findRequiredViewAsType(source, R.id.smart_total_rl, "field 'smart_total_rl'", RelativeLayout.class);
        target.in_price_tv = Utils.findRequiredViewAsType(source, R.id.in_price_tv, "field 'in_price_tv'", TextView.class);
        target.in_count_tv = Utils.findRequiredViewAsType(source, R.id.in_count_tv, "field 'in_count_tv'", TextView.class);
        target.in_num_tv = Utils.findRequiredViewAsType(source, R.id.in_num_tv, "field 'in_num_tv'", TextView.class);
        // The activity has no field for submit_btn; the stored view is the only reference kept to
        // it.
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
        view7f090ed8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Like submit_btn, smart_text_ll is bound only for its click.
        view = Utils.findRequiredView(source, R.id.smart_text_ll, "method 'onViewClick'");
        view7f090e6e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // smart_voice_ll is the last click target, also bound only for its click.
        view = Utils.findRequiredView(source, R.id.smart_voice_ll, "method 'onViewClick'");
        view7f090e70 = view;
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
        // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
        // touching the activity again.
        NoGoodsBuyConfirmActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All 26 view fields are nulled, so the activity stops holding its views through these
        // fields.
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

        // Each stored click view has its listener removed before its reference is dropped, in the
        // same order as binding.
        view7f090a4a.setOnClickListener(null);
        view7f090a4a = null;
        view7f09005b.setOnClickListener(null);
        view7f09005b = null;
        view7f090221.setOnClickListener(null);
        view7f090221 = null;
        view7f0904bb.setOnClickListener(null);
        view7f0904bb = null;
        view7f0904bc.setOnClickListener(null);
        view7f0904bc = null;
        view7f0904c4.setOnClickListener(null);
        view7f0904c4 = null;
        view7f0904c5.setOnClickListener(null);
        view7f0904c5 = null;
        view7f090ed8.setOnClickListener(null);
        view7f090ed8 = null;
        view7f090e6e.setOnClickListener(null);
        view7f090e6e = null;
        view7f090e70.setOnClickListener(null);
        view7f090e70 = null;
    }
}
