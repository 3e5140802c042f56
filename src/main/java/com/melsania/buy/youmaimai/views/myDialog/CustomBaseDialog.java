/*
 * A configurable confirm dialog built on the flyco BaseDialog. The constructors store message
 * text, button labels, a title and a sign string. onCreateView inflates one layout and uses sign
 * to choose which button rows, checkbox, hint line and list to show, and setUiBeforShow then fills
 * the texts and wires the buttons. Every listener form a caller passes is turned into one stored
 * OnClickButtonListener, which every OK and cancel button calls. The close icon instead writes the
 * remember checkbox to preferences and dismisses.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.Confirm_check_dialog_listener;
import com.melsania.buy.youmaimai.model.javabean.OrderCountDetailBean;
import com.melsania.buy.youmaimai.ui.order.adapter.OrderMarginDetailsDialogAdapter;
import com.melsania.buy.youmaimai.ui.order.adapter.SaleStoreChangeNumAdapter;
import com.melsania.buy.youmaimai.ui.order.adapter.SaleStoreListAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * State lives in fields filled by the constructors and read later by onCreateView and
 * setUiBeforShow. View fields stay null until onCreateView has run, so getRemember, setRemember
 * and the MyDialogListener flag work only after that.
 */
public class CustomBaseDialog extends BaseDialog<CustomBaseDialog> {


    private TextView tv_title;
    private ImageView iv_close;
    /**
     * Public, like tv_ok2 and tv_ok3, so callers can reach the OK buttons directly once the view
     * exists.
     */
    public TextView tv_ok;
    private TextView tv_cancel;
    private TextView tv_content,tv_content_hint;
    /**
     * Message for tv_content. Most constructors append into this fresh builder, while the
     * two-argument SpannableStringBuilder constructor replaces it with the caller's own object.
     */
    private SpannableStringBuilder str = new SpannableStringBuilder();

    /**
     * Defaults used when a constructor passes no labels or title; an empty no makes setUiBeforShow
     * hide tv_cancel.
     */
    private String ok = "确认";
    private String no = "取消";
    private String titletext = "提示";

    /**
     * Second line of text for tv_content_hint; only the constructor that takes str_hint sets it.
     */
    private String str_hint = "";

    /**
     * The single handler every button calls; each setListener overload replaces it, and showOKBtn
     * fills it only when it is still null.
     */
    private OnClickButtonListener mListener;
    private LinearLayout mLl_button;
    private CheckBox cb_remember;
    private LinearLayout ll_button2;
    private LinearLayout ll_button3;
    private TextView tv_cancel2;
    public TextView tv_ok2;
    public TextView tv_ok3;

    private SaleStoreListAdapter mSaleStoreListAdapter;
    private SaleStoreChangeNumAdapter mSaleStoreChangeNumAdapter;

    private RecyclerView rv_list;
    private ScrollView sr_refresh;
    private LinearLayout ll_title;

    private TextView tv_num ;
    private TextView tv_num2;
    /**
     * Chooses the layout variant in onCreateView; null gives the default first button row.
     */
    private String sign;
    /**
     * Rows for the sale-store adapters used by signs 4, 5 and 7; stays empty unless the list
     * constructor passes one.
     */
    private List<SaleInfoGoods> list = new ArrayList<>();
    private Context context;

    //订货详情弹窗
    private TextView tv_goods_name;
    private TextView tv_goods_all;
    /**
     * Rows for the order-detail adapter used by sign 9, shown together with the total text in all.
     */
    private List<OrderCountDetailBean.GoodsListBean> goods = new ArrayList<>();

    private OrderMarginDetailsDialogAdapter mOrderMarginDetailsDialogAdapter;
    private String all = "";

    /**
     * Keeps the caller's builder object itself, unlike the other constructors, which append into
     * the dialog's own builder.
     */
    public CustomBaseDialog(Context context, SpannableStringBuilder str) {
        super(context);
        this.context = context;
        this.str = str;
    }

    /**
     * Appends str instead of keeping it, so the caller's builder and the dialog's text are
     * separate objects.
     */
    public CustomBaseDialog(Context context, SpannableStringBuilder str, String ok, String no, String titletext) {
        super(context);
        this.context = context;
        this.str.append(str);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
    }

    public CustomBaseDialog(Context context, String str) {
        super(context);
        this.context = context;
        this.str.append(str);
    }

    public CustomBaseDialog(Context context, String str, String ok, String no) {
        super(context);
        this.context = context;
        this.str.append(str);
        this.ok = ok;
        this.no = no;
    }

    public CustomBaseDialog(Context context, String str, String ok, String no, String titletext) {
        super(context);
        this.context = context;
        this.str.append(str);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
    }

    public CustomBaseDialog(Context context, String str, String ok, String no, String titletext, String sign) {
        super(context);
        this.context = context;
        this.str.append(str);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.sign = sign;
    }


    public CustomBaseDialog(Context context, String str, String str_hint, String ok, String no,String titletext, String sign) {
        super(context);
        this.context = context;
        this.str.append(str);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.sign = sign;
        this.str_hint = str_hint;
    }


    //订货详情
    public CustomBaseDialog(Context context, String goods, String all, List<OrderCountDetailBean.GoodsListBean> mList,String ok, String no, String titletext, String sign) {
        super(context);
        this.context = context;
        this.str.append(goods);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.sign = sign;
        this.goods = mList;
        this.all = all;
    }



        /**
         * For signs 4, 5 and 7: list feeds the adapter that onCreateView builds for the
         * RecyclerView.
         */
        public CustomBaseDialog(Context context, String str, List<SaleInfoGoods> list, String ok, String no,String titletext, String sign) {
        super(context);
        this.context = context;
        this.str.append(str);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.sign = sign;
        this.list = list;
    }

    public void setListener(OnClickButtonListener listener) {
        mListener = listener;
    }

    /** Shows the OK button alone (call before show()); with no listener set, OK closes the dialog. */
    public void showOKBtn() {
        // Empty text makes setUiBeforShow hide tv_cancel; tv_cancel2 only gets empty text and
        // stays in place.
        no = "";
        // A listener set earlier is kept, and a listener set afterwards replaces this dismissing
        // one.
        if (mListener == null) {
            mListener = new OnClickButtonListener() {
                @Override
                public void ok() {
                    dismiss();
                }

                @Override
                public void cancel() {
                    dismiss();
                }
            };
        }
    }

    /**
     * Listener form that gets the dialog and a flag: "2" for cancel and for the OK of ll_button3
     * (tv_ok3, signs "1", "2", ...), "1" for the other OK buttons.
     */
    public void setListener(final MyDialogListener listener) {
        mListener = new OnClickButtonListener() {
            @Override
            public void ok() {
                // ll_button3's visibility is read at click time, after onCreateView has set it
                // from the sign.
                listener.onBtnClickListener(CustomBaseDialog.this, ll_button3.getVisibility() == View.VISIBLE ? "2" : "1");
            }

            @Override
            public void cancel() {
                listener.onBtnClickListener(CustomBaseDialog.this, "2");
            }
        };
    }

    /** Listener form that gets the dialog: OK buttons go to onClick, cancel to onCancel. */
    public void setListener(final Confirm_check_dialog_listener listener) {
        mListener = new OnClickButtonListener() {
            @Override
            public void ok() {
                listener.onClick(CustomBaseDialog.this);
            }

            @Override
            public void cancel() {
                listener.onCancel(CustomBaseDialog.this);
            }
        };
    }

    @Override
    public View onCreateView() {
        // Makes the dialog 80% of the screen width.
        widthScale(0.8f);

        View inflate = View.inflate(context, R.layout.dialog_custom_base, null);

        tv_title = inflate.findViewById(R.id.tv_title);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_content = inflate.findViewById(R.id.tv_content);
        tv_content_hint = inflate.findViewById(R.id.tv_content_hint);
        tv_ok = inflate.findViewById(R.id.tv_ok);
        cb_remember = (CheckBox) inflate.findViewById(R.id.cb_remember);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);

        mLl_button = (LinearLayout) inflate.findViewById(R.id.ll_button);
        ll_button2 = (LinearLayout) inflate.findViewById(R.id.ll_button2);
        ll_button3 = (LinearLayout) inflate.findViewById(R.id.ll_button3);
        tv_cancel2 = (TextView) inflate.findViewById(R.id.tv_cancel2);
        tv_ok2 = (TextView) inflate.findViewById(R.id.tv_ok2);
        tv_ok3 = inflate.findViewById(R.id.tv_ok3);

        rv_list = (RecyclerView) inflate.findViewById(R.id.rv_list);
        sr_refresh = (ScrollView) inflate.findViewById(R.id.sr_refresh);
        ll_title = (LinearLayout) inflate.findViewById(R.id.ll_title);
        tv_num = (TextView) inflate.findViewById(R.id.tv_num);
        tv_num2 = (TextView) inflate.findViewById(R.id.tv_num2);
        tv_goods_name = (TextView) inflate.findViewById(R.id.tv_goods_name);
        tv_goods_all = (TextView) inflate.findViewById(R.id.tv_goods_all);

        // A null sign goes to the else branch. A sign with no matching case leaves every view at
        // the visibility set in the layout file.
        if (sign != null&& sign != ""){
            switch (sign){
                // Signs 1 and 2 show only the third button row and differ only in whether the
                // remember checkbox is shown.
                case "1":
                    mLl_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.GONE);
                    ll_button3.setVisibility(View.VISIBLE);
                    cb_remember.setVisibility(View.GONE);
                    break;
                case "2":
                    mLl_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.GONE);
                    ll_button3.setVisibility(View.VISIBLE);
                    cb_remember.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    // Sign 3 hides the message and relabels the checkbox as a whitelist opt-in
                    // under the second button row.
                    tv_content.setVisibility(View.GONE);
                    mLl_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.VISIBLE);
                    ll_button3.setVisibility(View.GONE);
                    cb_remember.setVisibility(View.VISIBLE);
                    cb_remember.setText("将客户加入信任\"白名单\",让系统自动接单");
                    break;
                case "4":
                    // Signs 4 and 5 build the same store list inside sr_refresh and differ only in
                    // the adapter's third argument, "0" or "1".
                    tv_content.setVisibility(View.VISIBLE);
                    mLl_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.VISIBLE);
                    ll_button3.setVisibility(View.GONE);
                    cb_remember.setVisibility(View.GONE);
                    sr_refresh.setVisibility(View.VISIBLE);
                    ll_title.setVisibility(View.GONE);
                    rv_list.setLayoutManager(new FullyLinearLayoutManager(context));
                    mSaleStoreListAdapter = new SaleStoreListAdapter(getContext(), list ,"0");
                    rv_list.setAdapter(mSaleStoreListAdapter);
                    setInitListener(1);
                    break;
                case "5":
                    tv_content.setVisibility(View.VISIBLE);
                    mLl_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.VISIBLE);
                    ll_button3.setVisibility(View.GONE);
                    cb_remember.setVisibility(View.GONE);
                    sr_refresh.setVisibility(View.VISIBLE);
                    ll_title.setVisibility(View.GONE);
                    rv_list.setLayoutManager(new FullyLinearLayoutManager(context));
                    mSaleStoreListAdapter = new SaleStoreListAdapter(getContext(), list ,"1");
                    rv_list.setAdapter(mSaleStoreListAdapter);
                    setInitListener(1);
                    break;
                case "6":
                    mLl_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.VISIBLE);
                    ll_button3.setVisibility(View.GONE);
                    cb_remember.setVisibility(View.VISIBLE);
                    break;
                case "7":
                    // Sign 7 shows the header row with the two quantity labels and uses the
                    // change-quantity adapter over list.
                    tv_content.setVisibility(View.VISIBLE);
                    mLl_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.VISIBLE);
                    ll_button3.setVisibility(View.GONE);
                    cb_remember.setVisibility(View.GONE);
                    sr_refresh.setVisibility(View.VISIBLE);
                    ll_title.setVisibility(View.VISIBLE);
                    tv_num.setText("订货数量");
                    tv_num2.setText("修改数量");
                    rv_list.setLayoutManager(new FullyLinearLayoutManager(context));
                    mSaleStoreChangeNumAdapter = new SaleStoreChangeNumAdapter(getContext(), list ,"1");
                    rv_list.setAdapter(mSaleStoreChangeNumAdapter);
                    break;
                case "8":
                    // Signs 8 and 10 show the hint under the message. Sign 8 keeps the first
                    // button row, and sign 10 switches to the second.
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content_hint.setVisibility(View.VISIBLE);
                    mLl_button.setVisibility(View.VISIBLE);
                    ll_button2.setVisibility(View.GONE);
                    break;
                case "9":
                    // Sign 9 reuses str as the goods name and shows all beside it, with the
                    // order-detail adapter over goods. It uses the third button row, so a
                    // MyDialogListener gets flag "2" for OK.
                    tv_content.setVisibility(View.VISIBLE);
                    mLl_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.GONE);
                    ll_button3.setVisibility(View.VISIBLE);
                    cb_remember.setVisibility(View.GONE);
                    sr_refresh.setVisibility(View.VISIBLE);
                    ll_title.setVisibility(View.GONE);
                    tv_goods_name.setVisibility(View.VISIBLE);
                    tv_goods_all.setVisibility(View.VISIBLE);

                    tv_goods_name.setText(str);
                    tv_goods_all.setText(all);
                    tv_num.setText("订货数量");
                    tv_num2.setText("修改数量");
                    rv_list.setLayoutManager(new FullyLinearLayoutManager(context));
                    mOrderMarginDetailsDialogAdapter = new OrderMarginDetailsDialogAdapter(getContext(), goods);
                    rv_list.setAdapter(mOrderMarginDetailsDialogAdapter);
                    break;
                case "10":
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content_hint.setVisibility(View.VISIBLE);
                    mLl_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.VISIBLE);
                    break;
                case "11":
                    // Signs 11 to 14 hide the close icon, which removes the path that saves the
                    // checkbox. Signs 11 and 12 also hide both text lines.
                    iv_close.setVisibility(View.GONE);
                    tv_content.setVisibility(View.GONE);
                    tv_content_hint.setVisibility(View.GONE);
                    mLl_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.GONE);
                    ll_button3.setVisibility(View.VISIBLE);
                    break;
                case "12":
                    iv_close.setVisibility(View.GONE);
                    tv_content.setVisibility(View.GONE);
                    tv_content_hint.setVisibility(View.GONE);
                    mLl_button.setVisibility(View.VISIBLE);
                    ll_button2.setVisibility(View.GONE);
                    ll_button3.setVisibility(View.GONE);
                    break;
                case "13":
                    iv_close.setVisibility(View.GONE);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content_hint.setVisibility(View.GONE);
                    mLl_button.setVisibility(View.GONE);
                    ll_button2.setVisibility(View.VISIBLE);
                    ll_button3.setVisibility(View.GONE);
                    break;
                case "14":
                    iv_close.setVisibility(View.GONE);
                    mLl_button.setVisibility(View.VISIBLE);
                    ll_button2.setVisibility(View.GONE);
                    break;
            }
        }else {
            mLl_button.setVisibility(View.VISIBLE);
            ll_button2.setVisibility(View.GONE);
        }

        //自定义背景
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    /**
     * Both use cb_remember, which exists only after onCreateView; iv_close saves the result of
     * getRemember.
     */
    public void setRemember(){
        cb_remember.setVisibility(View.VISIBLE);
    }
    public boolean getRemember(){
        return cb_remember.isChecked();
    }

    private boolean isChange = false;
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Ignores the argument: every call through this method passes false, so touching outside
        // does not cancel the dialog.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // Handlers are attached only if mListener is non-null at this point. Each lambda reads
        // mListener when clicked, though, so a listener set later still takes effect once the
        // handlers exist.
        if (mListener != null) {
            tv_cancel.setOnClickListener(view -> mListener.cancel());
            tv_ok.setOnClickListener(view -> mListener.ok());
            tv_cancel2.setOnClickListener(view -> mListener.cancel());
            // The second and third OK buttons dismiss first and then call ok. tv_ok and both
            // cancel buttons do not dismiss and leave that to the listener.
            tv_ok2.setOnClickListener(view -> {
                dismiss();
                mListener.ok();
            });
            tv_ok3.setOnClickListener(view -> {
                dismiss();
                mListener.ok();
            });
        }
        // Wired even without a listener: it stores the checkbox state under
        // "platform_important_tips" and closes without calling cancel.
        iv_close.setOnClickListener(view ->{
            SpUtil.putBoolean(mContext,"platform_important_tips",getRemember());
            dismiss();
        });


        // Texts are set on every row, visible or not, and each row gets the same ok and no labels.
        tv_content.setText(str);
        tv_content_hint.setText(str_hint);
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);
        if (TextUtils.isEmpty(no)) {
            tv_cancel.setVisibility(View.GONE);
        }

        tv_ok2.setText(ok);
        tv_cancel2.setText(no);
        tv_ok3.setText(ok);
    }

    /**
     * 获取弹窗中控件实例
     */
    public View getView(int id) {
        // Searches the dialog's window, so it returns null before the content view exists or when
        // no view has that id.
        View childAt = findViewById(id);
        return childAt;
    }

    private void setInitListener(int type) {
    }


    /**
     * The one type stored in mListener. Most interfaces below extend it with default ok or cancel
     * that forward to their own method names, so they can be passed to
     * setListener(OnClickButtonListener).
     */
    public interface OnClickButtonListener {
        void ok();

        void cancel();
    }

    /** Older form of OnClickButtonListener: sure / clickRight = ok, cancel / clickLeft = cancel. */
    public interface DialogListener extends OnClickButtonListener {
        /**
         * All three are optional no-ops, and ok calls sure before clickRight, so an implementer
         * overriding both gets both calls in that order.
         */
        default void sure() {
        }

        default void clickRight() {
        }

        default void clickLeft() {
        }

        @Override
        default void ok() {
            sure();
            clickRight();
        }

        @Override
        default void cancel() {
            clickLeft();
        }
    }

    /** Older form of OnClickButtonListener: doSubmit = ok. */
    public interface OnClickListener extends OnClickButtonListener {
        /**
         * Only ok is mapped, and cancel stays abstract, so implementers still have to supply it.
         */
        void doSubmit();

        @Override
        default void ok() {
            doSubmit();
        }
    }

    /** Older listener form with the dialog and a button flag (see setListener(MyDialogListener)). */
    public interface MyDialogListener {
        void onBtnClickListener(CustomBaseDialog baseDialog, String flag);
    }

    /** Older form of OnClickButtonListener: the left (cancel) and right (OK) buttons. */
    public interface onItemOperationListener extends OnClickButtonListener {
        /**
         * Both methods are abstract here, so an implementer supplies both sides and does not
         * override ok or cancel.
         */
        void buttonLeft();

        void buttonRight();

        @Override
        default void ok() {
            buttonRight();
        }

        @Override
        default void cancel() {
            buttonLeft();
        }
    }

    /** Older form of OnClickButtonListener: sure = ok, cancle = cancel. */
    public interface setBaseListener extends OnClickButtonListener {
        /**
         * Both methods are abstract; cancle keeps its spelling, so implementers must override that
         * exact name.
         */
        void sure();

        void cancle();

        @Override
        default void ok() {
            sure();
        }

        @Override
        default void cancel() {
            cancle();
        }
    }
}
