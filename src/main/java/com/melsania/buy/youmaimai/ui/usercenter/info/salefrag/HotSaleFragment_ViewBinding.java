/*
 * Assigns HotSaleFragment's seven view fields from a root view and sends clicks on tv_person,
 * tv_department and ll_add to HotSaleFragment.click. Each clickable view is also kept in a field
 * of its own so that unbind can remove its listener later. unbind nulls every fragment field and
 * listener, and a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.salefrag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HotSaleFragment_ViewBinding implements Unbinder {
    private HotSaleFragment target;

    private View tvPersonView;
    private View tvDepartmentView;
    private View llAddView;

    @UiThread
    public HotSaleFragment_ViewBinding(final HotSaleFragment target, View source) {
        this.target = target;

        target.et_hot_phone = Utils.findRequiredViewAsType(source, R.id.et_hot_phone, "field 'et_hot_phone'", EditText.class);
        View view;
        // The view is first found untyped so the same instance can get the listener, then cast
        // separately for the typed field. The description string names both the field and the
        // click method for error messages.
        view = Utils.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'click'");
        target.tv_person = Utils.castView(view, R.id.tv_person, "field 'tv_person'", TextView.class);
        tvPersonView = view;
        // DebouncingOnClickListener is ButterKnife's listener that ignores rapid repeat clicks, so
        // a quick double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_person_tel = Utils.findRequiredViewAsType(source, R.id.tv_person_tel, "field 'tv_person_tel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_department, "field 'tv_department' and method 'click'");
        target.tv_department = Utils.castView(view, R.id.tv_department, "field 'tv_department'", TextView.class);
        tvDepartmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'click'");
        target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
        llAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotSaleFragment target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_hot_phone = null;
        target.tv_person = null;
        target.tv_person_tel = null;
        target.tv_department = null;
        target.rv_list = null;
        target.iv_add = null;
        target.ll_add = null;

        // Removing the listeners stops the views from keeping the fragment reachable through
        // target after unbind.
        tvPersonView.setOnClickListener(null);
        tvPersonView = null;
        tvDepartmentView.setOnClickListener(null);
        tvDepartmentView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
    }
}
