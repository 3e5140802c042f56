/*
 * Shows one other-income record in read-only form, fetched by its id, for the recycle bin. start
 * puts the id in the intent, and initListener reads it, registers with EventBus and locks the
 * editable parts. initData then calls loadData, whose success callback fills every field, the
 * account list and the remaining-balance line, then broadcasts a refresh event for the record.
 * getAllPrice sums the account amounts for that balance, and onDestroy unregisters from EventBus.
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
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.PickerWorkerData;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherDetailAccountAdapter;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeDetailBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 其他收入详情
 */
public class DeleteOtherIncomeDetailActivity extends BaseActivity {
    /**
     * Extra key shared by start and initListener. Both sides must use it for the id to arrive.
     */
    public final static String INCOME_ID = "income_id";

    @BindView(R.id.ll_right)
    LinearLayout ll_right;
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
    @BindView(R.id.belong_name_tv)
    TextView belong_name_tv;
    @BindView(R.id.subject_name_tv)
    TextView subject_name_tv;
    /**
     * Record id read from the intent. It is empty when the extra is absent, and it is sent
     * unchanged as income_id.
     */
    private String incomeId;
    /**
     * Holds the account rows shown in payRecycler. getAllPrice reads its data after loadData has
     * filled it.
     */
    private OtherDetailAccountAdapter accountAdapter;
    /**
     * Parsed server response, kept after loadData succeeds.
     */
    private OtherIncomeDetailBean coseSheetDetailBean;

    /**
     * Any Context can launch this, but a non-Activity context may need a new-task flag that is not
     * set here.
     */
    public static void start(Context mContext, String incomeId) {
        Intent intent = new Intent(mContext, DeleteOtherIncomeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INCOME_ID, incomeId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_detail;
    }

    @Override
    protected void initListener() {
        // Registration here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ll_bottom.setVisibility(View.GONE);
        // Hiding ll_bottom and ll_right removes the editing controls from this read-only view.
        incomeId = getStringExtras(INCOME_ID, "");
        ll_right.setVisibility(View.GONE);

        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        payRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        accountAdapter = new OtherDetailAccountAdapter(new ArrayList<>());
        payRecycler.setAdapter(accountAdapter);
        // 回收站中为只读，条目点击不做处理
        accountAdapter.setItemCLick(new OtherDetailAccountAdapter.ItemCLick() {
            @Override
            public void clickContent(int position) {

            }

            @Override
            public void clickDel(int position) {

            }
        });
        // Making the remark box unfocusable shows the text but blocks editing.
        remarkEdit.setFocusable(false);
        remarkEdit.setFocusableInTouchMode(false);
    }

    @Override
    protected void initData() {
        // The progress indicator is hidden again in each of the three callbacks of loadData.
        showProgress(true);
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("income_id", incomeId);
        // Every callback branch clears the progress indicator. onError and onFail leave the views
        // unfilled.
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getIncomeInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int type, String result) {
                showProgress(false);
                // The views are filled right after parsing. Because the compound drawables are
                // cleared, companyTv and typeTv show no picker arrows.
                coseSheetDetailBean = JsonDataUtil.stringToObject(result, OtherIncomeDetailBean.class);
                sheetIdTv.setText(coseSheetDetailBean.getId());
                companyTv.setText(coseSheetDetailBean.getCompany_name());
                companyTv.setCompoundDrawables(null, null, null, null);
                typeTv.setText(coseSheetDetailBean.getIncome_type_name());
                typeTv.setCompoundDrawables(null, null, null, null);
                // An empty subject or belong name shows the placeholder 暂无 instead of a blank.
                subject_name_tv.setText(coseSheetDetailBean.getSubject_name().isEmpty() ? "暂无" : coseSheetDetailBean.getSubject_name());
                belong_name_tv.setText(coseSheetDetailBean.getBelong_name().isEmpty() ? "暂无" : coseSheetDetailBean.getBelong_name());
                addNameTv.setText(coseSheetDetailBean.getAdd_user_name());
                personTv.setText(coseSheetDetailBean.getApply_user_name());
                // Parses list_time with its full date-time pattern and reformats it to the date
                // part only, through a timestamp.
                String timeStamp = DateUtils.date2TimeStamp(coseSheetDetailBean.getList_time(), "yyyy-MM-dd HH:mm:ss");
                String date = DateUtils.timeStamp2Date(timeStamp, "yyyy-MM-dd");
                dateTv.setText(date);
                // An empty price shows 0. Any other value is parsed and formatted by MathUtils.DF,
                // and a non-numeric price would throw NumberFormatException here.
                if (coseSheetDetailBean.getPrice().isEmpty()) {
                    allPriceTv.setText("0");
                } else {
                    allPriceTv.setText(MathUtils.DF(Double.parseDouble(coseSheetDetailBean.getPrice())));
                }
                remarkEdit.setText(coseSheetDetailBean.getRemarks());
                List<OtherIncomeDetailBean.AccountArrBean> accountArr = coseSheetDetailBean.getAccountArr();
                accountAdapter.setNewData(accountArr);
                // When the server returns no accounts, one blank row is added so the list is never
                // empty on screen.
                if (accountAdapter.getData().size() == 0) {
                    OtherIncomeDetailBean.AccountArrBean bean = new OtherIncomeDetailBean.AccountArrBean();
                    accountAdapter.addData(bean);
                }
                // is_posting equal to 0 shows the orange 过账 label with an add icon. Any other
                // value shows the gray 已过账 label without the icon.
                if (coseSheetDetailBean.getIs_posting().equals("0")) {
                    postingTv.setText("过账");
                    postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_orange_add);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    addAccountTv.setCompoundDrawables(null, null, drawable, null);
                } else {
                    postingTv.setText("已过账");
                    postingTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    addAccountTv.setCompoundDrawables(null, null, null, null);
                }
                double allPrice = getAllPrice();
                // The balance is the record price minus the account sum, with an empty price
                // treated as 0. For example, price 100 with accounts of 30 and 50 gives 100 − 80 =
                // 20.
                double v = MathUtils.sub(Double.parseDouble(coseSheetDetailBean.getPrice().isEmpty() ? "0" : coseSheetDetailBean.getPrice()), allPrice);
                // Only a positive balance is shown, as 差额20元 in the example. A zero or overpaid
                // balance hides the line.
                if (v > 0) {
                    surplusTv.setVisibility(View.VISIBLE);
                    surplusTv.setText("差额" + MathUtils.DF(v) + "元");
                } else {
                    surplusTv.setVisibility(View.GONE);
                }
                //通知刷新该其他收入单
                EventBus.getDefault().post(new RefreshOrderItem(4, coseSheetDetailBean.getId()));
            }

            @Override
            public void onError(int type, String error_msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String errorMassage) {
                showProgress(false);
            }
        });
    }

    /**
     * Adds up act_price over the adapter's current rows. A null or empty amount counts as 0, so
     * the blank placeholder row does not change the total. A non-numeric amount throws
     * NumberFormatException.
     */
    private double getAllPrice() {
        List<OtherIncomeDetailBean.AccountArrBean> data = accountAdapter.getData();
        double d = 0.00;
        for (OtherIncomeDetailBean.AccountArrBean bean : data) {
            String act_price = bean.getAct_price();
            if (act_price != null) {
                if (act_price.isEmpty()) {
                    d += 0.00;
                }else {
                    d += Double.parseDouble(act_price);
                }
            } else {
                d += 0.00;
            }
        }
        return d;
    }

    /**
     * The only bound click is the title bar's back image, which closes the screen.
     */
    @OnClick({R.id.title_left_img})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PickerWorkerData event) {
        event.getPersonId();
    }

    /**
     * Unregistering stops EventBus from holding this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
