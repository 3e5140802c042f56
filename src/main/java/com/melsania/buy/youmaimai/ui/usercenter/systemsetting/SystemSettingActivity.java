/*
 * Settings screen where each switch or row reads its value from a server endpoint and posts
 * changes back through OkManager. The widget, and often a SpUtil preference, is updated only when
 * the reply succeeds. initListener wires the widgets, hides rows by role and business type, and
 * starts the first reads; initData and onResume load the rest, with onResume reloading the cost
 * model each time the screen returns. Cost settings interlock through the
 * open_batch_cost_algorithm preference and the tv_cost_model label, which both batch pricing and
 * batch cost check. Changing the no-goods mode ends in loginOut, which clears local data and
 * restarts at login.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.SiteStatusBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.BatchPriceStatusBean;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity.ReceivePersonActivity;
import com.melsania.buy.youmaimai.ui.usercenter.commission.CommissionBean;
import com.melsania.buy.youmaimai.ui.usercenter.commission.manage.CommissionSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.utils.BadgeUtils;
import com.melsania.buy.youmaimai.utils.ImageUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.MySwitch;
import com.melsania.buy.youmaimai.views.myDialog.BottomListDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintSystemDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.NoGoodsHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.NoGoodsPSDialog;
import com.dradanex.netty.client.MXClient;

import java.util.HashMap;
import java.util.Map;

public class SystemSettingActivity extends BaseActivity {

    @BindView(R.id.sw_fast)
    Switch sw_fast;
    @BindView(R.id.tv_fast)
    TextView tv_fast;
    @BindView(R.id.sw_speak)
    Switch sw_speak;
    @BindView(R.id.ll_look_site)
    LinearLayout ll_look_site;
    @BindView(R.id.sw_site)
    Switch sw_site;
    /**
     * Driven by clicks rather than check changes: the click handler posts the opposite of the
     * state the switch reports, and the shown state is later restored from getOrderImgType's
     * reply.
     */
    @BindView(R.id.sw_now_price)
    MySwitch sw_now_price;

    @BindView(R.id.sw_show_my_department)
    Switch sw_show_my_department;
    @BindView(R.id.sw_open_round_off_price)
    Switch sw_open_round_off_price;
    @BindView(R.id.sw_open_arrival_price)
    Switch sw_open_arrival_price;
    @BindView(R.id.sw_open_batch_cost_algorithm)
    Switch sw_open_batch_cost_algorithm;
    @BindView(R.id.ll_department)
    LinearLayout ll_department;
    @BindView(R.id.ll_open_round_off_price)
    LinearLayout ll_open_round_off_price;
    @BindView(R.id.ll_open_batch_cost_algorithm)
    LinearLayout ll_open_batch_cost_algorithm;
    @BindView(R.id.ll_cost_model)
    LinearLayout ll_cost_model;
    @BindView(R.id.ll_arrival_price)
    LinearLayout ll_arrival_price;
    @BindView(R.id.ll_nogoodsps)
    LinearLayout ll_nogoodsps;
    /**
     * Its starting state comes from the stored nogoodsps preference. A click opens confirmation
     * dialogs, and changeNoGoodsPS sets the switch only after the server returns code 200.
     */
    @BindView(R.id.sw_buy)
    MySwitch sw_buy;
    /**
     * Reflects the batch sale price flag. A click posts the opposite of the current state, and
     * setBatchSalePrice sets the switch only once the post succeeds.
     */
    @BindView(R.id.sw_change_price)
    MySwitch sw_change_price;
    @BindView(R.id.ll_quick_add)
    LinearLayout ll_quick_add;
    /**
     * Its text also serves as state: the batch cost switch and the cost model row compare it with
     * the site-cost label, which openIsCost writes when the server reports cost type 2.
     */
    @BindView(R.id.tv_cost_model)
    TextView tv_cost_model;
    @BindView(R.id.tv_cost_model_hint)
    TextView tv_cost_model_hint;
    /**
     * Last dialog built by setHintInformation. It is kept in a field so the dialog's own button,
     * whose listener is attached before the dialog exists, can dismiss it.
     */
    AlertDialog dialog;
    @BindView(R.id.tv_clear_cache)
    TextView tv_clear_cache;
    /**
     * Arrival price flag as last read by getArrivalPrice; this class writes it there and uses it
     * only to choose the switch state.
     */
    private String is_arrival_price = "";
    /**
     * userId, personId and ownerid are copied from SpUtil in initListener, so loginOut still holds
     * them after it has cleared the stored preferences.
     */
    private String userId;
    private String personId;
    private String ownerid;
    /**
     * Holds the standard ton value: getCube fills it, and setCube submits it when the keyboard's
     * Done action is pressed.
     */
    @BindView(R.id.et_tun)
    EditText et_tun;
    @BindView(R.id.order_img_text)
    TextView orderImgText;
    @BindView(R.id.receipt_order_text)
    TextView receiptOrderText;
    @BindView(R.id.ll_receive_setting)
    LinearLayout ll_receive_setting;

    /**
     * Only returns the layout resource id for this screen; it does no setup of its own.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void initListener() {

        // Only the Done action submits the ton value. The keyboard is hidden first, then the
        // trimmed text is checked with StringUtils.isTruePrice before anything is posted.
        et_tun.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyBoardUtils.hideKeyBoard(mContext, et_tun);
                String s = et_tun.getText().toString().trim();
                if (StringUtils.isTruePrice(s)) {
                    setCube(s);
                } else {
                    // An invalid value only shows a toast; et_tun keeps the rejected text and
                    // nothing is sent.
                    NToast.shortToast(mContext, "输入参数不正确");
                }
                // Returning true marks Done as handled; any other action returns false, so the
                // default editor behaviour still runs.
                return true;
            }
            return false;
        });
        setTitle("系统设置");
        // These three ids are cached in fields here because loginOut needs them after SpUtil.clear
        // has wiped the stored copies.
        userId = SpUtil.getString(this, "userId");
        personId = SpUtil.getString(this, "person_id");
        ownerid = SpUtil.getString(this, "owner_id");
        String businessType = SpUtil.getString(mContext, "business_type");
        // Rounding for packed goods is offered only to a main account whose business type is
        // platform merchant, manufacturer or wholesaler; every other case hides the row.
        if (PermissionUtil.isMain()) {
            //平台商家和生产商 批发商 可以设置四舍五入
            if (TextUtils.equals("平台商家", businessType) || TextUtils.equals("生产商", businessType) || TextUtils.equals("批发商", businessType)) {
                ll_open_round_off_price.setVisibility(View.VISIBLE);
            } else {
                ll_open_round_off_price.setVisibility(View.GONE);
            }
        } else {
            ll_open_round_off_price.setVisibility(View.GONE);
        }
        // The no-goods purchase and sale row is hidden for manufacturers and platform merchants
        // and shown for every other business type.
        if (businessType.equals("生产商") || businessType.equals("平台商家")) {
            ll_nogoodsps.setVisibility(View.GONE);
        } else {
            ll_nogoodsps.setVisibility(View.VISIBLE);
        }
        String isOpenSupplier = SpUtil.getString(this, "isOpenSupplier");
        String isOpenCustomer = SpUtil.getString(this, "isOpenCustomer");
        // The site-view row appears when either the customer or the supplier opening flag is
        // stored as "1"; both must hold some other value for it to be hidden.
        if (isOpenCustomer.equals("1") || isOpenSupplier.equals("1")) {
            ll_look_site.setVisibility(View.VISIBLE);
        } else {
            ll_look_site.setVisibility(View.GONE);
        }
        String nogoodsps = SpUtil.getString(mContext, "nogoodsps");
        // The initial state comes from the locally stored nogoodsps value, which changeNoGoodsPS
        // writes after the server accepts a change.
        sw_buy.setChecked(nogoodsps.equals("1"));
        // Starts the arrival price read; its reply sets sw_open_arrival_price through setChecked,
        // which is not a press.
        getArrivalPrice();
        sw_open_arrival_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed separates a user's touch from setChecked calls made later by server
                // callbacks. Only a touch posts a change, so restoring state from a reply does not
                // send another request.
                if (buttonView.isPressed()) {
                    openArrivalPrice(isChecked);
                }
            }
        });
        sw_fast.setChecked(TextUtils.equals("1", SpUtil.getString(this, "is_add_quickly_goods")));
        sw_fast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    changeFast(isChecked);
                }
            }
        });
        // Voice broadcast defaults to on when msg_speck has never been stored.
        sw_speak.setChecked(SpUtil.getBoolean(this, "msg_speck", true));
        sw_speak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    // Checked maps to "1" and unchecked to "0"; voicebroadcastSetting updates the
                    // local flags and the switch only after code 200.
                    if (isChecked) {
                        voicebroadcastSetting("1");
                    } else {
                        voicebroadcastSetting("0");
                    }
                }
            }
        });

        String just_show_my_department = SpUtil.getString(this, "just_show_my_department");
        // Only the exact string "1" counts as on; a missing or different value leaves the switch
        // off.
        sw_show_my_department.setChecked(TextUtils.equals("1", just_show_my_department));
        sw_show_my_department.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    showMyDepartment(isChecked);
                }
            }
        });
        // Stored as a boolean that defaults to off; openPackGoodsRounding writes it after a
        // successful change.
        sw_open_round_off_price.setChecked(SpUtil.getBoolean(this, "just_open_round_off_price", false));
        sw_open_round_off_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    openPackGoodsRounding(isChecked);
                }
            }
        });
        // Uses a click listener, so the request is built from the state the switch reports at
        // click time rather than from a checked-change event.
        sw_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When showGoodsPSDialog is stored as true, an extra explanation dialog in mode 1
                // comes first, and the confirmation opens only from its right button. Otherwise
                // the confirmation opens directly.
                if (SpUtil.getBoolean(mContext, "showGoodsPSDialog", false)) {
                    NoGoodsHintDialog noGoodsHintDialog = new NoGoodsHintDialog(mContext, 1);
                    noGoodsHintDialog.show();
                    noGoodsHintDialog.setDialogClick(new NoGoodsHintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            noGoodsHintDialog.dismiss();
                            // The target value is the inverse of the current state: a checked
                            // switch asks to turn the mode off ("0") and an unchecked one asks for
                            // "1". The title and message text follow the same choice.
                            String no_goods_ps = sw_buy.isChecked() ? "0" : "1";
                            String title = no_goods_ps.equals("1") ? "开启无品采销" : "关闭无品采销";
                            String content = no_goods_ps.equals("1") ? "开启后将会对制单流程发送较大变化，请仔细阅读说明" : "关闭后快采订单及快售订单将不可用，开单将有重大变化";
                            NoGoodsPSDialog dialog = new NoGoodsPSDialog(mContext, title, content);
                            dialog.show();
                            dialog.setOnDialogClick(new NoGoodsPSDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    dialog.dismiss();
                                    // Turning the mode on must first pass checkData's inventory
                                    // account checks, while turning it off goes straight to
                                    // changeNoGoodsPS.
                                    if (no_goods_ps.equals("1")) {
                                        checkData(no_goods_ps);
                                    } else {
                                        changeNoGoodsPS(no_goods_ps);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // Same flow as the branch above without the explanation dialog, so any change
                    // to the texts or routing has to be made in both places.
                    String no_goods_ps = sw_buy.isChecked() ? "0" : "1";
                    String title = no_goods_ps.equals("1") ? "开启无品采销" : "关闭无品采销";
                    String content = no_goods_ps.equals("1") ? "开启后将会对制单流程发送较大变化，请仔细阅读说明" : "关闭后快采订单及快售订单将不可用，开单将有重大变化";
                    NoGoodsPSDialog noGoodsPSDialog = new NoGoodsPSDialog(mContext, title, content);
                    noGoodsPSDialog.show();
                    noGoodsPSDialog.setOnDialogClick(new NoGoodsPSDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            noGoodsPSDialog.dismiss();
                            if (no_goods_ps.equals("1")) {
                                checkData(no_goods_ps);
                            } else {
                                changeNoGoodsPS(no_goods_ps);
                            }
                        }
                    });
                }
            }
        });
        sw_change_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target value is the inverse of the current state, so "1" means the user is
                // trying to turn batch price adjustment on.
                String batch_sale_price = sw_change_price.isChecked() ? "0" : "1";
                //成本模式为站点成本时，不允许开启批量调价
                if (batch_sale_price.equals("1")) {
                    // open_batch_cost_algorithm is written by openIsCost, and "2" means the site
                    // cost model. In that case enabling is refused with a notice and no request is
                    // sent; turning the feature off is not checked at all.
                    if (SpUtil.getString(mContext, "open_batch_cost_algorithm").equals("2")) {
                        new KnowHintDialog(mContext, "暂\u2f46法开启批量调价功能").show();
                    } else {
                        setBatchSalePrice(batch_sale_price);
                    }
                } else {
                    setBatchSalePrice(batch_sale_price);
                }
            }
        });
        // Checked-change listener for batch cost. The two log lines record every call, pressed or
        // not, but only pressed changes reach the dialogs.
        sw_open_batch_cost_algorithm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogUtils.d("-=========================--------buttonView.isPressed()---:", buttonView.isPressed() + "");
            LogUtils.d("-=========================--------isChecked---:", isChecked + "");
            if (buttonView.isPressed()) {
                if (isChecked) {
                    // The cost model is read from the label text set by openIsCost. Under site
                    // cost the switch is pushed back off and no request is made.
                    if ("站点成本".equals(tv_cost_model.getText())) {
                        KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "无法开启：成本模式需切换为全局成本");
                        knowHintDialog.show();
                        sw_open_batch_cost_algorithm.setChecked(false);
                    } else {
                        // Batch cost cannot be turned off once it is on, so the user confirms
                        // first; the switch already shows as on while the dialog is open.
                        HintDialog hintDialog = new HintDialog(mContext, "开启批次成本:将自动按批次计算成本，一旦开启，将无法关闭", "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                // Confirming asks the server to enable batch cost.
                                // setInventoryCost then decides whether it can switch on directly
                                // or needs the batch cost list first.
                                setInventoryCost("1");
                            }
                        });
                        hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                            @Override
                            public void clickLeft() {
                                hintDialog.dismiss();
                                // Cancelling undoes the visual toggle; no request was sent.
                                sw_open_batch_cost_algorithm.setChecked(false);
                            }
                        });
                    }
                } else {
                    // A user turning batch cost off is told it cannot be closed, and the switch is
                    // set back on when the dialog's only button is pressed.
                    HintOneDialog dialog = new HintOneDialog(mContext, "批次成本开启后无法关闭", "", "", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(() -> {
                        dialog.dismiss();
                        sw_open_batch_cost_algorithm.setChecked(true);
                    });
                }
            }
        });

        // The department filter row is made visible for customer or supplier managers; for other
        // roles its visibility stays as the layout defines it.
        if (PermissionUtil.isCustomerManager() || PermissionUtil.isSupplierManager()) {
            ll_department.setVisibility(View.VISIBLE);
        }
        // Reading the cache size can throw; on failure the label keeps its layout text.
        try {
            tv_clear_cache.setText(ImageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String systemDialog = SpUtil.getString(mContext, "systemDialog", "");
        String user_type = SpUtil.getString(mContext, "person_id");
        // A hint dialog shown when person_id is "-1" and the systemDialog preference is empty;
        // this class does not write systemDialog itself.
        if (user_type.equals("-1") && systemDialog.isEmpty()) {
            HintSystemDialog hintSystemDialog = new HintSystemDialog(mContext);
            hintSystemDialog.show();
        }
        // Site-only viewing: checked sends the integer 1 and unchecked sends 0, unlike the string
        // flags used elsewhere. setOnlySite sets the switch on success.
        sw_site.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        setOnlySite(1);
                    } else {
                        setOnlySite(0);
                    }
                }
            }
        });

        sw_now_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inverse of the current state, as with the other click-driven switches; the shown
                // state is refreshed only through getOrderImgType after the post.
                String now_price = sw_now_price.isChecked() ? "0" : "1";
                setReceiveShow(now_price);
            }
        });

        // Platform merchants lose the cost model, arrival price, quick add, batch cost and receive
        // setting rows. Their listeners stay attached, but the hidden rows cannot be clicked.
        if (PermissionUtil.isPlatformMerchant()) {
            ll_cost_model.setVisibility(View.GONE);
            ll_arrival_price.setVisibility(View.GONE);
            ll_quick_add.setVisibility(View.GONE);
            ll_open_batch_cost_algorithm.setVisibility(View.GONE);
            ll_receive_setting.setVisibility(View.GONE);
        }
        // Both reads post without parameters and set their switches only on success; errors leave
        // the switches in their current state.
        getSiteOpen();
        getBatchSalePrice();
    }

    /**
     * Posts the receivable display flag. Success re-reads getOrderImgType, whose reply carries
     * receivable_show and so sets sw_now_price; errors and failures are ignored, leaving the
     * switch as it was.
     */
    private void setReceiveShow(String now_price) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("receivable_show", now_price);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/receivableSetting", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                getOrderImgType();
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Reads the batch sale price flag; the switch is on only for the exact value "1".
     */
    private void getBatchSalePrice() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getBatchSalePrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                BatchPriceStatusBean batchPriceStatusBean = JsonDataUtil.stringToObject(datas, BatchPriceStatusBean.class);
                if (batchPriceStatusBean.getBatchSalePrice().equals("1")) {
                    sw_change_price.setChecked(true);
                } else {
                    sw_change_price.setChecked(false);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void setBatchSalePrice(String batch_sale_price) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("batchSalePrice", batch_sale_price);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/batchSalePriceSetting", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                // The switch follows the value that was sent, not a value from the reply. Turning
                // the feature on also shows the change_price_status text as a notice.
                if (batch_sale_price.equals("1")) {
                    sw_change_price.setChecked(true);
                    KnowHintDialog hintDialog = new KnowHintDialog(mContext, getString(R.string.change_price_status));
                    hintDialog.show();
                } else {
                    sw_change_price.setChecked(false);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Sends the no-goods mode and acts on the head code. Code 200 saves the value, updates the
     * switch, shows a toast and logs out; 201 means the inventory account is already open; any
     * other code shows the server message.
     */
    private void changeNoGoodsPS(String no_goods_ps) {
        final Map<String, Object> map = new HashMap<>();
        map.put("nogoodsps", no_goods_ps);
        OkManager.getInstance().doPost(SystemSettingActivity.this, "https://mall.example/api.php/nogoodspsSetting", map, new ResponseCallback<ResultData<CommissionBean>>(SystemSettingActivity.this) {
            @Override
            public void ok(ResultData<CommissionBean> data) throws Exception {
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    SpUtil.putString(mContext, "nogoodsps", no_goods_ps);
                    if (no_goods_ps.equals("1")) {
                        sw_buy.setChecked(true);
                    } else {
                        sw_buy.setChecked(false);
                    }
                    if (no_goods_ps.equals("0")) {
                        toast("无品采销已关闭，请重新登录");
                    } else {
                        toast("无品采销已开启，请重新登录");
                    }
                    // Both toasts ask the user to log in again, and loginOut sends them to the
                    // login screen at once.
                    loginOut();
                } else if (TextUtils.equals("201", data.getHead().getCode())) {
                    // Same refusal notice that checkData shows when the account status is already
                    // open.
                    new KnowHintDialog(mContext, "无法开启：因为库存已开账").show();
                } else {
                    toast(data.getHead().getMsg());
                }
            }

        });
    }


    @Override
    protected void initData() {
        // Independent reads, each posting on its own. getCube, getOrderImgType and
        // getReceiveImgType fill et_tun and the two style labels when their replies arrive, in no
        // fixed order.
        getCube();
        getOrderImgType();
        getReceiveImgType();
        getNoGoodsPS();
    }

    private void getNoGoodsPS() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getNogoodsps", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void getReceiveImgType() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getReceiveListImgType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                // receiptImg_type "1" shows the by-goods label and any other value the by-document
                // label, matching positions 1 and 0 in the receipt style picker.
                ReceiveImgTypeBean receiveImageTypeBean = JsonDataUtil.stringToObject(datas, ReceiveImgTypeBean.class);
                ReceiveImgTypeBean.DatasBean receiveImageTypeBeanDatas = receiveImageTypeBean.getDatas();
                String receiptImg_type = receiveImageTypeBeanDatas.getReceiptImg_type();
                receiptOrderText.setText(receiptImg_type.equals("1")?"按商品":"按单据");
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Turning broadcast off writes false to msg_speck, msg_speck_in_app and order_speck_in_app.
     * Turning it on sets the first two true and still writes order_speck_in_app as false.
     */
    private void voicebroadcastSetting(final String voicebroadcast) {
        final Map<String, Object> map = new HashMap<>();
        map.put("voicebroadcast", voicebroadcast);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/voicebroadcastSetting", map, new ResponseCallback<ResultData<OpenIsCostBean>>(this) {
            @Override
            public void ok(ResultData<OpenIsCostBean> datas) {
                if (TextUtils.equals("200", datas.getHead().getCode())) {
                    if ("0".equals(voicebroadcast)){
                        SpUtil.putBoolean(mContext, "msg_speck", false);
                        SpUtil.putBoolean(mContext, "msg_speck_in_app", false);
                        SpUtil.putBoolean(mContext, "order_speck_in_app", false);
                        sw_speak.setChecked(false);
                    }else {
                        SpUtil.putBoolean(mContext, "msg_speck", true);
                        SpUtil.putBoolean(mContext, "msg_speck_in_app", true);
                        SpUtil.putBoolean(mContext, "order_speck_in_app", false);
                        sw_speak.setChecked(true);
                    }
                } else {
                    // On a non-200 code nothing local changes and the switch keeps whatever state
                    // the user's press gave it.
                    NToast.shortToast(mContext, datas.getHead().getMsg());
                }
            }
        });
    }

    /**
     * One reply carries two settings: orderImg_type, where "1" is form style and anything else is
     * ticket style, and receivable_show, where "1" checks sw_now_price.
     */
    private void getOrderImgType() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getOrderImgType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                OrderImageTypeBean orderImageTypeBean = JsonDataUtil.stringToObject(datas, OrderImageTypeBean.class);
                OrderImageTypeBean.DatasBean datasBean = orderImageTypeBean.getDatas();
                String orderImg_type = datasBean.getOrderImg_type();
                orderImgText.setText(orderImg_type.equals("1")?"表单样式":"小票样式");

                String isShow = datasBean.getReceivable_show();
                sw_now_price.setChecked(isShow.equals("1"));
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * The server message is shown for every reply. The stored round-off flag changes only on code
     * 200, so on failure it keeps its previous value.
     */
    private void openPackGoodsRounding(final boolean isChecked) {
        Map<String, Object> map = new HashMap<>();
        if (isChecked) {
            map.put("if_packGoods_rounding", "1");
        } else {
            map.put("if_packGoods_rounding", "0");
        }
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/openPackGoodsRounding", map, new ResponseCallback<ResultData<CommissionBean>>(this) {
            @Override
            public void ok(ResultData<CommissionBean> datas) {
                NToast.shortToast(mContext, datas.getHead().getMsg());
                if (TextUtils.equals("200", datas.getHead().getCode())) {
                    SpUtil.putBoolean(mContext, "just_open_round_off_price", isChecked);
                }
            }
        });
    }


    /**
     * Reloads batch cost and the cost model. Any is_cost other than "0" turns the switch on.
     * cost_type "2" selects the site cost label and preference value "2"; every other value
     * selects global cost and "1".
     */
    private void openIsCost() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/openIsCost", map, new ResponseCallback<ResultData<OpenIsCostBean>>(this) {
            @Override
            public void ok(ResultData<OpenIsCostBean> datas) {
                if (TextUtils.equals("200", datas.getHead().getCode())) {
                    if ("0".equals(datas.getData().getIs_cost())) {
                        sw_open_batch_cost_algorithm.setChecked(false);
                    } else {
                        sw_open_batch_cost_algorithm.setChecked(true);
                    }
                    //1是整体成本 2是站点成本
                    if ("2".equals(datas.getData().getCost_type())) {
                        tv_cost_model.setText("站点成本");
                        tv_cost_model_hint.setText("商品每个站点对应一个成本");
                        // This preference is what sw_change_price checks before enabling batch
                        // price adjustment.
                        SpUtil.putString(mContext, "open_batch_cost_algorithm", "2");
                    } else {
                        tv_cost_model.setText("全局成本");
                        tv_cost_model_hint.setText("一个商品对应一个成本");
                        SpUtil.putString(mContext, "open_batch_cost_algorithm", "1");
                    }
                } else {
                    NToast.shortToast(mContext, datas.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Shows a progress indicator while asking the server to set inventory cost to isCost, and
     * hides it when the reply handler runs.
     */
    final void setInventoryCost(String isCost) {
        this.showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("type", isCost);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/setInventoryCost", map, new ResponseCallback<BatchCostListBean>(this) {
            @Override
            public void ok(BatchCostListBean bean) {
                showProgress(false);
                if (TextUtils.equals("200", bean.getHead().getCode())) {
                    // An empty or missing list means nothing blocks the change, so setOpenCost
                    // finishes enabling. The null check on getBody comes first, so size is never
                    // read from a null body.
                    if (bean.getBody() == null || bean.getBody().getData().size() <= 0) {
                        setOpenCost();
                        NToast.shortToast(mContext, bean.getHead().getMsg());
                    } else {
                        // A non-empty list must be dealt with first: the switch is turned back off
                        // and SystemBatchCostListActivity opens with the same type. Coming back
                        // runs onResume, which re-reads the real state.
                        sw_open_batch_cost_algorithm.setChecked(false);
                        Intent intent = new Intent(SystemSettingActivity.this, SystemBatchCostListActivity.class);
                        intent.putExtra("type", isCost);
                        startActivity(intent);
                    }
                } else {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Final step of enabling batch cost: on success the switch is set on, and loadAccountStatus
     * warns if the inventory account is not yet open.
     */
    private void setOpenCost() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/setGoodsCostNum", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                loadAccountStatus();
                sw_open_batch_cost_algorithm.setChecked(true);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Only status 0 produces output, a notice that batch cost takes effect once the inventory
     * account is opened; other statuses and errors are silent.
     */
    private void loadAccountStatus() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(datas, AccountStatusBean.class);
                int status = accountStatusBean.getStore_if_open_account();
                if (status == 0) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "您当前库存未开账:批次成本只有在库存开账后方正式生效");
                    knowHintDialog.show();
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Sends the automatic arrival price flag as "1" or "0". The server message is always shown,
     * and the stored is_arrival_price preference changes only on code 200.
     */
    private void openArrivalPrice(final boolean isChecked) {
//        isCheck,是否选择自动计算商品到货价格  0,关闭，1，开启
        Map<String, Object> map = new HashMap<>();
        if (isChecked) {
            map.put("is_arrival_price", "1");
        } else {
            map.put("is_arrival_price", "0");
        }
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/openArrivalPrice", map, new ResponseCallback<ResultData<CommissionBean>>(this) {
            @Override
            public void ok(ResultData<CommissionBean> datas) {
                NToast.shortToast(mContext, datas.getHead().getMsg());
                if (TextUtils.equals("200", datas.getHead().getCode())) {
                    if (isChecked) {
                        SpUtil.putString(mContext, "is_arrival_price", "1");
                    } else {
                        SpUtil.putString(mContext, "is_arrival_price", "0");
                    }
                }
            }
        });
    }

    /**
     * Reads the arrival price flag into the is_arrival_price field and turns the switch on only
     * for "1"; non-200 codes show the server message.
     */
    private void getArrivalPrice() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getArrivalPrice", map, new ResponseCallback<GetArrivalPriceBean>(this) {
            @Override
            public void ok(GetArrivalPriceBean bean) {
                if (TextUtils.equals("200", bean.getHead().getCode())) {
                    is_arrival_price = bean.getBody().getDatas().getIs_arrival_price();
                    if (TextUtils.equals("1", is_arrival_price)) {
                        sw_open_arrival_price.setChecked(true);
                    } else {
                        sw_open_arrival_price.setChecked(false);
                    }
                } else {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Same pattern for quick goods adding: the message is always shown, and is_add_quickly_goods
     * is stored as "1" or "0" only on code 200.
     */
    private void changeFast(final boolean isChecked) {
        Map<String, Object> map = new HashMap<>();
        if (isChecked) {
            map.put("is_add_quickly_goods", "1");
        } else {
            map.put("is_add_quickly_goods", "0");
        }
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/startAddQuicklyGoods", map, new ResponseCallback<ResultData<CommissionBean>>(this) {
            @Override
            public void ok(ResultData<CommissionBean> datas) {
                NToast.shortToast(mContext, datas.getHead().getMsg());
                if (TextUtils.equals("200", datas.getHead().getCode())) {
                    if (isChecked) {
                        SpUtil.putString(mContext, "is_add_quickly_goods", "1");
                    } else {
                        SpUtil.putString(mContext, "is_add_quickly_goods", "0");
                    }
                }
            }
        });
    }

    /**
     * Sends this user's person_id with admin_contract_type "1" or "0"; the local
     * just_show_my_department preference follows only on code 200.
     */
    private void showMyDepartment(final boolean isChecked) {
        Map<String, Object> map = new HashMap<>();
        String person_id = SpUtil.getString(this, "person_id");
        map.put("id", person_id);
        if (isChecked) {
            map.put("admin_contract_type", "1");
        } else {
            map.put("admin_contract_type", "0");
        }

        OkManager.getInstance().doPost(this, "https://mall.example/api.php/subuserAdminContractType", map, new ResponseCallback<ResultData<CommissionBean>>(this) {
            @Override
            public void ok(ResultData<CommissionBean> datas) {
                NToast.shortToast(mContext, datas.getHead().getMsg());
                if (TextUtils.equals("200", datas.getHead().getCode())) {
                    if (isChecked) {
                        SpUtil.putString(mContext, "just_show_my_department", "1");
                    } else {
                        SpUtil.putString(mContext, "just_show_my_department", "0");
                    }
                }
            }
        });
    }

    /**
     * Posts the validated ton value; the reply's message is shown and nothing is stored locally.
     */
    private void setCube(String cube) {
        Map<String, Object> map = new HashMap<>();
        map.put("cube", cube);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/setTon", map, new ResponseCallback<ResultData<CommissionBean>>(this) {

            @Override
            public void ok(ResultData<CommissionBean> datas) {
                NToast.shortToast(mContext, datas.getHead().getMsg());
            }
        });
    }

    private void getCube() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getTon ", map, new ResponseCallback<ResultData<CommissionSettingBean>>(this) {
            @Override
            public void ok(ResultData<CommissionSettingBean> datas) {
                // A null reply leaves et_tun unchanged; otherwise et_tun receives the standard ton
                // value from the reply.
                if (datas != null) {
                    CommissionSettingBean data = datas.getData();
                    et_tun.setText(data.getStandard_ton());
                }
            }
        });
    }

    @OnClick({R.id.ll_clear_cache, R.id.ic_buy, R.id.ll_open_set, R.id.ll_share_order_style, R.id.tv_buy, R.id.tv_fast, R.id.ll_cost_model,
            R.id.ll_receipt_order_style,R.id.ll_receive_setting})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_clear_cache:
                // The cache is cleared only after confirmation, and the size label is recomputed
                // right after so it shows what remains.
                final CustomBaseDialog dialog_cache = new CustomBaseDialog(this, "确认清除所有缓存文件吗?", "确认", "取消", "提示", "");
                dialog_cache.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog_cache.dismiss();
                    }

                    @Override
                    public void ok() {
                        dialog_cache.dismiss();
                        ImageUtil.clearAllCache(SystemSettingActivity.this);
                        try {
                            tv_clear_cache.setText(ImageUtil.getTotalCacheSize(SystemSettingActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog_cache.show();
                break;
            // Both the icon and the text open the explanation dialog in mode 0, whose right button
            // only dismisses it; mode 1 is the variant shown before a no-goods toggle.
            case R.id.ic_buy:
            case R.id.tv_buy:
                NoGoodsHintDialog noGoodsHintDialog = new NoGoodsHintDialog(mContext, 0);
                noGoodsHintDialog.show();
                noGoodsHintDialog.setDialogClick(new NoGoodsHintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        noGoodsHintDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_cost_model:
                // Site cost is final: once the label shows it, the row only explains that it
                // cannot change, and no picker opens.
                if ("站点成本".equals(tv_cost_model.getText())) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "选择站点成本后不允许变更");
                    knowHintDialog.show();
                    knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            knowHintDialog.dismiss();
                        }
                    });
                } else {
                    new BottomListDialog.Builder<>(mContext, true)
                            .addItem("全局成本")
                            .addItem("站点成本")
                            .setOnItemClickListener((dialog, item, position) -> {
                                dialog.dismiss();
                                // Picker positions follow the order the items were added: 0 is
                                // global cost, sent as "1", and 1 is site cost, sent as "2".
                                switch (position) {
                                    case 0:
                                        // Global cost is sent without any confirmation.
                                        changeSiteCost("1");
                                        break;
                                    case 1:
                                        // Site cost is refused while batch cost is on, mirroring
                                        // the batch cost switch, which is refused under site cost.
                                        if (sw_open_batch_cost_algorithm.isChecked()) {
                                            KnowHintDialog dialog1 = new KnowHintDialog(mContext, "开启批次成本后无法启用站点成本");
                                            dialog1.show();
                                            dialog1.setDialogListener(new KnowHintDialog.DialogListener() {
                                                @Override
                                                public void clickRight() {
                                                    dialog1.dismiss();
                                                }
                                            });
                                        } else {
                                            // Because the change is permanent, the user must
                                            // confirm; only the right button sends
                                            // changeSiteCost("2").
                                            HintDialog hintDialog = new HintDialog(mContext, "切换为站点成本:各站点将对应各自的成本,一旦切换将无法再次变更", "", "取消", "确定");
                                            hintDialog.show();
                                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                                @Override
                                                public void clickRight() {
                                                    hintDialog.dismiss();
                                                    changeSiteCost("2");
                                                }
                                            });
                                        }
                                        break;
                                }

                            })
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setOutSideCancelable(true)
                            .build()
                            .show();
                }
                break;
            case R.id.ll_open_set:
                OpenAccountSettingActivity.start(mContext);
                break;
            // Position 0 sends "0" (ticket style) and position 1 sends "1" (form style), the same
            // codes getOrderImgType maps back to labels.
            case R.id.ll_share_order_style:
                new BottomListDialog.Builder<>(mContext, true)
                        .addItem("小票样式")
                        .addItem("表单样式")
                        .setOnItemClickListener((dialog, item, position) -> {
                            dialog.dismiss();
                            switch (position) {
                                case 0:
                                    setOrderImageType("0");
                                    break;

                                case 1:
                                    setOrderImageType("1");
                                    break;
                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setOutSideCancelable(true)
                        .build()
                        .show();
                break;
            // Position 0 sends "0" (by document) and position 1 sends "1" (by goods), matching the
            // mapping in getReceiveImgType.
            case R.id.ll_receipt_order_style:
                new BottomListDialog.Builder<>(mContext, true)
                        .addItem("按单据")
                        .addItem("按商品")
                        .setOnItemClickListener((dialog, item, position) -> {
                            dialog.dismiss();
                            switch (position) {
                                case 0:
                                    setReceiveImageType("0");
                                    break;

                                case 1:
                                    setReceiveImageType("1");
                                    break;
                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setOutSideCancelable(true)
                        .build()
                        .show();
                break;
            // Shows a static note that quick adding in the sales order search is on by default and
            // can be turned off.
            case R.id.tv_fast:
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("销售开单时，在检索界面可以快捷添加商品。\n\n" + "系统默认开启此功能，您也可以选择关闭此功能");
                setHintInformation("说明", builder);
                break;
            case R.id.ll_receive_setting:
                ReceivePersonActivity.start(mContext);
                break;
        }
    }

    /**
     * Success re-reads getOrderImgType so the label shows what the server stored; errors show the
     * message.
     */
    private void setOrderImageType(String orderImageType) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderImgType", orderImageType);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/orderImgTypeSetting", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                getOrderImgType();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Same pattern for the receipt list style, re-reading through getReceiveImgType.
     */
    private void setReceiveImageType(String receiptOrderStyle) {
        Map<String, Object> map = new HashMap<>();
        map.put("receiptImg_type", receiptOrderStyle);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/receiveListImgTypeSetting", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                getReceiveImgType();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    //切换成本模式(1全局成本/2站点成本)
    final void changeSiteCost(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("cost_type", type);
        // Success reloads through openIsCost, which updates the label and the
        // open_batch_cost_algorithm preference that the other controls check.
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/changeSiteCost", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                openIsCost();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //显示说明弹窗
    private void setHintInformation(String title, SpannableStringBuilder message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_hintinformation, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView tvTitle = view.findViewById(R.id.tv_title_hintinformationdialog);
        TextView tvMessgae = view.findViewById(R.id.tv_massage_hintinformationdialog);
        Button button = view.findViewById(R.id.btn_know);
        // The listener is attached before the dialog exists. This works because it reads the
        // dialog field only at click time, so it dismisses whichever dialog was stored last.
        button.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        tvTitle.setText(title);
        tvMessgae.setText(message);
        // LinkMovementMethod lets any clickable spans in the message respond to taps.
        tvMessgae.setMovementMethod(LinkMovementMethod.getInstance());
        dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        button.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from
        // SystemBatchCostListActivity, so the batch cost switch and cost model reflect the server.
        openIsCost();
    }


    /**
     * Posts the flag as an Integer. On success the switch is set to match the value sent; errors
     * leave it as it is.
     */
    private void setOnlySite(int viewOnlyTypeSite) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("viewOnlyTypeSite", viewOnlyTypeSite);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/viewOnlyTypeSiteSetting", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                if (viewOnlyTypeSite == 0) {
                    sw_site.setChecked(false);
                } else {
                    sw_site.setChecked(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void getSiteOpen() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getViewOnlyTypeSite", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                SiteStatusBean siteStatusBean = JsonDataUtil.stringToObject(datas, SiteStatusBean.class);
                SiteStatusBean.DatasBean datasBean = siteStatusBean.getDatas();
                String isOpen = datasBean.getViewOnlyTypeSite();
                // Only the string "1" turns the switch on.
                if (isOpen.equals("1")) {
                    sw_site.setChecked(true);
                } else {
                    sw_site.setChecked(false);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Ends the session. The messaging client logout runs on a background thread, while local data
     * removal and the jump to login run at once on the calling thread without waiting for it.
     */
    private void loginOut() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtils.d("==", "---退出登录--personId: " + personId);
                    // A person id of "-1" logs out with "o_" plus the owner id; any other id logs
                    // out as itself. Exceptions are only printed.
                    if ("-1".equals(personId)) {
                        MXClient.mxClient.logout("o_" + ownerid);
                    } else {
                        MXClient.mxClient.logout(personId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Local cleanup deletes this user's stored check-shop rows, every SpUtil preference and
        // the badge count.
        SalesChekShopDao.deleteforUser(userId);
        SpUtil.clear(mContext);
        BadgeUtils.getInstance().clear(mContext);
        Intent intent = new Intent(mContext, LoginActivity.class);
        // NEW_TASK combined with CLEAR_TASK starts the login screen in a fresh task and finishes
        // the activities that were in it, this one included.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Gate before enabling no-goods mode, based on the open-account status read from the server.
     */
    private void checkData(String no_goods_ps) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String datas) {
                AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(datas, AccountStatusBean.class);
                int store_if_open_account = accountStatusBean.getStore_if_open_account();
                // Inventory account not yet open: if open_account_flag is 1, the change is refused
                // and the user may jump to the open-account settings; otherwise the change is
                // sent.
                if (store_if_open_account == 0) {
                    if (accountStatusBean.getOpen_account_flag() == 1) {
                        HintDialog dialog = new HintDialog(mContext, "统一开账设置时，不允许开启无品采销模式，是否跳至开账设置页变更", "", "否", "是");
                        dialog.show();
                        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                dialog.dismiss();
                                OpenAccountSettingActivity.start(mContext);
                            }
                        });
                    } else {
                        changeNoGoodsPS(no_goods_ps);
                    }
                } else {
                    // Any nonzero status means the inventory account is open, which blocks
                    // enabling; this is the same notice changeNoGoodsPS shows for code 201.
                    new KnowHintDialog(mContext, "无法开启：因为库存已开账").show();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
