/*
 * Shows a read-only detail view of a deleted expense sheet. start() passes the sheet id as an
 * intent extra, initListener() reads it and disables the editable parts of the screen, and
 * initData() shows a progress indicator and posts the id to the server. On success, the JSON reply
 * is parsed into a CoseSheetDetailBean whose fields fill the bound views, and its account rows go
 * into the list adapter. The header price minus the summed account amounts gives an optional
 * shortfall label. The activity stays registered with EventBus until onDestroy, and after each
 * successful load it posts a RefreshOrderItem carrying the sheet id.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.PickerWorkerData;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.SheetDetailAccountAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CoseSheetDetailBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已删除的费用单
 * 费用单详情
 */
public class DeleteCostSheetDetailActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.sheet_id_tv)
    TextView sheetIdTv;
    @BindView(R.id.select_company)
    TextView companyTv;
    @BindView(R.id.select_type)
    TextView typeTv;
    @BindView(R.id.select_person)
    TextView personTv;
    @BindView(R.id.add_name_tv)
    TextView addNameTv;
    @BindView(R.id.choice_date)
    TextView dateTv;
    @BindView(R.id.all_price_tv)
    TextView allPriceTv;
    @BindView(R.id.remark_ll)
    LinearLayout remarkLayout;
    @BindView(R.id.remark_edit)
    EditText remarkEdit;
    @BindView(R.id.payRecycler)
    RecyclerView payRecycler;
    @BindView(R.id.posting_tv)
    TextView postingTv;
    @BindView(R.id.add_account)
    TextView addAccountTv;
    @BindView(R.id.surplus_tv)
    TextView surplusTv;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Key under which start() stores the sheet id and initListener() reads it back.
     */
    public static final String EXPENSE_ID = "expense_id";
    /**
     * Last parsed server reply; it stays null until the first successful load.
     */
    private CoseSheetDetailBean coseSheetDetailBean;
    private SheetDetailAccountAdapter accountAdapter;
    /**
     * Sheet id from the launching intent, or an empty string when the extra is absent; loadData()
     * sends it, so it must be set before loadData() runs.
     */
    private String expanseId;

    /**
     * Wraps the id in a Bundle under EXPENSE_ID, the same key that initListener() reads with
     * getStringExtras.
     */
    public static void start(Context context, String expanse_id) {
        Intent intent = new Intent(context, DeleteCostSheetDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXPENSE_ID, expanse_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Every view bound above must exist in this layout, because the binding class looks up
        // each id as required.
        return R.layout.activity_cost_sheet_detail;
    }

    @Override
    protected void initListener() {
        // Paired with the unregister in onDestroy() so that the bus drops this activity when it
        // closes.
        EventBus.getDefault().register(this);
        appTitle.setRightImgVisible(false);
        // Hiding the bottom bar removes the sheet's action controls, leaving the screen view-only.
        ll_bottom.setVisibility(View.GONE);
        expanseId = getStringExtras(EXPENSE_ID, "");
        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new RecycleViewDivider(this,
                DisplayUtil.dp2px(this, 1f)));
        payRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // The adapter starts empty, and loadData() later replaces its contents with setNewData.
        accountAdapter = new SheetDetailAccountAdapter(new ArrayList<>());
        payRecycler.setAdapter(accountAdapter);
        accountAdapter.setItemCLick(new SheetDetailAccountAdapter.ItemCLick() {
                                        @Override
                                        public void clickDel(int pos) {

                                        }

                                        @Override
                                        public void clickContent(int pos) {

                                        }

                                    }
        );
        // Both calls are needed: together they block focus by keyboard and by touch, so the remark
        // text can be shown but not edited.
        remarkEdit.setFocusable(false);
        remarkEdit.setFocusableInTouchMode(false);

    }

    @Override
    protected void initData() {
        // The progress indicator shown here is hidden again in each of the three request
        // callbacks: onSuccess, onError and onFail.
        showProgress(true);
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // The request parameter uses the same key string as EXPENSE_ID.
        map.put("expense_id", expanseId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getExpenseSheetInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                showProgress(false);
                coseSheetDetailBean = JsonDataUtil.stringToObject(res, CoseSheetDetailBean.class);
                sheetIdTv.setText(coseSheetDetailBean.getId());
                companyTv.setText(coseSheetDetailBean.getCompany_name());
                // Removing the compound drawables drops the selector icons, so these fields no
                // longer look pickable.
                companyTv.setCompoundDrawables(null, null, null, null);
                typeTv.setText(coseSheetDetailBean.getExpense_type_name());
                typeTv.setCompoundDrawables(null, null, null, null);
                addNameTv.setText(coseSheetDetailBean.getAdd_user_name());
                personTv.setText(coseSheetDetailBean.getApply_user_name());

                String listDate = coseSheetDetailBean.getList_time();
                // Parses the full date-time string and formats it again, which keeps only its
                // yyyy-MM-dd part for display.
                String l = DateUtils.date2TimeStamp(listDate, "yyyy-MM-dd HH:mm:ss");
                String string = DateUtils.timeStamp2Date(l, "yyyy-MM-dd");
                dateTv.setText(string);
                // An empty price is shown as "0"; any other value is parsed and formatted with
                // MathUtils.DF.
                if (coseSheetDetailBean.getPrice().isEmpty()) {
                    allPriceTv.setText("0");
                } else {
                    allPriceTv.setText(MathUtils.DF(Double.parseDouble(coseSheetDetailBean.getPrice())));

                }
                remarkEdit.setText(coseSheetDetailBean.getRemarks());
                List<CoseSheetDetailBean.AccountArrBean> accountArr = coseSheetDetailBean.getAccountArr();
                accountAdapter.setNewData(accountArr);
                // When the sheet has no accounts, one blank row is added; its act_price is null,
                // so getAllPrice() counts it as 0.
                if (accountAdapter.getData().size() == 0) {
                    CoseSheetDetailBean.AccountArrBean accountArrBean = new CoseSheetDetailBean.AccountArrBean();
                    accountAdapter.addData(accountArrBean);
                }

                // An Is_posting value of "0" gets the post label, an orange background and an add
                // icon; any other value gets the posted label, a gray background and no icon.
                if (coseSheetDetailBean.getIs_posting().equals("0")) {
                    postingTv.setText("过账");
                    postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_orange_add);
                    // Bounds are set here because setCompoundDrawables draws each drawable at its
                    // own bounds, and without them the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    addAccountTv.setCompoundDrawables(null, null, drawable, null);
                } else {
                    postingTv.setText("已过账");
                    postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    addAccountTv.setCompoundDrawables(null, null, null, null);
                }
                double allPrice = getAllPrice();
                // Shortfall is the sheet price minus the account total, with an empty price
                // treated as 0. For example, a price of 100 and accounts of 60 and 30 give 10,
                // which is shown; a total of 100 or more hides the label.
                double allSurplus = MathUtils.sub(Double.parseDouble(coseSheetDetailBean.getPrice().isEmpty() ? "0" : coseSheetDetailBean.getPrice()),allPrice);
                if (allSurplus > 0) {
                    surplusTv.setVisibility(View.VISIBLE);
                    surplusTv.setText("差额" + MathUtils.DF(allSurplus) + "元");
                } else {
                    surplusTv.setVisibility(View.GONE);
                }

                // Runs on every successful load and passes the constant 4 together with the sheet
                // id.
                EventBus.getDefault().post(new RefreshOrderItem(4, coseSheetDetailBean.getId()));

            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String res) {
                showProgress(false);
            }
        });
    }


    /**
     * Adds up act_price over the adapter rows, with null or empty values counting as 0. For
     * example, rows of "12.5", "" and null give 12.5. A non-numeric value makes Double.parseDouble
     * throw NumberFormatException.
     */
    private double getAllPrice() {
        List<CoseSheetDetailBean.AccountArrBean> accountDatas = accountAdapter.getData();
        double allPrice = 0.00;
        for (CoseSheetDetailBean.AccountArrBean bean : accountDatas) {
            String act_price = bean.getAct_price();
            if (act_price != null) {
                if (act_price.isEmpty()) {
                    allPrice += 0.00;
                } else {
                    allPrice += Double.parseDouble(act_price);
                }
            }else{
                allPrice += 0.00;
            }
        }
        return allPrice;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerWorkerData userChange) {
        userChange.getPersonId();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in initListener(), so the bus holds no
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
