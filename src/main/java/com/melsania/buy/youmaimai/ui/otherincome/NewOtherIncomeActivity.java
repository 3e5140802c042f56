/*
 * Builds a new income bill from user input. Company, subject, belonging, handler, income-type and
 * account choices come from picker screens, which send their results back as EventBus events. Each
 * onMessageEvent overload writes the choice into fields or into the adapter row recorded in
 * selectPayPosition or clickCostPosition. When a billId is passed in, the total is fixed to
 * payPrice and each account amount is bounded by what remains; otherwise the total is the sum of
 * the account rows. Voucher photos are uploaded with credentials fetched at startup, and the
 * joined URLs are posted with the bill, which can then be confirmed in a second request.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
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
import com.melsania.buy.youmaimai.ui.costsheet.activity.ApplyPersonActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostCompanyActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.PickerAccountActivity;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.AccountAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.AccountPayBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.IncomeCostAdapter;
import com.melsania.buy.youmaimai.ui.otherincome.bean.AddIncomeListBean;
import com.melsania.buy.youmaimai.ui.otherincome.bean.IncomeCostBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.EditPriceDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareTypeIncomeDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewOtherIncomeActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.all_cost_price_tv)
    TextView allCostPriceTv;
    @BindView(R.id.all_price_tv)
    TextView allPriceTv;
    @BindView(R.id.remark_edit)
    EditText remarkEdit;
    @BindView(R.id.add_name_edit)
    TextView addNameTv;
    @BindView(R.id.choice_date)
    TextView choiceDateTv;
    @BindView(R.id.select_company)
    TextView companyTv;
    @BindView(R.id.select_person)
    TextView personTv;
    @BindView(R.id.subject_name_tv)
    TextView subject_name_tv;
    @BindView(R.id.belong_name_tv)
    TextView belong_name_tv;

    /**
     * Intent extra keys that start writes and initListener reads back with getStringExtras.
     */
    public static final String BILL_ID = "billId";
    public static final String TYPE_ID = "typeId";
    public static final String PAY_PRICE = "payPrice";
    public static final String FRIEND_ID = "friendId";
    public static final String FRIEND_NAME = "friendName";

    private String friendId;
    private String friendName;
    @BindView(R.id.payRecycler)
    RecyclerView payRecycler;
    @BindView(R.id.costRecycler)
    RecyclerView costRecycler;

    /**
     * Empty billId means a free-standing bill whose total follows the account rows; a non-empty
     * billId fixes the total to payPrice and locks the company field.
     */
    private String billId = "";
    private String typeId;
    private String payPrice;
    /**
     * These selection fields start as empty strings, so the isEmpty checks in submitCostSheet and
     * elsewhere work without null checks; each is filled by its picker event.
     */
    private String companyName = "";
    private String companyType = "";
    private String companyId = "";
    /**
     * Bill-level income type. It is overwritten by every PickerTypeData event and by
     * getExpenseType, and sheetTypeId must be non-empty to submit.
     */
    private String sheetTypeName = "";
    private String sheetTypeId = "";
    private String sheetSecondTypeId = "";
    private String sheetSecondTypeNmae = "";
    private String subjectId = "";
    private String subjectName = "";
    private String belongId = "";
    private String belongName = "";
    private String personId = "";
    private String personName = "";
    /**
     * Timestamp string from DateUtils.date2TimeStamp; stays empty until a date is chosen, which
     * blocks submission.
     */
    private String listTime = "";

    private AccountAdapter accountAdapter;
    IncomeCostAdapter incomeCostAdapter;
    /**
     * Index of the account row that the next PickerPayData event fills; clickContent sets it
     * before opening the picker.
     */
    private int selectPayPosition = 0;
    private String addName = "";
    private String addId = "";
    private AliUploadBean aliUploadBean;
    /**
     * URLs of the current photo batch, in the order their uploads finish.
     */
    private List<String> uuploadImgs = new ArrayList<>();
    private String imageType = "pay";
    /**
     * Comma-joined voucher URLs sent as payment_voucher; stays empty when no batch has fully
     * uploaded.
     */
    private String payVoucher = "";

    /**
     * Packs all five values as strings into the intent, so callers pass "" rather than omitting a
     * value.
     */
    public static void start(Context context, String billId, String typeId, String payPrice, String friendId, String friendName) {
        Intent intent = new Intent(context, NewOtherIncomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(BILL_ID, billId);
        bundle.putString(TYPE_ID, typeId);
        bundle.putString(PAY_PRICE, payPrice);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(FRIEND_NAME, friendName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_create;
    }

    @Override
    protected void initListener() {
        // Paired with the unregister in onDestroy; the picker results only arrive while this
        // registration is active.
        EventBus.getDefault().register(this);
        // Defaults of "" keep the later isEmpty checks valid when an extra is absent.
        billId = getStringExtras(BILL_ID, "");
        typeId = getStringExtras(TYPE_ID, "");
        payPrice = getStringExtras(PAY_PRICE, "");
        friendId = getStringExtras(FRIEND_ID, "");
        friendName = getStringExtras(FRIEND_NAME, "");

        costRecycler.setLayoutManager(new LinearLayoutManager(this));
        costRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        costRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        incomeCostAdapter = new IncomeCostAdapter(new ArrayList<>());
        costRecycler.setAdapter(incomeCostAdapter);

        // Starts with two blank income rows. Their empty fields count as unfilled in every isEmpty
        // check below.
        incomeCostAdapter.addData(new IncomeCostBean("", "","","",""));
        incomeCostAdapter.addData(new IncomeCostBean("","","","",""));
        incomeCostAdapter.setItemClick(new IncomeCostAdapter.ItemClick() {
            @Override
            public void clickType(int pos) {
                // Remembered so the PickerTypeData event that the type screen sends back knows
                // which row to fill.
                clickCostPosition = pos;
                IncomeCostBean incomeCostBean = incomeCostAdapter.getItem(pos);
                OtherIncomeTypeActivity.start(mContext, 1);
            }

            @Override
            public void clickPrice(int pos) {
                IncomeCostBean incomeCostBean = incomeCostAdapter.getItem(pos);
                // A price can only be entered once the row has an income type, so a row with a
                // price always carries a type.
                if (incomeCostBean.getIncome_type_id().isEmpty()) {
                    toast("选择收入项目后才能输入金额");
                    return;
                }
                EditPriceDialog editPriceDialog = new EditPriceDialog(mContext, "收入金额", "输入设置收入金额", "");
                editPriceDialog.show();
                editPriceDialog.setOnDialogClick(data -> {
                    editPriceDialog.dismiss();
                    // The typed string is stored as-is, and setAllCostPrice then re-sums every row
                    // into the income total.
                    incomeCostBean.setPrice(data);
                    incomeCostAdapter.notifyDataSetChanged();
                    setAllCostPrice();
                });
            }

            @Override
            public void clickDel(int pos) {
                // The total is recomputed because the removed row's price no longer counts.
                incomeCostAdapter.remove(pos);
                setAllCostPrice();
            }
        });

        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        payRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        accountAdapter = new AccountAdapter(new ArrayList<>());
        payRecycler.setAdapter(accountAdapter);
        // Starts with one blank account row; more are added through the add_account click.
        accountAdapter.addData(new AccountPayBean("", "", "", "","",""));
        accountAdapter.setItemClick(new AccountAdapter.ItemClick() {
            @Override
            public void clickContent(int pos) {
                selectPayPosition = pos;
                // With a bill, the picker is given the amount this row may take. Example: total
                // 100 and rows summing 70, this row holding 30: remainder 30, plus the row's own
                // 30, gives 60 offered. An empty row gets just the remainder, formatted by
                // MathUtils.DF.
                if (!billId.isEmpty()) {
                    String curPrice = accountAdapter.getItem(pos).getprice();
                    String allPrice = allPriceTv.getText().toString().trim();
                    String cellPrice = getAllPrice();
                    double remainPrice = MathUtils.sub(Double.parseDouble(allPrice), Double.parseDouble(cellPrice));
                    String remainStr = MathUtils.DF(remainPrice);
                    if (!curPrice.isEmpty()) {
                        remainStr = String.valueOf(MathUtils.add(remainPrice, Double.parseDouble(curPrice)));
                    }
                    PickerAccountActivity.start(mContext, remainStr);
                } else {
                    PickerAccountActivity.start(mContext, "");
                }
            }

            @Override
            public void clickDel(int pos) {
                accountAdapter.remove(pos);
                // With a bill the total stays at payPrice; otherwise it is re-summed from the
                // remaining rows.
                if (billId.isEmpty()) {
                    String allPrice = getAllPrice();
                    allPriceTv.setText(allPrice);
                }
            }
        });

        // The adding user comes from SpUtil; it is shown here and sent as add_id.
        addName = SpUtil.getString(mContext, "person_name");
        addId = SpUtil.getString(mContext, "person_id");
        addNameTv.setText(addName);

        // Bill mode loads a default income type, shows the fixed payPrice total, and removes the
        // company field's drawables; select_company clicks are also ignored below.
        if (!billId.isEmpty()) {
            getExpenseType();
            allPriceTv.setText(payPrice);
            companyTv.setCompoundDrawables(null,null,null,null);
        }

        // Only the right title image reacts; after the confirmation dialog it opens the photo
        // picker.
        appTitle.setActionListener(new AppTitle.ActionListener(){
            @Override
            public void OnActionClickListener(View view) {
                if (view.getId() == R.id.title_right_img) {
                    HintDialog hintDialog = new HintDialog(mContext, "确定上传收款凭证吗?", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            newPickerPhoto();
                        }
                    });
                }
            }
        });

        // Credentials are requested up front so that aliUploadBean is usually ready by the time
        // photos are chosen; setShowImg asks again if it is not.
        getUploadInfo();
    }

    @OnClick({R.id.add_account, R.id.choice_date, R.id.select_company, R.id.subject_name_tv, R.id.submit_btn,
            R.id.belong_name_tv, R.id.select_person, R.id.add_cost})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.add_account: //添加付款账户
                // In bill mode a new row is refused when the existing rows already cover the total
                // exactly. Example: total 100, rows 60 and 40: remainder 0, so a toast is shown
                // and no row is added.
                if (!billId.isEmpty()) {
                    String allPrice = allPriceTv.getText().toString().trim();
                    String cellPrice = getAllPrice();
                    double remainPrice = MathUtils.sub(Double.parseDouble(allPrice), Double.parseDouble(cellPrice));
                    if (remainPrice == 0) {
                        toast("请设置收款金额");
                        return;
                    }
                }
                accountAdapter.addData(new AccountPayBean("", "", "", "","",""));
                break;
            case R.id.belong_name_tv: //设置所属
                // Like the other picker screens here, its result comes back as an event handled by
                // an onMessageEvent overload.
                OtherIncomeBelongActivity.start(mContext, 1);
                break;
            case R.id.choice_date:  //日期
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String data) {
                        choiceDateDialog.dismiss();
                        // The dialog returns a yyyyMMdd date. It is stored as a timestamp for
                        // submission and turned back into yyyy-MM-dd for display.
                        listTime = DateUtils.date2TimeStamp(data, "yyyyMMdd");
                        String timeStr = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
                        choiceDateTv.setText(timeStr);
                    }
                });
                break;
            case R.id.select_company: //往来单位
                // A bill's company cannot be changed.
                if (!billId.isEmpty()) {
                    return;
                }
                ShareTypeIncomeDialog shareTypeIncomeDialog = new ShareTypeIncomeDialog(mContext);
                shareTypeIncomeDialog.show();
                // Each of the three dialog positions opens a different picker; positions 0 and 1
                // open the same customer screen with order_type 1 and 0.
                shareTypeIncomeDialog.setListener(position -> {
                    shareTypeIncomeDialog.dismiss();
                    if (position == 0) {
                        startActivity(new Intent(mContext, SelectIncomeCustomerActivity.class)
                                .putExtra("order_type", 1).putExtra("type_id", ""));
                    } else if (position == 1) {
                        startActivity(new Intent(mContext, SelectIncomeCustomerActivity.class)
                                .putExtra("order_type", 0).putExtra("type_id", ""));
                    } else if (position == 2) {
                        CostCompanyActivity.start(NewOtherIncomeActivity.this);
                    }
                });

                break;
            case R.id.subject_name_tv://科目
                OtherIncomeSubjectActivity.start(mContext, 1);
                break;
            case R.id.select_person:
                ApplyPersonActivity.start(mContext);
                break;
            case R.id.submit_btn:
                submitCostSheet();
                break;
        }
    }

    /**
     * Runs the checks in a fixed order, and the first failing one shows a toast and stops:
     * company, income type, handler, date, remark, then the income rows. Only after all pass is
     * the request sent.
     */
    private void submitCostSheet() {
        String remark = remarkEdit.getText().toString().trim();
        String allPrice = allPriceTv.getText().toString().trim();
        String allCostPrice = allCostPriceTv.getText().toString().trim();
        if (companyId.isEmpty()) {
            toast("请选择单位名称");
            return;
        }
        if (sheetTypeId.isEmpty()) {
            toast("请选择收入项目");
            return;
        }
        if (personId.isEmpty()) {
            toast("请选择经手人");
            return;
        }
        if (listTime.isEmpty()) {
            toast("请选择单据日期");
            return;
        }
        if (remark.isEmpty()) {
            toast("请输入收款事由");
            return;
        }

        // Two cases show the same toast: no income rows at all, or rows none of which has a price.
        // Rows with a type but no price pass and are dropped later by getIncomeTypeArr.
        if (incomeCostAdapter.getData().size() == 0) {
            toast("未填写收入金额及类型");
            return;
        }
        if (incomeCostAdapter.getData().size() > 0) {
            int content = 0;
            for (IncomeCostBean incomeCostBean : incomeCostAdapter.getData()) {
                if (incomeCostBean.getPrice().isEmpty()) {
                    continue;
                }
                content++;
            }
            if (content == 0) {
                toast("未填写收入金额及类型");
                return;
            }
        }

        List<IncomeCostBean> incomeTypeArr = getIncomeTypeArr();
        // The progress indicator is hidden again in each of the three callbacks.
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();

        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("company_type", companyType);
        map.put("company_name", companyName);
        map.put("company_id", companyId);
        map.put("income_type_id", sheetTypeId);
        map.put("income_type_id_2", sheetSecondTypeId);
        map.put("add_id", addId);
        map.put("apply_id", personId);  //经手人
        map.put("list_time", listTime);
        map.put("type_id", typeId);
        map.put("remarks", remark);
        // The displayed total is sent: payPrice for a bill, otherwise the sum of the account rows.
        map.put("allPrice", allPrice);
        // The adapter's whole account list is sent, blank rows included, whereas incomeTypeArr
        // holds only priced rows.
        map.put("accountArr", accountAdapter.getData());
        map.put("payment_voucher", payVoucher);
        map.put("subject_id", subjectId);
        map.put("belong_id", belongId);
        map.put("incomeTypeArr", incomeTypeArr);
        map.put("incomeTypePrice", allCostPrice);

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/addIncomeList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                showProgress(false);
                toast("成功");
                // The response supplies the new income id. The right button confirms it; the left
                // button only sends the refresh events and closes.
                AddIncomeListBean addIncomeListBean = JsonDataUtil.stringToObject(data, AddIncomeListBean.class);
                HintDialog hintDialog = new HintDialog(mContext, "立即过账", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        confirmExpenseSheet(addIncomeListBean.getIncome_id());
                    }
                });
                hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                    @Override
                    public void clickLeft() {
                        hintDialog.dismiss();
                        EventBus.getDefault().post(new RefreshCostSheetListEvent("1")); //刷新费用单
                        EventBus.getDefault().post(new RefreshBuddyWay(1));
                        finish();
                    }
                });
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
     * The parameter is the new income id from addIncomeList, not the billId field. On success the
     * same refresh events as the left button are posted before finishing; on error the server
     * message is shown and the screen stays open.
     */
    private void confirmExpenseSheet(String billId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("income_id", billId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/confirmIncome", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                toast("过账成功");
                EventBus.getDefault().post(new RefreshCostSheetListEvent("1")); //刷新费用单
                EventBus.getDefault().post(new RefreshBuddyWay(1));
                finish();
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

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super so no further picker events reach this closing screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerComanpyData data) {
        companyId = data.getCompanyId();
        companyName = data.getCompanyName();
        companyType = data.getCompanyType();
        companyTv.setText(companyName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerSubjectData data) {
        subjectId = data.getSubjectId();
        subjectName = data.getSubjectName();
        subject_name_tv.setText(subjectName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerBelongData data) {
        belongId = data.getBelongId();
        belongName = data.getBelongName();
        belong_name_tv.setText(belongName);
    }

    int clickCostPosition = -1;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerTypeData data) {
        sheetTypeId = data.getTypeId();
        sheetTypeName = data.getTypeName();
        sheetSecondTypeId = data.getTypeSecondId();
        sheetSecondTypeNmae = data.getTypeSecondName();
        boolean hasData = true;
        for (IncomeCostBean incomeCostBean : incomeCostAdapter.getData()) {
            if (incomeCostBean.getIncome_type_id_2().equals(sheetSecondTypeId)) {
                hasData = false;
            }
        }
        if (!hasData) {
            toast("已存在该收入项目");
            return;
        }

        // Fills the row recorded by clickType.
        IncomeCostBean costBean = incomeCostAdapter.getItem(clickCostPosition);
        costBean.setIncome_type_id(data.getTypeId());
        costBean.setTypeName(data.getTypeName());
        costBean.setIncome_type_id_2(data.getTypeSecondId());
        costBean.setSecondTypeName(data.getTypeSecondName());
        incomeCostAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerWorkerData data) {
        personId = data.getPersonId();
        personName = data.getPersonName();
        personTv.setText(personName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerPayData data) {
        AccountPayBean accountPayBean = accountAdapter.getItem(selectPayPosition);
        accountPayBean.setsAccountName(data.getAccountName());
        accountPayBean.setaccount_id(data.getAccountCode());
        accountPayBean.setprice(data.getAccountPrice());
        accountPayBean.setpay_type(data.getAccountType());
        if (data.getAccountType().equals("银行卡")) {
            accountPayBean.setsAccountNum(data.getsAccountNum());
            accountPayBean.setsAccountBank(data.getsAccountBank());
        }

        accountAdapter.notifyDataSetChanged();
        // Only a free-standing bill's total follows the accounts.
        if (billId.isEmpty()) {
            String allPrice = getAllPrice();
            allPriceTv.setText(allPrice);
        }
    }

    /**
     * Sums the non-empty account prices and formats the result with MathUtils.DF; an empty or
     * all-blank list gives DF(0).
     */
    private String getAllPrice() {
        double price = 0;
        for (AccountPayBean accountPayBean : accountAdapter.getData()) {
            String curPrice = accountPayBean.getprice();
            if (curPrice.isEmpty()) {
                continue;
            }
            price += Double.parseDouble(curPrice);
        }
        return MathUtils.DF(price);
    }

    /**
     * Takes the entry whose flag is 1 as the default income type. If several have it, the last one
     * wins; if none do, sheetTypeId keeps its value and may still block submission.
     */
    private void getExpenseType() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keywords", "");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getIncomeType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                showProgress(false);
                CostTypeBean typeBean = JsonDataUtil.stringToObject(data, CostTypeBean.class);
                for (CostTypeBean.DatasBean bean : typeBean.getDatas()) {
                    if (bean.getFlag() == 1) {
                        sheetTypeName = bean.getName();
                        sheetTypeId = bean.getId();
                    }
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

    private void newPickerPhoto() {
        // Allows up to five images per pick.
        PickerPhotoHelper.newPhoto(this, 5, imageItemSelects -> setShowImg(imageItemSelects));
    }

    private void setShowImg(List<ImageItem> imageItemSelects) {
        // Without credentials the selection is dropped and a fresh request is made, so the user
        // has to pick again.
        if (aliUploadBean == null) {
            toast("上传信息获取失败，请重试");
            getUploadInfo();
            return;
        }
        // The list and counter are reset before any upload starts, so a new batch replaces the
        // previous voucher once it completes.
        uuploadImgs.clear();
        uploadIndex = 0;
        for (ImageItem imageItem : imageItemSelects) {
            // One upload per image, each with the same credentials and the batch size used to
            // detect completion.
            uploadImg(imageItem.getPath(), aliUploadBean, imageItemSelects.size());
        }
    }

    private void uploadImg(final String url, final AliUploadBean uploadBean, final int allCount) {
        AliyunUpload.getInstance().upLoadFile(this, imageType,
                uploadBean.getAccessKeyId(),
                uploadBean.getAccessKeySecret(), uploadBean.getSecurityToken(),
                uploadBean.getBucket(),
                uploadBean.getEndpoint(),
                url,
                new UploadCallBack() {
                    @Override
                    public void onSuccess(String upurl) {
                        uuploadImgs.add(upurl);
                        uploadIndex++;
                        Log.e("上传", "index=====" + uploadIndex + upurl);
                        // Joins the URLs only once the success count reaches the batch size, then
                        // drops the trailing comma. Example: "a" and "b" build "a,b,", and the
                        // substring gives "a,b".
                        if (uploadIndex == allCount) {
                            StringBuilder builder = new StringBuilder();
                            for (String imgurl : uuploadImgs) {
                                builder.append(imgurl).append(",");
                            }
                            payVoucher = builder.substring(0, builder.toString().length() - 1);
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Fetches the upload credentials; a failed request leaves aliUploadBean null.
     */
    private void getUploadInfo() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                // Kept for every later upload batch until it is replaced.
                aliUploadBean = JsonDataUtil.stringToObject(data, AliUploadBean.class);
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
     * Successful uploads in the current batch; reset in setShowImg.
     */
    private int uploadIndex = 0;

    /**
     * Sums the priced income rows and shows the double's default text through
     * StringUtils.subZeroAndDot. Example: 12.5 and 7.5 give "20.0" as the input string.
     */
    final void setAllCostPrice() {
        double allPrice = 0;
        for (IncomeCostBean incomeCostBean : incomeCostAdapter.getData()) {
            if (incomeCostBean.getPrice().isEmpty()) {
                continue;
            }
            allPrice += Double.parseDouble(incomeCostBean.getPrice());
        }
        allCostPriceTv.setText(StringUtils.subZeroAndDot(allPrice + ""));
    }
    /**
     * Keeps only rows with a price, returning the adapter's own bean objects rather than copies
     * made here.
     */
    private List<IncomeCostBean> getIncomeTypeArr() {
        List<IncomeCostBean> arrList = new ArrayList<>();
        for (IncomeCostBean incomeCostBean : incomeCostAdapter.getData()) {
            if (incomeCostBean.getPrice().isEmpty()) {
                continue;
            }
            arrList.add(incomeCostBean);
        }
        return arrList;
    }
}
