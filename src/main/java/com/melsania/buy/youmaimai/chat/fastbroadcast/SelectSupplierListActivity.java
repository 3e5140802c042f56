/*
 * Lists the broadcast friends returned by one endpoint, lets the user tick rows, and returns the
 * ticked rows to the caller. start packs the caller's existing owner ids into the intent and
 * launches with request code 1001. loadData fetches either the whole list or a keyword search,
 * drops rows whose owner_id is in oldIds, and gives the rest to the adapter. Row taps flip
 * isSelect on mDatas, and confirming gathers the rows with isSelect 1 from the adapter's data into
 * the result extra selectUsers.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class SelectSupplierListActivity extends BaseActivity {

    private static final String TAG = "SelectSupplierListActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.et_search)
    EditText editSearch;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    private List<SelectSupplierListBean.DatasBean> mDatas = new ArrayList<>();
    private SelectSuppListAdapter mAdapter;

    public static final String EXTRA_OLD_IDS = "oldIds";
    public static final String FORMWORK_TYPE = "formwork_type";//2为员工
    /**
     * Owner ids the caller already holds; rows matching any of them never reach the list.
     */
    private HashSet<String> oldIds;

    /**
     * context is cast to Activity, so any other Context throws ClassCastException; the result
     * comes back to the caller's onActivityResult with request code 1001.
     */
    public static void start(Context context, HashSet<String> oldIds, String formwork_type) {
        final Intent intent = new Intent(context, SelectSupplierListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_OLD_IDS, oldIds);
        bundle.putString(FORMWORK_TYPE, formwork_type);
        intent.putExtras(bundle);

        ((Activity) context).startActivityForResult(intent, 1001);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_select_suppliergroup;
    }

    @Override
    protected void initListener() {
        // removeExistsUsers iterates this set on every loadData response.
        oldIds = (HashSet<String>) getSerializableExtras(EXTRA_OLD_IDS);

        // initView creates mAdapter, which setInitListener needs, so these two calls must stay in
        // this order.
        initView();
        setInitListener();
    }

    private void setInitListener() {
        mAdapter.setOnItemClickListener((view, position, type, label, flag) -> {
            switch (type) {
                case 0:
                    // A selected row is cleared unless its unClick is 1. An unselected row is
                    // selected whatever its unClick value.
                    if (mDatas.get(position).getIsSelect() == 1) {

                        if (mDatas.get(position).getUnClick() != 1) {//不可点
                            mDatas.get(position).setIsSelect(0);
                        }

                    } else {
                        mDatas.get(position).setIsSelect(1);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        loadData("");
    }

    private void initView() {

        tvTitle.setText("选择供应商");
        tvMenu.setVisibility(View.GONE);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1.0F)));
        // Starts empty; loadData sets its rows when the response arrives.
        mAdapter = new SelectSuppListAdapter(this, new ArrayList<>());
        rv_list.setAdapter(mAdapter);
        // Only the keyboard's search action runs a query, using the trimmed text, and an empty box
        // reloads the full list. Returning true consumes the action.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                loadData(editSearch.getText().toString().trim());
                editSearch.clearFocus();
                // Focus moves to ll_content so the search box drops its cursor after a search;
                // onPause does the same.
                ll_content.setFocusable(true);
                ll_content.setFocusableInTouchMode(true);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        editSearch.clearFocus();
        ll_content.setFocusable(true);
        ll_content.setFocusableInTouchMode(true);
    }

    /**
     * Removes in place every user whose owner_id equals any old id: users A, B, C with oldIds {B}
     * leave A and C. Matches are collected first and removed after the loop, because removing
     * during the for-each would throw ConcurrentModificationException.
     */
    private void removeExistsUsers(List<SelectSupplierListBean.DatasBean> users) {
        List<SelectSupplierListBean.DatasBean> removeList = new ArrayList<>();
        for (SelectSupplierListBean.DatasBean user : users) {
            for (String oldId : oldIds) {
                if (user.getOwner_id().equals(oldId)) {
                    removeList.add(user);
                }
            }
        }
        users.removeAll(removeList);
    }

    /**
     * Reads the adapter's current list rather than mDatas, and keeps the rows with isSelect 1 in
     * list order.
     */
    private ArrayList<SelectSupplierListBean.DatasBean> getSelectedUsers() {
        List<SelectSupplierListBean.DatasBean> selectUsers = mAdapter.getData();
        ArrayList<SelectSupplierListBean.DatasBean> removeList = new ArrayList<>();
        for (SelectSupplierListBean.DatasBean user : selectUsers) {
            if (user.getIsSelect() == 1) {
                removeList.add(user);
            }
        }
        return removeList;
    }

    /***
     * 获取供应商列表
     */
    private void loadData(String key) {
        String url = "https://api.shop.example/api.php/getBroadcastFriendsList";
        Map<String, Object> params = new HashMap<>();
        // With no keyword the request asks for page 1 with 10000 rows; a keyword is sent alone,
        // with no paging fields.
        if (TextUtils.isEmpty(key)) {
            params.put("page", 1);
            params.put("per", 10000);
        } else {
            params.put("key", key);
        }
        OkManager.getInstance().doPost(this, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SelectSupplierListBean data = JsonDataUtil.stringToObject(response, SelectSupplierListBean.class);
                // Each response replaces mDatas, so ticks made before a new search are lost.
                mDatas = data.getDatas();
                removeExistsUsers(mDatas);
                mAdapter.setData(mDatas);
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String errorMessage) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                break;
            case R.id.tv_confirm://确认选择
                // An ArrayList is Serializable, so it can go into the bundle as is; if nothing was
                // ticked, an empty list still returns with RESULT_OK.
                ArrayList<SelectSupplierListBean.DatasBean> selectUsers = getSelectedUsers();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectUsers", selectUsers);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
