/*
 * Connects a staff-info screen's layout to its activity. The constructor looks up each required
 * view under a root view and stores it in a field of the activity. It also attaches debounced
 * click listeners that all call the activity's single onViewClick method. unbind undoes this: it
 * nulls every field, detaches the listeners and marks the binding spent, so it can run only once
 * per binding instance. Both steps are annotated for the UI thread.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.MySwitch;

public class StaffInfoActivity_ViewBinding
implements Unbinder {
    /**
     * Activity whose fields are filled; set before any lookup and set back to null by unbind,
     * where a null value means the bindings were already cleared.
     */
    private StaffInfoActivity target;
    /**
     * This and the next four fields hold the views that got click listeners, so unbind can detach
     * those listeners later; they are the only views this binding keeps itself.
     */
    private View view2131299173;
    private View view2131299227;
    private View view2131298219;
    private View view2131296580;
    private View view2131300056;

    @UiThread
    public StaffInfoActivity_ViewBinding(StaffInfoActivity staffInfoActivity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise the required lookups below find nothing and throw.
        this(staffInfoActivity, staffInfoActivity.getWindow().getDecorView());
    }

    @UiThread
    public StaffInfoActivity_ViewBinding(final StaffInfoActivity staffInfoActivity, View view) {
        // Stored first so the binding remembers its activity even though the views are assigned
        // directly onto the activity's fields.
        this.target = staffInfoActivity;
        // ButterKnife's required lookups fail with an exception whose message includes the
        // description string, so that string names the field to check in the layout when an id is
        // absent or the view has another class.
        staffInfoActivity.appTitle = Utils.findRequiredViewAsType(view, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        staffInfoActivity.staffName = Utils.findRequiredViewAsType(view, R.id.staff_name, "field 'staffName'", TextView.class);
        staffInfoActivity.staffNum = Utils.findRequiredViewAsType(view, R.id.staff_num, "field 'staffNum'", TextView.class);
        staffInfoActivity.setStaffHead = Utils.findRequiredViewAsType(view, R.id.set_staffhead, "field 'setStaffHead'", ImageView.class);
        staffInfoActivity.staffTel = Utils.findRequiredViewAsType(view, R.id.staff_tel, "field 'staffTel'", TextView.class);
        staffInfoActivity.staffInfo = Utils.findRequiredViewAsType(view, R.id.staff_info, "field 'staffInfo'", TextView.class);
        staffInfoActivity.staffSex = Utils.findRequiredViewAsType(view, R.id.staff_sex, "field 'staffSex'", TextView.class);
        staffInfoActivity.staffBirth = Utils.findRequiredViewAsType(view, R.id.staff_birth, "field 'staffBirth'", TextView.class);
        staffInfoActivity.staffIdent = Utils.findRequiredViewAsType(view, R.id.staff_ident, "field 'staffIdent'", TextView.class);
        staffInfoActivity.positiveId = Utils.findRequiredViewAsType(view, R.id.positive_id, "field 'positiveId'", ImageView.class);
        staffInfoActivity.otherSide = Utils.findRequiredViewAsType(view, R.id.other_side, "field 'otherSide'", ImageView.class);
        staffInfoActivity.confirmBtn = Utils.findRequiredViewAsType(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        staffInfoActivity.staffHeadImg = Utils.findRequiredViewAsType(view, R.id.staff_head_img, "field 'staffHeadImg'", ImageView.class);
        staffInfoActivity.lookStaffInfo = Utils.findRequiredViewAsType(view, R.id.look_staff_info, "field 'lookStaffInfo'", RelativeLayout.class);
        staffInfoActivity.viewStaffInfo = Utils.findRequiredViewAsType(view, R.id.view_staff_info, "field 'viewStaffInfo'", LinearLayout.class);
        staffInfoActivity.relt_standardgrouppermission = Utils.findRequiredViewAsType(view, R.id.relt_standardgrouppermission_staffinfo, "field 'relt_standardgrouppermission'", RelativeLayout.class);
        staffInfoActivity.rl_power = Utils.findRequiredViewAsType(view, R.id.rl_power, "field 'rl_power'", RelativeLayout.class);
        staffInfoActivity.rl_show = Utils.findRequiredViewAsType(view, R.id.rl_show, "field 'rl_show'", RelativeLayout.class);
        staffInfoActivity.rl_class = Utils.findRequiredViewAsType(view, R.id.rl_class, "field 'rl_class'", RelativeLayout.class);
        staffInfoActivity.ll_kehu = Utils.findRequiredViewAsType(view, R.id.ll_kehu, "field 'll_kehu'", LinearLayout.class);
        staffInfoActivity.ll_gys = Utils.findRequiredViewAsType(view, R.id.ll_gys, "field 'll_gys'", LinearLayout.class);
        staffInfoActivity.ll_wuliu = Utils.findRequiredViewAsType(view, R.id.ll_wuliu, "field 'll_wuliu'", LinearLayout.class);
        staffInfoActivity.switch1 = Utils.findRequiredViewAsType(view, R.id.switch1, "field 'switch1'", Switch.class);
        staffInfoActivity.relt_changepassword = Utils.findRequiredViewAsType(view, R.id.relt_changepassword_staffinfo, "field 'relt_changepassword'", RelativeLayout.class);
        staffInfoActivity.relt_station = Utils.findRequiredViewAsType(view, R.id.relt_station_stafferinfo, "field 'relt_station'", RelativeLayout.class);
        staffInfoActivity.tv_station = Utils.findRequiredViewAsType(view, R.id.tv_station_stafferinfo, "field 'tv_station'", TextView.class);
        staffInfoActivity.tvKehuWeidu = Utils.findRequiredViewAsType(view, R.id.tv_kehu_weidu, "field 'tvKehuWeidu'", TextView.class);
        staffInfoActivity.tvKehuClass = Utils.findRequiredViewAsType(view, R.id.tv_kehu_class, "field 'tvKehuClass'", TextView.class);
        staffInfoActivity.tvGysWeidu = Utils.findRequiredViewAsType(view, R.id.tv_gys_weidu, "field 'tvGysWeidu'", TextView.class);
        staffInfoActivity.tvGysClass = Utils.findRequiredViewAsType(view, R.id.tv_gys_class, "field 'tvGysClass'", TextView.class);
        staffInfoActivity.tvWuliuWeidu = Utils.findRequiredViewAsType(view, R.id.tv_wuliu_weidu, "field 'tvWuliuWeidu'", TextView.class);
        staffInfoActivity.tvWuliuClass = Utils.findRequiredViewAsType(view, R.id.tv_wuliu_class, "field 'tvWuliuClass'", TextView.class);
        staffInfoActivity.rl_area = Utils.findRequiredViewAsType(view, R.id.rl_area, "field 'rl_area'", RelativeLayout.class);
        staffInfoActivity.rl_customer = Utils.findRequiredViewAsType(view, R.id.rl_customer, "field 'rl_customer'", RelativeLayout.class);
        staffInfoActivity.llClass = Utils.findRequiredViewAsType(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
        // sw_operation, sw_onjob and sw_change_customer use the app's own MySwitch type, whereas
        // switch1 is bound as the platform Switch, so the layout views behind them must match
        // those classes.
        staffInfoActivity.sw_operation = Utils.findRequiredViewAsType(view, R.id.sw_operation, "field 'sw_operation'", MySwitch.class);
        staffInfoActivity.sw_onjob = Utils.findRequiredViewAsType(view, R.id.sw_onjob, "field 'sw_onjob'", MySwitch.class);
        staffInfoActivity.tv_station_hint = Utils.findRequiredViewAsType(view, R.id.tv_station_hint, "field 'tv_station_hint'", TextView.class);
        staffInfoActivity.tv_station_attr = Utils.findRequiredViewAsType(view, R.id.tv_station_attr, "field 'tv_station_attr'", TextView.class);
        staffInfoActivity.rl_operation = Utils.findRequiredViewAsType(view, R.id.rl_operation, "field 'rl_operation'", RelativeLayout.class);
        staffInfoActivity.llEdit = Utils.findRequiredViewAsType(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        staffInfoActivity.rl_onj_ob = Utils.findRequiredViewAsType(view, R.id.rl_onj_ob, "field 'rl_onj_ob'", RelativeLayout.class);
        // Views that are both a field and a click target are fetched untyped first, so the same
        // object can be cast into the field, kept in a view field and given a listener; the
        // description names both roles for the error message.
        View view1 = Utils.findRequiredView(view, R.id.relt_bind_mac, "field 'relt_bind_mac' and method 'onViewClick'");
        staffInfoActivity.relt_bind_mac = Utils.castView(view1, R.id.relt_bind_mac, "field 'relt_bind_mac'", RelativeLayout.class);
        this.view2131299173 = view1;
        // The debouncing listener filters rapid repeat clicks before calling doClick, so a double
        // tap does not run the handler twice.
        view1.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                // The clicked view is passed on unchanged, so onViewClick receives the same object
                // that was stored in the activity field and can tell the sources apart by the
                // view.
                staffInfoActivity.onViewClick(view);
            }
        });
        staffInfoActivity.tv_bind_mac = Utils.findRequiredViewAsType(view, R.id.tv_bind_mac, "field 'tv_bind_mac'", TextView.class);
        // relt_station_attr follows the same pattern: it is cast into its field, remembered in
        // view2131299227 and routed to onViewClick.
        View view2 = Utils.findRequiredView(view, R.id.relt_station_attr, "field 'relt_station_attr' and method 'onViewClick'");
        staffInfoActivity.relt_station_attr = Utils.castView(view2, R.id.relt_station_attr, "field 'relt_station_attr'", RelativeLayout.class);
        this.view2131299227 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                staffInfoActivity.onViewClick(view);
            }
        });
        // llDel is bound the same way and shares the one onViewClick handler with the other four
        // click targets.
        View view3 = Utils.findRequiredView(view, R.id.ll_del, "field 'llDel' and method 'onViewClick'");
        staffInfoActivity.llDel = Utils.castView(view3, R.id.ll_del, "field 'llDel'", LinearLayout.class);
        this.view2131298219 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                staffInfoActivity.onViewClick(view);
            }
        });
        staffInfoActivity.dimission_img = Utils.findRequiredViewAsType(view, R.id.dimission_img, "field 'dimission_img'", ImageView.class);
        staffInfoActivity.customer_num_tv = Utils.findRequiredViewAsType(view, R.id.customer_num_tv, "field 'customer_num_tv'", TextView.class);
        staffInfoActivity.sw_change_customer = Utils.findRequiredViewAsType(view, R.id.sw_change_customer, "field 'sw_change_customer'", MySwitch.class);
        staffInfoActivity.rl_customer_power = Utils.findRequiredViewAsType(view, R.id.rl_customer_power, "field 'rl_customer_power'", RelativeLayout.class);
        // cancel_btn gets no field on the activity; the listener and view2131296580 are its only
        // links, so onViewClick sees it only as a View.
        View view4 = Utils.findRequiredView(view, R.id.cancel_btn, "method 'onViewClick'");
        this.view2131296580 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                staffInfoActivity.onViewClick(view);
            }
        });
        // submit_btn is also listener-only, kept in view2131300056 so unbind can clear its
        // listener.
        View view5 = Utils.findRequiredView(view, R.id.submit_btn, "method 'onViewClick'");
        this.view2131300056 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                staffInfoActivity.onViewClick(view);
            }
        });
    }

    /**
     * Subclasses that override this must call it, or the fields and listeners it clears stay in
     * place.
     */
    @Override
    @CallSuper
    public void unbind() {
        StaffInfoActivity staffInfoActivity = this.target;
        // A second call, or a call after a failed constructor that never set target, throws
        // instead of silently doing nothing.
        if (staffInfoActivity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding is marked spent even though the
        // remaining steps still run through the local copy.
        this.target = null;
        // Each field set in the constructor is reset here, so after unbind the activity no longer
        // references its views and any later use of them fails with a null reference.
        staffInfoActivity.appTitle = null;
        staffInfoActivity.staffName = null;
        staffInfoActivity.staffNum = null;
        staffInfoActivity.setStaffHead = null;
        staffInfoActivity.staffTel = null;
        staffInfoActivity.staffInfo = null;
        staffInfoActivity.staffSex = null;
        staffInfoActivity.staffBirth = null;
        staffInfoActivity.staffIdent = null;
        staffInfoActivity.positiveId = null;
        staffInfoActivity.otherSide = null;
        staffInfoActivity.confirmBtn = null;
        staffInfoActivity.staffHeadImg = null;
        staffInfoActivity.lookStaffInfo = null;
        staffInfoActivity.viewStaffInfo = null;
        staffInfoActivity.relt_standardgrouppermission = null;
        staffInfoActivity.rl_power = null;
        staffInfoActivity.rl_show = null;
        staffInfoActivity.rl_class = null;
        staffInfoActivity.ll_kehu = null;
        staffInfoActivity.ll_gys = null;
        staffInfoActivity.ll_wuliu = null;
        staffInfoActivity.switch1 = null;
        staffInfoActivity.relt_changepassword = null;
        staffInfoActivity.relt_station = null;
        staffInfoActivity.tv_station = null;
        staffInfoActivity.tvKehuWeidu = null;
        staffInfoActivity.tvKehuClass = null;
        staffInfoActivity.tvGysWeidu = null;
        staffInfoActivity.tvGysClass = null;
        staffInfoActivity.tvWuliuWeidu = null;
        staffInfoActivity.tvWuliuClass = null;
        staffInfoActivity.rl_area = null;
        staffInfoActivity.rl_customer = null;
        staffInfoActivity.llClass = null;
        staffInfoActivity.sw_operation = null;
        staffInfoActivity.sw_onjob = null;
        staffInfoActivity.tv_station_hint = null;
        staffInfoActivity.tv_station_attr = null;
        staffInfoActivity.rl_operation = null;
        staffInfoActivity.llEdit = null;
        staffInfoActivity.rl_onj_ob = null;
        // The three click-target fields are nulled here like the others; their listeners are
        // detached separately below through the stored view fields.
        staffInfoActivity.relt_bind_mac = null;
        staffInfoActivity.tv_bind_mac = null;
        staffInfoActivity.relt_station_attr = null;
        staffInfoActivity.llDel = null;
        staffInfoActivity.dimission_img = null;
        staffInfoActivity.customer_num_tv = null;
        staffInfoActivity.sw_change_customer = null;
        staffInfoActivity.rl_customer_power = null;
        // Each anonymous listener captured the activity, so clearing it breaks the link from the
        // view back to the activity; the stored view reference is then dropped as well.
        this.view2131299173.setOnClickListener(null);
        this.view2131299173 = null;
        this.view2131299227.setOnClickListener(null);
        this.view2131299227 = null;
        this.view2131298219.setOnClickListener(null);
        this.view2131298219 = null;
        // cancel_btn and submit_btn must be cleared through these fields, as the activity never
        // had references to them.
        this.view2131296580.setOnClickListener(null);
        this.view2131296580 = null;
        this.view2131300056.setOnClickListener(null);
        this.view2131300056 = null;
    }

}
