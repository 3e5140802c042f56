/*
 * Lets the user pick people from a searchable list and hands the choice back to the caller as an
 * activity result. The caller passes ids already chosen. Each load, first with an empty key and
 * later from the search box, replaces the list and pre-selects those ids, locking the current user
 * and rows whose station is "-1". Taps toggle rows except locked ones, and the title's right
 * action returns every selected row under "selectUsers" with result code 1002.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.PersonnelAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonnelListActivity extends BaseActivity {

    public static final String EXTRA_OLD_IDS = "oldIds";
    public static final String DEP_ID = "depId";
    public static final String GROUP_TYPE = "groupType";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.editLayout)
    RelativeLayout editLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<String> oldIds;
    private PersonnelAdapter personnelAdapter;

    private String depId;
    private String groupType;

    /**
     * The context must be an Activity, since it is cast to start this screen for a result with
     * request code 1001.
     */
    public static void start(Context context, ArrayList<String> oldIds, String oldDepId, String groupType) {
        Intent intent = new Intent(context, PersonnelListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_OLD_IDS, oldIds);
        bundle.putSerializable(DEP_ID, oldDepId);
        bundle.putSerializable(GROUP_TYPE, groupType);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_personnel_list;
    }

    @Override
    protected void initListener() {
        // oldIds must be present, because removeExistsUsers iterates it on every load.
        oldIds = (List<String>) getSerializableExtras(EXTRA_OLD_IDS);
        depId = getStringExtras(DEP_ID, "");
        groupType = getStringExtras(GROUP_TYPE, "");

        initView();
    }

    @Override
    protected void initData() {
        loadData("");
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        personnelAdapter = new PersonnelAdapter(new ArrayList<>());
        recyclerView.setAdapter(personnelAdapter);
        // A selected row with unClick 1 ignores taps; any other row flips between 0 and 1.
        personnelAdapter.setOnItemClickListener((adapter, view, position) -> {
            PersonnelBean.DatasBean datasBean = personnelAdapter.getItem(position);
            if (datasBean.getIsSelect() == 1) {
                if (datasBean.getUnClick() != 1) {
                    datasBean.setIsSelect(0);
                }
            } else {
                datasBean.setIsSelect(1);
            }
            personnelAdapter.notifyDataSetChanged();
        });

        // Only the keyboard's search action reloads; the trimmed text is the key, so an empty box
        // sends the same key as the first load.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                loadData(editSearch.getText().toString().trim());
                editSearch.clearFocus();
                // Making the container focusable gives focus somewhere to go after clearFocus,
                // keeping the cursor out of the search field.
                editLayout.setFocusable(true);
                editLayout.setFocusableInTouchMode(true);
                return true;
            }
            return false;
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {

            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    // The right title action returns the current selection and closes the screen;
                    // other clicks are ignored.
                    case R.id.title_right_text:
                        ArrayList<PersonnelBean.DatasBean> selectUsers = getSelectedUsers();
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("selectUsers", selectUsers);
                        intent.putExtras(bundle);
                        setResult(1002, intent);
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Same focus hand-off as after a search, so the screen does not come back with the search
     * field focused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        editSearch.clearFocus();
        editLayout.setFocusable(true);
        editLayout.setFocusableInTouchMode(true);
    }

    /**
     * Keeps every row and marks those whose id is in oldIds as selected. For example, oldIds
     * ["5","9"] with current person_id "9" leaves row 5 selected but tappable, and row 9 selected
     * and locked.
     */
    private void removeExistsUsers(List<PersonnelBean.DatasBean> datas) {
        for (PersonnelBean.DatasBean datasBean : datas) {
            for (String userId : oldIds) {
                if (datasBean.getId().equals(userId)) {
                    datasBean.setIsSelect(1);
                    if (datasBean.getId().equals(SpUtil.getString(mContext, "person_id")) || datasBean.getStation().equals("-1")) {
                        datasBean.setUnClick(1);
                    }
                }
            }
        }
    }

    /**
     * Builds a new list, in display order, of rows with isSelect 1, including locked pre-selected
     * ones.
     */
    private ArrayList<PersonnelBean.DatasBean> getSelectedUsers() {
        List<PersonnelBean.DatasBean> datas = personnelAdapter.getData();
        ArrayList<PersonnelBean.DatasBean> selectData = new ArrayList<>();
        for (PersonnelBean.DatasBean datasBean : datas) {
            if (datasBean.getIsSelect() == 1) {
                selectData.add(datasBean);
            }
        }
        return selectData;
    }

    /**
     * Each successful load replaces the adapter data with fresh beans, so rows picked by hand
     * before a search are not carried over and only oldIds are selected again; an error or failure
     * leaves the list as it was.
     */
    private void loadData(String key) {
        Map<String, Object> param = new HashMap<>();
        param.put("key", key);
        OkManager.getInstance().doPost(PersonnelListActivity.this, "https://api.shop.example/api.php/groupUserList", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                PersonnelBean personnelBean = JsonDataUtil.stringToObject(result, PersonnelBean.class);
                List<PersonnelBean.DatasBean> datas = personnelBean.getDatas();
                removeExistsUsers(datas);
                personnelAdapter.setNewData(datas);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
