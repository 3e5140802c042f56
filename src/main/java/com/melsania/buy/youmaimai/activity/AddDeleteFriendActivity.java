/*
 * Lets the user pick workers from a searchable, alphabet-indexed list, then adds them to or
 * removes them from the group in the "GroupId" extra, chosen by the "type" extra. Each search runs
 * getList, which records which ids are checked, then reloads from the server; setData re-checks
 * those ids and refills the shared mData list used by the adapter, sticky-header decoration and
 * index bar. The confirm menu needs at least one checked row and calls update, which posts the ids
 * as one comma-separated string and returns RESULT_OK on success.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.UpdateFriendsAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GroupBean;
import com.melsania.buy.youmaimai.model.javabean.GroupList;
import com.melsania.buy.youmaimai.model.javabean.UpdateUser;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AddDeleteFriendActivity extends BaseHistoryActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_search)
    EditText et_Search;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.focus)
    RelativeLayout focus;

    private String searchStr = "";
    /**
     * Single list instance shared by reference with the adapter, SuspensionDecoration and
     * IndexBar; setData clears and refills it in place rather than replacing it.
     */
    private ArrayList<GroupBean> mData = new ArrayList<>();
    /**
     * Ids that were checked before the latest reload; getList rebuilds it from mData and setData
     * reads it to restore the checks.
     */
    private List<String> selectedIdList = new ArrayList<>();
    private LoadingDialog mDialog;
    private int type;//1:添加成员 2:移除成员
    private String groupId;
    private UpdateFriendsAdapter mAdapter;
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_delete_friend);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        // type defaults to -1 when the extra is missing, and in that case the title keeps the
        // layout's text.
        type = getIntent().getIntExtra("type", -1);
        groupId = getIntent().getStringExtra("GroupId");


        if (type == 1) {
            tvTitle.setText("选择职员");
        } else if (type == 2) {
            tvTitle.setText("移除成员");
        }
        tvMenu.setText("确定");
        init();
    }

    private void init() {
        mDialog = new LoadingDialog(this, "资源加载中...");
        // Not cancelable, so back cannot dismiss it while a request runs; both callbacks dismiss
        // it.
        mDialog.setCancelable(false);

        rv.setNestedScrollingEnabled(false);
        // The keyboard action runs a search with the trimmed text and hides the keyboard;
        // returning false leaves the default action handling in place.
        et_Search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                searchStr = et_Search.getText().toString().trim();
                if (!StringUtils.isSpecialChar(searchStr)) {
                    getList();
                }
                AppKeyBoardMgr.hideKeybord(et_Search);
                return false;
            }
        });

        et_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every text change also reloads, with untrimmed text, so typing "ab" sends two
            // requests, one for "a" and one for "ab".
            @Override
            public void afterTextChanged(Editable s) {
                searchStr = s.toString();
                if (!StringUtils.isSpecialChar(searchStr)) {
                    getList();
                }
            }
        });
        // Initial load with an empty key.
        getList();
    }

    private void getList() {

        // Snapshot of checked ids taken before the reload overwrites mData: with rows A and C
        // checked, a new search saves {A, C}, and setData re-checks whichever of them come back.
        // An id missing from the new result is not re-checked, so the next getList, which rebuilds
        // from mData, no longer holds it.
        selectedIdList.clear();
        if (mData != null && mData.size() > 0) {
            for (GroupBean bean : mData) {
                if (bean.isCheck()) {
                    if (!selectedIdList.contains(bean.getId())) {
                        selectedIdList.add(bean.getId());
                    }
                }
            }
        }
        mDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        // Filter values are fixed except pid, read from the stored "owner_id", and key, the
        // current search text.
        params.put("type", 0);
        params.put("if_pass", "1");
        params.put("flag", "1");
        params.put("pid", SpUtil.getString(AddDeleteFriendActivity.this, "owner_id"));
        params.put("key", searchStr);
        LogUtils.d("ymm", "getUserList: " + params.toString());
        OkManager.getInstance().doPost("https://shop.example/api.php/workerList", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    GroupList groupList = new Gson().fromJson(response, GroupList.class);
                    // Rows are replaced only on head code "200"; any other code or a parse
                    // exception leaves the current list as it was.
                    if (groupList.getHead() != null && "200".equals(groupList.getHead().getCode())) {
                        List<GroupBean> list = groupList.getBody().getDatas();
                        setData(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(AddDeleteFriendActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void setData(List<GroupBean> list) {
        // Restores checks by comparing every saved id with every returned row.
        if (selectedIdList != null && selectedIdList.size() > 0) {
            for (String id : selectedIdList) {
                for (GroupBean bean : list) {
                    if (id.equals(bean.getId())) {
                        bean.setCheck(true);
                    }
                }
            }
        }
        mData.clear();
        mData.addAll(list);
        // Rows are shown in reverse of the server order, e.g. A, B, C arrives and displays as C,
        // B, A.
        Collections.reverse(mData);
        // The first result builds the layout manager, adapter, decoration and index bar once;
        // later results only refresh them, since all of them hold the same mData.
        if (mAdapter == null) {
            rv.setLayoutManager(mManager = new LinearLayoutManager(this));
            mAdapter = new UpdateFriendsAdapter(this, mData, R.layout.item_friends, type);
            rv.setAdapter(mAdapter);
            rv.addItemDecoration(mDecoration = new SuspensionDecoration(this, mData));

            indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)//设置需要真实的索引
                    .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                    .setmSourceDatas(mData)//设置数据
                    .invalidate();

            //Todo 需要先刷新数据再设置
            mDecoration.setmDatas(mData);
        } else {

            //刷新数据
            mAdapter.setData(mData);

            //改用旧版归并排序算法
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

            // The index bar and decoration get the refilled list again before the adapter redraws.
            indexBar.setmSourceDatas(mData).invalidate();
            mDecoration.setmDatas(mData);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Checked rows are counted only once the adapter exists, so tapping confirm before
                // the first load also reports that no member is selected.
                int count = 0;
                if (mAdapter != null) {
                    for (GroupBean bean : mData) {
                        if (bean.isCheck()) {
                            count++;
                        }
                    }
                }
                if (count < 1) {
                    NToast.shortToast(this, "请选择成员");
                    return;
                }

                update();
                break;
        }
    }

    private void update() {
        mDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        StringBuilder userId = new StringBuilder();
        // Joins checked ids in display order, e.g. ids 5 and 9 give "5,9,", and the trailing comma
        // is then removed to send "5,9".
        for (GroupBean bean : mData) {
            if (bean.isCheck()) {
                userId.append(bean.getId());
                userId.append(",");
                LogUtils.d("--", "userId：" + userId.toString());
            }
        }

        if (userId.toString().endsWith(",")) {
            if (userId.length() > 0) {
                userId = userId.deleteCharAt(userId.length() - 1);
            }
        }
        params.put("userId", userId.toString());
        params.put("groupId", groupId);
        LogUtils.d("ymm", "updateUser: " + params.toString());

        // The endpoint follows type: 1 adds the users to groupId, 2 removes them.
        String url = "";
        if (type == 1) {
            url = "https://shop.example/api.php/addUserGroup";
        } else if (type == 2) {
            url = "https://shop.example/api.php/userQuit";
        }

        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    UpdateUser responseData = new Gson().fromJson(response, UpdateUser.class);
                    // On head code "200" the server's message is shown and RESULT_OK tells the
                    // caller the change went through; other codes only dismiss the dialog and keep
                    // the screen open.
                    if (responseData != null && "200".equals(responseData.getHead().getCode())) {
                        NToast.shortToast(AddDeleteFriendActivity.this, responseData.getHead().getMsg());
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(AddDeleteFriendActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
