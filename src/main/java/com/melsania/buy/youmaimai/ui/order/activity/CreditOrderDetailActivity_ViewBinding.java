/*
 * Connects CreditOrderDetailActivity to its layout. The constructor looks up each view by resource
 * id and stores it in a field of the activity. It also attaches a debounced click listener to
 * twenty of these views, and every one of those listeners forwards to the activity's single
 * onViewClicked(View). This object keeps its own references to those twenty clickable views,
 * because unbind() first nulls the activity's fields and still needs the views afterwards to
 * detach their listeners. Construction must run on the UI thread after the activity's content view
 * is in place, and a second call to unbind() throws.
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
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;

/**
 * Holds the bound activity and the clickable views from construction until unbind(). Implementing
 * Unbinder lets the activity keep this object and release every binding through one call.
 */
public class CreditOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). unbind() treats a null value here as the sign
     * that the bindings were already cleared.
     */
    private CreditOrderDetailActivity target;

    /**
     * One field per view that received a click listener, kept apart from the activity's fields so
     * that unbind() can still reach each view after the activity's references are nulled.
     */
    private View ivBackClickView;
    private View ivMenuClickView;
    private View tvNoClickView;
    private View tvCreateTimeClickView;
    private View rlShoufuClickView;
    private View btnLeftClickView;
    private View btnStampClickView;
    private View ivPaintClickView;
    private View ivPaintCustomClickView;
    private View ivSaleClickView;
    private View ivCustomClickView;
    private View tvSellerBuyerClickView;
    private View ivTransformClickView;
    private View ivPromptClickView;
    private View xzwlClickView;
    private View xzclClickView;
    private View btnShClickView;
    private View rlStationClickView;
    private View ivShareClickView;
    private View btnClientTalkDetailClickView;

    /**
     * Binds against the root of the activity's whole window, so any view in a content view set
     * before this call can be found. Calling it before the layout is inflated makes the first
     * required lookup throw.
     */
    @UiThread
    public CreditOrderDetailActivity_ViewBinding(CreditOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in source order, and each one throws if its id is missing or the view has the
     * wrong class. A failure therefore leaves the earlier activity fields assigned and the later
     * ones untouched. For example, a layout without R.id.iv_menu stops construction after
     * rl_parent, ivBack and tvTitle are set, and the exception names field 'iv_menu' and method
     * 'onViewClicked'.
     */
    @UiThread
    public CreditOrderDetailActivity_ViewBinding(final CreditOrderDetailActivity target, View source) {
        // Kept so unbind() knows which activity to clear and can tell whether it already did.
        this.target = target;

        // The quoted description appears only in the error thrown when the view is absent or of
        // another class.
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        // Reused for each clickable view, because the found View serves three purposes: the typed
        // cast into the activity field, the listener registration and the reference kept for
        // unbind().
        View view;
        // Clickable views are first found as plain View and then cast. This way the same object
        // can be stored in a ClickView field without the activity's declared type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind() can still remove this listener after target.ivBack has been set to
        // null.
        ivBackClickView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable step, posted
        // to the main thread, has run. A rapid double tap therefore calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards the tapped View to this same method.
                // onViewClicked must tell its twenty sources apart from the View it receives, so a
                // new clickable view needs a matching case there.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Bound like ivBack: the description names both the field and onViewClicked, so a missing
        // id is reported against both uses.
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        ivMenuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.setInvalid = Utils.findRequiredViewAsType(source, R.id.setInvalid, "field 'setInvalid'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
        target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
        tvNoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvShoufu = Utils.findRequiredViewAsType(source, R.id.tv_shoufu, "field 'tvShoufu'", TextView.class);
        target.tv_yishou = Utils.findRequiredViewAsType(source, R.id.tv_yishou, "field 'tv_yishou'", TextView.class);
        target.iv_order_pingzheng = Utils.findRequiredViewAsType(source, R.id.iv_order_pingzheng, "field 'iv_order_pingzheng'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime' and method 'onViewClicked'");
        target.tvCreateTime = Utils.castView(view, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        tvCreateTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout id is scrollview while the field is myScrollView. Only the id decides which
        // view is found; the field name plays no part in the lookup.
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'myScrollView'", MyScrollView.class);
        target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", LinearLayout.class);
        target.search01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'search01'", RelativeLayout.class);
        target.tvFloat1 = Utils.findRequiredViewAsType(source, R.id.tv_float1, "field 'tvFloat1'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
        // A layout container can be clickable too. rl_shoufu is cast to RelativeLayout and then
        // gets the same debounced listener as the buttons.
        view = Utils.findRequiredView(source, R.id.rl_shoufu, "field 'rl_shoufu' and method 'onViewClicked'");
        target.rl_shoufu = Utils.castView(view, R.id.rl_shoufu, "field 'rl_shoufu'", RelativeLayout.class);
        rlShoufuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        target.llFloat2 = Utils.findRequiredViewAsType(source, R.id.ll_float2, "field 'llFloat2'", LinearLayout.class);
        target.rl_float2 = Utils.findRequiredViewAsType(source, R.id.rl_float2, "field 'rl_float2'", RelativeLayout.class);
        target.llPinMing = Utils.findRequiredViewAsType(source, R.id.llPinMing, "field 'llPinMing'", RelativeLayout.class);
        target.search03 = Utils.findRequiredViewAsType(source, R.id.search03, "field 'search03'", RelativeLayout.class);
        target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
        target.tv_shifa = Utils.findRequiredViewAsType(source, R.id.tv_shifa, "field 'tv_shifa'", TextView.class);
        target.etCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'etCarNo'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        // castView checks the found object against the class given here, not against what the id
        // suggests. A view with id btn_left is accepted as long as it is a TextView or one of its
        // subclasses.
        target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
        btnLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
        target.tv_shifa_price = Utils.findRequiredViewAsType(source, R.id.tv_shifa_price, "field 'tv_shifa_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_stamp, "field 'btnStamp' and method 'onViewClicked'");
        target.btnStamp = Utils.castView(view, R.id.btn_stamp, "field 'btnStamp'", TextView.class);
        btnStampClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_paint, "field 'iv_paint' and method 'onViewClicked'");
        target.iv_paint = Utils.castView(view, R.id.iv_paint, "field 'iv_paint'", ImageView.class);
        ivPaintClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_paint_custom, "field 'iv_paint_custom' and method 'onViewClicked'");
        target.iv_paint_custom = Utils.castView(view, R.id.iv_paint_custom, "field 'iv_paint_custom'", ImageView.class);
        ivPaintCustomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sale, "field 'iv_sale' and method 'onViewClicked'");
        target.iv_sale = Utils.castView(view, R.id.iv_sale, "field 'iv_sale'", ImageView.class);
        ivSaleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_custom, "field 'iv_custom' and method 'onViewClicked'");
        target.iv_custom = Utils.castView(view, R.id.iv_custom, "field 'iv_custom'", ImageView.class);
        ivCustomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seller_buyer, "field 'tv_seller_buyer' and method 'onViewClicked'");
        target.tv_seller_buyer = Utils.castView(view, R.id.tv_seller_buyer, "field 'tv_seller_buyer'", TextView.class);
        tvSellerBuyerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_dingdan_num_title = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_num_title, "field 'tv_dingdan_num_title'", TextView.class);
        target.tv_xiaoshou_price_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_price_title, "field 'tv_xiaoshou_price_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_transform, "field 'iv_transform' and method 'onViewClicked'");
        target.iv_transform = Utils.castView(view, R.id.iv_transform, "field 'iv_transform'", ImageView.class);
        ivTransformClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_prompt, "field 'iv_prompt' and method 'onViewClicked'");
        target.iv_prompt = Utils.castView(view, R.id.iv_prompt, "field 'iv_prompt'", ImageView.class);
        ivPromptClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // xzwl and xzcl are clickable containers. The TextViews cywl and fhcl bound just after
        // them get no listener here.
        view = Utils.findRequiredView(source, R.id.xzwl, "field 'xzwl' and method 'onViewClicked'");
        target.xzwl = Utils.castView(view, R.id.xzwl, "field 'xzwl'", RelativeLayout.class);
        xzwlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xzcl, "field 'xzcl' and method 'onViewClicked'");
        target.xzcl = Utils.castView(view, R.id.xzcl, "field 'xzcl'", RelativeLayout.class);
        xzclClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cywl = Utils.findRequiredViewAsType(source, R.id.cywl, "field 'cywl'", TextView.class);
        target.fhcl = Utils.findRequiredViewAsType(source, R.id.fhcl, "field 'fhcl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sh, "field 'btn_sh' and method 'onViewClicked'");
        target.btn_sh = Utils.castView(view, R.id.btn_sh, "field 'btn_sh'", TextView.class);
        btnShClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bohao = Utils.findRequiredViewAsType(source, R.id.bohao, "field 'bohao'", ImageView.class);
        target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
        target.tv_warehouse_number = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_number, "field 'tv_warehouse_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_station, "field 'rl_station' and method 'onViewClicked'");
        target.rl_station = Utils.castView(view, R.id.rl_station, "field 'rl_station'", RelativeLayout.class);
        rlStationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
        target.tv_station_title = Utils.findRequiredViewAsType(source, R.id.tv_station_title, "field 'tv_station_title'", TextView.class);
        target.tv_xiaoshou_store_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_store_title, "field 'tv_xiaoshou_store_title'", TextView.class);
        target.tv_copycode_title = Utils.findRequiredViewAsType(source, R.id.tv_copycode_title, "field 'tv_copycode_title'", TextView.class);
        // Custom views from the app's views package are bound the same way as platform widgets;
        // castView only requires the class passed in to match the found view.
        target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", CustomHorizontalScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
        target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
        ivShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No listener is attached to bt_del_state or sb_normal in this class. Any listener on them
        // has to be set by the activity itself.
        target.bt_del_state = Utils.findRequiredViewAsType(source, R.id.bt_del_state, "field 'bt_del_state'", Button.class);
        target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
        target.rl_recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_recyclerView, "field 'rl_recyclerView'", RelativeLayout.class);
        target.rv_client_talk_detail = Utils.findRequiredViewAsType(source, R.id.rv_client_talk_detail, "field 'rv_client_talk_detail'", RelativeLayout.class);
        // The last clickable binding. If this lookup throws, the nineteen earlier listeners are
        // already attached to their views.
        view = Utils.findRequiredView(source, R.id.bt_client_talk_detail, "field 'bt_client_talk_detail' and method 'onViewClicked'");
        target.bt_client_talk_detail = Utils.castView(view, R.id.bt_client_talk_detail, "field 'bt_client_talk_detail'", Button.class);
        btnClientTalkDetailClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local because the field is cleared before the activity's fields are
        // nulled. Clearing it first makes any later call fail the check below.
        CreditOrderDetailActivity target = this.target;
        // A second call finds target already null and throws here, before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field that the constructor assigned is reset, in the same order as the
        // bindings.
        target.rl_parent = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.iv_menu = null;
        target.setInvalid = null;
        target.tvNo = null;
        target.tvUnit = null;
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
        target.tvReceiveAddress = null;
        target.tv_shifa = null;
        target.etCarNo = null;
        target.recyclerView = null;
        target.btnLeft = null;
        target.tv_total_price = null;
        target.tv_total_num = null;
        target.tv_shifa_price = null;
        target.btnStamp = null;
        target.ll_sign = null;
        target.ll_bottom = null;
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

        // Listeners are removed through this object's own references, because the activity fields
        // were nulled above. Setting the listener to null drops the view's link to the anonymous
        // listener and the activity it captured.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        ivMenuClickView.setOnClickListener(null);
        ivMenuClickView = null;
        tvNoClickView.setOnClickListener(null);
        tvNoClickView = null;
        tvCreateTimeClickView.setOnClickListener(null);
        tvCreateTimeClickView = null;
        rlShoufuClickView.setOnClickListener(null);
        rlShoufuClickView = null;
        btnLeftClickView.setOnClickListener(null);
        btnLeftClickView = null;
        btnStampClickView.setOnClickListener(null);
        btnStampClickView = null;
        ivPaintClickView.setOnClickListener(null);
        ivPaintClickView = null;
        ivPaintCustomClickView.setOnClickListener(null);
        ivPaintCustomClickView = null;
        ivSaleClickView.setOnClickListener(null);
        ivSaleClickView = null;
        ivCustomClickView.setOnClickListener(null);
        ivCustomClickView = null;
        tvSellerBuyerClickView.setOnClickListener(null);
        tvSellerBuyerClickView = null;
        ivTransformClickView.setOnClickListener(null);
        ivTransformClickView = null;
        ivPromptClickView.setOnClickListener(null);
        ivPromptClickView = null;
        xzwlClickView.setOnClickListener(null);
        xzwlClickView = null;
        xzclClickView.setOnClickListener(null);
        xzclClickView = null;
        btnShClickView.setOnClickListener(null);
        btnShClickView = null;
        rlStationClickView.setOnClickListener(null);
        rlStationClickView = null;
        ivShareClickView.setOnClickListener(null);
        ivShareClickView = null;
        btnClientTalkDetailClickView.setOnClickListener(null);
        // After this line, this object holds no view and no activity reference.
        btnClientTalkDetailClickView = null;
    }
}
