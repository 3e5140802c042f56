/*
 * Binds the activity's annotated view fields to views found by id under a source view, and routes
 * clicks on group_quit to onViewClick through a debouncing listener. unbind reverses this by
 * nulling the fields and the listener. It can run only once, and a second call throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.invitefriend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PersonInviteLogisticsActivity_ViewBinding implements Unbinder {
    private PersonInviteLogisticsActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View view2131297403;

    @UiThread
    public PersonInviteLogisticsActivity_ViewBinding(PersonInviteLogisticsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonInviteLogisticsActivity_ViewBinding(final PersonInviteLogisticsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view is not of the given class;
        // the string describes the field in that failure message.
        target.tvDepName = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'tvDepName'", TextView.class);
        target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
        target.groupHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTitle'", TextView.class);
        target.groupHintDetail = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'groupHintDetail'", TextView.class);
        target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'aSwitch'", Switch.class);
        target.llaSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch_send, "field 'llaSwitch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
        view2131297403 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not start two
        // invites.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonInviteLogisticsActivity target = this.target;
        // target is cleared right after this check, so any later call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDepName = null;
        target.userRecycler = null;
        target.groupHintTitle = null;
        target.groupHintDetail = null;
        target.aSwitch = null;
        target.llaSwitch = null;

        // Removes the listener so the view stops holding a reference to the activity.
        view2131297403.setOnClickListener(null);
        view2131297403 = null;
    }
}
