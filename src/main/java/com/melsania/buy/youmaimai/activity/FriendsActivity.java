/*
 * Shows one of four group or friend lists, chosen by the launching intent's "type" extra, fetched
 * from the server and filtered by the text in the search box. onCreate binds views, sets the
 * title, then calls init, which wires two search listeners and makes the first request. Every
 * request goes through getList, whose success callback passes the parsed list to setData. setData
 * builds the adapter, decoration and index bar on the first reply and afterwards hands each new
 * list to all three, so mData, type and searchStr are the state these steps share.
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
import com.melsania.buy.youmaimai.adapter.FriendsAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GroupBean;
import com.melsania.buy.youmaimai.model.javabean.GroupList;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FriendsActivity extends BaseHistoryActivity {

    private LoadingDialog mDialog;

    /**
     * Reversed copy of the latest reply; setData replaces it with a new list on every successful
     * response.
     */
    private ArrayList<GroupBean> mData;
    private LinearLayoutManager mManager;
    private FriendsAdapter mAdapter;
    private SuspensionDecoration mDecoration;
    /**
     * Read once from the intent; it is -1 when the extra is absent, which leaves the title
     * unchanged but is still sent as the request's type.
     */
    private int type;
    /**
     * Starts empty so the first request from init is unfiltered; both search listeners overwrite
     * it before calling getList.
     */
    private String searchStr = "";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search)
    EditText et_Search;
    @BindView(R.id.focus)
    RelativeLayout focus;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        // Must follow setContentView so the annotated fields resolve against the inflated layout;
        // init uses them right away.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        /**
         * type:1 我的群组  2 我的同事群  3 我的好友  4 我的同事分类群
         */
        type = getIntent().getIntExtra("type", -1);
        if (type == 3) {
            tvTitle.setText("我的好友");
        } else if (type == 2) {
            tvTitle.setText("我的同事群");
        } else if (type == 1) {
            tvTitle.setText("我的群组");
        } else if (type == 4) {
            tvTitle.setText("我的同事分类群");
        }

        init();
    }

    private void init() {
        // Created once and reused by every getList call; it cannot be cancelled, so it stays up
        // until a callback dismisses it.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        rv.setNestedScrollingEnabled(false);
        // 监听键盘搜索
        et_Search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


                // The keyboard path trims the text while the text watcher below does not, so the
                // two can send different keys for the same input.
                searchStr = et_Search.getText().toString().trim();
                // Text that StringUtils.isSpecialChar flags sends no request, but the keyboard is
                // still hidden.
                if(!StringUtils.isSpecialChar(searchStr)){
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

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke that passes the check starts a new request
                // and shows the dialog again.
                searchStr = s.toString();
                if (!StringUtils.isSpecialChar(searchStr)) {
                    getList();
                }
            }
        });
        getList();
    }

    /**
     * Posts the current type and searchStr and dismisses the dialog in both callbacks. Only a
     * reply whose head code is the string "200" reaches setData; any other code, or an exception
     * caught below, leaves the shown list as it was.
     */
    private void getList() {
        mDialog.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("key", searchStr);
        LogUtils.d("ymm", "GROUPLIST: "+params.toString());
        OkManager.getInstance().doPost("https://shop.example/api.php/groupList", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onSuccess: "+response);
                try {
                    GroupList result = new Gson().fromJson(response, GroupList.class);
                    if (result.getHead()!=null && "200".equals(result.getHead().getCode())) {
                        List<GroupBean> datas = result.getBody().getDatas();
                        setData(datas);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String url) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: "+url);
                Toast.makeText(FriendsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the reply into a fresh list and reverses it, so a reply of [A, B, C] is displayed as
     * [C, B, A].
     */
    private void setData(List<GroupBean> datas) {

        mData = new ArrayList<>();
        mData.addAll(datas);
        Collections.reverse(mData);
        // The first successful reply creates the layout manager, adapter, decoration and index
        // bar; the index bar needs mManager to scroll to a letter and tvSideBarHint to show the
        // pressed letter.
        if (mAdapter == null) {
            mManager = new LinearLayoutManager(this);
            rv.setLayoutManager(mManager);
            mAdapter = new FriendsAdapter(this, mData, R.layout.item_friends, type);
            mAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    // Clicks are handled only for types 1 and 4, logging the tapped item's id and
                    // group name; the position indexes mData, the list the adapter shows.
                    if (type != 3 && type != 2){
                        if (type == 1) {
                            LogUtils.d("----ymm----", "---我的群组----" + mData.get(position).getId());
                            LogUtils.d("----ymm----", "---我的群组---" + mData.get(position).getGroup_name());

                        }else if (type == 4) {
                            LogUtils.d("----ymm----", "----我的同事分类群---" + mData.get(position).getId());
                            LogUtils.d("----ymm----", "----我的同事分类群---" + mData.get(position).getGroup_name());
                        }
                    }
                }
            });
            rv.setAdapter(mAdapter);
            mDecoration = new SuspensionDecoration(this, mData);

            rv.addItemDecoration(mDecoration);
            indexBar.setmPressedShowTextView(tvSideBarHint)
                    .setNeedRealIndex(true)
                    .setmLayoutManager(mManager)
                    .setmSourceDatas(mData)
                    .invalidate();
            mDecoration.setmDatas(mData);
        } else {
            // 新数据直接搂过来
            mAdapter.setData(mData);
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            indexBar.setmSourceDatas(mData)
                    .invalidate();
            mDecoration.setmDatas(mData);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.imgv_back})
    public void onViewClicked() {
        finish();
    }
}
