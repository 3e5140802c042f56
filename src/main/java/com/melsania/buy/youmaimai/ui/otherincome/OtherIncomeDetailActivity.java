/*
 * Shows one income record fetched by id and lets the user edit it in place: counterparty,
 * applicant, subject, belong entry, dates, remarks, income-type rows and receiving-account rows.
 * It also handles approve, reject, post, delete or invalidate, printing and payment-voucher
 * upload. Nearly every edit is an OkManager POST whose success handler calls loadData, which
 * refetches the record, replaces coseSheetDetailBean and redraws every view, so the screen follows
 * the server copy. Picker screens report back through EventBus subscribers, while clickPosition,
 * selectPosition and isAdd remember which row opened a picker. Most edit handlers stop once
 * is_posting is "1".
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BasePrint1Activity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.event.PickerBelongData;
import com.melsania.buy.youmaimai.model.event.PickerComanpyData;
import com.melsania.buy.youmaimai.model.event.PickerPayData;
import com.melsania.buy.youmaimai.model.event.PickerSubjectData;
import com.melsania.buy.youmaimai.model.event.PickerTypeData;
import com.melsania.buy.youmaimai.model.event.PickerWorkerData;
import com.melsania.buy.youmaimai.model.event.RefreshBuddyWay;
import com.melsania.buy.youmaimai.model.event.RefreshCostSheetListEvent;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.costsheet.activity.ApplyPersonActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostCompanyActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.PickerAccountActivity;
import com.melsania.buy.youmaimai.ui.costsheet.bean.UpdateExpanseBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.IncomeDetailCostAdapter;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherApprovalRecordAdapter;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherDetailAccountAdapter;
import com.melsania.buy.youmaimai.ui.otherincome.bean.IncomeBean;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.EditPriceDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PrintTypeDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareTypeIncomeDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen on top of BasePrint1Activity, which supplies the initView/initListener/initData
 * lifecycle hooks, toast, showProgress, the extras getters, mContext and the Bluetooth print
 * callback overridden in onConnected.
 */
public class OtherIncomeDetailActivity extends BasePrint1Activity {

    /**
     * Extras key for the record id; both start overloads write it and initListener reads it back
     * with "" as the fallback.
     */
    public static final String INCOME_ID = "income_id";
    /**
     * ButterKnife fills these views from the layout returned by initView, so each id must exist in
     * that layout; the view names below are used by loadData to show the fetched record.
     */
    @BindView(R.id.remark_edit)
    EditText remarkEdit;
    @BindView(R.id.remark_ll)
    LinearLayout remarkLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Bottom bar shown instead of ll_bottom when the screen was opened with is_pass 1;
     * initListener shows exactly one of the two.
     */
    @BindView(R.id.ll_bottom_record)
    LinearLayout ll_bottom_record;
    @BindView(R.id.sheet_id_tv)
    TextView sheetIdTv;
    @BindView(R.id.select_company)
    TextView companyTv;
    @BindView(R.id.subject_name_tv)
    TextView subject_name_tv;
    @BindView(R.id.belong_name_tv)
    TextView belong_name_tv;
    @BindView(R.id.select_person)
    TextView personTv;
    @BindView(R.id.add_name_tv)
    TextView addNameTv;
    @BindView(R.id.choice_date)
    TextView dateTv;
    @BindView(R.id.all_price_tv)
    TextView allPriceTv;
    @BindView(R.id.surplus_tv)
    TextView surplusTv;
    @BindView(R.id.payRecycler)
    RecyclerView payRecycler;
    @BindView(R.id.costRecycler)
    RecyclerView costRecycler;
    @BindView(R.id.all_cost_price_tv)
    TextView allCostPriceTv;
    @BindView(R.id.posting_tv)
    TextView postingTv;
    @BindView(R.id.choice_posting_date)
    TextView choice_posting_date;
    @BindView(R.id.pz_tv)
    TextView pz_tv;
    @BindView(R.id.show_img)
    ImageView show_img;
    @BindView(R.id.log_recycler)
    RecyclerView log_recycler;
    @BindView(R.id.log_record_ll)
    LinearLayout log_record_ll;
    @BindView(R.id.add_account)
    TextView addAccountTv;

    /**
     * Adapter for receiving-account rows; its data is what getAllPrice sums, and loadData replaces
     * it on every refresh.
     */
    private OtherDetailAccountAdapter accountAdapter;
    private OtherApprovalRecordAdapter approvalRecordAdapter;
    /**
     * Index of the account row whose content was tapped; clickContent sets it and the
     * PickerPayData subscriber reads it when isAdd is 0 to find the row being replaced.
     */
    private int selectPosition = 0;
    /**
     * 1 means the account returned by the picker is added as a new row, 0 means it replaces the
     * row at selectPosition; clickContent decides before opening the picker.
     */
    private int isAdd = 1;

    /**
     * Last record parsed by loadData; null until the first fetch succeeds, and replaced as a whole
     * on every refresh, so row objects taken from it go stale after each reload.
     */
    OtherIncomeDetailBean coseSheetDetailBean;
    IncomeDetailCostAdapter costAdapter;
    String incomeId;
    /**
     * Copy of the record's income_flag, set in loadData; when it is "1" the account picker gets a
     * suggested amount and adding accounts is checked against the record total.
     */
    String expense_flag;
    private AliUploadBean aliUploadBean;
    /**
     * Result strings of finished voucher uploads in the current batch, appended in completion
     * order rather than selection order.
     */
    private List<String> uuploadImgs = new ArrayList<>();
    /**
     * Passed unchanged as the type argument of every voucher upload.
     */
    private String imageType = "pay";
    /**
     * Read from the "is_pass" extra; 1 shows the record bottom bar, any other value shows the
     * normal one.
     */
    private int isPass = 0;
    /**
     * Type of the current user's most recent approval log entry; "1" greys the approve button and
     * makes its click do nothing. Reset to "2" when the record has no logs.
     */
    private String logType = "2";
    /**
     * Income-type row that opened the type picker; stays -1 until clickType runs, and the
     * PickerTypeData subscriber uses it as the row to fill.
     */
    int clickPosition = -1;

    /**
     * Opens the screen for one record with is_pass 0, which shows the normal bottom bar.
     */
    public static void start(Context context, String incomeId) {
        Intent intent = new Intent(context, OtherIncomeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INCOME_ID, incomeId);
        bundle.putInt("is_pass", 0);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument start, but lets the caller pass is_pass; 1 switches to the record
     * bottom bar.
     */
    public static void start(Context context, String incomeId, int isPass) {
        Intent intent = new Intent(context, OtherIncomeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INCOME_ID, incomeId);
        bundle.putInt("is_pass", isPass);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_detail;
    }

    @Override
    protected void initListener() {
        // Registered before any picker can be opened, so results posted by those screens reach the
        // subscribers below; onDestroy unregisters.
        EventBus.getDefault().register(this);
        incomeId = getStringExtras(INCOME_ID, "");
        isPass = getIntExtras("is_pass", 0);
        // Chooses one of the two bottom bars from the is_pass extra, e.g. is_pass 1 hides
        // ll_bottom and shows ll_bottom_record.
        if (isPass == 1) {
            ll_bottom_record.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_bottom_record.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
        }
        costRecycler.setLayoutManager(new LinearLayoutManager(this));
        costRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        // The swipe touch listener lets rows slide open to reveal their delete action; the account
        // list below gets the same listener.
        costRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // Starts empty; loadData later replaces the data with the record's income-type list.
        costAdapter = new IncomeDetailCostAdapter(new ArrayList<>());
        costRecycler.setAdapter(costAdapter);
        costAdapter.setItemClick(new IncomeDetailCostAdapter.ItemClick() {
            @Override
            public void clickType(int postion) {
                // Stored before the posting check so the PickerTypeData subscriber knows which row
                // the chosen type belongs to.
                clickPosition = postion;
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }
                // The chosen type comes back through the PickerTypeData subscriber, which fills
                // the row at clickPosition.
                OtherIncomeTypeActivity.start(mContext, 1);
            }

            @Override
            public void clickPrice(int position) {
                OtherIncomeDetailBean.IncomeTypeArrBean incomeTypeArrBean = costAdapter.getItem(position);
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }
                // Rows added by add_account_cost start with an empty type id, so a price can only
                // be typed after the row has a type.
                if (incomeTypeArrBean.getIncome_type_id().isEmpty()) {
                    toast("选择收入类型后才能输入金额");
                    return;
                }
                EditPriceDialog dialog = new EditPriceDialog(mContext, "收入金额", "输入设置付款金额", incomeTypeArrBean.getPrice());
                dialog.show();
                // After the new price is set on the row, the total of all income-type rows is
                // recomputed and the whole list is saved through updateExpenseSheetType.
                dialog.setOnDialogClick(price -> {
                    dialog.dismiss();
                    incomeTypeArrBean.setPrice(price);
                    double mExpenseTypePrice = 0.0;
                    for (OtherIncomeDetailBean.IncomeTypeArrBean arrBean : coseSheetDetailBean.getIncomeTypeArr()) {
                        // Empty prices count as 0; e.g. rows "100", "" and "50.5" sum to 150.5,
                        // and the double's text ("150.5") goes through StringUtils.subZeroAndDot
                        // before being stored as incomeTypePrice.
                        mExpenseTypePrice += arrBean.getPrice().isEmpty() ? 0 : Double.parseDouble(arrBean.getPrice());
                    }
                    coseSheetDetailBean.setIncomeTypePrice(StringUtils.subZeroAndDot(mExpenseTypePrice + ""));
                    updateExpenseSheetType();
                });
            }

            @Override
            public void clickDel(int position) {
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }
                List<OtherIncomeDetailBean.IncomeTypeArrBean> mList = coseSheetDetailBean.getIncomeTypeArr();
                // At least one income-type row must remain, so removing the last one is refused
                // with a hint dialog.
                if (mList.size() == 1) {
                    new KnowHintDialog(mContext, "只有一个收入项目,不允许删除").show();
                    return;
                } else {
                    // The row is removed first, then the total is rebuilt from the prices in the
                    // bean's income-type list and the full list is saved to the server.
                    costAdapter.remove(position);
                    double mExpenseTypePrice = 0.0;
                    for (OtherIncomeDetailBean.IncomeTypeArrBean arrBean : mList) {
                        mExpenseTypePrice += arrBean.getPrice().isEmpty() ? 0 : Double.parseDouble(arrBean.getPrice());
                    }
                    coseSheetDetailBean.setIncomeTypePrice(StringUtils.subZeroAndDot(mExpenseTypePrice + ""));
                    updateExpenseSheetType();
                }
            }
        });

        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        payRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        accountAdapter = new OtherDetailAccountAdapter(new ArrayList<>());
        payRecycler.setAdapter(accountAdapter);
        // Account-row callbacks: delete a row, or tap its content to pick or change the receiving
        // account.
        accountAdapter.setItemCLick(new OtherDetailAccountAdapter.ItemCLick() {
            @Override
            public void clickDel(int postion) {
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }
                OtherIncomeDetailBean.AccountArrBean accountArrBean = accountAdapter.getItem(postion);
                // A null act_price marks a blank placeholder row that exists only on the device,
                // so it is dropped locally with no request.
                if (accountArrBean.getAct_price() == null) {
                    accountAdapter.remove(postion);
                } else {
                    ArrayList<UpdateExpanseBean> updateList = new ArrayList<>();
                    // Operation "2" with only the row id asks the account-list endpoint to delete
                    // that saved row; removePayAccount reloads afterwards.
                    UpdateExpanseBean updateExpanseBean = new UpdateExpanseBean("2", accountArrBean.getId(), "", "", "", "", "", "");
                    updateList.add(updateExpanseBean);
                    removePayAccount(updateList);
                }
            }

            @Override
            public void clickContent(int position) {
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }
                OtherIncomeDetailBean.AccountArrBean accountArrBean = accountAdapter.getItem(position);
                // Remembered so the PickerPayData subscriber can find this row when the picked
                // account replaces it.
                selectPosition = position;
                String availablePrice = accountArrBean.getAct_price();
                String difText = "";
                // Remaining amount = record price minus the sum of all account rows; an empty
                // price counts as 0. E.g. price 500 with rows 200 and 100 gives 200.
                double difference = MathUtils.sub(Double.parseDouble(coseSheetDetailBean.getPrice().isEmpty() ? "0" : coseSheetDetailBean.getPrice()), getAllPrice());
                difText = MathUtils.DF(difference);
                // Only when income_flag is "1" is a suggested amount passed to the picker;
                // otherwise an empty string is passed for both new and existing rows.
                if (expense_flag.equals("1")) {
                    if (availablePrice == null) {
                        // A placeholder row (null act_price) is treated as an addition, and the
                        // picker is offered the remaining amount.
                        isAdd = 1;
                        PickerAccountActivity.start(mContext, difText);
                    } else {
                        isAdd = 0;
                        // For a saved row its own amount is added back, since it will be replaced:
                        // remaining 200 plus this row's 100 offers 300.
                        difText = String.valueOf(MathUtils.add(difference, Double.parseDouble(accountArrBean.getAct_price())));
                        PickerAccountActivity.start(mContext, difText);
                    }
                } else {
                    if (availablePrice == null) {
                        isAdd = 1;
                        PickerAccountActivity.start(mContext, "");
                    } else {
                        isAdd = 0;
                        PickerAccountActivity.start(mContext, "");
                    }

                }
            }
        });

        // Saves the remark when the keyboard action key is pressed, not on every keystroke.
        remarkEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String remark = remarkEdit.getText().toString().trim();
                // Focus moves to the surrounding layout so the edit text stops showing as active
                // once the remark is sent.
                remarkLayout.clearFocus();
                remarkLayout.setFocusable(true);
                remarkLayout.setFocusableInTouchMode(true);
                updateExpenseSheetRemarks(remark);
                AppKeyBoardMgr.hideKeybord(remarkEdit);
                // Returning false leaves the action to the default editor handling as well.
                return false;
            }
        });

        log_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        approvalRecordAdapter = new OtherApprovalRecordAdapter(new ArrayList<>());
        log_recycler.setAdapter(approvalRecordAdapter);
        // Fetches upload credentials up front so a later voucher upload normally has them ready;
        // newPickerPhoto retries if they are still missing.
        getUploadInfo();
    }

    /**
     * Sends the trimmed remark text for this record; on success the whole record is reloaded so
     * the edit text shows the server value.
     */
    private void updateExpenseSheetRemarks(String remarks) {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("income_id", incomeId);
        mMap.put("remarks", remarks);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateIncomeRemarks", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String errorMessage) {
                toast(errorMessage);
            }

            @Override
            public void onFail(String ex) {
                toast(ex);
            }
        });
    }

    /**
     * Sends the delete request with the given flag: onViewClick passes "0" for an unposted record
     * and "1" (set as invalid) for a posted one.
     */
    private void delExpenseSheet(String disabled) {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("income_id", incomeId);
        mMap.put("flag", disabled);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/delIncomeList", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("设置成功");
                // Tells list screens subscribed to RefreshCostSheetListEvent to refresh before
                // this screen closes.
                EventBus.getDefault().post(new RefreshCostSheetListEvent("1"));
                finish();
            }

            @Override
            public void onError(int code, String errorMessage) {
                toast(errorMessage);
            }

            @Override
            public void onFail(String ex) {

            }
        });
    }

    @Override
    protected void initData() {
        // The spinner shown here is hidden by loadData on success, error and failure alike.
        showProgress(true);
        loadData();
    }

    /**
     * Fetches the record by incomeId and redraws every section from it; all edit requests call
     * this again after they succeed.
     */
    private void loadData() {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("income_id", incomeId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getIncomeInfo", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                showProgress(false);
                // Replaces the shared bean; every click handler and the print callback read this
                // object afterwards.
                coseSheetDetailBean = JsonDataUtil.stringToObject(content, OtherIncomeDetailBean.class);
                sheetIdTv.setText(coseSheetDetailBean.getId());
                companyTv.setText(coseSheetDetailBean.getCompany_name());
                // Subject and belong names fall back to the placeholder text "暂无" when the server
                // sends an empty string.
                subject_name_tv.setText(coseSheetDetailBean.getSubject_name().isEmpty() ? "暂无" : coseSheetDetailBean.getSubject_name());
                belong_name_tv.setText(coseSheetDetailBean.getBelong_name().isEmpty() ? "暂无" : coseSheetDetailBean.getBelong_name());
                addNameTv.setText(coseSheetDetailBean.getAdd_user_name());
                personTv.setText(coseSheetDetailBean.getApply_user_name());
                // The list time is turned into a timestamp and back into "yyyy-MM-dd" text, which
                // drops the time of day from the display.
                String dateTime = DateUtils.date2TimeStamp(coseSheetDetailBean.getList_time(), "yyyy-MM-dd HH:mm:ss");
                String timeDate = DateUtils.timeStamp2Date(dateTime, "yyyy-MM-dd");
                dateTv.setText(timeDate);
                // An empty price is shown as "0"; the add_account branch later parses this text
                // back into a number, so it must stay numeric.
                if (coseSheetDetailBean.getPrice().isEmpty()) {
                    allPriceTv.setText("0");
                } else {
                    allPriceTv.setText(MathUtils.DF(Double.parseDouble(coseSheetDetailBean.getPrice())));
                }
                remarkEdit.setText(coseSheetDetailBean.getRemarks());
                String algorithm = coseSheetDetailBean.getIncome_flag();
                // Cached so the account handlers can branch on income_flag without reading the
                // bean.
                expense_flag = algorithm;
                List<OtherIncomeDetailBean.AccountArrBean> incomeDetailApprovalBeans = coseSheetDetailBean.getAccountArr();
                accountAdapter.setNewData(incomeDetailApprovalBeans);
                // When the record has no accounts a blank row is added so there is always one row
                // to tap; its null act_price makes it count as 0 in getAllPrice.
                if (accountAdapter.getData().size() == 0) {
                    OtherIncomeDetailBean.AccountArrBean accountArrBean = new OtherIncomeDetailBean.AccountArrBean();
                    accountAdapter.addData(accountArrBean);
                }
                // Unposted records show a grey "暂未过账" posting date, an orange post button and the
                // add icon on the account header; posted ones show "已过账", the real posting date
                // and no add icon.
                if (coseSheetDetailBean.getIs_posting().equals("0")) {
                    choice_posting_date.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                    choice_posting_date.setText("暂未过账");
                    postingTv.setText("过账");
                    postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
                    Drawable drawableLeft = getResources().getDrawable(
                            R.drawable.ic_orange_add);
                    // Bounds must be set explicitly because setCompoundDrawables, unlike the
                    // intrinsic-bounds variant, draws the drawable at the size it is given.
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
                            drawableLeft.getMinimumHeight());
                    addAccountTv.setCompoundDrawables(null, null, drawableLeft, null);

                } else {
                    postingTv.setText("已过账");
                    postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    addAccountTv.setCompoundDrawables(null, null, null, null);
                    String posting_date = DateUtils.date2TimeStamp(coseSheetDetailBean.getPosting_date(), "yyyy-MM-dd HH:mm:ss");
                    choice_posting_date.setText(DateUtils.timeStamp2Date(posting_date, "yyyy-MM-dd"));
                    choice_posting_date.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                }

                // Computed after the adapter was filled above, so the difference uses the fresh
                // account rows; e.g. price 500 and accounts 300 show the difference text built
                // from 200, while 0 or a negative difference hides it.
                double payPrice = getAllPrice();
                double difference = MathUtils.sub(Double.parseDouble(coseSheetDetailBean.getPrice().isEmpty() ? "0" : coseSheetDetailBean.getPrice()), payPrice);
                if (difference > 0) {
                    surplusTv.setVisibility(View.VISIBLE);
                    surplusTv.setText("差额" + MathUtils.DF(difference) + "元");
                } else {
                    surplusTv.setVisibility(View.GONE);
                }

                // The voucher icon appears only when the record already has a payment voucher
                // string.
                if (!coseSheetDetailBean.getPayment_voucher().isEmpty()) {
                    show_img.setVisibility(View.VISIBLE);
                } else {
                    show_img.setVisibility(View.GONE);
                }

                //审批日志
                List<OtherIncomeDetailBean.LogArrBean> logArrBeans = coseSheetDetailBean.getLogArr();
                // Sets each log's showType by position: a single entry gets 0; otherwise the first
                // gets 2, the last 1 and the rest 3, so four entries become 2, 3, 3, 1.
                if (logArrBeans.size() > 0) {
                    if (logArrBeans.size() == 1) {
                        for (OtherIncomeDetailBean.LogArrBean logItem : logArrBeans) {
                            logItem.setShowType(0);
                        }
                    } else {
                        for (int i = 0; i < logArrBeans.size(); i++) {
                            if (i == 0) {
                                logArrBeans.get(i).setShowType(2);
                            } else if (i == logArrBeans.size() - 1) {
                                logArrBeans.get(i).setShowType(1);
                            } else {
                                logArrBeans.get(i).setShowType(3);
                            }
                        }
                    }
                    log_record_ll.setVisibility(View.VISIBLE);
                    String personId = SpUtil.getString(mContext, "person_id");
                    // A copy is sorted so the adapter still receives the logs in server order
                    // while the user's latest entry can be found by time.
                    List<OtherIncomeDetailBean.LogArrBean> temLog = new ArrayList<>();
                    temLog.addAll(logArrBeans);
                    temLog.sort(new Comparator<OtherIncomeDetailBean.LogArrBean>() {
                        @Override
                        public int compare(OtherIncomeDetailBean.LogArrBean o1, OtherIncomeDetailBean.LogArrBean t1) {
                            String tempTime1 = DateUtils.date2TimeStamp(o1.getAdd_time(), "yyyy-MM-dd HH:mm:ss");
                            String tempTime2 = DateUtils.date2TimeStamp(t1.getAdd_time(), "yyyy-MM-dd HH:mm:ss");

                            // Timestamps from DateUtils are parsed as ints and subtracted, giving
                            // oldest-first order.
                            return Integer.parseInt(tempTime1) - Integer.parseInt(tempTime2);
                        }
                    });
                    // Walks oldest to newest, so the current user's latest log decides logType; if
                    // none of the logs belong to the user, logType keeps its previous value.
                    for (OtherIncomeDetailBean.LogArrBean logItem : temLog) {
                        if (logItem.getPerson_id().equals(personId)) {
                            logType = logItem.getType();
                        }
                    }
                    // A user whose latest entry has type "1" sees the approve button greyed; the
                    // pz_tv click returns early in the same case.
                    if (logType.equals("1")) {
                        pz_tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                    } else {
                        pz_tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                    }
                } else {
                    logType = "2";
                    log_record_ll.setVisibility(View.GONE);
                }
                approvalRecordAdapter.setNewData(logArrBeans);
                costAdapter.setNewData(coseSheetDetailBean.getIncomeTypeArr());
                allCostPriceTv.setText(coseSheetDetailBean.getIncomeTypePrice());

                //更新列表
                EventBus.getDefault().post(new RefreshOrderItem(4,coseSheetDetailBean.getId()));
            }

            @Override
            public void onError(int code, String errorMessage) {
                showProgress(false);
            }

            @Override
            public void onFail(String ex) {
                showProgress(false);
            }
        });
    }

    /**
     * Refetches the record so the voucher shown is the server's current one rather than the copy
     * in coseSheetDetailBean, which the upload does not refresh.
     */
    private void loadOrderInfo(String order_id) {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("income_id", order_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getIncomeInfo", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                OtherIncomeDetailBean expenseSheetDetailBean = JsonDataUtil.stringToObject(content, OtherIncomeDetailBean.class);
                // An empty voucher only toasts that none has been uploaded; otherwise the viewer
                // opens with the id and voucher string.
                if (expenseSheetDetailBean.getPayment_voucher().isEmpty()) {
                    toast("暂未上传收款凭证");
                } else {
                    OtherIncomeShowPayVoucherActivity.start(mContext, expenseSheetDetailBean.getId(), expenseSheetDetailBean.getPayment_voucher(), 1);
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                showProgress(false);
            }

            @Override
            public void onFail(String ex) {
                showProgress(false);
            }
        });
    }

    /**
     * Central click handler bound by ButterKnife for every listed view id.
     */
    @OnClick({R.id.title_left_img, R.id.jj_tv, R.id.select_company, R.id.select_person, R.id.add_account, R.id.choice_date, R.id.add_account_cost, R.id.del_img, R.id.posting_tv, R.id.choice_posting_date, R.id.show_img, R.id.add_img, R.id.print_tv, R.id.pz_tv, R.id.subject_name_tv, R.id.belong_name_tv, R.id.order_date_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.print_tv:
                // Printing first checks the ERP/platform status; flag "2" selects the print branch
                // of checkErpAndPlatPower.
                checkErpAndPlatPower("2"); //打印
                break;
            case R.id.pz_tv:
                // Approval is blocked while the user's latest log type is "1".
                if (logType.equals("1")) {
                    return;
                }
                // Approve sends if_pass "1" with the typed remark; reject below sends "2" and has
                // no logType check.
                EditInfoDialog dialog = new EditInfoDialog(mContext, "批准此费用", "输入备注说明", "");
                dialog.show();
                dialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String remarksStr) {
                        dialog.dismiss();
                        passLog("1", remarksStr);
                    }
                });
                break;
            case R.id.jj_tv:
                EditInfoDialog dialog2 = new EditInfoDialog(mContext, "拒绝此费用", "输入拒绝原因", "");
                dialog2.show();
                dialog2.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String remarksStr) {
                        dialog2.dismiss();
                        passLog("2", remarksStr);
                    }
                });
                break;
            case R.id.add_img:
                // Asks for confirmation before opening the photo picker, which then uploads the
                // chosen images and saves them as the voucher.
                HintDialog hintDialog = new HintDialog(mContext, "确定上传收款凭证吗?", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        newPickerPhoto();
                    }
                });
                break;
            case R.id.show_img:
                loadOrderInfo(incomeId);
                break;
            case R.id.choice_posting_date:

                // With no posting date there is nothing to change, so the date dialog is not
                // opened.
                if (coseSheetDetailBean.getPosting_date().isEmpty()) return;

                String postingTime = DateUtils.date2TimeStamp(coseSheetDetailBean.getPosting_date(), "yyyy-MM-dd HH:mm:ss");
                String postingDate = coseSheetDetailBean.getPosting_date();
                // DateUtils returns seconds as text; the dialog is given milliseconds, hence the
                // factor 1000.
                ChoiceDateDialog dialog4 = new ChoiceDateDialog(mContext, Long.parseLong(postingTime) * 1000);
                dialog4.show();
                dialog4.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String mDateSb) {
                        dialog4.dismiss();
                        updateIncomePostingTime(mDateSb);
                    }
                });
                break;
            case R.id.del_img:
                // An unposted record is deleted (flag "0"), a posted one can only be set invalid
                // (flag "1"), each after a confirm dialog.
                if (coseSheetDetailBean != null) {
                    if (coseSheetDetailBean.getIs_posting().equals("0")) {
                        HintDialog dialogDel = new HintDialog(mContext, "删除单据", "", "取消", "确定");
                        dialogDel.show();
                        dialogDel.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                dialogDel.dismiss();
                                delExpenseSheet("0");
                            }
                        });
                    } else {
                        HintDialog dialogDel = new HintDialog(mContext, "设为无效单据", "", "取消", "确定");
                        dialogDel.show();
                        dialogDel.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                dialogDel.dismiss();
                                delExpenseSheet("1");
                            }
                        });
                    }

                }
                break;
            case R.id.choice_date:
                // A posted record opens the head-info screen instead of allowing its list date to
                // be changed here.
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    OtherIncomeHeadInfoActivity.start(mContext, incomeId);
                } else {
                    ChoiceDateDialog dialog1 = new ChoiceDateDialog(mContext);
                    dialog1.show();
                    dialog1.setDialogListener(new ChoiceDateDialog.DialogListener() {
                        @Override
                        public void onSubmit(String mDateSb) {
                            dialog1.dismiss();
                            // The dialog's date string is turned into a day-start timestamp in
                            // updateExpenseSheetDataTime.
                            updateExpenseSheetDataTime(mDateSb);
                        }
                    });
                }

                break;
            case R.id.add_account_cost:
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    return;
                }
                // Adds a blank income-type row with all fields empty; it is only local until a
                // type and price are chosen and the list is saved.
                OtherIncomeDetailBean.IncomeTypeArrBean incomeTypeArrBean = new OtherIncomeDetailBean.IncomeTypeArrBean("", "", "", "", "");
                costAdapter.addData(incomeTypeArrBean);
                break;
            case R.id.add_account:
                if (coseSheetDetailBean == null || coseSheetDetailBean.getIs_posting().equals("1")) {
                    return;
                }
                // When income_flag is "1", no new account row is added once the accounts already
                // cover the total exactly; e.g. total 500 and accounts 500 give difference 0 and
                // the click does nothing.
                if (expense_flag.equals("1")) {
                    String allPricesStr = allPriceTv.getText().toString().trim();
                    double payPrice = getAllPrice();
                    // Parses the displayed total, which loadData sets to "0" or the MathUtils.DF
                    // text of the price.
                    double difference = MathUtils.sub(Double.parseDouble(allPricesStr), payPrice);
                    if (difference == 0) {
                        return;
                    }
                    OtherIncomeDetailBean.AccountArrBean accountArrBean = new OtherIncomeDetailBean.AccountArrBean();
                    accountAdapter.addData(accountArrBean);
                } else {
                    OtherIncomeDetailBean.AccountArrBean accountArrBean = new OtherIncomeDetailBean.AccountArrBean();
                    accountAdapter.addData(accountArrBean);
                }
                break;
            case R.id.select_company:
                ShareTypeIncomeDialog shareTypeDialog = new ShareTypeIncomeDialog(mContext);
                shareTypeDialog.show();
                // Choice 0 and 1 open the customer picker with order_type 1 and 0, choice 2 the
                // company picker; the PickerComanpyData subscriber saves the company that is
                // picked.
                shareTypeDialog.setListener(choice -> {
                    shareTypeDialog.dismiss();
                    if (choice == 0) {
                        startActivity(new Intent(mContext, SelectIncomeCustomerActivity.class).putExtra("order_type", 1).putExtra("type_id", ""));
                    } else if (choice == 1) {
                        startActivity(new Intent(mContext, SelectIncomeCustomerActivity.class).putExtra("order_type", 0).putExtra("type_id", ""));
                    } else if (choice == 2) {
                        CostCompanyActivity.start(OtherIncomeDetailActivity.this);
                    }
                });
                break;
            case R.id.select_person:
                // The chosen person comes back through the PickerWorkerData subscriber, which
                // saves it as the applicant.
                ApplyPersonActivity.start(mContext);
                break;
            case R.id.subject_name_tv:
                // The PickerSubjectData subscriber saves the picked subject.
                OtherIncomeSubjectActivity.start(mContext, 1);
                break;
            case R.id.belong_name_tv:
                // The PickerBelongData subscriber saves the picked belong entry.
                OtherIncomeBelongActivity.start(mContext, 1);
                break;
            case R.id.posting_tv:
                String auth = SpUtil.getString(mContext, "station");
                // The stored "station" value is read as a number, with empty counting as 0;
                // anything above 100 blocks posting.
                int authInt = auth.isEmpty() ? 0 : Integer.parseInt(auth);
                if (authInt > 100) {
                    new KnowHintDialog(mContext, "你无过账权限").show();
                    return;
                }
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }
                // Posting needs a nonzero price equal to the income-type total; e.g. price 300
                // with type total 300 asks to confirm, 300 against 250 shows the mismatch hint.
                String price = coseSheetDetailBean.getPrice().isEmpty() ? "0" : coseSheetDetailBean.getPrice();
                String churnPrice = coseSheetDetailBean.getIncomeTypePrice().isEmpty() ? "0" : coseSheetDetailBean.getIncomeTypePrice();
                if (Double.parseDouble(price) == 0) {
                    new KnowHintDialog(mContext, "未填写收款账户及收款金额").show();
                    return;
                }
                if (Double.parseDouble(price) == Double.parseDouble(churnPrice)) {
                    HintDialog hintDialog2 = new HintDialog(mContext, "立即过账", "", "取消", "确定");
                    hintDialog2.show();
                    hintDialog2.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog2.dismiss();
                            confirmExpenseSheet();
                        }
                    });

                } else {
                    new KnowHintDialog(mContext, "收款项目⾦额与收款⾦额不符").show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for the ERP and platform status, then either offers to enable the feature or
     * continues with collection (flag "1") or printing (any other flag).
     */
    private void checkErpAndPlatPower(String flag) {
        HashMap<String, Object> mMap = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkErpAndPlatPower", mMap, new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckErpAndPlatPowerBean> bean) throws Exception {
                // Only a head code of "200" leads to any action; other codes leave the screen
                // unchanged.
                if (bean.getHead().getCode().equals("200")) {
                    String erp_status = bean.getData().getErp_status();
                    String plat_status = bean.getData().getPlat_status();

                    // An erp_status of "0" means the feature is off; confirming opens the platform
                    // or the general payment screen depending on
                    // PermissionUtil.isPlatformMerchant.
                    if ("0".equals(erp_status)) {
                        HintDialog dialog = new HintDialog(mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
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
                        // The collection path requires an unposted record with a non-empty remark
                        // before comparing amounts.
                        if ("1".equals(flag)) { //收款
                            if (coseSheetDetailBean != null) {
                                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                                    toast("该单据已过账");
                                    return;
                                }
                                if (coseSheetDetailBean.getRemarks().equals("")) {
                                    toast("需输入收款事由");
                                    return;
                                }
                                // Accounts equal to the record price (empty price counts as 0)
                                // lead straight to the posting confirmation.
                                if (getAllPrice() == Double.parseDouble(coseSheetDetailBean.getPrice().isEmpty() ? "0" : coseSheetDetailBean.getPrice())) {
                                    HintDialog hintDialog2 = new HintDialog(mContext, "立即过账", "", "取消", "确定");
                                    hintDialog2.show();
                                    hintDialog2.setOnDialogClick(new HintDialog.OnDialogClick() {
                                        @Override
                                        public void clickRight() {
                                            hintDialog2.dismiss();
                                            confirmExpenseSheet();
                                        }
                                    });
                                } else {
                                    // With income_flag "1" a mismatch still offers to post after a
                                    // warning; the request sent is the same confirmExpenseSheet
                                    // call as in the equal case.
                                    if (expense_flag.equals("1")) {
                                        HintDialog hintDialog = new HintDialog(mContext, "提示", "账户金额之和与费用单金额不一致，无法过账，是否将费用单金额自动调整为账户总金额并过账？", "取消", "确定");
                                        hintDialog.show();
                                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                            @Override
                                            public void clickRight() {
                                                hintDialog.dismiss();
                                                confirmExpenseSheet();
                                            }
                                        });
                                    } else {
                                        toast("账户付款金额必须等于单据付款金额");
                                    }
                                }
                            }
                        } else { //打印
                            // Tag 0 prints over Bluetooth through the base class, whose socket
                            // callback is onConnected; tag 1 opens the print screen for this
                            // record.
                            PrintTypeDialog printTypeDialog = new PrintTypeDialog(mContext);
                            printTypeDialog.show();
                            printTypeDialog.setOnDialogClick(new PrintTypeDialog.OnDialogClick() {
                                @Override
                                public void clickItem(int tag) {
                                    printTypeDialog.dismiss();
                                    if (tag == 0) {
                                        connectPrint("no");
                                    } else if (tag == 1) {
                                        OtherIncomePrintActivity.start(mContext, incomeId);
                                    }
                                }
                            });
                        }
                    }

                }
            }
        });
    }

    /**
     * Records approval ("1") or rejection ("2") with the remark and reloads on success so the log
     * list and logType update; errors are ignored silently.
     */
    private void passLog(String if_pass, String remarks) {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("income_id", incomeId);
        mMap.put("if_pass", if_pass);
        mMap.put("remarks", remarks);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/passIncomeOrderlog", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                loadData();
            }

            @Override
            public void onError(int code, String errorMessage) {
            }

            @Override
            public void onFail(String ex) {
            }
        });
    }

    /**
     * The picked "yyyyMMdd" string becomes seconds, then milliseconds, then the start of that day,
     * and is sent back in seconds as list_time.
     */
    private void updateExpenseSheetDataTime(String mDateSb) {
        String timeNow = DateUtils.date2TimeStamp(mDateSb, "yyyyMMdd");
        long dailyStartTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(timeNow) * 1000);
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("income_id", incomeId);
        mMap.put("list_time", dailyStartTime / 1000);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateIncomeDataTime", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String errorMessage) {
            }

            @Override
            public void onFail(String ex) {
            }
        });
    }


    /**
     * Posts the record; on success other screens get a RefreshBuddyWay(1) event and the reload
     * switches the screen to its posted state.
     */
    final void confirmExpenseSheet() {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("income_id", incomeId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/confirmIncome", mMap, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String content) {
                toast("过账成功");
                EventBus.getDefault().post(new RefreshBuddyWay(1));
                loadData();

            }

            @Override
            public void onError(int code, String errorMessage) {
                toast(errorMessage);
            }

            @Override
            public void onFail(String ex) {

            }
        });
    }


    /**
     * Sums act_price over every account row using MathUtils.add; null and empty amounts add
     * nothing. E.g. rows "200", null and "100.5" give 300.5.
     */
    final double getAllPrice() {
        double payPrice = 0;
        List<OtherIncomeDetailBean.AccountArrBean> payList = accountAdapter.getData();
        for (OtherIncomeDetailBean.AccountArrBean accountArrBean : payList) {
            String availablePrice = accountArrBean.getAct_price();
            if (availablePrice != null) {
                if (availablePrice.isEmpty()) {
                    payPrice += 0;
                } else {
                    payPrice = MathUtils.add(payPrice, Double.parseDouble(availablePrice));
                }
            } else {
                payPrice += 0;
            }
        }
        return payPrice;
    }

    //选人
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerWorkerData event) {
        String applyId = event.getPersonId();
        updateExpenseSheetApply(applyId);
    }

    //选公司
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerComanpyData event) {
        String mCompanyId = event.getCompanyId();
        String mCompanyName = event.getCompanyName();
        String mCompanyTypeId = event.getCompanyType();
        updateExpenseSheetCompany(mCompanyId, mCompanyName, mCompanyTypeId);
    }

    //选科目
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerSubjectData event) {
        updateExpenseSheetSubject(event.getSubjectId());
    }

    //选站点
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerBelongData event) {
        updateExpenseSheetBelong(event.getBelongId());
    }

    //选收入类型
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerTypeData event) {
        String type_id = event.getTypeId();
        String type_second_id = event.getTypeSecondId();
        boolean isShow = true;
        for (OtherIncomeDetailBean.IncomeTypeArrBean bean : costAdapter.getData()) {
            // Duplicates are detected by second-level type id across all rows, including the row
            // being edited, so picking its current type again is refused too.
            if (bean.getIncome_type_id_2().equals(type_second_id)) {
                isShow = false;
            }
        }
        if (!isShow) {
            toast("已存在该收入项目");
            return;
        }
        OtherIncomeDetailBean.IncomeTypeArrBean incomeTypeArrBean = costAdapter.getItem(clickPosition);
        // A row without a price is only updated locally, ids and names, because there is nothing
        // to save yet; a priced row gets the new ids and the whole list is saved, after which
        // loadData supplies the names.
        if (incomeTypeArrBean.getPrice().isEmpty()) {
            incomeTypeArrBean.setIncome_type_id(type_id);
            incomeTypeArrBean.setIncome_type_id_2(type_second_id);
            incomeTypeArrBean.setIncome_type_name(event.getTypeName());
            incomeTypeArrBean.setIncome_type_name_2(event.getTypeSecondName());
            costAdapter.notifyDataSetChanged();
        } else {
            incomeTypeArrBean.setIncome_type_id(type_id);
            incomeTypeArrBean.setIncome_type_id_2(type_second_id);
            updateExpenseSheetType();
        }

    }

    /**
     * Sends one type pair for the record keyed by "id" to the single-type endpoint and reloads on
     * success.
     */
    private void updateExpenseSheetType(String type_id, String type_second_id) {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("id", incomeId);
        mMap.put("income_type_id", type_id);
        mMap.put("income_type_id_2", type_second_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateIncomeListType", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String errorMessage) {
                toast(errorMessage);
            }

            @Override
            public void onFail(String ex) {
                toast(ex);
            }
        });
    }

    /**
     * Saves the chosen belong id for the record and reloads so the name is shown.
     */
    private void updateExpenseSheetBelong(String belongId) {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("id", incomeId);
        mMap.put("belong_id", belongId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateIncomeListBelong", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String errorMessage) {
                toast(errorMessage);
            }

            @Override
            public void onFail(String ex) {
                toast(ex);
            }
        });
    }

    /**
     * Saves the chosen subject id for the record and reloads so the name is shown.
     */
    private void updateExpenseSheetSubject(String subjectId) {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("id", incomeId);
        mMap.put("subject_id", subjectId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateIncomeListSubject", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String errorMessage) {
                toast(errorMessage);
            }

            @Override
            public void onFail(String ex) {
                toast(ex);
            }
        });
    }

    /**
     * Saves the chosen counterparty id, type and name in one request, then reloads.
     */
    private void updateExpenseSheetCompany(String mCompanyId, String mCompanyName, String mCompanyTypeId) {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("id", incomeId);
        mMap.put("company_id", mCompanyId);
        mMap.put("company_type", mCompanyTypeId);
        mMap.put("company_name", mCompanyName);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateIncomeListCompany", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String errorMessage) {
                toast(errorMessage);
            }

            @Override
            public void onFail(String ex) {
                toast(ex);
            }
        });
    }

    /**
     * Saves the chosen applicant id for the record, then reloads.
     */
    private void updateExpenseSheetApply(String applyId) {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("income_id", incomeId);
        mMap.put("apply_id", applyId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateIncomeApply", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String errorMessage) {
                toast(errorMessage);
            }

            @Override
            public void onFail(String ex) {
                toast(ex);
            }
        });
    }

    //选账户
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerPayData event) {
        String mAccountName = event.getAccountName();
        String mAccountCode = event.getAccountCode();
        String mAccountPrice = event.getAccountPrice();
        String mAccountType = event.getAccountType();
        String mAccountNumber = "";
        String mAccountBank = "";
        // Card number and bank are sent only when the account type is the bank-card value; other
        // types send empty strings.
        if (event.getAccountType().equals("银行卡")) {
            mAccountNumber = event.getsAccountNum();
            mAccountBank = event.getsAccountBank();
        }

        if (isAdd == 1) { //添加
            ArrayList<UpdateExpanseBean> list = new ArrayList<>();
            UpdateExpanseBean accountBean = new UpdateExpanseBean("1", "", mAccountPrice, mAccountType, mAccountCode, mAccountName, mAccountNumber, mAccountBank);
            list.add(accountBean);
            addPayAccount(list);
        } else { //修改
            OtherIncomeDetailBean.AccountArrBean accountArrBean = accountAdapter.getItem(selectPosition);
            ArrayList<UpdateExpanseBean> updateList = new ArrayList<>();
            UpdateExpanseBean updateExpanseBean = new UpdateExpanseBean("2", accountArrBean.getId(), "", "", "", "", "", "");
            updateList.add(updateExpanseBean);
            ArrayList<UpdateExpanseBean> addList = new ArrayList<>();
            UpdateExpanseBean addExpanseBean = new UpdateExpanseBean("1", "", mAccountPrice, mAccountType, mAccountCode, mAccountName, mAccountNumber, mAccountBank);
            addList.add(addExpanseBean);
            dellPayAccount(updateList, addList);
        }

    }

    /**
     * Sends the delete first and only on success sends the add, so a failed delete leaves the old
     * account in place and adds nothing.
     */
    private void dellPayAccount(ArrayList<UpdateExpanseBean> updateList, ArrayList<UpdateExpanseBean> addList) {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("list_id", incomeId);
        mMap.put("accountArr", updateList);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateIncomeAccountList", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                // The add request does the reload, so one refresh covers both steps.
                addPayAccount(addList);
            }

            @Override
            public void onError(int code, String errorMessage) {
            }

            @Override
            public void onFail(String ex) {

            }
        });
    }

    /**
     * Sends account operations as the accountArr list for this record; used for plain additions
     * and as the second step of a replace.
     */
    private void addPayAccount(ArrayList<UpdateExpanseBean> list) {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("list_id", incomeId);
        mMap.put("accountArr", list);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateIncomeAccountList", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String errorMessage) {
                toast(errorMessage);
            }

            @Override
            public void onFail(String ex) {
                toast(ex);
            }
        });
    }

    /**
     * Sends the delete operation built in clickDel and reloads on success; errors are ignored.
     */
    private void removePayAccount(ArrayList<UpdateExpanseBean> updateList) {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("list_id", incomeId);
        mMap.put("accountArr", updateList);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateIncomeAccountList", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("删除成功");
                loadData();
            }

            @Override
            public void onError(int code, String errorMessage) {
            }

            @Override
            public void onFail(String ex) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener so events no longer reach the destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConnected(BluetoothSocket socket, int printType) {
        if (printType == 2) {
            // The printer is closed only when the print call reports true.
            if (PrintUtilTest.printOtherIncomeOrder(socket, coseSheetDetailBean)) {
                PrintUtilTest.printClose();
            }
        }
    }

    /**
     * Fetches temporary upload credentials and keeps them in aliUploadBean; failures leave it
     * null.
     */
    private void getUploadInfo() {
        HashMap<String, Object> mMap = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSTS", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                aliUploadBean = JsonDataUtil.stringToObject(content, AliUploadBean.class);
            }

            @Override
            public void onError(int code, String errorMessage) {

            }

            @Override
            public void onFail(String ex) {

            }
        });
    }

    private void newPickerPhoto() {
        // Without credentials no picker opens; the fetch is started again and the user is asked to
        // retry.
        if (aliUploadBean == null) {
            toast("上传失败，请重试");
            getUploadInfo();
            return;
        }
        PickerPhotoHelper.newPhoto(this, 5, (image) -> {
            setShowImg(image);
        });
    }

    /**
     * Number of uploads finished in the current batch; compared against the batch size to know
     * when all are done.
     */
    private int uploadIndex = 0;

    /**
     * Starts a new batch: clears earlier results, resets the counter and starts one upload per
     * selected image at once.
     */
    private void setShowImg(List<ImageItem> images) {
        uuploadImgs.clear();
        uploadIndex = 0;
        for (ImageItem item : images) {
            uploadImg(item.getPath(), aliUploadBean, images.size());
        }
    }

    private void uploadImg(String path, AliUploadBean aliUploadBean, int menuSize) {
        // Uploads one file with the fetched key id, secret, token, bucket and endpoint.
        AliyunUpload.getInstance().upLoadFile(this, imageType, aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), path, new UploadCallBack() {
            @Override
            public void onSuccess(String result) {
                uuploadImgs.add(result);
                uploadIndex++;
                Log.e("上传", "index=====" + uploadIndex + result);
                // The last upload to finish triggers saving; if any upload fails, the count never
                // reaches menuSize and no voucher request is sent.
                if (uploadIndex == menuSize) {
                    goUnloadVoucher();
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Joins the uploaded results with commas and saves them as the record's payment voucher.
     */
    private void goUnloadVoucher() {
        StringBuilder builder = new StringBuilder();
        for (String item : uuploadImgs) {
            builder.append(item);
            builder.append(",");
        }
        // Drops the trailing comma, e.g. "a,b,c," becomes "a,b,c".
        String url = builder.substring(0, builder.toString().length() - 1);
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("income_id", incomeId);
        mMap.put("payment_voucher", url);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/upIncomePaymentVoucher", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("上传成功");
            }

            @Override
            public void onError(int code, String errorMessage) {
            }

            @Override
            public void onFail(String ex) {
            }
        });
    }

    /**
     * Same conversion as updateExpenseSheetDataTime, sending the day start in seconds as
     * posting_date, then reloading.
     */
    private void updateIncomePostingTime(String mDateSb) {
        String timeNow = DateUtils.date2TimeStamp(mDateSb, "yyyyMMdd");
        long dailyStartTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(timeNow) * 1000);
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("income_id", incomeId);
        mMap.put("posting_date", dailyStartTime / 1000);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateIncomePostingDate", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String errorMessage) {
            }

            @Override
            public void onFail(String ex) {
            }
        });
    }

    /**
     * Sends every income-type row's ids and price plus the stored incomeTypePrice total, so
     * callers must update that total first, as clickPrice and clickDel do.
     */
    final void updateExpenseSheetType() {
        List<IncomeBean> expenseTypeArr = new ArrayList<>();
        for (OtherIncomeDetailBean.IncomeTypeArrBean arrBean : coseSheetDetailBean.getIncomeTypeArr()) {
            IncomeBean bean = new IncomeBean(arrBean.getIncome_type_id(), arrBean.getIncome_type_id_2(), arrBean.getPrice());
            expenseTypeArr.add(bean);
        }
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("list_id", incomeId);
        mMap.put("incomeTypePrice", coseSheetDetailBean.getIncomeTypePrice());
        mMap.put("incomeTypeArr", expenseTypeArr);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateIncomeTypeList", mMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String errorMessage) {
                toast(errorMessage);
            }

            @Override
            public void onFail(String ex) {
                toast(ex);
            }
        });

    }
}
