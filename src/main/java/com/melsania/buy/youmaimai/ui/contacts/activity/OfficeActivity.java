/*
 * Lets the user pick one approved worker of the current owner and add them as a sales or purchase
 * carrier contact. start puts addType and typeId into the intent. initListener reads them back,
 * sets the title, and wires the list, the search box and the title action. initData and each
 * search call loadWorker, which refills the adapter and clears the selection. The title's right
 * action passes the selected worker to addContact. On success, addContact posts RefreshChatData
 * with addType over EventBus and closes the screen.
 */
package com.melsania.buy.youmaimai.ui.contacts.activity;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshChatData;
import com.melsania.buy.youmaimai.ui.contacts.adapter.OfficeAdapter;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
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

import org.greenrobot.eventbus.EventBus;

public class OfficeActivity extends BaseActivity {

    /**
     * Extra keys shared by start and initListener; both values travel as strings.
     */
    public static final String ADD_TYPE = "addType";
    public static final String TYPE_ID = "typeId";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    public static final String ACTIVITY_NAME = "WorkerActivity";
    private OfficeAdapter officeAdapter;
    /**
     * Sent as the key filter by every load: empty until a search is submitted, then the trimmed
     * box text, empty again if the box is cleared.
     */
    private String searchKey = "";
    private String addType = "";
    private String typeId = "";

    public static void start(Context context, String addType, String typeId) {
        Intent intent = new Intent(context, OfficeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ADD_TYPE, addType);
        bundle.putString(TYPE_ID, typeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        addType = getStringExtras(ADD_TYPE, "");
        typeId = getStringExtras(TYPE_ID, "");
        // Only "0" gets the sales title; any other value, including a missing extra read as "",
        // gets the purchase title.
        if (addType.equals("0")) {
            appTitle.setCenterText("选择销售承运联系人");
        } else {
            appTitle.setCenterText("选择采购承运联系人");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider thickness is 1dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1.0F)));
        officeAdapter = new OfficeAdapter(new ArrayList<>());
        officeAdapter.bindToRecyclerView(recyclerView);
        // Shows the empty_view layout whenever the list has no rows, such as before the first load
        // returns.
        officeAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(officeAdapter);
        officeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only records the position; nothing is sent until the title's right action
                // is pressed.
                officeAdapter.setSelectPosition(position);
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; other actions return false so default
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                etSearch.clearFocus();
                // Making the container focusable gives focus somewhere to land after clearFocus,
                // so the search box does not take it straight back.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                showProgress(true);
                loadWorker();
                return true;
            }
            return false;
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View actionView) {
                if (actionView.getId() == R.id.title_right_text) {
                    int selectPosition = officeAdapter.getSelectPosition();
                    // -1 is the "nothing chosen" marker, set after every load.
                    if (selectPosition == -1) {
                        toast("请选择联系人");
                        return;
                    }
                    // The position indexes the adapter's current data, which is valid because each
                    // reload resets the selection to -1.
                    OfficeBean.RolesBean item = officeAdapter.getItem(selectPosition);
                    addContact(item.getId());
                }
            }
        });
    }

    private void addContact(String personId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("person_id", personId);
        // typeId and addType pass through unchanged from the launching screen.
        map.put("type_id", typeId);
        map.put("type", addType);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/logisticsContactAdd", map, new ResultCallBack() {
            @Override
            public void onSuccess(int retCode, String result) {
                // Subscribers receive addType, telling them which list (sales or purchase)
                // changed. The screen closes only on success; onError and onFail leave it open and
                // show nothing.
                EventBus.getDefault().post(new RefreshChatData(addType));
                OfficeActivity.this.finish();
            }

            @Override
            public void onError(int retCode, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses the initial empty search key.
        showProgress(true);
        loadWorker();
    }

    private void loadWorker() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", SpUtil.getString(mContext, "owner_id"));
        // if_pass and type are sent as fixed values on every load; only pid and key vary.
        map.put("if_pass", "1");
        map.put("type", "0");
        map.put("key", searchKey);
        OkManager.getInstance().doPost(OfficeActivity.this, "https://shop-api.example/api.php/workerList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int retCode, String result) {
                showProgress(false);
                OfficeBean officeBean = JsonDataUtil.stringToObject(result, OfficeBean.class);
                List<OfficeBean.RolesBean> roles = officeBean.getRoles();
                // The selection is cleared after replacing the data, because an old index could
                // now point at a different worker or past the end of the list.
                officeAdapter.setNewData(roles);
                officeAdapter.setSelectPosition(-1);
            }

            @Override
            public void onError(int retCode, String message) {
                // The progress indicator is hidden on all three outcomes so it never stays stuck
                // on screen.
                showProgress(false);

            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource that the base class inflates for this screen.
        return R.layout.activity_office;
    }
}
