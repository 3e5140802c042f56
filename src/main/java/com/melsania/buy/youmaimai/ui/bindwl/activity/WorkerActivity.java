/*
 * Shows the users that a stored invite link can be forwarded to, fetched from getForwardUserList,
 * and lets the user tick rows and send the ticked ones to userForward. initData runs the first
 * load, and the keyboard search action reloads with the trimmed search text. Selection lives only
 * in each row bean's is_select flag, which getSelectedDatas reads when the submit button is
 * pressed. The screen registers itself in ActivityTaskManager while listeners are set up and
 * removes itself in onDestroy, so the success dialog's closeAllActivity also closes it.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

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
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.WorkerAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.WorkerUserBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.BindingExplainDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述 转发成员
 */
public class WorkerActivity extends BaseActivity {

    /**
     * Registry key used both to add this screen to ActivityTaskManager and to remove it in
     * onDestroy.
     */
    public static final String ACTIVITY_NAME = "WorkerActivity";

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WorkerAdapter workerAdapter;

    /**
     * The extras bundle stays empty because this screen reads nothing from its intent; the link id
     * comes from SharedPreferences instead.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, WorkerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);
        // Read once here, with "" if nothing was stored, and sent later as link_id by sendMsg.
        linkId = SpUtil.getString(mContext, "inviteLinkId", "");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts empty, so empty_view is shown until the first loadWorker response
        // arrives.
        workerAdapter = new WorkerAdapter(new ArrayList<>());
        workerAdapter.bindToRecyclerView(recyclerView);
        workerAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(workerAdapter);

        // Tapping flips is_select: 1 becomes 0, and any other value, 0 included, becomes 1. The
        // whole list is then redrawn.
        workerAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkerUserBean.DatasBean item = workerAdapter.getItem(position);
            if (item.getIs_select() == 1) {
                item.setIs_select(0);
            } else {
                item.setIs_select(1);
            }
            workerAdapter.notifyDataSetChanged();
        });

        // Only the IME search action is consumed; returning false for other actions leaves them to
        // the default handling.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {


                // Kept in a field so that loadWorker, which reads it, filters by the latest
                // submitted text.
                searchKey = etSearch.getText().toString().trim();

                AppKeyBoardMgr.hideSoftKeyboard(this.mContext); //隐藏键盘
                etSearch.clearFocus();
                // Makes the surrounding layout able to take focus once the search field has given
                // it up.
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

    /**
     * Starts empty, so the load from initData sends key "".
     */
    private String searchKey = "";

    /**
     * Posts owner_id from preferences and the current searchKey. Only onSuccess changes the list;
     * onError and onFail leave the shown rows as they are.
     */
    private void loadWorker() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("key", searchKey);

        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getForwardUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int responseCode, String responseInfo) {
                showProgress(false);
                WorkerUserBean bean = JsonDataUtil.stringToObject(responseInfo, WorkerUserBean.class);
                List<WorkerUserBean.DatasBean> datas = bean.getDatas();
                // Replaces the rows with freshly parsed beans, so anything ticked before a reload
                // or search is no longer selected.
                workerAdapter.setNewData(datas);
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                showProgress(false);
            }

            @Override
            public void onFail(String failInfo) {
                showProgress(false);
                toast(failInfo);
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_worker;
    }

    private String linkId;

    @OnClick({R.id.submit_btn})
    public void onViewClick(View view) {
        if (view.getId() == R.id.submit_btn) {
            sendMsg();
        }
    }

    /**
     * With nothing ticked it only shows a toast and sends no request. Otherwise it posts the
     * selected bean list as persons, together with linkId.
     */
    private void sendMsg() {
        List<WorkerUserBean.DatasBean> ids = getSelectedDatas();

        if (ids.size() == 0) {
            toast("请选择转发成员");
            return;
        }
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("link_id", linkId);
        params.put("persons", ids);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/userForward", params, new ResultCallBack() {
            @Override
            public void onSuccess(int responseCode, String responseInfo) {
                showProgress(false);
                BindingExplainDialog bindingExplainDialog = new BindingExplainDialog(mContext, "转发成功", "", getString(R.string.dialog_know));
                bindingExplainDialog.show();
                bindingExplainDialog.setOnItemClick(new BindingExplainDialog.OnItemClick() {
                    @Override
                    public void clickKnow() {
                        bindingExplainDialog.dismiss();
                        // Closes every activity registered in ActivityTaskManager, this one
                        // included.
                        ActivityTaskManager.getInstance().closeAllActivity();
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                showProgress(false);
                toast(errorInfo);
            }

            @Override
            public void onFail(String failInfo) {
                showProgress(false);
                toast(failInfo);
            }
        });
    }

    /**
     * Linear scan in adapter order that keeps only rows whose is_select is exactly 1; returns an
     * empty list when nothing is ticked.
     */
    private List<WorkerUserBean.DatasBean> getSelectedDatas() {
        List<WorkerUserBean.DatasBean> selectedDatas = new ArrayList<>();
        List<WorkerUserBean.DatasBean> datas = workerAdapter.getData();
        for (WorkerUserBean.DatasBean data : datas) {
            if (data.getIs_select() == 1) {
                selectedDatas.add(data);
            }
        }
        return selectedDatas;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }
}
