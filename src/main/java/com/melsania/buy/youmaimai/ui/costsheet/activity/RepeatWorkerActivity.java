/*
 * Lists the company's workers, excluding either the current user or the staff whose station name
 * is 老板, lets the user pick one or several, and opens a one-to-one IMActivity chat with each
 * picked worker, carrying the order's details. start packs the order fields into extras.
 * initListener reads them back and sets up the title, list and search box, and initData triggers
 * the first load. The isSingle flag decides whether a tap selects one row or toggles rows.
 * Selection lives in each RolesBean's select field, which checkSubmit reads.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.RepeatWorkerAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.RepeatData;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 费用单分发重复人员选择界面
 */
public class RepeatWorkerActivity extends BaseActivity {
    /**
     * Extra keys written by start and read back in initListener; launching through start
     * guarantees every key is present.
     */
    public static final String EXPENSE_ID = "expense_id";
    public static final String EXPENSE_COMPANY = "expense_company";
    public static final String EXPENSE_PRICE = "expense_price";
    public static final String EXPENSE_TYPE = "expense_type";
    public static final String ORDER_TYPE = "order_type";
    public static final String IS_SINGLE = "isSingle";

    private static final String TAG = "RepeatWorkerActivity";

    /**
     * Sent as the key parameter of every worker request; it stays empty until a search is
     * submitted and is reused by later reloads.
     */
    private String searchKey = "";
    private String expanseId;
    private String expanseCompany;
    private String expansePrice;
    private String expanseType;
    /**
     * Read from SharedPreferences under person_id; the value "-1" switches the list filter from
     * hiding the user's own entry to hiding entries whose station name is 老板.
     */
    private String my_person_id = "";
    private String my_owner_id = "";
    private String order_type;
    private boolean isSingle = false;

    /**
     * Holds the filtered result of the last load; it is cleared and refilled on each successful
     * response before being handed to the adapter.
     */
    private List<OfficeBean.RolesBean> mDatas_Worker = new ArrayList<>();

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    private RepeatWorkerAdapter repeatWorkerAdapter;

    public static void start(Context context, String expenseId, String expenseCompany, String expensePrice,String expenseType,String orderType, boolean isSingle) {
        Intent intent = new Intent(context, RepeatWorkerActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(EXPENSE_ID, expenseId);
        bundle.putString(EXPENSE_COMPANY, expenseCompany);
        bundle.putString(EXPENSE_PRICE, expensePrice);
        bundle.putString(EXPENSE_TYPE, expenseType);
        bundle.putString(ORDER_TYPE, orderType);
        bundle.putBoolean(IS_SINGLE, isSingle);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        //取到上一个界面的数据
        expanseId = getStringExtras(RepeatWorkerActivity.EXPENSE_ID, "");
        expanseCompany = getStringExtras(RepeatWorkerActivity.EXPENSE_COMPANY, "");
        expansePrice = getStringExtras(RepeatWorkerActivity.EXPENSE_PRICE, "");
        expanseType = getStringExtras(RepeatWorkerActivity.EXPENSE_TYPE, "");
        order_type = getStringExtras(RepeatWorkerActivity.ORDER_TYPE, "");
        isSingle = getBooleanExtras(RepeatWorkerActivity.IS_SINGLE, false);
        my_person_id = SpUtil.getString(this, "person_id");
        my_owner_id = SpUtil.getString(this, "owner_id");

        // The title shows the mode: choosing one colleague to forward to, or choosing approvers.
        if (isSingle) {
            appTitle.setCenterText("选择转发的同事");
        } else {
            appTitle.setCenterText("选择审批人员");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));

        // Starts with an empty list, so the empty view shows until loadWorker delivers data.
        repeatWorkerAdapter = new RepeatWorkerAdapter(new ArrayList<>());
        repeatWorkerAdapter.bindToRecyclerView(recyclerView);
        repeatWorkerAdapter.setEmptyView(R.layout.empty_view);

        recyclerView.setAdapter(repeatWorkerAdapter);
        // Selection is stored in each RolesBean's select field, 1 for selected and 0 otherwise,
        // and checkSubmit reads it back from the adapter's data.
        repeatWorkerAdapter.setOnItemClickListener((adapter, view, position) -> {
                OfficeBean.RolesBean rolesBean = repeatWorkerAdapter.getItem(position);
                if (isSingle) {
                    //单选：只选中点击的一项
                    List<OfficeBean.RolesBean> repeatDataList = repeatWorkerAdapter.getData();
                    // Rows are matched by id, so a tap leaves only the rows that share the tapped
                    // row's id selected. For example, tapping B in A(1), B(0), C(0) yields A(0),
                    // B(1), C(0).
                    for (OfficeBean.RolesBean repeatData : repeatDataList) {
                        if (repeatData.getId().equals(rolesBean.getId())) {
                            repeatData.setSelect(1);
                        } else {
                            repeatData.setSelect(0);
                        }
                    }
                } else {
                    // Multiple mode flips only the tapped row, so any number of rows can be
                    // selected, including none.
                    if (rolesBean.getSelect() == 0) {
                        rolesBean.setSelect(1);
                    } else {
                        rolesBean.setSelect(0);
                    }
                }

                //刷新
                repeatWorkerAdapter.notifyDataSetChanged();
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action reloads the list; returning true consumes it, and
            // other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                etSearch.clearFocus();
                // Making the container focusable lets it take focus once etSearch has released its
                // own.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                showProgress(true);
                loadWorker();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadWorker();
    }

    private void loadWorker() {
        HashMap<String, Object> map = new HashMap<>();
        // pid comes from the owner_id preference, and key carries the current searchKey.
        map.put("pid", SpUtil.getString(mContext, "owner_id"));
        map.put("if_pass", "1");
        map.put("type", "0");
        map.put("key", searchKey);
        map.put("flag", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/workerList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int index, String json) {
                showProgress(false);
                OfficeBean officeBean = JsonDataUtil.stringToObject(json, OfficeBean.class);
                List<OfficeBean.RolesBean> woker = officeBean.getRoles();
                // Clearing first makes each load replace the list instead of appending to it.
                mDatas_Worker.clear();
                for (OfficeBean.RolesBean rolesBean : woker) {
                    LogUtils.d(TAG, "--------------woker.getId()--" + rolesBean.getId());
                    LogUtils.d(TAG, "--------------my_person_id--   " + my_person_id);
                    // For example, with my_person_id "-1" every entry is kept except those whose
                    // station name is 老板. With my_person_id "42", only the entry whose id is "42"
                    // is dropped.
                    if ("-1".equals(my_person_id)){
                        //过滤老板
                        if (!TextUtils.equals("老板", rolesBean.getStation_name())){
                            mDatas_Worker.add(rolesBean);
                        }
                    }else {
                        //过滤掉自己的
                        if (!TextUtils.equals(my_person_id, rolesBean.getId())) {
                            mDatas_Worker.add(rolesBean);
                        }
                    }
                }
                repeatWorkerAdapter.setNewData(mDatas_Worker);
            }

            @Override
            public void onError(int index, String msg) {
                // Both failure callbacks hide the progress indicator, but only onFail shows its
                // message.
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                toast(msg);
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_repeat_worker;
    }

    @OnClick({R.id.submit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.submit) {
            checkSubmit();
        }

    }

    private void checkSubmit() {
        // Each selected row becomes a RepeatData that pairs the worker's IM person id and name
        // with the order's id, company, price and type taken from the extras.
        List<RepeatData> repeatDataList = new ArrayList<>();
        for (OfficeBean.RolesBean repeatData : repeatWorkerAdapter.getData()) {
            if (repeatData.getSelect() == 1){
                RepeatData data = new RepeatData(repeatData.getImperson_id(),repeatData.getName(),
                                                    expanseId,expanseCompany,expansePrice,expanseType);
                repeatDataList.add(data);
            }
        }

        // Both modes stop with a toast when nothing is selected; only the log line and the message
        // depend on the mode.
        if (isSingle) {
            Log.e("1111","费用单转发");
            if (repeatDataList.size() == 0) {
                toast("请选择转发人员");
                return;
            }
        } else {
            Log.e("1111","费用单审批");
            if (repeatDataList.size() == 0) {
                toast( "请选择审批人员");
                return;
            }
        }

        // One chat screen is started per selected worker, each with the buddy session type and
        // that worker's IM person id and name.
        for (RepeatData repeatData1 : repeatDataList) {
            Log.e("redata", new Gson().toJson(repeatData1));
            //单聊
            Intent exintent = new Intent(getApplication(), IMActivity.class);
            exintent.putExtra("order_id", repeatData1.getExpanseId());
            exintent.putExtra("order_type", order_type);
            exintent.putExtra("session_type", "buddy");
            exintent.putExtra("beinviter_imperson_id", repeatData1.getImPersonId());
            exintent.putExtra("buddy_person_name", repeatData1.getName());
            // order_type decides which extra key names IMActivity receives. 14 or 15 use the
            // income keys, 16 or 17 use the order keys and send the company as direction, and any
            // other value uses the expanse keys. The four values sent are the same in every case.
            if ("14".equals(order_type)||"15".equals(order_type)){
                //收入单
                exintent.putExtra("incomeId", repeatData1.getExpanseId());
                exintent.putExtra("incomeCompany", repeatData1.getExpanseCompany());
                exintent.putExtra("incomePrice", repeatData1.getExpansePrice());
                exintent.putExtra("incomeType", repeatData1.getExpanseType());
            }else if ("16".equals(order_type)||"17".equals(order_type)){
                exintent.putExtra("orderId", repeatData1.getExpanseId());
                exintent.putExtra("direction", repeatData1.getExpanseCompany());
                exintent.putExtra("orderPrice", repeatData1.getExpansePrice());
                exintent.putExtra("orderType", repeatData1.getExpanseType());
            }else {
                //费用单
                exintent.putExtra("expanseId", repeatData1.getExpanseId());
                exintent.putExtra("expanseCompany", repeatData1.getExpanseCompany());
                exintent.putExtra("expansePrice", repeatData1.getExpansePrice());
                exintent.putExtra("expanseType", repeatData1.getExpanseType());
            }
            startActivity(exintent);
            ActivityStackManager.finishActivity();
        }
    }
}
