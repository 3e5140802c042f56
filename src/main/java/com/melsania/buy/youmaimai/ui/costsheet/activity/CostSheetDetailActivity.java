/*
 * Shows one expense (reimbursement) sheet and edits it on the spot: the header, the cost-type
 * rows, the payment-account rows, remarks, dates, approval and posting. Every edit is posted to
 * the server, and on success loadData refetches the sheet and redraws the whole screen from the
 * new CoseSheetDetailBean. No local changes are kept after that reload. Picker screens return
 * their choices through EventBus events, which the onMessageEvent handlers turn into server
 * updates. The handlers use clickPosition, selectPosition and isAdd, which were stored when the
 * picker was opened. Payment vouchers are uploaded to Aliyun OSS with STS credentials fetched at
 * startup, and their URLs are then saved on the sheet.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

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
import com.melsania.buy.youmaimai.ui.costsheet.adapter.ApprovalRecordAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.SheetDetailAccountAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.SheetDetailCostAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CoseSheetDetailBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.UpdateExpanseBean;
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
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.PrintTypeDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.google.gson.Gson;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description  : 报销单详情
 */
public class CostSheetDetailActivity extends BasePrint1Activity {

    /**
     * Intent extra key for the sheet id. initListener reads it back into expanseId.
     */
    public static final String EXPENSE_ID = "expense_id";

    /**
     * Opens the sheet in normal edit mode, because is_pass is fixed at 0, so the regular bottom
     * bar is shown.
     */
    public static void start(Context context, String expense_id) {
        Intent intent = new Intent(context, CostSheetDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXPENSE_ID, expense_id);
        bundle.putInt("is_pass", 0);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens the sheet with an explicit is_pass. Passing 1 makes initListener show the
     * ll_bottom_record bar instead of ll_bottom.
     */
    public static void start(Context context, String expense_id, int is_pass) {
        Intent intent = new Intent(context, CostSheetDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXPENSE_ID, expense_id);
        bundle.putInt("is_pass", is_pass);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.sheet_id_tv)
    TextView sheetIdTv; // 单号

    @BindView(R.id.select_company)
    TextView companyTv;

    @BindView(R.id.select_person)
    TextView personTv;

    @BindView(R.id.choice_date)
    TextView dateTv;

    @BindView(R.id.add_name_tv)
    TextView addNameTv;

    @BindView(R.id.choice_posting_date)
    TextView choice_posting_date;

    @BindView(R.id.all_price_tv)
    TextView allPriceTv;  // 付款金额

    @BindView(R.id.all_cost_price_tv)
    TextView allCostPriceTv;  // 费用金额

    @BindView(R.id.remark_edit)
    EditText remarkEdit;


    @BindView(R.id.log_record_ll)
    LinearLayout log_record_ll;


    @BindView(R.id.remark_ll)
    LinearLayout remarkLayout;

    @BindView(R.id.log_recycler)
    RecyclerView log_recycler;

    private ApprovalRecordAdapter approvalRecordAdapter;

    @BindView(R.id.costRecycler)
    RecyclerView costRecycler;
    SheetDetailCostAdapter costAdapter;

    @BindView(R.id.payRecycler)
    RecyclerView payRecycler;
    private SheetDetailAccountAdapter accountAdapter;


    @BindView(R.id.surplus_tv)
    TextView surplusTv;

    @BindView(R.id.add_account)
    TextView addAccountTv;

    @BindView(R.id.select_type)
    TextView typeTv;

    @BindView(R.id.subject_name_tv)
    TextView subject_name_tv;

    @BindView(R.id.belong_name_tv)
    TextView belong_name_tv;

    @BindView(R.id.show_img)
    ImageView show_img;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.ll_bottom_record)
    LinearLayout ll_bottom_record;

    @BindView(R.id.pz_tv)
    TextView pz_tv;

    @BindView(R.id.posting_tv)
    TextView postingTv;


    /**
     * Id of the sheet being shown, taken from the EXPENSE_ID extra. Every request in this class
     * sends it as expense_id, list_id or id.
     */
    String expanseId;
    /**
     * Last sheet parsed by loadData, replaced on every reload. It stays null until the first
     * response arrives, and most click handlers dereference it without a check.
     */
    CoseSheetDetailBean coseSheetDetailBean;
    /**
     * Copied from the sheet on each load. When it is "1", the account picker is given the
     * remaining unpaid amount, and add_account refuses to add a row once the accounts already
     * cover the sheet price.
     */
    private String expense_flag;

    /**
     * Row index of the payment account last tapped. The PickerPayData handler reads it when isAdd
     * is 0 to find the account being replaced.
     */
    private int selectPosition = 0;
    /**
     * 1 means the next picked payment account is added as a new account. 0 means it replaces the
     * account at selectPosition. clickContent sets it before opening the picker.
     */
    private int isAdd = 1;
    private AliUploadBean aliUploadBean;
    /**
     * URLs of the vouchers uploaded in the current batch, filled as each upload finishes and
     * joined by goUnloadVoucher.
     */
    private List<String> uuploadImgs = new ArrayList<>();
    private String imageType = "pay";
    /**
     * Copy of the is_pass extra. Only initListener uses it, to pick which bottom bar is visible.
     */
    private int isPass = 0;

    /**
     * Type of the current user's latest approval log entry. "1" greys out the approve button and
     * makes its click do nothing. It is reset to "2" when the sheet has no logs.
     */
    private String logType = "2";
    /**
     * Is -1 until a cost row's type is tapped, and again after the sheet type header is tapped.
     */
    int clickPosition = -1;

    /**
     * Supplies the layout resource that the base activity inflates.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_sheet_detail;
    }

    /**
     * Registers for EventBus first, so picker results sent while this screen is open are received.
     * It then reads the extras, wires all three lists and their row callbacks, and starts fetching
     * upload credentials.
     */
    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        expanseId = getStringExtras(EXPENSE_ID, "");
        isPass = getIntExtras("is_pass", 0);
        // is_pass 1 swaps the regular bottom bar for the record bar. The two are never visible
        // together.
        if (isPass == 1) {
            ll_bottom_record.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_bottom_record.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
        }
        costRecycler.setLayoutManager(new LinearLayoutManager(this));
        costRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        // The swipe touch listener lets rows be swiped open to reveal their delete action. The pay
        // list below gets the same listener.
        costRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(CostSheetDetailActivity.this));
        costAdapter = new SheetDetailCostAdapter(new ArrayList<>());
        costRecycler.setAdapter(costAdapter);
        // Each cost-row callback first refuses to act on a posted sheet (is_posting "1"). It does
        // this with a toast saying the document has already been posted.
        costAdapter.setItemClick(new SheetDetailCostAdapter.ItemClick() {
            @Override
            public void clickType(int position) {
                // The row index is stored even when the sheet is posted. The type picker is only
                // opened for unposted sheets, though, so no PickerTypeData should arrive for it.
                clickPosition = position;
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }
                CostTypeActivity.start(mContext, 1);
            }

            @Override
            public void clickPrice(final int position) {
                CoseSheetDetailBean.ExpenseTypeArrBean item = costAdapter.getItem(position);
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }
                // A row's amount can only be edited after a cost type is chosen. Blank rows added
                // by add_account_cost have an empty type id.
                if (item.getExpense_type_id().isEmpty()) {
                    toast("选择费用类型后才能输入金额");
                    return;
                }
                // The dialog is seeded with the row's current price. On confirm the new price is
                // written into the row object itself, before the total is recomputed.
                EditPriceDialog editPriceDialog = new EditPriceDialog(mContext, "费用金额", "输入设置付款金额", item.getPrice());
                editPriceDialog.show();
                editPriceDialog.setOnDialogClick(price -> {
                    editPriceDialog.dismiss();
                    item.setPrice(price);
                    // Recomputes the cost total from every row, counting an empty price as 0. For
                    // example, prices "10", "" and "5.5" give 15.5. The total is turned into a
                    // string ("15.5"; a whole number would give "20.0") and then passed through
                    // subZeroAndDot.
                    double allPrice = 0;
                    for (CoseSheetDetailBean.ExpenseTypeArrBean accountArrBean : coseSheetDetailBean.getExpenseTypeArr()) {
                        allPrice += accountArrBean.getPrice().isEmpty() ? 0 : Double.parseDouble(accountArrBean.getPrice());
                    }
                    coseSheetDetailBean.setExpenseTypePrice(StringUtils.subZeroAndDot(allPrice + ""));
                    // Sends the whole row list and the new total. The server response then
                    // triggers loadData, which redraws both from the server copy.
                    updateExpenseSheetType();
                });
            }

            @Override
            public void clickDel(int position) {
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }
                CoseSheetDetailBean.ExpenseTypeArrBean item = costAdapter.getItem(position);
                List<CoseSheetDetailBean.ExpenseTypeArrBean> expenseTypeArr = coseSheetDetailBean.getExpenseTypeArr();
                // A sheet must keep at least one cost row, so deleting the only remaining row only
                // shows a notice.
                if (expenseTypeArr.size() == 1) {
                    new KnowHintDialog(mContext, "只有一个费用类型,不允许删除").show();
                    return;
                }
                // The row is removed from the adapter. The total below is then read from the list
                // in coseSheetDetailBean, which loadData passed to the adapter through setNewData.
                costAdapter.remove(position);
                double allPrice = 0;
                for (CoseSheetDetailBean.ExpenseTypeArrBean accountArrBean : expenseTypeArr) {
                    allPrice += accountArrBean.getPrice().isEmpty() ? 0 : Double.parseDouble(accountArrBean.getPrice());
                }
                coseSheetDetailBean.setExpenseTypePrice(StringUtils.subZeroAndDot(allPrice + ""));
                updateExpenseSheetType();
            }
        });


        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        payRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(CostSheetDetailActivity.this));
        accountAdapter = new SheetDetailAccountAdapter(new ArrayList<>());
        payRecycler.setAdapter(accountAdapter);
        accountAdapter.setItemCLick(new SheetDetailAccountAdapter.ItemCLick() {
            @Override
            public void clickDel(int position) {
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }
                CoseSheetDetailBean.AccountArrBean item = accountAdapter.getItem(position);
                // A null act_price marks a placeholder row that exists only on screen, added by
                // add_account or by loadData for an empty list. Such a row is just dropped
                // locally. A saved account is deleted on the server by its id, using an operation
                // of type "2".
                if (item.getAct_price() == null) {
                    accountAdapter.remove(position);
                } else {
                    ArrayList<UpdateExpanseBean> dataList = new ArrayList<>();
                    dataList.add(new UpdateExpanseBean("2", item.getId(), "", "", "", "", "", ""));
                    removePayAccount(dataList);
                }
            }

            @Override
            public void clickContent(int position) {
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }

                CoseSheetDetailBean.AccountArrBean item = accountAdapter.getItem(position);
                // The tapped index and isAdd are kept in fields, because the account picker's
                // answer arrives later as a PickerPayData event.
                selectPosition = position;

                String actPrice = item.getAct_price();
                double allPrice = getAllPrice();
                // Remaining amount = sheet price minus the sum of all account amounts, with an
                // empty price counted as 0. For example, price 100 with accounts 30 and 50 leaves
                // 20.
                double price = MathUtils.sub(Double.parseDouble(coseSheetDetailBean.getPrice().isEmpty() ? "0" : coseSheetDetailBean.getPrice()), allPrice);
                String DF = MathUtils.DF(price);
                // With expense_flag "1" the picker receives an amount, passed through
                // MathUtils.DF. Otherwise it receives an empty string.
                if (expense_flag.equals("1")) {
                    if (actPrice == null) { //可以选择添加新的付款账户
                        isAdd = 1;
                        PickerAccountActivity.start(mContext, DF);
                    } else {
                        //只可以选择现在付款账户
                        isAdd = 0;
                        // When an existing account is replaced, its own amount is added back to
                        // the remainder, because that account's amount will be freed. Continuing
                        // the example, editing the 30 account offers 20 + 30 = 50.
                        String DF1 = String.valueOf(MathUtils.add(price, Double.parseDouble(item.getAct_price())));
                        PickerAccountActivity.start(mContext, DF1);
                    }
                } else {
                    if (actPrice == null) { //可以选择添加新的付款账户
                        isAdd = 1;
                        PickerAccountActivity.start(mContext, "");
                    } else {
                        //只可以选择现在付款账户
                        isAdd = 0;
                        PickerAccountActivity.start(mContext, "");
                    }
                }


            }


        });


        remarkEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's action key. The trimmed text is saved as the sheet
                // remarks.
                String remark = remarkEdit.getText().toString().trim();
                // Clearing focus and making the surrounding layout focusable moves focus off the
                // EditText, so the keyboard can be hidden. Returning false leaves the default
                // editor action handling in place.
                remarkLayout.clearFocus();
                remarkLayout.setFocusable(true);
                remarkLayout.setFocusableInTouchMode(true);
                updateExpenseSheetRemarks(remark);
                AppKeyBoardMgr.hideKeybord(remarkEdit);
                return false;
            }
        });

        log_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        approvalRecordAdapter = new ApprovalRecordAdapter(new ArrayList<>());
        log_recycler.setAdapter(approvalRecordAdapter);

        // STS credentials are requested once at startup and kept in aliUploadBean. setShowImg
        // requests them again if this call failed.
        getUploadInfo();
    }


    /**
     * Saves the remarks. On success it reloads the sheet. Both failure paths only show the
     * message.
     */
    private void updateExpenseSheetRemarks(String remark) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", expanseId);
        params.put("remarks", remark);
        String url = "https://api.example/api.php/updateExpenseSheetRemarks";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFail(String error) {
                toast(error);
            }
        });
    }

    /**
     * Deletes the sheet and closes the screen on success. RefreshCostSheetListEvent("1") is posted
     * first, so a list screen can refresh. onFail does nothing.
     */
    private void delExpenseSheet(String flag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", expanseId);
        // The flag comes from the del_img click: "0" for an unposted sheet and "1" for a posted
        // sheet. The dialog text for a posted sheet says it cannot be fully deleted, only marked
        // invalid.
        params.put("flag", flag);
        String url = "https://api.example/api.php/delExpenseSheet";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("设置成功");
                EventBus.getDefault().post(new RefreshCostSheetListEvent("1"));
                finish();
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    /**
     * Shows the progress indicator before the first load. Each loadData callback hides it again.
     */
    @Override
    protected void initData() {
        showProgress(true);
        loadData();
    }


    /**
     * Fetches the sheet and redraws every section from it. Every successful edit in this class
     * ends here, so the screen always reflects the server copy after a change.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", expanseId);
        String url = "https://api.example/api.php/getExpenseSheetInfo";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                showProgress(false);
                // The parsed sheet replaces the shared field. Later clicks and the event handlers
                // read from this new object.
                coseSheetDetailBean = JsonDataUtil.stringToObject(response, CoseSheetDetailBean.class);
                sheetIdTv.setText(coseSheetDetailBean.getId());

                companyTv.setText(coseSheetDetailBean.getCompany_name());
                typeTv.setText(coseSheetDetailBean.getExpense_type_name_2());
                subject_name_tv.setText(coseSheetDetailBean.getSubject_name().isEmpty() ? "暂无" : coseSheetDetailBean.getSubject_name());
                belong_name_tv.setText(coseSheetDetailBean.getBelong_name().isEmpty() ? "暂无" : coseSheetDetailBean.getBelong_name());
                addNameTv.setText(coseSheetDetailBean.getAdd_user_name());
                personTv.setText(coseSheetDetailBean.getApply_user_name());


                // The server time string is converted to a timestamp and back with the pattern
                // yyyy-MM-dd, so only the date part is shown.
                String listTime = DateUtils.date2TimeStamp(coseSheetDetailBean.getList_time(), "yyyy-MM-dd HH:mm:ss");
                String toDate = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
                dateTv.setText(toDate);

                // An empty price shows "0". Any other price is parsed as a double and passed
                // through MathUtils.DF. add_account later parses this text back.
                if (coseSheetDetailBean.getPrice().isEmpty()) {
                    allPriceTv.setText("0");
                } else {
                    allPriceTv.setText(MathUtils.DF(Double.parseDouble(coseSheetDetailBean.getPrice())));
                }

                remarkEdit.setText(coseSheetDetailBean.getRemarks());

                expense_flag = coseSheetDetailBean.getExpense_flag();
                List<CoseSheetDetailBean.AccountArrBean> accountArr = coseSheetDetailBean.getAccountArr();
                accountAdapter.setNewData(accountArr);
                // When the sheet has no payment accounts, one empty placeholder row is added. The
                // user always has a row to tap, and tapping it opens the picker in add mode
                // because its act_price is null.
                if (accountAdapter.getData().size() == 0) {
                    CoseSheetDetailBean.AccountArrBean bean = new CoseSheetDetailBean.AccountArrBean();
                    accountAdapter.addData(bean);
                }


                // is_posting "0" shows the "not yet posted" text and an active orange post button,
                // and puts an add icon on the add-account label. A posted sheet shows the posting
                // date and a grey "posted" label, and removes that icon.
                if (coseSheetDetailBean.getIs_posting().equals("0")) {
                    choice_posting_date.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                    choice_posting_date.setText("暂未过账");
                    postingTv.setText("过账");
                    postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_orange_add);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    addAccountTv.setCompoundDrawables(null, null, drawable, null);
                } else {
                    postingTv.setText("已过账");
                    postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    addAccountTv.setCompoundDrawables(null, null, null, null);
                    String postTime = DateUtils.date2TimeStamp(coseSheetDetailBean.getPosting_date(), "yyyy-MM-dd HH:mm:ss");
                    String postDate = DateUtils.timeStamp2Date(postTime, "yyyy-MM-dd");
                    choice_posting_date.setText(postDate);
                    choice_posting_date.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                }

                // The difference label appears only while the accounts cover less than the sheet
                // price. For example, price 100 with accounts totalling 80 shows a difference of
                // 20 yuan. An exact or higher total hides it.
                double allPrice = getAllPrice();
                double price = MathUtils.sub(Double.parseDouble(coseSheetDetailBean.getPrice().isEmpty() ? "0" : coseSheetDetailBean.getPrice()), allPrice);
                if (price > 0) {
                    surplusTv.setVisibility(View.VISIBLE);
                    String tv_price = MathUtils.DF(price) + "元";
                    surplusTv.setText("差额" + tv_price);
                } else {
                    surplusTv.setVisibility(View.GONE);
                }

                // The voucher thumbnail is shown only when the sheet already has a payment voucher
                // value. Tapping it goes through loadOrderInfo.
                if (!coseSheetDetailBean.getPayment_voucher().isEmpty()) {
                    show_img.setVisibility(View.VISIBLE);
                } else {
                    show_img.setVisibility(View.GONE);
                }

                List<CoseSheetDetailBean.LogArrBean> logArr = coseSheetDetailBean.getLogArr();
                if (logArr.size() > 0) {
                    // Sets showType for each log row's timeline style. A single entry gets 0. With
                    // more entries, the first gets 2, the last gets 1 and every middle entry gets
                    // 3.
                    if (logArr.size() == 1) {
                        for (CoseSheetDetailBean.LogArrBean logArrBean : logArr) {
                            logArrBean.setShowType(0);
                        }
                    } else {
                        for (int i = 0; i < logArr.size(); i++) {
                            if (i == 0) {
                                logArr.get(i).setShowType(2);
                            } else if (i == logArr.size() - 1) {
                                logArr.get(i).setShowType(1);
                            } else {
                                logArr.get(i).setShowType(3);
                            }
                        }
                    }

                    log_record_ll.setVisibility(View.VISIBLE);
                    // person_id is read from SharedPreferences through SpUtil. It identifies the
                    // current user's own entries in the log.
                    String person_id = SpUtil.getString(mContext, "person_id");

                    // The sort works on a copy. The adapter still gets logArr in server order with
                    // the showType values set above, and the sorted copy is used only to find
                    // logType.
                    List<CoseSheetDetailBean.LogArrBean> data = new ArrayList<>();
                    data.addAll(logArr);
                    data.sort(new Comparator<CoseSheetDetailBean.LogArrBean>() {
                        @Override
                        public int compare(CoseSheetDetailBean.LogArrBean o1, CoseSheetDetailBean.LogArrBean o2) {
                            // Orders entries by add_time ascending. The times are compared as
                            // whole-second timestamps parsed from the date strings.
                            return Integer.parseInt(DateUtils.date2TimeStamp(o1.getAdd_time(), "yyyy-MM-dd HH:mm:ss")) - Integer.parseInt(DateUtils.date2TimeStamp(o2.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));
                        }
                    });
                    Log.e("dddd", new Gson().toJson(data));
                    // The list is scanned in time order and logType is overwritten on each match,
                    // so the user's latest entry wins. If the user has no entry, logType keeps its
                    // previous value.
                    for (CoseSheetDetailBean.LogArrBean bean : data) {
                        if (bean.getPerson_id().equals(person_id)) {
                            logType = bean.getType();
                        }
                    }
                    if (logType.equals("1")) {
                        pz_tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                    } else {
                        pz_tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                    }

                } else {
                    // With no log entries, logType goes back to "2", so the approve button is
                    // active again.
                    logType = "2";
                    log_record_ll.setVisibility(View.GONE);
                }
                approvalRecordAdapter.setNewData(logArr);
                List<CoseSheetDetailBean.ExpenseTypeArrBean> expenseTypeArr = coseSheetDetailBean.getExpenseTypeArr();
                // The sheet's own cost-row list is handed to the cost adapter. clickPrice and
                // clickDel later total this same list through coseSheetDetailBean.
                costAdapter.setNewData(expenseTypeArr);
                allCostPriceTv.setText(coseSheetDetailBean.getExpenseTypePrice());
                // Tells other screens, through EventBus, that sheet item 4 with this id changed,
                // after every successful load.
                EventBus.getDefault().post(new RefreshOrderItem(4, coseSheetDetailBean.getId()));
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }


    /**
     * Fetches the sheet again only to check its payment voucher. The result goes into a local
     * variable, so the shared coseSheetDetailBean is not replaced.
     */
    private void loadOrderInfo(String list_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", list_id);
        String url = "https://api.example/api.php/getExpenseSheetInfo";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // An empty voucher only shows a toast saying no voucher has been uploaded.
                // Otherwise the voucher viewer opens with the sheet id and voucher value.
                CoseSheetDetailBean coseSheetDetailBean = JsonDataUtil.stringToObject(response, CoseSheetDetailBean.class);
                if (coseSheetDetailBean.getPayment_voucher().isEmpty()) {
                    toast("暂未上传付款凭证");
                } else {
                    ShowPayVoucherActivity.start(mContext, coseSheetDetailBean.getId(), coseSheetDetailBean.getPayment_voucher(), 1);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    @OnClick({R.id.select_company, R.id.select_type, R.id.choice_date, R.id.posting_tv, R.id.print_tv, R.id.add_account, R.id.select_person, R.id.all_price_tv,
            R.id.order_date_tv, R.id.del_img, R.id.show_img, R.id.add_img, R.id.jj_tv, R.id.pz_tv, R.id.subject_name_tv, R.id.belong_name_tv, R.id.choice_posting_date,
            R.id.add_account_cost})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.print_tv:
                PrintTypeDialog uploadTypeDialog = new PrintTypeDialog(mContext);
                uploadTypeDialog.show();

                uploadTypeDialog.setOnDialogClick(new PrintTypeDialog.OnDialogClick() {
                    @Override
                    public void clickItem(int position) {
                        uploadTypeDialog.dismiss();
                        // Option 0 prints over Bluetooth through the base class's connectPrint.
                        // The connection result comes back in onConnected. Option 1 opens the
                        // print-preview screen for this sheet.
                        if (position == 0) {
                            // 蓝牙打印
                            connectPrint("no");
                        } else if (position == 1) {
                            CostSheetPrintActivity.start(mContext, expanseId);
                        }
                    }
                });
                break;
            case R.id.belong_name_tv:
                CostBelongActivity.start(mContext, 1);
                break;
            case R.id.choice_posting_date:
                // Only a sheet that already has a posting date can change it. The stored date is
                // converted to seconds and then multiplied by 1000, because the date dialog takes
                // milliseconds.
                if (coseSheetDetailBean.getPosting_date().isEmpty()) return;
                String timeStamp = DateUtils.date2TimeStamp(coseSheetDetailBean.getPosting_date(), "yyyy-MM-dd HH:mm:ss");
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext, Long.parseLong(timeStamp) * 1000);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String date) {
                        choiceDateDialog.dismiss();
                        updateExpenseSheetPostingTime(date);
                    }
                });
                break;
            case R.id.jj_tv:
                // Rejecting asks for a reason and sends it through passLog with if_pass "2".
                // Approving (pz_tv) sends "1".
                EditInfoDialog editInfoDialog = new EditInfoDialog(mContext, "拒绝此费用", "输入拒绝原因", "");
                editInfoDialog.show();
                editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String reason) {
                        editInfoDialog.dismiss();
                        passLog("2", reason);
                    }
                });
                break;
            case R.id.pz_tv:
                // Approving is blocked while the user's latest log entry has type "1".
                if (logType.equals("1")) return;
                EditInfoDialog editInfoDialog1 = new EditInfoDialog(mContext, "批准此费用", "输入备注说明", "");
                editInfoDialog1.show();
                editInfoDialog1.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String reason) {
                        editInfoDialog1.dismiss();
                        passLog("1", reason);
                    }
                });
                break;
            case R.id.subject_name_tv:
                CostSubjectActivity.start(mContext, 1);
                break;
            case R.id.title_left_img:
                finish();
                break;
            case R.id.select_company:
                CostCompanyActivity.start(this);
                break;
            case R.id.select_person:
                ApplyPersonActivity.start(mContext);
                break;
            case R.id.choice_date:
                // A posted sheet's date cannot be picked here. Tapping it opens HeadInfoActivity
                // for the sheet instead.
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    HeadInfoActivity.start(mContext, expanseId);
                    return;
                }

                ChoiceDateDialog choiceDateDialog1 = new ChoiceDateDialog(mContext);
                choiceDateDialog1.show();
                choiceDateDialog1.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String date) {
                        choiceDateDialog1.dismiss();
                        updateExpenseSheetDataTime(date);
                    }
                });
                break;
            case R.id.select_type:
                // Resetting clickPosition makes the PickerTypeData handler ignore the result of a
                // type picker opened from the header.
                clickPosition = -1;
                CostTypeActivity.start(this, 1);
                break;
            case R.id.add_account: {
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    return;
                }
                // With expense_flag "1", no new account row is added once the accounts already
                // cover the displayed total exactly. For example, total "100" and accounts 60 + 40
                // give 0. For any other flag a row is always added.
                if (expense_flag.equals("1")) {
                    String allPriceStr = allPriceTv.getText().toString().trim();
                    double allPrice = getAllPrice();
                    if (MathUtils.sub(Double.parseDouble(allPriceStr), allPrice) == 0) {
                        return;
                    }
                    CoseSheetDetailBean.AccountArrBean bean = new CoseSheetDetailBean.AccountArrBean();
                    accountAdapter.addData(bean);
                } else {
                    CoseSheetDetailBean.AccountArrBean bean = new CoseSheetDetailBean.AccountArrBean();
                    accountAdapter.addData(bean);
                }

                break;
            }
            case R.id.add_account_cost:
                //添加费用账户
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    return;
                }
                CoseSheetDetailBean.ExpenseTypeArrBean bean = new CoseSheetDetailBean.ExpenseTypeArrBean("", "", "", "", "");
                costAdapter.addData(bean);
                break;
            case R.id.posting_tv:
                // "station" is read from SharedPreferences through SpUtil, and a missing value
                // counts as 0. Any value above 100 means the user may not post.
                String job_numberStr = SpUtil.getString(mContext, "station");
                int job_number = (job_numberStr.isEmpty()) ? 0 : Integer.parseInt(job_numberStr);
                if (job_number > 100) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "你无过账权限");
                    knowHintDialog.show();
                    return;
                }
                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                    toast("该单据已过账");
                    return;
                }

                // Posting needs a non-zero sheet price, and that price must equal the cost-type
                // total exactly. For example, "200" and "200" open the confirm dialog, while "200"
                // and "180" show the amount-mismatch notice.
                String price1 = coseSheetDetailBean.getPrice().isEmpty() ? "0" : coseSheetDetailBean.getPrice();
                String newPrice = coseSheetDetailBean.getExpenseTypePrice().isEmpty() ? "0" : coseSheetDetailBean.getExpenseTypePrice();
                if (Double.parseDouble(price1) == 0) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "未填写付款账户及付款金额");
                    knowHintDialog.show();
                    return;
                }
                if (Double.parseDouble(price1) == Double.parseDouble(newPrice)) {
                    HintDialog postingDialog = new HintDialog(mContext, "立即过账", "", "取消", "确定");
                    postingDialog.show();
                    postingDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            postingDialog.dismiss();
                            confirmExpenseSheet();
                        }
                    });
                } else {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "费⽤⾦额与账户付款⾦额不符");
                    knowHintDialog.show();
                }
                break;
            case R.id.add_img:
                HintDialog hintDialog = new HintDialog(mContext, "确定上传付款凭证吗?", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        newPickerPhoto();
                    }
                });
                break;
            case R.id.del_img:
                // This branch checks for a missing sheet before reading is_posting, so a tap
                // before the first load does nothing.
                if (coseSheetDetailBean == null) return;
                // An unposted sheet is deleted with flag "0". A posted sheet gets a warning that
                // it can only be made invalid, and is then sent with flag "1".
                if (coseSheetDetailBean.getIs_posting().equals("0")) {
                    PayResultDialog dialog = new PayResultDialog(mContext, "确认删除该单据吗？", "", true, "取消", "确定");
                    dialog.show();

                    dialog.setListener(new PayResultDialog.OnClickButtonListener() {
                        @Override
                        public void onClickLeftBtn() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickRightBtn() {
                            dialog.dismiss();
                            delExpenseSheet("0");
                        }
                    });
                } else {
                    PayResultDialog dialog = new PayResultDialog(mContext, "确认删除该单据吗？", "该单据已过账，无法彻底是删除，只能设为无效打单据！", true, "取消", "确定");
                    dialog.show();

                    dialog.setListener(new PayResultDialog.OnClickButtonListener() {
                        @Override
                        public void onClickLeftBtn() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickRightBtn() {
                            dialog.dismiss();
                            delExpenseSheet("1");
                        }
                    });
                }
                break;
            // Tapping the thumbnail refetches the sheet rather than using the loaded copy, so the
            // latest voucher is shown.
            case R.id.show_img:
                loadOrderInfo(expanseId);
                break;
        }
    }


    /**
     * 检查 erp 功能是否开通，开通后按标记过账或打印
     */
    private void checkErpAndPlatPower(String ifPosting) {
        // Sends an empty parameter map. The response reports whether the ERP and platform features
        // are enabled.
        String url = "https://api.example/api.php/checkErpAndPlatPower";
        HashMap<String, Object> params = new HashMap<>();

        OkManager.getInstance().doPost(mContext, url, params, new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {

            @Override
            public void ok(ResultData<CheckErpAndPlatPowerBean> data) throws Exception {

                // Nothing happens unless the head code is "200". erp_status "0" offers to enable
                // the feature and opens the platform or the regular payment screen, depending on
                // PermissionUtil.isPlatformMerchant.
                if (data.getHead().getCode().equals("200")) {
                    CheckErpAndPlatPowerBean body = data.getData();
                    String erp_status = body.getErp_status();
                    String plat_status = body.getPlat_status();
                    if ("0".equals(erp_status)) {
                        HintDialog hintDialog = new HintDialog(mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(() -> {
                            hintDialog.dismiss();
                            if (PermissionUtil.isPlatformMerchant()) {
                                startActivity(new Intent(mContext, PlatformPaymentActivity.class));
                            } else {
                                startActivity(new Intent(mContext, GnPaymentActivity.class));
                            }
                        });
                    } else {
                        // With the feature enabled, ifPosting "1" runs the same price checks as
                        // the posting_tv click, without the station check. Any other value opens
                        // the print-type dialog.
                        if ("1".equals(ifPosting)) {
                            if (coseSheetDetailBean != null) {
                                if (coseSheetDetailBean.getIs_posting().equals("1")) {
                                    toast("该单据已过账");
                                    return;
                                }
                                String price1 = coseSheetDetailBean.getPrice().isEmpty() ? "0" : coseSheetDetailBean.getPrice();
                                String newPrice = coseSheetDetailBean.getExpenseTypePrice();
                                if (Double.parseDouble(price1) == 0) {
                                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "未填写付款账户及付款金额");
                                    knowHintDialog.show();
                                    return;
                                }
                                // Both strings are parsed as doubles, and posting is offered only
                                // on an exact match.
                                if (Double.parseDouble(price1) == Double.parseDouble(newPrice)) {
                                    HintDialog postingDialog = new HintDialog(mContext, "立即过账", "", "确定", "取消");
                                    postingDialog.show();
                                    postingDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                        @Override
                                        public void clickRight() {
                                            postingDialog.dismiss();
                                            confirmExpenseSheet();
                                        }
                                    });
                                } else {
                                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "费⽤⾦额与账户付款⾦额不符");
                                    knowHintDialog.show();
                                }
                            }
                        } else {
                            PrintTypeDialog uploadTypeDialog = new PrintTypeDialog(mContext);
                            uploadTypeDialog.show();

                            uploadTypeDialog.setOnDialogClick(new PrintTypeDialog.OnDialogClick() {
                                @Override
                                public void clickItem(int position) {
                                    uploadTypeDialog.dismiss();
                                    if (position == 0) {
                                        // 蓝牙打印
                                        connectPrint("no");
                                    } else if (position == 1) {
                                        CostSheetPrintActivity.start(mContext, expanseId);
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
     * Records an approval ("1") or rejection ("2") with the given remark, then reloads the sheet
     * so the log, logType and the approve button update. Both failure callbacks are empty.
     */
    private void passLog(String ifPass, String remark) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", expanseId);
        params.put("if_pass", ifPass);
        params.put("remarks", remark);
        String url = "https://api.example/api.php/passExpenserOrderLog";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    private void updateExpenseSheetDataTime(String date) {
        // The picked date arrives as yyyyMMdd. It is converted to seconds, then to milliseconds,
        // moved to the start of that day, and sent back to the server as seconds in list_time.
        long longValue = BasisTimesUtils.getDailyStartTime(Long.parseLong(DateUtils.date2TimeStamp(date, "yyyyMMdd")) * 1000);
        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", expanseId);
        params.put("list_time", longValue / 1000);
        String url = "https://api.example/api.php/updateExpenseSheetDataTime";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    /**
     * Same conversion as updateExpenseSheetDataTime, but the result is saved as the posting date.
     */
    private void updateExpenseSheetPostingTime(String date) {
        long longValue = BasisTimesUtils.getDailyStartTime(Long.parseLong(DateUtils.date2TimeStamp(date, "yyyyMMdd")) * 1000);
        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", expanseId);
        params.put("posting_date", longValue / 1000);
        String url = "https://api.example/api.php/updateExpenseSheetPostingDate";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    /**
     * 确认过账
     */
    final void confirmExpenseSheet() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", expanseId);
        String url = "https://api.example/api.php/ConfirmExpenseSheet";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("过账成功");
                EventBus.getDefault().post(new RefreshBuddyWay(1));
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }


    /**
     * Sums act_price over every account row in the adapter. A null amount (an unsaved placeholder)
     * and an empty amount both count as 0. For example, rows "30", "" and a placeholder give 30.
     */
    private double getAllPrice() {
        double allPrice = 0;
        List<CoseSheetDetailBean.AccountArrBean> data = accountAdapter.getData();
        for (CoseSheetDetailBean.AccountArrBean accountArrBean : data) {
            String act_price = accountArrBean.getAct_price();
            if (act_price != null) {
                if (act_price.isEmpty()) {
                    allPrice += 0;
                } else {
                    allPrice += Double.parseDouble(act_price);
                }
            } else {
                allPrice += 0;
            }
        }
        return allPrice;
    }


    /**
     * Each picker-result handler runs on the main thread. It only works while this screen is
     * registered, between initListener and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerWorkerData workerData) {
        updateExpenseSheetApply(workerData.getPersonId());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerComanpyData pickerComanpyData) {
        String companyId = pickerComanpyData.getCompanyId();
        updateExpenseSheetCompany(companyId);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerSubjectData pickerSubjectData) {
        String subjectId = pickerSubjectData.getSubjectId();
        updateExpenseSheetSubject(subjectId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerBelongData pickerBelongData) {
        String belongId = pickerBelongData.getBelongId();
        updateExpenseSheetBelong(belongId);
    }


    /**
     * Applies a picked cost type to the row stored in clickPosition. Results arriving while
     * clickPosition is -1 are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerTypeData pickerTypeData) {
        String typeId = pickerTypeData.getTypeId();
        String TypeSecondId = pickerTypeData.getTypeSecondId();

        if (clickPosition < 0) return;
        CoseSheetDetailBean.ExpenseTypeArrBean item = costAdapter.getItem(clickPosition);

        List<CoseSheetDetailBean.ExpenseTypeArrBean> data = costAdapter.getData();
        boolean flag = true;
        // The duplicate check compares the second-level type id against every row, including the
        // row being edited. Re-picking a row's current type is therefore also rejected.
        for (CoseSheetDetailBean.ExpenseTypeArrBean expenseTypeArrBean : data) {
            if (expenseTypeArrBean.getExpense_type_id_2().equals(TypeSecondId)) {
                flag = false;
            }
        }
        if (!flag) {
            toast("已存在该费用类型");
            return;
        }

        // A row without a price is only updated on screen, ids and names together, because the
        // server copy gets the row once a price is entered. A priced row gets the new ids and is
        // saved right away, and the names then come back with the reload.
        if (item.getPrice().isEmpty()) {
            item.setExpense_type_id(typeId);
            item.setExpense_type_id_2(TypeSecondId);
            item.setExpense_type_name(pickerTypeData.getTypeName());
            item.setExpense_type_name_2(pickerTypeData.getTypeSecondName());
            costAdapter.notifyDataSetChanged();
        } else {
            item.setExpense_type_id(typeId);
            item.setExpense_type_id_2(TypeSecondId);
            updateExpenseSheetType();
        }
    }

    /**
     * Rebuilds the server's cost list from coseSheetDetailBean, sending each row's two type ids
     * and price with the stored total. The server copy of the list is replaced by what is sent.
     */
    final void updateExpenseSheetType() {
        List<CostBean> list = new ArrayList<>();
        List<CoseSheetDetailBean.ExpenseTypeArrBean> expenseTypeArr = coseSheetDetailBean.getExpenseTypeArr();
        for (CoseSheetDetailBean.ExpenseTypeArrBean bean : expenseTypeArr) {
            list.add(new CostBean(bean.getExpense_type_id(), bean.getExpense_type_id_2(), bean.getPrice()));
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", expanseId);
        params.put("expenseTypePrice", coseSheetDetailBean.getExpenseTypePrice());
        params.put("expenseTypeArr", list);
        String url = "https://api.example/api.php/updateExpenseSheetType";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String error) {
                toast(error);
            }
        });
    }

    /**
     * Each of the four single-field updates below (belong, subject, company, applicant) posts one
     * id. On success each reloads the sheet, and each shows the message on failure.
     */
    private void updateExpenseSheetBelong(String belongId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", expanseId);
        params.put("belong_id", belongId);
        String url = "https://api.example/api.php/updateExpenseListBelong";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String error) {
                toast(error);
            }
        });
    }

    private void updateExpenseSheetSubject(String subjectId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", expanseId);
        params.put("subject_id", subjectId);
        String url = "https://api.example/api.php/updateExpenseListSubject";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String error) {
                toast(error);
            }
        });
    }

    private void updateExpenseSheetCompany(String companyId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", expanseId);
        params.put("company_id", companyId);
        String url = "https://api.example/api.php/updateExpenseListCompany";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String error) {
                toast(error);
            }
        });
    }

    private void updateExpenseSheetApply(String personId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", expanseId);
        params.put("apply_id", personId);
        String url = "https://api.example/api.php/updateExpenseSheetApply";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String error) {
                toast(error);
            }
        });
    }

    /**
     * Turns a picked payment account into an account operation of type "1". The number and bank
     * fields are filled only when the account type is bank card (银行卡).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerPayData pickerPayData) {
        String accountName = pickerPayData.getAccountName();
        String accountCode = pickerPayData.getAccountCode();
        String accountPrice = pickerPayData.getAccountPrice();
        String accountType = pickerPayData.getAccountType();
        String accountNum = "";
        String accountBank = "";
        if (pickerPayData.getAccountType().equals("银行卡")) {
            accountNum = pickerPayData.getsAccountNum();
            accountBank = pickerPayData.getsAccountBank();
        }
        // Add mode sends one add operation. Replace mode first deletes the saved account at
        // selectPosition with a type "2" operation, then adds the new one through dellPayAccount.
        if (isAdd == 1) {
            ArrayList<UpdateExpanseBean> dataList = new ArrayList<>();
            dataList.add(new UpdateExpanseBean("1", "", accountPrice, accountType, accountCode, accountName, accountNum, accountBank));
            addPayAccount(dataList);
        } else {
            CoseSheetDetailBean.AccountArrBean item = accountAdapter.getItem(selectPosition);
            ArrayList<UpdateExpanseBean> dataList = new ArrayList<>();
            dataList.add(new UpdateExpanseBean("2", item.getId(), "", "", "", "", "", ""));
            ArrayList<UpdateExpanseBean> dataList1 = new ArrayList<>();
            dataList1.add(new UpdateExpanseBean("1", "", accountPrice, accountType, accountCode, accountName, accountNum, accountBank));
            dellPayAccount(dataList, dataList1);
        }
    }

    /**
     * Sends the delete list and, only after it succeeds, the add list, so the two requests never
     * overlap. If the delete fails, the add is skipped silently.
     */
    private void dellPayAccount(ArrayList<UpdateExpanseBean> dataList, ArrayList<UpdateExpanseBean> dataList1) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", expanseId);
        params.put("accountArr", dataList);
        String url = "https://api.example/api.php/updateExpenseSheetList"; //删除费用账户
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                addPayAccount(dataList1);
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }


    /**
     * Sends account operations to the sheet-list update, then reloads so the account rows and the
     * difference label are redrawn.
     */
    private void addPayAccount(ArrayList<UpdateExpanseBean> dataList) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", expanseId);
        params.put("accountArr", dataList);
        String url = "https://api.example/api.php/updateExpenseSheetList";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFail(String error) {
                toast(error);
            }
        });
    }

    /**
     * Sends the single delete operation built by the account row's clickDel. Only success gives
     * feedback, with a toast and a reload.
     */
    private void removePayAccount(ArrayList<UpdateExpanseBean> dataList) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", expanseId);
        params.put("accountArr", dataList);
        String url = "https://api.example/api.php/updateExpenseSheetList";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("删除成功");
                loadData();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }


    /**
     * Unregistering after super.onDestroy stops picker events from reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Bluetooth connection callback from the base class. Only ptag 2 prints this cost sheet, and
     * the printer is closed only when the print call reports success.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int ptag) {
        if (ptag == 2) {
            if (PrintUtilTest.printCostOrder(socket, coseSheetDetailBean)) {
                PrintUtilTest.printClose();
            }
        }
    }


    /**
     * *******************************************上传图片************************************
     */
    private int uploadIndex = 0;

    /**
     * Stores the STS credentials that uploadImg needs. Failures leave aliUploadBean null, which
     * setShowImg detects.
     */
    private void getUploadInfo() {
        HashMap<String, Object> params = new HashMap<>();
        String url = "https://api.example/api.php/getSTS";
        OkManager.getInstance().doPost(this, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                aliUploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
            }

            @Override
            public void onError(int code, String msg) {


            }

            @Override
            public void onFail(String error) {

            }
        });
    }


    /**
     * Opens the photo picker and hands the chosen images to setShowImg.
     */
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 5, imagePathList -> setShowImg(imagePathList));
    }

    /**
     * Starts a new batch by clearing the previous URLs and the counter. Without credentials it
     * requests them again and stops, so the user has to pick the photos again.
     */
    private void setShowImg(List<ImageItem> imagePathList) {
        uuploadImgs.clear();
        uploadIndex = 0;
        if (aliUploadBean == null) {
            toast("上传信息获取失败，请稍后重试");
            getUploadInfo();
            return;
        }
        // All uploads are started together. URLs are recorded in the order the uploads finish, not
        // in the order the images were picked.
        for (ImageItem imageItem : imagePathList) {
            String path = imageItem.getPath();
            uploadImg(path, aliUploadBean, imagePathList.size());
        }

    }

    /**
     * Uploads one file under the "pay" image type. The callback counts completions against the
     * batch size, and the batch is submitted only when every file has succeeded.
     */
    private void uploadImg(String path, AliUploadBean aliUploadBean, int size) {
        AliyunUpload.getInstance().upLoadFile(this, imageType, aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), path, new UploadCallBack() {
            @Override
            public void onSuccess(String imgUrl) {
                uuploadImgs.add(imgUrl);
                uploadIndex++;
                Log.e("上传", "index=====" + uploadIndex + imgUrl);
                // For example, with 3 images the voucher is saved after the third success. If any
                // upload fails, the count never reaches 3 and nothing is saved.
                if (uploadIndex == size) {
                    goUnloadVoucher();
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Joins the uploaded URLs into one comma-separated value. For example, URLs a, b and c become
     * "a,b,c".
     */
    private void goUnloadVoucher() {
        String ids = "";
        for (String uuploadImg : uuploadImgs) {
            ids += uuploadImg + ",";
        }

        // This method is reached only after at least one upload has succeeded, so there is always
        // a trailing comma to remove.
        ids = ids.substring(0, ids.length() - 1);

        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", expanseId);
        // On success the sheet reloads, so the voucher thumbnail appears.
        // RefreshCostSheetListEvent("1") lets a list screen refresh as well.
        params.put("payment_voucher", ids);
        String url = "https://api.example/api.php/upPaymentVoucher";
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("上传成功");
                loadData();
                EventBus.getDefault().post(new RefreshCostSheetListEvent("1"));
            }

            @Override
            public void onError(int code, String msg) {


            }

            @Override
            public void onFail(String error) {

            }
        });
    }


}
