/*
 * Builds a configurable confirmation dialog on the flyco BaseDialog. The constructors store the
 * message, the button labels, the title, the hint, a mode string `sign` and, optionally, a goods
 * list. onCreateView inflates the layout and uses `sign` to choose which button row, checkbox,
 * hint and list are visible. The base class then calls setUiBeforShow, which fills in the texts
 * and wires the clicks to an OnClickButtonListener. The view fields exist only after onCreateView,
 * and button handlers are attached only if a listener is already set at that moment, so
 * setListener has to come before show.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.adapter.SaleStoreListAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认消息窗体
 */
public class ReceiptsBaseDialog extends BaseDialog<ReceiptsBaseDialog> {
    /**
     * tv_ok, tv_ok2 and tv_ok3 all get the same `ok` text and the same ok callback, and tv_cancel
     * and tv_cancel2 both get `no`, so the mode only decides which of them the user can see.
     */
    private TextView tv_title, tv_content, tv_ok, tv_cancel, tv_ok2, tv_cancel2, tv_ok3, tv_num, tv_num2, tv_hint;
    private SpannableStringBuilder str;
    private CheckBox cb_remember;
    private LinearLayout ll_button, ll_button2, ll_button3, ll_title;
    /**
     * Mode selector, read once in onCreateView. Null or empty takes the default branch with the
     * swing animation. Any value other than "1" to "6" leaves the inflated layout's visibility
     * exactly as it is.
     */
    private String sign;
    /**
     * The defaults for ok, no, title and hint apply whenever a constructor does not pass its own
     * value; hinttext stays empty unless the seven-argument hint constructor is used.
     */
    private String ok = "确认";
    private String no = "取消";
    private String titletext = "提示";
    private String hinttext = "";
    private ImageView iv_close;
    /**
     * Kept for View.inflate and for the list's layout manager in onCreateView.
     */
    private Context context;
    private boolean isChange;
    private RecyclerView rv_list;
    private ScrollView sr_refresh;
    /**
     * Starts as an empty list, so mode "5" opened through a constructor without a list shows an
     * adapter with no rows.
     */
    private List<SaleInfoGoods> list = new ArrayList<>();
    private SaleStoreListAdapter mSaleStoreListAdapter;

    /**
     * The builder is kept as given, so any spans the caller applied still style the text in
     * tv_content.
     */
    public ReceiptsBaseDialog(Context context, SpannableStringBuilder str) {
        super(context);
        this.context = context;
        this.str = str;
    }

    /**
     * Plain strings are wrapped in a new SpannableStringBuilder, so tv_content always receives a
     * builder whatever constructor is used.
     */
    public ReceiptsBaseDialog(Context context, String str) {
        super(context);
        this.context = context;
        this.str = new SpannableStringBuilder();
        this.str.append(str);
    }

    public ReceiptsBaseDialog(Context context, String str, String ok, String no) {
        super(context);
        this.context = context;
        this.str = new SpannableStringBuilder();
        this.str.append(str);
        this.ok = ok;
        this.no = no;
    }

    public ReceiptsBaseDialog(Context context, String str, String ok, String no, String titletext) {
        super(context);
        this.context = context;
        this.str = new SpannableStringBuilder();
        this.str.append(str);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
    }

    public ReceiptsBaseDialog(Context context, String str, String ok, String no, String titletext, String sign) {
        super(context);
        this.context = context;
        this.str = new SpannableStringBuilder();
        this.str.append(str);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.sign = sign;
    }

    /**
     * hinttext is only displayed in mode "1"; in the other modes it is stored but not set on any
     * view.
     */
    public ReceiptsBaseDialog(Context context, String str, String ok, String no, String titletext, String hinttext, String sign) {
        super(context);
        this.context = context;
        this.str = new SpannableStringBuilder();
        this.str.append(str);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.sign = sign;
        this.hinttext = hinttext;
    }

    /**
     * The list is stored by reference and passed to the adapter created in mode "5".
     */
    public ReceiptsBaseDialog(Context context, String str, List<SaleInfoGoods> list, String ok, String no, String titletext, String sign) {
        super(context);
        this.context = context;
        this.str = new SpannableStringBuilder();
        this.str.append(str);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.sign = sign;
        this.list = list;
    }

    /**
     * ok is fired by any of the three ok labels, cancel by tv_cancel or tv_cancel2, and tv_hint by
     * tapping the hint text.
     */
    public interface OnClickButtonListener {
        public void ok();

        public void cancel();

        public void tv_hint();

    }

    private OnClickButtonListener mListener;

    /**
     * Must be called before the dialog is shown, because setUiBeforShow checks mListener only
     * once, when it wires the buttons.
     */
    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView() {
        // Sizes the dialog to 80% of the screen width.
        widthScale(0.8f);
        View inflate = View.inflate(context, R.layout.dialog_receipts_base, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_content = inflate.findViewById(R.id.tv_content);
        tv_ok = inflate.findViewById(R.id.tv_ok);
        cb_remember = (CheckBox) inflate.findViewById(R.id.cb_remember);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        ll_button = (LinearLayout) inflate.findViewById(R.id.ll_button);
        ll_button2 = (LinearLayout) inflate.findViewById(R.id.ll_button2);
        ll_button3 = (LinearLayout) inflate.findViewById(R.id.ll_button3);
        tv_cancel2 = inflate.findViewById(R.id.tv_cancel2);
        tv_ok2 = inflate.findViewById(R.id.tv_ok2);
        tv_ok3 = inflate.findViewById(R.id.tv_ok3);
        rv_list = inflate.findViewById(R.id.rv_list);
        sr_refresh = inflate.findViewById(R.id.sr_refresh);
        ll_title = inflate.findViewById(R.id.ll_title);
        tv_num = inflate.findViewById(R.id.tv_num);
        tv_num2 = inflate.findViewById(R.id.tv_num2);
        tv_hint = inflate.findViewById(R.id.tv_hint);
        if (sign != null && !sign.isEmpty()) {
            switch (sign) {
                case "1":
                    ll_button.setVisibility(View.VISIBLE);
                    ll_button2.setVisibility(View.GONE);
                    ll_button3.setVisibility(View.GONE);
                    cb_remember.setVisibility(View.GONE);
                    // In mode "1" the hint keeps the layout's visibility and shows hinttext, and
                    // the single-row buttons are used.
                    tv_hint.setText(hinttext);
                    break;
                case "2":
                    ll_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.GONE);
                    ll_button3.setVisibility(View.VISIBLE);
                    cb_remember.setVisibility(View.GONE);
                    tv_hint.setVisibility(View.GONE);
                    break;
                case "3":
                    // Mode "3" hides the message entirely and replaces it with the checkbox, whose
                    // label is set to a fixed text.
                    tv_content.setVisibility(View.GONE);
                    ll_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.VISIBLE);
                    ll_button3.setVisibility(View.GONE);
                    cb_remember.setVisibility(View.VISIBLE);
                    cb_remember.setText("将客户加入信任\"白名单\",让系统自动接单");
                    break;
                case "4":
                    ll_button.setVisibility(View.VISIBLE);
                    ll_button2.setVisibility(View.GONE);
                    ll_button3.setVisibility(View.GONE);
                    cb_remember.setVisibility(View.GONE);
                    tv_hint.setVisibility(View.GONE);
                    break;
                case "5":
                    // Mode "5" adds the goods table: column headers in ll_title, and the
                    // RecyclerView inside the ScrollView with a FullyLinearLayoutManager.
                    tv_content.setVisibility(View.VISIBLE);
                    ll_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.VISIBLE);
                    ll_button3.setVisibility(View.GONE);
                    cb_remember.setVisibility(View.GONE);
                    sr_refresh.setVisibility(View.VISIBLE);
                    ll_title.setVisibility(View.VISIBLE);
                    tv_num.setText("订货数量");
                    tv_num2.setText("修改数量");
                    rv_list.setLayoutManager(new FullyLinearLayoutManager(context));
                    mSaleStoreListAdapter = new SaleStoreListAdapter(getContext(), list, "1");
                    rv_list.setAdapter(mSaleStoreListAdapter);
                    // Must come after the adapter is created just above, because setInitListener
                    // calls the adapter directly.
                    setInitListener(1);
                    break;
                case "6":
                    ll_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.VISIBLE);
                    ll_button3.setVisibility(View.GONE);
                    // Mode "6" matches mode "3" except that the message stays visible and the
                    // checkbox keeps the text from the layout.
                    cb_remember.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // Only the default branch sets an entry animation.
            showAnim(new Swing());
            ll_button.setVisibility(View.VISIBLE);
            ll_button2.setVisibility(View.GONE);
        }
        // Replaces the window background with white and a 5 dp corner radius.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    /**
     * cb_remember is assigned in onCreateView, so this only works once the view exists.
     */
    public void setRemember() {
        cb_remember.setVisibility(View.VISIBLE);
    }

    /**
     * Reports the checked state even when the checkbox is hidden in the current mode.
     */
    public boolean getRemember() {
        return cb_remember.isChecked();
    }

    /**
     * Whatever value a caller passes, false is forwarded, so touching outside the dialog never
     * dismisses it.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // Without a listener none of the ok, cancel or hint views respond; only iv_close works.
        if (mListener != null) {
            // tv_cancel, tv_ok and tv_cancel2 call the listener without dismissing, so closing the
            // dialog is up to the listener.
            tv_cancel.setOnClickListener(v -> {
                LogUtils.d("-订单列表-", "--白名单Remember:" + "1111111111111");
                mListener.cancel();
            });
            tv_ok.setOnClickListener(v -> {
                LogUtils.d("-订单列表-", "--白名单Remember:" + "222222222");
                mListener.ok();
            });
            tv_cancel2.setOnClickListener(v -> mListener.cancel());
            tv_ok2.setOnClickListener(v -> {
                LogUtils.d("-订单列表-", "--白名单Remember:" + "444444444");
                // tv_ok2, tv_ok3 and tv_hint dismiss first and then call the listener.
                dismiss();
                mListener.ok();
            });
            tv_ok3.setOnClickListener(v -> {
                LogUtils.d("-订单列表-", "--白名单Remember:" + "55555555555");
                dismiss();
                mListener.ok();

            });
            tv_hint.setOnClickListener(v -> {
                dismiss();
                mListener.tv_hint();
            });
        }
        iv_close.setOnClickListener(v -> {
            // Stores the checkbox state under "platform_important_tips" before dismissing, using
            // the base class's mContext.
            SpUtil.putBoolean(mContext, "platform_important_tips", getRemember());
            dismiss();
        });
        // The texts are copied from the fields here, just before the dialog appears, so fields
        // changed after show do not update the views.
        tv_content.setText(str);
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);
        tv_ok2.setText(ok);
        tv_cancel2.setText(no);
        tv_ok3.setText(ok);
    }

    public View getView(int id) {
        return this.findViewById(id);
    }

    /**
     * The status argument is not read here; the body only registers an item listener on the
     * adapter.
     */
    private void setInitListener(int status) {
        mSaleStoreListAdapter.setOnItemClickListener(new SaleStoreListAdapter.itemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int pos, int status, String num) {

            }
        });
    }

}
