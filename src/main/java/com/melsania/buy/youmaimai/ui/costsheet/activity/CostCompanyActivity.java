/*
 * Shows a server-side list of expense companies and lets the user filter it by keyword, add a
 * company, edit one, or pick one and hand it back through the default EventBus. Every network
 * action goes through OkManager.doPost with a HashMap of form parameters. Add and edit both call
 * loadData again on success, and loadData replaces the adapter's contents with the parsed
 * response. searchKey is the only state shared between the search box and loadData, so reloads
 * after an add or edit keep the current filter. costCompanyAdapter must exist before any loadData
 * response arrives, because the success callback writes into it.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.PickerComanpyData;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.CostCompanyAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostCompanyBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CostCompanyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CostCompanyActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.costCompanyRecycler)
    RecyclerView costCompanyRecycler;
    /**
     * Created in initListener with an empty list and replaced wholesale by each successful
     * loadData. The click callbacks read rows from it by position.
     */
    private CostCompanyAdapter costCompanyAdapter;
    /**
     * Filter text sent as the condition parameter. It starts empty, so the first load sends an
     * empty condition, and it changes only when the keyboard search action fires.
     */
    private String searchKey = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_company;

    }

    @Override
    protected void initData() {
        // The first load runs with the empty searchKey and shows no progress, although its
        // callbacks still call showProgress(false).
        loadData();
    }

    /**
     * Launches the screen with an empty extras bundle, so the caller passes no input.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, CostCompanyActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        costCompanyRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The divider height is 1dp converted to pixels for the current screen density.
        costCompanyRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        costCompanyAdapter = new CostCompanyAdapter(new ArrayList<>());
        costCompanyRecycler.setAdapter(costCompanyAdapter);
        costCompanyAdapter.setItemClick(new CostCompanyAdapter.ItemClick() {
            @Override
            public void clickDetail(int pos) {
                // The row is looked up at click time. The inner callback keeps it, so the update
                // is sent with this row's id even though the dialog never returns an id.
                CostCompanyBean.DatasBean item = costCompanyAdapter.getItem(pos);
                // The dialog is prefilled from the row. Its last argument is 0 here and 1 for the
                // empty dialog opened from the title bar.
                CostCompanyDialog costCompanyDialog = new CostCompanyDialog(mContext, item.getCompany_name(), item.getPerson_name(), item.getTelphone(), item.getRemarks(), item.getCompanySn(), 0);
                costCompanyDialog.show();
                costCompanyDialog.setDialogClick(new CostCompanyDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String companyName, String person, String telPhone, String remark, String companySn) {
                        // The dialog closes before the request starts, so after a failed update
                        // only the toast remains and the row must be reopened to try again.
                        costCompanyDialog.dismiss();
                        updateExpenseCompany(companyName, person, telPhone, remark, item.getId(), companySn);
                    }
                });
            }

            @Override
            public void clickSelect(int pos) {
                CostCompanyBean.DatasBean item = costCompanyAdapter.getItem(pos);
                // Posts the chosen company's id and name, with the literal "3", to the default
                // EventBus and closes the screen. The choice reaches other screens only through an
                // EventBus subscriber, not through an activity result.
                EventBus.getDefault().post(new PickerComanpyData(item.getId(), item.getCompany_name(), "3"));
                finish();
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                // Only the title bar's right text opens the add dialog; any other action view does
                // nothing here.
                if (R.id.title_right_text == v.getId()) {
                    CostCompanyDialog costCompanyDialog = new CostCompanyDialog(mContext, "", "", "", "", "", 1);
                    costCompanyDialog.show();
                    costCompanyDialog.setDialogClick(new CostCompanyDialog.OnDialogClick() {
                        @Override
                        public void clickRight(String companyName, String person, String telPhone, String remark, String companySn) {
                            costCompanyDialog.dismiss();
                            addExpenseCompany(companyName, person, telPhone, remark, companySn);
                        }
                    });
                }
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled, and returning true consumes it. Any
            // other action returns false, so the EditText keeps its default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                this.searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                etSearch.clearFocus();
                // After the keyboard is hidden and the field loses focus, the enclosing layout is
                // made focusable so it can take focus instead of the search field.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // Progress is shown here and hidden by whichever loadData callback runs.
                showProgress(true);
                loadData();
                return true;
            }
            return false;
        });
    }

    //添加报销单位
    private void addExpenseCompany(String company_name, String person_name, String telphone, String remarks, String companySn) {
        HashMap<String, Object> paramsMaps = new HashMap<>();
        // New companies carry the owner_id read from SpUtil preferences. The edit request sends
        // the record id instead.
        paramsMaps.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        paramsMaps.put("company_name", company_name);
        paramsMaps.put("person_name", person_name);
        paramsMaps.put("telphone", telphone);
        paramsMaps.put("remarks", remarks);
        paramsMaps.put("companySn", companySn);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/addExpenseCompany", paramsMaps, new ResultCallBack() {
            @Override
            public void onSuccess(int ec, String em) {
                toast("添加成功");
                // The reload keeps the current searchKey filter.
                loadData();
            }

            @Override
            public void onError(int ec, String result) {
                // Both server-reported errors and transport failures are shown as a toast of the
                // text passed in.
                toast(result);
            }

            @Override
            public void onFail(String errorCode) {
                toast(errorCode);
            }
        });
    }

    //编辑报销单位
    private void updateExpenseCompany(String company_name, String person_name, String telphone, String remarks, String id, String companySn) {
        HashMap<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("id", id);
        paramsMaps.put("company_name", company_name);
        paramsMaps.put("person_name", person_name);
        paramsMaps.put("telphone", telphone);
        paramsMaps.put("remarks", remarks);
        paramsMaps.put("companySn", companySn);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateExpenseCompany", paramsMaps, new ResultCallBack() {
            @Override
            public void onSuccess(int ec, String em) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int ec, String result) {
                toast(result);
            }

            @Override
            public void onFail(String errorCode) {
                toast(errorCode);
            }
        });
    }

    private void loadData() {
        HashMap<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("condition", searchKey);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getExpenseCompanyList", paramsMaps, new ResultCallBack() {
            @Override
            public void onSuccess(int ec, String em) {
                showProgress(false);
                // The response text em is parsed as JSON into CostCompanyBean. Its datas list then
                // replaces everything in the adapter, so search results never mix with the earlier
                // list.
                CostCompanyBean costCompanyBean = JsonDataUtil.stringToObject(em, CostCompanyBean.class);
                List<CostCompanyBean.DatasBean> datas = costCompanyBean.getDatas();
                costCompanyAdapter.setNewData(datas);
            }

            @Override
            public void onError(int ec, String result) {
                // On a server error, only the progress indicator is cleared, and the list keeps
                // its previous contents.
                showProgress(false);
            }

            @Override
            public void onFail(String errorCode) {
                showProgress(false);
                toast(errorCode);
            }
        });
    }

}
