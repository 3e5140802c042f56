/*
 * Lets the user pick workers and friends to add to an existing chat group, then posts that
 * selection to the server. The group id and the ids of current members come in through the intent.
 * loadWorker and loadFriend fetch the two lists, and the changeExistsUsers methods mark each row 0
 * if the person is already a member and 1 otherwise. Tapping a selectable row flips it between 1
 * and 2, and CheckmListadd then rebuilds mList_add from every row at 2 in both lists, refreshing
 * the bottom strip and the confirm button. One RecyclerView shows either list, and lastSelectType
 * records which one is on screen so the matching item decoration can be swapped out.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.ImIdGroupIdBean;
import com.melsania.buy.youmaimai.chat.bean.SelectGroupFriendsBean;
import com.melsania.buy.youmaimai.chat.bean.SelectGroupPersonBean;
import com.melsania.buy.youmaimai.chat.bean.SelectGroupWorkerBean;
import com.melsania.buy.youmaimai.chat.groupmanage.EditPersonData;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 给群添加成员页面
 */
public class CustomGroupAddPersonActivity extends BaseActivity {

    private static final String TAG = "CustomGroupAddPersonActivity";

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_worker)
    TextView tv_worker;
    @BindView(R.id.tv_friends)
    TextView tv_friends;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;
    @BindView(R.id.refresh_receive)
    SmartRefreshLayout refreshReceive;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ib_index)
    IndexBar ib_index;
    @BindView(R.id.tv_big_text)
    TextView tv_big_text;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bottomAdminRecycler)
    RecyclerView bottomAdminRecycler;
    @BindView(R.id.ll_bottomAdminRecycler)
    LinearLayout ll_bottomAdminRecycler;
    @BindView(R.id.bt_ok)
    TextView bt_ok;
    boolean source = false;
    /**
     * Search text shared by both loaders; loadFriend always sends it as keywords, while loadWorker
     * sends it as key only when it is non-empty.
     */
    String key = "";
    private SelectGroupFriendAdapter mFriendsAdapter;
    private SelectGroupWorkerAdapter mWorkerAdapter;
    private TopPersonsAdapter bottomPersonsAdapter;
    private LinearLayoutManager mManager;
    /**
     * Created on the first show request and reused after that; see showProgressWithMsgCreate.
     */
    private ProgressHUD mProgressHUDCreate;
    /**
     * Friend-tab decoration with suspended index headers; its data is set only when the friends
     * tab is tapped.
     */
    private SuspensionDecoration friendDecoration;
    private RecyclerViewDivider workDecoration;
    /**
     * Sent as group_id when the picked people are posted.
     */
    private String groupShortId;
    /**
     * Ids of people already in the group; every row of both lists is compared against each entry,
     * so the intent must carry this list.
     */
    private List<String> oldIds;

    /**
     * The base class inflates this layout; the list views below are bound against it.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_select_groupperson;
    }


    /**
     * These two fields are replaced by each successful load rather than filled in place, so
     * adapters hold the list they were last given.
     */
    private List<SelectGroupPersonBean> mDatas_Friends = new ArrayList<>();
    private List<SelectGroupPersonBean> mDatas_Worker = new ArrayList<>();
    /**
     * Copy of mList_add that goes into the request body; it is cleared before each copy so
     * repeated confirms do not pile up entries.
     */
    private List<EditPersonData> mList_person = new ArrayList<>();
    /**
     * Rebuilt from scratch by every CheckmListadd call; the confirm button reads it to decide
     * whether anything was picked.
     */
    private List<EditPersonData> mList_add = new ArrayList<>();
    /**
     * 0 means the worker list is on screen with workDecoration, 1 means the friend list with
     * friendDecoration.
     */
    private int lastSelectType = 0;

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        iv_menu.setVisibility(View.GONE);
        tvTitle.setText("发起群聊");

        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }
        // The intent carries the short group id and, under "personIdsList", a serializable list of
        // member id strings.
        groupShortId = getIntent().getStringExtra("groupShortId");
        oldIds = (List<String>) getSerializableExtras("personIdsList");

        mManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mManager);

        workDecoration = new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0);
        // Starts with an empty list; it is given the friend rows when the friends tab opens.
        friendDecoration = new SuspensionDecoration(this, new ArrayList<>());
        rv_list.addItemDecoration(workDecoration);
        mFriendsAdapter = new SelectGroupFriendAdapter(this, mDatas_Friends);
        rv_list.setAdapter(mFriendsAdapter);
        // The worker adapter is attached last and replaces the friend adapter, so the screen opens
        // on the worker list, matching lastSelectType 0 and the divider added above.
        mWorkerAdapter = new SelectGroupWorkerAdapter(this, mDatas_Worker);
        rv_list.setAdapter(mWorkerAdapter);

        /*底部*/
        bottomAdminRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bottomPersonsAdapter = new TopPersonsAdapter(new ArrayList<>());
        bottomAdminRecycler.setAdapter(bottomPersonsAdapter);

        // On the keyboard search action the trimmed text becomes key and both lists are fetched
        // again.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                key = et_search.getText().toString().trim();
                et_search.clearFocus();
                KeyBoardUtils.hideKeyBoard(this, et_search);
                bottomPersonsAdapter.notifyDataSetChanged();
                // This runs before the reload, against the rows already held; the reloaded rows
                // start at 0 or 1, and mList_add is rebuilt from them on the next tap.
                CheckmListadd();
                loadWorker();
                loadFriend();
                return true;
            }
            return false;
        });

        setInitListener();
    }


    /**
     * Both list listeners share the same toggle: state 0 (already a member) stays 0, 1 becomes 2
     * (picked), 2 becomes 1. Only flag 0 from the adapter is handled.
     */
    private void setInitListener() {
        //好友监听
        mFriendsAdapter.setOnItemClickListener((view, position, flag, text) -> {

            if (flag == 0) {
                LogUtils.d(TAG,"-----CheckmListadd--------1111------连续点击两次----" + mDatas_Friends);
                SelectGroupPersonBean personsBean = mDatas_Friends.get(position);
                int isSelect = mDatas_Friends.get(position).getIsSelect();
                if (isSelect == 0) {//不可选
                    personsBean.setIsSelect(0);
                } else if (isSelect == 1) {//再次选中
                    personsBean.setIsSelect(2);
                } else if (isSelect == 2) {//不选中
                    personsBean.setIsSelect(1);
                }
                // CheckmListadd, called next, builds a new mList_add and hands that list to the
                // bottom adapter in turn.
                bottomPersonsAdapter.setNewData(mList_add);
                //把之前的mList_add 置空
                CheckmListadd();
                //刷一下适配器
                mFriendsAdapter.notifyDataSetChanged();
            }
        });

        //职员监听
        mWorkerAdapter.setOnItemClickListener((view, position, flag, text) -> {
            if (flag == 0) {
                SelectGroupPersonBean personsBean = mDatas_Worker.get(position);
                int isSelect = mDatas_Worker.get(position).getIsSelect();
                if (isSelect == 0) {//不可选
                    personsBean.setIsSelect(0);
                } else if (isSelect == 1) {//再次选中
                    personsBean.setIsSelect(2);
                } else if (isSelect == 2) {//不选中
                    personsBean.setIsSelect(1);
                }
                bottomPersonsAdapter.setNewData(mList_add);
                //把之前的mList_add 置空
                CheckmListadd();
                //刷一下适配器
                mWorkerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Scans both lists for rows at 2 and turns each into an EditPersonData, friends tagged "卖方"
     * and workers "买方". It then shows them in the bottom strip and sets the confirm button's
     * label, colours and strip visibility from the count.
     */
    @SuppressLint("SetTextI18n")
    private void CheckmListadd() {
        //好友
        mList_add = new ArrayList<>();
        String my_person_id = "";
        // Stored owner id, used as the user id for a worker row whose station name is "老板".
        String pid = SpUtil.getString(this, "owner_id");

        LogUtils.d(TAG,"-----CheckmListadd--------------mDatas_Friends----" + mDatas_Friends);
        LogUtils.d(TAG,"-----CheckmListadd--------------mDatas_Worker----" + mDatas_Worker);
        if (mDatas_Friends != null) {
            for (int i = 0; i < mDatas_Friends.size(); i++) {
                if (mDatas_Friends.get(i).getIsSelect() == 2) {
                    LogUtils.d(TAG,"--------Friends---mList_add----" + mDatas_Friends.get(i).getName());
                    // Friends without a my_person_id take id, head url and station from the mmc_
                    // fields; others take them from the my_ fields. The same rule picks the id
                    // compared in changeExistsUsersFriend.
                    if (TextUtils.isEmpty(mDatas_Friends.get(i).getMy_person_id())) {//没有my_person_id时使用mmc的数据
                        my_person_id = "";
                        LogUtils.d(TAG,"--------Friends---id----" + my_person_id);
                        LogUtils.d(TAG,"--------Friends---getMy_head_url----" + mDatas_Friends.get(i).getMy_head_url());
                        mList_add.add(new EditPersonData(mDatas_Friends.get(i).getMmc_person_id(), mDatas_Friends.get(i).getName(), "", "卖方", mDatas_Friends.get(i).getMmc_head_url(), mDatas_Friends.get(i).getMmc_station(), mDatas_Friends.get(i).getMmc_station_name(), mDatas_Friends.get(i).getImperson_id(), "0"));
                    } else {
                        my_person_id = "";
                        LogUtils.d(TAG,"--------Friends---id----" + my_person_id);
                        LogUtils.d(TAG,"--------Friends---getMy_head_url----" + mDatas_Friends.get(i).getMy_head_url());
                        mList_add.add(new EditPersonData(mDatas_Friends.get(i).getMy_person_id(), mDatas_Friends.get(i).getName(), "", "卖方", mDatas_Friends.get(i).getMy_head_url(), mDatas_Friends.get(i).getMy_station(), mDatas_Friends.get(i).getMy_station_name(), mDatas_Friends.get(i).getImperson_id(), "0"));

                    }
                }
            }
        }
        //职员
        if (mDatas_Worker != null) {
            for (int i = 0; i < mDatas_Worker.size(); i++) {
                if (mDatas_Worker.get(i).getIsSelect() == 2) {
                    String uid = "";
                    String stationId = "";
                    LogUtils.d(TAG,"-------worker----mList_add----" + mDatas_Worker.get(i).getName());
                    // A "老板" row gets the stored owner id and station "-1"; any other worker keeps
                    // its own id and station.
                    if (TextUtils.equals("老板", mDatas_Worker.get(i).getStation_name())) {
                        uid = pid;
                        stationId = "-1";
                    } else {
                        uid = mDatas_Worker.get(i).getId();
                        stationId = mDatas_Worker.get(i).getStation();
                    }
                    LogUtils.d(TAG,"--------worker---id----" + uid);
                    LogUtils.d(TAG,"--------worker---getMy_head_url----" + mDatas_Worker.get(i).getMy_head_url());
                    mList_add.add(new EditPersonData(uid, mDatas_Worker.get(i).getName(), "", "买方", mDatas_Worker.get(i).getHead_url(), stationId, mDatas_Worker.get(i).getStation_name(), mDatas_Worker.get(i).getImperson_id(), "0"));
                }
            }
        }
        //确认按钮后面显示数量
        LogUtils.d(TAG,"-----CheckmListadd------222222222--------mList_add----" + mList_add);
        bottomPersonsAdapter.setNewData(mList_add);
        // The loop counts every entry, so count equals mList_add.size(); three picks give the
        // label "确定(3)".
        int count = 0;
        for (EditPersonData bean : mList_add) {
            count++;
        }
        // With zero picks the button goes grey, drops the number and the bottom strip is hidden.
        if (count > 0) {
            bt_ok.setText("确定(" + count + ")");
            bt_ok.setBackgroundResource(R.drawable.bg_round_blue);
            bt_ok.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            ll_bottomAdminRecycler.setVisibility(View.VISIBLE);
        } else {
            bt_ok.setBackgroundResource(R.drawable.bg_round_f1f2f3);
            bt_ok.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text8));
            bt_ok.setText("确定");
            ll_bottomAdminRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Both lists are requested at once; each response, when it arrives, replaces its own list.
     */
    @Override
    protected void initData() {
        loadWorker();
        loadFriend();
    }


    //获取好友列表
    private void loadFriend() {
        // Fetches the friend list; on a "200" code the body replaces mDatas_Friends and its rows
        // are marked against oldIds.
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("keywords", key);

        params.put("page", 1);
        // Page 1 with size 10000 asks for the whole list in one request.
        params.put("size", 10000);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getImpersonsList", params, new ResponseCallback<SelectGroupFriendsBean>(this) {

            @Override
            public void ok(SelectGroupFriendsBean response) throws Exception {
                showProgress(false);
                if (response.getHead().getCode().equals("200")) {
                    // The friend adapter is given this new list only when the friends tab is
                    // tapped; the click listener reads the field, so positions refer to this list.
                    mDatas_Friends = response.getBody();
                    if (mDatas_Friends != null) {
                        changeExistsUsersFriend(mDatas_Friends);
                    }
                }
            }
        });
    }


    /**
     * Sets every row to 1, then to 0 if its id matches any old member id. The id is my_person_id
     * when present, otherwise mmc_person_id. Example: old ids ["7"] and a row with empty
     * my_person_id and mmc_person_id "7" ends at 0, so taps leave it unchanged.
     */
    private void changeExistsUsersFriend(List<SelectGroupPersonBean> datas) {
        LogUtils.d(TAG,"-------worker----oldIds----" + oldIds);
        LogUtils.d(TAG,"-------worker----personsBeans----" + datas);
        for (SelectGroupPersonBean personsBean : datas) {
            //默认可选、未选中
            personsBean.setIsSelect(1);
            for (String oldId : oldIds) {
                if (TextUtils.isEmpty(personsBean.getMy_person_id())) {
                    //没有my_person_id时按mmc_person_id比对
                    if (personsBean.getMmc_person_id().equals(oldId)) {
                        LogUtils.d(TAG,"-------worker----oldId-----------------" + oldId);
                        LogUtils.d(TAG,"-------worker----personsBean.getId()----" + personsBean.getId());
                        LogUtils.d(TAG,"-------worker----personsBean.getId()----" + personsBean.getName());
                        personsBean.setIsSelect(0);
                    }
                } else {
                    if (personsBean.getMy_person_id().equals(oldId)) {
                        LogUtils.d(TAG,"-------worker----oldId-----------------" + oldId);
                        LogUtils.d(TAG,"-------worker----personsBean.getId()----" + personsBean.getId());
                        LogUtils.d(TAG,"-------worker----personsBean.getId()----" + personsBean.getName());
                        personsBean.setIsSelect(0);
                    }
                }


            }
        }
    }

    //获取职员列表
    private void loadWorker() {
        // Fetches the company's workers for the stored owner id; on a "200" code the roles list
        // replaces mDatas_Worker and is marked against oldIds.
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(key)) {
            params.put("key", key);
        }
        params.put("pid", SpUtil.getString(this, "owner_id"));
        params.put("if_pass", -1);
        params.put("type", "0");
        params.put("flag", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/workerList", params, new ResponseCallback<SelectGroupWorkerBean>(this) {

            @Override
            public void ok(SelectGroupWorkerBean response) throws Exception {
                showProgress(false);
                if (response.getHead().getCode().equals("200")) {
                    LogUtils.d("-会话列表-", "--------------lastSelectType--" + lastSelectType);
                    // A successful worker load always switches the list to the worker adapter and
                    // divider, even if the friends tab was open, and sets lastSelectType back to
                    // 0.
                    if (lastSelectType == 0) {
                        rv_list.removeItemDecoration(workDecoration);
                    } else {
                        rv_list.removeItemDecoration(friendDecoration);
                    }
                    rv_list.addItemDecoration(workDecoration);
                    mDatas_Worker = response.getBody().getRoles();
                    LogUtils.d("-会话列表-", "--------------mDatas_Worker--" + mDatas_Worker);
                    changeExistsUsersWorker(mDatas_Worker);
                    LogUtils.d("-会话列表-", "--------------mDatas_Worker-2222222222-" + mDatas_Worker);
                    // The adapter is reattached and given the new list because the old adapter
                    // still holds the list from before the load.
                    rv_list.setAdapter(mWorkerAdapter);
                    mWorkerAdapter.setData(mDatas_Worker);
                    ib_index.setVisibility(View.GONE);
                    lastSelectType = 0;
                }
            }
        });
    }


    /**
     * Sets every worker row to 1, then to 0 if it matches an old member id. A "老板" row is matched
     * by getPid, others by getId, the same split CheckmListadd uses when choosing the id to send.
     */
    private void changeExistsUsersWorker(List<SelectGroupPersonBean> datas) {
        LogUtils.d(TAG,"-------worker----oldIds----" + oldIds);
        for (SelectGroupPersonBean personsBean : datas) {
            //默认可选、未选中
            personsBean.setIsSelect(1);
            for (String oldId : oldIds) {
                if (personsBean.getStation_name().equals("老板")) {
                    //老板按pid比对
                    if (personsBean.getPid().equals(oldId)) {
                        LogUtils.d(TAG,"-------worker----oldId-----------------" + oldId);
                        LogUtils.d(TAG,"-------worker----personsBean.getId()----" + personsBean.getId());
                        LogUtils.d(TAG,"-------worker----personsBean.getId()----" + personsBean.getName());
                        personsBean.setIsSelect(0);
                    }
                } else {
                    if (personsBean.getId().equals(oldId)) {
                        LogUtils.d(TAG,"-------worker----oldId-----------------" + oldId);
                        LogUtils.d(TAG,"-------worker----personsBean.getId()----" + personsBean.getId());
                        LogUtils.d(TAG,"-------worker----personsBean.getId()----" + personsBean.getName());
                        personsBean.setIsSelect(0);
                    }
                }


            }
        }
    }

    /**
     * Back closes the screen; the two tabs clear the search text and show the list already loaded
     * without fetching again; confirm sends the picks.
     */
    @OnClick({R.id.iv_back, R.id.tv_worker, R.id.tv_friends, R.id.bt_ok, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_worker:
                key = "";
                et_search.setText("");
                tv_friends.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                tv_worker.setTextColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                // Whichever decoration the current tab added is removed first, so only one
                // decoration is attached when the new one goes on.
                if (lastSelectType == 0) {
                    rv_list.removeItemDecoration(workDecoration);
                } else {
                    rv_list.removeItemDecoration(friendDecoration);
                }
                rv_list.addItemDecoration(workDecoration);
                rv_list.setAdapter(mWorkerAdapter);
                mWorkerAdapter.setData(mDatas_Worker);
                ib_index.setVisibility(View.GONE);
                lastSelectType = 0;
                break;
            case R.id.tv_friends:

                key = "";
                et_search.setText("");
                tv_friends.setTextColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                tv_worker.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                if (lastSelectType == 0) {
                    rv_list.removeItemDecoration(workDecoration);
                } else {
                    rv_list.removeItemDecoration(friendDecoration);
                }
                // The friend tab adds suspended headers and an index bar that share mManager and
                // the current friend rows, so tapping a letter scrolls this list.
                rv_list.addItemDecoration(friendDecoration);
                rv_list.setAdapter(mFriendsAdapter);
                mFriendsAdapter.setData(mDatas_Friends);
                ib_index.setVisibility(View.VISIBLE);
                ib_index.setmPressedShowTextView(tv_big_text)
                        .setNeedRealIndex(true)
                        .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(mDatas_Friends)
                        .invalidate();
                friendDecoration.setmDatas(mDatas_Friends);

                lastSelectType = 1;
                break;

            // With nothing picked a toast is shown and no request is sent.
            case R.id.bt_ok:
                if (mList_add == null || mList_add.size() == 0) {
                    NToast.shortToast(this, "请选择职员");
                } else {
                    checkIsSaled(mList_add);
                }
                break;
        }
    }


    /**
     * Copies the picks into mList_person and posts them with the group id and flag 0. On a "200"
     * code the screen finishes; any other code shows the server's message and the screen stays
     * open.
     */
    private void checkIsSaled(List<EditPersonData> mList_add) {

        showProgressCreate(true, "正在新增");
        mList_person.clear();
        Map<String, Object> params = new HashMap<>();
        LogUtils.d(TAG, "-----------mList_person----" + mList_person);
        mList_person.addAll(mList_add);
        LogUtils.d(TAG, "-----------mList_person--22222222--" + mList_person);
        params.put("group_id", groupShortId);
        params.put("flag", 0);
        params.put("persons", mList_person);
        LogUtils.d(TAG, "-----------mList_add----" + mList_add);
        LogUtils.d(TAG, "-----------jsonParams----" + JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/addGroupPerson", params, new ResponseCallback<ImIdGroupIdBean>(this) {
            @Override
            public void ok(ImIdGroupIdBean response) throws Exception {
                LogUtils.d("-SelectGroupPersonActivity-", "--------------response--" + response);
                // The progress dialog is dismissed before the code is checked, so it closes on
                // success and on error codes alike; the text passed here is not used when hiding.
                showProgressCreate(false, "已创建群聊");
                if (response.getHead().getCode().equals("200")) {
                    finish();
                } else {
                    NToast.shortToast(CustomGroupAddPersonActivity.this, response.getHead().getMsg());
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to the top container each time the screen comes back, which keeps it off the
        // search field.
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }
    }


    /**
     * 显示加载对话窗
     */
    public void showProgressCreate(boolean show, String text) {
        showProgressWithMsgCreate(show, text);
    }

    /**
     * On the first show a dialog is built with the given text; later show calls reuse it and do
     * not change its text. Hiding does nothing when no dialog was ever made.
     */
    public void showProgressWithMsgCreate(boolean show, String text) {
        if (show) {
            if (mProgressHUDCreate == null) {
                mProgressHUDCreate = ProgressHUD.show(this, text, false);
            } else {
                mProgressHUDCreate.show();
            }
        } else {
            if (mProgressHUDCreate != null) {
                mProgressHUDCreate.dismiss();
            }
        }
    }
}
