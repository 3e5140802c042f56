/*
 * Binds the count dialog's views and clicks. The constructor stores six views on the dialog's
 * fields and keeps the seven clickable views locally so their listeners can be removed later. Each
 * clickable view gets a debouncing listener that calls the dialog's single onViewClick. unbind
 * clears the fields and listeners and may run only once. The one-argument form searches the dialog
 * window's decor view, so it has to run after setContentView, as onCreate does through
 * ButterKnife.bind.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class DetailChangeGoodsCountDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private DetailChangeGoodsCountDialog target;

    /**
     * The fields hold every view with a click listener, including the three that are also dialog
     * fields, so unbind can reach each one.
     */
    private View smallUnitTvView;
    private View bigUnitTvView;
    private View cmCountTvView;
    private View sumbitBtnView;
    private View rlCountJianView;
    private View rlCountJiaView;
    private View llOutsideView;

    @UiThread
    public DetailChangeGoodsCountDialog_ViewBinding(DetailChangeGoodsCountDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailChangeGoodsCountDialog_ViewBinding(final DetailChangeGoodsCountDialog target, View source) {
        this.target = target;

        View view;
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
        // The unit labels and cm_count_tv are looked up once and used both as a field and as a
        // click target; castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.small_unit_tv, "field 'smallUnitTv' and method 'onViewClick'");
        target.smallUnitTv = Utils.castView(view, R.id.small_unit_tv, "field 'smallUnitTv'", TextView.class);
        smallUnitTvView = view;
        // Debouncing drops repeat clicks that arrive before the current one has been handled, e.g.
        // a fast double tap on the plus button adds 1, not 2.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.big_unit_tv, "field 'bigUnitTv' and method 'onViewClick'");
        target.bigUnitTv = Utils.castView(view, R.id.big_unit_tv, "field 'bigUnitTv'", TextView.class);
        bigUnitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // countEdit has no click binding; its text and Done-key handling are set up by the dialog
        // itself in setData.
        target.countEdit = Utils.findRequiredViewAsType(source, R.id.count_edit, "field 'countEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cm_count_tv, "field 'cmCountTv' and method 'onViewClick'");
        target.cmCountTv = Utils.castView(view, R.id.cm_count_tv, "field 'cmCountTv'", TextView.class);
        cmCountTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
        // The submit, minus, plus and outside views have no dialog field and are bound only for
        // clicks.
        view = Utils.findRequiredView(source, R.id.sumbit_btn, "method 'onViewClick'");
        sumbitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_count_jian, "method 'onViewClick'");
        rlCountJianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_count_jia, "method 'onViewClick'");
        rlCountJiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The outside-area view makes onViewClick dismiss the dialog.
        view = Utils.findRequiredView(source, R.id.ll_outside, "method 'onViewClick'");
        llOutsideView = view;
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
        DetailChangeGoodsCountDialog target = this.target;
        // A second unbind call throws here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the dialog's fields means any later use of them after unbind fails with a
        // NullPointerException.
        target.goodsNameTv = null;
        target.smallUnitTv = null;
        target.bigUnitTv = null;
        target.countEdit = null;
        target.cmCountTv = null;
        target.ll_activity = null;

        // Removing each listener drops the reference from the view back to the dialog through the
        // anonymous class.
        smallUnitTvView.setOnClickListener(null);
        smallUnitTvView = null;
        bigUnitTvView.setOnClickListener(null);
        bigUnitTvView = null;
        cmCountTvView.setOnClickListener(null);
        cmCountTvView = null;
        sumbitBtnView.setOnClickListener(null);
        sumbitBtnView = null;
        rlCountJianView.setOnClickListener(null);
        rlCountJianView = null;
        rlCountJiaView.setOnClickListener(null);
        rlCountJiaView = null;
        llOutsideView.setOnClickListener(null);
        llOutsideView = null;
    }
}
