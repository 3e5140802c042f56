/*
 * Collects a transfer between two accounts and posts it as a new document. Tapping either account
 * row records in selectType which side is being picked and opens SelectAccountActivity. The chosen
 * account comes back as a PickerPayData event, which onMessageEvent stores on that side. The date
 * and amount dialogs fill listTime and allPriceTv, and submit checks all of these. addOrder then
 * posts the fields and, on success, opens the detail screen for the returned list id and closes
 * this one.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.PickerPayData;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.OrderDetailEditDialog;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddTransferSheetActivity extends BaseActivity {
    @BindView(R.id.add_name_edit)
    TextView addNameTv;
    @BindView(R.id.select_out_account)
    TextView out_account_name;
    @BindView(R.id.select_in_account)
    TextView in_account_name;
    @BindView(R.id.choice_date)
    TextView choiceDateTv;
    @BindView(R.id.remark_edit)
    EditText remarkEdit;
    @BindView(R.id.all_price_tv)
    TextView allPriceTv;

    /**
     * Name and id taken from SpUtil in initListener; the name is only displayed, the id is sent as
     * add_id.
     */
    private String addName = "";
    private String addId = "";
    /**
     * Timestamp string of the chosen document date; it stays empty until the date dialog is
     * confirmed, and submit refuses an empty value.
     */
    private String listTime = "";
    /**
     * Id and type code for each side of the transfer; the ids stay empty until an account event
     * fills them, and submit checks both.
     */
    private String out_account_id = "";
    private String out_account_type = "";
    private String in_account_id = "";
    private String in_account_type = "";

    /**
     * Chooses which side the next PickerPayData event fills: "0" for the out account, "1" for the
     * in account. The row click sets it before the picker opens, so the result lands on the row
     * that was tapped.
     */
    String selectType = "0";

    /**
     * Starts the screen with an empty extras bundle; no input is passed in.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, AddTransferSheetActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {

        return R.layout.activity_add_transfer_sheet;
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so PickerPayData events reach this screen
        // only between those two points.
        EventBus.getDefault().register(this);
        addName = SpUtil.getString(mContext, "person_name");
        addId = SpUtil.getString(mContext, "person_id");
        addNameTv.setText(addName);
    }

    /**
     * Runs on the main thread, so the account TextViews can be updated directly. selectType picks
     * the side. The bank card, cash, Alipay and WeChat labels map to the codes 3, 6, 4 and 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerPayData payData) {
        Log.e("111", new Gson().toJson(payData));
        String mAccountName = payData.getAccountName();
        String mAccountCode = payData.getAccountCode();
        String mAccountType = payData.getAccountType();
        String mAccountId = payData.getsAccountId();
        // Map the account type label to the type code expected by the API
        if(selectType.equals("0")){
            if(payData.getAccountType().equals("银行卡")){
                out_account_type = "3";
            }else if(payData.getAccountType().equals("现金")){
                out_account_type = "6";
            }else if(payData.getAccountType().equals("支付宝")){
                out_account_type = "4";
            }else if(payData.getAccountType().equals("微信")){
                out_account_type = "5";
            }
            // The id and the shown name replace any earlier pick for the out side.
            out_account_id = mAccountId;
            out_account_name.setText(payData.getAccountName());
        }else{
            if(payData.getAccountType().equals("银行卡")){
                in_account_type = "3";
            }else if(payData.getAccountType().equals("现金")){
                in_account_type = "6";
            }else if(payData.getAccountType().equals("支付宝")){
                in_account_type = "4";
            }else if(payData.getAccountType().equals("微信")){
                in_account_type = "5";
            }
            in_account_id = mAccountId;
            in_account_name.setText(payData.getAccountName());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler serves the five bound views and dispatches on the view id.
     */
    @OnClick({R.id.select_out_account, R.id.select_in_account, R.id.choice_date, R.id.submit_btn, R.id.all_price_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.select_out_account:
                // The side is marked before the picker opens, because onMessageEvent reads it when
                // the result arrives.
                selectType = "0";
                SelectAccountActivity.start(mContext);
                break;
            case R.id.select_in_account:
                selectType = "1";
                SelectAccountActivity.start(mContext);
                break;
            case R.id.choice_date:
                // The dialog is shown first and the listener attached after; onSubmit dismisses
                // the dialog before it stores the date.
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String date) {
                        choiceDateDialog.dismiss();
                        // The picked date is parsed with pattern yyyyMMdd into the timestamp sent
                        // as list_time. It is then formatted back as yyyy-MM-dd, for display only.
                        listTime = DateUtils.date2TimeStamp(date, "yyyyMMdd");
                        String s = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
                        choiceDateTv.setText(s);
                    }
                });
                break;
            case R.id.submit_btn:
                String remark = remarkEdit.getText().toString().trim();
                // The checks run in order and stop at the first failure with a toast: out account,
                // in account, date, amount, then same account. For example, out id "12" with type
                // "3" and in id "12" with type "3" is rejected. In id "12" with type "6" passes,
                // because the pair differs by type.
                if(out_account_id.isEmpty()){
                    toast("请选择转出账户");
                    return;
                }else if(in_account_id.isEmpty()){
                    toast("请选择转入账户");
                    return;
                }else if(listTime.isEmpty()){
                    toast("请选择单据日期");
                    return;
                }else if(allPriceTv.getText().toString().trim().isEmpty()){
                    toast("请填写金额");
                    return;
                }else if(out_account_id.equals(in_account_id) && out_account_type.equals(in_account_type)){
                    toast("转入账户与转出账户不能相同");
                    return;
                }
                addOrder();
                break;
            case R.id.all_price_tv:
                // Opens the amount editor filled with the current text; ok copies the entry into
                // allPriceTv, which is the value submit and addOrder read.
                String oldName = allPriceTv.getText().toString().trim();
                OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, oldName, "确认", "取消", "输入转账金额", "元" );
                dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok(String content) {
                        allPriceTv.setText(content);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            default:
        }
    }

    /**
     * Builds the request from the stored selections plus the current remark and amount text, then
     * posts it; it is reached only after onViewClick's checks pass.
     */
    private void addOrder(){
        String remark = remarkEdit.getText().toString().trim();
        String money = allPriceTv.getText().toString().trim();
        HashMap<String, Object> requestMap = new HashMap<>();
        // owner_id is read from SpUtil at send time, unlike add_id, which was cached in
        // initListener.
        requestMap.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        requestMap.put("add_id", addId);
        requestMap.put("list_time", listTime);
        requestMap.put("remarks", remark);
        requestMap.put("price", money);
        requestMap.put("out_account_id", out_account_id);
        requestMap.put("out_account_type", out_account_type);
        requestMap.put("in_account_id", in_account_id);
        requestMap.put("in_account_type", in_account_type);
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/addTransfeDocuments", requestMap, new ResultCallBack() {
            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onSuccess(int successCode, String successMsg) {
                // The response text is parsed as AddTransferBean to get the new document's
                // list_id, which opens its detail screen. finish then removes this form, so going
                // back does not return to it.
                AddTransferBean bean = JsonDataUtil.stringToObject(successMsg, AddTransferBean.class);
                String list_id = bean.getList_id();
                TransferSheetDeailActivity.start(mContext, list_id);
                finish();
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

}
