/*
 * Binds the detail activity's layout views to the activity's fields and sends taps on twenty of
 * those views to the activity's single onViewClick method. The constructor looks up each required
 * id under a root view, casts it to the field's type and attaches a debouncing click listener
 * where a method is bound. Every clicked view is also kept in this object, so that unbind can
 * clear the activity's fields, detach each listener and then refuse any later call. The layout and
 * this class must agree: a missing id or a mismatched view type makes construction throw.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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

public class NoGoodsSaleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; that null is how a second unbind call is
     * detected.
     */
    private NoGoodsSaleDetailActivity target;

    /**
     * These twenty fields hold each view given a click listener, so unbind can reach it again. For
     * the title-left and share views this is the only reference kept, because the activity has no
     * field for them.
     */
    private View supNameTvClickView;
    private View orderDateTvClickView;
    private View addressNameTvClickView;
    private View contactNameTvClickView;
    private View imgOneClickView;
    private View imgOneRemoveClickView;
    private View imgTwoClickView;
    private View imgTwoRemoveClickView;
    private View imgThreeClickView;
    private View imgThreeRemoveClickView;
    private View imgFourClickView;
    private View imgFourRemoveClickView;
    private View postingTvClickView;
    private View payBtnClickView;
    private View toSaleTvClickView;
    private View toFastSaleTvClickView;
    private View lookOrderTvClickView;
    private View talkImgClickView;
    private View titleLeftImgClickView;
    private View titleRightShareClickView;

    /**
     * The activity's layout must already be set when this runs, since every lookup below is
     * required and throws if its id is absent.
     */
    @UiThread
    public NoGoodsSaleDetailActivity_ViewBinding(NoGoodsSaleDetailActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // window's view tree, not only under the content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoGoodsSaleDetailActivity_ViewBinding(final NoGoodsSaleDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns the plain View and throws, quoting this description, if the id
        // is missing. The same view is then cast for the field and also kept as the listener
        // owner, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.sup_name_tv, "field 'sup_name_tv' and method 'onViewClick'");
        target.sup_name_tv = Utils.castView(view, R.id.sup_name_tv, "field 'sup_name_tv'", TextView.class);
        supNameTvClickView = view;
        // DebouncingOnClickListener collapses rapid repeated taps across all its instances, so a
        // quick double tap reaches onViewClick once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here forwards the tapped view to the same method, so onViewClick
                // has to tell the sources apart by the view's id.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_date_tv, "field 'order_date_tv' and method 'onViewClick'");
        target.order_date_tv = Utils.castView(view, R.id.order_date_tv, "field 'order_date_tv'", TextView.class);
        orderDateTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Views with no click method use findRequiredViewAsType, which does the lookup and the
        // cast in one call. Note the layout id ll_edit binds to the field edit_ll; the id and
        // field names differ.
        target.edit_ll = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'edit_ll'", LinearLayout.class);
        target.note_edt = Utils.findRequiredViewAsType(source, R.id.note_edt, "field 'note_edt'", EditText.class);
        target.num_ll = Utils.findRequiredViewAsType(source, R.id.num_ll, "field 'num_ll'", LinearLayout.class);
        target.num_edit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'num_edit'", EditText.class);
        target.price_ll = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'price_ll'", LinearLayout.class);
        target.price_edit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'price_edit'", EditText.class);
        target.site_name_tv = Utils.findRequiredViewAsType(source, R.id.site_name_tv, "field 'site_name_tv'", TextView.class);
        // The address and contact name views get both a field and a listener, while the site and
        // logistic name views around them only get a field.
        view = Utils.findRequiredView(source, R.id.address_name_tv, "field 'address_name_tv' and method 'onViewClick'");
        target.address_name_tv = Utils.castView(view, R.id.address_name_tv, "field 'address_name_tv'", TextView.class);
        addressNameTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.logistic_name_tv = Utils.findRequiredViewAsType(source, R.id.logistic_name_tv, "field 'logistic_name_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.contact_name_tv, "field 'contact_name_tv' and method 'onViewClick'");
        target.contact_name_tv = Utils.castView(view, R.id.contact_name_tv, "field 'contact_name_tv'", TextView.class);
        contactNameTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The audio list, voice container and voice label are bound as plain fields; no listener
        // is attached to any of them.
        target.audioRecycler = Utils.findRequiredViewAsType(source, R.id.audioRecycler, "field 'audioRecycler'", RecyclerView.class);
        target.voice_rl = Utils.findRequiredViewAsType(source, R.id.voice_rl, "field 'voice_rl'", RelativeLayout.class);
        target.voice_tv = Utils.findRequiredViewAsType(source, R.id.voice_tv, "field 'voice_tv'", TextView.class);
        // Four image slots follow, each a pair of image view and remove view. All eight bind in
        // the same way and go to the same handler, so only the view's id tells which slot and
        // which action a tap means.
        view = Utils.findRequiredView(source, R.id.img_one, "field 'imgOne' and method 'onViewClick'");
        target.imgOne = Utils.castView(view, R.id.img_one, "field 'imgOne'", ImageView.class);
        imgOneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_one_remove, "field 'imgOneRemove' and method 'onViewClick'");
        target.imgOneRemove = Utils.castView(view, R.id.img_one_remove, "field 'imgOneRemove'", ImageView.class);
        imgOneRemoveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_two, "field 'imgTwo' and method 'onViewClick'");
        target.imgTwo = Utils.castView(view, R.id.img_two, "field 'imgTwo'", ImageView.class);
        imgTwoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_two_remove, "field 'imgTwoRemove' and method 'onViewClick'");
        target.imgTwoRemove = Utils.castView(view, R.id.img_two_remove, "field 'imgTwoRemove'", ImageView.class);
        imgTwoRemoveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_three, "field 'imgThree' and method 'onViewClick'");
        target.imgThree = Utils.castView(view, R.id.img_three, "field 'imgThree'", ImageView.class);
        imgThreeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_three_remove, "field 'imgThreeRemove' and method 'onViewClick'");
        target.imgThreeRemove = Utils.castView(view, R.id.img_three_remove, "field 'imgThreeRemove'", ImageView.class);
        imgThreeRemoveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_four, "field 'imgFour' and method 'onViewClick'");
        target.imgFour = Utils.castView(view, R.id.img_four, "field 'imgFour'", ImageView.class);
        imgFourClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_four_remove, "field 'imgFourRemove' and method 'onViewClick'");
        target.imgFourRemove = Utils.castView(view, R.id.img_four_remove, "field 'imgFourRemove'", ImageView.class);
        imgFourRemoveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The posting label is bound after the four image pairs and follows the same
        // field-plus-listener pattern.
        view = Utils.findRequiredView(source, R.id.posting_tv, "field 'postingTv' and method 'onViewClick'");
        target.postingTv = Utils.castView(view, R.id.posting_tv, "field 'postingTv'", TextView.class);
        postingTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The customer and supplier containers are bound as fields only, without any listener.
        target.llCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
        target.llSupplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'llSupplier'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClick'");
        // pay_btn is typed as TextView, not Button; castView accepts any subclass of the requested
        // type, so a Button in the layout still binds here.
        target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
        payBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_sale_tv, "field 'toSaleTv' and method 'onViewClick'");
        target.toSaleTv = Utils.castView(view, R.id.to_sale_tv, "field 'toSaleTv'", TextView.class);
        toSaleTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_fast_sale_tv, "field 'toFastSaleTv' and method 'onViewClick'");
        target.toFastSaleTv = Utils.castView(view, R.id.to_fast_sale_tv, "field 'toFastSaleTv'", TextView.class);
        toFastSaleTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The delete-state button is held as a field only; nothing here listens for its clicks.
        target.bt_del_state = Utils.findRequiredViewAsType(source, R.id.bt_del_state, "field 'bt_del_state'", Button.class);
        // The look-order label and talk image both get a field and a listener, like the views
        // above.
        view = Utils.findRequiredView(source, R.id.look_order_tv, "field 'look_order_tv' and method 'onViewClick'");
        target.look_order_tv = Utils.castView(view, R.id.look_order_tv, "field 'look_order_tv'", TextView.class);
        lookOrderTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.talk_img, "field 'talk_img' and method 'onViewClick'");
        target.talk_img = Utils.castView(view, R.id.talk_img, "field 'talk_img'", ImageView.class);
        talkImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // From here to the title views, the goods list, horizontal scroll area, seek bar and total
        // rows are bound as fields only.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smart_goods_ll = Utils.findRequiredViewAsType(source, R.id.smart_goods_ll, "field 'smart_goods_ll'", LinearLayout.class);

        target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
        // The cast requires the layout element to be this custom scroll view class or a subclass
        // of it; a plain horizontal scroll view would make the lookup throw.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'mSeekBar'", SeekBar.class);

        target.total_ll = Utils.findRequiredViewAsType(source, R.id.total_ll, "field 'total_ll'", LinearLayout.class);

        target.smart_total_rl = Utils.findRequiredViewAsType(source, R.id.smart_total_rl, "field 'smart_total_rl'", RelativeLayout.class);
        target.in_price_tv = Utils.findRequiredViewAsType(source, R.id.in_price_tv, "field 'in_price_tv'", TextView.class);
        target.in_count_tv = Utils.findRequiredViewAsType(source, R.id.in_count_tv, "field 'in_count_tv'", TextView.class);
        target.in_num_tv = Utils.findRequiredViewAsType(source, R.id.in_num_tv, "field 'in_num_tv'", TextView.class);
        // The description names only the method because no activity field receives this view; it
        // is reachable afterwards only through titleLeftImgClickView.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
        titleLeftImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Same as the title-left view: a listener with no activity field, stored only in
        // titleRightShareClickView.
        view = Utils.findRequiredView(source, R.id.title_right_share, "method 'onViewClick'");
        titleRightShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Undoes the constructor's work. It may run once per binding, and subclasses that override it
     * must call this version too.
     */
    @Override
    @CallSuper
    public void unbind() {
        NoGoodsSaleDetailActivity target = this.target;
        // After the first call target is null, so a second call lands here and throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the binding drops its own link to the activity
        // even though the local copy is still used below.
        this.target = null;

        // Resets every activity field the constructor assigned, so the activity stops holding
        // views after unbinding. A field added to the constructor must also be added here, or it
        // keeps its view.
        target.sup_name_tv = null;
        target.order_date_tv = null;
        target.edit_ll = null;
        target.note_edt = null;
        target.num_ll = null;
        target.num_edit = null;
        target.price_ll = null;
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
        target.imgThree = null;
        target.imgThreeRemove = null;
        target.imgFour = null;
        target.imgFourRemove = null;
        target.postingTv = null;
        target.llCustomer = null;
        target.llSupplier = null;
        target.payBtn = null;
        target.toSaleTv = null;
        target.toFastSaleTv = null;
        target.bt_del_state = null;
        target.look_order_tv = null;
        target.talk_img = null;
        target.recyclerView = null;

        target.smart_goods_ll = null;

        target.goodsTitleLayout = null;
        target.scrollView = null;
        target.mSeekBar = null;

        target.total_ll = null;

        target.smart_total_rl = null;
        target.in_price_tv= null;
        target.in_count_tv = null;
        target.in_num_tv = null;

        // Each listener captured the activity, so removing it from the view cuts the path from a
        // surviving view back to the activity. The stored view is then nulled so this binding no
        // longer holds it either.
        supNameTvClickView.setOnClickListener(null);
        supNameTvClickView = null;
        orderDateTvClickView.setOnClickListener(null);
        orderDateTvClickView = null;
        addressNameTvClickView.setOnClickListener(null);
        addressNameTvClickView = null;
        contactNameTvClickView.setOnClickListener(null);
        contactNameTvClickView = null;
        imgOneClickView.setOnClickListener(null);
        imgOneClickView = null;
        imgOneRemoveClickView.setOnClickListener(null);
        imgOneRemoveClickView = null;
        imgTwoClickView.setOnClickListener(null);
        imgTwoClickView = null;
        imgTwoRemoveClickView.setOnClickListener(null);
        imgTwoRemoveClickView = null;
        imgThreeClickView.setOnClickListener(null);
        imgThreeClickView = null;
        imgThreeRemoveClickView.setOnClickListener(null);
        imgThreeRemoveClickView = null;
        imgFourClickView.setOnClickListener(null);
        imgFourClickView = null;
        imgFourRemoveClickView.setOnClickListener(null);
        imgFourRemoveClickView = null;
        postingTvClickView.setOnClickListener(null);
        postingTvClickView = null;
        payBtnClickView.setOnClickListener(null);
        payBtnClickView = null;
        toSaleTvClickView.setOnClickListener(null);
        toSaleTvClickView = null;
        toFastSaleTvClickView.setOnClickListener(null);
        toFastSaleTvClickView = null;
        lookOrderTvClickView.setOnClickListener(null);
        lookOrderTvClickView = null;
        talkImgClickView.setOnClickListener(null);
        talkImgClickView = null;
        // The two title views are detached last, in the same way as the others, though the
        // activity never had fields for them.
        titleLeftImgClickView.setOnClickListener(null);
        titleLeftImgClickView = null;
        titleRightShareClickView.setOnClickListener(null);
        titleRightShareClickView = null;
    }
}
