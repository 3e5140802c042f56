/*
 * Binds the detail screen's layout views to fields of DelOrderDetailActivity and routes four
 * clickable views to the activity's single onViewClicked handler through Butter Knife's Unbinder
 * contract. The two-argument constructor does all the lookups against a source view, and the
 * one-argument form just supplies the activity's window decor view as that source. Each bound view
 * is written straight into a field on the activity, so the activity's fields are usable only after
 * construction returns. The four clickable views are also kept here so that unbind can later
 * detach their listeners. Unbind then nulls every bound field and empties the target, and it may
 * run only once per instance.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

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
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;

/**
 * Holds the state of one binding. It must be built on the UI thread after the activity's content
 * view exists, because lookups on a view tree without these ids throw instead of returning null.
 */
public class DelOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses a null value here as the marker
     * that the bindings were already cleared.
     */
    private DelOrderDetailActivity target;

    /**
     * Each of these four fields holds one clicked view so unbind can remove its listener. Here
     * view holds iv_back and view2 holds iv_menu. view3 holds tv_reset and view4 holds tv_del,
     * which are bound only for clicks and have no field on the activity.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;

    @UiThread
    public DelOrderDetailActivity_ViewBinding(DelOrderDetailActivity target) {
        // Uses the window's decor view as the search root, so every id below is looked up across
        // the whole window rather than one subtree, and the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread

    public DelOrderDetailActivity_ViewBinding(final DelOrderDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not the given class, and its message includes the quoted field description, so a layout
        // edit that drops or retypes rl_parent fails here at bind time.
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        // Looked up first as a plain View and cast in a separate step because the same object is
        // needed both for the ivBack field and as the holder of the click listener. The
        // description names both uses so an error points at either.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind can clear the listener, which otherwise would keep a reference to the
        // activity through the anonymous class's captured target.
        this.view = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
        // double tap on the back icon calls onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view itself, so onViewClicked must tell iv_back, iv_menu,
                // tv_reset and tv_del apart by their ids; all four listeners share this one entry
                // point.
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Same find, cast, keep, listen sequence as iv_back, so iv_menu is both a field on the
        // activity and a source of onViewClicked calls.
        View view2 = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
        target.iv_menu = Utils.castView(view2, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        this.view2 = view2;
        // A separate debounced listener instance per view. Because the debounce flag in Butter
        // Knife is shared across its listeners, a tap here right after a back tap can still be
        // dropped.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here to llFile, each line is a field-only binding with no listener. The class
        // argument must match both the layout's view type and the field's declared type, or the
        // call throws.
        target.setInvalid = Utils.findRequiredViewAsType(source, R.id.setInvalid, "field 'setInvalid'", ImageView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvUnitTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_title, "field 'tvUnitTitle'", TextView.class);
        target.tv_shoufu_title = Utils.findRequiredViewAsType(source, R.id.tv_shoufu_title, "field 'tv_shoufu_title'", TextView.class);
        target.tvShoufu = Utils.findRequiredViewAsType(source, R.id.tv_shoufu, "field 'tvShoufu'", TextView.class);
        target.tv_yishou = Utils.findRequiredViewAsType(source, R.id.tv_yishou, "field 'tv_yishou'", TextView.class);
        target.iv_order_pingzheng = Utils.findRequiredViewAsType(source, R.id.iv_order_pingzheng, "field 'iv_order_pingzheng'", ImageView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        // Expects the scrollview id to inflate as MyScrollView, so replacing it in the layout with
        // a stock ScrollView makes this cast fail.
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'myScrollView'", MyScrollView.class);
        target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", LinearLayout.class);
        target.search01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'search01'", RelativeLayout.class);
        target.tvFloat1 = Utils.findRequiredViewAsType(source, R.id.tv_float1, "field 'tvFloat1'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
        target.rl_shoufu = Utils.findRequiredViewAsType(source, R.id.rl_shoufu, "field 'rl_shoufu'", RelativeLayout.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        target.llFloat2 = Utils.findRequiredViewAsType(source, R.id.ll_float2, "field 'llFloat2'", LinearLayout.class);
        target.rl_float2 = Utils.findRequiredViewAsType(source, R.id.rl_float2, "field 'rl_float2'", RelativeLayout.class);
        target.llPinMing = Utils.findRequiredViewAsType(source, R.id.llPinMing, "field 'llPinMing'", RelativeLayout.class);
        target.search03 = Utils.findRequiredViewAsType(source, R.id.search03, "field 'search03'", RelativeLayout.class);
        target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
        target.tv_address_title = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tv_address_title'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvReceiveAddress'", TextView.class);
        target.tv_shifa = Utils.findRequiredViewAsType(source, R.id.tv_shifa, "field 'tv_shifa'", TextView.class);
        // etCarNo is an EditText, and this binding only captures the reference; any text listeners
        // must be attached by the activity after binding.
        target.etCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'etCarNo'", EditText.class);
        target.ivHintCarNo = Utils.findRequiredViewAsType(source, R.id.iv_hint_car_no, "field 'ivHintCarNo'", ImageView.class);
        // Only the RecyclerView reference is bound; the activity must still give it a layout
        // manager and an adapter before it shows rows.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
        target.tv_shifa_price = Utils.findRequiredViewAsType(source, R.id.tv_shifa_price, "field 'tv_shifa_price'", TextView.class);
        target.btnStamp = Utils.findRequiredViewAsType(source, R.id.btn_stamp, "field 'btnStamp'", TextView.class);
        target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_invaid = Utils.findRequiredViewAsType(source, R.id.ll_invaid, "field 'll_invaid'", LinearLayout.class);
        target.ll_del = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'll_del'", LinearLayout.class);
        target.iv_paint = Utils.findRequiredViewAsType(source, R.id.iv_paint, "field 'iv_paint'", ImageView.class);
        target.iv_paint_custom = Utils.findRequiredViewAsType(source, R.id.iv_paint_custom, "field 'iv_paint_custom'", ImageView.class);
        target.iv_sale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'iv_sale'", ImageView.class);
        target.iv_custom = Utils.findRequiredViewAsType(source, R.id.iv_custom, "field 'iv_custom'", ImageView.class);
        target.tv_seller_buyer = Utils.findRequiredViewAsType(source, R.id.tv_seller_buyer, "field 'tv_seller_buyer'", TextView.class);
        target.tv_dingdan_num_title = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_num_title, "field 'tv_dingdan_num_title'", TextView.class);
        target.tv_xiaoshou_price_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_price_title, "field 'tv_xiaoshou_price_title'", TextView.class);
        target.iv_transform = Utils.findRequiredViewAsType(source, R.id.iv_transform, "field 'iv_transform'", ImageView.class);
        target.iv_prompt = Utils.findRequiredViewAsType(source, R.id.iv_prompt, "field 'iv_prompt'", ImageView.class);
        target.xzwl = Utils.findRequiredViewAsType(source, R.id.xzwl, "field 'xzwl'", RelativeLayout.class);
        target.xzcl = Utils.findRequiredViewAsType(source, R.id.xzcl, "field 'xzcl'", RelativeLayout.class);
        target.cywl = Utils.findRequiredViewAsType(source, R.id.cywl, "field 'cywl'", TextView.class);
        target.fhcl = Utils.findRequiredViewAsType(source, R.id.fhcl, "field 'fhcl'", TextView.class);
        target.btn_sh = Utils.findRequiredViewAsType(source, R.id.btn_sh, "field 'btn_sh'", TextView.class);
        target.bohao = Utils.findRequiredViewAsType(source, R.id.bohao, "field 'bohao'", ImageView.class);
        target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
        target.tv_warehouse_number = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_number, "field 'tv_warehouse_number'", TextView.class);
        target.rl_station = Utils.findRequiredViewAsType(source, R.id.rl_station, "field 'rl_station'", RelativeLayout.class);
        target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
        target.tv_station_title = Utils.findRequiredViewAsType(source, R.id.tv_station_title, "field 'tv_station_title'", TextView.class);
        target.tv_xiaoshou_store_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_store_title, "field 'tv_xiaoshou_store_title'", TextView.class);
        target.tv_copycode_title = Utils.findRequiredViewAsType(source, R.id.tv_copycode_title, "field 'tv_copycode_title'", TextView.class);
        // Requires the custom horizontal scroll view class in the layout under hor_scrollview; a
        // plain HorizontalScrollView there fails the type check.
        target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.bt_del_state = Utils.findRequiredViewAsType(source, R.id.bt_del_state, "field 'bt_del_state'", Button.class);
        // sb_normal must be a SeekBar (or subclass) in the layout; its progress listener, if any,
        // is not wired here.
        target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
        target.rl_recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_recyclerView, "field 'rl_recyclerView'", RelativeLayout.class);
        // Despite the rv prefix, rv_client_talk_detail is checked as a RelativeLayout, so the
        // layout view with this id must be a RelativeLayout.
        target.rv_client_talk_detail = Utils.findRequiredViewAsType(source, R.id.rv_client_talk_detail, "field 'rv_client_talk_detail'", RelativeLayout.class);
        target.bt_client_talk_detail = Utils.findRequiredViewAsType(source, R.id.bt_client_talk_detail, "field 'bt_client_talk_detail'", Button.class);
        target.rl_commission = Utils.findRequiredViewAsType(source, R.id.rl_commission, "field 'rl_commission'", RelativeLayout.class);
        target.et_commission = Utils.findRequiredViewAsType(source, R.id.et_commission, "field 'et_commission'", EditText.class);
        target.rl_shipping_contact = Utils.findRequiredViewAsType(source, R.id.rl_shipping_contact, "field 'rl_shipping_contact'", RelativeLayout.class);
        target.tv_shipping_contact = Utils.findRequiredViewAsType(source, R.id.tv_shipping_contact, "field 'tv_shipping_contact'", TextView.class);
        target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        target.tv_print_preview = Utils.findRequiredViewAsType(source, R.id.tv_print_preview, "field 'tv_print_preview'", TextView.class);
        target.tvFreightTitle = Utils.findRequiredViewAsType(source, R.id.tv_freight_title, "field 'tvFreightTitle'", TextView.class);
        target.tvTotalFreightTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_freight_title, "field 'tvTotalFreightTitle'", TextView.class);
        target.llFile = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'llFile'", LinearLayout.class);
        // A method-only binding: the description names just the method, no activity field receives
        // tv_reset, and the local name view5 differs from the field view3 that stores it.
        View view5 = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        this.view3 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Likewise tv_del is bound only for clicks and stored in view4; removing either id from
        // the layout makes construction throw even though no field depends on it.
        View view6 = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
        this.view4 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Releases the activity's view references and detaches the four click listeners. Subclasses
     * overriding it must call super because of CallSuper, or these references stay alive.
     */
    @Override
    @CallSuper
    public void unbind() {
        DelOrderDetailActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once,
        // typically when the activity is destroyed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields are nulled, so even if a later step threw, a repeat call
            // would still report the bindings as cleared rather than run again.
            this.target = null;
            // Nulls each field in the same set bound by the constructor. A field added to the
            // constructor but not here would keep its view reachable from the activity after
            // unbind.
            target.rl_parent = null;
            target.ivBack = null;
            target.tvTitle = null;
            target.iv_menu = null;
            target.setInvalid = null;
            target.tvNo = null;
            target.tvUnit = null;
            target.tvUnitTitle = null;
            target.tv_shoufu_title = null;
            target.tvShoufu = null;
            target.tv_yishou = null;
            target.iv_order_pingzheng = null;
            target.tvCreateTime = null;
            target.myScrollView = null;
            target.rlayout = null;
            target.search01 = null;
            target.tvFloat1 = null;
            target.llAddress = null;
            target.rl_shoufu = null;
            target.rl2 = null;
            target.llFloat2 = null;
            target.rl_float2 = null;
            target.llPinMing = null;
            target.search03 = null;
            target.tvReceiveName = null;
            target.tv_address_title = null;
            target.tvReceiveAddress = null;
            target.tv_shifa = null;
            target.etCarNo = null;
            target.ivHintCarNo = null;
            target.recyclerView = null;
            target.btnLeft = null;
            target.tv_total_price = null;
            target.tv_total_num = null;
            target.tv_shifa_price = null;
            target.btnStamp = null;
            target.ll_sign = null;
            target.ll_bottom = null;
            target.ll_invaid = null;
            target.ll_del = null;
            target.iv_paint = null;
            target.iv_paint_custom = null;
            target.iv_sale = null;
            target.iv_custom = null;
            target.tv_seller_buyer = null;
            target.tv_dingdan_num_title = null;
            target.tv_xiaoshou_price_title = null;
            target.iv_transform = null;
            target.iv_prompt = null;
            target.xzwl = null;
            target.xzcl = null;
            target.cywl = null;
            target.fhcl = null;
            target.btn_sh = null;
            target.bohao = null;
            target.tv_gift = null;
            target.tv_warehouse_number = null;
            target.rl_station = null;
            target.tv_station = null;
            target.tv_station_title = null;
            target.tv_xiaoshou_store_title = null;
            target.tv_copycode_title = null;
            target.horScrollview = null;
            target.iv_share = null;
            target.bt_del_state = null;
            target.sb_normal = null;
            target.rl_recyclerView = null;
            target.rv_client_talk_detail = null;
            target.bt_client_talk_detail = null;
            target.rl_commission = null;
            target.et_commission = null;
            target.rl_shipping_contact = null;
            target.tv_shipping_contact = null;
            target.rl_address = null;
            target.tv_print_preview = null;
            target.tvFreightTitle = null;
            target.tvTotalFreightTitle = null;
            target.llFile = null;
            // Listeners are removed before dropping each reference, because the views may outlive
            // this binding and each listener captures the activity; setting the field to null
            // alone would not break that link.
            this.view.setOnClickListener(null);
            this.view = null;
            this.view2.setOnClickListener(null);
            this.view2 = null;
            // view3 and view4 are the tv_reset and tv_del views, which have no activity fields, so
            // this is the only place their listeners are cleared.
            this.view3.setOnClickListener(null);
            this.view3 = null;
            this.view4.setOnClickListener(null);
            this.view4 = null;
        }
    }
}
