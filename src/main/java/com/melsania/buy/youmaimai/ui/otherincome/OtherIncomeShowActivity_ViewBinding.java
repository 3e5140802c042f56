/*
 * Connects OtherIncomeShowActivity to its layout. Twenty views are stored in activity fields, and
 * thirteen views get debounced click listeners that all call the activity's onViewClick. Five
 * views, the four sign labels and the center text, are both fields and click targets. Each of
 * those is looked up once as a plain View, cast to TextView for its field, and then given a
 * listener. unbind clears all twenty fields, then detaches and drops the thirteen listener views,
 * and it may run only once.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OtherIncomeShowActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which makes a repeated unbind throw.
     */
    private OtherIncomeShowActivity target;

    /**
     * Holds one reference per click target so unbind can remove its listener. Five of these point
     * to the same objects as activity fields, which unbind nulls separately.
     */
    private View applySignView;
    private View fzSignView;
    private View cwSignView;
    private View spSignView;
    private View centerTvView;
    private View titleLeftImgView;
    private View logRecordTvView;
    private View tvShareView;
    private View rlDelView;
    private View tvSaveImageView;
    private View fileTvView;
    private View sendBtnView;
    private View printBtnView;

    @UiThread
    public OtherIncomeShowActivity_ViewBinding(OtherIncomeShowActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherIncomeShowActivity_ViewBinding(final OtherIncomeShowActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing or the view has the wrong type, so layout
        // changes show up as a failure at binding time.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
        target.sheetTitleTv = Utils.findRequiredViewAsType(source, R.id.sheet_title_tv, "field 'sheetTitleTv'", TextView.class);
        target.sheetIdTv = Utils.findRequiredViewAsType(source, R.id.sheet_id_tv, "field 'sheetIdTv'", TextView.class);
        target.sheetTypeTv = Utils.findRequiredViewAsType(source, R.id.sheet_type_tv, "field 'sheetTypeTv'", TextView.class);
        target.sheetDateTv = Utils.findRequiredViewAsType(source, R.id.sheet_date_tv, "field 'sheetDateTv'", TextView.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
        target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
        target.contactPhoneTv = Utils.findRequiredViewAsType(source, R.id.contact_phone_tv, "field 'contactPhoneTv'", TextView.class);
        target.applySignImg = Utils.findRequiredViewAsType(source, R.id.apply_sign_img, "field 'applySignImg'", ImageView.class);
        target.fzSignImg = Utils.findRequiredViewAsType(source, R.id.fz_sign_img, "field 'fzSignImg'", ImageView.class);
        target.cwSignImg = Utils.findRequiredViewAsType(source, R.id.cw_sign_img, "field 'cwSignImg'", ImageView.class);
        target.spSignImg = Utils.findRequiredViewAsType(source, R.id.sp_sign_img, "field 'spSignImg'", ImageView.class);
        // The view is looked up once so the same object serves both the field and the listener.
        // The description string names both uses for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.apply_sign, "field 'applySignTv' and method 'onViewClick'");
        // castView throws if the view under this id is not a TextView. Its message names only the
        // field.
        target.applySignTv = Utils.castView(view, R.id.apply_sign, "field 'applySignTv'", TextView.class);
        applySignView = view;
        // A tap on a sign label reaches the same onViewClick as every other click target here, so
        // the activity must branch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fz_sign, "field 'fzSignTv' and method 'onViewClick'");
        target.fzSignTv = Utils.castView(view, R.id.fz_sign, "field 'fzSignTv'", TextView.class);
        fzSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cw_sign, "field 'cwSignTv' and method 'onViewClick'");
        target.cwSignTv = Utils.castView(view, R.id.cw_sign, "field 'cwSignTv'", TextView.class);
        cwSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sp_sign, "field 'spSignTv' and method 'onViewClick'");
        target.spSignTv = Utils.castView(view, R.id.sp_sign, "field 'spSignTv'", TextView.class);
        spSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // center_tv follows the same field-plus-listener pattern as the four sign labels.
        view = Utils.findRequiredView(source, R.id.center_tv, "field 'centerTv' and method 'onViewClick'");
        target.centerTv = Utils.castView(view, R.id.center_tv, "field 'centerTv'", TextView.class);
        centerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // hintLayout and barImg are plain fields with no listener. Lookup order has no effect
        // beyond which missing id is reported first.
        target.hintLayout = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'hintLayout'", RelativeLayout.class);
        target.barImg = Utils.findRequiredViewAsType(source, R.id.bar_img, "field 'barImg'", ImageView.class);
        // The remaining eight views are click targets only, and the activity keeps no field for
        // them.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
        titleLeftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.log_record_tv, "method 'onViewClick'");
        logRecordTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_del, "method 'onViewClick'");
        rlDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'onViewClick'");
        tvSaveImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.file_tv, "method 'onViewClick'");
        fileTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_btn, "method 'onViewClick'");
        sendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The last click target. Like the others, it forwards the clicked view itself, so
        // onViewClick can match on print_btn's id.
        view = Utils.findRequiredView(source, R.id.print_btn, "method 'onViewClick'");
        printBtnView = view;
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
        OtherIncomeShowActivity target = this.target;
        // A second call throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled first, including the five that share objects with listener views. The
        // local View references below still hold those objects, so the listener removal that
        // follows still works.
        target.nestedScrollView = null;
        target.tableLayout = null;
        target.sheetTitleTv = null;
        target.sheetIdTv = null;
        target.sheetTypeTv = null;
        target.sheetDateTv = null;
        target.companyNameTv = null;
        target.contactNameTv = null;
        target.contactPhoneTv = null;
        target.applySignImg = null;
        target.fzSignImg = null;
        target.cwSignImg = null;
        target.spSignImg = null;
        target.applySignTv = null;
        target.fzSignTv = null;
        target.cwSignTv = null;
        target.spSignTv = null;
        target.centerTv = null;
        target.hintLayout = null;
        target.barImg = null;

        // The anonymous listeners capture the activity. Clearing each one stops views that outlive
        // the activity from keeping it reachable.
        applySignView.setOnClickListener(null);
        applySignView = null;
        fzSignView.setOnClickListener(null);
        fzSignView = null;
        cwSignView.setOnClickListener(null);
        cwSignView = null;
        spSignView.setOnClickListener(null);
        spSignView = null;
        centerTvView.setOnClickListener(null);
        centerTvView = null;
        titleLeftImgView.setOnClickListener(null);
        titleLeftImgView = null;
        logRecordTvView.setOnClickListener(null);
        logRecordTvView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        rlDelView.setOnClickListener(null);
        rlDelView = null;
        tvSaveImageView.setOnClickListener(null);
        tvSaveImageView = null;
        fileTvView.setOnClickListener(null);
        fileTvView = null;
        sendBtnView.setOnClickListener(null);
        sendBtnView = null;
        // Removing the last listener before dropping the reference leaves no click path back into
        // the released activity.
        printBtnView.setOnClickListener(null);
        printBtnView = null;
    }
}
