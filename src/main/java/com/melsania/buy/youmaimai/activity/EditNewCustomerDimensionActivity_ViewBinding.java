/*
 * Binds an EditNewCustomerDimensionActivity to its layout with ButterKnife. The constructor looks
 * up each required view by id and casts it into the activity's fields. For the back icon, the menu
 * text and the add button it also attaches a debouncing click listener that forwards to the
 * activity's onViewClicked. unbind reverses this: it nulls the activity's fields and detaches
 * those three listeners, and it may run only once per binding.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class EditNewCustomerDimensionActivity_ViewBinding implements Unbinder {
    private EditNewCustomerDimensionActivity target;

    /**
     * Holds the three clickable views so unbind can still reach them to clear their listeners
     * after the activity's fields are nulled. All three are null again once unbind has run.
     */
    private View view2131297550;
    private View view2131301151;
    private View view2131296464;

    @UiThread
    public EditNewCustomerDimensionActivity_ViewBinding(EditNewCustomerDimensionActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditNewCustomerDimensionActivity_ViewBinding(final EditNewCustomerDimensionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout. The description string
        // names the field and the method so that error says which binding failed.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
        target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
        view2131297550 = view;
        // The debouncing listener collapses rapid repeat taps into one onViewClicked call. All
        // three clickable views share that one handler, which must tell them apart by the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler are found and type-checked in one call. A layout widget of
        // the wrong type raises an IllegalStateException here instead of a ClassCastException
        // later.
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
        target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
        view2131301151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.et_Dimensionname = Utils.findRequiredViewAsType(source, R.id.et_dimensionname_editnewcustomerdimension, "field 'et_Dimensionname'", EditText.class);
        target.et_Addclassificationnames = Utils.findRequiredViewAsType(source, R.id.et_addclassificationnames_editnewcustomerdimension, "field 'et_Addclassificationnames'", EditText.class);
        target.relt_Designateadministrator = Utils.findRequiredViewAsType(source, R.id.relt_designateadministrator_editnewcustomerdimension, "field 'relt_Designateadministrator'", RelativeLayout.class);
        target.relt_Addcustomer = Utils.findRequiredViewAsType(source, R.id.relt_addcustomer_editnewcustomerdimenslon, "field 'relt_Addcustomer'", RelativeLayout.class);
        target.relt_Designatedstaff = Utils.findRequiredViewAsType(source, R.id.relt_designatedstaff_editnewcustomerdimenslon, "field 'relt_Designatedstaff'", RelativeLayout.class);
        target.rl_Editnewcustomerdimension = Utils.findRequiredViewAsType(source, R.id.rl_editnewcustomerdimension, "field 'rl_Editnewcustomerdimension'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_add_editnewcustomerdimension, "field 'bt_Add' and method 'onViewClicked'");
        target.bt_Add = Utils.castView(view, R.id.bt_add_editnewcustomerdimension, "field 'bt_Add'", Button.class);
        view2131296464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditNewCustomerDimensionActivity target = this.target;
        // A second unbind is treated as misuse and throws instead of silently doing nothing.
        // Clearing target on the next line is what makes this check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_Back = null;
        target.tv_Title = null;
        target.tv_Menu = null;
        target.et_Dimensionname = null;
        target.et_Addclassificationnames = null;
        target.relt_Designateadministrator = null;
        target.relt_Addcustomer = null;
        target.relt_Designatedstaff = null;
        target.rl_Editnewcustomerdimension = null;
        target.bt_Add = null;

        // Detaching the listeners means the views stop holding the anonymous listeners, which
        // capture the activity.
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
        view2131296464.setOnClickListener(null);
        view2131296464 = null;
    }
}
