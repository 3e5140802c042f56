/*
 * Lets the user pick one staff member from a server-fetched list and, after a confirmation dialog,
 * posts that person on EventBus and closes. start() passes ids that are already taken, and
 * initListener reads them back while wiring the list and the search field. initData runs the first
 * loadData, and each search action runs it again with the typed key. Each response has special
 * station roles re-keyed, roles whose id is in oldIds dropped, and the rest shown. The chosen row
 * is held only as the adapter's select position, which the submit handler reads back.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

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
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.AddPersonData;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter.SelectContactAdapter;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectContactActivity extends BaseActivity {
    /**
     * Bundle key that start() writes the id list under and initListener reads it from.
     */
    public static final String EXTRA_OLD_IDS = "oldIds";
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Trimmed text from the last search action; it stays empty until the user searches, so the
     * first request sends an empty key.
     */
    private String searchKey = "";
    /**
     * Ids to hide from every loaded list; removeExitUser loops over it on each response.
     */
    private List<String> oldIds;
    private SelectContactAdapter contactAdapter;

    /**
     * The list is stored as a Serializable, which is why the parameter is an ArrayList rather than
     * a plain List.
     */
    public static void start(Context context, ArrayList<String> oldIds) {
        Intent intent = new Intent(context, SelectContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_OLD_IDS, oldIds);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_contact;
    }


    @Override
    protected void initListener() {
        // Read before any load, because removeExitUser iterates this list for each response.
        oldIds = (List<String>) getSerializableExtras(EXTRA_OLD_IDS);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,
                R.drawable.shape_wide_divider_gray_2dp, 0));
        contactAdapter = new SelectContactAdapter(new ArrayList<>());
        recyclerView.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only records the position in the adapter; nothing is sent until the submit
                // button reads it back.
                contactAdapter.setSelectPosition(position);
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Stored before loadData so that the request carries the new key.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the parent focusable gives focus a place to land after the edit field
                // clears its own.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadData();
                return true;
            }
            // Other IME actions return false, so the default handling still runs.
            return false;
        });
    }

    @Override
    protected void initData() {

        loadData();

    }


    /**
     * Posts the saved owner_id as pid, the current search key and fixed flags, with progress shown
     * until one of the three callbacks hides it.
     */
    private void loadData() {
        showProgress(true);
        String url = "https://shop.example/api.php/workerList";
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("pid", SpUtil.getString(mContext, "owner_id"));
        objectHashMap.put("if_pass", "1");
        objectHashMap.put("key", searchKey);
        objectHashMap.put("flag", "1");
        OkManager.getInstance().doPost(this, url, objectHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                showProgress(false);
                OfficeBean officeBean = JsonDataUtil.stringToObject(response, OfficeBean.class);
                List<OfficeBean.RolesBean> roles = officeBean.getRoles();
                // Roles whose station name equals the fixed literal get id "-1" before filtering,
                // so they are compared against oldIds as "-1"; if oldIds holds "-1", that role
                // disappears.
                for (OfficeBean.RolesBean role : roles) {
                    if ("老板".equals(role.getStation_name())) {
                        role.setId("-1");
                    }
                }
                removeExitUser(roles);
                contactAdapter.setNewData(roles);
            }

            @Override
            public void onError(int statusCode, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Matches are gathered first and then removed together, because removing inside the for-each
     * would throw ConcurrentModificationException. Example: role ids [-1, 7, 9] with oldIds [7]
     * leave [-1, 9].
     */
    private void removeExitUser(List<OfficeBean.RolesBean> roles) {
        List<OfficeBean.RolesBean> removelist = new ArrayList<>();
        for (OfficeBean.RolesBean role : roles) {
            for (String id : oldIds) {
                if (role.getId().equals(id)) {
                    removelist.add(role);
                }
            }
        }
        roles.removeAll(removelist);
    }

    @OnClick(R.id.submit_btn)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn://提交

                int selectPosition = contactAdapter.getSelectPosition();
                // A position of -1 means no row has been selected.
                if (selectPosition == -1) {
                    toast("请选择职员");
                    return;
                }
                OfficeBean.RolesBean bean = contactAdapter.getItem(selectPosition);
                String content = "职员:" + bean.getName() + " 是" + bean.getStation_name() + "岗位，确认添加到客户业务联系人";
                HintDialog hintDialog = new HintDialog(mContext, content, "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // The event carries name, tel and id (possibly "-1"), and the screen
                        // closes only after the right-hand button confirms.
                        EventBus.getDefault().post(new AddPersonData(bean.getName(), bean.getTel(), bean.getId()));
                        finish();
                    }
                });

                break;

        }
    }
}
