/*
 * Shows one transfer document fetched by its id and lets the user change its remark and amount,
 * post it, print it and open its header screen. Each remark, amount or posting request is a POST,
 * and on success it calls loadData again, so the views are refilled from the server's reply.
 * loadData also fills transfeInfoBean and printNum, which the click handlers, the posting request
 * and printing read. Posting and printing first ask the server whether the feature is enabled; if
 * it is not, a dialog offers to open a payment screen instead. Printing starts a Bluetooth
 * connection, reports the print to the server and broadcasts the new count on EventBus.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.costsheet.bean.ChangePrintNum;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.OrderDetailEditDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TransferSheetDeailActivity extends BasePrintActivity {

    @BindView(R.id.order_no_tv)
    TextView order_no_tv;
    @BindView(R.id.out_account_name)
    TextView out_account_tv;
    @BindView(R.id.in_account_name)
    TextView in_account_tv;
    @BindView(R.id.add_name_edit)
    TextView add_name_edit;
    @BindView(R.id.all_price_tv)
    TextView all_price_tv;
    @BindView(R.id.remark_edit)
    EditText remark_edit;
    @BindView(R.id.posting_btn)
    TextView posting_btn;
    @BindView(R.id.mark_ll)
    LinearLayout mark_ll;
    @BindView(R.id.choice_date)
    TextView choice_date;

    /**
     * Set in onCreate and passed as the context of every request and dialog.
     */
    Context mContext;
    /**
     * Stays null until the first successful loadData, so the price click and the posting branch
     * check it before use.
     */
    TransfeInfoBean transfeInfoBean;
    /**
     * The document id from the launching intent; it keys the load, remark, price and print-count
     * requests.
     */
    private String id;

    /**
     * Stores the id under "id", the same key onCreate reads back with getStringExtra.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, TransferSheetDeailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_sheet_deail);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        mContext = this;
        id = getIntent().getStringExtra("id");
        // Saves the remark when the keyboard's Done action fires; other actions return false so
        // the editor's default handling still runs.
        remark_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        AppKeyBoardMgr.hideSoftKeyboard(TransferSheetDeailActivity.this);
                        String proName = remark_edit.getText().toString().trim();
                        // Focus leaves the remark field and moves to mark_ll, which is made
                        // focusable so the cleared focus has somewhere to land.
                        remark_edit.clearFocus();
                        mark_ll.setFocusable(true);
                        mark_ll.setFocusableInTouchMode(true);
                        // Sends the trimmed text, so an all-space remark is saved as an empty
                        // string.
                        changeNotes(proName);
                        return true;
                }
                return false;
            }
        });
        // The first load; every view stays empty until its reply arrives.
        loadData();
    }

    /**
     * Sends the id and the new remark, then reloads on success; onFail and onError leave the
     * screen as it is.
     */
    private void changeNotes(String s) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("remarks", s);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateTransfeRemarks", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                loadData();
            }

            @Override
            public void onFail(String error) {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    /**
     * Parses the reply into transfeInfoBean and copies its fields into the views; nothing changes
     * if the request fails.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getTransfeDocumentInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                transfeInfoBean = JsonDataUtil.stringToObject(body, TransfeInfoBean.class);
                order_no_tv.setText(transfeInfoBean.getId());
                out_account_tv.setText(transfeInfoBean.getOut_account_name());
                in_account_tv.setText(transfeInfoBean.getIn_account_name());
                add_name_edit.setText(transfeInfoBean.getAdd_person_name());
                all_price_tv.setText((transfeInfoBean.getPrice()));
                remark_edit.setText(transfeInfoBean.getRemarks());
                // is_posting "0" means not yet posted: the button shows the orange posting label.
                // Any other value shows the grey posted label.
                if (transfeInfoBean.getIs_posting().equals("0")) {
                    posting_btn.setText("过账");
                    posting_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
                } else {
                    posting_btn.setText("已过账");
                    posting_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                }
                choice_date.setText(transfeInfoBean.getList_time());
                // The print count from the server is the starting point that addPrintNum
                // increments, e.g. print_num "3" gives printNum 3.
                printNum = Integer.parseInt(transfeInfoBean.getPrint_num());
            }

            @Override
            public void onFail(String error) {
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * The posting and print buttons both go through checkErpAndPlatPower, with "1" or "2" to pick
     * the action. The amount opens an edit dialog and the date opens the header screen.
     */
    @OnClick({R.id.posting_btn, R.id.all_price_tv, R.id.print_btn, R.id.choice_date})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.posting_btn:
                checkErpAndPlatPower("1");
                break;
            case R.id.all_price_tv:
                if (transfeInfoBean != null) {
                    // A posted document cannot have its amount changed, so the click is ignored.
                    if (transfeInfoBean.getIs_posting().equals("1")) {
                        return;
                    }

                    // The dialog opens with the amount currently shown, as its starting value.
                    final String price = all_price_tv.getText().toString().trim();
                    final OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, price, "确认", "取消",
                            "输入转账金额", "元");
                    dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok(String s) {
                            // The entered text is sent as is, and the dialog closes without
                            // waiting for the reply.
                            changePrice(s);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.print_btn:
                checkErpAndPlatPower("2");
                break;
            case R.id.choice_date:
                TransferHeadActivity.start(mContext, id);
                break;
        }
    }

    /**
     * str chooses what happens once the feature check passes: "1" posts, and any other value
     * prints. Nothing happens unless the reply's head code is "200".
     */
    private void checkErpAndPlatPower(String str) {
        Map<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/checkErpAndPlatPower", map,
                new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {
                    @Override
                    public void ok(ResultData<CheckErpAndPlatPowerBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200")) {
                            String erp_status = data.getData().getErp_status();
                            data.getData().getPlat_status();
                            // erp_status "0" means the feature is off. Confirming the dialog opens
                            // the platform payment screen for platform merchants, or the other
                            // payment screen otherwise.
                            if ("0".equals(erp_status)) {
                                HintDialog dialog = new HintDialog(mContext, "当前功能未开通, 确定去开通吗", "", "取消",
                                        "确定");
                                dialog.show();
                                dialog.setOnDialogClick(() -> {
                                    dialog.dismiss();
                                    if (PermissionUtil.isPlatformMerchant()) {
                                        startActivity(new Intent(mContext, PlatformPaymentActivity.class));
                                    } else {
                                        startActivity(new Intent(mContext, GnPaymentActivity.class));
                                    }
                                });
                            } else {
                                switch (str) {
                                    case "1":
                                        // The document has not loaded yet, so there is nothing to
                                        // post.
                                        if (transfeInfoBean == null) {
                                            return;
                                        }
                                        // An already-posted document only gets a notice, and no
                                        // second posting request is sent.
                                        if (transfeInfoBean.getIs_posting().equals("1")) {
                                            toast("单据已过账");
                                            return;
                                        }
                                        final HintDialog dialog = new HintDialog(mContext, "立即过账", "", "取消",
                                                "确定");
                                        dialog.show();
                                        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                            @Override
                                            public void clickRight() {
                                                dialog.dismiss();
                                                // Posting is sent only after the user confirms this
                                                // dialog.
                                                confirmExpenseSheet();
                                            }
                                        });
                                        break;
                                    default:
                                        // addPrintNum runs right after connectPrint returns,
                                        // without waiting for onConnected.
                                        connectPrint();
                                        addPrintNum();
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends the id and the new amount, then reloads on success so the shown amount matches the
     * server. Failures are ignored.
     */
    private void changePrice(final String s) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("price", s);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateTransfeDocumentPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                loadData();
            }

            @Override
            public void onFail(String error) {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    /**
     * Uses the loaded bean's id rather than the intent id, so transfeInfoBean must be non-null;
     * the posting branch checks this before showing the dialog. On success it shows a notice and
     * reloads, which turns the button grey.
     */
    final void confirmExpenseSheet() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", transfeInfoBean.getId());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/ConfirmTransfeDocuments", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                toast("过账成功");
                loadData();
            }

            @Override
            public void onFail(String error) {

            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }
        });
    }

    /**
     * Reports one print of this document to the server. Only when the reply code is "200" does the
     * local count go up and ChangePrintNum go out with the new value and 2. Example: printNum 0
     * becomes 1, and 3 becomes 4.
     */
    final void addPrintNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("type", 10);
        map.put("log_type", 1);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateOrderPrintNum", map,
                new ResponseCallback<ResultData<Response>>(mContext) {
                    @Override
                    public void ok(ResultData<Response> data) throws Exception {
                        if (data.getHead().getCode().equals("200")) {
                            if (printNum == 0) {
                                printNum = 1;
                            } else {
                                printNum += 1;
                            }
                            EventBus.getDefault().post(new ChangePrintNum(printNum, 2));
                        }
                    }
                });
    }

    /**
     * Set from the server by loadData and raised locally by addPrintNum; the next reload
     * overwrites the local value.
     */
    private int printNum = 0;

    @Override
    public void onConnected(BluetoothSocket socket, int types) {
        // Only connection type 2 prints the cached transfer document. printClose runs only when
        // printTransfeOrder returns true.
        if (types == 2) {
            if (PrintUtilTest.printTransfeOrder(socket, transfeInfoBean))
                PrintUtilTest.printClose();
        }
    }

    /**
     * Reloads whenever the activity comes back to the foreground, e.g. after the header screen
     * opened by choice_date, so its changes show here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }
}
