/*
 * Lets the user pick one worker from a server-fetched list and forward a logistics link, then
 * offers to close or open the conversation screen. Callers launch it through start(), which packs
 * the logistics id, name and carrier JSON into the intent. initListener reads these back, sets up
 * the list and the search box, and initData does the first load. Tapping a row stores its position
 * in the adapter. The submit button reads that position back and, if a row is chosen, posts the
 * new link and shows a dialog on success.
 */
package com.melsania.buy.youmaimai.activity;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ForwardAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.LogisticsAscriptionBean;
import com.melsania.buy.youmaimai.model.javabean.LogisticsLink;
import com.melsania.buy.youmaimai.ui.bindwl.bean.WorkerUserBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ForwardActivity extends BaseActivity {

    /**
     * Extra keys written by start() and read in initListener; both sides must use these same
     * constants.
     */
    public static final String LOGISTICS_ID = "logisticsId";
    public static final String LOGISTICS_NAME = "logisticsName";
    public static final String CARRIER_JSON = "carrierJson";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Trimmed text of the last keyboard search action; starts empty.
     */
    private String searchKey = "";
    private String logisticsId;
    private String logisticsName;
    /**
     * Kept as the raw JSON string and only parsed into LogisticsAscriptionBean when the link is
     * submitted.
     */
    private String carrierJson;

    private ForwardAdapter forwardAdapter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_forward;
    }

    @Override
    protected void initListener() {

        // Each extra is read with "" passed as the default value.
        logisticsId = getStringExtras(LOGISTICS_ID, "");
        logisticsName = getStringExtras(LOGISTICS_NAME, "");
        carrierJson = getStringExtras(CARRIER_JSON, "");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts with an empty list, so the empty view shows until loadWorker supplies
        // data.
        forwardAdapter = new ForwardAdapter(new ArrayList<>());
        // BaseQuickAdapter inflates a layout-id empty view through its bound RecyclerView, so
        // binding has to come before setEmptyView.
        forwardAdapter.bindToRecyclerView(recyclerView);
        forwardAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(forwardAdapter);

        forwardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection lives in the adapter; sendMsg reads it back through
                // getSelectPosition, where -1 means nothing is chosen.
                forwardAdapter.setSelectPosition(position);
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; returning false for any other action
            // leaves it to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                etSearch.clearFocus();
                // The edit text loses focus and the surrounding layout is made focusable, so focus
                // can move onto the layout rather than staying in the search box.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // Every callback of loadWorker turns the progress indicator off again, whether it
                // succeeds, errors or fails.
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
        // The worker list is requested for the owner id saved in shared preferences.
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));

        OkManager.getInstance().doPost(this, "https://buy.shop.example/api.php/getForwardUserList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                showProgress(false);
                // The whole response is parsed, and setNewData replaces the adapter's list, so any
                // earlier selection position refers to the new rows.
                WorkerUserBean workerUserBean = JsonDataUtil.stringToObject(data, WorkerUserBean.class);
                List<WorkerUserBean.DatasBean> datasBeanList = workerUserBean.getDatas();
                forwardAdapter.setNewData(datasBeanList);
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String errorMsg) {
                showProgress(false);
            }
        });
    }

    @OnClick(R.id.submit_btn)
    public void onViewClick(View view) {
        if (view.getId() == R.id.submit_btn) {
            sendMsg();
        }
    }

    private void sendMsg() {
        int selectPosition = forwardAdapter.getSelectPosition();
        // A position of -1 means no row was tapped; a toast is shown and nothing is posted.
        if (selectPosition == -1) {
            toast("请选择转发人员");
            return;
        }
        WorkerUserBean.DatasBean datasBean = forwardAdapter.getItem(selectPosition);
        addLogisticsLink(datasBean.getId(), datasBean.getName());
    }

    /**
     * 新增物流链接
     *
     * @param ascription 归属人员id
     */
    private void addLogisticsLink(String ascription, String ascriptionName) {

        // The carrier JSON from the intent is parsed here and put into the request as an object,
        // not as the original string.
        LogisticsAscriptionBean carrierJsonBean = JsonDataUtil.stringToObject(carrierJson, LogisticsAscriptionBean.class);

        HashMap<String, Object> map = new HashMap<>();
        map.put("ownerid", SpUtil.getString(this, "owner_id"));
        map.put("personid", SpUtil.getString(this, "person_id"));
        // The subject is a fixed text, the same for every link this screen creates.
        map.put("subjectName", "物流好友归属部门调整");
        map.put("logisticsId", logisticsId);
        map.put("logisticsName", logisticsName);
        map.put("carrierJson", carrierJsonBean);

        OkManager.getInstance().doPost(this, "https://buy.shop.example/api.php/addLogisticsTypeLinks", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {

                LogisticsLink LogisticsLink = JsonDataUtil.stringToObject(data, LogisticsLink.class);
                // The id of the newly created link is passed on to WorkTogetherActivity if the
                // user picks the conversation button.
                String headingId = LogisticsLink.getId();

                // Both dialog buttons dismiss the dialog and close this screen; ok() also opens
                // WorkTogetherActivity with the new link id and the logistics id.
                CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext, "转发成功", "去会话", "返回");
                customBaseDialog.show();
                customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        customBaseDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void ok() {
                        customBaseDialog.dismiss();
                        finish();
                        WorkTogetherActivity.start(mContext, headingId, logisticsId);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Builds the intent with the three string extras that initListener expects and starts this
     * activity from the given context.
     */
    public static void start(Context context, String logisticsId, String logisticsName, String carrierJson) {
        Intent intent = new Intent(context, ForwardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(LOGISTICS_ID, logisticsId);
        bundle.putString(LOGISTICS_NAME, logisticsName);
        bundle.putString(CARRIER_JSON, carrierJson);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
