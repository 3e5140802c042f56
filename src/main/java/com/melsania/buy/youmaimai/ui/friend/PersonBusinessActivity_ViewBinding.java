/*
 * Connects a PersonBusinessActivity to its layout: fourteen views are looked up by ID into the
 * activity's fields, and the invite row gets a click listener that forwards to onViewClick. The
 * listener's view is kept in a field so unbind can detach it and clear every reference. A binding
 * is single-use, and unbinding twice throws.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PersonBusinessActivity_ViewBinding implements Unbinder {
    private PersonBusinessActivity target;

    /**
     * Held only so unbind can remove the click listener it installed; it is not an activity field.
     */
    private View rlInviteBusinessView;

    @UiThread
    public PersonBusinessActivity_ViewBinding(PersonBusinessActivity target) {
        // Searches from the window's decor view, so it must run after the activity's content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonBusinessActivity_ViewBinding(final PersonBusinessActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has another type; the string names
        // the field for that error message.
        target.businessNameTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'businessNameTv'", TextView.class);
        target.detailHeadTv = Utils.findRequiredViewAsType(source, R.id.detail_head_text, "field 'detailHeadTv'", TextView.class);
        target.shortAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_short_addr, "field 'shortAddressTv'", TextView.class);
        target.friendIntroTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_intro, "field 'friendIntroTv'", TextView.class);
        target.businessAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_business_address, "field 'businessAddressTv'", TextView.class);
        target.supTypeTv = Utils.findRequiredViewAsType(source, R.id.detail_sup_type, "field 'supTypeTv'", TextView.class);
        target.ll__friend_intro = Utils.findRequiredViewAsType(source, R.id.ll__friend_intro, "field 'll__friend_intro'", LinearLayout.class);
        target.rl_sup_type = Utils.findRequiredViewAsType(source, R.id.rl_sup_type, "field 'rl_sup_type'", RelativeLayout.class);
        target.ll_business_address = Utils.findRequiredViewAsType(source, R.id.ll_business_address, "field 'll_business_address'", LinearLayout.class);
        target.detail_enterprise_layout = Utils.findRequiredViewAsType(source, R.id.detail_enterprise_layout, "field 'detail_enterprise_layout'", RelativeLayout.class);
        target.friendStoreLayout = Utils.findRequiredViewAsType(source, R.id.detail_friend_store, "field 'friendStoreLayout'", RelativeLayout.class);
        target.rl_wl_circle = Utils.findRequiredViewAsType(source, R.id.rl_wl_circle, "field 'rl_wl_circle'", RelativeLayout.class);
        target.ll_friend_from = Utils.findRequiredViewAsType(source, R.id.ll_friend_from, "field 'll_friend_from'", LinearLayout.class);
        target.ll_friend_contact = Utils.findRequiredViewAsType(source, R.id.ll_friend_contact, "field 'll_friend_contact'", LinearLayout.class);
        View view;
        // Required as well: a layout without rl_invite_business fails here, naming onViewClick as
        // the method that needed it.
        view = Utils.findRequiredView(source, R.id.rl_invite_business, "method 'onViewClick'");
        rlInviteBusinessView = view;
        // The debouncing listener drops further clicks until a re-enable task posted to the main
        // thread runs, then passes the tapped view to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonBusinessActivity target = this.target;
        // Single-use: target is nulled just below, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.businessNameTv = null;
        target.detailHeadTv = null;
        target.shortAddressTv = null;
        target.friendIntroTv = null;
        target.businessAddressTv = null;
        target.supTypeTv = null;
        target.ll__friend_intro = null;
        target.rl_sup_type = null;
        target.ll_business_address = null;
        target.detail_enterprise_layout = null;
        target.friendStoreLayout = null;
        target.rl_wl_circle = null;
        target.ll_friend_from = null;
        target.ll_friend_contact = null;

        // Detaching the listener matters because its anonymous class captures the activity as
        // target.
        rlInviteBusinessView.setOnClickListener(null);
        rlInviteBusinessView = null;
    }
}
