/*
 * Connects AdjustPrintActivity to its layout. The constructor looks up ten views by id and stores
 * them in the activity's fields. It also gives five clickable views a debouncing listener that
 * forwards to onViewClick. Those five views are kept in fields so that unbind can detach their
 * listeners before clearing them and the activity's view fields.
 */
package com.melsania.buy.youmaimai.ui.receivableadjust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AdjustPrintActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings have already
     * been released.
     */
    private AdjustPrintActivity target;

    /**
     * One field per clickable view, kept so unbind can remove its listener. The two-argument
     * constructor sets which view each field holds.
     */
    private View view2131300209;
    private View view2131299059;
    private View view2131301659;
    private View view2131299847;
    private View view2131299842;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set; onCreate calls setContentView before ButterKnife.bind.
     */
    @UiThread
    public AdjustPrintActivity_ViewBinding(AdjustPrintActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdjustPrintActivity_ViewBinding(final AdjustPrintActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when an id is missing or its view has a different type, so
        // the layout must contain all ten views with these types.
        target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
        target.sheetTitleTv = Utils.findRequiredViewAsType(source, R.id.sheet_title_tv, "field 'sheetTitleTv'", TextView.class);
        target.sheetIdTv = Utils.findRequiredViewAsType(source, R.id.sheet_id_tv, "field 'sheetIdTv'", TextView.class);
        target.sheetDateTv = Utils.findRequiredViewAsType(source, R.id.sheet_date_tv, "field 'sheetDateTv'", TextView.class);
        target.applySignImg = Utils.findRequiredViewAsType(source, R.id.apply_sign_img, "field 'applySignImg'", ImageView.class);
        target.fzSignImg = Utils.findRequiredViewAsType(source, R.id.fz_sign_img, "field 'fzSignImg'", ImageView.class);
        target.cwSignImg = Utils.findRequiredViewAsType(source, R.id.cw_sign_img, "field 'cwSignImg'", ImageView.class);
        target.spSignImg = Utils.findRequiredViewAsType(source, R.id.sp_sign_img, "field 'spSignImg'", ImageView.class);
        // All five listeners forward to the same onViewClick, which dispatches on the clicked
        // view's id. DebouncingOnClickListener suppresses rapid repeated clicks.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
        view2131300209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'onViewClick'");
        view2131301659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_btn, "method 'onViewClick'");
        view2131299842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.print_tv, "method 'onViewClick'");
        view2131299059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_pc_tv, "method 'onViewClick'");
        view2131299847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is already null. Otherwise it
     * clears the activity's view fields and removes each click listener, so none of the views
     * keeps a reference to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        AdjustPrintActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_center_text = null;
        target.nestedScrollView = null;
        target.tableLayout = null;
        target.sheetTitleTv = null;
        target.sheetIdTv = null;
        target.sheetDateTv = null;
        target.applySignImg = null;
        target.fzSignImg = null;
        target.cwSignImg = null;
        target.spSignImg = null;

        view2131300209.setOnClickListener(null);
        view2131300209 = null;
        view2131299059.setOnClickListener(null);
        view2131299059 = null;
        view2131299847.setOnClickListener(null);
        view2131299847 = null;
        view2131299842.setOnClickListener(null);
        view2131299842 = null;
        view2131301659.setOnClickListener(null);
        view2131301659 = null;
    }
}
