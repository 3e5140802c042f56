/*
 * Looks up the chat screen's views by resource id inside a root view, stores each one in a field
 * of the IMActivity, and gives a set of them click listeners that all call the activity's single
 * onViewClicked method. The constructor does every lookup and listener attachment at once. It
 * fails fast if any id is missing or has the wrong widget type. The class keeps its own references
 * to every view that got a listener, so that unbind can later detach those listeners and null the
 * activity's fields. unbind is the counterpart of the constructor and may run only once per
 * instance.
 */
package com.melsania.buy.youmaimai.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.widget.NoScrollViewPager;
import com.melsania.buy.youmaimai.chat.widget.StateButton;
import com.melsania.buy.youmaimai.views.xcpulltoloadmorelistview.XCPullToLoadMoreListView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views must be released. All state lives in the target reference and the per-listener view
 * references below.
 */
public class IMActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. Being non-null is also what marks this binding
     * as still active. unbind sets it to null and checks it to reject a second call.
     */
    private IMActivity target;

    /**
     * References to the 19 views that received click listeners, one field each. Ten of these views
     * (from the auto-order delete icon onward) are never stored on the activity. For those, these
     * fields are the only handle unbind has to remove their listeners.
     */
    private View ivBackView;
    private View ivMenuView;
    private View llTitView;
    private View tvExitgroupOrderView;
    private View llDisConnectView;
    private View imgQuoteView;
    private View btMoreNewmsgView;
    private View rlGroupmemberBoardView;
    private View llAutoOrderPopView;
    private View ivAutoOrderDelView;
    private View tvBackView;
    private View forwardBtnView;
    private View deleteBtnView;
    private View ivOrderlinkSendView;
    private View ivOrderlinkCloseView;
    private View tvOrderapplySendView;
    private View ivOrderapplyCloseView;
    private View ivGoodslinkSendView;
    private View ivGoodslinkCloseView;

    /**
     * Must run on the UI thread, because it touches views and sets listeners.
     */
    @UiThread
    public IMActivity_ViewBinding(IMActivity target) {
        // Uses the window's decor view as the search root. The activity's content view must
        // already be set before this runs, or the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets the caller choose any root view to search, for example a view that is not yet attached
     * to a window. The target parameter is final so the anonymous listeners can capture it.
     */
    @UiThread
    public IMActivity_ViewBinding(final IMActivity target, View source) {
        this.target = target;

        // Reused scratch variable for views that need both a field and a listener. Looking such a
        // view up once avoids a second findViewById walk of the tree.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent under source. The
        // quoted description is only used to build that error message, so it names the field and
        // method rather than the id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws IllegalStateException on a
        // mismatch. A layout change of widget type therefore surfaces here, not later as a
        // ClassCastException inside the activity.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener keeps one static enabled flag shared by every instance. A
        // click disables it, and a post to the view re-enables it. A second tap on any of these
        // views before that post runs is dropped, not just a tap on the same view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class forwards to the same method. The activity must tell
                // the buttons apart, for example by v.getId(). Adding a clickable view means both
                // wiring it here and handling its id there.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call. It is used for
        // views that only need a field and no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        ivMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_not_disturb = Utils.findRequiredViewAsType(source, R.id.iv_not_disturb, "field 'iv_not_disturb'", ImageView.class);
        target.ll_other_type = Utils.findRequiredViewAsType(source, R.id.ll_other_type, "field 'll_other_type'", LinearLayout.class);
        target.tv_other_type = Utils.findRequiredViewAsType(source, R.id.tv_other_type, "field 'tv_other_type'", TextView.class);
        target.tv_work_sign = Utils.findRequiredViewAsType(source, R.id.tv_work_sign, "field 'tv_work_sign'", TextView.class);
        target.rl_work_sign = Utils.findRequiredViewAsType(source, R.id.rl_work_sign, "field 'rl_work_sign'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_tit, "field 'll_tit' and method 'onViewClicked'");
        target.ll_tit = Utils.castView(view, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
        llTitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_lishi = Utils.findRequiredViewAsType(source, R.id.iv_lishi, "field 'iv_lishi'", ImageView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
        target.tv_id_hint = Utils.findRequiredViewAsType(source, R.id.tv_id_hint, "field 'tv_id_hint'", TextView.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.emotionVoice = Utils.findRequiredViewAsType(source, R.id.emotion_voice, "field 'emotionVoice'", ImageView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
        target.voiceText = Utils.findRequiredViewAsType(source, R.id.voice_text, "field 'voiceText'", TextView.class);
        target.emotionButton = Utils.findRequiredViewAsType(source, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
        target.emotionAdd = Utils.findRequiredViewAsType(source, R.id.emotion_add, "field 'emotionAdd'", ImageView.class);
        target.emotionSend = Utils.findRequiredViewAsType(source, R.id.emotion_send, "field 'emotionSend'", StateButton.class);
        target.emotionLayout = Utils.findRequiredViewAsType(source, R.id.emotion_layout, "field 'emotionLayout'", RelativeLayout.class);
        // The pager is resolved as the custom NoScrollViewPager subclass. A plain ViewPager in the
        // layout would fail the type check.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
        // The message list must be the custom pull-to-load-more list type under the
        // xc_chat_list_message id. The field name differs from the id, and only the id matters for
        // the lookup.
        target.mChatListView = Utils.findRequiredViewAsType(source, R.id.xc_chat_list_message, "field 'mChatListView'", XCPullToLoadMoreListView.class);
        target.ll_chat_input_layout = Utils.findRequiredViewAsType(source, R.id.ll_chat_input_layout, "field 'll_chat_input_layout'", LinearLayout.class);
        target.rl_groupmember_exitgroup = Utils.findRequiredViewAsType(source, R.id.rl_groupmember_exitgroup, "field 'rl_groupmember_exitgroup'", LinearLayout.class);
        target.tv_groupmember_exitgroup = Utils.findRequiredViewAsType(source, R.id.tv_groupmember_exitgroup, "field 'tv_groupmember_exitgroup'", TextView.class);
        target.iv_exitgroup_order = Utils.findRequiredViewAsType(source, R.id.iv_exitgroup_order, "field 'iv_exitgroup_order'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_exitgroup_order, "field 'tv_exitgroup_order' and method 'onViewClicked'");
        target.tv_exitgroup_order = Utils.castView(view, R.id.tv_exitgroup_order, "field 'tv_exitgroup_order'", TextView.class);
        tvExitgroupOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dis_connect, "field 'll_dis_connect' and method 'onViewClicked'");
        target.ll_dis_connect = Utils.castView(view, R.id.ll_dis_connect, "field 'll_dis_connect'", LinearLayout.class);
        llDisConnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_dis_connect = Utils.findRequiredViewAsType(source, R.id.tv_dis_connect, "field 'tv_dis_connect'", TextView.class);
        target.llQuote = Utils.findRequiredViewAsType(source, R.id.ll_quote, "field 'llQuote'", LinearLayout.class);
        target.tvQuote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tvQuote'", TextView.class);
        // The id clear_quote is bound to the field imgQuote. A lookup failure would therefore
        // report imgQuote, not the id name.
        view = Utils.findRequiredView(source, R.id.clear_quote, "field 'imgQuote' and method 'onViewClicked'");
        target.imgQuote = Utils.castView(view, R.id.clear_quote, "field 'imgQuote'", ImageView.class);
        imgQuoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Looked up as a plain field only. The forward and delete buttons wired further down get
        // listeners but no fields.
        target.multipleLayout = Utils.findRequiredViewAsType(source, R.id.multiple_layout, "field 'multipleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_more_newmsg, "field 'bt_more_newmsg' and method 'onViewClicked'");
        target.bt_more_newmsg = Utils.castView(view, R.id.bt_more_newmsg, "field 'bt_more_newmsg'", Button.class);
        btMoreNewmsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_groupmember_information = Utils.findRequiredViewAsType(source, R.id.rl_groupmember_information, "field 'rl_groupmember_information'", RelativeLayout.class);
        target.tv_groupmember_information = Utils.findRequiredViewAsType(source, R.id.tv_groupmember_information, "field 'tv_groupmember_information'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_groupmember_board, "field 'rl_groupmember_board' and method 'onViewClicked'");
        target.rl_groupmember_board = Utils.castView(view, R.id.rl_groupmember_board, "field 'rl_groupmember_board'", RelativeLayout.class);
        rlGroupmemberBoardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_groupmember_board = Utils.findRequiredViewAsType(source, R.id.tv_groupmember_board, "field 'tv_groupmember_board'", TextView.class);
        target.ll_orderlink = Utils.findRequiredViewAsType(source, R.id.ll_orderlink, "field 'll_orderlink'", LinearLayout.class);
        target.tv_orderlink_title = Utils.findRequiredViewAsType(source, R.id.tv_orderlink_title, "field 'tv_orderlink_title'", TextView.class);
        target.tv_orderlink_title2 = Utils.findRequiredViewAsType(source, R.id.tv_orderlink_title2, "field 'tv_orderlink_title2'", TextView.class);
        target.tv_orderlink_pay = Utils.findRequiredViewAsType(source, R.id.tv_orderlink_pay, "field 'tv_orderlink_pay'", TextView.class);
        target.tv_orderlink_num = Utils.findRequiredViewAsType(source, R.id.tv_orderlink_num, "field 'tv_orderlink_num'", TextView.class);
        target.tv_orderlink_time = Utils.findRequiredViewAsType(source, R.id.tv_orderlink_time, "field 'tv_orderlink_time'", TextView.class);
        target.tv_orderlink_sum = Utils.findRequiredViewAsType(source, R.id.tv_orderlink_sum, "field 'tv_orderlink_sum'", TextView.class);
        target.tv_orderlink_price = Utils.findRequiredViewAsType(source, R.id.tv_orderlink_price, "field 'tv_orderlink_price'", TextView.class);
        target.tv_orderlink_logistics = Utils.findRequiredViewAsType(source, R.id.tv_orderlink_logistics, "field 'tv_orderlink_logistics'", TextView.class);
        target.ll_goodslink = Utils.findRequiredViewAsType(source, R.id.ll_goodslink, "field 'll_goodslink'", LinearLayout.class);
        target.iv_goodslink_head = Utils.findRequiredViewAsType(source, R.id.iv_goodslink_head, "field 'iv_goodslink_head'", ImageView.class);
        target.tv_goodslink_name = Utils.findRequiredViewAsType(source, R.id.tv_goodslink_name, "field 'tv_goodslink_name'", TextView.class);
        target.tv_goodslink_erp = Utils.findRequiredViewAsType(source, R.id.tv_goodslink_erp, "field 'tv_goodslink_erp'", TextView.class);
        target.tv_goodslink_spec = Utils.findRequiredViewAsType(source, R.id.tv_goodslink_spec, "field 'tv_goodslink_spec'", TextView.class);
        target.ll_orderapply = Utils.findRequiredViewAsType(source, R.id.ll_orderapply, "field 'll_orderapply'", LinearLayout.class);
        target.tv_orderapply_title = Utils.findRequiredViewAsType(source, R.id.tv_orderapply_title, "field 'tv_orderapply_title'", TextView.class);
        target.tv_orderapply_title2 = Utils.findRequiredViewAsType(source, R.id.tv_orderapply_title2, "field 'tv_orderapply_title2'", TextView.class);
        // The auto-order popup container is itself clickable. Its inner delete icon, bound next,
        // has its own listener. A tap on the icon reaches onViewClicked with the icon's id, not
        // the container's.
        view = Utils.findRequiredView(source, R.id.ll_auto_order_pop, "field 'll_auto_order_pop' and method 'onViewClicked'");
        target.ll_auto_order_pop = Utils.castView(view, R.id.ll_auto_order_pop, "field 'll_auto_order_pop'", LinearLayout.class);
        llAutoOrderPopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, each view gets only a listener and no activity field. The description
        // mentions just the method, and the local reference field is the sole way to reach the
        // view later.
        view = Utils.findRequiredView(source, R.id.iv_auto_order_del, "method 'onViewClicked'");
        ivAutoOrderDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forward_btn, "method 'onViewClicked'");
        forwardBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same debounce rules apply. A delete tap that arrives right after a forward tap, before
        // the re-enable post runs, is ignored.
        view = Utils.findRequiredView(source, R.id.delete_btn, "method 'onViewClicked'");
        deleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order-link, order-apply and goods-link panels each get a send control and a close
        // control. All six report through onViewClicked, so their ids must all be handled there.
        view = Utils.findRequiredView(source, R.id.iv_orderlink_send, "method 'onViewClicked'");
        ivOrderlinkSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_orderlink_close, "method 'onViewClicked'");
        ivOrderlinkCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_orderapply_send, "method 'onViewClicked'");
        tvOrderapplySendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_orderapply_close, "method 'onViewClicked'");
        ivOrderapplyCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goodslink_send, "method 'onViewClicked'");
        ivGoodslinkSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goodslink_close, "method 'onViewClicked'");
        ivGoodslinkCloseView = view;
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
        // Copies the field to a local first, because the field is cleared immediately after the
        // null check below.
        IMActivity target = this.target;
        // A second call finds target already null and throws. Callers must invoke unbind exactly
        // once, typically when the activity is destroyed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the rest of the teardown means a repeated call is rejected
        // even if the teardown below throws partway through.
        this.target = null;

        // Nulls every view field the constructor assigned, so the activity stops referencing the
        // view hierarchy. Any activity code that touches these fields after unbind will hit a
        // NullPointerException.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvTitle2 = null;
        target.tv_menu = null;
        target.iv_menu = null;
        target.iv_not_disturb = null;
        target.ll_other_type = null;
        target.tv_other_type = null;
        target.tv_work_sign = null;
        target.rl_work_sign = null;
        target.ll_tit = null;
        target.iv_lishi = null;
        target.tv_type = null;
        target.tv_id = null;
        target.tv_id_hint = null;
        target.iv_status = null;
        target.emotionVoice = null;
        target.editText = null;
        target.llText = null;
        target.voiceText = null;
        target.emotionButton = null;
        target.emotionAdd = null;
        target.emotionSend = null;
        target.emotionLayout = null;
        target.viewpager = null;
        target.rootLayout = null;
        target.mChatListView = null;
        target.ll_chat_input_layout = null;
        target.rl_groupmember_exitgroup = null;
        target.tv_groupmember_exitgroup = null;
        target.iv_exitgroup_order = null;
        target.tv_exitgroup_order = null;
        target.ll_dis_connect = null;
        target.tv_dis_connect = null;
        target.llQuote = null;
        target.tvQuote = null;
        target.imgQuote = null;
        target.multipleLayout = null;
        target.bt_more_newmsg = null;
        target.rl_groupmember_information = null;
        target.tv_groupmember_information = null;
        target.rl_groupmember_board = null;
        target.tv_groupmember_board = null;
        target.ll_orderlink = null;
        target.tv_orderlink_title = null;
        target.tv_orderlink_title2 = null;
        target.tv_orderlink_pay = null;
        target.tv_orderlink_num = null;
        target.tv_orderlink_time = null;
        target.tv_orderlink_sum = null;
        target.tv_orderlink_price = null;
        target.tv_orderlink_logistics = null;
        target.ll_goodslink = null;
        target.iv_goodslink_head = null;
        target.tv_goodslink_name = null;
        target.tv_goodslink_erp = null;
        target.tv_goodslink_spec = null;
        target.ll_orderapply = null;
        target.tv_orderapply_title = null;
        target.tv_orderapply_title2 = null;
        // The popup container is the last field nulled. The ten listener-only views have no
        // activity field, so they only appear in the listener cleanup that follows.
        target.ll_auto_order_pop = null;

        // Each anonymous listener captured the activity. Removing it breaks the view-to-activity
        // link, and nulling the local field drops this object's hold on the view. Each view needs
        // both steps.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        llTitView.setOnClickListener(null);
        llTitView = null;
        tvExitgroupOrderView.setOnClickListener(null);
        tvExitgroupOrderView = null;
        llDisConnectView.setOnClickListener(null);
        llDisConnectView = null;
        imgQuoteView.setOnClickListener(null);
        imgQuoteView = null;
        btMoreNewmsgView.setOnClickListener(null);
        btMoreNewmsgView = null;
        rlGroupmemberBoardView.setOnClickListener(null);
        rlGroupmemberBoardView = null;
        llAutoOrderPopView.setOnClickListener(null);
        llAutoOrderPopView = null;
        // Handled the same way as the others, but these views never had an activity field.
        // Skipping them here would leave their listeners, and through them the activity, reachable
        // from the views.
        ivAutoOrderDelView.setOnClickListener(null);
        ivAutoOrderDelView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        forwardBtnView.setOnClickListener(null);
        forwardBtnView = null;
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
        ivOrderlinkSendView.setOnClickListener(null);
        ivOrderlinkSendView = null;
        ivOrderlinkCloseView.setOnClickListener(null);
        ivOrderlinkCloseView = null;
        tvOrderapplySendView.setOnClickListener(null);
        tvOrderapplySendView = null;
        ivOrderapplyCloseView.setOnClickListener(null);
        ivOrderapplyCloseView = null;
        ivGoodslinkSendView.setOnClickListener(null);
        ivGoodslinkSendView = null;
        // After this last pair, neither the activity nor the views keep references created by this
        // binding. The object is left with all fields null.
        ivGoodslinkCloseView.setOnClickListener(null);
        ivGoodslinkCloseView = null;
    }
}
