/*
 * Binds thirteen view fields of InviteCustomerGroupActivity to its layout and sends taps on
 * group_quit to its onViewClick method. Each field is found by id and cast to its declared type,
 * so a missing id or a wrong view type fails during construction instead of later. Several fields
 * carry names that differ from their layout ids, so renaming either side means editing this
 * mapping too. unbind clears every field and the click listener, and it throws if called a second
 * time.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class InviteCustomerGroupActivity_ViewBinding implements Unbinder {
    private InviteCustomerGroupActivity target;

    /**
     * Holds the group_quit view so unbind can remove the click listener it set.
     */
    private View view2131297403;

    @UiThread
    public InviteCustomerGroupActivity_ViewBinding(InviteCustomerGroupActivity target) {
        // Uses the decor view as the search root, so the activity must have set its content view
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteCustomerGroupActivity_ViewBinding(final InviteCustomerGroupActivity target, View source) {
        this.target = target;

        View view;
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        // Field and id names differ here: depNameTv comes from dep_name, groupHintTv from
        // tv_group_hint_title, and hintDetailTv from tv_group_hint_details.
        target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
        target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
        target.switchSend = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSend'", Switch.class);
        target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
        target.hintDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'hintDetailTv'", TextView.class);
        target.hint_type_group = Utils.findRequiredViewAsType(source, R.id.hint_type_group, "field 'hint_type_group'", LinearLayout.class);
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
        target.tv_send_hint = Utils.findRequiredViewAsType(source, R.id.tv_send_hint, "field 'tv_send_hint'", TextView.class);
        // The field ll_content is bound to the ll_goodsalbum_content layout id, not to an id of
        // the same name.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
        target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
        target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
        target.goodsalbumImgSign = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_sign, "field 'goodsalbumImgSign'", ImageView.class);
        // group_quit is found but not stored in any activity field. It is reached only through
        // this click wiring.
        view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
        view2131297403 = view;
        // Debouncing drops rapid repeat taps, so a double tap delivers a single onViewClick call.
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
        InviteCustomerGroupActivity target = this.target;
        // A second call throws, so the owning code must call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitle = null;
        target.depNameTv = null;
        target.groupHintTv = null;
        target.switchSend = null;
        target.userRecycler = null;
        target.hintDetailTv = null;
        target.hint_type_group = null;
        target.tv_send = null;
        target.tv_send_hint = null;
        target.ll_content = null;
        target.goodsalbumSpecTv = null;
        target.goodsalbumImg = null;
        target.goodsalbumImgSign = null;

        // Detaching the listener drops its reference to the target, so the button no longer calls
        // back into the finished activity.
        view2131297403.setOnClickListener(null);
        view2131297403 = null;
    }
}
