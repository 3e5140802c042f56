/*
 * Shows a searchable list of workers fetched from the server and lets the user mark one row. When
 * the title's right-hand action is tapped, it posts the chosen worker's name and id on the
 * EventBus and closes. initData loads the list when the screen opens. The keyboard search action
 * stores the trimmed text in searchKey and reloads, so every request carries the latest key. The
 * adapter holds the single selected position, and each successful load resets it to -1.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.PickerWorkerData;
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

public class ApplyPersonActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText etSearch;

    public static final String ACTIVITY_NAME = "WorkerActivity";
    /**
     * Sent as the "key" parameter on every load; it starts empty, so the load from initData sends
     * no search text.
     */
    private String searchKey = "";
    private OfficeAdapter officeAdapter;
    /**
     * Opens this screen with an empty extras bundle; nothing in this class reads extras back.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyPersonActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected void initListener() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is one dp tall, converted to pixels for the device density.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        officeAdapter = new OfficeAdapter(new ArrayList<>());
        // Binding before setEmptyView gives the adapter the parent it needs to inflate the empty
        // layout from its resource id.
        officeAdapter.bindToRecyclerView(recyclerView);
        officeAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(officeAdapter);
        officeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only records the position in the adapter; nothing is returned to the
                // caller until the title action is pressed.
                OfficeAdapter officeAdapter = (OfficeAdapter) adapter;
                officeAdapter.setSelectPosition(position);
            }
        });

        // Only the IME search action is consumed by returning true; any other action returns false
        // and gets default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                //清空焦点
                etSearch.clearFocus();

                //设置焦点
                searchLayout.setFocusable(true);
                // Making the container focusable in touch mode gives focus a place to go after
                // clearFocus, so the edit text does not take it straight back.
                searchLayout.setFocusableInTouchMode(true);
                // The progress shown here and in initData is hidden in each of loadWorker's three
                // callbacks.
                showProgress(true);
                loadWorker();
                return true;
            }
            return false;
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()){
                    case R.id.title_right_text:
                        int selectPosition = officeAdapter.getSelectPosition();
                        // -1 means no row is chosen, which is also the state after every load.
                        if (selectPosition == -1){
                            toast("请选择联系人");
                            return;
                        }
                        OfficeBean.RolesBean rolesBean = officeAdapter.getItem(selectPosition);
                        // Listeners receive the worker's name and id, and finish then returns to
                        // the calling screen.
                        EventBus.getDefault().post(new PickerWorkerData(rolesBean.getName(), rolesBean.getId()));
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadWorker();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_apply_person;
    }

    /**
     * Posts the owner id from shared preferences as pid, fixed if_pass and flag values of "1", and
     * the current searchKey. On success the roles list replaces the adapter's rows. onFail shows
     * the error text, and onError only hides the progress.
     */
    private void loadWorker() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", SpUtil.getString(mContext, "owner_id"));
        map.put("if_pass", "1");
        map.put("key", searchKey);
        map.put("flag", "1");
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/workerList", map, new ResultCallBack() {
            @Override
            public void onFail(String errorInfo) {
                showProgress(false);
                toast(errorInfo);

            }

            @Override
            public void onError(int code,String errorInfo) {
                showProgress(false);
            }

            @Override
            public void onSuccess(int code,String result) {
                showProgress(false);
                OfficeBean bean = JsonDataUtil.stringToObject(result, OfficeBean.class);
                List<OfficeBean.RolesBean> roles = bean.getRoles();
                officeAdapter.setNewData(roles);
                // Cleared after setNewData so an old index cannot be reused against new rows, e.g.
                // position 3 chosen before a search that returns only two rows.
                officeAdapter.setSelectPosition(-1);
            }
        });

    }
}
