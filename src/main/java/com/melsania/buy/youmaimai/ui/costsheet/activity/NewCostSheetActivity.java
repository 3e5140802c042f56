/*
 * Builds the form for creating an expense sheet, or for paying against an existing bill when a
 * bill id is passed in. Picker screens report choices back through EventBus events, which fill the
 * company, subject, belonging, applicant, cost-type rows and payment-account rows. Two adapters
 * hold the editable cost rows and payment rows, and their prices are summed into the two total
 * labels. Optional voucher photos are uploaded with credentials fetched at start-up, and their
 * URLs are joined into one string. The submit button checks the required fields and posts
 * everything in one request. On success it broadcasts refresh events and closes.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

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
import com.melsania.buy.youmaimai.ui.costsheet.adapter.AccountAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.CostAccountAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.AccountCostBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.AccountPayBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CompanyBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;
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
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
添加费用单据
*/
public class NewCostSheetActivity extends BaseActivity {

    /**
     * Title bar whose right image starts the voucher photo upload flow in initListener.
     */
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.select_company)
    TextView companyTv;
    /**
     * Bundle keys written by start and read back with the same defaults in initListener.
     */
    public static final String BILL_ID="billId";
    public static final String FRIEND_ID="friendId";
    public static final String FRIEND_NAME="friendName";
    public static final String TYPE_ID="typeId";
    public static final String PAY_PRICE="payPrice";
    /**
     * Filled by a PickerComanpyData event or, in bill mode, by addFriendToCompany; submit refuses
     * to proceed while companyId is empty.
     */
    private String companyName="",companyId="";

    @BindView(R.id.belong_name_tv)
    TextView belong_name_tv;//归属
    @BindView(R.id.subject_name_tv)
    TextView subject_name_tv;//花费科目

    /**
     * Sheet-level type, set by the last PickerTypeData event or, in bill mode, by the flagged
     * default from getExpenseType; submit requires sheetTypeId.
     */
    private String sheetTypeName ="",sheetTypeId ="";//费用类型
    private String sheetSecondTypeId ="",sheetSecondTypeNmae ="";//费用类型二级
    /**
     * Optional on submit; sent as subject_id even when empty.
     */
    private String subjectId ="",subjectName ="";//花费科目
    private String belongId ="",belongName ="";//归属
    @BindView(R.id.select_person)
    TextView personTv;
    /**
     * Set by PickerWorkerData; an empty personId blocks submission.
     */
    private String personName="",personId="";

    @BindView(R.id.choice_date)
    TextView choiceDateTv;
    /**
     * Holds the timestamp string produced from the picked date, not the displayed text; empty
     * blocks submission.
     */
    private String listTime="";
    /**
     * Every value travels as a string; a non-empty billId puts the screen in bill mode, where the
     * total is fixed to payPrice and the company comes from the friend id and name.
     */
    public static void start(Context context,String billId,String typeId,String payPrice,String friendId,String friendName) {
        Intent intent = new Intent(context, NewCostSheetActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString(BILL_ID,billId);
        bundle.putString(TYPE_ID,typeId);
        bundle.putString(PAY_PRICE,payPrice);
        bundle.putString(FRIEND_ID,friendId);
        bundle.putString(FRIEND_NAME,friendName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    private AccountAdapter accountAdapter;

    /**
     * Row index that opened the account picker, so the later PickerPayData event writes into that
     * same payment row.
     */
    private int selectPayPosition=0;//点击的是第几个
    @BindView(R.id.add_name_edit)
    TextView addNameTv;
    /**
     * Adder identity read from SpUtil in initListener and sent as add_id.
     */
    private String addName="",addId="";

    @BindView(R.id.remark_edit)
    EditText remarkEdit;

    /**
     * In bill mode this shows the fixed payPrice; otherwise it is rewritten with getAllPrice
     * whenever payment rows change.
     */
    @BindView(R.id.all_price_tv)
    TextView allPriceTv;
    /**
     * Shows the sum of cost-row prices, recomputed by setAllCostPrice after each price edit or
     * deletion.
     */
    @BindView(R.id.all_cost_price_tv)
    TextView allCostPriceTv;

    /**
     * billId defaults to empty so isEmpty checks are safe before initListener reads the extras.
     */
    private String friendId,friendName,billId = "";

    private String payPrice;
    private String typeId;

    /**
     * Comma-joined voucher URLs, set only after every image in a batch uploads; sent as
     * payment_voucher, empty if nothing was uploaded.
     */
    private String payVoucher="";

    /**
     * Uploaded URLs in the order their uploads finished, not the order the images were picked.
     */
    private List<String> uuploadImgs=new ArrayList<>();

    private String imageType="pay";

    /**
     * Upload credentials; null until getUploadInfo succeeds, and setShowImg refuses to upload
     * while it is null.
     */
    private AliUploadBean aliUploadBean;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_cost_sheet;
    }

    @Override
    protected void initData() {

    }

    @BindView(R.id.payRecycler)
    RecyclerView payRecycler;
    CostAccountAdapter costAccountAdapter;
    @BindView(R.id.costRecycler)
    RecyclerView costRecycler;
    /**
     * Does the screen setup here: it registers for events, reads extras, builds both lists, and
     * starts the bill-mode and credential requests.
     */
    @Override
    protected void initListener() {
        // Must stay paired with the unregister in onDestroy, or events would keep reaching a
        // destroyed activity.
        EventBus.getDefault().register(this);
        billId=getStringExtras(BILL_ID,"");
        typeId=getStringExtras(TYPE_ID,"");
        payPrice=getStringExtras(PAY_PRICE,"");
        friendId=getStringExtras(FRIEND_ID,"");
        friendName=getStringExtras(FRIEND_NAME,"");
        costRecycler.setLayoutManager(new LinearLayoutManager(this));
        costRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        costRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        costAccountAdapter=new CostAccountAdapter(new ArrayList<>());
        costRecycler.setAdapter(costAccountAdapter);
        // Starts with two blank cost rows; blank rows are skipped by getExpenseTypeArr at submit
        // time.
        costAccountAdapter.addData(new AccountCostBean("","","","",""));
        costAccountAdapter.addData(new AccountCostBean("","","","",""));
        costAccountAdapter.setItemClick(new CostAccountAdapter.ItemClick() {
            /**
             * 选择费用类型,先选择费用类型,才能输入金额
             * */
            @Override
            public void clickType(int position) {
                // Remembered before opening the type picker; the PickerTypeData handler writes the
                // chosen type into the row at this position.
                clickCostPosition = position;
                AccountCostBean itemData=costAccountAdapter.getItem(position);
                CostTypeActivity.start(mContext,1);
            }
            /**
             * 设置费用金额,
             * */
            @Override
            public void clickPrice(int position) {
                AccountCostBean itemData=costAccountAdapter.getItem(position);
                // A row must have a type before a price can be entered, so every priced row sent
                // on submit also carries a type.
                if (itemData.getExpense_type_id().isEmpty()){
                    toast("选择费用类型后才能输入金额");
                    return;
                }
                EditPriceDialog bdCallDialog=new EditPriceDialog(mContext,"费用金额","输入设置付款金额","");
                bdCallDialog.show();
                // The dialog returns the entered text, which is stored as-is as the row price and
                // then summed into the cost total.
                bdCallDialog.setOnDialogClick(s -> {
                    bdCallDialog.dismiss();
                    itemData.setPrice(s);
                    costAccountAdapter.notifyDataSetChanged();
                    setAllCostPrice();
                });
            }

            @Override
            public void clickDel(int position) {
                // After removal the cost total is recomputed so the label never counts a deleted
                // row.
                costAccountAdapter.remove(position);
                setAllCostPrice();
            }
        });

        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        payRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        accountAdapter =new AccountAdapter(new ArrayList<>());
        payRecycler.setAdapter(accountAdapter);
        // One blank payment row to start; getAllPrice counts a blank price as zero.
        accountAdapter.addData(new AccountPayBean("","","","","",""));
        accountAdapter.setItemClick(new AccountAdapter.ItemClick() {
            @Override
            public void clickContent(int position) {
                selectPayPosition=position;
                // In bill mode the picker gets the most this row may take: what is still
                // unassigned plus what the row already holds. With payPrice 100 and rows totalling
                // 70, including this row's 30, lessPrice is 30 and lp becomes 60.
                if (!billId.isEmpty()) {
                    AccountPayBean  bean=accountAdapter.getItem(position);
                    String itemPrice=bean.getprice();
                    String price = allPriceTv.getText().toString().trim();
                    String accountPrice=getAllPrice();
                    double lessPrice=MathUtils.sub(Double.parseDouble(price),Double.parseDouble(accountPrice));
                    String lp = MathUtils.DF(lessPrice);
                    if (!itemPrice.isEmpty()){
                        double cu=Double.parseDouble(itemPrice);
                        lp= String.valueOf(MathUtils.add(lessPrice,cu));
                    }

                    PickerAccountActivity.start(mContext,lp);
                }else {
                    // Outside bill mode no amount limit is passed.
                    PickerAccountActivity.start(mContext,"");
                }

            }

            @Override
            public void clickDel(int position) {
                accountAdapter.remove(position);
                // Only outside bill mode does the total follow the rows; in bill mode it stays at
                // payPrice.
                if (billId.isEmpty()) {
                    String price = getAllPrice();
                    allPriceTv.setText(price);
                }
            }
        });

        addName=SpUtil.getString(mContext,"person_name");
        addId=SpUtil.getString(mContext,"person_id");
        addNameTv.setText(addName);

        // Bill mode loads the default expense type and resolves the company from the friend. It
        // also fixes the total and hides the company arrow, because select_company clicks are
        // ignored in this mode.
        if (!billId.isEmpty()){
            getExpenseType();
            addFriendToCompany();
            allPriceTv.setText(payPrice);

            companyTv.setCompoundDrawables(null,null,null,null);
        }


        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                if (v.getId() == R.id.title_right_img) {
                    // Asks for confirmation first; only the right button proceeds to the photo
                    // picker.
                    HintDialog bdCallDialog=new HintDialog(mContext,"确定上传付款凭证吗?","","取消","确定");
                    bdCallDialog.show();
                    bdCallDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            bdCallDialog.dismiss();
                            newPickerPhoto();
                        }
                    });
                }
            }
        });

        // Fetches upload credentials early so they are usually ready by the time photos are
        // picked.
        getUploadInfo();

    }

    /**
     * 计算费用类型的总金额
     * */
    void setAllCostPrice(){
        // Sums every non-blank row price. For example, "12.5" and "7.5" give 20.0, and its
        // String.valueOf text is then passed through subZeroAndDot for display.
        double cost=0;
        for (AccountCostBean bean:costAccountAdapter.getData()){
            if (!bean.getPrice().isEmpty()){
                cost+=Double.parseDouble(bean.getPrice());
            }
        }
        allCostPriceTv.setText(StringUtils.subZeroAndDot(String.valueOf(cost)));
    }


    /**
     * One handler for all tappable fields; the pickers it opens reply through the EventBus
     * handlers below.
     */
    @OnClick({R.id.belong_name_tv, R.id.subject_name_tv, R.id.select_company, R.id.select_person, R.id.add_account, R.id.add_account_cost, R.id.submit_btn, R.id.choice_date})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.belong_name_tv:
                CostBelongActivity.start(mContext,1);
                break;
            case R.id.subject_name_tv:
                CostSubjectActivity.start(mContext,1);
                break;
            case R.id.choice_date:
                ChoiceDateDialog choiceDateDialog=new ChoiceDateDialog(mContext);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String date) {
                        choiceDateDialog.dismiss();
                        // The dialog's date string is parsed with the yyyyMMdd pattern into a
                        // timestamp kept for submission, and that timestamp is formatted as
                        // yyyy-MM-dd for display.
                        listTime= DateUtils.date2TimeStamp(date,"yyyyMMdd");
                        String time = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
                        choiceDateTv.setText(time);
                    }
                });
                break;
            case R.id.select_company:
                // In bill mode the company comes from addFriendToCompany and cannot be changed
                // here.
                if (!billId.isEmpty()) {
                    return;
                }
                CostCompanyActivity.start(this);
                break;
            case R.id.select_person:
                ApplyPersonActivity.start(mContext);
                break;
            case R.id.add_account://添加付款信息
                // In bill mode a new payment row is refused once the rows already cover the whole
                // amount. With payPrice 100 and rows summing to 100, lessPrice is exactly 0 and
                // the toast appears.
                if (!billId.isEmpty()) {
                    String price = allPriceTv.getText().toString().trim();
                    String accountPrice = getAllPrice();
                    double lessPrice = MathUtils.sub(Double.parseDouble(price), Double.parseDouble(accountPrice));
                    if (lessPrice == 0) {
                        toast("请设置付款金额");
                        return;
                    }
                }
                accountAdapter.addData(new AccountPayBean("","","","","",""));
                break;

            case R.id.add_account_cost://添加费用类型
                costAccountAdapter.addData(new AccountCostBean("","","","",""));
                break;

            case R.id.submit_btn:
                submitCostSheet();
                break;
            default:
                break;
        }
    }

    /**
     * Checks company, type, applicant, date and then cost rows in that order. The first failure
     * shows a toast and returns, so nothing is posted.
     */
    private void submitCostSheet() {
        String remarks=remarkEdit.getText().toString().trim();
        String allPrice=allPriceTv.getText().toString().trim();
        String allCostPrice=allCostPriceTv.getText().toString().trim();
        if (companyId.isEmpty()){
            toast("请选择费用单位");
            return;
        }
        if (sheetTypeId.isEmpty()){
            toast("请选择费用类型");
            return;
        }
        if (personId.isEmpty()){
            toast("请选择费用申请人");
            return;
        }
        if (listTime.isEmpty()){
            toast("请选择单据日期");
            return;
        }
        // Two checks are needed: the list must not be empty, and at least one row must have a
        // price, since blank rows are dropped before sending.
        if (costAccountAdapter.getData().size()==0){
            toast("未填写费用金额及类型");
            return;
        }
        //没有填写金额的费用类型,就提醒添加
        if (costAccountAdapter.getData().size()>0) {
            int i = 0;
            for (AccountCostBean bean : costAccountAdapter.getData()) {
                if (bean.getPrice().isEmpty()) {
                    continue;
                }
                i++;
            }
            if (i == 0) {
                toast("未填写费用金额及类型");
                return;
            }
        }

        List<AccountCostBean> expenseTypeArr=getExpenseTypeArr();
        // Progress is shown here and hidden by each of the three callbacks.
        showProgress(true);
        HashMap<String, Object> record = new HashMap<>();
        record.put("bill_id", billId);
        if (billId.isEmpty()) {
            record.put("expense_flag", "0");//0添加,1编辑
        }else {
            record.put("expense_flag", "1");//0添加,1编辑
        }
        record.put("owner_id", SpUtil.getString(mContext,"owner_id"));
        record.put("company_id", companyId);//公司id
        record.put("expense_type_id", sheetTypeId);//费用类型
        record.put("add_id", addId);//添加人id
        record.put("apply_id", personId);//费用单工人id
        record.put("list_time",listTime);
        record.put("type_id",typeId);
        record.put("remarks",remarks);
        record.put("allPrice",allPrice);
        // Payment rows are sent unfiltered, including blank ones, unlike expenseTypeArr, which
        // keeps only priced rows.
        record.put("accountArr", accountAdapter.getData());
        record.put("expenseTypeArr", expenseTypeArr);//费用类型
        record.put("payment_voucher",payVoucher);
        record.put("subject_id",subjectId);
        record.put("belong_id",belongId);
        record.put("expense_type_id_2",sheetSecondTypeId);
        record.put("expenseTypePrice",allCostPrice);
        OkManager.getInstance().doPost(mContext, "https://api.costsheet.example/api.php/addExpenseSheetList", record, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                showProgress(false);
                toast("成功");
                // Success notifies listeners to refresh and closes the screen. Error and failure
                // only hide progress, leaving the form filled so the user can retry.
                EventBus.getDefault().post(new RefreshCostSheetListEvent("1"));
                EventBus.getDefault().post(new RefreshBuddyWay(1));
                finish();
            }

            @Override
            public void onError(int errorCode, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });

    }

    /**
     * Keeps only rows with a non-empty price; the row order is preserved.
     */
    private List<AccountCostBean> getExpenseTypeArr(){
        List<AccountCostBean> list=new ArrayList<>();
        for (AccountCostBean bean:costAccountAdapter.getData()){
            if (bean.getPrice().isEmpty()){
                continue;
            }
            list.add(bean);
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择费用单位
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerComanpyData event) {
        // Company chosen in CostCompanyActivity; it fills the id that submit requires.
        companyId=event.getCompanyId();
        companyName=event.getCompanyName();
        companyTv.setText(companyName);
    }

    /**
     * 选择花费科目
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerSubjectData event) {
        subjectId=event.getSubjectId();
        subjectName=event.getSubjectName();
        subject_name_tv.setText(subjectName);
    }
    /**
     * 选择归属
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerBelongData event) {
        belongId=event.getBelongId();
        belongName=event.getBelongName();
        belong_name_tv.setText(belongName);
    }
    /**
     * Stays -1 until a type cell is tapped, and is set again on each tap before the picker opens.
     */
    int clickCostPosition=-1;//点击的是第几个费用
    /**
     * 选择费用类型
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerTypeData event) {
        // The sheet-level type is updated before the duplicate check, so it changes even when the
        // row is not updated.
        sheetTypeId= event.getTypeId();
        sheetTypeName= event.getTypeName();
        sheetSecondTypeId = event.getTypeSecondId();
        sheetSecondTypeNmae= event.getTypeSecondName();
        //如果存在该类型,就toast,如果没有就添加
        int i=1;
        for (AccountCostBean bean:costAccountAdapter.getData()){
            if (bean.getExpense_type_id_2().equals(sheetSecondTypeId)){
                i=0;
            }
        }
        if (i==0){
            toast("已存在该费用类型");
            return;
        }

        // The chosen first- and second-level type ids and names are copied into the row that
        // opened the picker.
        AccountCostBean costdata=costAccountAdapter.getItem(clickCostPosition);
        costdata.setExpense_type_id(event.getTypeId());
        costdata.setTypeName(event.getTypeName());
        costdata.setExpense_type_id_2(event.getTypeSecondId());
        costdata.setSecondTypeName(event.getTypeSecondName());
        costAccountAdapter.notifyDataSetChanged();
    }

    /**
     * 选择费用申请人
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerWorkerData event) {
        personId=event.getPersonId();
        personName=event.getPersonName();
        personTv.setText(personName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerPayData messageEvent) {
        // Fills the row recorded in selectPayPosition. The card number and bank are copied only
        // when the account type text equals the bank-card value 银行卡.
        AccountPayBean  bean=accountAdapter.getItem(selectPayPosition);
        bean.setsAccountName(messageEvent.getAccountName());
        bean.setaccount_id(messageEvent.getAccountCode());
        bean.setprice(messageEvent.getAccountPrice());
        bean.setpay_type(messageEvent.getAccountType());
        if (messageEvent.getAccountType().equals("银行卡")) {
            bean.setsAccountNum(messageEvent.getsAccountNum());
            bean.setsAccountBank(messageEvent.getsAccountBank());
        }
        accountAdapter.notifyDataSetChanged();
        if (billId.isEmpty()) {
            String price = getAllPrice();
            allPriceTv.setText(price);
        }
    }

    /**
     * Blank prices count as zero. For example, rows "30" and "" sum to 30.0, which MathUtils.DF
     * formats for display and comparison.
     */
    private String getAllPrice(){
        double allPrice=0;
        for (AccountPayBean bean:accountAdapter.getData()){
            String price=bean.getprice();
            if (price.isEmpty()){
                allPrice+=0;
            }else {
                allPrice+=Double.parseDouble(price);
            }

        }
        return MathUtils.DF(allPrice);
    }


    /**
     * Bill mode only: loads the expense types and takes the entry flagged 1 as the sheet type. If
     * several are flagged, the last one wins because the loop keeps overwriting.
     */
    private void getExpenseType(){
        HashMap<String, Object> map=new HashMap<>();
        map.put("condition","");
        OkManager.getInstance().doPost(mContext, "https://api.costsheet.example/api.php/getExpenseType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                showProgress(false);
                CostTypeBean costTypeBean=JsonDataUtil.stringToObject(result,CostTypeBean.class);
                List<CostTypeBean.DatasBean> list=costTypeBean.getDatas();
                for (CostTypeBean.DatasBean bean:list){
                    if (bean.getFlag()==1) {//flag 1是默认选中的,0是未选择的
                        sheetTypeName = bean.getName();
                        sheetTypeId = bean.getId();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /*
     * 供应商添加到公司
     * 传入 	friend_id 供应商id
     *          friend_name 供应商名字
     *
     * */
    private void addFriendToCompany() {
        // Resolves the friend into a company and fills the company fields from the response.
        // Errors are ignored, so companyId stays empty and submit stops at the company check.
        HashMap<String, Object> record = new HashMap<>();
        record.put("friend_id", friendId);
        record.put("friend_name", friendName);
        OkManager.getInstance().doPost(mContext, "https://api.costsheet.example/api.php/addFriendToCompany", record, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                CompanyBean bean=JsonDataUtil.stringToObject(result,CompanyBean.class);
                companyId=bean.getCompany_id();
                companyName=bean.getCompany_name();
                companyTv.setText(companyName);
            }

            @Override
            public void onError(int errorCode, String error) {
            }

            @Override
            public void onFail(String error) {
            }
        });

    }


    private void newPickerPhoto() {
        // Allows up to 5 photos; the picked list goes straight to setShowImg.
        PickerPhotoHelper.newPhoto(this, 5, list -> NewCostSheetActivity.this.setShowImg(list));
    }

    private void setShowImg(List<ImageItem> list) {
        // Without credentials nothing is uploaded; a new fetch starts and the user must pick the
        // photos again.
        if (aliUploadBean == null) {
            toast("上传信息获取中,请稍后重试");
            getUploadInfo();
            return;
        }
        // Clearing the list and counter makes each new batch replace the previous voucher rather
        // than add to it.
        uuploadImgs.clear();
        uploadIndex=0;
        for (ImageItem item : list) {
            uploadImg(item.getPath(), aliUploadBean, list.size());
        }
    }
    /**
     * Counts successful uploads in the current batch; compared against the batch size to detect
     * completion.
     */
    private int uploadIndex=0;
    private void uploadImg(String img, AliUploadBean aliUploadBean, int allIndex) {
        AliyunUpload.getInstance().upLoadFile(this, imageType, aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), img, new UploadCallBack() {
            @Override
            public void onSuccess(String url) {
                String uploadImgUrl=url;
                uuploadImgs.add(uploadImgUrl);
                // onFail does nothing, so if any image fails the count never reaches allIndex and
                // payVoucher keeps its earlier value.
                uploadIndex++;
                Log.e("上传", "index====="+uploadIndex+uploadImgUrl);
                // 全部上传完后拼接成逗号分隔的凭证地址
                if (uploadIndex==allIndex){
                    StringBuilder imgUrl=new StringBuilder();
                    for (String item:uuploadImgs){
                        imgUrl.append(item);
                        imgUrl.append(",");
                    }
                    // Removes the trailing comma. For three uploads the builder holds "a,b,c," and
                    // payVoucher becomes "a,b,c".
                    payVoucher=imgUrl.substring(0,imgUrl.toString().length()-1);

                }
            }

            @Override
            public void onFail() {

            }
        });

    }


    /**
     * Posts an empty request and parses the reply into aliUploadBean. Errors and failures leave it
     * unchanged, so it stays null if no fetch has succeeded.
     */
    private void getUploadInfo() {
        HashMap<String, Object> record = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.costsheet.example/api.php/getSTS", record, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                aliUploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
            }

            @Override
            public void onError(int errorCode, String error) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

}
