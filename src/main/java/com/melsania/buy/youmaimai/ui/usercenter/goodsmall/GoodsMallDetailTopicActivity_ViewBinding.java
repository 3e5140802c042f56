/*
 * Looks up the detail screen's views by id, stores them in the activity's fields, and sends clicks
 * from fifteen of those views to the activity's single onViewClick handler. A view that is both
 * stored and clickable is looked up once, cast to its field type and given a listener. A view that
 * is only clickable is kept only in this object's own fields. The constructor must run on the UI
 * thread after the layout exists. unbind later nulls the activity fields, detaches every listener
 * and may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.melsania.buy.youmaimai.R;

public class GoodsMallDetailTopicActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind so that a second unbind is
     * detected and rejected.
     */
    private GoodsMallDetailTopicActivity target;

    /**
     * Clickable views are held here because unbind must detach their listeners, and views bound
     * only for clicks (warehouse, board, cart, send buttons) have no activity field that could
     * reach them.
     */
    private View ivMenuView;
    private View goodsCountView;
    private View ivCollectView;
    private View llCollectMyView;
    private View btCartOkView;
    private View llAddActivityView;
    private View tvYjTitleView;
    private View tvYjUnitView;
    private View rlWarehouseView;
    private View btBoardView;
    private View ivCartView;
    private View ivSendImView;
    private View llSendImMyView;
    private View llSendWxMyView;
    private View llSendMomentMyView;

    /**
     * Convenience constructor for binding an activity to its own window.
     */
    @UiThread
    public GoodsMallDetailTopicActivity_ViewBinding(GoodsMallDetailTopicActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run; otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills every field before it returns; a missing or wrongly typed view stops binding partway
     * with an exception.
     */
    @UiThread
    public GoodsMallDetailTopicActivity_ViewBinding(final GoodsMallDetailTopicActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view between lookup, cast, storage and listener setup.
        View view;
        // ButterKnife's findRequiredViewAsType fails with an exception that quotes the given
        // description when the id is absent or the view is not of the requested class, so a layout
        // change surfaces here rather than as a later null field.
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        // The description names both the field and the method because a missing iv_menu would
        // break both the field and its click binding.
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClick'");
        // castView checks that the view already found is an ImageView, so the layout must declare
        // a compatible type.
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        ivMenuView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it on the next main-thread post, so a second click on any bound view within
        // the same frame is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, so the one handler receives whichever of the fifteen
                // views fired; the listener captures the constructor's target parameter rather
                // than this.target, so it keeps calling the activity until unbind removes it.
                target.onViewClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.bg_banner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bg_banner'", BGABanner.class);
        target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", ImageView.class);
        target.iv_head_sign = Utils.findRequiredViewAsType(source, R.id.iv_head_sign, "field 'iv_head_sign'", ImageView.class);
        target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
        target.goods_hint_tv = Utils.findRequiredViewAsType(source, R.id.goods_hint_tv, "field 'goods_hint_tv'", TextView.class);
        target.goods_heavy_tv = Utils.findRequiredViewAsType(source, R.id.goods_heavy_tv, "field 'goods_heavy_tv'", TextView.class);
        target.goods_spec_tv = Utils.findRequiredViewAsType(source, R.id.goods_spec_tv, "field 'goods_spec_tv'", TextView.class);
        target.goods_id_tv = Utils.findRequiredViewAsType(source, R.id.goods_id_tv, "field 'goods_id_tv'", TextView.class);
        // goods_count is both a displayed TextView field and a click source, following the same
        // find, cast, store and listen order as iv_menu.
        view = Utils.findRequiredView(source, R.id.goods_count, "field 'goods_count' and method 'onViewClick'");
        target.goods_count = Utils.castView(view, R.id.goods_count, "field 'goods_count'", TextView.class);
        goodsCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
        target.goods_temperature_tv = Utils.findRequiredViewAsType(source, R.id.goods_temperature_tv, "field 'goods_temperature_tv'", TextView.class);
        // The RecyclerView is only located here; no adapter or layout manager is set, so the
        // activity must supply both before it shows items.
        target.rv_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.rv_list_uploadimg, "field 'rv_list_uploadimg'", RecyclerView.class);
        target.tv_empty_uploadimg = Utils.findRequiredViewAsType(source, R.id.tv_empty_uploadimg, "field 'tv_empty_uploadimg'", TextView.class);
        target.rl_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.rl_list_uploadimg, "field 'rl_list_uploadimg'", RelativeLayout.class);
        target.ll_list_uploadimg = Utils.findRequiredViewAsType(source, R.id.ll_list_uploadimg, "field 'll_list_uploadimg'", LinearLayout.class);
        target.iv_warehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'iv_warehouse'", ImageView.class);
        // The field name ll_content is bound to the id ll_goodsalbum_content, so renaming either
        // side must keep this pairing.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
        target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
        // The collect icon is clickable while tv_collect beside it is only a field; taps on the
        // text do not reach onViewClick unless a parent such as ll_collect_my is also clickable.
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onViewClick'");
        target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        ivCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_collect_my = Utils.findRequiredViewAsType(source, R.id.tv_collect_my, "field 'tv_collect_my'", TextView.class);
        target.iv_collect_my = Utils.findRequiredViewAsType(source, R.id.iv_collect_my, "field 'iv_collect_my'", ImageView.class);
        // The whole ll_collect_my row is clickable, whereas its child text and image
        // (tv_collect_my and iv_collect_my) are stored as plain fields.
        view = Utils.findRequiredView(source, R.id.ll_collect_my, "field 'll_collect_my' and method 'onViewClick'");
        target.ll_collect_my = Utils.castView(view, R.id.ll_collect_my, "field 'll_collect_my'", LinearLayout.class);
        llCollectMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
        target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
        target.goodsalbumImgSign = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_sign, "field 'goodsalbumImgSign'", ImageView.class);
        target.tv_cart_sum = Utils.findRequiredViewAsType(source, R.id.tv_cart_sum, "field 'tv_cart_sum'", TextView.class);
        target.tv_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tv_cart_price'", TextView.class);
        // bt_cart_ok is cast to Button, so the layout view must be a Button or a subclass of it.
        view = Utils.findRequiredView(source, R.id.bt_cart_ok, "field 'bt_cart_ok' and method 'onViewClick'");
        target.bt_cart_ok = Utils.castView(view, R.id.bt_cart_ok, "field 'bt_cart_ok'", Button.class);
        btCartOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.rl_activity_price = Utils.findRequiredViewAsType(source, R.id.rl_activity_price, "field 'rl_activity_price'", RelativeLayout.class);
        // Despite its prefix, iv_activity_price is requested as a TextView, so the layout element
        // with this id must be a TextView or a subclass of it.
        target.iv_activity_price = Utils.findRequiredViewAsType(source, R.id.iv_activity_price, "field 'iv_activity_price'", TextView.class);
        target.tv_activity_price = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tv_activity_price'", TextView.class);
        target.rl_add_activity = Utils.findRequiredViewAsType(source, R.id.rl_add_activity, "field 'rl_add_activity'", RelativeLayout.class);
        target.iv_add_activity = Utils.findRequiredViewAsType(source, R.id.iv_add_activity, "field 'iv_add_activity'", ImageView.class);
        target.tv_add_activity = Utils.findRequiredViewAsType(source, R.id.tv_add_activity, "field 'tv_add_activity'", TextView.class);
        // The ll_add_activity container is the click target, while rl_add_activity and its icon
        // and text are bound only as fields.
        view = Utils.findRequiredView(source, R.id.ll_add_activity, "field 'll_add_activity' and method 'onViewClick'");
        target.ll_add_activity = Utils.castView(view, R.id.ll_add_activity, "field 'll_add_activity'", LinearLayout.class);
        llAddActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_period_time = Utils.findRequiredViewAsType(source, R.id.tv_period_time, "field 'tv_period_time'", TextView.class);
        target.rl_goods_price = Utils.findRequiredViewAsType(source, R.id.rl_goods_price, "field 'rl_goods_price'", RelativeLayout.class);
        target.tv_zsj_title = Utils.findRequiredViewAsType(source, R.id.tv_zsj_title, "field 'tv_zsj_title'", TextView.class);
        target.tv_zsj_price = Utils.findRequiredViewAsType(source, R.id.tv_zsj_price, "field 'tv_zsj_price'", TextView.class);
        target.tv_zsj_unit = Utils.findRequiredViewAsType(source, R.id.tv_zsj_unit, "field 'tv_zsj_unit'", TextView.class);
        // Both the title and the unit of the yj price row are clickable, but tv_yj_price between
        // them is not, so a tap on the price text itself does not reach onViewClick unless a
        // parent is also clickable.
        view = Utils.findRequiredView(source, R.id.tv_yj_title, "field 'tv_yj_title' and method 'onViewClick'");
        target.tv_yj_title = Utils.castView(view, R.id.tv_yj_title, "field 'tv_yj_title'", TextView.class);
        tvYjTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_yj_price = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tv_yj_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_yj_unit, "field 'tv_yj_unit' and method 'onViewClick'");
        target.tv_yj_unit = Utils.castView(view, R.id.tv_yj_unit, "field 'tv_yj_unit'", TextView.class);
        tvYjUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.rl_price_hint = Utils.findRequiredViewAsType(source, R.id.rl_price_hint, "field 'rl_price_hint'", RelativeLayout.class);
        target.tv_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tv_price_hint'", TextView.class);
        target.rl_goods_count = Utils.findRequiredViewAsType(source, R.id.rl_goods_count, "field 'rl_goods_count'", RelativeLayout.class);
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        target.rl_out = Utils.findRequiredViewAsType(source, R.id.rl_out, "field 'rl_out'", RelativeLayout.class);
        target.rl_board = Utils.findRequiredViewAsType(source, R.id.rl_board, "field 'rl_board'", RelativeLayout.class);
        target.rl_goods_share = Utils.findRequiredViewAsType(source, R.id.rl_goods_share, "field 'rl_goods_share'", RelativeLayout.class);
        target.ll_menu_right_my = Utils.findRequiredViewAsType(source, R.id.ll_menu_right_my, "field 'll_menu_right_my'", LinearLayout.class);
        // rl_warehouse is bound only for clicks; the image inside it is the separate iv_warehouse
        // field, so the activity has no field for this container and only rlWarehouseView keeps a
        // reference to it.
        view = Utils.findRequiredView(source, R.id.rl_warehouse, "method 'onViewClick'");
        rlWarehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The board button has no activity field; rl_board above is the layout the activity
        // reaches directly.
        view = Utils.findRequiredView(source, R.id.bt_board, "method 'onViewClick'");
        btBoardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClick'");
        ivCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The remaining four views are click-only targets, each kept solely so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.iv_send_im, "method 'onViewClick'");
        ivSendImView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_send_im_my, "method 'onViewClick'");
        llSendImMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_send_wx_my, "method 'onViewClick'");
        llSendWxMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_send_moment_my, "method 'onViewClick'");
        llSendMomentMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the nulling below still has
        // the activity to work on.
        GoodsMallDetailTopicActivity target = this.target;
        // A second call finds target already null and throws instead of failing later with a
        // NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so that the guard above trips even if a later step throws.
        this.target = null;

        // After this block the activity's view fields are all null, so activity code that runs
        // after unbind and touches them gets a NullPointerException.
        target.tv_back = null;
        target.iv_menu = null;
        target.tv_title = null;
        target.bg_banner = null;
        target.empty_img = null;
        target.iv_head_sign = null;
        target.goods_name_tv = null;
        target.goods_hint_tv = null;
        target.goods_heavy_tv = null;
        target.goods_spec_tv = null;
        target.goods_id_tv = null;
        target.goods_count = null;
        target.tv_gift = null;
        target.goods_temperature_tv = null;
        target.rv_list_uploadimg = null;
        target.tv_empty_uploadimg = null;
        target.rl_list_uploadimg = null;
        target.ll_list_uploadimg = null;
        target.iv_warehouse = null;
        target.ll_content = null;
        target.tv_collect = null;
        target.iv_collect = null;
        target.tv_collect_my = null;
        target.iv_collect_my = null;
        target.ll_collect_my = null;
        target.goodsalbumSpecTv = null;
        target.goodsalbumImg = null;
        target.goodsalbumImgSign = null;
        target.tv_cart_sum = null;
        target.tv_cart_price = null;
        target.bt_cart_ok = null;
        target.rl_activity_price = null;
        target.iv_activity_price = null;
        target.tv_activity_price = null;
        target.rl_add_activity = null;
        target.iv_add_activity = null;
        target.tv_add_activity = null;
        target.ll_add_activity = null;
        target.tv_period_time = null;
        target.rl_goods_price = null;
        target.tv_zsj_title = null;
        target.tv_zsj_price = null;
        target.tv_zsj_unit = null;
        target.tv_yj_title = null;
        target.tv_yj_price = null;
        target.tv_yj_unit = null;
        target.rl_price_hint = null;
        target.tv_price_hint = null;
        target.rl_goods_count = null;
        target.rl_bottom = null;
        target.rl_out = null;
        target.rl_board = null;
        target.rl_goods_share = null;
        target.ll_menu_right_my = null;

        // Each listener holds the activity, so removing it stops clicks from reaching onViewClick
        // after unbind and leaves these views with no reference to the activity; this relies on
        // every holder field having been set by the constructor.
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        goodsCountView.setOnClickListener(null);
        goodsCountView = null;
        ivCollectView.setOnClickListener(null);
        ivCollectView = null;
        llCollectMyView.setOnClickListener(null);
        llCollectMyView = null;
        btCartOkView.setOnClickListener(null);
        btCartOkView = null;
        llAddActivityView.setOnClickListener(null);
        llAddActivityView = null;
        tvYjTitleView.setOnClickListener(null);
        tvYjTitleView = null;
        tvYjUnitView.setOnClickListener(null);
        tvYjUnitView = null;
        // The click-only views are detached in the same way as the ones stored in activity fields;
        // their holder fields are the only reference this binding has to them.
        rlWarehouseView.setOnClickListener(null);
        rlWarehouseView = null;
        btBoardView.setOnClickListener(null);
        btBoardView = null;
        ivCartView.setOnClickListener(null);
        ivCartView = null;
        ivSendImView.setOnClickListener(null);
        ivSendImView = null;
        llSendImMyView.setOnClickListener(null);
        llSendImMyView = null;
        llSendWxMyView.setOnClickListener(null);
        llSendWxMyView = null;
        // Last of the fifteen listeners; every holder field is null afterwards, matching the
        // cleared target.
        llSendMomentMyView.setOnClickListener(null);
        llSendMomentMyView = null;
    }
}
