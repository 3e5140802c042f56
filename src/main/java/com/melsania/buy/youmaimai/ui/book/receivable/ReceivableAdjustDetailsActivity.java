/*
 * Shows one receivable or payable adjustment document, picked by order_type (0 receivable, 1
 * payable), and lets the user act on it. getData loads the document by order_id, stores the
 * response in mData and fills the bound views and the log list. Each action (remark change,
 * posting, delete or void, approve or reject, print) posts to an endpoint chosen by order_type,
 * and most successful ones call getData again to refresh the screen. Click handlers and Bluetooth
 * printing read mData, so they depend on a load having succeeded first. A sticky AdjustHintBean
 * event, subscribed between initListener and onDestroy, runs a dialog flow for a newly created
 * document.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BasePrint1Activity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.costsheet.activity.RepeatWorkerActivity;
import com.melsania.buy.youmaimai.ui.receivableadjust.AdjustPrintActivity;
import com.melsania.buy.youmaimai.ui.receivableadjust.ReceivableAdjustActivity;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PrintTypeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 应收调整单详情
 *
 */
public class ReceivableAdjustDetailsActivity extends BasePrint1Activity {
    /**
     * The remarks text is shown in et_car_no, and pressing Done on it submits a remark change;
     * et_adjustprice shows the amount and cannot be edited.
     */
    @BindView(R.id.et_car_no)
    EditText et_car_no;
    @BindView(R.id.et_adjustprice)
    EditText et_adjustprice;
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.tv_djrq)
    TextView tv_djrq;
    @BindView(R.id.tv_cjsj)
    TextView tv_cjsj;
    @BindView(R.id.tv_zdr)
    TextView tv_zdr;
    @BindView(R.id.tv_djbh)
    TextView tv_djbh;
    @BindView(R.id.tv_tzfx)
    TextView tv_tzfx;
    @BindView(R.id.tv_adjustprice_title)
    TextView tv_adjustprice_title;
    @BindView(R.id.tv_adjustprice_unit)
    TextView tv_adjustprice_unit;
    @BindView(R.id.rl_parent)
    LinearLayout rl_parent;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_bottom_record)
    LinearLayout ll_bottom_record;
    @BindView(R.id.posting_tv)
    TextView postingTv;

    @BindView(R.id.log_recycler)
    RecyclerView log_recycler;
    @BindView(R.id.log_record_ll)
    LinearLayout log_record_ll;
    @BindView(R.id.pz_tv)
    TextView pz_tv;
    /**
     * 0 selects the receivable endpoints and labels, 1 the payable ones; any other value leaves
     * the URL empty and the labels from the layout.
     */
    private int order_type;
    /**
     * Null until the first getData reply with code "200"; it is then replaced on each successful
     * reload.
     */
    private ReceivableAdjustDetailsBean mData;
    private String order_id = "";
    private AdjustRecordAdapter adjustRecordAdapter;
    /**
     * Request code for the date chooser, checked in onActivityResult.
     */
    private static final int JUMP_CHOICE_DATE = 1; //选择时间
    /**
     * 1 shows the approve/reject bar (ll_bottom_record) instead of the normal action bar.
     */
    private int isPass = 0;
    /**
     * Type of the first log entry after each load, or "" when the log is empty.
     */
    private String logType = "";
    LoadingDialog mDialog;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receivableadjust_details;
    }

    /**
     * Puts the extras under the keys "order_type", "id" and "is_pass". initListener reads them
     * back with the defaults 0, "" and 0.
     */
    public static void start(Context context, int order_type, String id, int isPass) {
        Intent intent = new Intent(context, ReceivableAdjustDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", order_type);
        bundle.putString("id", id);
        bundle.putInt("is_pass", isPass);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Binding must run before any bound view is touched below.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // EventBus hands any pending sticky AdjustHintBean to onMessageEvent as soon as this
        // registers. onDestroy undoes the registration.
        EventBus.getDefault().register(this);

        order_id = getStringExtras("id", "");
        order_type = getIntExtras("order_type", 0);
        isPass = getIntExtras("is_pass", 0);
        // A missing "is_pass" extra defaults to 0, so the normal action bar is shown.
        if (isPass == 1) {
            ll_bottom_record.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_bottom_record.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
        }
        if (order_type == 0) {
            title_center_text.setText("应收调整单详情");
            tv_adjustprice_title.setText("应收调整金额");
        } else if (order_type == 1) {
            title_center_text.setText("应付调整单详情");
            tv_adjustprice_title.setText("应付调整金额");
        }
        // Making the amount field unfocusable keeps the keyboard from opening on it.
        et_adjustprice.setFocusable(false);
        et_adjustprice.setFocusableInTouchMode(false);
        // On Done the keyboard is hidden and a confirmation dialog is shown before the remark is
        // sent. Returning true consumes the action; other IME actions fall through.
        et_car_no.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                goHintMark(v.getText().toString(), 1);
                return true;
            }
            return false;
        });
        // The adapter starts empty. getData fills it with setNewData.
        log_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adjustRecordAdapter = new AdjustRecordAdapter(new ArrayList<>());
        log_recycler.setAdapter(adjustRecordAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }
    /**
     * Set only from a result with code 2 in onActivityResult.
     */
    ArrayList<HashMap<String, Object>> accountList = new ArrayList<>();
    String syje = "";

    /**
     * Shows a confirmation dialog. OK sends the given text through updateNote with an empty price
     * and type and passes goType along. Cancel only closes the dialog.
     */
    private void goHintMark(String details, int goType) {
        CustomBaseDialog dis = new CustomBaseDialog(this, "确定更改备注信息吗", "确认", "取消", "提示", "");
        dis.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dis.dismiss();
            }

            @Override
            public void ok() {
                updateNote(details, "", "", goType);
                dis.dismiss();
            }
        });
        dis.show();

    }

    //编辑订单备注
    private void updateNote(String details, String price, String type, int goType) {
        // The request carries only the document id and the new remarks.
        Map<String, Object> map = new HashMap<>();
        map.put("id", order_id);
        map.put("remarks", details);
        String url = "";
        if (order_type == 0) {
            url = "https://api.store.example/api.php/adjustChangeDesc";
        } else if (order_type == 1) {
            url = "https://api.store.example/api.php/payAdjustChangeDesc";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                // The head code is compared as the string "200". On any other code only the server
                // message is shown, and the field keeps the edited text until the next reload.
                if (response.getHead().getCode().equals("200")) {
                    // Moving focus to the parent layout takes focus off the remarks field before
                    // the reload rewrites its text.
                    rl_parent.setFocusable(true);
                    rl_parent.setFocusableInTouchMode(true);
                    rl_parent.requestFocus();
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    getData();
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in initListener, so a destroyed screen gets no
        // more events.
        EventBus.getDefault().unregister(this);
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onConnected(BluetoothSocket socket, int option) {
        // Only option 2 prints. It prints mData's body with order_type, and the printer is closed
        // only when printAdjustOrder returns true.
        if (option == 2) {
            if (PrintUtilTest.printAdjustOrder(socket, mData.getBody(), order_type)) {
                PrintUtilTest.printClose();
            }
        }
    }

    /**
     * The date, posting, delete and print cases read mData.getBody(), so they rely on getData
     * having finished at least once. Approve and reject send only order_id.
     */
    @OnClick({R.id.rl_djrq, R.id.title_left_img, R.id.posting_tv, R.id.del_img, R.id.pz_tv, R.id.jj_tv, R.id.print_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_djrq:
                // Passes the current list time, creation time, maker name, order type and id, with
                // empty is_obs and is_posting. The result returns under JUMP_CHOICE_DATE.
                Intent intent = new Intent(this, ReceiveAdjustChoiceDateActivity.class);
                intent.putExtra("list_time", mData.getBody().getList_time());
                intent.putExtra("date", mData.getBody().getAdd_time());
                intent.putExtra("make_user_name", mData.getBody().getJsr_name());
                intent.putExtra("order_type",order_type);
                intent.putExtra("id",mData.getBody().getId());
                intent.putExtra("is_obs","");
                intent.putExtra("is_posting","");
                startActivityForResult(intent, JUMP_CHOICE_DATE);
                break;
            case R.id.title_left_img:
                finish();
                break;
            case R.id.posting_tv:
                // An if_posting of "1" means already posted, so a notice is shown and no request
                // is sent.
                if (mData.getBody().getIf_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }
                confirmExpenseSheet(mData.getBody().getId());
                break;
            case R.id.del_img:
                // A document not yet posted is deleted with flag "0". A posted one gets flag "1"
                // and the dialog says void instead of delete. For example, if_posting "1" asks to
                // void and, on confirm, calls adjustStatusChange("1").
                String flag = "0";
                String tv = "删除";
                if (mData.getBody().getIf_posting().equals("1")) {
                    //当前状态是已过账 左按钮是无效
                    flag = "1";
                    tv = "无效";
                }
                final HintDialog hintDialog = new HintDialog(mContext, "确定" + tv + "该单据吗?", "", "取消", "确定");
                hintDialog.show();
                // Copied into a final local because flag is reassigned above and the anonymous
                // listener can only capture an effectively final variable.
                String finalFlag = flag;
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        adjustStatusChange(finalFlag);
                    }
                });
                break;
            case R.id.pz_tv:
                // Approve sends if_pass "1" with the typed note. The reject case below sends "2"
                // with the typed reason.
                EditInfoDialog editInfoDialog1 = new EditInfoDialog(mContext, "批准此费用", "输入备注说明", "");
                editInfoDialog1.show();
                editInfoDialog1.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String content) {
                        editInfoDialog1.dismiss();
                        passLog("1", content);
                    }
                });
                break;
            case R.id.jj_tv:
                EditInfoDialog editInfoDialog = new EditInfoDialog(mContext, "拒绝此费用", "输入拒绝原因", "");
                editInfoDialog.show();
                editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String content) {
                        editInfoDialog.dismiss();
                        passLog("2", content);
                    }
                });
                break;
            case R.id.print_tv:
                // Position 0 starts a Bluetooth connection, and printing happens later in
                // onConnected. Position 1 opens AdjustPrintActivity with the document id and
                // order_type as a string.
                PrintTypeDialog uploadTypeDialog = new PrintTypeDialog(mContext);
                uploadTypeDialog.show();
                uploadTypeDialog.setOnDialogClick(new PrintTypeDialog.OnDialogClick() {
                    @Override
                    public void clickItem(int position) {
                        uploadTypeDialog.dismiss();
                        if (position == 0) {
                            connectPrint();
                        } else if (position == 1) {
                            AdjustPrintActivity.start(mContext, mData.getBody().getId(), order_type + "");
                        }
                    }
                });

                break;
        }
    }

    //批准或者拒绝日志记录
    private void passLog(String flag, String message) {
        // Records an approval decision for order_id. Success reloads the screen so the new log
        // entry and the approve button colour update. onError and onFail leave the screen as it
        // is.
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = order_type == 0 ? "https://api.store.example/api.php/passReceivableAdjustLog"
                : "https://api.store.example/api.php/passPayableAdjustLog";
        hashMap.put("list_id", order_id);
        hashMap.put("if_pass", flag);
        hashMap.put("remarks", message);
        OkManager.getInstance().doPost(mContext, url, hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                getData();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    //过账
    private void confirmExpenseSheet(String id) {
        // The id comes from the caller, either mData from the posting button or the event's order
        // id from onMessageEvent. After success the reload still uses order_id, the document this
        // screen shows.
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = order_type == 0 ? "https://api.store.example/api.php/confirmReceivableAdjust"
                : "https://api.store.example/api.php/confirmPayAdjust";
        hashMap.put("list_id", id);
        OkManager.getInstance().doPost(mContext, url, hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                toast("过账成功");
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                // The server message is shown as is, and no reload happens.
                toast(msg);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    //请求详情
    private void getData() {
        // The endpoint is chosen by order_type and the request is keyed by order_id. On code "200"
        // the reply becomes mData and every bound field is refilled.
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (order_type == 0) {
            url = "https://api.store.example/api.php/getReceivableAdjustInfo";
        } else if (order_type == 1) {
            url = "https://api.store.example/api.php/getPayableAdjustInfo";
        }
        map.put("id", order_id);
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ReceivableAdjustDetailsBean>(this) {
            @Override
            public void ok(ReceivableAdjustDetailsBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    mData = response;
                    tv_djrq.setText(response.getBody().getList_time() + "");
                    tv_cjsj.setText("" + response.getBody().getAdd_time());
                    tv_zdr.setText(response.getBody().getJsr_name());
                    tv_djbh.setText(response.getBody().getAdjustId());
                    et_car_no.setText(response.getBody().getRemarks());
                    et_adjustprice.setText(response.getBody().getPrice());
                    // Direction "1" labels the amount as an increase and "0" as a decrease. Any
                    // other value leaves the labels set earlier.
                    if ("1".equals(response.getBody().getDirection())) {
                        tv_tzfx.setText("增加");
                        if (order_type == 0) {
                            tv_adjustprice_title.setText("应收增加金额");
                        } else if (order_type == 1) {
                            tv_adjustprice_title.setText("应付增加金额");
                        }
                    } else if ("0".equals(response.getBody().getDirection())) {
                        tv_tzfx.setText("减少");
                        if (order_type == 0) {
                            tv_adjustprice_title.setText("应收减少金额");

                        } else if (order_type == 1) {
                            tv_adjustprice_title.setText("应付减少金额");
                        }
                    }
//                    0 未过账 1已过账
                    if (response.getBody().getIf_posting().equals("0")) {
                        postingTv.setText("过账");
                        postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_orange_add);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    } else {
                        postingTv.setText("已过账");
                        postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    }
                    // Each entry gets a showType by position. A single entry gets 0. With more,
                    // the first gets 2, the last 1 and any in between 3, so four entries become 2,
                    // 3, 3, 1.
                    List<ReceivableAdjustDetailsBean.BodyBean.LogArrBean> datas = response.getBody().getLogArr();
                    if (datas.size() > 0) {
                        if (datas.size() == 1) {
                            for (ReceivableAdjustDetailsBean.BodyBean.LogArrBean logArrBean : datas) {
                                logArrBean.setShowType(0);
                            }
                        } else {
                            for (int i = 0; i < datas.size(); i++) {
                                if (i == 0) {
                                    datas.get(i).setShowType(2);
                                } else if (i == datas.size() - 1) {
                                    datas.get(i).setShowType(1);
                                } else {
                                    datas.get(i).setShowType(3);
                                }
                            }
                        }
                        log_record_ll.setVisibility(View.VISIBLE);
                        // The newest state is taken from the first entry. Type "1" turns the
                        // approve button gray; any other type turns it blue.
                        logType = datas.get(0).getType();
                        if (logType.equals("1")) {
                            pz_tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                        } else {
                            pz_tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                        }
                    } else {
                        // With no log entries the record section is hidden and logType is reset,
                        // so no stale state from an earlier load is kept.
                        logType = "";
                        log_record_ll.setVisibility(View.GONE);
                    }
                    // This also runs for an empty list, which clears the entries shown before.
                    adjustRecordAdapter.setNewData(datas);
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }

    //状态改变
    private void adjustStatusChange(String flag) {
        // Sends the id with flag "0" (delete) or "1" (void). On code "200" the screen closes
        // instead of reloading, because the document is no longer shown in its old state.
        Map<String, Object> map = new HashMap<>();
        String url = "";
        map.put("id", order_id);
        map.put("flag", flag);
        if (order_type == 0) {
            url = "https://api.store.example/api.php/adjustStatusChange";
        } else if (order_type == 1) {
            url = "https://api.store.example/api.php/payAdjustStatusChange";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    finish();
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 is handled before the RESULT_OK check. Because 2 differs from RESULT_OK,
        // the early return below would otherwise drop it.
        if (resultCode == 2) {
            if (data != null) {
                accountList = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("arrayList");
                syje = data.getStringExtra("syje");
            }
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // After the date chooser, the screen reloads only if the returned intent carries an "id"
        // extra.
        if (requestCode == JUMP_CHOICE_DATE) {
            if (data != null) {
                if (data.getStringExtra("id") != null) {
                    getData();
                }
            }
        }
    }

    /**
     * Runs on the main thread so it can build dialogs. It may fire right away from the register
     * call in initListener, for an event posted before this screen opened.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdjustHintBean adjustHintBean) {
        // Removing the sticky event keeps it from being delivered again to a later registration.
        // Only events of type 1 lead to any dialog.
        EventBus.getDefault().removeStickyEvent(adjustHintBean);
        if (adjustHintBean.getType() == 1) {
            //是否有审批权限
            if (PermissionUtil.isManager() || PermissionUtil.isMain()) {
                final HintDialog hintDialog2 = new HintDialog(mContext, "立即过账", "", "稍后再说", "确定");
                hintDialog2.show();
                hintDialog2.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog2.dismiss();
                        confirmExpenseSheet(adjustHintBean.getOrder_id());
                    }
                });
                hintDialog2.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                    @Override
                    public void clickLeft() {
                        hintDialog2.dismiss();
                        // The wording names the receivable list for order type 0 and the payable
                        // list for any other type.
                        String msg = "应收";
                        if (adjustHintBean.getOrder_type() != 0) {
                            msg = "应付";
                        }
                        final HintDialog hintDialog3 = new HintDialog(mContext, "订单已创建：未过账单据在" + msg + "调整单列表中查看", "", "知道了", "去查看");
                        hintDialog3.show();
                        hintDialog3.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog3.dismiss();
                                // Opens the adjustment list with the fixed arguments 0 and "",
                                // whatever the event's order type.
                                ReceivableAdjustActivity.start(mContext, 0, "");
                            }
                        });
                        hintDialog3.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                            @Override
                            public void clickLeft() {
                                hintDialog3.dismiss();
                            }
                        });
                    }
                });
            } else {
                // Choosing the right button loads the event's document again so approval can be
                // started from its data.
                final HintDialog hintDialog = new HintDialog(mContext, "订单已创建，审批后⽅可过账", "", "查看订单", "发起审批");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        getOrderInfo(adjustHintBean.getOrder_id(), adjustHintBean.getOrder_type());
                    }
                });
            }
        }
    }

    //获取详情重新发起审批
    private void getOrderInfo(String id, int type) {
        // Uses the event's type, not order_type, to pick the receivable or payable endpoint. The
        // reply is not stored in mData and does not touch the visible fields.
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (type == 0) {
            url = "https://api.store.example/api.php/getReceivableAdjustInfo";
        } else if (type == 1) {
            url = "https://api.store.example/api.php/getPayableAdjustInfo";
        }
        map.put("id", id);
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ReceivableAdjustDetailsBean>(this) {
            @Override
            public void ok(ReceivableAdjustDetailsBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    ReceivableAdjustDetailsBean.BodyBean body = response.getBody();
                    // Hands the document's id, direction and price, the type as a string, the
                    // fixed code "16" and false to RepeatWorkerActivity.
                    RepeatWorkerActivity.start(mContext, body.getId(), body.getDirection(), body.getPrice(), type + "", "16", false);
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }
}
