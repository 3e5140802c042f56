/*
 * Shows a searchable, single-choice list of workers fetched from the server. When the title's
 * right-hand text is tapped, it posts the chosen worker as a ContactData event on the default
 * EventBus and closes. initData issues the first load with an empty search key. The keyboard's
 * search action stores the trimmed text in searchKey and reloads. Every successful load replaces
 * the adapter's rows and resets its selection to -1, so a choice made before a search never
 * carries over to the new rows.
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
import com.melsania.buy.youmaimai.model.event.ContactData;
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

/**
 * 联系人管理——收货人选择列表
 */
public class ConsigneeContactActivity extends BaseActivity {
    public static final String ACTIVITY_NAME = "ConsigneeContactActivity";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    private OfficeAdapter officeAdapter;
    /**
     * Sent as the key parameter on every load. It starts empty, so the first request carries no
     * filter, and it keeps its last value until the next search.
     */
    private String searchKey = "";

    /**
     * Launches this screen from any Context, with an empty extras bundle.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ConsigneeContactActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activty_consignee_contact;
    }

    @Override
    protected void initListener() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        officeAdapter = new OfficeAdapter(new ArrayList<>());
        // setEmptyView with a layout id needs the adapter already bound to a RecyclerView, so this
        // order must be kept. The empty layout then shows whenever the list has no rows, including
        // before the first response.
        officeAdapter.bindToRecyclerView(recyclerView);
        officeAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(officeAdapter);
        officeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row only marks it as selected; the choice is confirmed from the title
                // bar.
                officeAdapter.setSelectPosition(position);
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 搜索操作
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                // Moves focus off the search field onto its container after the keyboard is
                // hidden.
                etSearch.clearFocus();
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
            public void OnActionClickListener(View view) {
                if (view.getId() == R.id.title_right_text) {
                    int selectPosition = officeAdapter.getSelectPosition();
                    // -1 means nothing is selected, either because no row was tapped or because a
                    // load has just reset the selection.
                    if (selectPosition == -1) {
                        toast("请选择联系人");
                        return;
                    }
                    OfficeBean.RolesBean person = officeAdapter.getItem(selectPosition);
                    // Sends the chosen row's id, name and phone, with type code 3, to whichever
                    // subscriber handles ContactData, then closes the screen.
                    EventBus.getDefault().post(new ContactData(person.getId(), person.getName(),
                            person.getTel(), 3));
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadWorker();
    }


    /**
     * 工人列表接口
     */
    private void loadWorker() {
        HashMap<String, Object> workerMap = new HashMap<>();
        // Filters by the owner_id saved through SpUtil and by the current searchKey; the other
        // parameters are fixed values.
        workerMap.put("pid", SpUtil.getString(mContext, "owner_id"));
        workerMap.put("if_pass", "1");
        workerMap.put("type", "0");
        workerMap.put("key", searchKey);
        workerMap.put("flag", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/workerList", workerMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // The progress shown before the call is hidden on every outcome; only onFail also
                // shows the message to the user.
                showProgress(false);
                OfficeBean officeBean = JsonDataUtil.stringToObject(response, OfficeBean.class);
                List<OfficeBean.RolesBean> list = officeBean.getRoles();
                officeAdapter.setNewData(list);
                // Resetting after setNewData keeps an old position from pointing into the new,
                // possibly shorter list.
                officeAdapter.setSelectPosition(-1);

            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                toast(msg);
            }
        });
    }

}
