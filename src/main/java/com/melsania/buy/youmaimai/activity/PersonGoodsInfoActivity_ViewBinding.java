/*
 * Connects a PersonGoodsInfoActivity to the views of its layout and routes clicks from many of
 * those views to the activity's onChangeUnit(View) handler. The constructor looks up each view
 * under a root view, checks its type and stores it in a field on the activity. For every view that
 * gets a click handler, it also keeps a private reference, so that unbind() can detach that
 * handler later. Construct the binder on the UI thread once the layout is in place, and call
 * unbind() exactly once when the views should be released. A second unbind() call throws.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.ExtendedEditText;

/**
 * Binder for one activity instance; it holds the activity plus every view that received a click
 * listener, and owns the job of undoing both in unbind().
 */
public class PersonGoodsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); while non-null the bindings are live, and a
     * null here is how unbind() detects that it has already run.
     */
    private PersonGoodsInfoActivity target;
    /**
     * Each of these fields holds one view that received a DebouncingOnClickListener below; they
     * exist because unbind() must reach those views after the activity's fields are nulled, and
     * several of them (for example the ones found by R.id.tv_small or R.id.ll_price_manager) are
     * stored nowhere else.
     */
    private View view2131300743;
    private View view2131297307;
    private View view2131300901;
    private View view2131300904;
    private View view2131300893;
    private View view2131297854;
    private View view2131297750;
    private View view2131301545;
    private View view2131297532;
    private View view2131297779;
    private View view2131297780;
    private View view2131298333;
    private View view2131298451;
    private View view2131301807;
    private View view2131300459;
    private View view2131301821;
    private View view2131300605;
    private View view2131301891;
    private View view2131301494;
    private View view2131300460;
    private View view2131301803;
    private View view2131300465;
    private View view2131301806;
    private View view2131300462;
    private View view2131301805;
    private View view2131300461;
    private View view2131301804;
    private View view2131301519;
    private View view2131301169;
    private View view2131301646;
    private View view2131300678;
    private View view2131301106;
    private View view2131301062;
    private View view2131301019;
    private View view2131300880;
    private View view2131300660;
    private View view2131301922;
    private View view2131300897;
    private View view2131301502;

    /**
     * Convenience form that binds against the whole window of the activity.
     */
    @UiThread
    public PersonGoodsInfoActivity_ViewBinding(PersonGoodsInfoActivity target) {
        // Lookups search under the window's decor view, so the content layout must already be
        // attached; if a required id is not yet in the hierarchy, the delegated constructor throws
        // on the first missing view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all the work: for each view it finds the view by R.id under source, checks its class,
     * and assigns it to the matching activity field; for clickable views it also installs a
     * listener. Any missing id or wrong class throws immediately, leaving the binder partly
     * filled, so the layout and the field types must stay in step.
     */
    @UiThread
    public PersonGoodsInfoActivity_ViewBinding(PersonGoodsInfoActivity target, View source) {
        // Stored before any lookup so the listener closures and unbind() share the same activity
        // reference.
        this.target = target;

        // Scratch holder reused for every view that needs both a field cast and a click listener.
        View view;
        // findRequiredViewAsType does the lookup and the class check in one call; the quoted
        // description only feeds the error message when the view is absent or of another type.
        target.goodsErp = Utils.findRequiredViewAsType(source, R.id.goods_erp, "field 'goodsErp'", EditText.class);
        target.relt_bigadjustmentprice = Utils.findRequiredViewAsType(source, R.id.relt_bigadjustmentprice_persongoodsinfo, "field 'relt_bigadjustmentprice'", LinearLayout.class);
        target.relt_smalladjustmentprice = Utils.findRequiredViewAsType(source, R.id.relt_smalladjustmentprice_persongoodsinfo, "field 'relt_smalladjustmentprice'", LinearLayout.class);
        target.relt_bigsellprice = Utils.findRequiredViewAsType(source, R.id.relt_bigsellprice_persongoodsinfo, "field 'relt_bigsellprice'", LinearLayout.class);
        // Views that also get a click handler are fetched untyped first, because the raw View is
        // needed for the listener and for the private field, and only then cast for the activity
        // field; the description names both the field and the method so a failure points at
        // either.
        view = Utils.findRequiredView(source, R.id.tv_ddddddddd, "field 'tv_ddddddddd' and method 'onChangeUnit'");
        // castView checks the already-found view against TextView; a layout change to an
        // incompatible widget fails here rather than later in the activity.
        target.tv_ddddddddd = Utils.castView(view, R.id.tv_ddddddddd, "field 'tv_ddddddddd'", TextView.class);
        // Kept so unbind() can remove this view's listener even after target.tv_ddddddddd has been
        // set to null.
        view2131300743 = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the re-enable
        // posted by the previous click has run on the main thread; that flag is shared by all its
        // instances, so two quick taps on any two views bound here count as one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this binder calls the same onChangeUnit, so the View
                // passed in is the only thing that tells one source from another in the activity.
                target.onChangeUnit(p0);
            }
        });
        target.tv_smallcostprice = Utils.findRequiredViewAsType(source, R.id.tv_smallcostprice_persongoodsinfo, "field 'tv_smallcostprice'", TextView.class);
        // Receives an EditText even though the sibling small cost and adjustment fields are
        // TextViews, so the view at this id must be editable.
        target.tv_smallsellprice = Utils.findRequiredViewAsType(source, R.id.tv_smallsellprice_persongoodsinfo, "field 'tv_smallsellprice'", EditText.class);
        target.tv_smalladjustmentprice = Utils.findRequiredViewAsType(source, R.id.tv_smalladjustmentprice_persongoodsinfo, "field 'tv_smalladjustmentprice'", TextView.class);
        target.tv_bigcostprice = Utils.findRequiredViewAsType(source, R.id.tv_bigcostprice_persongoodsinfo, "field 'tv_bigcostprice'", TextView.class);
        // As with the small sell price, the big sell price view must be an EditText.
        target.tv_bigsellprice = Utils.findRequiredViewAsType(source, R.id.tv_bigsellprice_persongoodsinfo, "field 'tv_bigsellprice'", EditText.class);
        target.tv_bigadjustmentprice = Utils.findRequiredViewAsType(source, R.id.tv_bigadjustmentprice_persongoodsinfo, "field 'tv_bigadjustmentprice'", TextView.class);
        // The four min/max price inputs, big and small, are all EditText; the two guide inputs
        // that follow are separate views with their own ids.
        target.et_big_min_price = Utils.findRequiredViewAsType(source, R.id.et_big_min_price, "field 'et_big_min_price'", EditText.class);
        target.et_big_max_price = Utils.findRequiredViewAsType(source, R.id.et_big_max_price, "field 'et_big_max_price'", EditText.class);
        target.et_small_min_price = Utils.findRequiredViewAsType(source, R.id.et_small_min_price, "field 'et_small_min_price'", EditText.class);
        target.et_small_max_price = Utils.findRequiredViewAsType(source, R.id.et_small_max_price, "field 'et_small_max_price'", EditText.class);
        target.et_big_min_price_guide = Utils.findRequiredViewAsType(source, R.id.et_big_min_price_guide, "field 'et_big_min_price_guide'", EditText.class);
        target.et_big_max_price_guide = Utils.findRequiredViewAsType(source, R.id.et_big_max_price_guide, "field 'et_big_max_price_guide'", EditText.class);
        // Plain image lookup with no listener; the clickable view found later by R.id.tv_temp is a
        // different view and is not stored in iv_temp.
        target.iv_temp = Utils.findRequiredViewAsType(source, R.id.iv_temp, "field 'iv_temp'", ImageView.class);
        target.tv_promotion_start_time = Utils.findRequiredViewAsType(source, R.id.tv_promotion_start_time, "field 'tv_promotion_start_time'", TextView.class);
        target.tv_promotion_end_time = Utils.findRequiredViewAsType(source, R.id.tv_promotion_end_time, "field 'tv_promotion_end_time'", TextView.class);
        target.goodsBrand = Utils.findRequiredViewAsType(source, R.id.goods_brand, "field 'goodsBrand'", TextView.class);
        target.goodsCat = Utils.findRequiredViewAsType(source, R.id.goods_cat, "field 'goodsCat'", TextView.class);
        // goods_attr is both stored and clickable, routed to the same onChangeUnit handler as the
        // unit label above.
        view = Utils.findRequiredView(source, R.id.goods_attr, "field 'goods_attr' and method 'onChangeUnit'");
        target.goods_attr = Utils.castView(view, R.id.goods_attr, "field 'goods_attr'", TextView.class);
        // Retained for listener removal in unbind().
        view2131297307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        target.tv_small_unit = Utils.findRequiredViewAsType(source, R.id.tv_small_unit, "field 'tv_small_unit'", TextView.class);
        target.tv_big_unit = Utils.findRequiredViewAsType(source, R.id.tv_big_unit, "field 'tv_big_unit'", TextView.class);
        // basePrice and bigPrice, found further down, are both EditText inputs.
        target.basePrice = Utils.findRequiredViewAsType(source, R.id.base_price, "field 'basePrice'", EditText.class);
        target.goods_head_img = Utils.findRequiredViewAsType(source, R.id.goods_head_img, "field 'goods_head_img'", ImageView.class);
        target.rl_head_img = Utils.findRequiredViewAsType(source, R.id.rl_head_img, "field 'rl_head_img'", RelativeLayout.class);
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        target.setGoodsjarLogo = Utils.findRequiredViewAsType(source, R.id.set_goodsjarLogo, "field 'setGoodsjarLogo'", ImageView.class);
        target.brandSelect = Utils.findRequiredViewAsType(source, R.id.brand_select, "field 'brandSelect'", Button.class);
        target.typeSelect = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'typeSelect'", Button.class);
        target.sunitSelect = Utils.findRequiredViewAsType(source, R.id.sunit_select, "field 'sunitSelect'", Button.class);
        target.relt_bindingstandard = Utils.findRequiredViewAsType(source, R.id.relt_bindingstandard_persongoodsinfo, "field 'relt_bindingstandard'", LinearLayout.class);
        target.goodsphoto = Utils.findRequiredViewAsType(source, R.id.goodsphoto, "field 'goodsphoto'", Button.class);
        target.bigPrice = Utils.findRequiredViewAsType(source, R.id.big_price, "field 'bigPrice'", EditText.class);
        // The field name differs from the layout id; only R.id.iv_back decides which view is
        // found, the quoted name is used for messages only.
        target.goodinfoBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'goodinfoBack'", ImageView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", EditText.class);
        target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", Button.class);
        // Switch from the framework widget package; a compat or material switch in the layout
        // would need to be a subclass of android.widget.Switch to pass the cast.
        target.goodsToHead = Utils.findRequiredViewAsType(source, R.id.goods_to_head, "field 'goodsToHead'", Switch.class);
        target.editBottom = Utils.findRequiredViewAsType(source, R.id.edit_bottom, "field 'editBottom'", LinearLayout.class);
        target.addBottom = Utils.findRequiredViewAsType(source, R.id.add_bottom, "field 'addBottom'", LinearLayout.class);
        target.confirmBtn2 = Utils.findRequiredViewAsType(source, R.id.confirm_btn2, "field 'confirmBtn2'", Button.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.ll_unit = Utils.findRequiredViewAsType(source, R.id.ll_unit, "field 'll_unit'", LinearLayout.class);
        target.ll_big_unit = Utils.findRequiredViewAsType(source, R.id.ll_big_unit, "field 'll_big_unit'", LinearLayout.class);
        target.ll_price_big = Utils.findRequiredViewAsType(source, R.id.ll_price_big, "field 'll_price_big'", LinearLayout.class);
        target.tv_storagetemperature = Utils.findRequiredViewAsType(source, R.id.tv_storagetemperature_persongoodsinfo, "field 'tv_storagetemperature'", TextView.class);
        target.tv_unitconversionone = Utils.findRequiredViewAsType(source, R.id.tv_unitconversionone_persongoodsinfo, "field 'tv_unitconversionone'", TextView.class);
        target.tv_unitconversiontwo = Utils.findRequiredViewAsType(source, R.id.tv_unitconversiontwo_persongoodsinfo, "field 'tv_unitconversiontwo'", TextView.class);
        target.tv_volumeinformation = Utils.findRequiredViewAsType(source, R.id.tv_volumeinformation_persongoodsinfo, "field 'tv_volumeinformation'", TextView.class);
        target.tv_loadingparameters = Utils.findRequiredViewAsType(source, R.id.tv_loadingparameters_persongoodsinfo, "field 'tv_loadingparameters'", TextView.class);
        target.et_bagsnumber = Utils.findRequiredViewAsType(source, R.id.et_bagsnumber_persongoodsinfo, "field 'et_bagsnumber'", EditText.class);
        // The box weight and bag weight inputs must be ExtendedEditText or a subclass; a plain
        // EditText at these ids fails the cast.
        target.et_boxweight = Utils.findRequiredViewAsType(source, R.id.et_boxweight_persongoodsinfo, "field 'et_boxweight'", ExtendedEditText.class);
        target.et_bagweight = Utils.findRequiredViewAsType(source, R.id.et_bagweight_persongoodsinfo, "field 'et_bagweight'", ExtendedEditText.class);
        // This is the view with id tv_fresh_persongoodsinfo; the clickable view found later by
        // R.id.tv_fresh is a different view and is not stored in this field.
        target.tv_fresh = Utils.findRequiredViewAsType(source, R.id.tv_fresh_persongoodsinfo, "field 'tv_fresh'", TextView.class);
        target.tv_copycode = Utils.findRequiredViewAsType(source, R.id.tv_copycode_persongoodsinfo, "field 'tv_copycode'", TextView.class);
        // Despite the et_ prefix, et_bind and et_bind_mrgys are only required to be TextView.
        target.et_bind = Utils.findRequiredViewAsType(source, R.id.et_bind_persongoodsinfo, "field 'et_bind'", TextView.class);
        target.tv_bunitnamea = Utils.findRequiredViewAsType(source, R.id.tv_bunitnamea_persongoodsinfo, "field 'tv_bunitnamea'", TextView.class);
        target.tv_sunitnamea = Utils.findRequiredViewAsType(source, R.id.tv_sunitnamea_persongoodsinfo, "field 'tv_sunitnamea'", TextView.class);
        target.tv_bunitnameb = Utils.findRequiredViewAsType(source, R.id.tv_bunitnameb_persongoodsinfo, "field 'tv_bunitnameb'", TextView.class);
        target.tv_sunitnameb = Utils.findRequiredViewAsType(source, R.id.tv_sunitnameb_persongoodsinfo, "field 'tv_sunitnameb'", TextView.class);
        target.rl_measurementunitconversion = Utils.findRequiredViewAsType(source, R.id.rl_measurementunitconversion_persongoodsinfo, "field 'rl_measurementunitconversion'", LinearLayout.class);
        target.relt_minimumunitprice = Utils.findRequiredViewAsType(source, R.id.relt_minimumunitprice_persongoodsinfo, "field 'relt_minimumunitprice'", LinearLayout.class);
        target.relt_maximumunitprice = Utils.findRequiredViewAsType(source, R.id.relt_maximumunitprice_persongoodsinfo, "field 'relt_maximumunitprice'", LinearLayout.class);
        target.rl_measurementunitconversionone = Utils.findRequiredViewAsType(source, R.id.rl_measurementunitconversionone_persongoodsinfo, "field 'rl_measurementunitconversionone'", LinearLayout.class);
        target.rl_measurementunitconversiontwo = Utils.findRequiredViewAsType(source, R.id.rl_measurementunitconversiontwo_persongoodsinfo, "field 'rl_measurementunitconversiontwo'", LinearLayout.class);
        target.rl_measurementunitconversionthree = Utils.findRequiredViewAsType(source, R.id.rl_measurementunitconversionthree_persongoodsinfo, "field 'rl_measurementunitconversionthree'", LinearLayout.class);
        target.et_bind_mrgys = Utils.findRequiredViewAsType(source, R.id.et_bind_mrgys, "field 'et_bind_mrgys'", TextView.class);
        // Promotion inputs for small and big units, both editable.
        target.et_small_promotion = Utils.findRequiredViewAsType(source, R.id.et_small_promotion, "field 'et_small_promotion'", EditText.class);
        target.et_big_promotion = Utils.findRequiredViewAsType(source, R.id.et_big_promotion, "field 'et_big_promotion'", EditText.class);
        target.rl_gift_time = Utils.findRequiredViewAsType(source, R.id.rl_gift_time, "field 'rl_gift_time'", LinearLayout.class);
        target.et_gift_buy_num = Utils.findRequiredViewAsType(source, R.id.et_gift_buy_num, "field 'et_gift_buy_num'", EditText.class);
        target.et_gift_gift_num = Utils.findRequiredViewAsType(source, R.id.et_gift_gift_num, "field 'et_gift_gift_num'", EditText.class);
        // The first gift unit labels on the left and right are clickable; the second and third
        // rows' unit labels found later are plain fields with no listener.
        view = Utils.findRequiredView(source, R.id.tv_gift_unit_left, "field 'tv_gift_unit_left' and method 'onChangeUnit'");
        target.tv_gift_unit_left = Utils.castView(view, R.id.tv_gift_unit_left, "field 'tv_gift_unit_left'", TextView.class);
        // Retained for listener removal in unbind().
        view2131300901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Right-hand gift unit label, wired to the same handler as the left one.
        view = Utils.findRequiredView(source, R.id.tv_gift_unit_right, "field 'tv_gift_unit_right' and method 'onChangeUnit'");
        target.tv_gift_unit_right = Utils.castView(view, R.id.tv_gift_unit_right, "field 'tv_gift_unit_right'", TextView.class);
        // Retained for listener removal in unbind().
        view2131300904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // The at-least count is an EditText, while the unit label beside it, found next, is a
        // clickable TextView.
        target.et_gift_at_least = Utils.findRequiredViewAsType(source, R.id.et_gift_at_least, "field 'et_gift_at_least'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_gift_at_least, "field 'tv_gift_at_least' and method 'onChangeUnit'");
        target.tv_gift_at_least = Utils.castView(view, R.id.tv_gift_at_least, "field 'tv_gift_at_least'", TextView.class);
        // Retained for listener removal in unbind().
        view2131300893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Gift start and end time views are display-only TextViews here; any picker must be opened
        // from elsewhere, since no listener is attached to them.
        target.tv_gift_start_time = Utils.findRequiredViewAsType(source, R.id.tv_gift_start_time, "field 'tv_gift_start_time'", TextView.class);
        target.tv_gift_end_time = Utils.findRequiredViewAsType(source, R.id.tv_gift_end_time, "field 'tv_gift_end_time'", TextView.class);
        target.et_gift_safe = Utils.findRequiredViewAsType(source, R.id.et_gift_safe, "field 'et_gift_safe'", EditText.class);
        // The promotion and logic toggle images are clickable; the price toggle image found
        // afterwards, iv_price_show, gets no listener here.
        view = Utils.findRequiredView(source, R.id.iv_promotion_show, "field 'iv_promotion_show' and method 'onChangeUnit'");
        target.iv_promotion_show = Utils.castView(view, R.id.iv_promotion_show, "field 'iv_promotion_show'", ImageView.class);
        // Retained for listener removal in unbind().
        view2131297854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Second toggle image, same handler.
        view = Utils.findRequiredView(source, R.id.iv_logic_show, "field 'iv_logic_show' and method 'onChangeUnit'");
        target.iv_logic_show = Utils.castView(view, R.id.iv_logic_show, "field 'iv_logic_show'", ImageView.class);
        // Retained for listener removal in unbind().
        view2131297750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Stored only; any click on this image is not routed through this binder.
        target.iv_price_show = Utils.findRequiredViewAsType(source, R.id.iv_price_show, "field 'iv_price_show'", ImageView.class);
        // Container layouts for the price, promotion and logic sections.
        target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        target.ll_promotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'll_promotion'", LinearLayout.class);
        target.ll_logic = Utils.findRequiredViewAsType(source, R.id.ll_logic, "field 'll_logic'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_add_image = Utils.findRequiredViewAsType(source, R.id.ll_add_image, "field 'll_add_image'", LinearLayout.class);
        // Push status label is clickable; the sw_push Switch next to it is stored without a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_push_status, "field 'tv_push_status' and method 'onChangeUnit'");
        target.tv_push_status = Utils.castView(view, R.id.tv_push_status, "field 'tv_push_status'", TextView.class);
        // Retained for listener removal in unbind().
        view2131301545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        target.sw_push = Utils.findRequiredViewAsType(source, R.id.sw_push, "field 'sw_push'", Switch.class);
        // The add and two minus images are all clickable and share onChangeUnit, so the handler
        // must check the view to know which promotion row to add or remove.
        view = Utils.findRequiredView(source, R.id.iv_addpro, "field 'iv_addpro' and method 'onChangeUnit'");
        target.iv_addpro = Utils.castView(view, R.id.iv_addpro, "field 'iv_addpro'", ImageView.class);
        // Retained for listener removal in unbind().
        view2131297532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // First minus image, same handler.
        view = Utils.findRequiredView(source, R.id.iv_minus2, "field 'iv_minus2' and method 'onChangeUnit'");
        target.iv_minus2 = Utils.castView(view, R.id.iv_minus2, "field 'iv_minus2'", ImageView.class);
        // Retained for listener removal in unbind().
        view2131297779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Second minus image, same handler.
        view = Utils.findRequiredView(source, R.id.iv_minus3, "field 'iv_minus3' and method 'onChangeUnit'");
        target.iv_minus3 = Utils.castView(view, R.id.iv_minus3, "field 'iv_minus3'", ImageView.class);
        // Retained for listener removal in unbind().
        view2131297780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Containers for the second and third promotion rows, stored for the activity to show or
        // hide.
        target.rl_pro2 = Utils.findRequiredViewAsType(source, R.id.rl_pro2, "field 'rl_pro2'", LinearLayout.class);
        target.rl_pro3 = Utils.findRequiredViewAsType(source, R.id.rl_pro3, "field 'rl_pro3'", LinearLayout.class);
        // Inputs and unit labels of the second and third promotion rows; unlike the first row,
        // these unit labels have no click listener.
        target.et_gift_buy_num2 = Utils.findRequiredViewAsType(source, R.id.et_gift_buy_num2, "field 'et_gift_buy_num2'", EditText.class);
        target.tv_gift_unit_left2 = Utils.findRequiredViewAsType(source, R.id.tv_gift_unit_left2, "field 'tv_gift_unit_left2'", TextView.class);
        target.et_gift_gift_num2 = Utils.findRequiredViewAsType(source, R.id.et_gift_gift_num2, "field 'et_gift_gift_num2'", EditText.class);
        target.tv_gift_unit_right2 = Utils.findRequiredViewAsType(source, R.id.tv_gift_unit_right2, "field 'tv_gift_unit_right2'", TextView.class);
        target.et_gift_buy_num3 = Utils.findRequiredViewAsType(source, R.id.et_gift_buy_num3, "field 'et_gift_buy_num3'", EditText.class);
        target.tv_gift_unit_left3 = Utils.findRequiredViewAsType(source, R.id.tv_gift_unit_left3, "field 'tv_gift_unit_left3'", TextView.class);
        target.et_gift_gift_num3 = Utils.findRequiredViewAsType(source, R.id.et_gift_gift_num3, "field 'et_gift_gift_num3'", EditText.class);
        target.tv_gift_unit_right3 = Utils.findRequiredViewAsType(source, R.id.tv_gift_unit_right3, "field 'tv_gift_unit_right3'", TextView.class);
        // Safe-gift switch and its big-unit input.
        target.sw_safe_gift = Utils.findRequiredViewAsType(source, R.id.sw_safe_gift, "field 'sw_safe_gift'", Switch.class);
        target.et_gift_safe_big = Utils.findRequiredViewAsType(source, R.id.et_gift_safe_big, "field 'et_gift_safe_big'", EditText.class);
        target.tv_throw = Utils.findRequiredViewAsType(source, R.id.tv_throw, "field 'tv_throw'", TextView.class);
        target.tv_attribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tv_attribute'", TextView.class);
        target.ll_barcode = Utils.findRequiredViewAsType(source, R.id.ll_barcode, "field 'll_barcode'", LinearLayout.class);
        target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", TextView.class);
        target.ll_pack_unit = Utils.findRequiredViewAsType(source, R.id.ll_pack_unit, "field 'll_pack_unit'", LinearLayout.class);
        target.tv_pack_unit = Utils.findRequiredViewAsType(source, R.id.tv_pack_unit, "field 'tv_pack_unit'", TextView.class);
        target.ll_spec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'll_spec'", LinearLayout.class);
        // findRequiredView returns an untyped View, so barcode_line and pack_unit_line pass with
        // any widget class at those ids.
        target.barcode_line = Utils.findRequiredView(source, R.id.barcode_line, "field 'barcode_line'");
        target.pack_unit_line = Utils.findRequiredView(source, R.id.pack_unit_line, "field 'pack_unit_line'");
        target.tv_uploadimg = Utils.findRequiredViewAsType(source, R.id.tv_uploadimg, "field 'tv_uploadimg'", TextView.class);
        // RecyclerView from the support library; a view of another RecyclerView class would fail
        // this cast.
        target.rv_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.rv_list_uploadimg, "field 'rv_list_uploadimg'", RecyclerView.class);
        target.tv_empty_uploadimg = Utils.findRequiredViewAsType(source, R.id.tv_empty_uploadimg, "field 'tv_empty_uploadimg'", TextView.class);
        target.tv_storagetemperature_jms = Utils.findRequiredViewAsType(source, R.id.tv_storagetemperature_jms, "field 'tv_storagetemperature_jms'", TextView.class);
        // A whole LinearLayout acts as a click target here, also routed to onChangeUnit.
        view = Utils.findRequiredView(source, R.id.ll_jms, "field 'll_jms' and method 'onChangeUnit'");
        target.ll_jms = Utils.castView(view, R.id.ll_jms, "field 'll_jms'", LinearLayout.class);
        // Retained for listener removal in unbind().
        view2131298333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Section layouts for big and small cost, section, time and interval prices, stored for
        // visibility control.
        target.ll_big_cost_price = Utils.findRequiredViewAsType(source, R.id.ll_big_cost_price, "field 'll_big_cost_price'", LinearLayout.class);
        target.ll_big_section_price = Utils.findRequiredViewAsType(source, R.id.ll_big_section_price, "field 'll_big_section_price'", LinearLayout.class);
        target.ll_big_time = Utils.findRequiredViewAsType(source, R.id.ll_big_time, "field 'll_big_time'", LinearLayout.class);
        target.ll_big_interval_price = Utils.findRequiredViewAsType(source, R.id.ll_big_interval_price, "field 'll_big_interval_price'", LinearLayout.class);
        target.ll_small_cost_price = Utils.findRequiredViewAsType(source, R.id.ll_small_cost_price, "field 'll_small_cost_price'", LinearLayout.class);
        target.ll_small_price = Utils.findRequiredViewAsType(source, R.id.ll_small_price, "field 'll_small_price'", LinearLayout.class);
        target.ll_small_section_price = Utils.findRequiredViewAsType(source, R.id.ll_small_section_price, "field 'll_small_section_price'", LinearLayout.class);
        // Second RecyclerView, separate from the upload image list.
        target.fu_recycler = Utils.findRequiredViewAsType(source, R.id.fu_recycler, "field 'fu_recycler'", RecyclerView.class);
        // From here on the views only receive a click listener and are not stored on the activity;
        // the description therefore names just the method, and the private field is the binder's
        // only reference.
        view = Utils.findRequiredView(source, R.id.ll_price_manager, "method 'onChangeUnit'");
        // Retained for listener removal in unbind().
        view2131298451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_small, "method 'onChangeUnit'");
        view2131301807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_big, "method 'onChangeUnit'");
        view2131300459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_spec, "method 'onChangeUnit'");
        view2131301821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_cloud, "method 'onChangeUnit'");
        view2131300605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_sup, "method 'onChangeUnit'");
        view2131301891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_price, "method 'onChangeUnit'");
        view2131301494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Big and small buy, sale, interval and edit views come in pairs from here, all sharing
        // one handler.
        view = Utils.findRequiredView(source, R.id.tv_big_buy, "method 'onChangeUnit'");
        view2131300460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Small-unit counterpart of the big buy view.
        view = Utils.findRequiredView(source, R.id.tv_sm_buy, "method 'onChangeUnit'");
        view2131301803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Big sale view.
        view = Utils.findRequiredView(source, R.id.tv_big_sale, "method 'onChangeUnit'");
        view2131300465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Small sale view.
        view = Utils.findRequiredView(source, R.id.tv_sm_sale, "method 'onChangeUnit'");
        view2131301806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Big interval view.
        view = Utils.findRequiredView(source, R.id.tv_big_interval, "method 'onChangeUnit'");
        view2131300462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Small interval view.
        view = Utils.findRequiredView(source, R.id.tv_sm_interval, "method 'onChangeUnit'");
        view2131301805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Big edit view.
        view = Utils.findRequiredView(source, R.id.tv_big_edit, "method 'onChangeUnit'");
        view2131300461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Small edit view.
        view = Utils.findRequiredView(source, R.id.tv_sm_edit, "method 'onChangeUnit'");
        view2131301804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_pro, "method 'onChangeUnit'");
        view2131301519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_min, "method 'onChangeUnit'");
        view2131301169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_safe, "method 'onChangeUnit'");
        view2131301646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_count, "method 'onChangeUnit'");
        view2131300678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_logic, "method 'onChangeUnit'");
        view2131301106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_l, "method 'onChangeUnit'");
        view2131301062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Listener-only view, same shared handler.
        view = Utils.findRequiredView(source, R.id.tv_input, "method 'onChangeUnit'");
        view2131301019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // R.id.tv_fresh is a different id from the one stored in target.tv_fresh, so this
        // clickable view and that field refer to two separate views.
        view = Utils.findRequiredView(source, R.id.tv_fresh, "method 'onChangeUnit'");
        view2131300880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // R.id.tv_copy is distinct from the id used for target.tv_copycode; only this one is
        // clickable.
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onChangeUnit'");
        view2131300660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // R.id.tv_temp is distinct from R.id.iv_temp, which is stored on the activity without a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_temp, "method 'onChangeUnit'");
        view2131301922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Gift reset, listener only.
        view = Utils.findRequiredView(source, R.id.tv_gift_reset, "method 'onChangeUnit'");
        view2131300897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
        // Price reset, the last view bound; if the constructor gets past it, every private view
        // field holds a non-null view.
        view = Utils.findRequiredView(source, R.id.tv_price_reset, "method 'onChangeUnit'");
        view2131301502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUnit(p0);
            }
        });
    }

    /**
     * Releases everything the constructor bound: the activity's view fields, then every click
     * listener, then the binder's own view references.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Works through a local copy because this.target is cleared next, before the activity's
        // fields are reset.
        PersonGoodsInfoActivity target = this.target;
        // A second call finds target null and throws, so callers must unbind at most once per
        // binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binder no longer holds the activity, whatever happens in the rest
        // of the method.
        this.target = null;

        // After this block the activity's view fields are all null, so activity code that runs
        // after unbind() must not dereference them.
        target.goodsErp = null;
        target.relt_bigadjustmentprice = null;
        target.relt_smalladjustmentprice = null;
        target.relt_bigsellprice = null;
        // Clearing this field does not remove its listener; that happens below through the
        // binder's own reference.
        target.tv_ddddddddd = null;
        target.tv_smallcostprice = null;
        target.tv_smallsellprice = null;
        target.tv_smalladjustmentprice = null;
        target.tv_bigcostprice = null;
        target.tv_bigsellprice = null;
        target.tv_bigadjustmentprice = null;
        target.et_big_min_price = null;
        target.et_big_max_price = null;
        target.et_small_min_price = null;
        target.et_small_max_price = null;
        target.et_big_min_price_guide = null;
        target.et_big_max_price_guide = null;
        target.iv_temp = null;
        target.tv_promotion_start_time = null;
        target.tv_promotion_end_time = null;
        target.goodsBrand = null;
        target.goodsCat = null;
        target.goods_attr = null;
        target.tv_small_unit = null;
        target.tv_big_unit = null;
        target.basePrice = null;
        target.goods_head_img = null;
        target.rl_head_img = null;
        target.confirmBtn = null;
        target.setGoodsjarLogo = null;
        target.brandSelect = null;
        target.typeSelect = null;
        target.sunitSelect = null;
        target.relt_bindingstandard = null;
        target.goodsphoto = null;
        target.bigPrice = null;
        target.goodinfoBack = null;
        target.goodsName = null;
        target.deleteBtn = null;
        target.goodsToHead = null;
        target.editBottom = null;
        target.addBottom = null;
        target.confirmBtn2 = null;
        target.tv_unit = null;
        target.ll_unit = null;
        target.ll_big_unit = null;
        target.ll_price_big = null;
        target.tv_storagetemperature = null;
        target.tv_unitconversionone = null;
        target.tv_unitconversiontwo = null;
        target.tv_volumeinformation = null;
        target.tv_loadingparameters = null;
        target.et_bagsnumber = null;
        target.et_boxweight = null;
        target.et_bagweight = null;
        target.tv_fresh = null;
        target.tv_copycode = null;
        target.et_bind = null;
        target.tv_bunitnamea = null;
        target.tv_sunitnamea = null;
        target.tv_bunitnameb = null;
        target.tv_sunitnameb = null;
        target.rl_measurementunitconversion = null;
        target.relt_minimumunitprice = null;
        target.relt_maximumunitprice = null;
        target.rl_measurementunitconversionone = null;
        target.rl_measurementunitconversiontwo = null;
        target.rl_measurementunitconversionthree = null;
        target.et_bind_mrgys = null;
        target.et_small_promotion = null;
        target.et_big_promotion = null;
        target.rl_gift_time = null;
        target.et_gift_buy_num = null;
        target.et_gift_gift_num = null;
        target.tv_gift_unit_left = null;
        target.tv_gift_unit_right = null;
        target.et_gift_at_least = null;
        target.tv_gift_at_least = null;
        target.tv_gift_start_time = null;
        target.tv_gift_end_time = null;
        target.et_gift_safe = null;
        target.iv_promotion_show = null;
        target.iv_logic_show = null;
        target.iv_price_show = null;
        target.ll_price = null;
        target.ll_promotion = null;
        target.ll_logic = null;
        target.tv_title = null;
        target.ll_add_image = null;
        target.tv_push_status = null;
        target.sw_push = null;
        target.iv_addpro = null;
        target.iv_minus2 = null;
        target.iv_minus3 = null;
        target.rl_pro2 = null;
        target.rl_pro3 = null;
        target.et_gift_buy_num2 = null;
        target.tv_gift_unit_left2 = null;
        target.et_gift_gift_num2 = null;
        target.tv_gift_unit_right2 = null;
        target.et_gift_buy_num3 = null;
        target.tv_gift_unit_left3 = null;
        target.et_gift_gift_num3 = null;
        target.tv_gift_unit_right3 = null;
        target.sw_safe_gift = null;
        target.et_gift_safe_big = null;
        target.tv_throw = null;
        target.tv_attribute = null;
        target.ll_barcode = null;
        target.tv_barcode = null;
        target.ll_pack_unit = null;
        target.tv_pack_unit = null;
        target.ll_spec = null;
        // The two untyped line views are cleared like the rest.
        target.barcode_line = null;
        target.pack_unit_line = null;
        target.tv_uploadimg = null;
        target.rv_list_uploadimg = null;
        target.tv_empty_uploadimg = null;
        target.tv_storagetemperature_jms = null;
        target.ll_jms = null;
        target.ll_big_cost_price = null;
        target.ll_big_section_price = null;
        target.ll_big_time = null;
        target.ll_big_interval_price = null;
        target.ll_small_cost_price = null;
        target.ll_small_price = null;
        target.ll_small_section_price = null;
        // Last activity field; the listener-only views have no activity field to clear.
        target.fu_recycler = null;

        // Each listener is removed through the binder's own field, which the constructor set for
        // every clickable view, so none of these calls meets a null after a complete construction.
        view2131300743.setOnClickListener(null);
        // Dropping the reference lets the view be collected even if this binder outlives the
        // activity.
        view2131300743 = null;
        view2131297307.setOnClickListener(null);
        view2131297307 = null;
        view2131300901.setOnClickListener(null);
        view2131300901 = null;
        view2131300904.setOnClickListener(null);
        view2131300904 = null;
        view2131300893.setOnClickListener(null);
        view2131300893 = null;
        view2131297854.setOnClickListener(null);
        view2131297854 = null;
        view2131297750.setOnClickListener(null);
        view2131297750 = null;
        view2131301545.setOnClickListener(null);
        view2131301545 = null;
        view2131297532.setOnClickListener(null);
        view2131297532 = null;
        view2131297779.setOnClickListener(null);
        view2131297779 = null;
        view2131297780.setOnClickListener(null);
        view2131297780 = null;
        view2131298333.setOnClickListener(null);
        view2131298333 = null;
        // The listener-only views start here, reachable only through these fields.
        view2131298451.setOnClickListener(null);
        view2131298451 = null;
        view2131301807.setOnClickListener(null);
        view2131301807 = null;
        view2131300459.setOnClickListener(null);
        view2131300459 = null;
        view2131301821.setOnClickListener(null);
        view2131301821 = null;
        view2131300605.setOnClickListener(null);
        view2131300605 = null;
        view2131301891.setOnClickListener(null);
        view2131301891 = null;
        view2131301494.setOnClickListener(null);
        view2131301494 = null;
        view2131300460.setOnClickListener(null);
        view2131300460 = null;
        view2131301803.setOnClickListener(null);
        view2131301803 = null;
        view2131300465.setOnClickListener(null);
        view2131300465 = null;
        view2131301806.setOnClickListener(null);
        view2131301806 = null;
        view2131300462.setOnClickListener(null);
        view2131300462 = null;
        view2131301805.setOnClickListener(null);
        view2131301805 = null;
        view2131300461.setOnClickListener(null);
        view2131300461 = null;
        view2131301804.setOnClickListener(null);
        view2131301804 = null;
        view2131301519.setOnClickListener(null);
        view2131301519 = null;
        view2131301169.setOnClickListener(null);
        view2131301169 = null;
        view2131301646.setOnClickListener(null);
        view2131301646 = null;
        view2131300678.setOnClickListener(null);
        view2131300678 = null;
        view2131301106.setOnClickListener(null);
        view2131301106 = null;
        view2131301062.setOnClickListener(null);
        view2131301062 = null;
        view2131301019.setOnClickListener(null);
        view2131301019 = null;
        view2131300880.setOnClickListener(null);
        view2131300880 = null;
        view2131300660.setOnClickListener(null);
        view2131300660 = null;
        view2131301922.setOnClickListener(null);
        view2131301922 = null;
        view2131300897.setOnClickListener(null);
        view2131300897 = null;
        // Last of the listener-only views; afterwards the binder holds neither the activity nor
        // any view.
        view2131301502.setOnClickListener(null);
        view2131301502 = null;
    }
}
